/*
 * Base class for a background task. Subclasses implement execute, which the executor runs on a
 * pool thread with the task's Emitter. The main-thread callbacks onNext, onNextExtra and onUi
 * default to doing nothing. The type argument picks a strategy, and the strategy holds all state
 * (id, emitter, future, cancelled flag, retry count), so onError, onComplete, onDestroy and retry
 * delegate to it.
 */
package solnolia;

import java.util.concurrent.Future;

import solnolia.strategy.ControlledStrategy;
import solnolia.strategy.DefaultStrategy;
import solnolia.strategy.TaskStrategy;

public abstract class SolnoLia<T> implements Destroyable {
    private TaskStrategy<T> strategy;

    /**
     * 构造函数(默认任务)
     *
     * @param interruptible 是否可被打断
     */
    public SolnoLia(boolean interruptible) {
        // Defaults to type 0, which is the default strategy.
        this(interruptible, 0);
    }

    /**
     * 默认任务,最大重试次数为不重试
     *
     * @param type          普通任务0/控制任务1
     * @param interruptible 是否可被打断
     */
    public SolnoLia(boolean interruptible, int type) {
        // A retry of -2 makes the strategy's onError stop after destroying, so the task is never
        // resubmitted.
        this(interruptible, type, -2);
    }

    /**
     * 构造函数
     *
     * @param type          普通任务0/控制任务1
     * @param interruptible 是否可被打断
     * @param retry         -1即无限次
     */
    public SolnoLia(boolean interruptible, int type, int retry) {
        switch (type) {
            case 0: {
                this.strategy = new DefaultStrategy<>(this, interruptible);
                break;
            }
            case 1: {
                this.strategy = new ControlledStrategy<>(this, interruptible);
                break;
            }
            default:
                // Any other type returns without creating a strategy or setting a retry limit.
                return;
        }
        this.strategy.setMaxRetry(retry);
    }


    @Override
    public final void attachTo(ScopeCallback callback) {
        this.strategy.attachTo(callback);
    }

    /**
     * 注册回调
     */
    public void onRegistered(Destroyable destroyable) {
    }

    /**
     * This is null once the strategy has been released by destroy.
     */
    Emitter getEmitter() {
        return strategy.getEmitter();
    }

    public long getId() {
        return strategy.getId();
    }

    public boolean isCancelled() {
        return strategy.isCancelled();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Subclasses overriding onError or onComplete must call super, or the strategy skips leaving
     * its scope, destroying itself and retrying.
     */
    public void onError(Exception e) {
        strategy.onError(e);
    }

    public void onComplete() {
        strategy.onComplete();
    }

    /**
     * Runs on a pool thread through TaskRunnable. A normal return posts onComplete, and a thrown
     * exception posts onError instead.
     */
    public abstract void execute(Emitter<T> emitter) throws InterruptedException;

    public void onNext(T t) {
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void onNextExtra(int code, Object extra) {
    }

    public void onUi() {
    }

    /**
     * This gives a fresh emitter and clears the cancelled flag, but it does not resubmit the task
     * to the executor.
     */
    public void retry() {
        strategy.reset();
    }

    void setFinishCallback(TaskFinishCallback finishCallback) {
        this.strategy.setFinishCallback(finishCallback);
    }

    public void setFuture(Future<T> future) {
        this.strategy.setFuture(future);
    }

    @Override
    public void onDestroy() {
        strategy.onDestroy();
    }
}
