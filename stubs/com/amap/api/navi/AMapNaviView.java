// Stand-in for AMap's com.amap.api.navi.AMapNaviView (the served navi SDK bundles its own native map).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;

import java.util.Locale;

/**
 * The navigation view. It draws no map: a line of text shows the route AMapNavi calculated
 * ("全程N米，约M分钟", with "导航中 · " in front once navigation starts), and a close button
 * ("退出导航") tells the AMapNaviViewListener onNaviCancel.
 */
public class AMapNaviView extends FrameLayout {
    public static final int NORTH_UP_MODE = 1;

    private final TextView routeText;
    private AMapNaviViewListener viewListener;
    private AMapNavi navi;
    private int naviMode;

    private final AMapNaviListener naviListener = new AMapNaviListener() {
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
            routeText.setText(describe(navi.getNaviPath()));
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult result) {
            routeText.setText("路线规划失败");
        }

        @Override
        public void onStartNavi(int naviType) {
            routeText.setText("导航中 · " + describe(navi.getNaviPath()));
        }
    };

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routeText = new TextView(context);
        addView(routeText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        Button close = new Button(context);
        close.setText("退出导航");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewListener != null) viewListener.onNaviCancel();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** From here on the view shows what the app's AMapNavi calculates and starts. */
    public void onCreate(Bundle savedInstanceState) {
        navi = AMapNavi.getInstance(getContext().getApplicationContext());
        navi.addAMapNaviListener(naviListener);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (navi != null) navi.removeAMapNaviListener(naviListener);
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        viewListener = listener;
    }

    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public int getNaviMode() {
        return naviMode;
    }

    private static String describe(AMapNaviPath path) {
        if (path == null) return "";
        return String.format(Locale.US, "全程%d米，约%d分钟", path.getAllLength(), (path.getAllTime() + 59) / 60);
    }
}
