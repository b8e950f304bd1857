/*
 * Builds and shows a two-button alert dialog and routes each button to one method of a
 * caller-supplied listener.
 */
package com.tuya.smart.uispecs.component.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class FamilyDialogUtils {

    /**
     * One method runs per button press; dismissing the dialog without a button calls neither.
     */
    public interface ConfirmAndCancelListener {
        void onConfirmClick();

        void onCancelClick();
    }

    /**
     * Shows a dialog with a confirm and a cancel button.
     */
    public static void showConfirmAndCancelDialog(Context context, String title, String message, String confirm,
                                                  String cancel, final ConfirmAndCancelListener listener) {
        // The listener must be non-null, because each button calls it directly; the dialog is
        // shown at once with the given texts.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirmClick();
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancelClick();
                    }
                })
                .show();
    }
}
