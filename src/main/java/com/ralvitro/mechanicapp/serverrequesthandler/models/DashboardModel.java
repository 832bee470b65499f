/*
 * Holds dashboard figures with getters and setters and no computation: counts, point totals, sales
 * and target values, plus two int arrays and two String label arrays. Most values are Strings.
 * points and userCount are ints, so they read 0 when unset, and an unset value cannot be told from
 * a real zero. Several accessor names do not match their fields: getOverallPoints and
 * getTotalPoints share totalPoints, getEarnedPoints reads pointsEarnedCurrentYear, and getPending,
 * getRejected and getApproved map to the upper-case fields.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import java.util.List;

public class DashboardModel {
    /**
     * Read and written through getPending and setPending; REJECTED and APPROVED, declared further
     * down, follow the same pattern.
     */
    private String PENDING;

    private String reedemedSales;
    /**
     * The array getters and setters hand over the array itself. A caller that edits the returned
     * array changes this model, and so does one that edits an array after passing it to a setter.
     */
    private int[] mechanicsAdded;
    private int[] pointsScanned;

    private String []pointsScannedLabel;
    private String []mechanicAddedLabel;
    private String balancePoints;
    /**
     * Backs two accessor pairs: setOverallPoints("500") followed by getTotalPoints() returns
     * "500", and setTotalPoints overwrites what setOverallPoints stored.
     */
    private String totalPoints;
    private String totalPointsThisYear;
    private List<String> pointsScannedMonth;
    private String month;
    private int points;
    private int userCount;
    /**
     * A separate field from totalPoints. getOverAllPoints (capital A) reads this one while
     * getOverallPoints reads totalPoints, so names that differ only in case return different
     * values.
     */
    private String overAllPoints;

    /**
     * pointsRedeemed and redeemedPoints are two unrelated fields with their own accessors; setting
     * one leaves the other as it was.
     */
    private String pointsRedeemed;

    private String redeemedPoints;

    private String pointsRedeemedCurrentYearMsg;

    public String getPending() {
        return PENDING;
    }

    public void setPending(String pending) {
        this.PENDING = pending;
    }

    public String getRejected() {
        return REJECTED;
    }

    public void setRejected(String rejected) {
        this.REJECTED = rejected;
    }

    public String getApproved() {
        return APPROVED;
    }

    public void setApproved(String approved) {
        this.APPROVED = approved;
    }

    /**
     * Declared after the methods that use them. Placement has no effect because fields without
     * initializers simply start null.
     */
    private String REJECTED;
    private String APPROVED;

    public String getYesterdaySale() {
        return yesterdaySale;
    }

    public void setYesterdaySale(String yesterdaySale) {
        this.yesterdaySale = yesterdaySale;
    }

    private String yesterdaySale;

    public String getFtm_actual() {
        return ftm_actual;
    }

    public void setFtm_actual(String ftm_actual) {
        this.ftm_actual = ftm_actual;
    }

    public String getFtm_target() {
        return ftm_target;
    }

    public void setFtm_target(String ftm_target) {
        this.ftm_target = ftm_target;
    }

    public String getYtd_target() {
        return ytd_target;
    }

    public void setYtd_target(String ytd_target) {
        this.ytd_target = ytd_target;
    }

    public String getYtd_actual() {
        return ytd_actual;
    }

    public void setYtd_actual(String ytd_actual) {
        this.ytd_actual = ytd_actual;
    }

    /**
     * The ftm_ and ytd_ target and actual values are plain Strings. Nothing here compares them or
     * computes from them, so callers must parse them before any arithmetic.
     */
    private String ftm_actual;
    private String ftm_target;
    private String ytd_target;
    private String ytd_actual;

    public String getOverallPoints() {
        return totalPoints;
    }

    public void setOverallPoints(String overallPoints) {
        this.totalPoints = overallPoints;
    }

    public String getOverallSales() {
        return overallSales;
    }

    public void setOverallSales(String overallSales) {
        this.overallSales = overallSales;
    }

    /**
     * Reads pointsEarnedCurrentYear, declared below; there is no field named earnedPoints.
     */
    public String getEarnedPoints() {
        return pointsEarnedCurrentYear;
    }

    public void setEarnedPoints(String earnedPoints) {
        this.pointsEarnedCurrentYear = earnedPoints;
    }

    public String getEarnedSales() {
        return earnedSales;
    }

    public void setEarnedSales(String earnedSales) {
        this.earnedSales = earnedSales;
    }

    public String getReedemedSales() {
        return reedemedSales;
    }

    public void setReedemedSales(String reedemedSales) {
        this.reedemedSales = reedemedSales;
    }

    private String overallSales ;
    /**
     * Reachable only through getEarnedPoints and setEarnedPoints.
     */
    private String pointsEarnedCurrentYear;
    private String earnedSales;

    public int[] getMechanicsAdded() {
        return mechanicsAdded;
    }

    public void setMechanicsAdded(int[] mechanicsAdded) {
        this.mechanicsAdded = mechanicsAdded;
    }

    public int[] getPointsScanned() {
        return pointsScanned;
    }

    public void setPointsScanned(int[] pointsScanned) {
        this.pointsScanned = pointsScanned;
    }

    public String[] getPointsScannedLabel() {
        return pointsScannedLabel;
    }

    public void setPointsScannedLabel(String[] pointsScannedLabel) {
        this.pointsScannedLabel = pointsScannedLabel;
    }

    public String[] getMechanicAddedLabel() {
        return mechanicAddedLabel;
    }

    public void setMechanicAddedLabel(String[] mechanicAddedLabel) {
        this.mechanicAddedLabel = mechanicAddedLabel;
    }


    public String getBalancePoints() {
        return balancePoints;
    }

    public void setBalancePoints(String balancePoints) {
        this.balancePoints = balancePoints;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getTotalPointsThisYear() {
        return totalPointsThisYear;
    }

    public void setTotalPointsThisYear(String totalPointsThisYear) {
        this.totalPointsThisYear = totalPointsThisYear;
    }

    /**
     * Returns the stored List itself. It is null until set, since no list is created for it.
     */
    public List<String> getPointsScannedMonth() {
        return pointsScannedMonth;
    }

    public void setPointsScannedMonth(List<String> pointsScannedMonth) {
        this.pointsScannedMonth = pointsScannedMonth;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getOverAllPoints() {
        return overAllPoints;
    }

    public void setOverAllPoints(String overAllPoints) {
        this.overAllPoints = overAllPoints;
    }

    public String getPointsRedeemed() {
        return pointsRedeemed;
    }

    public void setPointsRedeemed(String pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    public String getRedeemedPoints() {
        return redeemedPoints;
    }

    public void setRedeemedPoints(String redeemedPoints) {
        this.redeemedPoints = redeemedPoints;
    }

    /**
     * Stored as given; this class does not build the message from the redeemed values.
     */
    public String getPointsRedeemedCurrentYearMsg() {
        return pointsRedeemedCurrentYearMsg;
    }

    public void setPointsRedeemedCurrentYearMsg(String pointsRedeemedCurrentYearMsg) {
        this.pointsRedeemedCurrentYearMsg = pointsRedeemedCurrentYearMsg;
    }
}
