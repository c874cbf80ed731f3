/*
 * Gives the tests one StandInServer per JVM, whose address replaces the app's plant.url system
 * properties. It also offers offline() to make requests fail and idleUntil() to let answers from
 * background threads reach the main looper. offline() wraps a click, and idleUntil() follows it to
 * wait for the result.
 */
package com.minetra.plantrecognize;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minetra.plantrecognize.ui.activity.MainActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Starts the stand-in server once for the test run and points the app's URL settings at it; they
 * are read when ApiUtils loads, so call this before.
 */
final class StandIn {
    /**
     * Static, so every test class in the JVM reuses this server and its recorded feedback, and
     * nothing stops it.
     */
    static StandInServer server;

    static synchronized void start() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port. baseUrl() reports that port with a trailing
            // slash, so only the plant URL needs a path added.
            server = new StandInServer(0, MainActivity.API_KEY, MainActivity.SECRET_KEY);
            System.setProperty("plant.url.api", server.baseUrl());
            System.setProperty("plant.url.ad_switch", server.baseUrl());
            System.setProperty("plant.url.oauth", server.baseUrl());
            System.setProperty("plant.url.plant", server.baseUrl() + "rest/2.0/image-classify/v1/plant");
        }
    }

    /**
     * Runs the action as with no connectivity: requests it starts go through a closed port. The app
     * builds its HTTP clients when it sends, so an answer may arrive after this returns.
     */
    static void offline(Runnable action) throws IOException {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ProxySelector saved = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every URI, whatever its host, is routed through a proxy at the port just closed.
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            action.run();
        } finally {
            ProxySelector.setDefault(saved);
        }
    }

    /** Runs the main looper until the condition holds, for answers that come from other threads. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms, about ten seconds. If the condition never holds, the
        // loop just ends and the caller's next assertion reports it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
