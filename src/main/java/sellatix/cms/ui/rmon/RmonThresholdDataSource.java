package sellatix.cms.ui.rmon;

import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.DuplicateAlarm;
import sellatix.cms.model.InvalidAlarmInterval;
import sellatix.cms.model.InvalidAlarmThresholds;
import sellatix.cms.model.InvalidAlarmType;
import sellatix.cms.model.InvalidSampleType;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoMoreAlarms;
import sellatix.cms.model.NoSuchAlarm;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchStatsId;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RmonThresholdManager;
import sellatix.cms.model.RmonThresholdModel;
import sellatix.cms.model.UnsupportedAlarm;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

// ---------------------------------------------------------------------------------------
/**
 * Contains a list of the RmonThresholds and provides methods to get all objects and an
 * object at a given row.
 */
public class RmonThresholdDataSource extends AbstractRowDataSource implements Observer
{
    /**
     * Starts empty so getRowCount, getObjectAtRow and dispose work before the first fetch;
     * getRmonThresholdList replaces it with the filtered array.
     */
    private           RmonThresholdModel[]  rmonThresholdList = new RmonThresholdModel[0];
                          private    RmonThresholdManager  mgr;
    /**
     * Slot of the module this pane belongs to; only thresholds whose interface maps to this slot
     * pass the filter while isFiltered is true.
     */
    private int filterSlotNumber = -1;
    private boolean isFiltered = true;

    /**
    * Create the object
    */
    public RmonThresholdDataSource(ModuleModel m)
    {
        filterSlotNumber = m.getSlot();
        mgr = RmonThresholdManager.getInstance((NodeModelDelegate)m.getNodeModel());
        // Registers with the node's threshold manager so adds and changes trigger a reload;
        // dispose must remove this observer again.
        mgr.addObserver(this);
    }

    // Rmon Threshold Create
    public void createThreshold(sAlarmAdminInfo alarmInfo) throws AnnotatedException, NoSuchStatsId, DuplicateAlarm
    {
        try
        {
            // Collects any of the manager's create failures into one AnnotatedException so callers
            // handle a single type; NoSuchStatsId and DuplicateAlarm still propagate as declared.
            int error = 0;
            RuntimeException exc = null;
            try
            {
                mgr.createThreshold(alarmInfo);
            } 
            catch(NoMoreAlarms exc1)
            {
                exc = exc1;
            } 
            catch(InvalidAlarmThresholds exc2)
            {
                exc = exc2;
            } 
            catch(InvalidAlarmType exc3)
            {
                exc = exc3;
            } 
            catch(InvalidAlarmInterval exc4)
            {
                exc = exc4;
            } 
            catch(WrongInterfaceType exc5)
            {
                exc = exc5;
            } 
            catch(InvalidSampleType exc6)
            {
                exc = exc6;
            } 
            catch(UnsupportedAlarm exc7)
            {
                exc = exc7;
            } 
            catch(NoSuchInterface exc8)
            {
                exc = exc8;
            } 
            if(exc != null)
                throw new AnnotatedException("The RMON threshold could not be created.", exc);
        }
        catch(AbstractCmsIOException e)
        {
            // I/O failures from the manager are logged and reported to the caller as a failed
            // create.
            db.finest("Exception in createThreshold() " + e);
            throw new AnnotatedException("The RMON threshold could not be created.", e);
        }
    }

    // Rmon Threshold Delete
    public void deleteThreshold(RmonThresholdTableModel model, int rows[])
    {
        // An empty selection makes no manager calls.
        if(rows.length == 0)
            return;
        // Models are gathered before any delete, because each delete can fire updates that rebuild
        // the list and shift the row indexes.
        ArrayList del = new ArrayList();
        RmonThresholdModel rmonThreshold;
        for(int idx = 0; idx < rows.length; idx++)
        {
            rmonThreshold = (RmonThresholdModel)model.getValueAt(rows[idx], 0);
            del.add(rmonThreshold);
        }

        for(Iterator itr = del.iterator(); itr.hasNext();)
            try
            {
                rmonThreshold = (RmonThresholdModel)itr.next();
                // A failed delete is logged and the loop goes on, so one missing alarm does not
                // stop the remaining deletes.
                mgr.deleteThreshold(rmonThreshold.getThresholdIndex());
            }
            catch(NoSuchAlarm nSA)
            {
                if(db.on())
                    db.println("deleteThreshold failed: " + nSA);
                SDebug.printStackTrace(nSA);
            }

    }

    // Rmon Threshold List
    public void getRmonThresholdList()
    {
        try
        {
            // The full list from the manager is narrowed here; models with an unresolved slot or
            // port, or on another slot while filtered, are dropped.
            rmonThresholdList = mgr.getRmonThresholdList();
            ArrayList rmonL = new ArrayList();
            for(int count = 0; count < rmonThresholdList.length; count++)
            {
                RmonThresholdModel m = rmonThresholdList[count];
                //only add valid slot/port components to the list
                if(validSlotPort(m))
                    if(!isFiltered || passesFilter(m))
                    {
                        // Each kept model is observed so its own changes refresh the table;
                        // setFiltered and dispose remove these observers.
                        m.addObserver(this);
                        rmonL.add(m);
                    }
            }

            rmonThresholdList = (RmonThresholdModel[])rmonL.toArray(new RmonThresholdModel[0]);
        }
        catch(AbstractCmsIOException e)
        {
            db.finest((new StringBuilder()).append("Exception in getRmonThresholdList() ").append(e).toString());
            // On failure the old array stays as it was, yet the finally block still notifies
            // listeners.
            return;
        }
        finally
        {
            fireDataSourceChanged();
        }
    }

    /**
     * This is called from an Observable.
     * @param  o   The observable object.
     * @param  arg An integer with constant flags as defined by the ModelUpdateType class.
     */
    public void update(Observable o, Object arg)
    {
        // The cast requires arg to be an Integer; a null arg throws a NullPointerException at the
        // first equals call.
        Integer flag = (Integer)arg;
        if(arg.equals(ModelUpdateType.CHANGED))
        {
            if(db.on())
                db.println("Receiving ModelUpdateType.CHANGE");
        } else
        if(arg.equals(ModelUpdateType.ADDED))
        {
            if(db.on())
                db.println("Receiving ModelUpdateType.ADDED");
        } else
        if(arg.equals(ModelUpdateType.DELETED))
        {
            // A delete reported by the manager is ignored; the reload happens when the deleted
            // model itself reports DELETED.
            if(o instanceof RmonThresholdManager)
                return;
            if(db.on())
                db.println("Receiving ModelUpdateType.DELETED");
        }
            
        // Every other notification, including unrecognised flags, reloads and re-filters the whole
        // list.
        getRmonThresholdList();
    }

    /**
     * For the current array of threshold, return the number currently held.
     *
     * @return The number of threshold
     * @see RmonThresholdModel
     */
    public int getRowCount()
    {
        return rmonThresholdList.length;
    }

    /**
     * Return the object at the given row.
     *
     * @param  row  The row number to grab from the current list.
     * @return The desired object at the given row. 
     */
    public Object getObjectAtRow(int row)
    {
        // Row is an index into the filtered array; a row outside it throws
        // ArrayIndexOutOfBoundsException.
        return rmonThresholdList[row];
    }

    /**
     * Return the entire list of threshold.
     *
     * @return A list of all the threshold of this type.
     */
    public Collection getAllObjects()
    {
        return Arrays.asList(rmonThresholdList);
    }

    /**
     * Called when we are no longer needed. Can be called by the TableModel or manually.
     * If implementing this class, be sure to unregister from models and listeners.
     */
    public void dispose()
    {
        if(db.on())
            db.println("Disposing RmonThresholdDataSource");
        // Any exception while unregistering is logged and swallowed, so dispose never throws.
        try
        {
            mgr.deleteObserver(this);
            for(int count = 0; count < rmonThresholdList.length; count++)
                rmonThresholdList[count].deleteObserver(this);

        }
        catch(Exception e)
        {
            db.finest((new StringBuilder()).append("Exception in dispose() ").append(e).toString());
        }
    }

    /**
     * Filter out PORTs that are not within the reasonable boundaries of valid port or slot numbers
     */
    private boolean validSlotPort(RmonThresholdModel model)
    {
        int slot = -1;
        int port = -1;
        try
        {
            NodeModelDelegate node = (NodeModelDelegate) model.getNodeModel();
            sAlarmAdminInfo alarmInfo = model.getAlarmAdminInfo();
            int ifIndex = alarmInfo.ifIndex;
            slot = RmonThresholdColumnRenderer.getSlotInt(node, ifIndex);
            port = RmonThresholdColumnRenderer.getPortInt(node, ifIndex);
        }
        //never expect an exception but handle it for now
        catch(Exception e)
        {
            if(db.on())
            {
                db.println("validSlotPort encountered exception for " + model);
                SDebug.printStackTrace(e);
            }
        } 

        // Both slot and port must resolve; a -1 from either lookup, or an exception, rejects the
        // model.
        return slot != -1 && port != -1 ? true : false;
    }

    private boolean passesFilter(RmonThresholdModel model)
    {
        boolean result = false;
        if(isFiltered)
        {
            int model_slot = -1;
            try
            {
                // A failed lookup leaves -1, which matches only when filterSlotNumber is itself
                // -1.
                model_slot = RmonThresholdColumnRenderer.getSlotInt((NodeModelDelegate)model.getNodeModel(), model.getAlarmAdminInfo().ifIndex);
            }
            catch(Exception e)
            {
                if(db.on())
                {
                    db.println((new StringBuilder()).append("passesFilter encountered exception for ").append(model).toString());
                    SDebug.printStackTrace(e);
                }
            }
            if(model_slot == filterSlotNumber)
                result = true;
            } else
            {
                result = true;
            }
        return result;
    }

    public void setFiltered(boolean isFiltered)
    {
        this.isFiltered = isFiltered;
        // Observers on the current models are dropped first because the reload adds them again to
        // every model it keeps.
        for(int count = 0; count < rmonThresholdList.length; count++)
            rmonThresholdList[count].deleteObserver(this);

        getRmonThresholdList();
    }

    private static final SDebug db = new SDebug("RmonThresholdDataSource");

}
