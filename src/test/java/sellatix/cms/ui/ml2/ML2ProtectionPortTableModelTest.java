/*
 * Logs in to a node started from the ctc310cl properties, but builds its own ML2ModuleModel at
 * entity index 4097 whose port and group lists are overridden, so the table reads data the test
 * controls. The group list stays a single group 1 throughout. The port list is whatever ports[0]
 * holds at the moment of each refresh. The first refresh must give one row, the second, after
 * ports[0] is swapped for an empty array, none, and the node is stopped in finally.
 */
package sellatix.cms.ui.ml2;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Epos.eCppFailAction;
import sellatix.cms.idl.Epos.eCppProtState;
import sellatix.cms.idl.Epos.sCppGrpAttributes;
import sellatix.cms.idl.Epos.sCppPortAttributes;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The protection port table of an ML2 card of stubs/node/ctc310cl.properties: a refresh that finds no
 * port after one that found a valid port leaves the table empty.
 */
public class ML2ProtectionPortTableModelTest {

    @Test(timeout = 30000)
    public void aRefreshWithNoPortsEmptiesTheTable() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc310cl.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate nmd = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                   props.getProperty("password")).getDelegate();
            // the card reports one valid port in group 1 first, and no port at all afterwards
            final sCppPortAttributes[][] ports = {
                { new sCppPortAttributes(1, eCppProtState.from_int(0), (short) 0, (short) 1, true) } };
            // An anonymous subclass takes the delegate, index (1 << 12) + 1 = 4097, the mapper
            // card type, E_MODULE and 0 as written. Its two overrides replace what the card would
            // otherwise report.
            ML2ModuleModel card = new ML2ModuleModel(nmd, (1 << 12) + 1, eEqType.ML2_MAPPER_LINE_CARD,
                                                     eClass.E_MODULE, 0) {
                // Reads ports[0] on every call rather than copying it, so the swap below shows up
                // at the next refresh. The one-slot final array is used because an anonymous class
                // can only capture effectively final locals.
                public sCppPortAttributes[] getCPPPortAttributesList() {
                    return ports[0];
                }

                // Returns a new one-group array on every call, always group 1 with PORT_SWITCH.
                public sCppGrpAttributes[] getCPPGrpAttributesList() {
                    return new sCppGrpAttributes[] { new sCppGrpAttributes((short) 1, eCppProtState.from_int(0),
                                                                           eCppFailAction.PORT_SWITCH, 0, true) };
                }
            };
            ML2ProtectionPortTableModel table = new ML2ProtectionPortTableModel(card);
            table.refreshFromModel();
            // After the first refresh, the one valid port gives one row.
            assertEquals(1, table.getRowCount());
            // An empty array, not null: the case under test is a refresh that finds no port.
            ports[0] = new sCppPortAttributes[0];
            table.refreshFromModel();
            // If the second refresh kept the rows from the first, this would read 1.
            assertEquals(0, table.getRowCount());
        } finally {
            node.stop();
        }
    }
}
