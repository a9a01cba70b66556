// A stand-in for the customised FlycoTabLayout fork's tab strip (not served here); only its
// bindings name it, so it is the strip without a pager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class AdaptTabLayout extends NoPageAdaptTabLayout {
    public AdaptTabLayout(Context context) {
        super(context);
    }

    public AdaptTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
