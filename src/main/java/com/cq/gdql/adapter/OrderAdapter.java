/*
 * Renders a user's orders as one list split into ongoing and finished sections. A row counts as
 * finished when its status is at least 3 and not 8. Every ongoing row shows the ongoing header
 * band, while a finished row shows the finished header only when it is the first row or follows a
 * non-finished row. Each row also shows its type and status as text, plus the creation time and
 * the start and end places joined by newlines. Tapping the info text reports the row position to
 * the listener.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.utils.TextCheckUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    private Context context;
    private List<MyOrderListResult.OrdersBean> datas;

    /**
     * Position of the last finished row bound, or -1 until one has been bound. The "finished"
     * header follows the data instead.
     */
    private int last_status = -1;

    private boolean isOngoing = false;  //是否已出现进行中订单
    private OnOrderItemClickListener listener = null;

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_complete)
        TextView tvComplete;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.order_type)
        TextView orderType;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.order_info)
        TextView orderInfo;

        @BindView(R.id.rl_order)
        RelativeLayout rlOrder;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OrderAdapter(Context context, List<MyOrderListResult.OrdersBean> datas) {

        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        String dateTime = datas.get(position).getCreatedtime();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = null;
        try {
            date = format.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar calendar = new GregorianCalendar();
        if (date != null) {
            calendar.setTime(date);
        }

        // Status 8 reads as awaiting payment, the same as 2, so it stays in the ongoing section.
        if (datas.get(position).getOrderstatus() >= 3 && datas.get(position).getOrderstatus() != 8) {
            // The header goes on the first row, or on a finished row that follows an ongoing one.
            int prevStatus = position == 0 ? -1 : datas.get(position - 1).getOrderstatus();
            // Example: for statuses [1, 3, 4], row 1 has previous status 1 and gets the header;
            // row 2 has previous status 3 and hides it.
            boolean firstFinished = prevStatus < 3 || prevStatus == 8;
            if (isOngoing) {
                if (firstFinished) {
                    holder.tvComplete.setText("已完成订单");
                    holder.tvComplete.setTextColor(context.getResources().getColor(R.color.text_black));
                    // The colour is set on every bind because recycled holders may come from
                    // ongoing rows, which use btn_color.
                    holder.rlOrder.setVisibility(View.VISIBLE);
                } else {
                    holder.tvComplete.setText("");
                    // GONE removes the header band so consecutive finished rows run together; the
                    // text is also cleared.
                    holder.rlOrder.setVisibility(View.GONE);
                }
            } else {
                if (firstFinished) {
                    holder.tvComplete.setText("已完成订单");
                    holder.tvComplete.setTextColor(context.getResources().getColor(R.color.text_black));
                    holder.rlOrder.setVisibility(View.VISIBLE);
                } else {
                    holder.tvComplete.setText("");
                    holder.rlOrder.setVisibility(View.GONE);
                }
            }
            // last_status and isOngoing persist across binds; the header choice uses the data only.
            last_status = position;

        } else {
            // Every ongoing row shows this header, not just the first row of its section.
            holder.tvComplete.setText("进行中订单");
            holder.tvComplete.setTextColor(context.getResources().getColor(R.color.btn_color));
            holder.rlOrder.setVisibility(View.VISIBLE);
            isOngoing = true;
        }


        holder.orderType.setText(getOrderType(datas.get(position).getOrdertype()));
        holder.orderState.setText(getOrderStatus(datas.get(position).getOrderstatus()));
        // The status colour uses the same finished test as the header: text_black for finished
        // rows and btn_color otherwise.
        if (datas.get(position).getOrderstatus() >= 3 && datas.get(position).getOrderstatus() != 8) {
            holder.orderState.setTextColor(context.getResources().getColor(R.color.text_black));
        } else {
            holder.orderState.setTextColor(context.getResources().getColor(R.color.btn_color));
        }

        // A newline goes before each part after the first, and parts TextCheckUtil.isUsable
        // rejects are skipped; for example, a missing start place gives "time\nend".
        StringBuilder info = new StringBuilder();
        if (TextCheckUtil.isUsable(datas.get(position).getCreatedtime())) {
            if (TextCheckUtil.isUsable(info.toString())) {
                info.append("\n");
            }
            info.append(datas.get(position).getCreatedtime());
        }

        if (TextCheckUtil.isUsable(datas.get(position).getOrderbeginplace())) {
            if (TextCheckUtil.isUsable(info.toString())) {
                info.append("\n");
            }
            info.append(datas.get(position).getOrderbeginplace());
        }


        if (TextCheckUtil.isUsable(datas.get(position).getOrderendplace())) {
            if (TextCheckUtil.isUsable(info.toString())) {
                info.append("\n");
            }
            info.append(datas.get(position).getOrderendplace());
        }
        holder.orderInfo.setText(info.toString());

        holder.orderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOrderItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

   public interface OnOrderItemClickListener {
        /**
         * Receives the row's list position from the click handler, not a value read from the
         * order.
         */
        void onOrderItemClick(int orderId);
    }

    /**
     * Replaces any previous listener; when none is set, taps do nothing.
     */
    public void setOnOrderItemClickListener(OnOrderItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 0 means picking up the car, 1 driving, 2 and 8 awaiting payment, 3 awaiting review, and 4
     * cancelled. Any other code, including negative and unknown ones, reads as reviewed.
     */
    private static String getOrderStatus(int orderstatus) {
        if (orderstatus == 0) {
            return "取车中";
        } else if (orderstatus == 1) {
            return "行驶中";
        } else if (orderstatus == 2||orderstatus==8) {
            return "待支付";
        } else if (orderstatus == 3) {
            return "待评价";
        }else if(orderstatus==4){
            return "已取消";
        }else{
            return "已评价";
        }
    }

    /**
     * 1 to 7 map to time-share, interval time-share, free use, daily rental, rental,
     * government-enterprise and deposit top-up. Any other value, including 0, reads as balance
     * top-up.
     */
    private static String getOrderType(int type) {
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
        }else if(type==7){
            return "押金充值";
        }else
        return "余额充值";
            }

}
