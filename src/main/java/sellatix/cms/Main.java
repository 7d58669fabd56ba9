package sellatix.cms;

import sellatix.cms.loader.ElementFactory;
import sellatix.cms.loader.non_addon.ElementFactoryFinder;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.IStateTransition;
import sellatix.cms.model.NetworkModel;
import sellatix.cms.model.NodeHelper;
import sellatix.cms.model.NodeModel;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.Network;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.NetworkViewController;
import sellatix.cms.ui.SecurityIntrusionAlarmClearDialog;
import sellatix.cms.ui.SecurityViolationAlarmClearDialog;
import sellatix.cms.ui.UiToolkit;
import sellatix.cms.ui.functional.IFunctMenuToolBarCommand;
import sellatix.cms.ui.ipodwdm.ConsolidatedSRLGReportDialog;
import sellatix.cms.ui.ipodwdm.DetailedSRLGReportDialog;
import sellatix.cms.ui.network.raman.RamanAttribute;
import sellatix.cms.ui.network.raman.RamanDayZeroDialog;
import sellatix.launcher.CmsClassLoader;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.CtcRuntime;
import sellatix.util.DebugConsole;
import sellatix.util.DebugManager;
import sellatix.util.ErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.UFrame;
import sellatix.util.orb.IOngORB;
import sellatix.util.orb.OngORB;

import com.cisco.ctc.core.cache.CacheManager;
import com.cisco.fv.gui.FunctionalNetworkDialog;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.omg.PortableServer.POAHelper;

/**
 * The client's start: logs in to one node, puts it in the network and shows its shelf in the main
 * window, whose Tools menu opens the network-level tools on the network.
 * <p>
 * Usage: <code>java sellatix.cms.Main host user password</code>; the node's web server port is
 * given by the system property ctc.http.port (80 when unset). With ctc.console.available true, the
 * debug channels' commands run from the lines of standard input (DebugConsole).
 */
public class Main implements Observer {

    private static final SDebug db = new SDebug("Main");

    private final INodeModel node;
    private final CountDownLatch settled = new CountDownLatch(1);

    private Main(INodeModel node) {
        this.node = node;
    }

    public static void main(String[] args) {
        if (args.length != 3) {
            System.err.println("Usage: java sellatix.cms.Main host user password");
            System.exit(2);
        }
        if (Boolean.getBoolean("ctc.console.available")) {
            DebugConsole.start();
        }
        try {
            final NodeModel node = login(args[0], args[1], args[2]);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    show(node);
                }
            });
        } catch (Exception e) {
            SDebug.printStackTrace(e);
            System.err.println(e.getMessage());
            ErrorMsg.displayError(null, e.getMessage());
            System.exit(1);
        }
    }

    /**
     * Sets up the debug output, the preferences, the jar cache of the cache loader and the ORB,
     * makes the model of the node through the element factory (which takes the element's classes
     * from the node's jars in the cache, else the client's own), and lets the node's poller log in
     * and initialise it.
     *
     * @return the node's model, initialised
     * @throws Exception why the node could not be reached or initialised, such as the refused
     *         login
     */
    public static NodeModel login(String host, String user, String password) throws Exception {
        DebugManager.instance();
        Preferences.instance();
        try {
            CacheManager.instance().refresh(CtcRuntime.getCacheDirs());
        } catch (IOException e) {
            db.severe("The jar cache cannot be read: " + e.getMessage());
        }
        // The launcher's loader of the client's own code, when the client runs in one
        ClassLoader own = Main.class.getClassLoader();
        ElementFactory.setParent(own instanceof CmsClassLoader ? (CmsClassLoader) own : null);
        IOngORB orb = OngORB.instance();
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();

        String neType = CtcHttpRetriever.getNeType(host);
        NodeModel node = new NodeModel(db, neType == null ? "unknown" : neType, user, password,
                                       UiToolkit.instance(), new StatusBarProgress());
        INodeModel delegate = ElementFactoryFinder.getElementFactory().createNodeModel(node, db, host, neType, 0);
        if (delegate == null) {
            throw new CTCUserException("The client cannot manage node " + host + " of type " + neType);
        }
        node.setDelegate(delegate);
        UiToolkit.instance().setNodeHelper(new NodeHelper(node));
        NetworkModel.instance().setCmsHostModel(node);

        // Until the node is initialised, only the poller's thread talks to it.
        Main start = new Main(node);
        node.getConnectionNotifier().addObserver(start);
        node.startPollerThread();
        start.settled.await();
        node.getConnectionNotifier().deleteObserver(start);
        if (!node.isInited()) {
            Exception e = initFailure(node);
            throw e != null ? e : new CTCUserException("The node " + host + " could not be initialised");
        }
        Network.instance().addNodeModel(node);
        return node;
    }

    /**
     * Shows the node's shelf in the main window. Runs on the Swing thread.
     */
    static void show(INodeModel node) {
        UiToolkit toolkit = UiToolkit.instance();
        UFrame frame = new UFrame(null, node.getName(), true);
        frame.getContentPane().add(AbstractViewController.getViewArea(), BorderLayout.CENTER);
        frame.getContentPane().add(toolkit.getStatusBar(), BorderLayout.SOUTH);
        toolkit.setApplicationFrame(frame);
        frame.setJMenuBar(menuBar(frame));
        AbstractViewController svc = (AbstractViewController)
            ElementFactoryFinder.getInstance().getElementFactory(node)
                .createSVC(NetworkViewController.instance(), node, toolkit);
        if (svc == null) {
            ErrorMsg.displayError(null, "The client has no view of node " + node.getName() + " of type "
                                  + node.getNeType());
            System.exit(1);
        }
        svc.tryJumpView(svc.getViewName());
        frame.display();
    }

    /**
     * The main window's menu bar: its Tools menu opens the network-level tools.
     */
    static JMenuBar menuBar(final UFrame frame) {
        JMenu tools = new JMenu(IFunctMenuToolBarCommand.TOOL_MENU);
        tools.add(item("DWDM Network Functional View", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                FunctionalNetworkDialog fv = FunctionalNetworkDialog.instance(UiToolkit.instance(),
                                                                              NetworkViewController.instance());
                fv.setVisible(true);
                fv.toFront();
            }
        }));
        tools.addSeparator();
        tools.add(item("Consolidated SRLG Report", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                new ConsolidatedSRLGReportDialog(frame);
            }
        }));
        tools.add(item("Detailed SRLG Report", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                new DetailedSRLGReportDialog(frame);
            }
        }));
        tools.addSeparator();
        tools.add(item(SecurityIntrusionAlarmClearDialog.TITLE, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SecurityIntrusionAlarmClearDialog d = SecurityIntrusionAlarmClearDialog.instance(null, nodes());
                d.setLocationRelativeTo(frame);
                d.setVisible(true);
                if (d.ok()) {
                    clearSecurityAlarm(d.getSelectedList());
                }
            }
        }));
        tools.add(item(SecurityViolationAlarmClearDialog.TITLE, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SecurityViolationAlarmClearDialog d = SecurityViolationAlarmClearDialog.instance(null, nodes());
                d.setLocationRelativeTo(frame);
                d.setVisible(true);
                if (d.ok()) {
                    clearSecurityAlarm(d.getSelectedList());
                }
            }
        }));
        tools.addSeparator();
        tools.add(item("Raman Day-0 Installation", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                RamanAttribute[] span = ramanSpan(NetworkModel.instance().getCmsHostModel());
                if (span.length < 2) {
                    ErrorMsg.displayError(frame, "The node has no span of two sides to calibrate");
                } else {
                    new RamanDayZeroDialog(frame, span, true).setVisible(true);
                }
            }
        }));
        JMenuBar bar = new JMenuBar();
        bar.add(tools);
        return bar;
    }

    private static JMenuItem item(String label, ActionListener action) {
        JMenuItem item = new JMenuItem(label);
        item.addActionListener(action);
        return item;
    }

    /** The node models of the network. */
    private static List nodes() {
        List<INodeModel> nodes = new ArrayList<INodeModel>();
        for (Object o : Network.instance().getAllElements()) {
            nodes.add(((INetElement) o).getNodeModel());
        }
        return nodes;
    }

    /**
     * The node's span between its sides, as the Raman day-0 wizard takes the two ends of a link:
     * each side with the port of its incoming line, where a side's Raman amplifier sits.
     */
    static RamanAttribute[] ramanSpan(INodeModel node) {
        List<RamanAttribute> span = new ArrayList<RamanAttribute>();
        for (ISideModel side : node.getSideModels().getSides()) {
            try {
                span.add(new RamanAttribute(node, node.getEntityTable().getEntityModelByIndex(side.getLineIn()), null));
            } catch (Exception e) {
                SDebug.printStackTrace(e);
            }
        }
        return span.toArray(new RamanAttribute[span.size()]);
    }

    private static void clearSecurityAlarm(List nodes) {
        for (Object node : nodes) {
            ((INodeModel) node).getSecurityModel().clearSecurityViolationAlarm();
        }
    }

    /**
     * Lets login go on once the node is initialised or its initialisation has failed (a refused
     * login, an incompatible version or another failure).
     */
    public void update(Observable from, Object arg) {
        if (node.isInited() || node.isAuthenticationFailed() || node.isIncompatible()
            || initFailure(node) != null) {
            settled.countDown();
        }
    }

    /**
     * Why the node could not be initialised; null while nothing failed.
     */
    private static Exception initFailure(INodeModel node) {
        Exception e = node.getInitFailureException();
        return e == IStateTransition.NO_EXCEPTION ? null : e;
    }

    /**
     * Tells the steps of the node's initialisation in the status bar.
     */
    private static class StatusBarProgress implements IProgressManager {

        public void startStep(String step) {
            UiToolkit.instance().setSBText(step);
        }

        public void startStep(String step, String info) {
            UiToolkit.instance().setSBText(step + ": " + info);
        }

        public void addStepInfo(String info) {
            UiToolkit.instance().setSBText(info);
        }

        public void allCompleted(Exception e) {
            UiToolkit.instance().setSBText(e == null ? null : e.getMessage());
        }
    }
}
