package com.tuya.smart.uispecs.component.loadingButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The confirm button of the UI specs; its background tells enabled from disabled.
 */
public class LoadingButton extends AppCompatTextView {

    /**
     * The only constructor is the XML-inflation one. Otherwise it behaves as a plain text view.
     */
    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
