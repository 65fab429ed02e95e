/*
 * Lets an activity expose its DrawerLayout to code that needs it.
 */
package com.galvebex.mobile.ui.activity

import androidx.drawerlayout.widget.DrawerLayout

interface DrawerLayoutActivity {
    fun drawerLayout(): DrawerLayout
}
