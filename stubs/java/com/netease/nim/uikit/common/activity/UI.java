// Stand-in (stubs/): the chat UI kit's base activity; not the vendor's code.
package com.netease.nim.uikit.common.activity;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompatActivity with a main-thread handler.
 */
public abstract class UI extends AppCompatActivity {

    private Handler handler;

    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
