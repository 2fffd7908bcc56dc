/*
 * Lists history address entries in a RecyclerView with one TextView per row, and reports row taps
 * by position to a listener. Each bind shows the address name and, on a second line, the address
 * whenever TextCheckUtil accepts it.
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
import com.cq.gdql.entity.HistoryAddressEntity;
import com.cq.gdql.utils.TextCheckUtil;

import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.MyViewHolder> {

    private Context context;
    private List<HistoryAddressEntity.HistoryAddressBean> datas;

    public SearchAddressAdapter(Context context, List<HistoryAddressEntity.HistoryAddressBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_address_search, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Only the address is checked. Example: name A with address B shows A, a newline, then B;
        // if the check rejects the address, only A appears.
        if (TextCheckUtil.isUsable(datas.get(position).getAddress())) {
            holder.tvSearchAddress.setText(datas.get(position).getAddressName()+"\n"+datas.get(position).getAddress());
        } else {
            holder.tvSearchAddress.setText(datas.get(position).getAddressName());
        }

        // The whole row is clickable. The click passes the position captured at bind time and does
        // nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSearchAddressItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnSearchAddressItemClickListener(OnSearchAddressItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setOnSearchAddressItemClickListener is called; the click handler checks it on
     * every tap.
     */
    private OnSearchAddressItemClickListener listener = null;

    public interface OnSearchAddressItemClickListener {
        void onSearchAddressItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSearchAddress;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
