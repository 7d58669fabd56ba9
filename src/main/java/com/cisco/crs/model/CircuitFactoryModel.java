/*
 * Tracks the circuits that end at this node in a map keyed by each circuit's unique id, and keeps
 * that map in step with the connection ids stored on the node's PLIM ports. Discovery reads every
 * port's connection id, parses it as a TTI string and builds a CircuitModel for each valid one;
 * init fills the map from this, and updateCircuits diffs a fresh discovery against the map to add
 * and delete models. createCircuit writes TTI strings to the local and then the remote port
 * through CLI actions, rolling the local one back if the remote write fails, and then registers
 * the new model through add. Observers of the factory hear ADDED or CHANGED, and deleted circuits
 * hear DELETED, always after the map lock is released.
 */
package com.cisco.crs.model;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CircuitType;
import sellatix.cms.model.CouldNotGenerateUniqueId;
import sellatix.cms.model.ICircuitFactoryModel;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.ICircuitInfo;
import sellatix.cms.model.ICircuitModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPlimTrkLineModel;
import sellatix.cms.model.IdAlreadyPresent;
import sellatix.cms.model.InvalidCircuitInfoParameters;
import sellatix.cms.model.InvalidCircuitName;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.SDebug;
import sellatix.util.tty.CLISetConnectionIdAction;

import com.cisco.crs.model.core.TTIObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A concrete implementation of the circuit factory model for devices that support dynamic 
 * creation and deletion of circuits.
 */
public class CircuitFactoryModel extends AbstractModel implements ICircuitFactoryModel  {
	
    /**
     * Maps Integer unique id to CircuitModel; compound operations and iteration lock on this map
     * itself, as a synchronized map requires.
     */
    private Map                circuitMap;
    /**
     * Set only after init has filled and initialized the map.
     */
    private boolean inited = false;
    /**
     * Highest circuit unique id seen in discovery or handed out by createCircuit; starts at 1, so
     * with nothing discovered the first created circuit gets 2.
     */
    private int lastCircuitUniqueId = 1;
    
    /**
     * An internal exception class used to throw out rollback conditions 
     * of the updateConnectionId operation.
     */
    private class ConnectionIdRollbackNeededException extends Exception {
        /**
         * Wraps the InvalidCircuitInfoParameters of a failed CLI write, so createCircuit can tell
         * a failure that needs a rollback from one thrown directly.
         */
        public ConnectionIdRollbackNeededException(Throwable cause) {
            super(cause);
        }
    }
    
    /**
     * An internal exception class used to throw out rollback failure condition 
     * of the rollbackConnectionId operation.
     */
    private class ConnectionIdRollbackFailedException extends Exception {
        /**
         * Wraps the InvalidCircuitInfoParameters of a failed CLI reset; createCircuit unwraps it
         * and rethrows the cause.
         */
        public ConnectionIdRollbackFailedException(Throwable cause) {
            super(cause);
        }        
    }
    
    /**
     * Creates instance of this CircuitFactoryModel
     * @param parent The parent model object owning this object.
     */
    public CircuitFactoryModel(PlatformNodeModel parent) {		
        super(parent, parent.getChildDebug(CircuitFactoryModel.class));
        circuitMap         = Collections.synchronizedMap( new HashMap() );
    }
    
    public boolean isInited() {
        return inited;
    }
    
    /**
     * Initializes this model finding all of its child models and contained objects.
     */
    public void init()  {
        if (db.on()) db.println("CircuitFactoryModel::init");
        super.init0();

        synchronized(circuitMap) {
            // Discovery returns null on a lookup or I/O error, in which case the map stays empty
            // but init still completes.
            HashMap discovered = discoverCircuits();
            if (discovered != null) {
                circuitMap.putAll(discovered);
            }
            // Each discovered model must have init called before use; add and updateCircuits do
            // the same for models they insert.
            initializeCircuits();
        }
        inited = true;
        
        ((ConnectionModels)node.getConnectionModels()).probeOchTrailAditModels();
        
        setChanged();
        notifyObservers(ModelUpdateType.ADDED);   
    }
    
	/* (non-Javadoc)
	 * @see sellatix.cms.model.ICircuitFactoryModel#updateCircuits()
	 */
    public synchronized void updateCircuits() {
        boolean circuitAdded = false;
        boolean circuitDeleted = false;
        boolean maxDrops = false;
        
        if (db.on()) db.println("CircuitFactoryModel::updateCircuits");

        // When the probe reports true, discovery is skipped for this pass and the map is left
        // unchanged.
        if( ((ConnectionModels)node.getConnectionModels()).probeOchTrailAditModels() == true )
            return;
        
        // If discovery hits a lookup or I/O error this is null, and this pass is skipped so the
        // known circuits are kept.
        Map currentMap = discoverCircuits();
        if (currentMap == null)
            return;
        Integer circuitId;

        synchronized(circuitMap) {
            // First pass: models that are new in the discovery are initialized and inserted, and
            // the discovered copies of known circuits are dropped.
            Iterator iter = currentMap.keySet().iterator(); 
            while (iter.hasNext()) {
                circuitId = (Integer) iter.next();
                if(!circuitMap.containsKey(circuitId)) {
                    circuitAdded = true;
                    CircuitModel newModel = (CircuitModel)currentMap.get(circuitId);
                    newModel.init();
                    circuitMap.put(circuitId, newModel);
                }
                else {
                    CircuitModel model = (CircuitModel)circuitMap.get(circuitId);
                    // An existing circuit whose size equals 31 sets maxDrops, which makes
                    // observers get ADDED even when no circuit was added.
                    if (model.getSize() == 31) {
                        maxDrops = true;
                    }
                }
            }
            // Second pass: known circuits that are missing from the discovery are removed through
            // the iterator, which avoids a ConcurrentModificationException.
            iter = circuitMap.keySet().iterator(); 
            while (iter.hasNext()) {
                circuitId = (Integer)iter.next();
                if(!currentMap.containsKey(circuitId)) {
                    circuitDeleted = true;
                    CircuitModel deleteModel = (CircuitModel)circuitMap.get(circuitId);
                    iter.remove();  //remove the model from the map
                    if (deleteModel != null) {
                        deleteModel.setChanged();
                        deleteModel.notifyObservers(ModelUpdateType.DELETED); // propagate the delete message 
                    }
                }
            }			
        }
        // Notifications are sent outside the map lock; one pass can send both ADDED and CHANGED.
        if (circuitAdded || maxDrops) {
            setChanged();
            notifyObservers(ModelUpdateType.ADDED);
        }
        if (circuitDeleted) {
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);        
        }
    }
    
    /**
     * Discover all circuits originating or terminating at this node.
     */
    private HashMap discoverCircuits() {
        ICircuitInfo cktInfo;
        CrsCircuitInfo crsCktInfo;
        try {
            HashMap modelMap = new HashMap();
            PlimPortModel plim;
            EntityTableModel table = (EntityTableModel)node.getEntityTable();
            // Walks every PLIM port in the entity table; ports with a null connection id, or with
            // a string that fails to parse or holds no valid circuit, give no model.
            PlimPortId[] idArr = table.getPlimPortIndices().toArray(new PlimPortId[0]);
            for(int i=0; i < idArr.length; i++) {
            	 Object obj = table.getEntityModelByIndex(idArr[i].getPortId());
            	 plim = (PlimPortModel) obj;
                String connectionId = ((PlimInterfaceModel)plim.getInterfaceModel()).getConnectionId(); 
                if(connectionId != null) {
                    //Connection ID's must be present on endpoints 
                    TTIObject ttiObj = new TTIObject();
                    if(ttiObj.initialize(connectionId) && ttiObj.containsValidCircuit()) {
                    	// Raises the id counter to the largest id found, e.g. ports holding ids 3
                    	// and 7 leave it at 7, so the next created circuit gets 8.
                    	if (ttiObj.getUniqueId() > lastCircuitUniqueId) {
                    		lastCircuitUniqueId  = ttiObj.getUniqueId();
                    	}

                    	cktInfo = ttiObj.getICircuitInfo(node.getNodeId(), plim.getEntityIndex());
                    	cktInfo.setCktOptChannel(((PlimInterfaceModel)plim.getInterfaceModel()).getActualWaveLength());
                    	crsCktInfo = new CrsCircuitInfo(cktInfo, ttiObj.getICircuitId(), ttiObj.getPortInternalId());
                    	ICircuitModel circuitModel = new CircuitModel(node, crsCktInfo);
                    	// Keyed by unique id, so two ports with the same id leave only the model
                    	// of the port visited last.
                    	modelMap.put(new Integer(circuitModel.getId().getUniquePart().getUniqueId()), circuitModel);        						
                    }
                }
            }
            // Any of the caught exceptions below abandons the partly built map and returns null.
            return modelMap;
        } catch(AbstractCmsNoSuchEntityException nsee) {
            db.println("AbstractCmsNoSuchEntityException caught in crs's CircuitFactoryModel::discoverCircuits");
            SDebug.printStackTrace(nsee);
        } catch(NoSuchInterface nsi) {
            db.println("NoSuchInterface caught in crs's CircuitFactoryModel::discoverCircuits");
            SDebug.printStackTrace(nsi);
        } catch(WrongInterfaceType wie) {
            db.println("WrongInterfaceType caught in crs's CircuitFactoryModel::discoverCircuits");
            SDebug.printStackTrace(wie);
        } catch(AbstractCmsIOException ioe) {
            db.println("AbstractCmsIOException caught in crs's CircuitFactoryModel::discoverCircuits");
            SDebug.printStackTrace(ioe);
        }
        
        return null;
    }

	/* (non-Javadoc)
	 * @see sellatix.cms.model.ICircuitFactoryModel#createCircuit(sellatix.cms.model.ICircuitInfo)
	 */
	public ICircuitModel createCircuit(ICircuitInfo ckt) {
		return null;
	}
    
	/* (non-Javadoc)
	 * @see sellatix.cms.model.ICircuitFactoryModel#createCircuit(sellatix.cms.model.INodeModel, sellatix.cms.model.ICircuitInfo)
	 */
	public ICircuitModel createCircuit(INodeModel dest, ICircuitInfo ckt) throws InvalidCircuitInfoParameters, InvalidCircuitName, 
	                                                           CouldNotGenerateUniqueId, AbstractCmsIOException, IdAlreadyPresent {			
		if (db.on()) db.println("CircuitFactoryModel::createCircuit");
		PlimPortModel localCktEndPoint  = null;
		PlimPortModel remoteCktEndPoint = null;
		

		// The match is a case-sensitive substring test on the destination's NE type.
		if (dest.getNeType().indexOf("crs") == -1) {
			db.println("CircuitFactoryModel::createCircuit - Destination must be a CRS node");
            throw new InvalidCircuitInfoParameters("CircuitFactoryModel::createCircuit - Destination must be a CRS node");
		}	
		try {
			// Only the first source entry and the first drop entry are used; an empty array throws
			// ArrayIndexOutOfBoundsException, which is not caught here.
			localCktEndPoint  = (PlimPortModel)node.getEntityTable().getEntityModelByIndex(ckt.getSrcInfo()[0].getPortNum());
			remoteCktEndPoint = (PlimPortModel)dest.getEntityTable().getEntityModelByIndex(ckt.getDropInfo()[0].getDropPoint().getPortNum());
		} catch (AbstractCmsNoSuchEntityException nsee) {
			db.println("CircuitFactoryModel::createCircuit - Invalid port specified");
            throw new InvalidCircuitInfoParameters("CircuitFactoryModel::createCircuit - Invalid port specified");
		}		
		TTIObject ttiObj = new TTIObject();

        ttiObj.setIpAddr(dest.getHostName());
        ttiObj.setNodeId(ckt.getSrcInfo()[0].getNodeId());
        
        // Pre-increment, so the new id is one past the highest seen; the counter keeps the new
        // value even if a later step throws.
        ttiObj.setUniqueId(++lastCircuitUniqueId);
		//for remote node entity id is set as portinternalid
        ttiObj.setPortInternalId(remoteCktEndPoint .getInternalId());
        
        // Only an empty name is replaced; a null name is passed on as it is.
        if ("".equals(ckt.getCircuitName())) {
        	ckt.setCircuitName(deriveDefaultName(node.getHostName(), lastCircuitUniqueId ));
        }
        ttiObj.setCircuitName(ckt.getCircuitName());
        
        // The local string must be rendered before invalidateCircuit changes the object; the
        // remote end gets the string rendered afterwards.
        String ttiLocalStr = ttiObj.toString();
        ttiObj.invalidateCircuit();
        String ttiRemoteStr = ttiObj.toString();
        
		CLISetConnectionIdAction localClient = getCLISetConnectionIdAction(node);		
		CLISetConnectionIdAction remoteClient = getCLISetConnectionIdAction((PlatformNodeModel)dest.getDelegate());
		
		// Set connection id for local end point.
		try {					
			// The local end is written first so that a remote failure has something to roll back.
			updateConnectionId(localClient, localCktEndPoint, ttiLocalStr);			
		} catch (ConnectionIdRollbackNeededException crne) {
            //Throw unwrapped
            throw (InvalidCircuitInfoParameters) crne.getCause();
        }
		
		// Set connection id for remote end point.
		try {			
			// Only the wrapped CLI failure leads to the local rollback; an
			// InvalidCircuitInfoParameters thrown directly by updateConnectionId passes through
			// with the local id still set.
			updateConnectionId(remoteClient, remoteCktEndPoint, ttiRemoteStr);
		} catch (ConnectionIdRollbackNeededException crne) {						
			//Since remote node failed - rollback local connection id
			try {
                // When the rollback itself fails, its cause is thrown in place of the remote
                // failure.
                rollbackConnectionId(localClient, localCktEndPoint);
            } catch (ConnectionIdRollbackFailedException crfe) {
                //Throw unwrapped
                throw (InvalidCircuitInfoParameters) crfe.getCause();
            }
            //Local rollback done, throw crne unwrapped
            throw (InvalidCircuitInfoParameters) crne.getCause();
		}
        CrsCircuitInfo crsCktInfo = new CrsCircuitInfo(ckt, ttiObj.getICircuitId(), remoteCktEndPoint.getInternalId());
        // add returns the model already mapped under this unique id, if any, instead of the new
        // one.
        ICircuitModel circuitModel = add(new CircuitModel(node, crsCktInfo));
		return circuitModel;
	}

    
	private CLISetConnectionIdAction getCLISetConnectionIdAction(PlatformNodeModel platNodeModel) throws AbstractCmsIOException{
		if (db.on()) db.println("CircuitFactoryModel::getCLISetConnectionIdAction");
		// A new action is built for each call from the node's host name; nothing is cached.
		CLISetConnectionIdAction clisca = new CLISetConnectionIdAction(platNodeModel.getHostName());
		return clisca;
	}
  
	private void updateConnectionId(CLISetConnectionIdAction clisca, PlimPortModel plimPort, String ttiStr) 
                        throws InvalidCircuitInfoParameters, ConnectionIdRollbackNeededException {
        if (db.on()) db.println("CircuitFactoryModel::updateConnectionId");
        IPlimTrkLineModel ilim;
        
        // A true result from the CLI call signals failure
        if (clisca.setConnectionId(plimPort.getInternalId(), ttiStr)) {
            db.println("CircuitFactoryModel::updateConnectionId - Node ConnectionId unsuccessful.");
            throw new ConnectionIdRollbackNeededException(new InvalidCircuitInfoParameters("CircuitFactoryModel::updateConnectionId - Node Transmitted ConnectionId unsuccessful."));
        }

        // CLI call was successful, store the connection id on the interface model
        try {
            // The node already holds the new id at this point, so a failed interface lookup below
            // leaves the node and the model out of step, and it is thrown unwrapped.
            ilim = (IPlimTrkLineModel) plimPort.getInterfaceModel();
            ilim.setConnectionId(ttiStr);
            if (db.on()) db.println("CircuitFactoryModel::updateConnectionId - Node ConnectionId set.");
        } catch (NoSuchInterface nsi) {
            db.println("CircuitFactoryModel::updateConnectionId - Node ConnectionId not set, Cannot retrieve previous ConnectionId.");
            SDebug.printStackTrace(nsi);
            throw new InvalidCircuitInfoParameters("CircuitFactoryModel::updateConnectionId - Node ConnectionId not set, Cannot retrieve previous ConnectionId.");
        } catch (WrongInterfaceType wit) {
            db.println("CircuitFactoryModel::updateConnectionId - Node ConnectionId not set, Cannot retrieve previous ConnectionId.");
            SDebug.printStackTrace(wit);
            throw new InvalidCircuitInfoParameters("CircuitFactoryModel::updateConnectionId - Node ConnectionId not set, Cannot retrieve previous ConnectionId.");
        }
    }
    
	private void rollbackConnectionId(CLISetConnectionIdAction clisca, PlimPortModel plimPort) throws ConnectionIdRollbackFailedException {
        if (db.on()) db.println("CircuitFactoryModel::rollbackConnectionId");
        // Starts as true, the failure value, so only a reset that reports success clears the
        // model.
        boolean rollbackStatus = true;      
        
        try {
            // Reset the connection id on the node; a true result signals failure.
            rollbackStatus = clisca.resetConnectionId(plimPort.getInternalId());
           
            if (!rollbackStatus){
                // The lock is taken before the interface model's connection id is cleared to null.
                plimPort.requireLock();
                ((IPlimTrkLineModel)plimPort.getInterfaceModel()).setConnectionId(null);                
            }
            if (rollbackStatus == true) {                
                db.println("CircuitFactoryModel::rollbackConnectionId - Node ConnectionId rollback unsuccessful. Inconsistent condition on this node.");
                throw new ConnectionIdRollbackFailedException(new InvalidCircuitInfoParameters("CircuitFactoryModel::rollbackConnectionId - Node ConnectionId rollback unsuccessful. Inconsistent condition on this node."));
            }
        }
        catch(NoSuchInterface nsi) {
            // An interface lookup error is only logged, so the rollback still counts as successful
            // to the caller.
            db.println("CircuitFactoryModel::rollbackConnectionId - Node ConnectionId not set, Cannot restore previous ConnectionId.");
            SDebug.printStackTrace(nsi);
        }
        catch(WrongInterfaceType wit) {
            db.println("CircuitFactoryModel::rollbackConnectionId - Node ConnectionId not set, Cannot restore previous ConnectionId.");
            SDebug.printStackTrace(wit);
        }   
    }

	/* (non-Javadoc)
	 * @see sellatix.cms.model.ICircuitFactoryModel#add(sellatix.cms.model.ICircuitModel)
	 */
    public ICircuitModel add(ICircuitModel ckt) {      
       // The check for an existing model and the insert happen under one lock, so two concurrent
       // adds of the same id leave one entry.
       CircuitModel circuitModel = null;
		synchronized(circuitMap) {
			// The lookup uses only the unique id; the node id is not compared.
			circuitModel = getCircuitById(ckt.getId());
			if (circuitModel != null) {				
				return circuitModel;
            }
			else {
				// The caller must pass a CircuitModel, or this cast throws ClassCastException.
				circuitModel = (CircuitModel) ckt;
                circuitModel.init();
				circuitMap.put(new Integer(circuitModel.getId().getUniquePart().getUniqueId()), circuitModel); 
            }
		}
		// Only a real insert reaches here; a duplicate returned early without a notification.
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);
        return circuitModel;
    }

    //Cisco-specific
    public CircuitModel getCircuitById(ICircuitId ckid) {
        // Returns null when no circuit has this unique id.
        return (CircuitModel)circuitMap.get(new Integer(ckid.getUniquePart().getUniqueId()));
    }
    
	/* (non-Javadoc)
	 * @see sellatix.cms.model.ICircuitFactoryModel#getCircuitModelById(sellatix.cms.model.ICircuitId)
	 */
	public ICircuitModel getCircuitModelById(ICircuitId ckid) {
		return null;
	}
    
    public String toString() {
		return "CircuitFactory";
    }

	/* (non-Javadoc)
	 * @see sellatix.cms.model.ICircuitFactoryModel#getCircuits()
	 */
	public ICircuitModel[] getCircuits() {
        ICircuitModel[] theCircuits;
		synchronized( circuitMap ) {
			// Copies the values under the lock, so callers get an array that later map changes do
			// not alter.
			theCircuits = (ICircuitModel[])circuitMap.values().toArray(new ICircuitModel[0]);            
		}
		return theCircuits;
	}
	
	public void dispose(){		
        if (db.on()) db.println("CircuitFactoryModel::dispose");
        // Call destroy on all circuit objects, then clear the map.
        synchronized( circuitMap ) {
            // Each circuit is destroyed inside its own try, so one failure does not stop the rest.
            Iterator iter = circuitMap.values().iterator(); 
			while (iter.hasNext()) {
                try {
                    CircuitModel cktModel = (CircuitModel) iter.next();
                    cktModel.destroy();
                } catch(Exception e) {
                    db.println("Exception while destroying circuits" + e);
                    SDebug.printStackTrace(e);
                }
            }
			// Cleared only after every circuit has been destroyed, then the parent's dispose runs.
			circuitMap.clear();
        }
        super.dispose();
    }
	
	public void destroy(){		
        if (db.on()) db.println("destroy");
        super.destroy();
    }
    
  
    /**
	 * Remove the circuits due to node being disconnected
	 */
	public void removeCircuits() {
		CircuitModel deleteModel;
        Integer circuitId;

		synchronized(circuitMap) {
        	// Empties the map through the iterator, sending DELETED to each removed model while
        	// the lock is held.
        	Iterator iter = circuitMap.keySet().iterator(); 
			while (iter.hasNext()) {
				circuitId = (Integer) iter.next();
				deleteModel = (CircuitModel) circuitMap.get(circuitId);
                iter.remove();
                if (deleteModel != null) {
                    deleteModel.setChanged();
                    deleteModel.notifyObservers(ModelUpdateType.DELETED);
                }
			}
		}
		// One CHANGED notice is sent even when the map was already empty.
		this.setChanged();
		this.notifyObservers(ModelUpdateType.CHANGED);
	}
    // Cisco-specific method to initialize all current circuits
    private void initializeCircuits() {
        synchronized(circuitMap) {
            // Called from init while the lock is already held; the monitor is reentrant.
            Iterator iter = circuitMap.values().iterator(); 
			while (iter.hasNext()) {
                CircuitModel circuitModel = (CircuitModel) iter.next();
                circuitModel.init();
            }
        }
    }
	
	/* 
	 * Generates the default circuit name in the form <type>_<hostName>_<uniqueId>.
	 *
	 * @return default circuit name
	 */
	private  String deriveDefaultName(String hostName, int ckitUniqueId) {
		StringBuffer ckitStrBuffer = new StringBuffer();
		//long host names are cut to 15 chars
        if(hostName.length() > 16) {
        	// Names longer than 16 characters are cut to their first 15, e.g. a 20-character host
        	// becomes 15 characters, while a 16-character host is kept whole.
        	hostName = hostName.substring(0,15);
        }
		// Prepare the circuit name to be displayed to user.
		ckitStrBuffer.append(CircuitType.OCH_TRAIL_TUNNEL_TYPE.getProtocolIndepCktTypeShortStr());
		ckitStrBuffer.append('_');
		ckitStrBuffer.append(hostName);
		ckitStrBuffer.append('_');
		// E.g. host "router-alpha-core-01" and id 8 give "<type>_router-alpha-co_8", where the
		// type part is the short type string.
		ckitStrBuffer.append(ckitUniqueId);
		return ckitStrBuffer.toString();
	}
}
