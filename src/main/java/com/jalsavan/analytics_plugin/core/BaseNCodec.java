/*
 * Base for block codecs that turn input into fixed-size encoded blocks and collect the output in a
 * growable byte buffer held by a CodecContext, so one codec instance can serve many calls while
 * each call keeps its own state. Subclasses supply encode and isInAlphabet. Encode writes through
 * ensureCapacity, which allocates or grows the buffer, and readResults then copies out the bytes
 * between readPos and pos.
 */
package com.jalsavan.analytics_plugin.core;

public abstract class BaseNCodec {
    @Deprecated
    protected final byte defaultPad = 61;
    private final int unencodedBlockSize;
    private final int encodedBlockSize;
    protected final int lineLength;
    private final int lineSeparatorLength;

    protected final byte pad;

    protected BaseNCodec(int unencodedBlockSize, int encodedBlockSize, int lineLength, int lineSeparatorLength) {
        this(unencodedBlockSize, encodedBlockSize, lineLength, lineSeparatorLength, (byte) '=');
    }

    protected BaseNCodec(int unencodedBlockSize, int encodedBlockSize, int lineLength, int lineSeparatorLength, byte pad) {
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        boolean useChunking = lineLength > 0 && lineSeparatorLength > 0;
        // Line length is rounded down to a whole number of encoded blocks, and chunking is off (0)
        // unless both the length and the separator length are positive; for example, 75 with
        // 4-byte blocks gives 72.
        this.lineLength = useChunking ? (lineLength / encodedBlockSize * encodedBlockSize) : 0;
        this.lineSeparatorLength = lineSeparatorLength;
        this.pad = pad;
    }

    /**
     * First use allocates the default size and resets both positions; later calls double the array
     * and copy the old bytes, so pos and readPos stay valid.
     */
    private byte[] resizeBuffer(CodecContext context) {
        if (context.buffer == null) {
            context.buffer = new byte[this.getDefaultBufferSize()];
            context.pos = 0;
            context.readPos = 0;
        } else {
            byte[] b = new byte[context.buffer.length * 2];
            System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
            context.buffer = b;
        }

        return context.buffer;
    }

    protected int getDefaultBufferSize() {
        return 8192;
    }

    int available(CodecContext context) {
        return context.buffer != null ? context.pos - context.readPos : 0;
    }

    abstract void encode(byte[] in, int inPos, int inAvail, CodecContext context);

    protected abstract boolean isInAlphabet(byte d);

    /**
     * Grows the buffer at most once per call, either by first allocation or by a single doubling.
     */
    protected byte[] ensureCapacity(int minCapacity, CodecContext context) {
        if (context.buffer == null || context.buffer.length < context.pos + minCapacity) {
            this.resizeBuffer(context);
        }
        return context.buffer;
    }

    int readResults(byte[] b, int bPos, int bAvail, CodecContext context) {
        if (context.buffer != null) {
            int len = Math.min(this.available(context), bAvail);
            System.arraycopy(context.buffer, context.readPos, b, bPos, len);
            context.readPos += len;
            // Once everything written has been read, the buffer is dropped, so the next
            // ensureCapacity starts a fresh one at position zero.
            if (context.readPos >= context.pos) {
                context.buffer = null;
            }
            return len;
        } else {
            // Without a buffer, -1 reports end of input only if the context's eof flag is set;
            // otherwise the result is 0.
            return context.eof ? -1 : 0;
        }
    }

    public byte[] decode(byte[] pArray) {
        if (pArray != null && pArray.length != 0) {
            CodecContext context = new CodecContext();
            this.encode(pArray, 0, pArray.length, context);
            this.encode(pArray, 0, -1, context);
            byte[] buf = new byte[(context.pos - context.readPos)];
            this.readResults(buf, 0, buf.length, context);
            return buf;
        } else {
            return pArray;
        }
    }

    protected boolean containsAlphabetOrPad(byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        } else {
            int length = arrayOctet.length;

            for (int i = 0; i < length; ++i) {
                byte element = arrayOctet[i];
                if (this.pad == element || this.isInAlphabet(element)) {
                    return true;
                }
            }

            return false;
        }
    }

    public long getEncodedLength(byte[] pArray) {
        long len = ((long) ((pArray.length + this.unencodedBlockSize - 1) / this.unencodedBlockSize)) * this.encodedBlockSize;
        // Worked case: 3-byte input blocks, 4-byte output blocks and 10 input bytes give 4 blocks,
        // or 16 bytes; with a line length of 76 and a 2-byte separator, that adds one separator,
        // for 18.
        return this.lineLength > 0 ? len + (len + this.lineLength - 1L) / this.lineLength * this.lineSeparatorLength : len;
    }
}
