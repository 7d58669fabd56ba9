/*
 * Hosts three threshold tables, 15-minute warning, 1-day warning and alarm, as cards in one
 * CardLayout and lets radio buttons choose which one is shown. A subclass supplies each table pane
 * through the abstract factory and adapts columns through adjustColumn. Pressing Refresh, or
 * entering the page, maps the radio choice to a card index, leaves the current pane, enters the
 * new one and swaps the card. Column preferences are saved and restored per pane around each
 * switch. Lifecycle calls are forwarded to whichever pane is current.
 */
package sellatix.cms.ui;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public abstract class OpticalThresholdPane extends AbstractPane {

    ////////////////////////////////////////////////////////
    //
    // Data member
    //
    ////////////////////////////////////////////////////////
    protected AbstractOpticsLineModel[] models;

    ////////////////////////////////////////////////////////
    //
    // UI panels
    //  - button panel
    // - table panel
    //
    ////////////////////////////////////////////////////////
    protected OpticalThresholdButtonPanel buttonPanel = null;
    protected JPanel tablePanel = null;
    /**
     * Indexed by WARNING_15MIN_TH, WARNING_1DAY_TH and ALARM_TH; the array has four slots,
     * getTablePanel fills only the first three, and the last stays null.
     */
    protected Pane[] panes = null;
    /**
     * The pane whose card is shown; showPanel changes it only after the old pane agrees to leave.
     */
    protected Pane currentPane = null;
    protected CardLayout cl = null;

    ////////////////////////////////////////////////////////
    // card names of the threshold panels
    ////////////////////////////////////////////////////////
    public static final String WARNING_15MIN_TH_PANEL= "WARN_15MIN_TH";
    /**
     * showPanel selects cards by pane name, so each pane's getName must return the card name it
     * was created under.
     */
    public static final String WARNING_1DAY_TH_PANEL = "WARN_1DAY_TH";
    public static final String ALARM_TH_PANEL = "ALARM_TH";

    ////////////////////////////////////////////////////////
    // panel identifiers
    ////////////////////////////////////////////////////////
    public static final int WARNING_15MIN_TH = 0;
    /**
     * These values serve both as panes indexes and as the bit pattern refreshAction builds: bit 0
     * for one day, bit 1 for alarm.
     */
    public static final int WARNING_1DAY_TH = 1;
    public static final int ALARM_TH = 2;
    private JLabel tableLabel = new JLabel("TEST LABEL...");
    private String tableLabelString = new String();
    private JPanel labeledTablePanel = null;
  
    ////////////////////////////////////////////////////////
    // the selection type defaults to 0 which is
    // Warning + 15min mask-flag and index
    ////////////////////////////////////////////////////////
    private int selection_type = 0;

    ////////////////////////////////////////////////////////
    //
    // the constructor
    //
    ////////////////////////////////////////////////////////
    protected OpticalThresholdPane(String name, TabbedView parentView, AbstractOpticsLineModel[] models) {
        super(name, parentView);
        this.models = models;
        panes = new Pane[4];

        // initializeLayout must run first because getTablePanel is what sets currentPane.
        // Preferences are keyed by the subclass's full class name, then an underscore, then the
        // pane name, so each card keeps its own column layout.
        this.initializeLayout();

        //set the column props
        TablePropertyMgr.getColumnPrefs(this.currentPane.getTable(),
                                        this.getClass().getName()+'_'+currentPane.getName());

    }

    protected void initializeLayout() {
        setLayout(new BorderLayout());
        // South holds the radio buttons and the center holds the labelled card stack.
        add(getButtonPanel(), BorderLayout.SOUTH);
        add(getTablePanel(), BorderLayout.CENTER);
    }

    protected OpticalThresholdButtonPanel getButtonPanel() {
        // Created once and reused; destroy nulls the field, so a later call would build a new
        // panel.
        if (null == this.buttonPanel)
            this.buttonPanel = new OpticalThresholdButtonPanel();

        return this.buttonPanel;
    }

    protected JPanel getTablePanel() {

        // Wraps the card stack with tableLabel on top; the label keeps its initial text until the
        // first successful refreshAction.
        JPanel rtnPanel = new JPanel(new BorderLayout());
        this.tablePanel = new JPanel();
        this.cl = new CardLayout();
        this.tablePanel.setLayout(cl);
        // The card area prefers 800 by 300 pixels; the label above adds its own height.
        this.tablePanel.setPreferredSize(new Dimension(800,300));
        
        // Each card is created by the subclass factory, stored in panes at its index and added
        // under its card name in one expression. The factory runs during construction, before
        // subclass field initializers have run.
        this.tablePanel.add(this.panes[WARNING_15MIN_TH] =
                            getOpticalThresholdProvPane(WARNING_15MIN_TH_PANEL,  WARNING_15MIN_TH),
                            WARNING_15MIN_TH_PANEL);
        this.tablePanel.add(this.panes[WARNING_1DAY_TH] =
                            getOpticalThresholdProvPane(WARNING_1DAY_TH_PANEL,  WARNING_1DAY_TH),
                            WARNING_1DAY_TH_PANEL);
        this.tablePanel.add(this.panes[ALARM_TH] =
                            getOpticalThresholdProvPane(ALARM_TH_PANEL,  ALARM_TH),
                            ALARM_TH_PANEL);

        // The 15-minute warning card starts visible, matching the radio defaults of Warning and 15
        // Min.
        cl.show(this.tablePanel, WARNING_15MIN_TH_PANEL);
        this.currentPane = this.panes[WARNING_15MIN_TH];

        //add labled panel
        rtnPanel.add(this.tableLabel,BorderLayout.NORTH);
        rtnPanel.add(this.tablePanel,BorderLayout.CENTER);

        //return the labeled table panel
        return rtnPanel;
    }

    ////////////////////////////////////////////////////////
    //
    // A factory group - This function requires the
    // derived instance to return the proper optical threshold
    // provisioning pane pane.
    //
    ////////////////////////////////////////////////////////
    protected abstract OpticalThresholdProvPane
        getOpticalThresholdProvPane(String opticalThresholdPanelName, int opticalThresholdPanelIndex);

    /**
     * Selecting the pane that is already current still runs its leavingPage and then its
     * enteringPage.
     */
    protected void showPanel(Pane pane) {
        // Column widths are saved before leaving, so they persist even when the switch is refused
        // below.
        try {
            //switch tables

            //save the column props
            TablePropertyMgr.setColumnPrefs(this.currentPane.getTable(),
                                            this.getClass().getName()+'_'+currentPane.getName());
            // finish editing the currentPane table
            this.currentPane.leavingPage();
        } catch (Exception e)
            {
                // Any exception here, including a LeavePageException from an unsaved-changes
                // prompt, keeps the current card shown.
                if (db.on())
                    {
                        db.println("Error in leaving page");
                        SDebug.printStackTrace(e);
                    }
                return;
            }
        // Errors while entering the new pane or loading its preferences are only logged at finer
        // level, and the card still switches.
        try {
            pane.enteringPage();
            TablePropertyMgr.getColumnPrefs(pane.getTable(),
                                            this.getClass().getName()+'_'+pane.getName());
        } catch (Exception e) {
            db.finer("Exception in showPanel() "+e);
        }

        //show the new panel
        cl.show(this.tablePanel, pane.getName());
        this.currentPane = pane;
    }

    /**
     * Returns null when no pane is current.
     */
    public JTable getTable() {
        JTable table = null;
        if (null != this.currentPane) {
            table = this.currentPane.getTable();
        }
        return table;
    }

    ////////////////////////////////////////////////////////
    //
    // lifecycle reflection / forwarding
    //
    ////////////////////////////////////////////////////////

    public void leavingPage() throws Exception {
        //save the column props
        TablePropertyMgr.setColumnPrefs(this.currentPane.getTable(),
                                        this.getClass().getName()+'_'+currentPane.getName());
        if (null != this.currentPane)
            this.currentPane.leavingPage();
    }

    public void enteringPage() throws Exception {
        // The current pane is entered, then refreshAction re-reads the radio buttons and runs
        // showPanel, which leaves and re-enters the chosen pane.
        if (null != this.currentPane)
            this.currentPane.enteringPage();

        //refresh the table
        getButtonPanel().refreshAction();
    }

    public void refresh() throws Exception {
        if (null != this.currentPane)
            this.currentPane.refresh();
    }

    ////////////////////////////////////////////////////////
    //
    // destroy
    //
    ////////////////////////////////////////////////////////
    public void destroy() {
        // Each filled slot has its preferences saved, is disposed when it is a provisioning pane,
        // then destroyed and cleared; null slots, including the unfilled fourth, are skipped.
        for(int i = 0; i < this.panes.length; i++) {
            if (null != this.panes[i]) {
                TablePropertyMgr.setColumnPrefs(this.panes[i].getTable(),
                                                this.getClass().getName()+'_'+panes[i].getName());
                if (this.panes[i] instanceof OpticalThresholdProvPane) {
                    ((OpticalThresholdProvPane)this.panes[i]).dispose();
                }
                this.panes[i].destroy();
                this.panes[i] = null;
            }
        }
        this.cl = null;
        this.buttonPanel = null;
        super.destroy();
    }

    ////////////////////////////////////////////////////////
    //
    // Selection forwarding functions.
    //
    ////////////////////////////////////////////////////////

    protected abstract void adjustColumn(int selectionType);

    ////////////////////////////////////////////////////////
    //
    // Table manipulation functions
    //
    ////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////
    //
    // Removes a column from the current table
    //
    ////////////////////////////////////////////////////////
    protected void removeColumn(String colName) {
        try {
            // JTable.getColumn throws IllegalArgumentException when no column has that identifier;
            // the catch turns a missing column into a logged no-op.
            TableColumn tcolumn =
                this.currentPane.getTable().getColumn(colName);
            this.currentPane.getTable().removeColumn(tcolumn);
        } catch (Exception e) {
            if (db.on)
                db.fine("Caught " + e + " in removeColumn");
        }
    }

    ////////////////////////////////////////////////////////
    //
    // Adds a column to the current table
    //
    ////////////////////////////////////////////////////////
    protected void addColumn(String colName, int index) {
        // index is the model column the new view column shows; the column is appended after the
        // existing view columns and edited through a plain text field.
        TableColumn tcolumn = new TableColumn(index);
        tcolumn.setHeaderValue(colName);
        tcolumn.setCellEditor(new DefaultCellEditor(new JTextField()));
        this.currentPane.getTable().getColumnModel().
            addColumn(tcolumn);
    }

    // sets the preferred widths of the first columns
    protected void setColumnW(int columnsnum) {
        TableColumn tcolumn;
        // Column 0 gets 140, columns 1 to 6 get 120, and any later columns keep their width; a
        // columnsnum above the column count makes getColumn throw.
        for(int i = 0; i< columnsnum ; i++){
            tcolumn =
                this.currentPane.getTable().getColumnModel().
                getColumn(i);

            switch (i) {
            case 0:
                tcolumn.setPreferredWidth(140);
                break;
                
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                tcolumn.setPreferredWidth(120);
                break;
            }
        }
    }

    //return true if at least one model has a feature present in the set

    protected boolean isFeatureSupportedForLines(AbstractOpticsLineModel[] models,int feature)
    {
        // Stops at the first model that supports the feature; an empty array returns false and a
        // null element throws NullPointerException.
        int size = models.length;
        boolean found = false;
        for(int i=0;i<size&!found;i++)
        {
            if(models[i].isFeatureSupported(feature))
                found=true;
        }
        return found;
    }

    ////////////////////////////////////////////////////////
    //
    // OpticalThresholdButtonPanel class
    //
    ////////////////////////////////////////////////////////
    protected class OpticalThresholdButtonPanel extends JPanel {

        ////////////////////////////////////////////////////////
        // class data member
        ////////////////////////////////////////////////////////
        public JRadioButton button15Min;
        public JRadioButton button1Day;
        public JRadioButton buttonWarning;
        public JRadioButton buttonAlarm;
        public JButton showButton = new JButton("Refresh");
        public ButtonGroup periodButtonGroup;
        public ButtonGroup warningAlarmButtonGroup;

        /**
         * These masks equal the panel indexes: ALARM_MASK is ALARM_TH and ONE_DAY_MASK is
         * WARNING_1DAY_TH.
         */
        protected int ALARM_MASK = 0x02;
        protected int ONE_DAY_MASK = 0x01;

        ////////////////////////////////////////////////////////
        // constructor
        ////////////////////////////////////////////////////////
        public OpticalThresholdButtonPanel() {
            initialize();
        }

        protected void initialize() {

            //initialize the buttons
            this.button15Min = new JRadioButton("15 Min",true);
            this.button1Day = new JRadioButton("1 Day");
            this.buttonWarning = new JRadioButton("Warning",true);
            this.buttonAlarm = new JRadioButton("Alarm");

            //create the button groups
            this.warningAlarmButtonGroup = new ButtonGroup();
            // Each group allows one choice: Warning or Alarm, and 15 Min or 1 Day.
            this.warningAlarmButtonGroup.add(this.buttonWarning);
            this.warningAlarmButtonGroup.add(this.buttonAlarm);

            this.periodButtonGroup = new ButtonGroup();
            this.periodButtonGroup.add(this.button15Min);
            this.periodButtonGroup.add(this.button1Day);

            //add listeners to the button
            this.showButton.addActionListener(
                                                              new ActionListener() {
                                                                      // Only the Refresh button applies the radio choice;
                                                                      // changing a radio button alone does not switch
                                                                      // cards.
                                                                      public void actionPerformed(ActionEvent evt){
                                                                          refreshAction();
                                                                      }
                                                                  });
            
            //Add item lsiteners to to enable and disable the data choice
            this.buttonWarning.addItemListener(
                                            new ItemListener(){
                                                    // Fires on both selection and deselection of
                                                    // Warning; since Warning and Alarm share a group,
                                                    // deselection means Alarm was picked, and the
                                                    // interval buttons are disabled because alarm
                                                    // thresholds have a single card.
                                                    public void itemStateChanged(ItemEvent evt) {
                                                        JRadioButton button = (JRadioButton)evt.getSource();
                                                        if (button.isSelected()){
                                                            button15Min.setEnabled(true);
                                                            button1Day.setEnabled(true);
                                                            selection_type = WARNING_15MIN_TH;
                                                        }else{
                                                            button15Min.setEnabled(false);
                                                            button1Day.setEnabled(false);
                                                            selection_type = ALARM_TH;
                                                        }

                                                    }
                                                });
                                            
            //create the button panel
            Dimension dimension = new Dimension(90,70);
            JPanel threshPanel = new JPanel (new GridLayout(0,1,0,0));
            threshPanel.setBorder(BorderFactory.createTitledBorder(" Types "));
            threshPanel.setPreferredSize(dimension);
            // GridLayout ignores the BorderLayout constraints, so the two buttons simply stack in
            // one column.
            threshPanel.add(this.buttonWarning,BorderLayout.NORTH);
            threshPanel.add(this.buttonAlarm,BorderLayout.SOUTH);

            JPanel dataPanel = new JPanel (new GridLayout(0,1,0,0));
            dataPanel.setBorder(BorderFactory.createTitledBorder(" Intervals "));
            dataPanel.setPreferredSize(dimension);
            dataPanel.add(this.button15Min,BorderLayout.NORTH);
            dataPanel.add(this.button1Day,BorderLayout.SOUTH);

            //position the panels
            setLayout(new FlowLayout(FlowLayout.LEFT));

            add(threshPanel);
            add(dataPanel);
            add(showButton);

            //set preferred size
            this.setPreferredSize(new Dimension(800,75));
        }


        public void refreshAction() {
            int selectedPanel = 0;

            selection_type = WARNING_15MIN_TH;
            // Worked cases: Alarm gives index 2 and label " Alarm Thresholds"; Warning with 1 Day
            // gives 0|1 = 1 and " Warning Thresholds, 1 Day"; Warning with 15 Min leaves 0 and "
            // Warning Thresholds, 15 Min". The interval choice is ignored under Alarm.
            tableLabelString = " ";

            //
            // ALARM is selected!!
            // widget boxes dissabled
            //
            if (this.warningAlarmButtonGroup.getSelection() == this.buttonAlarm.getModel()) {
                if (db.on())
                    db.println("Alarm Thresholds");

                //set the ALARM MASK
                selectedPanel = this.ALARM_MASK;

                //alarm is selected -- so selection_type = ALARM
                selection_type = this.ALARM_MASK;
                //add label infromation
                tableLabelString = tableLabelString+"Alarm Thresholds";
            } else {
                //set the label
                tableLabelString = tableLabelString+"Warning Thresholds";

                //
                // WARNING mode selected
                //
                if (this.periodButtonGroup.getSelection() ==
                    this.button1Day.getModel()) {
                    if (db.on())
                        db.println("1 Day");
                    
                    //set the ONE DAY MASK
                    selectedPanel |= this.ONE_DAY_MASK;

                    //One DAY selected
                    selection_type = selectedPanel | this.ONE_DAY_MASK;

                    //set the label
                    tableLabelString = tableLabelString+", 1 Day";
                } else {
                    //15m selected for the user
                    //already initialized
                    //add information to the label string
                    tableLabelString = tableLabelString+", 15 Min";
                }
            }

            // Each value the branches above can produce, 0, 1 or 2, has a case here.
            switch(selectedPanel) {
            case WARNING_15MIN_TH:
                {
                    if (db.on())
                        db.println("WARNING 15MIN");

                    showPanel(panes[WARNING_15MIN_TH]);
                }
                break;
            case WARNING_1DAY_TH:
                {
                    if (db.on())
                        db.println("WARNING 1DAY");

                    showPanel(panes[WARNING_1DAY_TH]);
                }
                break;
            case ALARM_TH:
                {
                    if (db.on())
                        db.println("ALARM TH");

                    showPanel(panes[ALARM_TH]);
                }
                break;
            }

            // the current card refused to leave, so keep its label and columns
            if (currentPane != panes[selectedPanel])
                return;

            //Scan the selection type and adjust the column
            tableLabel.setText(tableLabelString);
            // adjustColumn receives the card index, not selection_type, and runs only after the
            // switch succeeded.
            adjustColumn(selectedPanel);
        }
    }

    /**
     * Shared by the outer pane and its button panel.
     */
    private static final SDebug db = new SDebug("OpticalThresholdPane");

}
