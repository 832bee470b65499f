/*
 * Holds six string attributes of a banner (visibility status, image, start time, end time, title
 * and text) behind plain accessors, and toString renders all six on one line.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class LiveBannerImage  {
	
	/**
	 * Status, times and image are kept as raw strings with no parsing or validation here, so
	 * callers must interpret their formats themselves.
	 */
	private String bannerVisibilityStatus;
	
	private String bannerImage;
	
	private String bannerEndTime;
	
	private String bannerStartTime;
	
	private String bannerTitle;
	
	private String bannerText;

	public String getBannerVisibilityStatus() {
		return bannerVisibilityStatus;
	}

	public void setBannerVisibilityStatus(String bannerVisibilityStatus) {
		this.bannerVisibilityStatus = bannerVisibilityStatus;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public String getBannerEndTime() {
		return bannerEndTime;
	}

	public void setBannerEndTime(String bannerEndTime) {
		this.bannerEndTime = bannerEndTime;
	}

	public String getBannerStartTime() {
		return bannerStartTime;
	}

	public void setBannerStartTime(String bannerStartTime) {
		this.bannerStartTime = bannerStartTime;
	}

	public String getBannerTitle() {
		return bannerTitle;
	}

	public void setBannerTitle(String bannerTitle) {
		this.bannerTitle = bannerTitle;
	}

	public String getBannerText() {
		return bannerText;
	}

	public void setBannerText(String bannerText) {
		this.bannerText = bannerText;
	}

	/**
	 * Output starts with the literal prefix ClassPojo rather than the class name, and null fields
	 * print as null; a fresh object gives ClassPojo [bannerVisibilityStatus = null, bannerImage =
	 * null, ...].
	 */
	@Override
	public String toString() {
		return "ClassPojo [bannerVisibilityStatus = " + bannerVisibilityStatus
				+ ", bannerImage = " + bannerImage + ", bannerEndTime = "
				+ bannerEndTime + ", bannerStartTime = " + bannerStartTime
				+ ", bannerTitle = " + bannerTitle + ", bannerText = "
				+ bannerText + "]";
	}
}
