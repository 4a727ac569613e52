package com.example.epos_2021;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.services.SocketIoForegroundService;
import com.garrotra.epos_2021.socket_manage.SocketManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/**
 * The app's backend, stubs/server, on a free local port with the given seed; the app points at it: the
 * REST base URL and the order sync's two socket.io servers ({@link #url}).
 */
public class StubServer implements AutoCloseable {

    private final Process process;
    /** The server's address, http://127.0.0.1:port, without a closing "/". */
    public final String url;

    public StubServer(String seedFile) throws IOException {
        process = new ProcessBuilder(node(), "stubs/server/server.js", seedFile, "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("listening on ")) {
            process.destroy();
            throw new IllegalStateException("stubs/server/server.js did not start: " + line);
        }
        ApiEndPoints.setBaseUrl(line.substring("listening on ".length()));
        url = line.substring("listening on ".length(), line.length() - 1);
        SocketManager.serverUrl = url;
        SocketIoForegroundService.serverUrl = url;
        // it also stands in for Stripe's API, which stripe-java reaches under its API base
        com.stripe.Stripe.overrideApiBase(url);
    }

    private static String node() {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            File node = new File(dir, "node");
            if (node.canExecute()) {
                return node.getPath();
            }
        }
        throw new IllegalStateException("node is not on PATH: the stub server (stubs/server) needs Node.js 20");
    }

    @Override
    public void close() {
        process.destroy();
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
