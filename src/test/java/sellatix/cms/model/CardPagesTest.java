package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Rmon.eAlarmSampleType;
import sellatix.cms.idl.Rmon.eAlarmType;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.launcher.CtcHttpRetriever;

/**
 * A card's pages on the stand-in node: a SONET threshold applied reads back (the node answers it
 * through a holder), the RMON thresholds' variables are the port's statistics and a threshold
 * created on one is listed, a PPM deleted leaves with its port while one created comes with
 * its port, and the CTX cards tell their FPGA revisions.
 */
public class CardPagesTest {
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void aLineThresholdAppliedReadsBack() throws Exception {
        NodeModelDelegate nmd = logIn("stubs/node/node.properties");
        // the OC48 card's port, in slot 1
        TdmLineModel line = ((TdmModuleModel)nmd.getEntityTableModel().getEntityModelByIndex((1 << 12) + 1)).getTdmLineModels()[0];
        sLineThresholds thresholds = line.getLinePmThresholds(eIntervalType.INTERVAL_15_MIN, true);
        thresholds.cv = 15;
        line.setLinePmThresholds(eIntervalType.INTERVAL_15_MIN, true, thresholds);
        assertEquals(15, line.getLinePmThresholds(eIntervalType.INTERVAL_15_MIN, true).cv);
        assertEquals(0, line.getLinePmThresholds(eIntervalType.INTERVAL_DAY, true).cv);
    }

    @Test
    public void anRmonThresholdIsCreatedOnAStatisticOfThePort() throws Exception {
        NodeModelDelegate nmd = logIn("stubs/node/node.properties");
        RmonThresholdManager rmon = RmonThresholdManager.getInstance(nmd);
        // port 1 of the Ethernet card in slot 5
        int port = (5 << 12) + 2;
        eStatsId[] statistics = rmon.getCumulativeStatsIdList(port);
        assertTrue(Arrays.asList(statistics).contains(eStatsId.STATS_IfInOctets));
        assertEquals("ifInOctets", rmon.getStatsIdStr(statistics[0]));
        rmon.createThreshold(new sAlarmAdminInfo(port, statistics[0], eAlarmType.RISING_ALARM, eAlarmSampleType.DELTA_VALUE, 10,
                                                 1000, 10, Arrays.copyOf("operator".toCharArray(), 32)));
        assertEquals(1, rmon.getThresholds(port).length);
        assertEquals(1000, rmon.getThresholds(port)[0].adminInfo.risingThreshold);
    }

    @Test
    public void anRmonThresholdModelDisposedHearsNoMoreOfItsAlarm() throws Exception {
        NodeModelDelegate nmd = logIn("stubs/node/node.properties");
        RmonThresholdManager rmon = RmonThresholdManager.getInstance(nmd);
        // port 1 of the Ethernet card in slot 5
        int port = (5 << 12) + 2;
        rmon.createThreshold(new sAlarmAdminInfo(port, eStatsId.STATS_IfInOctets, eAlarmType.RISING_ALARM, eAlarmSampleType.DELTA_VALUE, 10,
                                                 1000, 10, Arrays.copyOf("operator".toCharArray(), 32)));
        for (int i = 0; i < 100 && rmon.getRmonThresholdList().length == 0; i++) {
            Thread.sleep(50);
        }
        RmonThresholdModel listed = rmon.getRmonThresholdList()[0];
        RmonThresholdModel disposed = new RmonThresholdModel(nmd, listed.getThresholdIndex(), listed.getAlarmAdminInfo(), null);
        disposed.dispose();
        final List<Object> heard = Collections.synchronizedList(new ArrayList<Object>());
        disposed.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                heard.add("disposed model");
            }
        });
        // the listed model hears the delete after any model registered later
        listed.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                heard.add(arg);
            }
        });
        rmon.deleteThreshold(listed.getThresholdIndex());
        for (int i = 0; i < 100 && !heard.contains(ModelUpdateType.DELETED); i++) {
            Thread.sleep(50);
        }
        assertEquals(Arrays.asList(ModelUpdateType.DELETED), heard);
    }

    @Test
    public void aPpmLeavesWithItsPortAndComesWithThePortOfItsType() throws Exception {
        NodeModelDelegate nmd = logIn("stubs/node/ctc455.properties");
        // the card in slot 3, with PPMs in its 4 sub-slots
        PluggableCarrierModel card = (PluggableCarrierModel)nmd.getEntityTableModel().getEntityModelByIndex((3 << 12) + 1);
        PpmModel ppm = card.getPpmModels()[3];
        ppm.unprovision();
        for (int i = 0; i < 100 && card.getPpmModels().length == 4; i++) {
            Thread.sleep(50);
        }
        assertEquals(3, card.getPpmModels().length);
        assertEquals(3, card.getPpmPortModels().size());

        PluggableSlotModel slot = (PluggableSlotModel)card.getAvailablePpmSlots().get(0);
        assertEquals(1, slot.getPluggableTypeList().length);
        assertEquals(eEqType._PPM_1_PORT, slot.getPluggableTypeList()[0].value());
        slot.provisionPluggable(eEqType.PPM_1_PORT);
        for (int i = 0; i < 100 && card.getPpmPortModels().size() == 3; i++) {
            Thread.sleep(50);
        }
        assertEquals(4, card.getPpmModels().length);
        assertEquals(4, card.getPpmPortModels().size());
    }

    @Test
    public void theCtxCardsTellTheFpgaRevisionsOfTheDescription() throws Exception {
        NodeModelDelegate nmd = logIn("stubs/node/ctc310ma.properties");
        // Provisioning > FPGA Update shows the FPGAID of the active CTX card (slot 3) and the standby one (slot 4)
        ModuleModel active = (ModuleModel)nmd.getEntityTableModel().getEntityModelByIndex((3 << 12) + 1);
        ModuleModel standby = (ModuleModel)nmd.getEntityTableModel().getEntityModelByIndex((4 << 12) + 1);
        assertEquals("2.16", active.getExtraInfoMap().get("FPGAID"));
        assertEquals("2.15", standby.getExtraInfoMap().get("FPGAID"));
    }

    /** Starts the node of the description and logs in to it; the client reads its node's web server port once, so each stand-in takes the same. */
    private NodeModelDelegate logIn(String description) throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream(description);
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        return (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
    }
}
