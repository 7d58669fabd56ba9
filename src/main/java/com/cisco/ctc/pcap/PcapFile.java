/*
 * Parses a libpcap global header, detecting byte order from the magic number, then reads packet
 * records in run and hands each one to observers. PcapPacket objects come from a pool: acquire
 * reuses a released packet or builds a new one with the swap and patch settings derived from the
 * header. Observers return packets through release, which may be called from another thread. write
 * re-emits the header through the same PcapIo, so it keeps the input's byte order.
 */
package com.cisco.ctc.pcap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.Observable;

public class PcapFile extends Observable implements Runnable {
    /**
     * Each swapped constant is its counterpart with the four bytes reversed, which is what
     * readUint returns when the file's byte order is opposite to PcapIo's unswapped order.
     */
    public static final long TCPDUMP_MAGIC = 0xa1b2c3d4L;
    private static final long TCPDUMP_SWAPPED_MAGIC = 0xd4c3b2a1L;
    public static final long TCPDUMP_PATCHED_MAGIC = 0xa1b2cd34L;
    private static final long TCPDUMP_SWAPPED_PATCHED_MAGIC = 0x34cdb2a1L;

    private PcapIo io;
    private long magic;
    private int versionMajor;
    private int versionMinor;
    private int zoneOffset;
    private long sigfigs;
    private long snapLen;
    private int linkType;

    private LinkedList<PcapPacket> packets;

    static final int SWAPPED = 0;
    static final int MAYBE_SWAPPED = 1;
    static final int NOT_SWAPPED = 2;

    public static final class InvalidMagic extends Exception {
        InvalidMagic(String msg) {
            super(msg);
        }
    }

    public static final class ArchaicFile extends Exception {
        ArchaicFile(int version) {
            super(version + "<" + 2);
        }
    }

    public PcapFile(InputStream input)
            throws IOException, InvalidMagic, ArchaicFile {
        io = new PcapIo(input);
        magic = io.readUint();
        if (magic == TCPDUMP_MAGIC || magic == TCPDUMP_PATCHED_MAGIC) {
// native byte order, nothing to do
        } else if (magic == TCPDUMP_SWAPPED_MAGIC ||
                magic == TCPDUMP_SWAPPED_PATCHED_MAGIC) {
            // Reverses the four bytes so magic holds the unswapped form, e.g. 0xd4c3b2a1 becomes
            // 0xa1b2c3d4, which getPatched and write rely on; the swapped flag then applies to
            // every later read and write on io.
            magic = ((magic << 24) & 0xff000000L) |
                    ((magic << 8) & 0xff0000L) |
                    ((magic >> 8) & 0xff00L) |
                    ((magic >> 24) & 0xffL);
            io.setSwapped(true);
        } else {
            throw new InvalidMagic(Long.toHexString(magic));
        }

        versionMajor = io.readUshort();
        if (versionMajor < 2) {
            // The message gives the version and the minimum, e.g. version 1 yields "1<2".
            throw new ArchaicFile(versionMajor);
        }
        versionMinor = io.readUshort();
        zoneOffset = io.readInt();
        sigfigs = io.readUint();
        snapLen = io.readUint();
        // Stored as mapped by LibPcap.linkTypeToDlt; write maps it back with dltToLinkType.
        linkType = LibPcap.linkTypeToDlt(io.readUint());
        packets = new LinkedList<PcapPacket>();
    }

    private PcapPacket acquire() {
        // Locked because release runs on the Outputer thread while acquire runs on the reading
        // thread.
        synchronized (packets) {
            if (packets.isEmpty()) {
                return new PcapPacket(io, getSwapped(), getPatched());
            } else {
                return packets.removeFirst();
            }
        }
    }

    public void release(PcapPacket packet) {
        synchronized (packets) {
            // Added at the front, so the most recently released packet, with its data buffer, is
            // reused first.
            packets.addFirst(packet);
        }
    }

    public long getMagic() {
        return magic;
    }

    public int getVersionMajor() {
        return versionMajor;
    }

    public int getVersionMinor() {
        return versionMinor;
    }

    public int getZoneOffset() {
        return zoneOffset;
    }

    public long getSigfigs() {
        return sigfigs;
    }

    public long getSnapLen() {
        return snapLen;
    }

    public int getLinktype() {
        return linkType;
    }

    /**
     * Decides from the file version whether the packet headers store
     * caplen and pktlen in swapped order.
     */
    private int getSwapped() {
        // E.g. version 2.2 gives SWAPPED, 2.3 gives MAYBE_SWAPPED, 2.4 gives NOT_SWAPPED, and
        // major version 0x021f always gives SWAPPED.
        int swapped;
        switch (versionMajor) {
            case 2:
                if (versionMinor < 3) {
                    swapped = SWAPPED;
                } else if (versionMinor == 3) {
                    swapped = MAYBE_SWAPPED;
                } else {
                    swapped = NOT_SWAPPED;
                }
                break;

            case 0x021f:
                swapped = SWAPPED;
                break;

            default:
                swapped = NOT_SWAPPED;
                break;
        }
        return swapped;
    }

    private boolean getPatched() {
        return magic == TCPDUMP_PATCHED_MAGIC;
    }

    public void run() {
        PcapPacket packet;
        Thread thread = Thread.currentThread();
        int priority = thread.getPriority();
        // The thread runs at maximum priority only while reading; finally restores its earlier
        // priority.
        thread.setPriority(Thread.MAX_PRIORITY);

        try {
            // Any IOException ends the loop, including PrematureEof at the end of the input and an
            // invalid captured length; observers are called synchronously here, so a slow observer
            // slows reading.
            while (true) {
                packet = acquire(); // packet is cleaned up by observers
                packet.read();
                setChanged();
                notifyObservers(packet);
            }
        } catch (IOException e) {
// presumably got eof
        } finally {
            thread.setPriority(priority);
        }
    }

    public void write(OutputStream output)
            throws IOException {
        // magic is written through the same swap setting, so a swapped input yields the same four
        // magic bytes it started with.
        io.writeUint(output, magic);
        io.writeUshort(output, versionMajor);
        io.writeUshort(output, versionMinor);
        io.writeInt(output, zoneOffset);
        io.writeUint(output, sigfigs);
        io.writeUint(output, snapLen);
        io.writeUint(output, LibPcap.dltToLinkType(linkType));
    }

    public String toString() {
        StringBuffer xstr = new StringBuffer();
        xstr.append("#<PcapFile magic=");
        xstr.append(Long.toHexString(magic));
        xstr.append(" v");
        xstr.append(versionMajor);
        xstr.append(".");
        xstr.append(versionMinor);
        // Zone and sigfigs appear only when nonzero.
        if (zoneOffset != 0) {
            xstr.append(" zone=");
            xstr.append(zoneOffset);
        }
        if (sigfigs != 0) {
            xstr.append(" sigfigs=");
            xstr.append(Long.toHexString(sigfigs));
        }
        xstr.append(" snap=");
        xstr.append(snapLen);
        xstr.append(" type=");
        xstr.append(LibPcap.linkTypeToString(linkType));
        xstr.append(">");
        return xstr.toString();
    }
}
