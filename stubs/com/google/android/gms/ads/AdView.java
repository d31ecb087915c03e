// Stand-in for the ad banner: ads are not rebuilt, this is a plain placeholder view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends C1.h_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
