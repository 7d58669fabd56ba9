/*
 * Builds a pane that holds four path threshold tables, one for each near end/far end and 15 min/1
 * day pair, stacked in a CardLayout and chosen through radio buttons in an inner button panel. The
 * constructor reads the card's operating mode, creates the four panes in getTablePanel and shows
 * the near end 15 min table first. showPanel switches tables: it saves column preferences and
 * calls leavingPage on the shown pane, calls enteringPage on the new one, then flips the card.
 * enteringPage re-reads the operating mode and, when it has changed, resets the buttons and
 * returns to the near end 15 min table.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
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
 * Path PM thresholds pane for DS1E1 cards.
 * Shows one threshold table per near end / far end and 15 min / 1 day combination,
 * selected through radio buttons.
 **/
public class Ds1E1PathPmThresholdsPane extends AbstractPane
{

    /**
     * Debug channel; showPanel prints its leave errors only when db.on() is true.
     */
    static private final SDebug db = new SDebug("Pane.Ds1PathPmThresholdPane");

    /**
     * Line models passed on unchanged to each of the four threshold panes.
     */
    protected Ds123LineModel[] models = null;

    protected Ds1ThresholdButtonPanel buttonPanel = null;

    protected JPanel tablePanel = null;

    /**
     * Four panes indexed by the select constants; getTablePanel fills the slots, so the array has
     * to exist before initializeLayout runs.
     */
    protected GeneralPmThresholdsPane[] panes = null;

    /**
     * Pane now shown; getTablePanel and showPanel set it, and getTable, refresh, leavingPage and
     * getHelpID all act on it.
     */
    protected Pane currentPane = null;

    protected CardLayout cl = null;

    /**
     * Operating mode as last read; enteringPage compares the live mode against it to detect a
     * change.
     */
    protected eCardOperMode operMode;

    // SELECT CONSTANTS FOR BUTTONS
    public static final int FE_ONE_DAY = 3;

    /**
     * The select values double as bit masks, 0x1 for 1 day and 0x2 for far end, matching
     * getUserRadioButtonChoiceMask so that a mask can index panes directly.
     */
    public static final int FE_MIN_15 = 2;

    public static final int NE_ONE_DAY = 1;

    public static final int NE_MIN_15 = 0;

    // PANEL CONSTANTS
    public static final String FE_ONE_DAY_PANEL = "Far End 1Day";

    /**
     * Panel names serve both as the pane titles and as the CardLayout constraint strings.
     */
    public static final String FE_MIN_15_PANEL = "Far End 15Min";

    public static final String NE_ONE_DAY_PANEL = "Near End 1Day";

    public static final String NE_MIN_15_PANEL = "Near End 15Min";

    private CSHelpID helpID = null;

    /**
     * Constructor.
     * @param title Pane title.
     * @param tv parent view
     * @param models line models
     * @param helpID help id passed to each threshold pane
     */
    public Ds1E1PathPmThresholdsPane(String title, TabbedView tv, Ds123LineModel[] models, CSHelpID helpID)
    {
        super(title, tv);

        this.models = models;
        this.helpID = helpID;
        // operMode must be read before initializeLayout, because getButtonPanel calls isDs1Mode,
        // which reads it.
        operMode = ((ModuleModel)(this.getUiModel())).getCardOperMode();

        panes = new GeneralPmThresholdsPane[4];

        initializeLayout();
        // Valid only after initializeLayout has set currentPane to the near end 15 min pane; loads
        // its saved column preferences under the class name, '_' and the pane name.
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(), getClass().getName() + '_' +
            currentPane.getName());
    }

    /**
     * Method to initialize the Pane.
     */
    protected void initializeLayout()
    {
        //buttons on top, tables below
        setLayout (new BorderLayout ());
        add (getButtonPanel(), BorderLayout.NORTH);
        add (getTablePanel(), BorderLayout.CENTER);
    }

    protected Ds1ThresholdButtonPanel getButtonPanel()
    {
        // The Far End button is enabled only when isDs1Mode is true at construction; enteringPage
        // updates it when the mode changes.
        buttonPanel = new Ds1ThresholdButtonPanel(isDs1Mode());
        
        return buttonPanel;
    }

    protected JPanel getTablePanel()
    {
        tablePanel = new JPanel();

        cl = new CardLayout();

        tablePanel.setLayout(cl);
        tablePanel.setPreferredSize(TabbedView.TABBED_VIEW_DIM);

        // Each pane is stored at its select index and registered under the same string it gets as
        // its name, because showPanel looks up cards with pane.getName().
        tablePanel.add(panes[FE_ONE_DAY] = getDs1PathPmThresholdsPane(FE_ONE_DAY_PANEL,eThresholdType.THRESHOLD_1_DAY, false, helpID), FE_ONE_DAY_PANEL);
        tablePanel.add(panes[FE_MIN_15] = getDs1PathPmThresholdsPane(FE_MIN_15_PANEL, eThresholdType.THRESHOLD_15_MIN, false, helpID), FE_MIN_15_PANEL);
        tablePanel.add(panes[NE_ONE_DAY] = getDs1PathPmThresholdsPane(NE_ONE_DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, true, helpID), NE_ONE_DAY_PANEL);
        tablePanel.add(panes[NE_MIN_15] = getDs1PathPmThresholdsPane(NE_MIN_15_PANEL, eThresholdType.THRESHOLD_15_MIN, true, helpID), NE_MIN_15_PANEL);

        // Near end 15 min is the first card shown, matching the buttons' default selections of
        // Near End and 15 Min.
        cl.show(tablePanel, NE_MIN_15_PANEL);
        currentPane = panes[NE_MIN_15];

        return tablePanel;
    }

    protected Ds123PathThresholdsPane getDs1PathPmThresholdsPane(String name, eThresholdType threshType,
            boolean nearEnd, CSHelpID helpID)
    {
        // Near end tables get Ds1E1PathThresholdsPane and far end tables
        // Ds1E1FePathThresholdsPane; both receive the same models and help ID.
        if (nearEnd)
            return new Ds1E1PathThresholdsPane(name, this.getParentView(), models, threshType, nearEnd, helpID);
        else
            return new Ds1E1FePathThresholdsPane(name, this.getParentView(), models, threshType, nearEnd, helpID);
    }

    protected void showPanel(Pane pane)
    {
        // A failure while leaving the old pane is logged only when debugging is on and does not
        // stop the switch.
        try
        {
            TablePropertyMgr.setColumnPrefs(currentPane.getTable(), getClass().getName() + '_' + currentPane.getName());
            currentPane.leavingPage();
        } 
        catch (Exception e) 
        {
            if(db.on())
            {
                db.println("Error in leaving page");
                db.printStackTrace(e);
            }
        }

        // A failure while entering the new pane is logged at finer level; the card is still shown.
        try 
        {
            pane.enteringPage();
            TablePropertyMgr.getColumnPrefs(pane.getTable(), getClass().getName() + pane.getName());
        } 
        catch (Exception e) 
        {
            db.finer("Exception in showPanel() " + e);
        }

        // The card flip and the currentPane update come last, after both try blocks.
        cl.show(tablePanel, pane.getName());
        currentPane = pane;
    }

    /**
     * Get the table of the currently shown pane.
     * @return JTable
     */
    public JTable getTable()
    {
        // Stays null when no pane is shown.
        JTable table = null;

        if(currentPane != null)
            table = currentPane.getTable();

        return table;
    }

    public void leavingPage() throws Exception
    {
        TablePropertyMgr.setColumnPrefs(currentPane.getTable(), getClass().getName() + '_' + currentPane.getName());
        if(currentPane != null)
        {
            currentPane.leavingPage();
        }
    }

    public void enteringPage() throws Exception
    {
        eCardOperMode current = ((ModuleModel)(this.getUiModel())).getCardOperMode();

        // Only a mode change resets the view; otherwise the selected table is kept.
        if(current != operMode)
        {
            operMode = current;
            boolean isDs1Mode = isDs1Mode();

            // Far End is enabled only in DS1 mode, and the period is forced back to 15 min to
            // match the near end 15 min pane shown next.
            buttonPanel.buttonNE.setSelected(!isDs1Mode);
            buttonPanel.buttonFE.setEnabled(isDs1Mode);
            buttonPanel.button15Min.setSelected(true);

            currentPane = panes[NE_MIN_15];

            showPanel(currentPane);
        }

        if(currentPane != null)
            currentPane.enteringPage();

        // Reloads the shown table's column preferences after entering it.
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(), getClass().getName() + '_' + currentPane.getName());
    }

    public void refresh() throws Exception
    {
        // Only the shown pane is refreshed; the other three are not touched.
        if(currentPane != null)
        {
            currentPane.refresh();
        }
    }

    public void destroy()
    {
        // Saves column preferences for every pane before any is destroyed.
        for(int i = 0; i < panes.length; i++)
            TablePropertyMgr.setColumnPrefs(panes[i].getTable(), getClass().getName() + panes[i].getName());

        // Each slot is nulled after destroy, so the panes array must not be used after this
        // method.
        for(int i = 0; i < panes.length; i++)
        {
            TablePropertyMgr.setColumnPrefs(panes[i].getTable(), getClass().getName() + panes[i].getName());
            panes[i].destroy();
            panes[i] = null;
        }

        cl = null;

        buttonPanel = null;

        super.destroy();
    }


    /**
     * Button panel with a period group and a near/far end group plus the superclass's show and
     * reset buttons; as an inner class it reaches the enclosing panes array and showPanel.
     */
    protected class Ds1ThresholdButtonPanel extends PmThresholdButtonPanel
    {
        public JRadioButton button15Min;
        public JRadioButton button1Day;
        public JRadioButton buttonNE;
        public JRadioButton buttonFE;
        public ButtonGroup periodButtonGroup;
        public ButtonGroup nefeButtonGroup;
        public boolean isDs1;

        /**
         * Combined, the two masks give a value from 0 to 3 that matches the select constants.
         */
        protected int FE_MASK = 0x2;
        protected int ONE_DAY_MASK = 0x1;

        public Ds1ThresholdButtonPanel(boolean isDs1)
        {
            this.isDs1 = isDs1;

            initialize();
        }

        /**
         * Method to initialize the buttons.
         */
        protected void initialize()
        {
            button15Min = new JRadioButton ("15 Min", true);
            button1Day  = new JRadioButton ("1 Day");
            buttonNE  = new JRadioButton ("Near End", true);
            buttonFE  = new JRadioButton ("Far End");
            buttonFE.setEnabled(isDs1);

            periodButtonGroup = new ButtonGroup ();
            periodButtonGroup.add (button15Min);
            periodButtonGroup.add (button1Day);

            nefeButtonGroup = new ButtonGroup ();
            nefeButtonGroup.add (buttonNE);
            nefeButtonGroup.add (buttonFE);

            //set up panel for NE/FE buttons
            JPanel nefePanel = new JPanel (new BorderLayout ());
            nefePanel.add (buttonNE, BorderLayout.NORTH);
            nefePanel.add (buttonFE, BorderLayout.SOUTH);

            //set up panel for 15Min/1Day buttons
            JPanel periodPanel = new JPanel (new BorderLayout ());
            periodPanel.add (button15Min, BorderLayout.NORTH);
            periodPanel.add (button1Day,  BorderLayout.SOUTH);

            //set up the panel for the buttons
            setLayout (new FlowLayout (FlowLayout.LEFT));
            add (nefePanel);
            add (periodPanel);

            addShowButton();
            addResetToDefaultButton();

            // Fixed preferred size of 800 by 50.
            setPreferredSize(new Dimension(800, 50));
        }

        /**
         * Example: Far End and 1 Day give 0x2 | 0x1 = 3, which is FE_ONE_DAY; Near End and 15 Min
         * give 0, which is NE_MIN_15.
         */
        protected int getUserRadioButtonChoiceMask()
        {
            int mask = 0;

            if(nefeButtonGroup.getSelection() == buttonFE.getModel())
                mask |= FE_MASK;

            if(periodButtonGroup.getSelection() == button1Day.getModel())
                mask |= ONE_DAY_MASK;

            return mask;
        }

        /**
         * pane is expected to be a mask value from 0 to 3.
         */
        protected GeneralPmThresholdsPane getPanel(int pane)
        {
            return panes[pane];
        }

        protected void displayPanel(int pane)
        {
            showPanel(panes[pane]);
        }

    }

    public CSHelpID getHelpID()
    {
        // Gives the shown pane's help ID only when it is an AbstractPane, otherwise null.
        if((this.currentPane != null) && (this.currentPane instanceof AbstractPane))
               return ((AbstractPane) currentPane).getHelpID();

        return null;
    }
    
    private boolean isDs1Mode()
    {
        // Equipment types 233 and 234 return true whatever the mode; any other type counts as DS1
        // only when operMode is OPER_MODE_DS1E1_DS1_ONLY.
        int ce = ((ModuleModel)getUiModel()).getEqType();
        
        switch(ce)
        {
            // card types that always run in DS1 mode
            case 233:
            case 234:
                    return true;
        }
        
        return operMode == eCardOperMode.OPER_MODE_DS1E1_DS1_ONLY;
    }
}
