package sellatix.cms.idl.UcpCircuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sUniqueCktIdPart;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Ucp.eTnaType;
import sellatix.cms.idl.Ucp.sNsapAddr;
import sellatix.cms.idl.Ucp.sTnaAddr;

/**
 * A second ORB on loopback plays the node's circuit-termination servant; the client reaches it
 * through CircuitTerminationHelper.narrow, so every call goes over IIOP through the stub.
 */
public class CircuitTerminationTest {
  private static ORB server;
  private static ORB client;
  private static CircuitTermination ref;

  /** The node side: one termination on port 7, carrying the label it was asked for. */
  static class Node implements CircuitTerminationOperations {
    public sCircuitTermination getByLabel(int ip, sLabel label) throws xNoSuchCircuitTermination {
      if (ip != 7)
        throw new xNoSuchCircuitTermination("port " + ip);
      return termination(ip, label);
    }
    public sCircuitTermination get(int ip) throws xNoSuchCircuitTermination {
      return getByLabel(ip, new sLabel(eLspEncoding.from_int(0), (short) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
    }
    public sCircuitTermination[] getCircuitTerminations() { return new sCircuitTermination[0]; }
    public void setCircuitId(int ip, sCircuitId id) { }
    public sCircuitTermination getByCircuitId(sCircuitId id) throws xInvalidCircuitId { throw new xInvalidCircuitId(); }
    public int create(sCircuitTermination t) { return t.termInterface + 1; }
    public void delete(int ip) { }
  }

  static sCircuitTermination termination(int ip, sLabel label) {
    sTnaAddr tna = new sTnaAddr(eTnaType.TNA_TYPE_IPV4, new sIpAddr(new byte[] { 10, 0, 0, 1 }),
        new sNsapAddr(new byte[0]));
    return new sCircuitTermination(3, new sCircuitId(5, new sUniqueCktIdPart(11)), ip, tna, eCircuitSize.from_int(0), label,
        eCircuitState.CIRCUIT_OPEN);
  }

  @BeforeClass
  public static void startNode() throws Exception {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    Properties p = new Properties();
    p.setProperty("com.sun.corba.ee.ORBServerHost", InetAddress.getLoopbackAddress().getHostAddress());
    server = ORB.init(new String[0], p);
    POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    root.the_POAManager().activate();
    String ior = server.object_to_string(root.servant_to_reference(new CircuitTerminationPOATie(new Node())));
    client = ORB.init(new String[0], new Properties());
    ref = CircuitTerminationHelper.narrow(client.string_to_object(ior));
  }

  @AfterClass
  public static void stop() {
    client.destroy();
    server.destroy();
  }

  @Test
  public void terminationComesBackWhole() throws Exception {
    assertFalse(((org.omg.CORBA.portable.ObjectImpl) ref)._is_local());
    sCircuitTermination t = ref.getByLabel(7, new sLabel(eLspEncoding.from_int(0), (short) 2, (byte) 1, (byte) 3, (byte) 4, (byte) 5));
    assertEquals(7, t.termInterface);
    assertEquals(11, t.circuitId.uniquePart.uniqueId);
    assertEquals(eCircuitState.CIRCUIT_OPEN, t.state);
    assertEquals(4, t.label.l);
    assertEquals(10, t.origTna.ipAddr.addr[0]);
    assertEquals(8, ref.create(t));
  }

  @Test
  public void declaredExceptionReachesTheCaller() {
    try {
      ref.get(9);
      fail();
    } catch (xNoSuchCircuitTermination e) {
      assertEquals("port 9", e.message);
    }
  }
}
