/*
 * Wraps starting and finishing a screen so that a non-zero animType replaces the pending
 * transition with fades.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts and finishes screens; animType 0 keeps the system's transition, any other fades.
 */
public class ActivityUtils {

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, int animType, boolean isFinish) {
        activity.startActivityForResult(intent, requestCode);
        // overridePendingTransition has to follow startActivityForResult or finish to affect that
        // transition, which is why both methods call it after the start or the finish.
        overrideTransition(activity, animType);
        if (isFinish) {
            activity.finish();
        }
    }

    public static void finishActivity(Activity activity, int animType) {
        activity.finish();
        overrideTransition(activity, animType);
    }

    private static void overrideTransition(Activity activity, int animType) {
        if (animType != 0) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
