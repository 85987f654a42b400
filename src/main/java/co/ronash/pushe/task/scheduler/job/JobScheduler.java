package co.ronash.pushe.task.scheduler.job;

import android.content.Context;

import co.ronash.pushe.db.MessageDatabase;
import co.ronash.pushe.log.Logger;
import co.ronash.pushe.task.params.TaskParams;
import co.ronash.pushe.task.scheduler.Scheduler;

import com.evernote.android.job.JobCreator;

import unnamed.bdj;
import unnamed.bdq;
import unnamed.bdr;
import unnamed.bdx;
import unnamed.bea;
import unnamed.beb;
import unnamed.bem;
import unnamed.beo;
import unnamed.bep;

/**
 * Schedules tasks through the job library and creates TaskJob instances for the tags it hands
 * back.
 */
public class JobScheduler implements Scheduler, JobCreator {
    public JobScheduler(Context context) {
        // Initialize Job Scheduler library
        bem.a();

        bdq.a(context);
        bdr firstConfig = bdq.a().f;

        beo.a();

        bdr config = bdq.a().f;
        // Disable the GCM API
        if (config.a) {
            config.a = false;
            // If the default proxy was GCM, change the default proxy too.
            bem proxy = bem.a(bdq.a(config.b), false);
            if(bem.GCM.equals(config.b.g)) {
                bdq.a(config.b, proxy);
                bdq.b().b("Changed default proxy to %s after disabling the GCM API", proxy);
            }
        }


        // Registering this creator lets the library build a TaskJob for each tag it runs.
        bdq.a().a(this);
    }

    private bdx buildPeriodicJob(String taskTag, TaskParams taskParams) {
        long intervalMillis = taskParams.getIntervalMs();
        // A random extra delay of up to a quarter of the interval is added, e.g. a 60000 ms
        // interval gets 0 to 15000 ms more.
        long defaultFlexMillis = (intervalMillis / 4);
        // The cast through int truncates the product; for large intervals it can wrap to a
        // negative value.
        Long flexInMillis = (long) (int) (defaultFlexMillis * Math.random());
        bea jobRequest = new bea(taskTag);
        applyConstraints(jobRequest, taskParams);
        jobRequest.g = bep.a(intervalMillis + flexInMillis, bdx.a(), Long.MAX_VALUE, "intervalMs");
        // Flex is given the full interval plus extra, capped by the interval just set, so the job
        // may run anywhere in that window.
        jobRequest.h = bep.a(intervalMillis + flexInMillis, bdx.b(), jobRequest.g, "flexMs");
        return jobRequest.a();
    }
    private void applyConstraints(bea jobRequest, TaskParams taskParams) {
        int flags = taskParams.getFlags();
        jobRequest.q = flags;
        if (taskParams.isNetworkRequired()) {
            jobRequest.m = beb.CONNECTED;
        }else{
            jobRequest.m = beb.ANY;
        }
    }

    private bdx buildOneOffJob(String taskTag, TaskParams taskParams) {
        bea jobRequest = new bea(taskTag);
        applyConstraints(jobRequest, taskParams);
        // The window start is shifted by 1 ms, so a start of 0 is passed as 1.
        jobRequest.a((long) taskParams.getStartMs() + 1, (long) taskParams.getEndMs());
        return jobRequest.a();
    }

    @Override
    public void cancel(Context context, String tag) {
        MessageDatabase database = MessageDatabase.getInstance(context);
        // Only a stored, positive id is cancelled; a tag never scheduled, or stored as 0, is
        // ignored.
        if(database.contains(tag)){
            int jobId = database.getInt(tag,0);
            if(jobId > 0) {
                bdq.a(context).c(jobId);
                Logger.debug("Cancel job :" + jobId);
            }
        }
    }

    @Override
    public void schedule(Context context, String tag, TaskParams taskParams) {
        assert taskParams.getIntervalMs() != null;
        bdx jobRequest;
        // An interval of zero or less means a one-off job inside the start/end window; a positive
        // one means periodic.
        if(taskParams.getIntervalMs() <= 0){
            jobRequest = buildOneOffJob(tag, taskParams);
        }else{
            jobRequest = buildPeriodicJob(tag, taskParams);
        }
        // The returned job id is stored under the tag so cancel can find it later.
        int jobId = jobRequest.e();
        MessageDatabase.getInstance(context).putInt(tag, jobId);
    }

    @Override
    public bdj create(String tag) {
        return new TaskJob(tag);
    }
}
