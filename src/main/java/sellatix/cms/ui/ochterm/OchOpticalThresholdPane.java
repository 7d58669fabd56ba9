/*
 * Shows optical threshold tables for a set of optics line models as three stacked cards: 15-minute
 * warning, 1-day warning and alarm. Radio buttons in a panel below switch between them. The button
 * panel is built first and, for equipment that supports channel power, creates the wavelength and
 * port combo boxes that each card receives when the table panel is built, so the order inside
 * initializeLayout matters. The initial layout, Retrieve and entering the page all go through
 * refreshAction, which picks the card, hands over focus through showPanel, relabels the table and
 * rebuilds the visible columns. Column preferences are saved per card under the class name plus
 * the card name.
 */
package sellatix.cms.ui.ochterm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.CommonHelper;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CombosCellRenderer;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.KDebug;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * The Class contains all the majic for tables and the
 * retreieve button. Subclasses shoudl use this class if they are going to use
 * the retreive button
 */
public class OchOpticalThresholdPane extends AbstractPane {

    /**
     * Models whose thresholds are shown; passed unchanged to every card.
     */
    protected AbstractOpticsLineModel[] lowerInterfaces;
    private ObservableManager _obsMgr = null;
    protected OchOpticalThresholdButtonPanel buttonPanel = null;
    JPanel labeledTablePanel = null;
    protected JPanel tablePanel = null;
    /**
     * Sized 4, but only indexes 0 to 2 are filled, matching WARNING_15MIN_TH, WARNING_1DAY_TH and
     * ALARM_TH; destroy skips the null slot.
     */
    protected Pane panes[] = null;
    protected Pane currentPane = null;
    protected CardLayout cl = null;
    protected OpticsModuleModel eqpmtModel;
    public static final String WARNING_15MIN_TH_PANEL = "WARN_15MIN_TH";
    public static final String WARNING_1DAY_TH_PANEL = "WARN_1DAY_TH";
    public static final String ALARM_TH_PANEL = "ALARM_TH";
    /**
     * These values serve both as indexes into panes and as the refresh type computed by the button
     * panel.
     */
    public static final int WARNING_15MIN_TH = 0;
    public static final int WARNING_1DAY_TH = 1;
    public static final int ALARM_TH = 2;
    private boolean layoutInited = false;
    /**
     * Stays null unless the equipment supports channel power; it is passed to the cards either
     * way.
     */
    private JComboBox wlCB;//wavelength combobox
    private JLabel wlLabel;
    private JComboBox portCB;//port combobox
    private JLabel tableLabel = new JLabel("TEST LABEL...");
    private String tableLabelString = new String();
    private static final SDebug db = new SDebug("OchOpticalThresholdPane");

    public OchOpticalThresholdPane(String name, TabbedView tabs,
            AbstractOpticsLineModel[] laser) {
        super(name, tabs);
        lowerInterfaces = laser;
        panes = new Pane[4];
        // Must be set before initializeLayout, because the button panel reads it to decide whether
        // to add the wavelength and port controls.
        eqpmtModel = (OpticsModuleModel) getUiModel();
        initializeLayout();
    }

    protected void initializeLayout() {
        setLayout(new BorderLayout());
        layoutInited = true;
        // getButtonPanel must run before getTablePanel: it creates wlCB and portCB, whose current
        // references the cards receive when constructed; in the reverse order every card would get
        // null combo boxes.
        add(getButtonPanel(), BorderLayout.SOUTH);
        add(getTablePanel(), BorderLayout.CENTER);
        // Selects the card matching the default radio state (Warning, 15 Min) and sets the label
        // and columns to match.
        getButtonPanel().refreshAction();
    }

    protected OchOpticalThresholdButtonPanel getButtonPanel() {
        if (null == buttonPanel) {
            buttonPanel = new OchOpticalThresholdButtonPanel();
        }
        return buttonPanel;
    }

    /**
     * Creates new panels and cards on every call; initializeLayout calls it once.
     */
    protected JPanel getTablePanel() {
        labeledTablePanel = new JPanel(new BorderLayout());
        tablePanel = new JPanel();
        cl = new CardLayout();
        tablePanel.setLayout(cl);
        tablePanel.setPreferredSize(new Dimension(800, 300));
        // Each card is registered under the same string it is named with, because showPanel
        // switches cards by the pane's name.
        tablePanel.add(panes[0] = getOpticalThresholdProvPane(WARNING_15MIN_TH_PANEL, WARNING_15MIN_TH), WARNING_15MIN_TH_PANEL);
        tablePanel.add(panes[1] = getOpticalThresholdProvPane(WARNING_1DAY_TH_PANEL, WARNING_1DAY_TH), WARNING_1DAY_TH_PANEL);
        tablePanel.add(panes[2] = getOpticalThresholdProvPane(ALARM_TH_PANEL, ALARM_TH), ALARM_TH_PANEL);
        cl.show(tablePanel, WARNING_15MIN_TH_PANEL);
        currentPane = panes[0];
        labeledTablePanel.add(tableLabel, BorderLayout.NORTH);
        labeledTablePanel.add(tablePanel, BorderLayout.CENTER);
        return labeledTablePanel;
    }

    protected OchOpticalThresholdProvPane getOpticalThresholdProvPane(String panelName, int queryType) {
        return new OchOpticalThresholdProvPane(panelName, getParentView(), lowerInterfaces, queryType, wlCB, portCB);
    }

    /**
     * Saving and leaving the old pane, and selecting, entering and restoring the new one, each run
     * in their own try block, so a failure in either still lets the card switch and currentPane
     * update. On the first refresh the new pane is the current one, so it is left and entered
     * again.
     */
    protected void showPanel(Pane newpane) {
        try {
            // set the table properties to the property mgr
            TablePropertyMgr.setColumnPrefs(currentPane.getTable(),
                    getClass().getName() + '_' + currentPane.getName());
            currentPane.leavingPage();
        } catch (Exception e) {
            // no such table or something?
            if (db.on()) {
                db.println("Error in leaving page");
                KDebug.printStackTrace(e);
            }
        }
        try {
            ((OchOpticalThresholdProvPane) newpane).selectWlandPort();
            newpane.enteringPage();

            // get the cached table property, if available
            TablePropertyMgr.getColumnPrefs(newpane.getTable(),
                    getClass().getName() + '_' + newpane.getName());
        } catch (Exception ex) {
            db.finer("Exception in showPanel() " + ex);
        }
        cl.show(tablePanel, newpane.getName());
        currentPane = newpane;
    }

    /**
     * Returns null before any card is current.
     */
    public JTable getTable() {
        JTable t = null;
        if (currentPane != null) {
            t = currentPane.getTable();
        }
        return t;
    }

    public void leavingPage() throws Exception {
        if (currentPane != null) {
            // set the column properties
            TablePropertyMgr.setColumnPrefs(currentPane.getTable(),
                    getClass().getName() + '_' + currentPane.getName());
            currentPane.leavingPage();
        }
    }

    public void enteringPage() throws Exception {
        if (currentPane != null) {
            currentPane.enteringPage();
            // this causes the retrieve to be called
            getButtonPanel().refreshAction();
        }
    }

    public void refresh() throws Exception {
        if (currentPane != null) {
            currentPane.refresh();
        }
    }

    /**
     * Because buttonPanel is cleared here, a later getButtonPanel call would create a new panel.
     */
    public void destroy() {

        // save column prefs and dispose each pane separately
        for (int i = 0; i < panes.length; i++) {
            if (null != panes[i]) {
                // Preferences are saved for every card, not only the visible one, before each card
                // is disposed and destroyed.
                TablePropertyMgr.setColumnPrefs(panes[i].getTable(),
                        getClass().getName() + '_' + panes[i].getName());
                ((OchOpticalThresholdProvPane) panes[i]).dispose();
                panes[i].destroy();
                panes[i] = null;
            }
        }
        cl = null;
        buttonPanel = null;
        super.destroy();
    } // fn destroy

    /**
     * The caller sets gridx and gridy before each call; GridBagLayout copies the constraints on
     * add, so the same object can be reused for the next cell.
     */
    private JComboBox addCB(GridBagConstraints c, JPanel panel) {
        JComboBox cb = new JComboBox() {
            // Fixes the width at 160 pixels and keeps the height the combo box computes.
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = 160;
                return dim;
            }
        };
        cb.setRenderer(new CombosCellRenderer());
        panel.add(cb, c);
        return cb;
    }

    /**
     * Removes model columns 3 to 7 from the view and then appends the ones for the given type;
     * columns 0 to 2 are not touched here. Example: a warning type (0 or 1) appends model column 4
     * and then 3, so 4 appears before 3, and widths are set on the first three view columns. Alarm
     * appends 5, 6 and 7, and widths are set on the first four.
     */
    protected void adjustColumn(int type) {
        removeColumn(4);
        removeColumn(3);
        removeColumn(5);
        removeColumn(6);
        removeColumn(7);

        if (type != ALARM_TH) {
            // insert the warning threshold columns and set preferred widths
            addColumn(4);
            addColumn(3);
            setColumnW(3);
        } else {
            // insert the alarm threshold columns and set preferred widths
            addColumn(5);
            addColumn(6);
            addColumn(7);
            setColumnW(4);
        }
    }

    /**
     * Looks the column up by header text, which serves as the identifier when none is set. An
     * absent column makes JTable.getColumn throw, and that exception is caught here, so removing a
     * column that is not shown has no effect.
     */
    protected void removeColumn(int id) {
        String colName = OchOpticalThresholdTableModel.columnNames[id];
        try {
            TableColumn column = currentPane.getTable().getColumn(colName);
            currentPane.getTable().removeColumn(column);
        } catch (Exception e) {
            if (db.on()) {
                KDebug.printStackTrace(e);
            }
        }
    }

    protected void addColumn(int id) {
        // The column reads model index id, so its data matches the header taken from the same
        // index.
        TableColumn column = new TableColumn(id);
        column.setHeaderValue(OchOpticalThresholdTableModel.columnNames[id]);
        currentPane.getTable().getColumnModel().addColumn(column);
    }

    /**
     * Sets preferred widths for view columns 0 to column-1: 140 for the first and 120 for the
     * rest. Example: setColumnW(3) gives 140, 120, 120. Indexes above 6 fall to the empty default.
     */
    protected void setColumnW(int column) {
        TableColumn col = null;
        for (int i = 0; i < column; i++) {
            col = currentPane.getTable().getColumnModel().getColumn(i);

            switch (i) {
                case 0:
                    col.setPreferredWidth(140);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    col.setPreferredWidth(120);
                    break;

                default:
            }
        }
    }

    // class OchOpticalThresholdButtonPanel
    protected class OchOpticalThresholdButtonPanel extends JPanel {

        public JRadioButton button15Min;
        public JRadioButton button1Day;
        public JRadioButton buttonWarning;
        public JRadioButton buttonAlarm;
        public JButton showButton = new JButton("Retrieve");
        public ButtonGroup periodButtonGroup;
        public ButtonGroup warningAlarmButtonGroup;

        /**
         * The masks combine into the refresh type: alarm gives 2 whatever the interval, and
         * warning gives 0 or 1 by interval, matching the panes indexes.
         */
        protected int ALARM_MASK = 2;
        protected int ONE_DAY_MASK = 1;

        public OchOpticalThresholdButtonPanel() {
            initialize();
        } // fn OchOpticalThresholdButtonPanel

        protected void initialize() {
            button15Min = new JRadioButton("15 Min", true);
            button1Day = new JRadioButton("1 Day");
            buttonWarning = new JRadioButton("Warning", true);
            buttonAlarm = new JRadioButton("Alarm");
            warningAlarmButtonGroup = new ButtonGroup();
            warningAlarmButtonGroup.add(buttonWarning);
            warningAlarmButtonGroup.add(buttonAlarm);
            periodButtonGroup = new ButtonGroup();
            periodButtonGroup.add(button15Min);
            periodButtonGroup.add(button1Day);
            showButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    refreshAction();
                }
            }); // ActionListener() for showButton
            // Intervals apply only to warnings, so they are enabled exactly while Warning is
            // selected.
            buttonWarning.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent event) {
                    if (((JRadioButton) event.getSource()).isSelected()) {
                        button15Min.setEnabled(true);
                        button1Day.setEnabled(true);
                    } else {
                        button15Min.setEnabled(false);
                        button1Day.setEnabled(false);
                    }
                }
            });

            Dimension buttonPanelPrefSize = new Dimension(90, 70);
            JPanel FirstButtonPanel = new JPanel(new GridLayout(0, 1, 0, 0));
            FirstButtonPanel.setBorder(BorderFactory.createTitledBorder(" Types "));
            FirstButtonPanel.setPreferredSize(buttonPanelPrefSize);
            // GridLayout ignores the BorderLayout constraint, so the order of the add calls alone
            // puts Warning above Alarm.
            FirstButtonPanel.add(buttonWarning, BorderLayout.NORTH);
            FirstButtonPanel.add(buttonAlarm, BorderLayout.SOUTH);

            JPanel secondButtonPanel = new JPanel(new GridLayout(0, 1, 0, 0));
            secondButtonPanel.setBorder(BorderFactory.createTitledBorder(" Intervals "));
            secondButtonPanel.setPreferredSize(buttonPanelPrefSize);
            secondButtonPanel.add(button15Min, BorderLayout.NORTH);
            secondButtonPanel.add(button1Day, BorderLayout.SOUTH);

            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(FirstButtonPanel);
            add(secondButtonPanel);
            if (CommonHelper.isChannelPowerSupported(eqpmtModel)) {

                JPanel wlPanel = new JPanel(new GridBagLayout());
                CSHelpButtonPane ch = new CSHelpButtonPane(null);
                GridBagConstraints c = new GridBagConstraints();
                c.gridx = 0;
                c.gridy = 0;
                c.fill = GridBagConstraints.BOTH;
                // With the next assignment the insets become 5 top, 5 left, 5 bottom and 0 right.
                c.insets = new Insets(5, 5, 0, 0);
                c.anchor = GridBagConstraints.NORTHWEST;
                c.insets.bottom = 5;
                wlLabel = new JLabel("Wavelenght: ");
                wlPanel.add(wlLabel, c);
                c.gridx = 1;
                c.gridy = 0;
                wlCB = addCB(c, wlPanel);

                c.gridx = 2;
                c.gridy = 0;
                wlPanel.add(new JLabel("Port: "), c);
                c.gridx = 3;
                c.gridy = 0;
                portCB = addCB(c, wlPanel);

                add(wlPanel);
            }
            add(showButton);
            setPreferredSize(new Dimension(800, 75));

        } // fn initialize

        /**
         * Rebuilds tableLabelString from the radio state, shows the matching card, then sets the
         * label and columns. Example: Warning with 1 Day selected gives refreshtype 1, card
         * panes[1] and the label " Warning Thresholds, 1 Day".
         */
        public void refreshAction() {

            int refreshtype = 0;
            tableLabelString = " ";

            if (warningAlarmButtonGroup.getSelection() == buttonAlarm.getModel()) {
                if (db.on()) {
                    db.println("Alarm Thresholds");
                }
                refreshtype = ALARM_MASK;
                tableLabelString = tableLabelString + "Alarm Thresholds";
            } else {
                tableLabelString = tableLabelString + "Warning Thresholds";
                if (periodButtonGroup.getSelection() == button1Day.getModel()) {
                    if (db.on()) {
                        db.println("1 Day");
                    }
                    refreshtype |= ONE_DAY_MASK;
                    tableLabelString = tableLabelString + ", 1 Day";
                } else {
                    tableLabelString = tableLabelString + ", 15 Min";
                }
            }

            switch (refreshtype) {
                case 0:
                    if (db.on()) {
                        db.println("WARNING 15MIN");
                    }
                    showPanel(panes[0]);
                    break;
                case 1:
                    if (db.on()) {
                        db.println("WARNING 1DAY");
                    }
                    showPanel(panes[1]);
                    break;
                case 2:
                    if (db.on()) {
                        db.println("ALARM TH");
                    }
                    showPanel(panes[2]);
                    break;
            }
            tableLabel.setText(tableLabelString);
            // Runs after showPanel, so it edits the table of the card that has just become
            // current.
            adjustColumn(refreshtype);
        } // fn refreshAction
    } // class OchOpticalThresholdButtonPanel
} // class OchOpticalThresholdPane
