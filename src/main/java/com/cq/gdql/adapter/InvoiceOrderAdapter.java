/*
 * Lists orders that can be invoiced, one row per MyOrderListResult.OrdersBean. For each row,
 * onBindViewHolder reads the month from the creation time and turns the numeric order type into a
 * label. It also shows the start and end places, the fee followed by 元, and an icon chosen from
 * the tvComplete flag. Row clicks go by position to one optional listener, which is read at click
 * time.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.utils.StringUtil;
import com.cq.gdql.utils.TextCheckUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 *
 * Description: 可开发票订单列表
 */
public class InvoiceOrderAdapter extends RecyclerView.Adapter<InvoiceOrderAdapter.MyViewHolder> {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 数据集合
     */
    private List<MyOrderListResult.OrdersBean> datas;

    /**
     * Item 点击监听
     */
    private OnInvoiceOrderItemClickListener listener = null;

    public InvoiceOrderAdapter(Context context, List<MyOrderListResult.OrdersBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invoice_order, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //获取日期
        //获取需要转换的日期，格式为2014-03-27 00:00:00
        String give_time = datas.get(position).getCreatedtime();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = null;
        try {
            // The creation time is parsed into a Date only so that the calendar below can pull out
            // its month.
            date = format.parse(give_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);// 日历日期设置
        // Calendar.MONTH counts January as 0, so one is added for display: "2014-03-27 00:00:00"
        // gives 2 and is shown as "3月".
        int month = calendar.get(GregorianCalendar.MONTH);//获取月份
        holder.tvMoth.setText(month + 1 + "月");

        holder.orderType.setText(getOrderType(datas.get(position).getOrdertype()));
        holder.tvTime.setText(datas.get(position).getCreatedtime());
        // When TextCheckUtil.isUsable rejects a place, the text is still set to "", so a recycled
        // row does not keep the address of the order it showed before.
        if (TextCheckUtil.isUsable(datas.get(position).getOrderbeginplace())) {
            holder.tvAddress.setText(datas.get(position).getOrderbeginplace());
        } else {
            holder.tvAddress.setText("");
        }
        if (TextCheckUtil.isUsable(datas.get(position).getOrderendplace())) {
            holder.tvAddressOther.setText(datas.get(position).getOrderendplace());
        } else {
            holder.tvAddressOther.setText("");
        }

        holder.moneyTv.setText(StringUtil.decimalFormat(datas.get(position).getOrderfee()) + "元");

        // A tvComplete value of 0 picks R.mipmap.fangkuai and any other value picks
        // R.mipmap.fangkuai_gouxuan. If the check fails, the bean's flag is reset to 0 and the
        // icon is left as it is.
        if (TextCheckUtil.isUsable(String.valueOf(datas.get(position).getTvComplete()))) {
            if (datas.get(position).getTvComplete() == 0) {
                holder.icon.setImageResource(R.mipmap.fangkuai);
            } else {
                holder.icon.setImageResource(R.mipmap.fangkuai_gouxuan);
            }
        } else {
            datas.get(position).setTvComplete(0);
        }


        // The position is fixed when the row is bound, so a recycled row reports the position of
        // its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onOrderItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 设置 Item 点击监听
     *
     * @param listener Item 点击监听
     */
    public void setOnInvoiceOrderItemClickListener(OnInvoiceOrderItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 根据订单类型返回类型名称
     *
     * @param type 订单类型
     */
    private static String getOrderType(int type) {
        // Types 1 to 7 each have their own label. Every other value, including 0 and negative
        // numbers, falls through to the last label, 余额充值.
        if (type == 1) {
            return "分时订单";
        } else if (type == 2) {
            return "区间分时订单";
        } else if (type == 3) {
            return "免费用车订单";
        } else if (type == 4) {
            return "日租订单";
        } else if (type == 5) {
            return "租订单";
        } else if (type == 6) {
            return "政企订单";
        } else if (type == 7) {
            return "押金充值";
        } else {
            return "余额充值";
        }
    }

    /**
     * 订单 Item 点击监听
     */
    public interface OnInvoiceOrderItemClickListener {
        void onOrderItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvMoth;
        TextView orderType;
        ImageView icon;
        TextView tvTime;
        TextView tvAddress;
        TextView tvAddressOther;
        TextView moneyTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the seven view fields here, so they are ready before
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
