/*
 * Static methods fetch small text values from a node and cache them per host in a shared map.
 * Instances carry out transfers that each open one connection, copy in blocks and report progress
 * through a DownloadState. makeUrl picks HTTP or HTTPS from the shared set of secure hosts, so
 * addSecureNode has to run before the first request to that host. An abort set from another thread
 * stops a copy early.
 */
package sellatix.launcher;

import com.cisco.ctc.core.CoreConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Talks to a node's web server over HTTP (HTTPS for the nodes in secure mode).
 * <p>
 * The node answers a GET of /&lt;request&gt; with the value as text: getIOR&lt;Module&gt;::&lt;Interface&gt;
 * (the IOR string of a top object, such as getIORNode::Root), getNeType, getSwVersion,
 * getApiVersion and getNodeId (in hex). A value is fetched once per host and kept until the host
 * is invalidated; a node that does not know the request answers 404.
 * <p>
 * A transfer sends or receives a file's content at a path of the node (such as /database/); the
 * session and the user's credentials go in a basic Authorization header. Its result is the HTTP
 * status, or the status code the node answers with in the first line of a successful reply, or
 * INCOMPLETE_TRANSFER or CONNECTION_REFUSED.
 */
public class CtcHttpRetriever {
    /** Fewer bytes went than were to go, or the transfer was aborted. */
    public static final int INCOMPLETE_TRANSFER = 1001;
    /** The node's web server could not be reached. */
    public static final int CONNECTION_REFUSED = 1002;

    /**
     * 16 KiB per read and write; copy never asks for more than this, so its int cast of the read
     * length cannot overflow.
     */
    private static final int BUF_SIZE = 16 * 1024;

    /** The fetched values, by host and request. */
    private static final Map<String, String> values = new HashMap<String, String>();
    /** The hosts reached over HTTPS. */
    private static final Set<String> secureNodes = new HashSet<String>();

    /**
     * Volatile so that abort() called from another thread is seen by the copy loop before its next
     * block. Nothing clears it, so every later transfer on the same instance stops at once.
     */
    private volatile boolean abort;

    /**
     * The URL of the path on the node's web server. An address that is itself a URL is resolved
     * against.
     */
    public static URL makeUrl(String host, String path) throws MalformedURLException {
        if (host.indexOf("://") > 0) {
            return new URL(new URL(host), path);
        }
        String protocol;
        synchronized (secureNodes) {
            protocol = secureNodes.contains(host) ? "https" : "http";
        }
        // Otherwise the host goes through CoreConstants.GetActualAddress and gets the fixed
        // HTTP_PORT, whichever protocol was picked.
        return new URL(protocol, CoreConstants.GetActualAddress(host), CoreConstants.HTTP_PORT, path);
    }

    /** The IOR string of the node's top object key (such as "getIORNode::Root"), or null. */
    public static String getIOR(String host, String key) throws IOException {
        return get(host, key);
    }

    public static String getNeType(String host) throws IOException {
        return get(host, "getNeType");
    }

    public static String getSwVersion(String host) throws IOException {
        return get(host, "getSwVersion");
    }

    /** The version of the node's interface, or null when the node tells none. */
    public static String getApiVersion(String host) throws IOException {
        return get(host, "getApiVersion");
    }

    /** The node id, in hex. */
    public static String getNodeId(String host) throws IOException {
        return get(host, "getNodeId");
    }

    /** Forgets the values fetched from the host, so that they are fetched again. */
    public static void invalidate(String host) {
        synchronized (values) {
            for (Iterator<String> it = values.keySet().iterator(); it.hasNext();) {
                // The newline ends the host part of each key, so invalidating "node1" leaves the
                // values of "node10" alone.
                if (it.next().startsWith(host + "\n")) {
                    it.remove();
                }
            }
        }
    }

    /** From now on the host is reached over HTTPS. */
    public static void addSecureNode(String host) {
        synchronized (secureNodes) {
            secureNodes.add(host);
        }
    }

    public static void removeSecureNode(String host) {
        synchronized (secureNodes) {
            secureNodes.remove(host);
        }
    }

    /**
     * The value the host answers to the request, fetched on first use; null, and not kept, when
     * the host answers 404 or nothing.
     */
    private static String get(String host, String request) throws IOException {
        String key = host + "\n" + request;
        // Only the cache lookup holds the lock, and the HTTP round trip runs unlocked. Two first
        // requests for the same key may therefore both fetch, and the later put wins.
        synchronized (values) {
            if (values.containsKey(key)) {
                return values.get(key);
            }
        }
        URL url = makeUrl(host, "/" + request);
        HttpURLConnection c = (HttpURLConnection)url.openConnection();
        try {
            int code = c.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 or 404 becomes an IOException naming the URL, and
                // nothing is cached.
                throw new IOException("HTTP " + code + " from " + url);
            }
            String value = readLine(c.getInputStream());
            if (value != null) {
                synchronized (values) {
                    values.put(key, value);
                }
            }
            return value;
        } finally {
            c.disconnect();
        }
    }

    /** The first line of the stream, trimmed; null when it is empty. */
    private static String readLine(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            String line = r.readLine();
            // Only the first line is read. A reply "  42  " gives "42", and a reply of only spaces
            // gives null.
            return line == null || line.trim().length() == 0 ? null : line.trim();
        } finally {
            r.close();
        }
    }

    private static HttpURLConnection open(URL url, String credentials) throws IOException {
        HttpURLConnection c = (HttpURLConnection)url.openConnection();
        // The credentials string is turned into UTF-8 bytes and Base64 exactly as passed. The
        // header has to be set before the connection is made, which setRequestProperty requires.
        c.setRequestProperty("Authorization",
            "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes("UTF-8")));
        return c;
    }

    /** The HTTP status, or on success the status code in the first line of the reply. */
    private static int reply(HttpURLConnection c) throws IOException {
        int code = c.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            // Error statuses such as 401 or 500 are returned unchanged for the caller to inspect.
            return code;
        }
        String line = readLine(c.getInputStream());
        try {
            // A first line "0" gives 0 and "-3" gives -3. An empty line, or a non-numeric one such
            // as "OK", keeps 200.
            return line == null ? code : Integer.parseInt(line);
        } catch (NumberFormatException e) {
            return code;
        }
    }

    /**
     * Copies at most limit bytes, stepping the state on, until the end of in or an abort.
     * @return the number of bytes copied
     */
    private long copy(InputStream in, OutputStream out, long limit, DownloadState state)
        throws IOException {
        byte[] buf = new byte[BUF_SIZE];
        long total = 0;
        int n;
        // abort and the limit are tested before each read, so an abort takes effect between
        // blocks, never in the middle of a write.
        while (!abort && total < limit
               && (n = in.read(buf, 0, (int)Math.min(buf.length, limit - total))) >= 0) {
            out.write(buf, 0, n);
            total += n;
            // Stepped after each write, so observers see the running total rather than the block
            // size.
            state.doStep(n);
        }
        return total;
    }

    /** Asks the node for the action of the URL (such as /activate/). */
    public int transferContent(URL url, String credentials) throws IOException {
        HttpURLConnection c = open(url, credentials);
        try {
            // The method is set before reply calls getResponseCode, which sends the request; no
            // body is written.
            c.setRequestMethod("POST");
            return reply(c);
        } catch (ConnectException e) {
            return CONNECTION_REFUSED;
        } finally {
            c.disconnect();
        }
    }

    /** Sends size bytes of in to the URL. */
    public int transferContent(URL url, String credentials, InputStream in, long size,
                               DownloadState state) throws IOException {
        HttpURLConnection c = open(url, credentials);
        try {
            c.setDoOutput(true);
            // Both settings must come before getOutputStream. Fixed-length mode streams the body
            // without buffering it and announces size as the Content-Length.
            c.setFixedLengthStreamingMode(size);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            // Set before the first step, so getPercent has the total from the start.
            state.setMaximum(size);
            OutputStream out = c.getOutputStream();
            // A short source or an abort leaves the announced length unmet, and in that case the
            // reply is never read.
            if (copy(in, out, size, state) != size) {
                return INCOMPLETE_TRANSFER;
            }
            out.close();
            return reply(c);
        } catch (ConnectException e) {
            return CONNECTION_REFUSED;
        } finally {
            c.disconnect();
        }
    }

    /** Receives the content of the URL into out. */
    public int transferContent(URL url, String credentials, OutputStream out, DownloadState state)
        throws IOException {
        HttpURLConnection c = open(url, credentials);
        try {
            int code = c.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                return code;
            }
            // The length is -1 when the node sends no Content-Length. The maximum is then 0, so
            // getPercent stays 0 for the whole download.
            long length = c.getContentLengthLong();
            state.setMaximum(Math.max(length, 0));
            InputStream in = c.getInputStream();
            try {
                long got = copy(in, out, Long.MAX_VALUE, state);
                // With length 1000, receiving 1000 bytes gives 200 and receiving 990 gives
                // INCOMPLETE_TRANSFER. With length -1, any count passes unless the transfer was
                // aborted.
                return abort || (length >= 0 && got != length) ? INCOMPLETE_TRANSFER : code;
            } finally {
                in.close();
            }
        } catch (ConnectException e) {
            return CONNECTION_REFUSED;
        } finally {
            c.disconnect();
        }
    }

    /** Stops the running transfer after its current block. */
    public void abort() {
        abort = true;
    }

    public boolean aborted() {
        return abort;
    }
}
