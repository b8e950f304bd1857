/*
 * Lets a RecyclerView grow with its content up to a height read from the maxHeight attribute, and
 * no taller.
 */
package com.tuya.smart.homepage.ipc.drawer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.R;

/**
 * Caps the measured height at the maxHeight attribute when it is set.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // maxHeight stays 0 when the attribute is absent. match_parent and wrap_content read as
        // negative values, so neither of them caps the height.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // For example, a maxHeight of 300px replaces any incoming spec, even EXACTLY 500, with
        // AT_MOST 300, so the list measures to its content but no taller than 300.
        heightSpec = maxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST):
                heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
