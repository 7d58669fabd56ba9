package node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.RootHelper;
import sellatix.cms.idl.Node.sNamedRef;
import sellatix.cms.idl.Security.GeneralHelper;
import sellatix.cms.idl.Security.NotAuthenticated;
import sellatix.cms.idl.Security.eAuthStatus;
import sellatix.cms.idl.Security.sAuthInput;
import sellatix.cms.idl.Security.sAuthOutput;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.orb.IOngORB;
import sellatix.util.orb.OngORB;

/**
 * Logs in to the stand-in node the way the client's start does: the IORs fetched over HTTP by
 * CtcHttpRetriever, the objects reached through the client's ORB.
 */
public class NodeStandInTest {
    private static Properties props = new Properties();
    private static NodeStandIn node;
    private static String host;

    @BeforeClass
    public static void startNode() throws Exception {
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, 0);
        host = "http://127.0.0.1:" + node.getHttpPort() + "/";
    }

    @AfterClass
    public static void stopNode() {
        OngORB.instance().shutdown(false);
        node.stop();
    }

    private static sellatix.cms.idl.Security.General security() throws Exception {
        return GeneralHelper.narrow(OngORB.instance().string_to_object(
            CtcHttpRetriever.getIOR(host, "getIORSecurity::General")));
    }

    private static sAuthInput login(String password) {
        return new sAuthInput(props.getProperty("user"), password, "", new sIpAddr(new byte[] { 127, 0, 0, 1 }),
                              (short)0);
    }

    @Test
    public void logsInAndReadsTheNodesName() throws Exception {
        sAuthOutput out = security().authenticate(login(props.getProperty("password")));
        assertEquals(eAuthStatus.AUTH_AUTH, out.status);
        IOngORB orb = OngORB.instance();
        orb.addServiceContext(123456789, ByteBuffer.allocate(4).putInt(out.ticket).array(), "127.0.0.1");
        sNamedRef[] refs = RootHelper.narrow(orb.string_to_object(
            CtcHttpRetriever.getIOR(host, "getIORNode::Root"))).topLevelObjects();
        for (sNamedRef ref : refs) {
            if (ref.ref._is_a(sellatix.cms.idl.Node.GeneralHelper.id())) {
                assertEquals(props.getProperty("name"), sellatix.cms.idl.Node.GeneralHelper.narrow(ref.ref).name());
                return;
            }
        }
        fail("The node has no Node.General");
    }

    @Test(expected = NotAuthenticated.class)
    public void refusesAWrongPassword() throws Exception {
        security().authenticate(login("wrong"));
    }
}
