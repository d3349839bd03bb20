/*
 * Carries a task through Message.obj with either a payload (for onNext) or an extra object plus an
 * int code. The setters return this so they can be chained.
 */
package solnolia;

class TaskMessage<T> {
    private T payload;
    private Object extra;
    private int code;
    /**
     * Raw type, since the handler reads it without knowing T.
     */
    private SolnoLia task;

    public TaskMessage(SolnoLia task) {
        this.task = task;
    }

    public TaskMessage(SolnoLia task, T payload) {
        this.task = task;
        this.payload = payload;
    }

    public T getPayload() {
        return this.payload;
    }

    public Object getExtra() {
        return this.extra;
    }

    public int getCode() {
        return this.code;
    }

    public SolnoLia getTask() {
        return this.task;
    }

    public TaskMessage<T> setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    public TaskMessage<T> setCode(int code) {
        this.code = code;
        return this;
    }

}
