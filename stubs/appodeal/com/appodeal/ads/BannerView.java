// Stands in for Appodeal's banner view (com.appodeal.ads.BannerView); Appodeal's ad SDK is not served on Maven Central.
// It shows a plain grey bar marked "Ad" where the banner would be.
package com.appodeal.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }
}
