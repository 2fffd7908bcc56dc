/*
 * Binds each GetCarshBean withdrawal record to a row with the account, amount, time, method and
 * audit status.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.GetCarshBean

class GetCashAdapter : BaseQuickAdapter<GetCarshBean, BaseViewHolder> {
    constructor(layoutResId:Int, data:MutableList<GetCarshBean>):super(layoutResId,data){

    }
    override fun convert(holder:BaseViewHolder, item:GetCarshBean) {
        // applyMethod 1 shows WeChat and any other value shows Alipay. auditStatus 1 shows pending
        // review, 2 shows success, and any other value, including 0, shows failed.
        holder.setText(R.id.applyAccount,item.applyAccount)
            .setText(R.id.applyAmt,item.applyAmt.toString())
            .setText(R.id.applyTime,item.applyTime)
            .setText(R.id.applyMethod,if(item.applyMethod==1) "微信" else "支付宝")
            .setText(R.id.auditStatus,if(item.auditStatus==1) "待审核" else if(item.auditStatus==2) "审核成功" else "审核失败")
    }
}
