/*
 * Lists car brands in a RecyclerView with a letter header above the first row of each group. A
 * row's section is the char code of the first character of its upper-cased brandhead.
 * getPositionForSection scans from the top for the first row with that code, and onBindViewHolder
 * shows the catalog header only when that row is the one being bound. A header therefore appears
 * once per initial, above the first row having it, so the grouping depends on the order of the
 * list passed in.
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
import com.cq.gdql.utils.TextCheckUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.MyViewHolder> {

    private Context context;
    private List<BrandResult> datas;
    private OnCarBrandItemClickListener listener = null;

    public CarBrandAdapter(Context context, List<BrandResult> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_car_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // With brandheads A, A, B, rows 0 and 2 each match the first row of their code (65 and 66)
        // and show their header, while row 1 finds row 0 and hides it. The header text is the
        // whole brandhead, not just its initial.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(datas.get(position).getBrandhead());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        holder.brandName.setText(datas.get(position).getBrandname());
        if (TextCheckUtil.isUsable(datas.get(position).getIconsrc()))
            holder.brandIcon.setImageURI(datas.get(position).getIconsrc());

        // Taps are passed on only while a listener is set, and carry the position this row was
        // bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    class MyViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView brandIcon;
        TextView brandName;
        TextView catalog;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnCarBrandItemClickListener {
        void onCarBrandItemClick(int position);
    }

    public void setOnCarBrandItemClickListener(OnCarBrandItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the char code of the upper-cased first brandhead character.
     * brandhead must not be empty.
     */
    public int getSectionForPosition(int position) {
        return datas.get(position).getBrandhead().toUpperCase().charAt(0);
    }

    /**
     * The comparison is against the upper-cased first character, as returned by
     * getSectionForPosition. The result is -1 when
     * no row matches.
     */
    public int getPositionForSection(int section) {
        // Reads the same datas list through getItemCount, so an empty brandhead in any row checked
        // before a match throws, just as it does in getSectionForPosition.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = datas.get(i).getBrandhead().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

}
