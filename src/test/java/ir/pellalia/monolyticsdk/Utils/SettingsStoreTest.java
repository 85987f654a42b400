package ir.pellalia.monolyticsdk.Utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The analytics SDK's settings: defaults for what was never set, and the addresses as they are stored. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The store is a process singleton bound to the first context; start from this test's preferences.
        Field instance = SettingsStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void unsetValuesFallBackToTheirDefaults() {
        assertEquals(30 * 60 * 1000L, SettingsStore.getSessionTimeout(context));
        assertEquals(30 * 1000, SettingsStore.getTimeoutConf(context));
        assertEquals("", SettingsStore.getThirdString(context));
        assertEquals(2, SettingsStore.getRegisterMirrorAddresses(context).length);

        SettingsStore.setRegisterMainDomain(context, "https://reg.example");
        assertEquals("https://reg.example/", SettingsStore.getRegisterMainDomain(context));
        SettingsStore.setLogMirrorAddresses(context, new String[]{"http://a/", "http://b/"});
        assertArrayEquals(new String[]{"http://a/", "http://b/"}, SettingsStore.getLogMirrorAddresses(context));
    }
}
