package com.cisco.ctc310ma.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The card views of the node of stubs/node/ctc310ma.properties: the CTX card's shows its port in
 * its plug-in module's slot, the DS3-EC1 card's its six ports in its broadband port slot.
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
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
            NodeModelDelegate delegate = (NodeModelDelegate) model.getDelegate();
            final ModuleModel ctx = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((3 << 12) + 1);
            final ModuleModel ds3 = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((6 << 12) + 1);
            final CardViewPanel[] views = new CardViewPanel[2];
            SwingUtilities.invokeAndWait(() -> {
                views[0] = new CardViewPanel(ctx, null);
                views[1] = new CardViewPanel(ds3, null);
            });
            assertEquals(1, count(views[0], PpmSlotView.class));
            assertEquals(6, count(views[1], GenericPortGraphic.class));
        } finally {
            node.stop();
        }
    }

    private static int count(Container c, Class<?> type) {
        int n = 0;
        for (Component child : c.getComponents()) {
            n += type.isInstance(child) ? 1 : child instanceof Container ? count((Container) child, type) : 0;
        }
        return n;
    }
}
