/*
 * When enabled, call() builds a ClientJob from the argument 3, the owner and the API client, and
 * queues it on the owner's bindListeners executor. The job is wrapped in a TaskRunnable that also
 * receives that executor and a new TaskCompletionSource. When not enabled, nothing is scheduled.
 */
package app.session.sync;

import common.BackgroundExecutors;
import common.TaskHost;

import com.google.android.gms.tasks.TaskCompletionSource;

import api.ApiClient;

import jobs.ClientJob;

import runners.TaskRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DeferredLoadTask implements Callable {

    public final TaskHost owner;
    public final boolean enabled;
    public final ApiClient taskSource;

    public DeferredLoadTask(boolean enabled, TaskHost owner, ApiClient taskSource) {
        this.enabled = enabled;
        this.owner = owner;
        this.taskSource = taskSource;
    }

    @Override
    public final Object call() {
        // call() returns null in both branches and does not wait for the job, because
        // TaskCompletionSource.getTask only hands back the task without blocking.
        if (this.enabled) {
            TaskHost owner = this.owner;
            ApiClient taskSource = this.taskSource;
            ClientJob job = new ClientJob(3, owner, taskSource);
            ExecutorService executorService = BackgroundExecutors.DEFAULT;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Executor executor = owner.bindListeners;
            // The runnable is run on the same executor it is given, and it gets the completion
            // source whose task is read on the next line.
            executor.execute(new TaskRunnable(job, executor, taskCompletionSource, 16));
            taskCompletionSource.getTask();
        }
        return null;
    }
}
