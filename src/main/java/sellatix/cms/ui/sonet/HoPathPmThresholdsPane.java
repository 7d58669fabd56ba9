/*
 * Shows editable PM thresholds for the high-order paths above one selected line, for one end and
 * one interval type. The constructor resolves the path models from the lines and the row index and
 * builds the table model from them. It then hides model columns that depend on the protocol, the
 * card mode and whether current attributes are shown. Observers on the path models, the lines and
 * the node's BLSR elements refresh one row or rebuild all rows. deleteMessage and refreshMyLines
 * unregister before initializeLines registers again. applyChangesToModel writes dirty rows back,
 * and tableChanged mirrors row dirtiness into the pane.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OTU2XpModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * HoPathPmThresholdsPane is a GUI Pane to provide the PM Threshold Interface for high order paths.
 */

public class HoPathPmThresholdsPane extends GeneralPmThresholdsPane
    implements TableModelListener
{
    /**
     * The pane keeps its own typed reference so it can use setHoModel and getThresholdsVal on it.
     */
    protected HoPathPmThresholdsTableModel dataModel = null;
    /**
     * Row i of the table model corresponds to hoModels[i]; refreshLine and applyChangesToModel
     * rely on this index alignment.
     */
    protected TdmHoModel[] hoModels = null;
    protected InterfaceModel[]lineModels = null;
    /**
     * A snapshot of the node's BLSR elements taken at the last registration, so unregistering
     * detaches from the same objects.
     */
    protected BlsrModel[] blsrModels = null;
    protected int indexOfHo;
    protected TdmModuleModel eqpmtModel     = null;
    protected eIntervalType intervalType    = null;
    protected boolean nearEnd               = false;
    /**
     * Rebuilds rows only when a line reports ModelUpdateType.ADDED.
     */
    protected Observer strucChangeObserver = null;
    /**
     * Rebuilds rows on any Integer update from a BLSR element.
     */
    protected Observer blsrChangeObserver = null;
    protected boolean isElectrical = false;
    
    public HoPathPmThresholdsPane( String title, TabbedView parent, InterfaceModel[] lines, eIntervalType intervalType, boolean nearEnd, int rowIndex)
	{	
    	// Keeps the current-attribute columns unless near-end or card-mode rules remove them.
    	this(title, parent, lines, intervalType, nearEnd, rowIndex, false );
	}
    
    public HoPathPmThresholdsPane( String title, TabbedView parent, InterfaceModel[] lines, eIntervalType intervalType, boolean nearEnd, int rowIndex, boolean hideCurrentAttributes)
	{	
		super( title, parent );
		
		if( db.on() ) { db.println( "<init>( " + title + ", " + parent.getClass().getName() + ", InterfaceModel[ " + lines.length + " ], " + intervalType + ", " + nearEnd + ", " + rowIndex + " )" ); }

		TableColumn oldTableColumn = null;

		//  Initialize the members of the Line PM Threshold Interface.
		this.intervalType = intervalType;
		this.nearEnd      = nearEnd;
		this.lineModels       = lines;
		this.indexOfHo    = rowIndex;
		// Must run before getDataModel, which builds the table model from hoModels.
		hoModels = getHo(lines, rowIndex);
		dataModel = getDataModel( );
		// Listening to its own model lets every cell edit reach tableChanged and update the pane's
		// dirty state.
		dataModel.addTableModelListener( this );

		// Create the table and place it in the scrollpane.
		table = new UTable( dataModel );
		add(new UScrollPane( table ) );

		// eliminate the column not used by the current protocol (SDH or SONET)
		if (parent.getUiModel().getNodeModel().getTdmProtocolTypeObj().isSdh())
		{
			// Columns are looked up by their model name, so JTable.getColumn needs the names to be
			// unique. SDH hides model column 4, and SONET hides model column 2.
			oldTableColumn = table.getColumn(dataModel.getColumnName( 4 ));
			table.removeColumn(oldTableColumn);
		}
		else
		{
			oldTableColumn = table.getColumn(dataModel.getColumnName( 2 ));
			table.removeColumn(oldTableColumn);
		}

		IModuleModel mm = (IModuleModel)getUiModel();
		boolean mode6or1 = false;
		// equipment type 293 is the OTU2XP card
		if (mm.getEqType() == 293)
		{
			// Stays 0 if the card mode cannot be read, so the flag below remains false.
			int cardMode = 0;
			try{
				cardMode = ((OTU2XpModuleModel)mm).getCardMode();
			} catch( WrongInterfaceType wit ) {
				if( db.on() )
					db.println( "Exception in HoPathPmThresholdsPane while retrieving cardMode" );
			} catch( NoSuchInterface nsi ) {
				if( db.on() )
					db.println( "Exception in HoPathPmThresholdsPane while retrieving cardMode" );
			}
			if ( cardMode == 4 || cardMode == 6)
				mode6or1 = true;
		}
		// Remove current attributes columns if requested, if not near end,
		// or if the module is in card mode 4 or 6
		if (hideCurrentAttributes == true || !nearEnd || mode6or1 == true)
		{
			// Removes model columns 7 through 13 from the view only; model indices are unchanged.
			oldTableColumn = table.getColumn(dataModel.getColumnName( 7 ));
			table.removeColumn(oldTableColumn);
		
			oldTableColumn = table.getColumn(dataModel.getColumnName( 8 ));
			table.removeColumn(oldTableColumn);

			oldTableColumn = table.getColumn(dataModel.getColumnName( 9 ));
			table.removeColumn(oldTableColumn);

			oldTableColumn = table.getColumn(dataModel.getColumnName( 10 ));
			table.removeColumn(oldTableColumn);

			oldTableColumn = table.getColumn(dataModel.getColumnName( 11 ));
			table.removeColumn(oldTableColumn);
			
			oldTableColumn = table.getColumn(dataModel.getColumnName( 12 ));
			table.removeColumn(oldTableColumn);
			
			oldTableColumn = table.getColumn(dataModel.getColumnName( 13 ));
			table.removeColumn(oldTableColumn);
		}
		
		TableColumn col = table.getColumn( dataModel.getColumnName( 0 ) );
		col.setPreferredWidth( 90 );
		col.setCellRenderer( PORT_CELL_RENDERER );
        // Without this, a structure-change event from the model would make JTable rebuild all
        // columns, including the ones removed above.
        table.setAutoCreateColumnsFromModel(false);

		strucChangeObserver = new Observer( )
		{
			public void update( Observable lm, Object value )
			{
				if(db.on()) db.println("Got an update from linemodel");
				if( value instanceof Integer )
				{
					int addChange = ((Integer)value).intValue();
					if( addChange == ModelUpdateType.ADDED )
					{
						initializeLines();
					}
				}
			}
		};
		blsrChangeObserver = new Observer( )
		{
			public void update( Observable lm, Object value )
			{
				if(db.on()) db.println("Got an update from linemodel");
				if( value instanceof Integer )
				{
					int addChange = ((Integer)value).intValue();
					
					HoPathPmThresholdsPane.this.initializeLines( );					
				}
			}
		};
		
		// Runs after both observers exist, because registerWithModel attaches them.
		registerWithModel( );
	}
	
	protected ResettablePmThresholdsTableModel dataModel( )
	{
		return dataModel;
	}

	protected TdmHoModel[] getHo( InterfaceModel[] lineModels, int rowIndex )
	{
		if( db.on() ) {  db.println( "getHo( InterfaceModel[ " + lineModels.length + " ], " + rowIndex + " )" ); }
	    // Returns null when no higher-layer collection is found; otherwise returns the collection
	    // as an array.
	    Collection hoSet = InterfaceModel.getHigherLayerModels( lineModels, rowIndex, getUiModel() ); 
		if (hoSet == null)
		{
			if(db.on()) db.println("Error in getting Ho lines");
			return null;
		}
		else
		{
			if( db.on() ) { db.println( "Returning Hos " + hoSet.size() ); }
		    return (TdmHoModel[]) hoSet.toArray( new TdmHoModel[0] );
		}
	}

	/**
	 * Fetches the path models again, hands them to the existing table model and attaches observers
	 * to the new set.
	 */
	protected synchronized void initializeLines( )
	{
		if( db.on() ) { db.println( "initializeLines" ); }
		
		hoModels = getHo(lineModels, indexOfHo);
		dataModel.setHoModel( hoModels );
		registerWithModel( );

	}

	protected HoPathPmThresholdsTableModel getDataModel( )
	{
	    INodeModel nm = uiModel.getNodeModel();
		return new HoPathPmThresholdsTableModel( nm, lineModels, hoModels, intervalType, nearEnd );
	}

	/**
	 * The pane observes each path model, the lines get strucChangeObserver, and each BLSR element
	 * gets blsrChangeObserver. blsrModels is taken again on each call.
	 */
	protected void registerWithModel( ) {
	    super.registerWithModel();

		for (int i = 0; i < hoModels.length; i++) { hoModels[i].addObserver( this ); }
		for (int i = 0; i < lineModels.length; i++) { lineModels[i].addObserver( strucChangeObserver ); }

		Set bs = ((NodeModelDelegate) uiModel.getNodeModel()).getElementModelsDelegate().getBlsrElements();
		blsrModels = (BlsrModel[])bs.toArray(new BlsrModel[bs.size()]);
		for (int i = 0; i < blsrModels.length; i++) 
		{ 
			blsrModels[i].addObserver(blsrChangeObserver);
			if(db.on()) db.println("observing with blsr #" + blsrModels[i]);
		}
	}
	/**
	 * Uses the current arrays, so it must run before hoModels or lineModels are replaced;
	 * otherwise the old models keep their observers.
	 */
	protected void unregisterWithModel( )
	{
		for (int i = 0; i < hoModels.length; i++) hoModels[i].deleteObserver( this ); 
		for (int i = 0; i < lineModels.length; i++) lineModels[i].deleteObserver( strucChangeObserver ); 
		for (int i = 0; i < blsrModels.length; i++) 
		{
			if(blsrModels[i] != null)
				blsrModels[i].deleteObserver(blsrChangeObserver); 
		}
	}

	public void dispose() 
	{
		unregisterWithModel( );
		super.dispose();
	}
	
	/**
	 * Hands requestRefresh a task that reloads the row of the model that changed.
	 */
	protected void changeMessage( Observable observable, Object index)
	{
		requestRefresh(observable, getRefreshThread(observable));

	}

	protected void deleteMessage( Observable observable, Object index)
	{
		// delegate to the event dispatch thread, refresh the model
		SwingUtilities.invokeLater( new Runnable( ) {
		public void run( )
		{
			unregisterWithModel( );
			initializeLines( );
		}
		});
	}
	
	private Runnable getRefreshThread( final Observable ob )
	{
		return new Runnable( )
		{
			public void run()
			{
				refreshLine( ob );
			}

		};
	}

	protected void refreshMyLines( Object objUpdate )
	{
		if( objUpdate instanceof OcnLineUpdate )
		{
			// Detaches from the old line array before it is replaced by the update's models.
			unregisterWithModel( );
			lineModels = (InterfaceModel[]) ((OcnLineUpdate)objUpdate).getModels();
			initializeLines( );
		}
	}

	protected void refreshLine( Observable lineObservable )
	{
		// The model's position in hoModels is its table row. If the third path model changes, row
		// 2 is reloaded. A model not in the array, for example after a rebuild, is only logged.
		int whichIndex = Arrays.asList(hoModels).indexOf( lineObservable );
		if( whichIndex != -1 )
		{
			if( db.on() ) { db.println( "Refreshing Line " + whichIndex ); }
			dataModel.refreshLineFromModel( whichIndex );
		}
		else
		{
			if( db.on() ) { db.println("In HoPathPmThresholdsPane changeMessage cannot find Model " + lineObservable); }
		}
	}

	/**
	 * i is declared outside the loop so the error message can give a 1-based row: a failure at i =
	 * 2 reports "row 3". Dirty bits are cleared only when every row succeeds. On failure, rows
	 * already written stay dirty and are written again on a retry.
	 */
	public void applyChangesToModel() throws Exception {
		int i = 0;
		try {
			if (db.on())
				db.println("Applying changes");
			for (i = 0; i < hoModels.length; i++) {
				if (db.on())
					db.println("setting at iteration " + i);
				if (dataModel.isRowDirty(i)) {
					printStats(dataModel.getThresholdsVal(i));
					hoModels[i].setPmThresholds(nearEnd, intervalType,
							dataModel.getThresholdsVal(i));
				}
			}
			dataModel.resetDirtyBits();
		} catch (Exception e) {
			throw new AnnotatedException ("An error occurred while applying "
				+ "changes to row " + (i + 1) + ".", e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	public void tableChanged(TableModelEvent e) {
		// Any dirty row marks the pane dirty; if none is dirty, the pane is reset. This runs on
		// every table event.
		for (int i = 0; i < hoModels.length; i++) {
			if (dataModel.isRowDirty(i)) {
				setDirty();
				return;
			}
		}
		resetDirty();
	}
 
	public void refreshFromModel() throws Exception {
		if (db.on())
			db.println("refreshing ");
		// Drops cached values and dirty bits, so unapplied edits are discarded.
		dataModel.refreshFromModel();
		resetDirty();
	}

	/**
	 * Prints only while debugging.
	 */
	protected void printStats(sPathThresholds stats) {
		
		if( db.on() ) { db.println("===============================================");}

		if( db.on() ) {  db.println("CV " + stats.cv );}        
		if( db.on() ) {  db.println("ES " + stats.es );}            
		if( db.on() ) {  db.println("SES " + stats.ses );}            
		if( db.on() ) {  db.println("FC " + stats.fc );}
		if( db.on() ) {  db.println("UAS " + stats.uas );} 
		if( db.on() ) {  db.println("BBE " + stats.bbe );}


		if( db.on() ) {  db.println("===============================================");}
	}
	
	/**
	 * 
	 * @return the Help Id of this pane.
	 */
	public CSHelpID getHelpID() { return isElectrical ? CSHelpConst.ElectPmThresholdsPane : CSHelpConst.HoPathPmThresholdsPane; }

	protected static final SDebug db = new SDebug("HoPathPmThresholdsPane");
}
