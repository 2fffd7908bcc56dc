package com.cq.gdql.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cq.gdql.R;
import com.cq.gdql.adapter.Madapter;

/**
 * A list that drops down under a row: picking an item shows its "show" field in the row's text and
 * reports its "select" field with the row's key to the listener.
 */
public class DropDownMenu {
    public interface OnListCkickListence {
        void changeSelectPanel(Madapter adapter, View view);

        void search(String code, String name);
    }

    private final Activity activity;
    private final OnListCkickListence listener;
    private int indexColor;
    private boolean showShadow;
    private String showName = "name", selectName = "code";
    private PopupWindow popup;

    private DropDownMenu(Activity activity, OnListCkickListence listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static DropDownMenu getInstance(Activity activity, OnListCkickListence listener) {
        return new DropDownMenu(activity, listener);
    }

    /** Colour resource of the picked row. */
    public void setIndexColor(int colorRes) {
        indexColor = colorRes;
    }

    /** Dims the screen behind the list while it is open. */
    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    /**
     * listView: the inflated pup_selectlist; listItem: an inflated row (not needed: the adapter
     * makes its own rows); the list opens under anchor, at most half the screen high; keepOpen: the
     * list stays open after a pick.
     */
    public void showSelectList(int screenWidth, int screenHeight, final Madapter adapter, View listView,
                               View listItem, View anchor, final TextView showText, final String key,
                               boolean keepOpen) {
        if (popup != null && popup.isShowing()) popup.dismiss();
        if (listView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) listView.getParent()).removeView(listView);
        }
        ListView list = listView.findViewById(R.id.pup_list);
        adapter.setSelectColor(indexColor);
        list.setAdapter(adapter);
        listener.changeSelectPanel(adapter, listView);
        popup = new PopupWindow(listView, screenWidth, screenHeight / 2, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popup.setOutsideTouchable(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
                showText.setText(adapter.getShowKey(position, showName));
                listener.search(adapter.getShowKey(position, selectName), key);
                if (!keepOpen) popup.dismiss();
            }
        });
        if (showShadow) dim(0.6f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dim(1f);
            }
        });
        popup.showAsDropDown(anchor);
    }

    private void dim(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
