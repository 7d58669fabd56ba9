/*
 * Builds and manages a top-level window for the functional view of one node model. It also keeps a
 * static registry, keyed by node name, of FvInstances that pair each node's window with its launch
 * button and an enable state. Construction restores size and position from preferences, creates a
 * ViewManagerDelegate with open actions, then builds the menu, the toolbar and a vertical split
 * with the graph panel above a tabbed view. Tabbed views are cached by side id, with 0 for the
 * whole node, so tryJumpSide reuses them. A ConnectionObserver disposes the window when the node's
 * connection is changed or deleted, and dispose releases the registry slot, the observer, the view
 * manager and every cached tab view on the event dispatch thread.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.FunctionalViewButton;
import sellatix.util.DebugManager;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.Preferences;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UFrame;
import sellatix.util.gui.UToolBar;
import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * a window for functional view
 */
public class FunctionalEditDialog extends JFrame implements IFvEditDialog {

    /**
     * Shared by all windows and keyed by node name; instance() locks this map while it looks up or
     * creates an entry, and an entry may hold only a button until a window is made for it.
     */
    private static HashMap<String, FvInstances> allFunctionalDialog =
            new HashMap<String, FvInstances>();

    private static final String FUNCTIONAL_VIEW_ICON = "/images/icons/CTC_icon.gif";
    /**
     * Preferences section for the saved window geometry; XPOS, YPOS, WIDTH and HEIGHT are the keys
     * read from it in initDialogUI.
     */
    private static final String PREF = "ctc.FunctEditDialog";
    private static final String XPOS = "x";
    private static final String YPOS = "y";
    private static final String WIDTH = "w";
    private static final String HEIGHT = "h";
    /**
     * Fallback window size, used when no geometry is stored or reading the preferences throws.
     */
    private static final Dimension INIT_DIM = new Dimension(800, 600);
    /**
     * Fixed minimum and maximum size given, together with TB_MARGIN, to each button created by
     * addToolbar.
     */
    private static final Dimension TB_DIM = new Dimension(25, 25);
    private static final Insets TB_MARGIN = new Insets(2, 2, 2, 2);

    /**
     * Node being shown; its name keys the registry, and dispose clears it after using it there.
     */
    private INodeModel nm = null;

    /** The main split panes
     */
    private JSplitPane secondSplitPane = null;
    /**
     * Built lazily by getMainSplitPane; tryJumpSide swaps its lower component, so it must already
     * exist when that is called.
     */
    private JSplitPane mainSplitPane = null;

    /**
     * Our toolbar
     */
    private UToolBar toolBar = null;

    /**
     * Our menu bar
     */
    private FunctMenuBar menuBar;

    /**
     * Manages the views in this frame
     */
    private ViewManagerDelegate viewmanager = null;

    private JPanel parent;

    /** The TabbedViews */
    private HashMap<Integer, FunctionalTabbedView> tabPane;

    /**
     * Listens to the connection model
     */
    private ConnectionObserver connectionObserver;
    /**
     * The nodeManaget linked to this Dialog
     */
    private FunctNodeManager functNodeManager;
    /**
     * The view linked to the dialog
     */
    private FunctView functView;

    /**
     * Constructor
     * @param parent
     * @param nm nodemodel
     */
    public FunctionalEditDialog(JPanel parent, INodeModel nm) {
        // The title is built from the node name, so nm must not be null at this point.
        super(nm.getName() + " - DWDM Functional View");
        // Set the icon
        URL iconURL = UFrame.class.getResource(FUNCTIONAL_VIEW_ICON);
        // The icon is resolved relative to the UFrame class, not this class.
        setIconImage(Toolkit.getDefaultToolkit().getImage(iconURL));

        // Must exist before initContentPane runs, because createTabView stores the first tab view
        // in it.
        tabPane = new HashMap<Integer, FunctionalTabbedView>();

        // Keep references
        this.parent = parent;
        // Both fields must be set before the init calls below, which read nm.
        this.nm = nm;

        // Init the dialog UI
        initDialogUI();
        // Order matters: initDialogUI only sizes the frame, while initContentPane creates the view
        // manager that the menu, toolbar and split pane all depend on.
        initContentPane();

        // Dispose the Frame when the dialog is closed
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // Listens to the connection
        connectionObserver = new ConnectionObserver(nm, this);

    }

    /**
     * The view manager is created first because the menu listener is built from its view toolkit;
     * the open actions and the view manager refer to each other, so the manager is registered back
     * into the actions after it is created.
     */
    protected void initContentPane() {
        // Set the ViewManager & delegate


        IFvOpenActions openActions = new FunctOpenActions();

        viewmanager = new ViewManagerDelegate(nm.getFvNodeModelDelegate(), this, openActions);

        openActions.addViewManager(viewmanager);

        // Handles the menu and the toolbar
        createMenuAndToolBar();

        // We use the default content pane (with the
        // default layout) and then add
        // the toolbar and the split pane
        Container cp = getContentPane();
        cp.add(toolBar, BorderLayout.NORTH);
        cp.add(getMainSplitPane(), BorderLayout.CENTER);
    }

    /**
     * Create the menu bar and the toolbar
     */
    private void createMenuAndToolBar() {
        // The toolbar and the menu bar listener
        FunctMenuToolListener menuToolListener =
                new FunctMenuToolListener(this, viewmanager.getViewTk());

        // Create the menubar
        menuBar = new FunctMenuBar(menuToolListener);
        menuBar.createMenuBar(true, true);
        setJMenuBar(menuBar);

        // Create the toolbar and adds it to the dialog
        toolBar = getToolBar();
        toolBar.setName("Funtional ToolBar");
    }

    /**
     * Returns the JSplitPane
     */
    private Component getMainSplitPane() {
        // Built once; the top half is the graph window of the view toolkit and the bottom half is
        // the whole-node tab view, key 0.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                    getFunctionalPanel(),
                    createTabView(null));

            mainSplitPane.setOneTouchExpandable(true);
            mainSplitPane.setContinuousLayout(true);
            // In a vertical split the divider is placed 350 pixels from the top, leaving the rest
            // of the height to the tabs.
            mainSplitPane.setDividerLocation(350);

        }
        return mainSplitPane;
    }

    /**
     * Returns the cached tab view for a side, creating and caching one on first use. A null side
     * maps to key 0, the whole node, while a side with id 3 maps to key 3. Single-shelf nodes
     * build the view on their first chassis model, and multishelf nodes build it on the node model
     * itself.
     */
    private JTabbedPane createTabView(IFvSideModel fvSideModel) {
        JTabbedPane tabView = null;
        int index = 0;
        if (null != fvSideModel) {
            index = fvSideModel.getId();
        }
        if (tabPane.containsKey(index)) {
            tabView = tabPane.get(index);
        } else {
            if (!nm.isMultishelf()) {
                IEntityModel[] chassisModels = nm.getChassisModels();
                tabView = new FunctionalTabbedView((IChassisModel) chassisModels[0], viewmanager, fvSideModel);
            } else {
                tabView = new FunctionalTabbedView(nm, viewmanager, fvSideModel);
            }
            tabPane.put(index, (FunctionalTabbedView) tabView);
        }
        return tabView;
    }

    /**
     * Returns the toolbar.
     * May be overridden
     */
    public UToolBar getToolBar() {
        // Lazy creation; createMenuAndToolBar calls this, and it must have run before addToolbar,
        // which writes to the field directly.
        if (toolBar == null)
            toolBar = createToolBar();

        return toolBar;
    }

    /**
     * Creates the toolbar
     */
    private UToolBar createToolBar() {
        UToolBar tb = new UToolBar();
        // The toolbar cannot be dragged out of the window, and it starts with a separator, so
        // buttons added later follow that separator.
        tb.setFloatable(false);

        tb.addSeparator();

        tb.setVisible(true);
        return tb;
    }

    /**
     * Init this dialog UI
     */
    private void initDialogUI() {
        // Any exception while reading the preferences falls back to INIT_DIM.
        try {
            // Get the last size & position
            Preferences p = Preferences.instance();
            // An x of -1, the default when nothing is stored, means there is no saved position, so
            // only the size is applied and placement is left to the window system. Otherwise all
            // four values are applied: stored values 100, 50, 1024 and 768 place the frame at
            // 100,50 with that size.
            int x = p.getInt(PREF, XPOS, -1);
            int y = p.getInt(PREF, YPOS, 0);
            int w = p.getInt(PREF, WIDTH, INIT_DIM.width);
            int h = p.getInt(PREF, HEIGHT, INIT_DIM.height);

            // Default size
            if (x == -1) {
                setSize(new Dimension(w, h));
            }
            // Position & size dialog with WM help
            else {
                setBounds(x, y, w, h);
            }

        } catch (Exception e) {
            // In case it fails: set the default size of the view port
            setSize(INIT_DIM);
        }
    }

    /**
     * Returns the networkview
     */
    private JComponent getFunctionalPanel() {

        // The view toolkit must be a FunctView; the button panel is attached to its south edge
        // before its graph window is returned for the split pane.
        FunctView fnv = (FunctView) viewmanager.getViewTk();

        fnv.add(getButtonPanel(), BorderLayout.SOUTH);
        fnv.setMinimumSize(new Dimension(200, 200));

        return fnv.getGraphWindow();
    }

    private JComponent getButtonPanel() {
        // Holds a centered flow area and a right-aligned flow area, both left empty here.
        JPanel panel = new JPanel(new BorderLayout());

        JPanel center = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        JPanel east = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));

        panel.add(center, BorderLayout.CENTER);
        panel.add(east, BorderLayout.EAST);

        return panel;
    }

    /**
     * Used to add a button on the toolbar
     * @param listener
     * @param icon
     * @param command
     * @param constraints
     * @return
     */
    public JButton addToolbar(ActionListener listener, String icon, String command, Object constraints) {
        // The icon is loaded as a class-path resource relative to this class; the command string
        // serves as both the tooltip and the action command, which syncButton later matches
        // against.
        JButton b = new JButton(new ImageIcon(getClass().getResource(icon)));
        b.addActionListener(listener);
        b.setToolTipText(command);
        b.setMargin(TB_MARGIN);
        b.setMinimumSize(TB_DIM);
        b.setMaximumSize(TB_DIM);
        b.setActionCommand(command);
        // toolBar must already have been created by getToolBar.
        toolBar.add(b, constraints);

        return b;
    }

    /**
     * Enables or disables the first toolbar JButton whose action command equals actionCmd. Other
     * kinds of components are skipped, and when nothing matches the toolbar is left unchanged.
     */
    public void syncButton(String actionCmd, boolean enabled) {
        Component[] comps = toolBar.getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof JButton) {
                if (((JButton) comps[i]).getActionCommand().equals(actionCmd)) {
                    comps[i].setEnabled(enabled);
                    break;
                }
            }
        }
    }

    /* Accesseurs*/
    public FunctNodeManager getFunctNodeManager() {
        return functNodeManager;
    }

    public void setFunctNodeManager(FunctNodeManager functNodeManager) {
        this.functNodeManager = functNodeManager;
    }

    public FunctView getFunctView() {
        return functView;
    }

    public void setFunctView(FunctView functView) {
        this.functView = functView;
    }

    public void dispose() {
        // A call from any other thread is re-posted to the event dispatch thread and returns at
        // once, so the cleanup below runs only on that thread.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    dispose();
                }
            });
            return;
        }

        // Remove from the HashTable
        String key = nm.getName();
        // Only the window reference in the registry entry is cleared; the entry keeps its button
        // and its enable state for the next instance() call.
        FvInstances fvi = allFunctionalDialog.get(key);
        if (fvi != null) {
            fvi.removeFV();
        }

        // Stop listening to the connection
        nm.getConnectionNotifier().deleteObserver(connectionObserver);

        // Dispose the view manager
        viewmanager.dispose();
        viewmanager = null;
        // We don't keep any reference at all !!!
        nm = null;
        secondSplitPane = null;
        toolBar = null;
        menuBar = null;
        parent = null;
        // Every tab view created for any side is destroyed, not only the one currently shown.
        Iterator<FunctionalTabbedView> i = tabPane.values().iterator();
        while (i.hasNext()) {
            i.next().destroy();
        }
        super.dispose();
    }

    /**
     * Accessors
     */
    public JPanel getParent() {
        return parent;
    }

    /**
     * jumps to requested side if not up yet
     *
     * @param sideModel
     */
    public void tryJumpSide(IFvSideModel sideModel) {
        // For a vertical split the right component is the bottom one, so this replaces the lower
        // half with the side's tab view, reusing a cached view when there is one.
        mainSplitPane.setRightComponent(createTabView(sideModel));
    }

    /**
     * Creates a new FunctionalEditDialog without registering it.
     */
    public static FunctionalEditDialog internalInstance(JPanel parent, NodeModelDelegate ndm) {
        // Bypasses the registry, so the new window is not recorded in it.
        return new FunctionalEditDialog(parent, ndm);
    }

    /**
     * Returns the registered window for the node name and creates one when there is no entry. If
     * the entry is enabled but its window was cleared by dispose, a new window is made and stored.
     * If the entry is disabled, whatever window it holds is returned, possibly null, and no window
     * is created.
     */
    public static FunctionalEditDialog instance(JPanel parent, INodeModel ndm) {
        // The debug and dialog helpers are initialized on every call, before the registry lookup.
        FunctDebug.instance().init(DebugManager.instance().getRoot());
        FunctDialog.init(new SellatixDialog());
        FvInstances fvi;
        synchronized (allFunctionalDialog) {
            String key = ndm.getName();
            fvi = allFunctionalDialog.get(key);
            if (fvi == null) {
                fvi = new FvInstances(new FunctionalEditDialog(parent, ndm));
                allFunctionalDialog.put(key, fvi);
            }
            if (fvi.isEnable()) {
                // If have existing FunctionalEditDialog for this node,
                //  then use that.
                if (fvi.getInstance() != null)
                    return fvi.getInstance();

                FunctionalEditDialog fed = new FunctionalEditDialog(parent, ndm);
                fvi.setInstance(fed);
                return fed;
            }
        }
        return fvi.getInstance();
    }

    /**
     * stores instance of known FunctionalViewButton object
     */
    public static void storeButton(String neName, FunctionalViewButton fButton) {
        // Registers the button only when no entry exists for the name; an existing entry, even one
        // without a button, is left unchanged.
        FvInstances fViewButton = allFunctionalDialog.get(neName);
        if (fViewButton == null) {
            fViewButton = new FvInstances(fButton);
            allFunctionalDialog.put(neName, fViewButton);
        }
    }

    /**
     * Both request methods go through getFvInstance, which creates an entry on demand, so they
     * also work for names instance() has never seen.
     */
    public static void disableRequest(String name) {
        getFvInstance(name).disableRequest();
    }

    public static void enableRequest(String name) {
        getFvInstance(name).enableRequest();
    }


    /**
     * A missing entry is created around FunctionalViewButton.getInstance() and stored under the
     * given key.
     */
    private static FvInstances getFvInstance(String aid) {
        FvInstances fvi = allFunctionalDialog.get(aid);
        if (fvi == null) {
            FunctionalViewButton fviButton = FunctionalViewButton.getInstance();
            fvi = new FvInstances(fviButton);
            allFunctionalDialog.put(aid, fvi);
        }
        return fvi;
    }

    public static AbstractButton getButton(String key) {
        FvInstances fvi = allFunctionalDialog.get(key);
        if (fvi != null)
            return fvi.getFViewButton();
        return null;
    }

    /**
     * Reports whether the node's entry is currently enabled; an unknown key counts as false.
     */
    public static boolean neNeedFv(String key) {
        FvInstances fvi = allFunctionalDialog.get(key);
        if (fvi != null)
            return fvi.isEnable();
        else
            return false;
    }

    /**
     * Observer that disposes the frame when the connection is changed or deleted
     */
    private class ConnectionObserver implements IObserver {
        private FunctionalEditDialog frame;

        /**
         * Constructor
         */
        public ConnectionObserver(INodeModel nodeModel, FunctionalEditDialog frame) {
            // Listens to the connection notifier
            nodeModel.getConnectionNotifier().addObserver(this);
            this.frame = frame;
        }

        /**
         * The Observer interface
         */
        public void update(IObservable notif, Object obj) {
            // Only connection notifications are handled; CHANGED or DELETED close the window
            // through dispose, which also removes this observer.
            if (notif instanceof NodeModelDelegate.ConnectionNotifier) {
                NodeModelDelegate.ConnectionNotifier cn = (NodeModelDelegate.ConnectionNotifier) notif;

                if (obj == ModelUpdateType.CHANGED ||
                        obj == ModelUpdateType.DELETED) {
                    frame.dispose();
                }
            }
        }
    }

    public boolean isPortPowerVisible() {
        return false;
    }
}
