/*
 * Collects a reimbursement request for an order: payout method, payout account, and parking and
 * fuel fees, each fee with its receipt images. It handles both a new request and an existing bean
 * passed in the intent. Each image list always ends with a "1" sentinel entry. Tapping any item
 * opens the photo picker, and the result uploads one photo and inserts its URL before the
 * sentinel. Commit validates the inputs, strips the sentinels, fills the bean and calls the view
 * model's update or add, then restores the sentinels. A view-model result of 1 closes the screen.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.ImgListAdapter
import com.cq.gdql.base.ReimbursementBean
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.AliYunOssUploadHelper
import com.cq.gdql.util.GlideEngine
import com.cq.gdql.util.Util
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReimbursementActivity : BaseVMActivity<HomeViewModel>() {
    var orderNoStr=""
    /**
     * -1 means no method chosen, and commit refuses it; 1 is set by the wx button and 2 by the zfb
     * button.
     */
    var payType = -1
    /**
     * Parking-fee receipt entries: uploaded image URLs followed by the "1" sentinel, which is
     * added in initrecv.
     */
    private var tcfImgs = ArrayList<String>()
    private var jyfImgs = ArrayList<String>()
    /**
     * Properties initialize in declaration order, so both lists exist before the adapters are
     * built around them.
     */
    var tcfImgadapter = ImgListAdapter(R.layout.img_item,tcfImgs)
    var jyfImgadapter = ImgListAdapter(R.layout.img_item,jyfImgs)
    /**
     * Replaced by the intent's bean when editing; a non-empty id then routes commit to update
     * instead of add.
     */
    var data = ReimbursementBean() // 报销数据内容
    /**
     * Runs the upload coroutines on the main thread; cancelled in onDestroy.
     */
    private val uploadScope = MainScope()
    override fun getLayoutResId(): Int {
        return R.layout.activity_reimbursement
    }

    override fun initView(savedInstanceState: Bundle?) {
        val orderNo = findViewById<TextView>(R.id.titleTV)
        orderNo.text = "报销申请"
        initrecv()
    }

    override fun initListener() {
        // Any row, the sentinel included, opens the picker; code 2 makes onActivityResult fill the
        // parking list.
        tcfImgadapter.setOnItemClickListener { adapter, view, position ->
            startPhoto(2)
        }
        jyfImgadapter.setOnItemClickListener { adapter, view, position ->
            startPhoto(1)
        }
        tcfImgadapter.addChildClickViewIds(R.id.del)
        tcfImgadapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id==R.id.del){
                // position indexes the backing list directly, so rows and list entries must stay
                // aligned.
                tcfImgs.removeAt(position)
                adapter.notifyDataSetChanged()
            }

        }
        jyfImgadapter.addChildClickViewIds(R.id.del)
        jyfImgadapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id==R.id.del){
                jyfImgs.removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }
        val rdGroup = findViewById<RadioGroup>(R.id.rdGroup)
        rdGroup.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId==R.id.wx){
                payType = 1
            }else if(checkedId==R.id.zfb){
                payType = 2
            }
        }
        val commit = findViewById<Button>(R.id.commit)
        commit.setOnClickListener {
            val accountNumber = findViewById<EditText>(R.id.accountNumber)
            val accountNumberStr = accountNumber.text.toString()
            val parkingFee = findViewById<EditText>(R.id.parkingFee)
            val parkingFeeStr = parkingFee.text.toString()
            val toreimbursePrice = findViewById<EditText>(R.id.toreimbursePrice)
            val toreimbursePriceStr = toreimbursePrice.text.toString()

            if(payType==-1){
                ToastUtils.showShort("未选择收款方式")
                return@setOnClickListener
            }
            if(accountNumberStr.isEmpty()){
                ToastUtils.showShort("输入收款账号")
                return@setOnClickListener
            }
            // A size of 1 means only the sentinel remains. For example, a parking fee of "12" with
            // the list ["1"] is rejected.
            if(parkingFeeStr.isNotEmpty()&&tcfImgs.size==1){
                ToastUtils.showShort("输入停车费并上传图片")
                return@setOnClickListener
            }
            if(toreimbursePriceStr.isNotEmpty()&&jyfImgs.size==1){
                ToastUtils.showShort("输入加油费并上传图片")
                return@setOnClickListener
            }

            // Drops the sentinel so the comma-joined bill strings hold only image entries. For
            // example, ["a","b","1"] becomes ["a","b"].
            tcfImgs.remove("1")
            jyfImgs.remove("1")
            data.orderNo = orderNoStr
            data.parkingFee = parkingFeeStr
            data.accountNumber = accountNumberStr
            data.paymentMethod = payType
            data.toreimbursePrice = toreimbursePriceStr
            data.parkingFeeBill = Util.listToString(tcfImgs,",")
            data.toreimburseBill = Util.listToString(jyfImgs,",")
            data.userId = MyApplication.userId
            // The id is non-empty only when the bean came from the edit intent.
            if(data.id.isNotEmpty()){
                mViewModel.updateToreimburse(getRequest(data))
            }else{
                mViewModel.addToreimburse(getRequest(data))
            }
            // Restores the sentinels so the lists keep their shape if the screen stays open, for
            // example after a failed request.
            tcfImgs.add("1")
            jyfImgs.add("1")
        }
    }

    override fun initData() {
        mViewModel.result.observe(this) {
            // Only a result of exactly 1 counts as success; other values leave the screen open.
            if(it!=null&&it==1){
                ToastUtils.showShort("操作成功")
                finish()
            }
        }
    }
    // 开始选择图片
    private fun startPhoto(requestCode: Int){
        // The request code travels back to onActivityResult and selects the list: 1 for fuel,
        // anything else for parking.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.cq.gdql.fileprovider")
            .start(requestCode)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // Only the first picked photo is uploaded. The !! throws if the result intent or its
            // extra is missing.
            val resultPhotos: ArrayList<Photo> = data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")!!
            uploadScope.launch (Dispatchers.Main){
                showDialog()
                // The upload runs on the IO dispatcher. The coroutine then resumes on Main, so the
                // lists and adapters are changed on the UI thread.
                val image =  withContext(Dispatchers.IO) {
                    AliYunOssUploadHelper.uploadImage(resultPhotos[0].path)
                }
                disDialog()

                // A null upload result leaves both lists unchanged; the dialog is already
                // dismissed either way.
                if(image!=null){
                    // Removing and re-adding the sentinel keeps it last. For example, ["a","1"]
                    // with new image "b" becomes ["a","b","1"].
                    if(requestCode==1){
                        jyfImgs.remove("1")
                        jyfImgs.add(image)
                        jyfImgs.add("1")
                        jyfImgadapter.notifyDataSetChanged()
                    }else{
                        tcfImgs.remove("1")
                        tcfImgs.add(image)
                        tcfImgs.add("1")
                        tcfImgadapter.notifyDataSetChanged()
                    }
                    cancel()
                }
            }


        }


    }
    override fun onDestroy() {
        // Stops uploads still in flight so they do not touch views after the activity is
        // destroyed.
        uploadScope.cancel()
        super.onDestroy()
    }

    // 获取传递的数据
    private fun initrecv() {
        // The edit path brings no "orderNo" extra; orderNoStr is then replaced by the bean's orderNo.
        orderNoStr = intent.getStringExtra("orderNo") ?: ""
        // Edit mode fills the form from the passed bean.
        if(intent.hasExtra("data")){ // 编辑数据
            data = intent.getSerializableExtra("data") as ReimbursementBean
            orderNoStr = data.orderNo
            payType = data.paymentMethod

            // Any paymentMethod other than 1 selects the zfb button.
            if(payType==1){
                val wx = findViewById<RadioButton>(R.id.wx)
                wx.isChecked = true
            }else{
                val zfb = findViewById<RadioButton>(R.id.zfb)
                zfb.isChecked = true
            }

            findViewById<TextView>(R.id.orderNo).text = data.orderNo
            findViewById<EditText>(R.id.accountNumber).setText(data.accountNumber)
            findViewById<EditText>(R.id.parkingFee).setText(data.parkingFee)
            findViewById<EditText>(R.id.toreimbursePrice).setText(data.toreimbursePrice)
            // Stored images are appended here, before the sentinel is added below.
            if(data.parkingFeeBill.isNotEmpty()) {
                val arrs = data.parkingFeeBill.split(",")
                tcfImgs.addAll(arrs)
            }
            if(data.toreimburseBill.isNotEmpty()) {
                val arrs = data.toreimburseBill.split(",")
                jyfImgs.addAll(arrs)
            }
            // Status 2 or 4 hides commit, so such a request can be viewed but not resubmitted.
            if(data.toreimburseStatus==2||data.toreimburseStatus==4){
                findViewById<Button>(R.id.commit).visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.matchLL).setOnClickListener(null)
        }
        findViewById<TextView>(R.id.orderNo).text = orderNoStr
        val tcf = findViewById<RecyclerView>(R.id.tcf)
        tcf.layoutManager = GridLayoutManager(this,4)
        // Added after any loaded images so the sentinel is always the last entry.
        tcfImgs.add("1")
        tcf.adapter = tcfImgadapter
        val jyf = findViewById<RecyclerView>(R.id.jyf)
        jyf.layoutManager = GridLayoutManager(this,4)
        jyfImgs.add("1")
        jyf.adapter = jyfImgadapter
    }
}
