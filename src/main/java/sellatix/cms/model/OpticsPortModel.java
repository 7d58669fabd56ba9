/*
 * Models one optical port of a node (OCH, OMS, OTS or AOTS equipment types), reading its attribute
 * struct and in-use flag through two cached values. Both are fetched by entity index from the
 * node's OpticalPort reference and refreshed on every update cycle. Most predicates and labels
 * here derive from that struct: direction, OCHNC role, band, grid, MPO position and wavelength.
 * Neighbour queries go to the four-argument getPortTopology of the superclass chain, and getSide
 * walks those neighbours recursively, with a per-thread identity set that stops cycles among
 * passive ports.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.idl.Common.eBandGridOpticalType;
import sellatix.cms.idl.Common.eBandOpticalType;
import sellatix.cms.idl.Common.eOpticalDirection;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Equipment.OpticalPort;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eOchncRole;
import sellatix.cms.idl.Equipment.sOpticalPortAttributes;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OpticsTopology.eTopologyDirection;
import sellatix.cms.idl.OpticsTopology.eTopologyMask;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.UserException;

public class OpticsPortModel extends PortModel implements IOpticsPortModel, IFvOpticsPortModel
{

    private PortAttributes attributes;
    private PortInUse inUse;
    
    /**
     * These are the types accepted by isPortSupported. getSupportePortTypes returns this same
     * array, so a caller that writes into it changes the accepted set for all instances.
     */
    private static final eEqType[] supportedPorts = {eEqType.OCH_PORT, eEqType.OMS_PORT, eEqType.OTS_PORT, eEqType.AOTS_PORT};

    /** Passive ports whose side is currently being resolved on this thread. */
    private static final ThreadLocal<IdentityHashMap<OpticsPortModel, Boolean>> sidesInProgress =
        new ThreadLocal<IdentityHashMap<OpticsPortModel, Boolean>>() {
            // Each thread gets its own empty identity map, so membership is by object identity
            // rather than equals, and a walk on one thread never sees the markers of another.
            protected IdentityHashMap<OpticsPortModel, Boolean> initialValue() { return new IdentityHashMap<OpticsPortModel, Boolean>(); }
        };
    
    /**
     * Holds the port's sOpticalPortAttributes, read remotely by entityIndex; getAttributes casts
     * the cached Object back and translates its exceptions.
     */
    private class PortAttributes extends CachedValue
    {
        private PortAttributes(NodeModelDelegate delegate, String name)
        { super(delegate, name); }

        /** @see CachedValue#getValue */
        protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment
        {
            return OpticsPortModel.this.getOpticalPortRef().getAttributes(entityIndex);
        }
    }

    /**
     * Holds the port's in-use flag as a boxed Boolean, which isInUse unwraps.
     */
    private class PortInUse extends CachedValue
    {
        private PortInUse(NodeModelDelegate delegate, String name)
        { super(delegate, name); }

        /** @see CachedValue#getValue */
        protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment
        {
            return OpticsPortModel.this.getOpticalPortRef().inUse(entityIndex);
        }
    }

    public OpticsPortModel(NodeModelDelegate delegate, int entityIndex, eEqType eqType, eClass eqClass, int portType)
    {
        super(delegate, entityIndex, eqType, eqClass, portType, delegate.getChildDebug(OpticsPortModel.class));
        // Both caches must exist before updateLocal or dispose run, since those methods call them
        // unconditionally.
        this.attributes = new PortAttributes(delegate, "PortAttributes");
        this.inUse = new PortInUse(delegate, "PortInUse");
    }
    
    //releases the cached values before the model itself is disposed
    public void dispose()
    {
        // The caches are released before super.dispose, while the delegate they were built with is
        // still intact.
        attributes.dispose();
        inUse.dispose();
        super.dispose();
    }

    /**
     * ATTENTION: the cached values are refreshed on every update cycle; any further
     * CachedValueS added to this model must be updated here as well.
     */
    protected void updateLocal()
    {
        // Caches are refreshed before the superclass update, so work done there already sees
        // current attributes.
        attributes.update();
        inUse.update();
        super.updateLocal();
    }

    //initialization
    public void init()
    {
        super.init();
    }

    public static boolean isPortSupported(eEqType eqType)
    {
    	// Linear scan using equals; a null argument matches nothing and yields false.
    	for(eEqType supEqType : supportedPorts) if(supEqType.equals(eqType)) return true;
    	return false;
    }

    public static eEqType[] getSupportePortTypes()
    {
    	return supportedPorts;
    }
    
    public AbstractOpticsLineModel getOpticsLineModel() 
    {
		// Assumes that any interface model present is an AbstractOpticsLineModel;
		// getInterfaceModel is called twice, once here and once in hasOpticsLineModel.
		return hasOpticsLineModel() ? (AbstractOpticsLineModel)getInterfaceModel() : null;
	}
    
	public boolean hasOpticsLineModel()
    {
        // Any exception from getInterfaceModel is treated the same as having no line model.
        try {return getInterfaceModel() != null;}
        catch(Exception e) {/*do nothing*/}
        return false;
    }

    //Implementation
    public List getConnectionsList()
    {
    	LinkedList<Object> res = new LinkedList<Object>();
    	// The OCHNC connections for this entity index are copied into a fresh list, so callers may
    	// change the result without touching the delegate's list; a null list from the delegate
    	// becomes an empty one.
    	List l = ((ConnectionModelsDelegate)node.getConnectionModels()).getOchncConnectionModels(getEntityIndex());
    	if(l!=null) {for(Object oXC : l) res.add(oXC); return res;}
    	return new LinkedList<Object>();
    }
    
    public final int getShelfId() {
    	return getModuleModel_2().getShelfId();
    }

    public int getSide() {
    	//if we imply that all passive adjacent ports (cross-connect or ...) must have the same side then we need to walk thru...
    	if (isPassivePort()) { //searching for side on the other end (opposite to TX will be always to RX)...
			// a port already being resolved in this call chain contributes no side
			if (sidesInProgress.get().put(this, Boolean.TRUE) != null) return 0;
			// The finally removes this port's marker even if a neighbour throws, so a later call
			// on the same thread is not stuck returning 0.
			try {
			// TX ports search forward first and every other direction searches backward first,
			// falling back to the other side on 0. For example, a passive TX port whose next
			// neighbour reports side 2 returns 2 without looking backward. If passive A links to
			// passive B and B back to A, then A is marked, B asks A, A's put finds its marker and
			// returns 0, and B goes on to its other direction.
			if (isOptPortTypeTX()) {
				int side = foundSideOnAdjs(getNextLogicalPorts());
				if (side != 0)return side;
				else return foundSideOnAdjs(getPrevLogicalPorts());
			} else {
				int side = foundSideOnAdjs(getPrevLogicalPorts());
				if (side != 0)return side;
				else return foundSideOnAdjs(getNextLogicalPorts());
			}
			} finally { sidesInProgress.get().remove(this); }
		} else { // a non-passive port takes its side from the optics line model, if there is one
			try {
				// Exceptions from the line model are printed and fall through to the final return
				// of 0.
				if (hasOpticsLineModel())return getOpticsLineModel().getSide();
				else return 0;
			} catch (Exception e) {
				SDebug.printStackTrace(e);
			}
		}
		return 0;
    }
    /**
     * Returns the first nonzero side among optics neighbours, or 0; each neighbour may search
     * further in turn, and a passive port already being resolved on this thread yields 0.
     */
    private int foundSideOnAdjs(List<IPortModel> adjs) { for(IPortModel adj : adjs) { if(adj instanceof IOpticsPortModel) { int side = ((IOpticsPortModel)adj).getSide(); if(side != 0)return side; } } return 0; }
    
    public int getFeatures() throws NoSuchInterface, WrongInterfaceType
    {
    	// No line model means no features, reported as 0.
    	if(hasOpticsLineModel()) return getOpticsLineModel().getFeatures();
		else return 0;
    }
    
    private sOpticalPortAttributes getAttributes() throws NoSuchEquipment, WrongPortType
    {
        // The specific CORBA exceptions are caught before UserException; reordering them would
        // route every failure to doUnknown. The label passed there is "getPortType" for all
        // attribute reads.
        try { return (sOpticalPortAttributes) attributes.get(); }
        catch(xNoSuchEquipment e) { throw new NoSuchEquipment(e); }
        catch(xWrongEquipmentType e) { throw new WrongPortType(e); }
        catch(UserException e) { throw doUnknown("getPortType", e); }
    }
    
    public OpticalPortType getOptPortType() throws NoSuchEquipment, WrongPortType
    {
        // The type is derived from the raw attribute together with the equipment type and may be
        // null, which getOptPortTypeString checks for.
        return OpticalPortType.get(getAttributes().opticalPortType, getEqTypeEnum());
    }
    
    public String getOptPortTypeString() throws NoSuchEquipment, WrongPortType
    {
    	OpticalPortType pt = getOptPortType();
        if(pt != null) {
        	// With mpoNumber 3 and posInMpo 5 the result is the type string, a space, the label
        	// for 3, then "-5". A nonzero MPO number wins over optPortTypeSeqNum, and when both
        	// are 0 the type string stands alone.
        	StringBuilder sb = new StringBuilder(pt.getTypeString());
    		sOpticalPortAttributes attrs = getAttributes();
    		//in this case it is some MPO line side port;
    		if(attrs.mpoNumber != 0) sb.append(" " + 
    				OpticalPortType.getOptPortNumberLabel(getModuleModel_2(), attrs.mpoNumber, attrs.grid) + "-" + attrs.posInMpo);
    		else if(attrs.optPortTypeSeqNum != 0) //inner DC ports...
    			sb.append(" " + OpticalPortType.getOptPortNumberLabel(getModuleModel_2(), attrs.optPortTypeSeqNum, attrs.grid));
        	return sb.toString();
        }
        else return "N/A";
    }

    /**
     * These direction checks print any failure and return false, so a port whose attributes cannot
     * be read counts as none of TX, RX or PT.
     */
    public boolean isOptPortTypeTX()
    { try { return getAttributes().opticalPortDirection == eOpticalDirection.TX; } catch(Exception e) { SDebug.printStackTrace(e); return false; } }

    public boolean isOptPortTypeRX()
    { try { return getAttributes().opticalPortDirection == eOpticalDirection.RX; } catch(Exception e) { SDebug.printStackTrace(e); return false; } }

    public boolean isOptPortTypePT()
    { try { return getAttributes().opticalPortDirection == eOpticalDirection.PT;  } catch(Exception e) { SDebug.printStackTrace(e); return false; } }

    public boolean isWavelengthSupported()
    {
        try {
            // False for a wavelength value of 174 or when the attributes cannot be read, because
            // getWaveLength turns every failure into WrongPortType.
            if (getWaveLength() == 174) return false;
            else return true;
        } 
        catch(WrongPortType e) 
        { if(db.on()) db.println("Non-optical channel models do not support wavelength attributes."); }
        return false;
    }
        
    public int getWaveLength() throws WrongPortType
    {
        // Any failure, including NoSuchEquipment, is reported as WrongPortType.
        try { return getAttributes().wavelength.value(); }
        catch(Exception e) { throw new WrongPortType("Non-optical channel models do not support wavelength attributes."); }
    }

    /**
     * Compares raw equipment type codes, as isBandPort does.
     */
    public boolean isLinePort() { int eqType = getEqType(); return eqType == 304 || eqType == 305; }
    
    public boolean isBandPort() { return getEqType() == 307; }
    
    /**
     * Channel ports are exactly those with a supported wavelength, and isOchType is the same test.
     */
    public boolean isChannelPort() { return isWavelengthSupported(); }

	public boolean isOchType() { return isChannelPort(); }

    public boolean isOchncAddPort()
    {
        // The role checks, like the direction checks, return false on any read failure.
        try { return getAttributes().ochncRole == eOchncRole.OCHNC_ADD; } 
        catch(Exception e) { SDebug.printStackTrace(e); return false; } 
    }
    public boolean isOchncDropPort()
    {
        try { return getAttributes().ochncRole == eOchncRole.OCHNC_DROP; } 
        catch(Exception e) { SDebug.printStackTrace(e); return false; }
    }
    public boolean isOchncLinePort()
    {
        try { return getAttributes().ochncRole == eOchncRole.OCHNC_LINE; } 
        catch(Exception e) { SDebug.printStackTrace(e); return false; }
    }

    public eBandOpticalType getBand() throws NoSuchEquipment, WrongPortType {return getAttributes().band; }
    public eBandGridOpticalType getGrid() throws NoSuchEquipment, WrongPortType {return getAttributes().grid; }
    public int getMPO() throws NoSuchEquipment, WrongPortType {return getAttributes().mpoNumber; }
    public String getMPOString() { 
		try {
			OpticalPortType pt = getOptPortType();
			sOpticalPortAttributes attrs = getAttributes();
			// Returns "" when the type is null, there is no MPO number, or reading fails.
			if (pt != null && attrs.mpoNumber != 0)
				return	pt.getTypeString() + " MPO# " +
						OpticalPortType.getOptPortNumberLabel(getModuleModel_2(), attrs.mpoNumber, attrs.grid);
		} catch (Exception e) { SDebug.printStackTrace(e); }
		return "";
    }
    public int getPositionInMPO() throws NoSuchEquipment, WrongPortType {return getAttributes().posInMpo; }

    public boolean isInUse() throws NoSuchEquipment, WrongPortType
    {
        try { return ((Boolean)inUse.get()).booleanValue(); }
        catch(xNoSuchEquipment e) { throw new NoSuchEquipment(e); }
        catch(xWrongEquipmentType e) { throw new WrongPortType(e); }
        catch(UserException e) { throw doUnknown("isInUse", e); }
    }
    
    /**
     * Passiveness depends only on the class of the owning module model.
     */
    public boolean isPassivePort() { return getModuleModel_2() instanceof PassiveModuleModel; }
    public int getPassiveModuleID() { 
    	IModuleModel m = getModuleModel_2();
    	if(m instanceof PassiveModuleModel) return ((PassiveModuleModel)m).getID();
    	else return 0;
    }

    public int[] getReversePortList() throws NoSuchEquipment, WrongPortType
    {
        // Reverse ports are looked up in the node's patch cord model by this port's index.
        return node.getOpticalPatchCordModel().getReversePort(getIndex());
    }

    public IEntityModel[] getReversePortModels() throws NoSuchEquipment, WrongPortType, AbstractCmsNoSuchEntityException
    {
        int[] indexes = getReversePortList();
        List<IEntityModel> list = new java.util.ArrayList<IEntityModel>();
        EntityTableModel tableModel = node.getEntityTableModel();
        // A single index with no entity throws and aborts the whole conversion; no partial array
        // is returned.
        for(int index : indexes) list.add(tableModel.getEntityModelByIndex(index));
        return list.toArray(new IEntityModel[]{});
    }
    
    private List<IPortModel> getPortTopology(
    		eWavelength wavelength, 
    		eTopologyDirection direction, 
    		eTopologyMask mask)
    {
    	try {
    		// WV_UNKNOWN is replaced by the port's own wavelength, so the no-argument variants
    		// query at that wavelength. Any failure yields an empty list, which getSide reads as
    		// having no neighbours.
    		if (wavelength == eWavelength.WV_UNKNOWN) wavelength = getAttributes().wavelength;
    		return getPortTopology(getAttributes().opticalPortDirection, wavelength, direction, mask);
    	} catch (Exception e) {SDebug.printStackTrace(e);return new ArrayList<IPortModel>();}
    }
    /**
     * Logical variants use the interface mask and physical ones use the all mask; next means
     * forward and prev means backward.
     */
    public List<IPortModel> getNextLogicalPorts() { return getPortTopology(eWavelength.WV_UNKNOWN, eTopologyDirection.FORWARD, eTopologyMask.TOPO_MASK_INTERFACE); }
    public List<IPortModel> getNextLogicalPorts(int wavelength) { return getPortTopology(eWavelength.from_int(wavelength), eTopologyDirection.FORWARD, eTopologyMask.TOPO_MASK_INTERFACE); }
    public List<IPortModel> getNextPhysicalPorts() { return getPortTopology(eWavelength.WV_UNKNOWN, eTopologyDirection.FORWARD, eTopologyMask.TOPO_MASK_ALL); }
    public List<IPortModel> getNextPhysicalPorts(int wavelength) { return getPortTopology(eWavelength.from_int(wavelength), eTopologyDirection.FORWARD, eTopologyMask.TOPO_MASK_ALL); }

    public List<IPortModel> getPrevLogicalPorts() { return getPortTopology(eWavelength.WV_UNKNOWN, eTopologyDirection.BACKWARD, eTopologyMask.TOPO_MASK_INTERFACE); }
    public List<IPortModel> getPrevLogicalPorts(int wavelength) { return getPortTopology(eWavelength.from_int(wavelength), eTopologyDirection.BACKWARD, eTopologyMask.TOPO_MASK_INTERFACE); }
    public List<IPortModel> getPrevPhysicalPorts() { return getPortTopology(eWavelength.WV_UNKNOWN, eTopologyDirection.BACKWARD, eTopologyMask.TOPO_MASK_ALL); }
    public List<IPortModel> getPrevPhysicalPorts(int wavelength) { return getPortTopology(eWavelength.from_int(wavelength), eTopologyDirection.BACKWARD, eTopologyMask.TOPO_MASK_ALL); }
    
    
    private OpticalPort getOpticalPortRef()
    {
        // The reference is fetched from the IOR repository on every call and is not kept.
        return getNodeModelDelegate().getIorRepository().getOpticalPortRef();
    }

    private String getDirectionString()
    {
        try
        {
            // Raw direction values 0, 1 and 2 map to RX, TX and PT; any other value or a read
            // failure yields "".
            switch(getAttributes().opticalPortDirection.value()) {
                case 0: return "RX";

                case 1: return "TX";

                case 2: return "PT";
            }
        }
        catch(Exception ex) { /* Do nothing */ }
        return "";
    }

    private String getOchncRoleString()
    {
        try
        {
            // Raw role values 0 to 3 map to the four labels; anything else or a failure yields "".
            switch(getAttributes().ochncRole.value()) {
                case 0: return "ADD";

                case 1: return "DROP";
                case 2: return "LINE";
                case 3: return "INTERNAL";
            }
        }
        catch(Exception ex) { /* Do nothing */ }
        return "";
    }

    public String toString()
    { return "OpticsPortModel-" + super.toString() + "-" + getDirectionString() + "-" + getOchncRoleString(); }
    
    public boolean isLineOptPort() throws NoSuchEquipment, WrongPortType { 
    	OpticalPortType optPortType = getOptPortType();
    	// Only the IN_LINE and OUT_LINE types count as line ports; isDCPort checks the DC pair the
    	// same way.
    	return optPortType == OpticalPortType.IN_LINE || optPortType == OpticalPortType.OUT_LINE; 
    }
    public boolean isDCPort() throws NoSuchEquipment, WrongPortType { 
    	OpticalPortType optPortType = getOptPortType();
    	return optPortType == OpticalPortType.IN_DC || optPortType == OpticalPortType.OUT_DC; 
    }
}
