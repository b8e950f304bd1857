// Stand-in for the click tracker, an analytics service: clicks are not reported anywhere.
package com.tuya.android.tracker.core;

import android.view.View;

public final class ViewTrackerAgent {
    public static void onClick(View view) {
    }
}
