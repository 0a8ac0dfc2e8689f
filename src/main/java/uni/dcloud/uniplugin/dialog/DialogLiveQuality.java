/*
 * Bottom sheet that lists the live stream qualities for a cid and reports the one the user taps.
 * setData posts the cid to the realTimeTranscoding endpoint. On success, the list stored under
 * "horizontalScreen" or "verticalScreen", chosen by the constructor flag, fills a
 * QualityListAdapter with the 蓝光 entry preselected. Tapping a row shows a toast, calls
 * CheckLiveAddress with the row's address and resolution name, and moves the selection mark to
 * that row. Each show slides the content up from below.
 */
package uni.dcloud.uniplugin.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.entity.LiveQualityBean;
import uni.dcloud.uniplugin.network.KangarooNetworkApi;
import uni.dcloud.uniplugin.network.api.KangarooApi;
import uni.dcloud.uniplugin.network.beans.KBaseResponse;
import uni.dcloud.uniplugin.network.observer.BaseObserver;
import uni.dcloud.uniplugin.utils.NetworkUtil;

public class DialogLiveQuality extends Dialog implements View.OnClickListener {
    LinearLayout linearlayout;
    private TextView tvCancel;
    private RecyclerView rvQuality;
    private QualityListAdapter qualityListAdapter;
    private Context mContext;
    private String cid;
    private CheckLiveAddress liveAddress;
    /**
     * Picks which response key's list is shown: true for "horizontalScreen", false for
     * "verticalScreen".
     */
    private boolean horizontalScreen = false;
    private int position;

    public DialogLiveQuality(Context context, boolean horizontalScreen, String cid) {
        super(context, R.style.mydialog);
        mContext = context;
        this.horizontalScreen = horizontalScreen;
        this.cid = cid;
        Log.i("chenyc", "DialogLiveQuality");

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();


    }

    public void setData(String cid) {
        getRealTimeTranscoding(cid);
    }

    private void getRealTimeTranscoding(String cid) {
        // The request body holds a single "cid" entry.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        KangarooNetworkApi.getInstance().getService(KangarooApi.class).realTimeTranscoding(NetworkUtil.postMap2Body(params))
                .compose(KangarooNetworkApi.getInstance().applySchedulers(new BaseObserver<KBaseResponse<HashMap<String, ArrayList<LiveQualityBean>>>>() {
                    @Override
                    public void onSuccess(KBaseResponse<HashMap<String, ArrayList<LiveQualityBean>>> response) {
                        // Entries under any key other than the one chosen by horizontalScreen are
                        // ignored.
                        Set<Map.Entry<String, ArrayList<LiveQualityBean>>> entrySet = response.getData().entrySet();
                        for (Map.Entry<String, ArrayList<LiveQualityBean>> entry : entrySet) {
                            String key = entry.getKey();
                            if (key.equals(horizontalScreen ? "horizontalScreen" : "verticalScreen")) {
                                ArrayList<LiveQualityBean> value = entry.getValue();
                                // Every entry is deselected, then any whose resolving power equals
                                // "蓝光" is marked; with no such entry, no row starts selected.
                                for (int i = 0; i < value.size(); i++) {
                                    value.get(i).setSelect(false);
                                    if (value.get(i).getResolvingPower().equals("蓝光")) {
                                        value.get(i).setSelect(true);
                                    }
                                }
                                // Replaces the whole list, so a repeat fetch does not append rows.
                                qualityListAdapter.setNewData(value);
                            }
                        }
                    }

                    // Failures are ignored, and the list keeps its previous rows, which are empty
                    // on the first load.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_quality);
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
        linearlayout = findViewById(R.id.linearlayout);
        rvQuality = findViewById(R.id.rv_quality);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        qualityListAdapter = new QualityListAdapter(R.layout.item_quality);
        // Rows stack vertically, using the item_quality layout.
        rvQuality.setLayoutManager(new LinearLayoutManager(mContext));
        rvQuality.setAdapter(qualityListAdapter);
        Log.i("chenyc", "create");

        qualityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                LiveQualityBean liveQualityBean = (LiveQualityBean) adapter.getData().get(pos);
                // The toast text joins the fixed prefix with the tapped resolution name.
                String text = String.format("已切换至%s", liveQualityBean.getResolvingPower());
                Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                if (liveAddress != null) {
                    // The listener is told before the selection marks change, and the dialog stays
                    // open here.
                    liveAddress.address(liveQualityBean.getAddress(), liveQualityBean.getResolvingPower());
                }
                // Only the tapped row stays selected; e.g. with 3 rows and pos 1 the flags become
                // false, true, false.
                for (int i = 0; i < qualityListAdapter.getData().size(); i++) {
                    qualityListAdapter.getData().get(i).setSelect(false);
                    if (i == pos) {
                        qualityListAdapter.getData().get(i).setSelect(true);
                    }
                }
                // Redraws every row so that the old highlight is removed.
                qualityListAdapter.notifyDataSetChanged();
            }
        });
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {

    }

    public void setAddressClick(CheckLiveAddress liveAddress) {
        this.liveAddress = liveAddress;
    }


    public interface CheckLiveAddress {
        void address(String address, String name);
    }


    @Override
    public void show() {
        super.show();
        // The slide-in runs on every show, not only the first.
        animationShow();
    }

    /**
     * Closes the dialog straight through Dialog.dismiss, without any animation.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    private void animationShow() {
        // 从下方滑入
        int height = 1000;
        final float translationY = 0;

        AnimatorSet set = new AnimatorSet();
        // Moves linearlayout up to translationY 0 over 400 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(linearlayout, "translationY", height, translationY).setDuration(400));
        set.start();


        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getData();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void getData() {
    }
}
