/*
 * Builds a provisioning-alarm table with one row per chassis model, ordered by shelf id.
 * initEntities resets observation, registers with the shared ChassisModels and with each chassis
 * model and its alarm model, and collects the first multishelf provisioning-alarm entity of each;
 * getValueAt labels column 0 with that entity's shelf.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.shelf.ShelfProvAlarmsTableModel;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Observable;

public class NppMultishelfProvAlarmsTableModel extends ShelfProvAlarmsTableModel
{
  /**
   * The constructor's array is replaced by the current one from chms on each initEntities.
   */
  private IChassisModel[] models;
  private ChassisModels chms;
	
  
  public NppMultishelfProvAlarmsTableModel(boolean isNpp, IChassisModel oneModel,
                                           IChassisModel[] models)
  {
    super(isNpp, oneModel);

    this.models = models;
    this.chms =
        ChassisModels.getInstance(oneModel.getNodeModelDelegate());

    entities = new ArrayList();
  }
  
  protected void initEntities()
  {
    getProfiles();

    observableManager.reset();

    entities.clear();

  //  register myself as an observer
    observableManager.addObservable(chms);
    
    // Each call takes a fresh array of chassis models, so shelves added since the last call are
    // included.
    models = chms.getChassisModelsArray();
    
    // sort the chassis models by shelf id
    Arrays.sort(models,
        new Comparator() {
          public int compare(Object o1, Object o2) {
            IChassisModel hi = (IChassisModel)o1;
            IChassisModel lo = (IChassisModel)o2;
            // Subtracting the ids sorts ascending; for ids 3 and 1 the result is 2, so shelf 1
            // comes first.
            return hi.getShelfId() - lo.getShelfId();
          }
        }
    );
      
    for(int i = 0; i < models.length; i++)
    {
      if (db.on()) {
        db.println(models[i].toString());
      }

      observableManager.addObservable((Observable)models[i].getAlarmModel());
      observableManager.addObservable((Observable)models[i]);

      try
      {
        // A chassis model with no such entity adds no row, so row numbers follow entities, not
        // models.
        entities.add(models[i].getMultiShelfProvAlarmEntities().get(0));
      }
      catch(IndexOutOfBoundsException ioobe)
      {
        if (db.on()) db.printStackTrace(ioobe);
      }
    }
    
    initFields();
    
    // Activated only after every observable is registered and the fields are initialized.
    observableManager.setActive(true);
  }
  
  public Object getValueAt(int row, int col)
  {
    switch(col)
    {
      case 0:
        // "n/a" is shown when the row has no matching entity.
        String s = "n/a";
        try
        {
          EntityModel em = (EntityModel)entities.get(row);
          s = "Shelf " + em.getShelfId();
        }
        catch(IndexOutOfBoundsException ioobe)
        {
          if (db.on) db.printStackTrace(ioobe);
        }
        return s;
      case 1:
        return "All non-card objects";
      case 2:
        return getAlarmProfileName(row);
      case 3:
        return getSuppressAlarm(row);
    }
    // Any other column index returns this error text in place of a value.
    return "ERROR: INDEX OF " + col;
  }
  
  private static final SDebug db = new SDebug("NppMultishelfProvAlarmsTableModel");
}
