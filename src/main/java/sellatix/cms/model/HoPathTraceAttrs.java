/*
 * Exposes six path-trace attributes of one SONET entry as cached values that read and write
 * through the General reference of the owning HoPathTraceModel. Each inner class extends
 * AccessCountPersistableCachedValue and implements three parts: getValue calls the matching getter
 * on getSonetRef() with this object's getIndex(), setValue casts the object and calls the matching
 * setter, and getObjectClass names the value type. The constructor builds all six from one
 * delegate, each with a "HoPathTraceModel::" path, and links itself to the model only when one is
 * given.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.eConsAction;
import sellatix.cms.idl.SonetMedia.ePathTraceFormat;
import sellatix.cms.idl.SonetMedia.ePathTraceMode;
import sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

public class HoPathTraceAttrs extends AbstractPersistableModelState {
    /**
     * Returns the constant 6 for every instance, whatever the object's state.
     */
    public static int getCookie() {
        return 6;
    }

    public HoPathTraceAttrs(HoPathTraceModel model) {
        // With a null model the delegate is null, but all six cached values are still created, so
        // the getters below never return null.
        NodeModelDelegate delegate = (NodeModelDelegate) (model == null ? null : model.getNodeModel());
        stsTermExpectedPayloadCode = new StsTermExpectedPayloadCode(delegate, "HoPathTraceModel::stsTermExpectedPayloadCode");
        stsTermSendPathTrace = new StsTermSendPathTrace(delegate, "HoPathTraceModel::stsTermSendPathTrace");
        stsExpectedPathTrace = new StsExpectedPathTrace(delegate, "HoPathTraceModel::stsExpectedPathTrace");
        stsPathTraceMode = new StsPathTraceMode(delegate, "HoPathTraceModel::stsPathTraceMode");
        stsPathTraceFormat = new StsPathTraceFormat(delegate, "HoPathTraceModel::stsPathTraceFormat");
        stsPayloadMode = new StsPayloadMode(delegate, "HoPathTraceModel::stsPayloadMode");
        // Linking is skipped for a null model, so an instance from the no-argument constructor has
        // no model, and getSonetRef then returns null.
        if (model != null)
            _linkModel(model.getModelType(this), model);
    }

    public HoPathTraceAttrs() {
        this(null);
    }

    private HoPathTraceModel getHoPathTraceModel() {
        return (HoPathTraceModel) getModel();
    }

    /**
     * Package-private so the inner value classes can reach the entry's General reference on each
     * read and write; it is null when no model is linked.
     */
    General getSonetRef() {
        HoPathTraceModel m = getHoPathTraceModel();
        return m == null ? null : m.getSonetRef();
    }

    class StsTermExpectedPayloadCode extends AccessCountPersistableCachedValue {
        public StsTermExpectedPayloadCode(NodeModelDelegate model, String cpath) {
            super(model, cpath);
        }

        public StsTermExpectedPayloadCode(NodeModelDelegate model, String cpath, Object defaultValue) {
            super(model, cpath, defaultValue);
        }

        protected Object getValue() throws UserException {
            // The remote getter returns a primitive byte, boxed here because the cache holds
            // Objects; setValue unboxes it again.
            return new Byte(HoPathTraceAttrs.this.getSonetRef().getStsTermExpectedPayloadCode(HoPathTraceAttrs.this.getIndex()));
        }

        protected void setValue(Object newValue) throws UserException {
            // newValue must be a Byte, or the cast throws ClassCastException.
            HoPathTraceAttrs.this.getSonetRef().setStsTermExpectedPayloadCode(HoPathTraceAttrs.this.getIndex(), ((Byte) newValue).byteValue());
        }

        protected Class getObjectClass() {
            return Byte.class;
        }

    }

    class StsTermSendPathTrace extends AccessCountPersistableCachedValue {
        public StsTermSendPathTrace(NodeModelDelegate model, String cpath) {
            super(model, cpath);
        }

        protected Object getValue() throws UserException {
            StringHolder value = new StringHolder();
            // The string comes back through a StringHolder out-parameter rather than a return
            // value, so the holder's field is read after the call.
            HoPathTraceAttrs.this.getSonetRef().getStsSendPathTrace(HoPathTraceAttrs.this.getIndex(), value);
            return value.value;
        }

        protected void setValue(Object newValue) throws UserException {
            HoPathTraceAttrs.this.getSonetRef().setStsTermSendPathTrace(HoPathTraceAttrs.this.getIndex(), (String) newValue);
        }

        protected Class getObjectClass() {
            return String.class;
        }

    }

    class StsExpectedPathTrace extends AccessCountPersistableCachedValue {
        public StsExpectedPathTrace(NodeModelDelegate model, String cpath) {
            super(model, cpath);
        }

        protected Object getValue() throws UserException {
            tPathTraceArrayHolder value = new tPathTraceArrayHolder();
            HoPathTraceAttrs.this.getSonetRef().getStsExpectedPathTrace(HoPathTraceAttrs.this.getIndex(), value);
            // The trace array arrives through a tPathTraceArrayHolder out-parameter; its value
            // field is returned as is, matching the char[] type from getObjectClass.
            return value.value;
        }

        protected void setValue(Object newValue) throws UserException {
            // The setter takes a String, so the input may be a char[] or a String. For example,
            // {'a','b'} becomes "ab". A null passes through as a null String, and any other type
            // throws ClassCastException.
            String trace = newValue instanceof char[] ? new String((char[]) newValue) : (String) newValue;
            HoPathTraceAttrs.this.getSonetRef().setStsExpectedPathTrace(HoPathTraceAttrs.this.getIndex(), trace);
        }

        protected Class getObjectClass() {
            return char[].class;
        }

    }

    class StsPathTraceMode extends AccessCountPersistableCachedValue {
        public StsPathTraceMode(NodeModelDelegate model, String cpath) {
            super(model, cpath);
        }

        protected Object getValue() throws UserException {
            // The enum from the remote call is returned directly, with no boxing or conversion.
            return HoPathTraceAttrs.this.getSonetRef().getStsPathTraceMode(HoPathTraceAttrs.this.getIndex());
        }

        /**
         * Besides UserException, this setter also declares xProvisionError.
         */
        protected void setValue(Object newValue) throws UserException, xProvisionError {
            HoPathTraceAttrs.this.getSonetRef().setStsPathTraceMode(HoPathTraceAttrs.this.getIndex(), (ePathTraceMode) newValue);
        }

        protected Class getObjectClass() {
            return ePathTraceMode.class;
        }

    }

    class StsPathTraceFormat extends AccessCountPersistableCachedValue {
        public StsPathTraceFormat(NodeModelDelegate model, String cpath) {
            super(model, cpath);
        }

        protected Object getValue() throws UserException {
            return HoPathTraceAttrs.this.getSonetRef().getStsPathTraceFormat(HoPathTraceAttrs.this.getIndex());
        }

        /**
         * newValue must be an ePathTraceFormat, matching the class from getObjectClass.
         */
        protected void setValue(Object newValue) throws UserException, xProvisionError {
            HoPathTraceAttrs.this.getSonetRef().setStsPathTraceFormat(HoPathTraceAttrs.this.getIndex(), (ePathTraceFormat) newValue);
        }

        protected Class getObjectClass() {
            return ePathTraceFormat.class;
        }

    }

    class StsPayloadMode extends AccessCountPersistableCachedValue {
        public StsPayloadMode(NodeModelDelegate model, String cpath) {
            super(model, cpath);
        }

        protected Object getValue() throws UserException {
            return HoPathTraceAttrs.this.getSonetRef().getStsPayloadMode(HoPathTraceAttrs.this.getIndex());
        }

        protected void setValue(Object newValue) throws UserException {
            // The payload mode is stored as an eConsAction, so the cached object must be of that
            // type.
            HoPathTraceAttrs.this.getSonetRef().setStsPayloadMode(HoPathTraceAttrs.this.getIndex(), (eConsAction) newValue);
        }

        protected Class getObjectClass() {
            return eConsAction.class;
        }

    }

    /**
     * Each field is assigned once in the constructor and never reassigned here, so its getter
     * always returns the same instance.
     */
    private StsTermExpectedPayloadCode stsTermExpectedPayloadCode;

    StsTermExpectedPayloadCode getStsTermExpectedPayloadCode() {
        return this.stsTermExpectedPayloadCode;
    }

    private StsTermSendPathTrace stsTermSendPathTrace;

    StsTermSendPathTrace getStsTermSendPathTrace() {
        return this.stsTermSendPathTrace;
    }

    private StsExpectedPathTrace stsExpectedPathTrace;

    StsExpectedPathTrace getStsExpectedPathTrace() {
        return this.stsExpectedPathTrace;
    }

    private StsPathTraceMode stsPathTraceMode;

    StsPathTraceMode getStsPathTraceMode() {
        return this.stsPathTraceMode;
    }

    private StsPathTraceFormat stsPathTraceFormat;

    StsPathTraceFormat getStsPathTraceFormat() {
        return this.stsPathTraceFormat;
    }

    private StsPayloadMode stsPayloadMode;

    StsPayloadMode getStsPayloadMode() {
        return this.stsPayloadMode;
    }
}
