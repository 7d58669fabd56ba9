/*
 * Starts a server ORB on the loopback address whose registered interceptor records the request
 * service context with id 123456789, and uses OngORB as the client. One test parses an object
 * reference's IOR string and checks that it stringifies back unchanged. The other adds a service
 * context for the server's host through OngORB and checks that requests carry it until it is
 * removed.
 */
package sellatix.util.orb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.ORB;
import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sellatix.util.ior.IiopProfile;
import sellatix.util.ior.Ior;
import sellatix.util.ior.IorFactory;

/**
 * A second ORB on loopback plays the node; OngORB is the client's ORB.
 */
public class OngORBTest {
  /**
   * The numeric loopback address serves both as the server host and in the profile host check, so
   * the two compare equal.
   */
  private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
  private static final String TYPE = "IDL:sellatix/cms/idl/Node/General:1.0";
  private static ORB server;
  private static String ior;
  /** The ticket the node saw in the last request, or null if none came. */
  static volatile byte[] seen;

  @BeforeClass
  public static void startNode() throws Exception {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    Properties p = new Properties();
    p.setProperty("com.sun.corba.ee.ORBServerHost", HOST);
    // Naming NodeSide as an ORB initializer makes the ORB create it by class name during init, so
    // it is a public static class with a no-argument constructor.
    p.setProperty("org.omg.PortableInterceptor.ORBInitializerClass." + NodeSide.class.getName(), "");
    server = ORB.init(new String[0], p);
    POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    root.the_POAManager().activate();
    // The reference comes from the root POA with the type id alone and no activated servant; the
    // interceptor still sees each request's service contexts.
    ior = server.object_to_string(root.create_reference(TYPE));
  }

  @AfterClass
  public static void stop() {
    OngORB.instance().shutdown(true);
    server.destroy();
  }

  @Test
  public void iorOfTheOrbParsesAndWritesBack() throws Exception {
    String s = OngORB.instance().object_to_string(OngORB.instance().string_to_object(ior));
    Ior parsed = IorFactory.parse(s);
    assertEquals(TYPE, parsed.getTypeId());
    assertEquals(HOST, ((IiopProfile) parsed.getProfileAt(0).getProfile()).getHost());
    // Stringifying the parsed Ior must give back exactly the string the ORB wrote.
    assertEquals(s, IorFactory.stringify(parsed));
  }

  @Test
  public void ticketGoesToItsHostUntilRemoved() {
    IOngORB orb = OngORB.instance();
    org.omg.CORBA.Object obj = orb.string_to_object(ior);
    orb.addServiceContext(123456789, new byte[] { 0, 0, 0, 42 }, HOST);
    // _non_existent sends a request to the server, whose interceptor stores the context data in
    // seen.
    obj._non_existent();
    assertArrayEquals(new byte[] { 0, 0, 0, 42 }, seen);
    orb.removeServiceContext(123456789, new byte[] { 0, 0, 0, 42 }, HOST);
    obj._non_existent();
    assertNull(seen);
  }

  public static class NodeSide extends LocalObject implements ORBInitializer, ServerRequestInterceptor {
    public void pre_init(ORBInitInfo info) {
      try {
        info.add_server_request_interceptor(new NodeSide());
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    public void post_init(ORBInitInfo info) {}
    public String name() { return "node"; }
    public void destroy() {}
    public void receive_request_service_contexts(ServerRequestInfo ri) throws ForwardRequest {
      try {
        // get_request_service_context throws BAD_PARAM when the request carries no context with
        // that id, which is recorded as null.
        seen = ri.get_request_service_context(123456789).context_data;
      } catch (BAD_PARAM e) {
        seen = null;
      }
    }
    public void receive_request(ServerRequestInfo ri) {}
    public void send_reply(ServerRequestInfo ri) {}
    public void send_exception(ServerRequestInfo ri) {}
    public void send_other(ServerRequestInfo ri) {}
  }
}
