package com.ralvitro.mechanicapp.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;

/**
 * Applies a language to a context's resources, so strings read afterwards come in that language.
 */
public class LocaleManager {

    /**
     * Codes in the order of UtilityMethods.getLanguage, whose display names map onto them.
     */
    static final String[] LANGUAGE_CODES = {"en", "hi", "bn", "ml", "ta", "kn", "te", "or", "gu"};

    /**
     * language is either a code ("hi", "en") or a display name: an entry of
     * UtilityMethods.getLanguage, or a language's name as Locale.getDisplayLanguage gives it.
     */
    public static Context setNewLocale(Context context, String language) {
        Locale locale = new Locale(toLanguageCode(context, language));
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }

    static String toLanguageCode(Context context, String language) {
        if (language == null) {
            return "";
        }
        String name = language.trim();
        List<String> names = UtilityMethods.getLanguage(context);
        for (int i = 0; i < names.size() && i < LANGUAGE_CODES.length; i++) {
            if (names.get(i).equalsIgnoreCase(name)) {
                return LANGUAGE_CODES[i];
            }
        }
        for (String code : LANGUAGE_CODES) {
            Locale locale = new Locale(code);
            if (name.equalsIgnoreCase(locale.getDisplayLanguage())
                    || name.equalsIgnoreCase(locale.getDisplayLanguage(Locale.ENGLISH))
                    || name.equalsIgnoreCase(locale.getDisplayLanguage(locale))) {
                return code;
            }
        }
        return name.toLowerCase(Locale.ROOT);
    }
}
