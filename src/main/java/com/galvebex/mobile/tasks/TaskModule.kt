/*
 * Dagger module that builds a new task on each request; an AsyncTask can execute only once.
 */
package com.galvebex.mobile.tasks

import dagger.Module
import dagger.Provides

@Module
class TaskModule {

    @Provides
    fun executeRunnablesTask(): ExecuteRunnablesTask =
            ExecuteRunnablesTask()

    @Provides
    fun downloadFileFromURLTaskFragment(): DownloadFileFromURLTask =
            DownloadFileFromURLTask()

}
