/*
 * Tests DownloadManager against a local JDK HttpServer that serves 100,000 seeded random bytes at
 * /app.apk and nothing else. Recorder collects the callbacks. waitFor pumps the main looper,
 * because that is where the callbacks arrive, until completion, failure or a time limit. One test
 * checks the written bytes and the progress; the other checks that a missing path fails without
 * leaving a file.
 */
package com.obtatix.huajianzhucrm.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

/** The downloader fetches a file over HTTP into the given file and reports to its CallBack on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer http;
    /**
     * Filled in setUp with seed 1, so every run serves the same bytes. Random content makes a
     * shifted or truncated copy fail the byte comparison.
     */
    private final byte[] apk = new byte[100_000];
    private String base;

    @Before
    public void setUp() throws Exception {
        new Random(1).nextBytes(apk);
        // Port 0 takes a free port; base reads the chosen one back.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/app.apk", exchange -> {
            // The declared length is exactly 100,000, which onConnected must report as
            // totalLength.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    private static class Recorder implements CallBack {
        boolean connected, completed;
        long length;
        /**
         * Stays at -1 if onProgress never runs.
         */
        int lastPercent = -1;
        DownloadException failure;

        @Override public void onConnecting() { }
        @Override public void onConnected(long totalLength, boolean isRangeSupport) { connected = true; length = totalLength; }
        @Override public void onStarted() { }
        @Override public void onProgress(long finished, long length, int percent) { lastPercent = percent; }
        @Override public void onCompleted() { completed = true; }
        @Override public void onDownloadPaused() { }
        @Override public void onDownloadCanceled() { }
        @Override public void onFailed(DownloadException e) { failure = e; }
    }

    private void waitFor(Recorder r) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds. It returns early on completion or failure
        // but never fails by itself; the assertions that follow do.
        for (int i = 0; i < 500 && !r.completed && r.failure == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void servedFileIsWrittenAndCompletionReported() throws Exception {
        // The update directory does not exist yet, so the final byte comparison can only pass if
        // the download creates it.
        File target = new File(folder.getRoot(), "update/app.apk");
        Recorder r = new Recorder();
        new DownloadManager().download(base + "/app.apk", target, "apk", r);
        waitFor(r);

        assertTrue(r.connected);
        assertEquals(apk.length, r.length);
        // The last progress report must reach exactly 100 percent.
        assertEquals(100, r.lastPercent);
        assertTrue(r.completed);
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void missingFileFailsWithoutWriting() throws Exception {
        File target = new File(folder.getRoot(), "none.apk");
        Recorder r = new Recorder();
        // No context matches /none.apk, so HttpServer answers 404.
        new DownloadManager().download(base + "/none.apk", target, "none", r);
        waitFor(r);

        assertNotNull(r.failure);
        assertFalse(r.completed);
        // A failed download must leave no file behind.
        assertFalse(target.exists());
    }
}
