package co.ronash.pushe.task.scheduler.job;

import co.ronash.pushe.log.ExceptionCatcher;
import co.ronash.pushe.log.Logger;
import co.ronash.pushe.task.TaskManager;
import co.ronash.pushe.task.TaskResult;

import unnamed.bdj;
import unnamed.bdl;
import unnamed.bdm;

/**
 * Runs one tagged task when the job library fires it and translates the task's TaskResult into the
 * library's result value.
 */
class TaskJob extends bdj {
    private String taskTag;

    public TaskJob(String taskTag) {
        this.taskTag = taskTag;
    }

    @Override
    protected bdm onRunJob(bdl params) {
        // Logging and crash capture are set up here because the job can start in a fresh process
        // before anything else has initialised them.
        Logger.init(getContext());
        ExceptionCatcher.register(getContext());
        TaskResult result = TaskManager.getInstance(getContext()).runTask(taskTag);
        bdm jobResult;
        switch (result) {
            case SUCCESS:
                jobResult = bdm.SUCCESS;
                break;
            case FAIL:
                jobResult = bdm.FAILURE;
                break;
            case RESCHEDULE:
                jobResult = bdm.RESCHEDULE;
                break;
            // Any result not listed above is reported as a failure, so the job library never
            // receives an unmapped value.
            default:
                jobResult = bdm.FAILURE;
                break;
        }
        return jobResult;
    }
}
