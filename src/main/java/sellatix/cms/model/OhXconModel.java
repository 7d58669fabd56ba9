/*
 * Models one overhead cross-connection on a node, backed by a remote OverheadXConnection
 * reference. Its circuit id, object index and channel pair are held in cached value wrappers that
 * make remote calls when read, or can be filled in advance from an sOverheadXconItem through
 * setAttributes; updateLocal refreshes the circuit id and the channel pair. Port queries treat
 * channel A as input and channel B as output, and the entity models for the two ports are looked
 * up lazily from the node's entity table. Most remote failures are logged and become -1, null or
 * no change; only xBusy during destroy reaches the caller, as Busy.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.SonetMedia.sOverheadXcon;
import sellatix.cms.idl.SonetTopology.OverheadXConnection;
import sellatix.cms.idl.SonetTopology.sOverheadXconItem;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.UserException;

public class OhXconModel extends ConnectionModel implements IOhXconModel {
    /**
     * Reads and writes the circuit id through the remote cross-connection reference.
     */
    private class CircuitId extends CachedValue {
        public CircuitId(NodeModelDelegate nmd, String debugKey) {
            super(nmd, debugKey);
        }

        protected Object getValue() throws UserException {
            if (db.on()) db.finer("Making CORBA call for circuitId");
            return getOhXconRef().circuitId();
        }

        protected void setValue(Object o) throws UserException {
        	getOhXconRef().circuitId((sCircuitId)o);
        }
    }

    /**
     * Read-only: setValue throws, so the value can only be fetched remotely or supplied with
     * setValueExternally.
     */
    private class ObjIndex extends CachedValue {
        public ObjIndex(NodeModelDelegate nmd, String debugKey) {
            super(nmd, debugKey);
        }

        protected Object getValue() throws UserException {
            int objIndex = getOhXconRef().objIndex();
            return new Integer(objIndex);
        }

        protected void setValue(Object o) throws UserException {
            throw new IllegalStateException("Should not be called");
        }
    }
    
    /**
     * Inside this class the name OhXcon refers to this wrapper, not to the top-level OhXcon
     * channel-pair class.
     */
    private class OhXcon extends CachedValue {
        public OhXcon(NodeModelDelegate nmd, String debugKey) {
            super(nmd, debugKey);
        }

        protected Object getValue() throws UserException {
            if (db.on()) db.finer("Making CORBA call for overhead xconination");
            return getOhXconRef().xcon();
        }

        protected void setValue(Object o) throws UserException {
            throw new IllegalStateException("Should not be called");
        }
    }

    /**
     * Non-cached, so every get sends a new destroy call to the remote object; the result is always
     * null.
     */
    private class Destroy extends NonCachedValue {
        public Destroy(NodeModelDelegate nmd, String debugKey) {
            super(nmd, debugKey);
        }

        protected Object getValue() throws UserException {
            getOhXconRef().destroy();
            return null;
        }
    }

    private CircuitId circuitId = null;
    private ObjIndex objIndex = null;
    private OhXcon ohXcon = null;
    private OverheadXConnection ohXconnectionRef = null;
    private Destroy destroy = null;
    /**
     * Filled on the first successful lookup in the port-model getters, and not cleared by
     * updateLocal or dispose.
     */
    private IEntityModel inputPortModel;
    private IEntityModel outputPortModel;
    /**
     * Holds the text built by toString; dispose sets it back to null.
     */
    private String myString;
    
    public OhXconModel(NodeModelDelegate nmd, sOverheadXconItem item, Connections container) {
        // After the reference constructor runs, setAttributes fills the cached values from the
        // item.
        this(nmd, item.xconnection, container);
        setAttributes(item);
    }

    public OhXconModel(NodeModelDelegate nmd, OverheadXConnection ref, Connections container) {
        super(nmd, container, (nmd.getChildDebug(OhXconModel.class)));
		this.ohXconnectionRef = ref;
        circuitId = new CircuitId(nmd, "OhXconModel.circuitId");
        objIndex = new ObjIndex(nmd, "OhXconModel.objIndex");
        ohXcon = new OhXcon(nmd, "OhXconModel.ohXcon");
        destroy = new Destroy(nmd, "OhXconModel.destroy");
        this.myString = null;
    }

    public OverheadXConnection getOhXconRef(){
		return ohXconnectionRef;
	}
	
    public void init() {
       super.init();
    }

    protected ObjectType getObjectType() { 
        return ObjectType.ObjectOverheadXcon; 
    }

    /**
     * Gives -1 when the remote read fails.
     */
    public int getObjIndex() {
        try {
            return ((Integer)objIndex.get()).intValue();
        } catch (UserException e) {
            db.severe("OhXconModel: user exception in getObjIndex");
            db.printStackTrace(e);
            return -1;
        }
    }
    
    protected void updateLocal() {
        // Only the circuit id and the channel pair are refreshed; objIndex is left as it is.
        circuitId.update();
        ohXcon.update();
        setChanged();
        super.updateLocal();
    }

    public void dispose() {
        // Of the four value wrappers, only circuitId is disposed here, and the cached toString
        // text is dropped.
        circuitId.dispose();
        myString = null;
        super.dispose();
    }

    public void destroy() {
        super.destroy();
    }

    public ICircuitId getCircuitId() {
        try {
            // Gives null when the remote read fails.
            return CircuitIdFactory.getICircuitId((sCircuitId)circuitId.get());
        } catch (UserException e) {
            db.severe("OhXconModel: user exception in getCircuitId");
            db.printStackTrace(e);
            return null;
        }
    }

    public void setCircuitId(ICircuitId circuitId) {
        try {
            // A failed remote write is only logged, so the caller cannot tell that the write did
            // not happen.
            this.circuitId.set(CircuitIdFactory.getCircuitId(circuitId));
        } catch (UserException e) {
            db.severe("OhXconModel: user exception in setCircuitId");
            db.printStackTrace(e);
        }
    }

    public IOhXcon getOhXcon() {
        try {
			// The struct is converted on every call, so each call returns a new IOhXcon; the
			// result is null if the fetch failed.
			return OhXconFactory.getIOhXcon((sOverheadXcon)ohXcon.get());
		} catch (UserException e) {
			db.severe("OhXconModel: user exception in getOhXcon");
			db.printStackTrace(e);
		}
        return null;
    }

    public void setOhXcon(IOhXcon ohXcon) {
        try {
			this.ohXcon.set(OhXconFactory.getOhXcon(ohXcon));
		} catch (UserException e) {
			db.severe("OhXconModel: user exception in setOhXcon");
			db.printStackTrace(e);
		}
    }

    /**
     * A remote xBusy is rethrown as Busy; any other UserException is logged and the method returns
     * normally.
     */
    public void localDestroy() throws Busy {
        try {
            destroy.get();
        } catch (xBusy e) {
            throw new Busy(e);
        } catch (UserException e) {
            db.severe("OhXconModel: user exception in destroy");
            db.printStackTrace(e);
        }
    }

    public void setAttributes(sOverheadXconItem newValues) {
        // Fills the object index, circuit id and channel pair from one item struct.
        objIndex.setValueExternally(new Integer(newValues.objIndex));
        circuitId.setValueExternally(newValues.circuitId);
        ohXcon.setValueExternally(newValues.xcon);
    }
    
    public String getName(){
    	OhConnectionModelsDelegate ohConns = (OhConnectionModelsDelegate)nmd.getOhConnectionModels();
    	// The name comes from the node's overhead connection models, looked up by this
    	// connection's circuit id.
    	return ohConns.getCircuitName(getCircuitId());
    }
    
    protected void printString(SDebug db) {
        db.fine("OhXcon : "+getOhXcon());
        db.fine("Circuit Name "+getName());
        db.fine("Observers are :");
        printObservers();
    }
    
    public String toString(){
        // Only a successful build is stored; after an exception, "DELETED" is returned and the
        // next call tries again.
        if(myString == null){
            try{
                StringBuffer tempString = new StringBuffer("Info on Overhead Cross Connection: ");
                // The node id is printed in hex; for example, node id 26 appears as "NodeId=1a".
                tempString.append("NodeId=" + Integer.toHexString(getNodeModel().getNodeId()));
                tempString.append(" OhXcon="+getOhXcon());
                tempString.append(" CircuitName="+getName());
                myString = tempString.toString();
            }catch(Exception e){
                if(db.on())
                    db.printStackTrace(e);
                return "DELETED";
            }
        }
        return myString;
	}
    
    public boolean equals(Object anObject){
        if(!(anObject instanceof OhXconModel))
            return false;
        OhXconModel obj = (OhXconModel) anObject;
        // Two models are equal when they share a node model and an index; the channels and the
        // circuit are not compared.
        return getNodeModel().equals(obj.getNodeModel()) && getIndex() == obj.getIndex();
    }
    
    public int getCircuitType(){
        // The circuit type is derived from the input (A) channel's type only.
        OhChannelType chanType = OhChannelType.getOhChannelTypeObj(getInputChannelType());
        return chanType.getCorrespondingCircuitType().getIndex();
    }
    
    /**
     * Each of these four getters fetches and converts the channel pair again through getOhXcon.
     */
    public int getInputPortIndex(){
        return getOhXcon().getA().getPortIndex();
    }
    
    public int getInputChannelType(){
        return getOhXcon().getA().getType();
    }

    public int getOutputPortIndex(){
        return getOhXcon().getB().getPortIndex();
    }
    
    public int getOutputChannelType(){
        return getOhXcon().getB().getType();
    }
    
    public IEntityModel getInputPortModel(){
        if(inputPortModel == null){
            try{
                // If the entity is not found, the error is logged and the field stays null, so the
                // next call looks it up again.
                inputPortModel = getNodeModel().getEntityTable().getEntityModelByIndex(getInputPortIndex());
            }catch(AbstractCmsNoSuchEntityException e){
                db.printStackTrace(e);
            }
        }
        return inputPortModel;
    }
    
    public IEntityModel getOutputPortModel(){
        if(outputPortModel == null){
            try{
                outputPortModel = getNodeModel().getEntityTable().getEntityModelByIndex(getOutputPortIndex());
            }catch(AbstractCmsNoSuchEntityException e){
                db.printStackTrace(e);
            }
        }
        return outputPortModel;
    }
    
    public int getShelfId(){
        // Prefers the input port's shelf, then the output port's shelf; if neither model resolves,
        // the result is shelf 1. The getter call fills the field that the return line reads.
        if(getInputPortModel() != null)
            return inputPortModel.getShelfId();
        if(getOutputPortModel() != null)
            return outputPortModel.getShelfId();
        return 1;
    }
    
    public boolean usingEntity(int entityIndex){
        // True when either end of the cross-connection is on the given entity.
        return getInputPortIndex() == entityIndex || getOutputPortIndex() == entityIndex;
    }
    
    /**
     * True when this cross-connection is on the given node and one of its ports has the given entity
     * index. A missing node model gives false.
     */
    public boolean usingEntity(int nodeId, int entityIndex){
        if(getNodeModel() == null)
            return false;
        else if(getNodeModel().getNodeId() != nodeId)
            return false;
        return usingEntity(entityIndex);
    }
    
    /**
     * Returns the integer index of all the optical/tunable laser ports that are used.
     * @return index of the input and output port
     */
    public int[] getUsedOpticalPorts(){
        // Always two entries, input first, even when both ends are on the same port.
        return new int[] {getInputPortIndex(), getOutputPortIndex()};
    }
    
    /**
     * Gets an array of index of ports engaged in the given channelType for this xcon
     * @param type channel type to check for
     * @return index of ports of the given channel type in the xcon
     */
    public int[] getUsedOpticalPorts(OhChannelType type){
        // Example with a type whose index is 5: A type 5 and B type 5 returns both ports; A 5 and
        // B 7 returns the input port only; A 7 and B 5 returns the output port only; neither end
        // returns null.
        if(getInputChannelType() == type.getIndex()){
            if(getOhXcon().getB().getType() == type.getIndex())
                return new int[] {getInputPortIndex(), getOutputPortIndex()};
            return new int[] {getInputPortIndex()};
        }
        if(getOutputChannelType() == type.getIndex())
            return new int[] {getOutputPortIndex()};
        return null;
    }
    
    public boolean usedChannel(int portIndex, OhChannelType type){
        // A port and a type count as a match only when they are on the same end.
        if(getInputPortIndex() == portIndex && getInputChannelType() == type.getIndex())
            return true;
        if(getOutputPortIndex() == portIndex && getOutputChannelType() == type.getIndex())
            return true;
        return false;
    }
    
    /**
     * This is not used in this class and is only here so the interface can be fully implemented
     */
    public boolean inRoll(){
        return false;
    }

    public int getConnectionType(){
        // Always -1 for overhead cross-connections.
        return -1;
    }

    public List getPortModels(){
        // Always two entries, input then output; either one can be null if its port model could
        // not be resolved.
        List toReturn = new ArrayList();
        toReturn.add(getInputPortModel());
        toReturn.add(getOutputPortModel());
        return toReturn;
    }

    //these methods are not used and only need to be implemented for the interface
    public boolean validateNewAdminState(int newState) { return false; }
    /**
     * Always reports ADMIN_IS; setAdminState ignores its argument, so this value never changes.
     */
    public eAdminState getAdminStateEnum() { return eAdminState.ADMIN_IS; }
    public void setAdminState(eAdminState newState) { };
}
