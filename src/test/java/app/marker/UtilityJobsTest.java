/*
 * Robolectric tests of small helpers: BinaryCombiner pairing, the MapThreadPool singleton across
 * release(), Md5Utils digests, SettingsFlags stored per context, and a few version and default
 * holders.
 */
package app.marker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import app.function.BinaryCombiner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilityJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void binaryCombinerPairsInOrderAndPassesNulls() {
        // The pair keeps argument order, and a null first value passes through.
        assertEquals(new Pair<Object, Object>("a", 1), BinaryCombiner.INSTANCE.invoke("a", 1));
        assertEquals(new Pair<Object, Object>(null, "b"), BinaryCombiner.INSTANCE.invoke(null, "b"));
    }

    @Test
    public void threadPoolRunsOnNamedThreadsAndDropsTasksAfterRelease() throws Exception {
        // Releasing first means getInstance() builds a fresh pool, whatever earlier tests left
        // behind.
        MapThreadPool.release();
        AtomicReference<String> name = new AtomicReference<>();
        CountDownLatch ran = new CountDownLatch(1);
        MapThreadPool pool = MapThreadPool.getInstance();
        pool.execute(() -> {
            name.set(Thread.currentThread().getName());
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        NamedThreadFactory factory = (NamedThreadFactory) ((ThreadPoolExecutor) pool.executor).getThreadFactory();
        // Worker threads are named with the factory's name, a hash sign and a number.
        assertTrue(name.get(), name.get().matches(factory.name + "#\\d+"));

        // After release(), the old instance does not run the task. The next getInstance() returns
        // a new pool that does.
        MapThreadPool.release();
        CountDownLatch dropped = new CountDownLatch(1);
        pool.execute(dropped::countDown);
        MapThreadPool fresh = MapThreadPool.getInstance();
        assertFalse(fresh == pool);
        CountDownLatch runsAgain = new CountDownLatch(1);
        fresh.execute(runsAgain::countDown);
        assertTrue(runsAgain.await(5, TimeUnit.SECONDS));
        assertEquals(1, dropped.getCount());
    }

    @Test
    public void digestGivesTheKnownMd5() {
        // This is the standard MD5 test vector for "abc", with the algorithm passed to digest() by
        // name.
        assertEquals("900150983cd24fb0d6963f7d28e17f72",
                StringCodec.toHex(Md5Utils.digest(StringCodec.toBytes("abc"), "MD5")));
    }

    /** The algorithm name is a hidden string that is not decoded, so these find no algorithm. */
    @Test
    public void hiddenAlgorithmNameAnswersNullOrEmptyAndLogsWhy() throws Exception {
        File file = new File(context.getFilesDir(), "data");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        ShadowLog.clear();
        // The file and byte helpers answer null and the string helpers answer empty, while null
        // input gives null. The five calls leave three MD5 log entries, the first carrying
        // NoSuchAlgorithmException.
        assertNull(Md5Utils.fileMd5(file.getPath()));
        assertNull(Md5Utils.bytesMd5Hex(new byte[] {1}));
        assertEquals("", Md5Utils.stringMd5Hex("abc"));
        assertEquals("", Md5Utils.stringMd5HexSilent("abc"));
        assertNull(Md5Utils.stringMd5Hex(null));
        assertEquals(3, ShadowLog.getLogsForTag("MD5").size());
        assertTrue(ShadowLog.getLogsForTag("MD5").get(0).throwable instanceof java.security.NoSuchAlgorithmException);
        assertNull(Md5Utils.digest(null, "MD5"));
        assertNull(Md5Utils.fileMd5(""));
    }

    @Test
    public void settingsFlagsReadBackAndKeepScisfWhenSckeyIsOff() {
        SettingsFlags flags = SettingsFlags.getInstance(new SdkInfo("service"));
        // Another SdkInfo with the same name gets the same instance. sckey starts off; saving
        // false, false after true, true turns sckey off, but scisf still reads true.
        assertSame(flags, SettingsFlags.getInstance(new SdkInfo("service")));
        assertFalse(flags.isSckeyEnabled(context));
        flags.saveFlags(context, true, true);
        assertTrue(flags.isSckeyEnabled(context));
        assertTrue(flags.isScisfEnabled(context));
        flags.saveFlags(context, false, false);
        assertFalse(flags.isSckeyEnabled(context));
        assertTrue(flags.isScisfEnabled(context));
    }

    @Test
    public void holdersAndDefaults() {
        // Under Robolectric the SDK level is at least Honeycomb. The provider and the EGL factory
        // answer null, and toBytes maps "a" to the single byte 'a'.
        assertTrue(SdkVersions.isHoneycombOrLater());
        assertNull(DefaultProvider.provide());
        assertNull(new NullEglContextFactory().createContext(null, null, null));
        assertArrayEquals(new byte[] {'a'}, StringCodec.toBytes("a"));
    }
}
