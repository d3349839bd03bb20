/*
 * Callable that the executor runs on a pool thread. It calls the task's execute with its emitter,
 * then posts either onError, when execute threw, or onComplete, but never both.
 */
package solnolia;

import java.util.concurrent.Callable;

public class TaskRunnable<T> implements Callable<T> {
    private SolnoLia task;

    private boolean hasEmitter() {
        return task != null && task.getEmitter() != null;
    }

    private boolean isTaskNull() {
        return task == null;
    }

    /**
     * This returns false here; an override returning true skips execute but still posts
     * onComplete.
     */
    public boolean isIntercepted(Emitter emitter) {
        return false;
    }

    @Override
    public final T call() {
        RxLog.debug("TaskThread", "threadId:" + Thread.currentThread().getId() + "&&taskId:" + task.getId());
        if (isTaskNull()) {
            RxLog.error("TaskThread", "call:task==null");
            return null;
        }
        Exception e = null;
        // Cleared on exception so that a failed run posts only onError.
        boolean needFinish = true;
        try {
            if (!isIntercepted(task.getEmitter())) {
                task.execute(task.getEmitter());
            }
        } catch (Exception e1) {
            RxLog.errorWithThrowable("TaskThread", "任务执行异常：", e1);
            e = e1;
            needFinish = false;
        }
        // The emitter is null once the strategy has been released, so a destroyed task posts
        // nothing.
        if (e != null && hasEmitter()) {
            task.getEmitter().onError(e);
        }
        if (needFinish && hasEmitter()) {
            task.getEmitter().onComplete();
        }
        return null;
    }

    public void setTask(SolnoLia task) {
        this.task = task;
    }
}
