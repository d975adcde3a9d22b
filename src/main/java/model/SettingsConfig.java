/*
 * A plain holder of app settings whose setters return the same object, so a whole configuration
 * can be built in one chained expression, as AppPrefsTest does before passing it to
 * AppPrefs.saveSettings. The strings stay null and the two flags stay false until set. Reading a
 * value has no side effect, and setting one just replaces the field.
 */
package model;

public final class SettingsConfig {

    private String faqUrl;
    private String facebookAppId;
    private String thirdExtra;
    private String developerStoreUrl;
    /**
     * Read through isShowCookiePolicy, the boolean getter naming style, like the flag below.
     */
    private boolean showCookiePolicy;
    private boolean showRemindNotification;
    private String mainAdType;
    /**
     * These nine fields are all the settings this object carries; a new setting needs a field, a
     * getter and a chained setter like these.
     */
    private String contactEmail;
    private String nativeAdProvider;

    public String getFaqUrl() {
        return faqUrl;
    }

    public SettingsConfig setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
        return this;
    }

    public String getFacebookAppId() {
        return facebookAppId;
    }

    public SettingsConfig setFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
        return this;
    }

    public String getThirdExtra() {
        return thirdExtra;
    }

    public SettingsConfig setThirdExtra(String thirdExtra) {
        this.thirdExtra = thirdExtra;
        return this;
    }

    public String getDeveloperStoreUrl() {
        return developerStoreUrl;
    }

    public SettingsConfig setDeveloperStoreUrl(String developerStoreUrl) {
        this.developerStoreUrl = developerStoreUrl;
        return this;
    }

    public boolean isShowCookiePolicy() {
        return showCookiePolicy;
    }

    public SettingsConfig setShowCookiePolicy(boolean showCookiePolicy) {
        this.showCookiePolicy = showCookiePolicy;
        return this;
    }

    public boolean isShowRemindNotification() {
        return showRemindNotification;
    }

    public SettingsConfig setShowRemindNotification(boolean showRemindNotification) {
        this.showRemindNotification = showRemindNotification;
        return this;
    }

    public String getMainAdType() {
        return mainAdType;
    }

    public SettingsConfig setMainAdType(String mainAdType) {
        this.mainAdType = mainAdType;
        return this;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public SettingsConfig setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
        return this;
    }

    public String getNativeAdProvider() {
        return nativeAdProvider;
    }

    public SettingsConfig setNativeAdProvider(String nativeAdProvider) {
        this.nativeAdProvider = nativeAdProvider;
        return this;
    }
}
