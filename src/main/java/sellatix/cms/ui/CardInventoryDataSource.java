package sellatix.cms.ui;

import sellatix.cms.model.MfgPortModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.util.BlockingModeController;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Row source for the card inventory table, built from the card's manufacturing ports and refreshed
 * from model updates.
 */
public class CardInventoryDataSource extends AbstractRowDataSource
  implements Observer, RoDataSourceControl, BlockingModeController
{
  private ModuleModel card;
  private List entities;
  private CardInventoryRowObject rowObjects[];
  private ObservableManager observableManager;

  /**
   * Blocked-mode states returned from processBlockedEvent; 0 means no update is pending.
   */
  private static final int NEEDS_REFRESH = 1;   // state values
  private static final int NEEDS_RESET   = 2;
  private static final SDebug db = new SDebug("CardInventoryDataSource");

  public CardInventoryDataSource(ModuleModel card)
  {
    this.card = card;
    // The data source observes the card and each port through this manager, which routes blocked
    // events back here.
    observableManager = new ObservableManager(this,true);
    observableManager.setBlockingModeController(this);
  }
  public Object getObjectAtRow(int index)
  {
    Object result = null;
    try
    {
      // An index outside the array is logged and returns null instead of throwing.
      result = rowObjects != null ? rowObjects[index] : null;
    }
    catch (ArrayIndexOutOfBoundsException ai)
    {
      if (db.on())
        db.println("getObjectAtRow " + index + " out of bounds");
    }
    return result;
  }

  public int getRowCount()
  {
    return rowObjects != null ? rowObjects.length : 0;
  }

  public Collection getAllObjects()
  {
    return rowObjects != null ? Arrays.asList(rowObjects) : new ArrayList();
  }

  /**
   * @see RoDataSourceControl
   */
  public void refreshFromModel(int type) throws Exception
  {
    // -1 or NEEDS_RESET rebuilds the observed model set first; every type then rebuilds the rows.
    if (type == -1 || type == NEEDS_RESET)
    {
      resetFromNodeModel();
    }
    refreshFromModel();
  }

  private void resetFromNodeModel()
  {
    if (db.on) db.println("resetFromNodeModel");

    // Drops all earlier observables so a reset does not register the same models twice.
    observableManager.setObservable(null);

    if (card != null)
    {
      // With a null card, entities keeps its previous value, possibly null.
      entities = card.getMfgPorts();
      observableManager.addObservable(card);
    }

    if (entities != null && entities.size() != 0)
    {
      if (db.on) db.println("resetFromNodeModel: " + entities.size() + " rows");
      observableManager.addObservable((Model[])entities.toArray(new Model[entities.size()]));
    }
    else
    {
      if (db.on) db.println("Can't get mfgd Port entities!");
    }
  }

  /**
   * Regenerate the row objects from the ubiquitous ModuleModel object.
   */
  public void refreshFromModel()
  {
    if (db.on) db.println("refreshFromModel()");
    // entities must be set by a reset first; a null list throws here.
    rowObjects = new CardInventoryRowObject[entities.size()];
    for(int i=0; i < entities.size(); i++)
    {
      if (db.on) db.println( entities.get(i).toString());
      rowObjects[i] = new CardInventoryRowObject( (MfgPortModel) entities.get(i));
    }

    if (db.on) db.println("refreshFromModel(): fireDataSourceChanged");
    fireDataSourceChanged();
  }

  public IObservableManager getObservableManager()
  {
    if (db.on) db.println("getObservableManager: state = " + observableManager.getBlockingModeControllerState());
    return observableManager;
  }

  public void disposeDataSource()
  {
    // Clears the list the card returned, not a copy made here.
    if (entities != null)
      entities.clear();
    rowObjects = null;
  }

  /**
   * Handles an update to an observable in the IObservableManager by refreshing the
   * model associated with this row data source and then firing an event to any
   * listeners.
   * @param src the source of the update.
   * @param evt the event that will be given to listeners
   */
  public void update(Observable src, Object evt)
  {
    if (db.on)
    {
      try
      {
        db.println("update: src = " + src + ", evt = " + evt);
      }
      catch (Exception e) // paranoidal
      {
        db.warning("Attempted to access an EntityModel which no longer exists");
      }
    }
    // An update from an unknown source or a deletion means the port set changed, so observers are
    // rebuilt before the rows.
    if ( (entities.indexOf(src) == -1) || (evt == ModelUpdateType.DELETED))
      resetFromNodeModel();
    refreshFromModel();
  }

  /*------ implements BlockingModeController methods ---------------*/

  /**
   * Process an event delivered by <code>ObservableManager</code> to this
   * row data source, during a state of <code>interval</code> mode.
   * Implements <code>BlockingModeController</code>.
   *
   * @param src object that was the source of the update that is now blocked.
   * @param evt object that was the structure containing information
   * about this update.
   * @param prevBlockState what was the previous block state,
   * i.e. the state before this one in which the processing of this
   * event will occur.
   * @return new state value.
   */
   public int processBlockedEvent(Observable src, Object evt, int prevBlockState)
   {
     if (db.on)
       db.println("processBlockedEvent: src " + src + ", event = " + evt + ", previousState = " + prevBlockState);

     int newState;
     // A reset takes priority over a refresh; an earlier NEEDS_RESET is kept because
     // prevBlockState is carried forward.
     if ( (entities.indexOf(src) == -1) || (evt == ModelUpdateType.DELETED) )
       newState = NEEDS_RESET;
     else
       if (prevBlockState == 0)
         newState = NEEDS_REFRESH;
       else
         newState = prevBlockState;
     return newState;
   }
}
