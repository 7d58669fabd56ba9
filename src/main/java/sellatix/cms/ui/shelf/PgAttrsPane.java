/*
 * Builds and drives a Swing form for defining a protection group on a shelf or node: a name, a
 * protection type, one protect entity, and working entities moved between an available list and a
 * working list. Choosing a type in protTypeCB runs actionPerformed, which sets card or port
 * wording, the working-entity limit and the switching and revertive defaults, then refills
 * protectCB through resetProtectCB. Choosing a protect entity refills both lists through
 * resetListModels and may generate the name. Both lists use SortableEntityListModel, kept in
 * EntityComparator order, and the >> and << buttons or a double click move selected rows through
 * moveMainEntities. The fields protType, protectEntity, maxMainEntities and autoSetName carry
 * state between these handlers, and onValidate checks the result.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmPortModel;
import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RanSvcModuleModel;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.EntityComparator;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.RevertiveBehaviorPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.GridPanel;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Set;

import javax.swing.AbstractListModel;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Protection group attributes pane
 */
public class PgAttrsPane extends NodeProvPane
	implements ActionListener, DocumentListener, ListSelectionListener
{
	// user input field timer values
	public static final String[] rgTimerStrings = 
									 new String[] {"0",    "0.05", "0.1", "0.5", 
																 "1",    "2",    "3",   
																 "4",    "5",    "6",
																 "7",    "8",    "9",   
																 "10"              };

	/**
	 * These arrays, like rgTimerStrings, are indexed rather than searched:
	 * helpPerformOptimizedOnePlusOneAction passes node default values to setSelectedIndex, so a
	 * verification default of 1 selects "1", and a default of 2 or more throws, which that method
	 * catches.
	 */
	public static final String[] vgTimerStrings = 
									 new String[] {"0.5",   "1" };

	/**
	 * Detection guard defaults from 0 to 8 map onto these nine entries; for example a default of 3
	 * selects "0.5".
	 */
	public static final String[] dgTimerStrings = 
									 new String[] {"0",    "0.05", "0.1", "0.5", 
																 "1",    "2",    "3",    
																 "4",    "5"  };

	/**
	 * SHELF when the scope model is an IChassisModel and NODE otherwise; the constructor sets it
	 * and initProtTypeCB reads it to limit the offered types.
	 */
	protected enum Scope {NODE, SHELF};
	protected EleNodeShelfModel scopeModel;
	protected Scope scope;
	
	protected FixedLengthField nameTF;
	protected JComboBox protTypeCB;
	protected JComboBox protectCB;
	/**
	 * Both lists use the inner sorted model, so moveMainEntities can cast either JList's model and
	 * insert rows in order.
	 */
	protected SortableEntityListModel availListModel;
	protected SortableEntityListModel mainListModel;
	private JList availList;
	protected JList mainList;
	private JButton toMainPB;
	private JButton fromMainPB;
	protected JCheckBox bidirCB;
	protected RevertiveBehaviorPanel rbPanel;
	/**
	 * These four combos sit on the optimized 1+1 card of bottomPanel, while rbPanel covers
	 * reversion on the other card.
	 */
	protected JComboBox reversionTimer;
	protected JComboBox vgTimer;
	protected JComboBox dgTimer;
	protected JComboBox rgTimer;

	/**
	 * Fetched from scopeModel the first time resetProtectCB or resetListModels needs it, then
	 * reused.
	 */
	protected EntityTableModel entityTableModel = null;
	protected EntityCellRenderer entityCellRenderer = new EntityCellRenderer("shelf ");

	// protection types
	static final int ONE_FOR_ONE = 0;    // 1:1 (card)
	static final int ONE_FOR_N = 1;      // 1:N (card)
	static final int ONE_PLUS_ONE = 2;   // 1+1
	static final int OPT_ONE_PLUS_ONE = 3;   // 1+1 Optimized Port
	static final int Y_CABLE = 4;        // Y Cable
	static final int SPLITTER = 5;       // Splitter
	static final int L2_ONE_PLUS_ONE = 6;// L2 1+1
	/**
	 * Each constant above is also the index of its label in protTypeStrings, and MAX_PROT_TYPES
	 * equals that array's length, so actionPerformed recovers protType by searching for the
	 * selected label.
	 */
	static final int MAX_PROT_TYPES = 7;
	/**
	 * Card names under which bottomPanel's CardLayout holds its two panels.
	 */
	static final String OPT_ONE_PLUS_ONE_CARD = "OPT_ONE_PLUS_ONE_CARD";
	static final String NON_OPT_ONE_PLUS_ONE_CARD = "NON_OPT_ONE_PLUS_ONE_CARD";

	/** Longest name to be rendered by entity list cell renderer */
	private static final String LONGEST_PORT_NAME =
																 "slot 14 (ASAP_4), port 4-4-1 (OC48)";
		
	/**
	 * Order must follow the constants; for example protTypeStrings[OPT_ONE_PLUS_ONE] is "1+1
	 * Optimized (port)".
	 */
	static final String[] protTypeStrings =
	{
		"1:1 (card)",
		"1:N (card)",
		"1+1 (port)",
		"1+1 Optimized (port)",
		"Y Cable (port)",
		"Splitter (port)",
		"L2 1+1 (port)"
	};

	/**
	 * Index of the current type in protTypeStrings, or -1 after actionPerformed fails to match the
	 * selected label.
	 */
	int protType;
	/**
	 * Current protect entity; null until one is chosen, or when resetProtectCB cannot reselect it
	 * in a new list.
	 */
	EntityModel protectEntity;
	boolean autoSetName = true; // false if user manually sets name

	static final String[] entNames =  new String[] {"card", "port"};
	static final String[] entNamesCap = new String[] {"Card", "Port"};
	// make it easier to switch from "card" to "port" and vice-versa
	static final int CARD_INDEX = 0;
	static final int PORT_INDEX = 1;

	/**
	 * Upper bound on the working list, enforced by moveMainEntities and by valueChanged for the >>
	 * button: 1 for most types, 5 for 1:N, or 7 or 9 for the protect card equipment types handled
	 * in actionPerformed.
	 */
	int maxMainEntities;
	int entNameIndex;
	JLabel protLB;
	JPanel availPanel;
	JPanel mainPanel;

	/**
	 * NON_OPT_ONE_PLUS_ONE_CARD holds the bidirectional box and rbPanel; OPT_ONE_PLUS_ONE_CARD
	 * holds the four timer combos; actionPerformed shows one of them per type.
	 */
	private CardLayout bottomPanelLayout;
	private JPanel bottomPanel;
	
	/**
	 * Constructor requires title and card model
	 */
	protected PgAttrsPane( String title, EleNodeShelfModel scopeModel,
												 TabbedView tv )
	{
		super( title, scopeModel, tv );
		db.fine( "<init>: start" );
		this.scopeModel = scopeModel;
		if( scopeModel instanceof IChassisModel )
			this.scope = Scope.SHELF;
		else {
			this.scope = Scope.NODE;
		}
		// Must come after the scope assignment, because createAttrsPanel calls initProtTypeCB,
		// which reads scope to decide which types to offer.
		add( createAttrsPanel(), BorderLayout.CENTER );
		db.fine( "<init>: finish" );
	}

	/**
	 * Returns true
	 */
	@Override
	public boolean hasSubTabs() { return true; }

	/**
	 * Creates a BorderLayout panel containing an attribute panel
	 */
	private JPanel createAttrsPanel()
	{
		JPanel rootPanel = new JPanel( new BorderLayout( 0, 0 ) );
		// Two rows: name and type on top, protect entity below.
		JPanel topPanel = new JPanel( new GridLayout( 2, 1, 5, 5 ) );
		// Type and Name lables have fixed widths
		Dimension labelSize = new Dimension( 100, 20 );
		JPanel nameRow = createHorizontalPanel( null );
		JLabel nameLB = new JLabel( "Name: " );
		nameLB.setPreferredSize( labelSize );
		nameLB.setMinimumSize( labelSize );
		nameTF = new FixedLengthField( 32 );
		nameTF.getDocument().addDocumentListener( this );
		nameRow.add( Box.createHorizontalStrut( 5 ) );
		nameRow.add( nameLB );
		nameRow.add( nameTF );
		nameRow.add( Box.createHorizontalStrut( 5 ) );
		// Creates and fills protTypeCB so it exists before it is placed on the name row.
		initProtTypeCB();
		nameRow.add( new JLabel( "Type: " ) );
		nameRow.add( protTypeCB );
		topPanel.add( nameRow );
		JPanel protRow = createHorizontalPanel( null );
		protRow.add( Box.createHorizontalStrut( 5 ) );
		protRow.add( protLB = new JLabel( "Protect Entity: " ) );
		protLB.setPreferredSize( labelSize );
		protLB.setMinimumSize( labelSize );
		protRow.add( protectCB = new JComboBox() );
		protectCB.setRenderer( this.entityCellRenderer );
		// Selecting a protect entity runs the protectCB branch of actionPerformed, which refills
		// the lists and may rename the group.
		protectCB.addActionListener( this );
		topPanel.add( protRow );
		rootPanel.add( topPanel,BorderLayout.NORTH );
		JPanel centerPanel = createHorizontalPanel( null );
		availPanel = createVerticalPanel( "Available Entities" );
		availListModel = new SortableEntityListModel();
		availList = new JList( availListModel );
		availList.setName( "Available Entities" );
		availPanel.add( new UScrollPane( availList ) );
		// Set AvailList preferences
		availList.setCellRenderer( entityCellRenderer );
		// With a prototype, the list sizes its cells from this string instead of measuring each
		// entity, so its width stays fixed as rows come and go.
		availList.setPrototypeCellValue( LONGEST_PORT_NAME );
		availList.setVisibleRowCount( 5 );
		availList.addListSelectionListener( this );
		// A double click moves the selected rows the same way the >> button does.
		availList.addMouseListener( new MouseAdapter() {
				public void mouseClicked( MouseEvent me ) {
					if( me.getClickCount() == 2 ) {
						moveMainEntities( availList,mainList );
						// moveMainEntities clears the selection, so the button has nothing left to
						// move until a new row is picked.
						toMainPB.setEnabled( false );
					}
				}
		} );
		centerPanel.add( availPanel );
		JPanel buttonPanel = createVerticalPanel( null );
		buttonPanel.add( Box.createVerticalGlue() );
		buttonPanel.add( toMainPB = new JButton( ">>" ) );
		toMainPB.addActionListener( this );
		buttonPanel.add( Box.createVerticalGlue() );
		buttonPanel.add( fromMainPB = new JButton( "<<" ) );
		fromMainPB.addActionListener( this );
		buttonPanel.add( Box.createVerticalGlue() );
		centerPanel.add( buttonPanel );
		mainPanel = createVerticalPanel( "Working Entities" );
		mainListModel = new SortableEntityListModel();
		mainList = new JList( mainListModel );
		mainList.setName( "Working Entities" );
		mainPanel.add( new UScrollPane( mainList ) );
		// Prevent list resize on add/remove
		mainList.setPrototypeCellValue( LONGEST_PORT_NAME );
		mainList.setCellRenderer( entityCellRenderer );
		mainList.setVisibleRowCount( 5 );
		mainList.addListSelectionListener( this );
		mainList.addMouseListener( new MouseAdapter() {
				public void mouseClicked( MouseEvent me ) {
					if( me.getClickCount() == 2 ) {
						moveMainEntities( mainList,availList );
						fromMainPB.setEnabled( false );
					}
				}
		} );
		centerPanel.add( mainPanel );
		rootPanel.add( centerPanel,BorderLayout.CENTER );
		// these buttons will be disabled unless needed
		enableToFromButtons();
		bottomPanel = new JPanel();
		bottomPanel.setLayout( bottomPanelLayout = new CardLayout() );
		JPanel onePlusOnePanel = new JPanel( new GridLayout( 2, 1, 5, 0 ) );
		JPanel checkBoxPanel = createHorizontalPanel( null );
		checkBoxPanel.add( Box.createHorizontalStrut( 5 ) );
		checkBoxPanel.add( bidirCB = new JCheckBox( "Bidirectional switching" ) );
		// will be enabled at appropriate time
		bidirCB.setEnabled( false );
		bidirCB.addActionListener( this );
		onePlusOnePanel.add( checkBoxPanel );
		// rbPanel receives this pane, presumably to report its own changes back to it.
		onePlusOnePanel.add( rbPanel = new RevertiveBehaviorPanel( this ) );
		bottomPanel.add( onePlusOnePanel, NON_OPT_ONE_PLUS_ONE_CARD );
		JPanel optOnePlusOnePanel = new JPanel( new GridLayout( 1, 2, 5, 5 ) );
		GridPanel timersPanel = new GridPanel( 10, 10 );
		// The initial selection is whatever RevertiveBehaviorPanel.getReversionTime returns for
		// 300.
		reversionTimer = new UComboBox( RevertiveBehaviorPanel.reversionTimes,
																		50 );
		reversionTimer.addActionListener( this );
		reversionTimer.setSelectedItem(
				RevertiveBehaviorPanel.getReversionTime( 300 ) );
		timersPanel.addRow( "Reversion time (min):", reversionTimer );
		rgTimer = new UComboBox( rgTimerStrings, 50 );
		rgTimer.addActionListener( this );
		timersPanel.addRow( "Recovery guard time (sec):", rgTimer );
		optOnePlusOnePanel.add( timersPanel );
		GridPanel timersPanel2 = new GridPanel( 10, 10 );
		vgTimer = new UComboBox( vgTimerStrings, 50 );
		vgTimer.addActionListener( this );
		timersPanel2.addRow( "Verification guard time (sec):", vgTimer );
		dgTimer = new UComboBox( dgTimerStrings, 50 );
		dgTimer.addActionListener( this );
		timersPanel2.addRow( "Detection guard time (sec):", dgTimer );
		optOnePlusOnePanel.add( timersPanel2 );
		bottomPanel.add( optOnePlusOnePanel, OPT_ONE_PLUS_ONE_CARD );
		rootPanel.add( bottomPanel, BorderLayout.SOUTH );
		return rootPanel;
	}

	/**
	 * Moves entities from the <i>from</i> list to the <i>to</i> list.
	 * The source will be one of the Working or Available entity lists; the
	 * destination will be the other.
	 */
	private void moveMainEntities( JList fromList, JList toList )
	{
		// The casts hold because both JLists were built on SortableEntityListModel.
		SortableEntityListModel fromModel =
									(SortableEntityListModel)fromList.getModel();
		SortableEntityListModel toModel =
										  (SortableEntityListModel)toList.getModel();
		ListSelectionModel lsm = fromList.getSelectionModel();
		// the index only advances past unselected rows; a moved row shifts the rest up
		for( int i = lsm.getMinSelectionIndex();
				 i <= lsm.getMaxSelectionIndex(); ) {
			if( ! lsm.isSelectedIndex( i ) ) {
				i++;
				continue;
			}
			// don't allow more than maxMainEntities in the working list
			if( toList == mainList &&
				mainListModel.getSize() >= maxMainEntities ) {
				if( db.on() )
					db.println(
						"already >= " + maxMainEntities + " main entities" );
				// Stopping here leaves the remaining selected rows in place; for example with
				// maxMainEntities 1 and one working entity already present, nothing moves, and the
				// selection is then cleared.
				break;
			}
			// The pane becomes dirty only when a row actually moves.
			setDirty();
			toModel.addElement( fromModel.getElementAt( i ) );
			fromModel.removeElementAt( i );
		}
		// Clearing afterwards keeps the buttons that the callers disable off until the user
		// selects again.
		lsm.clearSelection();
	}

	/**
	 * Updates the "Protect entity" list box to contain the available entities.
	 */
	private void resetProtectCB()
	{
		DefaultComboBoxModel cbm = null;
		if( entityTableModel == null ) {
			entityTableModel = scopeModel.getEntityTableModel();
		}
		// Card types ask for modules suited to the card protection type. Each port type asks the
		// entity table for its own kind of free port, and standard and optimized 1+1 differ only
		// in the eOnePlusOneType passed.
		switch( protType ) {
			case ONE_FOR_ONE:
			case ONE_FOR_N:
				cbm = new DefaultComboBoxModel( 
							entityTableModel.getAvailableProtectModules(
								scopeModel.getChassisModel(),
								getProtectionType() ) );
				break;
			case ONE_PLUS_ONE:
				cbm = new DefaultComboBoxModel(
								entityTableModel.getAvailableOnePlusOnePorts(
									scopeModel.getChassisModel(),
									eOnePlusOneType.ONEPLUSONE_STANDARD ) );
				break;
			case OPT_ONE_PLUS_ONE:
				cbm = new DefaultComboBoxModel(
								entityTableModel.getAvailableOnePlusOnePorts(
									scopeModel.getChassisModel(),
									eOnePlusOneType.ONEPLUSONE_OPTIMIZED ) );
				break;
			case Y_CABLE:
				cbm = new DefaultComboBoxModel(
								entityTableModel.getAvailableYCablePorts(
									scopeModel.getChassisModel() ) );
				break;
			case SPLITTER:
				cbm = new DefaultComboBoxModel(
								entityTableModel.getAvailableSplitterPorts(
									scopeModel.getChassisModel() ) );
					break;
			case L2_ONE_PLUS_ONE:
				cbm = new DefaultComboBoxModel(
								entityTableModel.getAvailableL2OnePlusOnePorts(
									scopeModel.getChassisModel() ) );
					break;
		}
		protectCB.setModel( cbm );
		// Clearing first matters: a non-empty DefaultComboBoxModel starts with its first element
		// selected, and a non-editable JComboBox ignores an item that is not in its list. So if
		// the old protectEntity is absent, the selection stays null instead of becoming the first
		// entry.
		protectCB.setSelectedItem( null );
		protectCB.setSelectedItem( protectEntity );
		// Each successful setSelectedItem above also fires the protectCB branch of
		// actionPerformed; protectEntity is reread here in any case.
		protectEntity = (EntityModel)protectCB.getSelectedItem();
		rbPanel.updateReversionTimes( protectEntity );
		// Ends with both lists disabled, and through setListsEnabled both move buttons off.
		setListsEnabled( false );
	}

	/**
	 * Removes and re-initializes the Main & Available list box entities
	 */
	private void resetListModels()
	{
		if( db.on() )
			db.println( "resetListModels: protectEntity = " + protectEntity );
		// With no protect entity there is nothing to match against, so both lists are emptied and
		// disabled.
		if( protectEntity == null ) {
			availListModel.removeAllElements();
			mainListModel.removeAllElements();
			setListsEnabled( false );
			return;
		}
		EntityModel[] availEntities = new EntityModel[0];
		if( entityTableModel == null ) {
			entityTableModel = scopeModel.getEntityTableModel();
		}
		Set compatibleEntitySet;
		switch( protType ) {
			case ONE_FOR_ONE:
			case ONE_FOR_N:
				// For card types the protect combo was filled with modules, which is why the cast
				// to ModuleModel holds here.
				availEntities = 
					(EntityModel[])entityTableModel.getCompatibleMainModules( 
						(ModuleModel)protectEntity, getProtectionType() );
				break;
			case ONE_PLUS_ONE:
			case OPT_ONE_PLUS_ONE:
			case Y_CABLE:
			case SPLITTER:
			case L2_ONE_PLUS_ONE:
				try {
					// Port types look up the protect entity's element model and ask for the
					// compatible set that matches the type; standard and optimized 1+1 share one
					// query.
					ElementModelsDelegate emsDelegate =
															scopeModel.getElementModels();
					ElementModel em =
											 emsDelegate.getElementModel( protectEntity );
					if( protType == ONE_PLUS_ONE ||
						protType == OPT_ONE_PLUS_ONE ) {
						compatibleEntitySet =
											emsDelegate.getOnePlusOneCompatibleEntities( em );
					} else if( protType == SPLITTER ) {
						compatibleEntitySet =
											  emsDelegate.getSplitterCompatibleEntities( em );
					} else if( protType == L2_ONE_PLUS_ONE ) {
						compatibleEntitySet =
													 emsDelegate.getL2OnePlusOneCompatibleEntities( em );
					} else { // Y_CABLE
						compatibleEntitySet =
										emsDelegate.getYCableCompatibleEntities( em );
					}
					availEntities = (EntityModel[])compatibleEntitySet.toArray( new EntityModel[0] );
				} catch( AbstractCmsNoSuchElementException anse ) {
					db.finer(
						"AbstractCmsNoSuchElementException in resetListModels() "
						+ anse );
				}
				break;
		}
		// The working list is cleared too, so picking a new protect entity discards previously
		// chosen working entities.
		mainListModel.removeAllElements();
		availListModel.removeAllElements();
		for( int i = 0; i < availEntities.length; i++ ) {
			if( ! mainListModel.contains( availEntities[i] ) ) {
				// addElement places each entity in sorted order and drops any that compares equal
				// to one already present.
				availListModel.addElement( availEntities[i] );
			}
		}
		setListsEnabled( true );
	}

	/** List model whose elements are always sorted */
	public class SortableEntityListModel extends AbstractListModel
	{
		/**
		 * Kept in EntityComparator order by addElement; the removal methods keep that order
		 * because they only delete entries.
		 */
		ArrayList theList = new ArrayList();

		public Object getElementAt( int index )
		{
			return theList.get( index );
		}

		public int getSize()
		{
			return theList.size();
		}

		/**
		 * Linear insertion sort that ignores null: it walks until the first existing entry that
		 * compares greater and inserts there. With existing [A, C], adding B stops at C and
		 * inserts at index 1; adding C again returns without change.
		 */
		public void addElement( Object element )
		{
			int insertionIndex = 0;
			EntityModel model = (EntityModel)element;
			if( model != null ) {
				entityCellRenderer.getString( model, "slot " );
				synchronized( theList ) {
					for( int i = 0; i < theList.size(); i++ ) {
						EntityModel existingModel = (EntityModel)theList.get( i );
						EntityComparator comparator =
												new EntityComparator();
						if( comparator.compare( model, existingModel ) < 0 ) {
							break;
						} else if( comparator.compare( model, existingModel )
										== 0 ) {
							// already in list, so don't add it
							return;
						}
						insertionIndex++;
					}
					// Goes through add so the intervalAdded event tells the JList which row
					// appeared.
					add( insertionIndex, element );
				}
			}
		}

		public boolean contains( Object elt )
		{
			return theList.contains( elt );
		}

		private void add( int index, Object newElement )
		{
			theList.add( index, newElement );
			fireIntervalAdded( this, index, index );
		}

		public void remove( Object element )
		{
			// The index is taken before removal so the event reports the element's original
			// position; an absent element fires no event.
			int index = theList.indexOf( element );
			theList.remove( element );
			if( index >= 0 ) {
				fireIntervalRemoved( this, index, index );
			}
		}

		public void removeElementAt( int index )
		{
			theList.remove( index );
			fireIntervalRemoved( this, index, index );
		}

		public void removeAllElements()
		{
			// size holds the last index, -1 when already empty, in which case no event fires;
			// three elements report removal of rows 0 to 2.
			int size = theList.size() - 1;
			theList.clear();
			if( size >= 0 ) {
				fireIntervalRemoved( this, 0, size );
			}
		}

		public void copyInto( Object[] a )
		{
			// a must have at least getSize() slots, or ArrayIndexOutOfBoundsException is thrown.
			synchronized( theList ) {
				for( int j = 0; j < theList.size(); j++ ) {
					a[j] = theList.get( j );
				}
			}
		}
	} // end of class SortableEntityListModel

	protected void setListsEnabled( boolean b )
	{
		if( db.on() )
			db.println( "setListsEnabled " + b );
		availList.setEnabled( b );
		mainList.setEnabled( b );
		// The buttons depend on the lists' enabled state, so they are re-evaluated on every
		// change.
		enableToFromButtons();
	}

	protected void enableToFromButtons()
	{
		// A button is on only when its source list exists, is enabled, has rows and has a
		// selection. This check does not consult maxMainEntities, but moveMainEntities still stops
		// at that limit.
		boolean b = availList != null &&
								availList.getModel() != null &&
								availList.isEnabled() &&
								availList.getModel().getSize() > 0 &&
								availList.isSelectionEmpty() == false;
		toMainPB.setEnabled( b );
		b = mainList != null &&
			mainList.getModel() != null &&
			mainList.isEnabled() &&
			mainList.getModel().getSize() > 0 &&
			mainList.isSelectionEmpty() == false;
		fromMainPB.setEnabled( b );
	}

	/**
	 * Performs input validation on the panel fields.
	 * @return true if all fields have valid input; otherwise false
	 */
	@Override
	public boolean onValidate()
	{
		// Any exception from validateFields, including one from rbPanel.validate, is printed with
		// its stack trace and reported with the generic EMC.EID_VALIDATION_ERROR message, not its
		// own text.
		try {
			validateFields();
		} catch( Exception e ) {
			SDebug.printStackTrace( e );
			ErrorMsg.displayError( this, EMC.EID_VALIDATION_ERROR );
			return false;
		}
		return true;
	}

	/**
	 * Performs input validation on the panel fields.  An exception is thrown
	 * if any of the fields are invalid.
	 */
	protected void validateFields() throws Exception
	{
		if( nameTF.getText().length() == 0 ) {
			throw new Exception( "The protection group must have a name." );
		}
		// 32 matches the FixedLengthField width and the auto-name truncation limit in
		// actionPerformed.
		if( nameTF.getText().length() > 32 ) {
			throw new Exception( "The protection group name is too long." +
				"  The maximum length is 32 characters." );
		}
		if( protTypeCB.getSelectedItem() == null ) {
			throw new Exception( "The protection group must have a type." );
		}
		// Wording follows entNameIndex, so a card type reads "must have a protect card." and a
		// port type "protect port.".
		if( protectCB.getSelectedItem() == null ) {
			throw new Exception( "The protection group must have a protect " +
				entNames[entNameIndex] + "." );
		}
		if( mainListModel.getSize() == 0 ) {
			throw new Exception( "The protection group must have working " +
				entNames[entNameIndex] + "(s)." );
		}
		rbPanel.validate();
	}

	/**
	 * Returns the protection type for the current selection.
	 */
	protected eProtectionType getProtectionType()
	{
		// Only the two card types have their own eProtectionType; every port type and -1 map to
		// NOT_PROTECTED. Callers pass the result only from their card branches.
		switch( protType ) {
			case ONE_FOR_ONE:
				return eProtectionType.ONE_FOR_ONE;
			case ONE_FOR_N:
				return eProtectionType.ONE_FOR_N;
			case ONE_PLUS_ONE:
			case Y_CABLE:
			case SPLITTER:
			case L2_ONE_PLUS_ONE:
				return eProtectionType.NOT_PROTECTED;
			default:
				return eProtectionType.NOT_PROTECTED;   // not applicable
		}
	}

	/**
	 * Sets the protection type for the current row
	 */
	protected void setProtectionType( int protType )
	{
		// Sets wording and limit directly, then selects the matching label. Because this pane
		// listens to protTypeCB, that selection also runs the type setup in actionPerformed; if
		// the combo does not offer the label, selection and display stay unchanged.
		this.protType = protType;
		switch( this.protType ) {
			case ONE_FOR_ONE:
				setEntNameIndex( CARD_INDEX );
				maxMainEntities = 1;
				break;
			case ONE_FOR_N:
				setEntNameIndex( CARD_INDEX );
				maxMainEntities = 5;
				break;
			default:
				setEntNameIndex( PORT_INDEX );
				maxMainEntities = 1;
				break;
		}
		this.protTypeCB.setSelectedItem( protTypeStrings[this.protType] );
	}

	/**
	 * Sets the use of "card" or "port" wording
	 */
	private void setEntNameIndex( int entNameIndex )
	{
		this.entNameIndex = entNameIndex;
		// availPanel and mainPanel were created with titles, and their borders are cast to
		// TitledBorder to retitle them; PORT_INDEX, for example, gives "Available Ports" and
		// "Working Ports".
		this.protLB.setText( "Protect " + entNamesCap[entNameIndex] + ": " );
		( (TitledBorder)availPanel.getBorder() )
								.setTitle( "Available " +
											entNamesCap[entNameIndex] + "s" );
		( (TitledBorder)mainPanel.getBorder() )
								.setTitle( "Working " +
											entNamesCap[entNameIndex] + "s" );
	}

	/**
	 * Performs setup if 1+1 is selected.
	 */
	private void helpPerformOnePlusOneAction()
	{
		setEntNameIndex( PORT_INDEX );
		bidirCB.setEnabled( true );
		try {
			NodeModelDelegate modelDelegate =
													  scopeModel.getNodeModelDelegate();
			// The checkbox is ticked only when the node's default text equals "true", ignoring
			// case.
			bidirCB.setSelected( modelDelegate.getDefaultValue(
													 "NODE.protection.1+1.BidirectionalSwitching" )
													 .equalsIgnoreCase( "true" ) );
			rbPanel.setRevertiveBehavior(
				RevertiveBehaviorFactory.getIRevertiveBehavior(
					modelDelegate.getDefaultValue(
						"NODE.protection.1+1.Revertive" ),
					modelDelegate.getDefaultValue(
						"NODE.protection.1+1.ReversionTime" ) ) );
		} catch( Exception e ) {
			// Any failure is only printed, leaving whatever settings the try block had already
			// applied.
			SDebug.printStackTrace( e );
		}
	}

	/**
	 * Performs setup if Optimized 1+1 is selected.
	 */
	private void helpPerformOptimizedOnePlusOneAction()
	{
		setEntNameIndex( PORT_INDEX );
		try {
			NodeModelDelegate modelDelegate =
												scopeModel.getNodeModelDelegate();
			IRevertiveBehavior revBhv =
											 RevertiveBehaviorFactory.getIRevertiveBehavior(
					modelDelegate.getDefaultValue( "NODE.protection.1+1.Revertive" ),
					modelDelegate.getDefaultValue(
						"NODE.protection.1+1.ReversionTime" ) );
			// The node reversion default is turned into a behavior first, and its reversion time
			// is converted to one of the combo's items.
			reversionTimer.setSelectedItem(
				RevertiveBehaviorPanel.getReversionTime(
				revBhv.getReversionTime() ) );
			// Each default is an index, not a value; for example a recovery guard default of "3"
			// selects rgTimerStrings[3], which is "0.5". A non-numeric or out-of-range value
			// throws, and the timers after it keep their selection.
			rgTimer.setSelectedIndex(
				Integer.parseInt( modelDelegate.getDefaultValue(
					"NODE.protection.1+1.RecoveryGuardTimer" ) ) );
			vgTimer.setSelectedIndex(
				Integer.parseInt( modelDelegate.getDefaultValue(
					"NODE.protection.1+1.VerifyGuardTimer" ) ) );
			dgTimer.setSelectedIndex(
				Integer.parseInt( modelDelegate.getDefaultValue(
					"NODE.protection.1+1.DetectionGuardTimer" ) ) );
		} catch( Exception e ) {
			SDebug.printStackTrace( e );
		}
	}

	/**
	 * Performs setup if Y Cable is selected.
	 */
	private void helpPerformYCableAction()
	{
		setEntNameIndex( PORT_INDEX );
		// for Y cable, always disable and uncheck
		bidirCB.setEnabled( false );
		bidirCB.setSelected( false );
		try {
			NodeModelDelegate modelDelegate =
												scopeModel.getNodeModelDelegate();
			// Y cable has its own revertive and reversion-time defaults, separate from the 1+1
			// keys.
			rbPanel.setRevertiveBehavior(
				RevertiveBehaviorFactory.getIRevertiveBehavior(
					modelDelegate.getDefaultValue(
						"NODE.protection.ycable.Revertive" ),
					modelDelegate.getDefaultValue(
						"NODE.protection.ycable.ReversionTime" ) ) );
		} catch( Exception e ) {
			SDebug.printStackTrace( e );
		}
	}

	/**
	 * Handles ActionEvents
	 */
	public void actionPerformed( ActionEvent ae )
	{
		Object source = ae.getSource();
		// Every event marks the pane dirty, including selections made by code.
		setDirty();
		if( source == protTypeCB ) {
			if( db.on() )
				db.println( "actionPerformed: protTypeCB" );
			// Reset so that an unmatched or null label, such as the cleared initial selection,
			// skips the setup below.
			protType = -1;
			String ptString = (String)protTypeCB.getSelectedItem();
			for( int i = 0; ptString != null && i < MAX_PROT_TYPES; i++ ) {
				if( ptString.equals( protTypeStrings[i] ) ) {
					protType = i;
					break;
				}
			}
			if( protType >= 0 ) {
				// Only the optimized type shows the timer card; every other type shows the
				// bidirectional box and rbPanel.
				bottomPanelLayout.show( bottomPanel,
																protType == OPT_ONE_PLUS_ONE ?
																OPT_ONE_PLUS_ONE_CARD :
																NON_OPT_ONE_PLUS_ONE_CARD );			
				if( protType == ONE_FOR_N ) {
					maxMainEntities = 5;
					// 1:N is forced revertive and the user cannot change it; the protect entity
					// chosen later may enable the control again.
					rbPanel.setRevertive( true );
					rbPanel.setRevertiveEnabled( false );
				} else {
					maxMainEntities = 1;
					// The optimized type hides rbPanel behind the timer card, so its revertive
					// control is left alone.
					if( this.protType != OPT_ONE_PLUS_ONE ) {
						rbPanel.setRevertiveEnabled( true );
					}
				}
				switch( this.protType ) {
					case ONE_PLUS_ONE:
						helpPerformOnePlusOneAction();
						break;
					case OPT_ONE_PLUS_ONE:
						helpPerformOptimizedOnePlusOneAction();
						break;
					case Y_CABLE:
						helpPerformYCableAction();
						break;
					case L2_ONE_PLUS_ONE:
						bidirCB.setEnabled( false );
						// L2 1+1 is always bidirectional, ticked and locked.
						bidirCB.setSelected( true );
						setEntNameIndex( PORT_INDEX );
						break;
					default:
						// Taken by 1:1, 1:N and Splitter: card wording with the bidirectional box
						// cleared and disabled.
						setEntNameIndex( CARD_INDEX );
						bidirCB.setEnabled( false );
						bidirCB.setSelected( false );
						break;
				}
				// Runs last so the protect list is rebuilt for the type and limits just set.
				resetProtectCB();
			}
		} else if( source == protectCB ) {
			if( db.on() )
				db.println( "actionPerformed: protectCB" );
			protectEntity = (EntityModel)protectCB.getSelectedItem();
			if( protectEntity != null && protType == ONE_FOR_N ) {
				// the working card limit depends on the protect card's equipment type
				switch( ((ModuleModel)protectEntity).getEqType() ) {
					case 145:
						maxMainEntities = 7;
						break;
					case 248:
						maxMainEntities = 9;
						break;
					default:
						maxMainEntities = 5;
						break;
				}
				// Under 1:N, revertive stays editable only when the protect card is a
				// RanSvcModuleModel.
				rbPanel.setRevertiveEnabled(
								 protectEntity instanceof RanSvcModuleModel );
			}
			if( autoSetName ) {
				EntityCellRenderer renderer = new EntityCellRenderer();
				String name = "";
				if( protectEntity != null ) {
					name = renderer.getString( protectEntity, "shelf " );
					// The first parenthesized part is removed; a rendered name such as "slot 14
					// (ASAP_4), port 4-4-1 (OC48)" becomes "slot 14 , port 4-4-1 (OC48)", 27
					// characters, so it is not truncated.
					if( name.indexOf( "(" ) > -1 ) {
						StringBuilder sb = new StringBuilder( name );
						sb.replace( name.indexOf( "(" ), 
												name.indexOf( ")" ) + 1,"" );
						name = sb.toString();
					}
					if( name.length() > 32 ) {
						name = renderer.getTruncatedString( name );
					}
				}
				nameTF.setText( name );
				// setText fires document events that call nameChanged and clear the flag, so it is
				// restored to keep naming automatic on the next protect change.
				autoSetName = true;
			}
			// Rebuilds both lists from the new protect entity, which also empties the working
			// list.
			resetListModels();
			rbPanel.updateReversionTimes( protectEntity );
			// For a Y cable on a DWDM port whose module requires DE direction compatibility, the
			// bidirectional box copies the port's distance extension setting; the cast expects
			// that port's module to be a DwdmModuleModel.
			if( protType == Y_CABLE &&
				protectEntity instanceof DwdmPortModel &&
				( (DwdmModuleModel)( protectEntity.getModuleModel_2() ) )
								.requireDEDirectionCompatible() ) {
					bidirCB.setSelected(
								  ( (DwdmPortModel)protectEntity ).isDistExtensionEnabled() );
			}
			if( protType == Y_CABLE &&
				protectEntity instanceof DwdmPortModel ) {
				// For these two module equipment types, the box is editable only when the port
				// rate is ISC.
				if( protectEntity.getModuleModel_2().getEqType() == 243 ||
					protectEntity.getModuleModel_2().getEqType() == 282 ) {
						bidirCB.setEnabled(
											   ( (DwdmPortModel)protectEntity ).isPortRateISC() );
				}
			}
		} else if( source == toMainPB ) {
			if( db.on() )
				db.println( "actionPerformed: toMainPB" );
			moveMainEntities( availList, mainList );
			// The selection was cleared by the move, so the button stays off until a new pick.
			toMainPB.setEnabled( false );
		} else if( source == fromMainPB ) {
			if( db.on() )
				db.println( "actionPerformed: fromMainPB" );
			moveMainEntities( mainList, availList );
			fromMainPB.setEnabled( false );
		} else if( source == bidirCB ) {
		}
	}

	/**
	 * Handles DocumentEvents.
	 */
	public void changedUpdate( DocumentEvent de )
	{
		// Style changes also count as a user edit of the name.
		nameChanged();
	}

	/**
	 * Handles DocumentEvents.
	 */
	public void insertUpdate( DocumentEvent de )
	{
		nameChanged();
	}

	/**
	 * Handles DocumentEvents.
	 */
	public void removeUpdate( DocumentEvent de )
	{
		nameChanged();
	}

	/**
	 * Handles user modification of the protection group name
	 */
	private void nameChanged()
	{
		// Any edit counts, including setText from actionPerformed, which is why that code restores
		// the flag afterwards.
		autoSetName = false;
		setDirty();
	}

	/** 
         * Handles ListSelectionEvents
	 */
	public void valueChanged( ListSelectionEvent lse )
	{
		// Events fired while the selection is still changing are ignored; only the final selection
		// updates a button.
		if( lse.getValueIsAdjusting() == false ) {
			if( lse.getSource() == availList ) {
				if( db.on() )
					db.println( "valueChanged: availList selection set" );
				// The limit applies here; for example under 1:1 with one working entity already
				// present, >> stays off whatever is selected.
				toMainPB.setEnabled(
						! availList.getSelectionModel().isSelectionEmpty() &&
						mainListModel.getSize() < maxMainEntities );
			} else if( lse.getSource() == mainList ) {
				if( db.on() )
					db.println( "valueChanged: mainList selection set" );
				fromMainPB.setEnabled(
					! mainList.getSelectionModel().isSelectionEmpty() );
			}
		} else {
			if( db.on() )
				db.println( "valueChanged: value is adjusting" );
		}
	}

	/**
	 * Initializes the Type comboBox based on the selected shelf type
	 */
	private void initProtTypeCB()
	{
		protTypeCB = new JComboBox();
		// populate according to scope and shelf type
		if( this.scope == PgAttrsPane.Scope.SHELF ) {
			// Shelf scope offers types according to the chassis predicates; labels come from
			// protTypeStrings so actionPerformed can map them back. Node scope offers only L2 1+1.
			if( pci.is600() || pci.is310cl() || pci.is327() ) {
				protTypeCB.addItem( protTypeStrings[ONE_PLUS_ONE] );
			} else if( pci.is310ma() ) {
				protTypeCB.addItem( protTypeStrings[ONE_PLUS_ONE] );
				protTypeCB.addItem( protTypeStrings[OPT_ONE_PLUS_ONE] );
			} else if( pci.is310maSDH() ) {
				protTypeCB.addItem( protTypeStrings[ONE_PLUS_ONE] );
			} else {
				protTypeCB.addItem( protTypeStrings[ONE_FOR_N] );
				protTypeCB.addItem( protTypeStrings[ONE_FOR_ONE] );
				protTypeCB.addItem( protTypeStrings[ONE_PLUS_ONE] );
				if( pci.supportsOnePlusOneOpt() ) {
					protTypeCB.addItem( protTypeStrings[OPT_ONE_PLUS_ONE] );
				}
				protTypeCB.addItem( protTypeStrings[SPLITTER] );
				protTypeCB.addItem( protTypeStrings[Y_CABLE] );
				protTypeCB.addItem( protTypeStrings[L2_ONE_PLUS_ONE] );
			}
		} else {
			protTypeCB.addItem( protTypeStrings[L2_ONE_PLUS_ONE] );
		}
		protTypeCB.setAlignmentY( Component.CENTER_ALIGNMENT  );
                // initially, no selection
		protTypeCB.setSelectedItem( null );
		// Added last, so the selection caused by addItem fires no actionPerformed during
		// construction.
		protTypeCB.addActionListener( this );
	}

} // end of class
