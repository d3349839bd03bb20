/*
 * A process-wide executor that submits tasks to a thread pool and keeps each submitted task in a
 * list until its strategy reports it finished. The pool is created lazily, sized from the
 * processor count unless createPool is called first.
 */
package solnolia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 根据cup处理器数量 ，建立对应的线程数量
 */
public class RxExecutor implements TaskFinishCallback {
    private ExecutorService executor;
    private List<SolnoLia> tasks;

    private RxExecutor() {
        this.tasks = new ArrayList<>(1024);
    }

    public static RxExecutor getInstance() {
        return DefaultExecutorHolder.instance;
    }

    @Override
    public void onTaskFinished(SolnoLia task) {
        if (tasks.contains(task)) {
            tasks.remove(task);
        }
    }

    public <T> void execute(SolnoLia<T> task) {
        TaskRunnable<T> runnable = new TaskRunnable<>();
        submit(runnable, task);
    }

    public <T> void submit(TaskRunnable<T> runnable, SolnoLia<T> task) {
        runnable.setTask(task);
        // The first submit creates the default pool when createPool has not been called.
        if (executor == null) {
            createDefaultPool();
        }
        if (executor.isShutdown()) {
            RxLog.error("RxExecutor", "线程池已shutdown,无法添加新任务！！！");
            return;
        }
        Future<T> future = executor.submit(runnable);
        // The future is stored so a later destroy can cancel an interruptible task.
        task.setFuture(future);
        task.setFinishCallback(this);
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    public void createDefaultPool() {
        int cpuNum = Runtime.getRuntime().availableProcessors();
        // With 4 processors this gives 16 core and 32 maximum threads. Idle extra threads end
        // after 10 s, and once the 1024-slot queue is full with every thread busy, AbortPolicy
        // makes submit throw RejectedExecutionException.
        createPool(cpuNum * 4);
    }

    public void createPool(int poolSize) {
        executor = new ThreadPoolExecutor(poolSize,
                poolSize * 2,
                10000L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                new ThreadPoolExecutor.AbortPolicy());
    }

    private static class DefaultExecutorHolder {
        private final static RxExecutor instance = new RxExecutor();
    }
}
