/*
 * Models one Ethernet bridge port and reads and writes its state through the bridge reference
 * taken from the node's IOR repository. Each piece of port state sits in an inner value holder.
 * Admin info, the VLAN id list and the tagged VLAN are cached and refreshed in updateLocal, while
 * port info and the VLAN model list are fetched on every get. The public accessors wrap those
 * holders: they turn xNoSuchInterface into IllegalArgumentException, pass spanning-tree, hardware
 * and no-such-VLAN errors back to the caller, and mostly only log any other UserException. init
 * subscribes to interface events and initialises the three cached holders, and dispose releases
 * them in the reverse order.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.MSTBridge;
import sellatix.cms.idl.Epos.sBridgePortAdminInfo;
import sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2;
import sellatix.cms.idl.Epos.sBridgePortInfo;
import sellatix.cms.idl.Epos.sCIR;
import sellatix.cms.idl.Epos.xNoMoreSpanningTree;
import sellatix.cms.idl.Epos.xNoSuchVlan;
import sellatix.cms.idl.Epos.xVlanHardwareViolation;
import sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.util.TDMTerminology;

import org.omg.CORBA.UserException;

public class EtherPortModel extends PortModel
{

    /**
     * Each holder is created in the constructor under the name EtherPortModel::<field> and works
     * on the port given by entityIndex.
     */
    PortInfo			portInfo;
    PortAdminInfo		portAdminInfo;
    VlanIds				vlanIds;
    VlanTagging			vlanTagging;
    BridgePortVlans		bridgePortVlans;
    PortVlansNoProv     portVlansNoProv;
    /**
     * Equipment type read in init and updateLocal and checked by destroy; if getEqType throws, it
     * keeps its last value, which is 0 before the first successful read.
     */
    private int type;

    /**
     * Read-only: setValue does nothing, and getValue asks the bridge for this port's info on every
     * call.
     */
    class PortInfo extends NonCachedValue {
        public PortInfo( NodeModelDelegate nmd, String name ) {
            super( nmd, name );
        }

        @Override
        protected void setValue( Object value ) throws UserException {}

        @Override
        protected Object getValue() throws UserException {
            return getEtherBridgeRef().getPortInfo( entityIndex );
        }

       	public Object outer() { return EtherPortModel.this; }
    }

    /**
     * Cached admin info, always held as the 2_2 structure; on nodes without Feature.IDL_220 the
     * bridge model converts between it and the older sBridgePortAdminInfo on each read and write.
     */
    class PortAdminInfo extends CachedValue {
	public PortAdminInfo( NodeModelDelegate nmd, String name ) {
	    super( nmd, name);
	}

	@Override
	protected void setValue( Object value ) throws UserException {
		// Writes use the NoProv calls; on older nodes the value is converted down before it is
		// sent.
		if (node.provides(Feature.IDL_220)) {
	        getEtherBridgeRef().setPortAdminInfoNoProv_2_2 (entityIndex, (sBridgePortAdminInfo_2_2 )value );
		} else {
			sBridgePortAdminInfo sadm = ((EtherBridgeModel)node.getEtherBridgeModel()).convertBridgePortAdminInfo((sBridgePortAdminInfo_2_2 )value);
	        getEtherBridgeRef().setPortAdminInfoNoProv (entityIndex, sadm );
		}
	}

	@Override
	protected Object getValue() throws UserException {
		sBridgePortAdminInfo_2_2 ersp = null;
		if (node.provides(Feature.IDL_220)) {
			ersp = getEtherBridgeRef().getPortAdminInfo_2_2 (entityIndex);
		} else {
			sBridgePortAdminInfo serv = getEtherBridgeRef().getPortAdminInfo (entityIndex);
			ersp = ((EtherBridgeModel)node.getEtherBridgeModel()).convertBridgePortAdminInfo_2_2(serv);
		}
        return ersp;
    }

	@Override
	protected Object cloneValue() {
    	// value already retrieved is still in value
    	sBridgePortAdminInfo_2_2 data = (sBridgePortAdminInfo_2_2) value;
    	// The nested CIR is rebuilt field by field, so the returned structure does not share its
    	// sCIR object with the cached value.
    	sCIR cir = new sCIR(data.cir.cirRate, data.cir.cirBurst,
    			data.cir.eirRate, data.cir.eirBurst);

    	return new sBridgePortAdminInfo_2_2 (data.portEnabled, data.stpPriority,
    		data.stpPathCost, data.queuingPriority, data.broadcastLimit, cir, 
    		data.stpEnabled, data.encapType);
     }

    public Object outer() { return EtherPortModel.this; }
    }

    /**
     * Cached array of the VLAN ids the port belongs to; a set sends the whole array to the bridge
     * in one NoProv call.
     */
    class VlanIds extends CachedValue {
        public VlanIds( NodeModelDelegate nmd, String name ) {
            super( nmd, name );
        }

        @Override
        protected void setValue( Object value ) throws UserException, xNoSuchVlan {
            getEtherBridgeRef().setPortVlansNoProv( entityIndex, (short[])value );
        }

        @Override
        protected Object getValue() throws UserException {
            return getEtherBridgeRef().getPortVlans( entityIndex );
        }

       	public Object outer() { return EtherPortModel.this; }
    }

    /**
     * Caches the tagged VLAN as a model rather than an id: setValue sends the model's id, and
     * getValue maps the id back by a linear search of the chassis VLAN list.
     */
    class VlanTagging extends CachedValue {
        public VlanTagging( NodeModelDelegate nmd, String name ) {
            super( nmd, name );
        }

        @Override
        protected void setValue( Object value ) throws UserException {
            getEtherBridgeRef().setPortVlanTaggingNoProv(
                entityIndex, ((IVlanModel)value).getId() );
        }

        @Override
        protected Object getValue() throws UserException {
            short vlanID = getEtherBridgeRef().getPortVlanTagging( entityIndex );
            IVlanModel[] allVlan = getChassis().getEtherBridgeModel().getVlanList();
            for (int i = 0; i < allVlan.length; ++i) {
                if (vlanID == allVlan[i].getId()) { return allVlan[i]; }
            }
            // An id with no matching model gives null; for example, id 7 against models with ids 1
            // and 5 returns null.
            return null;
        }

       	public Object outer() { return EtherPortModel.this; }
    }

    /**
     * Not cached; each get goes through getBridgePortVlans, which maps the cached id list to
     * models.
     */
    public class BridgePortVlans extends NonCachedValue {
        public BridgePortVlans( NodeModelDelegate nmd, String name ) {
            super( nmd, name );
        }

        @Override
        protected Object getValue() throws UserException {
            return getBridgePortVlans();
        }

       	public Object outer() { return EtherPortModel.this; }
    }

    /**
     * Write-only adapter: it copies an Object[] of VLAN models into an IVlanModel[] and hands that
     * to setPortVlansNoProv, and an element that is not an IVlanModel raises ClassCastException.
     */
    public class PortVlansNoProv extends NonCachedValue
    {
        public PortVlansNoProv(NodeModelDelegate l, String operDesc)
        {
            super(l, operDesc);
        }

        @Override
        protected void setValue(Object o) throws UserException
        {
            Object[]	objects	= (Object[])o;
            IVlanModel[] models	= new IVlanModel[objects.length];
            for (int i = 0; i < models.length; i++) models[i] = (IVlanModel)objects[i];
            setPortVlansNoProv(models);
        }
        public Object outer() { return EtherPortModel.this; }
    }

    /**
     * Only creates the value holders; nothing is fetched or observed until init runs.
     */
    public EtherPortModel( NodeModelDelegate nmd,
	int entityIndex, eEqType eqType, eClass classification, int subIndex) {
		super( nmd, entityIndex, eqType, classification, subIndex,
				nmd.getChildDebug(EtherPortModel.class));
		this.portInfo         =
			new PortInfo(      nmd, "EtherPortModel::portInfo"      );
		this.portAdminInfo    =
			new PortAdminInfo( nmd, "EtherPortModel::portAdminInfo" );
		this.vlanIds          =
			new VlanIds(       nmd, "EtherPortModel::vlanIds"       );
		this.vlanTagging      =
			new VlanTagging(   nmd, "EtherPortModel::vlanTagging"   );
		this.bridgePortVlans  =
			new BridgePortVlans(nmd, "EtherPortModel::bridgePortVlans" );
		this.portVlansNoProv  =
	        new PortVlansNoProv(nmd,  "EtherPortModel::portVlansNoProv");
    }

    @Override
    public void init() {
        if (db.on()) {db.println("EtherPortModel::init() entry");}
		super.init();
        // Without a dispatcher the port receives no interface events, but its cached values are
        // still initialised.
        if (dispatcher != null) {
            dispatcher.addObserver(
                    ObjectType.ObjectInterface, getEntityIndex(), this);
        }
        portAdminInfo.init();
        vlanIds.init();
        vlanTagging.init();
        try {
            // An AbstractCmsIOException is swallowed here, and type keeps its previous value.
            type = getEqType();
        } catch (AbstractCmsIOException ace) {}
        if (db.on()) {db.println("EtherPortModel::init() exit");}
    }

    @Override
    public void dispose() {
        portAdminInfo.dispose();
        vlanIds.dispose();
        vlanTagging.dispose();
        if (dispatcher != null) {
            dispatcher.deleteObserver(
                ObjectType.ObjectInterface, getEntityIndex(), this);
        }
        super.dispose();
    }

    @Override
    protected void updateLocal() {
        if (db.on()) {
        	db.println("EtherPortModel::updateLocal");
        }
        // All three cached holders are refreshed before the model is marked changed.
        portAdminInfo.update();
        vlanIds.update();
        vlanTagging.update();
        try {
            type = getEqType();
        } catch (AbstractCmsIOException ace) {}
        // Marks the model changed before PortModel's own update handling runs.
        setChanged();
        super.updateLocal();
    }

    @Override
    public void destroy() {
    	super.destroy();
     	// For equipment types 35 and 36, the interface model cached at entityIndex + 12 is also
     	// removed; for example, port 4 clears the cached model at index 16.
     	if (type == 35 || type == 36) {
   			InterfaceModel im = findEtherBackPlaneInterfaceModelInCache();
   			if (im != null) {
   				im.deleteAll();		//need to remove the backplane interface model too
   			}
      	}
  	}

    private InterfaceModel findEtherBackPlaneInterfaceModelInCache() {
    	// Looks only in the interface model cache, and destroy treats a null result as nothing to
    	// remove.
    	return getNodeModelDelegate().getIfModels().findInterfaceModelInCache(getEntityIndex() + 12);
	}


    // wrappers for mutators and accessors -------------------------------------

    public EtherLineModel getEtherLineModel() {
       	// Casts the port's interface model, so a model of another type raises ClassCastException.
       	return (EtherLineModel) getInterfaceModel();
    }

    public sBridgePortInfo getBridgePortInfo()
	    throws IllegalArgumentException, AbstractCmsIOException {

        if (db.on()) {db.println("EtherPortModel::getBridgePortInfo");}

        sBridgePortInfo ersp = null;
        try {
            // Fetched from the bridge on every call; any other UserException is only logged and
            // leaves the result null.
            ersp = (sBridgePortInfo) portInfo.get();
        } catch (xNoSuchInterface x) {
            throw new IllegalArgumentException(
                "An attempt was made to access a non-existent interface "
                    +"[ EtherPortModel.getBridgePortInfo("+entityIndex
                                                          +", ...) ]."
            );
        }
        catch (UserException x) {db.printStackTrace(x);}
        return ersp;
    }

    /**
     * Returns the cached admin info, or null when a UserException other than xNoSuchInterface was
     * logged.
     */
    public sBridgePortAdminInfo_2_2 getBridgePortAdminInfo() throws IllegalArgumentException {
        if (db.on()) {db.println("EtherPortModel::getBridgePortAdminInfo");}
        try {
        	sBridgePortAdminInfo_2_2 ersp = (sBridgePortAdminInfo_2_2)portAdminInfo.get();
        	return ersp;
        } catch (xNoSuchInterface x) {
            throw new IllegalArgumentException(
                "An attempt was made to access a non-existent interface "
                    +"[ EtherPortModel.getBridgePortAdminInfo("+entityIndex
                                                                +", ...) ]."
            );
        } catch (UserException x) {db.printStackTrace(x);}
        return null;
    }

    public void setBridgePortAdminInfoNoProv(sBridgePortAdminInfo_2_2 serv)
        throws xVlanSpanningTreeViolation, xNoMoreSpanningTree,
        xVlanHardwareViolation, IllegalArgumentException {

        if (db.on()) {db.println("EtherPortModel::setBridgePortAdminInfo");}

        // The spanning-tree and hardware violations go back to the caller unchanged. Any other
        // UserException is reported as an unknown error.
        try {
            // The structure is written whole, and PortAdminInfo.setValue converts it for older
            // nodes.
            portAdminInfo.set(serv);
        } catch (xVlanSpanningTreeViolation x) {
            throw x;
        } catch (xNoMoreSpanningTree x) {
            throw x;
        } catch (xVlanHardwareViolation x) {
            throw x;
        } catch (xNoSuchInterface x) {
            throw new IllegalArgumentException(
                "An attempt was made to access a non-existent interface "
                    +"[ EtherPortModel.setBridgePortAdminInfo("+entityIndex
                                                                +", ...) ]."
            );
        } catch (UserException x) {
            throw NodeModelDelegate.doUnknown(db, "setBridgePortAdminInfoNoProv", x);
        }
    }

    public IVlanModel[] getBridgePortVlans()
        throws IllegalArgumentException, AbstractCmsIOException {

        if (db.on()) {db.println("EtherPortModel::getBridgePortVlans");}
        try {
            // Each cached id is matched against the chassis VLAN list. An id without a match
            // leaves a null slot, so the result is always as long as the id array; for example,
            // ids {10, 20} with a model only for 10 give [model10, null].
            short[] vlanIDs = (short[])vlanIds.get();
            IVlanModel[] allVlan = getChassis().getEtherBridgeModel().getVlanList();

            IVlanModel[] portVlanModels = new IVlanModel[vlanIDs.length];
            for (int i = 0; i < vlanIDs.length; ++i) {
				for (int j = 0; j < allVlan.length; ++j) {
				    if (vlanIDs[i] == allVlan[j].getId()) {
                    	portVlanModels[i] = allVlan[j];
				    	break;
				    }
				}
			}
            return portVlanModels;
        } catch (xNoSuchInterface x) {
            throw new IllegalArgumentException(
                "An attempt was made to access a non-existent interface "
                    +"[ EtherPortModel.getBridgePortVlans("+entityIndex
                                                             +", ...) ]."
            );
        } catch (UserException x) {db.printStackTrace(x);}
        return null;
    }

    public short[] getPortVlanIDs()
        throws IllegalArgumentException, AbstractCmsIOException {
        try {
            // Returns the same cached id array that getBridgePortVlans maps, without turning it
            // into models.
            return (short[])vlanIds.get();
        } catch (xNoSuchInterface x) {
            throw new IllegalArgumentException(
                "An attempt was made to access a non-existent interface "
                    +"[ EtherPortModel.getBridgePortVlans("+entityIndex
                                                             +", ...) ]."
            );
        } catch (UserException x) {db.printStackTrace(x);
        }
        return null;
    }

    public void setPortVlansNoProv(IVlanModel[] portVlans)
        throws IllegalArgumentException, xVlanSpanningTreeViolation,
        xNoMoreSpanningTree, xVlanHardwareViolation, xNoSuchVlan {

        if (db.on()) {db.println("EtherPortModel::setPortVlans");}

        try {
            // A null array is ignored and nothing is sent, while an empty array sends an empty id
            // list.
            if (portVlans == null) { return; }
            short[] vlanIDs = new short[portVlans.length];
            for (int i = 0; i < portVlans.length; ++i) {
                // Each model's id is taken in order, so a null element raises
                // NullPointerException.
                vlanIDs[i] = (portVlans[i].getId());
            }
            // The id array goes to VlanIds.setValue as one NoProv write.
            vlanIds.set(vlanIDs);
        }
        catch (xNoSuchInterface x) {
            throw new IllegalArgumentException(
                "An attempt was made to access a non-existent interface "
                    +"[ EtherPortModel.getPortVlans("+entityIndex
                                                     +", ...) ]."
            );
        } catch (xVlanSpanningTreeViolation x) {
            throw x;
        } catch (xNoMoreSpanningTree x) {
            throw x;
        } catch (xVlanHardwareViolation x) {
            throw x;
        } catch (xNoSuchVlan x) {
            throw x;
        } catch (UserException x) {db.printStackTrace(x);}
    }

    public IVlanModel getPortVlanTagging()
        throws AbstractCmsIOException, IllegalArgumentException {

        if (db.on()) {db.println("EtherPortModel::getPortVlanTagging");}

        try {
            // Null when the tagged id matches no VLAN model or when a UserException was logged.
            return (IVlanModel)vlanTagging.get();
        } catch (xNoSuchInterface x) {
            throw new IllegalArgumentException(
                "An attempt was made to access a non-existent interface "
                    +"[ EtherPortModel.setPortVlanTagging("+entityIndex
                                                             +", ...) ]."
            );
        } catch (UserException x) {db.printStackTrace(x);}
        return null;
    }

    @Override
    public int getServiceStateType() {
        // An enabled port gives 102 and a disabled one gives 103, based on the cached admin info.
        return getBridgePortAdminInfo().portEnabled ? 102 : 103;
    }

    public void setPortVlanTaggingNoProv(IVlanModel vlanModel)
        throws AbstractCmsIOException, IllegalArgumentException,
        xNoSuchVlan, xVlanHardwareViolation {

        if (db.on()) {db.println("EtherPortModel::setPortVlanTagging");}

        try {
            // VlanTagging.setValue sends only the model's id to the bridge.
            vlanTagging.set(vlanModel);
        }
        catch (xVlanHardwareViolation x) {
            throw x;
        } catch (xNoSuchVlan x) {
            throw x;
        } catch (xNoSuchInterface x) {
            throw new IllegalArgumentException(
                "An attempt was made to access a non-existent interface "+
                    "[ EtherPortModel.setPortVlanTagging("+entityIndex
                                                            +", ...) ]."
            );
        } catch (UserException x) {db.printStackTrace(x);}
    }

    @Override
    public String toString() {
        return "Ether" + super.toString();
    }

    /**
     * Enables (target state 0) or disables (target state 1) the port when an
     * interface model exists; a target state of -1 is left unhandled.
     *
     * @param targetState is the value to which the ether client admin state is set.
     * @throws UnsupportedOperation for any other target state or when the
     *         port admin info cannot be provisioned.
     * @return boolean true if the admin state is handled.
     */
	@Override
    public boolean maybeSetAdminState(int targetState, int policy, int circuitSize)
        throws NoSuchInterface, LoopbackActive, UnsupportedOperation
    {
        // Without an interface model nothing is changed and false is returned.
        InterfaceModel lm = (InterfaceModel)getInterfaceModel();
        boolean handled = false;
        if (lm != null) {
            db.info("EtherPortModel" + this + ".maybeSetAdminState(): targetState:"
                      + targetState + ", policy:" + policy + ", circuitSize:" + circuitSize);
	        // A target of -1 is neither applied nor rejected, so false is returned for it.
	        if (targetState != -1) {
	        	int counter = 0;
	            boolean enable = true;
	            TDMTerminology tt = getNodeModel().getTDMTerminology();
	            switch (targetState) {
	                case 0   : { enable = true;  break; }
	                case 1   : { enable = false; break; }
	                default   : {
	                    throw new UnsupportedOperation("Ethernet ports only support " +
	                    AdminState.getAdminTermIS(tt) + " and " + AdminState.getAdminTermDSBLD(tt) +
	                    " states.");
	                }
	            }
                try {
                    // Reads the cached admin info, flips only portEnabled and writes the whole
                    // structure back. When the port is already in the wanted state, no write and
                    // no finalize happen; for example, target 1 with portEnabled true sets it to
                    // false, writes it, then finalizes provisioning.
                    sBridgePortAdminInfo_2_2 pi = getBridgePortAdminInfo();
                    if (pi == null) {
                        throw new UnsupportedOperation("Port admin info could not be read.");
                    }
                    if (pi.portEnabled != enable) {
                    	pi.portEnabled = enable;
                        // portAdminInfo.set is called directly, so its violation exceptions reach
                        // the catches below rather than the handling in
                        // setBridgePortAdminInfoNoProv.
                        portAdminInfo.set(pi);
                        // Finalize runs only after the write has succeeded.
                        getChassis().getEtherBridgeModel().finalizePortProvisioning();
                    }
                } catch (xVlanSpanningTreeViolation ex) {
                    db.severe(ex.toString());
                    throw new UnsupportedOperation(ex.toString());
               } catch (xNoMoreSpanningTree ex) {
                    db.severe(ex.toString());
                    throw new UnsupportedOperation(ex.toString());
             	} catch (xVlanHardwareViolation ex) {
                    db.severe(ex.toString());
                    throw new UnsupportedOperation(ex.toString());
                } catch (UserException ex) {
                    db.severe(ex.toString());
                    throw new UnsupportedOperation(ex.toString());
                } catch (IllegalArgumentException ex) {
                    db.severe(ex.toString());
                    throw new UnsupportedOperation(ex.toString());
              	}
				
                // Reached for targets 0 and 1 whether or not a write was needed.
                handled = true;
            }
        }
        return handled;
    }

	/**
	 * Looked up from the IOR repository on each call rather than kept in a field.
	 */
	private MSTBridge getEtherBridgeRef() {
		return node.getIorRepository().getEtherBridgeRef();
	}
}
