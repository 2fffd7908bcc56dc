/*
 * Lists the individual networks of one group, with each row showing the entry's name and address
 * from the shared list. A click hands the whole entry at that position to the registered listener
 * rather than an index, so the receiver does not need the list. No selection state is kept.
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
import com.cq.gdql.entity.result.NetWorkResult;

import java.util.List;

public class NetworkDotDetailAdapter extends RecyclerView.Adapter<NetworkDotDetailAdapter.MyViewHolder> {

    private Context context;
    private List<NetWorkResult.NetworksBeanX.NetworksBean> datas;

    /**
     * Null until setOnNetworkDotDetailItemClickListener is called; clicks before then are ignored.
     */
    private OnNetworkDotDetailItemClickListener listener = null;


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_networkname)
        TextView tvNetworkname;
        @BindView(R.id.tv_networkaddress)
        TextView tvNetworkaddress;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public NetworkDotDetailAdapter(Context context, List<NetWorkResult.NetworksBeanX.NetworksBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_net_work_detailed, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvNetworkname.setText(datas.get(position).getNetworkname());
        holder.tvNetworkaddress.setText(datas.get(position).getNetworkaddress());

        // A fresh click handler is attached on each bind because holders are reused. The position
        // is fixed at bind time, but the entry is read from datas when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNetworkDotDetailItemClick(datas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnNetworkDotDetailItemClickListener {
        void onNetworkDotDetailItemClick(NetWorkResult.NetworksBeanX.NetworksBean network);
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnNetworkDotDetailItemClickListener(OnNetworkDotDetailItemClickListener listener) {
        this.listener = listener;
    }

}
