/*
 * Base class for the Robolectric tests. Before each test it makes AsyncTasks run on real threads
 * that it counts, and it fully sets up AppActivity. After each test it destroys the activity,
 * which removes the activity's observers.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Android's part, under Robolectric: starts the launcher activity before each test and closes it
 * after, and lets background work and the main looper finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
    private static final AtomicInteger sBackgroundTasks = new AtomicInteger();

    protected Application app;
    protected ActivityController<AppActivity> controller;
    protected AppActivity game;

    @Before
    public void startGame() {
        // Each AsyncTask body runs on its own new thread, and the count drops in finally even when
        // the task throws, so a failed task does not keep settle waiting until its deadline.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            sBackgroundTasks.incrementAndGet();
            new Thread(() -> {
                try {
                    task.run();
                } finally {
                    sBackgroundTasks.decrementAndGet();
                }
            }).start();
        });
        app = RuntimeEnvironment.getApplication();
        // setup() creates, starts and resumes the activity, so its onCreate has registered the
        // observers before any test runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        game = controller.get();
    }

    @After
    public void closeGame() {
        controller.destroy();
    }

    /** Runs the main looper until no AsyncTask is left and nothing more is posted. */
    protected static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        // Sleeping before each idle gives worker threads time to post their results; the loop
        // stops after 10 seconds without failing.
        do {
            Thread.sleep(5);
            main.idle();
        } while ((sBackgroundTasks.get() > 0 || !main.isIdle()) && System.currentTimeMillis() < deadline);
    }
}
