package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.HoPathPmThresholdsTableModel;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Card UI to represent the TableModel
 */
public class OscmHoPathPmThresholdsPane extends GeneralPmThresholdsPane implements TableModelListener
{
  // types of tables 
  protected HoPathPmThresholdsTableModel dataModel = null;
  protected TdmHoModel[] hoModels = null;
  protected InterfaceModel[] lineModels = null;
  protected int indexOfHo ;
  protected int numHo = 0;
  protected int numLines = 0;
  protected OpticsModuleModel eqpmtModel=null;
  protected eIntervalType intervalType = null;
  protected boolean nearEnd = false;
  protected Observer strucChangeObserver = null;

  /**
   * HO path PM thresholds pane
   *
   *  
   */
    public OscmHoPathPmThresholdsPane( String name, TabbedView parentView, InterfaceModel[] models , eIntervalType intervalType, boolean nearEnd,int indexOfHo)
    {
	super( name, parentView);
	if ( db.on() ) db.println("<init>( "+ name + ", "+ parentView.getClass().getName() + ", " +
		       "InterfaceModel[ " + models.length + " ], " + intervalType + ", " + nearEnd + ", " + indexOfHo + " )");

	this.intervalType = intervalType;
	this.nearEnd = nearEnd;
	lineModels = models;
	this.indexOfHo=indexOfHo;
	// Needs lineModels and indexOfHo set first, and must run before getDataModel, which reads
	// hoModels.
	hoModels = getHo( models,indexOfHo );
	// Only the first line model is watched for structure changes, whatever the array length.
	numLines = 1;
	dataModel = getDataModel();
	dataModel.addTableModelListener(this);
	table = new UTable(dataModel);
	UScrollPane scrollPane = new UScrollPane(table);
    
	// check model for SDH
  	if ( parentView.getUiModel().getNodeModel().getTdmProtocolTypeObj().isSdh() )
  	{
		// SDH hides model column 4 and other protocols hide column 2; both are looked up by name,
		// so indices follow the model.
		TableColumn tableColumn = table.getColumn(dataModel.getColumnName(4));
		table.removeColumn(tableColumn);
	}
	else
  	{
	    	TableColumn tableColumn = table.getColumn(dataModel.getColumnName(2));
		table.removeColumn(tableColumn);
	}
	if( hoModels == null )
		numHo=0;
	else
		numHo = hoModels.length;

	// widen the first column
	table.getColumn( dataModel.getColumnName(0)).setPreferredWidth(150);
	// Stops the table from rebuilding its columns on structure events, which would bring the
	// removed column back.
	table.setAutoCreateColumnsFromModel(false);

	// make an observer to listen for structure changes
	strucChangeObserver = new Observer()
	{
		public void update( Observable o, Object arg )
		{
			if ( db.on() ) db.println("Got an update from linemodel");

			// Only ADDED triggers a rebuild here; deletions arrive through update on the HO
			// models.
			if ((arg instanceof Integer) && (((Integer)arg).equals(ModelUpdateType.ADDED)))
				initializeLines();
		}
	};
	// numHo must be set before this, since the loop over HO models uses it.
	registerWithModel();
	add(scrollPane);
  }

	/**
	 * Returns the HO models above the given lines, or null if none were found.
	 */
  	protected TdmHoModel[] getHo(InterfaceModel[ ] ilineModel,int indexOfHo)
  	{

		if (db.on()) db.println("getHo( InterfaceModel[ " + ilineModel.length + " ], " + indexOfHo +" )");
		// A null result leaves hoModels null and numHo 0, so nothing is registered or applied.
		Collection c=InterfaceModel.getHigherLayerModels(ilineModel,indexOfHo,getUiModel());

    	if ( c == null )
    	{
       		if ( db.on() ) db.println("Error in getting Ho lines");
       		return null;
    	}

    	if ( db.on() ) db.println("Returning Hos " + c.size() );
    	return (TdmHoModel[])c.toArray(new TdmHoModel[0]);

  	} 

  /**
   * Called when lines are added or deleted.  Re-reads the HO models,
   * re-registers the observers and updates the table model.
   */
  protected synchronized void initializeLines()
  {
	if ( db.on() ) db.println("initializeLines");
      		// Unregisters using the old hoModels and numHo before they are replaced, so no stale
      		// HO model keeps this observer.
      		dispose();

      		hoModels = getHo(lineModels,indexOfHo);
      		if ( hoModels == null )
			numHo=0;		
      		else
			numHo = hoModels.length;

      		registerWithModel();
		// set the Ho model 
		dataModel.setHoModel(hoModels); 
  }

  /**
   * returns a data model for the HO path thresholds
   */
  protected HoPathPmThresholdsTableModel getDataModel()
  {
    INodeModel _nodeModel = uiModel.getNodeModel();
    return new HoPathPmThresholdsTableModel( _nodeModel, lineModels, hoModels, intervalType, nearEnd );

  }

  /**
   * get _dataModel
   */
  protected ResettablePmThresholdsTableModel dataModel()
  {
    return dataModel;
  }

  /**
   * register this with the HO models and the line models
   */
  protected void registerWithModel()
  {
    for( int i = 0; i < numHo; i++ )
		hoModels[i].addObserver(this);
  	for( int i = 0; i < numLines; i++ )
		lineModels[i].addObserver(strucChangeObserver);
  }

  /**
   * unregister with the HO models and the line models
   */
  public void dispose()
  {
	for( int i = 0; i < numHo; i++ )
	  	hoModels[i].deleteObserver(this);
  	for( int i = 0; i < numLines; i++ )
	  	lineModels[i].deleteObserver(strucChangeObserver);
  }

	/**
	 *   Method called from the LineModel/Ho Model
	 */
  	public void update( Observable o, Object arg )
  	{
    		// CHANGED refreshes one row through requestRefresh; DELETED rebuilds all rows later on
    		// the Swing event thread.
    		if ( arg instanceof Integer )
    		{
     			if( ((Integer) arg).equals(ModelUpdateType.CHANGED ) )
     			{
				if ( db.on() ) db.println("Got an Update Message for "+o);

				final Observable obs = o;
				requestRefresh( obs, new Runnable()
				{
	  				public void run()
	  				{
	    					refreshLine(obs); 
	  				}
				});
      			}
      			else if( ((Integer) arg).equals(ModelUpdateType.DELETED ) )
      			{
		  		if ( db.on() ) db.println("GOT A DELETED MESSAGE ");
		  		SwingUtilities.invokeLater( new Runnable()
			 	{
					public void run()
					{
	  		    			initializeLines();
					}
		  		});
      			}
    		}
  	}

	/**
	 * Forces the model to update data.
	 *
	 *  
	 */
  	protected void refreshLine( Observable obj )
  	{
	// find the right row
	int i;
	// Row index equals the position in hoModels; -1 means the sender is no longer in the list and
	// is only logged.
	i = Arrays.asList( hoModels ).indexOf( obj );
	if ( i != -1 )
	{
	    if ( db.on() ) db.println( "Refreshing Line "+i );
    	    dataModel.refreshLineFromModel(i);
	}
   	else
    	{
	    if ( db.on() ) db.println("In HoPathPmThresholdsPane changeMessage cannot find Model "+obj);
    	}
  	}

  /**
   * Apply any changes in the gui to the model
   *
   * @throws Exception Thrown when an error occurs; will be reported to user via a dialog.
   */
  public void applyChangesToModel()
    throws Exception
  {
		// Declared outside the try so the error message can name the row that failed, counted from
		// 1.
		int i=0;

	try	// wrap the individual settings into an exception
	{
    		if ( db.on() ) db.println("Applying changes");
		for ( i = 0; i < numHo; i++)
		{
			if ( db.on() ) db.println("setting at iteration " + i);
			if ( dataModel.isRowDirty( i ) )
			{
				printStats(dataModel.getThresholdsVal( i ));
				// set the values of the threshold
		    		hoModels[i].setPmThresholds(nearEnd,intervalType,dataModel.getThresholdsVal( i ));
			}
		}
		// Dirty bits are reset only after every row has been written; a failure leaves them set
		// for a retry.
		dataModel.resetDirtyBits();
	}
	catch ( Exception e )
	{
		throw new AnnotatedException( "An error occurred while applying changes to row "+ (i+1)+ ".", e );
	}
  }

  /**
   * Sets the pane dirty when any row of the table is dirty.
   */
  public void tableChanged(TableModelEvent e)
  {
    	// Any dirty row marks the pane dirty; only when none is dirty is the flag cleared.
    	for ( int i = 0; i < numHo; i++ )
    	{
      		if ( dataModel.isRowDirty(i) )
      		{
			  	setDirty();
			  	return;
      		}
    	}
    	resetDirty();
  }

  /**
   * Refresh table from data model.
   * @throws Exception Thrown when an error occurs; will be reported to user via a dialog.
   */
  public void refreshFromModel()
    throws Exception
  {
	if ( db.on() ) db.println("refreshing ");
		dataModel.refreshFromModel();
		resetDirty();
  }	


	/**
	 * Writes the threshold values to the debug output.
	 */
 	protected void printStats(sPathThresholds ss)
	{
		if (db.on()) db.println("===============================================");
		if (db.on()) db.println("CV " + ss.cv);
		if (db.on()) db.println("ES " + ss.es);
		if (db.on()) db.println("SES " + ss.ses);
		if (db.on()) db.println("FC " + ss.fc);
		if (db.on()) db.println("UAS " + ss.uas);
		if (db.on()) db.println("BBE " + ss.bbe);
		if (db.on()) db.println("===============================================");
	}


  /**
   * Debug messages
   */
  private static final SDebug db = new SDebug("HoPathPmThresholdsPane");
  // gets the help id for this window
  public CSHelpID getHelpID()
  {
  	return CSHelpConst.OscmHoPathPmThresholdsPane;
  }
}
