/*
 * Keeps at most one non-cancelable progress dialog in a static field and dismisses any earlier one
 * before showing the next.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog the app shows at a time.
 */
public class ProgressUtils {

    private static ProgressDialog sProgressDialog;

    public static void showProgress(Context context) {
        // Dismisses the previous dialog first, so two calls leave only the newest one showing.
        hideProgress();
        sProgressDialog = new ProgressDialog(context);
        sProgressDialog.setMessage(context.getString(R.string.ty_loading));
        sProgressDialog.setCancelable(false);
        sProgressDialog.show();
    }

    public static void hideProgress() {
        if (sProgressDialog != null) {
            sProgressDialog.dismiss();
            sProgressDialog = null;
        }
    }
}
