/*
 * Reads and writes go to the single private preferences file named by PREF_NAME. That file is
 * looked up from the given Context on every call, so the singleton itself holds no state and any
 * Context of the app reaches the same values. Writes use apply: the change is in memory at once
 * and reaches disk later. The keys are public constants, and clearUserDetail relies on these same
 * names.
 */
package com.ralvitro.mechanicapp.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over the app's SharedPreferences. A string that nothing has stored reads as "".
 */
public class Prefrences {

    /**
     * Renaming this file name would leave values already stored under the old name unread.
     */
    private static final String PREF_NAME = "MechanicAppPrefs";

    public static final String TOKEN = "TOKEN";
    public static final String PARTNER_NAME = "PARTNER_NAME";
    public static final String PARTNER_MOBILE = "PARTNER_MOBILE";
    public static final String PARTNER_CODE = "PARTNER_CODE";
    public static final String PARTNER_URL = "PARTNER_URL";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String LANGUAGE_VALUE = "LANGUAGE_VALUE";
    public static final String LANGUAGE_VALUE_POS = "LANGUAGE_VALUE_POS";
    public static final String BAL_POINTS = "BAL_POINTS";
    public static final String DISTRIBUTOR_CODE = "DISTRIBUTOR_CODE";
    public static final String APP_UPDATE_STATUS = "APP_UPDATE_STATUS";
    public static final String CARD_POPUP_STATUS = "CARD_POPUP_STATUS";

    /**
     * Created lazily; getInstance is synchronized, so concurrent first calls still produce one
     * instance.
     */
    private static Prefrences instance;

    private Prefrences() {
    }

    public static synchronized Prefrences getInstance() {
        if (instance == null) {
            instance = new Prefrences();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void putString(Context context, String key, String value) {
        // apply returns without waiting for disk; reads in this process see the new value right
        // away.
        prefs(context).edit().putString(key, value).apply();
    }

    private String getString(Context context, String key) {
        // "" is the default for a missing key. Storing null through putString removes the key, so
        // it also reads back as "".
        String value = prefs(context).getString(key, "");
        return value == null ? "" : value;
    }

    public void storeToken(Context context, String token) {
        putString(context, TOKEN, token);
    }

    public String getToken(Context context) {
        return getString(context, TOKEN);
    }

    /**
     * Stores the logged-in partner's name, mobile and photo file name together.
     */
    public void storeUserProfile(Context context, String name, String mobile, String url) {
        // One editor carries all three values, so they are applied together.
        prefs(context).edit()
                .putString(PARTNER_NAME, name)
                .putString(PARTNER_MOBILE, mobile)
                .putString(PARTNER_URL, url)
                .apply();
    }

    public String getPartnerName(Context context) {
        return getString(context, PARTNER_NAME);
    }

    public String getPartnerMobile(Context context) {
        return getString(context, PARTNER_MOBILE);
    }

    public String getPartnerUrl(Context context) {
        return getString(context, PARTNER_URL);
    }

    public void storePartnerCode(Context context, String partnerCode) {
        putString(context, PARTNER_CODE, partnerCode);
    }

    public String getPartnerCode(Context context) {
        return getString(context, PARTNER_CODE);
    }

    /**
     * The language code ("hi", "en", ...) that LocaleManager applies.
     */
    public void storeLanguage(Context context, String language) {
        putString(context, LANGUAGE, language);
    }

    public String getLanguage(Context context) {
        return getString(context, LANGUAGE);
    }

    /**
     * The language's display name as the user picked it.
     */
    public void storeLanguageValue(Context context, String languageValue) {
        putString(context, LANGUAGE_VALUE, languageValue);
    }

    public String getLanguageValue(Context context) {
        return getString(context, LANGUAGE_VALUE);
    }

    public void storeLanguageValuePosition(Context context, int position) {
        // Stored as an int, unlike the string values; reading this key through getString would
        // fail.
        prefs(context).edit().putInt(LANGUAGE_VALUE_POS, position).apply();
    }

    /**
     * -1 while nothing has been picked.
     */
    public int getLanguageValuePos(Context context) {
        // The -1 default means a stored position counts from 0.
        return prefs(context).getInt(LANGUAGE_VALUE_POS, -1);
    }

    public void storeUserPoints(Context context, String points) {
        putString(context, BAL_POINTS, points);
    }

    /**
     * Returns the points as they were stored, as a string.
     */
    public String getBAL_POINTS(Context context) {
        return getString(context, BAL_POINTS);
    }

    public void setDistributorCode(Context context, String distributorCode) {
        putString(context, DISTRIBUTOR_CODE, distributorCode);
    }

    public String getDistributorCode(Context context) {
        return getString(context, DISTRIBUTOR_CODE);
    }

    /**
     * "Cancel" once the user has put off an optional app update.
     */
    public void setappUpdateStatus(Context context, String status) {
        // Stays "" until the Cancel button of a non-forced update dialog stores "Cancel".
        putString(context, APP_UPDATE_STATUS, status);
    }

    public String getappUpdateStatus(Context context) {
        return getString(context, APP_UPDATE_STATUS);
    }

    public void setCardPopupStatus(Context context, String status) {
        putString(context, CARD_POPUP_STATUS, status);
    }

    public String getCardPopupStatus(Context context) {
        // Returns "" until setCardPopupStatus stores a value, and again after logout clears it.
        return getString(context, CARD_POPUP_STATUS);
    }

    /**
     * Removes the logged-in user's data on logout. The language choice and the app update status
     * belong to the device and are kept.
     */
    public void clearUserDetail(Context context) {
        // All removals go into one apply. Afterwards getToken and the other getters for these keys
        // return "", while LANGUAGE, LANGUAGE_VALUE, LANGUAGE_VALUE_POS and APP_UPDATE_STATUS keep
        // their values.
        prefs(context).edit()
                .remove(TOKEN)
                .remove(PARTNER_NAME)
                .remove(PARTNER_MOBILE)
                .remove(PARTNER_CODE)
                .remove(PARTNER_URL)
                .remove(BAL_POINTS)
                .remove(DISTRIBUTOR_CODE)
                .remove(CARD_POPUP_STATUS)
                .apply();
    }
}
