/*
 * Groups tasks under one owner so that destroyAll can destroy every task in the scope at once.
 */
package solnolia;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * description  :任务可以属于某个持有者域，当域销毁时可管理器下所有的任务
 * </pre>
 */
public class TaskScope implements ScopeCallback {
    private List<Destroyable> tasks;

    public TaskScope() {
        this.tasks = new ArrayList<>();
    }

    @Override
    public void onTaskRemoved(Destroyable destroyable) {
        if (tasks.contains(destroyable))
            tasks.remove(destroyable);
    }

    public void addTask(Destroyable destroyable) {
        if (destroyable == null) return;
        // This stores the scope as the destroyable's callback before it is listed.
        destroyable.attachTo(this);
        tasks.add(destroyable);
    }

    /**
     * 销毁全部任务
     */
    public void destroyAll() {
        for (Destroyable destroyable : tasks) {
            if (destroyable != null)
                destroyable.onDestroy();
        }
        // Cleared after the loop, since onDestroy itself does not remove entries from this list.
        tasks.clear();
    }
}
