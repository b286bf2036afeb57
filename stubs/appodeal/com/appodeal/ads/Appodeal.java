// Stands in for Appodeal's ad SDK (com.appodeal.ads), which is not served on Maven Central.
// No ad network is reached: a banner shows as a plain placeholder and an interstitial is only counted.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

public final class Appodeal {
    // Ad types are bit flags, so that several can be initialised at once.
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_VIEW = 4;

    // How many interstitials were shown, as there is nothing on screen to tell.
    public static int interstitialShows;

    private static int initialisedTypes;
    private static int bannerViewId;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        initialisedTypes = adTypes;
    }

    // There is no network to wait for, so an initialised type is ready at once.
    public static boolean isLoaded(int adType) {
        return (initialisedTypes & adType) != 0;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static boolean show(Activity activity, int adType) {
        if (adType == BANNER_VIEW) {
            View banner = (initialisedTypes & BANNER) != 0 ? activity.findViewById(bannerViewId) : null;
            if (banner == null) {
                return false;
            }
            banner.setVisibility(View.VISIBLE);
            return true;
        }
        if (adType == INTERSTITIAL && isLoaded(INTERSTITIAL)) {
            interstitialShows++;
            return true;
        }
        return false;
    }
}
