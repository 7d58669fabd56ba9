/*
 * Each test starts a ServerSocket on a free loopback port served by a daemon thread that acts as a
 * router terminal: it sends telnet options, asks for a username and password, then echoes every
 * command line, answers "show arp" and prints the prompt. The tests use a TTYSessionsPool on that
 * port to check that the answer comes back without echo or prompt, that a released session is
 * handed out again, that a terminal-type subnegotiation does not stop the login, and that a
 * refused login raises a TTYException. The last test parses show-run lines without the server.
 */
package sellatix.util.tty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.cisco.crs.model.PlimPortId;

/**
 * A node's terminal on loopback: it asks for a login (only "admin"/"pw" gets in) and answers
 * "show arp"; other lines get the prompt back.
 */
public class TTYSessionsPoolTest {
  private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
  private static final String PROMPT = "RP/0/RP0/CPU0:node#";
  /**
   * Closed after each test; that makes accept throw, which ends the serving thread.
   */
  private ServerSocket server;
  private Thread node;
  /** Whether the node asks for the terminal type (a telnet subnegotiation) before the login. */
  private volatile boolean asksTerminalType;

  @Before
  public void startNode() throws Exception {
    server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
    node = new Thread(() -> {
      try {
        // Serves one connection at a time until the server socket is closed.
        while (true) {
          try (Socket s = server.accept()) {
            // ISO-8859-1 maps each byte to one char, so telnet option bytes cannot break the
            // reading of lines.
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
            OutputStream raw = s.getOutputStream();
            raw.write(new byte[] { (byte) 255, (byte) 251, 1 }); // IAC WILL ECHO
            if (asksTerminalType) {
              raw.write(new byte[] { (byte) 255, (byte) 250, 24, 1, (byte) 255, (byte) 240 }); // IAC SB TTYPE SEND IAC SE
            }
            PrintStream out = new PrintStream(raw, true, "ISO-8859-1");
            out.print("\r\nUser Access Verification\r\n\r\nUsername: ");
            String user = in.readLine();
            out.print("Password: ");
            String pw = in.readLine();
            // endsWith rather than equals, so characters ahead of "admin" on the username line are
            // accepted.
            if (!user.endsWith("admin") || !pw.equals("pw")) {
              out.print("% Authentication failed\r\n\r\nUsername: ");
              // continue closes this connection through try-with-resources, and the thread waits
              // for the next one.
              continue;
            }
            out.print("\r\n" + PROMPT);
            // Echoes each line as a terminal would, then the answer, then the prompt, until the
            // client closes the connection.
            for (String line; (line = in.readLine()) != null;) {
              out.print(line + "\r\n");
              if (line.equals("show arp")) {
                out.print("Address         Age        Hardware Addr   State      Type  Interface\r\n"
                    + "10.1.1.2        -          0012.3456.789a  Interface  ARPA  MgmtEth0/RP0/CPU0/0\r\n");
              }
              out.print(PROMPT);
            }
          }
        }
      } catch (Exception e) {
        // the server socket was closed
      }
    });
    // Daemon, so the thread never keeps the JVM alive.
    node.setDaemon(true);
    node.start();
  }

  @After
  public void stopNode() throws Exception {
    server.close();
  }

  @Test
  public void sessionLogsInAnswersWithoutEchoOrPromptAndIsReused() throws Exception {
    TTYSessionsPool pool = new TTYSessionsPool(server.getLocalPort());
    ITTYSession s = pool.getSession(HOST, "admin", "pw", TTYSessionFactory.SessionType.CLI);
    String answer = s.sendCommand("show arp");
    // The expected answer has "\n" line ends, no echoed command and no prompt.
    assertEquals("Address         Age        Hardware Addr   State      Type  Interface\n"
        + "10.1.1.2        -          0012.3456.789a  Interface  ARPA  MgmtEth0/RP0/CPU0/0\n", answer);
    s.releaseMe();
    // assertSame: after releaseMe, the pool returns the same session for the same host, user and
    // password.
    assertSame(s, pool.getSession(HOST, "admin", "pw", TTYSessionFactory.SessionType.CLI));
  }

  @Test(timeout = 10000)
  public void sessionLogsInPastATelnetSubnegotiation() throws Exception {
    // Set before the pool connects, so the node sends the subnegotiation on this connection.
    asksTerminalType = true;
    ITTYSession s = new TTYSessionsPool(server.getLocalPort()).getSession(HOST, "admin", "pw", TTYSessionFactory.SessionType.CLI);
    assertEquals("Address         Age        Hardware Addr   State      Type  Interface\n"
        + "10.1.1.2        -          0012.3456.789a  Interface  ARPA  MgmtEth0/RP0/CPU0/0\n", s.sendCommand("show arp"));
  }

  @Test
  public void refusedLoginIsATTYException() throws Exception {
    try {
      // A wrong password makes the node print the failure and close the connection.
      new TTYSessionsPool(server.getLocalPort()).getSession(HOST, "admin", "wrong", TTYSessionFactory.SessionType.CLI);
      fail();
    } catch (TTYException e) {
      assertEquals("Login to " + HOST + " refused", e.getMessage());
    }
  }

  @Test
  public void runningConfigTreeGivesConnectionIdAndLmpNeighbor() {
    // Result finds the port's sections through this text: the "dwdm0/1/0/0" controller gives the
    // connection id, and the POS0/1/0/0 interface under mpls traffic-eng gives the neighbor and
    // the POS type.
    PlimPortId plim = new PlimPortId(0) {
      public String toString() { return "0/1/0/0"; }
    };
    CLIShowRunAction.Result r = new CLIShowRunAction.Result(Arrays.asList(
        "controller dwdm0/1/0/0", " network connection id trail-7", "!",
        "mpls traffic-eng", " interface POS0/1/0/0", "  lmp data-link adjacency",
        "   neighbor 10.1.1.9", "  !", " !", "!"));
    assertEquals("trail-7", r.getConnIdForPlim(plim));
    assertEquals("10.1.1.9", r.getLmpNeighborAndType(plim).getFirst());
    assertEquals(PlimPortId.PlimType.POS, r.getLmpNeighborAndType(plim).getSecond());
  }
}
