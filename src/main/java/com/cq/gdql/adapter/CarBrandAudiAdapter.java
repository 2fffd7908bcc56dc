/*
 * Shows a plain RecyclerView list of brand names, one item_car_brand_audi row per BrandResult,
 * with no section headers. onCreateViewHolder inflates a row, and MyViewHolder binds its name view
 * through ButterKnife. onBindViewHolder sets the name and forwards taps to an optional listener.
 * The list passed to the constructor is kept as given and read for both the count and the binding.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.BrandResult;

import java.util.List;

public class CarBrandAudiAdapter extends RecyclerView.Adapter<CarBrandAudiAdapter.MyViewHolder> {

    private Context context;
    private List<BrandResult> datas;
    private CarBrandAudiAdapter.OnCarBrandAudiItemClickListener listener = null;

    public CarBrandAudiAdapter(Context context, List<BrandResult> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public CarBrandAudiAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarBrandAudiAdapter.MyViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_car_brand_audi, parent, false));
    }

    @Override
    public void onBindViewHolder(CarBrandAudiAdapter.MyViewHolder holder, final int position) {
        holder.brandAudiName.setText(datas.get(position).getBrandname());
        // The handler checks the listener at tap time, so setting it after binding still works.
        // The reported position is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCarBrandAudiItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView brandAudiName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnCarBrandAudiItemClickListener {
        void onCarBrandAudiItemClick(int position);
    }

    public void setOnCarBrandAudiItemClickListener(CarBrandAudiAdapter.OnCarBrandAudiItemClickListener listener) {
        this.listener = listener;
    }

}
