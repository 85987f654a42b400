/*
 * Checks that the SDK crash handler installed by PusheLogger.init still forwards a crash to the
 * default handler set before it, when the stored report percentage is 0. Before each test,
 * reflection clears the instance fields of both singletons so init runs afresh. After each test,
 * the handler that was in place when the test object was created is restored, so later tests do
 * not inherit the chained one.
 */
package co.ronash.pushe.log;

import static org.junit.Assert.assertSame;

import android.app.Application;

import co.ronash.pushe.db.MessageDatabase;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's crash handler, installed by PusheLogger.init in front of the app's own. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionCatcherTest {
    /**
     * Captured when the test object is built, before the test installs its own handler.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void freshProcess() throws Exception {
        // Both are process singletons; an earlier test's setup must not stand in for this one.
        for (Class<?> type : new Class<?>[] {PusheLogger.class, ExceptionCatcher.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void anAppCrashLeftOutOfTheSampleStillReachesTheEarlierHandler() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Throwable> earlier = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> earlier.set(e));
        // A percentage of 0, stored before init, leaves this crash out of the reported sample.
        MessageDatabase.getInstance(app).putInt("user_sentry_report_percent", 0);
        PusheLogger.init(app);

        RuntimeException crash = new IllegalStateException("app crash");
        // The single frame in the app's own activity makes the crash look as if it came from app
        // code.
        crash.setStackTrace(new StackTraceElement[] {
                new StackTraceElement("ir.fenberia.ui.activity.MainActivity", "onCreate", "MainActivity.java", 183)});
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // assertSame proves that the very same exception object was passed on.
        assertSame(crash, earlier.get());
    }
}
