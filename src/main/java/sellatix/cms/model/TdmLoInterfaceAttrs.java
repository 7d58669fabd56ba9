/*
 * Each attribute of a low-order TDM interface is wrapped in its own inner cached-value object
 * whose getValue and setValue read and write the attribute through getSonetRef(), addressed by
 * getIndex(). All eight wrappers extend AccessCountPersistableCachedValue and are built in the
 * constructor from the same node-model delegate, each with its own label string. getObjectClass on
 * each wrapper reports the Java type its getValue returns and its setValue casts to. The object is
 * linked to its interface model only when one is supplied, and getSonetRef resolves the remote
 * reference from that linked model.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.eConsAction;
import sellatix.cms.idl.SonetMedia.ePathTraceFormat;
import sellatix.cms.idl.SonetMedia.ePathTraceMode;
import sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

public class TdmLoInterfaceAttrs extends AbstractPersistableModelState{
    /**
     * Converts between a boxed Boolean and the primitive boolean the remote calls use; setValue
     * throws NullPointerException on a null object and ClassCastException on a non-Boolean one.
     */
    class IppmEnabled extends AccessCountPersistableCachedValue {
        public IppmEnabled(NodeModelDelegate sonetModel, String badSignal) {
            super(sonetModel,badSignal);
        }
        protected void setValue (Object object)
        throws xNoSuchInterface, xWrongInterfaceType {
            Boolean enabled = ((Boolean)object);
            getSonetRef().setVtTermIPPMEnabled(getIndex(), enabled.booleanValue());
        }
        protected Object getValue()
        throws xNoSuchInterface, xWrongInterfaceType {
            boolean enabled = getSonetRef().getVtTermIPPMEnabled(getIndex());
            return new Boolean(enabled);
        }
        protected Class getObjectClass() { return Boolean.class; }
    }

    /**
     * Same pattern as IppmEnabled for a short value: setValue unboxes a Short, and getValue boxes
     * the returned short.
     */
    class SfBerLevel extends AccessCountPersistableCachedValue {
        public SfBerLevel(NodeModelDelegate sonetModel, String badSignal) {
            super(sonetModel,badSignal);
        }
        protected void setValue (Object object)
        throws  UserException {
            Short value = ((Short)object);
            getSonetRef().setVtTermDeclareSfBerLevel(getIndex(), value.shortValue());
        }
        protected Object getValue()
        throws  UserException {
            short value = getSonetRef().getVtTermDeclareSfBerLevel(getIndex());
            return new Short(value);
        }
        protected Class getObjectClass() { return Short.class; }
    }

    /**
     * Mirrors SfBerLevel for the SD level; only the remote getter and setter names differ.
     */
    class SdBerLevel extends AccessCountPersistableCachedValue {
        public SdBerLevel(NodeModelDelegate sonetModel, String badSignal) {
            super(sonetModel,badSignal);
        }
        protected void setValue (Object object)
        throws  UserException {
            Short value = ((Short)object);
            getSonetRef().setVtTermDeclareSdBerLevel(getIndex(), value.shortValue());
        }
        protected Object getValue()
        throws  UserException {
            short value = getSonetRef().getVtTermDeclareSdBerLevel(getIndex());
            return new Short(value);
        }
        protected Class getObjectClass() { return Short.class; }
    }

    class VtTermSendPathTrace extends AccessCountPersistableCachedValue {
        public VtTermSendPathTrace(NodeModelDelegate sonetModel, String badSignal) {
            super(sonetModel,badSignal);
        }
        protected Object getValue()
        throws UserException {
            // The remote getter returns the trace through this out-parameter holder, so the result
            // is whatever the call stored in value.value.
            StringHolder value = new StringHolder();
            getSonetRef().getVtSendPathTrace(getIndex(), value);
            return value.value;
        }
        protected void setValue (Object object)
        throws UserException {
            getSonetRef().setVtSendPathTrace(getIndex(), (String) object);
        }
        protected Class getObjectClass() { return String.class; }
    }

    class VtExpectedPathTrace extends AccessCountPersistableCachedValue {
        public VtExpectedPathTrace(NodeModelDelegate sonetModel, String badSignal) {
            super(sonetModel,badSignal);
        }
        protected Object getValue()
        throws UserException {
            // Same out-parameter pattern as the send trace, but with the array holder type, so
            // getValue returns that holder's value field as it stands.
            tPathTraceArrayHolder value = new tPathTraceArrayHolder();
            getSonetRef().getVtExpectedPathTrace(getIndex(), value);
            return value.value;
        }
        protected void setValue (Object object)
        throws UserException {
            // Accepts both forms so a value read back from getValue can be written again; for
            // example the array {'A','B'} is sent as the String "AB", and any other type throws
            // ClassCastException.
            String trace = object instanceof char[] ? new String((char[]) object) : (String) object;
            getSonetRef().setVtExpectedPathTrace(getIndex(), trace);
        }
        /**
         * The getter returns whatever tPathTraceArrayHolder.value holds, declared here as char[],
         * while setValue accepts either that char[] or a String.
         */
        protected Class getObjectClass() { return char[].class; }
    }

    /**
     * Enum-typed attribute: the remote value is returned and passed straight through with no
     * boxing or conversion, and setValue casts to ePathTraceMode.
     */
    class VtPathTraceMode extends AccessCountPersistableCachedValue {
        public VtPathTraceMode(NodeModelDelegate sonetModel, String badSignal) {
            super(sonetModel,badSignal);
        }
        protected Object getValue()
        throws UserException {
            return getSonetRef().getVtPathTraceMode(getIndex());
        }
        protected void setValue (Object object)
        throws UserException {
            getSonetRef().setVtPathTraceMode(getIndex(), (ePathTraceMode)object);
        }
        protected Class getObjectClass() { return ePathTraceMode.class;}
    }

    /**
     * Same pass-through pattern as VtPathTraceMode, using eConsAction as the value type.
     */
    class VtPayloadMode extends AccessCountPersistableCachedValue {
        public VtPayloadMode(NodeModelDelegate sonetModel, String badSignal) {
            super(sonetModel,badSignal);
        }
        protected Object getValue()
        throws UserException {
            return getSonetRef().getVtPayloadMode(getIndex());
        }
        protected void setValue (Object object)
        throws  UserException {
            getSonetRef().setVtPayloadMode(getIndex(), (eConsAction)object);
        }
        protected Class getObjectClass() { return eConsAction.class;}
    }


    /**
     * Same pass-through pattern, using ePathTraceFormat as the value type.
     */
    class VtPathTraceFormat extends AccessCountPersistableCachedValue {
        public VtPathTraceFormat(NodeModelDelegate sonetModel, String badSignal) {
            super(sonetModel,badSignal);
        }
        protected Object getValue()
        throws UserException {
            return getSonetRef().getVtPathTraceFormat(getIndex());
        }
        protected void setValue (Object object)
        throws UserException {
            getSonetRef().setVtPathTraceFormat(getIndex(), (ePathTraceFormat)object);
        }
        protected Class getObjectClass() { return ePathTraceFormat.class;}
    }

    /**
     * Static, so callers can read the fixed value 3 without an instance.
     */
    public static int getCookie() {
        return 3;
    }

    /**
     * Delegates with null, which gives every wrapper a null delegate and leaves this state
     * unlinked to any model.
     */
    public TdmLoInterfaceAttrs() {
        this(null);
    }

    public TdmLoInterfaceAttrs(InterfaceModel interfaceModel) {
        // Falls back to a null delegate when no interface model is given, and casts the node model
        // to NodeModelDelegate, which throws ClassCastException if it is another type.
        NodeModelDelegate delegate = (NodeModelDelegate) (interfaceModel == null ? null : interfaceModel.getNodeModel());

        // All wrappers share the one delegate, and each receives a distinct "TdmLoModel::" label
        // as its second constructor argument.
        ippmEnabled = new IppmEnabled(delegate, "TdmLoModel::ippmEnabled");
        sfBerLevel = new SfBerLevel(delegate, "TdmLoModel::sfBerLevel");
        sdBerLevel =new SdBerLevel(delegate, "TdmLoModel::sdBerLevel");
        vtTermSendPathTrace = new VtTermSendPathTrace(delegate, "TdmLoModel::vtTermSendPathTrace");
        vtExpectedPathTrace = new VtExpectedPathTrace(delegate, "TdmLoModel::vtExpectedPathTrace");
        vtPathTraceMode = new VtPathTraceMode(delegate, "TdmLoModel::vtPathTraceMode");
        vtPayloadMode = new VtPayloadMode(delegate, "TdmLoModel::vtPayloadMode");
        vtPathTraceFormat = new VtPathTraceFormat(delegate, "TdmLoModel::vtPathTraceFormat");

        // With no interface model, no link is made, so getModel has nothing to return and
        // getSonetRef yields null.
        if (interfaceModel != null) {
            _linkModel(interfaceModel.getModelType(this), interfaceModel);
        }
    }

    private TdmLoModel getTdmLoModel() { return (TdmLoModel)getModel(); }
    /**
     * Package-private rather than private, so the inner wrapper classes in this package can reach
     * it; it returns null whenever no TdmLoModel is linked.
     */
    General getSonetRef() {
        TdmLoModel model = getTdmLoModel();
        return model == null ? null : model.getSonetRef();
    }

    /**
     * These accessors return the wrappers assigned in the constructor, so after construction they
     * are never null, even when the delegate is null.
     */
    SfBerLevel getSfBerLevel() { return sfBerLevel; }

    SdBerLevel getSdBerLevel() { return sdBerLevel; }

    VtTermSendPathTrace getVtTermSendPathTrace() { return vtTermSendPathTrace; }

    VtExpectedPathTrace getVtExpectedPathTrace() { return vtExpectedPathTrace; }

    VtPathTraceMode getVtPathTraceMode() { return vtPathTraceMode; }

    VtPayloadMode getVtPayloadMode() { return vtPayloadMode; }

    VtPathTraceFormat getVtPathTraceFormat() { return vtPathTraceFormat; }

    IppmEnabled getIppmEnabled() { return ippmEnabled; }

    /**
     * Each field is assigned exactly once, in the constructor, and is never reassigned in the code
     * shown.
     */
    private IppmEnabled ippmEnabled;
    private SfBerLevel sfBerLevel;
    private SdBerLevel sdBerLevel;
    private VtTermSendPathTrace vtTermSendPathTrace;
    private VtExpectedPathTrace vtExpectedPathTrace;
    private VtPathTraceMode vtPathTraceMode;
    private VtPayloadMode vtPayloadMode;
    private VtPathTraceFormat vtPathTraceFormat;
}
