package app.ads.nativead;

/**
 * The layout of an ad cell in AdmobNativeAdapter.
 */
public final class AdmobViewBinder {

    /**
     * The layout must hold the TextViews native_ad_title and native_ad_body, which
     * onBindViewHolder casts and fills.
     */
    final int layoutId;

    public AdmobViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }
}
