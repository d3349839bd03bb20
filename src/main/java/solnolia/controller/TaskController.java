package solnolia.controller;

/**
 * <pre>
 * description  : 控制任务的状态回调
 * </pre>
 */
public interface TaskController {
    /**
     * Called on each state change; the meaning of each int is set by whoever reports it.
     */
    void onStateChanged(int state);
}
