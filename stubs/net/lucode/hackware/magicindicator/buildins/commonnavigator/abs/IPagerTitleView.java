// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not served here: a tab title
// (a View) told when its tab gets or loses the selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
