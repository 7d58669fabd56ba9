/*
 * Switches among up to eight PM-threshold tables, one for each mix of near or far end, 15-minute
 * or one-day interval, and lower-order (VC LO) or higher-order (VC4) path. The radio-button panel
 * turns the user's choices into a mask that equals an index into panes. showPanel creates the
 * table for that index on first use, adds it as a card to tablePanel and shows it. enteringPage,
 * leavingPage and refresh are passed on to whichever table is current, and subclasses supply the
 * VT and STS levels handed to the table constructors.
 */
package sellatix.cms.ui.e13;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.TabbedView;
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

public abstract class E13SdhPmThresholdsPane extends AbstractPane
{
	protected InterfaceModel[] models ;
	protected SdhThresholdButtonPanel buttonPanel = null;
	protected JPanel tablePanel = null;
	protected GeneralPmThresholdsPane[] panes = null;

	protected Pane currentPane = null;
	protected CardLayout cl = null;

	/**
	 * Names given to the created tables; the card key actually used is each table's getName().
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
	 * Indexes into panes, built from the bits FE=4, VT=2 and one day=1 used by
	 * SdhThresholdButtonPanel: far end, VC LO and 1 Day give 4+2+1 = 7 = FE_VT_1DAY, while near
	 * end, VC4 and 15 Min give 0.
	 */
	protected static final int FE_VT_1DAY = 7;
	protected static final int FE_VT_15MIN = 6;
	protected static final int FE_STS_1DAY = 5;
	protected static final int FE_STS_15MIN = 4;
	protected static final int NE_VT_1DAY = 3;
	protected static final int NE_VT_15MIN = 2;
	protected static final int NE_STS_1DAY = 1;
	protected static final int NE_STS_15MIN = 0;

    //-------------------------------------------------------------------
    public E13SdhPmThresholdsPane( String name, TabbedView parentView, 
                                            InterfaceModel[] models )
    {
		super( name, parentView );
        this.models = models ;
        // One slot per index 0 to 7; a slot stays null until its table is first shown.
        panes = new GeneralPmThresholdsPane[ 8 ] ;
        // Layout must come first because showPanel needs tablePanel and cl. The first table shown
        // is near-end VC LO 15-minute, mask 2, which matches the buttons' default selections.
        initializeLayout();
        showPanel( NE_VT_15MIN );
    }

	protected void initializeLayout()
	{
		setLayout( new BorderLayout() );
		add( getButtonPanel(), BorderLayout.NORTH );
		add( getTablePanel(), BorderLayout.CENTER );
	}
	
	protected SdhThresholdButtonPanel getButtonPanel() {
        buttonPanel = new SdhThresholdButtonPanel();
        return buttonPanel;
	}
	
	protected JPanel getTablePanel() {
		tablePanel = new JPanel();
        cl = new CardLayout();
        tablePanel.setLayout( cl );
        tablePanel.setPreferredSize( new Dimension( 800, 300 ) );
		return tablePanel;
	}
	
	//-------------------------------------------------------------------
	protected HoPathPmThresholdsPane getHoPathPmThresholdsPane( 
			String name, eIntervalType interval, boolean nearEnd ) {
		// Higher-order tables receive getStsLevel() and lower-order ones getVtLevel(), both read
		// at the moment the table is created.
		return new HoPathPmThresholdsPane( name, getParentView(), models, 
								interval, nearEnd, getStsLevel(), true );
	}
	
	protected LoPathPmThresholdsPane getLoPathPmThresholdsPane( 
			String name, eIntervalType interval, boolean nearEnd ) {
		return new LoPathPmThresholdsPane( name, getParentView(), models, 
									interval, nearEnd, getVtLevel() );
	}
	
	protected abstract int getVtLevel();
	
	protected abstract int getStsLevel();
	
	/**
	 * Hooks read once by SdhThresholdButtonPanel's constructor: returning false here disables the
	 * VC LO button, and showFarEnd below does the same for Far End.
	 */
	protected boolean showVts() {
		return true;
	}
	
	protected boolean showFarEnd() {
		return true;
	}
	
	//-------------------------------------------------------------------
	protected GeneralPmThresholdsPane createAndAddPanel( int type ) {
		// Returns the cached table for type or builds it. type must be 0 to 7, since panes[type]
		// is read before the switch and any other value throws ArrayIndexOutOfBoundsException.
		GeneralPmThresholdsPane panel = panes[ type ];
		if( panel == null ) {
			// VT indexes (2, 3, 6, 7) build lower-order panes and STS indexes (0, 1, 4, 5) build
			// higher-order ones; bit 4 clears nearEnd and bit 1 selects INTERVAL_DAY.
			switch( type ) {
				case NE_VT_15MIN:
					panel = getLoPathPmThresholdsPane( 
								NE_VT_15MIN_PANEL, 
								eIntervalType.INTERVAL_15_MIN, true );
					break;
					
				case NE_VT_1DAY:
					panel = getLoPathPmThresholdsPane( 
								NE_VT_1DAY_PANEL, 
								eIntervalType.INTERVAL_DAY, true );
					break;
					
				case NE_STS_1DAY:
					panel = getHoPathPmThresholdsPane( 	
								NE_STS_1DAY_PANEL, 
								eIntervalType.INTERVAL_DAY, true );
					break;
						
				case FE_STS_15MIN:
					panel = getHoPathPmThresholdsPane( 
								FE_STS_15MIN_PANEL, 
								eIntervalType.INTERVAL_15_MIN, false );
					break;
					
				case FE_STS_1DAY:
					panel = getHoPathPmThresholdsPane( 
								FE_STS_1DAY_PANEL, 
								eIntervalType.INTERVAL_DAY, false );
					break;

				case FE_VT_15MIN:
					panel = getLoPathPmThresholdsPane( 
								FE_VT_15MIN_PANEL, 
								eIntervalType.INTERVAL_15_MIN,false );
					break;
					
				case FE_VT_1DAY:
					panel = getLoPathPmThresholdsPane( 
								FE_VT_1DAY_PANEL, 
								eIntervalType.INTERVAL_DAY, false );
					break;
						
				case NE_STS_15MIN:
				// Every index 0 to 7 has its own case and other values fail at the array read, so
				// this default is never reached in practice.
				default:
					panel = getHoPathPmThresholdsPane( 
								NE_STS_15MIN_PANEL, 
								eIntervalType.INTERVAL_15_MIN, true );
					break;
			}
			
			// Caching the table before adding it means it is added to tablePanel once, however
			// often its index is shown again.
			panes[ type ] = panel;
			tablePanel.add( panel, panel.getName() );
		}
		
		return panel;
	}

    protected void showPanel( int type ) {

		// Errors from the old table's leavingPage are logged only when debugging is on, and they
		// do not stop the switch.
		try {
			if( currentPane != null ) {
				currentPane.leavingPage() ;
			}
		}
		catch( Exception e ) {
			if( db.on() ) {
				db.println( "Error in leavingPage" );
				db.printStackTrace( e );
			}
		}
			
		// Creates the table on first use, so its card exists before cl.show looks it up; an
		// enteringPage failure below is logged at finest level and the card is still shown.
		Pane newPane = createAndAddPanel( type );

		try {
			newPane.enteringPage() ;
		}
		catch( Exception e ) {
			db.finest( "Exception in showPanel() " + e ) ;
		}
		
		cl.show( tablePanel, newPane.getName() );
		// currentPane changes last, so showing the same index again calls leavingPage and then
		// enteringPage on the same table.
		currentPane = newPane;
    }
    
    //-------------------------------------------------------------------
    public JTable getTable() {
    	JTable table = null;
    	if( currentPane != null ) {
    		table = currentPane.getTable();
    	}
    	return table;
    }
    
    //-------------------------------------------------------------------
	public void leavingPage() throws Exception {
		// Forwarded only to the current table; hidden cached tables get no leavingPage,
		// enteringPage or refresh.
		if( currentPane != null ) {
			currentPane.leavingPage() ;
		}
	}


	//-------------------------------------------------------------------
	public void enteringPage() throws Exception {
		if( currentPane != null ) {
			currentPane.enteringPage() ;
		}
	}
	
	//-------------------------------------------------------------------
	public void refresh() throws Exception {
		if( currentPane != null ) {
			currentPane.refresh() ;
		}
	}
	
	//-------------------------------------------------------------------
	public void destroy() {
		// Destroys each table built so far and clears its slot, then drops the layout and buttons
		// before the superclass teardown.
		for( int i = 0; i < panes.length; i++ ) {
			if( panes[ i ] != null ) {
				panes[ i ].destroy();
				panes[ i ] = null;
			}
		}
		
		cl = null;
		buttonPanel = null;
		
		super.destroy() ;
	}

	//--------------------------------------------------------------------
    protected class SdhThresholdButtonPanel extends PmThresholdButtonPanel
	{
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
	     * Bit values that make up the choice mask; they must stay in step with the outer pane's
	     * index constants.
	     */
	    protected int FE_MASK = 4;
	    protected int VT_MASK = 2;
	    protected int ONE_DAY_MASK = 1;
        
        public SdhThresholdButtonPanel() {
			initialize();
			
			if( !showVts() ) {
				buttonVt.setEnabled( false );
			}
			
			if( !showFarEnd() ) {
				buttonFE.setEnabled( false );
			}
        }

		protected void initialize()
		{
			button15Min = new JRadioButton("15 Min", true);
			button1Day = new JRadioButton("1 Day");
			buttonNE = new JRadioButton("Near End", true);
			buttonFE = new JRadioButton("Far End");
			buttonVt = new JRadioButton("VC LO", true);
			buttonSts = new JRadioButton("VC4");

			// Three groups keep each pair exclusive: VC LO or VC4, 15 Min or 1 Day, and Near End
			// or Far End.
			secStsButtonGroup = new ButtonGroup();
			secStsButtonGroup.add(buttonVt);
			secStsButtonGroup.add(buttonSts);

			periodButtonGroup = new ButtonGroup();
			periodButtonGroup.add(button15Min);
			periodButtonGroup.add(button1Day);

			endButtonGroup = new ButtonGroup();
			endButtonGroup.add(buttonNE);
			endButtonGroup.add(buttonFE);

			JPanel endPanel = new JPanel( new BorderLayout() );
			endPanel.add( buttonNE, BorderLayout.NORTH );
			endPanel.add( buttonFE, BorderLayout.SOUTH );

			JPanel periodPanel = new JPanel( new BorderLayout() );
			periodPanel.add( button15Min, BorderLayout.NORTH );
			periodPanel.add( button1Day, BorderLayout.SOUTH );
			
			JPanel secStsPanel = new JPanel( new BorderLayout() );
			secStsPanel.add( buttonVt, BorderLayout.NORTH );
			secStsPanel.add( buttonSts, BorderLayout.SOUTH );

			// Columns run left to right as end, period and path level, followed by the inherited
			// show and reset-to-default buttons.
			setLayout( new FlowLayout( FlowLayout.LEFT ) );
			add( endPanel );
			add( periodPanel );
			add( secStsPanel );
			addShowButton();
			addResetToDefaultButton();

			setPreferredSize( new Dimension( 800, 50 ) );
		}
		
		protected int getUserRadioButtonChoiceMask() {
			// Worked example: Far End, 15 Min and VC4 set only FE_MASK, giving mask 4, which is
			// FE_STS_15MIN; the 15 Min and VC4 choices add no bits.
			int mask = 0;
			//end button
			if( endButtonGroup.getSelection() == buttonFE.getModel() ) {
				mask |= FE_MASK;
			}
			
			//period button
			if( periodButtonGroup.getSelection() == button1Day.getModel() ) {
				mask |= ONE_DAY_MASK;
			}

			//secondary sts button
			if( secStsButtonGroup.getSelection() == buttonVt.getModel() ) {
				mask |= VT_MASK;
			}

			return mask;
		}
		
		/**
		 * Both hooks hand the mask straight to the outer pane, relying on mask values matching
		 * panes indexes.
		 */
		protected GeneralPmThresholdsPane getPanel( int choiceMask ) {
			return createAndAddPanel( choiceMask );
		}
		
		protected void displayPanel( int choiceMask ) {
			showPanel( choiceMask );
		}
	}

    //--------------------------------------------------------------------
	private final static SDebug db = new SDebug("Pane.E13SdhPmThresholdsPane");
}
