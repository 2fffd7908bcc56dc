/*
 * Shows withdrawal records in a RecyclerView, one row per DrawcashsResult in the supplied list,
 * with its creation time and fee as text. The constructor keeps the caller's list object itself,
 * so getItemCount always reflects its current size. Clicks on a row's detail area are passed by
 * position to one optional listener, which callers can set at any time after construction.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.DrawcashsResult;

import java.util.List;

public class EarningPresentationRecordAdapter extends RecyclerView.Adapter<EarningPresentationRecordAdapter.MyViewHolder> {
  /**
   * 上下文
   */
  private Context context;
  /**
   * 数据集合
   */
  private List<DrawcashsResult> datas;
  /**
   * 明细点击监听
   */
  private OnEarningPresentationRecordListener listener = null;

  public EarningPresentationRecordAdapter(Context context, List<DrawcashsResult> datas) {
    this.context = context;
    this.datas = datas;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_earning_presentation_record, parent, false));
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {
    final DrawcashsResult result = datas.get(position);
    holder.tvCreatedtime.setText(result.getCreatedtime()+"");
    // Appending "" hands setText a String whatever the getter returns; a bare int would be taken
    // as a string resource id instead.
    holder.tvDrawcashfee.setText(result.getDrawcashfee()+"");
    // A fresh click handler replaces the old one on every bind, so a recycled row reports the
    // position it was last bound to. The listener field is read at click time, so a listener set
    // after binding still gets the call.
    holder.llDetailed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onOnEarningPresentationRecordClick(position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return datas.size();
  }

  /**
   * 设置明细点击监听
   *
   * @param listener 明细点击监听
   */
  public void setOnEarningPresentationRecordListener(OnEarningPresentationRecordListener listener) {
    this.listener = listener;
  }

  /**
   * 明细点击监听
   */
  public interface OnEarningPresentationRecordListener {
    void onOnEarningPresentationRecordClick(int position);
  }

  class MyViewHolder extends RecyclerView.ViewHolder {

    TextView tvCreatedtime;
    TextView tvDrawcashfee;
    LinearLayout llDetailed;


    public MyViewHolder(View itemView) {
      super(itemView);
      // ButterKnife finds the matching binding class and fills tvCreatedtime, tvDrawcashfee and
      // llDetailed before onBindViewHolder uses them.
      ButterKnife.bind(this, itemView);
    }
  }
}
