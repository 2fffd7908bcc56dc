/*
 * Drives a staged identity verification screen with three panels shown one at a time: llUserInfo
 * first, llIdCard after sfzauth succeeds, llDrivingInfo after phoneauth succeeds, and the screen
 * closes after jszauth or validuser succeeds. Photos arrive by two routes. ID card sides go
 * through IDCardCamera and return with result code 17. Every other image goes through the
 * permission check, a camera-or-album sheet, the system crop into a fixed file, JPEG size
 * reduction and PNG Base64 encoding routed by whichIcon. The Base64 strings and the ID card OCR
 * result stay in fields until they are copied into request beans, serialized with Gson and handed
 * to the presenter, whose show* callbacks move the screen on.
 */
package com.cq.gdql.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerIdentityComponent;
import com.cq.gdql.di.module.IdentityModule;
import com.cq.gdql.entity.post.JszauthBean;
import com.cq.gdql.entity.post.PhoneauthBean;
import com.cq.gdql.entity.post.SfzauthBean;
import com.cq.gdql.entity.post.SfzocrBean;
import com.cq.gdql.entity.post.VaildUser;
import com.cq.gdql.entity.result.JszauthResult;
import com.cq.gdql.entity.result.JszocrResult;
import com.cq.gdql.entity.result.PhoneauthResult;
import com.cq.gdql.entity.result.SfzauthResult;
import com.cq.gdql.entity.result.SfzocrResult;
import com.cq.gdql.mvp.contract.IdentityContract;
import com.cq.gdql.mvp.presenter.IdentityPresenter;
import com.cq.gdql.utils.FileProvider7;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.PermissionUtil;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the IdentityContract view: the presenter calls the show* methods with each response,
 * and this code treats a null result as failure, either leaving the panel unchanged or clearing a
 * stored image.
 */
public class IdentityActivity extends BaseActivity<IdentityPresenter> implements IdentityContract.IdentityView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.user_front)
    TextView userFront;
    @BindView(R.id.ll_userInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.shenfenzheng_front)
    TextView shenfenzhengFront;
    @BindView(R.id.shenfenzheng_back)
    TextView shenfenzhengBack;
    @BindView(R.id.ll_idCard)
    LinearLayout llIdCard;
    @BindView(R.id.driver_license_main)
    TextView driverLicenseMain;
    @BindView(R.id.driver_license_other)
    TextView driverLicenseOther;
    @BindView(R.id.ll_drivingInfo)
    LinearLayout llDrivingInfo;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;
    @BindView(R.id.edit_shenfenzheng_code)
    EditText editShenfenzhengCode;
    @BindView(R.id.edit_driver_license_code)
    EditText editDriverLicenseCode;

    /**
     * Request codes for the album, camera and crop round trips. They differ from the 1 and 2
     * passed to IDCardCamera and from the permission codes 1002 to 1004, so each result source can
     * be told apart.
     */
    private static final int ALBUM_REQUEST_CODE = 11;
    private static final int CAMERA_REQUEST_CODE = 12;
    private static final int CROP_SMALL_PICTURE = 13;

    /**
     * Target file of the latest camera capture; onActivityResult rebuilds the content Uri from it,
     * so it must still point at the file written by getPicFromCamera.
     */
    private File tempFile;
    /**
     * Crop output path, filled lazily by getPath; it stays null until the first crop is started,
     * and every crop overwrites the same file.
     */
    private String mFile;
    /**
     * Base64 of each chosen image; a null or empty value counts as not chosen in the next-step
     * checks, which is why failed OCR callbacks reset these to an empty string.
     */
    private String userFrontBase64;
    private String shenfenzhengFrontBase64;
    private String shenfenzhengBackBase64;
    private String driverLicenseMainBase64;
    private String driverLicenseOtherBase64;
    /**
     * OCR result for the ID card front, set only by showSfzocr; its name and number feed the
     * sfzauth, phoneauth and jszauth bodies.
     */
    private SfzocrResult sfzocrResult;
    private JszocrResult jszocrResult;
    /**
     * Slot the next cropped image fills: 1 user photo, 2 ID front, 3 ID back, 4 licence main page,
     * 5 licence other page. It is set by the click that starts a capture and read later by
     * convertIconToString or showJszocr, so a second click before the result arrives changes where
     * the image lands.
     */
    private int whichIcon = 1;
    @BindView(R.id.iv_background_front_idCard)
    ImageView ivBackgroundFrontIdCard;
    @BindView(R.id.iv_background_back_idCard)
    ImageView ivBackgroundBackIdCard;

    @Override
    protected int setLayout() {
        return R.layout.activity_identity;
    }

    @Override
    protected void init() {
        // Starts on the first stage with only llUserInfo visible; showSfzauth and showPhoneauth
        // later swap the visible panel and the title.
        tvTitle.setText("身份证认证");
        llUserInfo.setVisibility(View.VISIBLE);
        llIdCard.setVisibility(View.GONE);
        llDrivingInfo.setVisibility(View.GONE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module that is given this
        // view, then injects this activity's fields.
        DaggerIdentityComponent
                .builder()
                .appComponent(appComponent)
                .identityModule(new IdentityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {
        showProgressDialog("信息认证中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    /**
     * Left empty, so errors passed to this callback put no message on screen; while a request
     * runs, only the progress dialog gives feedback.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout; every view
        // access below depends on this having run.
        ButterKnife.bind(this);
    }

    /**
     * Single click dispatcher. Capture buttons set whichIcon before starting a capture. The next
     * buttons validate input and build the matching request bean for the presenter, returning
     * early with a toast at the first failed check.
     */
    @OnClick({R.id.back, R.id.user_front, R.id.tv_btn_next1, R.id.driver_license_main, R.id.driver_license_other, R.id.tv_btn_next2, R.id.tv_btn_next3, R.id.shenfenzheng_front, R.id.shenfenzheng_back, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.user_front:
                whichIcon = 1;
                GetPermissions();
                break;
            case R.id.shenfenzheng_front:
                whichIcon = 2;
                // ID card sides skip the sheet and the crop: IDCardCamera opens with request code
                // 1 for the front and 2 for the back, and its result reaches onActivityResult with
                // result code 17.
                IDCardCamera.create(this).openCamera(1);
                break;
            case R.id.shenfenzheng_back:
                IDCardCamera.create(this).openCamera(2);
                break;
            case R.id.driver_license_main:
                whichIcon = 4;
                GetPermissions();
                break;
            case R.id.driver_license_other:
                whichIcon = 5;
                GetPermissions();
                break;
            case R.id.tv_btn_next1:
                // Checks run in order and stop at the first failure, so only one toast shows. The
                // ID number sent below comes from sfzocrResult; the edit text is only checked for
                // being non-empty here.
                if (!TextCheckUtil.isUsable(editName.getText().toString())) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请输入本人姓名");
                    return;
                }
                if (!TextCheckUtil.isMobileNO(editPhoneCode.getText().toString())) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请输入手机号码");
                    return;
                }
                if (!TextCheckUtil.isUsable(editShenfenzhengCode.getText().toString())) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请输入身份证号");
                    return;
                }
                // The phone authentication body combines the stored ID card images and OCR fields
                // with the typed phone number; the user id and token are read from SPUtils under
                // user_id and uutoken.
                PhoneauthBean phoneauthBean = new PhoneauthBean();
                PhoneauthBean.HeaderBean header = new PhoneauthBean.HeaderBean();
                header.setChannelcode("ANDROIDPASSENGER");
                header.setChannelname("乘客安卓端");
                header.setTransid(HeaderBeanUtils.TRANSID);
                PhoneauthBean.BodyBean body = new PhoneauthBean.BodyBean();
                body.setIdcardfront(shenfenzhengFrontBase64);
                body.setIdcardback(shenfenzhengBackBase64);
                body.setIdcardnum(sfzocrResult.getIdcard());
                body.setSex(sfzocrResult.getSex());
                body.setTruename(sfzocrResult.getName());
                body.setUserid(SPUtils.getStringData("user_id"));
                body.setUserphone(editPhoneCode.getText().toString());
                header.setUserToken(SPUtils.getStringData("uutoken"));
                phoneauthBean.setBody(body);
                phoneauthBean.setHeader(header);
                String phoneAuthJson = new Gson().toJson(phoneauthBean);
                // The serialized JSON goes out as an application/json body; on success the
                // presenter calls showPhoneauth.
                RequestBody phoneAuthRequest = RequestBody.create(MediaType.parse("application/json"), phoneAuthJson);
                mPresenter.phoneauth(phoneAuthRequest);
                break;
            case R.id.tv_btn_next2:
                // Both sides must be encoded and the front OCR must have succeeded. showSfzocr
                // clears the front string on a null result, so a failed recognition stops here.
                if (!TextCheckUtil.isUsable(shenfenzhengFrontBase64) || !TextCheckUtil.isUsable(shenfenzhengBackBase64)) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请上传身份证照片");
                    return;
                }
                if (sfzocrResult == null) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请上传身份证照片");
                    return;
                }
                // Only the OCR name and number plus the user id go into this body; the images are
                // not part of it.
                SfzauthBean sfzauthBean = new SfzauthBean();
                SfzauthBean.HeaderBean header2 = new SfzauthBean.HeaderBean();
                header2.setChannelcode("ANDROIDPASSENGER");
                header2.setChannelname("乘客安卓端");
                header2.setTransid(HeaderBeanUtils.TRANSID);
                SfzauthBean.BodyBean body2 = new SfzauthBean.BodyBean();
                body2.setIdcardnum(sfzocrResult.getIdcard());
                body2.setTruename(sfzocrResult.getName());
                body2.setUserid(SPUtils.getStringData("user_id"));
                header2.setUserToken(SPUtils.getStringData("uutoken"));
                sfzauthBean.setBody(body2);
                sfzauthBean.setHeader(header2);
                String sfzauthJson = new Gson().toJson(sfzauthBean);
                RequestBody sfzauthRequest = RequestBody.create(MediaType.parse("application/json"), sfzauthJson);
                // On success, showSfzauth moves the screen to the llIdCard panel.
                mPresenter.sfzauth(sfzauthRequest);
                break;
            case R.id.tv_btn_next3:
                // Both licence pages and the file number are required; the licence body also
                // reuses the name and ID number from sfzocrResult.
                if (!TextCheckUtil.isUsable(driverLicenseMainBase64) || !TextCheckUtil.isUsable(driverLicenseOtherBase64)) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请上传驾驶证照片");
                    return;
                }
                if (!TextCheckUtil.isUsable(editDriverLicenseCode.getText().toString())) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请输入档案编号");
                    return;
                }
                JszauthBean jszauthBean = new JszauthBean();
                JszauthBean.HeaderBean header3 = new JszauthBean.HeaderBean();
                header3.setChannelcode("ANDROIDPASSENGER");
                header3.setChannelname("乘客安卓端");
                header3.setTransid(HeaderBeanUtils.TRANSID);
                header3.setUserToken(SPUtils.getStringData("uutoken"));
                JszauthBean.BodyBean body3 = new JszauthBean.BodyBean();
                body3.setDriverlicenseback(driverLicenseOtherBase64);
                body3.setDriverlicensefront(driverLicenseMainBase64);
                body3.setFilenumber(editDriverLicenseCode.getText().toString());
                body3.setIdcard(sfzocrResult.getIdcard());
                body3.setUsername(sfzocrResult.getName());
                body3.setUserid(SPUtils.getStringData("user_id"));
                jszauthBean.setBody(body3);
                jszauthBean.setHeader(header3);
                String jszauthJson = new Gson().toJson(jszauthBean);
                RequestBody jszauthRequest = RequestBody.create(MediaType.parse("application/json"), jszauthJson);
                // On success, showJszauth shows the server message and closes the screen.
                mPresenter.jszauth(jszauthRequest);
                break;
            case R.id.enter_tv:
                // Full submission path: it repeats the first-stage text checks, also requires the
                // licence number, and then demands all five images before validuser sends
                // everything together.
                if (!TextCheckUtil.isUsable(editName.getText().toString())) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请输入本人姓名");
                    return;
                }
                if (!TextCheckUtil.isMobileNO(editPhoneCode.getText().toString())) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请输入手机号码");
                    return;
                }
                if (!TextCheckUtil.isUsable(editShenfenzhengCode.getText().toString())) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请输入身份证号");
                    return;
                }
                if (!TextCheckUtil.isUsable(editDriverLicenseCode.getText().toString())) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请输入驾驶证号");
                    return;
                }
                if (!TextCheckUtil.isUsable(userFrontBase64) || !TextCheckUtil.isUsable(shenfenzhengFrontBase64) || !TextCheckUtil.isUsable(shenfenzhengBackBase64) || !TextCheckUtil.isUsable(driverLicenseMainBase64) || !TextCheckUtil.isUsable(driverLicenseOtherBase64)) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "请选择完对应图片");
                    return;
                }
                validuser();
                break;
        }
    }

    /**
     * Builds one request from everything typed and chosen. Unlike the staged requests, it takes
     * the name and ID number from the edit texts rather than from sfzocrResult; its success
     * callback, showIdentity, closes the screen.
     */
    private void validuser() {
        VaildUser vaildUser = new VaildUser();
        VaildUser.HeaderBean header = new VaildUser.HeaderBean();
        VaildUser.BodyBean body = new VaildUser.BodyBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));
        body.setTruename(editName.getText().toString());
        body.setUserphone(editPhoneCode.getText().toString());
        body.setUserphoto(userFrontBase64);
        body.setIdcardnum(editShenfenzhengCode.getText().toString());
        body.setIdcardfront(shenfenzhengFrontBase64);
        body.setIdcardback(shenfenzhengBackBase64);
        body.setDriverlicensenum(editDriverLicenseCode.getText().toString());
        body.setDriverlicensefront(driverLicenseMainBase64);
        body.setDriverlicenseback(driverLicenseOtherBase64);
        vaildUser.setBody(body);
        vaildUser.setHeader(header);
        String vaildUserJson = new Gson().toJson(vaildUser);
        RequestBody vaildUserRequest = RequestBody.create(MediaType.parse("application/json"), vaildUserJson);
        mPresenter.validuser(vaildUserRequest);
    }

    /**
     * 权限获取
     */
    private void GetPermissions() {
        //拍照的权限（由于相机使用到文件所以必须有文件读写权限）
        if (PermissionUtil.checkSelfPermission(IdentityActivity.this, Manifest.permission.CAMERA,
                1002)
                && PermissionUtil.checkSelfPermission(IdentityActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                1003)
                && PermissionUtil.checkSelfPermission(IdentityActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE,
                1004)) {
            // The && short-circuits, so each permission is checked only after the previous one
            // passed, and the sheet opens only when all three checks return true. The codes 1002
            // to 1004 match onRequestPermissionsResult, which only toasts on denial, so after
            // granting the user must tap the button again.
            showSheetDialog();
        }
    }

    private void showSheetDialog() {
        final String[] stringItems = {"拍照获取", "通过相册"};
        // Position 0 is the camera and 1 the album, matching the order of stringItems; the dialog
        // is dismissed before the chosen capture starts.
        final ActionSheetDialog mActionSheetDialog = new ActionSheetDialog(IdentityActivity.this, stringItems, null);
        mActionSheetDialog.title("选择图片获取方式").titleTextSize_SP(14.5f);
        mActionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                mActionSheetDialog.dismiss();
                switch (position) {
                    case 0:// 拍照获取
                        getPicFromCamera();
                        break;
                    case 1:// 通过相册
                        getPicFromAlbm();
                        break;
                }
            }
        });
        mActionSheetDialog.show();
    }

    private void getPicFromAlbm() {
        // An album pick returns through ALBUM_REQUEST_CODE with the image Uri in data, which goes
        // straight to the crop step.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    private void getPicFromCamera() {
        // The current time in milliseconds names the file, so successive captures do not overwrite
        // each other.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(),
                System.currentTimeMillis()+ ".png");
        // 通过FileProvider创建一个content类型的Uri
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a content Uri from FileProvider7 as its output target. On N and
        // above it also gets the write grant flag so it can store the photo there.
        Uri uri = FileProvider7.getUriForFile(IdentityActivity.this, tempFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 加入Flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Log.e("getPicFromCamera", uri.toString());
        }
        // The result arrives as CAMERA_REQUEST_CODE, and the photo is then read back through
        // tempFile rather than from the returned intent.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * Hands the image to the system crop action with a 3:2 frame and a 1080 by 720 output size.
     * Because return-data is false, the cropped image goes to the EXTRA_OUTPUT file from getPath,
     * and onActivityResult reads it back through mFile.
     */
    private void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read and write grants let the cropping app open the given Uri and write its output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 3);// 这两项为裁剪框的比例
        intent.putExtra("aspectY", 2);// x:y=3:2
        intent.putExtra("outputX", 1080);// 图片输出大小
        intent.putExtra("outputY", 720);
        intent.putExtra("return-data", false);
        File tempFile = new File(getPath());
        // Creates the parent folder on first use, since the output file's directory may not exist
        // yet.
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * Fixes the crop output path on the first call and caches it in mFile, so decodeFile(mFile) in
     * onActivityResult sees a non-null path only after a crop has been started.
     */
    private String getPath() {
        if (mFile == null){
            mFile = Environment.getExternalStorageDirectory() + "/wode/outtemp.png";
        }
        return mFile;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only reports denial with a toast, and a grant does nothing here; any other code goes to
        // the superclass.
        switch (requestCode) {
            case 1002://摄像头权限申请返回结果
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "未授权摄像头权限");
                }
                break;
            case 1003://写存储权限申请返回结果
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "未授权写存储权限");
                }
                break;
            case 1004://读存储权限申请返回结果
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastByThread(IdentityActivity.this, "未授权读存储权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Handles every returned intent. IDCardCamera results are recognised by result code 17 rather
     * than RESULT_OK, then split by the request code 1 or 2 given in onViewClicked. The switch
     * below routes the album, camera and crop codes, and the two parts never overlap because 1 and
     * 2 never equal 11, 12 or 13.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 身份证相机返回的结果码
        if (resultCode == 17) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                //用法和拍照拿到的图片路径一样
                Log.d("身份证正面BASE64：", "111111111111111111111111111111111");
                // Front side: the photo is decoded at half width and height, reduced by
                // compressImage, re-encoded as PNG and Base64, and sent to OCR. The preview and
                // label wait for showSfzocr, which shows them only when recognition returns a
                // result.
                if (requestCode == 1) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bit = BitmapFactory.decodeFile(imagePath, getBitmapOption(2));
                    Bitmap bitmap1 = compressImage(bit);
                    bitmap1.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes1 = baos.toByteArray();
                    shenfenzhengFrontBase64 = Base64.encodeToString(bytes1, Base64.DEFAULT);
                    Log.d("身份证正面BASE64：", shenfenzhengFrontBase64.trim());
                    //身份证识别
                    SfzocrBean sfzocrBean = new SfzocrBean();
                    SfzocrBean.HeaderBean header = new SfzocrBean.HeaderBean();
                    header.setChannelcode("ANDROIDPASSENGER");
                    header.setChannelname("乘客安卓端");
                    header.setTransid(HeaderBeanUtils.TRANSID);
                    header.setUserToken(SPUtils.getStringData("uutoken"));
                    SfzocrBean.BodyBean body = new SfzocrBean.BodyBean();
                    body.setIdcardfront(shenfenzhengFrontBase64.trim());
                    body.setUserid(SPUtils.getStringData("user_id"));
                    sfzocrBean.setBody(body);
                    sfzocrBean.setHeader(header);
                    String json = new Gson().toJson(sfzocrBean);
                    RequestBody sfzocrBeanRequest = RequestBody.create(MediaType.parse("application/json"), json);
                    mPresenter.sfzocr(sfzocrBeanRequest);
                } else if (requestCode == 2) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bit = BitmapFactory.decodeFile(imagePath, getBitmapOption(2));
                    Bitmap bitmap1 = compressImage(bit);
                    bitmap1.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    shenfenzhengBackBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                    shenfenzhengBack.setText("身份证反面照(已选择)");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    ivBackgroundBackIdCard.setImageBitmap(bitmap);
                }
            }
        }
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                // Album pick: the selected Uri goes to the crop step only when the user did not
                // cancel.
                if (resultCode == RESULT_OK) {
                    //取得返回的Uri,基本上选择照片的时候返回的是以Uri形式，但是在拍照中有得机子呢Uri是空的，所以要特别注意
                    //所选择的图片地址
                    startPhotoZoom(data.getData());
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    //所拍摄图片的地址
                    Uri uri = FileProvider7.getUriForFile(IdentityActivity.this, tempFile);
                    // Camera: the Uri is rebuilt from tempFile, because the capture wrote to that
                    // file.
                    startPhotoZoom(uri);
                }
                break;
            case CROP_SMALL_PICTURE:
                // Cropped image: it is decoded from the fixed crop file, reduced in size and
                // stored in the slot chosen by whichIcon.
                if (data != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFile);
                    Bitmap bitmap1 = compressImage(bitmap);
                    convertIconToString(bitmap1);
                } else {
                    Log.e("data", "data为空");
                }
                break;
        }
    }


    /**
     * 生成按inSampleSize采样解码图片的参数
     *
     * @param inSampleSize 采样率
     * @return  解码参数
     */
    public static BitmapFactory.Options getBitmapOption(int inSampleSize){
        // Requests a garbage collection before large photos are decoded. An inSampleSize of 2
        // halves each dimension, so a 4000 by 3000 photo decodes as 2000 by 1500, a quarter of the
        // pixels.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * 质量压缩图片，直到不超过100KB
     * @param image 原图
     * @return 压缩后的bitmap
     */
    public static Bitmap compressImage(Bitmap image) {

        // Lowers the JPEG quality in steps until the image fits. The first pass uses quality 100;
        // while the size in whole kilobytes exceeds 100, it re-encodes at 90, 80 and so on. For
        // example, 250 KB at 100, then 160 KB at 90, then 95 KB at 80 ends the loop. Because of
        // integer division, up to 103423 bytes still counts as 100 KB.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        // Decoding the JPEG back into a Bitmap gives callers pixels, not compressed bytes. The 100
        // KB bound holds only for this JPEG, so a caller that re-encodes as PNG can end up with
        // more bytes.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    //将bitmap 转换为String
    public void convertIconToString(Bitmap bitmap)
    {
        // PNG is lossless and ignores the quality argument. The Base64 DEFAULT flag wraps the
        // output into lines and ends it with a newline.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appicon = baos.toByteArray();// 转为byte数组
        // whichIcon picks the field and the label; a value outside 1 to 5 encodes the image and
        // then discards it.
        if (whichIcon == 1) {
            userFrontBase64 = Base64.encodeToString(appicon, Base64.DEFAULT);
            userFront.setText("本人照片(已选择)");
        } else if (whichIcon == 2) {
            shenfenzhengFrontBase64 = Base64.encodeToString(appicon, Base64.DEFAULT);
            shenfenzhengFront.setText("身份证正面照(已选择)");
        } else if (whichIcon == 3) {
            shenfenzhengBackBase64 = Base64.encodeToString(appicon, Base64.DEFAULT);
            shenfenzhengBack.setText("身份证反面照(已选择)");
        } else if (whichIcon == 4) {
            driverLicenseMainBase64 = Base64.encodeToString(appicon, Base64.DEFAULT);
            Log.d("驾驶证正页BASE64：", driverLicenseMainBase64.trim());
            driverLicenseMain.setText("驾驶证主页照片(已选择)");
        } else if (whichIcon == 5) {
            driverLicenseOtherBase64 = Base64.encodeToString(appicon, Base64.DEFAULT);
            driverLicenseOther.setText("驾驶证副页照片(已选择)");
        }
    }

    @Override
    public void showIdentity() {
        // Called when validuser succeeds, and ends the screen.
        finish();
    }

    @Override
    public void showSfzocr(SfzocrResult sfzocrResult) {
        Bitmap bitmap;
        if (sfzocrResult != null) {
            // Once OCR returns a result, the preview is decoded from the stored front Base64, and
            // the recognised name and number prefill the edit texts. A null result clears the
            // front string, so tv_btn_next2 stops at its image check.
            byte[] bytes1 = Base64.decode(shenfenzhengFrontBase64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes1, 0, bytes1.length);
            ivBackgroundFrontIdCard.setImageBitmap(bitmap);
            shenfenzhengFront.setText("身份证正面照(已选择)");
            this.sfzocrResult = sfzocrResult;
            editName.setText(this.sfzocrResult.getName().toString());
            editShenfenzhengCode.setText(this.sfzocrResult.getIdcard());
        } else {
            shenfenzhengFrontBase64 = "";
        }
    }

    @Override
    public void showSfzauth(SfzauthResult sfzauthResult) {
        if (sfzauthResult != null) {
            // Advances to the llIdCard panel and shows the server message as a toast; a null
            // result leaves the panel unchanged.
            ToastUtils.showToastByThread(IdentityActivity.this,sfzauthResult.getMessage());
            llUserInfo.setVisibility(View.GONE);
            llIdCard.setVisibility(View.VISIBLE);
            llDrivingInfo.setVisibility(View.GONE);
            tvTitle.setText("手机认证");
        }
    }

    @Override
    public void showPhoneauth(PhoneauthResult phoneauthResult) {
        if (phoneauthResult != null) {
            // Advances to llDrivingInfo; a null result leaves the screen as it is.
            ToastUtils.showToastByThread(IdentityActivity.this,phoneauthResult.getMessage());
            llUserInfo.setVisibility(View.GONE);
            llIdCard.setVisibility(View.GONE);
            llDrivingInfo.setVisibility(View.VISIBLE);
            tvTitle.setText("驾驶证认证");
        }
    }

    @Override
    public void showJszocr(JszocrResult jszocrResult) {
        if (jszocrResult != null) {
            // Prefills the file number only when the result carries a usable one, and marks the
            // page selected according to whichIcon. On null, the image for the current page is
            // cleared, or both pages when whichIcon is neither 4 nor 5, so a new capture is needed
            // before tv_btn_next3.
            this.jszocrResult = jszocrResult;
            if(TextCheckUtil.isUsable(jszocrResult.getFile_number())){
                editDriverLicenseCode.setText(jszocrResult.getFile_number());
            }
            if (whichIcon==4) {
                driverLicenseMain.setText("驾驶证主页照片(已选择)");
            } else if (whichIcon == 5) {
                driverLicenseOther.setText("驾驶证副页照片(已选择)");
            }
        } else {
            if(whichIcon==4){
                driverLicenseMainBase64 = "";
            }else if(whichIcon==5){
                driverLicenseOtherBase64 = "";
            }else{
                driverLicenseOtherBase64 = "";
                driverLicenseMainBase64 = "";
            }
        }
    }

    @Override
    public void showJszauth(JszauthResult jszauthResult) {
        if (jszauthResult != null) {
            // Final stage: shows the message and closes the screen; nothing happens on null.
            ToastUtils.showToastByThread(IdentityActivity.this,jszauthResult.getMessage());
            finish();
        }
    }


}
