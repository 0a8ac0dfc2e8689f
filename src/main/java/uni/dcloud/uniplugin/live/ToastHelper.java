package uni.dcloud.uniplugin.live;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts on the application context, so they outlive the screen that shows them.
 */
public class ToastHelper {

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }
}
