/*
 * Extends the base task strategy so that, after the base error or completion handling runs, an
 * attached controller, if present, is told a numeric state code.
 */
package solnolia.strategy;

import solnolia.SolnoLia;
import solnolia.controller.TaskController;

public class ControlledStrategy<T> extends TaskStrategy<T> {
    private TaskController controller;

    public ControlledStrategy(SolnoLia<T> task, boolean interruptible) {
        super(task, interruptible);
    }


    @Override
    public void onError(Exception e) {
        super.onError(e);
        // The base handling always runs first; with no controller set, nothing more happens.
        if (controller != null)
            controller.onStateChanged(3);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (controller != null)
            controller.onStateChanged(1);
    }
}
