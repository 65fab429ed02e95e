/*
 * Builds AlertDialog.Builder instances by passing a FragmentActivity, resolved through a provider,
 * to DialogModule.alertDialogBuilder. get() only fetches the activity; the static
 * alertDialogBuilder calls the module and rejects a null result, and it can be used directly when
 * a module and activity are already available.
 */
package com.galvebex.mobile.ui;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DialogModule_AlertDialogBuilderFactory implements Factory<AlertDialog.Builder> {
    private final DialogModule module;

    private final Provider<FragmentActivity> activityProvider;

    public DialogModule_AlertDialogBuilderFactory(DialogModule module,
            Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public AlertDialog.Builder get() {
        // The activity is resolved on each call and no builder is cached, so each get() returns
        // whatever the module creates at that moment.
        return alertDialogBuilder(module, activityProvider.get());
    }

    public static DialogModule_AlertDialogBuilderFactory create(DialogModule module,
            Provider<FragmentActivity> activityProvider) {
        return new DialogModule_AlertDialogBuilderFactory(module, activityProvider);
    }

    public static AlertDialog.Builder alertDialogBuilder(DialogModule instance,
            FragmentActivity activity) {
        // A null builder from the module raises an exception here.
        return Preconditions.checkNotNullFromProvides(instance.alertDialogBuilder(activity));
    }
}
