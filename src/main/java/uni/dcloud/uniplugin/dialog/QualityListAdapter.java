/*
 * Binds LiveQualityBean items to rows: each row's tv_quality shows the resolving power, and only
 * selected items get the bg_radius_b_8 background. The selection flags are set by
 * DialogLiveQuality before it refreshes the list.
 */
package uni.dcloud.uniplugin.dialog;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.entity.LiveQualityBean;

public class QualityListAdapter extends BaseQuickAdapter<LiveQualityBean, BaseViewHolder> {

    public QualityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveQualityBean item) {
        TextView textView = helper.getView(R.id.tv_quality);
        textView.setText(item.getResolvingPower());
        if (item.isSelect()) {
            textView.setBackgroundResource(R.drawable.bg_radius_b_8);
        } else {
            // Resource 0 clears the background, so a recycled row that was once selected loses its
            // highlight.
            textView.setBackgroundResource(0);
        }
    }
}
