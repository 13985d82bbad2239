/*
 * Tests KeyValueStore under Robolectric. A value stored under the current key is expected,
 * Base64-encoded, in shared preferences, in Settings.System and in a file of that name, while an
 * empty value writes none of them. A message sent to the store's handler writes only the
 * preferences. Each test starts from a fresh singleton and polls the preferences rather than
 * reading them once.
 */
package app.marker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;


import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private KeyValueStore store;

    @Before
    public void setUp() {
        // Clears the static instance so that a store left by an earlier test is not reused.
        KeyValueStore.instance = null;
        store = KeyValueStore.getInstance(context);
    }

    /** On the main looper the store writes on a new thread: wait until the preferences hold key. */
    private String awaitPreference(String key) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, so about five seconds, and then returns whatever
        // is there, possibly null.
        for (int i = 0; i < 500 && prefs(key) == null; i++) {
            Thread.sleep(10);
        }
        return prefs(key);
    }

    private String prefs(String key) {
        return context.getSharedPreferences(KeyValueStore.prefsName, 0).getString(key, null);
    }

    @Test
    public void storeWritesTheEncodedValueToAllThreeTargets() throws Exception {
        store.setKey("k");
        store.store("v1");
        String encoded = ValueEncoder.encode("v1");
        // Pins the encoder's output for v1 so that the three target checks below compare against a
        // known string.
        assertEquals("djE=", encoded);
        assertEquals(encoded, awaitPreference("k"));
        assertEquals(encoded, Settings.System.getString(context.getContentResolver(), "k"));
        assertEquals(encoded, new String(Files.readAllBytes(new File(context.getFilesDir(), "k").toPath()), "UTF-8"));
    }

    @Test
    public void emptyValueWritesNothing() throws Exception {
        store.setKey("empty");
        store.store("");
        store.setKey("after");
        store.store("x");
        // Waits on the later key so that the checks below run after the store has had time to act
        // on the empty value.
        awaitPreference("after");
        assertNull(prefs("empty"));
        assertNull(Settings.System.getString(context.getContentResolver(), "empty"));
        assertFalse(new File(context.getFilesDir(), "empty").exists());
    }

    @Test
    public void messageWritesOnlyTheFlaggedTargets() throws Exception {
        store.setKey("k2");
        // Sends what 0x100 with the value as obj straight to the store's handler, bypassing
        // store(); the asserts expect only the preferences to be written.
        store.handler.sendMessage(store.handler.obtainMessage(0x100, "v2"));
        // Runs the queued message on the main looper, which Robolectric otherwise leaves pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ValueEncoder.encode("v2"), awaitPreference("k2"));
        assertNull(Settings.System.getString(context.getContentResolver(), "k2"));
        assertFalse(new File(context.getFilesDir(), "k2").exists());
    }
}
