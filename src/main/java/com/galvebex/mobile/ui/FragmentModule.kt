/*
 * Dagger module that gives one fragment's own objects to its component: the fragment itself, its
 * arguments, a RuntimePermissions built on it, and its host activity, which also serves as the
 * Context. The first three are cached per fragment scope, while the activity and context are
 * looked up on every request.
 */
package com.galvebex.mobile.ui

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.util.RuntimePermissions

import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: Fragment) {
    @FragmentScope
    @Provides
    fun fragment(): Fragment {
        return fragment
    }

    @FragmentScope
    @Provides
    fun args(): Bundle {
        // A fragment created without arguments gets an empty Bundle, so consumers never receive
        // null.
        return fragment.arguments ?: Bundle()
    }

    @FragmentScope
    @Provides
    fun runtimePermissions(): RuntimePermissions {
        return RuntimePermissions(fragment)
    }

    @Provides
    fun activity(): FragmentActivity {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is requested.
        return fragment.requireActivity()
    }

    @Provides
    fun context(activity: FragmentActivity): Context {
        // Supplies the activity itself, so the context carries its theme and window token.
        return activity
    }
}
