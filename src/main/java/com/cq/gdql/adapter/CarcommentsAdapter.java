/*
 * Renders a list of CommentsBean reviews in a RecyclerView using item_comments_content rows, with
 * no click handling. Each bind sets the author, the appraise time as text, a read-only star score,
 * one styled tag chip per comma-separated tag, and the content text. It hides the tag row or the
 * content view when its data is not usable.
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
import com.cq.gdql.entity.result.CarcommentsResult;
import com.cq.gdql.ui.view.StarBar;
import com.cq.gdql.ui.view.WordWrapView;
import com.cq.gdql.utils.TextCheckUtil;

import java.util.List;

public class CarcommentsAdapter extends RecyclerView.Adapter<CarcommentsAdapter.MyViewHolder> {
    private Context context;
    private List<CarcommentsResult.CommentsBean> result;

    public CarcommentsAdapter(Context context, List<CarcommentsResult.CommentsBean> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comments_content, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CarcommentsResult.CommentsBean commentsBean = result.get(position);
        holder.tvUsername.setText(commentsBean.getUsername());
        // Concatenating with an empty string turns the time value into text whatever its type; if
        // it were an int, setText would otherwise read it as a resource id.
        holder.tvAppraisetime.setText(commentsBean.getAppraisetime() + "");
        // The score is set both as the star mark and as the rating, and clicks on the bar are
        // turned off so the displayed score can't be changed from the list.
        holder.sbScore.setStarMark(commentsBean.getScore());
        holder.sbScore.setClickAble(false);
        holder.sbScore.setRating(commentsBean.getScore());
        // 复用的holder需先清除旧标签并恢复可见
        holder.wwvTag.removeAllViews();
        if (TextCheckUtil.isUsable(commentsBean.getTag())) {
            holder.wwvTag.setVisibility(View.VISIBLE);
            // split(",") keeps empty pieces between commas, so "a,,b" adds an empty chip, while
            // trailing empty pieces are dropped.
            String[] tags = commentsBean.getTag().split(",");
            for (String tag : tags) {
                TextView textView = new TextView(context);
                textView.setTextSize(14);
                textView.setTextColor(context.getResources().getColor(R.color.btn_color));
                textView.setText(tag);
                textView.setBackgroundResource(R.drawable.rect_button_normal_stroke5);
                holder.wwvTag.addView(textView);
            }
        } else {
            holder.wwvTag.setVisibility(View.GONE);
        }
        if (TextCheckUtil.isUsable(commentsBean.getContent())) {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(commentsBean.getContent());
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_appraisetime)
        TextView tvAppraisetime;
        @BindView(R.id.sb_score)
        StarBar sbScore;
        @BindView(R.id.wwv_tag)
        WordWrapView wwvTag;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
