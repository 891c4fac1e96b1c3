/*
 * Reads a text asset into one string; a lazily created shared instance is also offered, though
 * getJson is static and needs none.
 */
package com.dalvitor.app.util;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonGetUtil {
    private static JsonGetUtil mJsonGetUtil;

    public static JsonGetUtil get() {
        if (mJsonGetUtil == null) {
            mJsonGetUtil = new JsonGetUtil();
        }
        return mJsonGetUtil;
    }

    public static String  getJson(Activity activit, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                activit.getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without their line breaks, so a file with lines "a" and "b"
                // yields "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read error the text gathered so far is returned, which is empty if the file
            // could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
