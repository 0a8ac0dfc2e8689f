/*
 * Bottom sheet of extra live-room actions: a clear row, a quality row showing the current quality
 * name, and a close icon. The clear row calls LiveMoreListener.clear and dismisses. The quality
 * row opens a DialogLiveQuality that is built once for the given cid and then reused. When a
 * quality is picked, the address and name are forwarded to the listener, the label is updated and
 * the quality dialog closes, while this sheet stays open.
 */
package uni.dcloud.uniplugin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.dcloud.io.uniplugin_module.R;

public class DialogLiveMore extends Dialog implements View.OnClickListener {
    private ImageView ivLiveMoreClose;

    private LinearLayout ll_live_clear;
    private LinearLayout ll_live_quality;
    private LiveMoreListener liveMoreListener;
    private Context mContext;
    private String cid;
    private TextView tv_quality;
    /**
     * Created on the first quality tap and kept, so its loaded list and selection survive later
     * opens.
     */
    DialogLiveQuality mDialogLiveQuality;

    public DialogLiveMore(Context context,String cid) {
        super(context, R.style.mydialog);
        mContext = context;
        this.cid = cid;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_more);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    //设置宽度充满屏幕
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;   //设置高度自适应
            // The sheet is full width, wraps its content and dims the background by half.
            layoutParams.gravity = Gravity.BOTTOM;  //设置重力
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
        ivLiveMoreClose = findViewById(R.id.iv_live_more_close);
        // The close icon dismisses without any listener call.
        ivLiveMoreClose.setOnClickListener(v -> dismiss());
        ll_live_clear = findViewById(R.id.ll_live_clear);
        ll_live_quality = findViewById(R.id.ll_live_quality);
        tv_quality = findViewById(R.id.tv_quality);
        ll_live_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveMoreListener != null) {
                    liveMoreListener.clear();
                }
                dismiss();
            }
        });
        ll_live_quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quality dialog on top without dismissing this sheet.
                showQuality();

            }
        });
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * clear is fired by the clear row; address forwards the stream address and quality name chosen
     * in the quality dialog.
     */
    public interface LiveMoreListener {
        void clear();

        void address(String address,String name);
    }

    public void showQuality() {
        // The first call builds a dialog for the vertical list and starts the network fetch
        // through setData. Later calls reuse that dialog without fetching again.
        if (mDialogLiveQuality == null) {
            mDialogLiveQuality = new DialogLiveQuality(mContext, false,cid);
            mDialogLiveQuality.setData(cid);
            mDialogLiveQuality.setAddressClick(new DialogLiveQuality.CheckLiveAddress() {
                @Override
                public void address(String address, String name) {
                    if (liveMoreListener != null) {
                        liveMoreListener.address(address,name);
                    }
                    // Updates this sheet's label to the chosen name; the quality dialog has
                    // already shown its own toast and moved the selection.
                    tv_quality.setText(name);
                    mDialogLiveQuality.dismiss();
                }
            });
        }
        mDialogLiveQuality.show();

    }


    /**
     * Replaces any earlier listener; a null listener makes the clear and quality callbacks silent.
     */
    public void setAddressClick(LiveMoreListener liveMoreListener) {
        this.liveMoreListener = liveMoreListener;
    }

}
