// A stand-in for com.view.MP3RecordView, the recording view that ActivityRecordAudioV2Binding
// binds, which the tree does not have and no registry serves here: a plain View, with the layout
// constructor.
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MP3RecordView extends View {
    public MP3RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
