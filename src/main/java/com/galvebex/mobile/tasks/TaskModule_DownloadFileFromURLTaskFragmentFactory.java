/*
 * Dagger factory that asks TaskModule for a DownloadFileFromURLTask on every get(), using the
 * module instance it was created with.
 */
package com.galvebex.mobile.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_DownloadFileFromURLTaskFragmentFactory implements Factory<DownloadFileFromURLTask> {
  private final TaskModule module;

  public TaskModule_DownloadFileFromURLTaskFragmentFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public DownloadFileFromURLTask get() {
    return downloadFileFromURLTaskFragment(module);
  }

  public static TaskModule_DownloadFileFromURLTaskFragmentFactory create(TaskModule module) {
    return new TaskModule_DownloadFileFromURLTaskFragmentFactory(module);
  }

  public static DownloadFileFromURLTask downloadFileFromURLTaskFragment(TaskModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.downloadFileFromURLTaskFragment());
  }
}
