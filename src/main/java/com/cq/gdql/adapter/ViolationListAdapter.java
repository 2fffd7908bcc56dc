/*
 * Binds violation records to rows showing a status header, points and fine, time, place,
 * description, violation code, plate, VIN and engine number, each after a fixed label. The
 * header's visibility is decided per row from the previous entry in the list. Its color is either
 * a gray resource or the color the holder captured on its first bind.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.ViolationListResult;

import java.util.List;

/**
 * Lists violations with a status header shown only where the status differs from the row before in
 * list order.
 */
public class ViolationListAdapter extends RecyclerView.Adapter<ViolationListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Read directly on each bind and by getItemCount, so the adapter works on the caller's list
     * rather than a snapshot.
     */
    private List<ViolationListResult.BrokeRulesListBean> datas;
    /**
     * Status of the previously bound row, or -1 before any; list order, not this value, decides
     * which headers appear.
     */
    private int last_status=-1;
    public ViolationListAdapter(Context context, List<ViolationListResult.BrokeRulesListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_violation, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }





    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
//        BrStatus	违章状态	int	0 待处理 1-已处理
        ViolationListResult.BrokeRulesListBean rulesListBean = datas.get(position);
        // Example: statuses 0,0,1 in list order show headers on rows 1 and 3 only.
        if(holder.statusColors==null){
            // Captured once per holder while the view still has its inflated colors, so later
            // binds can restore them after a gray status.
            holder.statusColors=holder.violationStatus.getTextColors();
        }
        if(position==0||rulesListBean.getBrStatus()!=datas.get(position-1).getBrStatus()){
            holder.violationStatus.setVisibility(View.VISIBLE);
            // Status 1 uses gray; other statuses restore the inflated color on recycled views.
            if(rulesListBean.getBrStatus()==1){
                holder.violationStatus.setTextColor(context.getResources().getColor(R.color.login_gray_line));
            }else{
                holder.violationStatus.setTextColor(holder.statusColors);
            }
            holder.violationStatus.setText(getStatus(rulesListBean.getBrStatus()));
        }else{
            // GONE rather than INVISIBLE removes the header's space, so rows of the same status
            // sit together.
            holder.violationStatus.setVisibility(View.GONE);
        }

        // Records the status of the row just bound.
        last_status=rulesListBean.getBrStatus();
        // Sets the same text again for every row, including rows whose header is hidden.
        holder.violationStatus.setText(getStatus(rulesListBean.getBrStatus()));
        // Example: a score of 3 and a fine of 200 put those two numbers into the points-and-fine
        // phrase.
        holder.tvMoney.setText("计"+rulesListBean.getBrScore()+"分,罚款"+rulesListBean.getBrFine()+"元");
        holder.tvTime.setText(rulesListBean.getBrCreateTime());
        holder.tvAddress.setText("地点："+rulesListBean.getBrAddress());
        holder.tvContent.setText("描述："+rulesListBean.getBrDescription());
        holder.tvCode.setText("违法代码："+rulesListBean.getBrCode());
        holder.tvCarCode.setText("车牌号："+rulesListBean.getBrCarPlateno());
        holder.tvVinNo.setText("车架号："+rulesListBean.getBrVinno());
        holder.tvEngineNumber.setText("发动机号："+rulesListBean.getBrEngineno());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnViolationItemClickListener(OnViolationItemClickListener listener) {
        this.listener = listener;
    }

    private OnViolationItemClickListener listener = null;

    public interface OnViolationItemClickListener {
        void onViolationItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView violationStatus;
        TextView tvMoney;
        TextView tvTime;
        TextView tvAddress;
        TextView tvContent;
        TextView tvCode;
        TextView tvCarCode;
        TextView tvVinNo;
        TextView tvEngineNumber;
        /**
         * Null until the first bind fills it from violationStatus. Kept per holder so each
         * recycled view restores its own original colors.
         */
        ColorStateList statusColors;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Only 0 and 1 have labels; any other status, including -1, gets the fallback label.
     */
    public String getStatus(int brStatus){
        switch (brStatus){
            case 0:
                return "待处理";
            case 1:
                return "已处理";
            default:
                return "无";
        }
    }

}
