/*
 * Builds the functional network view window, a full-screen frame with a menu bar and toolbar above
 * a horizontal split. The left side of the split holds a circuit panel and an overview, and the
 * right side holds the network map's graph window. The network map is created first, because the
 * split panes, the overview and the toolbar all take the map or its graph window. One shared
 * instance is kept in a static field, set only by instance(uiToolkit, avc) and cleared in dispose,
 * which also tears down the circuit panel, the shared circuit models and the map. The window also
 * collects tables and a title for export.
 */
package com.cisco.fv.gui;

import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.model.VirtualLinksDirector;
import sellatix.cms.topo.Network;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.network.MapPersist;
import sellatix.util.DebugManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UFrame;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctDialog;
import sellatix.util.view.fv.helper.FunctException;

import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.circuit.FVNetworkCircuitPanel;
import com.cisco.fv.circuit.model.FvCircuitModels;
import com.cisco.fv.grapher.FvNetMapFactory;
import com.cisco.fv.grapher.FvNetworkMap;
import com.cisco.fv.grapher.circuit.FvNetworkCircuitPath;
import com.cisco.fv.grapher.util.FvStrokeHandle;

import ilog.views.swing.IlvJScrollManagerView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class FunctionalNetworkDialog extends JFrame implements IFvEditDialog, WindowListener {

    private static final String FUNCTIONAL_VIEW_ICON = "/images/icons/CTC_icon.gif";
    private static final String DEBUG_INFORMATION_TITLE = "Debug Information ";
    /**
     * The constructor does not set this field, so only instance(IUiToolkit,
     * AbstractViewController) registers a window here.
     */
    private static FunctionalNetworkDialog _instance;
    JPanel parent;
    private JSplitPane graphAndSplitPane, circuitAndOverviewPane;
    private JComponent graph;
    private SDebug dbg;
    private FvNetworkMap nm;
    private NfvMenuToolBar menuAndToolBar;
    private FVNetworkCircuitPanel netCircuitPane;
    private AbstractViewController avc;
    private ArrayList<JTable> allExportableTable;
    private String exportableTitle = DEBUG_INFORMATION_TITLE;

    private FunctViewManagerDelegate viewManager;
    private IUiToolkit uiToolkit;
    
    public IUiToolkit getUiToolkit() {
        return uiToolkit;
    }

    public FunctionalNetworkDialog(IUiToolkit uiToolkit, AbstractViewController avc) {
        super("DWDM Network Functional View");
        this.avc = avc;
        this.uiToolkit = uiToolkit;
        allExportableTable = new ArrayList<JTable>();
        this.dbg = new SDebug("FunctionalNetworkDialog");

        // The debug and dialog helpers are initialised before anything that builds the map or the
        // panels.
        FunctDebug.instance().init(DebugManager.instance().getRoot());
        FunctDialog.init(new SellatixDialog());
        initFV();
        URL iconURL = UFrame.class.getResource(FUNCTIONAL_VIEW_ICON);
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(iconURL));

        Container contentPane = this.getContentPane();
        // The split pane must exist before the toolbar is built, because NfvMenuToolBar places it
        // as the center of the content pane.
        Component rightComponent = getMainSplitPane();
        try {
            menuAndToolBar = new NfvMenuToolBar(this, contentPane, rightComponent, graph);
            viewManager.addToolBar(menuAndToolBar);
        } catch (FunctException e) {
            dbg.printStackTrace(e);
        }
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        this.addWindowListener(this);
    }

    /**
     * Returns the shared instance, or null when none has been created or the last one was
     * disposed.
     */
    public static FunctionalNetworkDialog getInstance() {
        if (_instance != null)
            return _instance;
        return null;
    }

    private Component getMainSplitPane() {

        if (graphAndSplitPane == null) {
            graphAndSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, getCircuitOverViewSplitPane(), graph);
            graphAndSplitPane.setOneTouchExpandable(true);
            graphAndSplitPane.setContinuousLayout(true);
            // The divider sits at 30% of the screen width; on a 1920-pixel screen, 1920 * 30 / 100
            // = 576 pixels for the left side.
            int location = (Toolkit.getDefaultToolkit().getScreenSize().width * 30) / 100;
            graphAndSplitPane.setDividerLocation(location);
        }

        return graphAndSplitPane;
    }

    public void fitGraphView() {
        // Assumes graph is the map's IlvJScrollManagerView, whose view is the FvNetworkMap.
        if (graph != null)
            ((FvNetworkMap) ((IlvJScrollManagerView) graph).getView()).fitView();
    }

    /**
     * Swaps the right-hand side of the main split, so getMainSplitPane must already have run, as
     * it does in the constructor.
     */
    public void updateGraph(Component comp) {
        graphAndSplitPane.setRightComponent(comp);
        graphAndSplitPane.updateUI();
    }

    private Component getCircuitOverViewSplitPane() {
        if (circuitAndOverviewPane == null) {
            // Built lazily once, and later calls return the same pane.
            netCircuitPane = new FVNetworkCircuitPanel(uiToolkit, this);

            // Errors while showing the circuit panel are logged, and the pane is built anyway.
            try {
                netCircuitPane.setShowing(true);
            } catch (AbstractLeavePageException e) {
                dbg.printStackTrace(e);
            } catch (Exception e) {
                dbg.printStackTrace(e);
            }
            // The overview follows the network map, so initFV must already have set nm.
            FunctionalOverView fOverView = new FunctionalOverView(nm);

            circuitAndOverviewPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, netCircuitPane, fOverView);
            circuitAndOverviewPane.setOneTouchExpandable(true);
            circuitAndOverviewPane.setContinuousLayout(true);
            // The divider sits at 70% of the screen height; on a 1080-pixel screen, 1080 * 70 /
            // 100 = 756 pixels for the circuit panel above the overview.
            int location = (Toolkit.getDefaultToolkit().getScreenSize().height * 70) / 100;
            circuitAndOverviewPane.setDividerLocation(location);
        }

        return circuitAndOverviewPane;
    }

    /**
     * Creates the window only on the first call, and the arguments of later calls are ignored
     * while an instance exists.
     */
    public static FunctionalNetworkDialog instance(IUiToolkit uiToolkit, AbstractViewController avc) {
        if (_instance == null) {
            _instance = new FunctionalNetworkDialog(uiToolkit, avc);
        }
        return _instance;
    }

    public static FunctionalNetworkDialog instance() {
        return _instance;
    }

    private void initFV() {
        // The map is registered with the view manager only after its graph window and F2 binding
        // are set up; a runtime failure is logged and leaves the later fields unset.
        try {
            nm = new FvNetworkMap(dbg, 2, FvNetMapFactory.instance(), Network.instance(), VirtualLinksDirector
                    .instance(), new MapPersist());
            graph = nm.getGraphWindow();
            setKeyStroke();
            viewManager = FunctViewManagerDelegate.getInstance();
            viewManager.addNetworkMap(nm);
        } catch (RuntimeException ex) {
            dbg.printStackTrace(ex);
            ex.printStackTrace();
        }
    }

    /**
     * These IFvEditDialog toolbar methods return null or do nothing, because NfvMenuToolBar builds
     * the actual toolbar.
     */
    public JButton addToolbar(ActionListener listener, String name, String tip, Object image) {
        return null;
    }

    public Container getToolBar() {
        return null;
    }

    public void syncButton(String actionCmd, boolean enabled) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public AbstractViewController getViewController() {
        return avc;
    }

    /**
     * Clears the shared instance right after the frame is disposed, so the next instance call
     * builds a new window. It then releases the circuit panel, shared circuit models, circuit
     * paths, view manager and map.
     */
    public void dispose() {
        super.dispose();
        _instance = null;
        netCircuitPane.destroy();
        FvCircuitModels.getInstance().dispose();
        FvNetworkCircuitPath.getInstance().dispose();
        FunctViewManagerDelegate.getInstance().dispose();
        nm.dispose();
        this.removeWindowListener(this);
        menuAndToolBar = null;
    }

    public JTable[] getExportableTables() {
        return allExportableTable.toArray(new JTable[0]);
    }

    public void addTableToExport(JTable table) {
        allExportableTable.add(table);
    }

    public void removeTableToExport(JTable table) {
        allExportableTable.remove(table);
    }

    /**
     * Removing a batch also resets the export title to the default debug title.
     */
    public void removeTableToExport(JTable[] table) {
        for (int i = 0; i < table.length; i++) {
            removeTableToExport(table[i]);
        }
        setExportableTitle(DEBUG_INFORMATION_TITLE);
    }

    public void addTableToExport(JTable[] table) {
        for (int i = 0; i < table.length; i++) {
            addTableToExport(table[i]);
        }
    }

    public String getExportableTitle() {
        return exportableTitle;
    }

    public void setExportableTitle(String exportableTitle) {
        this.exportableTitle = exportableTitle;
    }

    private void setKeyStroke() {
        InputMap imap = graph.getInputMap();
        ActionMap amap = graph.getActionMap();
        // The true third argument makes F2 fire on key release, and it runs FvKeyStrokeAction
        // through the showNode action key.
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true);
        imap.put(ks, "showNode");
        Action action = new FvKeyStrokeAction();
        amap.put("showNode", action);
    }

    private class FvKeyStrokeAction extends AbstractAction {

        public void actionPerformed(ActionEvent e) {
            FvStrokeHandle fv = FvStrokeHandle.getInstance();
            fv.pressed();
        }
    }
    
    public boolean isPortPowerVisible() {
        return viewManager.isPowerVisible();
    }
}
