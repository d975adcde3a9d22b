/*
 * Reads and writes app settings in the default shared preferences, and opens a themes gallery
 * screen inside other installed packages. Each getter reads one key and falls back to a built-in
 * default when the key is unset, so it returns a value even before saveSettings has ever run.
 * saveSettings writes values from a SettingsConfig under the same keys the getters read back. The
 * URL builders only concatenate strings.
 */
package app.prefs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import model.SettingsConfig;

public final class AppPrefs {

    public static String getContactEmail(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("pref_email_contact_us", "help@support.example");
    }

    public static String getMainAdType(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("pref_main_ad_type", "bannermax");
    }

    public static String getNativeAdProvider(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("pref_native_ad_provider", "max");
    }

    /**
     * The generic key pref_extra_1 holds the FAQ URL, and pref_extra_2 to pref_extra_4 are mapped
     * the same way in saveSettings, so the key numbering ties reader and writer together.
     */
    public static String getFaqUrl(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("pref_extra_1", "https://help.example/FAQ.html");
    }

    public static String getFacebookAppId(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("pref_extra_2", "YOUR_FACEBOOK_APP_ID");
    }

    public static String getThirdExtra(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to an empty string, not null, when the key is unset.
        return sp.getString("pref_extra_3", "");
    }

    public static String getDeveloperStoreUrl(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("pref_extra_4", "http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
    }

    /**
     * Starts an explicitly named component in another package. FLAG_ACTIVITY_NEW_TASK lets a
     * context that is not an Activity, such as the application context, start it. If the package
     * is absent, only ActivityNotFoundException is raised, and it is caught so the caller sees no
     * error.
     */
    public static void openThemesGalleryP(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("com.aitype.android.p", "com.aitype.android.gallery.ThemesMarketGallery");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The toast is shown before the launch, so it appears even when the package is absent.
        Toast.makeText(context, "If the Theme is not displayed in the list, please restart Nimbus Keys app", Toast.LENGTH_LONG).show();
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // That keyboard variant is not installed.
        }
    }

    /**
     * Same flow as openThemesGalleryP, differing only in the target package.
     */
    public static void openThemesGalleryF(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("com.aitype.android.f", "com.aitype.android.gallery.ThemesMarketGallery");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Toast.makeText(context, "If the Theme is not displayed in the list, please restart Nimbus Keys app", Toast.LENGTH_LONG).show();
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // That keyboard variant is not installed.
        }
    }

    /**
     * Same flow as openThemesGalleryP, differing only in the target package.
     */
    public static void openThemesGalleryLt(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("com.aitype.android.lt", "com.aitype.android.gallery.ThemesMarketGallery");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Toast.makeText(context, "If the Theme is not displayed in the list, please restart Nimbus Keys app", Toast.LENGTH_LONG).show();
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // That keyboard variant is not installed.
        }
    }

    public static void saveSettings(Context context, SettingsConfig settings) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        // All nine values go into one editor and are written with commit, which blocks until the
        // write finishes; its success result is ignored. A null string from SettingsConfig acts as
        // a removal of that key, so the matching getter then returns its default.
        sp.edit()
                .putString("pref_extra_1", settings.getFaqUrl())
                .putString("pref_extra_2", settings.getFacebookAppId())
                .putString("pref_extra_3", settings.getThirdExtra())
                .putString("pref_extra_4", settings.getDeveloperStoreUrl())
                .putBoolean("pref_show_cookie_policy", settings.isShowCookiePolicy())
                .putBoolean("pref_show_remind_notification", settings.isShowRemindNotification())
                .putString("pref_main_ad_type", settings.getMainAdType())
                .putString("pref_email_contact_us", settings.getContactEmail())
                .putString("pref_native_ad_provider", settings.getNativeAdProvider())
                .commit();
    }

    public static String buildPlayStoreUrl(String appPackage) {
        // Appends the package unencoded; a null package yields the literal text null.
        return "https://play.google.com/store/apps/details?id=" + appPackage;
    }

    public static String buildPlayStoreUrlForApp(String appPackage) {
        // Produces exactly the same string as buildPlayStoreUrl.
        return "https://play.google.com/store/apps/details?id=" + appPackage;
    }
}
