/*
 * Creates new dialog objects tied to the FragmentActivity in the graph, and none of them is
 * scoped. It provides two Dialogs that differ by style and @Named qualifier, an
 * AlertDialog.Builder and a SearchBottomSheet.
 */
package com.galvebex.mobile.ui

import android.app.AlertDialog
import android.app.Dialog

import androidx.fragment.app.FragmentActivity

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.util.SearchBottomSheet

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class DialogModule {
    @Provides
    @Named("Windowed")
    fun dialog(activity: FragmentActivity): Dialog = Dialog(activity, R.style.DkWindowedDialog)

    @Provides
    @Named("Fullscreen")
    fun fullScreenDialog(activity: FragmentActivity): Dialog = Dialog(activity, R.style.DkFullscreenDialog)

    @Provides
    fun alertDialogBuilder(activity: FragmentActivity): AlertDialog.Builder = AlertDialog.Builder(activity)

    @Provides
    fun searchBottomSheet(activity: FragmentActivity): SearchBottomSheet = SearchBottomSheet(activity)
}
