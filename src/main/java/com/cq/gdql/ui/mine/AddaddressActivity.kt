/*
 * Shows a form for an address: recipient, phone, detail text and a province-city-area region
 * picked from a popup. With no "data" extra it adds a new address. With an AddressBean under that
 * extra it can edit or delete that address. initView sets isUpdate and addressBean, and later
 * listeners read them. The region fields go into mapParm only through initView or the picker. The
 * text fields are copied in at commit time. The combined map then goes through getRequest to one
 * of three view model calls. When the view model's success value is delivered, the screen closes.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.base.AddressBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.popup.CityPickerPopup
import kotlinx.android.synthetic.main.activity_addaddress.*

class AddaddressActivity : BaseVMActivity<MineViewModel>() {
    override fun getLayoutResId(): Int =
        R.layout.activity_addaddress

    override fun initView(savedInstanceState: Bundle?) {
        if (intent.hasExtra("data")) {
            // The delete button is shown only in edit mode, so its listener runs only after
            // addressBean has been assigned.
            delete.visibility=View.VISIBLE
            isUpdate = true
            titleTV.text="修改地址"
            addressBean =
                intent.getSerializableExtra("data") as AddressBean
            intent
            name.setText(addressBean.addressee)
            addressDetail.setText(addressBean.addressDetail)
            phone.setText(addressBean.phonenumber)
            // Seeding the region keys matters here because commit never rewrites them. They change
            // only when the picker is confirmed.
            mapParm["province"]=addressBean.province
            mapParm["city"]=addressBean.city
            mapParm["area"]=addressBean.area
            // The label joins the three parts with hyphens, for example "A-B-C". Commit's region
            // check tests this label, not mapParm.
            province.text="${addressBean.province}-${addressBean.city}-${addressBean.area}"
        } else {
            titleTV.text="添加地址"
        }

    }

    override fun initListener() {
        commit.setOnClickListener {
            // The checks run in order (detail, recipient, phone, region), and the first empty one
            // stops the click without any request.
            if (addressDetail.text.toString().length == 0) {
                ToastUtils.showShort("请输入详细地址")
                return@setOnClickListener
            } else if (name.text.toString().length == 0) {
                ToastUtils.showShort("请输入收件人")
                return@setOnClickListener
            } else if (phone.text.toString().length == 0) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            } else if (province.text.toString().length == 0) {
                ToastUtils.showShort("请选择区域")
                return@setOnClickListener
            }
            mapParm["addressDetail"]= addressDetail.text.toString()
            mapParm["addressee"]= name.text.toString()
            mapParm["phonenumber"]= phone.text.toString()
            mapParm["userId"]= MyApplication.userId
            if (isUpdate) {
           mapParm["id"]=addressBean.id
                mViewModel.updateBUserAddress(getRequest(mapParm))
            }else{
                mViewModel.addUsrAddress(getRequest(mapParm))
            }
        }
        delete.setOnClickListener{

            // Delete reuses the shared mapParm. Besides userId and id, it carries whatever keys
            // initView or the picker already put there.
            mapParm["userId"]= MyApplication.userId
            mapParm["id"]=addressBean.id
            mViewModel. deleteBUserAddressById(getRequest(mapParm))
        }
        // Confirming the picker overwrites all three region keys and the label together. Each
        // value is unwrapped with !!, which throws if the picker passes null.
        addressRL.setOnClickListener{  val popupView = CityPickerPopup(this)
            popupView!!.setCityPickerListener(object : CityPickerListener {
                override fun onCityConfirm(prov: String?, city: String?, area: String?, view: View?) {
                    mapParm["province"]=prov!!
                    mapParm["city"]=city!!
                    mapParm["area"]=area!!
                    province.text="$prov-$city-$area"
                }
                override fun onCityChange(province: String?, city: String?, area: String?) {

                }
            })
            val builder =  XPopup.Builder(this)
            builder.asCustom(popupView).show()
        }
        back.setOnClickListener {
            finish()
        }
    }

    var mapParm = HashMap<String, String>()

    override fun initData() {
        mViewModel.success.observe(this, Observer {
            // 1003 selects the add message; add, edit and delete results all fall to the generic
            // message otherwise. The screen closes in every case.
            if (it!=null&&it==1003){
                ToastUtils.showShort("添加成功")
            }else{
                ToastUtils.showShort("成功")

            }
            finish()
        })

    }

    var isUpdate = false

    lateinit var addressBean: AddressBean
}
