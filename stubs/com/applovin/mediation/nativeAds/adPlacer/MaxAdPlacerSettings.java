// Stand-in for AppLovin MAX, which is not served here: where ads would be placed.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacerSettings {

    public MaxAdPlacerSettings(String adUnitId) {
    }

    /**
     * Ignored here, unlike MAX.
     */
    public void addFixedPosition(int position) {
    }

    public void setRepeatingInterval(int interval) {
    }
}
