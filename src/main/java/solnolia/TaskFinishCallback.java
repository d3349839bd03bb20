/*
 * Receives a task each time its strategy is destroyed.
 */
package solnolia;

public interface TaskFinishCallback {
    void onTaskFinished(SolnoLia task);
}
