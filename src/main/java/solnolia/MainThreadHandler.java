/*
 * Runs task callbacks on the Android main thread. It unwraps each Message's TaskMessage, drops
 * messages whose task is missing or cancelled, and then dispatches on msg.what to onNext or
 * onNextExtra (0), onError (-1), onComplete (1) or onUi (2).
 */
package solnolia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * <pre>
 * description  : 主线程处理
 * </pre>
 */
class MainThreadHandler extends Handler {

    private MainThreadHandler() {
        // Binding to the main looper makes every handleMessage call run on the UI thread,
        // whichever thread sent the message.
        super(Looper.getMainLooper());
    }

    static MainThreadHandler getInstance() {
        // The holder class builds the single instance lazily on first use, and class
        // initialisation makes that safe across threads.
        return MainThreadHandlerHolder.instance;
    }

    private static class MainThreadHandlerHolder {
        private final static MainThreadHandler instance = new MainThreadHandler();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String errorMsg;
        Object object = msg.obj;
        if (object == null || !(object instanceof TaskMessage)) {
            errorMsg = "Task:  Message isNot Task";
            RxLog.debug("RxHandler", errorMsg);
            return;
        }
        TaskMessage taskMessage = (TaskMessage) object;
        SolnoLia task = taskMessage.getTask();
        // After a strategy is destroyed its cancelled flag is set, so messages still queued for
        // that task are dropped here instead of reaching its callbacks.
        if (task == null || task.isCancelled()) {
            errorMsg = "Task:  task.isDestroy";
            RxLog.debug("RxHandler", errorMsg);
            return;
        }
        long taskId = task.getId();
        try {
            // -1: error, 0: next, 1: finish, 2: ui
            switch (msg.what) {
                case 0: {
                    // A non-null extra selects the coded path; messages posted from a payload
                    // always carry a null extra.
                    if (taskMessage.getExtra() != null) {
                        RxLog.debug("RxHandler", "Task--" + taskId + ":Emitter.ObjNEXT");
                        task.onNextExtra(taskMessage.getCode(), taskMessage.getExtra());
                    } else {
                        RxLog.debug("RxHandler", "Task--" + taskId + ":Emitter.NEXT");
                        task.onNext(taskMessage.getPayload());
                    }
                    break;
                }
                case -1: {
                    Exception exception = (Exception) taskMessage.getExtra();
                    RxLog.debug("RxHandler", "Task--" + taskId + ":Emitter.ERROR:" + exception.getMessage());
                    task.onError(exception);
                    break;
                }
                case 1: {
                    RxLog.debug("RxHandler", "Task--" + taskId + ":Emitter.FINISH");
                    task.onComplete();
                    break;
                }
                case 2: {
                    RxLog.debug("RxHandler", "Task--" + taskId + ":Emitter.UI");
                    task.onUi();
                    break;
                }
            }

        } catch (Exception e) {
            errorMsg = "RxTask严重错误：" + e;
            RxLog.error("RxHandler", errorMsg);
        }
    }
}
