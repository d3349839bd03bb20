/*
 * Robolectric tests that run tasks through the shared RxExecutor and check when and where their
 * callbacks arrive: repeat ticks in order on the main looper, scope teardown stopping queued
 * ticks, errors from execute reaching onError with and without retries, and the two-argument
 * constructor completing and failing. Callbacks write into the shared ticks list and the offMain
 * flag, and each test reads that state only after waitFor, or sleep plus idle, has let the main
 * queue settle.
 */
package solnolia;

import static ceshi.thermometer.guage.TestScreens.idle;
import static ceshi.thermometer.guage.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SolnoLiaTest {

    private final List<Integer> ticks = new ArrayList<>();
    /**
     * Sticky flag: once any callback that calls onMain runs off the main looper it stays true, so
     * one assertion covers every callback.
     */
    private boolean offMain;

    private void onMain() {
        offMain |= Looper.myLooper() != Looper.getMainLooper();
    }

    @Test
    public void repeatTaskTicksReachTheMainThreadInOrderAndStopAfterCount() throws Exception {
        boolean[] completed = {false};
        // The test expects three ticks numbered 1 to 3, then completion with the task cancelled.
        RepeatTask task = new RepeatTask(true, 10, 3) {
            @Override
            public void onRepeat(int time) {
                onMain();
                ticks.add(time);
            }

            @Override
            public void onComplete() {
                // Calls the base completion first; the final assertion expects the task to be
                // cancelled by then.
                super.onComplete();
                completed[0] = true;
            }
        };
        RxExecutor.getInstance().execute(task);
        waitFor(() -> completed[0]);
        assertEquals(Arrays.asList(1, 2, 3), ticks);
        assertTrue(!offMain && task.isCancelled());
    }

    @Test
    public void destroyAllEndsTheScopesTasksAndTheirPendingTicks() throws Exception {
        TaskScope scope = new TaskScope();
        for (boolean interruptible : new boolean[]{true, false}) {
            // With count -1 the test expects ticks to keep coming until destroyAll, for both an
            // interruptible and a non-interruptible task.
            RxExecutor.getInstance().execute(new RepeatTask(interruptible, 10, -1) {
                @Override
                public void onRegistered(Destroyable owner) {
                    super.onRegistered(owner);
                    // Registering the owner with the scope is what lets destroyAll reach this
                    // task.
                    scope.addTask(owner);
                }

                @Override
                public void onRepeat(int time) {
                    ticks.add(time);
                }
            });
        }
        waitFor(() -> ticks.size() >= 4);
        Thread.sleep(50); // ticks go on reaching the main thread's queue
        scope.destroyAll();
        // Snapshot after teardown; sleeping and draining the main queue, then finding the same
        // size, shows no queued tick was delivered late.
        int seen = ticks.size();
        Thread.sleep(100);
        idle();
        assertEquals(seen, ticks.size());
    }

    @Test
    public void errorInExecuteReachesOnErrorOnTheMainThreadWithAndWithoutRetries() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        List<Exception> errors = new ArrayList<>();
        // Across both retry values the test expects four runs of execute and one onError per run.
        for (int retry : new int[]{-2, 2}) {
            RxExecutor.getInstance().execute(new SolnoLia<Void>(true, 0, retry) {
                @Override
                public void execute(Emitter<Void> emitter) {
                    runs.incrementAndGet();
                    throw new IllegalStateException("no device");
                }

                @Override
                public void onError(Exception e) {
                    onMain();
                    errors.add(e);
                    super.onError(e);
                }
            });
        }
        waitFor(() -> errors.size() == 4);
        // Waits past the fourth error so a further retry would be counted.
        Thread.sleep(100);
        idle();
        assertEquals(4, runs.get());
        assertEquals(4, errors.size());
        // The last error is still the thrown IllegalStateException, not a wrapper.
        assertTrue(!offMain && errors.get(3) instanceof IllegalStateException);
    }

    @Test
    public void controlledTasksCompleteAndFailAsOthersDo() throws Exception {
        List<String> ends = new ArrayList<>();
        for (boolean fails : new boolean[]{false, true}) {
            RxExecutor.getInstance().execute(new SolnoLia<Void>(true, 1) {
                @Override
                public void execute(Emitter<Void> emitter) {
                    if (fails) throw new IllegalStateException("no device");
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ends.add("complete");
                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    ends.add("error");
                }
            });
        }
        waitFor(() -> ends.size() == 2);
        // Checks membership only, so the result does not depend on which task ends first.
        assertTrue(ends.contains("complete") && ends.contains("error"));
    }
}
