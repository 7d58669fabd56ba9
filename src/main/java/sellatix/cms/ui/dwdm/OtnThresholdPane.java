/*
 * Shows the OTN PM threshold tables of a DWDM card's trunk lines, with one table pane for each
 * combination of near or far end, 15 min or 1 day interval, and section, path, TCM1 or TCM2 layer.
 * initializeLayout builds all sixteen panes into a CardLayout, and each pane gets the shared
 * trunk-line models array. The inner button panel turns its radio selections into a bit-coded
 * index that picks which pane to show or reset. Switching panes saves the column preferences of
 * the outgoing table and loads those of the incoming one, under a key made of the class name and
 * the pane name. The page lifecycle calls enteringPage, leavingPage and refresh reach only the
 * visible pane, while destroy tears down every pane. A line update that changes the number of
 * trunk lines rebuilds the whole layout and reapplies the current radio selection.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/** Pane to display the provisionable OTN PM thresholds of a DWDM card. It displays a table of threshold values
 * for the PM parameters for near or far end and for the different time intervals 
 * and section, path or tandem connection layers
 * 
 */
public class OtnThresholdPane extends AbstractPane
{
    /**
     * Trunk-line models handed to every threshold pane when it is built. refreshMyLines replaces
     * the array, then rebuilds the panes so that they use the new one.
     */
    protected DwdmTrkLineModel[] models;
    /**
     * Created lazily by getButtonPanel and kept across layout rebuilds, so the radio selections
     * survive a rebuild. destroy clears it.
     */
    protected OtnThresholdButtonPanel buttonPanel = null;
    // Card panel holding one threshold table pane per combination
    protected JPanel tablePanel = null;
    // Threshold provisioning panes, indexed by the IDs below
    protected Pane[] panes = null;
    /**
     * The pane whose card is showing. initializeLayout and showPanel keep it in step with the card
     * layout, and the lifecycle methods and column-preference calls act only on it.
     */
    protected Pane currentPane = null;
    // Switches between the threshold table panes
    protected CardLayout cl = null;
    /**
     * Each *_PANEL string serves three purposes: it is the CardLayout constraint for its card, it
     * is the name passed to the pane it labels, and it forms part of that pane's column-preference
     * key.
     */
    protected final static String FE_TCM2_1DAY_PANEL = "FE_TCM2_1DAY";
    protected final static String FE_TCM2_15MIN_PANEL = "FE_TCM2_15MIN";
    protected final static String NE_TCM2_1DAY_PANEL = "NE_TCM2_1DAY";
    protected final static String NE_TCM2_15MIN_PANEL = "NE_TCM2_15MIN";
    protected final static String FE_TCM1_1DAY_PANEL = "FE_TCM1_1DAY";
    protected final static String FE_TCM1_15MIN_PANEL = "FE_TCM1_15MIN";
    protected final static String NE_TCM1_1DAY_PANEL = "NE_TCM1_1DAY";
    protected final static String NE_TCM1_15MIN_PANEL = "NE_TCM1_15MIN";
    protected final static String FE_PATH_1DAY_PANEL = "FE_PATH_1DAY";
    protected final static String FE_PATH_15MIN_PANEL = "FE_PATH_15MIN";
    protected final static String NE_PATH_1DAY_PANEL = "NE_PATH_1DAY";
    protected final static String NE_PATH_15MIN_PANEL = "NE_PATH_15MIN";
    protected final static String FE_SEC_1DAY_PANEL = "FE_SEC_1DAY";
    protected final static String FE_SEC_15MIN_PANEL = "FE_SEC_15MIN";
    protected final static String NE_SEC_1DAY_PANEL = "NE_SEC_1DAY";
    protected final static String NE_SEC_15MIN_PANEL = "NE_SEC_15MIN";
    // IDs for the different thresholds are for the different layer, station or interval
    // a Generic Ident value from 0-PANE_NUM-1 is assigned to each combination 
    // of layer, station and interval
    protected final static int FE_TCM2_1DAY = 15;
    protected final static int FE_TCM2_15MIN = 14;
    protected final static int NE_TCM2_1DAY = 13;
    protected final static int NE_TCM2_15MIN = 12;
    protected final static int FE_TCM1_1DAY = 11;
    protected final static int FE_TCM1_15MIN = 10;
    protected final static int NE_TCM1_1DAY = 9;
    protected final static int NE_TCM1_15MIN = 8;
    protected final static int FE_PATH_1DAY = 7;
    protected final static int FE_PATH_15MIN = 6;
    protected final static int NE_PATH_1DAY = 5;
    protected final static int NE_PATH_15MIN = 4;
    protected final static int FE_SEC_1DAY = 3;
    protected final static int FE_SEC_15MIN = 2;
    protected final static int NE_SEC_1DAY = 1;
    protected final static int NE_SEC_15MIN = 0;
    /**
     * 16 = 2 ends x 2 intervals x 4 layers. Each ID is the sum of the button panel's masks: 1 for
     * 1 day, 2 for far end, and 0, 4, 8 or 12 for section, path, TCM1 or TCM2. For example,
     * FE_TCM2_1DAY = 12 + 2 + 1 = 15, and NE_SEC_15MIN = 0.
     */
    protected final static int PANE_NUM = 16;
    // Labels indicating some information of the panel/pane displayed
    private JLabel tableLabel = new JLabel("TEST LABEL...");
    /**
     * Rebuilt from scratch by both refreshAction and resetWithDefaultPmThresholds, then copied
     * into tableLabel. It starts with a blank, so a result reads like " Far End, 1 Day, Path".
     */
    private String tableLabelString = new String();
    
    /**
     * Debug channel for this class. Most of its output is guarded by db.on(), so nothing is
     * printed while debugging is off.
     */
    private static final SDebug db = new SDebug("OtnThresholdPane");

    //-------------------------------------------------------------------------
    /**
     * OTN threshold panel constructor - card
     */
    public OtnThresholdPane(String name, TabbedView parent, DwdmTrkLineModel[] models)
    {
        // The superclass constructor runs first, so getUiModel and getParentView are available
        // when the panes are built below.
        super(name, parent);
        // The models must be stored before initializeLayout, because every threshold pane is
        // constructed from this array.
        this.models = models;
        // The array must exist before initializeLayout, which fills all sixteen slots by ID.
        panes = new Pane[PANE_NUM];
        initializeLayout();
        // Must run after initializeLayout, which sets currentPane to the NE section 15 min pane.
        // Otherwise currentPane is still null here. The preference key is the class name plus '_'
        // plus the pane name, e.g. "sellatix.cms.ui.dwdm.OtnThresholdPane_NE_SEC_15MIN".
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(), this.getClass().getName() + '_' + currentPane.getName());
        // Only cards that report a pluggable trunk register with the model. For the other cards,
        // the panes stay built from the models passed to this constructor.
        if ( ((DwdmModuleModel)getUiModel()).hasPluggableTrunk() ) 
        {
            if ( db.on() ) db.println("Registering for pluggable trunk line update");
            registerWithModel();
        }
    }

    //-------------------------------------------------------------------------
    @Override
    protected void refreshMyLines(Object model)
    {
        // Only DwdmLineUpdate objects are handled. Any other object passed in is ignored and
        // changes nothing.
        if ( model instanceof DwdmLineUpdate )
        {
            DwdmLineUpdate lineModel = (DwdmLineUpdate)model;
            DwdmModuleModel moduleModel = (DwdmModuleModel)getUiModel(); 
            DwdmTrkLineModel[] trkLines;
            // On an ADM card, the trunk lines come from the module model, filtered by
            // removeIlkTrkLineModels. On other cards, they come from the update object itself.
            if ( moduleModel.isADMCard() ) 
            {
                DwdmTrkLineModel[] trkLineModels = moduleModel.getAdmDwdmTrkLineModels();
                trkLines = moduleModel.removeIlkTrkLineModels(trkLineModels);
            } else 
            {
                trkLines = lineModel.getDwdmOTNSupportLineModels();
            }
            // The rebuild runs only when the number of lines changes. For example, going from 2
            // lines to 1 triggers a rebuild, but an update with the same count, even one with
            // different lines, keeps the existing panes and their old models.
            if ( trkLines.length != models.length )
            {
                models = trkLines;
                // A fresh array is needed because initializeLayout replaces every slot. The old
                // panes are dropped here without being destroyed.
                panes = new Pane[PANE_NUM];
                // removeAll detaches the button panel and the old table wrapper. initializeLayout
                // then re-adds the same buttonPanel instance, because it is non-null, so the radio
                // buttons keep their state.
                removeAll();
                initializeLayout();
                // The rebuild reset the visible card to NE section 15 min. refreshAction reapplies
                // the radio selection, shows the matching pane through showPanel and refreshes the
                // label.
                getButtonPanel().refreshAction();
                // Loads the stored column layout for whichever pane refreshAction left visible.
                TablePropertyMgr.getColumnPrefs(currentPane.getTable(), this.getClass().getName() + '_' + currentPane.getName());
            }
        }
    }
    //-------------------------------------------------------------------------
    protected void initializeLayout()
    {
        // The button panel sits in the south area and the table panel in the center, so the tables
        // take all the extra space.
        setLayout( new BorderLayout() );
        // Button panel
        add( getButtonPanel(), BorderLayout.SOUTH );
        // Table panel
        add( getTablePanel(), BorderLayout.CENTER );
    }

    //-------------------------------------------------------------------------
    /** Creates and returns the button panel for this frame */
    protected OtnThresholdButtonPanel getButtonPanel()
    {
        // Built only on first use. Because the instance is reused, calling initializeLayout again
        // does not reset the radio selections.
        if ( null == buttonPanel )
        {
            buttonPanel = new OtnThresholdButtonPanel();
        }
        return buttonPanel;
    }
    //-------------------------------------------------------------------------
    /** Creates and returns the panel holding the label and the card panel
     *  with one threshold provisioning pane per end, interval and layer.
     */
    protected JPanel getTablePanel()
    {
        // panel containing a label describing the table below
        JPanel pane = new JPanel( new BorderLayout() );
        // create card panel
        if ( tablePanel == null )
        {
            // On the first call, the card panel and its CardLayout are created with an 800x300
            // preferred size. Later calls clear the existing card panel and refill it, and cl
            // stays the same layout object.
            tablePanel = new JPanel( );
            cl = new CardLayout();
            tablePanel.setLayout( cl );
            tablePanel.setPreferredSize( new Dimension(800,300) );
        }
        else tablePanel.removeAll();
        // NE sec 15min threshold panel
        panes[NE_SEC_15MIN] = getOtnThresholdProvPane(NE_SEC_15MIN_PANEL,
          eIntervalType.INTERVAL_15_MIN, true ,eMonitorType.MON_SECTION);
        tablePanel.add( panes[NE_SEC_15MIN], NE_SEC_15MIN_PANEL);
        // NE sec 1 day threshold panel
        panes[NE_SEC_1DAY] = getOtnThresholdProvPane(NE_SEC_1DAY_PANEL,
          eIntervalType.INTERVAL_DAY, true ,eMonitorType.MON_SECTION);
        tablePanel.add( panes[NE_SEC_1DAY], NE_SEC_1DAY_PANEL);
        // FE sec 15min threshold panel
        panes[FE_SEC_15MIN] = getOtnThresholdProvPane(FE_SEC_15MIN_PANEL,
          eIntervalType.INTERVAL_15_MIN, false ,eMonitorType.MON_SECTION);
        tablePanel.add( panes[FE_SEC_15MIN], FE_SEC_15MIN_PANEL);
        // FE sec 1 day threshold panel
        panes[FE_SEC_1DAY] = getOtnThresholdProvPane(FE_SEC_1DAY_PANEL,
          eIntervalType.INTERVAL_DAY, false ,eMonitorType.MON_SECTION);
        tablePanel.add( panes[FE_SEC_1DAY], FE_SEC_1DAY_PANEL);
        // NE path 15min threshold panel
        panes[NE_PATH_15MIN] = getOtnThresholdProvPane(NE_PATH_15MIN_PANEL,
          eIntervalType.INTERVAL_15_MIN, true ,eMonitorType.MON_PATH);
        tablePanel.add( panes[NE_PATH_15MIN], NE_PATH_15MIN_PANEL);
        // NE path 1 day threshold panel
        panes[NE_PATH_1DAY] = getOtnThresholdProvPane(NE_PATH_1DAY_PANEL,
          eIntervalType.INTERVAL_DAY, true ,eMonitorType.MON_PATH);
        tablePanel.add( panes[NE_PATH_1DAY], NE_PATH_1DAY_PANEL);
        // FE path 15min threshold panel
        panes[FE_PATH_15MIN] = getOtnThresholdProvPane(FE_PATH_15MIN_PANEL,
          eIntervalType.INTERVAL_15_MIN, false ,eMonitorType.MON_PATH);
        tablePanel.add( panes[FE_PATH_15MIN], FE_PATH_15MIN_PANEL);
        // FE path 1 day threshold panel
        panes[FE_PATH_1DAY] = getOtnThresholdProvPane(FE_PATH_1DAY_PANEL,
          eIntervalType.INTERVAL_DAY, false ,eMonitorType.MON_PATH);
        tablePanel.add( panes[FE_PATH_1DAY], FE_PATH_1DAY_PANEL);
        // NE TCM1 15min threshold panel
        panes[NE_TCM1_15MIN] = getOtnThresholdProvPane(NE_TCM1_15MIN_PANEL,
          eIntervalType.INTERVAL_15_MIN, true ,eMonitorType.MON_TANDEM_CONN1);
        tablePanel.add( panes[NE_TCM1_15MIN], NE_TCM1_15MIN_PANEL);
        // NE TCM1 1 day threshold panel
        panes[NE_TCM1_1DAY] = getOtnThresholdProvPane(NE_TCM1_1DAY_PANEL,
          eIntervalType.INTERVAL_DAY, true ,eMonitorType.MON_TANDEM_CONN1);
        tablePanel.add( panes[NE_TCM1_1DAY], NE_TCM1_1DAY_PANEL);
        // FE TCM1 15min threshold panel
        panes[FE_TCM1_15MIN] = getOtnThresholdProvPane(FE_TCM1_15MIN_PANEL,
          eIntervalType.INTERVAL_15_MIN, false ,eMonitorType.MON_TANDEM_CONN1);
        tablePanel.add( panes[FE_TCM1_15MIN], FE_TCM1_15MIN_PANEL);
        // FE TCM1 1 day threshold panel
        panes[FE_TCM1_1DAY] = getOtnThresholdProvPane(FE_TCM1_1DAY_PANEL,
          eIntervalType.INTERVAL_DAY, false ,eMonitorType.MON_TANDEM_CONN1);
        tablePanel.add( panes[FE_TCM1_1DAY], FE_TCM1_1DAY_PANEL);
        // NE TCM2 15min threshold panel
        panes[NE_TCM2_15MIN] = getOtnThresholdProvPane(NE_TCM2_15MIN_PANEL,
          eIntervalType.INTERVAL_15_MIN, true ,eMonitorType.MON_TANDEM_CONN2);
        tablePanel.add( panes[NE_TCM2_15MIN], NE_TCM2_15MIN_PANEL);
        // NE TCM2 1 day threshold panel
        panes[NE_TCM2_1DAY] = getOtnThresholdProvPane(NE_TCM2_1DAY_PANEL,
          eIntervalType.INTERVAL_DAY, true ,eMonitorType.MON_TANDEM_CONN2);
        tablePanel.add( panes[NE_TCM2_1DAY], NE_TCM2_1DAY_PANEL);
        // FE TCM2 15min threshold panel
        panes[FE_TCM2_15MIN] = getOtnThresholdProvPane(FE_TCM2_15MIN_PANEL,
          eIntervalType.INTERVAL_15_MIN, false ,eMonitorType.MON_TANDEM_CONN2);
        tablePanel.add( panes[FE_TCM2_15MIN], FE_TCM2_15MIN_PANEL);
        // FE TCM2 1 day threshold panel
        panes[FE_TCM2_1DAY] = getOtnThresholdProvPane(FE_TCM2_1DAY_PANEL,
          eIntervalType.INTERVAL_DAY, false ,eMonitorType.MON_TANDEM_CONN2);
        tablePanel.add( panes[FE_TCM2_1DAY], FE_TCM2_1DAY_PANEL);

        // Default panel
        cl.show( tablePanel, NE_SEC_15MIN_PANEL);
        // Set together with the cl.show call above, so that currentPane matches the visible card
        // right after a build or rebuild.
        currentPane = panes[NE_SEC_15MIN];
        // tableLabel is a single field instance. Adding it to this new wrapper after a rebuild
        // moves it out of the old, removed wrapper.
        pane.add(tableLabel, BorderLayout.NORTH);
        pane.add(tablePanel, BorderLayout.CENTER);
        // The returned wrapper is new on every call. Only tablePanel and tableLabel are shared
        // between calls.
        return pane;
    }

    //-------------------------------------------------------------------------
    // Creates and return a Threshold provisioning panel configured
    // for the given period, location and layer
    protected OtnThresholdProvPane getOtnThresholdProvPane(String txt, eIntervalType period, boolean nearEnd, eMonitorType layer)
    {
        // Each call builds a new pane that gets the current models array and the parent view of
        // this pane.
        return new OtnThresholdProvPane( txt, getParentView(), models, period, nearEnd, layer);
    }

    //-------------------------------------------------------------------------
    /** Called when button pressed to change card display.
     */
    protected void showPanel(Pane pane)
    {
        // The outgoing pane's column widths and order are saved before it is told it is leaving.
        // That way, the next visit to that pane restores them.
        try
        {
            TablePropertyMgr.setColumnPrefs(currentPane.getTable(), this.getClass().getName() + '_' + currentPane.getName());
            currentPane.leavingPage();
        } 
        catch ( Exception e )
        {
            // A failure while leaving is only printed when debugging is on. The switch to the new
            // pane still goes ahead.
            if ( db.on() )
            {
                db.println("Error in leaving page");
                db.printStackTrace(e);
            }
        }
        try
        {
            // The new pane is entered before its column preferences are loaded. Any exception is
            // logged at finer level and does not stop the card switch.
            pane.enteringPage();
            TablePropertyMgr.getColumnPrefs(pane.getTable(), this.getClass().getName() + '_' + pane.getName());
        }
        catch (Exception conne)
        {
            db.finer("Exception in showPanel() " + conne);
        }
        // The card is looked up by the pane's name, so that name must equal the constraint the
        // pane was added under in getTablePanel.
        cl.show( tablePanel, pane.getName());
        // Updated last, so leavingPage, refresh and the preference calls from now on target the
        // newly shown pane.
        currentPane = pane;
    }
    
    //-------------------------------------------------------------------------
    @Override
    public JTable getTable()
    {
        // Returns null while no pane is current. Otherwise it returns the table of the visible
        // pane.
        JTable table = null;
        if (currentPane != null ) 
        {
            table = currentPane.getTable();
        }
        return table;
    }

    //-------------------------------------------------------------------------
    @Override
    public void leavingPage() throws Exception 
    {
        // Saves the visible pane's column preferences, then forwards leavingPage to that pane.
        TablePropertyMgr.setColumnPrefs(currentPane.getTable(), this.getClass().getName() + '_' + currentPane.getName());
        if (currentPane != null ) 
        {
            currentPane.leavingPage();
        }
    }

    //-------------------------------------------------------------------------
    @Override
    public void enteringPage() throws Exception 
    {
        // Only the visible pane is told that the page is being entered. The other fifteen panes
        // are not notified.
        if (currentPane != null ) 
        {
            currentPane.enteringPage();
        } 
        
        // refreshAction re-derives the pane from the radio buttons and switches to it through
        // showPanel. That switch saves and leaves the current pane and then enters the selected
        // one.
        getButtonPanel().refreshAction();
        // Loads the column preferences of whichever pane is current after refreshAction has run.
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(), this.getClass().getName() + '_' + currentPane.getName());
    }

    //-------------------------------------------------------------------------
    @Override
    public void refresh() throws Exception 
    {
        // Only the visible pane is refreshed. Hidden panes keep their data until they are shown
        // and refreshed.
        if(currentPane != null )
        {
            currentPane.refresh();
        }
    }
    
    //-------------------------------------------------------------------------
    @Override
    public void destroy()
    {
        // Walks all sixteen slots and skips any slot that is already null, so a second call finds
        // nothing left to tear down.
        for(int i=0; i<panes.length; i++ )
        {
            if ( null != panes[i] )
            {
                // Column preferences are saved while the pane and its table still exist, before
                // dispose and destroy run.
                TablePropertyMgr.setColumnPrefs(panes[i].getTable(), this.getClass().getName() + '_' + panes[i].getName());
                // dispose is called only on OtnThresholdProvPane instances. Every pane, of any
                // type, gets destroy.
                if ( panes[i] instanceof OtnThresholdProvPane )
                {
                    OtnThresholdProvPane pane = (OtnThresholdProvPane)panes[i];
                    pane.dispose();
                }
                panes[i].destroy();
                // The slot is cleared, so the array no longer holds the torn-down pane.
                panes[i] = null;
            }
        }
        // Once these are cleared, a later call to getButtonPanel would build a new button panel
        // with fresh default selections.
        cl = null;
        buttonPanel = null;
        super.destroy();
    }
    
    //========================INNER CLASS FOR BUTTON PANEL=========================
    //-------------------------------------------------------------------------
    protected class OtnThresholdButtonPanel extends JPanel
    {
        /**
         * The radio buttons are public, so code outside this panel can read or set the selection
         * that refreshAction and resetWithDefaultPmThresholds decode.
         */
        public JRadioButton button15Min;
        public JRadioButton button1Day;
        public JRadioButton buttonNE;
        public JRadioButton buttonFE;
        public JRadioButton buttonSection;
        public JRadioButton buttonPath;
        public JRadioButton buttonTCM1;
        public JRadioButton buttonTCM2;
        /**
         * The Refresh button shows the pane that matches the current radio selection. Changing a
         * radio button on its own does not switch panes.
         */
        public JButton showButton = new JButton("Refresh");
        public JButton resetToDefaultButton = new JButton("Reset to Default");
        /**
         * Each ButtonGroup keeps at most one of its buttons selected. The code compares each
         * group's selection with a button's model to build the pane index.
         */
        public ButtonGroup periodButtonGroup;
        public ButtonGroup endButtonGroup;
        public ButtonGroup secPathButtonGroup;
    
        /**
         * Masks that are combined into a pane index. TCM2_MASK is 12, which is 8 | 4, so bits 2
         * and 3 together hold the layer: 0 for section, 1 for path, 2 for TCM1 and 3 for TCM2.
         */
        protected int TCM2_MASK = 12;
        protected int TCM1_MASK = 8;
        protected int PATH_MASK = 4;
        protected int FE_MASK = 2;
        protected int ONE_DAY_MASK = 1;

        //---------------------------------------------------------------------
        public OtnThresholdButtonPanel()
        {
            // The whole button panel is built when it is constructed, which happens the first time
            // getButtonPanel is called.
            initialize();
        }
    
        //-------------------------------------------------------------------------
        protected void initialize()
        {
            // The preselected buttons (15 Min, Near End, SM) give the index 0, which is
            // NE_SEC_15MIN, the card that initializeLayout shows by default.
            button15Min = new JRadioButton("15 Min" ,true);
            button1Day = new JRadioButton ("1 Day" ); 
            buttonNE = new JRadioButton("Near End",true );
            buttonFE = new JRadioButton("Far End" );
            buttonSection = new JRadioButton("SM (OTUk)",true );
            buttonPath = new JRadioButton("PM (ODUk)" );
            buttonTCM1 = new JRadioButton("TCM-1" );
            buttonTCM2 = new JRadioButton("TCM-2" );

            // Button group for the Period : 15min or 1day
            periodButtonGroup = new ButtonGroup() ;
            // The two interval buttons are mutually exclusive, so the 1 Day bit is either set or
            // clear.
            periodButtonGroup.add( button15Min );
            periodButtonGroup.add( button1Day );   
            // Button group for the NE or FE
            endButtonGroup = new ButtonGroup() ;
            endButtonGroup.add( buttonNE );
            endButtonGroup.add( buttonFE );   
            // Button group for Section and Path
            secPathButtonGroup = new ButtonGroup() ;
            // The SM button is the only one added here unconditionally. Any selection in this
            // group that does not match path, TCM1 or TCM2 is decoded as Section.
            secPathButtonGroup.add( buttonSection );
            // Path PM is only offered when the card has no equipment of type 279
            if ( ((EntityModel)getUiModel()).getDescendantsOfEqType(279).isEmpty() )
            {
              secPathButtonGroup.add( buttonPath );
            }
    
            // ActionListener
            showButton.addActionListener( new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                  // A Refresh click re-reads all three radio groups and switches the visible
                  // table.
                  refreshAction();
                }
            });
            // Reset to default thresholds
            resetToDefaultButton.addActionListener( new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                  // A reset click first asks for confirmation, through resetToDefaultAction.
                  resetToDefaultAction();
                }
            });

            // The direction and interval boxes share this 90x70 size. The type box uses twice the
            // width and the same height.
            Dimension buttonDim = new Dimension(90,70);

            // Sub panel for direction (near or far end) buttons
            JPanel directionPanel = new JPanel( new GridLayout(0,1,0,0) ); 
            // A single-column grid stacks Near End above Far End.
            directionPanel.setBorder( BorderFactory.createTitledBorder(" Directions ") );
            directionPanel.setPreferredSize( buttonDim );
            directionPanel.add( buttonNE );
            directionPanel.add( buttonFE );
    
            // Sub panel for interval (time) buttons
            JPanel timePanel = new JPanel( new GridLayout(0,1,0,0) ); 
            timePanel.setBorder( BorderFactory.createTitledBorder(" Intervals ") );
            timePanel.setPreferredSize( buttonDim );
            // GridLayout places its children in the order they are added, so 15 Min sits above 1
            // Day. The BorderLayout constraints have no effect in this layout.
            timePanel.add( button15Min, BorderLayout.NORTH );
            timePanel.add( button1Day, BorderLayout.SOUTH );

            // Sub panel for type (mon level) buttons
            JPanel typePanel = new JPanel( new GridLayout(2,2,0,0) ); 
            // The type box is a 2x2 grid, so it holds up to four layer buttons.
            typePanel.setBorder( BorderFactory.createTitledBorder(" Types ") );
            typePanel.setPreferredSize( new Dimension( buttonDim.width*2, buttonDim.height ) );
            typePanel.add( buttonSection );
            // Path PM is only offered when the card has no equipment of type 279
            if ( ((EntityModel)getUiModel()).getDescendantsOfEqType(279).isEmpty() )
            {
              typePanel.add( buttonPath );
            }
    
            // Left-aligned flow keeps the three radio boxes and the two action buttons on one row,
            // inside the panel's 800x75 preferred size.
            setLayout( new FlowLayout(FlowLayout.LEFT) );
            add( directionPanel );
            add( timePanel );
            add( typePanel );
            add( showButton );
            add( resetToDefaultButton );

            setPreferredSize( new Dimension(800,75));
        }
        
        //-------------------------------------------------------------------------
        // Action taken when clicking on the "Reset to Default" button
        // Reset the threshold values on the displayed table with the default
        // thresholds, readen from NE
        public void resetToDefaultAction()
        {
          // If the user answers no, the method returns and no thresholds are touched.
          if ( !SellatixDialog.yesNoDialog(this,
                 "Do you really want to reset the thresholds to the default threshold values?",
                 "Reset to default")) 
          {  
            return;
          }

          // Reached only after the user confirms.
          resetWithDefaultPmThresholds();
        }

        //-------------------------------------------------------------------------
        // Reset the threshold values on the displayed table with the 
        // default thresholds, readen from NE
        public void resetWithDefaultPmThresholds()
        {
          // panelNum collects the mask bits from the three radio groups and ends up as one of the
          // pane IDs, from 0 to 15.
          int panelNum = 0;
          // The label text is rebuilt in the same order as the bits: end, then interval, then
          // layer.
          tableLabelString = " ";

          OtnThresholdProvPane pane = null;
          // ButtonGroup.getSelection returns the model of the selected button, so it is compared
          // with each button's getModel() rather than with the button itself.
          if ( endButtonGroup.getSelection() == buttonFE.getModel() )
          {
            if ( db.on() ) db.println( "FE" );
            panelNum |= FE_MASK;
            tableLabelString += "Far End";
          } else 
          {
            tableLabelString += "Near End";
          }
          // 1 Day adds 1. With Far End already set, the index is now 3.
          if ( periodButtonGroup.getSelection() == button1Day.getModel() )
          {
            if ( db.on() ) db.println( "1 Day" );
            panelNum |= ONE_DAY_MASK;
            tableLabelString += ", 1 Day";
          } else 
          {
            tableLabelString += ", 15 Min";
          }
          // Checked in the order path, TCM1, TCM2. Any other selection counts as Section and adds
          // nothing.
          if ( secPathButtonGroup.getSelection() == buttonPath.getModel() )
          {
            if ( db.on() ) db.println( "Path pressed" );
            tableLabelString += ", Path";
            panelNum |= PATH_MASK;
          } else if ( secPathButtonGroup.getSelection() == buttonTCM1.getModel() )
          {
            if ( db.on() ) db.println( "TCM-1 pressed" );
            tableLabelString += ", TCM1";
            panelNum |= TCM1_MASK;
          } else if ( secPathButtonGroup.getSelection() == buttonTCM2.getModel() )
          {
            if ( db.on() ) db.println( "TCM-2 pressed" );
            tableLabelString += ", TCM2";
            panelNum |= TCM2_MASK;
          } else
          {
            if ( db.on() ) db.println( "Section pressed" );
            tableLabelString += ", Section";
          }
          // The pane is chosen from the radio selection at the time of the click, not from
          // currentPane. The masks can only produce the values 0 to 15, and each of those has a
          // case below.
          switch ( panelNum )
          {
            // Example: Near End, 15 Min and Section give 0, so the NE section 15 min pane is
            // reset.
            case NE_SEC_15MIN:
              if ( db.on() ) db.println( "NE SEC 15MIN" );
              pane = (OtnThresholdProvPane) panes[NE_SEC_15MIN];
              try
              {
                // The pane reloads its thresholds from the NE defaults. A failure is printed only
                // when debugging is on, and the label is still updated afterwards.
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case NE_SEC_1DAY:
              if ( db.on() ) db.println( "NE SEC 1DAY" );
              pane = (OtnThresholdProvPane) panes[NE_SEC_1DAY];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case FE_SEC_15MIN:
              if ( db.on() ) db.println( "FE SEC 15MIN" );
              pane = (OtnThresholdProvPane) panes[FE_SEC_15MIN];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case FE_SEC_1DAY:
              if ( db.on() ) db.println( "FE SEC 1DAY" );
              pane = (OtnThresholdProvPane) panes[FE_SEC_1DAY];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            // Example: Near End, 15 Min and Path give 0 + 0 + 4 = 4, which is NE_PATH_15MIN.
            case NE_PATH_15MIN:
              if ( db.on() ) db.println( "NE PATH 15MIN" );
              pane = (OtnThresholdProvPane) panes[NE_PATH_15MIN];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case NE_PATH_1DAY:
              if ( db.on() ) db.println( "NE PATH 1DAY" );
              pane = (OtnThresholdProvPane) panes[NE_PATH_1DAY];
            try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case FE_PATH_15MIN:
              if ( db.on() ) db.println( "FE PATH 15MIN" );
              pane = (OtnThresholdProvPane) panes[FE_PATH_15MIN];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case FE_PATH_1DAY:
              if ( db.on() ) db.println( "FE PATH 1DAY" );
              pane = (OtnThresholdProvPane) panes[FE_PATH_1DAY];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case NE_TCM1_15MIN:
              if ( db.on() ) db.println( "NE TCM1 15MIN" );
              pane = (OtnThresholdProvPane) panes[NE_TCM1_15MIN];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case NE_TCM1_1DAY:
              if ( db.on() ) db.println( "NE TCM1 1DAY" );
              pane = (OtnThresholdProvPane) panes[NE_TCM1_1DAY];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case FE_TCM1_15MIN:
              if ( db.on() ) db.println( "FE TCM1 15MIN" );
              pane = (OtnThresholdProvPane) panes[FE_TCM1_15MIN];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case FE_TCM1_1DAY:
              if ( db.on() ) db.println( "FE TCM1 1DAY" );
              pane = (OtnThresholdProvPane) panes[FE_TCM1_1DAY];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            // Example: Near End, 15 Min and TCM2 give 12, which is NE_TCM2_15MIN.
            case NE_TCM2_15MIN:
              if ( db.on() ) db.println( "NE TCM2 15MIN" );
              pane = (OtnThresholdProvPane) panes[NE_TCM2_15MIN];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case NE_TCM2_1DAY:
              if ( db.on() ) db.println( "NE TCM2 1DAY" );
              pane = (OtnThresholdProvPane) panes[NE_TCM2_1DAY];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case FE_TCM2_15MIN:
              if ( db.on() ) db.println( "FE TCM2 15MIN" );
              pane = (OtnThresholdProvPane) panes[FE_TCM2_15MIN];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
            case FE_TCM2_1DAY:
              if ( db.on() ) db.println( "FE TCM2 1DAY" );
              pane = (OtnThresholdProvPane) panes[FE_TCM2_1DAY];
              try
              {
                pane.refreshFromNeDefaults();
              } catch (Exception e)
              {
                if ( db.on() )
                {
                  db.println("Error applying changes");
                  db.printStackTrace(e);
                }
              }
              break;
          }
          // The label is updated whether or not the reset succeeded.
          tableLabel.setText(tableLabelString);
        }

        //-------------------------------------------------------------------------
        public void refreshAction()
        {
          // Builds the same index as resetWithDefaultPmThresholds. Here, the matching pane is
          // shown rather than reset.
          int panelNum = 0;
          // Cleared on every call, so the label describes only the selection that was just
          // decoded.
          tableLabelString = " ";
          if ( endButtonGroup.getSelection() == buttonFE.getModel() )
          {
            if ( db.on() ) db.println( "FE" );
            panelNum |= FE_MASK;
            tableLabelString += "Far End";
          } else 
          {
            tableLabelString += "Near End";
          }
          if ( periodButtonGroup.getSelection() == button1Day.getModel() )
          {
            if ( db.on() ) db.println( "1 Day" );
            panelNum |= ONE_DAY_MASK;
            tableLabelString += ", 1 Day";
          } else 
          {
            tableLabelString += ", 15 Min";
          }
          // Example: Far End, 1 Day and Path give 2 | 1 | 4 = 7, which is FE_PATH_1DAY.
          if ( secPathButtonGroup.getSelection() == buttonPath.getModel() )
          {
            if ( db.on() ) db.println( "Path pressed" );
            tableLabelString += ", Path";
            panelNum |= PATH_MASK;
          } else if ( secPathButtonGroup.getSelection() == buttonTCM1.getModel() )
          {
            if ( db.on() ) db.println( "TCM-1 pressed" );
            tableLabelString += ", TCM1";
            panelNum |= TCM1_MASK;
          } else if ( secPathButtonGroup.getSelection() == buttonTCM2.getModel() )
          {
            if ( db.on() ) db.println( "TCM-2 pressed" );
            tableLabelString += ", TCM2";
            panelNum |= TCM2_MASK;
          } else
          {
            if ( db.on() ) db.println( "Section pressed" );
            tableLabelString += ", Section";
          }
          // Every value from 0 to 15 has a case. Each case hands the matching pane to showPanel,
          // which saves the old pane's column layout and loads the new one's.
          switch ( panelNum )
          {
            case NE_SEC_15MIN:
              if ( db.on() ) db.println( "NE SEC 15MIN" );
              // Near End, 15 Min and Section give 0. This is also the card that is showing after a
              // build.
              showPanel( panes[NE_SEC_15MIN] );
              break;
            case NE_SEC_1DAY:
              if ( db.on() ) db.println( "NE SEC 1DAY" );
              showPanel( panes[NE_SEC_1DAY] );
              break;
            case FE_SEC_15MIN:
              if ( db.on() ) db.println( "FE SEC 15MIN" );
              showPanel( panes[FE_SEC_15MIN] );
              break;
            case FE_SEC_1DAY:
              if ( db.on() ) db.println( "FE SEC 1DAY" );
              showPanel( panes[FE_SEC_1DAY] );
              break;
            case NE_PATH_15MIN:
              if ( db.on() ) db.println( "NE PATH 15MIN" );
              showPanel( panes[NE_PATH_15MIN] );
              break;
            case NE_PATH_1DAY:
              if ( db.on() ) db.println( "NE PATH 1DAY" );
              showPanel( panes[NE_PATH_1DAY] );
              break;
            case FE_PATH_15MIN:
              if ( db.on() ) db.println( "FE PATH 15MIN" );
              showPanel( panes[FE_PATH_15MIN] );
              break;
            case FE_PATH_1DAY:
              if ( db.on() ) db.println( "FE PATH 1DAY" );
              showPanel( panes[FE_PATH_1DAY] );
              break;
            case NE_TCM1_15MIN:
              if ( db.on() ) db.println( "NE TCM1 15MIN" );
              showPanel( panes[NE_TCM1_15MIN] );
              break;
            case NE_TCM1_1DAY:
              if ( db.on() ) db.println( "NE TCM1 1DAY" );
              showPanel( panes[NE_TCM1_1DAY] );
              break;
            case FE_TCM1_15MIN:
              if ( db.on() ) db.println( "FE TCM1 15MIN" );
              showPanel( panes[FE_TCM1_15MIN] );
              break;
            case FE_TCM1_1DAY:
              if ( db.on() ) db.println( "FE TCM1 1DAY" );
              showPanel( panes[FE_TCM1_1DAY] );
              break;
            case NE_TCM2_15MIN:
              if ( db.on() ) db.println( "NE TCM2 15MIN" );
              showPanel( panes[NE_TCM2_15MIN] );
              break;
            case NE_TCM2_1DAY:
              if ( db.on() ) db.println( "NE TCM2 1DAY" );
              showPanel( panes[NE_TCM2_1DAY] );
              break;
            case FE_TCM2_15MIN:
              if ( db.on() ) db.println( "FE TCM2 15MIN" );
              showPanel( panes[FE_TCM2_15MIN] );
              break;
            // The highest index: 12 + 2 + 1 = 15.
            case FE_TCM2_1DAY:
              if ( db.on() ) db.println( "FE TCM2 1DAY" );
              showPanel( panes[FE_TCM2_1DAY] );
              break;
          }
          // The label is set after the switch, so it names the pane that is now showing.
          tableLabel.setText(tableLabelString);
        }
    }
}
