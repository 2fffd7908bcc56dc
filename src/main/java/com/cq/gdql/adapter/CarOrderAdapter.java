/*
 * Lists a user's orders in a RecyclerView, one item_car_order row per OrdersBean. onBindViewHolder
 * fills a row with order type and status labels plus a multi-line info block only when the status
 * is 3 or 5; any other status leaves the row in place but blank. Clicks on the info text pass the
 * row position to the listener set through setOnCarOrderItemClickListener. The list is kept by
 * reference.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.utils.TextCheckUtil;

import java.util.List;

public class CarOrderAdapter extends RecyclerView.Adapter<CarOrderAdapter.MyViewHolder> {
    private Context context;
    private List<MyOrderListResult.OrdersBean> datas;
    //定义接口对象
    private OnCarOrderItemClickListener listener = null;

    public CarOrderAdapter(Context context, List<MyOrderListResult.OrdersBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_order, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //只显示状态为3或5的订单
        if (datas.get(position).getOrderstatus() == 3 || datas.get(position).getOrderstatus() == 5) {
            holder.orderType.setText(getOrderType(datas.get(position).getOrdertype()));
            holder.orderState.setText(getOrderStatus(datas.get(position).getOrderstatus()));
            // Builds the info block from order id, creation time, start place and end place, one
            // per line. A field that TextCheckUtil.isUsable rejects is skipped, and a newline goes
            // in only when the text built so far is usable. Example: id A1, empty time, start X,
            // end Y gives A1, X and Y on three lines.
            StringBuilder orderInfo = new StringBuilder();
            orderInfo.append(datas.get(position).getOrderid());
            if (TextCheckUtil.isUsable(datas.get(position).getCreatedtime())) {
                if (TextCheckUtil.isUsable(orderInfo.toString()))
                    orderInfo.append("\n");
                orderInfo.append(datas.get(position).getCreatedtime());
            }
            if (TextCheckUtil.isUsable(datas.get(position).getOrderbeginplace())) {
                if (TextCheckUtil.isUsable(orderInfo.toString()))
                    orderInfo.append("\n");
                orderInfo.append(datas.get(position).getOrderbeginplace());
            }
            if (TextCheckUtil.isUsable(datas.get(position).getOrderendplace())) {
                if (TextCheckUtil.isUsable(orderInfo.toString()))
                    orderInfo.append("\n");
                orderInfo.append(datas.get(position).getOrderendplace());
            }
            holder.orderInfo.setText(orderInfo.toString());
            holder.orderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCarOrderItemClick(position);
                    }
                }
            });
        } else {
            // All three views are reset and the click listener removed, because a recycled holder
            // may still show another order's text and click handler.
            holder.orderType.setText("");
            holder.orderState.setText("");
            holder.orderInfo.setText("");
            holder.orderInfo.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    // 暴露接口
    public void setOnCarOrderItemClickListener(OnCarOrderItemClickListener listener) {
        this.listener = listener;
    }

    // 定义接口
    public interface OnCarOrderItemClickListener {
        void onCarOrderItemClick(int position);
    }

    // 返回订单状态
    private static String getOrderStatus(int status) {
        String orderStatus;
        if (status == 0) {
            orderStatus = "取车中";
        } else if(status == 1){
            orderStatus = "行驶中";
        } else if(status == 2){
            orderStatus = "待支付";
        } else if(status == 3){
            orderStatus = "待评价";
        } else if(status == 4){
            orderStatus = "已取消";
        } else if(status == 8){
            orderStatus = "待支付";
        } else{
            orderStatus = "已评价";
        }
        return orderStatus;
    }

    /**
     * Maps an order type code to its label; 1 to 7 each have their own, and any other value,
     * including 0 and 8, gets the final else label.
     */
    private static String getOrderType(int type) {
        String orderType;
        if (type == 1) {
            orderType = "分时订单";
        } else if(type == 2){
            orderType = "区间分时订单";
        } else if(type == 3){
            orderType = "车辆归位订单";
        } else if(type == 4){
            orderType = "日租订单";
        } else if(type == 5){
            orderType = "租订单";
        } else if(type == 6){
            orderType = "政企订单";
        } else if(type == 7){
            orderType = "押金充值";
        } else{
            orderType = "余额充值";
        }
        return orderType;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_type)
        TextView orderType;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.order_info)
        TextView orderInfo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
