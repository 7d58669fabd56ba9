/*
 * Decodes and encodes fixed-width integers for the capture format, big-endian by default and
 * little-endian after setSwapped(true), with one flag covering both reads and writes. Reads fill
 * exactly the requested bytes from a single input and share rbuffer under the object's monitor.
 * Writes go to whatever OutputStream is passed and share wbuffer under its own lock, so the
 * reading thread and the Outputer thread do not contend for the same lock.
 */
package com.cisco.ctc.pcap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class PcapIo {
    private final InputStream input;

    /**
     * Set only by PcapFile from the magic number; false means big-endian.
     */
    private boolean swapped = false;

    private final byte[] rbuffer;
    private final byte[] wbuffer;

    PcapIo(InputStream input) {
        rbuffer = new byte[4];
        wbuffer = new byte[4];
        this.input = input;
    }

    void setSwapped(boolean swapped) {
        this.swapped = swapped;
    }

    boolean isSwapped() {
        return swapped;
    }

    static final class PrematureEof extends IOException {
        PrematureEof(String msg) {
            super(msg);
        }
    }

    /**
     * InputStream.read may return fewer bytes than asked, so this loops until count is met. At end
     * of input it throws with the shortfall, e.g. asking for 4 bytes with 1 left reports "wanted 3
     * more bytes"; with none left, the same exception is what ends PcapFile.run.
     */
    synchronized void read(byte[] buffer, int offset, int count)
            throws IOException {
        int n;
        while (count > 0) {
            n = input.read(buffer, offset, count);
            if (n < 0) {
                break;
            }
            count -= n;
            offset += n;
        }
        if (count > 0) {
            throw new PrematureEof("wanted " + count + " more bytes");
        }
    }

    synchronized long readUint()
            throws IOException {
        // Masking each byte as a long avoids sign extension, so the result is 0..4294967295; e.g.
        // bytes d4 c3 b2 a1 read unswapped give 0xd4c3b2a1, not a negative value.
        read(rbuffer, 0, 4);
        long value;
        if (swapped) {
            value = (((rbuffer[3] & 0xffL) << 24) |
                    ((rbuffer[2] & 0xffL) << 16) |
                    ((rbuffer[1] & 0xffL) << 8) |
                    ((rbuffer[0] & 0xffL) << 0));
        } else {
            value = (((rbuffer[0] & 0xffL) << 24) |
                    ((rbuffer[1] & 0xffL) << 16) |
                    ((rbuffer[2] & 0xffL) << 8) |
                    ((rbuffer[3] & 0xffL) << 0));
        }
        return value;
    }

    synchronized int readInt()
            throws IOException {
        // Unlike readUint, the result is signed: bytes ff ff ff ff give -1.
        read(rbuffer, 0, 4);
        int value;
        if (swapped) {
            value = (((rbuffer[3] & 0xff) << 24) |
                    ((rbuffer[2] & 0xff) << 16) |
                    ((rbuffer[1] & 0xff) << 8) |
                    ((rbuffer[0] & 0xff) << 0));
        } else {
            value = (((rbuffer[0] & 0xff) << 24) |
                    ((rbuffer[1] & 0xff) << 16) |
                    ((rbuffer[2] & 0xff) << 8) |
                    ((rbuffer[3] & 0xff) << 0));
        }
        return value;
    }

    synchronized int readUshort()
            throws IOException {
        read(rbuffer, 0, 2);
        int value;
        if (swapped) {
            // The bytes are assembled as an int, so a high byte of 0x80 or more still gives a
            // value in 0..65535.
            value = (((rbuffer[1] & 0xff) << 8) |
                    ((rbuffer[0] & 0xff) << 0));
        } else {
            value = (((rbuffer[0] & 0xff) << 8) |
                    ((rbuffer[1] & 0xff) << 0));
        }
        return value;
    }

    synchronized short readShort()
            throws IOException {
        read(rbuffer, 0, 2);
        // The cast keeps the sign, e.g. bytes ff fe read unswapped give -2.
        short value;
        if (swapped) {
            value = (short) (((rbuffer[1] & 0xff) << 8) |
                    ((rbuffer[0] & 0xff) << 0));
        } else {
            value = (short) (((rbuffer[0] & 0xff) << 8) |
                    ((rbuffer[1] & 0xff) << 0));
        }
        return value;
    }

    synchronized short readUchar()
            throws IOException {
        read(rbuffer, 0, 1);
        // Returned in a short so the byte stays unsigned, 0..255.
        return (short) (rbuffer[0] & 0xff);
    }

    void write(OutputStream output, byte[] buffer, int offset, int count)
            throws IOException {
        // Raw bytes are passed through with no byte-order change.
        output.write(buffer, offset, count);
    }

    void writeUint(OutputStream output, long value)
            throws IOException {
        // Only the low 32 bits are written, mirroring readUint; e.g. 0xa1b2c3d4 goes out as a1 b2
        // c3 d4, or as d4 c3 b2 a1 when swapped.
        synchronized (wbuffer) {
            if (swapped) {
                wbuffer[3] = (byte) ((value >> 24) & 0xff);
                wbuffer[2] = (byte) ((value >> 16) & 0xff);
                wbuffer[1] = (byte) ((value >> 8) & 0xff);
                wbuffer[0] = (byte) ((value >> 0) & 0xff);
            } else {
                wbuffer[0] = (byte) ((value >> 24) & 0xff);
                wbuffer[1] = (byte) ((value >> 16) & 0xff);
                wbuffer[2] = (byte) ((value >> 8) & 0xff);
                wbuffer[3] = (byte) ((value >> 0) & 0xff);
            }
            output.write(wbuffer, 0, 4);
        }
    }

    void writeInt(OutputStream output, int value)
            throws IOException {
        synchronized (wbuffer) {
            if (swapped) {
                wbuffer[3] = (byte) ((value >> 24) & 0xff);
                wbuffer[2] = (byte) ((value >> 16) & 0xff);
                wbuffer[1] = (byte) ((value >> 8) & 0xff);
                wbuffer[0] = (byte) ((value >> 0) & 0xff);
            } else {
                wbuffer[0] = (byte) ((value >> 24) & 0xff);
                wbuffer[1] = (byte) ((value >> 16) & 0xff);
                wbuffer[2] = (byte) ((value >> 8) & 0xff);
                wbuffer[3] = (byte) ((value >> 0) & 0xff);
            }
            output.write(wbuffer, 0, 4);
        }
    }

    void writeUshort(OutputStream output, int value)
            throws IOException {
        // Only the low 16 bits are kept, so a value from readUshort round-trips unchanged.
        synchronized (wbuffer) {
            if (swapped) {
                wbuffer[1] = (byte) ((value >> 8) & 0xff);
                wbuffer[0] = (byte) ((value >> 0) & 0xff);
            } else {
                wbuffer[0] = (byte) ((value >> 8) & 0xff);
                wbuffer[1] = (byte) ((value >> 0) & 0xff);
            }
            output.write(wbuffer, 0, 2);
        }
    }

    void writeShort(OutputStream output, short value)
            throws IOException {
        synchronized (wbuffer) {
            if (swapped) {
                wbuffer[1] = (byte) ((value >> 8) & 0xff);
                wbuffer[0] = (byte) ((value >> 0) & 0xff);
            } else {
                wbuffer[0] = (byte) ((value >> 8) & 0xff);
                wbuffer[1] = (byte) ((value >> 0) & 0xff);
            }
            output.write(wbuffer, 0, 2);
        }
    }

    void writeUchar(OutputStream output, short value)
            throws IOException {
        synchronized (wbuffer) {
            // Only the low eight bits are written.
            wbuffer[0] = (byte) (value & 0xff);
            output.write(wbuffer, 0, 1);
        }
    }
}
