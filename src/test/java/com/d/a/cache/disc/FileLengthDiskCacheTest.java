/*
 * Checks FileLengthDiskCache through its LimitedDiskCache fields. Construction starts a scan
 * thread that sums file lengths into currentSize and records each file's last-modified time in
 * fileTimes. Tests wait for that thread by polling, or run FileSizeScanner inline when they need a
 * result at once. Robolectric's ShadowLog captures the size warning.
 */
package com.d.a.cache.disc;

import static org.junit.Assert.*;

import android.util.Log;

import com.d.a.cache.disc.impl.FileLengthDiskCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The image cache's size cap and its background scan of the files already cached. */
@RunWith(RobolectricTestRunner.class)
public class FileLengthDiskCacheTest {
    static final int TWO_MB = 2 * 1024 * 1024;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a zero-filled file of the given length and sets its modification time, failing the
     * test if the time can't be set.
     */
    File cached(File dir, String name, int length, long time) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[length]);
        assertTrue(f.setLastModified(time));
        return f;
    }

    /** Waits up to 5 s for the scan thread to set the expected total. */
    static void awaitSize(LimitedDiskCache cache, int expected) throws InterruptedException {
        // Polls every 10 ms for at most 500 rounds, then asserts, so a scan that never finishes
        // fails with the last value seen.
        for (int i = 0; i < 500 && cache.currentSize.get() != expected; i++) Thread.sleep(10);
        assertEquals(expected, cache.currentSize.get());
    }

    @Test
    public void scanTalliesLengthsAndTimesAndMissingFolderStaysZero() throws Exception {
        File dir = tmp.newFolder();
        File a = cached(dir, "a", 300, 1_600_000_000_000L);
        File b = cached(dir, "b", 1200, 1_700_000_000_000L);
        LimitedDiskCache cache = new FileLengthDiskCache(dir, TWO_MB);
        // 300 + 1200 = 1500 bytes from the two files.
        awaitSize(cache, 1500);
        assertEquals(Map.of(a, 1_600_000_000_000L, b, 1_700_000_000_000L), new HashMap<>(cache.fileTimes));

        LimitedDiskCache missing = new FileLengthDiskCache(new File(dir, "absent"), TWO_MB);
        // Runs the scanner inline on a folder that doesn't exist; the totals must stay zero and
        // empty.
        new FileSizeScanner(missing).run();
        assertEquals(0, missing.currentSize.get());
        assertTrue(missing.fileTimes.isEmpty());
    }

    @Test
    public void capUnderTwoMegabytesOnlyWarns() throws Exception {
        File dir = tmp.newFolder();
        cached(dir, "a", 700, 1_600_000_000_000L);
        new FileLengthDiskCache(dir, TWO_MB);
        // A cap of exactly 2 MB logs nothing under the ImageLoader tag, while one byte less logs a
        // single warning.
        assertTrue(ShadowLog.getLogsForTag("ImageLoader").isEmpty());

        LimitedDiskCache small = new FileLengthDiskCache(dir, TWO_MB - 1);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ImageLoader");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertTrue(logs.get(0).msg, logs.get(0).msg.startsWith("You set too small disc cache size"));
        // The warning doesn't stop the scan; the 700-byte file is still counted.
        awaitSize(small, 700);
    }
}
