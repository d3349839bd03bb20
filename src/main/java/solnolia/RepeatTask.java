/*
 * A task that sleeps for the given interval and then emits the next count, with onRepeat receiving
 * each number on the main thread.
 */
package solnolia;

public abstract class RepeatTask extends SolnoLia<Integer> {
    private long interval;
    private int count;

    public RepeatTask(boolean interruptible, long interval, int count) {
        super(interruptible);
        this.interval = interval;
        this.count = count;
    }

    @Override
    public void execute(Emitter<Integer> emitter) throws InterruptedException {
        int counter = 1;
        // A count of -1 repeats until cancelled. A count of 3 sleeps and emits 1, 2 and 3, then
        // returns, which leads to onComplete.
        while ((count == -1 || counter <= count) && !isCancelled()) {
            Thread.sleep(interval);
            emitter.onNext(counter++);
        }
    }

    public abstract void onRepeat(int time);

    @Override
    public void onNext(Integer integer) {
        super.onNext(integer);
        onRepeat(integer);
    }
}
