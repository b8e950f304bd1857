/*
 * Decides during each drag whether the enclosing parent may take the gesture from this pager. The
 * down point is recorded, and each move is compared with it. When horizontal movement dominates,
 * the parent may intercept only for a rightward drag on the first page.
 */
package com.tuya.smart.homepage.ipc.drawer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tuya.smart.uispecs.component.ScrollViewPager;

public class IPCDrawerViewPager extends ScrollViewPager {

    private float downX;
    private float downY;

    public IPCDrawerViewPager(Context context) {
        this(context, null);
    }

    public IPCDrawerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // With no adapter there are no pages to guard, so events pass straight through.
        if (getAdapter() == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, down at (100, 200) and a move to (160, 210) give dx 60 against dy
                // 10. On page 0 the parent may then intercept, and on any other page it is
                // blocked. Moves that are mostly vertical leave the last request as it was.
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;

                // a rightward swipe on the first page is left to the parent
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (getCurrentItem() == 0 && dx > 0) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

}
