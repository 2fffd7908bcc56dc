/*
 * Displays DepositRefundTimeResult records as item_deposit_refund rows showing the creation time,
 * the formatted fee with a 元 suffix, and a check icon. The icon follows each record's tvComplete
 * flag. Row clicks pass the position to the listener registered through
 * setOnDepositRefundClickListener. The adapter writes the flag only to reset it to 0.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.DepositRefundTimeResult;
import com.cq.gdql.utils.StringUtil;
import com.cq.gdql.utils.TextCheckUtil;

import java.util.List;

public class DepositRefundAdapter extends RecyclerView.Adapter<DepositRefundAdapter.MyViewHolder> {

    private Context context;
    private List<DepositRefundTimeResult> datas;
    //定义接口对象
    private OnDepositRefundClickListener listener = null;

    public DepositRefundAdapter(Context context, List<DepositRefundTimeResult> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_deposit_refund, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tvTime.setText(datas.get(position).getCreatedtime());
        // The fee is formatted by StringUtil.decimalFormat before the 元 suffix is appended.
        holder.moneyTv.setText(StringUtil.decimalFormat(datas.get(position).getOrderfee()) + "元");

        // A tvComplete of 0 shows the empty square and any other value shows the ticked one; the
        // else branch stores 0 in the record without setting an icon.
        if (TextCheckUtil.isUsable(String.valueOf(datas.get(position).getTvComplete()))) {
            if (datas.get(position).getTvComplete() == 0) {
                holder.icon.setImageResource(R.mipmap.fangkuai);
            } else {
                holder.icon.setImageResource(R.mipmap.fangkuai_gouxuan);
            }
        } else {
            datas.get(position).setTvComplete(0);
        }

        // The listener gets the position captured at bind time; with no listener set, clicks do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDepositRefundClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    // 暴露接口
    public void setOnDepositRefundClickListener(OnDepositRefundClickListener listener) {
        this.listener = listener;
    }

    // 定义接口
    public interface OnDepositRefundClickListener {
        void onDepositRefundClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.money_tv)
        TextView moneyTv;
        @BindView(R.id.icon)
        ImageView icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
