/*
 * Builds a PM threshold view for SONET paths. A row of radio buttons sits above a card panel, and
 * that panel holds up to eight threshold tables, one for each mix of near or far end, 15-minute or
 * one-day period, and STS or VT level. Each mix has an index from 0 to 7 made of three bits (far
 * end 4, VT 2, one day 1), and the button panel computes the same index from its selections.
 * createAndAddPanel builds tables lazily, caches them in panes by that index and adds each as a
 * card under its own name. showPanel saves the outgoing table's column preferences, switches cards
 * and restores the incoming table's. Subclasses supply the STS and VT levels and may disable the
 * VT or far-end choices.
 */
package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.sonet.HoPathPmThresholdsPane;
import sellatix.cms.ui.sonet.LoPathPmThresholdsPane;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

public abstract class Ds123SonetPmThresholdsPane extends AbstractPane {

    /**
     * Line models passed unchanged to every sub-pane this class builds.
     */
    protected InterfaceModel[] models;
    protected SonetThresholdButtonPanel buttonPanel = null;
    protected JPanel tablePanel = null;
    /**
     * Cache of built sub-panes indexed by the 0 to 7 type code; a null slot means that table has
     * not been built yet.
     */
    protected GeneralPmThresholdsPane[] panes = null;
    /**
     * Pane whose card is showing; set only at the end of showPanel, so it stays null until the
     * constructor's first showPanel call completes.
     */
    protected Pane currentPane = null;
    /**
     * Card layout of tablePanel; cards are added and shown under each sub-pane's getName().
     */
    protected CardLayout cl = null;

    /**
     * Names handed to each sub-pane when createAndAddPanel builds it.
     */
    protected static final String FE_VT_1DAY_PANEL = "FE_VT_1DAY";
    protected static final String FE_VT_15MIN_PANEL = "FE_VT_15MIN";
    protected static final String FE_STS_1DAY_PANEL = "FE_STS_1DAY";
    protected static final String FE_STS_15MIN_PANEL = "FE_STS_15MIN";
    protected static final String NE_VT_1DAY_PANEL = "NE_VT_1DAY";
    protected static final String NE_VT_15MIN_PANEL = "NE_VT_15MIN";
    protected static final String NE_STS_1DAY_PANEL = "NE_STS_1DAY";
    protected static final String NE_STS_15MIN_PANEL = "NE_STS_15MIN";

    /**
     * Type codes: bit 4 means far end, bit 2 means VT rather than STS, bit 1 means one day rather
     * than 15 minutes, so FE_VT_1DAY is 4+2+1 = 7 and NE_STS_15MIN is 0. They line up with the
     * masks in SonetThresholdButtonPanel.
     */
    protected static final int FE_VT_1DAY = 7;
    protected static final int FE_VT_15MIN = 6;
    protected static final int FE_STS_1DAY = 5;
    protected static final int FE_STS_15MIN = 4;
    protected static final int NE_VT_1DAY = 3;
    protected static final int NE_VT_15MIN = 2;
    protected static final int NE_STS_1DAY = 1;
    protected static final int NE_STS_15MIN = 0;

    /**
     * The order matters: panes must exist before showPanel caches into it, and initializeLayout
     * must create tablePanel and cl before showPanel adds and shows the first card. The first
     * card, near-end STS 15-minute, matches the buttons' initial selection.
     */
    public Ds123SonetPmThresholdsPane(String name, TabbedView parent, InterfaceModel[] models) {

        super(name, parent);

	if (db.on())
	    db.println("<init>( " + name + ", " + parent.getClass().getName() +
		       ", " + "InterfaceModels[ " + models.length + "] )");

        this.models = models;

        panes = new GeneralPmThresholdsPane [8];

        initializeLayout();

        showPanel( NE_STS_15MIN );

        // currentPane is non-null here because showPanel has just set it.
        TablePropertyMgr.getColumnPrefs( currentPane.getTable(), 
                                         this.getClass().getName() + '_' +
                                         currentPane.getName() );
    }

    protected void initializeLayout () {
        setLayout( new BorderLayout () );
        add( getButtonPanel(), BorderLayout.NORTH );
        add( getTablePanel(), BorderLayout.CENTER ); 
    }

    /**
     * Builds a new button panel on every call and overwrites buttonPanel. Its constructor calls
     * showVts and showFarEnd, so those overrides run while this class is still being constructed.
     */
    protected SonetThresholdButtonPanel getButtonPanel () {
        buttonPanel = 
            new SonetThresholdButtonPanel ();
        return buttonPanel;
    }

    /**
     * Each call replaces tablePanel and cl with new, empty objects, so sub-panes added earlier
     * would not be in the panel that is shown.
     */
    protected JPanel getTablePanel () {
        tablePanel = new JPanel();

        cl = new CardLayout ();
        tablePanel.setLayout( cl );

        tablePanel.setPreferredSize( new Dimension (800, 300) );

        return tablePanel;
    }

    /**
     * Builds the STS table for one end and period, passing getStsLevel() and a final true flag to
     * HoPathPmThresholdsPane.
     */
    protected HoPathPmThresholdsPane getHoPathPmThresholdsPane (String name, 
                                                                eIntervalType integrationPeriod,
                                                                boolean isNe) {
        return new HoPathPmThresholdsPane (name, 
                                           getParentView(), 
                                           models, 
                                           integrationPeriod, 
                                           isNe,
                                           getStsLevel (),
                                           true);
    }

    /**
     * Builds the VT table for one end and period, passing getVtLevel() as its level.
     */
    protected LoPathPmThresholdsPane getLoPathPmThresholdsPane (String name, 
                                                                eIntervalType integrationPeriod,
                                                                boolean isNe) {
        return new LoPathPmThresholdsPane (name, 
                                           getParentView(), 
                                           models, 
                                           integrationPeriod, 
                                           isNe,
                                           getVtLevel ());
    }

    protected abstract int getVtLevel ();

    /**
     * Called from this class's constructor when the first (STS) table is built. At that point
     * subclass field initializers and constructor bodies have not run, so an implementation cannot
     * rely on subclass instance fields.
     */
    protected abstract int getStsLevel ();

    /**
     * Returning false disables the VT button. Like showFarEnd, it is called from the button
     * panel's constructor during this class's construction.
     */
    protected boolean showVts () {
        return true;
    }

    protected boolean showFarEnd () {
        return true;
    }

    /**
     * Returns the cached table for type, or builds, caches and adds it as a card. type must be 0
     * to 7; any other value throws ArrayIndexOutOfBoundsException at the array read.
     */
    protected GeneralPmThresholdsPane createAndAddPanel( int type ) {

        GeneralPmThresholdsPane panel = panes[ type ];

        if (panel == null) {

            // Even codes are 15-minute tables, codes with bit 2 set are VT tables and codes below
            // 4 are near end. For example 5 = 4+1 gives the far-end STS one-day table.
            switch( type ) {
            case FE_VT_1DAY:
                panel = getLoPathPmThresholdsPane( FE_VT_1DAY_PANEL, 
                                                   eIntervalType.INTERVAL_DAY, 
                                                   false  );
                break;
            case FE_VT_15MIN:
                panel = getLoPathPmThresholdsPane( FE_VT_15MIN_PANEL, 
                                                   eIntervalType.INTERVAL_15_MIN, 
                                                   false  );
                break;
            case FE_STS_1DAY:
                panel = getHoPathPmThresholdsPane( FE_STS_1DAY_PANEL, 
                                                   eIntervalType.INTERVAL_DAY, 
                                                   false  );                
                break;
            case FE_STS_15MIN:
                panel = getHoPathPmThresholdsPane( FE_STS_15MIN_PANEL, 
                                                   eIntervalType.INTERVAL_15_MIN, 
                                                   false  );
                break;
            case NE_VT_1DAY:
                panel = getLoPathPmThresholdsPane( NE_VT_1DAY_PANEL, 
                                                   eIntervalType.INTERVAL_DAY, 
                                                   true  );
                break;
            case NE_VT_15MIN:
                panel = getLoPathPmThresholdsPane( NE_VT_15MIN_PANEL, 
                                                   eIntervalType.INTERVAL_15_MIN, 
                                                   true  );
                break;
            case NE_STS_1DAY:
                panel = getHoPathPmThresholdsPane( NE_STS_1DAY_PANEL, 
                                                   eIntervalType.INTERVAL_DAY, 
                                                   true  );
                break;
            case NE_STS_15MIN:
            default:
                panel = getHoPathPmThresholdsPane ( NE_STS_15MIN_PANEL, 
                                                    eIntervalType.INTERVAL_15_MIN, 
                                                    true );
                break;
            }        

            // Cached before adding, so a later call for the same type returns this instance
            // instead of adding a second card.
            panes[type] = panel;

            if (db.on ()) 
                db.println ("adding " + panel);

            tablePanel.add( panel, panel.getName() );
        }

        return panel;
    }

    /**
     * Failures while saving or leaving the old pane, and while entering the new one, are only
     * logged, so the card switch and the currentPane update still happen.
     */
    protected void showPanel( int type ) {

	if (db.on())
	    db.println( "showPanel( " + type + " )" );

        try {
            // Null only on the constructor's call, when there is nothing to save or leave.
            if (currentPane != null) {
                TablePropertyMgr.setColumnPrefs( currentPane.getTable(), 
                                                 this.getClass().getName() + '_' +
                                                 currentPane.getName() );
                currentPane.leavingPage();
            }
        } catch( Exception e ) {
	    if (db.on())
		db.println ("Error in showPanel " + e);
            SDebug.printStackTrace( e );
        }

        // Fetched or created before cl.show, since CardLayout.show does nothing for a name it does
        // not hold.
        Pane newPane = createAndAddPanel( type );

        try {
            newPane.enteringPage();
            TablePropertyMgr.getColumnPrefs( newPane.getTable(), 
                                             this.getClass().getName() + 
                                             newPane.getName() );
        } catch( Exception e ) {
            SDebug.printStackTrace( e );
        }

        cl.show( tablePanel, newPane.getName() );

        // Updated last, so while the new pane's enteringPage runs, currentPane still refers to the
        // old pane.
        currentPane = newPane;
    }

    /**
     * Returns the visible sub-pane's table, or null if no card has been shown.
     */
    public JTable getTable() {
        JTable table = null;
        if (currentPane != null)
            table = currentPane.getTable();
        return table;
    }

    /**
     * Saves the visible table's column preferences, then lets that sub-pane leave; this relies on
     * currentPane having been set by the constructor.
     */
    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs( currentPane.getTable(), 
                                         this.getClass().getName() + '_' +
                                         currentPane.getName() );

        if (currentPane != null)
            currentPane.leavingPage();
    }

    /**
     * Lets the visible sub-pane enter first, then restores its column preferences.
     */
    public void enteringPage() throws Exception {
        if (currentPane != null)
            currentPane.enteringPage();
        TablePropertyMgr.getColumnPrefs( currentPane.getTable(), 
                                         this.getClass().getName() + '_' +
                                         currentPane.getName() );
    }

    /**
     * Only the visible sub-pane is refreshed; cached hidden ones are not touched here.
     */
    public void refresh () throws Exception {
        if (currentPane != null)
            currentPane.refresh ();
    }

    /**
     * Saves preferences for and destroys every table built so far, clearing each slot so the cache
     * is empty before the base class teardown.
     */
    public void destroy () {
        for (int i = 0; i < panes.length; i++) {
            if (panes[i] != null) {
                TablePropertyMgr.setColumnPrefs( panes[i].getTable(), 
                                                 this.getClass().getName() +
                                                 panes[i].getName() );
                panes[i].destroy ();
                panes[i] = null;
            }
        }
        cl = null;
        buttonPanel = null;
        super.destroy ();
    }

    /**
     * Button Panel for Ds123 PM Threshold Panes
     */
    protected class SonetThresholdButtonPanel
        extends PmThresholdButtonPanel {
        public JRadioButton button15Min;
        public JRadioButton button1Day;
        public JRadioButton buttonNE;
        public JRadioButton buttonFE;
        public JRadioButton buttonVt;
        public JRadioButton buttonSts;

        public ButtonGroup periodButtonGroup;
        public ButtonGroup endButtonGroup;
        public ButtonGroup secStsButtonGroup;
        
        /**
         * Bit values of the type codes: FE_MASK is 4, VT_MASK 2 and ONE_DAY_MASK 1, matching the
         * outer constants.
         */
        protected int FE_MASK = 4;
        protected int VT_MASK = 2;
        protected int ONE_DAY_MASK = 1;

        /**
         * The buttons are disabled after initialize, because only then do they exist.
         */
        public SonetThresholdButtonPanel () {

            initialize ();

            if (! showVts ()) {
                buttonVt.setEnabled( false );
            }
            
            if (! showFarEnd ()) {
                buttonFE.setEnabled( false );
            }
        }
        
        /**
         * Builds three two-button groups (end, period, path level), each with one button selected.
         * The initial choices of Near End, 15 Min and STS give mask 0, the same type the outer
         * constructor shows first.
         */
        protected void initialize () {
            // Creating radio buttons
            button15Min = new JRadioButton("15 Min", true);
            button1Day = new JRadioButton("1 Day");
            buttonNE = new JRadioButton("Near End", true);
            buttonFE = new JRadioButton("Far End");
            buttonVt = new JRadioButton("VT");
	    buttonSts = new JRadioButton( "STS", true );
            
            secStsButtonGroup = new ButtonGroup();
            secStsButtonGroup.add( buttonVt );
            secStsButtonGroup.add( buttonSts );
	    
            periodButtonGroup = new ButtonGroup();
            periodButtonGroup.add(button15Min);
            periodButtonGroup.add(button1Day);
        
            endButtonGroup = new ButtonGroup();
            endButtonGroup.add(buttonNE);
            endButtonGroup.add(buttonFE);

            JPanel endPanel = new JPanel ( new BorderLayout () );
            endPanel.add(buttonNE, BorderLayout.NORTH);
            endPanel.add(buttonFE, BorderLayout.SOUTH);

            JPanel periodPanel = new JPanel ( new BorderLayout () );
            periodPanel.add(button15Min, BorderLayout.NORTH);
            periodPanel.add(button1Day, BorderLayout.SOUTH);

            JPanel secStsPanel = new JPanel ( new BorderLayout () );
            secStsPanel.add(buttonSts, BorderLayout.NORTH);
            secStsPanel.add(buttonVt, BorderLayout.SOUTH);

            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(endPanel);
            add(periodPanel);
            add( secStsPanel);
            addShowButton();
            addResetToDefaultButton();
		    setPreferredSize(new Dimension(800,50));
        }

        /**
         * ORs one bit per group. Far End + 1 Day + VT gives 4|1|2 = 7 (FE_VT_1DAY), and Far End +
         * 15 Min + STS gives 4 (FE_STS_15MIN). Selections are compared by model because
         * ButtonGroup.getSelection returns a ButtonModel.
         */
        protected int getUserRadioButtonChoiceMask () {
            int chosenType = 0;
            if (endButtonGroup.getSelection() == buttonFE.getModel()) {
                chosenType |= FE_MASK;
            }
            if (periodButtonGroup.getSelection() == button1Day.getModel()) {
                chosenType |= ONE_DAY_MASK;
            }
            if (secStsButtonGroup.getSelection() == buttonVt.getModel()) {
                chosenType |= VT_MASK;
            }
            return chosenType;
        }

        /**
         * Delegates to the outer pane's cache and card switching.
         */
        protected GeneralPmThresholdsPane getPanel( int type ) {
            return createAndAddPanel( type );
        }

        protected void displayPanel( int type ) {
            showPanel( type );
        }
    } 

    /**
     * Debug output in this class is printed only when db.on() is true.
     */
    private static final SDebug db = new SDebug(
	    "Pane.Ds123SonetPmThresholdsPane");
}
