/*
 * Dagger factory that hands each get() to TaskModule.executeRunnablesTask on the module it was
 * built with.
 */
package com.galvebex.mobile.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ExecuteRunnablesTaskFactory implements Factory<ExecuteRunnablesTask> {
  private final TaskModule module;

  public TaskModule_ExecuteRunnablesTaskFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public ExecuteRunnablesTask get() {
    return executeRunnablesTask(module);
  }

  public static TaskModule_ExecuteRunnablesTaskFactory create(TaskModule module) {
    return new TaskModule_ExecuteRunnablesTaskFactory(module);
  }

  public static ExecuteRunnablesTask executeRunnablesTask(TaskModule instance) {
    // A null from the module method raises NullPointerException here rather than reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.executeRunnablesTask());
  }
}
