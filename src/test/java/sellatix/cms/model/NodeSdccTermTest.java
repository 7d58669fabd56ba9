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
import sellatix.cms.idl.SonetTopology.OverheadFactoryHelper;
import sellatix.cms.idl.SonetTopology.OverheadFactoryOperations;
import sellatix.cms.idl.SonetTopology.sOverheadTermItem;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Comm Channels > SDCC, Create... on the stand-in node's OC48 port: the termination is made and
 * kept by the node, a second one on the same port's channel is refused, and Delete tells the
 * page's table, which no longer lists it.
 */
public class NodeSdccTermTest {
    /**
     * Started in the test and stopped after it, so every run begins with a node holding no
     * termination.
     */
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void anSdccTerminationIsMadeOnAnOc48Port() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModelDelegate model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
                                                                props.getProperty("password")).getDelegate();
        SdccTermConnectionModel sdcc = (SdccTermConnectionModel)model.getSdccTermConnectionModel();
        IEntityModel[] ports = sdcc.getTermCandidates();
        // The default node description offers one port as a termination candidate.
        assertEquals(1, ports.length);

        sdcc.createTermination(ports[0], true, true);
        // The termination is read back from the node's own OverheadFactory, resolved through its
        // IOR, not from the client's model.
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIORSonetTopology::OverheadFactory").openStream());
        OverheadFactoryOperations factory = OverheadFactoryHelper.narrow(ORB.init(new String[0], null).string_to_object(ior.nextLine()));
        ior.close();
        sOverheadTermItem[] terms = factory.overheadTermItemList();
        assertEquals(1, terms.length);
        assertEquals(ports[0].getEntityIndex(), terms[0].term.channel.lineIfIndex);
        assertEquals(true, terms[0].termination.isFarEndForeign());
        // A second termination on the same channel must throw Busy and leave the node's list at
        // one.
        try {
            sdcc.createTermination(ports[0], true, false);
            fail("A second termination of the channel was made");
        } catch (Busy e) {
            assertEquals(1, factory.overheadTermItemList().length);
        }

        // One notification is enough. The observer is registered before the delete so the
        // notification cannot be missed.
        final CountDownLatch told = new CountDownLatch(1);
        sdcc.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                told.countDown();
            }
        });
        sdcc.deleteTermination((IOhTermModel)sdcc.getTermModels()[0]);
        // The node drops the termination before deleteTermination returns, but the table may hear
        // of it later, hence the 10 s wait.
        assertEquals(0, factory.overheadTermItemList().length);
        assertTrue("The table of terminations was not told of the delete", told.await(10, TimeUnit.SECONDS));
        assertEquals(0, sdcc.getTermModels().length);
    }
}
