/*
 * Shows a list of BrandResult entries as item_car_brand rows with a brand icon and name, loading
 * the icons through Fresco's SimpleDraweeView. Binding sets the name and loads the icon from
 * iconsrc or clears it. It also hooks a row click that hands the bound position to the listener
 * set by setOnCarBrandItemClickListener; with no listener, clicks do nothing.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.utils.TextCheckUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DotAddressAdapter extends RecyclerView.Adapter<DotAddressAdapter.MyViewHolder> {
    private Context context;
    private List<BrandResult> datas;
    //定义接口对象
    private OnCarBrandItemClickListener listener = null;

    public DotAddressAdapter(Context context, List<BrandResult> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.brandName.setText(datas.get(position).getBrandname());
        // An image is set only for a usable icon source. Otherwise the recycled holder's image is
        // cleared.
        if (TextCheckUtil.isUsable(datas.get(position).getIconsrc())) {
            holder.brandIcon.setImageURI(datas.get(position).getIconsrc());
        } else {
            // The cast picks the setImageURI(Uri) overload, since a bare null would be ambiguous
            // between the Uri and String versions.
            holder.brandIcon.setImageURI((Uri) null);
        }
        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCarBrandItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    // 暴露接口
    public void setOnCarBrandItemClickListener(OnCarBrandItemClickListener listener) {
        this.listener = listener;
    }

    // 定义接口
    public interface OnCarBrandItemClickListener {
        void onCarBrandItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brand_icon)
        SimpleDraweeView brandIcon;
        @BindView(R.id.brand_name)
        TextView brandName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
