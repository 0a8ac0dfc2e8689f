// Stand-in (stubs/): replacement of the v2 quick adapter's BaseViewHolder (not served by the
// registries here), written from its callers in this project; not the library's code.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
