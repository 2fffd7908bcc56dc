/*
 * Shows past invoice requests as a list, one row per InvoicesResult. Each row shows the month of
 * its creation time, the full creation time, and a multi-line summary. The summary is built from
 * the amount, invoice type, header type and header name, plus the tax number and e-mail when they
 * are present. Two private switch helpers turn the numeric type codes into labels, and getMonth
 * handles the date.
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
import com.cq.gdql.entity.result.InvoicesResult;
import com.cq.gdql.utils.TextCheckUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class InvoiceRecordAdapter extends RecyclerView.Adapter<InvoiceRecordAdapter.MyViewHolder> {

  /**
   * 上下文
   */
  private Context context;

  /**
   * 数据集合
   */
  private List<InvoicesResult> datas;

  /**
   * Item 点击监听
   */
  private OnInvoiceRecordItemClickListener listener = null;
  private String TAG="InvoiceRecordAdapter";
  public InvoiceRecordAdapter(Context context, List<InvoicesResult> datas) {
    this.context = context;
    this.datas = datas;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invoice_record, parent, false));
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {
    // getMonth turns "2014-03-27 00:00:00" into 3, so this label reads "3月".
    holder.violationStatus.setText(getMonth(datas.get(position).getCreateTime()) + "月");
    holder.tvTime.setText(datas.get(position).getCreateTime());

    // Amount, invoice type, header type and header name are always added. The tax number and
    // e-mail lines are added only when TextCheckUtil.isUsable accepts them, so rows can have four,
    // five or six lines, and each line ends with \n.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("开票金额：" + datas.get(position).getRcAmount() + "\n");
    // Codes other than 1 and 2 come back as "", which leaves the label with no value after it.
    stringBuilder.append("开票类型：" + checkeRcType(datas.get(position).getRcType()) + "\n");
    stringBuilder.append("抬头类型：" + checkeRcHeadType(datas.get(position).getRcHeadType()) + "\n");
    stringBuilder.append("抬头名称：" + datas.get(position).getRcHeadName() + "\n");
    if (TextCheckUtil.isUsable(datas.get(position).getRcTaxNumber())) {
      stringBuilder.append("纳税识别：" + datas.get(position).getRcTaxNumber() + "\n");
    }
    if (TextCheckUtil.isUsable(datas.get(position).getRcEmail())) {
      stringBuilder.append("收件邮箱：" + datas.get(position).getRcEmail() + "\n");
    }

    holder.tvInvoiceInfo.setText(stringBuilder.toString());


  }

  @Override
  public int getItemCount() {
    return datas.size();
  }

  /**
   * 设置点击事件监听
   *
   * @param listener 点击事件监听
   */
  public void setOnInvoiceRecordItemClickListener(OnInvoiceRecordItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * 处理时间，返回月
   *
   * @param time 时间
   * @return 月
   */
  private static int getMonth(String time) {
    //获取需要转换的日期，格式为2014-03-27 00:00:00
    String give_time = time;
    // The text is parsed into a Date only so that its month can be read through a
    // GregorianCalendar.
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    Date date = null;
    try {
      date = format.parse(give_time);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    GregorianCalendar calendar = new GregorianCalendar();
    calendar.setTime(date);// 日历日期设置
    // MONTH is zero-based, so returning month + 1 gives 1 to 12: March reads as 2 and comes back
    // as 3.
    int month = calendar.get(GregorianCalendar.MONTH);//获取月份
    return month + 1;
  }

  /**
   * 处理抬头类型
   *
   * @param i 抬头类型
   * @return 抬头类型字符串
   */
  private static String checkeRcHeadType(int i) {
    // Only 1 and 2 have header-type labels; any other code gives an empty string.
    switch (i) {
      case 1:
        return "单位";
      case 2:
        return "个人";
      default:
        return "";
    }
  }

  /**
   * 处理开票类型
   *
   * @param i 开票类型
   * @return 开票类型字符串
   */
  private static String checkeRcType(int i) {
    // Only 1 and 2 have invoice-type labels; any other code gives an empty string.
    switch (i) {
      case 1:
        return "电子发票";
      case 2:
        return "纸质发票";
      default:
        return "";
    }
  }

  /**
   * 开票记录 ItemClick 监听
   */
  public interface OnInvoiceRecordItemClickListener {
    void onOrderItemClick(int position);
  }

  class MyViewHolder extends RecyclerView.ViewHolder {

    TextView violationStatus;
    TextView tvTime;
    TextView tvInvoiceInfo;

    public MyViewHolder(View itemView) {
      super(itemView);
      // ButterKnife fills violationStatus, tvTime and tvInvoiceInfo here, before any bind.
      ButterKnife.bind(this, itemView);
    }
  }
}
