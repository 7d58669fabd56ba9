package sellatix.cms;

import sellatix.cms.loader.NodeFactory;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.model.IStateTransition;
import sellatix.cms.model.NetworkModel;
import sellatix.cms.model.NodeHelper;
import sellatix.cms.model.NodeModel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.NetworkViewController;
import sellatix.cms.ui.UiToolkit;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.DebugManager;
import sellatix.util.ErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.UFrame;
import sellatix.util.orb.IOngORB;
import sellatix.util.orb.OngORB;

import java.awt.BorderLayout;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;

import javax.swing.SwingUtilities;

import org.omg.PortableServer.POAHelper;

/**
 * The client's start: logs in to one node and shows its shelf in the main window.
 * <p>
 * Usage: <code>java sellatix.cms.Main host user password</code>; the node's web server port is
 * given by the system property ctc.http.port (80 when unset).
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
     * Sets up the debug output, the preferences and the ORB, makes the model of the node through
     * the platform factory of its NE type, and lets the node's poller log in and initialise it.
     *
     * @return the node's model, initialised
     * @throws Exception why the node could not be reached or initialised, such as the refused
     *         login
     */
    public static NodeModel login(String host, String user, String password) throws Exception {
        DebugManager.instance();
        Preferences.instance();
        IOngORB orb = OngORB.instance();
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();

        String neType = CtcHttpRetriever.getNeType(host);
        NodeModel node = new NodeModel(db, neType == null ? "unknown" : neType, user, password,
                                       UiToolkit.instance(), new StatusBarProgress());
        INodeModel delegate = NodeFactory.instance().createNodeModel(node, db, host, 0);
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
        AbstractViewController svc = (AbstractViewController)
            NodeFactory.instance().createSVC(NetworkViewController.instance(), node, toolkit);
        if (svc == null) {
            ErrorMsg.displayError(null, "The client has no view of node " + node.getName() + " of type "
                                  + node.getNeType());
            System.exit(1);
        }
        svc.tryJumpView(svc.getViewName());
        frame.display();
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
