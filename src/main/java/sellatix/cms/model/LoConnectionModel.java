/*
 * Client-side model of one VT cross-connection on a node, fronting a remote VtConnection reference
 * and, for topology upgrades, the node's SonetFactory. Each remote attribute or operation is
 * wrapped in an inner CachedValue or NonCachedValue subclass whose getValue/setValue make the
 * remote call. The public accessors call get or set on those wrappers and turn IDL x-exceptions
 * into model exceptions, default return values or a thrown UNKNOWN. The constructor builds every
 * wrapper, setAttributes can seed values from a pushed item, and updateLocal and
 * update(Observable, Object) refresh them. dispose and destroy end the model's life; after destroy
 * the remote reference is null and remote reads fail.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.eDriNodeType;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.VtConnection;
import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.SonetTopology.eTopologyUpgradeState;
import sellatix.cms.idl.SonetTopology.eTopologyUpgradeType;
import sellatix.cms.idl.SonetTopology.sConnCreateAttrs;
import sellatix.cms.idl.SonetTopology.sVtConnectionItem;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.cms.idl.SonetTopology.sVtTopologyUpgradeItem;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xConnectionHasFarendLoopback;
import sellatix.cms.idl.SonetTopology.xConnectionInLoopback;
import sellatix.cms.idl.SonetTopology.xConnectionInRoll;
import sellatix.cms.idl.SonetTopology.xConnectionInTestAccess;
import sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade;
import sellatix.cms.idl.SonetTopology.xConnectionTypeError;
import sellatix.cms.idl.SonetTopology.xDeleteInstead;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xInvalidProtectionOp;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;
import sellatix.cms.idl.SonetTopology.xPathInUse;
import sellatix.cms.idl.SonetTopology.xPathListIncomplete;
import sellatix.cms.idl.SonetTopology.xPathNotSupported;
import sellatix.cms.idl.SonetTopology.xTestAccessActive;
import sellatix.cms.idl.SonetTopology.xTopologyUpgradeNotAllowed;
import sellatix.cms.idl.SonetTopology.xVcatMemberInvalidState;
import sellatix.cms.idl.SonetTopology.xVcatMemberNotOutOfGroup;
import sellatix.cms.model.event.AttributeValue;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

/**
 * Implements ILoConnectionModel on top of ConnectionModel. The state it shares across methods is
 * the wrapper fields, vtConnRef, the myString toString cache and the inherited ccm conversion
 * model, which updateLocal, dispose and getConnectionConversionModel all reset or rebuild.
 */
public class LoConnectionModel extends ConnectionModel implements ILoConnectionModel {

    /**
     * The four BER-threshold wrappers are created in the constructor and are reached only through
     * the platform-gated accessors further down. The reverse pair uses wrapper classes whose
     * throws clauses are narrower than UserException.
     */
    private UpsrSdBerLevel           upsrSdBerLevel;
    private UpsrSfBerLevel           upsrSfBerLevel;
    private ReverseUpsrSdBerLevel    reverseUpsrSdBerLevel;
    private ReverseUpsrSfBerLevel    reverseUpsrSfBerLevel;
    /**
     * getValue boxes the short read from the VT connection into a Short. setValue unboxes the
     * Short it is given, so passing any other type fails with a ClassCastException. cloneValue
     * copies the current value through CloneHelper.
     */
    private class UpsrSdBerLevel extends CachedValue {
	public UpsrSdBerLevel(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return new Short(getVtConnectionRef().upsrSdBerLevel());
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().upsrSdBerLevel(((Short) newValue).shortValue());
	}
	protected Object cloneValue() {
	    return CloneHelper.clone((Short) value);
	}
    }
    private class UpsrSfBerLevel extends CachedValue {
	public UpsrSfBerLevel(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return new Short(getVtConnectionRef().upsrSfBerLevel());
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().upsrSfBerLevel(((Short) newValue).shortValue());
	}
	protected Object cloneValue() {
	    return CloneHelper.clone((Short) value);
	}
    }
    /**
     * getValue turns the remote sVtDef[] into ILoDefModel[] through LoDefModelFactory for this
     * node. setValue is empty, so a set here sends nothing to the connection. setValueExternally
     * takes the raw sVtDef[] that setAttributes passes and converts it first, so the stored value
     * is an ILoDefModel[] on either path, which is the type cloneValue and getActivePaths cast to.
     */
    private class ActivePaths extends CachedValue {
	public ActivePaths(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    ILoDefModel[]  models  = null;
	    sVtDef[]       defArray = getVtConnectionRef().activePaths();
	    models = LoDefModelFactory.getILoDefModelArray(node, defArray);
	    return models;
	}
	protected void setValue(Object newValue) throws UserException { }
	public void setValueExternally(Object newValue) {
	    super.setValueExternally(LoDefModelFactory.getILoDefModelArray(node, (sVtDef[])newValue));
        }
	protected Object cloneValue() {
	    // Before any value has been fetched or seeded, value is null, and cloning returns null
	    // instead of passing null into CloneHelper.
	    if (value == null) return null;
	    return CloneHelper.clone((ILoDefModel[]) value);
	}
    }
    private ActivePaths              activePaths = null;

    /**
     * The admin state is read and written through the VT connection. Every write sends the chosen
     * state together with the EDSTATE_ED command.
     */
    private class AdminState extends CachedValue {
	public AdminState(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().adminState();
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().setAdminState((eAdminState) newValue, eEdAdminStateCmd.EDSTATE_ED);
	}
	protected Object cloneValue() {
	    return CloneHelper.clone((eAdminState) value);
	}
    }
    private AdminState                      adminState = null;

    /**
     * There is no setValue override here, so the model never writes the service state. Besides
     * remote reads, update() pushes a value in through setValueExternally when a change message
     * carries attribute 0.
     */
    private class ServiceState extends CachedValue {
        public ServiceState(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }
        protected Object getValue() throws UserException {
            if (LoConnectionModel.this.db.on) LoConnectionModel.this.db.println("Making CORBA call to get serviceState");
            return getVtConnectionRef().getServiceState();
        }
	protected Object cloneValue() {
            return CloneHelper.clone((sServiceState) value);
        }
    }
    private ServiceState                   serviceState = null;

    /**
     * Holds the connection name string. A set can raise xInvalidCircuitName, which
     * setConnectionName maps to InvalidCircuitName.
     */
    private class ConnectionName extends CachedValue {
	public ConnectionName(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().getConnectionName();
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().setConnectionName((String) newValue);
	}
    }
    private ConnectionName                     connectionName = null;

    /**
     * Holds the admin states the connection currently accepts, as an eAdminState[].
     * validateNewAdminStateEnum scans this array.
     */
    class ValidAdminStateTransitions extends CachedValue {
	public ValidAdminStateTransitions(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().validStates();
	}
	protected Object cloneValue() {
	    return CloneHelper.clone((eAdminState[]) value);
	}
    }
    private ValidAdminStateTransitions validAdminStateTransitions = null;

    /**
     * getValue boxes the remote object index into an Integer. setValue is empty, so the index is
     * only read or seeded, with setAttributes supplying it from the connection item.
     */
    private class ObjIndex extends CachedValue {
	public ObjIndex(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
        int index = getVtConnectionRef().objIndex();
            return new Integer(index);
	}
	protected void setValue(Object newValue) throws UserException { }
	protected Object cloneValue() {
	    return CloneHelper.clone((Integer) value);
	}
    }
    private ObjIndex                  objIndex = null;

    /**
     * The wrapper stores the raw IDL sCircuitId. Conversion to and from ICircuitId happens in
     * getCircuitId and setCircuitId, not here.
     */
    private class CircuitId extends CachedValue {
	public CircuitId(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    if (LoConnectionModel.this.db.on) LoConnectionModel.this.db.println("Making CORBA call for circuitId");
	    return getVtConnectionRef().circuitId();
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().circuitId((sCircuitId) newValue);
	}
	protected Object cloneValue() {
	    return CloneHelper.clone((sCircuitId) value);
	}
    }
    private CircuitId                     circuitId = null;

    /**
     * Holds the eConnectionType enum. getConnectionType exposes its int value, and markDirty
     * refreshes it after a topology upgrade request.
     */
    private class ConnectionType extends CachedValue {
	public ConnectionType(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().connectionType();
	}
	protected void setValue(Object newValue) throws UserException { }
	protected Object cloneValue() {
	    return CloneHelper.clone((eConnectionType) value);
	}
    }
    private ConnectionType         connectionType = null;

    /**
     * Converts the connection's full path list the same way ActivePaths converts the active ones.
     * getValue declares no checked exception, and setValueExternally likewise accepts raw
     * sVtDef[].
     */
    private class Paths extends CachedValue {
	public Paths(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() {
	    ILoDefModel[]  models  = null;
	    sVtDef[]       defs    = getVtConnectionRef().paths();
	    models = LoDefModelFactory.getILoDefModelArray(node, defs);
	    return models;
	}
	protected void setValue(Object newValue) throws UserException { }
	public void setValueExternally(Object newValue) {
	    super.setValueExternally(LoDefModelFactory.getILoDefModelArray(node, (sVtDef[])newValue));
        }
	protected Object cloneValue() {
	    return CloneHelper.clone((ILoDefModel[])value);
	}
    }
    private Paths                  paths = null;

    /**
     * Read-only holder of the forward protection operation. Changes go through the SetProtectionOp
     * wrapper, whose remote call is made from getValue.
     */
    private class ProtectionOp extends CachedValue {
	public ProtectionOp(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().protectionOp();
	}
	protected void setValue(Object newValue) throws UserException { }
	protected Object cloneValue() {
	    return CloneHelper.clone((eProtectionOp) value);
	}
    }
    private ProtectionOp           protectionOp = null;

    private class ReverseProtectionOp extends CachedValue {
	public ReverseProtectionOp(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().reverseProtectionOp();
	}
	protected void setValue(Object newValue) throws UserException { }
	protected Object cloneValue() {
	    return CloneHelper.clone((eProtectionOp) value);
	}
    }
    private ReverseProtectionOp    reverseProtectionOp = null;

    /**
     * The hold-off time is boxed as an Integer. setHoldoffTime maps xConnectionTypeError and
     * xInvalidRange raised by the set.
     */
    private class HoldoffTime extends CachedValue {
	public HoldoffTime(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return new Integer(getVtConnectionRef().getHoldoffTime());
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().setHoldoffTime(((Integer) newValue).intValue());
	}
    }
    private HoldoffTime            holdoffTime = null;

    /**
     * Mirrors HoldoffTime for the reverse direction, using the connection's
     * get/setReverseHoldoffTime calls.
     */
    private class ReverseHoldoffTime extends CachedValue {
	public ReverseHoldoffTime(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return new Integer(getVtConnectionRef().getReverseHoldoffTime());
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().setReverseHoldoffTime(((Integer) newValue).intValue());
	}
    }
    private ReverseHoldoffTime     reverseHoldoffTime = null;

    // Note: volatile variable
    private class HoldoffTimeForPath extends NonCachedValue {
	public HoldoffTimeForPath(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param) throws UserException {
	    return new Integer(getVtConnectionRef().getHoldoffTimeForPath(
			        (sVtDef) param));
	}
	protected void setValue(Object param) throws UserException {
	    Object[] args    = (Object[]) param;
	    int      newTime = ((Integer) args[0]).intValue();
	    sVtDef   path    = (sVtDef)   args[1];
	    getVtConnectionRef().setHoldoffTimeForPath(newTime, path);
	}
    }
    private HoldoffTimeForPath     holdoffTimeForPath = null;

    /**
     * Holds the forward sRevertiveBehavior. getUpsrReversion and setUpsrReversion convert it to
     * and from IRevertiveBehavior through RevertiveBehaviorFactory.
     */
    private class UpsrReversion extends CachedValue {
	public UpsrReversion(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().upsrReversion();
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().upsrReversion((sRevertiveBehavior) newValue);
	}
	protected Object cloneValue() {
	    return (sRevertiveBehavior)
		       CloneHelper.clone((sRevertiveBehavior) value);
	}
    }
    private UpsrReversion          upsrReversion = null;

    /**
     * Reverse reversion is split into a read-only wrapper and a separate write-only one
     * (SetReverseUpsrReversion). outer() returns the enclosing LoConnectionModel.
     */
    private class GetReverseUpsrReversion extends NonCachedValue {
	public GetReverseUpsrReversion(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().getReverseUpsrReversion();
	}
	public Object outer() { return LoConnectionModel.this; }
    }
    private GetReverseUpsrReversion getReverseUpsrReversion = null;

    private class SetReverseUpsrReversion extends NonCachedValue {
	public SetReverseUpsrReversion(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().setReverseUpsrReversion((sRevertiveBehavior) newValue);
	}
    }
    private SetReverseUpsrReversion            setReverseUpsrReversion = null;

    /**
     * The only exception this wrapper declares is xConnectionTypeError. The flag is carried as a
     * Boolean.
     */
    private class UpsrSwitchOnPdiP extends CachedValue {
	public UpsrSwitchOnPdiP(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws xConnectionTypeError {
	    return new Boolean(getVtConnectionRef().getUpsrSwitchOnPdiP());
	}
	protected void setValue(Object newValue) throws xConnectionTypeError {
	    getVtConnectionRef().setUpsrSwitchOnPdiP(((Boolean) newValue).booleanValue());
	}
	protected Object cloneValue() {
	    return CloneHelper.clone((Boolean) value);
	}
    }
    private UpsrSwitchOnPdiP       upsrSwitchOnPdiP = null;

    /**
     * This is the read-only half of the reverse switch-on-PDI-P flag. Its write counterpart is
     * SetReverseUpsrSwitchOnPdiP below.
     */
    private class GetReverseUpsrSwitchOnPdiP extends NonCachedValue {
	public GetReverseUpsrSwitchOnPdiP(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return new Boolean(getVtConnectionRef().getReverseUpsrSwitchOnPdiP());
	}
	public Object outer() { return LoConnectionModel.this; }
    }
    private GetReverseUpsrSwitchOnPdiP     getReverseUpsrSwitchOnPdiP = null;

    private class SetReverseUpsrSwitchOnPdiP extends NonCachedValue {
	public SetReverseUpsrSwitchOnPdiP(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected void setValue(Object newValue) throws UserException {
	    getVtConnectionRef().setReverseUpsrSwitchOnPdiP(
				   ((Boolean) newValue).booleanValue());
	}
    }
    private SetReverseUpsrSwitchOnPdiP     setReverseUpsrSwitchOnPdiP = null;

    // Note: volatile variable
    private class AddOutput extends NonCachedValue {
	public AddOutput(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param) throws UserException {
	    Object[] paramA = (Object[]) param;
	    getVtConnectionRef().addOutput((sVtDef) paramA[0]);
	    return null;
	}
    }
    private AddOutput              addOutput = null;

    // Note: volatile variable
    private class ChangeIntendedType extends NonCachedValue {
	public ChangeIntendedType(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param) throws UserException {
	    Object[] paramA = (Object[]) param;
	    getVtConnectionRef().changeIntendedType((eConnectionType) paramA[0]);
	    return null;
	}
    }
    private ChangeIntendedType              changeIntendedType = null;

    /**
     * The boolean overload lets setAttributes pass connItem.inRoll unboxed. It wraps the value in
     * a Boolean before storing it. setValue is empty.
     */
    private class InRoll extends CachedValue {
	public InRoll(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return new Boolean(getVtConnectionRef().inRoll());
	}
	public void setValueExternally(boolean inRoll) {
	    super.setValueExternally(new Boolean(inRoll));
        }
	protected void setValue(Object newValue) throws UserException { }
    }
    private InRoll                 inRoll = null;

    /**
     * Holds whether the connection has a monitor, read through hasMonitor() on the VT connection.
     */
    private class HasMonitor extends CachedValue {
	public HasMonitor( NodeModelDelegate nmd, String name ) {
	    super( nmd, name );
	}
	protected Object getValue() throws UserException {
	    return new Boolean(getVtConnectionRef().hasMonitor());
	}
    }
    private HasMonitor     hasMonitor = null;

    // Note: volatile variable
    private class Destroy extends NonCachedValue {
	public Destroy(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param) throws UserException {
	    Object[] paramA = (Object[]) param;
	    getVtConnectionRef().destroy(((Boolean)paramA[0]).booleanValue());
	    return null;
	}
    }
    private Destroy                destroy = null;

    // Note: volatile variable
    private class GetSwitchCount extends NonCachedValue {
	public GetSwitchCount(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param) throws UserException {
	    Object[] paramA = (Object[]) param;
	    return getVtConnectionRef().getSwitchCount((eIntervalType) paramA[0],
						       ((Short) paramA[1]).shortValue());
	}
    }
    private GetSwitchCount            getSwitchCount = null;

    // Note: volatile variable
    private class GetReverseSwitchCount extends NonCachedValue {
	public GetReverseSwitchCount(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param) throws UserException {
	    Object[] paramA = (Object[]) param;
	    return getVtConnectionRef().getReverseSwitchCount((eIntervalType) paramA[0],
						       ((Short) paramA[1]).shortValue());
	}
    }
    private GetReverseSwitchCount      getReverseSwitchCount = null;

    // Note: volatile variable
    private class ClearSwitchCount extends NonCachedValue {
	public ClearSwitchCount(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected void setValue(Object param) throws UserException {
	    Object[] paramA = (Object[]) param;
	    getVtConnectionRef().clearSwitchCount((eIntervalType) paramA[0]);
	}
    }
    private ClearSwitchCount           clearSwitchCount = null;

    // Note: volatile variable
    private class RemoveOutput extends NonCachedValue {
	public RemoveOutput(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param) throws UserException {
	    Object[] paramA = (Object[]) param;
	    getVtConnectionRef().removeOutput((sVtDef) paramA[0]);
	    return null;
	}
    }
    private RemoveOutput           removeOutput = null;

    // Note: volatile variable
    private class SetProtectionOp extends NonCachedValue {
	public SetProtectionOp(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param)
			    throws xInvalidProtectionOp, xInternalCommError,
						 xConnectionTypeError {
	    Object[] paramA = (Object[]) param;
	    getVtConnectionRef().setProtectionOp((eProtectionOp) paramA[0]);
	    return null;
	}
    }
    private SetProtectionOp            setProtectionOp = null;

    // Note: volatile variable
    private class SetReverseProtectionOp extends NonCachedValue {
	public SetReverseProtectionOp(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param) throws UserException {
	    Object[] paramA = (Object[]) param;
	    getVtConnectionRef().setReverseProtectionOp(
				   (eProtectionOp) paramA[0]);
	    return null;
	}
    }
    private SetReverseProtectionOp             setReverseProtectionOp = null;

    /**
     * Handle to the remote VT connection. It is set by the constructor and cleared by destroy().
     * Most wrappers reach it through getVtConnectionRef.
     */
    private VtConnection vtConnRef = null;

    /**
     * Derives one entity model per path from the path list instead of asking the VT connection
     * directly. If any path's entity cannot be found, the whole value falls back to an empty
     * array.
     */
    private class PathEntities extends CachedValue {
	public PathEntities(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    Object result = null;
	    try {
		result = getPathEntityModels();
	    } catch (AbstractCmsNoSuchEntityException e) {
		if (LoConnectionModel.this.db.on()) {
		    LoConnectionModel.this.db.println("no such entity in PathEntities.getValue");
		    LoConnectionModel.this.db.printStackTrace(e);
		}
		// An empty array rather than a partial one is stored. getPathEntities then returns length
		// 0, and getShelfId falls back to shelf 1.
		result = new EntityModel[0];
	    }
	    return result;
	}
	protected void setValue(Object newValue) throws UserException { }

	/**
	 * Fetches the path defs, then resolves each through its STS pool to that pool's entity model.
	 * Example: with three paths whose second pool is not in the pool list, the loop throws at i =
	 * 1, and the caller turns that into an empty array.
	 */
	public IEntityModel[] getPathEntityModels() throws AbstractCmsNoSuchEntityException {
	    sVtDef[]        pathDefs = getPathDefs();
	    IEntityModel[]  entityModels = new EntityModel[0];
	    if( paths == null ) return entityModels;
	    entityModels = new EntityModel[pathDefs.length];
	    for(int i = 0; i < pathDefs.length; i++) {
		entityModels[i] = getEntityModelForPathDef(pathDefs[i]);
		if (entityModels[i] == null)
		    throw new CmsNoSuchEntityException("The entity for the StsPathDef cannot be found.");
	    }
	    return entityModels;
	}
	protected IEntityModel getEntityModelForPathDef(sVtDef pathDef)
			throws AbstractCmsNoSuchEntityException {
	    IPoolModel poolM;
	    PoolModelsDelegate models;

	    poolM = null;

	    // Looks up the pool by the stsPool of the path's adit, using the node's pool models
	    // delegate. A miss returns null, and getPathEntityModels turns that null into
	    // CmsNoSuchEntityException.
	    models = (PoolModelsDelegate) LoConnectionModel.this.nmd.getPoolModels();
	    poolM = models.find(pathDef.adit.a().stsPool);

	    if (poolM == null) {
		if( LoConnectionModel.this.db.on() ) {
		    LoConnectionModel.this.db.println("PoolM is null \nindex = " +
		    pathDef.adit.a().stsPool.objIndex());
		}
		return null;
	    }
	    return poolM.getEntityModel();
	}
    }
    private PathEntities               pathEntities = null;

    /**
     * Builds a map keyed by port model. The value is a list of line-interface models for ports on
     * a Ds3xm module, otherwise null. getPortModels, hasLoopback and getDs1s all read this map.
     */
    private class PortEntities extends CachedValue {
        public PortEntities(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }
        protected Object getValue() throws UserException {
	    HashMap ds1s = new java.util.HashMap();
	    ILoDefModel paths[];
	    try {
		paths = getPaths();
	    } catch( CmsObjectNotExistException e ) {
		if( LoConnectionModel.this.db.on() ) LoConnectionModel.this.db.printStackTrace( e );
		return ds1s;
	    }
            if(paths != null) {
                for(int i = 0; i < paths.length; i++) {
                    List listOfLineInterfaces=null;
                    try {
	                // Paths that lack an adit or an HO path definition contribute no ports.
	                if(paths[i] == null || paths[i].getLoAdit() == null || paths[i].getLoAdit().getHo() == null)
                            continue;
                        PoolModel poolM = (PoolModel)paths[i].getLoAdit().getHo().getPool();
                        List portModelList = poolM.getPortModels();
                        ILoNum index = paths[i].getLoNum();
                        IEntityModel eModel = poolM.getEntityModel();
                        IModuleModel mModel = eModel.getModuleModel_2();
                        // When the pool has more than one port, the module is asked for the single
                        // port that carries this path, using the LO number and starting HO. If
                        // that port belongs to the pool, only it is added, with a null list, and
                        // the next path is processed.
                        if( portModelList.size() > 1 ) {
                IPortModel epm = mModel.getPortModelForPath( eModel, index, paths[i].getLoAdit().getHo().getStartingHo());
                if( portModelList.contains(epm) )  {
                    ds1s.put(epm, null);
                    continue;
                }
                        }
                        // Otherwise every port of the pool is added. A port already in the map is
                        // overwritten with the list built here.
                        Iterator listIter = portModelList.iterator();
                        boolean isDs3xm = mModel instanceof Ds3xmModuleModel;
                        while(listIter.hasNext()) {
                            IPortModel tmpModel = (IPortModel) listIter.next();
                            listOfLineInterfaces=null;
                            // For Ds3xm modules the list already stored for the port is reused and
                            // appended to. Two paths landing on the same port therefore leave one
                            // key holding two line interfaces. For other modules the entry's value
                            // stays null.
                            if(isDs3xm) {
                                listOfLineInterfaces = (List)ds1s.get(tmpModel); // If there are multiple Ds1 links to a card
                                if(listOfLineInterfaces == null) {
                                    listOfLineInterfaces = new LinkedList();
                                }
                                try {
                                    ITdmLoModel tdmLo = tmpModel.getTdmLoModel(index);
                                    if(tdmLo != null)
                                        listOfLineInterfaces.add(tdmLo.getLineInterfaceModel());
                                } catch(Exception e) {
                                    if( LoConnectionModel.this.db.on() ) LoConnectionModel.this.db.printStackTrace( e );
                                }
                            }
                            ds1s.put(tmpModel,listOfLineInterfaces);
                        }
                    } catch( AbstractCmsNoSuchEntityException e ) {
                        // keep trying the other paths
                        if( LoConnectionModel.this.db.on() ) LoConnectionModel.this.db.printStackTrace( e );
                    }
                }
            }
            return ds1s;
        }
        protected void setValue(Object newValue) throws UserException { }
    }
    private PortEntities               portEntities = null;

    /**
     * Holds the eDriNodeType enum. getDriNodeType returns its int value, and isBlsrDri tests that
     * value for non-zero.
     */
    private class DriNodeType extends CachedValue {
	public DriNodeType(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return getVtConnectionRef().getDriNodeType();
	}
	protected void setValue(Object param) throws UserException {
	    getVtConnectionRef().setDriNodeType((eDriNodeType) param);
	}
    }
    private DriNodeType         driNodeType = null;

    /**
     * Cached result of toString. The constructor and dispose reset it to null.
     */
    private String   myString = null;

    /**
     * Its getValue and setValue declare only the x-exceptions shown. In setReverseUpsrSdBerLevel
     * an xProvisionError is therefore not mapped separately: it reaches the UserException catch
     * and becomes an UNKNOWN.
     */
    private class ReverseUpsrSdBerLevel extends CachedValue
    {
	public ReverseUpsrSdBerLevel(NodeModelDelegate nmd, String name)
	{
	    super(nmd, name);
	}
	protected Object getValue() throws xConnectionTypeError
	{
	    return new Short(getVtConnectionRef().getReverseUpsrSdBerLevel());
	}
	protected void setValue(Object itemS) throws xConnectionTypeError, xProvisionError
	{
	    getVtConnectionRef().setReverseUpsrSdBerLevel(((Short) itemS).shortValue());
	}
    }

    /**
     * Mirrors ReverseUpsrSdBerLevel for the signal-fail threshold.
     */
    private class ReverseUpsrSfBerLevel extends CachedValue
    {
	public ReverseUpsrSfBerLevel(NodeModelDelegate nmd, String name)
	{
	    super(nmd, name);
	}
	protected Object getValue() throws xConnectionTypeError
	{
	    return new Short(getVtConnectionRef().getReverseUpsrSfBerLevel());
	}
	protected void setValue(Object itemS) throws xConnectionTypeError, xProvisionError
	{
	    getVtConnectionRef().setReverseUpsrSfBerLevel(((Short) itemS).shortValue());
	}
    }

    /**
     * get takes a bare sVtDef. set takes Object[]{Short level, sVtDef path}, which
     * setUpsrSdBerLevelForPath builds in that order.
     */
    private class UpsrSdBerLevelForPath extends NonCachedValue {
	public UpsrSdBerLevelForPath(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param)
			 throws xInvalidPath, xConnectionTypeError, xProvisionError {
	    return
	    new Short(getVtConnectionRef().getUpsrSdBerLevelForPath((sVtDef) param));
	}
	protected void setValue(Object param)
			 throws xInvalidPath, xConnectionTypeError, xProvisionError {
	    Object[]  args    = (Object[]) param;
	    short     newRate = ((Short) args[0]).shortValue();
	    sVtDef    pathVc3    = (sVtDef) args[1];
	    getVtConnectionRef().setUpsrSdBerLevelForPath(newRate, pathVc3);
	}
    }
    private UpsrSdBerLevelForPath          upsrSdBerLevelForPath = null;

    /**
     * Same parameter contract as UpsrSdBerLevelForPath, applied to the signal-fail threshold for
     * one path.
     */
    private class UpsrSfBerLevelForPath extends NonCachedValue {
	public UpsrSfBerLevelForPath(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue(Object param)
			 throws xInvalidPath, xConnectionTypeError, xProvisionError {
	    return
	    new Short(getVtConnectionRef().getUpsrSfBerLevelForPath((sVtDef) param));
	}
	protected void setValue(Object param)
			 throws xInvalidPath, xConnectionTypeError, xProvisionError {
	    Object[]  args    = (Object[]) param;
	    short     newRate = ((Short) args[0]).shortValue();
	    sVtDef    pathVc3    = (sVtDef) args[1];
	    getVtConnectionRef().setUpsrSfBerLevelForPath(newRate, pathVc3);
	}
    }
    private UpsrSfBerLevelForPath          upsrSfBerLevelForPath = null;

    /**
     * Delegates to the reference-based constructor first so that every wrapper exists. Only then
     * does it seed the wrappers from the item, because setAttributes writes into them.
     */
    public LoConnectionModel( NodeModelDelegate nmd,
			    sVtConnectionItem connItem, Connections connections) {
	this(nmd, connItem.vtConn, connections);
	setAttributes(connItem);
    }

    /**
     * Passes a debug channel derived for this class to the superclass, stores the remote reference
     * and builds every wrapper, each with a name string.
     */
    public LoConnectionModel( NodeModelDelegate nmd, VtConnection connRef,
				    Connections connections) {
	super(nmd, connections, nmd.getChildDebug(LoConnectionModel.class));
	this.vtConnRef           = connRef;
        this.upsrSdBerLevel        = new UpsrSdBerLevel(nmd,
            "LoConnectionModel.upsrSdBerLevel");
        this.upsrSfBerLevel        = new UpsrSfBerLevel(nmd,
            "LoConnectionModel.upsrSfBerLevel");
        this.reverseUpsrSdBerLevel        = new ReverseUpsrSdBerLevel(nmd,
            "LoConnectionModel.reverseUpsrBerLevel");
        this.reverseUpsrSfBerLevel        = new ReverseUpsrSfBerLevel(nmd,
            "LoConnectionModel.reverseUpsrSfBerLevel");
        this.upsrSdBerLevelForPath = new UpsrSdBerLevelForPath(nmd,
	        "LoConnectionModel.upsrSdBerLevelForPath");
        this.upsrSfBerLevelForPath = new UpsrSfBerLevelForPath(nmd,
	        "LoConnectionModel.upsrSfBerLevelForPath");
        this.activePaths           = new ActivePaths(nmd,
	        "LoConnectionModel.activePaths");
        this.addOutput             = new AddOutput(nmd,
	    "LoConnectionModel.addOutput");
        this.adminState            = new AdminState(nmd,
	        "LoConnectionModel.adminState");
        this.serviceState            = new ServiceState(nmd,
                "LoConnectionModel.serviceState");
        this.connectionName        = new ConnectionName(nmd,
	        "LoConnectionModel.connectionName");
        this.changeIntendedType    = new ChangeIntendedType(nmd,
	    "LoConnectionModel.changeIntendedType");
        this.circuitId             = new CircuitId(nmd,
	        "LoConnectionModel.circuitId");
        this.connectionType        = new ConnectionType(nmd,
	        "LoConnectionModel.connectionType");
        this.destroy               = new Destroy(nmd,
	        "LoConnectionModel.destroy");
        this.getSwitchCount        = new GetSwitchCount(nmd,
	        "LoConnectionModel.getSwitchCount");
        this.getReverseSwitchCount        = new GetReverseSwitchCount(nmd,
	        "VtConnectionModel.getReverseSwitchCount");
        this.clearSwitchCount      = new ClearSwitchCount(nmd,
	        "LoConnectionModel.clearSwitchCount");
        this.objIndex              = new ObjIndex(nmd,
	        "LoConnectionModel.objIndex");
        this.paths                 = new Paths(nmd,
	        "LoConnectionModel.paths");
        this.pathEntities          = new PathEntities(nmd,
	        "LoConnectionModel.pathEntities");
        this.protectionOp          = new ProtectionOp(nmd,
	        "LoConnectionModel.protectionOp");
        this.reverseProtectionOp   = new ReverseProtectionOp(nmd,
	        "LoConnectionModel.reverseProtectionOp");
        this.holdoffTime           = new HoldoffTime(nmd,
	        "LoConnectionModel.holdoffTime");
        this.reverseHoldoffTime    = new ReverseHoldoffTime(nmd,
	        "LoConnectionModel.reverseHoldoffTime");
        this.holdoffTimeForPath    = new HoldoffTimeForPath(nmd,
	        "LoConnectionModel.holdoffTimeForPath");
        this.removeOutput          = new RemoveOutput(nmd,
	    "LoConnectionModel.removeOutput");
	this.setProtectionOp       = new SetProtectionOp(nmd,
	    "LoConnectionModel.setProtectioOp");
	this.setReverseProtectionOp= new SetReverseProtectionOp(nmd,
	    "LoConnectionModel.setReverseProtectioOp");
	this.upsrReversion         = new UpsrReversion(nmd,
	    "LoConnectionModel.upsrReversion");
	this.getReverseUpsrReversion = new GetReverseUpsrReversion(nmd,
	    "LoConnectionModel.getReverseUpsrReversion");
	this.setReverseUpsrReversion = new SetReverseUpsrReversion(nmd,
	    "LoConnectionModel.setReverseUpsrReversion");
	this.upsrSwitchOnPdiP        = new UpsrSwitchOnPdiP(nmd,
	    "LoConnectionModel.upsrSwitchOnPdiP");
        this.getReverseUpsrSwitchOnPdiP = new GetReverseUpsrSwitchOnPdiP(nmd,
	    "LoConnectionModel.getReverseUpsrSwitchOnPdiP");
        this.setReverseUpsrSwitchOnPdiP = new SetReverseUpsrSwitchOnPdiP(nmd,
	    "LoConnectionModel.setReverseUpsrSwitchOnPdiP");
        this.pathEntities            = new PathEntities(nmd,
	    "LoConnectionModel.pathEntities");
        this.portEntities            = new PortEntities(nmd,
	    "LoConnectionModel.getPortModels");
        this.validAdminStateTransitions    = new ValidAdminStateTransitions(nmd,
	    "LoConnectionModel.validAdminStateTransitions");
        this.inRoll                = new InRoll(nmd, "LoConnectionModel.inRoll");
	this.hasMonitor            = new HasMonitor(nmd, "LoConnectionModel.hasMonitor");
        this.driNodeType            = new DriNodeType( nmd,
            "LoConnectionModel.driNodeType");
        // The topology-upgrade wrappers are declared near the end of the class but must be
        // assigned here. setAttributes, updateLocal and dispose use them right after construction.
        this.topologyUpgrade = new TopologyUpgrade(nmd,
	    "LoConnectionModel.topologyUpgrade");
        this.isInTopologyUpgrade = new IsInTopologyUpgrade(nmd,
	    "LoConnectionModel.isInTopologyUpgrade");
	myString = null;
    }

    /**
     * Fails with CmsObjectNotExistException once destroy() has cleared the reference. A read or
     * write through a wrapper after destroy therefore raises that exception instead of a
     * NullPointerException.
     */
    public VtConnection getVtConnectionRef() {
	if (this.vtConnRef == null) {
            throw new CmsObjectNotExistException(
		"An attempt was made to access a VT connection that has " + 
		"been destroyed.");
	}
	return this.vtConnRef;
    }

    public void init() {
        super.init();
    }

    protected ObjectType getObjectType() {
	return ObjectType.ObjectVtConnection;
    }

    /**
     * Unboxes the cached index. A UserException is logged and gives -1.
     */
    public int getObjIndex() {
	try {
	    return ((Integer) objIndex.get()).intValue();
	} catch (UserException e) {
	    this.db.println("LoConnectionModel: user exception in getObjIndex");
	    db.printStackTrace(e);
	    return -1;
	}
    }


    /**
     * Refreshes each listed wrapper, marks the model changed, and drops the conversion model so
     * the next getConnectionConversionModel call rebuilds it. The superclass refresh runs last.
     */
    protected void updateLocal() {
        upsrSdBerLevel       .update();
        upsrSfBerLevel       .update();
        reverseUpsrSdBerLevel       .update();
        reverseUpsrSfBerLevel       .update();
        activePaths          .update();
        adminState           .update();
        serviceState         .update();
        connectionName       .update();
        circuitId            .update();
        connectionType       .update();
        paths                .update();
        protectionOp         .update();
        reverseProtectionOp  .update();
        holdoffTime          .update();
        reverseHoldoffTime   .update();
	driNodeType          .update();
	upsrReversion        .update();
	upsrSwitchOnPdiP     .update();

        pathEntities         .update();
        portEntities         .update();
        validAdminStateTransitions   .update();
	inRoll               .update();
	hasMonitor           .update();
	topologyUpgrade      .update();
        isInTopologyUpgrade  .update();
        setChanged();
	ccm = null;  //reset the conversion cache, as it may be stale
        super.updateLocal();
    }

    /**
     * Releases each listed wrapper, clears the toString cache and the conversion model, and then
     * lets the superclass release its own state.
     */
    public void dispose() {
        upsrSdBerLevel       .dispose();
        upsrSfBerLevel       .dispose();
        reverseUpsrSdBerLevel       .dispose();
        reverseUpsrSfBerLevel       .dispose();
        activePaths          .dispose();
        adminState           .dispose();
        serviceState         .dispose();
        connectionName       .dispose();
        circuitId            .dispose();
        connectionType       .dispose();
        paths                .dispose();
        protectionOp         .dispose();
        reverseProtectionOp  .dispose();
        holdoffTime          .dispose();
        reverseHoldoffTime   .dispose();
	upsrReversion        .dispose();
	upsrSwitchOnPdiP     .dispose();

	inRoll              .dispose();
	hasMonitor          .dispose();
        pathEntities         .dispose();
        portEntities         .dispose();
        validAdminStateTransitions   .dispose();
        driNodeType          .dispose();
	topologyUpgrade      .dispose();
	isInTopologyUpgrade  .dispose();

	myString = null;
	ccm = null; //dispose the conversion model
        super.dispose();
    }

    /**
     * The superclass destroy runs first, while the reference is still set. After the reference is
     * cleared, getVtConnectionRef throws.
     */
    public void destroy() {
	super.destroy();
	vtConnRef = null;
    }

    /**
     * A UserException is logged and reported as not in roll.
     */
    public boolean inRoll() {
	try {
	    return ((Boolean) inRoll.get()).booleanValue();
	} catch (UserException e) {
	    db.println(
		"LoConnectionModel.inRoll(): caught CORBA UserException");
	    return false;
	}
    }

    /**
     * A UserException is logged and reported as having no monitor.
     */
    public boolean hasMonitor() {
	try {
	    return ((Boolean) hasMonitor.get()).booleanValue();
	} catch (UserException e) {
	    db.println(
		"LoConnectionModel.hasMonitor(): caught CORBA UserException");
	    return false;
	}
    }

    /**
     * Logs the failure and returns a CORBA UNKNOWN whose message holds the context string and the
     * exception. It does not throw, so callers write throw doUnknown(...).
     */
    protected UNKNOWN doUnknown(String msg, UserException e) {
        db.println("Caught unexpected exception in " + msg);
        return new UNKNOWN("Caught unexpected exception in " + msg +
                                                    " : " + e);
    }

    /**
     * The threshold is read only on the 310cl/310ma/310maSDH platforms, or on 454/455 when the
     * node is XCVXC-capable. Example: a 454 that is not XCVXC-capable skips both branches and
     * throws.
     */
    public short      getUpsrSfBerLevel()              {
        try {
            IPlatform platform = getNodeModelDelegate().getPlatform();
            if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
            {
                return ((Short) upsrSfBerLevel.get()).shortValue();

            }
	    else if ((platform.is454() || platform.is455()) && getNodeModelDelegate().isXCVXCCapable())
	    {
                return ((Short) upsrSfBerLevel.get()).shortValue();
	    }
            // UnsupportedOperationException is unchecked and not a UserException. It leaves the
            // method unchanged rather than being wrapped in UNKNOWN.
            throw new UnsupportedOperationException("This platform does not support SF BER thresholds on the VT path selector.");
        } catch (UserException e ) {
            throw NodeModelDelegate.doUnknown(db, "getUpsrSfBerLevel", e);
        }
    }
    /**
     * Uses the same platform gate as the getter. A rejected platform throws
     * UnsupportedOperationException before any remote write.
     */
    public void setUpsrSfBerLevel(short newLevel)  {
        try {
            IPlatform platform = getNodeModelDelegate().getPlatform();
            if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
	    {
                upsrSfBerLevel.set(new Short(newLevel));
	    }
	    else if ((platform.is454() || platform.is455()) && getNodeModelDelegate().isXCVXCCapable())
	    {
                upsrSfBerLevel.set(new Short(newLevel));
	    }
            else
	    {
                throw new UnsupportedOperationException("This platform does not support SF BER thresholds on the VT path selector.");
	    }
        } catch (UserException e ) {
            throw NodeModelDelegate.doUnknown(db, "setUpsrSfBerLevel", e);
        }
    }

    /**
     * Same platform gate and exception handling as getUpsrSfBerLevel, applied to the
     * signal-degrade threshold.
     */
    public short      getUpsrSdBerLevel()              {
        try {
            IPlatform platform = getNodeModelDelegate().getPlatform();
            if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
            {
                return ((Short) upsrSdBerLevel.get()).shortValue();
            }
	    else if ((platform.is454() || platform.is455()) && getNodeModelDelegate().isXCVXCCapable() )
	    {
                return ((Short) upsrSdBerLevel.get()).shortValue();
	    }
            throw new UnsupportedOperationException("This platform does not support SD BER thresholds on the VT path selector.");
        } catch (UserException e ) {
            throw NodeModelDelegate.doUnknown(db, "getUpsrSdBerLevel", e);
        }
    }
    /**
     * Same gate as setUpsrSfBerLevel. A UserException from the write becomes an UNKNOWN thrown
     * through NodeModelDelegate.doUnknown.
     */
    public void setUpsrSdBerLevel(short newLevel)  {
        try {
            IPlatform platform = getNodeModelDelegate().getPlatform();
            if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
	    {
                upsrSdBerLevel.set(new Short(newLevel));
	    }
	    else if ((platform.is454() || platform.is455()) && getNodeModelDelegate().isXCVXCCapable())
	    {
                upsrSdBerLevel.set(new Short(newLevel));
	    }
            else
	    {
                throw new UnsupportedOperationException("This platform does not support SD BER thresholds on the VT path selector.");
	    }
        } catch (UserException e ) {
            throw NodeModelDelegate.doUnknown(db, "setUpsrSdBerLevel", e);
        }
    }

    /**
     * A UserException is logged and gives null.
     */
    public ILoDefModel[]     getActivePaths() {
	try {
	    return (ILoDefModel[]) activePaths.get();
	} catch (UserException e) {
	    this.db.println("LoConnectionModel: user exception in " +
						"getActivePaths");
	    db.printStackTrace(e);
	    return null;
	}
    }
    /**
     * Arrays.asList returns a fixed-size list backed by the array. Callers cannot add or remove
     * entries.
     */
    public List getActivePathList() {
	return Arrays.asList( getActivePaths() );
    }

    /**
     * Converts the stored sCircuitId through CircuitIdFactory. A UserException gives null.
     */
    public ICircuitId getCircuitId() {
	try {
	    return CircuitIdFactory.getICircuitId((sCircuitId) circuitId.get());
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in getCircuitId");
	    db.printStackTrace(e);
	    return null;
	}
    }
    /**
     * The ICircuitId is converted back to sCircuitId before the write. A UserException is only
     * logged.
     */
    public void setCircuitId(ICircuitId newId) {
	try {
	   circuitId.set(CircuitIdFactory.getCircuitId(newId));
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in setCircuitId");
	    db.printStackTrace(e);
	}
    }

    /**
     * Returns the enum's int value. A UserException gives -1.
     */
    public int getConnectionType() {
	try {
	    return  ((eConnectionType)connectionType.get()).value();
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in getConnectionType");
	    db.printStackTrace(e);
	    return -1;
	}
    }

    /**
     * Unlike most getters here, a UserException is not replaced by a default but thrown as
     * UNKNOWN. The CmsObjectNotExistException raised after destroy propagates as well.
     */
    public ILoDefModel[] getPaths() throws CmsObjectNotExistException {
	try {
	    return (ILoDefModel[]) paths.get();
	} catch( UserException e ) {
	    throw NodeModelDelegate.doUnknown( db, "getPaths", e );
	}
    }

    /**
     * Asks each path's adit model to refresh itself; every adit is cast to LoAditModel. An
     * AbstractCmsIOException stops the loop and is only printed.
     */
    protected void markAditsDirty() {
        try {
            ILoDefModel[] paths = getPaths();
            for (int i=0; i < paths.length; i++)
                ((LoAditModel) paths[i].getLoAdit()).updateLocal();
        } catch( AbstractCmsIOException e ) {
            db.printStackTrace( e );
        }
    }

    /**
     * Converts the model array back to the IDL sVtDef[] form. A UserException gives null.
     */
    public sVtDef[] getPathDefs() {
	try {
	    return LoDefModelFactory.getVtDefArray((ILoDefModel[]) paths.get());
	} catch (UserException e) {
	    this.db.println("LoConnectionModel: user exception in getPathDefs");
	    db.printStackTrace(e);
	    return null;
	}
    }
    /**
     * Returns the array stored by PathEntities, which is empty when an entity lookup failed. A
     * UserException gives null.
     */
    public IEntityModel[] getPathEntities() {
	try {
	    return (EntityModel[]) pathEntities.get();
	} catch (UserException e) {
	    this.db.println("LoConnectionModel: user exception in getPathEntities");
	    db.printStackTrace(e);
	    return null;
	}
    }

    /**
     * Takes the shelf of the first path entity. Example: with no entities, or null on failure, the
     * result is 1.
     */
    public int getShelfId() {
        IEntityModel[] entities = getPathEntities();
        if( entities != null && entities.length > 0 )
            return entities[0].getShelfId();
        else
            return 1;
    }

    /**
     * Unlike getActivePathList, this takes getPaths, so a failure surfaces as an UNKNOWN before
     * Arrays.asList is reached.
     */
    public List getPathList() {
	return Arrays.asList( getPaths() );
    }

    /**
     * Copies the port-model keys of the PortEntities map into a new LinkedList, so callers may
     * change the list freely. A UserException gives an empty list.
     */
    public java.util.List getPortModels() {
        try {
            HashMap map = (HashMap) portEntities.get();
            Set entries = map.keySet();
            return new java.util.LinkedList(entries);
        } catch (UserException e) {
            if( db.on() ) db.printStackTrace( e );
	    return new java.util.LinkedList();
        }
    }

    /**
     * Scans the port map and stops at the first sign of a loopback. A non-null list is checked
     * line by line. A null list on module eqType 233 or 234 is checked per active path. Any other
     * port is asked isInLoopback().
     */
    public boolean hasLoopback() {
        boolean loopbackFound = false;
	
	try {
	    HashMap ds1s = (HashMap) portEntities.get();
	    for(Iterator i = ds1s.entrySet().iterator(); i.hasNext(); ) {
	        Map.Entry entry = (Map.Entry)i.next(); 
	        List l = (List)entry.getValue();
                IPortModel tmpModel = (IPortModel)entry.getKey();
                // A line interface counts as looped back when getLoopbackAsInt() returns any
                // non-zero value.
                if(l != null) {
                    for(int j = 0, n = l.size(); j < n; j++) {
                        if(((IDs123LineModel)l.get(j)).getLoopbackAsInt() != 0) {
			    loopbackFound=true;
	                    break;
                        }
                    }
                } else if (tmpModel != null && (tmpModel.getModuleModel_2().getEqType() == 233 || tmpModel.getModuleModel_2().getEqType() == 234)) {
		    // for these equipment types the loopback is read per active path
		    for(Iterator j = getActivePathList().iterator(); j.hasNext(); ) {
			ILoDefModel m = (ILoDefModel)j.next();
			IHoPathDefModel p =  m.getLoAdit().getHo();
			IEntityModel eModel = ((PoolModel)p.getPool()).getEntityModel();
			IModuleModel mModel = eModel.getModuleModel_2();
			ILoNum index = m.getLoNum();
			tmpModel = mModel.getPortModelForPath( eModel, index,p.getStartingHo());
			if(((IDs123LineModel)tmpModel.getTdmLoModel( index ).getLineInterfaceModel()).getLoopbackAsInt() != 0)  {
                	    loopbackFound=true;
			    break;
			}
		    }
                } else {
                    if (((IPortModel)entry.getKey()).isInLoopback())
                        loopbackFound=true;
                }
                // Ends the outer scan as soon as any branch has set the flag.
                if(loopbackFound)
                    break;
            }
	} catch ( NoSuchInterface nsi ) {
    	   if(db.on()) db.printStackTrace( nsi );
	} catch ( WrongInterfaceType wit ) {
	    if(db.on()) db.printStackTrace( wit );
	} catch( UserException e ) {
	   if(db.on()) db.printStackTrace( e );
        } catch (Exception e) {
	   if(db.on()) db.printStackTrace( e );
        }
        return loopbackFound;
    }

    /**
     * Returns the enum's int value. A UserException gives -1.
     */
    public int getProtectionOp() {
	try {
	    return ((eProtectionOp) protectionOp.get()).value();
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in getProtectionOp");
	    db.printStackTrace(e);
	    return -1;
	}
    }

    /**
     * Returns the reverse protection operation as an int. A UserException gives -1.
     */
    public int getReverseProtectionOp() {
	try {
	    return ((eProtectionOp) reverseProtectionOp.get()).value();
	} catch (UserException e) {
	    this.db.println(
	        "LoConnectionModel: user exception in getReverseProtectionOp");
	    db.printStackTrace(e);
	    return -1;
	}
    }

    /**
     * A UserException is logged and gives -1, so a result of -1 cannot be told apart from a failed
     * read.
     */
    public int getHoldoffTime() {
	try {
	    return ((Integer) holdoffTime.get()).intValue();
	} catch (UserException e) {
	    db.println(
		"LoConnectionModel.getHoldoffTime(): caught CORBA UserException");
	    db.printStackTrace(e);
	    return -1;
	}
    }
    public int getReverseHoldoffTime() {
	try {
	    return ((Integer) reverseHoldoffTime.get()).intValue();
	} catch (UserException e) {
	    db.println(
		"LoConnectionModel.getReverseHoldoffTime(): caught CORBA UserException");
	    db.printStackTrace(e);
	    return -1;
	}
    }

    /**
     * Same platform gate as the forward getter. xConnectionTypeError is caught before
     * UserException because it is a subclass, and becomes ConnectionTypeError; other
     * UserExceptions become UNKNOWN.
     */
    public short getReverseUpsrSdBerLevel() throws ConnectionTypeError
    {
        try {
            IPlatform platform = getNodeModelDelegate().getPlatform();
            if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
            {
		return ((Short) reverseUpsrSdBerLevel.get()).shortValue();
            }
	    else if ((platform.is454() || platform.is455()) && getNodeModelDelegate().isXCVXCCapable())
	    {
		return ((Short) reverseUpsrSdBerLevel.get()).shortValue();
	    }
            throw new UnsupportedOperationException("This platform does not support SD BER thresholds on the VT path selector.");
        }
        catch (xConnectionTypeError e)     { throw new ConnectionTypeError(e); }
        catch (UserException e)      { throw doUnknown("getReverseUpsrSdBerLevel (LoConn)",e); }
    }
    /**
     * Signal-fail counterpart of getReverseUpsrSdBerLevel, with the same gate and exception
     * mapping.
     */
    public short getReverseUpsrSfBerLevel() throws ConnectionTypeError
    {
        try {
            IPlatform platform = getNodeModelDelegate().getPlatform();
            if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
            {
		return ((Short) reverseUpsrSfBerLevel.get()).shortValue();
            }
	    else if ((platform.is454() || platform.is455()) && getNodeModelDelegate().isXCVXCCapable())
	    {
		return ((Short) reverseUpsrSfBerLevel.get()).shortValue();
	    }
            throw new UnsupportedOperationException("This platform does not support SF BER thresholds on the VT path selector.");
        }
        catch (xConnectionTypeError e)     { throw new ConnectionTypeError(e); }
        catch (UserException e)      { throw doUnknown("getReverseUpsrSfBerLevel (LoConn)",e); }
    }
    /**
     * A platform outside the gate gets UnsupportedOperationException. On allowed platforms,
     * xConnectionTypeError becomes ConnectionTypeError, and xProvisionError falls through to
     * UNKNOWN.
     */
    public void setReverseUpsrSdBerLevel(short newLevel) throws ConnectionTypeError
    {
	try {
	    IPlatform platform = getNodeModelDelegate().getPlatform();
	    if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
            {
		reverseUpsrSdBerLevel.set(new Short(newLevel));
            }
	    else if ((platform.is454() || platform.is455()) && getNodeModelDelegate().isXCVXCCapable())
	    {
		reverseUpsrSdBerLevel.set(new Short(newLevel));
	    }
            else
	    {
                throw new UnsupportedOperationException("This platform does not support SD BER thresholds on the VT path selector.");
	    }
        }
	catch (xConnectionTypeError e) { throw new ConnectionTypeError(e); }
	catch (UserException e)      { throw doUnknown("setReverseUpsrSdBerLevel (LoConn)",e); }
    }
    /**
     * Signal-fail counterpart of setReverseUpsrSdBerLevel, with the same gate and exception
     * mapping.
     */
    public void setReverseUpsrSfBerLevel(short newLevel) throws ConnectionTypeError
    {
	try {
	    IPlatform platform = getNodeModelDelegate().getPlatform();
	    if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
            {
		reverseUpsrSfBerLevel.set(new Short(newLevel));
            }
	    else if ((platform.is454() || platform.is455()) && getNodeModelDelegate().isXCVXCCapable())
	    {
		reverseUpsrSfBerLevel.set(new Short(newLevel));
            }
            else
	    {
                throw new UnsupportedOperationException("This platform does not support SF BER thresholds on the VT path selector.");
	    }
        }
	catch (xConnectionTypeError e) { throw new ConnectionTypeError(e); }
	catch (UserException e)      { throw doUnknown("setReverseUpsrSfBerLevel (LoConn)",e); }
    }

    /**
     * The path model is converted to sVtDef before the try, so a failure in that conversion is not
     * mapped. xInvalidPath, xConnectionTypeError and xProvisionError each map to their model
     * exception; any other UserException becomes UNKNOWN.
     */
    public short getUpsrSdBerLevelForPath(ILoDefModel path)
	       throws InvalidPath, ConnectionTypeError, ProvisionError {
	sVtDef pathDef = LoDefModelFactory.getVtDef(path);
	try {
	    return ((Short) upsrSdBerLevelForPath.get(pathDef)).shortValue();
	} catch (xInvalidPath e)       { throw new InvalidPath(e); }
	  catch (xConnectionTypeError e)     { throw new ConnectionTypeError(e); }
	  catch (xProvisionError e)        { throw new ProvisionError(e); }
	  catch (UserException e)      { throw doUnknown("getUpsrSdBerLevelForPath (LoConn)",e); }
    }
    /**
     * Packs {Short level, sVtDef path}. This order matches the unpacking in
     * UpsrSdBerLevelForPath.setValue, and changing one side without the other breaks the cast
     * there.
     */
    public void setUpsrSdBerLevelForPath(short newLevel, ILoDefModel path)
	     throws InvalidPath, ConnectionTypeError, ProvisionError {
	sVtDef pathDef = LoDefModelFactory.getVtDef(path);
	try {
	    Object[] args = new Object[2];
	    args[0]       = new Short(newLevel);
	    args[1]       = pathDef;
	    upsrSdBerLevelForPath.set(args);
	} catch (xInvalidPath e)       { throw new InvalidPath(e); }
	  catch (xConnectionTypeError e)     { throw new ConnectionTypeError(e); }
	  catch (xProvisionError e)        { throw new ProvisionError(e); }
	  catch (UserException e)      { throw doUnknown("setUpsrSdBerLevelForPath (LoConn)",e); }
    }

    /**
     * Signal-fail counterpart of getUpsrSdBerLevelForPath, with the same argument conversion and
     * exception mapping.
     */
    public short getUpsrSfBerLevelForPath(ILoDefModel path)
	       throws InvalidPath, ConnectionTypeError, ProvisionError {
	sVtDef pathDef = LoDefModelFactory.getVtDef(path);
	try {
	    return ((Short) upsrSfBerLevelForPath.get(pathDef)).shortValue();
	} catch (xInvalidPath e)       { throw new InvalidPath(e); }
	  catch (xConnectionTypeError e)     { throw new ConnectionTypeError(e); }
	  catch (xProvisionError e)        { throw new ProvisionError(e); }
	  catch (UserException e)      { throw doUnknown("getUpsrSfBerLevelForPath (LoConn)",e); }
    }
    /**
     * Packs {Short level, sVtDef path} to match UpsrSfBerLevelForPath.setValue.
     */
    public void setUpsrSfBerLevelForPath(short newLevel, ILoDefModel path)
	     throws InvalidPath, ConnectionTypeError, ProvisionError {
	sVtDef pathDef = LoDefModelFactory.getVtDef(path);
	try {
	    Object[] args = new Object[2];
	    args[0]       = new Short(newLevel);
	    args[1]       = pathDef;
	    upsrSfBerLevelForPath.set(args);
	} catch (xInvalidPath e)         { throw new InvalidPath(e); }
	  catch (xConnectionTypeError e)     { throw new ConnectionTypeError(e); }
	  catch (xProvisionError e)          { throw new ProvisionError(e); }
	  catch (UserException e)        { throw doUnknown("setUpsrSfBerLevelForPath (LoConn)",e); }
    }

    /**
     * xInvalidPath and xConnectionTypeError are rethrown as model exceptions. Any other
     * UserException is printed and gives -1.
     */
    public int getHoldoffTimeForPath(ILoDefModel path)
		 throws InvalidPath, ConnectionTypeError {
	sVtDef pathDef = LoDefModelFactory.getVtDef(path);
	try {
	    return ((Integer) holdoffTimeForPath.get(pathDef)).intValue();
	} catch (xInvalidPath e) {
	    throw new InvalidPath(e);
	} catch (xConnectionTypeError e) {
	    throw new ConnectionTypeError(e);
	} catch (UserException e) {
	    db.printStackTrace(e);
	    return -1;
	}
    }

    /**
     * Converts the stored sRevertiveBehavior to IRevertiveBehavior. A UserException gives null.
     */
    public IRevertiveBehavior getUpsrReversion() {
	try {
	    return RevertiveBehaviorFactory.getIRevertiveBehavior(
			    (sRevertiveBehavior)upsrReversion.get());
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in getUpsrReversion");
	    db.printStackTrace(e);
	    return null;
	}
    }
    /**
     * Reads through the separate read-only reverse wrapper. xConnectionTypeError becomes
     * ConnectionTypeError; other failures give null.
     */
    public IRevertiveBehavior getReverseUpsrReversion() throws ConnectionTypeError {
	try {
	    return RevertiveBehaviorFactory.getIRevertiveBehavior(
			    (sRevertiveBehavior)getReverseUpsrReversion.get());
	} catch(xConnectionTypeError e)  { throw new ConnectionTypeError(e);
	} catch (UserException e) {
	    db.println("LoConnectionModel.getReverseUpsrReversion(): caught CORBA UserException");
	    db.printStackTrace(e);
	    return null;
	}
    }
    /**
     * Converts the behavior to its IDL struct before the write. A UserException is logged and not
     * rethrown.
     */
    public void setUpsrReversion(IRevertiveBehavior newBehavior) {
	try {
	    sRevertiveBehavior newBeh =
                   RevertiveBehaviorFactory.getRevertiveBehavior(newBehavior);
	    upsrReversion.set(newBeh);
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in setUpsrReversion");
	    db.printStackTrace(e);
	}
    }
    /**
     * Writes through the write-only reverse wrapper. Only xConnectionTypeError reaches the caller,
     * as ConnectionTypeError.
     */
    public void setReverseUpsrReversion(IRevertiveBehavior value) throws ConnectionTypeError {
	try {
	    setReverseUpsrReversion.set(RevertiveBehaviorFactory.getRevertiveBehavior(value));
	} catch(xConnectionTypeError e)  { throw new ConnectionTypeError(e);
	} catch (UserException e) {
	    db.println("LoConnectionModel.setReverseUpsrReversion(): caught CORBA UserException");
	    db.printStackTrace(e);
	}
    }

    /**
     * xConnectionTypeError becomes ConnectionTypeError. Any other UserException gives false.
     */
    public boolean getUpsrSwitchOnPdiP() throws ConnectionTypeError {
	try {
	    return ((Boolean) upsrSwitchOnPdiP.get()).booleanValue();
	}  catch (xConnectionTypeError e) { throw new ConnectionTypeError(e);
	} catch (UserException e) {
	    db.println("LoConnectionModel.getUpsrSwichOnPdiP(): caught CORBA UserException");
	    db.printStackTrace(e);
	    return false;
	}
    }
    /**
     * Also maps xInvalidPath to InvalidPath. Other failures give false.
     */
    public boolean getReverseUpsrSwitchOnPdiP() throws ConnectionTypeError, InvalidPath  {
	try {
	    return ((Boolean) getReverseUpsrSwitchOnPdiP.get()).booleanValue();
	} catch(xConnectionTypeError e)  { throw new ConnectionTypeError(e);
	} catch(xInvalidPath e)   { throw new InvalidPath(e);
	} catch (UserException e) {
	    db.println("LoConnectionModel.getReverseUpsrSwichOnPdiP(): caught CORBA UserException");
	    db.printStackTrace(e);
	    return false;
	}
    }
    /**
     * Boxes the flag for the cached wrapper. Failures other than xConnectionTypeError are only
     * logged.
     */
    public void setUpsrSwitchOnPdiP(boolean value) throws ConnectionTypeError {
	try {
	    upsrSwitchOnPdiP.set(new Boolean(value));
	} catch(xConnectionTypeError e)  { throw new ConnectionTypeError(e);
	} catch (UserException e) {
	    db.println("LoConnectionModel.setUpsrSwitchOnPdiP(): caught CORBA UserException");
	    db.printStackTrace(e);
	}
    }
    /**
     * Boxes the flag for the write-only reverse wrapper. xConnectionTypeError and xInvalidPath are
     * rethrown as model exceptions.
     */
    public void setReverseUpsrSwitchOnPdiP(boolean value) throws ConnectionTypeError, InvalidPath  {
	try {
	    setReverseUpsrSwitchOnPdiP.set(new Boolean(value));
	} catch(xConnectionTypeError e)  { throw new ConnectionTypeError(e);
	} catch(xInvalidPath e)   { throw new InvalidPath(e);
	} catch (UserException e) {
	    db.println("LoConnectionModel.setReverseUpsrSwitchOnPdiP(): caught CORBA UserException");
	    db.printStackTrace(e);
	}
    }

    /**
     * Four x-exceptions are mapped one to one. Every other UserException is logged and rethrown as
     * CTCUserException, so a failed add always reaches the caller.
     */
    public void addOutput(ILoDefModel endPath) throws InvalidPath, PathInUse,
		    ConnectionTypeError, PathNotSupported, CTCUserException {
	sVtDef vt1Def = LoDefModelFactory.getVtDef(endPath);
	try {
	    Object[] args = new Object[1];
	    args[0] = vt1Def;
	    addOutput.get(args);
	} catch (xInvalidPath e) {
	    throw new InvalidPath(e);
	} catch (xPathInUse e) {
	    throw new PathInUse(e);
	} catch (xConnectionTypeError e) {
	    throw new ConnectionTypeError(e);
	} catch (xPathNotSupported e) {
	    throw new PathNotSupported(e);
	} catch (UserException e) {
	    this.db.println("LoConnectionModel: user exception in addOutput");
	    db.printStackTrace(e);
	    throw new CTCUserException(e);
	}
    }

    /**
     * eConnectionType.from_int turns the int into the IDL enum before the remote call. Failures
     * other than xConnectionTypeError are only logged.
     */
    public void changeIntendedType(int cType) throws ConnectionTypeError {
	try {
	    Object[] args = new Object[1];
	    args[0] = eConnectionType.from_int(cType);
	    changeIntendedType.get(args);
	} catch (xConnectionTypeError e) {
	    throw new ConnectionTypeError(e);
	} catch (UserException e) {
	    this.db.println(
	        "LoConnectionModel: user exception in changeIntendedType");
	    db.printStackTrace(e);
	}
    }

    public  void localDestroy() throws Busy {
	return;
    }

    /**
     * The path adits are refreshed before the destroy request is sent. Five x-exceptions map to
     * model exceptions. Any other UserException from the destroy is logged and the method returns
     * normally.
     */
    public  void localDestroy(boolean force) throws Busy,
						ConnectionInTopologyUpgrade,
						VcatMemberNotOutOfGroup,
						VcatMemberInvalidState,
						ConnectionHasFarendLoopback {
	this.markAditsDirty();
	try {
	    Object[] args = new Object[1];
	    args[0] = new Boolean(force);
	    destroy.get(args);
	} catch (xBusy e) {
	    throw new Busy(e);
	} catch (xConnectionInTopologyUpgrade e) {
	    throw new ConnectionInTopologyUpgrade(e);
	} catch (xConnectionHasFarendLoopback e) {
	    throw new ConnectionHasFarendLoopback(e);
	} catch (xVcatMemberNotOutOfGroup e) {
	    throw new VcatMemberNotOutOfGroup(e);
	} catch (xVcatMemberInvalidState e) {
	    throw new VcatMemberInvalidState(e);
	} catch (UserException e) {
	    this.db.println("LoConnectionModel: user exception in destroy");
	    db.printStackTrace(e);
	}
    }

    /**
     * Wraps the interval type in a one-element array for ClearSwitchCount.setValue. A
     * UserException is only logged.
     */
    public void clearSwitchCountStat(int intervalType) {
	try {
	    Object[] args = new Object[1];
	    args[0] = eIntervalType.from_int(intervalType);
	    clearSwitchCount.set(args);
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in clearSwitchCount");
	    db.printStackTrace(e);
	}
    }

    /**
     * Returns PmStatFactory.NULL_PMSTAT instead of throwing on any UserException. The two specific
     * catches differ only in what they log.
     */
    public IPmStat getSwitchCountStat(int intervalType, short intervalNum) {
	try {
	    Object[] args = new Object[2];
	    args[0] = eIntervalType.from_int(intervalType);
	    args[1] = new Short(intervalNum);
	    return PmStatFactory.getIPmStat( (sPmStat) getSwitchCount.get(args) );
        } catch (xConnectionTypeError e) {
            db.println("StsConnectionModel.getSwitchCountStat(): caught CORBA xConnection");
	    return PmStatFactory.NULL_PMSTAT;
	} catch (xInternalCommError e) {
            db.println("StsConnectionModel.getSwitchCountStat(): caught CORBA xInternalComm");
	    return PmStatFactory.NULL_PMSTAT;
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in getSwitchCount");
	    db.printStackTrace(e);
	    return PmStatFactory.NULL_PMSTAT;
	}
    }

    /**
     * Returns the cnt field of the sPmStat. A UserException gives -1.
     */
    public int getSwitchCount(int intervalType, short intervalNum) {
	try {
	    Object[] args = new Object[2];
	    args[0] = eIntervalType.from_int(intervalType);
	    args[1] = new Short(intervalNum);
	    return ((sPmStat)getSwitchCount.get(args)).cnt;
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in getSwitchCount");
	    db.printStackTrace(e);
	    return -1;
	}
    }

    /**
     * Returns the valid field of the same sPmStat that getSwitchCount reads. A UserException gives
     * false.
     */
    public boolean getSwitchCountValidity(int intervalType, short intervalNum) {
	try {
	    Object[] args = new Object[2];
	    args[0] = eIntervalType.from_int(intervalType);
	    args[1] = new Short(intervalNum);
	    return ((sPmStat)getSwitchCount.get(args)).valid;
	} catch (UserException e) {
	    this.db.println(
	    "LoConnectionModel: user exception in getSwitchCountValidity");
	    db.printStackTrace(e);
	    return false;
	}
    }

    /**
     * Reverse-direction counterpart of getSwitchCountStat. On any UserException it returns
     * NULL_PMSTAT.
     */
    public IPmStat getReverseSwitchCountStat(int intervalType, short intervalNum) {
	try {
	    Object[] args = new Object[2];
	    args[0] = eIntervalType.from_int(intervalType);
	    args[1] = new Short(intervalNum);
	    return PmStatFactory.getIPmStat( (sPmStat) getReverseSwitchCount.get(args) );
        } catch (xConnectionTypeError e) {
            db.println("LoConnectionModel.getReverseSwitchCountStat(): caught CORBA xConnection");
	    return PmStatFactory.NULL_PMSTAT;
	} catch (xInternalCommError e) {
            db.println("LoConnectionModel.getReverseSwitchCountStat(): caught CORBA xInternalComm");
	    return PmStatFactory.NULL_PMSTAT;
	} catch (UserException e) {
	    this.db.println(
		"LoConnectionModel: user exception in getReverseSwitchCount");
	    db.printStackTrace(e);
	    return PmStatFactory.NULL_PMSTAT;
	}
    }

    /**
     * Reverse-direction counterpart of getSwitchCount. A UserException gives -1.
     */
    public int getReverseSwitchCount(int intervalType, short intervalNum) {
	try {
	    Object[] args = new Object[2];
	    args[0] = eIntervalType.from_int(intervalType);
	    args[1] = new Short(intervalNum);
	    return ((sPmStat)getReverseSwitchCount.get(args)).cnt;
	} catch (UserException e) {
	    this.db.println(
		"VtConnectionModel: user exception in getReverseSwitchCount");
	    db.printStackTrace(e);
	    return -1;
	}
    }

    /**
     * Reverse-direction counterpart of getSwitchCountValidity. A UserException gives false.
     */
    public boolean getReverseSwitchCountValidity(int intervalType, short intervalNum) {
	try {
	    Object[] args = new Object[2];
	    args[0] = eIntervalType.from_int(intervalType);
	    args[1] = new Short(intervalNum);
	    return ((sPmStat)getReverseSwitchCount.get(args)).valid;
	} catch (UserException e) {
	    this.db.println(
	    "VtConnectionModel: user exception in getReverseSwitchCountValidity");
	    db.printStackTrace(e);
	    return false;
	}
    }

    /**
     * xDeleteInstead maps to DeleteInstead, alongside the path and type errors. Any other
     * UserException is logged and rethrown as CTCUserException.
     */
    public void removeOutput(ILoDefModel output)
	    throws InvalidPath, DeleteInstead, ConnectionTypeError, CTCUserException {
	try {
	    Object[] args = new Object[1];
	    args[0] = LoDefModelFactory.getVtDef(output);
	    removeOutput.get(args);
	} catch (xInvalidPath e) {
	    throw new InvalidPath(e);
	} catch (xDeleteInstead e) {
	    throw new DeleteInstead(e);
	} catch (xConnectionTypeError e) {
	    throw new ConnectionTypeError(e);
	} catch (UserException e) {
	    this.db.println("LoConnectionModel: user exception in removeOutput");
	    db.printStackTrace(e);
	    throw new CTCUserException(e);
	}
    }

    /**
     * Three x-exceptions map to model exceptions. Any other UserException is thrown as UNKNOWN,
     * whereas setReverseProtectionOp only logs it.
     */
    public void setProtectionOp(int pOp) throws InvalidProtectionOp,
				     InternalCommError, ConnectionTypeError {
	try {
	    Object[] args = new Object[1];
	    args[0] = eProtectionOp.from_int(pOp);
	    setProtectionOp.get(args);
	} catch (xInvalidProtectionOp e) {
	    throw new InvalidProtectionOp(e);
	} catch (xInternalCommError e) {
	    throw new InternalCommError(e);
	} catch (xConnectionTypeError e) {
	    throw new ConnectionTypeError(e);
	} catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db, "setProtectionOp", e);
	}
    }

    /**
     * xInvalidProtectionOp and xInternalCommError are rethrown as model exceptions. Other failures
     * are logged and swallowed.
     */
    public void setReverseProtectionOp(int pOp)
	        throws InvalidProtectionOp, InternalCommError {
	try {
	    Object[] args = new Object[1];
	    args[0] = eProtectionOp.from_int(pOp);
	    setReverseProtectionOp.get(args);
	} catch (xInvalidProtectionOp e) {
	    throw new InvalidProtectionOp(e);
	} catch (xInternalCommError e) {
	    throw new InternalCommError(e);
	} catch (UserException e) {
	    this.db.println(
	      "LoConnectionModel: user exception in setReverseProtectionOp");
	    db.printStackTrace(e);
	}
    }

    /**
     * xConnectionTypeError and xInvalidRange reach the caller. Other UserExceptions are only
     * printed.
     */
    public void setHoldoffTime(int newTime) throws ConnectionTypeError,
							    InvalidRange {
	try {
	    holdoffTime.set(new Integer(newTime));
	} catch (xConnectionTypeError e) {
	    throw new ConnectionTypeError(e);
	} catch (xInvalidRange e) {
	    throw new InvalidRange(e);
	} catch (UserException e) {
	    db.printStackTrace(e);
	}
    }

    /**
     * Reverse-direction counterpart of setHoldoffTime, with the same exception mapping.
     */
    public void setReverseHoldoffTime(int newTime) throws ConnectionTypeError,
							    InvalidRange {
	try {
	    reverseHoldoffTime.set(new Integer(newTime));
	} catch (xConnectionTypeError e) {
	    throw new ConnectionTypeError(e);
	} catch (xInvalidRange e) {
	    throw new InvalidRange(e);
	} catch (UserException e) {
	    db.printStackTrace(e);
	}
    }

    /**
     * Packs {Integer time, sVtDef path} to match HoldoffTimeForPath.setValue. Errors other than
     * the three mapped ones are only printed.
     */
    public void setHoldoffTimeForPath(int newTime, ILoDefModel path)
	 throws InvalidPath, ConnectionTypeError, InvalidRange {
	sVtDef pathDef = LoDefModelFactory.getVtDef(path);
	try {
	    Object[] args = new Object[2];
	    args[0]       = new Integer(newTime);
	    args[1]       = pathDef;
	    holdoffTimeForPath.set(args);
	} catch (xInvalidPath e) {
	    throw new InvalidPath(e);
	} catch (xConnectionTypeError e) {
	    throw new ConnectionTypeError(e);
	} catch (xInvalidRange e) {
	    throw new InvalidRange(e);
	} catch (UserException e) {
	    db.printStackTrace(e);
	}
    }

    /**
     * Seeds the wrappers from a pushed connection item. Path arrays go in raw and are converted by
     * the wrapper overrides, while scalars are boxed here. Attributes not carried by the item,
     * such as thresholds and hold-off times, are left to their wrappers.
     */
    public void setAttributes(sVtConnectionItem connItem) {
	objIndex.setValueExternally(new Integer(connItem.objIndex));
	activePaths.setValueExternally(connItem.activePaths);
	adminState.setValueExternally(connItem.adminState);
	serviceState.setValueExternally(connItem.serviceState);
	circuitId.setValueExternally(connItem.circuitId);
	connectionName.setValueExternally(connItem.name);
	connectionType.setValueExternally(connItem.connectionType);
	paths.setValueExternally(connItem.paths);
	inRoll.setValueExternally(connItem.inRoll);
	hasMonitor.setValueExternally(Boolean.valueOf(connItem.hasMonitor));
	isInTopologyUpgrade.setValueExternally(new Boolean(connItem.inTopologyUpgrade));
        driNodeType.setValueExternally(connItem.driNodeType);
    }

    /**
     * A UserException is logged and gives null.
     */
    public String getConnectionName() {
	try {
	    return (String) connectionName.get();
	} catch (UserException e) {
	    this.db.println(
		"UserException caught in CircuitModel::setName");
	    db.printStackTrace(e);
	    return null;
	}
    }
    /**
     * xInvalidCircuitName becomes InvalidCircuitName. Any other UserException is logged only.
     */
    public void setConnectionName(String newName) throws InvalidCircuitName {
	try {
	    connectionName.set(newName);
	} catch (xInvalidCircuitName e) {
	    throw new InvalidCircuitName(e);
	} catch (UserException e) {
	    this.db.println(
		"UserException caught in CircuitModel::setName");
	    db.printStackTrace(e);
	}
    }
    /**
     * The name comes from the connection models delegate, looked up by circuit id, not from the
     * connectionName wrapper.
     */
    public String getName() {
	ConnectionModelsDelegate nmcm =
	    (ConnectionModelsDelegate) nmd.getConnectionModels();
	return nmcm.getCircuitName(getCircuitId());
    }

    /**
     * Writes the type, index, name, circuit id and each path to the given debug channel, then
     * lists the observers.
     */
    protected void printString(SDebug theDebug) {
	theDebug.println("VT Connection Type "+EnumStrings.getStrings(eConnectionType.TWOWAY)[getConnectionType()]);
	theDebug.println("Connection Index "+getIndex());
	theDebug.println("Circuit Name " + getConnectionName());
	theDebug.println("CktId = " + prettyString(getCircuitId()));

	theDebug.println("Paths ");
	ILoDefModel paths[] = getPaths();

	for(int i = 0; i < paths.length; i++) {
	    theDebug.println("        Path "+i+" = " + paths[i]);
	}

	theDebug.println("Observers are :");
	printObservers();
    }

    /**
     * Builds the text once and returns the cached copy until dispose clears it. If building
     * throws, the fixed fallback is returned and nothing is cached, so the next call tries again.
     */
    public String toString() {
	if(myString != null) return myString;
	try {
	    myString = "Info on Connection: \n" +
		       "Connection Index = " + getIndex() + "\n" +
		       "Connection Type = "+EnumStrings.getStrings(eConnectionType.TWOWAY)[getConnectionType()] + "\n" +
		       "Connection Name =  " + getConnectionName() + "\n";
	} catch( Exception e ) {
	    return "LoConnectionModel";
	}
	return myString;
    }

    /**
     * Returns TRUE when the state is in the connection's valid-transition list. It returns FALSE
     * when the state is absent or the list is null, and null when the read fails. Example: a list
     * of [A, B] asked about B yields TRUE.
     */
    public Boolean validateNewAdminStateEnum(eAdminState newAdminState) throws AbstractCmsIOException {
	eAdminState[] valid = null;
	try {
            valid = (eAdminState[])validAdminStateTransitions.get();
	} catch  (UserException e) {
	    this.db.severe(
		"LoConnectionModel: user exception in validateNewAdminStateEnum");
	    db.printStackTrace(e);
	    return null;
	}
	if( valid != null )  {
	    for(int a = 0; a < valid.length; a++) if (newAdminState.equals(valid[a]))
			return Boolean.TRUE;
	}
	return Boolean.FALSE;
    }

    /**
     * A null result, meaning the list could not be read, is treated as not valid.
     */
    public boolean validateNewAdminState(int i) throws AbstractCmsIOException {
	Boolean b = validateNewAdminStateEnum(eAdminState.from_int(i));
	return (b==null) ? false : b.booleanValue();
    }

    /**
     * A UserException is logged at severe level and gives null.
     */
    public eAdminState getAdminStateEnum() throws AbstractCmsIOException {
	try {
	    return (eAdminState) adminState.get();
	} catch (UserException e) {
	    this.db.severe(
		"VtConnectionModel: user exception in getAdminState");
	    db.printStackTrace(e);
	    return null;
	}
    }

    /**
     * xTestAccessActive becomes TestAccessActive. xInvalidState logs the rejected state's int
     * value before becoming InvalidState. Other failures are logged only.
     */
    public void setAdminState(eAdminState newAdminState)
	throws TestAccessActive, AbstractCmsIOException, InvalidState {
	try {
	    adminState.set(newAdminState);
	} catch (xTestAccessActive e) {
	    throw new TestAccessActive(e);
	} catch (xInvalidState e) {
	    db.println("LoConnectionModel.setAdminState: state = " +
						newAdminState.value());
	    throw new InvalidState(e);
	} catch (UserException e) {
	    db.severe(
		"VtConnectionModel: user exception in setAdminState");
	    db.printStackTrace(e);
	}
    }

    // Refreshes the cached values that change with a topology upgrade.
    protected void markDirty() {
	// createConnectionConversionModel calls this right after a successful upgrade request, so that
	// its following getConnectionConversionModel call checks the refreshed flag.
	isInTopologyUpgrade.update();
	paths.update();
	connectionType.update();
    }

    /**
     * Holds whether the connection is in a topology upgrade. setAttributes seeds it from
     * inTopologyUpgrade, and inConnectionConversion reads it.
     */
    private class IsInTopologyUpgrade extends CachedValue {
	public IsInTopologyUpgrade(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws UserException {
	    return new Boolean(getVtConnectionRef().isInTopologyUpgrade());
	}
	public void setValueExternally(Object newValue) {
	    super.setValueExternally((Boolean)newValue);
	}
    }

    private IsInTopologyUpgrade isInTopologyUpgrade;

    /**
     * Unlike the other wrappers, this one talks to the SonetFactory and is keyed by this
     * connection's index. getValue reads the current upgrade item; setValue creates a new upgrade.
     */
    private class TopologyUpgrade extends CachedValue {
	public TopologyUpgrade(NodeModelDelegate nmd, String name) {
	    super(nmd, name);
	}
	protected Object getValue() throws xNoSuchConnection {
	    return getSonetFactoryRef().getVtTopologyUpgrade(getIndex());
	}
	protected void setValue(Object param) throws xNoSuchConnection,
						     xBusy,
						     xPathListIncomplete,
						     xConnectionInRoll,
						     xConnectionInTopologyUpgrade,
						     xConnectionInTestAccess,
						     xConnectionInLoopback,
                                                     xTopologyUpgradeNotAllowed,
                                                     xPathInUse {
           // params layout: 0 new paths, 1 upgrade type, 2 circuit id, 3 line-path circuit ids, 4
           // intended type, 5 create attributes, 6 upgrade state, 7 force, 8 compReverse.
           // createConnectionConversionModel fills it in that order.
           Object[] params = (Object[]) param;
           sVtDef[] newPaths = (sVtDef[]) params[0];
           int connectionIndex = getIndex();
           eTopologyUpgradeType type = (eTopologyUpgradeType) params[1];
           sCircuitId circuitId = (sCircuitId) params[2];
           sCircuitId[] linePathCircuitIds = (sCircuitId[]) params[3];
           eConnectionType intendedType = (eConnectionType) params[4];
	   sConnCreateAttrs conAttrs = (sConnCreateAttrs) params[5];
           eTopologyUpgradeState upgradeState = (eTopologyUpgradeState)
						params[6];
 	  boolean force = ((Boolean) params[7]).booleanValue();
	  boolean compReverse = ((Boolean) params[8]).booleanValue();
		
           // The factory takes compReverse before force, the reverse of their order in params.
           getSonetFactoryRef().createVtTopologyUpgrade(newPaths,
                            connectionIndex, type, linePathCircuitIds,
                            intendedType, conAttrs, upgradeState,
                            compReverse, force);
        }
    }
    private TopologyUpgrade topologyUpgrade;

    /**
     * Converts the model-level arguments to IDL form, asks the node to start the topology upgrade,
     * refreshes the affected wrappers and returns the resulting conversion model. Each upgrade
     * x-exception maps to its model exception; any other failure becomes UNKNOWN.
     */
    public IConnectionConversionModel createConnectionConversionModel(
        List newPaths, int type, ICircuitId circuitId, List linePathCircuitIds,
        int intendedType, IConnCreateAttrs conAttrs,
	int upgradeState, boolean force, boolean compReverse)
        throws NoSuchConnection, Busy, PathListIncomplete,
        ConnectionInRoll, ConnectionInTopologyUpgrade,
        ConnectionInTestAccess, ConnectionInLoopback, TopologyUpgradeNotAllowed,
	PathInUse {
	Object params[] = new Object[9];
        
        // toArray with a typed empty array yields arrays of the element types the factories
        // expect. A list element of another type fails here with ArrayStoreException.
        ILoDefModel[] newPathDefs_ArrayInterface = (ILoDefModel[])(newPaths.toArray(new ILoDefModel[0]));
        ICircuitId[] linePathCircuitIds_ArrayInterface = (ICircuitId[])(linePathCircuitIds.toArray(new ICircuitId[0])); 
                

	params[0] = LoDefModelFactory.getVtDefArray(newPathDefs_ArrayInterface);
	params[1] = eTopologyUpgradeType.from_int(type);
	params[2] = CircuitIdFactory.getCircuitId(circuitId);
	params[3] = CircuitIdFactory.getCircuitId(linePathCircuitIds_ArrayInterface);
	params[4] = eConnectionType.from_int(intendedType);
	params[5] = ConnCreateAttrsFactory.getConnCreateAttrs(conAttrs);
	params[6] = eTopologyUpgradeState.from_int(upgradeState);
	params[7] = new Boolean(force);
	params[8] = new Boolean(compReverse);
	if (db.on()) {
	    db.println("createConnectionConversionModel: creating new conn conv model, conn type => " +
		       EnumStrings.getString(IConnectionType.class, intendedType));
	}
	try {
            topologyUpgrade.set(params);
	    if (db.on()) {
		db.println("createConnectionConversionModel: creation was successful");
	    }
	    // Only a successful request reaches markDirty. A failed one leaves the wrappers as they
	    // were.
	    markDirty();
	    return getConnectionConversionModel();
	}
	catch (xNoSuchConnection e)           { throw new NoSuchConnection(e); }
	catch (xBusy e)                       { throw new Busy(e); }
	catch (xPathListIncomplete e)         { throw new PathListIncomplete(e); }
	catch (xConnectionInRoll e)           { throw new ConnectionInRoll(e); }
	catch (xConnectionInTopologyUpgrade e){ throw new ConnectionInTopologyUpgrade(e); }
	catch (xConnectionInTestAccess e)     { throw new ConnectionInTestAccess(e); }
	catch (xConnectionInLoopback e)       { throw new ConnectionInLoopback(e); }
        catch (xTopologyUpgradeNotAllowed e)  { throw new TopologyUpgradeNotAllowed(e); }
	catch (xPathInUse e)  		      { throw new PathInUse(e); }
        catch (UserException e)               { throw NodeModelDelegate.doUnknown(db, "createConnectionConversionModel", e); }
    }

    /**
     * A failed read is logged when debugging is on and treated as not in conversion.
     */
    public boolean inConnectionConversion() {
	boolean inTopologyUpgrade = false;
	try {
	    inTopologyUpgrade = ((Boolean) isInTopologyUpgrade.get()).booleanValue();
	} catch (UserException e) {
	    if( db.on ) db.println("Could not retrieve IsInTopologyUpgrade");
	}
	return inTopologyUpgrade;
    }

    /**
     * True for any non-zero value returned by getDriNodeType.
     */
    public boolean isBlsrDri() {
	return this.getDriNodeType() != 0;
    }
    //this method returns the cached copy - but checks to see
    //if the connection is still in a conversion so as to keep in sync
    public IConnectionConversionModel getConnectionConversionModel() {
	// While a conversion is in progress, the model is built lazily from the upgrade item and then
	// reused. If building fails, ccm stays null and the next call tries again. Once the conversion
	// has ended, the cached model is dropped and null is returned.
	if( inConnectionConversion() ) {
	    if (this.ccm == null) {
		try {
		    this.ccm = (ConnectionConversionModel)
			ConnectionConversionFactory.getIConnectionConversionModel(
			(sVtTopologyUpgradeItem) topologyUpgrade.get(), this.getNodeModelDelegate(), this);
		} catch (UserException e) {
		    if( db.on ) db.println("Failed to retrieve Topology Upgrade");
		}
	    }
        } else {
            ccm = null;
        }
        return ccm;
    }

    /**
     * The factory reference comes from the node's IOR repository. Only the TopologyUpgrade wrapper
     * uses it.
     */
    private SonetFactory getSonetFactoryRef() {
        return getNodeModelDelegate().getIorRepository().getSonetFactoryRef();
    }

    /**
     * Converts the IDL service state through ServiceStateFactory and returns its type. A
     * UserException gives -2.
     */
    public int getServiceState() throws AbstractCmsIOException {
	try {
	    return ServiceStateFactory.getServiceState((sServiceState)serviceState.get()).getType();
	} catch (UserException e) {
	    this.db.severe(
		"VtConnectionModel: user exception in getServiceState");
	    db.printStackTrace(e);
	    return -2;
	}
    }

    // Here we must know the paths of the connection, determine if one of the paths
    // is terminated by a LoTap and thus we have Test Access
    public boolean hasTestAccess() {
	ILoDefModel paths[] = getPaths();
	if(paths == null ) return false;
	// Compares every path with both the E and F paths of every LO TAP on the node. Example: with
	// two TAPs and three paths, up to twelve comparisons are made, and the first match returns
	// true.
	LoTapModel m[] = getNodeModelDelegate().getTapModels().getLoTapModels().getLoTapModels();
	for(int i = 0; i < m.length; i++) {
	    for(int j = 0; j < paths.length; j ++) {
		if(paths[j].equals(m[i].getPathE()) || paths[j].equals(m[i].getPathF())){
		    return true;
		}
	    }
	}
	return false;
    }

    /**
     * Returns the enum's int value, logging its name when debugging is on. An I/O or user
     * exception gives -1.
     */
    public int  getDriNodeType() {
        if( db.on() ) db.print("In LoConnectionModel::getDriNodeType  ");
        try {
            int x = ((eDriNodeType) driNodeType.get()).value();
            if( db.on() ) db.println("returning DriNodeType = " + EnumStrings.getStrings(eDriNodeType.class)[x]);
            return x;
        } catch (AbstractCmsIOException e) {
            this.db.println("LoConnectionModel: i/0 exception in " +
                                                "getDriNodeType");
            db.printStackTrace(e);
            return -1;
        } catch (UserException e) {
            this.db.println("LoConnectionModel: user exception in " +
                                                "getDriNodeType");
            db.printStackTrace(e);
            return -1;
        }
    }

    /**
     * Converts the int with from_int before the write. Only xConnectionTypeError reaches the
     * caller, as ConnectionTypeError; I/O and other user failures are logged.
     */
    public void setDriNodeType( int type ) throws ConnectionTypeError
    {
        if( db.on() ) db.print("In LoConnectionModel::setDriNodeType   ");
        if( db.on() ) db.println("setting DriNodeType = " + EnumStrings.getStrings(eDriNodeType.class)[type]);
        try {
            driNodeType.set(eDriNodeType.from_int(type));
        } catch (xConnectionTypeError e) {
            throw new ConnectionTypeError(e);
        } catch (AbstractCmsIOException e) {
            this.db.println("LoConnectionModel: i/0 exception in " +
                                                "setDriNodeType");
            db.printStackTrace(e);

        } catch (UserException e) {
            this.db.println("LoConnectionModel: user exception in " +
                                                "setDriNodeType");
            db.printStackTrace(e);
        }
    }
    /**
     * Returns the PortEntities map itself, keyed by port model with line-interface lists or null
     * as values. Any exception gives null.
     */
    public HashMap getDs1s() {
        HashMap ds1s = null;
        try {
            ds1s = (HashMap)portEntities.get();
        } catch (Exception e) {
            if(db.on()) db.printStackTrace( e );
        }
        return ds1s;
    }

    /**
     * The model is serialized as itself (the simulators of sellatix.cms.ncp write null instead).
     */
    public Object writeReplace() throws java.io.ObjectStreamException {
        return this;
    }

    public String getImplementationClassName() {
        return "LoConnectionModel";
    }

    /**
     * Only CmsObservable sources are handled. An update of type 1 refreshes every wrapper, then
     * copies the value of any changed attribute numbered 0 into serviceState, and notifies
     * observers with CHANGED. Every other update type goes to the superclass.
     */
    public void update( Observable o, Object obj ) {
        if( o instanceof CmsObservable ) {
            switch(((ObjectMessageInfo)obj).getUpdateType()) {
            case 1: {
                if( db.on()) db.println("HoLoConnectionModel update(): this CHANGED");
                ArrayList changedAttrs = ((ObjectMessageInfo)obj).getChangedValues();
                updateLocal();
                for( Iterator iter = changedAttrs.iterator(); iter.hasNext(); ) {
                    AttributeValue a = (AttributeValue)iter.next();
                    switch( a.getName() ) {
                        case 0:
                        serviceState.setValueExternally(a.getValue());
                        break;
                    }
                }
                setChanged();
                notifyObservers(ModelUpdateType.CHANGED);
                break;
            }
            default:
                super.update(o, obj);
            }
        }
    }
}
