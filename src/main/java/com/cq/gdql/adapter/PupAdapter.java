/*
 * Backs a dropdown list with Dic items: getView inflates or reuses pup_item_listview and writes
 * each item's name. The selected row is only an index held here. setItems and setSelectedPosition
 * both redraw the list, while a colour from setSelectColor shows at the next draw.
 */
package com.cq.gdql.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cq.gdql.R;
import com.cq.gdql.entity.result.Dic;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a DropDownMenu list: one Dic (code, name) per row, showing its name; the selected
 * row in the selection colour.
 */
public class PupAdapter extends Madapter {
    private final Context context;
    private List<Dic> items = new ArrayList<>();
    /**
     * -1 matches no position, so no row starts selected.
     */
    private int selected = -1;
    /**
     * 0 means no selection colour, and the selected row is then drawn like the others.
     */
    private int selectColor;

    public PupAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Dic> items) {
        // The list is kept by reference, so later changes by the caller show at the next redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public List<?> getItems() {
        return items;
    }

    @Override
    public void setSelectedPosition(int pos) {
        selected = pos;
        notifyDataSetChanged();
    }

    /** The item's "code" or "name". */
    @Override
    public String getShowKey(int position, String showname) {
        Dic d = items.get(position);
        // Any showname other than "code", including null, gives the name.
        return "code".equals(showname) ? d.getCode() : d.getName();
    }

    /** A colour resource. */
    @Override
    public void setSelectColor(int color) {
        // Asks for no redraw.
        selectColor = color;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.pup_item_listview, parent, false);
        TextView text = v.findViewById(R.id.pup_item_text);
        text.setText(items.get(position).getName());
        // selectColor is a resource id resolved here. The else branch also resets a recycled view
        // that last showed the selected row.
        if (position == selected && selectColor != 0) text.setTextColor(context.getResources().getColor(selectColor));
        else text.setTextColor(0xFF333333);
        return v;
    }
}
