package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/**
 * Container panel for DS-3 PM Thresholds. This implementation displays two 
 * panels; one for 15 Min and the other for 1 Day. It does not currently
 * implement any logic in showPanel to enable/disable any change to the
 * tabbed view.
 */
public class Ds123LinePmThresholdsPane extends AbstractPane {

    Ds123LineModel[] models = null;
    protected Ds123LineThresholdButtonPanel buttonPanel = null;
    protected JPanel tablePanel = null;
    protected GeneralPmThresholdsPane[] panes = null;
    protected Pane currentPane = null;
    protected CardLayout cl = null;
    /**
     * These values index panes[], and getUserRadioButtonChoiceMask also returns them as the
     * selected period.
     */
    public static final int ONE_DAY = 1;
    public static final int MIN_15 = 0;
    public static final String ONE_DAY_PANEL = "1Day";
    public static final String MIN_15_PANEL = "MIN_15";
    private CSHelpID helpID = null;
    
    /**
     * Constructor.
     *
     * @param name The name of the pane.
     * @param parent The tabbed view this panel belongs to.
     * @param models The array of Ds123LineModels
     * @param helpID CSHelpID object for the PmThresholdsPane.main HelpID
     */
    public Ds123LinePmThresholdsPane(String name, TabbedView parent,
            Ds123LineModel[] models, CSHelpID helpID) {
        super(name, parent);
        this.models = models;
        this.helpID = helpID;
        // Two slots, one for MIN_15 (0) and one for ONE_DAY (1).
        panes = new GeneralPmThresholdsPane[2];
        initializeLayout();
        // initializeLayout must run first, because it sets currentPane.
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(), 
            getClass().getName() + currentPane.getName());
    }
    
    /**
     * Initialize the layout.
     */
    protected void initializeLayout() {
        setLayout(new BorderLayout());
        
        add(getButtonPanel(), BorderLayout.NORTH);
        add(getTablePanel(), BorderLayout.CENTER);
    }
    
    /**
     * Get the button panel for this Pane.
     * @return The button panel
     */
    protected Ds123LineThresholdButtonPanel getButtonPanel() {
        buttonPanel = new Ds123LineThresholdButtonPanel();
        return buttonPanel;
    }
   
    /**
     * Initializes and gets the table panel for this Pane.
     * @return The background panel.
     */
    protected JPanel getTablePanel() {        
        tablePanel = new JPanel();
        
        cl = new CardLayout();        
        tablePanel.setLayout(cl);
        
        // The 15 minute panel is shown first, which matches the radio button that starts selected.
        tablePanel.setPreferredSize(TabbedView.TABBED_VIEW_DIM);  
        
        // Configure and add the 1 Day panel.      
        panes[ONE_DAY] = 
            getDs123PmThresholdsPane(ONE_DAY_PANEL, eThresholdType.THRESHOLD_1_DAY);
        // The card name equals the pane name, which showPanel depends on when it calls cl.show
        // with panel.getName().
        tablePanel.add(panes[ONE_DAY], ONE_DAY_PANEL);
        
        // Configure and add the Fifteen Min panel.
        panes[MIN_15] = 
            getDs123PmThresholdsPane(MIN_15_PANEL, eThresholdType.THRESHOLD_15_MIN);
        tablePanel.add(panes[MIN_15], MIN_15_PANEL);
                
        cl.show(tablePanel, MIN_15_PANEL);
        currentPane = panes[MIN_15];
        
        return tablePanel;
    }
    
    /**
     * Sets up and gets the component that will house the Ds123 table.
     * @param paneName The name of the pane.
     * @param thresholdType Can be 15Min or 1Day.
     * @return The pane holding the table.
     */
    protected Ds123PmThresholdsPane getDs123PmThresholdsPane
            (String paneName, eThresholdType thresholdType) {
        return new Ds123PmThresholdsPane
            (paneName, getParentView(), models, thresholdType, helpID);
    }
    
    /**
     * Displays the panel for the period called for.
     * @param panel the pane to display.
     */
    protected void showPanel(Pane panel) {
        try {
            // Preferences of the outgoing pane are saved before it leaves, and a failure there
            // still lets the switch go ahead.
            TablePropertyMgr.setColumnPrefs(currentPane.getTable(), 
                getClass().getName() + currentPane.getName());
            currentPane.leavingPage();
        } catch (Exception anEx) {
            if (db.on()) {
                db.println("Error in leaving page");
                SDebug.printStackTrace(anEx);
            }
        }
        
        try {
            panel.enteringPage();
            TablePropertyMgr.getColumnPrefs(panel.getTable(), 
                    getClass().getName() + panel.getName());
        } catch (Exception anEx) {
            db.finer("Exception in showPanel() " + anEx);
        }
        
        // The card is switched even if entering the new pane threw an exception.
        cl.show(tablePanel, panel.getName());
        
        currentPane = panel;
    }

    /**
     * {@inheritDoc}
     * @return current pane's table if it exists, otherwise null
     */
    public JTable getTable() {
        JTable temp = null;

        if (currentPane != null) {
            temp = currentPane.getTable();
        }

        return temp;
    }
    
    /**
     * {@inheritDoc}
     * Calls the leavingPage method of the current pane.
     */
    public void leavingPage() throws Exception {
        // Runs before the null check, so a null currentPane throws here before the guard is
        // reached.
        TablePropertyMgr.setColumnPrefs(currentPane.getTable(), 
            getClass().getName() + currentPane.getName());
        if (currentPane != null) {
            currentPane.leavingPage();
        }
    }
    
    /**
     * {@inheritDoc}
     * Calls the enteringPage method of the current pane.
     */
    public void enteringPage() throws Exception {
        if (currentPane != null) {
            currentPane.enteringPage();
        }
        // Same ordering: the guard above does not protect this call.
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(), 
            getClass().getName() + currentPane.getName());
    }

    protected void refreshMyLines(Object actionParameters) {
        if (db.on()) {
            db.println("Received Ds3LineUpdate...");
        }
        // Only the stored array is replaced; the panes already built keep the models they were
        // given.
        if (actionParameters instanceof Ds3LineUpdate) {
            models = (Ds123LineModel[])
                ((Ds3LineUpdate)actionParameters).getModels();
        } else if (actionParameters instanceof Ds3xmLineUpdate) {
            models = 
                ((Ds3xmLineUpdate)actionParameters).getFilteredDs3s();
        }
    }

    /**
     * {@inheritDoc}
     * Calls refresh() on the current pane.
     */
    public void refresh() throws Exception {
        if (currentPane != null) {
            currentPane.refresh();
        }
    }
    
    /**
     * {@inheritDoc}
     * Loops through the panes and calls destroy() on each of them.
     */
    public void destroy() {
        // Every slot must be filled; this is guaranteed once getTablePanel has run.
        for (int i = 0; i < panes.length; i++) {
            TablePropertyMgr.setColumnPrefs(panes[i].getTable(), 
                getClass().getName() + panes[i].getName());
            panes[i].destroy();
            panes[i] = null;
        }
        
        cl = null;        
        buttonPanel = null;
        super.destroy();
    }
    
    /**
     * Inner class that represents the top button panel which determines 
     * whether the 15 Min or the 1 Day thresholds display.
     */
    protected class Ds123LineThresholdButtonPanel 
                    extends PmThresholdButtonPanel {
        public JRadioButton button15Min;
        public JRadioButton button1Day;
        public ButtonGroup periodButtonGroup;
        
        /**
         * Class Constructor.
         */
        public Ds123LineThresholdButtonPanel() {
            super();
            initialize();
        }
        
        /**
         * Initialize the gui.
         */
        protected void initialize() {
            // Create the 15 mins and 1 day radio buttons.
            button15Min = new JRadioButton("15 Min", true);
            button1Day = new JRadioButton("1 Day");
            
            // Build the Panel that holds those two radio buttons
            periodButtonGroup = new ButtonGroup();
            periodButtonGroup.add(button15Min);
            periodButtonGroup.add(button1Day);
            
            JPanel radioBtns = new JPanel(new BorderLayout());
            radioBtns.add(button15Min, BorderLayout.NORTH);
            radioBtns.add(button1Day, BorderLayout.SOUTH);
            
            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(radioBtns);
            
            addShowButton();
            addResetToDefaultButton();
            
            setPreferredSize(new Dimension(800, 50));
        }

        /**
         * Return the bits for 1day (the bit representation
         * of int ONE_DAY).
         *
         * @return bits representing the value of any selected button
         */
        protected int getUserRadioButtonChoiceMask() {
            // Defaults to the 15 minute index whenever 1 Day is not the selected button.
            int mask = MIN_15;
            if (periodButtonGroup.getSelection() == 
                button1Day.getModel()) {
                mask = ONE_DAY;
            } 
            return mask;
        }
        

        /**
         * Gets the panel that corresponds with the index
         * @param paneIndex The index of the pane in the array.
         * @return the pane requested.
         */
        protected GeneralPmThresholdsPane getPanel(int paneIndex) {
            return panes[paneIndex];
        }

        /**
         * Displays the panel that corresponds with the index
         * @param paneIndex The index of the pane in the array.
         */
        protected void displayPanel(int paneIndex) {
            showPanel(panes[paneIndex]);
        }
    }
    
    /**
     * Debug class.
     */   
    private static final SDebug db =
        new SDebug("Pane.Ds123LinePmThresholdsPane");
}
