/*
 * Lets the user add or edit a bank card and submit it through MineViewModel. initView switches to
 * edit mode when the intent carries a BankListBean under "data" and prefills the fields from it.
 * The commit button checks the four inputs, copies them into a shared request map and calls either
 * addBBank or updateBBank. A city picker popup fills the region field, and initData shows a toast
 * and closes the screen once the view model reports success.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.base.BankListBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.popup.CityPickerPopup
import kotlinx.android.synthetic.main.activity_addbank.*

class AddBankActivity : BaseVMActivity<MineViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_addbank
    }

    // Assigned only in edit mode; reading it when isUpdate is false throws because a lateinit
    // property that was never set cannot be read.
    lateinit var bankListBean :BankListBean
    var isUpdate = false

    // Created once per activity and reused by every commit click, and each click overwrites the
    // same keys.
    private var request = getMap()
    override fun initView(savedInstanceState: Bundle?) {
        if (intent.hasExtra("data")){
            isUpdate = true
            titleTV.text = "修改银行卡"
            bankListBean = intent.getSerializableExtra("data") as BankListBean

            bankname.setText(bankListBean.bankName)
            name.setText(bankListBean.userName)
            // The region label holds bankAccount, and commit sends it back under the same key, so
            // an edit keeps the old region unless the user picks a new one.
            province1.text = bankListBean.bankAccount
            cardnum.setText(bankListBean.bankNo)
        }else{
            titleTV.text = "添加银行卡"
        }
    }

    override fun initListener() {

        commit.setOnClickListener {
            if (bankname.text.toString().isEmpty()){
                ToastUtils.showShort("请输入开户行")
                return@setOnClickListener
            }
            if (name.text.toString().isEmpty()){
                ToastUtils.showShort("请输入持卡人")
                return@setOnClickListener
            }
            if (cardnum.text.toString().isEmpty()){
                ToastUtils.showShort("请输入卡号")
                return@setOnClickListener
            }
            // The checks run in this order and stop at the first empty field, so only that field's
            // toast is shown.
            if (province1.text.toString().isEmpty()){
                ToastUtils.showShort("请选择区域")
                return@setOnClickListener
            }
            request["bankName"] = bankname.text.toString()
            request["userName"] = name.text.toString()
            request["bankNo"] = cardnum.text.toString()
            request["bankAccount"] = province1.text.toString()

            request["userId"] = MyApplication.userId
            if (isUpdate){
                request["id"] = bankListBean.id
                mViewModel.updateBBank(getRequest(request))
            }else {
                mViewModel.addBBank(getRequest(request))
            }
        }

        addressRL.setOnClickListener {

            val popup = CityPickerPopup(this)
            popup.setCityPickerListener(object :CityPickerListener{
                override fun onCityConfirm(
                    prov: String?,
                    city: String?,
                    area: String?,
                    v: View?
                ) {
                    // Joins the three parts with hyphens, so province P, city C and area A give
                    // P-C-A; a null part is written as the text null.
                    province1 .text =  prov +"-"+city+"-"+area
                }

                override fun onCityChange(province: String?, city: String?, area: String?) {
                }
            })

            XPopup.Builder(this)
                .asCustom(popup)
                .show()
        }

        back.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

        mViewModel.success.observe(this, Observer {
            // The view model posts 1001 after an add and 1002 after an update.
            if (it == 1002) {
                ToastUtils.showShort("修改成功")
            }else ToastUtils.showShort("添加成功")
            finish()
        })
    }
}
