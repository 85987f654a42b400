/*
 * Holds one task for the alarm-based fallback scheduler: its tag, whether it needs a network, its
 * next run time, backoff, retry count, database id and stored type. computeNextRun sets the next
 * run time from either the fixed backoff or the retry count. retryFailed, reschedule and update
 * call back through the shared TaskScheduler instance to take the task out of the pending
 * collection and store it again as a waiting task.
 */
package co.ronash.pushe.task.scheduler.fallback;

import java.util.Date;

public class Task {
    private String tag;
    private boolean network;
    private long nextRunMs;
    private long backoffMs;
    private int retryCount;
    private boolean pending;
    private long id;
    private int type;

    public void setTag(String tag){
        this.tag = tag;
    }

    public void setNetwork(boolean network){
        this.network = network;
    }

    public void setBackoffMs(long backoffMs){
        this.backoffMs = backoffMs;
    }

    public void setRetryCount(int retryCount){
        this.retryCount = retryCount;
    }

    public void setNextRunMs(long nextRunMs){
        this.nextRunMs = nextRunMs;
    }

    public String getTag(){
        return tag;
    }

    public boolean isNetwork(){
        return network;
    }

    public long getNextRunMs(){
        return nextRunMs;
    }

    public int getRetryCount(){
        return retryCount;
    }

    public long getBackoffMs(){
        return backoffMs;
    }

    public boolean isPending(){
        return pending;
    }

    /**
     * With no retries the next run is now plus backoffMs; otherwise it is now plus 2 s plus
     * 2^retryCount seconds, e.g. retryCount 3 gives now + 2,000 + 8,000 = now + 10 s.
     */
    public void computeNextRun(){
        if(retryCount == 0){
            nextRunMs = new Date().getTime() + backoffMs;
        }else{
            // Exponential backoff on retries
            nextRunMs = new Date().getTime() + 2 * 1000 + ((int)Math.pow(2, retryCount))*1000;
        }
    }

    public void incrementRetry(){
        // Capping at 10 keeps the largest retry delay at 2 s + 1,024 s.
        if(retryCount < 10) retryCount++;
    }

    public void reschedule(){
        TaskScheduler.instance.removePendingTask(this);
        if(pending) {
            computeNextRun();
            TaskScheduler.instance.storeTask(this, true);
        }
    }

    public void setId(long id){
        this.id = id;
    }

    public long getId(){
        return id;
    }

    public int getType(){
        return type;
    }

    public void setType(int type){
        this.type = type;
    }

    public void clearPending(boolean reschedule){
        pending = false;
    }

    /**
     * Leaves pending before being stored as a waiting task, then makes sure the repeating alarm
     * exists so a later checkTasks can dispatch it again.
     */
    public void retryFailed(){
        TaskScheduler.instance.removePendingTask(this);
        incrementRetry();
        computeNextRun();
        TaskScheduler.instance.storeTask(this, true);
        TaskScheduler.instance.scheduleAlarm();
    }

    public void update() {
        TaskScheduler.instance.removePendingTask(this);
        if(pending) {
            computeNextRun();
            TaskScheduler.instance.storeTask(this, true);
        }
    }
}
