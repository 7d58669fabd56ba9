/*
 * Drives the client's SDCC termination model against a NodeStandIn node and checks the result
 * through the client's models and, in one test, straight from the node's OverheadFactory over
 * CORBA. Each test calls logIn first, which starts the node once and logs a client in. A later
 * logIn in the same test reuses that node, so it gives a second client of the same node. The node
 * is stopped after each test.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;
import org.omg.CORBA.ORB;

import sellatix.cms.Main;
import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.idl.SonetTopology.OverheadFactoryHelper;
import sellatix.cms.idl.SonetTopology.OverheadFactoryOperations;
import sellatix.cms.idl.SonetTopology.sOverheadTermItem;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Comm Channels > SDCC, Create... on the stand-in node's OC48 port: the termination is made and
 * kept by the node, a second one on the same port's channel is refused, and Delete tells the
 * page's table, which no longer lists it; one made with OSI has its subnet, whose ESH set (OSI >
 * Subnets, Edit...) a client that logs in after reads.
 */
public class NodeSdccTermTest {
    /**
     * Null until the first logIn of a test; JUnit makes a new instance for each test method, so
     * each test starts its own node.
     */
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    /** The stand-in node of stubs/node/node.properties, the client logged in to it. */
    private NodeModelDelegate logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Only the first call starts a node. Its port comes from the ctc.http.port property, or 0
        // when that is unset, and the port the node really uses is then written back to the
        // property so the client connects there.
        if (node == null) {
            node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
        }
        // Each call logs in again and returns that login's delegate.
        return (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
    }

    @Test
    public void anSdccWithOsiHasItsSubnetWhoseEshIsKept() throws Exception {
        NodeModelDelegate model = logIn();
        SdccTermConnectionModel sdcc = (SdccTermConnectionModel)model.getSdccTermConnectionModel();
        int port = sdcc.getTermCandidates()[0].getEntityIndex();
        sdcc.createTermination(sdcc.getTermCandidates()[0], true, false, eGccRate.GCC_RATE_192K,
                               new sSubnet((short)1, eLinkType.LINK_TYPE_SDCC, port, (short)10, (short)10, (short)3, (short)0, (short)60));
        assertEquals(1, sdcc.getTermModels().length);
        // Set through the first client; the check below reads it through a fresh login to the same
        // node.
        model.getSubnetModel().setESHTimer(1, eLinkType.LINK_TYPE_SDCC, port, 20);
        assertEquals(20, logIn().getSubnetModel().getSubnetByIndex(port).esh);
    }

    @Test
    public void anSdccTerminationIsMadeOnAnOc48Port() throws Exception {
        NodeModelDelegate model = logIn();
        SdccTermConnectionModel sdcc = (SdccTermConnectionModel)model.getSdccTermConnectionModel();
        IEntityModel[] ports = sdcc.getTermCandidates();
        assertEquals(1, ports.length);

        sdcc.createTermination(ports[0], true, true);
        // The node publishes the OverheadFactory IOR over HTTP. Reading it and narrowing it
        // through a new ORB lets the test see the terminations the node holds, not the client's
        // copy.
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIORSonetTopology::OverheadFactory").openStream());
        OverheadFactoryOperations factory = OverheadFactoryHelper.narrow(ORB.init(new String[0], null).string_to_object(ior.nextLine()));
        ior.close();
        sOverheadTermItem[] terms = factory.overheadTermItemList();
        assertEquals(1, terms.length);
        assertEquals(ports[0].getEntityIndex(), terms[0].term.channel.lineIfIndex);
        assertEquals(true, terms[0].termination.isFarEndForeign());
        // A second termination on the same port must throw Busy and leave the node's list at one.
        try {
            sdcc.createTermination(ports[0], true, false);
            fail("A second termination of the channel was made");
        } catch (Busy e) {
            assertEquals(1, factory.overheadTermItemList().length);
        }

        // Counts the first notification from the SDCC model; because it is registered only now,
        // only changes from the delete on are seen.
        final CountDownLatch told = new CountDownLatch(1);
        sdcc.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                told.countDown();
            }
        });
        sdcc.deleteTermination((IOhTermModel)sdcc.getTermModels()[0]);
        // The node has dropped the termination by the time deleteTermination returns, while the
        // client's table is checked only after the observer has fired, waiting up to 10 seconds.
        assertEquals(0, factory.overheadTermItemList().length);
        assertTrue("The table of terminations was not told of the delete", told.await(10, TimeUnit.SECONDS));
        assertEquals(0, sdcc.getTermModels().length);
    }
}
