/*
 * Models one optical channel termination interface of a network node and pairs it with the channel
 * connection that uses its wavelength. Attribute reads go through per-index value wrappers that
 * call either the general interface reference or the OCH allocation reference, and agent
 * exceptions are translated into the model's own exception types. initConnectionModel finds the
 * matching connection by actual wavelength and opposite port and subscribes to it; update then
 * relays that connection's CHANGED and DELETED notifications to this model's observers. Helper
 * methods decide whether this side is the transmitting or the receiving end of the link, and fetch
 * the other end's interface model through the opposite OCH.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.If.General;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Optics.OchAllocation;
import sellatix.cms.idl.Optics.eVOAForceStatus;
import sellatix.cms.idl.Optics.sGeneralOpticsAttributes;
import sellatix.cms.idl.Optics.sOchAllocationAttributes;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xProvisioningError;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class OpticsOchTermModel extends AbstractOpticsLineModel {
    
    /**
     * Each wrapper is bound to this interface's index at construction; the attribute it reads or
     * writes is chosen by its getValue or setValue override.
     */
    private OppositePort oppPort;
    private OppositeOch oppOch;
    private ActualWavelength actWavelength;
    private OchAllocation ochAlloc;
    private ForceVoa forceVoa;
    
    private General interfaceRef;
    /**
     * Stays null until initConnectionModel finds a connection on the matching wavelength, and is
     * reset to null when that connection reports DELETED.
     */
    private OchncConnectionModel ochncConnection;

    public OpticsOchTermModel(NodeModelDelegate delegate, int index) {
        this(delegate, index, null);
    }    

    public OpticsOchTermModel(NodeModelDelegate delegate, int index, sInterface sIfc) {
        // The OCH allocation reference is also handed to the superclass, which must finish before
        // getIndex and getNodeModelDelegate are used below.
        super(delegate,index,sIfc, delegate.getIorRepository().getOchAllocationRef());        
        ochAlloc = delegate.getIorRepository().getOchAllocationRef();
        interfaceRef = delegate.getIorRepository().getIfRef();        
        actWavelength = new ActualWavelength(getNodeModelDelegate(), "ActualWaveLength", getIndex());
        oppPort = new OppositePort(getNodeModelDelegate(), "OppositePort", getIndex());
        oppOch = new OppositeOch(getNodeModelDelegate(), "OppositeOch", getIndex());
        forceVoa = new ForceVoa(getNodeModelDelegate(), "ForceVoa", getIndex());
    }
    
    /**
     * Runs only while no connection is held, so calling it again after a successful match does not
     * register this model twice; after a DELETED notice a later call can find and observe a new
     * connection.
     */
    void initConnectionModel() throws NoSuchInterface, WrongInterfaceType, FeatureUnsupported, AbstractCmsNoSuchEntityException {
        if (ochncConnection == null) {
            ochncConnection = this.getOchncConnectionModel();
            if (ochncConnection != null) {
                ochncConnection.addObserver(this);
            }
        }
    }
        
    /**
     * Kept in a CachedValue, so repeated reads can be served without a call to the agent until
     * updateLocal refreshes it.
     */
    private class ActualWavelength extends CachedValue {
        private int index;
        private ActualWavelength(NodeModelDelegate delegate, String name, 
            int index) {
            
            super(delegate, name);
            this.index = index;
        }
        
        /**
         * Returns the eWavelength enum object; getActualWaveLength and getActualWaveLengthEnum
         * cast it.
         */
        protected Object getValue() throws UserException {
            return interfaceRef.getLineWavelength(index);                    
        }
    }

    /**
     * Returns an int array from the allocation reference; callers read element 0 as the port
     * number.
     */
    private class OppositePort extends NonCachedValue {
        private int index;
        private OppositePort(NodeModelDelegate delegate, String name, 
            int index) {
            
            super(delegate, name);
            this.index = index;
        }
        
        protected Object getValue() throws xNoSuchInterface,
            xWrongInterfaceType, xFeatureUnsupported {
         
            return ochAlloc.getOppositePort(index);                    
        }
    }

    private class OppositeOch extends NonCachedValue {
        private int index;
        private OppositeOch(NodeModelDelegate delegate, String name, 
            int index) {
            
            super(delegate, name);
            this.index = index;
        }
        
        protected Object getValue() throws xNoSuchInterface,
            xWrongInterfaceType, xFeatureUnsupported {
         
            return ochAlloc.getOppositeOchAllocation(index);                    
        }
    }

    
    private class ForceVoa extends NonCachedValue {
        private int index;
        private ForceVoa(NodeModelDelegate delegate, String name, 
            int index) {
            
            super(delegate, name);
            this.index = index;
        }
        
        /**
         * The argument must be a Boolean, as setForceVoaEnable passes, or the cast throws; the
         * index sent is the outer model's getIndex, not this wrapper's field.
         */
        protected void setValue(Object arg) throws UserException {
            ifReference.setForceVOA(OpticsOchTermModel.this.getIndex(), ((Boolean)arg).booleanValue());
        }
    }


    public void destroy() {
        super.destroy();
    }

    /**
     * Refreshes the cached values and the inherited attributes.
     *
     * @param modStamp The modification stamp passed on to the superclass.
     */
    protected void updateLocal(long modStamp) {
        // Only the actual wavelength and opposite port wrappers are told to update here, before
        // the inherited attributes are refreshed.
        actWavelength.update();
        oppPort.update();
        super.updateLocal(modStamp);
    }   

    /**
     * For receiving update notifications from a Model that this Model depends on.
     *
     * @param o The object that reported changed.
     * @param arg The kind of update.
     */
    public void update(Observable o, Object arg) {  
        // Notices from the connection model are handled here; every other observable goes to the
        // superclass.
        if (o instanceof OchncConnectionModel) {
            Object updtType = arg;
            if (updtType == ModelUpdateType.CHANGED) {
                setChanged();
                notifyObservers(ModelUpdateType.CHANGED);
            } else if (updtType == ModelUpdateType.DELETED) {
                // Stops observing the deleted connection and drops the reference before relaying
                // DELETED, so a later initConnectionModel can look up a replacement.
                if (ochncConnection != null) {
                    ochncConnection.deleteObserver(this);
                    ochncConnection = null;
                }
                setChanged();
                notifyObservers(ModelUpdateType.DELETED);                
            }
        } else {
            super.update(o, arg);
        }
    }

    /**
     * Set this Model data to newly updated attributes from the Agent.
     *
     * @param attrs The newly updated attributes.
     * @param modStamp The modification stamp passed on to the superclass.
     */
    public void setAttributes(sOchAllocationAttributes attrs, long modStamp) {
        // Only the general part of the allocation attributes is stored; the rest of the structure
        // is not read here.
        super.setAttributes(attrs.general, modStamp);
    }

    /**
     * Disposes the cached values and stops observing the connection.
     */
    public void dispose() {
        // Unsubscribes from the connection but leaves the field set, unlike the DELETED path in
        // update.
        actWavelength.dispose();
        if (ochncConnection != null) {
            ochncConnection.deleteObserver(this);
        }
        super.dispose();
    }
    
    /**
     * Return the circuit name this och is part of.
     * @return String, the name of the circuit(ochnc) this och is part of.
     */
    public String getCircuitName() {
        
        // Returns "N/A" when the port lookup fails, the port has no connection list, or no entry
        // matches.
        List conList = null;
        OchncConnectionModel connection = null;
        String connectionName = "N/A";
        
        try {
            conList = ((OpticsPortModel)getPortModel()).getConnectionsList();
        }
        catch(AbstractCmsNoSuchEntityException ne) { 
            if(db.on()) SDebug.printStackTrace(ne); 
        }
        if(conList == null)
            return connectionName;
        Iterator it = conList.iterator();
        // The loop ends at the first match, so when several connections share the channel the
        // earliest in the list wins; null entries are skipped.
        while(it.hasNext() && connection== null) {
            OchncConnectionModel conn = (OchncConnectionModel)it.next();
            if(conn != null) {
                try {
                    // Matches on the expected wavelength, whereas getOchncConnectionModel matches
                    // on the actual one; a failing entry is logged and the search continues with
                    // the next.
                    if(conn.getOptChannel() == this.getExpectedWaveLength())
                        connection = conn;
                } catch(WrongInterfaceType wie) { 
                    if(db.on()) SDebug.printStackTrace(wie); 
                } catch(NoSuchInterface nie) {
                    if(db.on()) SDebug.printStackTrace(nie); 
                }
            }
        }
        
        if(connection != null)
            connectionName =  connection.getConnectionName();
        
        return connectionName ;
    }
    
    /**
     * Returns the first OchncConnectionModel, in list order, whose optical channel equals the
     * actual wavelength value, or null if none matches. For example, with wavelength value 5 and a
     * list holding another model type, a connection on channel 3 and one on channel 5, the third
     * entry is returned.
     */
    private OchncConnectionModel getOchncConnectionModel()
        throws NoSuchInterface, WrongInterfaceType,
            AbstractCmsNoSuchEntityException, FeatureUnsupported {

        List ochConnectionModels = null;
        OchncConnectionModel tmpConnectionModel = null;     
        eWavelength expectedWavelengthEnum = getActualWaveLengthEnum();
        int[] oppositeOchPort = getOppositePort();
        OpticsModuleModel moduleModel = (OpticsModuleModel)getModuleModel();
        // Expects the opposite port array to have at least one element and the module to return a
        // non-null list for that port.
        ochConnectionModels = moduleModel.getOchConnectionModels(oppositeOchPort[0]);
        
        for (int i = 0; i < ochConnectionModels.size(); i++) {
            Object obj = ochConnectionModels.get(i);
            if (obj instanceof OchncConnectionModel) {
                tmpConnectionModel = (OchncConnectionModel)obj;
                // Entries that are not OchncConnectionModel instances are skipped without error.
                int expectedOch = expectedWavelengthEnum.value();
                if (tmpConnectionModel.getOptChannel() == expectedOch) {
                    return tmpConnectionModel;
                }
            }
        }
        return null;
    }

    public int getActualWaveLength() throws NoSuchInterface, WrongInterfaceType {
        try {
            
            // xNoSuchInterface and xWrongInterfaceType map to their model exceptions; any other
            // UserException goes through NodeModelDelegate.doUnknown.
            return ((eWavelength)actWavelength.get()).value(); 
        } catch (xNoSuchInterface ne) {
            throw new NoSuchInterface(ne);
        } catch (xWrongInterfaceType wt) {
            throw new WrongInterfaceType(wt);
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db,"getActualWaveLength",e);
        }
    }
    
    public eWavelength getActualWaveLengthEnum() throws NoSuchInterface, WrongInterfaceType {
        try {
            return (eWavelength)actWavelength.get();
        } catch (xNoSuchInterface ne) {
            throw new NoSuchInterface(ne);
        } catch (xWrongInterfaceType wt) {
            throw new WrongInterfaceType(wt);
        } catch (UserException e) {
            // Unlike getActualWaveLength, other agent errors are wrapped with a localized message
            // from ErrorMsg.
            throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GETACTUAL_WAVELENGTH), e);
        }
    }
    
    public int[] getOppositePort() throws NoSuchInterface, WrongInterfaceType, 
        FeatureUnsupported {
        try {
            // The returned array comes from the wrapper without being copied here.
            Object obj = oppPort.get();
            return (int[])obj;
        } catch (xNoSuchInterface ne) {
            throw new NoSuchInterface(ne);
        } catch (xWrongInterfaceType wt) {
            throw new WrongInterfaceType(wt);
        } catch (xFeatureUnsupported fe) {
            throw new FeatureUnsupported(fe);
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db,"getOppositePort",e);
        }
    }

    public int[] getOppositeOch() throws NoSuchInterface, WrongInterfaceType, 
        FeatureUnsupported {
        try {
            Object obj = oppOch.get();
            return (int[])obj;
        } catch (xNoSuchInterface ne) {
            throw new NoSuchInterface(ne);
        } catch (xWrongInterfaceType wt) {
            throw new WrongInterfaceType(wt);
        } catch (xFeatureUnsupported fe) {
            throw new FeatureUnsupported(fe);
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db,"getOppositeOch",e);
        }
    }
    
    public boolean isForceVOASupported() {
        boolean ret = false;
        try {
            // Any failure while reading the feature mask yields false instead of an exception.
            ret = ((getFeatures() & 0x80000) == 0x80000);
        } 
        catch(Exception e) {
            // feature query failed, treat as unsupported
        }
        return ret;
    }

    public void setForceVoaEnable(boolean bVal) throws 
        NoSuchInterface, WrongInterfaceType, FeatureUnsupported,
        ProvisionError {

        try {
            // Each agent exception is mapped in turn; a provisioning error keeps only the agent's
            // extra message text as the parameter of a generic provisioning error.
            forceVoa.set(Boolean.valueOf(bVal));
        } catch (xWrongInterfaceType wt) {
            throw new WrongInterfaceType(wt);
        } catch( xFeatureUnsupported fe ){
            throw new FeatureUnsupported(fe);
        } catch( xProvisioningError pe ){
            // The message text is read from the errorExtraInfo field of the exception.
            String info = pe.errorExtraInfo.message();
            throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, 
                new String[]{ info });
        } catch (xNoSuchInterface ne) {
            throw new NoSuchInterface(ne);
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db,"setForceVoat",e);
        }            
    }

    public boolean getForceVoaEnable() throws FeatureUnsupported, 
        NoSuchInterface, WrongInterfaceType {
        // Tests the same 0x80000 feature bit as isForceVOASupported, but here a cleared bit throws
        // FeatureUnsupported instead of returning false.
        if((getFeatures() & 0x80000) ==
            0x80000) {
            try {
                
                // The flag is read from the inherited general optics attributes, not through the
                // forceVoa wrapper, which only writes.
                sGeneralOpticsAttributes opticAttrs = 
                    (sGeneralOpticsAttributes) genAttr.get();
                return opticAttrs.voa.forceEnable;
            } catch (xNoSuchInterface ne) {
                throw new NoSuchInterface(ne);
            } catch (xWrongInterfaceType wt) {
                throw new WrongInterfaceType(wt);
            } catch (UserException e) {
                throw doUnknown("getForceVoaEnable",e);
            }  
        }
        else
            throw new FeatureUnsupported("getForceVoaEnable");               
    }
    
    public eVOAForceStatus getForceVoaStatus() throws FeatureUnsupported, 
        NoSuchInterface, WrongInterfaceType {
        // Gated on bit 1 of the feature mask, a different bit from the one the force enable getter
        // tests.
        if ((getFeatures() & 1) ==
            1) {
            try {
                sGeneralOpticsAttributes opticAttrs = 
                    (sGeneralOpticsAttributes) genAttr.get();
                return opticAttrs.voa.forceStatus;
            } catch (xNoSuchInterface ne) {
                throw new NoSuchInterface(ne);
            } catch (xWrongInterfaceType wt) {
                throw new WrongInterfaceType(wt);
            } catch (UserException e) {
                throw doUnknown("getVoaStatus",e);
            } 
        } else {
            throw new FeatureUnsupported("getVoaStatus"); 
        }
    }
    
    /**
     * @see Object#toString
     */
    public String toString() {
        return "OpticsOchTermModel" + super.toString();
    }    
    
    /**
     * Returns the index of the opposite port.
     * @return int the first entry of the opposite port
     */
    public int getIngressPort() throws NoSuchInterface, WrongInterfaceType, 
        FeatureUnsupported {
        // Relies on the opposite port array having at least one element.
        return getOppositePort()[0];
    }
    
    /**
     * Returns the from port model
     */
    public IPortModel getOchFromPortModel() {
        IPortModel fromPort = null;
        // For a receiving port the from side is this interface's own port; otherwise it is the
        // port of the interface model at index getOppositeOch()[0]. Lookup failures are logged and
        // give null.
        if ( isPortTypeRX() ) {
            try {
                fromPort = getPortModel();
            } catch (AbstractCmsNoSuchEntityException e) {
                KDebug.printStackTrace(e);
            }
        } else { 
            try {
                // The opposite interface model must be an AbstractOpticsLineModel; a failed cast
                // is caught by the broad handler and logged like any other failure.
                AbstractOpticsLineModel omdls = (AbstractOpticsLineModel) node.getIfModels()
                    .getInterfaceModel(getOppositeOch()[0]);
                fromPort = omdls.getPort();
            } catch (Exception e) {
                KDebug.printStackTrace(e);        
            }
        }
        return fromPort; 
    }
   
    
    /**
     * Returns the position of the to port in its parent
     * @return int the position of the to port model
     */
    public int getOchToPort() {
        // The result of getOchToPortModel is dereferenced without a null check, so this only works
        // when that lookup succeeds.
        return getOchToPortModel().getPositionInParent();
    }

    /**
     * Returns the position of the from port in its parent
     * @return int the position of the from port model
     */
    public int getOchFromPort() {
        return getOchFromPortModel().getPositionInParent();
    }


    /**
     * Returns the to port model
     */
    public IPortModel getOchToPortModel() {
        IPortModel toPort = null;
        if ( isPortTypeTX() ) {
            try {
                toPort = getPortModel();
            } catch (AbstractCmsNoSuchEntityException e) {
                KDebug.printStackTrace(e);
            }
        } else { 
            try {
                AbstractOpticsLineModel omdls = (AbstractOpticsLineModel) node.getIfModels()
                    .getInterfaceModel(getOppositeOch()[0]);
                toPort = omdls.getPort();
            } catch (Exception e) {
                KDebug.printStackTrace(e);        
            }
        }
        return toPort; 
    }

    /**
     * Returns the actual power of the receiving och of this link
     * @return int actual power
     * @throws InternalCommError , WrongInterfaceType , NoSuchInterface,FeatureUnsupported
     */
    
    public int getActualToPower() throws InternalCommError, 
        WrongInterfaceType, NoSuchInterface, FeatureUnsupported{
        OpticsOchTermModel omodl = this;
        // For a transmitting port the receiving end is the opposite OCH's model, which must be an
        // OpticsOchTermModel; otherwise this model's own power is returned.
        if ( isPortTypeTX() ) {
            omodl = (OpticsOchTermModel) node.getIfModels()
                .getInterfaceModel(getOppositeOch()[0]);
        }
        return omodl.getActualPower();
    }
    
    /**
     * Get the actual power of the transmitting och of this link
     * @throws InternalCommError , NoSuchInterface, WrongInterfaceType , FeatureUnsupported
     * @return int actPower
     */
    public int getActPower() throws InternalCommError, NoSuchInterface ,
        WrongInterfaceType,FeatureUnsupported {
        OpticsOchTermModel omodl = this;
        // Mirror of getActualToPower: for a receiving port the transmitting end is the opposite
        // OCH's model, so its actual power is read instead of this one's.
        if ( isPortTypeRX() ) {
            omodl = (OpticsOchTermModel) node.getIfModels()
                .getInterfaceModel(getOppositeOch()[0]);
        }
        return omodl.getActualPower();       
    }
}
