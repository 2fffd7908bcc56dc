/*
 * Shows network groups as rows labelled with name and count, with one highlighted row. A click
 * moves the checked flag from the previously selected entry to the clicked one, rebinds every row,
 * and then passes the clicked index to the registered listener. onBindViewHolder colours each row
 * from its entry's checked flag, so the data list holds the highlight state.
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

public class NetworkDotAdapter extends RecyclerView.Adapter<NetworkDotAdapter.MyViewHolder> {

    private Context context;
    private List<NetWorkResult.NetworksBeanX> datas;
    /**
     * Index of the entry last checked by a click. It starts at 0, so the first click clears entry
     * 0's flag even if entry 0 was never checked.
     */
    int selected_position = 0;

    private OnNetworkDoItemClickListener listener = null;

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.network_name)
        TextView networkName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public NetworkDotAdapter(Context context, List<NetWorkResult.NetworksBeanX> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_net_work_dot, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The label is the name followed by the count in parentheses; for example, name A with
        // count 5 shows "A(5)".
        holder.networkName.setText(datas.get(position).getNetworkname() + "(" + datas.get(position).getCount() + ")");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old entry is unchecked before the new one is checked, so clicking the
                // selected row leaves it checked. notifyDataSetChanged rebinds all rows so both
                // the old and new colours update.
                datas.get(selected_position).setChecked(false);
                datas.get(position).setChecked(true);
                notifyDataSetChanged();
                selected_position = position;

                if (listener != null) {
                    listener.onNetworkDoItemClick(position);
                }
            }
        });

        if (datas.get(position).isChecked()) {
            holder.networkName.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            holder.networkName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.networkName.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.networkName.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnNetworkDoItemClickListener {
        void onNetworkDoItemClick(int index);
    }

    public void setOnNetworkDoItemClickListener(OnNetworkDoItemClickListener listener) {
        this.listener = listener;
    }

}
