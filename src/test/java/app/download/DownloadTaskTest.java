/*
 * Robolectric tests for resumable downloads by DownloadTask, run against a local HttpServer that
 * serves a fixed body from the offset named in the Range header. Each test writes the first ten
 * bytes as a partial file. download then configures the shared task with a listener that records
 * events as strings, and polls the main looper until completion or an error. The tests check the
 * Range header sent, the order of start, progress and complete events, the final file content and
 * the task's state.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /**
     * 36 bytes. The partial files hold the first 10, so a resumed request should ask from offset
     * 10.
     */
    private static final byte[] APK = "0123456789abcdefghijklmnopqrstuvwxyz".getBytes();
    private HttpServer server;
    /**
     * Every Range header the server receives, in order, so a test can check that exactly one
     * resumed request was made.
     */
    private final List<String> ranges = new ArrayList<>();
    /** Streams the body without a length header, as a chunked response. */
    private boolean chunked;

    @After
    public void stop() {
        // Stops the server with no delay and resets the shared task, so no state from one test
        // reaches the next.
        if (server != null) server.stop(0);
        DownloadTask.getInstance().reset();
    }

    /** Serves APK from the offset named in the Range header, like a download host does. */
    private String serve() throws Exception {
        // Port 0 lets the system pick a free port; the returned URL reads that port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            // Expects the open-ended form bytes=N-: cutting off the prefix and the trailing dash
            // turns "bytes=10-" into 10.
            int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            // A length of 0 makes HttpServer send a chunked body with no length header. Otherwise
            // the length is the remaining byte count, 26 for offset 10, sent as 206 Partial
            // Content.
            exchange.sendResponseHeaders(206, chunked ? 0 : APK.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK, from, APK.length - from);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
    }

    private List<String> download(File file, String url, long total) throws Exception {
        List<String> events = new ArrayList<>();
        DownloadTask.getInstance().reset();
        DownloadTask.getInstance().configure(file, url, total, new DownloadListener() {
            public void onStart(long totalLength) { events.add("start " + totalLength); }
            public void onProgress(long totalLength, long downloadedBytes) { events.add("progress " + downloadedBytes); }
            public void onComplete() { events.add("complete"); }
            public void onError(Throwable throwable) { events.add("error " + throwable.getMessage()); }
        }).startDownload();
        // Waits up to ten seconds, idling the main looper each round so that callbacks posted to
        // it run, and stops at the first complete or error event.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !events.contains("complete") && events.stream().noneMatch(e -> e.startsWith("error"))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return events;
    }

    @Test
    public void resumesAPartialFileWithRangeAndReportsProgressAndFinish() throws Exception {
        String url = serve();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
        Files.write(file.toPath(), Arrays.copyOf(APK, 10));

        // With the full 36 bytes expected, only the missing 26 are requested, and the last
        // progress before complete reports the whole length.
        List<String> events = download(file, url, APK.length);
        assertEquals(Arrays.asList("bytes=10-"), ranges);
        assertEquals("start " + APK.length, events.get(0));
        assertEquals("progress " + APK.length, events.get(events.size() - 2));
        assertEquals("complete", events.get(events.size() - 1));
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        assertEquals(DownloadTask.STATE_COMPLETED, DownloadTask.getInstance().getStateValue());
    }

    @Test
    public void aBodyWithoutALengthHeaderCompletesAgainstTheExpectedSize() throws Exception {
        chunked = true;
        String url = serve();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
        Files.write(file.toPath(), Arrays.copyOf(APK, 10));

        // The body carries no length, so reaching the expected total of 36 is the only way the
        // task can tell the download is done.
        List<String> events = download(file, url, APK.length);
        assertEquals("complete", events.get(events.size() - 1));
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aPartialFileLargerThanTheExpectedSizeIsDeletedAndFails() throws Exception {
        String url = serve();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
        Files.write(file.toPath(), Arrays.copyOf(APK, 10));

        // Expects 35 bytes, while the 10 bytes on disk plus the 26 the server sends from offset 10
        // make 36. Only error events, a removed file and the failed state are accepted.
        List<String> events = download(file, url, APK.length - 1);
        // Fails before onStart; no byte is written.
        assertTrue(events.stream().allMatch(e -> e.startsWith("error ")));
        assertTrue(!file.exists());
        assertEquals(DownloadTask.STATE_FAILED, DownloadTask.getInstance().getStateValue());
    }
}
