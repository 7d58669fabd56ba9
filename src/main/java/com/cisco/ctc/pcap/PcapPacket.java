/*
 * Holds one packet record. read fills the timestamp, lengths, optional extended fields and
 * captured bytes from the shared PcapIo, and write emits the record again in the same layout, with
 * the lengths restored to their file order.
 */
package com.cisco.ctc.pcap;

import java.io.IOException;
import java.io.OutputStream;

public class PcapPacket {
    private PcapIo io;
    /**
     * Starts from the file's setting; MAYBE_SWAPPED becomes SWAPPED for this object at the first
     * record whose caplen exceeds pktlen, and it stays that way when the object is reused.
     */
    private int swapped;
    private boolean patched;
    public int tv_sec;
    public int tv_usec;
    public long caplen;
    public long pktlen;
    public int index;
    public int protocol;
    public short pktType;

    public byte[] data;

    private static final int READ_CHUNK = 65536;

    PcapPacket(PcapIo io, int swapped, boolean patched) {
        this.io = io;
        this.swapped = swapped;
        this.patched = patched;
    }

    void read()
            throws IOException {
        tv_sec = io.readInt();
        tv_usec = io.readInt();
        caplen = io.readUint();
        pktlen = io.readUint();
        switch (swapped) {
            case PcapFile.MAYBE_SWAPPED:
                // E.g. caplen 1514 with pktlen 60 is taken as swapped, giving caplen 60 and pktlen
                // 1514.
                if (caplen > pktlen) {
// lengths are stored in swapped order
                    long t = caplen;
                    caplen = pktlen;
                    pktlen = t;
                    swapped = PcapFile.SWAPPED;
                }
                break;

            case PcapFile.SWAPPED:
                long t = caplen;
                caplen = pktlen;
                pktlen = t;
                swapped = PcapFile.SWAPPED;
                break;
        }
        if (patched) {
            index = io.readInt();
            protocol = io.readUshort();
            pktType = io.readUchar();
        } else {
            // Without the patched fields, placeholder values fill them; write leaves them out in
            // that case.
            index = -1;
            protocol = 0xffff;
            pktType = 0xff;
        }
        // readUint can return up to 4294967295, so lengths above Integer.MAX_VALUE are rejected
        // before the cast.
        if (caplen > Integer.MAX_VALUE) {
            throw new IOException("invalid captured length " + caplen);
        }
        readData((int) caplen);
    }

    /**
     * Reads the captured bytes, growing the buffer only as the data
     * actually arrives.
     */
    private void readData(int length)
            throws IOException {
        byte[] buffer = data;
        // A previous buffer at least as long is reused as it is, so data may be longer than
        // caplen; write sends only caplen bytes.
        if (buffer == null || buffer.length < length) {
            buffer = new byte[Math.min(length, READ_CHUNK)];
        }
        int filled = 0;
        while (filled < length) {
            if (filled == buffer.length) {
                // Doubles, capped at length, e.g. 200000 bytes grow the buffer 65536, 131072,
                // 200000, so a huge claimed length allocates only as data arrives.
                byte[] grown = new byte[(int) Math.min((long) length,
                        2L * buffer.length)];
                System.arraycopy(buffer, 0, grown, 0, filled);
                buffer = grown;
            }
            int n = Math.min(length - filled, buffer.length - filled);
            io.read(buffer, filled, n);
            filled += n;
        }
        data = buffer;
    }

    public void write(OutputStream output)
            throws IOException {
        io.writeInt(output, tv_sec);
        io.writeInt(output, tv_usec);
        if (swapped == PcapFile.SWAPPED) {
// write the lengths back in their original order
            io.writeUint(output, pktlen);
            io.writeUint(output, caplen);
        } else {
            io.writeUint(output, caplen);
            io.writeUint(output, pktlen);
        }
        if (patched) {
            io.writeInt(output, index);
            io.writeUshort(output, protocol);
            io.writeUchar(output, pktType);
        }
        io.write(output, data, 0, (int) caplen);
    }
}
