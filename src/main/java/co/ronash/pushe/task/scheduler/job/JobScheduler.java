/*
 * Scheduler backed by the android-job library. It builds a one-off or periodic job request from
 * TaskParams, schedules it, and records the returned job id in MessageDatabase under the task's
 * tag so that cancel can find it. It also registers itself as the job creator, which lets the
 * library turn each job tag into a TaskJob when the job runs.
 */
package co.ronash.pushe.task.scheduler.job;

import android.content.Context;

import co.ronash.pushe.db.MessageDatabase;
import co.ronash.pushe.log.PusheLogger;
import co.ronash.pushe.task.params.TaskParams;
import co.ronash.pushe.task.scheduler.Scheduler;

import com.evernote.android.job.JobCreator;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobApi;
import com.evernote.android.job.util.JobCat;

public class JobScheduler implements Scheduler, JobCreator {
    public JobScheduler(Context context) {
        // Initialize Job Scheduler library
        JobApi.setForceAllowApi14(true);

        JobManager.create(context);
        JobManager.Config config = JobManager.instance().getConfig();

        config.setVerbose(false);

        // Disable the GCM API
        if (config.isGcmApiEnabled()) {
            config.setGcmApiEnabled(false);
            // If the default proxy was GCM, change the default proxy too.
            JobApi proxy = JobApi.getDefault(context, false);
            // A new API is forced only when the current one is GCM; it uses the default chosen
            // with GCM disabled.
            if(JobApi.GCM.equals(JobManager.instance().getApi())) {
                JobManager.instance().forceApi(proxy);
                new JobCat("JobManager").i("Changed default proxy to %s after disabling the GCM API", proxy);
            }
        }


        JobManager.instance().addJobCreator(this);
    }

    /**
     * The flex is a random share of a quarter of the interval and is added to both period and flex
     * window; e.g. an interval of 60,000 ms with a random value of 0.5 gives 7,500 ms, so the
     * period is 67,500 ms.
     */
    private JobRequest buildPeriodicJob(String taskTag, TaskParams taskParams) {
        long intervalMillis = taskParams.getIntervalMs();
        long defaultFlexMillis = (intervalMillis / 4);
        Long flexInMillis = (long) (int) (defaultFlexMillis * Math.random());
        JobRequest.Builder builder = new JobRequest.Builder(taskTag);
        applyConstraints(builder, taskParams);
        builder.setPeriodic(intervalMillis + flexInMillis,
                intervalMillis + flexInMillis);
        return builder.build();
    }
    private void applyConstraints(JobRequest.Builder builder, TaskParams taskParams) {
        int flags = taskParams.getFlags();
        // Any non-zero flags value makes the request replace an existing job that has the same
        // tag.
        builder.setUpdateCurrent(flags != 0);
        if (taskParams.isNetworkRequired()) {
            builder.setRequiredNetworkType(JobRequest.NetworkType.CONNECTED);
        }else{
            builder.setRequiredNetworkType(JobRequest.NetworkType.ANY);
        }
    }

    private JobRequest buildOneOffJob(String taskTag, TaskParams taskParams) {
        JobRequest.Builder builder = new JobRequest.Builder(taskTag);
        applyConstraints(builder, taskParams);
        // The library reads both window bounds as offsets in milliseconds from the moment the job
        // is scheduled.
        builder.setExecutionWindow(taskParams.getStartMs() + 1, taskParams.getEndMs());
        return builder.build();
    }

    @Override
    public void cancel(Context context, String tag) {
        MessageDatabase database = MessageDatabase.getInstance(context);
        if(database.contains(tag)){
            // A stored id of zero or less, including the default 0, counts as no job, so nothing
            // is cancelled.
            int jobId = database.getInt(tag,0);
            if(jobId > 0) {
                JobManager.create(context).cancel(jobId);
                PusheLogger.debug("Cancel job :" + jobId);
            }
        }
    }

    @Override
    public void schedule(Context context, String tag, TaskParams taskParams) {
        assert taskParams.getIntervalMs() != null;
        JobRequest jobRequest;
        // An interval of zero or less selects a one-off job with an execution window; any positive
        // interval gives a periodic job.
        if(taskParams.getIntervalMs() <= 0){
            jobRequest = buildOneOffJob(tag, taskParams);
        }else{
            jobRequest = buildPeriodicJob(tag, taskParams);
        }
        int jobId = jobRequest.schedule();
        MessageDatabase.getInstance(context).putInt(tag, jobId);
    }

    @Override
    public Job create(String tag) {
        return new TaskJob(tag);
    }
}
