/*
 * Runs a batch of Runnables one after another on the background thread, reporting completed and
 * total counts to an optional listener after each one, then signals completion on the main thread.
 */
package com.galvebex.mobile.tasks

import android.os.AsyncTask

class ExecuteRunnablesTask : AsyncTask<Runnable, Int, Void>() {

    interface Listener {
        fun runnablesProgress(ran: Int, total: Int)
        fun runnablesFinished()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Simply runs the provided runnables.
     */
    override fun doInBackground(vararg params: Runnable): Void? {
        if (params.isNotEmpty()) {
            // Reports zero done before the first run, so three runnables give the listener 0/3,
            // 1/3, 2/3 and 3/3.
            publishProgress(0, params.size)
            params.forEachIndexed { index, runnable ->
                runnable.run()
                publishProgress(index + 1, params.size)
            }
        }
        return null
    }

    override fun onProgressUpdate(vararg progress: Int?) {
        listener?.runnablesProgress(progress[0]!!, progress[1]!!)
    }

    override fun onPostExecute(result: Void?) {
        listener?.runnablesFinished()
    }

}
