package sellatix.cms.idl.SonetTopology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sRevertiveBehavior;

/**
 * Talks to a Y-cable servant in another ORB, over IIOP on loopback.
 */
public class YCableStubTest {
  private static ORB server;
  private static ORB client;
  private static YCable yCable;

  @BeforeClass
  public static void startServant() throws Exception {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    Properties p = new Properties();
    p.setProperty("com.sun.corba.ee.ORBServerHost", InetAddress.getLoopbackAddress().getHostAddress());
    server = ORB.init(new String[0], p);
    client = ORB.init(new String[0], p);
    POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    root.the_POAManager().activate();
    final sYCableProvision provision = new sYCableProvision(0x1203, 0x1303,
        new sRevertiveBehavior(eReversionMode.REVERTIVE_BEHAVIOR, 300), true);
    YCableOperations ops = (YCableOperations) Proxy.newProxyInstance(YCableOperations.class.getClassLoader(),
        new Class[] { YCableOperations.class }, (proxy, m, args) -> {
          if (m.getName().equals("provision")) return provision;
          if (m.getName().equals("setProtectionOp")) throw new xInvalidProtectionOp();
          throw new UnsupportedOperationException(m.getName());
        });
    String ior = server.object_to_string(root.servant_to_reference(new YCablePOATie(ops)));
    yCable = YCableHelper.narrow(client.string_to_object(ior));
  }

  @AfterClass
  public static void stopOrbs() {
    client.destroy();
    server.destroy();
  }

  @Test
  public void provisionComesBackWithItsPortsAndReversion() {
    sYCableProvision got = yCable.provision();
    assertEquals(0x1203, got.main);
    assertEquals(0x1303, got.protect);
    assertEquals(eReversionMode.REVERTIVE_BEHAVIOR, got.reversion.reversionMode);
    assertEquals(300, got.reversion.reversionTime);
    assertEquals(true, got.bidirectional);
  }

  @Test
  public void refusedProtectionOpReachesTheCallerAsItsOwnException() throws Exception {
    try {
      yCable.setProtectionOp(eProtectionOp.FORCE_SWITCH_TO_PROTECT);
      fail("the servant refused the operation");
    } catch (xInvalidProtectionOp expected) {
    }
  }
}
