package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A one-shot background job that the caller starts itself: it checks status, sets it to RUNNING,
 * stores worker.params and hands future to an executor.
 */
public abstract class BackgroundTask<Params, Result> {
    /** Runs tasks one after another, as AsyncTask does by default. */
    public static final Executor defaultExecutor = AsyncTask.SERIAL_EXECUTOR;

    /**
     * Volatile because done() writes FINISHED on the executor thread while callers read status on
     * another.
     */
    public volatile int status = TaskStatus.PENDING;
    public final Worker<Params, Result> worker;
    public final FutureTask<Result> future;

    protected BackgroundTask() {
        worker = new Worker<Params, Result>() {
            @Override
            public Result call() {
                // params is read only when the call runs, so it must be set before future is
                // handed to an executor.
                return doInBackground(params);
            }
        };
        future = new FutureTask<Result>(worker) {
            @Override
            protected void done() {
                // done() also runs after cancellation or an exception, so FINISHED does not mean
                // the work succeeded.
                status = TaskStatus.FINISHED;
            }
        };
    }

    protected abstract Result doInBackground(Params[] params);

    /**
     * The work of the task and the parameters it runs with.
     */
    public abstract static class Worker<Params, Result> implements Callable<Result> {
        public Params[] params;
    }
}
