/*
 * Holds one task's lifecycle state and decides what happens on completion, error and destroy.
 * Completion and error both remove the strategy from its scope callback and destroy it. Destroying
 * reports the task to the finish callback, cancels the future when interruptible, and releases the
 * emitter. Error then retries by resetting and resubmitting to RxExecutor until maxRetry is used
 * up. reset must come before any rerun, because destroying leaves the emitter null and the
 * cancelled flag set.
 */
package solnolia.strategy;

import java.util.Random;
import java.util.concurrent.Future;

import solnolia.Destroyable;
import solnolia.Emitter;
import solnolia.RxExecutor;
import solnolia.RxLog;
import solnolia.SolnoLia;
import solnolia.ScopeCallback;
import solnolia.TaskFinishCallback;

public class TaskStrategy<T> implements Destroyable{

    protected long id;                         // 标志
    protected Emitter<T> emitter;              // 发射器
    protected Future<T> future;                // 异步任务
    protected ScopeCallback callback;          // 域
    protected TaskFinishCallback finishCallback;   //结束回调
    protected boolean cancelled;                // 任务被取消的标志
    protected SolnoLia<T> task;                 // 任务
    protected boolean interruptible;           // 是否可被打断
    /**
     * -2 means no retry, -1 means unlimited retries, and n allows up to n resubmissions.
     */
    protected int maxRetry = -2;               // 最大重试次数
    protected int retryCount;                  // 重试次数

    public TaskStrategy(SolnoLia<T> task, boolean interruptible) {
        this.task = task;
        this.emitter = new Emitter<>(task);
        this.task.onRegistered(this);
        this.interruptible = interruptible;
        // Current time in milliseconds plus a random offset of 0 to 9999.
        this.id = System.currentTimeMillis() + new Random().nextInt(10000);
    }

    private void release() {
        // Setting cancelled makes the handler drop queued messages, and a null emitter stops
        // TaskRunnable from posting.
        cancelled = true;
        emitter = null;
    }

    @Override
    public final void attachTo(ScopeCallback callback) {
        this.callback = callback;
    }

    public Emitter getEmitter() {
        return emitter;
    }

    public long getId() {
        return id;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * 出错了 按照重试策略来
     *
     * @param e 异常
     */
    public void onError(Exception e) {
        if (callback != null)
            callback.onTaskRemoved(this);
        onDestroy();
        if (maxRetry == -2)
            return;
        // With maxRetry 2, the first error sees retryCount 0 and the second sees 1, so each
        // resubmits. The third sees 2, which is not below 2, so it stops.
        if (maxRetry == -1 || retryCount < maxRetry) {
            retryCount++;
            RxLog.debug("Task", "任务失败，重试第" + retryCount + "次！");
            // Needed because onDestroy above just nulled the emitter and set cancelled.
            reset();
            RxExecutor.getInstance().execute(task);
        } else {
            RxLog.debug("Task", "超过最大重试次数！任务失败，结束");
        }
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * 任务完成时移出域并销毁
     */
    public void onComplete() {
        if (callback != null)
            callback.onTaskRemoved(this);
        onDestroy();
    }

    /**
     * retryCount is not reset, so retries count up across reruns.
     */
    public void reset() {
        this.emitter = new Emitter<>(task);
        this.task.onRegistered(this);
        this.cancelled = false;
    }


    @Override
    public int hashCode() {
        return super.hashCode();
    }


    public void setFinishCallback(TaskFinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    public void setFuture(Future<T> future) {
        this.future = future;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public void onDestroy() {
        // This runs on every call, while the steps below run only once, since the emitter is null
        // after the first release.
        if (finishCallback != null)
            finishCallback.onTaskFinished(task);
        if (emitter == null)
            return;
        // cancel(true) interrupts the worker thread only for interruptible tasks.
        if (future != null && interruptible) future.cancel(true);
        release();
    }
}
