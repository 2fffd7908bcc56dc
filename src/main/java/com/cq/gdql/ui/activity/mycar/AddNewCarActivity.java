/*
 * Collects a partner car application and sends it as JSON through the presenter. A photo tap sets
 * imgType and, once permissions pass, opens a camera or album sheet. Album picks go through a crop
 * that writes to the file at mFile. onActivityResult then uploads on a worker thread, and
 * selectPic stores the returned URL in the field chosen by imgType. The service network returns as
 * an activity result and the brand arrives as a broadcast to MyBCR, registered in init and
 * unregistered in onDestroy. bodyBean gets the network id when a network is picked and the other
 * fields just before sending.
 */
package com.cq.gdql.ui.activity.mycar;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerAddNewCarComponent;
import com.cq.gdql.di.module.AddNewCarModule;
import com.cq.gdql.entity.post.PartnerShipApply;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.entity.result.NetWorkResult;
import com.cq.gdql.mvp.contract.AddNewCarContract;
import com.cq.gdql.mvp.presenter.AddNewCarPresenter;
import com.cq.gdql.ui.dialog.MessageDialog;
import com.cq.gdql.ui.mine.WebActivity;
import com.cq.gdql.utils.AliYunOssUploadHelper;
import com.cq.gdql.utils.FileProvider7;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.PermissionUtil;
import com.cq.gdql.utils.QRCodeUtil;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.File;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @describe 添加新车申请页面
 */
public class AddNewCarActivity extends BaseActivity<AddNewCarPresenter> implements AddNewCarContract.IAddNewCarView {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so none of them may be read before
     * that call.
     */
    ImageView back;
    TextView haveCarTv;
    TextView noCarTv;
    TextView carBrandTv;
    EditText editPlateno;
    EditText editVinno;
    EditText editEngineno;
    ImageView havePositive;
    ImageView haveBack;
    ImageView haveSecond;
    CheckBox agreeBtn;
    ImageView haveCarImg;
    RelativeLayout address;
    TextView tvAddress;
    LinearLayout haveCarAdd;
    LinearLayout noCarAdd;
    ImageView qrCode;

    /**
     * Codes passed to startActivityForResult; onActivityResult switches on them to tell which
     * picker, crop or network screen returned.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_SMALL_PICTURE = 3;
    private static final int NETWWORK_SELECT_CODE = 4;
    private static final int BRAND_SELECT_CODE = 5;

    /**
     * getPicFromCamera sets this and onActivityResult reads it when the camera returns; each
     * capture replaces it with a new file.
     */
    private File tempFile;
    /**
     * getPath writes the crop output path here, and the CROP_SMALL_PICTURE result reads it.
     */
    private String mFile;

    /**
     * One body for the whole screen: the network id is set when a network is picked, and the
     * remaining fields are set in partnershipapply.
     */
    private PartnerShipApply.BodyBean bodyBean;
    /**
     * Icons for the selected and unselected states of the two mode labels, used by modeSet.
     */
    private Drawable checkIcon;
    private Drawable noCheck;

    TextView tvDetails;
    TextView tvExplain;

    private int imgType = 1;    //1:车辆照片 2:行驶证主页 3:行驶证副页 4:二级维保登记证

    private String carImgUrl;    //车辆照片
    private String positiveImgUrl;    //行驶证主页正面
    private String backImgUrl;    //行驶证副页反面
    private String secondImgUrl;    //二级维保登记证

    /**
     * Stays null until MyBCR receives a brand, and the submit checks refuse to send while it is
     * null.
     */
    private BrandResult brandsearchesBean;

    /**
     * Kept as a field so onDestroy can unregister the same object that initBroadcast registered.
     */
    MyBCR myBCR = new MyBCR();

    @Override
    protected void init() {
        checkIcon = getResources().getDrawable(R.mipmap.btn_yuan);
        // setCompoundDrawables draws a drawable only within its bounds, so each icon gets its
        // minimum size here. Without this, the icons modeSet sets would have zero size.
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
        noCheck = getResources().getDrawable(R.mipmap.yuan_icon);
        noCheck.setBounds(0, 0, noCheck.getMinimumWidth(), noCheck.getMinimumHeight());
        //注册广播
        initBroadcast();
        // The network result may set the network id on this body before submit.
        bodyBean = new PartnerShipApply.BodyBean();
    }

    /**
     * 生成二维码
     */
    private void setQrCode() {

        String content = "http://www.partner.example"; // 想要转换的内容
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        // The launcher bitmap is passed as the logo drawn into the code, and the result replaces
        // whatever qrCode shows.
        Bitmap bitmap = QRCodeUtil.createQRCodeWithLogo(content, backgroundBitmap);
        qrCode.setImageBitmap(bitmap);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this view passed to AddNewCarModule, then injects this
        // activity.
        DaggerAddNewCarComponent
                .builder()
                .appComponent(appComponent)
                .addNewCarModule(new AddNewCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {
        // The contract's progress calls map onto the base class's dialog.
        showProgressDialog("加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_new_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate, which must already have set the layout so the view IDs can
        // be found.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.have_car_ll:
                // The mode only changes which section is shown; the submit checks below are the
                // same in both modes.
                modeSet(1);
                break;
            case R.id.no_car_ll:
                modeSet(2);
                break;
            case R.id.car_img_rl:
                // imgType must be set before the picker opens, because selectPic reads it when the
                // upload ends to choose the URL field and tick. For example, tapping
                // driving_license_back sets 3, so the upload fills backImgUrl and shows haveBack.
                imgType = 1;
                GetPermissions();
                break;
            case R.id.driving_license_positive:
                imgType = 2;
                GetPermissions();
                break;
            case R.id.driving_license_back:
                imgType = 3;
                GetPermissions();
                break;
            case R.id.second_img_rl:
                imgType = 4;
                GetPermissions();
                break;
            case R.id.car_brand:
                UiUtils.startActivity(this, CarBrandActivity.class, false);
                break;
            case R.id.btn_enter:
                // Checks run in this order and stop at the first failure, so one tap shows one
                // toast. For example, with a network and brand chosen but the box unchecked, the
                // agreement toast shows even if no photo is uploaded.
                if (!TextCheckUtil.isUsable(bodyBean.getShopnetworkid())) {
                    ToastUtils.showToastByThread(this, "请选择所属申办网点");
                } else if (brandsearchesBean == null) {
                    ToastUtils.showToastByThread(this, "请选择车辆品牌");
                } else if (!agreeBtn.isChecked()) {
                    ToastUtils.showToastByThread(this, "您尚未同意《加入星途出行合伙人条件说明和承诺》");
                } else if (!TextCheckUtil.isUsable(carImgUrl)) {
                    ToastUtils.showToastByThread(this, "请上传车辆照片");
                } else if (!TextCheckUtil.isUsable(positiveImgUrl)) {
                    ToastUtils.showToastByThread(this, "请上传行驶证主页照片");
                } else if (!TextCheckUtil.isUsable(backImgUrl)) {
                    ToastUtils.showToastByThread(this, "请上传行驶证副页照片");
                } else if (!TextCheckUtil.isUsable(secondImgUrl)) {
                    ToastUtils.showToastByThread(this, "请上传维保凭证照片");
                } else if (!TextCheckUtil.isUsable(editPlateno.getText().toString())) {
                    ToastUtils.showToastByThread(this, "请输入车牌号");
                } else if (!TextCheckUtil.isUsable(editVinno.getText().toString())) {
                    ToastUtils.showToastByThread(this, "请输入车架号");
                } else if (!TextCheckUtil.isUsable(editEngineno.getText().toString())) {
                    ToastUtils.showToastByThread(this, "请输入发动机号");
                } else {
                    System.out.println(carImgUrl + "    " + positiveImgUrl + "    " + backImgUrl + "    " + secondImgUrl);
                    System.out.println(editPlateno.getText().toString() + "    " + editVinno.getText().toString() + "    " + editEngineno.getText().toString());
                    System.out.println("返回数据：" + new Gson().toJson(brandsearchesBean));
                    // Reached only when every check passes, so brandsearchesBean is non-null
                    // inside partnershipapply.
                    partnershipapply();
                }
                break;
            case R.id.tv_agreement_partner:
                // The partner agreement page, as the current version opens it (JoinCarInfoActivity).
                WebActivity.Companion.toWebActivity(this, "https://h5.partner.example/privateservice.html", "合伙人条件说明和承诺");
                break;
            case R.id.address:
                // The chosen network comes back through onActivityResult under
                // NETWWORK_SELECT_CODE.
                Intent intent = new Intent(AddNewCarActivity.this, NetWorkDotActivity.class);
                startActivityForResult(intent, NETWWORK_SELECT_CODE);
                break;

            case R.id.tv_details:
                // Expands the explanation to its full height; the cast expects tvExplain's parent
                // to be a LinearLayout. Nothing here collapses it again.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvExplain.getLayoutParams();

                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvExplain.setLayoutParams(layoutParams);
                break;

            case R.id.tv_two_level_maintenance:
                new MessageDialog.Builder(this)
                        .setTitle("维保凭证办理流程？")
                        .setMessage("请联系13000000000客服电话，将为您提供服务。")
                        .setCancel("取消")
                        .setConfirm("确认")
                        .setListener(dialog -> {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent1 = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + "13000000000");
                            intent1.setData(data);
                            startActivity(intent1);
                        })
                        .show();

                break;
        }
    }


    /**
     * 获取各种权限
     */
    private void GetPermissions() {
        // The sheet opens only when all three checks return true, and && stops at the first false
        // one. Codes 1002 to 1004 match the cases in onRequestPermissionsResult, which only toast
        // denials. After a grant, the user taps the photo again to reach the sheet.
        if (PermissionUtil.checkSelfPermission(AddNewCarActivity.this,
                Manifest.permission.CAMERA, 1002) &&
                PermissionUtil.checkSelfPermission(AddNewCarActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, 1003) &&
                PermissionUtil.checkSelfPermission(AddNewCarActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE, 1004)) {
            showSheetDialog();
        }
    }

    /**
     * 选择图片弹窗
     */
    private void showSheetDialog() {
        final String[] stringItems = {"拍照获取", "通过相册"};
        final ActionSheetDialog mActionSheetDialog = new ActionSheetDialog(AddNewCarActivity.this, stringItems, null);
        mActionSheetDialog.title("选择图片获取方式");
        mActionSheetDialog.titleTextSize_SP(14.5f);
        mActionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                mActionSheetDialog.dismiss();
                // Positions follow stringItems: 0 is the camera, 1 the album.
                switch (position) {
                    case 0:
                        getPicFromCamera();
                        break;
                    case 1:
                        getPicFromAlbm();
                        break;
                }
            }
        });
        mActionSheetDialog.show();
    }

    /**
     * 从相册获取
     */
    private void getPicFromAlbm() {
        // The album result is not uploaded directly; onActivityResult first hands its Uri to
        // startPhotoZoom.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        //如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 从相机获取
     */
    private void getPicFromCamera() {
        // Named by the current time in milliseconds, so each capture gets a new file in the
        // external storage root.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri2 = FileProvider7.getUriForFile(this, tempFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri2);
        // From API 24, FileProvider7 supplies the Uri, so this flag grants the camera app write
        // access to it. setFlags replaces any flags already on the intent.
        if (Build.VERSION.SDK_INT >= 24) {
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Log.e("getPicFromCamera", uri2.toString());
        }
        startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
    }

    /**
     * 上传的图片
     */
    private void selectPic(String mFile) {
        // onActivityResult calls this on a worker thread, so the upload call runs off the main
        // thread. Field and view updates are posted back with runOnUiThread.
        AliYunOssUploadHelper aliossH = new AliYunOssUploadHelper();
        // 图片路径有效时开始上传
        if (mFile != null && !"".equals(mFile)) {
            // The returned address is stored, not the local path, so submit sends links to the
            // uploaded images.
            final String imgUrl = AliYunOssUploadHelper.uploadCarImage(mFile);
            LogUtils.d("CheZaiNaEr", "阿里云OSS路径===========" + imgUrl);
            runOnUiThread(() -> {
                // A value outside 1 to 4 stores no URL, but the success tip still shows.
                if (imgType == 1) {
                    carImgUrl = imgUrl;
                    haveCarImg.setVisibility(View.VISIBLE);
                } else if (imgType == 2) {
                    positiveImgUrl = imgUrl;
                    havePositive.setVisibility(View.VISIBLE);
                } else if (imgType == 3) {
                    backImgUrl = imgUrl;
                    haveBack.setVisibility(View.VISIBLE);
                } else if (imgType == 4) {
                    secondImgUrl = imgUrl;
                    haveSecond.setVisibility(View.VISIBLE);
                }
                TipDialog.show(AddNewCarActivity.this, "图片上传成功！", TipDialog.TYPE.SUCCESS);
            });
        }
    }

    /**
     * 获取返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Uploads only if the camera wrote tempFile; a cancelled capture does not
                    // return RESULT_OK.
                    if (tempFile.exists()) {
                        //上传的图片
                        WaitDialog.show(AddNewCarActivity.this, "请稍后，图片上传中...");
                        new Thread(() -> {
                            selectPic(tempFile.getAbsolutePath());
                        }).start();
                    }
                }
                break;

            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Album picks are cropped first; their upload happens in the
                    // CROP_SMALL_PICTURE case.
                    startPhotoZoom(data.getData());
                }
                break;
            case CROP_SMALL_PICTURE:
                // Like the camera path, this upload runs on a worker thread.
                if (data != null) {
                    // mFile is copied before the thread starts, so this upload keeps its path even
                    // if a later getPath call overwrites mFile.
                    final String cropFile = mFile;
                    new Thread(() -> {
                        selectPic(cropFile);
                    }).start();
                    LogUtils.d("CheZaiNaEr", "图片路径===========" + mFile);
                } else {
                    Log.e("data", "data为空");
                }
                break;

            case NETWWORK_SELECT_CODE:
                if (data != null) {
                    // The network's name is shown and its id stored in bodyBean; the first submit
                    // check requires that id.
                    NetWorkResult.NetworksBeanX.NetworksBean netWorkBean = (NetWorkResult.NetworksBeanX.NetworksBean) data.getSerializableExtra("netWorkBean");
                    tvAddress.setText(netWorkBean.getNetworkname());
                    bodyBean.setShopnetworkid(netWorkBean.getNetworkid());
                } else {
                    Log.e("data", "网点数据不存在");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 剪切图片
     */
    private void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        // The crop result carries no image data; the cropped picture is read from the file at
        // mFile.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 10);
        intent.putExtra("aspectY", 9);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 200);
        // 200 by 180 keeps the 10:9 ratio set above: 200 ÷ 20 = 10 and 180 ÷ 20 = 9.
        intent.putExtra("outputY", 180);
        // With return-data false, the cropper writes to the EXTRA_OUTPUT file instead of putting a
        // bitmap in the result intent.
        intent.putExtra("return-data", false);
        // getPath also stores the path in mFile, which the crop result later reads.
        File file = new File(getPath());
        // Creates the folder under external storage so the cropper has somewhere to write the
        // file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        //把剪切的图片放在该文件夹下
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * 生成裁剪图片的保存路径
     */
    private String getPath() {
        // The path is the external storage root, then wode, then a 32-character random name with
        // .png.
        mFile = Environment.getExternalStorageDirectory() + "/wode/" + getRandomString(32) + ".png";
        return mFile;
    }

    /**
     * Returns length characters, each drawn from str. str holds 62 characters, so nextInt(62)
     * gives indexes 0 to 61 and reaches every one. For 32 the loop runs 32 times; for 0 it returns
     * an empty string.
     */
    private String getRandomString(int length) {
        String str = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1002: {
                // Only the first result is read, because each code matches a single permission
                // request.
                if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission Denied
                    ToastUtils.showToastByThread(AddNewCarActivity.this, "未授权摄像头权限");
                }
                break;
            }
            case 1003: {
                if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission Denied
                    ToastUtils.showToastByThread(AddNewCarActivity.this, "未授权写存储权限");
                }
                break;
            }
            case 1004: {
                if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission Denied
                    ToastUtils.showToastByThread(AddNewCarActivity.this, "未授权读存储权限");
                }
                break;
            }

            default:
                // Codes other than 1002 to 1004 go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**
     * 选择模式
     *
     * @param mode :1有车，2无车
     */
    private void modeSet(int mode) {
        // Both options are reset to unselected and both sections hidden first, so only the chosen
        // mode ends up highlighted. A mode other than 1 or 2 leaves everything unselected and
        // hidden.
        haveCarTv.setTextColor(getResources().getColor(R.color.text_black));
        haveCarTv.setCompoundDrawables(noCheck, null, null, null);
        noCarTv.setTextColor(getResources().getColor(R.color.text_black));
        noCarTv.setCompoundDrawables(noCheck, null, null, null);
        haveCarAdd.setVisibility(View.GONE);
        noCarAdd.setVisibility(View.GONE);

        switch (mode) {
            case 1:
                haveCarTv.setTextColor(getResources().getColor(R.color.btn_color));
                haveCarTv.setCompoundDrawables(checkIcon, null, null, null);
                haveCarAdd.setVisibility(View.VISIBLE);
                break;
            case 2:
                noCarTv.setTextColor(getResources().getColor(R.color.btn_color));
                noCarTv.setCompoundDrawables(checkIcon, null, null, null);
                noCarAdd.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 合伙人数据上传
     */
    private void partnershipapply() {
        // showAddNewCar closes this dialog when the presenter reports success.
        showProgressDialog("上传数据中");
        PartnerShipApply item = new PartnerShipApply();
        // 数据请求头
        PartnerShipApply.HeaderBean headerBean = new PartnerShipApply.HeaderBean();
        // The header names the channel, takes the transaction id from HeaderBeanUtils and carries
        // the user token saved under uutoken.
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        bodyBean.setUserid(SPUtils.getStringData("user_id"));
        // Brand fields come from the broadcast result. setCaroperation takes getCaroperate and
        // setCarpowertype takes getCarpower, so the names do not line up one to one.
        bodyBean.setCarbodycolor(brandsearchesBean.getCarbodycolor());//车身颜色
        bodyBean.setCarbrand(brandsearchesBean.getCarbrand());//车品牌
        bodyBean.setCarlevel(brandsearchesBean.getCarlevel());//档次
        bodyBean.setCarmodel(brandsearchesBean.getCarmodel());//车型
        bodyBean.setCaroperation(brandsearchesBean.getCaroperate());//车运营资质
        bodyBean.setCarpowertype(brandsearchesBean.getCarpower());//车动力 类型
        bodyBean.setCarprice(brandsearchesBean.getCarprice());//车价格
        bodyBean.setCarseat(brandsearchesBean.getCarseat());//总座位数
        bodyBean.setCartype(brandsearchesBean.getCartype());//车类型
        bodyBean.setCarengineno(editEngineno.getText().toString());//车发动机号，
        bodyBean.setCarplateno(editPlateno.getText().toString());//车牌，
        bodyBean.setCarvinno(editVinno.getText().toString());//车架号，字符串
        bodyBean.setCarphoto(carImgUrl);  //车辆照片
        bodyBean.setCarlicensefrontphoto(positiveImgUrl);   //行驶证主页正面
        bodyBean.setCarlicensebackphoto(backImgUrl);      //行驶证副页反面
        bodyBean.setCarsecondphoto(secondImgUrl);      // 二级维保登记证

        item.setBody(bodyBean);
        item.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(item);
        // The whole request, header and body, is serialized by Gson and sent as an
        // application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        // The presenter makes the request; success comes back through showAddNewCar.
        mPresenter.partnershipapply(body);
    }

    @Override
    public void showAddNewCar() {
        // Closes the dialog opened in partnershipapply and leaves the screen.
        dismissProgressDialog();
        finish();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Any exception from unregisterReceiver, such as for a receiver that was never registered,
        // is swallowed so that super.onDestroy still runs.
        try {
            unregisterReceiver(myBCR);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    public void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("check_brand");
        // From Android 13, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app;
        // older versions register without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myBCR, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myBCR, intentFilter);
        }
    }

    //接收车辆品牌选择结果的广播
    class MyBCR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, so it can set carBrandTv directly. A new check_brand
            // broadcast replaces any earlier brand.
            if (intent.getAction().equals("check_brand")) {
                brandsearchesBean = (BrandResult) intent.getSerializableExtra("check_brand");
                carBrandTv.setText(brandsearchesBean.getBrandname());
            }
        }
    }

}
