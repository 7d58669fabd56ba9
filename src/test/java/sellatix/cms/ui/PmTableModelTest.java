/*
 * Logs in once per class against a NodeStandIn, then tests PmTableModel through barolo, an
 * anonymous subclass with one row whose getValueAtImpl returns a new copy of a given stat on each
 * read and whose flg_Barolo_Card is set. The cell at row 0, column 1 is checked for a plain
 * PmRendererStat count and, after setBaseline, for a PmRendererStatRatio with the baseline taken
 * off.
 */
package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The count column of the PM page of a Barolo (optics) card, on the node of
 * stubs/node/node.properties: a plain counter is shown less its baseline, and a ratio baseline
 * keeps its decimal place.
 */
public class PmTableModelTest {
    private static NodeStandIn node;
    private static NodeModelDelegate delegate;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        // node stays null if logIn failed before creating it, and stop is skipped then.
        if (node != null) {
            node.stop();
        }
    }

    @Test(timeout = 60000)
    public void aBaroloCounterIsShown() throws Exception {
        PmTableModel pm = barolo(new PmRendererStat(25, true));
        Object cell = pm.getValueAt(0, 1);
        assertTrue(String.valueOf(cell), cell instanceof PmRendererStat);
        // No baseline was set, so the count reads 25 unchanged.
        assertEquals(25, ((PmRendererStat) cell).getLongCnt());
    }

    @Test(timeout = 60000)
    public void aBaroloRatioBaselineKeepsItsDecimalPlace() throws Exception {
        PmTableModel pm = barolo(new PmRendererStatRatio(3.7f, true, true));
        // setBaseline records the current counts; the next read is 3.7 again, and 3.7 less a
        // baseline of 3.7 is 0.0. A baseline cut to 3 would leave 0.7, outside the 0.01 tolerance.
        pm.setBaseline();
        assertEquals(0.0f, ((PmRendererStatRatio) pm.getValueAt(0, 1)).getFloatCnt(), 0.01f);
    }

    /** A model of one row, whose count is the stat given each time it is read. */
    private static PmTableModel barolo(final Object stat) {
        // The interface array holds one null entry; rows and values come from the overrides below.
        PmTableModel pm = new PmTableModel(new InterfaceModel[1], delegate) {
            public int getRowCount() {
                return 1;
            }

            protected Object getValueAtImpl(int row, int column) {
                // Column 0 is the row's label; every other column gets a fresh copy of stat, so a
                // baseline taken from one read cannot alter the object a later read returns.
                if (column == 0) {
                    return "OPT";
                }
                return stat instanceof PmRendererStat
                    ? new PmRendererStat(((PmRendererStat) stat).getLongCnt(), true)
                    : new PmRendererStatRatio(((PmRendererStatRatio) stat).getFloatCnt(), true, true);
            }
        };
        // Set on the field after construction, so the model treats its counts as a Barolo card's.
        pm.flg_Barolo_Card = true;
        return pm;
    }
}
