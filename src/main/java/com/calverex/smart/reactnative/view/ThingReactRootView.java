/*
 * A FrameLayout that counts its own draw passes so it can tell a listener when its content has
 * been through two passes. The setter only stores the listener; dispatchDraw reads it on each pass
 * and calls it on the second one. The count is never reset, so one instance calls a listener at
 * most once.
 */
package com.calverex.smart.reactnative.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.ct.CallTracer;
import com.tuya.smart.android.common.utils.L;

/**
 * Root view that notifies a listener once its content has been drawn for the second time.
 */
public class ThingReactRootView extends FrameLayout {

    public interface ReactRootViewLoadedListener {
        void onLoaded();
    }

    private ReactRootViewLoadedListener loadedListener;
    /**
     * Counts every dispatchDraw call from construction onward.
     */
    private int drawCount = 0;

    public ThingReactRootView(@NonNull Context context) {
        super(context);
    }

    public ThingReactRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn before counting, so the listener runs after the second pass's content
        // is on the canvas.
        super.dispatchDraw(canvas);

        drawCount++;
        // From the tenth pass on, this returns before logging, so only passes one to nine are
        // logged.
        if(drawCount >= 10 ){
            return;
        }
        L.d("dispatchDraw", "drawCount="+drawCount);
        // Trace: the first pass gives count 1, with no call; the second gives 2 and fires. A
        // listener set after the second pass is never called.
        if(drawCount == 2 && loadedListener != null){
            loadedListener.onLoaded();
        }
    }

    public void setReactRootViewLoadedListener(ReactRootViewLoadedListener listener){
        CallTracer.markWith(0);
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.markWith(0);
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        CallTracer.markWith(0);
        CallTracer.mark();
        // This replaces any earlier listener, and null clears it, so the second pass makes no
        // call.
        loadedListener = listener;
        CallTracer.mark();
        CallTracer.markWith(0);
    }
}
