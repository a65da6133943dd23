/*
 * Wraps SharedPreferences in static accessors, using one private file per concern: onboarding,
 * Languages, pin, subscription and link. Writes use apply, which updates memory at once and writes
 * to disk in the background, so a read right after a write sees the new value. Several methods are
 * aliases: getLanguage and getSelectedCode return the same code, and isPremium, hasVaultAccess and
 * isSubscribed read one flag that update and setSubscribed both write.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's small preference store: the chosen language, the first-run flag, the vault PIN, the
 * subscription flag and the last link the user gave. Every screen reads these through here.
 */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        // MODE_PRIVATE keeps each file readable only by this app. The same name gives back the
        // same cached preferences object.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** True until markOnboardingShown has run once: the first launch goes through onboarding. */
    public static boolean isFirstTime(Context context) {
        // Negating the default means an absent key, as on a fresh install, reads as first time.
        return !prefs(context, "onboarding").getBoolean("onboardingShown", false);
    }

    public static void markOnboardingShown(Context context) {
        prefs(context, "onboarding").edit().putBoolean("onboardingShown", true).apply();
    }

    /** Name of the chosen language as the language grid lists it. */
    public static String getSavedLanguage(Context context) {
        // Name and code are written together by saveLanguage but have separate defaults. Before
        // any choice, this returns English(US) while getSelectedCode returns en.
        return prefs(context, "Languages").getString("languageName", "English(US)");
    }

    public static String getLanguageName(Context context) {
        return getSavedLanguage(context);
    }

    /** Code of the chosen language, "en" until one is chosen. */
    public static String getSelectedCode(Context context) {
        return prefs(context, "Languages").getString("languageCode", "en");
    }

    public static boolean isLanguageSaved(Context context) {
        // contains tells whether saveLanguage has ever run, which the getters cannot show because
        // they fall back to defaults.
        return prefs(context, "Languages").contains("languageCode");
    }

    public static String getLanguage(Context context) {
        return getSelectedCode(context);
    }

    public static void saveLanguage(Context context, String code, String name) {
        prefs(context, "Languages").edit().putString("languageCode", code).putString("languageName", name).apply();
    }

    /** Applies the saved language to the resources of the given context. */
    public static void applySavedLanguage(Context context) {
        // The saved code becomes a Locale with a language only and no country.
        Locale locale = new Locale(getSelectedCode(context));
        // Setting the default Locale affects formatting across the whole process, not just this
        // context.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Only the given context's resources change, in place. Views that are already inflated
        // keep their old strings until they are recreated.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /** The vault PIN written by the PIN dialog, "" while none is set. */
    public static String getPin(Context context) {
        return prefs(context, "pin").getString("pin", "");
    }

    public static boolean isSubscribed(Context context) {
        return prefs(context, "subscription").getBoolean("subscribed", false);
    }

    public static boolean isPremium(Context context) {
        return isSubscribed(context);
    }

    /** The private vault is a premium feature. */
    public static boolean hasVaultAccess(Context context) {
        return isSubscribed(context);
    }

    public static void setSubscribed(Context context, boolean subscribed) {
        // This one flag is what isSubscribed, isPremium and hasVaultAccess all return.
        prefs(context, "subscription").edit().putBoolean("subscribed", subscribed).apply();
    }

    public static void update(Context context, boolean subscribed) {
        setSubscribed(context, subscribed);
    }

    /** Keeps the last link taken from the clipboard or pasted. */
    public static void saveLink(Context context, String link) {
        // Each call overwrites the single stored link. A null link removes the key, as putString
        // with null does.
        prefs(context, "link").edit().putString("link", link).apply();
    }
}
