package com.dalvitor.testutil;

import com.dalvitor.app.ServerSetting;
import com.dalvitor.standin.StandInServer;

import java.io.File;
import java.io.IOException;

/** The stand-in server on a free port with its shipped data, and the app's setting pointed at it. */
public final class StandIn {
    private StandIn() {
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(new File("stubs/server/data.json")).start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        ServerSetting.apply();
        return server;
    }

    public static void stop(StandInServer server) {
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }
}
