package com.cq.gdql.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.AppTestBase
import com.cq.gdql.R
import com.cq.gdql.ui.mine.AddaddressActivity
import com.cq.gdql.ui.mine.MyAddressActivity
import com.cq.gdql.ui.mine.UserCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Delivery addresses, reached from the user centre: add, list, edit, delete. */
class AddressTest : AppTestBase() {

    /** waitFor with the clock moving: the list's pull-to-refresh starts after a delay and animates. */
    private fun waitAnimated(condition: () -> Boolean) {
        // Each poll moves the main looper's clock on by 100 ms before testing the condition, so
        // delayed posts come due. waitFor's own idle only runs what is due now.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }
        // Two more seconds of clock let the refresh animation end before rows are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun Activity.view(id: Int): View = findViewById<View>(id)!!
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** The add/edit screen that this click on the list screen opens. */
    private fun editor(list: Activity, click: () -> Unit): AddaddressActivity {
        click()
        // nextStartedActivity returns the intent the click recorded. The assertion makes sure the
        // click opened the editor and not some other screen.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(AddaddressActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AddaddressActivity::class.java, intent).setup().get()
    }

    @Test
    fun addEditAndDeleteAnAddress() {
        // This is the user id the new table row must carry.
        val me = signIn("13800000051").user.userId
        val center = Robolectric.buildActivity(UserCenterActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserCenterActivity::class.java)).setup().get()
        center.view(R.id.address).performClick()
        val listController = Robolectric.buildActivity(MyAddressActivity::class.java,
            shadowOf(center).nextStartedActivity).setup()
        val list = listController.get()
        val rows = list.findViewById<RecyclerView>(R.id.recv)!!

        // add, with the region from the city picker
        val add = editor(list) { list.view(R.id.add).performClick() }
        assertEquals("添加地址", add.findViewById<TextView>(R.id.titleTV)!!.text.toString())
        // The add screen hides the delete button.
        assertEquals(View.GONE, add.view(R.id.delete).visibility)
        add.type(R.id.name, "张三")
        add.type(R.id.phone, "13800000052")
        add.type(R.id.addressDetail, "人民路1号")
        add.view(R.id.addressRL).performClick()
        val content = add.findViewById<View>(android.R.id.content)!!
        // Province, city, district and the confirm button are clicked in turn. Each text is
        // awaited until the picker shows it.
        for (pick in listOf("四川省", "成都市", "武侯区", "确定")) {
            waitFor { viewWithText(content, pick) != null }
            viewWithText(content, pick)!!.performClick()
        }
        // The chosen region is shown joined with hyphens.
        waitFor { add.findViewById<TextView>(R.id.province)!!.text.toString() == "四川省-成都市-武侯区" }
        add.view(R.id.commit).performClick()
        waitFor { add.isFinishing }
        assertEquals("添加成功", lastToast())
        // single() fails unless the table holds exactly one row, so the add created one address.
        val added = backend.table("addresses").single()
        assertEquals(me, added.get("userId").asString)
        assertEquals(listOf("张三", "13800000052", "人民路1号", "四川省", "成都市", "武侯区"),
            listOf("addressee", "phonenumber", "addressDetail", "province", "city", "area").map { added.get(it).asString })

        // The list is paused and resumed, then the test waits until the rows show the saved
        // address. The row joins province, city, district and street with no separators.
        listController.pause().resume()
        waitAnimated { texts(rows).contains("四川省成都市武侯区人民路1号") }
        assertTrue(texts(rows).containsAll(listOf("张三", "13800000052")))

        // edit: the screen shows the address; a new street is saved under the same id
        val edit = editor(list) { rows.getChildAt(0).performClick() }
        assertEquals("修改地址", edit.findViewById<TextView>(R.id.titleTV)!!.text.toString())
        assertEquals("四川省-成都市-武侯区", edit.findViewById<TextView>(R.id.province)!!.text.toString())
        assertEquals("张三", edit.findViewById<EditText>(R.id.name)!!.text.toString())
        edit.type(R.id.addressDetail, "人民路2号")
        edit.view(R.id.commit).performClick()
        waitFor { edit.isFinishing }
        val edited = backend.table("addresses").single()
        // The id is unchanged, so the edit updated the existing row instead of adding one. The
        // region, checked below, kept its values.
        assertEquals(added.get("id").asString, edited.get("id").asString)
        assertEquals("人民路2号", edited.get("addressDetail").asString)
        assertEquals("武侯区", edited.get("area").asString)
        listController.pause().resume()
        waitAnimated { texts(rows).contains("四川省成都市武侯区人民路2号") }

        // delete
        val delete = editor(list) { rows.getChildAt(0).performClick() }
        delete.view(R.id.delete).performClick()
        waitFor { delete.isFinishing }
        // After the delete the table holds no address.
        assertTrue(backend.table("addresses").isEmpty())
        listController.pause().resume()
        // The refreshed list ends with no rows.
        waitAnimated { rows.childCount == 0 }
    }
}
