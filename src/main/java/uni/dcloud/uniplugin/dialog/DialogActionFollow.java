/*
 * Shows a centred confirmation dialog with an avatar image and two text buttons, and reports which
 * button was tapped through ActionFollowListener. The avatar URL is passed in the constructor and
 * loaded in onCreate, so it is fixed when the dialog is built. Each button notifies the listener,
 * if one is set, and then dismisses the dialog.
 */
package uni.dcloud.uniplugin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.manager.GlideManager;

public class DialogActionFollow extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String avatar;
    private CircleImageView circleImageView;
    private TextView tvExit, tvExitFollow;
    /**
     * May stay null; both button handlers check it, so a tap without a listener only dismisses the
     * dialog.
     */
    private ActionFollowListener actionFollowListener;

   

    public DialogActionFollow(Context context, String avatar) {
        super(context, R.style.mydialog);
        mContext = context;
        this.avatar = avatar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_action_follow);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog is a full-width strip, centred vertically, dimming what is behind it by
            // half.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    //设置宽度充满屏幕
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;   //设置高度自适应
            layoutParams.gravity = Gravity.CENTER;  //设置重力
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }

        circleImageView = findViewById(R.id.img_avatar);
        // Passes the context, the avatar URL, the image view and R.mipmap.logo to GlideManager.
        GlideManager.getInstance().loadImgError(mContext, avatar, circleImageView, R.mipmap.logo);
        tvExit = findViewById(R.id.tv_exit);
        tvExitFollow = findViewById(R.id.tv_exit_follow);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the listener still sees the dialog as
                // showing.
                if (actionFollowListener != null) {
                    actionFollowListener.exit();
                }
                dismiss();
            }
        });

        tvExitFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionFollowListener != null) {
                    actionFollowListener.exitFollow();
                }
                dismiss();
            }
        });
        // A tap outside cancels the dialog without calling exit or exitFollow.
        this.setCanceledOnTouchOutside(true);
    }
    @Override
    public void onClick(View v) {

    }

   

    /**
     * exit is called by the tv_exit button and exitFollow by the tv_exit_follow button.
     */
    public interface ActionFollowListener {
        void exit();

        void exitFollow();
    }

    /**
     * The field is read at click time, so the listener can be set before or after show.
     */
    public void setActionFollowListener(ActionFollowListener actionFollowListener) {
        this.actionFollowListener = actionFollowListener;
    }

}
