package com.example.epos_2021;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.epos_2021.network.ApiEndPoints;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/** The app's backend, stubs/server, on a free local port with the given seed; the app points at it. */
public class StubServer implements AutoCloseable {

    private final Process process;

    public StubServer(String seedFile) throws IOException {
        process = new ProcessBuilder(node(), "stubs/server/server.js", seedFile, "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("listening on ")) {
            process.destroy();
            throw new IllegalStateException("stubs/server/server.js did not start: " + line);
        }
        ApiEndPoints.setBaseUrl(line.substring("listening on ".length()));
        // it also stands in for Stripe's API, which stripe-java reaches under its API base
        com.stripe.Stripe.overrideApiBase(line.substring("listening on ".length(), line.length() - 1));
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
