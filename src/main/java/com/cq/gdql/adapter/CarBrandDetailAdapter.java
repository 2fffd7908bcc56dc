/*
 * Shows a list of BrandResult entries in a RecyclerView, one row per entry with the brand name and
 * a summary line of car attributes. onCreateViewHolder inflates item_car_brand_detail, and the
 * holder binds its text views through ButterKnife. onBindViewHolder fills those views from the
 * list and passes row clicks, as the row's position, to the listener registered by
 * setOnCarBrandDetailItemClickListener. The list is kept by reference, so getItemCount follows
 * later changes to it, but callers that change it must notify the adapter themselves.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.BrandResult;

import java.util.List;

public class CarBrandDetailAdapter extends RecyclerView.Adapter<CarBrandDetailAdapter.MyViewHolder> {
    private Context context;
    private List<BrandResult> datas;
    //定义接口对象
    private OnCarBrandDetailItemClickListener listener = null;

    public CarBrandDetailAdapter(Context context, List<BrandResult> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_brand_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvCarBrand.setText(datas.get(position).getBrandname());
        String brandInfo = setCarBrandDetail(datas.get(position));
        holder.tvCarBrandInfo.setText(brandInfo);
        // The click handler captures the position passed at bind time, so the listener receives
        // that index into datas.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCarBrandDetailItemClick(position);
                }
            }
        });
    }

    @NonNull
    private String setCarBrandDetail(BrandResult brandResult) {
        StringBuilder stringBuilder = new StringBuilder();
        switch (brandResult.getCartype()) {
            case 0:
                stringBuilder.append("轿车|");
                break;
            case 1:
                stringBuilder.append("面包车|");
                break;
            case 2:
                stringBuilder.append("货车|");
                break;
            case 3:
                stringBuilder.append("跑车|");
                break;
            case 4:
                stringBuilder.append("卡车|");
                break;
        }
        switch (brandResult.getCarseat()) {
            case 0:
                stringBuilder.append("5座|");
                break;
            case 1:
                stringBuilder.append("2座|");
                break;
            case 2:
                stringBuilder.append("7座|");
                break;
        }
        switch (brandResult.getCaroperate()) {
            case 0:
                stringBuilder.append("自动挡|");
                break;
            case 1:
                stringBuilder.append("手动挡|");
                break;
            case 2:
                stringBuilder.append("手自一体|");
                break;
        }
        switch (brandResult.getCarpower()) {
            case 0:
                stringBuilder.append("汽油");
                break;
            case 1:
                stringBuilder.append("纯电动");
                break;
            case 2:
                stringBuilder.append("柴油");
                break;
        }
        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    // 暴露接口
    public void setOnCarBrandDetailItemClickListener(OnCarBrandDetailItemClickListener listener) {
        this.listener = listener;
    }

    // 定义接口
    public interface OnCarBrandDetailItemClickListener {
        void onCarBrandDetailItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_car_brand_info)
        TextView tvCarBrandInfo;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields; without this call they stay null and
            // onBindViewHolder fails on them.
            ButterKnife.bind(this, itemView);
        }
    }
}
