package com.dalvitor.app.launch;

import com.dalvitor.app.ServerSetting;
import com.dalvitor.standin.StandInServer;

import java.io.File;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (see README): starts the stand-in server on a free loopback port with
 * -Dserver.data (default stubs/server/data.json), on -Dserver.port if given, points the app at it, then runs LaunchApp.
 */
public final class RunApp {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // Android's VM name: Retrofit then answers Call.enqueue on the main looper, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty(ServerSetting.PROPERTY) == null) {
            StandInServer server = new StandInServer(new File(System.getProperty("server.data", "stubs/server/data.json"))).start(Integer.getInteger("server.port", 0));
            System.setProperty(ServerSetting.PROPERTY, server.url());
            System.out.println("stand-in server: " + server.url());
        }
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "app started OK" : "app FAILED to start");
        System.out.flush();
        // Robolectric's main thread never ends and exec:java joins non-daemon threads.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
