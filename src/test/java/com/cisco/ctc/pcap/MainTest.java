/*
 * Builds pcap captures in memory, copies them through PcapFile and PcapPacket or through the Main
 * command line, and checks that the output matches byte for byte. capture lays out the global
 * header and the records; copy imitates Main by writing the header and then each packet as
 * PcapFile notifies its observers during run. The two Main tests need a display and are skipped
 * when headless; the others run PcapFile directly.
 */
package com.cisco.ctc.pcap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Assume;
import org.junit.Test;

public class MainTest {

    /** A capture of the given version holding one record per entry of lengths {caplen, pktlen}. */
    private static byte[] capture(ByteOrder order, int major, int minor, int[]... lengths) {
        // 1024 bytes caps what a caller can pass, and more throws BufferOverflowException. The
        // two-record captures here take 24 + 16 + 60 + 16 + 20 = 136 bytes.
        ByteBuffer b = ByteBuffer.allocate(1024).order(order);
        // Global header fields in pcap order: magic, major, minor, two zero fields, a snapshot
        // length of 65535 and a link type of 1, all in the chosen byte order.
        b.putInt((int) PcapFile.TCPDUMP_MAGIC).putShort((short) major).putShort((short) minor)
                .putInt(0).putInt(0).putInt(65535).putInt(1);
        for (int i = 0; i < lengths.length; i++) {
            // Record header: seconds 1000 + i, microseconds i, captured length, packet length.
            b.putInt(1000 + i).putInt(i).putInt(lengths[i][0]).putInt(lengths[i][1]);
            // Only min(caplen, pktlen) data bytes follow, so a swapped-looking record such as {80,
            // 8} carries the 8 bytes a reader expects.
            int data = Math.min(lengths[i][0], lengths[i][1]);
            for (int j = 0; j < data; j++) {
                // Byte values i + j make each record's data differ.
                b.put((byte) (i + j));
            }
        }
        // Returns only the bytes written: position() is read first, then rewind goes back to 0 and
        // get copies that many bytes.
        byte[] out = new byte[b.position()];
        b.rewind();
        b.get(out);
        return out;
    }

    /**
     * Reads the capture and writes its header and every packet back, as Main does; seen gets the
     * captured and packet lengths of each record.
     */
    private static byte[] copy(byte[] in, final List<long[]> seen) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PcapFile f = new PcapFile(new ByteArrayInputStream(in));
        // The header goes out before any record, since the observer writes only during run.
        f.write(out);
        // update cannot throw checked exceptions, so write failures are rethrown unchecked.
        f.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                PcapPacket p = (PcapPacket) arg;
                try {
                    p.write(out);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The lengths as the reader decoded them, after any swapping.
                seen.add(new long[] {p.caplen, p.pktlen});
            }
        });
        f.run();
        return out.toByteArray();
    }

    @Test
    public void copiesCaptureFileToOutput() throws Exception {
        // Main needs a display, so this test is skipped rather than failed on a headless machine.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        File in = File.createTempFile("pcap", ".pcap");
        File out = File.createTempFile("pcap", ".out");
        in.deleteOnExit();
        out.deleteOnExit();
        // Two records: a full 60-byte packet and one cut to 20 of its 1514 bytes.
        byte[] cap = capture(ByteOrder.BIG_ENDIAN, 2, 4, new int[] {60, 60}, new int[] {20, 1514});
        FileOutputStream fos = new FileOutputStream(in);
        fos.write(cap);
        fos.close();

        HashMap<String, String> args = new HashMap<String, String>();
        args.put("-f", in.getPath());
        args.put("-o", out.getPath());
        // -f names the input and -o the output file; the output must equal the input byte for
        // byte.
        new Main(args).run(args);

        assertArrayEquals(cap, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void lastPacketIsSavedBeforeOutputIsClosed() throws Exception {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        File in = File.createTempFile("pcap", ".pcap");
        in.deleteOnExit();
        byte[] cap = capture(ByteOrder.BIG_ENDIAN, 2, 4, new int[] {60, 60}, new int[] {20, 1514});
        FileOutputStream fos = new FileOutputStream(in);
        fos.write(cap);
        fos.close();

        // A slow output that, like a file, takes nothing once it is closed.
        final ByteArrayOutputStream saved = new ByteArrayOutputStream();
        OutputStream slow = new OutputStream() {
            private boolean closed;

            // A single byte takes the array path, so it gets the same delay and the same closed
            // check.
            public void write(int b) {
                write(new byte[] {(byte) b}, 0, 1);
            }

            public void write(byte[] b, int off, int len) {
                try {
                    // Each write waits 300 ms, which gives a close issued in the meantime the
                    // chance to land first.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The sleep sits outside the lock so close is not held up. The closed check and
                // the copy happen under the lock, so a write either lands completely before close
                // or not at all.
                synchronized (this) {
                    if (!closed) {
                        saved.write(b, off, len);
                    }
                }
            }

            public synchronized void close() {
                closed = true;
            }
        };
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("-f", in.getPath());
        // "stdout" sends Main's output to System.out, which is replaced here by the slow stream.
        args.put("-o", "stdout");
        PrintStream stdout = System.out;
        // System.setOut takes a PrintStream, so the slow stream is wrapped; its writes still reach
        // slow.
        System.setOut(new PrintStream(slow));
        try {
            new Main(args).run(args);
        } finally {
            // Restored in finally so later tests and JUnit print to the real stdout.
            System.setOut(stdout);
        }

        // Passes only if Main finishes writing the last record before it closes the output.
        assertArrayEquals(cap, saved.toByteArray());
    }

    @Test
    public void swappedCaptureIsReadInItsOrderAndWrittenBackInIt() throws Exception {
        // Little-endian, with a packet length of 70000, which does not fit in 16 bits, so only a
        // reader that uses the right order and width gets it back; three data bytes follow.
        byte[] cap = capture(ByteOrder.LITTLE_ENDIAN, 2, 4, new int[] {3, 70000});
        List<long[]> seen = new ArrayList<long[]>();
        byte[] out = copy(cap, seen);
        // The header and the record come back in little-endian, not converted.
        assertArrayEquals(cap, out);
        assertEquals(1, seen.size());
        assertEquals(3, seen.get(0)[0]);
        assertEquals(70000, seen.get(0)[1]);
    }

    @Test
    public void version23LengthsInSwappedOrderAreTurnedRound() throws Exception {
        // Version 2.3 with captured lengths above packet lengths: the reader takes these as
        // swapped, so {80, 8} gives caplen 8 and pktlen 80.
        byte[] cap = capture(ByteOrder.BIG_ENDIAN, 2, 3, new int[] {80, 8}, new int[] {90, 9});
        List<long[]> seen = new ArrayList<long[]>();
        // The copy equals the input, so writing puts the lengths back in their original order.
        assertArrayEquals(cap, copy(cap, seen));
        assertEquals(8, seen.get(0)[0]);
        assertEquals(80, seen.get(0)[1]);
        assertEquals(9, seen.get(1)[0]);
    }

    @Test
    public void fileThatIsNoCaptureHasInvalidMagic() throws Exception {
        try {
            // Text that is not a capture is rejected in the constructor, before any record is
            // read.
            new PcapFile(new ByteArrayInputStream("this is not a capture".getBytes("US-ASCII")));
            fail("no InvalidMagic");
        } catch (PcapFile.InvalidMagic e) {
            assertEquals("74686973", e.getMessage());
        }
    }

    @Test(expected = PcapFile.ArchaicFile.class)
    public void versionOneIsArchaic() throws Exception {
        // A header with major version 1 and no records is rejected at construction.
        new PcapFile(new ByteArrayInputStream(capture(ByteOrder.LITTLE_ENDIAN, 1, 0)));
    }
}
