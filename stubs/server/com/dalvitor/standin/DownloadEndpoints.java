/*
 * Stand-in for the file host the downloads screen (DownloadLIstActivity) fetches from: GET /files/<name>
 * answers the bytes of each file listed under "downloadFiles" in the data file (its "file" path is
 * taken beside the data file); a listed file that is gone, or any other name, answers 404.
 */
package com.dalvitor.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

final class DownloadEndpoints {

    private DownloadEndpoints() {
    }

    static void register(StandInServer s) {
        for (JsonElement e : s.records("downloadFiles")) {
            JsonObject f = e.getAsJsonObject();
            File file = new File(s.dataFile.getAbsoluteFile().getParentFile(), f.get("file").getAsString());
            s.on("GET", "/files/" + f.get("name").getAsString(), req -> {
                if (!file.isFile()) throw new StandInServer.Fail(404, "no such file: " + req.path);
                return Files.readAllBytes(file.toPath());
            });
        }
    }
}
