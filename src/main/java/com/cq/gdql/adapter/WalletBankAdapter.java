/*
 * Lists bank cards in a RecyclerView, showing each card's icon, its bank name with the card type,
 * and a masked account number in groups of four. Each row has two click paths: tapping the row
 * calls the item listener, and tapping the withdrawal button calls the separate drawal listener.
 * Both receive the position captured at bind time, and either may be left unset, in which case
 * that tap does nothing.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.WalletBankResult;
import com.cq.gdql.utils.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class WalletBankAdapter extends RecyclerView.Adapter<WalletBankAdapter.MyViewHolder> {
    private Context context;
    private List<WalletBankResult.BankcardsBean> datas;

    public WalletBankAdapter(Context context, List<WalletBankResult.BankcardsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_wallet_bank, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        WalletBankResult.BankcardsBean bankcardsBean=datas.get(position);
        // Fresco loads the icon from the URI string returned by the bean.
        holder.sdvBankImg.setImageURI(bankcardsBean.getBankicon());

        holder.tvBandName.setText(bankcardsBean.getBankname()+"\u3000"+bankcardsBean.getCardtype());
        String card_num= StringUtil.hideCardNo(bankcardsBean.getAccountno());
        // insert a space after every group of four digits
        card_num=card_num.replaceAll("\\d{4}(?!$)", "$0 ");
        holder.tvBankCardNumber.setText(card_num);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOrderItemClick(position);
                }
            }
        });

        // Set on every bind, replacing the handler left from the holder's previous row, so a
        // recycled button reports the new position.
        holder.btnWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(drawaListener!=null){
                    drawaListener.onWalletBankDrawalClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnWalletBankItemClickListener(OnWalletBankItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Independent of the item listener; setting one leaves the other unchanged.
     */
    public  void setOnWalletBankDrawalClickListener(OnWalletBankDrawalClickListener drawaListener){
        this.drawaListener=drawaListener;
    }

    private OnWalletBankItemClickListener listener = null;
    private OnWalletBankDrawalClickListener drawaListener=null;

    public interface OnWalletBankItemClickListener {
        void onOrderItemClick(int position);
    }
    public interface OnWalletBankDrawalClickListener{
        void onWalletBankDrawalClick(int position);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdvBankImg;
        TextView tvBandName;
        TextView tvBankCardNumber;
        Button btnWithdrawal;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
