/*
 * Fills each message row from an InfoListResult.UserMsgList item by writing its title and content
 * into the title and text views. BaseQuickAdapter inflates the layout id given to the constructor
 * and calls convert once for each item it binds.
 */
package com.cq.gdql.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.gdql.R;
import com.cq.gdql.entity.result.InfoListResult;

import java.util.List;

public class InfoListAdapter extends BaseQuickAdapter<InfoListResult.UserMsgList, BaseViewHolder> {

    private Context context;

    public InfoListAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InfoListResult.UserMsgList item) {
        helper.setText(R.id.title, item.getMsgTitle()).setText(R.id.text, item.getMsgContent());
    }

}
