package sellatix.cms.ui.shelf;

import sellatix.cms.model.EtherBridgeModel;
import sellatix.cms.model.IEtherBridgeModel;
import sellatix.cms.model.SpanningTreeModel;
import sellatix.cms.ui.RoDataSourceControl;
import sellatix.util.BlockingModeController;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

/*
 * Row data source for the spanning tree table. The rows mirror the
 * spanning tree list held by the Ethernet bridge model, and the list is
 * re-fetched whenever an observed model reports a change.
 */
public class MaintSpTreeDataSource
extends AbstractRowDataSource
implements Observer, RoDataSourceControl, BlockingModeController
{
  /**
   * Row source for the spanning tree table: each row is built from one spanning tree model in the
   * Ethernet bridge model's current list.
   */
  private static SDebug db = new SDebug( "MaintSpTreeDS" );

  private ArrayList stmList = new ArrayList();
  private SpanningTreeModel[] models;
  private EtherBridgeModel etherBridgeModel;
  private ObservableManager observableManager;

  // Private constants

  private static final int NEEDS_REFRESH = 1;
  private static final int NEEDS_RESET = 2;

  public MaintSpTreeDataSource( IEtherBridgeModel etherBridgeModel )
  {
    this.etherBridgeModel = (EtherBridgeModel) etherBridgeModel;
    // The observable manager watches the bridge model from the start. The spanning tree models are
    // added only on a reset.
    this.observableManager = new ObservableManager( this, true );
    this.observableManager.addObservable( this.etherBridgeModel );
    this.observableManager.setBlockingModeController( this );
  }

  private void resetFromEtherBridgeModel()
  {
    println( "SpTreeDataSource resetting" );

    // Since we're replacing what's there, keep Observable manager the same.
    // Subscribe/unsubscribe the altered set of base models, in a two-step.

    observableManager.removeObservable( models );
    // The model array is replaced before it is subscribed, so the observers always track the list
    // the rows come from.
    models = etherBridgeModel.getSpanningTreeList();
    observableManager.addObservable( models );
  }

  // Returns Object stored at requested row.

  public Object getObjectAtRow( int rowIndex )
  {
    return stmList.get( rowIndex );
  }

  // Returns the number of rows in the Table

  public int getRowCount()
  {
    return stmList.size();
  }

  // Returns a Collection with all the data objects
  // for this table.
  // Do not modify contents of the collection that results.

  public Collection getAllObjects()
  {
    return stmList;
  }

  // Refresh the list of row objects, by mirroring list contents in
  // the base model objects.

  public void refreshFromModel()
  {
    println( "MaintSpTree refreshing" );

    // The rows are rebuilt from scratch, so a tree removed from the model drops out of the table.
    // This needs models to be set, which happens after a reset.
    stmList.clear();
    for (int i=0; i< models.length; i++)
    {
      MaintSpTreeRowObject dataObject = new MaintSpTreeRowObject( models[i] );
      stmList.add( dataObject );
    }

    // Listeners are told of the change before the debug dump runs.
    fireDataSourceChanged();

    // Show what we've done to table's contents
    for (int i=0; i< stmList.size(); i++)
    {
      println( ((MaintSpTreeRowObject)stmList.get(i)).toString() );
    }
  }

  // Radical refresh which re-binds to a fresh list of base models.
  // This method ignores the bestTable argument.

  public void refreshFromModel( int bestTable ) throws Exception
  {
    resetFromEtherBridgeModel();

    refreshFromModel();
    return;
  }

  // Return IObservableManager associated with this MaintSpTreeDataSource

  public IObservableManager getObservableManager()
  {
    println( "observable manager fetched, st=" +
        observableManager.getBlockingModeControllerState() );
    return observableManager;
  }

  // Dispose of all resources associated with MaintSpTreeDataSource

  public void disposeDataSource()
  {
    if (stmList != null)
      stmList.clear();

    // Null out other refs
    models = null;
  }

  ////////////////
  //            //
  //  EventMgrs //
  //            //
  ////////////////

  //////
  // Any event from an observed model re-binds to the current spanning
  // tree list and rebuilds the rows.
  //////

  public void update( Observable observed, Object ignore )
  {
    resetFromEtherBridgeModel();
    refreshFromModel();
  }

  ////////////////
  //            //
  //  Blocking  //
  //            //
  ////////////////

  public int processBlockedEvent( Observable observable, Object event, int state )
  {
    // A bridge model event always asks for a full reset, which replaces any pending state.
    // Spanning tree model events ask only for a refresh, and an existing pending state is kept.
    if ( observable.equals( etherBridgeModel ))
    {
      return NEEDS_RESET;
    }
    else
    {
      // Merge change requests from SpanningTreeModels as they arrive
      if ( state == 0 )
        state = NEEDS_REFRESH;

      return state;
    }
  }


  ////////////
  //        //
  //  I/O   //
  //        //
  ////////////

  // Show a println() if present db is on

  private void println( String msg )
  {
    if ( db.on )
    {
      db.println( msg );
    }
  }

}
