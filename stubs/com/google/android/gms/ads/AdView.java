/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: loading an ad shows a
 * plain placeholder banner instead of fetching one.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /**
     * No-op here; the real view pauses its ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
