// Stand-in (stubs/): the chat UI kit's progress dialog helper; not the vendor's code.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows one progress dialog at a time (a spinner and a message). Used on the main thread.
 */
public final class DialogMaker {

    private static Dialog progressDialog;

    private DialogMaker() {
    }

    /**
     * Shows a progress dialog (closing one still shown) and returns it.
     *
     * @param title          the dialog's title, none when empty
     * @param message        the text beside the spinner, none when empty
     * @param cancelable     whether back cancels it
     * @param cancelListener told when it is cancelled
     */
    public static Dialog showProgressDialog(Context context, String title, String message, boolean cancelable,
                                            DialogInterface.OnCancelListener cancelListener) {
        dismissProgressDialog();
        Dialog dialog = new Dialog(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(padding, 0, 0, 0);
            content.addView(text);
        }
        if (TextUtils.isEmpty(title)) {
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        } else {
            dialog.setTitle(title);
        }
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        progressDialog = dialog;
        dialog.show();
        return dialog;
    }

    /**
     * Closes the progress dialog if one is shown.
     */
    public static void dismissProgressDialog() {
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
        }
    }
}
