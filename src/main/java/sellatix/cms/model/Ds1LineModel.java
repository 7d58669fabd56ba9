/*
 * Models one DS1 line interface on top of the shared DS1/DS2/DS3 line model, exposing its sync
 * configuration, AIS flags, retiming flag, DS1 mapping and statistics clearing. Each getter and
 * setter goes through a cached value and turns the IDL exceptions into the model's own exception
 * types, sending any other CORBA user exception to doUnknown. For four equipment types the line
 * registers with the node's event dispatcher for sync object events. update then refreshes the
 * cached sync configuration and notifies observers, and dispose unregisters before the superclass
 * tears down. Connections are found by locating the pool model that covers this line's port.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.xBusy;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xSyncProvBusy;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.ComparisonUtil;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class Ds1LineModel extends Ds123LineModel {
    /**
     * Node's event dispatcher, captured in init. When it is null, init registers nothing and
     * dispose removes nothing.
     */
    private EventDispatcher dispatcher;

    public Ds1LineModel(NodeModelDelegate node, int ifIndex) {
        super(node, ifIndex);
        init();
    }

    public Ds1LineModel(NodeModelDelegate node, int ifIndex, sInterface iface) {
        super(node, ifIndex, iface);
        init();
    }
    
    /**
     * Both constructors call this after super, so node and the interface index are already set
     * when it runs.
     */
    private void init() {
        dispatcher = node.getDispatcher();    
        try {
            if (dispatcher!=null) {
                // getModuleModel can throw AbstractCmsNoSuchEntityException. That case is only
                // logged, and the line is left unregistered for sync events.
                int eqType=getModuleModel().getEqType();
                // Only these four equipment type codes get sync event registration, so lines on
                // any other module never reach the sync branch of update.
                if ( eqType==218 || 
                    eqType==233 ||
                    eqType==234 ||
                    eqType==157) {
                    dispatcher.addObserver(
                        ObjectType.ObjectSync,getIfIndex(),this);
                }        
            }
        }
        catch (AbstractCmsNoSuchEntityException ex) {
            // ignore            
            if (db.on()) db.printStackTrace(ex);
        }        
    }    


    /**
     * Returns the connections of this line's port from the pool model that covers it. A new empty
     * list is returned when the port, module or pool cannot be found.
     */
    public List getConnectionsList() {
        PortModel portModel=null;
        ModuleModel moduleModel=null;
        PoolModel pm=null;
        
        // A missing port is logged and then handled like an absent module, so the method falls
        // through to the empty list.
        try {
            portModel=getPortModel();
        }
        catch (AbstractCmsNoSuchEntityException ex) {
            if (db.on()) db.printStackTrace(ex);
        }
        if (portModel!=null) {
            moduleModel=(ModuleModel)portModel.getModuleModel_2();
        }
        if (moduleModel != null) {
            NodeModelDelegate nodeModel = getNodeModelDelegate();
            // On combo modules and RAN service modules the pool is looked up by port index and not
            // by the module's entity index.
            if (moduleModel.isComboModule() || (moduleModel instanceof RanSvcModuleModel)) {
                // combo modules: search the pool models of the preceding slots,
                // starting at the lowest numbered port of this type
                int lowestIndex = portModel.getIndex();
                List los = moduleModel.getDescendantsOfType(portModel.getEqTypeEnum());
                
                if (los != null) {
                    Iterator iter = los.iterator();
                    // Finds the smallest index among all ports of this port's equipment type on
                    // the module. With no such ports, lowestIndex keeps this port's own index.
                    if (iter.hasNext()) {
                        lowestIndex = ((PortModel)iter.next()).getIndex();
                        while (iter.hasNext()) {
                            int index = ((PortModel)iter.next()).getIndex();
                            if (ComparisonUtil.compare(index, lowestIndex)<0) {
                                lowestIndex = index;
                            }
                        }
                    }
                }
                int portIndex = portModel.getIndex();
                // Rounds this port's index down to the start of its block of seven, counted from
                // lowestIndex. The loop then steps back one block at a time, at most four blocks
                // and never below lowestIndex. Example: lowestIndex 100 and port 117 give i = 117
                // - 3 = 114 and lastLoop 86, which is raised to 100, so indexes 114, 107 and 100
                // are tried in that order.
                int i = portIndex - ((portIndex - lowestIndex) % 7);
                int lastLoop = i-28;
                if (lastLoop < lowestIndex) lastLoop=lowestIndex;
                while (pm==null && i >= lastLoop) {
                    pm = (PoolModel)nodeModel.getPoolModels().getPoolModel(i);
                    
                    // step back one slot
                    i-=7;
                }
                
                // If none of the probed indexes has a pool, the lowest port index is looked up
                // once more. The result can still be null, which leads to the empty list.
                if (pm==null) {
                    pm = (PoolModel)nodeModel.getPoolModels()
                        .getPoolModel(lowestIndex);
                }
            }
            else {
                // Other modules have one pool, keyed by the module's entity index.
                pm = (PoolModel)nodeModel.getPoolModels()
                    .getPoolModel(moduleModel.getEntityIndex());
            }
                
        }
        if (pm!=null) {
        
            List sncs=pm.getConnectionsList(portModel);
            
            if (db.on()) db.println("DS1 ConnectionsList: " + sncs.size() + "(size), " + sncs);
            
            return sncs;

        }
        return new LinkedList();
    }


    /**
     * Passes the stats cached value an array holding the clear-all flag, the interval and the
     * transmit-and-receive direction.
     */
    public void clearStats(boolean clearAll, eIntervalType interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            Object[] aClear={ new Boolean(clearAll),interval,eTrafficDirection.DIR_TXRX };
            stats.set(aClear);
        }
        catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        }
        catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);
        }
        catch (xInternalCommError ex) {
            throw new InternalCommError(ex);
        }
        catch (org.omg.CORBA.UserException ex) {
            db.println("Caught UserException in DS1LineModel.clearStats...");
            db.printStackTrace(ex);
        }
    }

    /**
     * Arguments from anything other than a CmsObservable are ignored entirely and never reach the
     * superclass handler.
     */
    public void update(Observable o, Object arg) {
        if (o instanceof CmsObservable) {
            if (arg instanceof IObjectMessageInfo) {
                // Object type 7 messages re-read the cached sync configuration and tell this
                // model's observers it changed. Every other message is handed to the superclass
                // handler.
                if (((IObjectMessageInfo)arg).getObjectType()== 7) {
                    getSyncConfigCV().update();
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                }
                else {
                    super.update(o,arg);
                }
            }
            else {
                super.update(o,arg);
            }
        }
    }

    /**
     * Unregisters from the dispatcher before the superclass dispose runs.
     */
    public void dispose() {
        if (dispatcher!=null) {
            dispatcher.deleteObserver(ObjectType.ObjectSync,getIndex(),this);
        }
        
        super.dispose();
    }

    /**
     * Reads the sync configuration through its cached value and casts it. Other user exceptions go
     * through doUnknown, whose result is thrown.
     */
    public sLineSyncConfig getSyncConfig() throws NoSuchInterface, UnsupportedOperation  {
        sLineSyncConfig result=null;
        try {
            result=(sLineSyncConfig)getSyncConfigCV().get();
        }
        catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        }        
        catch (xUnsupportedOperation ex) {
            throw new UnsupportedOperation(ex);
        }        
        catch (org.omg.CORBA.UserException ex) {
            throw doUnknown("getSyncConfig", ex);
        }        
        return result;        
    }

    /**
     * Writes the configuration through the cached value. A busy sync provisioning exception
     * becomes a SyncProvError with a fixed message, and the original exception is not attached.
     * Provisioning errors pass the node's platform to the EMC wrapper.
     */
    public void setSyncConfig(sLineSyncConfig config) 
    throws NoSuchInterface, UnsupportedOperation, EMCProvisionError, SyncProvError 
    {        
        try {
            getSyncConfigCV().set(config);
        }
        catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        }        
        catch (xUnsupportedOperation ex) {
            throw new UnsupportedOperation(ex);
        }        
        catch (xProvisionError ex) { 
		  throw new EMCProvisionError(ex, node.getPlatform());
		} 
        catch (xSyncProvBusy ex) {
            throw new SyncProvError("Cannot change configuration. The port is used as the system clock source by manual/force switch.");                    
        }
        catch (org.omg.CORBA.UserException ex) {
            throw doUnknown("setSyncConfig", ex);   
        }        
    }

    /**
     * Reads the send-AIS-V-for-DS1-AIS flag through its cached value and unboxes it from Boolean.
     * Only a missing interface and a wrong interface type are mapped; anything else goes to
     * doUnknown.
     */
    public boolean getSndAISVForDs1AISEnabled() throws NoSuchInterface, WrongInterfaceType { 
        boolean result = false;

        try {
            result=((Boolean)getSndAISVForDs1AISEnabledCV().get()).booleanValue();
        }
        catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);            
        }
        catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);            
        }
        catch (org.omg.CORBA.UserException ex) {
            throw doUnknown("getSndAISVForDs1AISEnabled", ex);
        }
        return result;
    }

    /**
     * Same pattern as the send-AIS-V flag, for the raise-DS1-AIS-on-LOF flag.
     */
    public boolean getRaiseDs1AISForLOFEnabled() throws NoSuchInterface, WrongInterfaceType { 
        boolean result = false;

        try {
            result=((Boolean)getRaiseDs1AISForLOFEnabledCV().get()).booleanValue();
        }
        catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);            
        }
        catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);            
        }
        catch (org.omg.CORBA.UserException ex) {
            throw doUnknown("getRaiseDs1AISForLOFEnabled", ex);
        }
        return result;
    }

    /**
     * Unlike the two AIS flags, the retiming read can also report an unsupported operation.
     */
    public boolean getDs1RetimingEnabled() throws UnsupportedOperation, NoSuchInterface , WrongInterfaceType {
        boolean result = false;
        try {
            result=((Boolean)getDs1RetimingEnabledCV().get()).booleanValue();
        } catch (xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);            
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);                
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);                
        } catch (org.omg.CORBA.UserException e) {
            throw doUnknown("getDs1RetimingEnabled", e);            
        }

        return result;
    }

    /**
     * A busy port during the retiming change becomes Busy with the localized retiming-port-busy
     * message, and the original exception is not attached.
     */
    public void setDs1RetimingEnabled(boolean isOn) throws UnsupportedOperation, NoSuchInterface , WrongInterfaceType, Busy {
        try {
            getDs1RetimingEnabledCV().set(new Boolean(isOn));
        } catch (xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);            
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);                
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);      
        } catch (xBusy e) {
            throw new Busy(ErrorMsg.getString(EMC.EID_FAIL_RETIMING_PORT_BUSY));            
        } catch (org.omg.CORBA.UserException e) {
            throw doUnknown("setDs1RetimingEnabled", e);            
        }

    }
    
	/**
	 * Returns the cached DS1 mapping enum as read. The method has no local default.
	 */
	public eDs1Mapping getDs1Mapping() throws WrongInterfaceType, UnsupportedOperation, NoSuchInterface {
		try {
			return (eDs1Mapping)getDs1MappingCV().get();
		} catch (xWrongInterfaceType ex) {
			throw new WrongInterfaceType(ex);			
		} catch (xUnsupportedOperation ex) {
			throw new UnsupportedOperation(ex);			
		} catch (xNoSuchInterface ex) {
			throw new NoSuchInterface(ex);			
		} 
			catch (org.omg.CORBA.UserException e)
		{
			throw doUnknown("getDs1Mapping", e);						
		}
	}

	/**
	 * A configuration error from the node becomes ConfigError. The other exceptions map the same
	 * way as in the getter.
	 */
	public void setDs1Mapping(eDs1Mapping value) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError {
		try {
			getDs1MappingCV().set(value);
		} catch (xNoSuchInterface ex) {
			throw new NoSuchInterface(ex);
		} catch (xWrongInterfaceType ex) {
			throw new WrongInterfaceType(ex);			
		} catch (xUnsupportedOperation ex) {
			throw new UnsupportedOperation(ex);			
		} catch (xConfigError ex) {
			throw new ConfigError(ex);			
		} 
			catch (org.omg.CORBA.UserException e)
		{
			throw doUnknown("setDs1Mapping", e);						
		}
	}
	
    /**
     * Boxes the flag for the cached value. Only a missing interface and a wrong interface type are
     * mapped; other user exceptions go to doUnknown.
     */
    public void setSndAISVForDs1AISEnabled(boolean isOn) throws NoSuchInterface, WrongInterfaceType { 
        try {
           getSndAISVForDs1AISEnabledCV().set(new Boolean(isOn));
        }
        catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);            
        } 
        catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);                
        }
        catch (org.omg.CORBA.UserException ex) {
            throw doUnknown("setSndAISVForDs1AISEnabled", ex);                
        }       
    }
    
    /**
     * Mirror of the send-AIS-V setter, for the raise-DS1-AIS-on-LOF flag.
     */
    public void setRaiseDs1AISForLOFEnabled(boolean isOn) throws NoSuchInterface, WrongInterfaceType { 
        try {
           getRaiseDs1AISForLOFEnabledCV().set(new Boolean(isOn));
        }
        catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);            
        } 
        catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);                
        }
        catch (org.omg.CORBA.UserException ex) {
            throw doUnknown("setRaiseDs1AISForLOFEnabled", ex);                
        }       
    }
}
