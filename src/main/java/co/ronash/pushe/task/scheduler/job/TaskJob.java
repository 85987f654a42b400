/*
 * Runs one task by tag when the job library fires it. It first sets up logging and exception
 * capture with the job's context, then maps the task manager's TaskResult onto the library's job
 * result.
 */
package co.ronash.pushe.task.scheduler.job;

import co.ronash.pushe.log.ExceptionCatcher;
import co.ronash.pushe.log.PusheLogger;
import co.ronash.pushe.task.TaskManager;
import co.ronash.pushe.task.TaskResult;

import com.evernote.android.job.Job;

class TaskJob extends Job {
    private String taskTag;

    public TaskJob(String taskTag) {
        this.taskTag = taskTag;
    }

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        PusheLogger.init(getContext());
        ExceptionCatcher.register(getContext());
        TaskResult result = TaskManager.getInstance(getContext()).runTask(taskTag);
        Job.Result jobResult;
        switch (result) {
            case SUCCESS:
                jobResult = Job.Result.SUCCESS;
                break;
            case FAIL:
                jobResult = Job.Result.FAILURE;
                break;
            case RESCHEDULE:
                jobResult = Job.Result.RESCHEDULE;
                break;
            // Any other TaskResult value is reported as a failure.
            default:
                jobResult = Job.Result.FAILURE;
                break;
        }
        return jobResult;
    }
}
