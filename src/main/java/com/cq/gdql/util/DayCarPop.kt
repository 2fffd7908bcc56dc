/*
 * Shows a drawer popup with three single-choice grids, for seat, control model and energy model,
 * each backed directly by a shared list in Util. Tapping an item sets its isTrue flag and clears
 * the rest of that list. OK dismisses the popup and passes the selected modelId of each group to
 * lis.sx, or -1 where nothing is selected. Cancel clears every flag and reports (-1, -1, -1). The
 * flags live on the Util lists rather than in the popup, so a selection still shows when a later
 * DayCarPop is built over the same lists, until cancel clears it.
 */
package com.cq.gdql.util

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.cq.gdql.R
import com.cq.gdql.adapter.DayCarSXAdapter
import com.lxj.xpopup.core.DrawerPopupView
import kotlinx.android.synthetic.main.day_car_pop.view.*

class DayCarPop(context: Context, dayCarSXLis: DayCarSXLis) : DrawerPopupView(context) {
    // Each adapter wraps its Util list itself, so flags changed by the click handlers are what the
    // grid draws after notifyDataSetChanged.
    var zwadapter: DayCarSXAdapter =
        DayCarSXAdapter(R.layout.daycarsx, Util.carSeatList)
    var clpdadapter: DayCarSXAdapter =
        DayCarSXAdapter(R.layout.daycarsx, Util.carControlModelList)
    var nyadapter: DayCarSXAdapter =
        DayCarSXAdapter(R.layout.daycarsx, Util.carEnergyModelList)

    var lis: DayCarSXLis = dayCarSXLis
    override fun getImplLayoutId(): Int {
        return R.layout.day_car_pop
    }

    override fun onCreate() {
        super.onCreate()
        // Each grid lays its items out in three columns.
        zws.layoutManager = GridLayoutManager(zws.context, 3)
        zws.adapter = zwadapter

        clpd.layoutManager = GridLayoutManager(clpd.context, 3)
        clpd.adapter = clpdadapter

        ny.layoutManager = GridLayoutManager(ny.context, 3)
        ny.adapter = nyadapter
        initLis()
        cancel.setOnClickListener {
            Util.carSeatList.forEach {
                it.isTrue = false
            }
            Util.carControlModelList.forEach {
                it.isTrue = false
            }
            Util.carEnergyModelList.forEach {
                it.isTrue = false
            }
            dismiss()
            lis.sx(-1, -1, -1)
        }
        ok.setOnClickListener {

            // -1 stands for "no choice" in a group. For example, if only the second seat item is
            // flagged, sx receives (that item's modelId, -1, -1).
            var zw = -1;
            var clpd = -1;
            var ny = -1;

            // If several flags were set, the last one would win, but initLis keeps at most one
            // flag set per list.
            Util.carSeatList.forEach {
                if (it.isTrue) {
                    zw = it.modelId;
                }
            }
            Util.carControlModelList.forEach {
                if (it.isTrue) {
                    clpd = it.modelId;
                }
            }
            Util.carEnergyModelList.forEach {
                if (it.isTrue) {
                    ny = it.modelId;
                }
            }
            dismiss()
            lis.sx(zw, clpd, ny)
        }
    }

    fun initLis() {
        zwadapter.setOnItemClickListener { adapter, view, position ->
            Util.carSeatList.forEach {
                it.isTrue = false
            }
            // position can index the Util list directly because the adapter was built on that same
            // list.
            Util.carSeatList.get(position).isTrue = true
            zwadapter.notifyDataSetChanged()
        }

        clpdadapter.setOnItemClickListener { adapter, view, position ->
            Util.carControlModelList.forEach {
                it.isTrue = false
            }
            Util.carControlModelList.get(position).isTrue = true
            clpdadapter.notifyDataSetChanged()
        }

        nyadapter.setOnItemClickListener { adapter, view, position ->
            Util.carEnergyModelList.forEach {
                it.isTrue = false
            }
            Util.carEnergyModelList.get(position).isTrue = true
            nyadapter.notifyDataSetChanged()
        }
    }
}
