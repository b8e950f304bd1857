/*
 * Draws a ThingReactRootView onto a 10×10 bitmap canvas again and again and counts calls of its
 * loaded listener. The listener must not fire after the first draw, must fire once after the
 * second, and must not fire again over ten more draws.
 */
package com.calverex.smart.reactnative.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThingReactRootViewTest {
    /**
     * A field rather than a local variable, because the listener lambda has to change it.
     */
    private int loaded;

    @Test
    public void listenerIsCalledOnceOnTheSecondDraw() {
        ThingReactRootView view = new ThingReactRootView(RuntimeEnvironment.getApplication());
        view.setReactRootViewLoadedListener(() -> loaded++);
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        assertEquals(0, loaded);
        view.draw(canvas);
        assertEquals(1, loaded);
        for (int i = 0; i < 10; i++) {
            view.draw(canvas);
        }
        assertEquals(1, loaded);
    }
}
