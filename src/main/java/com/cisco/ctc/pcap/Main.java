/*
 * Reads a libpcap capture from a file or a TCP connection, reports the header and a running packet
 * count through a PcapUi, and can copy the capture to a file or standard output. The thread
 * calling run parses the header with PcapFile, writes it out, and then observes the PcapFile so
 * that each packet arrives in update. With an output set, packets are queued for the Outputer
 * thread, which writes and flushes each one and then releases it back to the PcapFile's pool. The
 * pending counter lets examine wait until every queued packet is written before run closes the
 * output.
 */
package com.cisco.ctc.pcap;

import sellatix.util.DebugManager;
import sellatix.util.proxy.CtcProxyFactory;
import sellatix.util.proxy.Sckfwd;
import sellatix.util.proxy.SckfwdClient;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class Main implements Observer {

    private PcapUi ui = new PcapUi(this);

    /**
     * Packets read but not yet taken by the Outputer thread; its monitor also guards pending and
     * is the one dequeue waits on.
     */
    private LinkedList<PcapPacket> queue =
            new LinkedList<PcapPacket>();
    private InputStream input;
    private OutputStream output;
    private PcapFile pcapFile;
    private int count;
    /**
     * Packets enqueued but not yet fully written. It falls only after a write ends, so it can be
     * nonzero while queue is already empty, which is why examine waits on it rather than on the
     * queue.
     */
    private int pending;

    Main(HashMap<String,String> args) {
        // The writer thread starts here, one priority step below the constructing thread, and
        // waits in dequeue until the first packet is enqueued.
        Thread thread = new Thread(new Outputer());
        thread.setPriority(thread.getPriority() - 1);
        thread.start();
    }

    void enqueue(PcapPacket packet) {
        synchronized (queue) {
            queue.addLast(packet);
            pending++;
            queue.notifyAll();
        }
    }

    /**
     * Blocks until a packet is available and removes the oldest one; the loop re-checks after
     * every wakeup, and an interrupt only posts a status message before it waits again.
     */
    PcapPacket dequeue() {
        synchronized (queue) {
            while (queue.isEmpty()) {
                try {
                    queue.wait();
                } catch (InterruptedException e) {
                    ui.setStatus("Interrupted waiting for packet, retrying...");
                }
            }
            return queue.removeFirst();
        }
    }

    class Outputer implements Runnable {
        public void run() {
            PcapPacket packet;
            while ((packet = dequeue()) != null) {
                updateUi();
                try {
                    packet.write(output);
                    output.flush();
                } catch (IOException e) {
                    ui.setStatus("failed to save packet: " + e);
                } finally {
                    // This runs even when the write fails, so the packet goes back to the pool and
                    // pending falls; examine's drain loop depends on that to finish.
                    pcapFile.release(packet);
                    synchronized (queue) {
                        pending--;
                    }
                }
            }
        }
    }

    private void updateUi() {
        count++;
        ui.setStatus(Integer.toString(count));
    }

    /**
     * Receives each packet from PcapFile.run on the reading thread. Without an output the packet
     * is only counted, and because only the Outputer releases packets, each read then allocates a
     * new one.
     */
    public void update(Observable source, Object object) {
        if (output != null) {
            enqueue((PcapPacket) object);
        } else {
            updateUi();
        }
    }

    /** Reads the capture header and packets until the input is exhausted. */
    void examine(InputStream input)
            throws IOException, PcapFile.InvalidMagic, PcapFile.ArchaicFile {
        ui.setStatus("Reading PCAP header...");
        // The constructor reads and checks the global header, so InvalidMagic or ArchaicFile is
        // thrown before anything reaches the output.
        pcapFile = new PcapFile(input);
        ui.setHeader(pcapFile.toString());
        ui.setStatus("Waiting for packets...");
        count = 0;
        // The header goes out before any packet is enqueued, so the output always starts with it.
        if (output != null) {
            pcapFile.write(output);
            output.flush();
        }

        pcapFile.addObserver(this);
        // Blocks this thread until a read fails, normally at the end of the input; packets reach
        // update only while this observer is registered.
        pcapFile.run();
        pcapFile.deleteObserver(this);

// wait for the queue to drain
        while (true) {
            // Polls pending every 100 ms, so this method returns, and run's finally closes the
            // output, only after every queued packet is written; e.g. with 3 still pending the
            // status reads "Flushing 3 packets...".
            synchronized (queue) {
                if (pending == 0) {
                    break;
                }

                ui.setStatus("Flushing " + pending + " packets...");
            }

            try {
                // Sleeps outside the lock so the Outputer can take it to decrement pending.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                ui.setStatus("Interrupted waiting for packet save...");
            }
        }

        ui.setStatus("Input closed after " + count + " packets.");
    }

    void examineFile(String name)
            throws IOException, PcapFile.InvalidMagic,
            PcapFile.ArchaicFile {
        // input is kept in a field so stop can close it while examine is reading; the finally
        // closes it only if stop has not already done so and set it to null.
        input = null;
        try {
            ui.setStatus("Opening input " + name + "...");

            input = new BufferedInputStream(new FileInputStream(name));

            examine(input);
        } finally {
            if (input != null) {
                input.close();
                input = null;
            }
        }
    }

    void examineSocket(String host, int port)
            throws IOException, PcapFile.InvalidMagic, PcapFile.ArchaicFile {
        input = null;
        ui.setStatus("Opening input " + host + ":" + port + "...");
        try {
            // When -s was given, run has already registered forwarding clients with
            // CtcProxyFactory before this connect.
            Socket socket = CtcProxyFactory.connect(host, port).getSocket();
            // A timeout of 0 lets reads block indefinitely, so a quiet link does not end the
            // session; closing the socket's input stream in finally also closes the socket.
            socket.setSoTimeout(0);
            socket.setKeepAlive(true);

            input = new BufferedInputStream(socket.getInputStream());
            examine(input);
        } finally {
            if (input != null) {
                input.close();
                input = null;
            }
        }
    }

    void run(Map<String,String> args) {
        // The output is opened before the source so the header can be copied as soon as it is
        // read; every listed failure becomes a status message, and the finally closes the output
        // and marks the UI stopped.
        output = null;

        try {
            ui.setStarted(true);
            ui.setHeader(null);
            if (args.containsKey("-o")) {
                ui.setOutput(args.get("-o"));
                String op = args.get("-o");
                ui.setStatus("Opening output " + op + "...");
                if (op.toLowerCase().equals("stdout")) {
                    output = System.out;
                } else {
                    output = new BufferedOutputStream(
                            new FileOutputStream(op));
                }
            } else {
                ui.setOutput(null);
            }

            // -f takes precedence over -h when both are given; the source entry is stored first so
            // the error messages below can name it.
            if (args.containsKey("-f")) {
                String file = args.get("-f");
                args.put("source", file);
                ui.setFile(file);
                examineFile(file);
            } else if (args.containsKey("-h")) {
                String host = args.get("-h");
                // Integer.decode also accepts hex and octal, e.g. "0x2710" gives 10000 and "010"
                // gives 8; when -p is absent the default is written back so ui.setPort can show
                // it.
                int port = 10000;
                if (args.containsKey("-p")) {
                    port = Integer.decode(args.get("-p"));
                } else {
                    args.put("-p", Integer.toString(port));
                }
                args.put("source", host + ":" + port);
                // With -s, a single SckfwdClient for the target host is registered with
                // CtcProxyFactory under the proxy name; a name that does not resolve throws
                // UnknownHostException, which is caught below as an IOException.
                if (args.containsKey("-s")) {
                    String proxy = args.get("-s");
                    LinkedList<SckfwdClient> fwds =
                            new LinkedList<SckfwdClient>();
                    Sckfwd sk =
                            CtcProxyFactory.getServer(InetAddress.getByName(proxy));
                    fwds.add(new SckfwdClient(sk,
                            InetAddress.getByName(host),
                            2));
                    CtcProxyFactory.setClients(proxy, fwds);
                    ui.setSocksProxy(proxy);
                }
                ui.setHost(host);
                ui.setPort(args.get("-p"));
                examineSocket(host, port);
            } else {
                ui.setStatus("Enter a file or host:port to examine.");
            }
        } catch (PcapFile.InvalidMagic ex) {
            ui.setStatus(args.get("source") + ": invalid magic " +
                    ex.getMessage());
        } catch (PcapFile.ArchaicFile ex) {
            ui.setStatus(args.get("source") + ": archaic file");
        } catch (IOException ex) {
            ui.setStatus(args.get("source") + ": i/o " +
                    ex.getMessage());
        } catch (NumberFormatException ex) {
            ui.setStatus("invalid port: " + ex.getMessage());
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    ui.setStatus("failed to close capture file: " +
                            e.getMessage());
                }
                output = null;
            }
            ui.setStarted(false);
        }
    }

    void stop() {
        if (input != null) {
            try {
                input.close();
                input = null;
            } catch (IOException e) {
                ui.setStatus("failed to close input: " + e.getMessage());
            }
        }
    }

    private static void usage() {
        System.out.println("Usage: PCAP.exe args... -or-");
        System.out.println("       java -jar PCAP.jar args...");
        System.out.println("where...");
        System.out.println("  -f file: captures packets from the specified libpcap file");
        System.out.println("   file can be 'stdout'");
        System.out.println("  -s host: a SOCKS proxy server to use for the remote connection");
        System.out.println("  -h host: the remote tcpdump server host");
        System.out.println("  -p port: the remote tcpdump server port");
        System.out.println("  -o file: the output file where packets will be saved");
        System.out.println("See pc-use-readme.txt for further details (e.g. direct wireshark streaming).");
    }

    public static void main(String[] rawArgs) {
        if (rawArgs != null && rawArgs.length == 1 &&
                rawArgs[0].equals("-h")) {
            usage();
            System.exit(0);
        }

        HashMap<String,String> args = new HashMap<String,String>();
        String key = null;
        // Arguments are taken as key-value pairs, e.g. -f a.pcap -o out.pcap gives {-f=a.pcap,
        // -o=out.pcap}; a repeated key keeps its last value and a trailing unpaired key is
        // dropped.
        for (String arg : rawArgs) {
            if (key == null) {
                key = arg;
            } else {
                args.put(key, arg);
                key = null;
            }
        }

        // Boolean.getBoolean is true only when the system property ctc.console.available is set to
        // "true", ignoring case.
        DebugManager.init(Boolean.getBoolean("ctc.console.available"));

        new Main(args).run(args);
    }
}
