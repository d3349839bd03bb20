/*
 * The type 0 strategy, with TaskStrategy's behaviour unchanged.
 */
package solnolia.strategy;

import solnolia.SolnoLia;

public class DefaultStrategy<T> extends TaskStrategy<T> {
    public DefaultStrategy(SolnoLia<T> task, boolean interruptible) {
        super(task, interruptible);
    }
}
