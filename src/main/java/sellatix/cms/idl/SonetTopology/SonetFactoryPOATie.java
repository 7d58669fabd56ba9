/*
 * Adapts a SonetFactoryOperations implementation so it can be served through a CORBA POA without
 * that implementation extending any skeleton class. The class inherits from the generated
 * SonetFactoryPOA skeleton and implements each IDL operation as a one-line forward to the object
 * held in _delegate, returning its result or letting its exceptions propagate unchanged. The only
 * state is that delegate and an optional POA. The POA, when given, replaces the inherited default
 * that _this and _this_object use to activate and locate the servant. The delegate must be
 * non-null before the first request arrives; it can be swapped at any time, and every forward
 * reads the field afresh.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.PortableServer.POA;

/**
 * Being a subclass of the generated skeleton makes this tie the Servant object that a POA
 * activates, while all SONET behaviour stays in the delegate, which can therefore be a plain class
 * or can inherit from something else.
 */
public class SonetFactoryPOATie extends sellatix.cms.idl.SonetTopology.SonetFactoryPOA
{
    /**
     * Receives every operation call; holds the only business state the tie reaches, so replacing
     * it redirects all later requests at once.
     */
    private SonetFactoryOperations _delegate;

    /**
     * Optional POA override; stays null when the one-argument constructor is used, and
     * _default_POA then falls back to the superclass choice.
     */
    private POA _poa;
    /**
     * Leaves _poa null, so activation through _this uses the inherited default POA. A null
     * delegate is accepted here but makes every later forwarded operation throw
     * NullPointerException.
     */
    public SonetFactoryPOATie(SonetFactoryOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * Binds the servant to a specific POA, for example one created with non-default policies.
     * Passing null for poa behaves exactly like the one-argument constructor.
     */
    public SonetFactoryPOATie(SonetFactoryOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    /**
     * _this_object() yields a generic org.omg.CORBA.Object for this servant in the POA picked by
     * _default_POA; the helper's narrow turns it into the typed SonetFactory reference that
     * clients of this interface use.
     */
    @Override
    public sellatix.cms.idl.SonetTopology.SonetFactory _this()
    {
        return sellatix.cms.idl.SonetTopology.SonetFactoryHelper.narrow(
            _this_object());
    }
    /**
     * Same narrowing as the no-argument form, but the reference is obtained through the ORB passed
     * in, which lets a caller that has not yet associated the servant with an ORB still get a
     * reference.
     */
    @Override
    public sellatix.cms.idl.SonetTopology.SonetFactory _this(org.omg.CORBA.ORB orb)
    {
        return sellatix.cms.idl.SonetTopology.SonetFactoryHelper.narrow(
            _this_object(orb));
    }
    /**
     * Exposes the current delegate so callers can inspect or wrap it; the returned object is the
     * live one, not a copy.
     */
    public SonetFactoryOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Later forwarded calls go to the new delegate; a call already running inside the old delegate
     * finishes there. Setting null makes subsequent requests fail with NullPointerException.
     */
    public void _delegate(SonetFactoryOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * Overrides the superclass choice of POA so that an explicitly supplied POA wins; this decides
     * where _this and _this_object register or look up the servant.
     */
    @Override
    public POA _default_POA()
    {
        // A null check rather than a flag: constructing with a null POA and using the one-argument
        // constructor are indistinguishable.
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            // Defers to the inherited default when no POA was supplied, keeping standard Servant
            // behaviour.
            return super._default_POA();
        }
    }
    /**
     * Pure read forwarded to the delegate; the returned structure is passed back to the skeleton
     * as-is for marshaling.
     */
    public sellatix.cms.idl.SonetTopology.sBlsrLimits getBlsrLimits()
    {
        return _delegate.getBlsrLimits();
    }
    /**
     * Bulk roll creation with four out parameters. The delegate is expected to fill each holder's
     * value field before returning, because the skeleton marshals those values back to the client
     * alongside the boolean result.
     */
    public boolean createBulkRoll(sellatix.cms.idl.SonetTopology.sStsPathRoll[] createList, sellatix.cms.idl.SonetTopology.sVtPathRoll[] vtCreateList, boolean sockOverride, sellatix.cms.idl.SonetTopology.StsRollObjectListHolder failedStsRolls, sellatix.cms.idl.SonetTopology.VtRollObjectListHolder failedVtRolls, sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder failedStsPathRolls, sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder failedVtPathRolls) throws sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupported,sellatix.cms.idl.If.xLoopbackActive,sellatix.cms.idl.SonetTopology.xNoSuchConnection,sellatix.cms.idl.OnsError.xProvisionError,sellatix.cms.idl.SonetTopology.xRollDestNoBandwidth,sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched,sellatix.cms.idl.SonetTopology.xRollDestNotAligned
    {
        // The tie neither checks nor merges the STS and VT lists; empty arrays, duplicates and
        // failures are all the delegate's concern, and any declared user exception propagates
        // unchanged.
        return _delegate.createBulkRoll(createList, vtCreateList, sockOverride, failedStsRolls, failedVtRolls, failedStsPathRolls, failedVtPathRolls);
    }
    /**
     * List queries like this return the delegate's array reference directly; the tie adds no copy
     * or filtering.
     */
    public sellatix.cms.idl.SonetTopology.sUnprotectedLineItem[] getUnprotectedLineList()
    {
        return _delegate.getUnprotectedLineList();
    }
    public sellatix.cms.idl.SonetTopology.sXcResources getXcResources()
    {
        return _delegate.getXcResources();
    }
    /**
     * width is an enum value and attrs a structure; both pass through without validation, so
     * unsupported combinations are reported only by what the delegate returns.
     */
    public int[] getAvailEntitiesForVtVcat(sellatix.cms.idl.SonetTopology.sVcatTermAttributes attrs, sellatix.cms.idl.SonetMedia.eVtPathWidth width)
    {
        return _delegate.getAvailEntitiesForVtVcat(attrs, width);
    }
    /**
     * slot is forwarded as an int with no range check; an unknown slot is handled however the
     * delegate decides, since this method declares no user exception.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection[] getStsConnectionsOnSlot(int slot)
    {
        return _delegate.getStsConnectionsOnSlot(slot);
    }
    /**
     * Setter half of a paired default: the tie stores nothing, so defaultYCableReversion() later
     * returns this value only if the delegate keeps it.
     */
    public void defaultYCableReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
    {
        _delegate.defaultYCableReversion(behavior);
    }
    public sellatix.cms.idl.SonetTopology.sOchCcConnectionItem[] getOchCcConnectionList()
    {
        return _delegate.getOchCcConnectionList();
    }
    /**
     * Lookup by path that declares both an invalid-path and a no-such-loopback exception, letting
     * a client tell a malformed path from a valid one that has no loopback.
     */
    public sellatix.cms.idl.SonetTopology.sStsLoopbackItem getStsLoopbackFromPath(sellatix.cms.idl.SonetMedia.sStsPathDef path) throws sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xNoSuchLoopback
    {
        return _delegate.getStsLoopbackFromPath(path);
    }
    /**
     * Getter half of the BLSR ring reversion default; its setter is the one-argument overload
     * further down, and both reach the same delegate.
     */
    public sellatix.cms.idl.Common.sRevertiveBehavior defaultBlsrRingReversion()
    {
        return _delegate.defaultBlsrRingReversion();
    }
    /**
     * conn_id is an int key; a missing key surfaces as xNoSuchConnection from the delegate, not as
     * a null.
     */
    public sellatix.cms.idl.SonetTopology.sVtConnectionItem getVtConnectionItem(int conn_id) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getVtConnectionItem(conn_id);
    }
    /**
     * slotWidth is an IDL short, whereas the VT variant takes an enum; the value reaches the
     * delegate unchanged.
     */
    public int[] getAvailEntitiesForStsVcat(sellatix.cms.idl.SonetTopology.sVcatTermAttributes attrs, short slotWidth)
    {
        return _delegate.getAvailEntitiesForStsVcat(attrs, slotWidth);
    }
    public sellatix.cms.idl.SonetTopology.sVtConnectionItem[] getVtConnectionList()
    {
        return _delegate.getVtConnectionList();
    }
    /**
     * portId goes through untouched; this method declares no exception, so an unknown port yields
     * whatever array the delegate chooses to return.
     */
    public sellatix.cms.idl.SonetTopology.sVtRollItem[] getVtRollsOnPort(int portId)
    {
        return _delegate.getVtRollsOnPort(portId);
    }
    public sellatix.cms.idl.Common.sRevertiveBehavior defaultOnePlusOneReversion()
    {
        return _delegate.defaultOnePlusOneReversion();
    }
    /**
     * Setter for the verify guard timer default; the matching getter, defaultVerifyGuardTimer(),
     * is forwarded separately and depends entirely on delegate state.
     */
    public void defaultVerifyGuardTimer(sellatix.cms.idl.SonetTopology.eVerifyGuardTimer timer)
    {
        _delegate.defaultVerifyGuardTimer(timer);
    }
    public sellatix.cms.idl.SonetTopology.sOchTrailAditItem getOchTrailAditItem(int id) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getOchTrailAditItem(id);
    }
    /**
     * destPort is a short here but an int in other operations; the tie does no conversion, so each
     * operation keeps the width declared in the interface.
     */
    public sellatix.cms.idl.SonetTopology.VtTap createVtTap(short destPort, sellatix.cms.idl.SonetTopology.sVtDef vtPathDef, sellatix.cms.idl.SonetTopology.sVtDef newPathDef) throws sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xInvalidOperation,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xTapNumberInUse,sellatix.cms.idl.SonetTopology.xInvalidTapNumber
    {
        return _delegate.createVtTap(destPort, vtPathDef, newPathDef);
    }
    public sellatix.cms.idl.SonetTopology.sVtRollItem[] getVtRolls()
    {
        return _delegate.getVtRolls();
    }
    /**
     * Single-roll lookup by id; its list counterparts are getVtRolls and getVtRollsOnPort, and all
     * three read from the same delegate.
     */
    public sellatix.cms.idl.SonetTopology.sVtRollItem getVtRoll(int rollId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getVtRoll(rollId);
    }
    /**
     * Creation calls return object references produced by the delegate; the tie neither activates
     * nor tracks them, so their lifetime belongs to the delegate and its POA.
     */
    public sellatix.cms.idl.SonetTopology.StsLoopback createStsLoopback(sellatix.cms.idl.SonetMedia.sStsPathDef loopPath) throws sellatix.cms.idl.SonetTopology.xConnectionInTestAccess,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xConnectionInLoopback,sellatix.cms.idl.If.xInvalidState,sellatix.cms.idl.If.xLoopbackActive,sellatix.cms.idl.SonetTopology.xConnectionInRoll
    {
        return _delegate.createStsLoopback(loopPath);
    }
    /**
     * Offers the path widths that getAvailEntitiesForStsPath and createStsVcatTerm accept as short
     * arguments; the tie itself enforces none of them.
     */
    public short[] getSupportedStsPathWidths()
    {
        return _delegate.getSupportedStsPathWidths();
    }
    /**
     * Six declared exceptions in total span path, state and capacity failures; they reach the
     * client exactly as thrown because the forward has no try block.
     */
    public sellatix.cms.idl.SonetTopology.VtAdit createVtAdit(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetMedia.sStsPathDef aditPath, sellatix.cms.idl.SonetTopology.sAditCreateAttrs attrs) throws sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xNoMoreVtCapableSts,sellatix.cms.idl.If.xInvalidState
    {
        return _delegate.createVtAdit(id, aditPath, attrs);
    }
    /**
     * All five arguments, including rollMode and the circuit data, are forwarded in order; any
     * reordering here would silently swap same-typed paths, since streamPath and rollDestPath
     * share one type.
     */
    public sellatix.cms.idl.SonetTopology.StsRoll createStsRoll(sellatix.cms.idl.SonetMedia.sStsPathDef streamPath, sellatix.cms.idl.SonetMedia.sStsPathDef rollDestPath, sellatix.cms.idl.SonetTopology.eRollMode rollMode, sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.sRollCircuitData data) throws sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xConnectionTypeError,sellatix.cms.idl.SonetTopology.xDropsExceedMax,sellatix.cms.idl.SonetTopology.xConnectionInRoll,sellatix.cms.idl.SonetTopology.xConnectionInTestAccess,sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xInvalidRollMode,sellatix.cms.idl.SonetTopology.xBusy,sellatix.cms.idl.SonetTopology.xConnectionInLoopback,sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched
    {
        return _delegate.createStsRoll(streamPath, rollDestPath, rollMode, id, data);
    }
    /**
     * Resolves a connection from a whole path array; an empty or partial array is judged only by
     * the delegate.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection getStsConnectionUsingPathList(sellatix.cms.idl.SonetMedia.sStsPathDef[] pathList) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getStsConnectionUsingPathList(pathList);
    }
    /**
     * Index queries return int keys that getVtConnectionItem accepts; consistency between the two
     * depends on the delegate answering both from the same state.
     */
    public int[] getVtConnectionIndexes()
    {
        return _delegate.getVtConnectionIndexes();
    }
    public sellatix.cms.idl.SonetTopology.sBlsrItem[] getBlsrList()
    {
        return _delegate.getBlsrList();
    }
    /**
     * Single-path variant of the ether stitch operations; createEtherStitchThrough takes two paths
     * and createEtherStitch takes only a width.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection createEtherStitchEnd(sellatix.cms.idl.Circuits.sCircuitId cId, sellatix.cms.idl.SonetMedia.sStsPathDef etherPath) throws sellatix.cms.idl.SonetTopology.xInsufficientBandwidth,sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xInvalidPath
    {
        return _delegate.createEtherStitchEnd(cId, etherPath);
    }
    public sellatix.cms.idl.SonetTopology.sStsVcatTermItem[] getAllStsVcatTerms()
    {
        return _delegate.getAllStsVcatTerms();
    }
    public int[] getOchTrailAditIndexes()
    {
        return _delegate.getOchTrailAditIndexes();
    }
    /**
     * Single item by int id, paired with getOchncConnectionIndexes which supplies valid ids.
     */
    public sellatix.cms.idl.SonetTopology.sOchncConnectionItem getOchncConnectionItem(int connId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getOchncConnectionItem(connId);
    }
    public sellatix.cms.idl.SonetTopology.VtAdit[] getVtAdits()
    {
        return _delegate.getVtAdits();
    }
    /**
     * Topology upgrade lookup by connection id, distinct from getStsTopologyUpgrade, which takes
     * the same kind of key for the STS case.
     */
    public sellatix.cms.idl.SonetTopology.sVtTopologyUpgradeItem getVtTopologyUpgrade(int connId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getVtTopologyUpgrade(connId);
    }
    /**
     * Overload resolution on the argument count picks this setter over the no-argument getter;
     * both forward to the same-named delegate method.
     */
    public void defaultOnePlusOneReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
    {
        _delegate.defaultOnePlusOneReversion(behavior);
    }
    /**
     * Looks up an ADIT by path rather than id; getVtAditItem is the id-keyed form.
     */
    public sellatix.cms.idl.SonetTopology.VtAdit getVtAdit(sellatix.cms.idl.SonetMedia.sStsPathDef aditPath) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getVtAdit(aditPath);
    }
    /**
     * Range-based bulk roll: besides the two failed-path holders, numSuccessful and numWarnings
     * are IntHolders whose value fields the delegate sets, so a client reads counts even when the
     * boolean result is false.
     */
    public boolean createBulkRollRange(sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo stsRange, sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo dropRange, sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo vtRange, boolean sockOverride, sellatix.cms.idl.SonetTopology.eRollMode rollMode, sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder failedStsPathRolls, sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder failedVtPathRolls, org.omg.CORBA.IntHolder numSuccessful, org.omg.CORBA.IntHolder numWarnings) throws sellatix.cms.idl.SonetTopology.xRollDestNoBandwidth,sellatix.cms.idl.SonetTopology.xNoSuchElement,sellatix.cms.idl.SonetTopology.xAllRollsFailed,sellatix.cms.idl.If.xLoopbackActive,sellatix.cms.idl.SonetTopology.xNoSuchConnection,sellatix.cms.idl.OnsError.xProvisionError,sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupported,sellatix.cms.idl.SonetTopology.xRollDestNotAligned,sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched
    {
        // Nine arguments forwarded positionally; stsRange, dropRange and vtRange share one type,
        // so argument order is the only thing that keeps them apart.
        return _delegate.createBulkRollRange(stsRange, dropRange, vtRange, sockOverride, rollMode, failedStsPathRolls, failedVtPathRolls, numSuccessful, numWarnings);
    }
    public sellatix.cms.idl.Common.sRevertiveBehavior defaultSplitterReversion()
    {
        return _delegate.defaultSplitterReversion();
    }
    public int[] getOchncConnectionIndexes()
    {
        return _delegate.getOchncConnectionIndexes();
    }
    /**
     * Can throw xWrongCircuitType when the id names a circuit of another kind; getVtCircuitPart is
     * the VT counterpart with the same two exceptions.
     */
    public sellatix.cms.idl.SonetTopology.StsCircuitPart getStsCircuitPart(sellatix.cms.idl.Circuits.sCircuitId id) throws sellatix.cms.idl.Circuits.xWrongCircuitType,sellatix.cms.idl.Circuits.xNoSuchCircuit
    {
        return _delegate.getStsCircuitPart(id);
    }
    public sellatix.cms.idl.SonetTopology.VtConnection getVtCircuitPart(sellatix.cms.idl.Circuits.sCircuitId id) throws sellatix.cms.idl.Circuits.xWrongCircuitType,sellatix.cms.idl.Circuits.xNoSuchCircuit
    {
        return _delegate.getVtCircuitPart(id);
    }
    /**
     * Getter for the detection guard timer default; its setter overload is further down and writes
     * the same delegate setting.
     */
    public sellatix.cms.idl.SonetTopology.eDetectionGuardTimer defaultDetectionGuardTimer()
    {
        return _delegate.defaultDetectionGuardTimer();
    }
    /**
     * The name string is forwarded as-is; null strings cannot be marshaled as IDL strings, so a
     * remote client cannot send one, but a local caller of this tie could.
     */
    public sellatix.cms.idl.SonetTopology.YCable createSplitterProtection(sellatix.cms.idl.SonetTopology.sYCableProvision yCableProvision, java.lang.String name) throws sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.createSplitterProtection(yCableProvision, name);
    }
    public sellatix.cms.idl.SonetTopology.sStsRollItem[] getStsRolls()
    {
        return _delegate.getStsRolls();
    }
    /**
     * Capacity query keyed by a short width, with no exception declared, so unsupported widths are
     * signalled only through the returned array's contents.
     */
    public int[] getAvailEntitiesForStsPath(short width)
    {
        return _delegate.getAvailEntitiesForStsPath(width);
    }
    public int[] getAvailEntitiesForVtPath(sellatix.cms.idl.SonetMedia.eVtPathWidth width)
    {
        return _delegate.getAvailEntitiesForVtPath(width);
    }
    public sellatix.cms.idl.SonetTopology.sVtTapItem[] getVtTaps()
    {
        return _delegate.getVtTaps();
    }
    /**
     * Single connection by one path; getStsConnectionsUsingPath returns every connection touching
     * a path and getStsConnectionUsingPathList matches a whole path array.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection getStsConnection(sellatix.cms.idl.SonetMedia.sStsPathDef path) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getStsConnection(path);
    }
    /**
     * Declares xInvalidPath but not xNoSuchConnection, so how an unrolled valid path is reported
     * is decided by the delegate.
     */
    public sellatix.cms.idl.SonetTopology.sStsRollItem getStsRollFromPath(sellatix.cms.idl.SonetMedia.sStsPathDef path) throws sellatix.cms.idl.SonetTopology.xInvalidPath
    {
        return _delegate.getStsRollFromPath(path);
    }
    public sellatix.cms.idl.SonetTopology.eVerifyGuardTimer defaultVerifyGuardTimer()
    {
        return _delegate.defaultVerifyGuardTimer();
    }
    /**
     * Setter for a boolean default whose getter defaultOnePlusOneBidirectional() appears later;
     * the pair only round-trips if the delegate keeps the value.
     */
    public void defaultOnePlusOneBidirectional(boolean bidir)
    {
        _delegate.defaultOnePlusOneBidirectional(bidir);
    }
    public sellatix.cms.idl.SonetTopology.sVtAditItem[] getVtAditList()
    {
        return _delegate.getVtAditList();
    }
    /**
     * Five arguments including slotWidth as a short and the free-text tl1_supl; twelve declared
     * exceptions pass straight through from the delegate.
     */
    public sellatix.cms.idl.SonetTopology.StsVcatTerm createStsVcatTerm(sellatix.cms.idl.Circuits.sCircuitId id, int destPort, sellatix.cms.idl.SonetTopology.sVcatTermAttributes attributes, short slotWidth, java.lang.String tl1_supl) throws sellatix.cms.idl.SonetTopology.xAsymVcatNotSupported,sellatix.cms.idl.SonetTopology.xCcatCircuitsExistsOnPort,sellatix.cms.idl.SonetTopology.xUniDirVcatNotSupported,sellatix.cms.idl.SonetTopology.xVcatNotSupported,sellatix.cms.idl.Circuits.xInvalidCircuitName,sellatix.cms.idl.SonetTopology.xInvalidNumOfMembers,sellatix.cms.idl.SonetTopology.xInvalidVcatMode,sellatix.cms.idl.SonetTopology.xPathWidthNotsupported,sellatix.cms.idl.SonetTopology.xVcatExists,sellatix.cms.idl.SonetTopology.xMediumTypeNotSupported,sellatix.cms.idl.Equipment.xNoSuchEquipment,sellatix.cms.idl.SonetTopology.xBusy
    {
        return _delegate.createStsVcatTerm(id, destPort, attributes, slotWidth, tl1_supl);
    }
    public sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer defaultRecoveryGuardTimer()
    {
        return _delegate.defaultRecoveryGuardTimer();
    }
    /**
     * slotId is forwarded without validation; the STS counterpart is getStsConnectionsOnSlot.
     */
    public sellatix.cms.idl.SonetTopology.VtConnection[] getVtConnectionsOnSlot(int slotId)
    {
        return _delegate.getVtConnectionsOnSlot(slotId);
    }
    public void defaultSplitterReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
    {
        _delegate.defaultSplitterReversion(behavior);
    }
    public sellatix.cms.idl.SonetTopology.sStsTopologyUpgradeItem[] getStsTopologyUpgradeList()
    {
        return _delegate.getStsTopologyUpgradeList();
    }
    /**
     * The only mode setter that declares an exception: xUnableSwitchMode from the delegate tells
     * the client the switch was refused, and getVtMode then reflects whatever mode the delegate
     * kept.
     */
    public void setVtMode(sellatix.cms.idl.SonetTopology.eVtMode vtMode) throws sellatix.cms.idl.SonetTopology.xUnableSwitchMode
    {
        _delegate.setVtMode(vtMode);
    }
    /**
     * Two same-typed path arguments forwarded in the given order; swapping etherPath1 and
     * etherPath2 here would not be caught by the compiler.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection createEtherStitchThrough(sellatix.cms.idl.Circuits.sCircuitId cId, sellatix.cms.idl.SonetMedia.sStsPathDef etherPath1, sellatix.cms.idl.SonetMedia.sStsPathDef etherPath2) throws sellatix.cms.idl.SonetTopology.xInsufficientBandwidth,sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xInvalidPath
    {
        return _delegate.createEtherStitchThrough(cId, etherPath1, etherPath2);
    }
    public void defaultBlsrSpanReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
    {
        _delegate.defaultBlsrSpanReversion(behavior);
    }
    public sellatix.cms.idl.SonetTopology.OchncConnection[] getOchncConnections()
    {
        return _delegate.getOchncConnections();
    }
    public sellatix.cms.idl.SonetTopology.sVtTopologyUpgradeItem[] getVtTopologyUpgradeList()
    {
        return _delegate.getVtTopologyUpgradeList();
    }
    public sellatix.cms.idl.SonetTopology.OchTrailAdit[] getOchTrailAdits()
    {
        return _delegate.getOchTrailAdits();
    }
    /**
     * destPort and width are forwarded unchanged; compared with getAvailEntitiesForStsPath it adds
     * a destination port to narrow the query.
     */
    public int[] getAvailEntitiesForDstStsPath(int destPort, short width)
    {
        return _delegate.getAvailEntitiesForDstStsPath(destPort, width);
    }
    /**
     * Resolves an OCHNC connection from several path definitions; the single-path form is
     * getOchncConnection.
     */
    public sellatix.cms.idl.SonetTopology.OchncConnection getOchncConnFromPaths(sellatix.cms.idl.SonetTopology.sOchncPathDef[] pathDefs) throws sellatix.cms.idl.SonetTopology.xInvalidPath
    {
        return _delegate.getOchncConnFromPaths(pathDefs);
    }
    public sellatix.cms.idl.SonetTopology.OchCcConnection[] getOchCcConnections()
    {
        return _delegate.getOchCcConnections();
    }
    /**
     * Mirrors createStsVcatTerm but takes an enum width and declares no xMediumTypeNotSupported;
     * the tie reflects exactly the interface's declared exceptions per operation.
     */
    public sellatix.cms.idl.SonetTopology.VtVcatTerm createVtVcatTerm(sellatix.cms.idl.Circuits.sCircuitId id, int destPort, sellatix.cms.idl.SonetTopology.sVcatTermAttributes attributes, sellatix.cms.idl.SonetMedia.eVtPathWidth slotWidth, java.lang.String tl1_supl) throws sellatix.cms.idl.SonetTopology.xAsymVcatNotSupported,sellatix.cms.idl.SonetTopology.xCcatCircuitsExistsOnPort,sellatix.cms.idl.SonetTopology.xUniDirVcatNotSupported,sellatix.cms.idl.SonetTopology.xVcatNotSupported,sellatix.cms.idl.Circuits.xInvalidCircuitName,sellatix.cms.idl.SonetTopology.xInvalidNumOfMembers,sellatix.cms.idl.SonetTopology.xInvalidVcatMode,sellatix.cms.idl.SonetTopology.xPathWidthNotsupported,sellatix.cms.idl.SonetTopology.xVcatExists,sellatix.cms.idl.Equipment.xNoSuchEquipment,sellatix.cms.idl.SonetTopology.xBusy
    {
        return _delegate.createVtVcatTerm(id, destPort, attributes, slotWidth, tl1_supl);
    }
    public sellatix.cms.idl.SonetTopology.sVtRollItem getVtRollFromPath(sellatix.cms.idl.SonetTopology.sVtDef path) throws sellatix.cms.idl.SonetTopology.xInvalidPath
    {
        return _delegate.getVtRollFromPath(path);
    }
    /**
     * Returns every STS connection as object references, whereas getStsConnectionList returns
     * plain item structures; both come from the delegate unchanged.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection[] getStsConnections()
    {
        return _delegate.getStsConnections();
    }
    public sellatix.cms.idl.SonetTopology.VtConnection getVtConnection(sellatix.cms.idl.SonetTopology.sVtDef path) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getVtConnection(path);
    }
    /**
     * Getter for the Y-cable reversion default written by the one-argument overload near the top
     * of the class.
     */
    public sellatix.cms.idl.Common.sRevertiveBehavior defaultYCableReversion()
    {
        return _delegate.defaultYCableReversion();
    }
    public sellatix.cms.idl.SonetTopology.OchCcConnection getOchCcConnection(sellatix.cms.idl.SonetTopology.sOchCcPathDef path) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getOchCcConnection(path);
    }
    public sellatix.cms.idl.SonetTopology.StsConnection[] getStsConnectionsOnPort(int port)
    {
        return _delegate.getStsConnectionsOnPort(port);
    }
    /**
     * VT tap lookup by path; getVtTap looks up by a short tap number instead and declares a
     * different exception.
     */
    public sellatix.cms.idl.SonetTopology.sVtTapItem getVtTapFromPath(sellatix.cms.idl.SonetTopology.sVtDef path) throws sellatix.cms.idl.SonetTopology.xInvalidPath
    {
        return _delegate.getVtTapFromPath(path);
    }
    /**
     * tl1_supl is forwarded beside the provision structure; revertive, medium and direction checks
     * are all signalled by the delegate's declared exceptions.
     */
    public sellatix.cms.idl.SonetTopology.OnePlusOne createOnePlusOne(sellatix.cms.idl.SonetTopology.sOnePlusOneProvision opoProvision, java.lang.String tl1_supl) throws sellatix.cms.idl.SonetTopology.xRevertiveNotAllowed,sellatix.cms.idl.SonetTopology.xMediumTypeNotSupported,sellatix.cms.idl.SonetTopology.xUniDirectionalNotSupported,sellatix.cms.idl.Common.xInvalidUpperBound,sellatix.cms.idl.SonetTopology.xBusy,sellatix.cms.idl.SonetTopology.xNoMoreVtCapableSts,sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.createOnePlusOne(opoProvision, tl1_supl);
    }
    public sellatix.cms.idl.SonetTopology.sStsVcatTermItem getStsVcatTerm(int vcatIndex) throws sellatix.cms.idl.SonetTopology.xNoSuchVcat
    {
        return _delegate.getStsVcatTerm(vcatIndex);
    }
    /**
     * blsrHolder is a holder, so the delegate can read the provision from its value field and
     * replace that value; the skeleton sends the updated value back to the client with the
     * returned Blsr.
     */
    public sellatix.cms.idl.SonetTopology.Blsr createBlsr(sellatix.cms.idl.SonetTopology.sBlsrProvisionHolder blsrHolder, sellatix.cms.idl.SonetTopology.eElementType elementType) throws sellatix.cms.idl.SonetTopology.xBusy,sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.createBlsr(blsrHolder, elementType);
    }
    public sellatix.cms.idl.SonetTopology.sStsLoopbackItem[] getStsLoopbacks()
    {
        return _delegate.getStsLoopbacks();
    }
    public sellatix.cms.idl.SonetTopology.sOchncConnectionItem[] getOchncConnectionList()
    {
        return _delegate.getOchncConnectionList();
    }
    /**
     * Creates an OCH trail ADIT from a path array and an admin state; an empty pathList is passed
     * on unchanged for the delegate to judge.
     */
    public sellatix.cms.idl.SonetTopology.OchTrailAdit createOchTrailAdit(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.sOchncPathDef[] pathList, sellatix.cms.idl.Common.eAdminState state) throws sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.If.xInvalidState
    {
        return _delegate.createOchTrailAdit(id, pathList, state);
    }
    /**
     * Unlike the list queries, this declares xNoSuchConnection, so a path carrying no connection
     * may come back as that exception rather than an empty array.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection[] getStsConnectionsUsingPath(sellatix.cms.idl.SonetMedia.sStsPathDef stsPath) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getStsConnectionsUsingPath(stsPath);
    }
    public boolean defaultYCableBidirectional()
    {
        return _delegate.defaultYCableBidirectional();
    }
    /**
     * Item structure for one STS connection id, obtainable from getStsConnectionIndexes.
     */
    public sellatix.cms.idl.SonetTopology.sStsConnectionItem getStsConnectionItem(int conn_id) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getStsConnectionItem(conn_id);
    }
    public sellatix.cms.idl.Common.sRevertiveBehavior defaultBlsrSpanReversion()
    {
        return _delegate.defaultBlsrSpanReversion();
    }
    /**
     * VT counterpart of getStsConnectionUsingPathList, taking an sVtDef array.
     */
    public sellatix.cms.idl.SonetTopology.VtConnection getVtConnectionUsingPathList(sellatix.cms.idl.SonetTopology.sVtDef[] pathList) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getVtConnectionUsingPathList(pathList);
    }
    /**
     * index is forwarded as an int; an unknown index surfaces as xNoSuchElement from the delegate.
     */
    public sellatix.cms.idl.SonetTopology.Element getElement(int index) throws sellatix.cms.idl.SonetTopology.xNoSuchElement
    {
        return _delegate.getElement(index);
    }
    /**
     * Available entities for a secondary path relative to primaryPort; no exception is declared,
     * so failures show only in the returned array.
     */
    public int[] getAvailEntitiesForSecStsPath(int primaryPort, short width)
    {
        return _delegate.getAvailEntitiesForSecStsPath(primaryPort, width);
    }
    public sellatix.cms.idl.SonetTopology.sStsRollItem getStsRoll(int rollId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getStsRoll(rollId);
    }
    /**
     * Nine positional arguments, including two booleans; sockOverride and suppressQuickCreate
     * share a type, so only their order distinguishes them.
     */
    public sellatix.cms.idl.SonetTopology.StsTopologyUpgrade createStsTopologyUpgrade(sellatix.cms.idl.SonetMedia.sStsPathDef[] pathList, int primaryPort, sellatix.cms.idl.SonetTopology.eTopologyUpgradeType upgradeType, sellatix.cms.idl.Circuits.sCircuitId[] origCircs, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs, sellatix.cms.idl.SonetTopology.eTopologyUpgradeState state, boolean sockOverride, boolean suppressQuickCreate) throws sellatix.cms.idl.SonetTopology.xPathListIncomplete,sellatix.cms.idl.SonetTopology.xConnectionInRoll,sellatix.cms.idl.SonetTopology.xTopologyUpgradeNotAllowed,sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xConnectionInTestAccess,sellatix.cms.idl.SonetTopology.xNoSuchConnection,sellatix.cms.idl.SonetTopology.xBusy,sellatix.cms.idl.SonetTopology.xConnectionInLoopback,sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade
    {
        return _delegate.createStsTopologyUpgrade(pathList, primaryPort, upgradeType, origCircs, connectionType, attrs, state, sockOverride, suppressQuickCreate);
    }
    /**
     * STS tap creation, parallel to createVtTap with the same five declared exceptions but with
     * STS path definitions.
     */
    public sellatix.cms.idl.SonetTopology.StsTap createStsTap(short destPort, sellatix.cms.idl.SonetMedia.sStsPathDef path, sellatix.cms.idl.SonetMedia.sStsPathDef newDestPath) throws sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xInvalidOperation,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xTapNumberInUse,sellatix.cms.idl.SonetTopology.xInvalidTapNumber
    {
        return _delegate.createStsTap(destPort, path, newDestPath);
    }
    /**
     * destPort is a short tap number; an out-of-range value is reported as xInvalidTapNumber by
     * the delegate.
     */
    public sellatix.cms.idl.SonetTopology.sVtTapItem getVtTap(short destPort) throws sellatix.cms.idl.SonetTopology.xInvalidTapNumber
    {
        return _delegate.getVtTap(destPort);
    }
    public sellatix.cms.idl.SonetTopology.sStsLoopbackItem getStsLoopback(int loopId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getStsLoopback(loopId);
    }
    /**
     * STS topology upgrade by connection id; getStsTopologyUpgradeList returns all of them.
     */
    public sellatix.cms.idl.SonetTopology.sStsTopologyUpgradeItem getStsTopologyUpgrade(int connId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getStsTopologyUpgrade(connId);
    }
    /**
     * The widest exception list in the class; all fifteen declared exceptions are rethrown
     * unchanged, and any undeclared runtime exception from the delegate also escapes to the
     * skeleton.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection createStsConnection(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetMedia.sStsPathDef[] pathList, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs) throws sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths,sellatix.cms.idl.SonetTopology.xBlsrTimeslotMismatch,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xConnectionTypeError,sellatix.cms.idl.SonetTopology.xNoVcatExistsOnThePort,sellatix.cms.idl.If.xInvalidState,sellatix.cms.idl.SonetTopology.xInvalidDriNodeType,sellatix.cms.idl.Circuits.xInvalidCircuitName,sellatix.cms.idl.SonetTopology.xPathWidthNotsupported,sellatix.cms.idl.SonetTopology.xPathNotSupported,sellatix.cms.idl.SonetTopology.xInsufficientBandwidth,sellatix.cms.idl.SonetTopology.xInvalidDriTopology,sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.OnsError.xProvisionError,sellatix.cms.idl.SonetTopology.xUpsrSelectorPayloadMismatch
    {
        return _delegate.createStsConnection(id, connectionType, pathList, attrs);
    }
    /**
     * Y-cable creation with tl1_supl text; createSplitterProtection and createOnePlusOneL2 take
     * the same provision type but declare different exceptions.
     */
    public sellatix.cms.idl.SonetTopology.YCable createYCable(sellatix.cms.idl.SonetTopology.sYCableProvision yCableProvision, java.lang.String tl1_supl) throws sellatix.cms.idl.Common.xInvalidUpperBound,sellatix.cms.idl.SonetTopology.xBusy,sellatix.cms.idl.SonetTopology.xNoMoreVtCapableSts,sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.createYCable(yCableProvision, tl1_supl);
    }
    public int[] getStsConnectionIndexes()
    {
        return _delegate.getStsConnectionIndexes();
    }
    public sellatix.cms.idl.SonetTopology.sYCableItem[] getYCableList()
    {
        return _delegate.getYCableList();
    }
    /**
     * follow_protection_conns is the last of five arguments and is forwarded as received; the tie
     * attaches no meaning to it.
     */
    public sellatix.cms.idl.SonetTopology.OchncConnection createOchnc(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sOchncPathDef[] pathList, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs, boolean follow_protection_conns) throws sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xConnectionTypeError,sellatix.cms.idl.If.xInvalidState,sellatix.cms.idl.Optics.xProvisioningError,sellatix.cms.idl.SonetTopology.xWrongNetworkType,sellatix.cms.idl.Circuits.xInvalidCircuitName,sellatix.cms.idl.SonetTopology.xAnsNotRegulated,sellatix.cms.idl.SonetTopology.xPathInUse
    {
        return _delegate.createOchnc(id, connectionType, pathList, attrs, follow_protection_conns);
    }
    public sellatix.cms.idl.SonetTopology.sVtAditItem getVtAditItem(int id) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getVtAditItem(id);
    }
    /**
     * Reads the mode last accepted by setVtMode, as the delegate keeps it.
     */
    public sellatix.cms.idl.SonetTopology.eVtMode getVtMode()
    {
        return _delegate.getVtMode();
    }
    public sellatix.cms.idl.SonetTopology.sStsTapItem[] getStsTaps()
    {
        return _delegate.getStsTaps();
    }
    public sellatix.cms.idl.SonetTopology.VtConnection[] getVtConnections()
    {
        return _delegate.getVtConnections();
    }
    /**
     * VT counterpart of createStsTopologyUpgrade with an sVtDef path list and the same nine
     * declared exceptions.
     */
    public sellatix.cms.idl.SonetTopology.VtTopologyUpgrade createVtTopologyUpgrade(sellatix.cms.idl.SonetTopology.sVtDef[] pathList, int primaryPort, sellatix.cms.idl.SonetTopology.eTopologyUpgradeType upgradeType, sellatix.cms.idl.Circuits.sCircuitId[] origCircs, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs, sellatix.cms.idl.SonetTopology.eTopologyUpgradeState state, boolean sockOverride, boolean suppressQuickCreate) throws sellatix.cms.idl.SonetTopology.xPathListIncomplete,sellatix.cms.idl.SonetTopology.xConnectionInRoll,sellatix.cms.idl.SonetTopology.xTopologyUpgradeNotAllowed,sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xConnectionInTestAccess,sellatix.cms.idl.SonetTopology.xNoSuchConnection,sellatix.cms.idl.SonetTopology.xBusy,sellatix.cms.idl.SonetTopology.xConnectionInLoopback,sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade
    {
        return _delegate.createVtTopologyUpgrade(pathList, primaryPort, upgradeType, origCircs, connectionType, attrs, state, sockOverride, suppressQuickCreate);
    }
    public sellatix.cms.idl.SonetTopology.sOchCcConnectionItem getOchCcConnectionItem(int connId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getOchCcConnectionItem(connId);
    }
    /**
     * Forwards the four creation arguments in order; the diagnostic and grooming exceptions appear
     * only on this VT form, not on createStsConnection.
     */
    public sellatix.cms.idl.SonetTopology.VtConnection createVtConnection(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sVtDef[] pathList, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs) throws sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths,sellatix.cms.idl.SonetTopology.xBlsrTimeslotMismatch,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.SonetTopology.xDriNotSupported,sellatix.cms.idl.SonetTopology.xConnectionTypeError,sellatix.cms.idl.SonetTopology.xNoVcatExistsOnThePort,sellatix.cms.idl.If.xInvalidState,sellatix.cms.idl.Circuits.xInvalidCircuitName,sellatix.cms.idl.SonetTopology.xPathNotSupported,sellatix.cms.idl.SonetTopology.xGroomingModeDoesNotSupport,sellatix.cms.idl.SonetTopology.xInsufficientBandwidth,sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.OnsError.xProvisionError,sellatix.cms.idl.SonetTopology.xDiagnosticMaxConnections,sellatix.cms.idl.SonetTopology.xUpsrSelectorPayloadMismatch
    {
        return _delegate.createVtConnection(id, connectionType, pathList, attrs);
    }
    /**
     * Returns a short width computed by the delegate, for example as an argument to
     * createEtherStitch.
     */
    public short biggestEtherPathAvailable()
    {
        return _delegate.biggestEtherPathAvailable();
    }
    public sellatix.cms.idl.SonetTopology.OchncConnection getOchncConnection(sellatix.cms.idl.SonetTopology.sOchncPathDef path) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getOchncConnection(path);
    }
    /**
     * STS rolls filtered by port; getStsRolls returns them all.
     */
    public sellatix.cms.idl.SonetTopology.sStsRollItem[] getStsRollsOnPort(int portId)
    {
        return _delegate.getStsRollsOnPort(portId);
    }
    public sellatix.cms.idl.SonetTopology.sOnePlusOneItem[] getOnePlusOneList()
    {
        return _delegate.getOnePlusOneList();
    }
    public int[] getVtAditIndexes()
    {
        return _delegate.getVtAditIndexes();
    }
    public sellatix.cms.idl.SonetTopology.sVtVcatTermItem getVtVcatTerm(int vcatIndex) throws sellatix.cms.idl.SonetTopology.xNoSuchVcat
    {
        return _delegate.getVtVcatTerm(vcatIndex);
    }
    /**
     * Pool argument forwarded as-is; no exception is declared, so an unknown pool yields whatever
     * array the delegate returns.
     */
    public sellatix.cms.idl.SonetTopology.VtAdit[] getAditsInPool(sellatix.cms.idl.SonetMedia.Pool p)
    {
        return _delegate.getAditsInPool(p);
    }
    /**
     * Setter for the detection guard timer default read back through defaultDetectionGuardTimer().
     */
    public void defaultDetectionGuardTimer(sellatix.cms.idl.SonetTopology.eDetectionGuardTimer timer)
    {
        _delegate.defaultDetectionGuardTimer(timer);
    }
    /**
     * Creation from a width alone; paths are left for the delegate to choose, unlike
     * createEtherStitchEnd and createEtherStitchThrough.
     */
    public sellatix.cms.idl.SonetTopology.StsConnection createEtherStitch(sellatix.cms.idl.Circuits.sCircuitId cId, short pathWidth) throws sellatix.cms.idl.SonetTopology.xInsufficientBandwidth,sellatix.cms.idl.SonetTopology.xInvalidPath
    {
        return _delegate.createEtherStitch(cId, pathWidth);
    }
    public int[] getOchCcConnectionIndexes()
    {
        return _delegate.getOchCcConnectionIndexes();
    }
    /**
     * Every VT connection that uses the given path; declares xNoSuchConnection like its STS
     * counterpart.
     */
    public sellatix.cms.idl.SonetTopology.VtConnection[] getVtConnectionsUsingPath(sellatix.cms.idl.SonetTopology.sVtDef vtPath) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getVtConnectionsUsingPath(vtPath);
    }
    /**
     * Setter for the Y-cable bidirectional default; defaultYCableBidirectional() reads it back
     * from the delegate.
     */
    public void defaultYCableBidirectional(boolean bidir)
    {
        _delegate.defaultYCableBidirectional(bidir);
    }
    public sellatix.cms.idl.SonetTopology.VtConnection[] getVtConnectionsOnPort(int portId)
    {
        return _delegate.getVtConnectionsOnPort(portId);
    }
    /**
     * OCH trail ADIT lookup by a single region path; the id-keyed form is getOchTrailAditItem.
     */
    public sellatix.cms.idl.SonetTopology.OchTrailAdit getOchTrailAdit(sellatix.cms.idl.SonetTopology.sOchncPathDef region_path) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.getOchTrailAdit(region_path);
    }
    /**
     * Shares the sYCableProvision input with createYCable but declares no xNoMoreVtCapableSts.
     */
    public sellatix.cms.idl.SonetTopology.YCable createOnePlusOneL2(sellatix.cms.idl.SonetTopology.sYCableProvision yCableProvision, java.lang.String tl1_supl) throws sellatix.cms.idl.Common.xInvalidUpperBound,sellatix.cms.idl.SonetTopology.xBusy,sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.createOnePlusOneL2(yCableProvision, tl1_supl);
    }
    /**
     * Getter paired with defaultOnePlusOneBidirectional(boolean); the tie keeps no cached copy.
     */
    public boolean defaultOnePlusOneBidirectional()
    {
        return _delegate.defaultOnePlusOneBidirectional();
    }
    public sellatix.cms.idl.SonetTopology.sOchTrailAditItem[] getOchTrailAditList()
    {
        return _delegate.getOchTrailAditList();
    }
    public sellatix.cms.idl.SonetTopology.sStsConnectionItem[] getStsConnectionList()
    {
        return _delegate.getStsConnectionList();
    }
    /**
     * Setter for the BLSR ring reversion default whose getter appears near the top of the class.
     */
    public void defaultBlsrRingReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
    {
        _delegate.defaultBlsrRingReversion(behavior);
    }
    /**
     * Setter for the recovery guard timer default read by defaultRecoveryGuardTimer().
     */
    public void defaultRecoveryGuardTimer(sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer timer)
    {
        _delegate.defaultRecoveryGuardTimer(timer);
    }
    /**
     * OCH CC creation with a path array; six declared exceptions pass through from the delegate.
     */
    public sellatix.cms.idl.SonetTopology.OchCcConnection createOchCc(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sOchCcPathDef[] pathList, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs) throws sellatix.cms.idl.SonetTopology.xPathInUse,sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths,sellatix.cms.idl.SonetTopology.xInvalidPath,sellatix.cms.idl.If.xInvalidState,sellatix.cms.idl.SonetTopology.xConnectionTypeError,sellatix.cms.idl.Circuits.xInvalidCircuitName
    {
        return _delegate.createOchCc(id, connectionType, pathList, attrs);
    }
    /**
     * srcPathId and destPathId are parallel int arrays forwarded unchecked; pairing them and
     * handling differing lengths is the delegate's job, and it reports per-path failures through
     * the two holders.
     */
    public boolean editBulkRoll(int[] srcPathId, int[] destPathId, sellatix.cms.idl.SonetTopology.eRollOperation rollOp, sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder failedStsRolls, sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder failedVtRolls) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
    {
        return _delegate.editBulkRoll(srcPathId, destPathId, rollOp, failedStsRolls, failedVtRolls);
    }
    public sellatix.cms.idl.SonetTopology.sVtVcatTermItem[] getAllVtVcatTerms()
    {
        return _delegate.getAllVtVcatTerms();
    }
    /**
     * Range form of editBulkRoll: like createBulkRollRange it returns counts through numSuccessful
     * and numWarnings, whose value fields the delegate must set before returning.
     */
    public boolean editBulkRollRange(sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo srcRange, sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo destRange, sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo vtRange, sellatix.cms.idl.SonetTopology.eRollOperation rollOp, sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder failedStsRolls, sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder failedVtRolls, org.omg.CORBA.IntHolder numSuccessful, org.omg.CORBA.IntHolder numWarnings) throws sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupported,sellatix.cms.idl.SonetTopology.xNoSuchElement,sellatix.cms.idl.SonetTopology.xAllRollsFailed,sellatix.cms.idl.SonetTopology.xNoSuchConnection,sellatix.cms.idl.OnsError.xProvisionError,sellatix.cms.idl.SonetTopology.xRollDestNoBandwidth,sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched,sellatix.cms.idl.SonetTopology.xRollDestNotAligned
    {
        return _delegate.editBulkRollRange(srcRange, destRange, vtRange, rollOp, failedStsRolls, failedVtRolls, numSuccessful, numWarnings);
    }
    /**
     * STS tap lookup by path; getStsTap below uses a tap number instead.
     */
    public sellatix.cms.idl.SonetTopology.sStsTapItem getStsTapFromPath(sellatix.cms.idl.SonetMedia.sStsPathDef path) throws sellatix.cms.idl.SonetTopology.xInvalidPath
    {
        return _delegate.getStsTapFromPath(path);
    }
    /**
     * Last forward in the class; destPort is a short tap number and an invalid one surfaces as
     * xInvalidTapNumber from the delegate.
     */
    public sellatix.cms.idl.SonetTopology.sStsTapItem getStsTap(short destPort) throws sellatix.cms.idl.SonetTopology.xInvalidTapNumber
    {
        return _delegate.getStsTap(destPort);
    }
}
