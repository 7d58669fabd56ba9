/*
 * Runs a JDK HttpServer on a free loopback port as a node's web server and checks CtcHttpRetriever
 * against it. The handler records every request path, plus the last Authorization header and body.
 * It answers "IOR:0001" for /getIORNode::Root, "-12100" for /database/, and 404 for any other
 * path. The tests show four things: IORs are cached per node URL until invalidated, unanswered
 * requests are neither cached nor given a value, uploads carry Basic credentials and return the
 * number the node writes back, and short uploads or 404 downloads report a code without writing
 * data.
 */
package sellatix.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The retriever against a node's web server on loopback.
 */
public class CtcHttpRetrieverTest {
    private HttpServer server;
    private String node;
    /**
     * Filled on server threads and read by the test thread, so adds are synchronized on the list
     * itself.
     */
    private final List<String> requests = new ArrayList<String>();
    /**
     * Written by the server's handler thread and read by the test thread, hence volatile.
     */
    private volatile String authorization;
    private volatile byte[] received;

    @Before
    public void startNode() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", (HttpExchange ex) -> {
            String path = ex.getRequestURI().getPath();
            synchronized (requests) {
                requests.add(path);
            }
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            // The body is read in full before replying, so an upload's content is captured before
            // the client sees the status.
            received = ex.getRequestBody().readAllBytes();
            String reply = path.equals("/getIORNode::Root") ? "IOR:0001\n"
                : path.equals("/database/") ? "-12100\n" : null;
            if (reply == null) {
                // A length of -1 sends the 404 with no body.
                ex.sendResponseHeaders(404, -1);
            } else {
                byte[] b = reply.getBytes("UTF-8");
                ex.sendResponseHeaders(200, b.length);
                ex.getResponseBody().write(b);
            }
            ex.close();
        });
        server.start();
        node = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopNode() {
        server.stop(0);
        // The retriever is called statically, so its cache outlives this test instance and is
        // cleared for this URL.
        CtcHttpRetriever.invalidate(node);
    }

    @Test
    public void iorIsFetchedOnceUntilTheNodeIsInvalidated() throws IOException {
        // The newline the server sends is not part of the returned IOR, and the second call is
        // answered without a request, as the count of 1 shows.
        assertEquals("IOR:0001", CtcHttpRetriever.getIOR(node, "getIORNode::Root"));
        assertEquals("IOR:0001", CtcHttpRetriever.getIOR(node, "getIORNode::Root"));
        assertEquals(1, requests.size());
        CtcHttpRetriever.invalidate(node);
        CtcHttpRetriever.getIOR(node, "getIORNode::Root");
        assertEquals(2, requests.size());
    }

    @Test
    public void aRequestTheNodeDoesNotKnowGivesNullAndIsAskedAgain() throws IOException {
        // The server answers 404 to the version request, which gives null, and two calls make two
        // requests, so a missing answer is not cached.
        assertNull(CtcHttpRetriever.getApiVersion(node));
        assertNull(CtcHttpRetriever.getApiVersion(node));
        assertEquals(2, requests.size());
    }

    @Test
    public void uploadSendsTheContentWithTheCredentialsAndReturnsTheNodesCode() throws IOException {
        byte[] content = "database".getBytes("UTF-8");
        // The whole credential string is sent Base64-encoded as Basic authorization, and the
        // returned -12100 is the number in the reply body.
        int code = new CtcHttpRetriever().transferContent(CtcHttpRetriever.makeUrl(node, "/database/"),
            "|0aff|user:pw", new ByteArrayInputStream(content), content.length, new DownloadState("db"));
        assertEquals(-12100, code);
        assertEquals("database", new String(received, "UTF-8"));
        assertEquals("Basic " + Base64.getEncoder().encodeToString("|0aff|user:pw".getBytes("UTF-8")),
                     authorization);
    }

    @Test
    public void aShortUploadIsIncomplete() throws IOException {
        InputStream in = new ByteArrayInputStream(new byte[3]);
        // Ten bytes are declared but the stream holds three, so the transfer ends short and yields
        // INCOMPLETE_TRANSFER.
        int code = new CtcHttpRetriever().transferContent(CtcHttpRetriever.makeUrl(node, "/database/"),
            "|00|u:p", in, 10, new DownloadState("db"));
        assertEquals(CtcHttpRetriever.INCOMPLETE_TRANSFER, code);
    }

    @Test
    public void downloadOfAMissingFileReturnsTheStatus() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The OutputStream overload downloads, and on a 404 it returns the status and leaves the
        // output empty.
        int code = new CtcHttpRetriever().transferContent(CtcHttpRetriever.makeUrl(node, "/diagnostics/"),
            "|00|u:p", out, new DownloadState("diag"));
        assertEquals(404, code);
        assertEquals(0, out.size());
    }
}
