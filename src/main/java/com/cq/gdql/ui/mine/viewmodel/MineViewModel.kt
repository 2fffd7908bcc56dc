/*
 * Exposes the personal-area server calls to screens as LiveData. Each public method takes a
 * prepared okhttp RequestBody and runs the matching Repository call inside the base class's launch
 * block. It then either stores the returned data in one dedicated LiveData field or writes a
 * numeric code into the shared success field. Queries feed the list and object fields, while most
 * changes report only through success, so an observer must tell operations apart by code. No
 * method reads any field, so calls may run in any order, and a later result simply replaces an
 * earlier one.
 */
package com.cq.gdql.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pribelix.temp_monitoringkt.base.BaseViewModel
import com.pribelix.temp_monitoringkt.http.Repository
import com.cq.gdql.base.AddressBean
import com.cq.gdql.base.AliPayBean
import com.cq.gdql.base.AliPayMYBean
import com.cq.gdql.base.BankListBean
import com.cq.gdql.base.BillBean
import com.cq.gdql.base.CouponBean
import com.cq.gdql.base.InvoiceBean
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.base.RechargeBean
import com.cq.gdql.base.UserInfo
import com.cq.gdql.base.WXPayBean
import com.cq.gdql.base.WalletInfoBean
import okhttp3.RequestBody

class MineViewModel : BaseViewModel() {

    var walletInfo = MutableLiveData<List<WalletInfoBean>>()            //1、用户钱包记录表
    var banklistInfo = MutableLiveData<List<BankListBean>>()            //2、用户银行信息表
    var couponBeanInfo = MutableLiveData<List<CouponBean>>()            //3、优惠券发放表
    var addressBeanList = MutableLiveData<List<AddressBean>>()            //4、用户地址表
    var invoiceBeanList = MutableLiveData<List<InvoiceBean>>()            //5、开票信息表
    var orderInfoList = MutableLiveData<List<OrderInfo>>()            //6、订单表（包含订单商品表）
    /**
     * Holds the same OrderInfo type as orderInfoList but is filled only by
     * getBillingInformationOrderList, so the two order lists never overwrite each other.
     */
    var getBillList = MutableLiveData<List<OrderInfo>>()            //获取所有开票清分订单信息
    var userInfo = MutableLiveData<UserInfo>()            // 获取用户信息
    /**
     * Carries a code per change instead of a result: 1 for updateUser, 1001 addBBank, 1002
     * updateBBank, 1003 shared by the three address calls and the two billing-info calls, 1011
     * addCar, 1017 addBilling and 1018 addReturnDepositApply.
     */
    var success = MutableLiveData<Int>()  //资源修改回调
    var wxPayBean = MutableLiveData<WXPayBean>()  //微信充值回调
    var aliPayBean = MutableLiveData<AliPayBean>()  //支付宝充值回调
    var rechargeBean = MutableLiveData<List<RechargeBean>>()  //充值记录
    var billBean = MutableLiveData<List<BillBean>>()  //开票记录
    var alipayFreez = MutableLiveData<AliPayMYBean>()
    /**
     * Shares its name with the method below; inside that method, selectDepositList.value resolves
     * to this property.
     */
    var selectDepositList = MutableLiveData<Int>()//查询保证金金额



    //更新用户信息 -> updateUser
    fun updateUser(re:RequestBody) {
        launch {
            Repository.updateUser(re)
            // Reached only after the repository call returns normally, so a failed update emits no
            // code.
            success.value = 1
        }
    }

    //用户钱包记录表 -> selectMUserWalletList
    fun selectMUserWalletList(re:RequestBody) {
        launch {
            walletInfo.value = Repository.selectMUserWalletList(re)
        }
    }

    //用户银行信息表 -> selectBBankList
    fun selectBBankList(re:RequestBody) {
        launch {
            banklistInfo.value = Repository.selectBBankList(re)
        }
    }

    //用户银行信息表 -> addBBank
    fun addBBank(re:RequestBody) {
        launch {
            Repository.addBBank(re)
            success.value = 1001
        }
    }

    //用户银行信息表 -> updateBBank
    fun updateBBank(re:RequestBody) {
        launch {
            Repository.updateBBank(re)
            success.value = 1002
        }
    }

    //优惠券发放表(全部) -> selectBCouponUserList
    fun selectBCouponUserList(re:RequestBody) {
        launch {
            // couponBeanInfo is also written by selectCouponUserByOrderList, so whichever of the
            // two calls finishes last decides what observers see.
            couponBeanInfo.value = Repository.selectBCouponUserList(re)
        }
    }

    //选择下单时可用的优惠券 -> selectCouponUserByOrderList
    fun selectCouponUserByOrderList(re:RequestBody) {
        launch {
            couponBeanInfo.value = Repository.selectCouponUserByOrderList(re)
        }
    }

    //添加地址 -> addUsrAddress
    fun addUsrAddress(re:RequestBody) {
        launch {
            Repository.addUsrAddress(re)
            // Because 1003 is shared, an observer cannot tell an address add from an address
            // update or delete or a billing-info change without knowing which call it made.
            // LiveData still notifies observers when the same code is set twice in a row.
            success.value = 1003
        }
    }

    //修改地址 -> updateBUserAddress
    fun updateBUserAddress(re:RequestBody) {
        launch {
            Repository.updateBUserAddress(re)
            success.value = 1003
        }
    }

    //删除地址 -> deleteBUserAddressById
    fun deleteBUserAddressById(re:RequestBody) {
        launch {
            Repository.deleteBUserAddressById(re)
            success.value = 1003
        }
    }

    //查询地址 -> selectAddress
    fun selectAddress(re:RequestBody) {
        launch {
            addressBeanList.value = Repository.selectAddress(re)
        }
    }

    //添加开票信息 -> addBComapnyBilling
    fun addBComapnyBilling(re:RequestBody) {
        launch {
            Repository.addBComapnyBilling(re)
            success.value = 1003
        }
    }

    //修改开票信息 -> updateBComapnyBilling
    fun updateBComapnyBilling(re:RequestBody) {
        launch {
            Repository.updateBComapnyBilling(re)
            success.value = 1003
        }
    }

    //查询开票信息 -> selectInvoice
    fun selectInvoice(re:RequestBody) {
        launch {
            invoiceBeanList.value = Repository.selectInvoice(re)
        }
    }

    //查询订单表 -> getOrderByOrderStatus
    fun getOrderByOrderStatus(re:RequestBody) {
        launch {
            orderInfoList.value = Repository.getOrderByOrderStatus(re)
        }
    }

    //查询所有开票清分订单信息 -> getBillingInformationOrderList
    fun getBillingInformationOrderList(re:RequestBody) {
        launch {
            getBillList.value = Repository.getBillingInformationOrderList(re)
        }
    }

    //添加购物车 -> addCar
    fun addCar(re:RequestBody) {
        launch {
            Repository.addCar(re)
            success.value = 1011
        }
    }

    //根据账号获取用户信息 -> getUserByAccount
    fun getUserByAccount(re: RequestBody){
        launch {
            userInfo.value =Repository.getUserByAccount(re)
        }
    }

    //微信充值回调
    fun wechatRecharge(re:RequestBody){
        launch{
            // Stores the WeChat recharge response for the screen to act on; the Alipay variant
            // below writes its own field, so the two results never collide.
            wxPayBean.value = Repository.wechatRecharge(re)
        }
    }

    //支付宝充值回调
    fun alipayRecharge(re:RequestBody){
        launch{
            aliPayBean.value = Repository.alipayRecharge(re)
        }
    }

    //充值记录回调
    fun selectUserPayOrderList(re:RequestBody){
        launch{
            rechargeBean.value = Repository.selectUserPayOrderList(re)
        }
    }
    //添加开票
    fun addBilling(re:RequestBody){
        launch {
            Repository.addBilling(re)
            success.value = 1017
        }
    }
    //开票记录
    fun selectBillingInformationList(re:RequestBody){
        launch{
            billBean.value = Repository.selectBillingInformationList(re)
        }
    }
    //用户支付宝资金冻结
    fun alipayFreeze(re:RequestBody){
        launch {
            // Unlike most other calls that change data, this one reports through its own
            // alipayFreez field with the returned object instead of a success code.
            alipayFreez.value = Repository.alipayFreeze(re)
        }
    }
    //用户查询支付宝资金冻结
    fun alipayFreezeQuery(re:RequestBody){
        launch {
        }
    }

    //支付宝资金冻结申请退回保证金
    fun addReturnDepositApply(re:RequestBody){
        launch {
            // The 1018 code is published only once the return-deposit request has completed
            // without throwing.
            Repository.addReturnDepositApply(re)
            success.value = 1018
        }
    }

    //按用户id查找保证金
    fun selectDepositList(re:RequestBody){
        // Only the first returned record's depositAmt is published, and it goes out as the Int in
        // selectDepositList; an empty list publishes nothing, so the screen keeps its default.
        launch {
            Repository.selectDepositList(re).firstOrNull()?.let { selectDepositList.value = it.depositAmt }

        }
    }




}
