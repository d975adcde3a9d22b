/*
 * Checks AppPrefs through the Robolectric application: the built-in setting values before and
 * after a saved SettingsConfig, the intent and toast for opening the gallery app, and the store
 * links for a package name. Each test runs against a fresh application, so the first assertion
 * sees the defaults.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import model.SettingsConfig;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The seven string settings, in a fixed order that both assertions follow; the two flags are
     * not read back.
     */
    private List<String> values() {
        return List.of(AppPrefs.getFaqUrl(app), AppPrefs.getFacebookAppId(app), AppPrefs.getThirdExtra(app),
                AppPrefs.getDeveloperStoreUrl(app), AppPrefs.getMainAdType(app), AppPrefs.getContactEmail(app),
                AppPrefs.getNativeAdProvider(app));
    }

    @Test
    public void savedSettingsReplaceTheDefaults() {
        // These are the values returned before anything is saved.
        assertEquals(List.of("https://help.example/FAQ.html", "YOUR_FACEBOOK_APP_ID", "",
                "http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", "bannermax", "help@support.example",
                "max"), values());

        // Every field is filled, so each getter must return the saved value rather than its
        // default.
        AppPrefs.saveSettings(app, new SettingsConfig()
                .setFaqUrl("faq").setFacebookAppId("fb").setThirdExtra("third").setDeveloperStoreUrl("dev")
                .setShowCookiePolicy(true).setShowRemindNotification(true).setMainAdType("interstitial")
                .setContactEmail("mail").setNativeAdProvider("admob"));

        assertEquals(List.of("faq", "fb", "third", "dev", "interstitial", "mail", "admob"), values());
    }

    @Test
    public void galleryOpensInItsPackageAfterTheRestartToast() {
        // It is opened from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
        // expected and is the only flag.
        AppPrefs.openThemesGalleryP(app);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue(intent.getComponent().getPackageName().endsWith(".p"));
        assertTrue(intent.getComponent().getClassName().endsWith("ThemesMarketGallery"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("restart"));

        // From here Robolectric throws when an activity start cannot be resolved. The test passes
        // only if openThemesGalleryF returns without that exception escaping.
        shadowOf(app).checkActivities(true);
        AppPrefs.openThemesGalleryF(app);
    }

    @Test
    public void storeUrlsLinkToThePackageDetails() {
        // Both builders must return the same details link for a package name.
        assertEquals("https://play.google.com/store/apps/details?id=a.b", AppPrefs.buildPlayStoreUrl("a.b"));
        assertEquals("https://play.google.com/store/apps/details?id=a.b", AppPrefs.buildPlayStoreUrlForApp("a.b"));
    }
}
