/*
 * Keeps tasks in memory keyed by tag, so adding a task whose tag is already present replaces the
 * earlier one, and sends removals and id refreshes to the owner's task DAO.
 */
package co.ronash.pushe.task.scheduler.fallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class TaskCollection implements Iterable<Task>{
    private Map<String, Task> tasksByTag;

    final TaskScheduler owner;

    public TaskCollection(TaskScheduler owner, List<Task> tasks) {
        this.owner = owner;
        tasksByTag = new HashMap<>();
        if(tasks != null) {
            for (int i = 0; i < tasks.size(); i++) {
                this.add(tasks.get(i));
            }
        }
    }

    public Task findByTag(String tag){
        return tasksByTag.get(tag);
    }

    /**
     * Inserts each held task again through the owner's DAO and stores the returned id on it;
     * callers run this after they change the collection.
     */
    public void updateIds() {
        for(Task task: tasksByTag.values()){
            task.setId(owner.taskDao.insert(task));
        }
    }

    public void add(Task task){
        tasksByTag.put(task.getTag(), task);
    }

    public int size() {
        return tasksByTag.size();
    }

    @Override
    public Iterator<Task> iterator() {
        return tasksByTag.values().iterator();
    }

    public void remove(Task task) {
        tasksByTag.remove(task.getTag());
        owner.taskDao.deleteById(task.getId());
    }
}
