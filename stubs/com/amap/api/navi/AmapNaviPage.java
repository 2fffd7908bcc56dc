// Stand-in for AMap's com.amap.api.navi.AmapNaviPage (the served navi SDK bundles its own native map).
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the built-in navigation page, AmapRouteActivity (which the app's manifest must declare).
 * Way points and the callback are not used.
 */
public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Intent intent = new Intent(context, AmapRouteActivity.class);
        intent.putExtra(AmapRouteActivity.EXTRA_END, new double[]{
                params.getEnd().getCoordinate().latitude, params.getEnd().getCoordinate().longitude});
        if (params.getStart() != null) {
            intent.putExtra(AmapRouteActivity.EXTRA_START, new double[]{
                    params.getStart().getCoordinate().latitude, params.getStart().getCoordinate().longitude});
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
