/*
 * Lists cars from a CarInfoListResult in a RecyclerView. A null constructor argument is replaced
 * with an empty result, and setDatas ignores null input. Each row shows the photo, a multi-line
 * description, the parking place and a distance in m or km. Taps on the row box are passed by
 * position to an optional listener.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.MyViewHolder> {
    private Context context;
    private CarInfoListResult result;
    private OnCarInfoItemClickListener listener = null;

    public MyCarAdapter(Context context) {
        // Passing null makes the adapter start with an empty carinfos list, so getItemCount
        // returns 0 until setDatas supplies cars.
        this(context, null);
    }

    public MyCarAdapter(Context context, CarInfoListResult result) {
        this.context = context;
        this.result = result;
        if (result == null) {
            this.result = new CarInfoListResult();
            this.result.carinfos = new ArrayList<>();
        }
    }

    public void setDatas(CarInfoListResult result) {
        // Only the carinfos list is taken over, and it goes into the result object the adapter
        // already holds. That object can be the caller's own object from the constructor, which is
        // then changed too.
        if (result != null && result.carinfos != null) this.result.carinfos = result.carinfos;
    }

    public boolean isEmpty() {
        // Every level is checked for null, so this also returns true for a caller-supplied result
        // whose carinfos is null.
        return result == null || result.carinfos == null || result.carinfos.isEmpty();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_car, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CarInfoListResult.CarinfosBean bean = result.carinfos.get(position);
        holder.carImg.setImageURI(bean.carphoto);
        StringBuilder stringBuilder = new StringBuilder();
        // The range and charge line appears only when both values are non-null. A carpowertype of
        // 0, 1 or 2 picks a label, and any other value adds nothing after the space.
        if (bean.carendurancedistance != null && bean.carpowersurplus != null) {
            stringBuilder.append(bean.carendurancedistance + "km");
            stringBuilder.append(" ");
            stringBuilder.append(bean.carpowersurplus + "%");
            stringBuilder.append(" ");
            stringBuilder.append(bean.carpowertype == 0 ? "汽油" : bean.carpowertype == 1 ? "纯电动" : bean.carpowertype == 2 ? "柴油" : "");
            stringBuilder.append("\n");
        }
        stringBuilder.append("车牌：" + bean.carplateno);
        stringBuilder.append("\n");
        stringBuilder.append(bean.carbrand + bean.carmodel);
        stringBuilder.append(" ");
        stringBuilder.append(bean.carcolor);
        stringBuilder.append(" ");
        // Seat codes 0, 1 and 2 stand for 5, 2 and 7 seats; any other code adds no seat text.
        if (bean.carseat == 0) {
            stringBuilder.append("5座");
        } else if (bean.carseat == 1) {
            stringBuilder.append("2座");
        } else if (bean.carseat == 2) {
            stringBuilder.append("7座");
        }
        holder.infoTv.setText(stringBuilder.toString());

        holder.parkingLot.setText(bean.carplace);
        Double distance = Double.valueOf(bean.cardistance);
        // 1000 米及以上换算为公里，保留一位小数
        if (distance >= 1000) {
            // Rounds to tenths of a kilometre: 1234 m gives 12.34, which rounds to 12 and is
            // divided by 10.0 to give 1.2, shown as "1.2km".
            Double dis = Math.round(distance / 100) / 10.0;
            holder.distance.setText(dis + "km");
        } else {
            // A Double prints with a decimal part, so 850 is shown as "850.0m".
            holder.distance.setText(distance + "m");
        }
        // The listener field is read when the tap happens, and the position is the one from this
        // bind.
        holder.carBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCarInfoItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from carinfos, so the list must be non-null.
        return result.carinfos.size();
    }

    public void setOnCarInfoItemClickListener(OnCarInfoItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCarInfoItemClickListener {
        void onCarInfoItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView parkingLot;
        TextView distance;
        TextView infoTv;
        SimpleDraweeView carImg;
        RelativeLayout carBox;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
