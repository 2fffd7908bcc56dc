// Stand-in for the XPopup library (com.lxj.xpopup), not served here: the item tapped in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
