/*
 * Base for BaseAdapter subclasses that also expose their items, a selected position, a display key
 * and a selection color.
 */
package com.cq.gdql.adapter;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class Madapter extends BaseAdapter {

    //获取展示的数据项
    public abstract List<?> getItems();

    //设置选中的position
    public abstract void setSelectedPosition(int pos);

    //获取展示的key
    public abstract String getShowKey(int selected, String showname);

    //设置条目选中颜色
    public abstract void setSelectColor(int color);
}
