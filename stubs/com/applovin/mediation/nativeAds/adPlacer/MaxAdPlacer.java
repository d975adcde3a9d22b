// Stand-in for AppLovin MAX, which is not served here: a placer that places no ad.
package com.applovin.mediation.nativeAds.adPlacer;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

public class MaxAdPlacer {

    public void setNativeAdViewBinder(MaxNativeAdViewBinder binder) {
    }

    public void setAdSize(int width, int height) {
    }

    /**
     * Always false here; MAX reports its placed ad slots.
     */
    public boolean isAdPosition(int position) {
        return false;
    }
}
