/*
 * Shows a list of orders in a RecyclerView, split into an ongoing group and a completed group. An
 * order counts as completed when its status is 3 or more and not 8; every other status, including
 * 8, is ongoing. Every ongoing row shows the ongoing header, while only the first completed row of
 * a run shows the completed header, found by comparing with the row above. Each bind also fills
 * the type, the status and a multi-line info text, and taps on the info text go to the listener
 * set through setOnOrderItemClickListener.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.utils.TextCheckUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ReimbursementOrderAdapter extends RecyclerView.Adapter<ReimbursementOrderAdapter.MyViewHolder> {

    private Context context;
    private List<MyOrderListResult.OrdersBean> datas;
    private int last_status=-1;
    /**
     * Set to true once any ongoing row is bound and never reset, so it depends on bind order
     * rather than list order.
     */
    private boolean isOngoing=false;

    public ReimbursementOrderAdapter(Context context, List<MyOrderListResult.OrdersBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // On a ParseException the trace is printed and date stays null, so the calendar keeps the
        // current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(datas.get(position).getCreatedtime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = new GregorianCalendar();
        if (date != null) {
            calendar.setTime(date);
        }

        // Example: statuses 1, 3, 4 give row 0 the ongoing header and row 1 the completed header,
        // while row 2 hides its header because row 1 is also completed.
        if (datas.get(position).getOrderstatus() >=3&&datas.get(position).getOrderstatus()!=8) {
            if(isOngoing){
                // With ongoing rows above, the header goes on the first completed row, the one
                // whose previous row is not completed.
                if(position==0||datas.get(position-1).getOrderstatus()<3||datas.get(position-1).getOrderstatus()==8){
                    holder.tvComplete.setText("已完成订单");
                    holder.tvComplete.setTextColor(context.getResources().getColor(R.color.text_black));
                    holder.rlOrder.setVisibility(View.VISIBLE);
                }else{
                    // Clearing the text and hiding rlOrder resets a recycled holder that showed a
                    // header for an earlier row.
                    holder.tvComplete.setText("");
                    holder.rlOrder.setVisibility(View.GONE);
                }

            }else{
                // With no ongoing rows seen, the header goes only on the first completed row, the
                // one whose previous row is not completed.
                if(position==0||datas.get(position-1).getOrderstatus()<3||datas.get(position-1).getOrderstatus()==8){
                    holder.tvComplete.setText("已完成订单");
                    holder.tvComplete.setTextColor(context.getResources().getColor(R.color.text_black));
                    holder.rlOrder.setVisibility(View.VISIBLE);
                }else{
                    holder.tvComplete.setText("");
                    holder.rlOrder.setVisibility(View.GONE);
                }
            }

            // Remembers the last completed row bound.
            last_status=position;
        } else {
            // Shown for every ongoing row, whatever its neighbours are.
            holder.tvComplete.setText("进行中订单");
            holder.tvComplete.setTextColor(context.getResources().getColor(R.color.btn_color));
            holder.rlOrder.setVisibility(View.VISIBLE);
            isOngoing=true;
        }


        // Unknown type and status codes fall back to the last label of getOrderType and
        // getOrderStatus.
        holder.orderType.setText(getOrderType(datas.get(position).getOrdertype()));//订单类型
        holder.orderState.setText(getOrderStatus(datas.get(position).getOrderstatus()));//订单状态
        // Set on every bind so a recycled view never keeps the other group's color.
        if (datas.get(position).getOrderstatus() >=3&&datas.get(position).getOrderstatus()!=8) {
            holder.orderState.setTextColor(context.getResources().getColor(R.color.text_black));
        } else {
            holder.orderState.setTextColor(context.getResources().getColor(R.color.btn_color));
        }

        // The newline goes in only when the builder already holds text, so skipped values leave no
        // blank lines: with an empty begin place, the result is the time and the end place on two
        // lines.
        StringBuilder stringBuilder = new StringBuilder();
        if (TextCheckUtil.isUsable(datas.get(position).getCreatedtime())) {//创建时间
            if (TextCheckUtil.isUsable(stringBuilder.toString())) {
                stringBuilder.append("\n");
            }
            stringBuilder.append(datas.get(position).getCreatedtime());
        }

        if (TextCheckUtil.isUsable(datas.get(position).getOrderbeginplace())) {//用车地点
            if (TextCheckUtil.isUsable(stringBuilder.toString())) {
                stringBuilder.append("\n");
            }
            stringBuilder.append(datas.get(position).getOrderbeginplace());
        }

        if (TextCheckUtil.isUsable(datas.get(position).getOrderendplace())) {//还车地点
            if (TextCheckUtil.isUsable(stringBuilder.toString())) {
                stringBuilder.append("\n");
            }
            stringBuilder.append(datas.get(position).getOrderendplace());
        }

        holder.orderInfo.setText(stringBuilder.toString());


        // The listener is read at tap time, so one set after binding still gets the call, with the
        // position captured at bind time.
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

    public void setOnOrderItemClickListener(OnOrderItemClickListener listener) {
        this.listener = listener;
    }

    private OnOrderItemClickListener listener = null;

    public interface OnOrderItemClickListener {
        void onOrderItemClick(int position);
    }

    /**
     * ButterKnife.bind fills these package-private fields through
     * ReimbursementOrderAdapter$MyViewHolder_ViewBinding, so their names and types must match its
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvComplete;
        TextView tvTime;
        TextView orderType;
        TextView orderState;
        TextView orderInfo;
        RelativeLayout rlOrder;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 返回订单状态
     * @param orderStatus
     * @return 0 取车中 1 行驶中 2 待支付 3 待评价 4 已取消 8 待支付 其他 已评价
     */
    private static String getOrderStatus(int orderStatus) {

        // Statuses 2 and 8 share one label; any code other than 0 to 4 and 8 gets the final label.
        if (orderStatus == 0) return "取车中";
        else if (orderStatus == 1) return "行驶中";
        else if (orderStatus == 2) return "待支付";
        else if (orderStatus == 3) return "待评价";
        else if (orderStatus == 4) return "已取消";
        else if (orderStatus == 8) return "待支付";
        else return "已评价";

    }

    /**
     * 返回订单类型
     * @param orderType
     * @return 1 分时订单 2 区间分时订单 3 免费用车订单 4 日租订单 5 租订单 6 政企订单 7 押金充值 其他 余额充值
     */
    private static String getOrderType(int orderType) {

        // Codes 1 to 7 have their own labels; every other value, including 0 and negatives, maps
        // to the final one.
        if (orderType == 1) return "分时订单";
        else if (orderType == 2) return "区间分时订单";
        else if (orderType == 3) return "免费用车订单";
        else if (orderType == 4) return "日租订单";
        else if (orderType == 5) return "租订单";
        else if (orderType == 6) return "政企订单";
        else if (orderType == 7) return "押金充值";
        else return "余额充值";

    }


}
