package com.jalsavan.analytics_plugin.core;

/**
 * The working state of one BaseNCodec run: the output buffer, the write and read positions in it,
 * and whether the end of the input was reached.
 */
class CodecContext {
    byte[] buffer;
    int pos;
    int readPos;
    boolean eof;
}
