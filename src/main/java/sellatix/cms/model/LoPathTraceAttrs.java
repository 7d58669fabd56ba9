/*
 * Holds six persistable attributes of a low-order path trace: payload code, sent and expected
 * trace, trace mode, trace format and payload mode. Each attribute is an inner
 * AccessCountPersistableCachedValue subclass whose getValue and setValue read or write one field
 * through the General reference, addressed by getIndex(), and whose getObjectClass names the Java
 * type of the cached value. The constructor creates all six with the node model delegate of the
 * given LoPathTraceModel and a "LoPathTraceModel::<field>" key, then links this object to that
 * model. getSonetRef looks up the reference through the linked model on each call, so the
 * attributes reach the device only once a model is linked. Package-private getters expose the
 * cached values to the rest of the package.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.eConsAction;
import sellatix.cms.idl.SonetMedia.ePathTraceFormat;
import sellatix.cms.idl.SonetMedia.ePathTraceMode;
import sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

/**
 * Lo Path Trace Attrs is a class that contains persistable
 * attributes relative to lo path trace.
 * */
public class LoPathTraceAttrs extends AbstractPersistableModelState{
    
    private VtTermExpectedPayloadCode vtTermExpectedPayloadCode;
    private VtTermSendPathTrace vtTermSendPathTrace;
    private VtExpectedPathTrace vtExpectedPathTrace;
    private VtPathTraceMode vtPathTraceMode;
    private VtPathTraceFormat vtPathTraceFormat;
    private VtPayloadMode vtPayloadMode;
    
    /**
     * The send trace is read through a StringHolder out-parameter and written as a plain String.
     */
    class VtTermSendPathTrace extends AccessCountPersistableCachedValue{
        public VtTermSendPathTrace( NodeModelDelegate nodeModelDelegate,
                String co){
            super(nodeModelDelegate,co);
        }
        protected Object getValue() throws UserException{
            // CORBA out-parameters are returned in a holder, so the value is taken from sh.value
            // after the call.
            StringHolder sh = new StringHolder();
            getSonetRef().getVtSendPathTrace(getIndex(),sh);
            return sh.value;
        }
        protected void setValue(Object o) throws UserException{
            getSonetRef().setVtSendPathTrace(getIndex(),(String)o);
        }
        protected Class getObjectClass(){
            return String.class;
        }
    }
    
    class VtTermExpectedPayloadCode extends AccessCountPersistableCachedValue{
        public VtTermExpectedPayloadCode(NodeModelDelegate nodeModelDelegate, String co){
            super(nodeModelDelegate,co);
        }
        protected Object getValue() throws UserException{
            // The short is narrowed to a byte, so values above 127 come back negative: 254 is
            // cached as -2, and setValue masks it back to 254.
            short s = getSonetRef().getVtTermExpectedPayloadCode(getIndex());
            Byte b = new Byte((byte)s);
            return b;
        }
        protected void setValue(Object o) throws UserException{
            // The byte is masked to its unsigned value before widening to short, so a cached -2 is
            // sent as 254.
            getSonetRef().setVtTermExpectedPayloadCode(
                    getIndex(),
                    (short)(((Byte)o).byteValue() & 0xFF));
        }
        protected Class getObjectClass(){
            return Byte.class;
        }
    }
    
    class VtExpectedPathTrace extends AccessCountPersistableCachedValue{
        public VtExpectedPathTrace(NodeModelDelegate nodeModelDelegate, String co){
            super(nodeModelDelegate,co);
        }
        protected Object getValue() throws UserException{
            // The expected trace also arrives through an out-parameter holder, whose value field
            // is returned as the cached object.
            tPathTraceArrayHolder ptah = new tPathTraceArrayHolder();
            getSonetRef().getVtExpectedPathTrace(getIndex(),ptah);    
            return ptah.value;
        }
        protected void setValue(Object o) throws UserException{
            getSonetRef().setVtExpectedPathTrace(getIndex(),(String)o); 
        }
        protected Class getObjectClass(){
            return char[].class;
        }
    }
    
    class VtPathTraceMode extends AccessCountPersistableCachedValue{
        public VtPathTraceMode(NodeModelDelegate nodeModelDelegate, String co){
            super(nodeModelDelegate,co);
        }
        protected Object getValue() throws UserException{
            return getSonetRef().getVtPathTraceMode(getIndex());
        }
        protected void setValue(Object o) throws UserException{
            getSonetRef().setVtPathTraceMode(
                    getIndex(),(ePathTraceMode)o);        
        }
        protected Class getObjectClass(){
            return ePathTraceMode.class;
        }
    }
    
    class VtPayloadMode extends AccessCountPersistableCachedValue{
        public VtPayloadMode(NodeModelDelegate nodeModelDelegate, String co){
            super(nodeModelDelegate,co);
        }
        protected Object getValue() throws UserException{
            return getSonetRef().getVtPayloadMode(getIndex());
        }
        protected void setValue(Object o) throws UserException{
            getSonetRef().setVtPayloadMode(
                    getIndex(),(eConsAction)o);
        }
        protected Class getObjectClass(){
            return eConsAction.class;
        }
    }
    
    class VtPathTraceFormat extends AccessCountPersistableCachedValue{
        public VtPathTraceFormat(NodeModelDelegate nodeModelDelegate, String co){
            super(nodeModelDelegate,co);
        }
        protected Object getValue() throws UserException{
            return getSonetRef().getVtPathTraceFormat(getIndex());
        }
        protected void setValue(Object o) throws UserException{
            getSonetRef().setVtPathTraceFormat(getIndex(),(ePathTraceFormat)o);        
        }
        protected Class getObjectClass(){
            return ePathTraceFormat.class;
        }
    }
    
    public static int getCookie(){
        return 7;
    }
    
    /**
     * Passing null builds all six values with a null delegate and links no model, so getSonetRef
     * returns null for this object.
     */
    public LoPathTraceAttrs(){
        this(null);
    }
    
    public LoPathTraceAttrs(LoPathTraceModel lpt) {
        // With no model the delegate is null; otherwise it is the model's node model cast to
        // NodeModelDelegate.
        NodeModelDelegate nodeModelDelegate =
            (NodeModelDelegate)(lpt==null?null:lpt.getNodeModel());
        
         // Each key joins the model class name and the field name, one distinct key per cached
         // value.
         vtTermExpectedPayloadCode = 
            new VtTermExpectedPayloadCode(
                    nodeModelDelegate,
                    "LoPathTraceModel::vtTermExpectedPayloadCode"); 
          vtTermSendPathTrace = 
            new VtTermSendPathTrace(
                    nodeModelDelegate,
                   "LoPathTraceModel::vtTermSendPathTrace");
          vtExpectedPathTrace = 
            new VtExpectedPathTrace(
                    nodeModelDelegate,
                    "LoPathTraceModel::vtExpectedPathTrace");
          vtPathTraceMode = 
            new VtPathTraceMode(
                    nodeModelDelegate,
                    "LoPathTraceModel::vtPathTraceMode");
          vtPathTraceFormat = 
            new VtPathTraceFormat(
                    nodeModelDelegate,
                    "LoPathTraceModel::vtPathTraceFormat");
          vtPayloadMode =   
            new VtPayloadMode(
                    nodeModelDelegate,
                    "LoPathTraceModel::vtPayloadMode");
          // Linking comes after all six values exist, using the model type that the model reports
          // for this object.
          if(lpt!=null) 
              _linkModel(lpt.getModelType(this),lpt);
    }
     
    /**
     * The cast fails with ClassCastException if the linked model is not a LoPathTraceModel.
     */
    private LoPathTraceModel getLoPathTraceModel(){
        return ((LoPathTraceModel)getModel());
    }
    
    /**
     * Returns null when no model is linked; the inner getValue and setValue call methods on the
     * result directly, so they need a linked model.
     */
    General getSonetRef(){
        LoPathTraceModel lpt = getLoPathTraceModel();
        return lpt==null?null:lpt.getSonetRef();
    }
    
    /**
     * These package-private getters return the same cached-value instances created in the
     * constructor.
     */
    VtTermExpectedPayloadCode getVtTermExpectedPayloadCode() {
        return vtTermExpectedPayloadCode;
    }
    VtTermSendPathTrace getVtTermSendPathTrace() {
        return vtTermSendPathTrace;
    }
    VtExpectedPathTrace getVtExpectedPathTrace() {
        return vtExpectedPathTrace;
    }
    VtPathTraceMode getVtPathTraceMode() {
        return vtPathTraceMode;
    }
    VtPathTraceFormat getVtPathTraceFormat() {
        return vtPathTraceFormat;
    }
    VtPayloadMode getVtPayloadMode() {
        return vtPayloadMode;
    }
}
