/*
 * Base Swing pane for optics performance-monitoring tabs; subclasses supply the table model,
 * layout, refresh action, help ID and time label. The constructor builds no UI. The page is built
 * lazily: enteringPage calls init on first entry, which registers the line models with the
 * observable manager, calls createDataModel and then localInit. createButtonBar builds the shared
 * controls, and its auto-refresh combo drives a Swing timer that calls the subclass's refreshNow
 * and saves the chosen rate as a user preference. refreshMyLines swaps in a new set of line models
 * on the event thread and rebuilds the port list, observables, data model and headers.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.IOpticsPmModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.util.ObservableManager;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.IgnorableDialog;
import sellatix.util.gui.UComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

abstract public class OpticsPmPane extends AbstractPane implements ActionListener {
    protected static SDebug db = new SDebug("OpticsPmPane");

    public static final String REFRESH = "Refresh";
    public static final String ZERO = "Clear...";
    public static final String ZERO_TOOLTIP = "Initialize current registers to zero";
    protected static final String INT_15_MIN = "15-minute";
    protected static final String INT_1_DAY = "1-day";

    /**
     * Interval choice: "15 min" starts selected, and both buttons report to this pane's
     * actionPerformed.
     */
    protected JRadioButton minuteRB;

    protected JRadioButton dayRB;

    protected JLabel dateLB;

    protected JButton refreshPB;

    protected JButton clearPB;

    /** Timer that fires at specified refresh rate */
    protected Timer refreshTimer;

    /**
     * One listener shared by every timer the combo listener creates, so each tick of whichever
     * timer is current calls refreshNow.
     */
    protected RefreshTimerListener refreshTimerListener;

    protected UComboBox refreshComboBox;

    /**
     * True only while the base enteringPage runs; the auto-refresh combo listener shows its notice
     * dialog only when this is false.
     */
    protected boolean enteringPage = false;

    /**
     * Created only when createButtonBar is called with includePorts true and otherwise stays null,
     * which refreshMyLines checks before rebuilding it.
     */
    protected UComboBox portCB;

    private class OpticsCardPortRenderer extends JLabel implements ListCellRenderer {
        OpticsCardPortRenderer() {
            super();
            this.setOpaque(true);
        }

        /**
         * Strings are shown as given and PortModel values through EntityCellRenderer's port
         * string. If that throws, the exception is logged and the label keeps whatever text it
         * last showed, since this one label is reused for every cell. Selected rows use the list's
         * selection background with white text, others a white background with black text.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            try {
                if (value instanceof String) {
                    setText(((String) value));
                } else if (value instanceof PortModel) {
                    PortModel m = (PortModel) value;
                    EntityCellRenderer ecr = new EntityCellRenderer();
                    setText(ecr.getPortString(m, false));
                }
            } catch (Exception re) {
                db.println("OpticsCardPortRenderer caught Exception: " + re);
            }
            setBackground(isSelected ? list.getSelectionBackground() : Color.white);
            setForeground(isSelected ? Color.white : Color.black);
            return this;
        }
    }

    protected int colZeroWidth = 150;

    /**
     * Holds the value colZeroWidth had when fields were initialised (150); assigning colZeroWidth
     * later does not change this array.
     */
    protected int[] widths = { colZeroWidth, 80 };

    /**
     * Line models shown by the pane; replaced as a whole by refreshMyLines.
     */
    protected IOpticsPmModel[] opticsModels;

    protected OpticsPmTableModel dataModel;

    protected NodeModelDelegate nmd;

    private ObservableManager _obsMgr;

    private SecurityModel secModel;

    /**
     * Set only when the Clear button exists; it re-evaluates the button's enabled state whenever
     * the security model notifies, and is attached in enteringPage and detached in leavingPage.
     */
    private Observer pmClearObserver;

    /**
     * Labels of the auto-refresh combo; label i pairs with rates[i].
     */
    private String[] rateStrs = new String[] { "None", "15 Seconds", "30 Seconds", "1 Minute", "3 Minutes", "5 Minutes" };

    /**
     * Refresh periods in milliseconds, parallel to rateStrs, e.g. 1000*15 = 15000 for "15
     * Seconds". Index 0 ("None") holds one day, 86,400,000, which is what saveAutoRefreshPref
     * stores for None and what getIndexForMillis maps back to index 0.
     */
    private int[] rates = new int[] { 1000 * 60 * 60 * 24, 1000 * 15, 1000 * 30, 1000 * 60, 1000 * 60 * 3, 1000 * 60 * 5 };

    protected String autoRefreshPrefPath = "ctc";

    protected String autoRefreshPrefKey = "PM-auto-refresh-rate";

    private class RefreshTimerListener implements ActionListener {
        /**
         * This is called when the timer fires.
         */
        public void actionPerformed(ActionEvent e) {
            refreshNow();
        }
    }

    /**
     * Only SELECTED events act, so the DESELECTED event for the previous item is ignored. Index 0
     * stops the running timer. Indexes 1 to 5 stop any old timer and start a new one with
     * rates[selIndex], so only one timer ticks at a time; e.g. "3 Minutes" (index 4) gives a delay
     * of 180000 ms. After any branch the chosen rate is saved as the user's preference.
     */
    private class RefreshComboBoxListener implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {

                if (!enteringPage) {
                    IgnorableDialog
                            .infoDialog(
                                    getParentView(),
                                    "The selected auto-refresh value will be applied to all\nperformance monitoring for the current user. ",
                                    "Notice", "IgnoreAutoRefreshMessage",
                                    "Warn auto refresh affects all performance monitoring for user");
                }

                int selIndex = refreshComboBox.getSelectedIndex();

                if (selIndex == 0) {

                    // Note: If the timer is not running, this next statement is
                    // pointless, but harmless
                    // Note: if the timer is running, and we don't turn it off,
                    // we could be greedy, so just keep it simple
                    if (true == refreshTimer.isRunning()) {
                        if (db.on()) {
                            db.println("Stopping auto-refresh timer.C");
                        }
                        refreshTimer.stop();
                    }

                } else if (selIndex > 0 && selIndex < rates.length) {

                    if (null != refreshTimer) {
                        if (db.on()) {
                            db.println("Stopping auto-refresh timer.D");
                        }
                        refreshTimer.stop();
                    }

                    // Set up a new timer
                    refreshTimer = null;
                    // A javax.swing.Timer repeats by default and fires on the event thread, so
                    // refreshNow runs every rates[selIndex] ms until the timer is stopped.
                    refreshTimer = new Timer(rates[selIndex], refreshTimerListener);
                    if (db.on()) {
                        db.println("Starting auto-refresh timer.A");
                    }
                    refreshTimer.start();

                } else {
                    if (db.on()) {
                        db.println("Stopping auto-refresh timer.E");
                    }
                    refreshTimer.stop();
                }

                saveAutoRefreshPref();

            }
        }

    }

    /**
     * registerWithModel runs before getUiModel is used. The UI model is cast to ModuleModel, whose
     * node delegate later supplies the security model and node time.
     */
    protected OpticsPmPane(String title, TabbedView parent, IOpticsPmModel[] models) {
        super(title, parent);
        registerWithModel();
        opticsModels = models;
        nmd = ((ModuleModel) getUiModel()).getNodeModelDelegate();

        autoRefreshPrefPath = "ctc";
        autoRefreshPrefKey = "PM-auto-refresh-rate";

        refreshTimer = null;
        refreshTimerListener = new RefreshTimerListener();
    }

    /**
     * Registers the optics models as observables, creates the data model and builds the UI.
     */
    protected final void init() {

        // init must run once per pane; enteringPage ensures this by calling it only while
        // dataModel is still null.
        getObsMgr().addObservable((Observable[]) opticsModels);

        dataModel = createDataModel();

        localInit();
    }

    abstract protected void localInit();

    /**
     * Places the Directions and Intervals groups side by side after a 4-pixel gap.
     */
    private JPanel getEndIntervalBars() {
        JPanel ret = createHorizontalPanel(null);
        ret.add(Box.createHorizontalStrut(4));
        ret.add(getEndBar());
        ret.add(getIntervalBar());

        return ret;
    }

    private JPanel getIntervalBar() {
        JPanel intervalPane = createVerticalPanel(null);
        ButtonGroup rGrp = new ButtonGroup();

        rGrp.add(minuteRB = new JRadioButton("15 min", true));
        minuteRB.addActionListener(this);
        intervalPane.add(minuteRB);
        rGrp.add(dayRB = new JRadioButton("1 day"));
        dayRB.addActionListener(this);
        intervalPane.add(dayRB);
        intervalPane.setBorder(BorderFactory.createTitledBorder(" Intervals "));
        intervalPane.setPreferredSize(new Dimension(90, 77));
        return intervalPane;
    }

    private JPanel getEndBar() {
        JPanel endPane = createVerticalPanel(null);
        ButtonGroup rGrp = new ButtonGroup();
        JRadioButton nearEnd, farEnd;

        // Near End and Far End are shown but disabled, so the direction cannot be changed from
        // this bar.
        rGrp.add(nearEnd = new JRadioButton("Near End", true));
        rGrp.add(farEnd = new JRadioButton("Far End"));
        nearEnd.addActionListener(this);
        farEnd.addActionListener(this);
        endPane.add(nearEnd);
        endPane.add(farEnd);
        endPane.setBorder(BorderFactory.createTitledBorder(" Directions "));
        endPane.setPreferredSize(new Dimension(90, 77));
        nearEnd.setEnabled(false);
        farEnd.setEnabled(false);

        return endPane;
    }

    /**
     * The port selector is filled from getPortList and drawn with OpticsCardPortRenderer; its
     * selections go to this pane's actionPerformed.
     */
    private JPanel getPortCB() {
        JPanel panel = createHorizontalPanel(null);
        panel.add(Box.createHorizontalStrut(4));
        portCB = new UComboBox(getPortList());

        portCB.setRenderer(new OpticsCardPortRenderer());
        portCB.setPreferredSize(new Dimension(150, 50));
        portCB.addActionListener(this);
        panel.add(new JLabel("Port:"));
        panel.add(portCB);
        return panel;
    }

    /**
     * Builds a row of controls above a left-aligned row holding dateLB. With includePorts true it
     * also adds the port combo, selecting its first entry when there is one, and the Clear button,
     * whose enabled state follows the CLEAR_PM privilege. With false, portCB, clearPB and
     * pmClearObserver stay null. secModel is fetched here, so enableZeroPB only works after this
     * method has run with includePorts true.
     */
    protected JPanel createButtonBar(boolean includePorts) {
        JPanel ret = createVerticalPanel(null);

        JPanel labelPane = createHorizontalPanel(null);
        labelPane.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

        JPanel buttonPane = createHorizontalPanel(null);

        buttonPane.add(getEndIntervalBars());

        if (includePorts) {
            buttonPane.add(getPortCB());
            if (portCB.getModel().getSize() > 0) {
                portCB.setSelectedIndex(0);
            }
        }

        refreshPB = new JButton(REFRESH);
        refreshPB.addActionListener(this);
        refreshPB.setAlignmentY(0.5f);
        buttonPane.add(Box.createHorizontalStrut(4));
        buttonPane.add(refreshPB);

        refreshComboBox = new UComboBox(rateStrs);
        refreshComboBox.addItemListener(new RefreshComboBoxListener());
        buttonPane.add(Box.createHorizontalGlue());
        buttonPane.add(new JLabel("Auto-refresh:"));
        buttonPane.add(Box.createHorizontalStrut(4));
        buttonPane.add(refreshComboBox);

        secModel = (SecurityModel) nmd.getSecurityModel();

        if (includePorts) {
            clearPB = new JButton(ZERO);
            clearPB.addActionListener(this);
            clearPB.setAlignmentY(0.5f);
            clearPB.setToolTipText(ZERO_TOOLTIP);
            buttonPane.add(Box.createHorizontalStrut(4));
            buttonPane.add(clearPB);

            pmClearObserver = new Observer() {
                public void update(Observable o, Object arg) {
                    enableZeroPB();
                }
            };
            // Sets the button's initial state; later changes arrive through pmClearObserver once
            // enteringPage attaches it.
            enableZeroPB();
        }

        CSHelpButton pb = new CSHelpButton(getHelpID());
        pb.setMinimumSize(new Dimension(75, pb.getPreferredSize().height));
        pb.setAlignmentY(0.5f);
        buttonPane.add(Box.createHorizontalStrut(4));
        buttonPane.add(pb);

        buttonPane.add(Box.createHorizontalStrut(4));

        dateLB = new JLabel("");
        labelPane.add(dateLB);

        ret.add(buttonPane);
        ret.add(labelPane);
        return ret;
    }

    abstract public CSHelpID getHelpID();

    abstract protected void refreshNow();

    /**
     * Factory method for the subclass's data model.
     */
    abstract protected OpticsPmTableModel createDataModel();

    /**
     * Linear scan in which the last matching index wins, and 0 is returned when nothing matches.
     * Example: 60000 gives 3 ("1 Minute"); a stored 0 or 86,400,000 both give 0 ("None").
     */
    protected int getIndexForMillis(int ms) {
        int selIndex = 0;
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == ms) {
                selIndex = i;
            }
        }
        return selIndex;
    }

    /**
     * On first entry dataModel is null, so the page is built here via init. Observable passing is
     * switched on only at the end, after the clear-button observer has been attached.
     */
    public void enteringPage() throws Exception {

        this.enteringPage = true;

        // Build the page lazily on first entry
        if (dataModel == null) {
            init();
        }

        if (pmClearObserver != null) {
            enableZeroPB();
            secModel.addObserver(pmClearObserver);
        }

        getObsMgr().setPassing(true);
        this.enteringPage = false;
    }

    /**
     * Reverses enteringPage: it stops observable passing and detaches the clear-button observer,
     * while the models stay registered until dispose.
     */
    public void leavingPage() throws Exception {

        getObsMgr().setPassing(false);

        // Remove the pm clear observer from the security model
        if (pmClearObserver != null) {
            secModel.deleteObserver(pmClearObserver);
        }
    }

    public void refresh() {
    }

    /**
     * Stops the timer so it no longer calls refreshNow. Models are unregistered only if an
     * observable manager was ever created, so none is created just to remove from it.
     */
    public void dispose() {
        db.info("Called dispose");
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
        if (_obsMgr != null) {
            _obsMgr.removeObservable((Observable[]) opticsModels);
        }
        super.dispose();
    }

    /**
     * Stores the selected rate in milliseconds rather than the index, under autoRefreshPrefPath
     * and autoRefreshPrefKey; e.g. "30 Seconds" saves 30000. Does nothing before the combo exists.
     */
    protected void saveAutoRefreshPref() {

        if (null != refreshComboBox) {
            int selIndex = refreshComboBox.getSelectedIndex();
            int rate = rates[selIndex];

            Preferences.instance().setInt(autoRefreshPrefPath, autoRefreshPrefKey, rate);
        }
    }

    /**
     * Each model is cast to InterfaceModel to get its port. A model whose lookup throws
     * AbstractCmsNoSuchEntityException is skipped, so the list can be shorter than opticsModels,
     * and combo positions then stop matching model indexes.
     */
    protected Vector getPortList() {
        Vector ports = new Vector();
        for (int i = 0; i < opticsModels.length; i++) {
            try {
                ports.add(((InterfaceModel) opticsModels[i]).getPortModel());
            } catch (AbstractCmsNoSuchEntityException e) {
                if (db.on()) {
                    db.printStackTrace(e);
                }
            }
        }
        return ports;
    }

    /**
     * Falls back to "?????" when the cast or the port lookup throws.
     */
    protected String getPortName(IOpticsPmModel pmModel) {
        String name = "?????";
        try {
            InterfaceModel eModel = (InterfaceModel) pmModel;
            EntityCellRenderer ecr = new EntityCellRenderer();
            name = ecr.getPortString(eModel.getPortModel(), false);
        } catch (Exception e) {
            db.printStackTrace(e);
        }
        return name;
    }

    /**
     * Only DwdmLineUpdate objects are acted on; other objects are just logged. The work is posted
     * to the Swing event thread because it changes the combo and the table. The port combo is
     * rebuilt if it exists, but observables, data model and headers are updated only once the page
     * has been built, i.e. dataModel is non-null.
     */
    protected void refreshMyLines(Object obj) {
        if (obj instanceof DwdmLineUpdate) {
            final DwdmLineUpdate dlu = (DwdmLineUpdate) obj;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (db.on()) {
                        db.println("Received DwdmLineUpdate...");
                    }
                    opticsModels = dlu.getDwdmLineModels();
                    if (portCB != null) {
                        portCB.removeAllItems();
                        Iterator iter = getPortList().iterator();
                        while (iter.hasNext()) {
                            portCB.addItem(iter.next());
                        }
                    }

                    if (dataModel != null) {
                        getObsMgr().setObservable((Observable[]) opticsModels);
                        dataModel.refreshMyLines(opticsModels);
                        setupColumnHeader();
                    }
                }
            });
        } else {
            db.fine("refreshMyLines received " + obj);
        }
    }

    /**
     * Created lazily on first use, which lets dispose tell whether one exists.
     */
    private ObservableManager getObsMgr() {
        if (_obsMgr == null) {
            _obsMgr = new ObservableManager(this, true);
        }
        return _obsMgr;
    }

    protected void setupColumnHeader() {
    }

    abstract protected void updateTimeLabel();

    /**
     * Relies on clearPB and secModel set by createButtonBar(true); enableComponent decides the
     * button's state from the CLEAR_PM privilege.
     */
    private void enableZeroPB() {
        super.enableComponent(clearPB, secModel, secModel.getOperationPrivilege(Operation.CLEAR_PM));
    }

}
