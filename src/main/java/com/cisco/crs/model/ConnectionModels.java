/*
 * Keeps the node's connection models for this platform. Its only live data is a cache of optical
 * trail ADIT models rebuilt from PLIM port interfaces. Every other lookup answers with an empty
 * array, an empty list, null, zero or false, and every other create or edit method returns null or
 * false. discoverOchTrailAdit scans the entity table to build fresh models. getOchTrailAditModels
 * reconciles them against the cached localAdits array: it destroys vanished entries, keeps matched
 * cached instances, appends new ones, and asks the circuit factory to rebuild circuits when the
 * set changed. probeOchTrailAditModels runs the same comparison but leaves the cache alone and
 * only notifies observers, while removeOchTrailAditModels destroys and clears the cache; ADIT
 * matching throughout relies on equals().
 */
package com.cisco.crs.model;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BlsrSpanSwitched;
import sellatix.cms.model.BlsrTimeslotMismatch;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ConnectionInLoopback;
import sellatix.cms.model.ConnectionInRoll;
import sellatix.cms.model.ConnectionInTestAccess;
import sellatix.cms.model.ConnectionTypeError;
import sellatix.cms.model.DiagnosticMaxConnections;
import sellatix.cms.model.DriNotSupported;
import sellatix.cms.model.DropsExceedMax;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IConnCreateAttrs;
import sellatix.cms.model.IConnectionModels;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IHoConnectionModel;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.IHoPathRollModel;
import sellatix.cms.model.IHoRollModel;
import sellatix.cms.model.IHoUpsrAttributes;
import sellatix.cms.model.ILoAditModel;
import sellatix.cms.model.ILoConnectionModel;
import sellatix.cms.model.ILoDefModel;
import sellatix.cms.model.ILoPathRollModel;
import sellatix.cms.model.ILoRollModel;
import sellatix.cms.model.IOchTrailAditModel;
import sellatix.cms.model.IOchccConnectionModel;
import sellatix.cms.model.IOchccPathDefModel;
import sellatix.cms.model.IOchncConnectionModel;
import sellatix.cms.model.IOchncPathDefModel;
import sellatix.cms.model.IPlimTrkLineModel;
import sellatix.cms.model.IPoolModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.IStsCircuitPartModel;
import sellatix.cms.model.IStsConnectionModel;
import sellatix.cms.model.IStsPathDefModel;
import sellatix.cms.model.IStsRollModel;
import sellatix.cms.model.IStsUpsrAttributes;
import sellatix.cms.model.IVtAditModel;
import sellatix.cms.model.IVtConnectionModel;
import sellatix.cms.model.IVtDefModel;
import sellatix.cms.model.InsufficientBandwidth;
import sellatix.cms.model.InvalidCircuitName;
import sellatix.cms.model.InvalidDriNodeType;
import sellatix.cms.model.InvalidDriTopology;
import sellatix.cms.model.InvalidPath;
import sellatix.cms.model.InvalidPortState;
import sellatix.cms.model.InvalidRollMode;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoMoreEtherBandwidth;
import sellatix.cms.model.NoMoreLoCapableHo;
import sellatix.cms.model.NoMoreVtCapableSts;
import sellatix.cms.model.NoSuchCircuit;
import sellatix.cms.model.NoSuchConnection;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoVcatExistsOnThePort;
import sellatix.cms.model.OchncPathDefModel;
import sellatix.cms.model.PathInUse;
import sellatix.cms.model.PathNotSupported;
import sellatix.cms.model.RollDestNoBandwidth;
import sellatix.cms.model.RollDestNotAligned;
import sellatix.cms.model.UpsrSelectorPayloadMismatch;
import sellatix.cms.model.WrongCircuitType;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongNumberOfPaths;
import sellatix.cms.model.WrongPathType;
import sellatix.util.SDebug;

import com.cisco.crs.model.core.TTIObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

/**
 * The node, db, getNMD(), setChanged() and notifyObservers() members used below are not declared
 * here and come from AbstractModel or its ancestors.
 */
public class ConnectionModels extends AbstractModel implements IConnectionModels {
    /**
     * Cache of trail ADIT models from the last reconcile. Only getOchTrailAditModels replaces it
     * with a rebuilt array and only removeOchTrailAditModels resets it, and every assignment
     * stores an array, so it is never null. getOchTrailAditModels hands out this very array, so
     * callers share it with the cache.
     */
    private IOchTrailAditModel[] localAdits;

    /**
     * Because the cache starts empty, the first getOchTrailAditModels call treats every discovered
     * ADIT as new. It therefore reports a change and triggers a circuit rebuild whenever at least
     * one port yields a trail.
     */
    public ConnectionModels(final PlatformNodeModel nmd) {
        // Passes the node model, and a debug channel derived from it for this class, up to
        // AbstractModel.
        super(nmd, nmd.getChildDebug(ConnectionModels.class));
        // An empty array rather than null lets the reconcile and remove loops run with no guard
        // before the first scan.
        this.localAdits = new IOchTrailAditModel[0];
    }

    /**
     * Reports no OCHNC connections. Each call returns a new zero-length array, so callers can
     * iterate without a null check.
     */
    public IOchncConnectionModel[] getOchncConnectionModels() {
        return new IOchncConnectionModel[0];
    }

    /**
     * Per-slot lookups return the shared immutable Collections.EMPTY_LIST for any slot number,
     * negative or unknown ones included. Calling add on the result throws
     * UnsupportedOperationException.
     */
    public List getOchConnectionModels(final int slot) {
        return Collections.EMPTY_LIST;
    }

    /**
     * Behaves like the per-slot OCH lookup: the slot is not read and the result is always the
     * immutable empty list.
     */
    public List getOchncConnectionModels(final int slot) {
        return Collections.EMPTY_LIST;
    }

    public IOchccConnectionModel[] getOchccConnectionModels() {
        return new IOchccConnectionModel[0];
    }

    /**
     * The HO and STS connection tables are both empty here, so the path-based and id-based lookups
     * below have nothing to find.
     */
    public IHoConnectionModel[] getHoConnectionModels() {
        return new IHoConnectionModel[0];
    }

    public IStsConnectionModel[] getStsConnectionModels() {
        return new IStsConnectionModel[0];
    }

    /**
     * No containing HO path is resolved for any LO path. Callers get null, not an exception, and
     * must check for it.
     */
    public IHoPathDefModel getHoPathDef(final ILoDefModel loPath) {
        return null;
    }

    public IStsPathDefModel getStsPathDef(final IVtDefModel vtPath) {
        return null;
    }

    /**
     * LO, VT, ADIT and roll tables are also reported empty, each as a new zero-length array of the
     * matching element type.
     */
    public ILoConnectionModel[] getLoConnectionModels() {
        return new ILoConnectionModel[0];
    }

    public IVtConnectionModel[] getVtConnectionModels() {
        return new IVtConnectionModel[0];
    }

    public ILoAditModel[] getLoAditModels() {
        return new ILoAditModel[0];
    }

    public IVtAditModel[] getVtAditModels() {
        return new IVtAditModel[0];
    }

    public IHoRollModel[] getHoRollModels() {
        return new IHoRollModel[0];
    }

    public ILoRollModel[] getLoRollModels() {
        return new ILoRollModel[0];
    }

    public IStsRollModel[] getStsRollModels() {
        return new IStsRollModel[0];
    }

    /**
     * Returns null for every entity id. The declared NoSuchConnection is never thrown by this
     * body, so a missing entry shows up only as null.
     */
    public IStsRollModel getStsRollModels(final int entityId) throws NoSuchConnection {
        return null;
    }

    public IHoRollModel getHoRollModels(final int entityId) throws NoSuchConnection {
        return null;
    }

    public ILoRollModel getLoRollModels(final int entityId) throws NoSuchConnection {
        return null;
    }

    /**
     * Returns null for every circuit id. Neither NoSuchCircuit nor WrongCircuitType is thrown
     * here, so null is the only outcome callers see.
     */
    public IStsCircuitPartModel getStsCircuitPart(final ICircuitId id) throws NoSuchCircuit, WrongCircuitType {
        return null;
    }

    /**
     * Returns the immutable empty list for any path, null included, because the argument is never
     * read.
     */
    public List getHoConnectionsUsingPath(final IHoPathDefModel path) throws NoSuchConnection {
        return Collections.EMPTY_LIST;
    }

    public List getStsConnectionsUsingPath(final IStsPathDefModel path) throws NoSuchConnection {
        return Collections.EMPTY_LIST;
    }

    /**
     * Single-connection lookups by path return null. The declared NoSuchConnection does not reach
     * callers from this body.
     */
    public IHoConnectionModel getHoConnection(final IHoPathDefModel path) throws NoSuchConnection {
        return null;
    }

    /**
     * The find variants, unlike the get ones, declare no exception. Both kinds return null here
     * for every input.
     */
    public IHoConnectionModel findHoConnectionModel(final int entityId) {
        return null;
    }

    public IStsConnectionModel getStsConnection(final IStsPathDefModel path) throws NoSuchConnection {
        return null;
    }

    /**
     * ADIT lookups by HO or STS path return null for every path.
     */
    public ILoAditModel getLoAdit(final IHoPathDefModel path) throws NoSuchConnection {
        return null;
    }

    public IVtAditModel getVtAdit(final IStsPathDefModel path) throws NoSuchConnection {
        return null;
    }

    public IVtConnectionModel getVtCircuitPart(final ICircuitId id) throws NoSuchCircuit, WrongCircuitType {
        return null;
    }

    public ILoConnectionModel getLoConnection(final ILoDefModel path) throws NoSuchConnection {
        return null;
    }

    public ILoConnectionModel findLoConnectionModel(final int entityId) {
        return null;
    }

    public IVtConnectionModel getVtConnection(final IVtDefModel path) throws NoSuchConnection {
        return null;
    }

    /**
     * Reports 0 for any connection object. Code that uses the result as an index always lands on
     * the first element.
     */
    public int getMainEntityIndex(final IHoPathDefModel connObj) {
        return 0;
    }

    public int getMainEntityIndex(final IStsPathDefModel connObj) {
        return 0;
    }

    /**
     * Zero multicast drops and zero free etherpath capacity are reported. Code that sizes a
     * multicast or ether stitch from these values sees no room at all.
     */
    public short getMaxMultiCastDrops() {
        return 0;
    }

    public short getBiggestEtherpathAvailable() {
        return 0;
    }

    /**
     * Ether stitch creation produces no model. The bandwidth exceptions in the signature are not
     * thrown, so a null return is the only sign that nothing was made.
     */
    public IHoConnectionModel ftgCreateEtherStitch(final ICircuitId id, final short rate) throws NoMoreEtherBandwidth, InsufficientBandwidth {
        return null;
    }

    public IStsConnectionModel createEtherStitch(final ICircuitId id, final short rate) throws NoMoreEtherBandwidth, InsufficientBandwidth {
        return null;
    }

    /**
     * The end and through stitch variants, for HO and STS paths, return null without checking
     * whether their paths are in use or valid.
     */
    public IHoConnectionModel createEtherStitchEnd(final ICircuitId id, final IHoPathDefModel path) throws PathInUse, InvalidPath, NoMoreEtherBandwidth, InsufficientBandwidth {
        return null;
    }

    public IStsConnectionModel createEtherStitchEnd(final ICircuitId id, final IStsPathDefModel path) throws PathInUse, InvalidPath, NoMoreEtherBandwidth, InsufficientBandwidth {
        return null;
    }

    public IHoConnectionModel createEtherStitchThrough(final ICircuitId id, final IHoPathDefModel pathA, final IHoPathDefModel pathZ) throws PathInUse, InvalidPath, NoMoreEtherBandwidth, InsufficientBandwidth {
        return null;
    }

    public IStsConnectionModel createEtherStitchThrough(final ICircuitId id, final IStsPathDefModel pathA, final IStsPathDefModel pathZ) throws PathInUse, InvalidPath, NoMoreEtherBandwidth, InsufficientBandwidth {
        return null;
    }

    /**
     * Named monitor creation returns null without reading its paths, protect id or name.
     */
    public IHoConnectionModel createMonitor(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel[] destPaths, final int protectId, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * HO connection creation returns null for any bandwidth and path array. None of the listed
     * checked exceptions can come from this body, so validation failures never surface here.
     */
    public IHoConnectionModel createHoConnection(final ICircuitId id, final int bandwidth, final IHoPathDefModel[] paths, final IConnCreateAttrs cca) throws CTCUserException, PathInUse, InvalidPath, ConnectionTypeError, PathNotSupported, InvalidState, BlsrTimeslotMismatch, NoVcatExistsOnThePort, UpsrSelectorPayloadMismatch, InsufficientBandwidth, InvalidCircuitName, WrongNumberOfPaths, InvalidDriNodeType, InvalidDriTopology {
        return null;
    }

    /**
     * LO connection creation likewise returns null whatever the attributes; the DRI and diagnostic
     * limits in the signature are never checked.
     */
    public ILoConnectionModel createLoConnection(final ICircuitId id, final int bandwidth, final ILoDefModel[] paths, final IConnCreateAttrs cca) throws CTCUserException, PathInUse, InvalidPath, ConnectionTypeError, PathNotSupported, NoVcatExistsOnThePort, BlsrTimeslotMismatch, UpsrSelectorPayloadMismatch, InvalidState, DiagnosticMaxConnections, InvalidCircuitName, WrongNumberOfPaths, DriNotSupported, InsufficientBandwidth {
        return null;
    }

    /**
     * Named one-way HO creation returns null. The CTCUserException it declares is not thrown.
     */
    public IHoConnectionModel createOneWay(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel[] destPaths, final int protectId, final String name) throws PathInUse, InvalidPath, CTCUserException {
        return null;
    }

    /**
     * OCHNC one-way and two-way creation, with or without an object name, return null. No optical
     * connection is set up by these calls, whatever the port state.
     */
    public IOchncConnectionModel createOchncOneWay(final ICircuitId id, final IOchncPathDefModel srcPath, final IOchncPathDefModel destPaths, final int protectId) throws PathInUse, InvalidPath, InvalidPortState, CTCUserException {
        return null;
    }

    public IOchncConnectionModel createOchncTwoWay(final ICircuitId id, final IOchncPathDefModel[] srcPath, final IOchncPathDefModel[] dstPath, final int protectId) throws PathInUse, InvalidPath, InvalidPortState, CTCUserException {
        return null;
    }

    public IOchncConnectionModel createOchncOneWay(final ICircuitId id, final IOchncPathDefModel srcPath, final IOchncPathDefModel destPaths, final int protectId, final String objName) throws PathInUse, InvalidPath, InvalidPortState, CTCUserException {
        return null;
    }

    public IOchncConnectionModel createOchncTwoWay(final ICircuitId id, final IOchncPathDefModel[] srcPath, final IOchncPathDefModel[] dstPath, final int protectId, final String objName) throws PathInUse, InvalidPath, InvalidPortState, CTCUserException {
        return null;
    }

    /**
     * This overload and the bFlag overload below both return null; the flag has no effect on the
     * result.
     */
    public IOchncConnectionModel createOchncConnection(final ICircuitId id, final int bandwidth, final IOchncPathDefModel[] paths, final IConnCreateAttrs cca) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName, ConnectionTypeError, WrongNumberOfPaths, InvalidPortState, CTCUserException {
        return null;
    }

    public IOchncConnectionModel createOchncConnection(final ICircuitId id, final int bandwidth, final IOchncPathDefModel[] paths, final IConnCreateAttrs cca, final boolean bFlag) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName, ConnectionTypeError, WrongNumberOfPaths, InvalidPortState, CTCUserException {
        return null;
    }

    /**
     * Named two-way HO creation returns null, so callers cannot tell a bandwidth shortfall from
     * any other outcome.
     */
    public IHoConnectionModel createTwoWay(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel destPath, final int protectId, final String name) throws PathInUse, InvalidPath, InsufficientBandwidth {
        return null;
    }

    /**
     * OCHCC connection creation returns null for every path set.
     */
    public IOchccConnectionModel createOchccConnection(final ICircuitId id, final int bandwidth, final IOchccPathDefModel[] paths, final IConnCreateAttrs cca) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName, ConnectionTypeError, WrongNumberOfPaths {
        return null;
    }

    /**
     * Unlike the other creators, this one builds a real model: the ADIT gets an empty name, the
     * given paths and the given protect id, and is wrapped for this node. It is not stored in
     * localAdits, so getOchTrailAditModels lists it only if the port scan later finds an equal
     * ADIT.
     */
    public IOchTrailAditModel createOchTrailAdit(final ICircuitId id, final IOchncPathDefModel[] paths, final int protectId) throws PathInUse, InvalidPath, InvalidState {
        // The empty string fills the name slot. Discovered ADITs take their name from the
        // TTIObject's circuitName field instead.
        final CrsOchTrailAdit crsAdit = new CrsOchTrailAdit(id, "", paths, protectId);
        // A new wrapper is returned on each call, so two calls with the same arguments yield
        // distinct objects.
        return new OchTrailAditModel(this.node, crsAdit);
    }

    /**
     * Reconciles the cache with a fresh port scan and returns the reconciled array. Example: the
     * cache holds {A, B} and the scan gives {B2, C}, with B2.equals(B). A is destroyed, B is kept
     * and refreshed, B2 is dropped in favour of B, and C is appended, giving {B, C} and a circuit
     * update. A scan equal to the cache rebuilds the array with the same members and fires no
     * update.
     */
    public IOchTrailAditModel[] getOchTrailAditModels() {
        // Set when any cached ADIT has vanished or any scanned ADIT is new. This flag alone
        // decides whether circuits are rebuilt.
        boolean listChangedFlag = false;
        // Each call builds new model objects. Those that equal a cached entry serve only for
        // comparison and are not kept.
        final IOchTrailAditModel[] newAdits = this.discoverOchTrailAdit();
        // Collects the next cache contents: matched cached instances first, in cache order, then
        // new scanned ones, in scan order.
        final ArrayList foundAdits = new ArrayList();
        // First pass, over the cache: keeps each cached ADIT that still appears in the scan and
        // destroys the rest.
        for (int x = 0; x < this.localAdits.length; ++x) {
            boolean inList = false;
            // The inner loop does not stop at the first match. If two scanned ADITs equal the same
            // cached one, that cached instance is added twice and has its state checked twice.
            for (int y = 0; y < newAdits.length; ++y) {
                // The cached instance is kept rather than the fresh one, so objects already handed
                // out remain the cache members.
                if (this.localAdits[x].equals(newAdits[y])) {
                    inList = true;
                    foundAdits.add(this.localAdits[x]);
                    ((OchTrailAditModel)this.localAdits[x]).checkForStateUpdate();
                }
            }
            // A cached ADIT with no equal in the scan is destroyed before being left out of the
            // new cache, so it is released even though callers may still hold it.
            if (!inList) {
                listChangedFlag = true;
                this.localAdits[x].destroy();
            }
        }
        // Second pass, over the scan: appends each scanned ADIT that has no equal in the old
        // cache. Destroyed entries are still in localAdits at this point, but with a symmetric
        // equals they cannot match, because they matched nothing in the first pass.
        for (int x = 0; x < newAdits.length; ++x) {
            boolean inList = false;
            for (int y = 0; y < this.localAdits.length; ++y) {
                if (newAdits[x].equals(this.localAdits[y])) {
                    inList = true;
                }
            }
            // Only unmatched scanned ADITs enter the cache as fresh objects. Scanned ones equal to
            // a cached entry are dropped without destroy() being called on them.
            if (!inList) {
                foundAdits.add(newAdits[x]);
                listChangedFlag = true;
            }
        }
        // The cache is replaced before the circuit update, so anything that reads this object's
        // ADITs during that update sees the reconciled list.
        this.localAdits = new IOchTrailAditModel[foundAdits.size()];
        // toArray fills the presized array in list order, which keeps kept-then-new ordering.
        foundAdits.toArray(this.localAdits);
        // Circuits are rebuilt only on a real change; a stable set costs the scan and the state
        // checks but no rebuild. The cast requires the node's circuit factory to be a
        // CircuitFactoryModel.
        if (listChangedFlag) {
            ((CircuitFactoryModel)this.getNMD().getCircuitFactoryModel()).updateCircuits();
        }
        // Returns the cache array itself, not a copy.
        return this.localAdits;
    }

    /**
     * A dry run of the reconcile: it does the same two comparisons, but it does not replace the
     * cache, destroy anything or rebuild circuits. A change is reported to this model's observers
     * with ADDED, and the return value says whether one was seen. Because the cache is untouched,
     * a later getOchTrailAditModels still sees the same difference and acts on it.
     */
    public boolean probeOchTrailAditModels() {
        // The scanned models are used only for comparison here and are not stored anywhere.
        final IOchTrailAditModel[] newAdits = this.discoverOchTrailAdit();
        boolean listChangedFlag = false;
        // Matched cached ADITs still get checkForStateUpdate, so a probe refreshes per-ADIT state
        // even when it reports no change.
        for (int x = 0; x < this.localAdits.length; ++x) {
            boolean inList = false;
            for (int y = 0; y < newAdits.length; ++y) {
                if (this.localAdits[x].equals(newAdits[y])) {
                    inList = true;
                    ((OchTrailAditModel)this.localAdits[x]).checkForStateUpdate();
                }
            }
            // A vanished ADIT only sets the flag. It stays cached and undestroyed until the next
            // reconcile or remove.
            if (!inList) {
                listChangedFlag = true;
            }
        }
        // Looks for scanned ADITs absent from the cache. Like the first pass it keeps looping
        // after a match, which costs time but changes no result.
        for (int x = 0; x < newAdits.length; ++x) {
            boolean inList = false;
            for (int y = 0; y < this.localAdits.length; ++y) {
                if (newAdits[x].equals(this.localAdits[y])) {
                    inList = true;
                }
            }
            if (!inList) {
                listChangedFlag = true;
            }
        }
        // Under java.util.Observable semantics, setChanged must come first, or notifyObservers
        // delivers nothing. ADDED is sent for removals as well as additions.
        if (listChangedFlag) {
            this.setChanged();
            this.notifyObservers(ModelUpdateType.ADDED);
        }
        // True means the cache and this scan differed in at least one member.
        return listChangedFlag;
    }

    /**
     * Builds one trail ADIT model for each PLIM port whose interface has a connection id that
     * TTIObject accepts. Ports with a null id, or an id that fails initialize(), are skipped
     * without error. Each call returns new objects, and nothing is cached here; a scan that
     * fails partway returns the cached ADITs instead.
     */
    private IOchTrailAditModel[] discoverOchTrailAdit() {
        // Holds the models built so far. The whole list is abandoned if any exception ends the
        // scan, including models for ports already handled.
        final ArrayList adits = new ArrayList();
        try {
            final HashMap circuits = new HashMap();
            // The cast requires the node's entity table to be an EntityTableModel, which supplies
            // the PLIM port index list.
            final EntityTableModel ettm = (EntityTableModel)this.node.getEntityTable();
            // One pass per PLIM port in the order the entity table lists them. That order becomes
            // the order of new ADITs appended to the cache.
            for (final PlimPortId pid : ettm.getPlimPortIndices()) {
                // The port model is fetched by port id and cast to PlimPortModel, and its
                // interface to PlimInterfaceModel. These casts assume every listed index resolves
                // to a PLIM port with a PLIM interface.
                final PlimPortModel model = (PlimPortModel)ettm.getEntityModelByIndex(pid.getPortId());
                final PlimInterfaceModel ipm = (PlimInterfaceModel)model.getInterfaceModel();
                // The interface's connection id is the only source of trail identity. A null id
                // means the port yields no ADIT and is skipped.
                final String connId = ipm.getConnectionId();
                String circuitName = null;
                if (connId != null) {
                    final TTIObject obj = new TTIObject();
                    // When initialize() returns false, the port is skipped with no log. Only a
                    // successful initialize supplies the circuit id and name used below.
                    if (obj.initialize(connId)) {
                        final ICircuitId wl = obj.getCircuitId();
                        // The two path definitions are built from identical arguments, the port's
                        // actual wavelength and entity index, so both refer to this same port.
                        final OchncPathDefModel[] paths = new OchncPathDefModel[2];
                        // The interface model is fetched again and cast to the trunk line view to
                        // read its actual wavelength. The cast assumes every PLIM interface with a
                        // usable connection id also implements IPlimTrkLineModel.
                        final int wln = ((IPlimTrkLineModel)model.getInterfaceModel()).getActualWaveLength();
                        final int plimIndex = model.getEntityIndex();
                        paths[0] = new OchncPathDefModel(this.node, wln, plimIndex, (short)19);
                        paths[1] = new OchncPathDefModel(this.node, wln, plimIndex, (short)19);
                        // Protect id 0 is used for every discovered ADIT. The name comes from the
                        // TTIObject's circuitName field, not from the interface.
                        final CrsOchTrailAdit crsAdit = new CrsOchTrailAdit(wl, obj.circuitName, paths, 0);
                        adits.add(new OchTrailAditModel(this.node, crsAdit));
                    }
                }
            }
            // Copies into an array of the cache's element type, so the result can replace
            // localAdits directly.
            final IOchTrailAditModel[] foundAdits = new IOchTrailAditModel[adits.size()];
            adits.toArray(foundAdits);
            return foundAdits;
        }
        catch (AbstractCmsNoSuchEntityException e) {
            this.db.println("AbstractCmsNoSuchEntityException caught in crs's ConnectionModels::discoverCircuits");
            SDebug.printStackTrace(e);
        }
        catch (NoSuchInterface e) {
            this.db.println("NoSuchInterface caught in crs's ConnectionModels::discoverCircuits");
            SDebug.printStackTrace(e);
        }
        catch (WrongInterfaceType e) {
            this.db.println("WrongInterfaceType caught in crs's ConnectionModels::discoverCircuits");
            SDebug.printStackTrace(e);
        }
        catch (AbstractCmsIOException e) {
            this.db.println("AbstractCmsIOException caught in crs's ConnectionModels::discoverCircuits");
            SDebug.printStackTrace(e);
        }
        // Reached only after an exception. The cached ADITs come back as they are, so a failed
        // scan reads as no change: the reconcile destroys no trail and rebuilds no circuit.
        return this.localAdits;
    }

    /**
     * The named UPSR creators with a selector return null for every argument set, and the selector
     * value is never checked.
     */
    public IHoConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPath, final int upsrSelector, final String name) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IHoConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPath, final IHoUpsrAttributes attr, final int upsrSelector, final String name) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    /**
     * UPSR drop creation with a destination list returns null, even for an empty or null list,
     * because the list is not read.
     */
    public IHoConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel[] destPathList, final int upsrSelector, final String name) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IHoConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel[] destPathList, final IHoUpsrAttributes attr, final int upsrSelector, final String name) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    /**
     * Named UPSR-to-UPSR creation returns null. Bandwidth and name are ignored.
     */
    public IHoConnectionModel createUpsrUpsr(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final int bandwidth, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrUpsr(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr, final int bandwidth, final String name) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    /**
     * The DRI and IDRI variants for UPSR and BLSR, with and without attributes or names, all
     * return null and declare only PathInUse and InvalidPath, which are never thrown here.
     */
    public IHoConnectionModel createUpsrIdri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final int bandwidth, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createBlsrIdri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrBlsrIdri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrBlsrDc(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrDri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPath, final int bandwidth, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrDri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPath, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * Three-source head creation returns null for any combination of the A, B and C source paths.
     */
    public IHoConnectionModel createUpsrHead3(final ICircuitId id, final IHoPathDefModel srcPathA, final IHoPathDefModel srcPathB, final IHoPathDefModel srcPathC, final IHoPathDefModel dstPathA, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createBlsrDc(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * IDRI overloads that take UPSR attributes return null as well; the attributes object is never
     * read.
     */
    public IHoConnectionModel createUpsrIdri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr, final int bandwidth, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrIdri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrIdri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * DRI overloads with a single working destination and attributes return null for every path
     * set.
     */
    public IHoConnectionModel createUpsrDri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoUpsrAttributes attr, final int bandwidth, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrDri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createBlsrIdri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createBlsrDc(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrBlsrIdri(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrBlsrDc(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrHead3(final ICircuitId id, final IHoPathDefModel srcPathA, final IHoPathDefModel srcPathB, final IHoPathDefModel srcPathC, final IHoPathDefModel dstPathA, final IHoUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * ADIT creation on an HO or STS path returns null. The capacity exceptions NoMoreLoCapableHo
     * and NoMoreVtCapableSts are not thrown, so callers cannot tell capacity exhaustion from other
     * outcomes.
     */
    public ILoAditModel createLoAdit(final ICircuitId id, final IHoPathDefModel hoPath, final int protectId) throws PathInUse, InvalidPath, NoMoreLoCapableHo {
        return null;
    }

    public IVtAditModel createVtAdit(final ICircuitId id, final IStsPathDefModel stsPath, final int protectId) throws PathInUse, InvalidPath, NoMoreVtCapableSts {
        return null;
    }

    /**
     * LO monitor, one-way and two-way creators return null whatever paths, protect id or name are
     * passed.
     */
    public ILoConnectionModel createLoMonitor(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel[] destPaths, final int protectId, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoOneWay(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel[] destPaths, final int protectId, final String name) throws PathInUse, InvalidPath, CTCUserException {
        return null;
    }

    public ILoConnectionModel createLoTwoWay(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel destPath, final int protectId, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * LO UPSR creation returns null. Neither ConnectionTypeError nor CTCUserException comes out of
     * this body.
     */
    public ILoConnectionModel createLoUpsr(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final int upsrSelector, final String name) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    /**
     * Overloads that take an IRevertiveBehavior return null too; revertive settings are never
     * applied.
     */
    public ILoConnectionModel createLoUpsr(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final IRevertiveBehavior rbVal, final int upsrSelector, final String name) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public ILoConnectionModel createLoUpsrDrop(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel[] destPathList, final int upsrSelector, final String name) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public ILoConnectionModel createLoUpsrDrop(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel[] destPathList, final IRevertiveBehavior rbVal, final int upsrSelector, final String name) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    /**
     * LO UPSR-to-UPSR creation returns null. The InvalidState and InvalidCircuitName it declares
     * are never thrown.
     */
    public ILoConnectionModel createLoUpsrUpsr(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final int bandwidth, final String name) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    public ILoConnectionModel createLoUpsrUpsr(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final IRevertiveBehavior rbVal, final int bandwidth, final String name) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    /**
     * Unnamed monitor creation with a bandwidth returns null for HO and STS paths alike.
     */
    public IHoConnectionModel createMonitor(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel[] destPaths, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IStsConnectionModel createMonitor(final ICircuitId id, final IStsPathDefModel srcPath, final IStsPathDefModel[] destPaths, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * Monitor overloads without a bandwidth also return null, so every monitor creator here yields
     * no model.
     */
    public IHoConnectionModel createMonitor(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel[] destPaths) throws PathInUse, InvalidPath {
        return null;
    }

    public IStsConnectionModel createMonitor(final ICircuitId id, final IStsPathDefModel srcPath, final IStsPathDefModel[] destPaths) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * The one-way creators for HO and STS, with or without a protect id, return null and never
     * reject a path.
     */
    public IHoConnectionModel createOneWay(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel[] destPaths) throws PathInUse, InvalidPath, CTCUserException {
        return null;
    }

    public IStsConnectionModel createOneWay(final ICircuitId id, final IStsPathDefModel srcPath, final IStsPathDefModel[] destPaths) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createOneWay(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel[] destPaths, final int protectId) throws PathInUse, InvalidPath, CTCUserException {
        return null;
    }

    public IStsConnectionModel createOneWay(final ICircuitId id, final IStsPathDefModel srcPath, final IStsPathDefModel[] destPaths, final int protectId) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * The two-way creators for HO and STS, with or without a protect id, return null.
     * InsufficientBandwidth is declared but not thrown.
     */
    public IHoConnectionModel createTwoWay(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel destPath) throws PathInUse, InvalidPath, InsufficientBandwidth {
        return null;
    }

    public IStsConnectionModel createTwoWay(final ICircuitId id, final IStsPathDefModel srcPath, final IStsPathDefModel destPath) throws PathInUse, InvalidPath, InsufficientBandwidth {
        return null;
    }

    public IHoConnectionModel createTwoWay(final ICircuitId id, final IHoPathDefModel srcPath, final IHoPathDefModel destPath, final int protectId) throws PathInUse, InvalidPath, InsufficientBandwidth {
        return null;
    }

    public IStsConnectionModel createTwoWay(final ICircuitId id, final IStsPathDefModel srcPath, final IStsPathDefModel destPath, final int protectId) throws PathInUse, InvalidPath, InsufficientBandwidth {
        return null;
    }

    /**
     * The shortest UPSR creators, with no selector or attributes, return null for HO and STS.
     */
    public IHoConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPath) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IStsConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel destPath) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public IHoConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPath, final int upsrSelector) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IStsConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel destPath, final int upsrSelector) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    /**
     * UPSR creators that take IHoUpsrAttributes or IStsUpsrAttributes return null and never read
     * the attributes.
     */
    public IHoConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPath, final IHoUpsrAttributes attr) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IStsConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel destPath, final IStsUpsrAttributes attr) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public IHoConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPath, final IHoUpsrAttributes attr, final int upsrSelector) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IStsConnectionModel createUpsr(final ICircuitId id, final int bandwidth, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel destPath, final IStsUpsrAttributes attr, final int upsrSelector) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    /**
     * UPSR drop overloads for HO and STS return null in every combination of selector and
     * attributes.
     */
    public IHoConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel[] destPathList) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IStsConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel[] destPathList) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public IHoConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel[] destPathList, final int upsrSelector) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IStsConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel[] destPathList, final int upsrSelector) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public IHoConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel[] destPathList, final IHoUpsrAttributes attr) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IStsConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel[] destPathList, final IStsUpsrAttributes attr) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public IHoConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel[] destPathList, final IHoUpsrAttributes attr, final int upsrSelector) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IStsConnectionModel createUpsrDrop(final ICircuitId id, final int bandwidth, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel[] destPathList, final IStsUpsrAttributes attr, final int upsrSelector) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    /**
     * UPSR-to-UPSR overloads without a name return null. Their working and protect paths are not
     * compared or validated.
     */
    public IHoConnectionModel createUpsrUpsr(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP) throws PathInUse, InvalidPath {
        return null;
    }

    public IStsConnectionModel createUpsrUpsr(final ICircuitId id, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel destPathW, final IStsPathDefModel destPathP) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrUpsr(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IStsConnectionModel createUpsrUpsr(final ICircuitId id, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel destPathW, final IStsPathDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrUpsr(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr) throws PathInUse, InvalidPath {
        return null;
    }

    public IStsConnectionModel createUpsrUpsr(final ICircuitId id, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel destPathW, final IStsPathDefModel destPathP, final IStsUpsrAttributes attr) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrUpsr(final ICircuitId id, final IHoPathDefModel srcPathW, final IHoPathDefModel srcPathP, final IHoPathDefModel destPathW, final IHoPathDefModel destPathP, final IHoUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IStsConnectionModel createUpsrUpsr(final ICircuitId id, final IStsPathDefModel srcPathW, final IStsPathDefModel srcPathP, final IStsPathDefModel destPathW, final IStsPathDefModel destPathP, final IStsUpsrAttributes attr, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * ADIT creation without a protect id returns null, like the protect-id overloads.
     */
    public ILoAditModel createLoAdit(final ICircuitId id, final IHoPathDefModel hoPath) throws PathInUse, InvalidPath, NoMoreLoCapableHo {
        return null;
    }

    public IVtAditModel createVtAdit(final ICircuitId id, final IStsPathDefModel stsPath) throws PathInUse, InvalidPath, NoMoreVtCapableSts {
        return null;
    }

    public ILoConnectionModel createLoMonitor(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel[] destPaths) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * VT monitor creation returns null for any source and destination paths.
     */
    public IVtConnectionModel createVtMonitor(final ICircuitId id, final IVtDefModel srcPath, final IVtDefModel[] destPaths) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoMonitor(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel[] destPaths, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IVtConnectionModel createVtMonitor(final ICircuitId id, final IVtDefModel srcPath, final IVtDefModel[] destPaths, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * LO one-way creation returns null. The VT counterpart below declares no CTCUserException but
     * returns null the same way.
     */
    public ILoConnectionModel createLoOneWay(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel[] destPaths) throws PathInUse, InvalidPath, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtOneWay(final ICircuitId id, final IVtDefModel srcPath, final IVtDefModel[] destPaths) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoOneWay(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel[] destPaths, final int protectId) throws PathInUse, InvalidPath, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtOneWay(final ICircuitId id, final IVtDefModel srcPath, final IVtDefModel[] destPaths, final int protectId) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * LO and VT two-way creators, with or without a protect id, return null.
     */
    public ILoConnectionModel createLoTwoWay(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel destPath) throws PathInUse, InvalidPath {
        return null;
    }

    public IVtConnectionModel createVtTwoWay(final ICircuitId id, final IVtDefModel srcPath, final IVtDefModel destPath) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoTwoWay(final ICircuitId id, final ILoDefModel srcPath, final ILoDefModel destPath, final int protectId) throws PathInUse, InvalidPath {
        return null;
    }

    public IVtConnectionModel createVtTwoWay(final ICircuitId id, final IVtDefModel srcPath, final IVtDefModel destPath, final int protectId) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * LO and VT UPSR creators in each revertive form, the int rbInt, the IRevertiveBehavior rbVal
     * and both together, return null.
     */
    public ILoConnectionModel createLoUpsr(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtUpsr(final ICircuitId id, final int bandwidth, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel destPath) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public ILoConnectionModel createLoUpsr(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final int rbInt) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtUpsr(final ICircuitId id, final int bandwidth, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel destPath, final int rbInt) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public ILoConnectionModel createLoUpsr(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final IRevertiveBehavior rbVal) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtUpsr(final ICircuitId id, final int bandwidth, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel destPath, final IRevertiveBehavior rbVal) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public ILoConnectionModel createLoUpsr(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final IRevertiveBehavior rbVal, final int rbInt) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtUpsr(final ICircuitId id, final int bandwidth, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel destPath, final IRevertiveBehavior rbVal, final int rbInt) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    /**
     * LO and VT UPSR drop creators return null. Their destination lists and revertive arguments
     * are not read.
     */
    public ILoConnectionModel createLoUpsrDrop(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel[] destPathList) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtUpsrDrop(final ICircuitId id, final int bandwidth, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel[] destPathList) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public ILoConnectionModel createLoUpsrDrop(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel[] destPathList, final int rbInt) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtUpsrDrop(final ICircuitId id, final int bandwidth, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel[] destPathList, final int rbInt) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public ILoConnectionModel createLoUpsrDrop(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel[] destPathList, final IRevertiveBehavior rbVal) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtUpsrDrop(final ICircuitId id, final int bandwidth, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel[] destPathList, final IRevertiveBehavior rbVal) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    public ILoConnectionModel createLoUpsrDrop(final ICircuitId id, final int bandwidth, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel[] destPathList, final IRevertiveBehavior rbVal, final int rbInt) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        return null;
    }

    public IVtConnectionModel createVtUpsrDrop(final ICircuitId id, final int bandwidth, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel[] destPathList, final IRevertiveBehavior rbVal, final int rbInt) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    /**
     * LO and VT UPSR-to-UPSR creators return null for every revertive and bandwidth combination.
     */
    public ILoConnectionModel createLoUpsrUpsr(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP) throws PathInUse, InvalidPath {
        return null;
    }

    public IVtConnectionModel createVtUpsrUpsr(final ICircuitId id, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel destPathW, final IVtDefModel destPathP) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoUpsrUpsr(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public IVtConnectionModel createVtUpsrUpsr(final ICircuitId id, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel destPathW, final IVtDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoUpsrUpsr(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final IRevertiveBehavior rbVal) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    public IVtConnectionModel createVtUpsrUpsr(final ICircuitId id, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel destPathW, final IVtDefModel destPathP, final IRevertiveBehavior rbVal) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoUpsrUpsr(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final IRevertiveBehavior rbVal, final int bandwidth) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    public IVtConnectionModel createVtUpsrUpsr(final ICircuitId id, final IVtDefModel srcPathW, final IVtDefModel srcPathP, final IVtDefModel destPathW, final IVtDefModel destPathP, final IRevertiveBehavior rbVal, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * LO UPSR IDRI and DRI creators, named and unnamed, return null. The InvalidState and
     * InvalidCircuitName some of them declare are never thrown.
     */
    public ILoConnectionModel createLoUpsrIdri(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final int bandwidth, final String name) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    public ILoConnectionModel createLoUpsrIdri(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoUpsrDri(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final int bandwidth, final String name) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoUpsrDri(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final int bandwidth) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoUpsrIdri(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final IRevertiveBehavior rbVal, final int bandwidth, final String name) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    public ILoConnectionModel createLoUpsrIdri(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPathW, final ILoDefModel destPathP, final IRevertiveBehavior rbVal, final int bandwidth) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    public ILoConnectionModel createLoUpsrDri(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final IRevertiveBehavior rbVal, final int bandwidth, final String name) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    public ILoConnectionModel createLoUpsrDri(final ICircuitId id, final ILoDefModel srcPathW, final ILoDefModel srcPathP, final ILoDefModel destPath, final IRevertiveBehavior rbVal, final int bandwidth) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName {
        return null;
    }

    /**
     * HO roll creation returns null. None of the roll exceptions, such as Busy or
     * BlsrSpanSwitched, are raised here.
     */
    public IHoRollModel createHoRoll(final IHoPathDefModel dstEither, final IHoPathDefModel dstOrigin, final int srcEntityIndex, final ICircuitId id, final short swUuid, final short priority) throws Busy, DropsExceedMax, ConnectionInRoll, ConnectionInTestAccess, ConnectionInLoopback, ConnectionTypeError, PathInUse, InvalidPath, InvalidRollMode, BlsrSpanSwitched {
        return null;
    }

    /**
     * Bulk roll creation reports false whatever model arrays or destination lists are passed. The
     * lists are not read or filled.
     */
    public boolean createBulkRoll(final IHoPathRollModel[] srcHoRollModels, final ILoPathRollModel[] srcLoRollModels, final boolean doUserRoll, final List dstHoUpsrTwo, final List dstHoUpsrFour, final List dstLoUpsrTwo, final List dstLoUpsrFour) throws RollDestNoBandwidth, RollDestNotAligned, BlsrSpanSwitched, CTCUserException {
        return false;
    }

    /**
     * STS roll creation returns null, so no roll exists for later lookups by entity id to find.
     */
    public IStsRollModel createStsRoll(final IStsPathDefModel dstEither, final IStsPathDefModel dstOrigin, final int srcEntityIndex, final ICircuitId id, final short swUuid, final short priority) throws Busy, DropsExceedMax, ConnectionInRoll, ConnectionTypeError, PathInUse, InvalidPath, InvalidRollMode, BlsrSpanSwitched {
        return null;
    }

    /**
     * Bulk roll editing reports false. The ring count and lists are ignored.
     */
    public boolean editBulkRoll(final List hoUpsrTwoList, final List hoUpsrFourList, final int blsrRingCount, final List loUpsrTwoList, final List loUpsrFourList) throws CTCUserException {
        return false;
    }

    /**
     * Pool queries return a new empty array for any pool, null included.
     */
    public ILoAditModel[] getLoAditsInPool(final IPoolModel pool) {
        return new ILoAditModel[0];
    }

    public IVtAditModel[] getAditsInPool(final IPoolModel pool) {
        return new IVtAditModel[0];
    }

    /**
     * Every available-entity query returns a new empty array whatever role is given, so path
     * pickers built on them offer no choices.
     */
    public IEntityModel[] getAvailEntitiesForHoPath(final short role) {
        return new IEntityModel[0];
    }

    /**
     * Entity lookup for an OCHNC path returns null. NoSuchEquipment and WrongPathType are not
     * thrown.
     */
    public IEntityModel getEntityForOchncPath(final int circuitId, final int pathId, final int entityId) throws NoSuchEquipment, WrongPathType {
        return null;
    }

    public IEntityModel[] getAvailEntitiesForDstHoPath(final int role, final short aid_role) {
        return new IEntityModel[0];
    }

    public IEntityModel[] getAvailEntitiesForSecHoPath(final int role, final short aid_role) {
        return new IEntityModel[0];
    }

    public IEntityModel[] getAvailEntitiesForStsPath(final short role) {
        return new IEntityModel[0];
    }

    public IEntityModel[] getAvailEntitiesForLoPath(final int role) {
        return new IEntityModel[0];
    }

    public IEntityModel[] getAvailEntitiesForVtPath(final int role) {
        return new IEntityModel[0];
    }

    /**
     * The circuit name map is accepted and ignored. Nothing is stored, so later calls see no names
     * from it.
     */
    public void setCircuitNameMap(final HashMap circuitMap) {
    }

    /**
     * Reports that no diagnostic generator is available.
     */
    public boolean diagGeneratorAvailable() {
        return false;
    }

    /**
     * Forwards any notification from an observed model to this model's own observers with the same
     * argument. setChanged comes first so that notifyObservers actually delivers it.
     */
    public void update(final Observable o, final Object arg) {
        this.setChanged();
        this.notifyObservers(arg);
    }

    /**
     * Destroys every cached ADIT and empties the cache. It neither rebuilds circuits nor notifies
     * observers, so the next getOchTrailAditModels treats every discovered ADIT as new and reports
     * a change.
     */
    public void removeOchTrailAditModels() {
        // Destroys in cache order. Callers that still hold the old array keep references to the
        // destroyed models.
        for (int x = 0; x < this.localAdits.length; ++x) {
            this.localAdits[x].destroy();
        }
        // Resetting to an empty array rather than null keeps the reconcile loops safe to run right
        // after removal.
        this.localAdits = new IOchTrailAditModel[0];
    }
}
