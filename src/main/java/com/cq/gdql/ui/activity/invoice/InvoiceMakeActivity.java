/*
 * Lets the user request an invoice for orders chosen on an earlier screen. init reads those orders
 * as JSON from the "checkInvoices" intent extra, sums their fees into money, joins their ids into
 * orderId and shows the total. onViewClicked receives every bound click and toggles two choices,
 * delivery (checkType) and header kind (checkHeadType), by swapping check icons and showing the
 * matching input block. On submit it checks the fields those choices require, and submitInvoice
 * then serializes an Invoice with Gson and hands it to the presenter, which answers through
 * showMakeInvoice.
 */
package com.cq.gdql.ui.activity.invoice;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerMakeInvoiceComponent;
import com.cq.gdql.di.module.MakeInvoiceModule;
import com.cq.gdql.entity.post.Invoice;
import com.cq.gdql.entity.result.InvoiceResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.contract.MakeInvoiceContract;
import com.cq.gdql.mvp.presenter.MakeInvoicePresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.StringUtil;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 开票申请的页面
 */
public class InvoiceMakeActivity extends BaseActivity<MakeInvoicePresenter> implements MakeInvoiceContract.IMakeInvoiceView {

    /**
     * The view binding assigns these fields and clears them on unbind; every click listener it
     * sets calls onViewClicked.
     */
    TextView byMail;
    TextView byPaper;
    TextView typeDanwei;
    TextView typeGeren;
    EditText editTaitou;
    EditText editShibiehao;
    LinearLayout shibiehaoLl;
    TextView invoiceContent;
    TextView totalMoney;
    EditText editMail;
    LinearLayout infoLl;
    EditText editName;
    EditText editPhone;
    EditText editCity;
    EditText editAddress;
    EditText editMailPaper;
    LinearLayout infoLlPaper;
    /**
     * Shared by both toggle pairs: the selected item gets checkIcon and the other gets noCheck.
     */
    private Drawable checkIcon, noCheck;
    //开票方式  是邮箱还是纸质
    private int checkType = 1;
    //开票抬头 1为单位 2为个人
    private int checkHeadType = 1;
    /**
     * Orders parsed from the intent extra; initBottomSet reads the list once to derive money and
     * orderId.
     */
    private List<MyOrderListResult.OrdersBean> checkInvoices;
    /**
     * Sum of each order's fee, sent as the invoice amount.
     */
    private BigDecimal money;
    /**
     * Order ids joined by commas with no trailing comma, so ids 11 and 12 give "11,12".
     */
    private String orderId;

    @Override
    protected void init() {
        // A missing or empty extra means no orders were chosen, so the screen closes and the
        // return skips parsing and every later step.
        String data = getIntent().getStringExtra("checkInvoices");
        if (data == null || "".equals(data)){
            finish();
            ToastUtils.showToastByThread(this, "您尚未选择需开票订单");
            return;
        }
        // The TypeToken keeps the generic element type, so Gson builds OrdersBean objects rather
        // than maps.
        checkInvoices = new Gson().fromJson(data, new TypeToken<List<MyOrderListResult.OrdersBean>>() {}.getType());

        // Writes totalMoney, so the bound view fields must already be set when init runs.
        initBottomSet();
        checkIcon = getResources().getDrawable(R.mipmap.btn_yuan);
        // setCompoundDrawables draws with the drawable's own bounds, so bounds are set here;
        // without them the icons would have zero size.
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
        noCheck = getResources().getDrawable(R.mipmap.yuan_icon);
        noCheck.setBounds(0, 0, noCheck.getMinimumWidth(), noCheck.getMinimumHeight());
    }

    private void initBottomSet() {
        // The loop adds each fee to money and appends each id, putting a comma after all but the
        // last; fees 30.5 and 20 with ids 11 and 12 yield 50.5 and "11,12". An empty list leaves
        // money at zero and orderId empty.
        money = new BigDecimal(0.00);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < checkInvoices.size(); i++) {
            money = money.add(checkInvoices.get(i).getOrderfee());
            if (i == checkInvoices.size() - 1) {
                stringBuilder.append(checkInvoices.get(i).getOrderid());
            } else {
                stringBuilder.append(checkInvoices.get(i).getOrderid() + ",");
            }
        }
        orderId = stringBuilder.toString();
        totalMoney.setText(StringUtil.decimalFormat(money) + "元整");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph from the app-wide component and a module that receives this
        // view, then injects the presenter into this activity.
        DaggerMakeInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .makeInvoiceModule(new MakeInvoiceModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners after the base class has finished its own
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_invoice_make;
    }


    /**
     * Each toggle branch updates both items of its pair, so exactly one item per pair shows as
     * checked. It also records the choice that validation and submitInvoice read.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.by_mail://邮寄电子发票
                byMail.setTextColor(getResources().getColor(R.color.btn_color));
                byMail.setCompoundDrawables(checkIcon, null, null, null);
                //另一个选中图标置灰
                byPaper.setTextColor(getResources().getColor(R.color.text_black));
                byPaper.setCompoundDrawables(noCheck, null, null, null);
                // Electronic delivery shows the email block and hides the postal block.
                infoLl.setVisibility(View.VISIBLE);
                infoLlPaper.setVisibility(View.GONE);
                checkType = 1;
                break;
            case R.id.by_paper://邮寄纸质发票
                byMail.setTextColor(getResources().getColor(R.color.text_black));
                byMail.setCompoundDrawables(noCheck, null, null, null);
                byPaper.setTextColor(getResources().getColor(R.color.btn_color));
                byPaper.setCompoundDrawables(checkIcon, null, null, null);
                infoLl.setVisibility(View.GONE);
                infoLlPaper.setVisibility(View.VISIBLE);
                checkType = 2;
                break;
            case R.id.type_danwei://抬头类型 公司
                typeDanwei.setTextColor(getResources().getColor(R.color.btn_color));
                typeDanwei.setCompoundDrawables(checkIcon, null, null, null);
                typeGeren.setTextColor(getResources().getColor(R.color.text_black));
                typeGeren.setCompoundDrawables(noCheck, null, null, null);
                // The tax-number row is shown only for a company header.
                shibiehaoLl.setVisibility(View.VISIBLE);
                checkHeadType = 1;
                break;
            case R.id.type_geren://抬头类型 个人
                typeDanwei.setTextColor(getResources().getColor(R.color.text_black));
                typeDanwei.setCompoundDrawables(noCheck, null, null, null);
                typeGeren.setTextColor(getResources().getColor(R.color.btn_color));
                typeGeren.setCompoundDrawables(checkIcon, null, null, null);
                shibiehaoLl.setVisibility(View.GONE);
                checkHeadType = 2;
                break;
            // Checks run in order and stop at the first failing field with a toast. The header
            // name is always required, and the tax number only for a company header. Email mode
            // then needs a valid address, while paper mode needs contact name, mobile number,
            // region and street address.
            case R.id.enter_tv://提交审核开票信息
                //邮箱电子发票
                if (checkType == 1) {//校验
                    if (checkHeadType == 1) {
                        if (!TextCheckUtil.isUsable(editTaitou.getText().toString())) {
                            ToastUtils.showToastByThread(this, "请填写企业名称");
                            return;
                        } else if (!TextCheckUtil.isUsable(editShibiehao.getText().toString())) {
                            ToastUtils.showToastByThread(this, "请输入纳税人识别号");
                            return;
                        }
                    } else {
                        if (!TextCheckUtil.isUsable(editTaitou.getText().toString())) {
                            ToastUtils.showToastByThread(this, "请填写您的姓名");
                            return;
                        }
                    }

                    if (!TextCheckUtil.isEmail(editMail.getText().toString())) {
                        ToastUtils.showToastByThread(this, "请输入您接收电子发票的电子邮箱");
                        return;
                    }
                    //纸质发票
                } else {
                    if (checkHeadType == 1) {
                        if (!TextCheckUtil.isUsable(editTaitou.getText().toString())) {
                            ToastUtils.showToastByThread(this, "请填写企业名称");
                            return;
                        } else if (!TextCheckUtil.isUsable(editShibiehao.getText().toString())) {
                            ToastUtils.showToastByThread(this, "请输入纳税人识别号");
                            return;
                        }
                    } else {
                        if (!TextCheckUtil.isUsable(editTaitou.getText().toString())) {
                            ToastUtils.showToastByThread(this, "请填写您的姓名");
                            return;
                        }
                    }
                    // editMailPaper is not checked here, and its text is sent as typed.
                    if (!TextCheckUtil.isUsable(editName.getText().toString())) {
                        ToastUtils.showToastByThread(this, "请输入联系人姓名");
                        return;
                    } else if (!TextCheckUtil.isMobileNO(editPhone.getText().toString())) {
                        ToastUtils.showToastByThread(this, "请输入正确的联系电话");
                        return;
                    } else if (!TextCheckUtil.isUsable(editCity.getText().toString())) {
                        ToastUtils.showToastByThread(this, "请选择省市县/区");
                        return;
                    } else if (!TextCheckUtil.isUsable(editAddress.getText().toString())) {
                        ToastUtils.showToastByThread(this, "请输入详细地址");
                        return;
                    }
                }
                //校验通过 提交申请
                submitInvoice();
                break;
            // Clicks from more_ll, which the binding also routes here, have no case and end in
            // this branch.
            default:
                break;
        }
    }

    /**
     * Builds the request from the state fixed in init and the toggles. Every request gets the
     * order ids, total, a fixed content text, the stored user id and the header fields. Electronic
     * delivery adds the email field; paper delivery adds contact, address and email fields.
     */
    private void submitInvoice() {
        Invoice invoice = new Invoice();
        Invoice.BodyBean bodyBean = new Invoice.BodyBean();
        bodyBean.setOrder_ids(orderId);
        bodyBean.setAmount(money);
        bodyBean.setContent("汽车租赁服务");
        bodyBean.setUser_id(SPUtils.getStringData("user_id"));
        bodyBean.setType(checkType);
        Invoice.HeaderBean headerBean = new Invoice.HeaderBean();
        if (checkType == 1) {//邮箱电子发票
            bodyBean.setHead_type(checkHeadType);
            bodyBean.setHead_name(editTaitou.getText().toString());
            // The tax number stays unset for a personal header.
            if (checkHeadType == 1){//公司时才有
                bodyBean.setTax_number(editShibiehao.getText().toString());
            }
            bodyBean.setDetail(typeDanwei.getText().toString());
            bodyBean.setEmail(editMail.getText().toString());
        } else {//纸质发票

            bodyBean.setHead_type(checkHeadType);
            bodyBean.setHead_name(editTaitou.getText().toString());
            if (checkHeadType == 1){//公司时才有
                bodyBean.setTax_number(editShibiehao.getText().toString());
            }
            bodyBean.setDetail(typeDanwei.getText().toString());

            bodyBean.setPeople(editName.getText().toString());
            bodyBean.setPhone(editPhone.getText().toString());
            bodyBean.setRegion(editCity.getText().toString());
            bodyBean.setAddress(editAddress.getText().toString());
            bodyBean.setEmail(editMailPaper.getText().toString());

        }
        // Request header: a fixed channel code and name, the transid from HeaderBeanUtils and the
        // token stored under "uutoken".
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        invoice.setBody(bodyBean);
        invoice.setHeader(headerBean);
        String json = new Gson().toJson(invoice);
        // Sent as a JSON body; the presenter makes the call and reports back through
        // showMakeInvoice.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.orderReceipt(requestBody);
    }

    @Override
    public void showMakeInvoice(InvoiceResult result) {
        // A null result does nothing and leaves the form open; otherwise the server's message is
        // shown before the success screen opens.
        if (result != null){
            ToastUtils.showToastByThread(this, result.getMessage());
            UiUtils.startActivity(this, InvoiceSuccessActivity.class, true);
        }
    }

    /**
     * The progress and error callbacks from the presenter are empty, so a failure shows no message
     * on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String loginError) {

    }
}
