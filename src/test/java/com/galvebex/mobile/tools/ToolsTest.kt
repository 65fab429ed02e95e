package com.galvebex.mobile.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.ToolsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @Test
    fun probe() {
        val main = AppRun.start()
        main.findViewById<View>(R.id.vTools).performClick()
        val tools = AppRun.follow<ToolsActivity>(main)
        for (i in 0 until 16) {
            val list = tools.findViewById<RecyclerView>(R.id.tool_list_recycler)
            list.measure(0, 0); list.layout(0, 0, 1000, 5000)
            val h = list.findViewHolderForAdapterPosition(i)!!
            h.itemView.findViewById<View>(R.id.icon_title_item).performClick()
            AppRun.idleUntil { true }
            println("TOOL $i " + AppRun.texts(tools))
            tools.onBackPressed()
            AppRun.idleUntil { true }
        }
    }
}
