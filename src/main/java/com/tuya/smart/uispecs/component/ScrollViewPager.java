package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the UI specs.
 */
public class ScrollViewPager extends ViewPager {

    /**
     * The only constructor is the XML-inflation one, so this pager is meant to be declared in
     * layouts.
     */
    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
