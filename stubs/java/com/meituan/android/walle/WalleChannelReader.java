/*
 * Stand-in for Walle's channel reader (com.meituan.android.walle): the real one reads a channel
 * written into the APK's signing block by the release packaging, which this build has none of,
 * so there is never a channel and callers take their fallback.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
