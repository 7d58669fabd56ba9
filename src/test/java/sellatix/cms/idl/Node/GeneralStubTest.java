package sellatix.cms.idl.Node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Calls the node's General servant through _GeneralStub from a second ORB, so every call goes
 * over IIOP on loopback and both marshalling sides meet.
 */
public class GeneralStubTest {
  private static ORB server;
  private static ORB client;
  private static General general;

  @BeforeClass
  public static void startServant() throws Exception {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    Properties p = new Properties();
    p.setProperty("com.sun.corba.ee.ORBServerHost", InetAddress.getLoopbackAddress().getHostAddress());
    server = ORB.init(new String[0], p);
    POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    root.the_POAManager().activate();
    GeneralOperations ops = (GeneralOperations) Proxy.newProxyInstance(GeneralOperations.class.getClassLoader(),
        new Class[] { GeneralOperations.class }, (proxy, m, args) -> {
          if (m.getName().equals("queryCodeVol")) {
            ((StringHolder) args[0]).value = "active";
            ((StringHolder) args[1]).value = "standby";
            return (short) 2;
          }
          if (m.getName().equals("systemReset")) throw new xBlsrProvisioned();
          throw new UnsupportedOperationException(m.getName());
        });
    String ior = server.object_to_string(root.servant_to_reference(new GeneralPOATie(ops)));
    client = ORB.init(new String[0], p);
    general = GeneralHelper.narrow(client.string_to_object(ior));
  }

  @AfterClass
  public static void stop() {
    client.destroy();
    server.destroy();
  }

  @Test
  public void resultAndOutParametersComeBack() {
    StringHolder active = new StringHolder();
    StringHolder standby = new StringHolder();
    assertEquals(2, general.queryCodeVol(active, standby));
    assertEquals("active", active.value);
    assertEquals("standby", standby.value);
  }

  @Test
  public void aDeclaredExceptionArrivesAsItsOwnType() throws Exception {
    try {
      general.systemReset(true);
      fail("no exception");
    } catch (xBlsrProvisioned expected) {
    }
  }
}
