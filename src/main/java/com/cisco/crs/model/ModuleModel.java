/*
 * A card-level entity in the entity tree. Its generic class is 6, and its type implements
 * IModuleModel, which is where the base class's module search stops. Most capability and
 * provisioning queries answer false, 0 or null. The methods with logic read the card's children to
 * find its ports and pass state and alarm colouring on to ColorBehaviour.
 */
package com.cisco.crs.model;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.cms.ui.shelf.ColorBehaviour;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import java.awt.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ModuleModel extends EntityModel implements IModuleModel{
	
	public ModuleModel(
			PlatformNodeModel owner,
			EntityModel parent,
			String internalId, 
			int entityIndex, 
			int eqType
	){
		// The base constructor puts the card into its parent's child list and announces it before
		// this constructor ends.
		super(owner,parent,internalId,entityIndex,eqType);
	}
        
        public void setPortGroupState( short pgId, boolean closed )
                        throws UnsupportedOperation, ProvisionError{
        }
        public boolean isPortGroupStateClosed( short pgId )
                        throws UnsupportedOperation, ProvisionError{
            
            return false;
        }
        
        public boolean isValidPGElectricalCard(){
            return false;
        }
        
        public ILoNum getLoNumForPort(int pDataLinkEntity, int tribPortNum) {
        	return null;
        }
        
        public boolean isOpticsCard() {
        	return false;
        }

        public boolean isTxp() {
        	return false;
        }

        public boolean isPassiveModule() {
        	return false;
        }

        /** The ports among the children of the card, in child order. */
        public List<IFvPortModel> getListOfPorts() {
        	// A new list on each call; children that are not IFvPortModel are skipped.
        	List<IFvPortModel> ports = new ArrayList<IFvPortModel>();
        	for (Object child : getChildren()) {
        		if (child instanceof IFvPortModel) {
        			ports.add((IFvPortModel) child);
        		}
        	}
        	return ports;
        }

        /** A card of this platform has no optical patch cords inside it. */
        public OpticalPatchCord[] getAllOpticalPatchCords() {
        	return new OpticalPatchCord[0];
        }
        
		public IHoNum getHoNumForPort(int pModuleEntity, int port) {
	        	return null;
	    }
		public int getPortForPath( ILoNum lo, IHoNum ho) {
    		return 0;
    	}
        public IPortModel getPortModelForPath( IEntityModel flexAug, ILoNum lo, IHoNum ho) {
        	return null;
        }
        
        public boolean areInterfacesInited(){
            return false;
        }
        
        
        /**
         * Both overloads return null rather than an empty list, so callers must check for null.
         */
        public List getPortsInGroup(  IPortModel  port, int from ){
            return null;
        }
        
        public List getPortsInGroup( IPortModel port, int from, int to ){
            return null;
        }
        public boolean isIndustryMapped(IHoNum ho){
		return false;
	}
	   public boolean isPreProvisioned(){
		return false;
	   }
	   public boolean isRPRMode(){
		return false;
	   }
    	public boolean supportsRPR() {
    		return false;
    	}
    	/** The cards of this platform carry no SONET/SDH path, so they have no path trace. */
    	public boolean supportsAutoTrace() {
    		return false;
    	}
    	public boolean isAutoProvisionMode(){
    		return false;
    	}
    	public boolean hasPPC(){
    		return false;
    	}
		@Override
		public int getGenericClass() {
			// This value lets getAncestorOfClassType(6) find this card when it is called from a
			// port or any other entity below it.
			return 6;
		}
		public PortModel getPort(int index){
			// Scans a copy of the children in order; the first PortModel whose getPort equals the
			// index wins, and null means no child matched.
			Iterator it = getChildren( ).iterator();
		    while(it.hasNext()){
		        Object o = it.next();
		        if(o instanceof PortModel){
		        	PortModel p = (PortModel)o;
		            if(p.getPort( )==index)
		                return p;
		        }
		    }
		    return null;
		}
		@Override
		public String toString() {
			return "Module["+toShortString()+"]";
		}
	
		@Override
		public int getSide() {
			return 0;
		}
	
		@Override
		public int getCardState() {
			return 0;
		}
	
		/* (non-Javadoc)
		 * @see sellatix.cms.model.IModuleModel#getRPREastPort()
		 */
		@Override
		public int getRPREastPort() {
			return 0;
		}
	
		/* (non-Javadoc)
		 * @see sellatix.cms.model.IModuleModel#getRPREastPortModel()
		 */
		@Override
		public IPortModel getRPREastPortModel() {
			return null;
		}
	
		/* (non-Javadoc)
		 * @see sellatix.cms.model.IModuleModel#getRPRWestPort()
		 */
		@Override
		public int getRPRWestPort() {
			return 0;
		}

		/** The card's state, as the functional view reads it. */
		public int getEqState() {
			// Unless getCardState is overridden, this answers 0.
			return getCardState();
		}

		public boolean isInMT() {
			return false;
		}

		public int getID() {
			return 0;
		}

		/** A router card has no optical patch cords, so no port is connected to the paths. */
		public IFvInterfaceModel getPortConnected(IFvInterfaceModel ifmPath1, IFvInterfaceModel ifmPath2) {
			return null;
		}

		public Color setStateColor(Color firstColor, int eqState) {
			// Nothing is stored on the card; the colour is computed by ColorBehaviour from the
			// given colour and state.
			return ColorBehaviour.setStateColor(firstColor, eqState);
		}

		public Color setAlarmColor(IFvAlarmStatus alarmStatus, Color color, int alarmCount) {
			// The cast requires the status passed in to also be an IAlarmStatus, or a
			// ClassCastException is thrown.
			return ColorBehaviour.setAlarmColor((IAlarmStatus)alarmStatus, color, alarmCount);
		}

		@Override
		public IFvEntityModel getParentModel() {
			// For a card without a parent this throws CmsObjectNotExistException rather than
			// returning null.
			return super.getParent();
		}

}
