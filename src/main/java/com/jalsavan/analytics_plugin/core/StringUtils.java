/*
 * Converts byte arrays to strings in a named charset. Null input is passed through as null, and an
 * unknown charset name becomes an unchecked exception.
 */
package com.jalsavan.analytics_plugin.core;

import java.io.UnsupportedEncodingException;

public class StringUtils {

    private static IllegalStateException wrapEncodingError(String charsetName, UnsupportedEncodingException e) {
        return new IllegalStateException(charsetName + ": " + e);
    }

    /**
     * Decodes the bytes as UTF-8; returns <code>null</code> for <code>null</code> input.
     */
    public static String newStringUtf8(byte[] bytes) {
        return newString(bytes, "UTF-8");
    }


    public static String newString(byte[] bytes, String charset) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            // The message is the charset name plus the caught exception's text. For newStringUtf8
            // this cannot occur, since every Java platform must support UTF-8.
            throw wrapEncodingError(charset, e);
        }
    }

}
