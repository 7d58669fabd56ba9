/*
 * Serves APC last-modification records as table rows, chosen by a current side. The constructor
 * makes this source an observer of every APC model. sideId selects what getApcList loads: nothing
 * for NO_SIDES, every side for ALL_SIDES, otherwise one side. Each load replaces the whole row
 * array and notifies listeners, even when the load fails. Model updates of type 1 trigger a
 * reload. dispose detaches this source from the models.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OpticsTopology.eApcAdminStatus;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.DwdmApcModel;
import sellatix.cms.model.DwdmApcModels;
import sellatix.cms.model.IAPCLastModification;
import sellatix.cms.model.IDwdmApcModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MaintApcDataSource extends AbstractRowDataSource implements Observer
{
    /** The model from which the data will be populated. */
    private DwdmApcModels dwdmApcModels;
    
    /**
     * Starts at NO_SIDES, so getApcList yields no rows until setCurrentSide is called.
     */
    private int sideId = -1;
    /**
     * Starts empty so that getRowCount is 0 before the first load. It is only ever replaced as a
     * whole, never changed in place.
     */
    private IAPCLastModification[] ApcList = new IAPCLastModification[0];
    
    //Debug
    private static final SDebug db = new SDebug("MaintApcDataSource");
    
    public static final int NO_SIDES = -1;
    public static final int ALL_SIDES = 9;

    public MaintApcDataSource(final DwdmApcModels dwdmApcModels)
    {
        // The constructor casts each model to DwdmApcModel, so any other IDwdmApcModel type raises
        // ClassCastException here.
        this.dwdmApcModels = dwdmApcModels;
        
        IDwdmApcModel[] models = dwdmApcModels.getAllDwdmApcModel();
        for (int i = 0; i < models.length; i++)
        {
            ((DwdmApcModel) models[i]).addObserver(this);
        }
       
    }

    public void setCurrentSide(int sideId)
    {
        // Only stores the side; rows stay as they are until getApcList runs.
        this.sideId = sideId;
    }
    
    public int getCurrentSide()
    {
    	return(sideId);
    }
    
    public void runApc() throws Busy, CannotPerform, WrongNodeSide
    {
        dwdmApcModels.runApc(sideId);
    }
    
    public void setApcAdminState(eApcAdminStatus mode) throws WrongNodeSide
    {
        dwdmApcModels.setApcAdminState(mode, sideId);
    }
    
    public int getApcAdminState() throws WrongNodeSide
    {
        return dwdmApcModels.getApcAdminState(this.sideId);
    }
    
    public int getApcProgressState() throws WrongNodeSide
    {
		return(dwdmApcModels.getApcProgressState(sideId));
	}
    
    public int getApcState() throws WrongNodeSide
    {
    	return(getApcState(sideId));
    }
    
    public int getApcState(int sideId) throws WrongNodeSide
    {
        return dwdmApcModels.getApcState(sideId);
    }
    
    public void getApcList()
    {
        List apcList = new ArrayList();
        IAPCLastModification[] apcListAll = null;
        try
        {
            // Example: sideId -1 skips loading, so ApcList becomes an empty array. sideId 9 loads
            // every side. Any other value loads that one side.
            if (sideId != NO_SIDES)
            {
                if (sideId == ALL_SIDES)
                    apcListAll = dwdmApcModels.getAllApcLastModif();
                else
                    apcListAll = dwdmApcModels.getSideAPCLastModif(sideId);
                for (int i = 0; i < apcListAll.length; i++)
                {
                    apcList.add(apcListAll[i]);
                }
            }
            // A fresh array is built, so getAllObjects callers keep their own view of the old
            // rows.
            ApcList = (IAPCLastModification[]) apcList.toArray(new IAPCLastModification[0]);
        }
        catch (AbstractCmsIOException ioe)
        {
            if (db.on())
            	db.finest("Exception in getApcList() "+ioe);
            // Returning from either catch leaves ApcList as it was before this call, but the
            // finally block still notifies listeners.
            return;
        }
        catch (WrongNodeSide wns)
        {
        	SDebug.printStackTrace(wns);
        	return;
        }
        finally
        {
            fireDataSourceChanged();
        }

    }
    
    public void dispose()
    {
    	// Queries the current model list, so models are detached only if they are still in it.
    	if (db.on())
    		db.println("MainApcDataSource Dispose");
        IDwdmApcModel[] models = dwdmApcModels.getAllDwdmApcModel();
        for (int i = 0; i < models.length; i++)
        {
            ((DwdmApcModel) models[i]).deleteObserver(this);
        }
    }
    
    //The update type arrives either wrapped in an IObjectMessageInfo
    //or directly as a java.lang.Integer; both are handled here.
    public void update(Observable o, Object msg)
    {
    	int updateType;
    	
    	if(msg instanceof IObjectMessageInfo)
    	{
    		updateType = ((IObjectMessageInfo)msg).getUpdateType();
    	}
    	else
    	{
    		// Any message that is neither an IObjectMessageInfo nor an Integer raises
    		// ClassCastException here.
    		updateType = ((Integer)msg).intValue();
    	}
    	
        if ((updateType == 1))
        {
            // getApcList already fires a change, so for type 1 listeners are notified twice. Every
            // other type only notifies.
            getApcList();         
        }
        
        fireDataSourceChanged();
    }

    public Object getObjectAtRow(int row)
    {
        // A row outside 0 to getRowCount()-1 raises ArrayIndexOutOfBoundsException.
        return ApcList[row];
    }

    public int getRowCount()
    {
        return ApcList.length;
    }

    public Collection getAllObjects()
    {
        // Arrays.asList returns a fixed-size list backed by the current array.
        return Arrays.asList(ApcList);
    }

    public NodeModelDelegate getNodeModel()
    {
        return (NodeModelDelegate) dwdmApcModels.getNodeModel();
    }

    
}
