/*
 * Exposes one interface's line reach and wavelength settings, and the lists of values it offers,
 * as a model object that sits on top of an InterfaceModel. The four list queries go through
 * NonCachedValue helpers, which call the remote General reference with this model's index. The
 * current reach and wavelength are read and written through CachedValue objects held in an
 * OpticsProvExtAttrs state, which is looked up by the persist cookie. Remote x* exceptions become
 * the local exception types, and any other UserException goes through doUnknown. update() reacts
 * only to update type 1: it refreshes the attrs with the update sequence number and then runs the
 * superclass update.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.If.General;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EnumStrings;

import java.lang.reflect.Field;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class OpticsProvExtModel extends InterfaceDelegateModel implements IOpticsProvExtModel {

    /**
     * Remote list queries, each built once in the constructor and bound to this model's index
     * through the enclosing instance.
     */
    private GetAllReachList getAllReachList;
    private GetReachList getReachList;
    private GetAllWavelengthList getAllWavelengthList;
    private GetWavelengthList getWavelengthList;
    /**
     * State object stored by setAttrsField and handed out by getAttrsField, only for this model's
     * persist cookie.
     */
    private AbstractPersistableModelState attrs;
    
    public OpticsProvExtModel(InterfaceModel m) {
        super(OpticsProvExtModel.class, m);
        init0();
        // The node model must be a NodeModelDelegate, because every list helper is built from it;
        // any other type throws ClassCastException here.
        NodeModelDelegate nmd = (NodeModelDelegate) m.getNodeModel();
        this.getAllReachList = new GetAllReachList(nmd, "OpticsProvExtModel.GetAllReachList");
        this.getReachList = new GetReachList(nmd, "OpticsProvExtModel.GetReachList");
        this.getAllWavelengthList = new GetAllWavelengthList(nmd, "OpticsProvExtModel.GetAllWavelengthList");
        this.getWavelengthList = new GetWavelengthList(nmd, "OpticsProvExtModel.GetWavelengthList");
    }

    /**
     * Fetches the full reach list for this interface by calling getAllPPMReachList with the
     * enclosing model's index each time getValue runs.
     */
    class GetAllReachList extends NonCachedValue {

        public GetAllReachList(NodeModelDelegate nmd, String id) {
           super(nmd, id);
        }

        protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType,
                                    xUnsupportedOperation {
            eReach[] result = null;
            result = getIfRef().getAllPPMReachList(getIndex());
            if (db.on()) db.println(" GetAllReachList.getValue(" + result.toString() + ")");
            return result;
        }
    
        /**
         * Gives the helper's base class a reference to the enclosing model.
         */
        public Object outer() {
            return OpticsProvExtModel.this;
        }
    }
    
    /**
     * Same as GetAllReachList, except that it calls getPPMReachList.
     */
    class GetReachList extends NonCachedValue {

        public GetReachList(NodeModelDelegate nmd, String id) {
          super(nmd, id);
        }

        protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType,
                                    xUnsupportedOperation {
            eReach[] result = null;
            result = getIfRef().getPPMReachList(getIndex());
            if (db.on()) db.println(" GetReachList.getValue(" + result.toString() + ")");
            return result;
        }
    
        public Object outer() {
            return OpticsProvExtModel.this;
        }
    }
    
    /**
     * Fetches the full wavelength list through getAllPPMWavelengthList with the enclosing model's
     * index.
     */
    class GetAllWavelengthList extends NonCachedValue {

        public GetAllWavelengthList(NodeModelDelegate nmd, String id) {
           super(nmd, id);
        }

        protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType, 
                                    xUnsupportedOperation {
            eWavelength[] result = null;
            result = getIfRef().getAllPPMWavelengthList(getIndex());
            if (db.on()) db.println(" GetAllWavelengthList.getValue(" + result.toString() + ")");
            return result;
        }
    
        public Object outer() {
            return OpticsProvExtModel.this;
        }
    }
    
    /**
     * Fetches the wavelength list through getWavelengthList. Unlike the other three helpers, this
     * call has no PPM in its name.
     */
    class GetWavelengthList extends NonCachedValue {

        public GetWavelengthList(NodeModelDelegate nmd, String id) {
           super(nmd, id);
        }

        protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType,
                                    xUnsupportedOperation {
            eWavelength[] result = null;
            if (db.on()) db.println(" The Index For Lambda is : " + getIndex());
            result = getIfRef().getWavelengthList(getIndex());
            if (db.on()) db.println(" GetWavelengthList.getValue(" + result.toString() + ")");
            return result;
        }
    
        public Object outer() {
            return OpticsProvExtModel.this;
        }
    }

    @Override
    public void update(Observable object, Object arg) {
        long seq;
        // arg is cast to IObjectMessageInfo before any type check, so every update argument must
        // implement it, or a ClassCastException is thrown.
        int updateType = ((IObjectMessageInfo)arg).getUpdateType();
        if (db.on()) db.println("update(): this=" + this.toString() +
                         ",From=" + object + ", arg=" + EnumStrings.getStrings(eUpdateType.class)[updateType]);
        // The sequence defaults to -1 when arg is not an ObjectMessageInfo. A sequence number of 0
        // is also turned into -1, so 0 and "none" mean the same downstream; a sequence of 42
        // passes through as 42.
        seq = -1L;
        if (arg instanceof ObjectMessageInfo) {
            seq = ((ObjectMessageInfo)arg).getUpdateSeqNum();
            if (seq == 0L) {
                seq = -1L;
            }
        }
        switch(updateType) {
        // Update type 1 is the only one that refreshes the model. Every other type is only logged
        // when debugging is on.
        case 1:
              {
                if (db.on()) db.println("update(): this CHANGED");
                updateLocal(seq);
                break;
              }
        default:
            if (db.on()) db.println("update(): SKIPPING NE UPDATE TYPE " +
                             EnumStrings.getStrings(eUpdateType.class)[updateType]);
            break;
        }
    }

    @Override
    protected void updateLocal(long seq) {
        if (db.on()) db.println("updateLocal(): will notifyObservers(CHANGED)");
        // Refreshes the cached attributes first, then marks this Observable as changed, so that a
        // notifyObservers call made inside the superclass's updateLocal is not dropped as "no
        // change".
        getOpticsProvExtAttrs().update(seq);
        setChanged();
        super.updateLocal(seq); 
    }

    @Override
    public void dispose() {
        if (db.on()) db.println("Calling " + getClass().getName() + ".dispose(), index: " +
                           "0x" + Integer.toHexString(getIndex()) +
                           "/" + getIndex());
        // The model type is worked out from the persist cookie before observing stops, and is then
        // passed to the dispose(int) overload.
        int persistType = getModelType(_getPersistType());
        stopObserving();
        dispose(persistType);
    }

    public void destroy() {
        if (db.on()) db.println("Calling " + getClass().getName() + ".destroy(), index: " +
                           "0x" + Integer.toHexString(getIndex()) +
                           "/" + getIndex());
        // persistType is captured before super.destroy() runs, and is then passed to the
        // destroy(int) overload.
        int persistType = getModelType(_getPersistType());
        super.destroy();
        destroy(persistType);
    }
    
    /**
     * Reads the full reach list through its helper. Each remote exception is rethrown as the
     * matching local type. Any other UserException is wrapped by doUnknown, which must stay as the
     * last catch because it is the supertype.
     */
    public eReach[] getAllLineReaches() throws NoSuchInterface, WrongInterfaceType, 
                                       UnsupportedOperation {
        eReach[] lst = null;
        try {
            lst = (eReach[])this.getAllReachList.get();
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch(UserException e) {
            throw doUnknown("getAllLineReaches", e);
        }
        return lst;
    }
    
    /**
     * Same translation as getAllLineReaches, for the reach list that comes from getPPMReachList.
     */
    public eReach[] getLineReaches() throws NoSuchInterface, WrongInterfaceType, 
                                    UnsupportedOperation {
        eReach[] lst = null;
        try {
            lst = (eReach[])this.getReachList.get();
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch(UserException e) {
            throw doUnknown("getLineReaches", e);
        }
        return lst;
    }
    
    /**
     * Same translation as getAllLineReaches, for the full wavelength list.
     */
    public eWavelength[] getAllLineWavelengths() throws NoSuchInterface, WrongInterfaceType, 
                                                 UnsupportedOperation {
        eWavelength[] lst = null;
        try {
            lst = (eWavelength[])this.getAllWavelengthList.get();
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch(UserException e) {
            throw doUnknown("getAllLineWavelengths", e);
        }
        return lst;
    }
    
    /**
     * Same translation, for the list that comes from getWavelengthList.
     */
    public eWavelength[] getLineWavelengths() throws NoSuchInterface, WrongInterfaceType, 
                                              UnsupportedOperation {
        eWavelength[] lst = null;
        try {
            lst = (eWavelength[])this.getWavelengthList.get();
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch(UserException e) {
            throw doUnknown("getLineWavelengths", e);
        }
        return lst;
    }
    
    /**
     * Probes support by reading the cached wavelength and throwing the value away. A successful
     * read gives true and xUnsupportedOperation gives false. The other remote errors still
     * propagate as local exceptions.
     */
    public boolean isLineWavelengthSupported() throws NoSuchInterface, WrongInterfaceType {
        try {
            getLineWavelengthCV().get();
            return true;
        }catch(xUnsupportedOperation e) {
            return false;
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(UserException e) {
            throw doUnknown("isLineWavelengthSupported", e);
        }
    }
    
    /**
     * Same probe as isLineWavelengthSupported, applied to the cached line reach.
     */
    public boolean isLineReachSupported() throws NoSuchInterface, WrongInterfaceType {
        try {
            getLineReachCV().get();
            return true;
        }catch(xUnsupportedOperation e) {
            return false;
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(UserException e) {
            throw doUnknown("isLineReachSupported", e);
        }
    }
    
    /**
     * Reads the current reach from the CachedValue in the attrs state and casts it to eReach.
     */
    public eReach getLineReach() throws NoSuchInterface, WrongInterfaceType, 
                                        UnsupportedOperation {
        eReach r = null;
        try {
            r = (eReach)getLineReachCV().get();
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch(UserException e) {
            throw doUnknown("getLineReach", e);
        }
        return r;
    }
    
    /**
     * Writes the reach through the CachedValue. Compared with the getters, xConfigError is also
     * translated, into ConfigError.
     */
    public void setLineReach(eReach reach)
                                    throws NoSuchInterface, ConfigError, 
                                           WrongInterfaceType, UnsupportedOperation {
        try {
            getLineReachCV().set(reach);
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xConfigError e) {
            throw new ConfigError(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch(UserException e) {
            throw doUnknown("setLineReach", e);
        }
    }
    
    public eWavelength getLineWavelength() throws NoSuchInterface, WrongInterfaceType, 
                                        UnsupportedOperation {
        eWavelength _wavelength = null;
        try {
            _wavelength = (eWavelength)getLineWavelengthCV().get();
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch(UserException e) {
            throw doUnknown("getLineWavelength", e);
        }
        return _wavelength;
    }
    
    /**
     * Like setLineReach, but a remote xProvisionError becomes an EMCProvisionError built from its
     * dataError and the node's platform.
     */
    public void setLineWavelength(eWavelength wavelength)
                                    throws NoSuchInterface, ConfigError, 
                                           WrongInterfaceType, UnsupportedOperation, 
                                           ProvisionError {
        try {
            getLineWavelengthCV().set(wavelength);
        } catch(xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch(xConfigError e) {
            throw new ConfigError(e);
        } catch(xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch(xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch(xProvisionError e) {
            throw new EMCProvisionError(e.dataError, getNmd().getPlatform());
        } catch(UserException e) {
            throw doUnknown("setLineWavelength", e);
        }
    }
    
    /**
     * Maps each supporter to its model one for one, keeping positions: an empty array gives an
     * empty array, and a null element throws NullPointerException.
     */
    public static IOpticsProvExtModel[] getModels(ISupportsOpticsProvExtModel[] arr) {
        IOpticsProvExtModel[] mods = new IOpticsProvExtModel[arr.length];
        for (int i = 0; i < arr.length; i++) {
            mods[i] = arr[i].getOpticsProvExtModel();
        }
        return mods;
    }

    public sInterface getInfo() throws NoSuchInterface {
        return getIfModel().getInfo();
    }
    
    private CachedValue getLineReachCV() {
        return getOpticsProvExtAttrs().getLineReach();
    }
    
    private CachedValue getLineWavelengthCV() {
        return getOpticsProvExtAttrs().getLineWavelength();
    }
    
    /**
     * Uses model type -1 when the slot number is -1, and otherwise derives it from the persist
     * cookie. It then lets retrieveAttrs supply the state object, which must be an
     * OpticsProvExtAttrs.
     */
    private OpticsProvExtAttrs getOpticsProvExtAttrs() {
        int ptype = _getPersistType();
        int mtype = -1;
        if (getSlotNum()!= -1) mtype = getModelType(ptype);
        OpticsProvExtAttrs st = (OpticsProvExtAttrs) retrieveAttrs(mtype, ptype);        
        return st;
    }
    
    private static Class _me() { return OpticsProvExtModel.class; }
    private static Class _state() { return OpticsProvExtAttrs.class; }
    private int _getPersistType() { return OpticsProvExtAttrs.getCookie(); }
    
    /**
     * Collects the attribute fields for modClass, using this class and OpticsProvExtAttrs as the
     * model and state classes.
     */
    public static Field [] getAttrFields(Class modClass) {
        return getAttrsFields(modClass, _me(), _state());
    }

    /**
     * Only this model's persist cookie maps to a state class. Any other value throws
     * IllegalArgumentException.
     */
    protected Class state(int ptype) {
        Class result = null;
        if (ptype == _getPersistType()) { 
            result = _state();
        } else {
            throw new IllegalArgumentException("The persist type: " + ptype + 
                                               " cannot be recognized.");
        }
        return result;
    }
    
    /**
     * Creates a fresh OpticsProvExtAttrs for persist type -1 or this model's cookie, and returns
     * null for any other type.
     */
    protected AbstractPersistableModelState createInitialStateValue(int ptype) {
        AbstractPersistableModelState result = null;
        if (ptype == -1 ||
            ptype == _getPersistType()) {
            result = createInitialStateValue(_state());
        }
        return result;
    }

    /**
     * Returns the stored attrs only when asked with this model's cookie, and null for any other
     * persist type.
     */
    protected AbstractPersistableModelState getAttrsField(int ptype) {
        AbstractPersistableModelState result = null;
        if (ptype == _getPersistType()) {
            result = attrs;
        }
        return result;
    }
    
    /**
     * A value is stored when the type matches the cookie, or when the value is an
     * OpticsProvExtAttrs whatever the type. Clearing with type -1 and null first unlinks the old
     * attrs from the model with linkModel(null). Clearing with the cookie type takes the first
     * branch and does not unlink. Any other combination is ignored.
     */
    protected void setAttrsField(AbstractPersistableModelState value, int ptype) {
        if (ptype == _getPersistType() || value instanceof OpticsProvExtAttrs) {
            attrs = value;
        } else if (ptype == -1 && value == null) {
            if (attrs != null) {
                attrs.linkModel(null);
            }
            attrs = value;
        }
    }
    
    /**
     * Passes the sequence number to the attrs state so that all its attributes record a write
     * access.
     */
    void allAttributesIndicateWriteAccess(long seq) {
        getOpticsProvExtAttrs().indicateWriteAccess(seq);
    }
    
    /**
     * Looks up the General reference from the node's IOR repository on every call, rather than
     * keeping it in a field.
     */
    General getIfRef() {
        return ((NodeModelDelegate)getNodeModel()).getIorRepository().getIfRef();
    }
}
