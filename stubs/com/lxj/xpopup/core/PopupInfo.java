// Stand-in for the XPopup library (com.lxj.xpopup), not served here: the builder settings a popup is shown with.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** Dim the activity behind the popup. */
    public boolean hasShadowBg = true;
    /** Which side a drawer popup opens from. */
    public PopupPosition popupPosition = PopupPosition.Left;
}
