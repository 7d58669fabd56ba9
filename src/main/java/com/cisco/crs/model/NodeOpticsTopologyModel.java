/*
 * Answers optics topology queries for a node whose only real search is the protected OCh trail
 * query. Most lookups return the shared empty array, null, 0 or false. The OSC and OTS port side
 * lookups throw as unmanaged, and so do the side input and output lookups.
 * getAvailEntitiesForOchTrail with three arguments collects PLIM optic ports from every chassis,
 * filters them using LmpIdStore and each port's trunk-line interface, and returns the entity
 * indexes that are left.
 */
package com.cisco.crs.model;

import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AlreadyInUse;
import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.CmsNoSuchElementException;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.INodeOpticsTopologyModel;
import sellatix.cms.model.IPlimTrkLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IPptListener;
import sellatix.cms.model.ISOchPath;
import sellatix.cms.model.IYCableModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.WrongPathType;
import sellatix.util.DetailedLog;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.Pair;
import sellatix.util.SDebug;

import com.cisco.crs.model.core.LmpIdStore;
import com.cisco.crs.model.core.TTIObject;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
* {@link INodeOpticsTopologyModel}
*/
public class NodeOpticsTopologyModel
    
    extends AbstractModel
	implements INodeOpticsTopologyModel
{
    public NodeOpticsTopologyModel(
        PlatformNodeModel owner )
    {
        super( owner, owner.getChildDebug( NodeOpticsTopologyModel.class ) );
    }

    public int[] getOchTrailTrunkPort(int trunk)
    throws NoSuchEquipment{
        // The same emptyIntArray instance is returned by each of these queries, so a caller that
        // wrote into it would change what every other caller sees.
        return emptyIntArray;
    }

    public int[] getAvailClientsForTrunk(int trunk)
    throws NoSuchEquipment{
        return emptyIntArray;
    }

    public int[] getAvailEntitiesForOchnc(int side, int direction, boolean protection)
    		throws AlreadyInUse, WrongPathType{
        return emptyIntArray;
    }
    
    public int[] getAvailEntitiesForOchnc(int side, int direction)
    		throws AlreadyInUse, WrongPathType{
        return emptyIntArray;
    }
    
    public int[] getAvailEntitiesForOchcc(int source, int destination, boolean protection)
    		throws AlreadyInUse{
        return emptyIntArray;
    }

    public int[] getAvailEntitiesForOchcc(int source, int destination)
    		throws AlreadyInUse{
        return emptyIntArray;
    }
    
    /**
     * This overload returns the empty array and does not call the filtering search below.
     */
    public int[] getAvailEntitiesForOchTrail(int source, int destination)
    		throws AlreadyInUse{
        return emptyIntArray;
    }
    
    /**
     * source is compared for exact equality with each port's actual wavelength.
     */
    public int[] getAvailEntitiesForOchTrail(int source, int destination, boolean protection)
    		throws AlreadyInUse{
        
    	if(db.on())
    	db.println("Called getAvailEntitiesForOchTrail("+source+", "+destination+")");
    	
    	// Every chassis must be a ChassisModel, or the cast below fails.
    	IEntityModel chassisModels[] = getNodeModel().getChassisModels();

        List entityList = new LinkedList();
        //Loop over Chassis
        for(IEntityModel m : chassisModels){
            ChassisModel cm = (ChassisModel)m; 
            //Collect the PLIM optic ports
            entityList.addAll(cm.getDescendantsOfEqType(291));
        }
        
        //Go thru list, remove plims with IPlimTrkLineModel that cannot carry a new trail
        for(Iterator it=entityList.iterator();it.hasNext();){
            // Relies on every eq type 291 entity being a PlimPortModel.
            PlimPortModel pm = (PlimPortModel)it.next();
            IInterfaceModel i = pm.getInterfaceModel();
            // A port with no interface, or with one that is not a trunk line, is skipped without
            // being removed, so it appears in the result without the LMP, wavelength or connection
            // checks.
            if(i==null || !(i instanceof IPlimTrkLineModel))
            	continue;
            IPlimTrkLineModel trk = (IPlimTrkLineModel)i;
            if ( db.isFinestEnabled() ){
                db.println("Found PLIM with IOpticsChannelModel: "+pm);
            }
            
            //Remove entities that have no LMP data link
            try{
	            // A port is dropped when LmpIdStore holds no id (-1) for this node's IP address
	            // and the port's index.
	            if(LmpIdStore.getInstance().getLmpId(node.getIpAddr(), pm.getIndex())==-1){
	            	it.remove();
	            	if ( db.isFinestEnabled() ){
	            		db.println("Skipped for missing Lmp DataLink");
	            	}
	            	continue;
	            }
	            //Remove entities not at chosen wavelength
	            if(trk.getActualWaveLength()!=source){
	            	it.remove();
	            	if ( db.isFinestEnabled() ){
	            		db.println("Skipped for wavelength mismatch: "+trk.getActualWaveLength());
	            	}
	            	continue;
	            }

	            //Remove entities that already have connection
	            if (trk.getConnectionId() != null) {
	            	
	            	it.remove();
	                if(!new TTIObject().initialize(trk.getConnectionId())){
	                    DetailedLog log=new DetailedLog(2,
	        			        "Plim [" + pm.getInternalId() + "@" + pm.getNodeModel().getName() +
	        			        "] skipped during OCHTRAIL evaluation: Plim contains an invalid Circuit Connection Id string.");
	        			EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR, log); 
	                    if ( db.isFinestEnabled() ){
	                        db.println("Skipped for existing invalid connection id string");
	                    }
	                    continue;
	                }
	            	if ( db.isFinestEnabled() ){
	            		db.println("Skipped for existing  connection");
	            	}
	                continue;
	            }
            }catch(Exception e){
            	it.remove();
            	if ( db.on() ){
            		db.println("Cannot get actual wavelength for "+pm+" - Port skipped");
            		SDebug.printStackTrace(e);
            	}
            }
        } //for
        
        // The order follows chassis order and then depth-first order within each chassis; for
        // example, two chassis keeping 2 and 1 ports give three indexes, the first chassis's
        // indexes first.
        int[] ret= new int[entityList.size()];
        for(int i=0; i<ret.length; i++){
            ret[i]=((PlimPortModel)entityList.get(i)).getEntityIndex();
        }
        
        if(db.on())
        db.println("Called getAvailEntitiesForOchTrail("+source+", "+destination+")");
        return ret;
    }
    
    public int[] getAvailOchncPathEntities(int line, int from) 
    throws AlreadyInUse, NoSuchEquipment{
        return emptyIntArray;
    }
    
    public int[] getOchncLineReverseEntitiesPair(int direction, int oppositeDir) 
    throws AlreadyInUse, NoSuchEquipment, WrongPathType{
        return emptyIntArray;
    }
    
    public int[] getOchncLineReverseEntitiesPair(int adm_degree_index, int adm_line_index, int degree) {
    	return emptyIntArray;
    }
    
    public int[] getAvailAddEntitiesForOchnc(){
        return emptyIntArray;
    }
    
    public int[] getAvailOchccPorts(){
        return emptyIntArray;
    }

	public int getSideForOscPort(int pOscPortIndex)
			throws FeatureUnsupported, CannotPerform, AbstractCmsNoSuchElementException {
		throw new CmsNoSuchElementException("OSC port "+Integer.toHexString(pOscPortIndex)+" is not managed");
	}

	public int getSideForOtsPort(int pOtsPortIndex)
			throws FeatureUnsupported, CannotPerform, AbstractCmsNoSuchElementException {
		throw new CmsNoSuchElementException("OTS port "+Integer.toHexString(pOtsPortIndex)+" is not managed");
	}

	/**
	 * Both side lookups throw NoSuchEquipment for every side.
	 */
	public int getSideInputEntityIdx(int pSide) throws NoSuchEquipment {
		throw new NoSuchEquipment("Side "+pSide+" is not managed");
	}

	public int getSideOutputEntityIdx(int pSide) throws NoSuchEquipment {
		throw new NoSuchEquipment("Side "+pSide+" is not managed");
	}
	
	@Override
	public ISOchPath getAllOchListFromPort(int entityId){
		return null;
	}
	
	/**
	 * Unlike the other overloads, this one returns null rather than the empty array.
	 */
	public int[] getAvailEntitiesForOchnc(int side, int direction, boolean enabled, boolean withPddNotAllowed) throws AlreadyInUse, WrongPathType{
		return null;
	}

	/**
	 * Unlike the unprotected side lookups, both protect lookups answer 0 instead of throwing.
	 */
	public int getSideInputProtectEntityIdx(int side)throws NoSuchEquipment {
		return 0;
	}

	public int getSideOutputProtectEntityIdx(int side)throws NoSuchEquipment {
		return 0;
	}

	public IPortModel getSplitterEntity(int side, int index)
			throws NoSuchEquipment {
		return null;
	}

	public IYCableModel getSplitterModel(int side) throws NoSuchEquipment {
		return null;
	}

	@Override
	public boolean startPpt(int pAMPEntityIndex, List<Pair<IIpAddr, Integer>> pTestIps,
			IPptListener pListener){
		// No test is started and the listener is never called.
		return false;
	}

}
