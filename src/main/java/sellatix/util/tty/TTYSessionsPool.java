/*
 * Keeps idle telnet sessions in lists keyed by host, kind and user. getSession reuses an idle one
 * or opens a new Session, whose constructor logs in, learns the prompt and sets up its kind.
 * Callers send lines with sendCommand and give the session back with releaseMe. A session whose
 * I/O failed is closed rather than pooled. Input is read byte by byte, and telnet negotiation is
 * answered inline.
 */
package sellatix.util.tty;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import sellatix.util.SDebug;

/**
 * Telnet sessions on nodes, kept for reuse by host, kind and user. A session logs in at the
 * "Username:" and "Password:" prompts and is ready at the node's prompt, a line ending in '#' or
 * '>'; a CLI session then turns paging off, an XML session enters the XML interface with "xml"
 * and works at its "XML>" prompt.
 */
public class TTYSessionsPool {

    /** How long a connect or an answer may take, in milliseconds. */
    public static final int KEEPALIVE_TIMEOUT = 30000;

    private static final int TELNET_PORT = 23;
    /**
     * These are the telnet command bytes, plus the two options the session agrees to.
     */
    private static final int IAC = 255, DONT = 254, DO = 253, WONT = 252, WILL = 251, SB = 250,
        SE = 240, ECHO = 1, SGA = 3;
    private static final String XML_PROMPT = "XML>";
    private static final SDebug db = new SDebug("TTYSessionsPool");

    /**
     * Access is guarded by synchronizing on the map itself. A session handed out is not in any
     * list, so only one caller holds it at a time.
     */
    private final Map<String, LinkedList<Session>> idle = new HashMap<String, LinkedList<Session>>();
    /** The port the sessions connect to; the system property ctc.telnet.port, else 23, when null. */
    private Integer port;

    TTYSessionsPool() {
    }

    /** For tests: the port the sessions connect to. */
    TTYSessionsPool(int port) {
        this.port = port;
    }

    /**
     * An idle session of the kind for host and user, or a new one.
     */
    ITTYSession getSession(String host, String user, String password,
                           TTYSessionFactory.SessionType type) throws IOException {
        String key = host + "|" + type + "|" + user;
        synchronized (idle) {
            LinkedList<Session> l = idle.get(key);
            if (l != null && !l.isEmpty()) {
                // removeFirst here and add at the tail in release hand out the session that has
                // been idle longest. A reused session is not tested first, so if its connection
                // died, its next command fails and marks it broken.
                return l.removeFirst();
            }
        }
        // A new session connects and logs in outside the lock, so a slow login does not hold up
        // other callers.
        return new Session(key, host, user, password, type == TTYSessionFactory.SessionType.XML);
    }

    private void release(Session s) {
        // A broken session is closed and never goes back into a list.
        if (s.broken) {
            s.close();
            return;
        }
        synchronized (idle) {
            LinkedList<Session> l = idle.get(s.key);
            if (l == null) {
                idle.put(s.key, l = new LinkedList<Session>());
            }
            l.add(s);
        }
    }

    private class Session implements ITTYSession {
        final String key;
        final String host;
        /** False until the session is at the XML prompt. */
        boolean xml;
        /**
         * The socket is created unconnected so that connect below can be given a timeout.
         */
        final Socket socket = new Socket();
        final InputStream in;
        final OutputStream out;
        /** The node's prompt without its last character, as "RP/0/RP0/CPU0:node". */
        String promptBase;
        /**
         * Set only by a failed sendCommand, and read by release.
         */
        boolean broken;

        Session(String key, String host, String user, String password, boolean xml)
            throws IOException {
            this.key = key;
            this.host = host;
            try {
                // The port comes from the pool's own setting, else the ctc.telnet.port system
                // property, else 23.
                socket.connect(new InetSocketAddress(host, port != null ? port.intValue()
                    : Integer.getInteger("ctc.telnet.port", TELNET_PORT).intValue()), KEEPALIVE_TIMEOUT);
                // The timeout applies to each blocking read, not to a whole answer. Silence longer
                // than 30 seconds throws SocketTimeoutException, which is an IOException.
                socket.setSoTimeout(KEEPALIVE_TIMEOUT);
                in = new BufferedInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                readUntil("Username:");
                write(user);
                readUntil("Password:");
                write(password);
                String text = readUntilPrompt();
                // After the password the node shows either its prompt or "Username:" again.
                // readUntilPrompt returns on both because promptBase is still null.
                if (text.contains("Username:")) {
                    throw new TTYException("Login to " + host + " refused");
                }
                String last = text.substring(text.lastIndexOf('\n') + 1).trim();
                // Dropping the final '#' or '>' lets later prompts match in either mode. "node#"
                // gives "node", which then matches both "node#" and "node>".
                promptBase = last.substring(0, last.length() - 1);
                if (xml) {
                    write("xml");
                    // xml is set only once "XML>" has been seen, so the login reads above used the
                    // CLI rules.
                    readUntil(XML_PROMPT);
                    this.xml = true;
                } else {
                    // This runs while xml is still false, as an ordinary CLI command, and its
                    // answer is ignored.
                    sendCommand("terminal length 0");
                }
            } catch (IOException e) {
                // Any failure during setup closes the socket, so no half-logged-in connection is
                // left behind. The session was never handed out.
                close();
                throw e;
            }
        }

        public String sendCommand(String command) throws IOException {
            try {
                write(command);
                String text = readUntilPrompt();
                // "show x\nline1\nline2\nnode#" gives "line1\nline2\n". When nothing lies between
                // the echo and the prompt, last equals first and the result is "".
                int first = text.indexOf('\n');
                int last = text.lastIndexOf('\n');
                if (!xml) {
                    // the first line is the echo of the command
                    return last > first ? text.substring(first + 1, last + 1) : "";
                }
                // the answer starts at its XML declaration; anything before is echo
                text = text.trim();
                int rsp = text.indexOf("<" + ICLIXMLTags.RESPONSE);
                // The answer starts at the last "<?xml" before "<Response". Without a Response tag
                // the whole text is kept. The text ends in "XML>", as readUntilPrompt guarantees,
                // so those four characters are cut off.
                int start = rsp < 0 ? 0 : Math.max(0, text.lastIndexOf("<?xml", rsp));
                return text.substring(start, text.length() - XML_PROMPT.length()).trim();
            } catch (IOException e) {
                // Once marked, the session is closed on release instead of reused, since its
                // stream may stop partway through an answer.
                broken = true;
                throw e;
            }
        }

        public void sendKeepAlive() throws IOException {
            // An empty line makes the node print its prompt again. Going through sendCommand means
            // a failure here also marks the session broken.
            sendCommand("");
        }

        public void releaseMe() {
            release(this);
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // closing a dead connection
            }
        }

        private void write(String line) throws IOException {
            if (db.on()) {
                db.println(host + " < " + (line.length() > 200 ? line.substring(0, 200) + "..." : line));
            }
            // ISO-8859-1 writes each char below 256 as one byte, and CRLF ends the line.
            out.write((line + "\r\n").getBytes("ISO-8859-1"));
            out.flush();
        }

        private String readUntil(String end) throws IOException {
            StringBuffer sb = new StringBuffer();
            // The whole buffer is searched on every pass, so the marker may arrive split across
            // reads. There is no size limit, only the read timeout.
            while (sb.indexOf(end) < 0) {
                read(sb);
            }
            return sb.toString();
        }

        /**
         * Reads until the buffer ends with the prompt: "XML>" on an XML session, else a line
         * that starts like the node's prompt (any line before the login) and ends in '#' or '>'.
         */
        private String readUntilPrompt() throws IOException {
            StringBuffer sb = new StringBuffer();
            while (true) {
                read(sb);
                String text = sb.toString();
                // Only the text after the last newline is checked, trimmed, so blanks after the
                // prompt do not matter.
                String last = text.substring(text.lastIndexOf('\n') + 1).trim();
                if (xml ? text.trim().endsWith(XML_PROMPT)
                        : (last.endsWith("#") || last.endsWith(">"))
                          && (promptBase == null || last.startsWith(promptBase))) {
                    return text;
                }
                // This applies only before the login has set promptBase, so the constructor sees a
                // refusal instead of waiting for a prompt.
                if (!xml && promptBase == null && last.endsWith("Username:")) {
                    return text;
                }
            }
        }

        /**
         * Appends what has come, answering the telnet option talk on the way: the node may echo
         * and suppress go-ahead, nothing else is agreed to.
         */
        private void read(StringBuffer sb) throws IOException {
            // At least one byte is read per call. Reading goes on while more bytes are already
            // buffered, then returns so the caller can test for its marker.
            do {
                int b = in.read();
                if (b < 0) {
                    throw new EOFException(host + " closed the session");
                }
                if (b == IAC) {
                    int cmd = in.read();
                    // A doubled IAC stands for a literal 255 byte in the data.
                    if (cmd == IAC) {
                        sb.append((char) IAC);
                    } else if (cmd == DO || cmd == WILL) {
                        int opt = in.read();
                        // A DO from the node is always answered WONT. A WILL is answered DO only
                        // for echo and suppress-go-ahead, and DONT otherwise, so IAC WILL 1 gets
                        // IAC DO 1.
                        boolean agree = cmd == WILL && (opt == ECHO || opt == SGA);
                        out.write(new byte[] { (byte) IAC,
                            (byte) (cmd == DO ? WONT : agree ? DO : DONT), (byte) opt });
                        out.flush();
                    } else if (cmd == DONT || cmd == WONT) {
                        // Only the option byte follows, and it needs no answer.
                        in.read();
                    } else if (cmd == SB) {
                        // The subnegotiation is skipped up to IAC SE, with p holding the previous
                        // byte. Its content is not used.
                        for (int p = 0, c = in.read(); !(p == IAC && c == SE); p = c, c = in.read()) {
                            if (c < 0) {
                                throw new EOFException(host + " closed the session");
                            }
                        }
                    }
                } else if (b != '\r' && b != 0) {
                    // CR and NUL bytes are dropped so that lines end in '\n' only. Every other
                    // byte becomes the char of the same value.
                    sb.append((char) b);
                }
            } while (in.available() > 0);
        }
    }
}
