package sellatix.cms.model;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.Scanner;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;
import org.omg.CORBA.ORB;

import sellatix.cms.Main;
import sellatix.cms.idl.Node.GeneralHelper;
import sellatix.cms.idl.Node.GeneralOperations;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The Conditions page's Retrieve: the node's conditions are read on every try, also after the
 * node has answered an empty text on the thread that then writes them.
 */
public class NodeConditionsTest {
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void theConditionsAreReadOnEveryTry() throws Exception {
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
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIORNode::General").openStream());
        GeneralOperations general = GeneralHelper.narrow(ORB.init(new String[0], null).string_to_object(ior.nextLine()));
        ior.close();
        // texts that are empty, asked at once, so that the node writes them on new threads too
        Thread[] askers = new Thread[8];
        // Eight threads of twenty calls each put 160 requests on the node at the same time.
        for (int t = 0; t < askers.length; t++) {
            askers[t] = new Thread(() -> {
                for (int i = 0; i < 20; i++) {
                    general.systemDescription();
                }
            });
            askers[t].start();
        }
        // All asking is over before the first read, so every one of the twenty reads comes after
        // the concurrent calls.
        for (Thread t : askers) {
            t.join();
        }
        // Four conditions are expected on every try, because a single read would not show a list
        // that comes back short only on a later read.
        for (int i = 0; i < 20; i++) {
            assertEquals("try " + i, 4, model.getNodeConditionList().size());
        }
    }
}
