package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Callable;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.OpticsTopology.eDwdmIO;
import sellatix.cms.idl.OpticsTopology.eParamCategory;
import sellatix.cms.idl.OpticsTopology.eParamType;
import sellatix.cms.idl.OpticsTopology.eSpectrumGranularity;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.model.ANS.NeANSModel;
import sellatix.launcher.CtcHttpRetriever;

/**
 * What the WDM-ANS pages add or change on the MSTP node of stubs/node/mstp.properties, as the
 * client's models send it and read it back: an ANS parameter, a side's id and a passive card.
 */
public class MstpKeepsWhatIsAddedTest {
    private static NodeStandIn node;
    private static NodeModelDelegate model;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    /** Provisioning, Add... and a value edited and applied: the amplifier gain is listed with its value. */
    @Test
    public void anAnsParameterAddedIsListedAndItsEditKept() throws Exception {
        NeANSModel ans = model.getANSManager().getNeANSModel();
        ans.addParameter(new sParameterKey(0xe001, 0, eParamCategory.CAT_UNKNOWN, eParamType.TY_GAIN,
                                           eSpectrumGranularity.SP_OTS, 0, eDwdmIO.IO_UNKNOWN), 120);
        eventually(() -> gain(ans) != null && gain(ans).getParamInfo().value.currentValue == 120);
        ans.setParam(gain(ans).getParamKey(), 150);
        eventually(() -> gain(ans).getParamInfo().value.currentValue == 150);
    }

    /** The node's amplifier gain parameter (beside the span loss ones of its description), null for none. */
    private static AnsParamModel gain(NeANSModel ans) {
        for (AnsParamModel p : ans.getAnsParamList()) {
            if (p.getParamKey().type == eParamType.TY_GAIN) {
                return p;
            }
        }
        return null;
    }

    /** Optical Side, Edit...: the side takes its new id and keeps its lines. */
    @Test
    public void aSideEditedTakesItsNewId() throws Exception {
        SideModels sides = model.getSideModelsModel();
        ISideModel a = sides.getSides()[0];
        int lineIn = a.getLineIn();
        sides.editSide(a.getId(), 3, lineIn);
        eventually(() -> {
            for (ISideModel side : sides.getSides()) {
                if (side.getId() == 3) {
                    return side.getLineIn() == lineIn;
                }
            }
            return false;
        });
        assertEquals(2, sides.getSides().length);
    }

    /**
     * Passive Cards, Create... and Delete...: the passive card is listed as unit 1, and once
     * deleted it leaves the entity table whose modules the page lists.
     */
    @Test
    public void aPassiveCardCreatedIsListedUntilDeleted() throws Exception {
        model.getEntityTableModel().provisionPassiveModule(eEqType.PASSIVE_MD_40_EVEN);
        eventually(() -> PassiveModuleModel.getPassiveUnitByType(model, eEqType._PASSIVE_MD_40_EVEN).length == 1
                   && PassiveModuleModel.getPassiveUnitByType(model, eEqType._PASSIVE_MD_40_EVEN)[0].getID() == 1);
        PassiveModuleModel card = PassiveModuleModel.getPassiveUnitByType(model, eEqType._PASSIVE_MD_40_EVEN)[0];
        assertTrue(model.getEntityTableModel().getModuleEntities().contains(card));
        card.unprovision();
        eventually(() -> !model.getEntityTableModel().getModuleEntities().contains(card));
    }

    /** Waits up to ten seconds for the client to read what the node tells it. */
    private static void eventually(Callable<Boolean> read) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !read.call(); Thread.sleep(100)) {
            assertTrue("not read in time", System.currentTimeMillis() < end);
        }
    }
}
