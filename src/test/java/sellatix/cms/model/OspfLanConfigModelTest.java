package sellatix.cms.model;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.InetUtil;

/**
 * The DCC OSPF area of the stand-in node's SDCC termination, set through its table, is the node's
 * single DCC area ID, and the single DCC area ID set is its area.
 */
public class OspfLanConfigModelTest {
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void theSingleDccAreaIdIsTheAreaOfTheDcc() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, 0);
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModelDelegate model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
                                                                props.getProperty("password")).getDelegate();
        SdccTermConnectionModel sdcc = (SdccTermConnectionModel)model.getSdccTermConnectionModel();
        IEntityModel port = sdcc.getTermCandidates()[0];
        sdcc.createTermination(port, true, true);
        OspfLanConfigModel ospf = OspfLanConfigModel.getInstance(model);
        ospf.setDccOspfAreaId(new IDccOspfArea[] {
            new DccOspfArea(port.getEntityIndex(), new IpAddr(new byte[] {0, 0, 0, 5})) });

        assertEquals("0.0.0.5", InetUtil.makeDottedString(ospf.getDccOspfAreaId(), false));

        // the single DCC area ID set is the area of the DCC
        ospf.setDccOspfAreaId(new IpAddr(new byte[] {0, 0, 0, 7}));
        assertEquals("0.0.0.7", InetUtil.makeDottedString(ospf.getDccOspfAreaId(), false));
    }
}
