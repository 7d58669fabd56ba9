package com.cisco.ctc310ma.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.ISupportsOpticsProvExtModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsProvExtModel;
import sellatix.cms.ui.OpticsProvExtHelper;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.SDebug;

/**
 * The card views of the node of stubs/node/ctc310ma.properties: the CTX card's shows its port in
 * its plug-in module's slot, the DS3-EC1 card's its six ports in its broadband port slot; those of
 * the SDH node of stubs/node/ctc310masdh.properties.
 */
public class CardViewPanelTest {

    @Test
    public void theCardViewsShowTheirPortsInTheirSlots() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc310ma.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            // Drops any retriever cached for this host by an earlier test.
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
            NodeModelDelegate delegate = (NodeModelDelegate) model.getDelegate();
            // Indexes (3 << 12) + 1 = 12289 and (6 << 12) + 1 = 24577.
            final ModuleModel ctx = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((3 << 12) + 1);
            final ModuleModel ds3 = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((6 << 12) + 1);
            final CardViewPanel[] views = new CardViewPanel[2];
            // The panels are built on the event thread; invokeAndWait makes sure they exist before
            // the asserts.
            SwingUtilities.invokeAndWait(() -> {
                views[0] = new CardViewPanel(ctx, null);
                views[1] = new CardViewPanel(ds3, null);
            });
            // One plug-in module slot view for CTX, and six port graphics for DS3-EC1.
            assertEquals(1, count(views[0], PpmSlotView.class));
            assertEquals(6, count(views[1], GenericPortGraphic.class));
        } finally {
            node.stop();
        }
    }

    /**
     * The SDH node's DS1-84/DS3-EC1-3 card: its 84 E1 ports in its wideband slot, its 3 E3 ports in
     * its broadband slot; its CTX card's line has its pluggable port's reaches and wavelength.
     */
    @Test
    public void theSdhNodesWidebandCardShowsItsPortsAndItsCtxLineItsReaches() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc310masdh.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
            final ModuleModel card = (ModuleModel) ((NodeModelDelegate) model.getDelegate()).getEntityTableModel()
                .getEntityModelByIndex((2 << 12) + 1);
            final com.cisco.ctc310masdh.ui.CardViewPanel[] view = new com.cisco.ctc310masdh.ui.CardViewPanel[1];
            SwingUtilities.invokeAndWait(() -> view[0] = new com.cisco.ctc310masdh.ui.CardViewPanel(card, null));
            // 87 = 84 E1 ports + 3 E3 ports.
            assertEquals(87, count(view[0], GenericPortGraphic.class));

            // the reaches and wavelengths that the CTX card's Line page offers, a row each line: the
            // names the card's attributes give them, those the line takes marked
            ModuleModel ctx = (ModuleModel) ((NodeModelDelegate) model.getDelegate()).getEntityTableModel()
                .getEntityModelByIndex((3 << 12) + 1);
            InterfaceModel[] lines = ctx.getLineModels();
            // getModels takes ISupportsOpticsProvExtModel[], so the lines are copied into an array
            // of that type. A line of another type throws ArrayStoreException.
            IOpticsProvExtModel[] optics = OpticsProvExtModel.getModels(
                Arrays.copyOf(lines, lines.length, ISupportsOpticsProvExtModel[].class));
            assertEquals(1, optics.length);
            assertEquals("[SR 1 **, IR 1 **, LR 1 **]",
                         Arrays.toString(OpticsProvExtHelper.getCombinedReaches(ctx, optics, new SDebug("test"))[0]));
            assertEquals("[1310 nm **]",
                         Arrays.toString(OpticsProvExtHelper.getCombinedWavelengths(ctx, optics, new SDebug("test"))[0]));
        } finally {
            node.stop();
        }
    }

    /**
     * Counts matching components at any depth; a match is counted without looking inside it.
     */
    private static int count(Container c, Class<?> type) {
        int n = 0;
        for (Component child : c.getComponents()) {
            n += type.isInstance(child) ? 1 : child instanceof Container ? count((Container) child, type) : 0;
        }
        return n;
    }
}
