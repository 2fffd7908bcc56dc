/*
 * Shows a QR code that encodes a share-registration link carrying the current user id. onCreate
 * binds the views and then builds the code, using the launcher icon as its logo. isApkInDebug
 * chooses the link: a debuggable build, or any error while reading the app info, gives the test
 * link, and otherwise the production link is used. The back click just finishes the activity.
 */
package com.cq.gdql.ui.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.utils.QRCodeUtil;
import com.cq.gdql.utils.SPUtils;

public class ShareToActivity extends BaseActivity {


    /**
     * Assigned by the view binder in onCreate before setQrCode writes the bitmap into it.
     */
    ImageView qrCode;

    @Override
    protected int setLayout() {
        return R.layout.activity_share_to;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {

    }

    private void setQrCode() {
        // The launcher icon is passed to QRCodeUtil as the logo for the code.
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        //调用生成二维码图片的方法
        Bitmap bitmap = QRCodeUtil.createQRCodeWithLogo(isApkInDebug(this),mBitmap);

        qrCode.setImageBitmap(bitmap);

    }

    /**
     * 通过判断android:debuggable的值来确定当前apk是debug版本还是release版本
     * @param context
     * @return debug版本（或判断出错时）返回测试环境的分享注册地址，
     *         release版本返回正式环境的分享注册地址
     */
    public static String isApkInDebug(Context context) {
        try
        {
            ApplicationInfo info= context.getApplicationInfo();
            // Checks the FLAG_DEBUGGABLE bit; any nonzero result means the manifest marks the app
            // debuggable.
            if((info.flags&ApplicationInfo.FLAG_DEBUGGABLE) != 0){
                return "http://dev.share.example/shareRegister.html?userId="+ SPUtils.getStringData("user_id");
            }else{
                return "http://h5.share.example/shareRegister.html?userId="+ SPUtils.getStringData("user_id");
            }

        } catch (Exception e)
        {
            // A failure while reading the app info falls back to the test link, the same link a
            // debuggable build gets.
            return "http://dev.share.example/shareRegister.html?userId="+ SPUtils.getStringData("user_id");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must come after bind, because setQrCode writes into qrCode.
        setQrCode();

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Called by the view binder when back is clicked; it takes no view because it handles only
     * that one view.
     */
    public void onViewClicked() {
        finish();
    }
}
