/*
 * Supplies a Dialog by calling DialogModule.dialog with a FragmentActivity taken from a provider.
 * It provides the same Dialog type as DialogModule_FullScreenDialogFactory and differs only in the
 * module method it calls. get() resolves the activity and delegates to the static dialog method.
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
public final class DialogModule_DialogFactory implements Factory<Dialog> {
    private final DialogModule module;

    private final Provider<FragmentActivity> activityProvider;

    public DialogModule_DialogFactory(DialogModule module,
            Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Dialog get() {
        // The provider is asked for the activity on every call; no dialog is kept between calls.
        return dialog(module, activityProvider.get());
    }

    public static DialogModule_DialogFactory create(DialogModule module,
            Provider<FragmentActivity> activityProvider) {
        return new DialogModule_DialogFactory(module, activityProvider);
    }

    public static Dialog dialog(DialogModule instance, FragmentActivity activity) {
        // Throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.dialog(activity));
    }
}
