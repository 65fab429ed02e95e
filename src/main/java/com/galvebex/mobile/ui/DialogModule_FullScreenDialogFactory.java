/*
 * Supplies a Dialog by calling DialogModule.fullScreenDialog with a FragmentActivity resolved from
 * a provider. It yields the same Dialog type as DialogModule_DialogFactory and differs only in the
 * module method used. get() fetches the activity, and the static method does the call and rejects
 * null.
 */
package com.galvebex.mobile.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DialogModule_FullScreenDialogFactory implements Factory<Dialog> {
    private final DialogModule module;

    private final Provider<FragmentActivity> activityProvider;

    public DialogModule_FullScreenDialogFactory(DialogModule module,
            Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Dialog get() {
        // The activity is fetched again on each call, so no dialog is reused.
        return fullScreenDialog(module, activityProvider.get());
    }

    public static DialogModule_FullScreenDialogFactory create(DialogModule module,
            Provider<FragmentActivity> activityProvider) {
        return new DialogModule_FullScreenDialogFactory(module, activityProvider);
    }

    public static Dialog fullScreenDialog(DialogModule instance, FragmentActivity activity) {
        // A null dialog from the module throws here instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.fullScreenDialog(activity));
    }
}
