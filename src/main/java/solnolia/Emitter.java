/*
 * Turns a task's worker-thread results into Android Messages posted to the main-thread handler.
 * onNext sends event 0 with a payload, onComplete sends event 1 with no extra, and onError sends
 * event -1 with the exception as the extra.
 */
package solnolia;

import android.os.Message;

public class Emitter<T> {
    private SolnoLia<T> task;

    public Emitter(SolnoLia<T> task) {
        this.task = task;
    }

    private void postPayload(int event, T payload) {
        Message msg = new Message();
        msg.what = event;
        // The payload constructor leaves extra null, so the handler's event 0 case calls onNext
        // rather than onNextExtra.
        msg.obj = new TaskMessage<>(task, payload);
        MainThreadHandler.getInstance().sendMessage(msg);
    }

    private void postExtra(int event, Object extra) {
        postMessage(event, extra, 0);
    }

    private void postMessage(int event, Object extra, int code) {
        Message msg = new Message();
        msg.what = event;
        TaskMessage<T> taskMessage = new TaskMessage<>(task);
        taskMessage.setExtra(extra);
        taskMessage.setCode(code);
        msg.obj = taskMessage;
        MainThreadHandler.getInstance().sendMessage(msg);
    }


    public void onError(Exception e) {
        postExtra(-1, e);
    }

    public void onComplete() {
        postExtra(1, null);
    }

    public void onNext(T t) {
        postPayload(0, t);
    }
}
