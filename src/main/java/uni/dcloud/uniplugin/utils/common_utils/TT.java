/*
 * Shows text as a short toast through the application context, needing no activity.
 */
package uni.dcloud.uniplugin.utils.common_utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 全局 Toast
 */
public class TT {

    public static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
