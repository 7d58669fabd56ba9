/*
 * Two tests of the Security IDL types. The first starts a server ORB and a client ORB with the
 * same properties and registers a proxy-backed GeneralOperations on the server's root POA through
 * a GeneralPOATie. The client receives only the stringified IOR, so its users() call goes to the
 * server over IIOP, and each userInfo field is checked after the trip. The second test round-trips
 * a userInfo and an ExistingUser through an Any with their Helpers, all inside one ORB.
 */
package sellatix.cms.idl.Security;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sellatix.cms.idl.Common.sTime;

/**
 * Reads the user list from a security servant in another ORB, over IIOP on loopback.
 */
public class GeneralStubTest {
  @Test
  public void usersComeBackWithTheirLevelAndLastLogin() throws Exception {
    // Set before any ORB is created in this test, as the second test does too.
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    Properties p = new Properties();
    // Both ORBs get the loopback address as their server host, so the reference the server hands
    // out points to loopback.
    p.setProperty("com.sun.corba.ee.ORBServerHost", InetAddress.getLoopbackAddress().getHostAddress());
    ORB server = ORB.init(new String[0], p);
    ORB client = ORB.init(new String[0], p);
    try {
      POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
      // Under CORBA, a POA manager starts in the holding state, so requests to the servant would
      // wait until it is activated.
      root.the_POAManager().activate();
      final userInfo admin = new userInfo("admin", eSecurityLevel.SUPERUSER, false, (short) 2,
          new sTime((short) 5, (short) 4, (short) 3, (short) 7, (short) 3, (short) 2004, true), false, true);
      GeneralOperations ops = (GeneralOperations) Proxy.newProxyInstance(GeneralOperations.class.getClassLoader(),
          new Class[] { GeneralOperations.class }, (proxy, m, args) -> {
            if (m.getName().equals("users")) return new userInfo[] { admin };
            throw new UnsupportedOperationException(m.getName());
          });
      // The root POA activates the tie implicitly in servant_to_reference; object_to_string turns
      // the reference into the IOR string that the client reads.
      String ior = server.object_to_string(root.servant_to_reference(new GeneralPOATie(ops)));
      // Narrowing in the client ORB gives a stub, not the servant, so users() is marshalled and
      // each field checked below has crossed the wire.
      userInfo[] users = GeneralHelper.narrow(client.string_to_object(ior)).users();
      assertEquals(1, users.length);
      assertEquals("admin", users[0].name);
      assertEquals(eSecurityLevel.SUPERUSER, users[0].securityLevel);
      assertEquals(2, users[0].failedLoginCount);
      assertEquals(2004, users[0].lastLoginTime.year);
      assertEquals(true, users[0].lastLoginTime.dstInEffect);
      assertEquals(true, users[0].forcePasswordChange);
    } finally {
      // Client ORB destroyed first, then the server, even when an assertion fails.
      client.destroy();
      server.destroy();
    }
  }

  @Test
  public void userAndExistingUserComeBackOutOfAnAny() {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], new Properties());
    try {
      Any any = orb.create_any();
      userInfoHelper.insert(any, new userInfo("oper", eSecurityLevel.SUPERUSER, false, (short) 2,
          new sTime((short) 5, (short) 4, (short) 3, (short) 7, (short) 3, (short) 2004, true), false, true));
      userInfo user = userInfoHelper.extract(any);
      assertEquals("oper", user.name);
      assertEquals(eSecurityLevel.SUPERUSER, user.securityLevel);
      assertEquals(2004, user.lastLoginTime.year);
      any = orb.create_any();
      ExistingUserHelper.insert(any, new ExistingUser());
      // A default ExistingUser comes back out of the Any with its message equal to the helper's
      // repository id.
      assertEquals(ExistingUserHelper.id(), ExistingUserHelper.extract(any).getMessage());
    } finally {
      orb.destroy();
    }
  }
}
