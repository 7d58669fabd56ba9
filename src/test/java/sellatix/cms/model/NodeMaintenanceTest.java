package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.eProtectionState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.job.IJobProgressControl;

/**
 * The node's Maintenance pages on the stand-in node: the cross-connect cards locked and unlocked
 * (Cross-Connect > Cards), the node's diagnostics and on-board failure log that Retrieve Tech
 * Support Logs fetches (Diagnostic), and the audit trail of the changes made, retrieved and
 * archived (Audit).
 */
public class NodeMaintenanceTest {
    private static NodeStandIn node;
    private static NodeModelDelegate model;

    @BeforeClass
    public static void logIn() throws Exception {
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
        model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    @Test
    public void theCrossConnectCardsLockedShowTheLockInTheDiagnosticsUntilUnlocked() throws Exception {
        // the XC cards of slots 8 and 10, the active one first
        ModuleModel active = (ModuleModel)model.getEntityTableModel().getEntityModelByIndex((8 << 12) + 1);
        ModuleModel standby = (ModuleModel)model.getEntityTableModel().getEntityModelByIndex((10 << 12) + 1);
        // Locking the active card puts both cards into LOCKED_DUPLEX.
        active.doCommand(eModuleOp.LOCK_DUPLEX);
        eventually(() -> active.getProtectionState() == eProtectionState.LOCKED_DUPLEX
                   && standby.getProtectionState() == eProtectionState.LOCKED_DUPLEX);
        try {
            // A second lock must throw DuplexLocked; reaching fail means the node took it.
            active.doCommand(eModuleOp.LOCK_DUPLEX);
            fail("locked twice");
        } catch (DuplexLocked e) {
            // the client's "already locked" message
        }
        assertTrue(diagnostics(6).contains("00008001 XC_CARD ACTIVE LOCKED_DUPLEX"));

        // Unlocking returns both cards to NORMAL.
        active.doCommand(eModuleOp.UNLOCK_DUPLEX);
        eventually(() -> active.getProtectionState() == eProtectionState.NORMAL
                   && standby.getProtectionState() == eProtectionState.NORMAL);
        assertTrue(diagnostics(6).contains("0000a001 XC_CARD STANDBY NORMAL"));
        // the on-board failure log holds the raise of the OC48 port's standing LOS
        assertTrue(diagnostics(9).contains("raised FAC-1-1 LOS"));
    }

    /** Provisioning > General's name and time zone applied: both diagnostics files carry them as the node holds them. */
    @Test
    public void theDiagnosticsCarryTheNodesNameAndTimeZoneAsSet() throws Exception {
        model.setName("standin-9");
        model.setTimeZone(model.getCtcTimeZoneFactory().getCtcTimeZoneFromID("America/New_York"), true);
        for (int operation : new int[] { 6, 9 }) {
            // Only the first line of each file is checked; it ends in EST or EDT depending on
            // daylight saving at the time of the run.
            String first = diagnostics(operation).split("\n")[0];
            assertTrue(first, first.startsWith("Node standin-9, id 1,") && first.matches(".* E[SD]T"));
        }
    }

    @Test
    public void theChangesMadeAreInTheAuditTrailAndAnArchiveWritesThemOnce() throws Exception {
        // The auditor must exist before the second client logs in with it.
        model.getSecurityModel().createUser("auditor", "Audit-1", 1);
        TdmLineModel line = ((TdmModuleModel)model.getEntityTableModel().getEntityModelByIndex((1 << 12) + 1)).getTdmLineModels()[0];
        sLineThresholds thresholds = line.getLinePmThresholds(eIntervalType.INTERVAL_15_MIN, true);
        // The same thresholds object is sent twice, with cv 20 by the first client and cv 30 by
        // the second.
        thresholds.cv = 20;
        line.setLinePmThresholds(eIntervalType.INTERVAL_15_MIN, true, thresholds);
        // the second user, logged in to a second client, changes the line's thresholds again
        NodeModelDelegate second = (NodeModelDelegate)Main.login("127.0.0.1", "auditor", "Audit-1").getDelegate();
        TdmLineModel itsLine = ((TdmModuleModel)second.getEntityTableModel().getEntityModelByIndex((1 << 12) + 1)).getTdmLineModels()[0];
        thresholds.cv = 30;
        itsLine.setLinePmThresholds(eIntervalType.INTERVAL_15_MIN, true, thresholds);

        // only the changes are listed (no read at a login), each with its user
        StringBuilder listed = new StringBuilder();
        // Time stamps are in seconds, so they are compared with the clock divided by 1000, to
        // within a minute.
        for (AuditTrail entry : model.getAuditTrailList(0)) {
            assertTrue(Math.abs(entry.getTimeStamp() - System.currentTimeMillis() / 1000) < 60);
            listed.append(entry).append('\n');
        }
        assertFalse(listed.toString(), listed.toString().contains("()"));
        // (?s) lets .* span lines; the three changes must appear in this order, each line ending
        // with its user; 4098 is (1 << 12) + 2, the line of the module at 4097.
        assertTrue(listed.toString(), listed.toString().matches("(?s).*::createUser\\(auditor\\)[^\n]* operator\n"
                                                                   + ".*::setLinePmThresholds\\(4098[^\n]* operator\n"
                                                                   + ".*::setLinePmThresholds\\(4098[^\n]* auditor\n.*"));

        File file = File.createTempFile("audit", ".txt");
        try {
            AuditTrailArchive archive = new AuditTrailArchive(file.getPath(), model, new Progress());
            archive.start();
            assertFalse(archive.getErrorMessage(), archive.failed());
            assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("createUser(auditor)"));
            // all is archived now: a second archive has nothing to write and keeps the file
            archive = new AuditTrailArchive(file.getPath(), model, new Progress());
            archive.start();
            // Here failed() is the expected outcome: the message says "up to date", and the file
            // written the first time is still there and not empty.
            assertTrue(archive.failed());
            assertTrue(archive.getErrorMessage(), archive.getErrorMessage().contains("up to date"));
            assertTrue(file.length() > 0);
        } finally {
            file.delete();
        }
    }

    /** The node's diagnostics (operation 6) or on-board failure log (9), as the client fetches them. */
    private static String diagnostics(int operation) throws Exception {
        File file = File.createTempFile("diagnostics", ".bin");
        // Only the unique name is kept; the file is removed so that the fetch creates it.
        file.delete();
        try {
            DataReceive receive = new DataReceive(model, operation, file.getPath(), new Progress());
            receive.start();
            assertFalse(receive.getErrorMessage(), receive.failed());
            // Operation 6 arrives gzip-compressed, and operation 9 as plain text.
            InputStream in = operation == 6 ? new GZIPInputStream(new FileInputStream(file)) : new FileInputStream(file);
            try {
                return new String(in.readAllBytes(), "UTF-8");
            } finally {
                in.close();
            }
        } finally {
            file.delete();
        }
    }

    /** Waits up to ten seconds for the client to read what the node tells it. */
    private static void eventually(BooleanSupplier done) throws Exception {
        // There are 100 tries 100 ms apart, about ten seconds; the condition is read once more for
        // the assert, so a success on the last wait still passes.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The jobs take a progress control, and these tests show no progress.
     */
    private static class Progress implements IJobProgressControl {
        public void setPercentCompleted(int percent) {
        }

        public void setProgressText(String text) {
        }
    }
}
