/*
 * Fills a RecyclerView with cars from a CarInfoListResult, one item_car_info row per carinfos
 * entry. MyViewHolder gets its views through ButterKnife, and onBindViewHolder copies one car's
 * photo, range, charge, fuel kind, plate, brand, seats, score and distance into them. setDatas,
 * getItemCount and binding all share the result object, and the constructors make sure it and its
 * list are never null. Row taps reach an optional listener as a position.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.ui.view.StarBar;
import com.cq.gdql.utils.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ByTimeCarAdapter extends RecyclerView.Adapter<ByTimeCarAdapter.MyViewHolder> {

    private Context context;
    private CarInfoListResult result;
    private OnCarInfoItemClickListener listener = null;

    /**
     * A null argument or a null carinfos leaves the current list in place. Otherwise only carinfos
     * is taken over.
     */
    public void setDatas(CarInfoListResult result) {
        if (result != null && result.carinfos != null) {
            this.result.carinfos = result.carinfos;
        }
    }

    public boolean isEmpty() {
        if (result == null || result.carinfos == null || result.carinfos.isEmpty()) return true;
        return false;
    }

    public ByTimeCarAdapter(Context context) {
        this(context, null);
    }

    public ByTimeCarAdapter(Context context, CarInfoListResult result) {
        this.context = context;
        this.result = result;
        // With no result given, an empty result and an empty list are created, so getItemCount
        // returns 0 rather than failing on null.
        if (result == null) {
            this.result = new CarInfoListResult();
            this.result.carinfos = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_car_info, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CarInfoListResult.CarinfosBean item = result.carinfos.get(position);
        LogUtils.d("CheZaiNaEr", "车辆数据===========" + new Gson().toJson(item));
        Uri uri = Uri.parse(item.carphoto);
        holder.imgCar.setImageURI(uri);
        holder.txtDistance.setText(item.carendurancedistance);
        holder.txtInfo.setText(item.carpowersurplus + "% ");
        // The numeric power type picks the label: 0 gasoline, 1 pure electric, 2 diesel, and any
        // other value an empty label. The label ends both the info and details lines, so charge 80
        // with type 1 gives "80% 纯电动".
        String typeStr = "";
        if (item.carpowertype == 0) typeStr = "汽油";
        else if (item.carpowertype == 1) typeStr = "纯电动";
        else if (item.carpowertype == 2) typeStr = "柴油";
        holder.txtInfo.append(typeStr);
        holder.txtNumberPlate.setText("车牌：" + item.carplateno);
        holder.txtDetails.setText(item.carbrand + " " + item.carcolor + " ");
        // Seat codes 0, 1 and 2 map to 5, 2 and 7 seats. Other codes add no seat text.
        if (item.carseat == 0) holder.txtDetails.append("5座");
        else if (item.carseat == 1) holder.txtDetails.append("2座");
        else if (item.carseat == 2) holder.txtDetails.append("7座");
        holder.txtDetails.append(typeStr);
        holder.sbComment.setStarMark(item.carscore);
        holder.sbComment.setClickAble(false);
        holder.txtScoringAmount.setText(item.indentsum + "条");
        holder.txtAddress.setText(item.carplace);
        Double cardistance = Double.valueOf(item.cardistance);
        // At 1000 m or more the value is shown in km with one decimal. For example, 1234 gives
        // round(12.34)=12, then 1.2km, and 1950 gives round(19.5)=20, then 2.0km. Below 1000 the
        // Double prints as is, so 999 shows 999.0m.
        if (cardistance >= 1000) {
            // meters to kilometers, one decimal place
            Double distanceStr = Math.round(cardistance / 100) / 10.0;
            holder.txtPathDistance.setText(distanceStr + "km");
        } else
            holder.txtPathDistance.setText(cardistance + "m");
        // The listener is read at tap time, so one set after binding still gets taps. The reported
        // position is the one this row was bound with.
        holder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCarInfoItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return result.carinfos.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView imgCar;
        TextView txtDistance;
        TextView txtInfo;
        TextView txtNumberPlate;
        TextView txtDetails;
        StarBar sbComment;
        TextView txtScoringAmount;
        LinearLayout btnAllScoreDetails;
        LinearLayout listItem;
        TextView txtAddress;
        TextView txtPathDistance;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnCarInfoItemClickListener {
        void onCarInfoItemClick(int position);
    }

    public void setOnCarInfoItemClickListener(OnCarInfoItemClickListener listener) {
        this.listener = listener;
    }

}
