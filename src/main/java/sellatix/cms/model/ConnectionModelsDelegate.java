/*
 * Client-side model of a node's cross-connections that turns model-layer requests into calls on
 * the node's SonetFactory and wraps each returned IDL object in a model held by one of several
 * per-kind collections: Ho and Lo connections, Lo adits, Ho and Lo rolls, and the three optical
 * kinds. Every SonetFactory call goes through a small NonCachedValue inner class. The public
 * methods convert their model arguments to IDL structures, pack them into a positional Object[],
 * pass that to the helper's get, and translate the IDL exceptions they catch into model
 * exceptions. One instance exists per node through NodeSingletonFactory. The constructor builds
 * only the collections the platform supports, init() must run afterwards to start them and
 * subscribe to their changes, and dispose() detaches and releases them again. Any change a
 * collection reports is re-broadcast to this object's own observers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.uAdminStateOpt;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xLoopbackActive;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xProvisioningError;
import sellatix.cms.idl.OpticsTopology.OchncCircuits;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.eVtPathWidth;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetTopology.OchCcConnection;
import sellatix.cms.idl.SonetTopology.OchTrailAdit;
import sellatix.cms.idl.SonetTopology.OchncConnection;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.StsCircuitPart;
import sellatix.cms.idl.SonetTopology.StsConnection;
import sellatix.cms.idl.SonetTopology.StsRoll;
import sellatix.cms.idl.SonetTopology.StsRollObjectListHolder;
import sellatix.cms.idl.SonetTopology.VtAdit;
import sellatix.cms.idl.SonetTopology.VtConnection;
import sellatix.cms.idl.SonetTopology.VtRoll;
import sellatix.cms.idl.SonetTopology.VtRollObjectListHolder;
import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.cms.idl.SonetTopology.eRollOperation;
import sellatix.cms.idl.SonetTopology.sAditCreateAttrs;
import sellatix.cms.idl.SonetTopology.sConnCreateAttrs;
import sellatix.cms.idl.SonetTopology.sOchCcPathDef;
import sellatix.cms.idl.SonetTopology.sOchncPathDef;
import sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder;
import sellatix.cms.idl.SonetTopology.sStsPathRoll;
import sellatix.cms.idl.SonetTopology.sStsRollItem;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder;
import sellatix.cms.idl.SonetTopology.sVtPathRoll;
import sellatix.cms.idl.SonetTopology.sVtRollItem;
import sellatix.cms.idl.SonetTopology.sXcResources;
import sellatix.cms.idl.SonetTopology.xAnsNotRegulated;
import sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched;
import sellatix.cms.idl.SonetTopology.xBlsrTimeslotMismatch;
import sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupported;
import sellatix.cms.idl.SonetTopology.xConnectionTypeError;
import sellatix.cms.idl.SonetTopology.xDiagnosticMaxConnections;
import sellatix.cms.idl.SonetTopology.xDriNotSupported;
import sellatix.cms.idl.SonetTopology.xGroomingModeDoesNotSupport;
import sellatix.cms.idl.SonetTopology.xInsufficientBandwidth;
import sellatix.cms.idl.SonetTopology.xInvalidDriNodeType;
import sellatix.cms.idl.SonetTopology.xInvalidDriTopology;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xNoMoreVtCapableSts;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;
import sellatix.cms.idl.SonetTopology.xNoVcatExistsOnThePort;
import sellatix.cms.idl.SonetTopology.xPathInUse;
import sellatix.cms.idl.SonetTopology.xPathNotSupported;
import sellatix.cms.idl.SonetTopology.xPathWidthNotsupported;
import sellatix.cms.idl.SonetTopology.xRollDestNoBandwidth;
import sellatix.cms.idl.SonetTopology.xRollDestNotAligned;
import sellatix.cms.idl.SonetTopology.xUpsrSelectorPayloadMismatch;
import sellatix.cms.idl.SonetTopology.xWrongNetworkType;
import sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UserException;

/**
 * Aggregate model for one node's connections; it is observed by clients and is itself an observer
 * of its collections through update(), while db, index, init0 and the change-notification calls
 * come from its superclass chain.
 */
public class ConnectionModelsDelegate extends AbstractConnectionModels {
    /**
     * Connection name that the four-argument Ochnc one-way and two-way overloads pass on to their
     * five-argument forms. It is static, so every node's instance shares the same value.
     */
    private static String defaultConnName = "";

    /**
     * Queries the widest Ethernet path the node can still offer. getBiggestEtherpathAvailable is
     * its only reader and unboxes the Short it returns.
     */
    private class BiggestEtherPathAvailable extends NonCachedValue {
        public BiggestEtherPathAvailable(String name) {
            // Every helper registers with the owning node and a debug name. node must already be
            // assigned when this runs, which is why the constructor sets it before building any
            // helper.
            super(ConnectionModelsDelegate.this.node, name);
        }

        /**
         * Takes no argument, so callers use the no-argument get. The short is boxed because the
         * result travels as an Object.
         */
        protected Object getValue() throws UserException {
            short x = getSonetFactoryRef().biggestEtherPathAvailable();
            return new Short(x);
        }

        /**
         * Gives code that holds only the helper a way back to the owning ConnectionModelsDelegate
         * instance.
         */
        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Creates an Ethernet stitch of a given width for a circuit. ftgCreateEtherStitch is the only
     * caller.
     */
    private class CreateEtherStitch extends NonCachedValue {
        public CreateEtherStitch(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        /**
         * Expects a two-slot array: the sCircuitId in slot 0 and the width as a Short in slot 1,
         * which is the layout ftgCreateEtherStitch builds.
         */
        protected Object getValue(Object arg) throws UserException {
            Object[] args = (Object[]) arg;
            try {
                StsConnection x = getSonetFactoryRef().createEtherStitch((sCircuitId) args[0], ((Short) args[1]).shortValue());
                return x;
            } catch (ClassCastException e) {
                throw new IllegalArgumentException("Error casting class in getValue for  ConnectionModels " + e);
            }
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Creates an Ethernet stitch that ends on one STS path. It is driven by createEtherStitchEnd.
     */
    private class CreateEtherStitchEnd extends NonCachedValue {
        public CreateEtherStitchEnd(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws UserException {
            Object[] args = (Object[]) arg;
            // Slot 0 is the circuit id and slot 1 the single sStsPathDef. Swapping them fails the
            // cast before the factory is reached.
            StsConnection x = getSonetFactoryRef().createEtherStitchEnd((sCircuitId) args[0], (sStsPathDef) args[1]);
            return x;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Creates an Ethernet stitch that passes through between two STS paths. It is driven by
     * createEtherStitchThrough.
     */
    private class CreateEtherStitchThrough extends NonCachedValue {
        public CreateEtherStitchThrough(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws UserException {
            Object[] args = (Object[]) arg;
            // Path a must be in slot 1 and path b in slot 2; the factory receives them in that
            // order.
            StsConnection x = getSonetFactoryRef().createEtherStitchThrough((sCircuitId) args[0], (sStsPathDef) args[1],
                    (sStsPathDef) args[2]);
            return x;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Creates an STS connection of any connection type from an array of path definitions.
     * createHoConnection is the only caller.
     */
    private class CreateHoConnection extends NonCachedValue {
        public CreateHoConnection(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        /**
         * The throws clause names the specific IDL exceptions that createHoConnection maps one by
         * one to model exceptions. Anything else arrives there as a plain UserException.
         */
        protected Object getValue(Object arg) throws xPathInUse, xInvalidPath, xConnectionTypeError, xPathNotSupported,
                xInvalidState, xBlsrTimeslotMismatch, xNoVcatExistsOnThePort, xUpsrSelectorPayloadMismatch, xInsufficientBandwidth,
                xInvalidCircuitName, xWrongNumberOfPaths, xInvalidDriNodeType, xInvalidDriTopology, xPathWidthNotsupported,
                xProvisionError {
            Object[] args = (Object[]) arg;
            // The four slots must be circuit id, eConnectionType, sStsPathDef[] and
            // sConnCreateAttrs, in exactly the order createHoConnection fills them.
            StsConnection x = getSonetFactoryRef().createStsConnection((sCircuitId) args[0], (eConnectionType) args[1],
                    (sStsPathDef[]) args[2], (sConnCreateAttrs) args[3]);
            return x;
        }
    }

    /**
     * Creates a VT connection from VT definitions. createLoConnection is the only caller.
     */
    private class CreateLoConnection extends NonCachedValue {
        public CreateLoConnection(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws xPathInUse, xInvalidPath, xConnectionTypeError, xPathNotSupported,
                xNoVcatExistsOnThePort, xBlsrTimeslotMismatch, xUpsrSelectorPayloadMismatch, xInvalidState, xUpsrSelectorPayloadMismatch,
                xDiagnosticMaxConnections, xInvalidCircuitName, xWrongNumberOfPaths, xDriNotSupported, xInsufficientBandwidth,
                xGroomingModeDoesNotSupport, xProvisionError {
            Object[] args = (Object[]) arg;
            // Same four-slot layout as the STS case, except that slot 2 holds sVtDef[] instead of
            // STS path definitions.
            VtConnection vtConnection = getSonetFactoryRef().createVtConnection((sCircuitId) args[0], (eConnectionType) args[1],
                    (sVtDef[]) args[2], (sConnCreateAttrs) args[3]);
            return vtConnection;
        }
    }

    /**
     * Creates an Ochnc connection. Unlike the other connection helpers, it takes a fifth slot
     * carrying a boolean flag.
     */
    private class CreateOchncConnection extends NonCachedValue {
        public CreateOchncConnection(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws xPathInUse, xInvalidPath, xInvalidState, xInvalidCircuitName,
                xConnectionTypeError, xWrongNumberOfPaths, xAnsNotRegulated, xWrongNetworkType, xProvisioningError {
            Object[] args = (Object[]) arg;
            // Slot 4 must be a Boolean; it is unboxed with booleanValue(), so a null there throws
            // NullPointerException before the factory call.
            OchncConnection c = getSonetFactoryRef().createOchnc((sCircuitId) args[0], (eConnectionType) args[1],
                    (sOchncPathDef[]) args[2], (sConnCreateAttrs) args[3], ((Boolean) args[4]).booleanValue());
            return c;
        }
    }

    /**
     * Creates an OchCc connection with the same four-slot layout as the STS and VT helpers.
     */
    private class CreateOchccConnection extends NonCachedValue {
        public CreateOchccConnection(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws xPathInUse, xInvalidPath, xInvalidState, xInvalidCircuitName,
                xConnectionTypeError, xWrongNumberOfPaths, xWrongNetworkType {
            Object[] args = (Object[]) arg;
            OchCcConnection c = getSonetFactoryRef().createOchCc((sCircuitId) args[0], (eConnectionType) args[1],
                    (sOchCcPathDef[]) args[2], (sConnCreateAttrs) args[3]);
            return c;
        }
    }

    /**
     * Creates an Och trail adit. The third slot holds an eAdminState rather than connection
     * attributes.
     */
    private class CreateOchTrailAdit extends NonCachedValue {
        public CreateOchTrailAdit(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws xPathInUse, xInvalidPath, xInvalidState {
            Object[] args = (Object[]) arg;
            // The slots are circuit id, sOchncPathDef[] and eAdminState, matching
            // createOchTrailAdit.
            OchTrailAdit ochTrailAdit = getSonetFactoryRef().createOchTrailAdit((sCircuitId) args[0], (sOchncPathDef[]) args[1],
                    (eAdminState) args[2]);
            return ochTrailAdit;
        }
    }

    /**
     * Creates a VT adit on one STS path. createLoAdit is its only caller.
     */
    private class CreateVtAdit extends NonCachedValue {
        public CreateVtAdit(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws UserException {
            Object[] args = (Object[]) arg;
            // Slot 2 is an sAditCreateAttrs that createLoAdit builds around the requested admin
            // state.
            VtAdit x = getSonetFactoryRef().createVtAdit((sCircuitId) args[0], (sStsPathDef) args[1], (sAditCreateAttrs) args[2]);
            return x;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Submits STS and VT path rolls in one factory call and reports overall success as a Boolean.
     */
    private class CreateBulkRoll extends NonCachedValue {
        public CreateBulkRoll(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws UserException {
            Object[] args = (Object[]) arg;
            // Slots 3 to 6 are empty holder objects used as out parameters. The factory fills
            // their value arrays, and createBulkRoll reads them only after this call returns.
            boolean ret = getSonetFactoryRef().createBulkRoll((sStsPathRoll[]) args[0], (sVtPathRoll[]) args[1],
                    ((Boolean) args[2]).booleanValue(), (StsRollObjectListHolder) args[3], (VtRollObjectListHolder) args[4],
                    (sStsFailedPathRollListHolder) args[5], (sVtFailedPathRollListHolder) args[6]);
            return new Boolean(ret);
        }
    }

    /**
     * Applies a roll operation to existing rolls chosen by index, with holders that receive the
     * failures.
     */
    private class EditBulkRoll extends NonCachedValue {
        public EditBulkRoll(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws UserException {
            Object[] args = (Object[]) arg;
            // Slots 0 and 1 are int arrays of Ho and Lo roll indices, slot 2 the eRollOperation,
            // and slots 3 and 4 the failure holders.
            boolean ret = getSonetFactoryRef().editBulkRoll((int[]) args[0], (int[]) args[1], (eRollOperation) args[2],
                    (sStsFailedPathRollListHolder) args[3], (sVtFailedPathRollListHolder) args[4]);
            return new Boolean(ret);
        }
    }

    /**
     * Lists the VT adits in one pool. getAditsInPoolFromNode supplies the pool's CORBA reference.
     */
    private class GetAditsInPool extends NonCachedValue {
        public GetAditsInPool(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws UserException {
            Object[] args = (Object[]) arg;
            // The pool reference is expected in slot 0 of a one-element array, not passed bare.
            VtAdit[] x = getSonetFactoryRef().getAditsInPool((Pool) args[0]);
            return x;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Lists the entity indices that can carry an STS path of a given width. The result is returned
     * as Integer[] so it can travel as an Object.
     */
    private class AvailEntitiesForStsPath extends NonCachedValue {
        public AvailEntitiesForStsPath(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object args) throws UserException {
            Object[] arg = (Object[]) args;
            // Slot 0 must hold a Short width; an Integer there fails the cast.
            int[] x = getSonetFactoryRef().getAvailEntitiesForStsPath(((Short) arg[0]).shortValue());
            // Boxes each int in turn, so an answer of [5, 9] becomes {5, 9} as Integers, and an
            // empty answer gives an empty array rather than null.
            Integer[] y = new Integer[x.length];
            for (int i = 0; i < x.length; i++) {
                y[i] = new Integer(x[i]);
            }
            return y;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Lists the destination entity indices reachable from a source entity at a given path width.
     */
    private class AvailEntitiesForDstStsPath extends NonCachedValue {
        public AvailEntitiesForDstStsPath(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object args) throws UserException {
            Object[] arg = (Object[]) args;
            // Slot 0 is the source entity as an Integer and slot 1 the width as a Short; the two
            // types differ, so their order matters.
            int[] x = getSonetFactoryRef().getAvailEntitiesForDstStsPath(((Integer) arg[0]).intValue(), ((Short) arg[1]).shortValue());
            Integer[] y = new Integer[x.length];
            for (int i = 0; i < x.length; i++) {
                y[i] = new Integer(x[i]);
            }
            return y;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Lists the secondary entity indices that may pair with a primary entity at a given width.
     */
    private class AvailEntitiesForSecStsPath extends NonCachedValue {
        public AvailEntitiesForSecStsPath(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object args) throws UserException {
            Object[] arg = (Object[]) args;
            // Slot 0 is the primary entity as an Integer and slot 1 the width as a Short, the same
            // layout as the destination query.
            int[] x = getSonetFactoryRef().getAvailEntitiesForSecStsPath(((Integer) arg[0]).intValue(), ((Short) arg[1]).shortValue());
            Integer[] y = new Integer[x.length];
            for (int i = 0; i < x.length; i++) {
                y[i] = new Integer(x[i]);
            }
            return y;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Lists entity indices able to carry a VT path of a given eVtPathWidth.
     */
    private class AvailEntitiesForVtPath extends NonCachedValue {
        public AvailEntitiesForVtPath(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object args) throws UserException {
            Object[] arg = (Object[]) args;
            // The width arrives already converted to eVtPathWidth by getAvailEntitiesForLoPath, so
            // no unboxing is needed here.
            int[] x = getSonetFactoryRef().getAvailEntitiesForVtPath((eVtPathWidth) arg[0]);
            Integer[] y = new Integer[x.length];
            for (int i = 0; i < x.length; i++) {
                y[i] = new Integer(x[i]);
            }
            return y;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches all VT adits on the node in one call, with no argument.
     */
    private class GetVtAdits extends NonCachedValue {
        public GetVtAdits(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue() throws UserException {
            VtAdit[] x = getSonetFactoryRef().getVtAdits();
            return x;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches all VT connections on the node in one call, with no argument.
     */
    private class GetVtConnections extends NonCachedValue {
        public GetVtConnections(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue() throws UserException {
            VtConnection[] x = getSonetFactoryRef().getVtConnections();
            return x;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches all STS connections on the node in one call, with no argument.
     */
    private class GetStsConnections extends NonCachedValue {
        public GetStsConnections(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue() throws UserException {
            StsConnection[] x = getSonetFactoryRef().getStsConnections();
            return x;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches the VT circuit part for one circuit. This class is public, unlike most of the
     * helpers.
     */
    public class GetVtCircuitPart extends NonCachedValue {
        public GetVtCircuitPart(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        public Object getValue(Object arg) throws UserException {
            // The argument is a bare sCircuitId, not wrapped in an array like the create helpers
            // use.
            sCircuitId id = (sCircuitId) arg;
            return getSonetFactoryRef().getVtCircuitPart(id);
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches every STS roll item on the node.
     */
    private class GetHoRolls extends NonCachedValue {
        public GetHoRolls(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue() throws UserException {
            sStsRollItem[] x = getSonetFactoryRef().getStsRolls();
            return x;
        }
    }

    /**
     * Fetches every VT roll item on the node. It is only created when the platform keeps the VT
     * interface.
     */
    private class GetLoRolls extends NonCachedValue {
        public GetLoRolls(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue() throws UserException {
            sVtRollItem[] x = getSonetFactoryRef().getVtRolls();
            return x;
        }
    }

    /**
     * Extracts a connection's object index locally, without any factory call.
     */
    private class GetConnectionObjIndex extends NonCachedValue {
        public GetConnectionObjIndex(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        public Object getValue(Object arg) throws UserException {
            int connObjIndex = -1;

            // StsCircuitPart is tested before VtConnection. Any other argument, including null
            // since instanceof is false for null, makes the method return null instead of an
            // index.
            if (arg instanceof StsCircuitPart) {
                connObjIndex = ((StsCircuitPart) arg).objIndex();
            } else if (arg instanceof VtConnection) {
                connObjIndex = ((VtConnection) arg).objIndex();
            } else
                return null;

            return new Integer(connObjIndex);
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Reads the main entity index straight from a path definition, with no remote call.
     */
    private class GetMainEntityIndex extends NonCachedValue {
        public GetMainEntityIndex(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue(Object arg) throws UserException {
            sStsPathDef pathDef = (sStsPathDef) arg;
            // The index is taken from the first bundle of the path's STS pool. The argument is a
            // bare sStsPathDef.
            return new Integer(pathDef.stsPool.bundle1().index);
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Derives the STS path definition that carries a VT definition, purely from the structure
     * passed in.
     */
    public class GetStsPathDef extends NonCachedValue {
        public GetStsPathDef(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        public Object getValue(Object arg) throws UserException {
            sStsPathDef pathDef;
            sVtDef vtDef = (sVtDef) arg;
            // The result is whatever vtDef.adit.a() returns. No factory call is made, so this
            // helper cannot raise a remote error.
            pathDef = vtDef.adit.a();
            return pathDef;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches the STS circuit part for a bare sCircuitId argument.
     */
    private class GetStsCircuitPart extends NonCachedValue {
        public GetStsCircuitPart(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        public Object getValue(Object arg) throws UserException {
            StsCircuitPart stsCircuitPart;

            sCircuitId id = (sCircuitId) arg;
            stsCircuitPart = getSonetFactoryRef().getStsCircuitPart(id);

            return stsCircuitPart;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches every STS connection that uses a given path. It backs getHoConnectionsUsingPath.
     */
    private class GetStsConnectionsUsingPath extends NonCachedValue {
        public GetStsConnectionsUsingPath(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        public Object getValue(Object arg) throws UserException {
            StsConnection[] stsConnection;
            sStsPathDef pathDef = (sStsPathDef) arg;

            stsConnection = getSonetFactoryRef().getStsConnectionsUsingPath(pathDef);
            return stsConnection;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches the single STS connection on a path. It backs getHoConnection.
     */
    private class GetStsConnection extends NonCachedValue {
        public GetStsConnection(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        public Object getValue(Object arg) throws UserException {
            StsConnection stsConnection;

            sStsPathDef pathDef = (sStsPathDef) arg;
            stsConnection = getSonetFactoryRef().getStsConnection(pathDef);

            return stsConnection;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches the VT adit on an STS path. It backs getLoAdit.
     */
    private class GetVtAdit extends NonCachedValue {
        public GetVtAdit(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        public Object getValue(Object arg) throws UserException {
            VtAdit vtAdit;

            sStsPathDef pathDef = (sStsPathDef) arg;
            vtAdit = getSonetFactoryRef().getVtAdit(pathDef);

            return vtAdit;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches the VT connection for a VT definition. It backs getLoConnection.
     */
    private class GetVtConnection extends NonCachedValue {
        public GetVtConnection(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        public Object getValue(Object arg) throws UserException {
            VtConnection vtConnection;

            sVtDef vtDef = (sVtDef) arg;
            vtConnection = getSonetFactoryRef().getVtConnection(vtDef);

            return vtConnection;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Fetches the node's sXcResources in one call. It is package-private and is read through
     * getXcResource.
     */
    class GetXcResource extends NonCachedValue {
        public GetXcResource(String name) {
            super(ConnectionModelsDelegate.this.node, name);
        }

        protected Object getValue() throws UserException {
            sXcResources x = getSonetFactoryRef().getXcResources();
            return x;
        }

        public Object outer() {
            return ConnectionModelsDelegate.this;
        }
    }

    /**
     * Owning node. It is set in the constructor, replaced by setNodeModel and cleared by destroy;
     * while it is null, dispose skips every platform-dependent collection.
     */
    protected NodeModelDelegate node = null;

    /**
     * Circuit names keyed by Long circuit id. getCircuitName reads it, and setCircuitNameMap swaps
     * in a whole new map rather than editing this one.
     */
    private HashMap circuitNameMap = new HashMap();

    /**
     * The helper fields are each created once in the constructor and reused for every call of
     * their kind.
     */
    AvailEntitiesForStsPath availEntitiesForStsPath = null;

    AvailEntitiesForDstStsPath availEntitiesForDstStsPath = null;

    AvailEntitiesForSecStsPath availEntitiesForSecStsPath = null;

    AvailEntitiesForVtPath availEntitiesForVtPath = null;

    BiggestEtherPathAvailable biggestEtherPathAvailable = null;

    CreateEtherStitch createEtherStitch = null;

    CreateEtherStitchEnd createEtherStitchEnd = null;

    CreateEtherStitchThrough createEtherStitchThrough = null;

    CreateHoConnection createHoConnection = null;

    CreateLoConnection createLoConnection = null;

    CreateOchncConnection createOchncConnection = null;

    CreateOchccConnection createOchccConnection = null;

    CreateOchTrailAdit createOchTrailAdit = null;

    CreateVtAdit createVtAdit = null;

    GetAditsInPool getAditsInPool = null;

    GetVtAdits getVtAdits = null;

    GetStsConnections getStsConnections = null;

    GetVtConnections getVtConnections = null;

    GetVtCircuitPart getVtCircuitPart = null;

    GetConnectionObjIndex getConnectionObjIndex = null;

    GetMainEntityIndex getMainEntityIndex = null;

    GetStsPathDef getStsPathDef = null;

    GetStsCircuitPart getStsCircuitPart = null;

    GetStsConnectionsUsingPath getStsConnectionsUsingPath = null;

    GetStsConnection getStsConnection = null;

    GetVtAdit getVtAdit = null;

    GetVtConnection getVtConnection = null;

    GetXcResource getXcResource = null;

    CreateBulkRoll createBulkRoll = null;

    EditBulkRoll editBulkRoll = null;

    GetHoRolls getHoRolls = null;

    GetLoRolls getLoRolls = null;

    /**
     * The Ho connection collection is created on every platform, unlike the Lo and optical
     * collections.
     */
    HoConnections hoConnections;

    /**
     * The Lo collections stay null when the platform suppresses the VT interface. init, dispose
     * and the list getters test that same flag before touching them.
     */
    LoConnections loConnections = null;

    LoAdits loAdits = null;

    HoRolls hoRolls;

    LoRolls loRolls;

    /**
     * The optical collections are created only on the 454 and 455 platforms. The Ochnc, Ochcc and
     * trail-adit getters test them for null instead of testing the platform.
     */
    OchncConnections ochncConnections;

    OchTrailAdits ochtrailAdits;

    OchccConnections ochccConnections;

    boolean disposeCalled = false;

    /**
     * Hands out one ConnectionModelsDelegate per NodeModelDelegate. getInstance goes through it
     * rather than through the private constructor.
     */
    private static NodeSingletonFactory sfactory = new NodeSingletonFactory(ConnectionModelsDelegate.class);

    /**
     * Prefix for the helpers' debug names and the key of the CmDebug channel.
     */
    private static final String CM_DEBUG_KEY = "ConnectionModels";

    /**
     * Returns the node's shared instance. The caller still has to run init() before the
     * collections are started and observed.
     */
    public static ConnectionModelsDelegate getInstance(NodeModelDelegate ndm) {
        return (ConnectionModelsDelegate) sfactory.getInstance(ndm);
    }

    /**
     * The constructor only builds objects. Starting the collections and subscribing to them is
     * left to init().
     */
    private ConnectionModelsDelegate(NodeModelDelegate ndm) {
        // The base is built with null and index is reset to 0. db is created only when the base
        // has not already provided one, and it is chained under the node's own debug channel.
        super(null);
        // The node is stored first because every helper constructor that follows reads
        // ConnectionModelsDelegate.this.node.
        node = ndm;

        index = 0;

        if (db == null) {
            db = new CmDebug(ndm.db);
        }

        biggestEtherPathAvailable = new BiggestEtherPathAvailable(CM_DEBUG_KEY + ".biggestEthePath");

        availEntitiesForStsPath = new AvailEntitiesForStsPath(CM_DEBUG_KEY + ".availEntitiesForStsPath");

        availEntitiesForDstStsPath = new AvailEntitiesForDstStsPath(CM_DEBUG_KEY + ".availEntitiesForDstStsPath");

        availEntitiesForSecStsPath = new AvailEntitiesForSecStsPath(CM_DEBUG_KEY + ".availEntitiesForSecStsPath");

        availEntitiesForVtPath = new AvailEntitiesForVtPath(CM_DEBUG_KEY + ".availEntitiesForVtsPath");

        createEtherStitch = new CreateEtherStitch(CM_DEBUG_KEY + ".createEtherStitch");

        createEtherStitchEnd = new CreateEtherStitchEnd(CM_DEBUG_KEY + ".createEtherStitchEnd");

        createEtherStitchThrough = new CreateEtherStitchThrough(CM_DEBUG_KEY + ".createEtherStitchThrough");

        createHoConnection = new CreateHoConnection(CM_DEBUG_KEY + ".createHoConnection");

        createLoConnection = new CreateLoConnection("ConnectionModel.createLoConnection");

        createOchncConnection = new CreateOchncConnection(CM_DEBUG_KEY + ".createOchncConnection");

        createOchccConnection = new CreateOchccConnection(CM_DEBUG_KEY + ".createOchccConnection");

        createOchTrailAdit = new CreateOchTrailAdit(CM_DEBUG_KEY + ".createOchTrailAdit");

        createVtAdit = new CreateVtAdit(CM_DEBUG_KEY + ".createVtAdit");

        getAditsInPool = new GetAditsInPool(CM_DEBUG_KEY + ".getAditsInPool");

        getVtConnections = new GetVtConnections(CM_DEBUG_KEY + ".getVtCOnnections");

        getStsConnections = new GetStsConnections(CM_DEBUG_KEY + ".getStsConnections");

        getVtAdits = new GetVtAdits("ConnectionModel.getVtAdits");

        getVtCircuitPart = new GetVtCircuitPart(CM_DEBUG_KEY + ".getVtCircuitPart");

        getConnectionObjIndex = new GetConnectionObjIndex(CM_DEBUG_KEY + ".getConnectionObjIndex");

        getMainEntityIndex = new GetMainEntityIndex(CM_DEBUG_KEY + ".getMainEntityIndex");

        getStsPathDef = new GetStsPathDef(CM_DEBUG_KEY + ".getStsPathDef");

        getStsCircuitPart = new GetStsCircuitPart(CM_DEBUG_KEY + ".getStsCircuitPart");

        getStsConnectionsUsingPath = new GetStsConnectionsUsingPath(CM_DEBUG_KEY + ".getStsConnectionsUsingPath");

        getStsConnection = new GetStsConnection(CM_DEBUG_KEY + ".getStsConnection");

        getVtAdit = new GetVtAdit(CM_DEBUG_KEY + ".getVtAdit");

        getVtConnection = new GetVtConnection(CM_DEBUG_KEY + ".getVtConnection");

        getXcResource = new GetXcResource(CM_DEBUG_KEY + ".getXcResource");

        // The optical collections exist only on 454 and 455 platforms; init and dispose repeat
        // this exact test before using them.
        if (ndm.getPlatform().is454() || ndm.getPlatform().is455()) {
            ochncConnections = new OchncConnections(this);
            ochtrailAdits = new OchTrailAdits(this);
            ochccConnections = new OchccConnections(this);
        }
        // The Lo adit, connection and roll collections, together with the Lo roll helper, are
        // skipped when the platform suppresses the VT interface, so those fields stay null.
        if (!ndm.getPlatform().suppressVtIface()) {
            loAdits = new LoAdits(this);
            loConnections = new LoConnections(this);
            getLoRolls = new GetLoRolls("ConnectionModes.getLoRolls");
            loRolls = new LoRolls(this);
        }
        // The Ho collections and the Ho roll helper are created unconditionally.
        hoConnections = new HoConnections(this);
        getHoRolls = new GetHoRolls(CM_DEBUG_KEY + ".getHoRolls");
        hoRolls = new HoRolls(this);

        // The bulk-roll helpers are created last, and on every platform.
        createBulkRoll = new CreateBulkRoll(CM_DEBUG_KEY + ".createBulkRoll");
        editBulkRoll = new EditBulkRoll(CM_DEBUG_KEY + ".editBulkRoll");
    }

    /**
     * Must run once after construction. It starts the base, then each collection, then subscribes
     * to them, and finally announces this model as ADDED.
     */
    public void init() {
        if (db.on())
            db.println(CM_DEBUG_KEY + ": init entry");

        // The base initialisation runs before any collection so the collections start against an
        // initialised parent.
        super.init0();

        // Lo collections are started only where the constructor created them; skipping this guard
        // would dereference null fields.
        if (!node.getPlatform().suppressVtIface()) {
            loAdits.init();
            loConnections.init();
            loRolls.init();
        }

        // Optical collections are started under the same platform test the constructor used to
        // create them.
        if (node.getPlatform().is454() || node.getPlatform().is455()) {
            ochncConnections.init();
            ochtrailAdits.init();
            ochccConnections.init();
        }
        hoConnections.init();
        hoRolls.init();

        // Observers are attached only after every collection has been started, and under the same
        // platform guards as the start calls.
        if (!node.getPlatform().suppressVtIface()) {
            loAdits.addObserver(this);
            loConnections.addObserver(this);
            loRolls.addObserver(this);
        }
        hoConnections.addObserver(this);
        hoRolls.addObserver(this);

        if (node.getPlatform().is454() || node.getPlatform().is455()) {
            ochncConnections.addObserver(this);
            ochtrailAdits.addObserver(this);
            ochccConnections.addObserver(this);
        }

        // setChanged comes first because notifyObservers does nothing unless the changed flag is
        // set.
        setChanged();
        notifyObservers(ModelUpdateType.ADDED);

        if (db.on())
            db.println(node.dbName() + "init() exit");
    }

    /**
     * The node reference is cleared after the base teardown. Because of that, a later dispose()
     * skips the Lo and optical collections, since it can no longer test the platform.
     */
    public void destroy() {
        super.destroy();
        node = null;
    }

    /**
     * Each add overload passes the IDL object to the matching collection and returns the model
     * that collection hands back; overload resolution on the argument's IDL type picks the
     * collection.
     */
    public HoConnectionModel add(StsConnection conn) {
        return hoConnections.add(conn);
    }

    public LoConnectionModel add(VtConnection conn) {
        return loConnections.add(conn);
    }

    public LoAditModel add(VtAdit conn) {
        return loAdits.add(conn);
    }

    public HoRollModel add(StsRoll roll) {
        return hoRolls.add(roll);
    }

    public LoRollModel add(VtRoll roll) {
        return loRolls.add(roll);
    }

    public OchncConnectionModel add(OchncConnection conn) {
        return ochncConnections.add(conn);
    }

    public OchccConnectionModel add(OchCcConnection conn) {
        return ochccConnections.add(conn);
    }

    public OchTrailAditModel add(OchTrailAdit adit) {
        return ochtrailAdits.add(adit);
    }

    /**
     * Detaches this model from every collection before disposing any of them, then disposes the
     * collections and finally the base. Each platform-dependent block also requires node to be
     * non-null.
     */
    public void dispose() {
        if (node != null && !node.getPlatform().suppressVtIface()) {
            loAdits.deleteObserver(this);
            loConnections.deleteObserver(this);
            loRolls.deleteObserver(this);
        }
        // The Ho collections are detached on every path because they always exist.
        hoConnections.deleteObserver(this);
        hoRolls.deleteObserver(this);
        if (node != null && (node.getPlatform().is454() || node.getPlatform().is455())) {
            ochncConnections.deleteObserver(this);
            ochtrailAdits.deleteObserver(this);
            ochccConnections.deleteObserver(this);
        }
        // Disposal runs under the same guards as the detach step, so a collection is never
        // disposed while it is still attached here.
        if (node != null && !node.getPlatform().suppressVtIface()) {
            loAdits.dispose();
            loConnections.dispose();
            loRolls.dispose();
        }

        hoConnections.dispose();
        hoRolls.dispose();
        if (node != null && (node.getPlatform().is454() || node.getPlatform().is455())) {
            ochncConnections.dispose();
            ochtrailAdits.dispose();
            ochccConnections.dispose();
        }
        // The base is disposed last, after every collection has been released.
        super.dispose();
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel[] getStsConnectionModels() {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getStsConnectionModels()");
    }

    /**
     * Returns an empty array when the collection is absent. Otherwise it copies the models while
     * holding the collection's lock, so the array is a snapshot that later changes do not alter.
     */
    public IHoConnectionModel[] getHoConnectionModels() {
        if (hoConnections == null)
            return new IHoConnectionModel[0];

        IHoConnectionModel[] connectionModels = null;
        synchronized (hoConnections) {
            connectionModels = (IHoConnectionModel[]) hoConnections.getConnectionModels().toArray(new IHoConnectionModel[0]);
        }
        return connectionModels;
    }

    /**
     * Same snapshot pattern for Ochnc models. Platforms without optical support get an empty array
     * rather than null.
     */
    public IOchncConnectionModel[] getOchncConnectionModels() {
        if (ochncConnections == null)
            return new IOchncConnectionModel[0];

        IOchncConnectionModel[] connectionModels = null;
        synchronized (ochncConnections) {
            connectionModels = (IOchncConnectionModel[]) ochncConnections.getConnectionModels().toArray(new IOchncConnectionModel[0]);
        }
        return connectionModels;
    }

    /**
     * @param portIndex
     *            may be an OCHNC interface or port
     */
    public List getOchncConnectionModels(int portIndex) {
        // Starts from an empty list so that a platform without Ochnc support returns empty rather
        // than null. Otherwise the collection's own list for that port replaces it, taken while
        // holding its lock.
        List lst = new ArrayList();
        if (ochncConnections != null) {
            synchronized (ochncConnections) {
                lst = ochncConnections.getConnectionModels(portIndex);
            }
        }
        return lst;
    }

    /**
     * Snapshot of the Ochcc models taken under the collection's lock, or an empty array when the
     * collection was never created.
     */
    public IOchccConnectionModel[] getOchccConnectionModels() {
        if (ochccConnections == null)
            return new OchccConnectionModel[0];

        IOchccConnectionModel[] connectionModels = null;
        synchronized (ochccConnections) {
            connectionModels = (IOchccConnectionModel[]) ochccConnections.getConnectionModels().toArray(new OchccConnectionModel[0]);
        }
        return connectionModels;
    }

    public List getOchccConnectionModels(int portIndex) throws NoSuchConnection, NoSuchEquipment {
        // Same empty-list default as the Ochnc port query. Lookup errors from the collection pass
        // to the caller through NoSuchConnection and NoSuchEquipment.
        List lst = new ArrayList();
        if (ochccConnections != null) {
            synchronized (ochccConnections) {
                lst = ochccConnections.getConnectionModels(portIndex);
            }
        }
        return lst;
    }

    /**
     * @param portIndex
     *            should be OCH port
     * @return all connection models (ochcc, och trail adits, ochncs) that use this och port
     */
    public List getOchConnectionModels(int portIndex) {
        // Gathers the Ochcc models, the trail adits and the Ochnc models that sit on one port, all
        // matched against the port's first lower-layer interface index.
        List lst = new ArrayList();
        // Every lookup uses the translated index. For example, port 12 whose interface has a first
        // lower layer with index 40 is searched as 40, while a non-port index 12 is searched as
        // 12.
        int ifcIdx = translatePortToLowerInterfaceIndex(portIndex);
        try {
            // An Ochcc lookup failure is only logged, so the trail and Ochnc results are still
            // gathered and returned.
            lst.addAll(getOchccConnectionModels(ifcIdx));
        } catch (NoSuchConnection e) {
            SDebug.printStackTrace(e);
        } catch (NoSuchEquipment e) {
            SDebug.printStackTrace(e);
        }

        IOchTrailAditModel[] trailModels = getOchTrailAditModels();
        // A trail adit is kept when its first path's port entity index equals the translated
        // index; the trail's other paths are not examined.
        for (int trail_i = 0; trail_i < trailModels.length; trail_i++) {
            if (trailModels[trail_i].getPaths()[0].getPortEntityIdx() == ifcIdx)
                lst.add(trailModels[trail_i]);
        }

        // Ochnc models are appended last, so the list holds Ochcc models first, then trail adits,
        // then Ochnc models.
        lst.addAll(getOchncConnectionModels(ifcIdx));
        return lst;
    }

    /**
     * Returns the index of the port's first lower-layer interface. If the index is not a
     * PortModel, has no lower layer, or cannot be found, the input index is returned unchanged.
     */
    private int translatePortToLowerInterfaceIndex(int portIndex) {
        try {
            IEntityModel possiblePort = node.getEntityTable().getEntityModelByIndex(portIndex);
            if (possiblePort != null && possiblePort instanceof PortModel) {
                // Assumes the port's interface model is an InterfaceModel; that cast is what gives
                // access to getFirstLowerLayerModels.
                IInterfaceModel lowerIfc = ((InterfaceModel) ((PortModel) possiblePort).getInterfaceModel()).getFirstLowerLayerModels();
                if (lowerIfc != null)
                    portIndex = lowerIfc.getIndex();
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            // A missing entity is logged and the method falls back to the original index instead
            // of failing the caller.
            SDebug.printStackTrace(e);
        }
        return portIndex;
    }

    /**
     * Snapshot of the trail adit models taken under the collection's lock, or an empty array where
     * the platform has no optical collections.
     */
    public IOchTrailAditModel[] getOchTrailAditModels() {
        if (ochtrailAdits == null)
            return new OchTrailAditModel[0];

        IOchTrailAditModel[] adits = null;
        synchronized (ochtrailAdits) {
            adits = (IOchTrailAditModel[]) ochtrailAdits.getConnectionModels().toArray(new OchTrailAditModel[0]);
        }
        return adits;
    }

    /**
     * Guards with the platform flag rather than a null test, because loConnections is null exactly
     * when the VT interface is suppressed.
     */
    public ILoConnectionModel[] getLoConnectionModels() {
        if (node.getPlatform().suppressVtIface())
            return new ILoConnectionModel[0];

        // The copy is made while holding the collection's lock, so callers iterate a fixed array.
        ILoConnectionModel[] connectionModels = null;
        synchronized (loConnections) {
            connectionModels = (ILoConnectionModel[]) loConnections.getConnectionModels().toArray(new ILoConnectionModel[0]);
        }

        return connectionModels;
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel[] getVtConnectionModels() {
        // Throws DeprecatedMethodCalled on every call; getLoConnectionModels is the working query.
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getVtConnectionModels()");
    }

    /**
     * An empty array is returned on platforms that suppress the VT interface; otherwise the adit
     * models are copied under the collection's lock.
     */
    public ILoAditModel[] getLoAditModels() {
        if (node.getPlatform().suppressVtIface())
            return new ILoAditModel[0];

        ILoAditModel[] adits = null;
        synchronized (loAdits) {
            adits = (ILoAditModel[]) loAdits.getConnectionModels().toArray(new ILoAditModel[0]);
        }
        return adits;
    }

    /**
     * @deprecated
     */
    public IVtAditModel[] getVtAditModels() {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getVtAditModels()");
    }

    /**
     * @deprecated
     */
    public IStsRollModel getStsRollModels(int connIndex) throws NoSuchConnection {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModels.getStsRollModels()");
    }

    public IHoRollModel getHoRollModels(int connIndex) throws NoSuchConnection {
        // Delegates to hoRolls; a connection index it does not know surfaces as NoSuchConnection.
        return hoRolls.getRollModel(connIndex);
    }

    public ILoRollModel getLoRollModels(int connIndex) throws NoSuchConnection {
        // Delegates to loRolls without testing the platform, so loRolls must exist for this call
        // to work.
        return loRolls.getRollModel(connIndex);
    }

    /**
     * @deprecated
     */
    public IStsRollModel[] getStsRollModels() {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModels.getStsRollModels(int connIndex)");
    }

    public IHoRollModel[] getHoRollModels() {
        // All Ho roll models come straight from hoRolls, which exists on every platform.
        return hoRolls.getRollModels();
    }

    public ILoRollModel[] getLoRollModels() {
        // The platform is checked before reading loRolls, so platforms that suppress the VT
        // interface get an empty array instead.
        if (!node.getPlatform().suppressVtIface())
            return loRolls.getRollModels();

        return new ILoRollModel[0];
    }

    public INodeModel getNodeModel() {
        // The stored NodeModelDelegate is also handed out under its INodeModel interface.
        return (INodeModel) node;
    }

    public NodeModelDelegate getNodeModelDelegate() {
        return node;
    }

    /**
     * @deprecated
     */
    public IStsCircuitPartModel getStsCircuitPart(ICircuitId circuitId) throws NoSuchCircuit, WrongCircuitType {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.getStsCircuitPart(ICircuitId circuitId)");
    }

    /**
     * Finds every STS connection on a path and returns their Ho models, registering each one
     * through add.
     */
    public List getHoConnectionsUsingPath(IHoPathDefModel iPathDef) throws NoSuchConnection {
        // The model path is turned into its IDL sStsPathDef before the query.
        sStsPathDef pathDef = HoPathDefModelFactory.getStsPathDef(iPathDef);

        StsConnection[] stsConnection;
        try {
            stsConnection = (StsConnection[]) getStsConnectionsUsingPath.get(pathDef);
        } catch (xNoSuchConnection x) {
            // Only the no-such-connection case is rethrown. Any other user exception is logged and
            // treated as having no connections.
            throw new NoSuchConnection(x);
        } catch (UserException e) {
            db.println("Error in getStsConnection(stsPathDef)");
            SDebug.printStackTrace(e);
            stsConnection = null;
        }

        List result = new ArrayList();
        // The loop tolerates a null array, so a failed query yields an empty list rather than
        // null.
        for (int i = 0; (stsConnection != null) && (i < stsConnection.length); i++)
            result.add(add(stsConnection[i]));
        return result;
    }

    /**
     * @deprecated
     */
    public List getStsConnectionsUsingPath(IStsPathDefModel iPathDef) throws NoSuchConnection {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.getStsConnectionUsingPath(IStsPathDefModel iPathDef)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel getLoCircuitPart(ICircuitId circuitId) {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoCircuitPartModel getHoCircuitPart(ICircuitId circuitId) {
        return null;
    }

    /**
     * Looks up the single STS connection on a path and returns its Ho model.
     */
    public IHoConnectionModel getHoConnection(IHoPathDefModel path) throws NoSuchConnection {
        StsConnection stsConnection = null;
        sStsPathDef pathDef = HoPathDefModelFactory.getStsPathDef(path);

        try {
            stsConnection = (StsConnection) getStsConnection.get(pathDef);
        } catch (xNoSuchConnection x) {
            // A missing connection becomes NoSuchConnection. Other user exceptions are logged and
            // make the method return null.
            throw new NoSuchConnection(x);
        } catch (UserException e) {
            db.println("Error in getStsConnection(stsPathDef)");
            SDebug.printStackTrace(e);
            return null;
        }

        // add registers the connection in hoConnections and returns the model it yields.
        return add(stsConnection);
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel getStsConnection(IStsPathDefModel pathDef) throws NoSuchConnection {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.getStsConnection(IStsPathDefModel pathDef)");
    }

    /**
     * Looks up the VT adit on an STS path. An existing model is reused, and a new one is created
     * only when loAdits has none.
     */
    public ILoAditModel getLoAdit(IHoPathDefModel path) throws NoSuchConnection {
        VtAdit connection = null;
        sStsPathDef pathDef = HoPathDefModelFactory.getStsPathDef(path);

        try {
            connection = (VtAdit) getVtAdit.get(pathDef);
        } catch (xNoSuchConnection x) {
            throw new NoSuchConnection(x);
        } catch (NO_IMPLEMENT x) {
            throw new NoSuchConnection(x.getMessage());
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return null;
        }

        // Checking for an existing model first keeps one LoAditModel per adit; add is used only
        // for an adit that has no model yet.
        LoAditModel l = loAdits.findLoAditModel(connection);
        if (l == null)
            return add(connection);
        else
            return l;
    }

    /**
     * @deprecated
     */
    public IVtAditModel getVtAdit(IStsPathDefModel pathDef) throws NoSuchConnection {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getVtAdit(IStsPathDefModel pathDef)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel getVtCircuitPart(ICircuitId cktId) throws NoSuchCircuit, WrongCircuitType {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getVtCircuitPart(ICircuitId cktId)");
    }

    /**
     * Looks up the VT connection for a VT definition and returns its Lo model.
     */
    public ILoConnectionModel getLoConnection(ILoDefModel path) throws NoSuchConnection {
        VtConnection con = null;
        sVtDef vtDef = LoDefModelFactory.getVtDef(path);

        try {
            con = (VtConnection) getVtConnection.get(vtDef);
            // A null reply from the factory means no model is built, and the method returns null.
            if (con == null)
                return null;
        } catch (xNoSuchConnection x) {
            throw new NoSuchConnection(x);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return null;
        }

        return add(con);
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel getVtConnection(IVtDefModel vtDef) throws NoSuchConnection {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getVtConnection(IVtDefModel vtDef)");
    }

    /**
     * Any user exception is logged and rethrown wrapped in CTCUserException, so a null result only
     * comes from the factory itself.
     */
    public sXcResources getXcResource() throws CTCUserException {
        sXcResources x = null;
        try {
            x = (sXcResources) getXcResource.get();
        } catch (UserException ex) {
            SDebug.printStackTrace(ex);
            throw new CTCUserException(ex);
        }
        return x;
    }

    public SonetFactory getSonetFactoryRef() {
        // The factory reference is looked up from the node's IOR repository on every call rather
        // than cached, which means it needs node to be set.
        return node.getIorRepository().getSonetFactoryRef();
    }

    public OchncCircuits getOchncCircuitsRef() {
        // Resolved fresh from the IOR repository on each call, in the same way as the SonetFactory
        // reference.
        return node.getIorRepository().getOchncCircuitsRef();
    }

    public void setNodeModel(INodeModel node) {
        // The interface argument is cast to NodeModelDelegate; any other implementation throws
        // ClassCastException here.
        this.node = (NodeModelDelegate) node;
    }

    protected void updateLocal() {
        super.updateLocal();
    }

    /**
     * Receives changes from the collections and re-announces each one to this model's observers
     * with the same argument object.
     */
    public void update(Observable observable, Object obj) {
        setChanged();
        notifyObservers(obj);
    }

    /**
     * Returns the maximum number of multicast drops
     */
    public short getMaxMultiCastDrops() {
        // The limit is fixed at Short.MAX_VALUE (32767) and involves no call to the node.
        return Short.MAX_VALUE;
    }

    public short getBiggestEtherpathAvailable() {
        // 600 platforms answer -1 without calling the factory. A failed query also yields -1, so
        // callers cannot tell these two cases apart.
        if (node.getPlatform().is600()) {
            return -1;
        }
        try {
            return ((Short) biggestEtherPathAvailable.get()).shortValue();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return -1;
        }
    }

    /**
     * Creates an Ethernet stitch of the given width for a circuit and returns its Ho model.
     */
    public IHoConnectionModel ftgCreateEtherStitch(ICircuitId cktId, short width) throws NoMoreEtherBandwidth,
            InsufficientBandwidth {
        sCircuitId circuitId = CircuitIdFactory.getCircuitId(cktId);

        StsConnection stsConnection;

        try {
            // Slot order follows CreateEtherStitch: the circuit id first, then the width boxed as
            // a Short.
            Object[] args = new Object[2];
            args[0] = circuitId;
            args[1] = new Short(width);

            stsConnection = (StsConnection) createEtherStitch.get(args);
            // The new connection is registered in hoConnections before its model is returned.
            return add(stsConnection);
        } catch (xInsufficientBandwidth x) {
            // Only insufficient bandwidth is surfaced to the caller. Every other user exception is
            // logged, and the method returns null.
            throw new InsufficientBandwidth(x);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createEtherStitch(ICircuitId cktId, short width) throws NoMoreEtherBandwidth,
            InsufficientBandwidth {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createEtherStitch(ICircuitId cktId, short pathWidth)");
    }

    /**
     * Creates an Ethernet stitch ending on one STS path and returns its Ho model.
     */
    public IHoConnectionModel createEtherStitchEnd(ICircuitId cktId, IHoPathDefModel a) throws PathInUse, InvalidPath,
            NoMoreEtherBandwidth, InsufficientBandwidth {
        sCircuitId circuitId = CircuitIdFactory.getCircuitId(cktId);
        sStsPathDef pathDef = HoPathDefModelFactory.getStsPathDef(a);

        StsConnection stsConnection;

        try {
            // Slot order follows CreateEtherStitchEnd: the circuit id, then the single path
            // definition.
            Object[] args = new Object[2];
            args[0] = circuitId;
            args[1] = pathDef;
            stsConnection = (StsConnection) createEtherStitchEnd.get(args);
            return add(stsConnection);

        } catch (xPathInUse x) {
            // The path-in-use, invalid-path and bandwidth failures each map to their model
            // exception. The remaining user exceptions are logged and produce null.
            throw new PathInUse(x);
        } catch (xInvalidPath x) {
            throw new InvalidPath(x);
        } catch (xInsufficientBandwidth x) {
            throw new InsufficientBandwidth(x);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createEtherStitchEnd(ICircuitId cktId, IStsPathDefModel a) throws PathInUse, InvalidPath,
            NoMoreEtherBandwidth, InsufficientBandwidth {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createEtherStitchEnd(ICircuitId cktId, IStsPathDefModel a)");
    }

    /**
     * Creates an Ethernet stitch passing through two STS paths and returns its Ho model.
     */
    public IHoConnectionModel createEtherStitchThrough(ICircuitId cktId, IHoPathDefModel a, IHoPathDefModel b)
            throws PathInUse, InvalidPath, NoMoreEtherBandwidth, InsufficientBandwidth {
        sCircuitId circuitId = CircuitIdFactory.getCircuitId(cktId);
        sStsPathDef pathDefA = HoPathDefModelFactory.getStsPathDef(a);
        sStsPathDef pathDefB = HoPathDefModelFactory.getStsPathDef(b);

        StsConnection stsConnection;

        try {
            // Slot order follows CreateEtherStitchThrough: the circuit id, then path a, then path
            // b.
            Object[] args = new Object[3];
            args[0] = circuitId;
            args[1] = pathDefA;
            args[2] = pathDefB;
            stsConnection = (StsConnection) createEtherStitchThrough.get(args);
            return add(stsConnection);
        } catch (xPathInUse x) {
            // The same three failures are mapped as in the end-stitch case. Any other user
            // exception leads to a null return.
            throw new PathInUse(x);
        } catch (xInvalidPath x) {
            throw new InvalidPath(x);
        } catch (xInsufficientBandwidth x) {
            throw new InsufficientBandwidth(x);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createEtherStitchThrough(ICircuitId cktId, IStsPathDefModel a, IStsPathDefModel b) {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createEtherStitchThrough(ICircuitId cktId, IStsPathDefModel a, IStsPathDefModel b)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createMonitor(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel[] ib, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createMonitor(" + "ICircuitId icktId," + "IHoPathDefModel ia,"
                        + "IHoPathDefModel[] ib," + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createMonitor(ICircuitId cktId, IStsPathDefModel a, IStsPathDefModel[] b, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createMonitor(" + "ICircuitId cktId, " + "IStsPathDefModel a, "
                        + "IStsPathDefModel b, " + "int adminState)");
    }

    /**
     * Creates an STS connection of any type. The model arguments are converted to IDL, the helper
     * is called, and each IDL exception is translated to its model counterpart.
     */
    public IHoConnectionModel createHoConnection(ICircuitId cktId, int connType, IHoPathDefModel[] paths,
            IConnCreateAttrs iconnAttrs) throws PathInUse, InvalidPath, ConnectionTypeError, PathNotSupported, InvalidState,
            BlsrTimeslotMismatch, NoVcatExistsOnThePort, UpsrSelectorPayloadMismatch, InsufficientBandwidth, InvalidCircuitName,
            WrongNumberOfPaths, InvalidDriNodeType, InvalidDriTopology, ProvisionError {

        // Each model argument is converted to its IDL form before the try block, so a conversion
        // failure is not caught by the mapping clauses.
        sCircuitId circuitId = CircuitIdFactory.getCircuitId(cktId);
        sStsPathDef[] pathDefs = HoPathDefModelFactory.getStsPathDefArray(paths);
        // The int connection type is turned into eConnectionType through from_int.
        eConnectionType econnType = eConnectionType.from_int(connType);
        sConnCreateAttrs connCreateAttrs = ConnCreateAttrsFactory.getConnCreateAttrs(iconnAttrs);
        StsConnection stsConnection;
        try {

            // The array layout must match CreateHoConnection: circuit id, type, path array,
            // attributes.
            Object[] args = new Object[4];
            args[0] = circuitId;
            args[1] = econnType;
            args[2] = pathDefs;
            args[3] = connCreateAttrs;

            stsConnection = (StsConnection) createHoConnection.get(args);

        } catch (xPathInUse x) {
            throw new PathInUse(x);
        } catch (xInvalidPath x) {
            throw new InvalidPath(x);
        } catch (xConnectionTypeError x) {
            throw new ConnectionTypeError(x);
        } catch (xPathNotSupported x) {
            throw new PathNotSupported(x);
        } catch (xInvalidState x) {
            throw new InvalidState(x);
        } catch (xBlsrTimeslotMismatch x) {
            throw new BlsrTimeslotMismatch(x);
        } catch (xNoVcatExistsOnThePort x) {
            throw new NoVcatExistsOnThePort(x);
        } catch (xUpsrSelectorPayloadMismatch x) {
            throw new UpsrSelectorPayloadMismatch(x);
        } catch (xInsufficientBandwidth x) {
            throw new InsufficientBandwidth(x);
        } catch (xInvalidCircuitName x) {
            throw new InvalidCircuitName(x);
        } catch (xWrongNumberOfPaths x) {
            throw new WrongNumberOfPaths(x);
        } catch (xInvalidDriNodeType x) {
            throw new InvalidDriNodeType(x);
        } catch (xInvalidDriTopology x) {
            throw new InvalidDriTopology(x);
        } catch (xProvisionError ex) {
            // The provision error is rewrapped together with the node's platform.
            throw new EMCProvisionError(ex, node.getPlatform());
        } catch (UserException ex) {
            SDebug.printStackTrace(ex);
            // Any IDL exception not listed is logged, and the exception built by
            // NodeModelDelegate.doUnknown is thrown, so the method never returns null.
            throw NodeModelDelegate.doUnknown(db, "createHoConnection", ex);
        }
        // This is reached only after a successful call; the connection is then registered in
        // hoConnections and its model returned.
        return add(stsConnection);
    }

    /**
     * Creates a VT connection. It mirrors createHoConnection but uses VT definitions and the
     * VT-specific exceptions.
     */
    public ILoConnectionModel createLoConnection(ICircuitId cktId, int connType, ILoDefModel[] paths, IConnCreateAttrs iconnAttrs)
            throws PathInUse, InvalidPath, ConnectionTypeError, PathNotSupported, NoVcatExistsOnThePort, BlsrTimeslotMismatch,
            UpsrSelectorPayloadMismatch, InvalidState, DiagnosticMaxConnections, InvalidCircuitName, WrongNumberOfPaths,
            DriNotSupported, InsufficientBandwidth, ProvisionError {

        sCircuitId circuitId = CircuitIdFactory.getCircuitId(cktId);
        // The Lo definition models are converted to an sVtDef array for slot 2.
        sVtDef pathDefs[] = LoDefModelFactory.getVtDefArray(paths);
        eConnectionType econnType = eConnectionType.from_int(connType);
        sConnCreateAttrs connCreateAttrs = ConnCreateAttrsFactory.getConnCreateAttrs(iconnAttrs);

        VtConnection stsConnection;

        try {
            Object[] args = new Object[4];
            args[0] = circuitId;
            args[1] = econnType;
            args[2] = pathDefs;
            args[3] = connCreateAttrs;

            // The CreateLoConnection helper expects the same four-slot layout as the STS path.
            stsConnection = (VtConnection) createLoConnection.get(args);
        } catch (xPathInUse x) {
            throw new PathInUse(x);
        } catch (xInvalidPath x) {
            throw new InvalidPath(x);
        } catch (xConnectionTypeError x) {
            throw new ConnectionTypeError(x);
        } catch (xPathNotSupported x) {
            throw new PathNotSupported(x);
        } catch (xNoVcatExistsOnThePort x) {
            throw new NoVcatExistsOnThePort(x);
        } catch (xBlsrTimeslotMismatch x) {
            throw new BlsrTimeslotMismatch(x);
        } catch (xUpsrSelectorPayloadMismatch x) {
            throw new UpsrSelectorPayloadMismatch(x);
        } catch (xInvalidState x) {
            throw new InvalidState(x);
        } catch (xDiagnosticMaxConnections x) {
            // Diagnostic-connection and DRI errors are specific to the VT case; the STS case maps
            // DRI node-type and topology errors instead.
            throw new DiagnosticMaxConnections(x);
        } catch (xInvalidCircuitName x) {
            throw new InvalidCircuitName(x);
        } catch (xWrongNumberOfPaths x) {
            throw new WrongNumberOfPaths(x);
        } catch (xDriNotSupported x) {
            throw new DriNotSupported(x);
        } catch (xInsufficientBandwidth x) {
            throw new InsufficientBandwidth(x);
        } catch (xProvisionError ex) {
            // Any other IDL exception is handled as in createHoConnection: it is logged, and the
            // doUnknown result is thrown.
            throw new EMCProvisionError(ex, node.getPlatform());
        } catch (UserException ex) {
            SDebug.printStackTrace(ex);
            throw NodeModelDelegate.doUnknown(db, "createLoConnection", ex);
        }
        // The successful connection is registered in loConnections via add and its model returned.
        return add(stsConnection);
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createOneWay(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel[] ib, int adminState)
            throws PathInUse, InvalidPath, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createOneWay(" + "ICircuitId icktId," + "IHoPathDefModel ia,"
                        + "IHoPathDefModel[] ib," + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createOneWay(ICircuitId cktId, IStsPathDefModel a, IStsPathDefModel[] b, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createOneWay(" + "ICircuitId cktId, " + "IStsPathDefModel a, "
                        + "IStsPathDefModel b, " + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createTwoWay(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, int adminState)
            throws PathInUse, InvalidPath, InsufficientBandwidth {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createTwoWay(" + "ICircuitId icktId," + "IHoPathDefModel ia,"
                        + "IHoPathDefModel ib," + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createTwoWay(ICircuitId cktId, IStsPathDefModel a, IStsPathDefModel b, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createTwoWay(" + "ICircuitId cktId, " + "IStsPathDefModel a, "
                        + "IStsPathDefModel b, " + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsr(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsr(" + "ICircuitId icktId," + "int econnType,"
                        + "IHoPathDefModel ia," + "IHoPathDefModel ib," + "IHoPathDefModel ic," + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsr(ICircuitId cktId, int connType, IStsPathDefModel a, IStsPathDefModel b,
            IStsPathDefModel c, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsr(" + "ICircuitId cktId, " + "int connType, "
                        + "IStsPathDefModel a, " + "IStsPathDefModel b, " + "IStsPathDefModel c, " + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsr(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoUpsrAttributes id, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError,
            CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsr(" + "ICircuitId icktId," + "int econnType,"
                        + "IHoPathDefModel ia," + "IHoPathDefModel ib," + "IHoPathDefModel ic," + "IHoUpsrAttributes id,"
                        + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsr(ICircuitId cktId, int connType, IStsPathDefModel a, IStsPathDefModel b,
            IStsPathDefModel c, IStsUpsrAttributes id, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsr(" + "ICircuitId cktId, " + "int connType, "
                        + "IStsPathDefModel a, " + "IStsPathDefModel b, " + "IStsPathDefModel c, " + "IStsUpsrAttributes id, "
                        + "int adminState) ");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrDrop(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel[] ic, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDrop(" + "ICircuitId icktId," + "int econnType,"
                        + "IHoPathDefModel ia," + "IHoPathDefModel ib," + "IHoPathDefModel[] ic," + "int adminState)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsrDrop(ICircuitId cktId, int connType, IStsPathDefModel a, IStsPathDefModel b,
            IStsPathDefModel[] c, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDrop(" + "ICircuitId cktId, " + "int connType, "
                        + "IStsPathDefModel a, " + "IStsPathDefModel b, " + "IStsPathDefModel[] c, " + "int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrDrop(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel[] ic, IHoUpsrAttributes id, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError,
            CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDrop(" + "ICircuitId icktId," + "int econnType,"
                        + "IHoPathDefModel ia," + "IHoPathDefModel ib," + "IHoPathDefModel[] ic,"
                        + "IHoUpsrAttributes id," + "int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsrDrop(ICircuitId cktId, int connType, IStsPathDefModel a, IStsPathDefModel b,
            IStsPathDefModel[] c, IStsUpsrAttributes id, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDrop(" + "ICircuitId cktId, " + "int connType, "
                        + "IStsPathDefModel a, " + "IStsPathDefModel b, " + "IStsPathDefModel[] c, "
                        + "IStsUpsrAttributes id, " + "int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrUpsr(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrUpsr(" + "ICircuitId icktId,"
                        + "IHoPathDefModel ia," + "IHoPathDefModel ib," + "IHoPathDefModel ic," + "IHoPathDefModel id,"
                        + "int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsrUpsr(ICircuitId cktId, IStsPathDefModel a, IStsPathDefModel b, IStsPathDefModel c,
            IStsPathDefModel d, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrUpsr(" + "ICircuitId cktId, " + "int connType, "
                        + "IStsPathDefModel a, " + "IStsPathDefModel b, " + "IStsPathDefModel c, "
                        + "IStsPathDefModel d, " + "int adminStatus)");
    }

    public IHoConnectionModel createMonitor(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel[] ib, int adminState,
            String connName) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createOneWay(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel[] ib, int adminState,
            String connName) throws PathInUse, InvalidPath, CTCUserException {
        return null;
    }

    public IOchncConnectionModel createOchncOneWay(ICircuitId icktId, IOchncPathDefModel ia, IOchncPathDefModel izz,
            int adminState, String connName) throws PathInUse, InvalidPath, InvalidPortState, CTCUserException {
        return null;
    }

    public IOchncConnectionModel createOchncTwoWay(ICircuitId icktId, IOchncPathDefModel[] ia, IOchncPathDefModel[] izz,
            int adminState, String connName) throws PathInUse, InvalidPath, InvalidPortState, CTCUserException {
        return null;
    }

    /**
     * @deprecated
     */
    public IOchncConnectionModel createOchncConnection(ICircuitId icktId, int iconnType, IOchncPathDefModel[] ipath,
            IConnCreateAttrs iconnAttrs) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName,
            ConnectionTypeError, WrongNumberOfPaths {
        throw new DeprecatedMethodCalled(
                "deprecated ConnectionModelsDelegate.createOchncConnection(ICircuitId icktId,int iconnType,IOchncPathDefModel ipath,IConnCreateAttrs iconnAttrs,");
    }

    /**
     * Creates an Ochnc connection. The flag argument is forwarded to the factory as the fifth
     * helper slot.
     */
    public IOchncConnectionModel createOchncConnection(ICircuitId icktId, int iconnType, IOchncPathDefModel[] ipath,
            IConnCreateAttrs iconnAttrs, boolean flag) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName,
            ConnectionTypeError, WrongNumberOfPaths, AnsNotRegulated, WrongNetworkType, CTCUserException {

        sCircuitId circuitId = CircuitIdFactory.getCircuitId(icktId);
        // The Ochnc path models are converted to an sOchncPathDef array for slot 2.
        sOchncPathDef[] pathDefs = OchncPathDefModelFactory.getOchncPathDefArray(ipath);
        eConnectionType econnType = eConnectionType.from_int(iconnType);
        sConnCreateAttrs connCreateAttrs = ConnCreateAttrsFactory.getConnCreateAttrs(iconnAttrs);

        OchncConnection ochncConnection;

        try {
            Object[] args = new Object[5];
            args[0] = circuitId;
            args[1] = econnType;
            args[2] = pathDefs;
            args[3] = connCreateAttrs;
            // The flag is boxed into a Boolean for slot 4, which CreateOchncConnection unboxes
            // again.
            args[4] = new Boolean(flag);

            ochncConnection = (OchncConnection) createOchncConnection.get(args);
        } catch (xPathInUse x) {
            throw new PathInUse(x);
        } catch (xInvalidPath x) {
            throw new InvalidPath(x);
        } catch (xInvalidState x) {
            throw new InvalidState(x);
        } catch (xInvalidCircuitName x) {
            throw new InvalidCircuitName(x);
        } catch (xConnectionTypeError x) {
            throw new ConnectionTypeError(x);
        } catch (xWrongNumberOfPaths x) {
            throw new WrongNumberOfPaths(x);
        } catch (xAnsNotRegulated x) {
            throw new AnsNotRegulated(x);
        } catch (xWrongNetworkType x) {
            throw new WrongNetworkType(x);
        } catch (xProvisionError ex) {
            // Two distinct provisioning exceptions are handled. xProvisionError is wrapped
            // together with the platform, while the Optics xProvisioningError is wrapped without
            // it.
            throw new EMCProvisionError(ex, node.getPlatform());
        } catch (xProvisioningError ex) {
            throw new EMCProvisionError(ex);
        } catch (UserException ex) {
            SDebug.printStackTrace(ex);
            // Anything not listed becomes the doUnknown exception after logging, so no null is
            // returned.
            throw NodeModelDelegate.doUnknown(db, "createOchncConnection", ex);
        }
        // The new connection is registered in ochncConnections via add and its model returned.
        return add(ochncConnection);
    }

    /**
     * Creates an OchCc connection. It has no flag slot, and it maps no provision errors.
     */
    public IOchccConnectionModel createOchccConnection(ICircuitId icktId, int iconnType, IOchccPathDefModel[] ipath,
            IConnCreateAttrs iconnAttrs) throws PathInUse, InvalidPath, InvalidState, InvalidCircuitName,
            ConnectionTypeError, WrongNumberOfPaths, WrongNetworkType {

        sCircuitId circuitId = CircuitIdFactory.getCircuitId(icktId);
        sOchCcPathDef[] pathDefs = OchccPathDefModelFactory.getOchccPathDefArray(ipath);
        eConnectionType econnType = eConnectionType.from_int(iconnType);
        sConnCreateAttrs connCreateAttrs = ConnCreateAttrsFactory.getConnCreateAttrs(iconnAttrs);

        OchCcConnection ochccConnection;

        try {
            Object[] args = new Object[4];
            args[0] = circuitId;
            args[1] = econnType;
            args[2] = pathDefs;
            args[3] = connCreateAttrs;

            // The four-slot layout matches CreateOchccConnection.
            ochccConnection = (OchCcConnection) createOchccConnection.get(args);
        } catch (xPathInUse x) {
            throw new PathInUse(x);
        } catch (xInvalidPath x) {
            throw new InvalidPath(x);
        } catch (xInvalidState x) {
            throw new InvalidState(x);
        } catch (xInvalidCircuitName x) {
            throw new InvalidCircuitName(x);
        } catch (xConnectionTypeError x) {
            throw new ConnectionTypeError(x);
        } catch (xWrongNumberOfPaths x) {
            throw new WrongNumberOfPaths(x);
        } catch (xWrongNetworkType x) {
            throw new WrongNetworkType(x);
        } catch (UserException ex) {
            SDebug.printStackTrace(ex);
            // Any other IDL exception is logged and the doUnknown result is thrown.
            throw NodeModelDelegate.doUnknown(db, "createOchccConnection", ex);
        }
        return add(ochccConnection);
    }

    /**
     * Creates an Och trail adit across the given Ochnc paths with an initial admin state.
     */
    public IOchTrailAditModel createOchTrailAdit(ICircuitId icktId, IOchncPathDefModel[] ipath, int adminState)
            throws PathInUse, InvalidPath, InvalidState {

        sCircuitId circuitId = CircuitIdFactory.getCircuitId(icktId);
        sOchncPathDef[] pathDefs = OchncPathDefModelFactory.getOchncPathDefArray(ipath);

        OchTrailAdit ochTrailAdit;

        try {
            Object[] args = new Object[3];
            args[0] = circuitId;
            args[1] = pathDefs;
            // The int admin state is turned into eAdminState through from_int and placed in slot
            // 2.
            args[2] = eAdminState.from_int(adminState);

            ochTrailAdit = (OchTrailAdit) createOchTrailAdit.get(args);
        } catch (xPathInUse x) {
            throw new PathInUse(x);
        } catch (xInvalidPath x) {
            throw new InvalidPath(x);
        } catch (xInvalidState x) {
            throw new InvalidState(x);
        } catch (UserException ex) {
            SDebug.printStackTrace(ex);
            throw NodeModelDelegate.doUnknown(db, "createOchTrailAdit", ex);
        }
        // The new adit is registered in ochtrailAdits via add and its model returned.
        return add(ochTrailAdit);
    }

    public IHoConnectionModel createUpsrUpsr(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, IHoUpsrAttributes ie, int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrUpsr(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, IHoUpsrAttributes ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrUpsr(" + "ICircuitId cktId, " + "int connType, "
                        + "IHoPathDefModel a, " + "IHoPathDefModel b, " + "IHoPathDefModel c, " + "IHoPathDefModel d, "
                        + "IHoUpsrAttributes id, " + "int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrIdri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrIdri(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,int adminStatus)");
    }

    public IHoConnectionModel createTwoWay(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, int adminState,
            String connName) throws PathInUse, InvalidPath, InsufficientBandwidth {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createBlsrIdri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createBlsrIdri(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,int adminStatus)");
    }

    public IHoConnectionModel createUpsr(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, int adminState, String connName) throws PathInUse, InvalidPath, ConnectionTypeError,
            CTCUserException {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrBlsrIdri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoPathDefModel id, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrBlsrIdri(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,int adminStatus)");
    }

    public IHoConnectionModel createUpsr(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoUpsrAttributes id, int adminState, String connName) throws PathInUse, InvalidPath,
            ConnectionTypeError, CTCUserException {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrBlsrDc(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoPathDefModel id, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrBlsrDc(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,int adminStatus)");
    }

    public IHoConnectionModel createUpsrDrop(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel[] ic, int adminState, String connName) throws PathInUse, InvalidPath, ConnectionTypeError,
            CTCUserException {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrHead3(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoPathDefModel id, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrHead3(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createBlsrDc(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createBlsrDc(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,int adminStatus)");
    }

    public IHoConnectionModel createUpsrDrop(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel[] ic, IHoUpsrAttributes id, int adminState, String connName) throws PathInUse, InvalidPath,
            ConnectionTypeError, CTCUserException {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrDri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDri(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,int adminStatus)");
    }

    public IHoConnectionModel createUpsrUpsr(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrIdri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, IHoUpsrAttributes ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrIdri(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,IHoUpsrAttributes ie,int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createBlsrIdri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, IHoUpsrAttributes ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createBlsrIdri(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,IHoUpsrAttributes ie,int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrBlsrIdri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoPathDefModel id, IHoUpsrAttributes ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrBlsrIdri(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,IHoUpsrAttributes ie,int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrBlsrDc(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoPathDefModel id, IHoUpsrAttributes ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrBlsrDc(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,IHoUpsrAttributes ie,int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrHead3(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoPathDefModel id, IHoUpsrAttributes ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrHead3(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,IHoUpsrAttributes ie,int adminStatus)");
    }

    public IHoConnectionModel createUpsrDri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createBlsrDc(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, IHoUpsrAttributes ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createBlsrDc(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,IHoUpsrAttributes ie,int adminStatus)");
    }

    public IHoConnectionModel createUpsrIdri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    public IHoConnectionModel createUpsrIdri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, IHoUpsrAttributes ie, int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrDri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoUpsrAttributes ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDri(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoUpsrAttributes ie,int adminStatus)");
    }

    public IHoConnectionModel createUpsrDri(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoUpsrAttributes ie, int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * Creates a VT adit on an STS path with the given admin state and returns its Lo adit model.
     */
    public ILoAditModel createLoAdit(ICircuitId icktId, IHoPathDefModel ia, int adminState) throws PathInUse, InvalidPath,
            NoMoreLoCapableHo {
        if (db.on())
            db.println("createVtAdit for " + icktId);

        sCircuitId circuitId = CircuitIdFactory.getCircuitId(icktId);
        sStsPathDef pathDef = HoPathDefModelFactory.getStsPathDef(ia);

        try {
            Object[] args = new Object[3];
            args[0] = circuitId;
            args[1] = pathDef;
            // The admin state is wrapped in a uAdminStateOpt and then in sAditCreateAttrs, because
            // the factory takes create attributes rather than a bare state.
            uAdminStateOpt adminStateOpt = new uAdminStateOpt();
            adminStateOpt.value(eAdminState.from_int(adminState));
            args[2] = new sAditCreateAttrs(adminStateOpt);

            // The helper's result is cast to VtAdit and registered in loAdits in one step.
            return add((VtAdit) createVtAdit.get(args));
        } catch (xPathInUse x) {
            if (db.on()) {
                db.println("Exception received: " + x);
                SDebug.printStackTrace(x);
            }
            // The three mapped failures print their stack trace only while debugging is on, then
            // rethrow as the model exception.
            throw new PathInUse(x);
        } catch (xInvalidPath x) {
            if (db.on()) {
                db.println("Exception received: " + x);
                SDebug.printStackTrace(x);
            }
            throw new InvalidPath(x);
        } catch (xNoMoreVtCapableSts x) {
            if (db.on()) {
                db.println("Exception received: " + x);
                SDebug.printStackTrace(x);
            }
            throw new NoMoreLoCapableHo(x);
        } catch (UserException e) {
            if (db.on())
                db.println("Exception received: " + e);
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * @deprecated
     */
    public IVtAditModel createVtAdit(ICircuitId cktId, IStsPathDefModel a, int adminState) throws PathInUse, InvalidPath,
            NoMoreVtCapableSts {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtAdit(ICircuitId cktId, int connType, IStsPathDefModel a, int adminStatus)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoMonitor(ICircuitId icktId, ILoDefModel ia, ILoDefModel[] ib, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoMonitor(ICircuitId icktId,ILoDefModel ia,ILoDefModel[] ib,int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtMonitor(ICircuitId cktId, IVtDefModel a, IVtDefModel[] b, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtMonitor(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel[] b)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoOneWay(ICircuitId icktId, ILoDefModel ia, ILoDefModel[] ib, int adminState)
            throws PathInUse, InvalidPath, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoOneWay(ICircuitId icktId,ILoDefModel ia,ILoDefModel[] ib,int adminStatus)");
    }

    public ILoConnectionModel createLoMonitor(ICircuitId icktId, ILoDefModel ia, ILoDefModel[] ib, int adminState,
            String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtOneWay(ICircuitId cktId, IVtDefModel a, IVtDefModel[] b, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtOneWay(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel[] b, int adminStatus)");
    }

    public ILoConnectionModel createLoOneWay(ICircuitId icktId, ILoDefModel ia, ILoDefModel[] ib, int adminState,
            String connName) throws PathInUse, InvalidPath, CTCUserException {
        return null;
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoTwoWay(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoTwoWay(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib,int adminStatus)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtTwoWay(ICircuitId cktId, IVtDefModel a, IVtDefModel b, int adminState)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtTwoWay(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, int adminState)");
    }

    public ILoConnectionModel createLoTwoWay(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, int adminState,
            String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsr(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            int adminState) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsr(ICircuitId icktId,int econnType,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,int adminState)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsr(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel c,
            int adminState) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsr(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel c, int adminState)");
    }

    public ILoConnectionModel createLoUpsr(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            int adminState, String connName) throws PathInUse, InvalidPath, ConnectionTypeError {
        return null;
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsr(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            IRevertiveBehavior id, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsr(ICircuitId icktId,int econnType,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,IRevertiveBehavior id,int adminState)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsr(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel c,
            IRevertiveBehavior id, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsr(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel c, IRvertiveBehavior id, int adminState))");
    }

    public ILoConnectionModel createLoUpsr(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            IRevertiveBehavior id, int adminState, String connName) {
        return null;
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrDrop(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib,
            ILoDefModel[] ic, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrDrop(ICircuitId icktId,int econnType,ILoDefModel ia,ILoDefModel ib,ILoDefModel[] ic,int adminState)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsrDrop(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel[] c,
            int adminState) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsrDrop(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel[] c, int adminState)");
    }

    public ILoConnectionModel createLoUpsrDrop(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib,
            ILoDefModel[] ic, int adminState, String connName) throws PathInUse, InvalidPath, InvalidState,
            ConnectionTypeError, CTCUserException {
        return null;
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrDrop(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib,
            ILoDefModel[] ic, IRevertiveBehavior id, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError,
            CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrDrop(ICircuitId icktId,int econnType,ILoDefModel ia,ILoDefModel ib,ILoDefModel[] ic,IRevertiveBehavior id,int adminState)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsrDrop(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel[] c,
            IRevertiveBehavior id, int adminState) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsrDrop(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel[] c, IRevertiveBehavior id, int adminState)");
    }

    public ILoConnectionModel createLoUpsrDrop(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib,
            ILoDefModel[] ic, IRevertiveBehavior id, int adminState, String connName) throws PathInUse, InvalidPath,
            ConnectionTypeError, CTCUserException {
        return null;
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsrUpsr(ICircuitId icktId, IStsPathDefModel ia, IStsPathDefModel ib,
            IStsPathDefModel ic, IStsPathDefModel id, IStsUpsrAttributes ie) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrUpsr(" + "ICircuitId icktId,"
                        + "IStsPathDefModel ia," + "IStsPathDefModel ib," + "IStsPathDefModel ic,"
                        + "IStsPathDefModel id," + "IStsUpsrAttributes ie");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsrUpsr(ICircuitId cktId, IStsPathDefModel a, IStsPathDefModel b, IStsPathDefModel c,
            IStsPathDefModel d, IStsUpsrAttributes id, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrUpsr(" + "ICircuitId cktId, " + "int connType, "
                        + "IStsPathDefModel a, " + "IStsPathDefModel b, " + "IStsPathDefModel c, "
                        + "IStsPathDefModel d, " + "IStsUpsrAttributes id, " + "int adminStatus)");
    }

    /**
     * @deprecated
     */
    // factory functions for Roll
    public IStsRollModel createStsRoll(IStsPathDefModel a, IStsPathDefModel z, int rollMode, ICircuitId ckt, short newCkt,
            short circuitRollMode) throws Busy, DropsExceedMax, ConnectionInRoll, ConnectionTypeError, PathInUse, InvalidPath,
            InvalidRollMode, BlsrSpanSwitched {
        // Throws DeprecatedMethodCalled on every call; roll work in this class goes through
        // createBulkRoll and editBulkRoll.
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.createStsRoll()");
    }

    public IHoRollModel createHoRoll(IHoPathDefModel a, IHoPathDefModel z, int rollMode, ICircuitId ckt, short newCkt,
            short circuitRollMode) throws Busy, DropsExceedMax, ConnectionInRoll, ConnectionInTestAccess, ConnectionInLoopback,
            ConnectionTypeError, PathInUse, InvalidPath, InvalidRollMode, BlsrSpanSwitched {
        // Throws on every call despite its long throws clause; rolls are created here only through
        // createBulkRoll.
        throw new DeprecatedMethodCalled("Bulk Roll deprecated ConnectionModelsDelegate.createHoRoll("
                + "IHoPathDefModel irollFromPath," + "IHoPathDefModel irollToPath," + "int rollMode," + "ICircuitId inewCktId,"
                + "short rollCircuitNumber," + "short circuitRollMode)");
    }

    /**
     * Submits Ho and Lo path rolls together. It adds models for the rolls that were created and,
     * when the factory reports failure, the failed rolls, all to the lists the caller supplies.
     */
    public boolean createBulkRoll(IHoPathRollModel[] hoPathRollModels, ILoPathRollModel[] loPathRollModels,
            boolean reversion, List newHoConnections, List newLoConnections, List failedHoRolls, List failedLoRolls)
            throws RollDestNoBandwidth, RollDestNotAligned, BlsrSpanSwitched, NoSuchConnection, LoopbackActive, ProvisionError,
            BridgeAndRollNotSupported, CTCUserException {
        // RollFactory converts the roll models to IDL path-roll arrays for slots 0 and 1.
        sStsPathRoll[] stsPathRoll = RollFactory.getStsPathRollArray(hoPathRollModels);
        sVtPathRoll[] vtPathRoll = RollFactory.getVtPathRollArray(loPathRollModels);

        // Fresh holders are allocated for every call. The factory writes the created roll objects
        // into their value fields.
        StsRollObjectListHolder stsRollObjectListHolder = new StsRollObjectListHolder();
        VtRollObjectListHolder vtRollObjectListHolder = new VtRollObjectListHolder();

        // These failure holders are read only when the factory reports failure.
        sStsFailedPathRollListHolder stsFailedPathRollListHolder = new sStsFailedPathRollListHolder();
        sVtFailedPathRollListHolder vtFailedPathRollListHolder = new sVtFailedPathRollListHolder();

        try {
            Object[] args = new Object[7];
            args[0] = stsPathRoll;
            args[1] = vtPathRoll;
            args[2] = new Boolean(reversion);
            args[3] = stsRollObjectListHolder;
            args[4] = vtRollObjectListHolder;
            args[5] = stsFailedPathRollListHolder;
            args[6] = vtFailedPathRollListHolder;

            // Successful or not, the call returns normally here. Exceptions are reserved for the
            // specific IDL errors mapped below.
            Boolean rollState = (Boolean) createBulkRoll.get(args);
            // add returned roll objects
            for (int x = 0; x < stsRollObjectListHolder.value.length; x++)
                newHoConnections.add(add(stsRollObjectListHolder.value[x]));
            // Each VT roll object is registered in loRolls via add, and the resulting model is
            // appended to newLoConnections.
            for (int x = 0; x < vtRollObjectListHolder.value.length; x++)
                newLoConnections.add(add(vtRollObjectListHolder.value[x]));
            // if rollState == false,get failed rolls list
            if (!rollState.booleanValue()) {
                // On a false result, the failed paths are turned into model objects and appended
                // to failedHoRolls and failedLoRolls. The created-roll lists are filled first
                // either way.
                failedHoRolls.addAll(FailedRollsFactory.getIHoPathFailedRolls(node, stsFailedPathRollListHolder.value));
                failedLoRolls.addAll(FailedRollsFactory.getILoPathFailedRolls(node, vtFailedPathRollListHolder.value));
            }

            // The caller gets the factory's own success flag, so true means no failure list was
            // filled.
            return rollState.booleanValue();
        } catch (xRollDestNoBandwidth x) {
            // Every mapped failure prints its stack trace and rethrows the matching model
            // exception; xProvisionError also carries the platform.
            x.printStackTrace();
            throw new RollDestNoBandwidth(x);
        } catch (xRollDestNotAligned x) {
            x.printStackTrace();
            throw new RollDestNotAligned(x);
        } catch (xBlsrSpanSwitched x) {
            x.printStackTrace();
            throw new BlsrSpanSwitched(x);
        } catch (xNoSuchConnection x) {
            x.printStackTrace();
            throw new NoSuchConnection(x);
        } catch (xLoopbackActive x) {
            x.printStackTrace();
            throw new LoopbackActive(x);
        } catch (xProvisionError x) {
            x.printStackTrace();
            throw new EMCProvisionError(x, node.getPlatform());
        } catch (xBridgeAndRollNotSupported x) {
            x.printStackTrace();
            throw new BridgeAndRollNotSupported(x);
        } catch (UserException x) {
            // Any other user exception is wrapped in CTCUserException rather than ending in a null
            // result.
            x.printStackTrace();
            throw new CTCUserException(x);
        }
    }

    /**
     * Applies one roll operation to the chosen Ho and Lo rolls and collects the failures in the
     * caller's lists when the factory reports failure.
     */
    public boolean editBulkRoll(List hoPathToRollIndex, List loPathToRollIndex, int rollOp, List failedHoRolls, List failedLoRolls)
            throws NoSuchConnection, CTCUserException {
        // RollFactory turns each list into an int array of roll indices for slots 0 and 1.
        int[] hoRollIndex = RollFactory.getRollIndexList(hoPathToRollIndex);
        int[] loRollIndex = RollFactory.getRollIndexList(loPathToRollIndex);
        sStsFailedPathRollListHolder stsFailedPathRollListHolder = new sStsFailedPathRollListHolder();
        sVtFailedPathRollListHolder vtFailedPathRollListHolder = new sVtFailedPathRollListHolder();
        // The int operation is turned into eRollOperation through from_int.
        eRollOperation lrollOp = eRollOperation.from_int(rollOp);
        try {
            Object[] args = new Object[5];
            args[0] = hoRollIndex;
            args[1] = loRollIndex;
            args[2] = lrollOp;
            args[3] = stsFailedPathRollListHolder;
            args[4] = vtFailedPathRollListHolder;
            Boolean rollState = (Boolean) editBulkRoll.get(args);
            // The failure lists are filled only on a false result, just as in createBulkRoll.
            if (!rollState.booleanValue()) {
                failedHoRolls.addAll(FailedRollsFactory.getIHoPathFailedRolls(node, stsFailedPathRollListHolder.value));
                failedLoRolls.addAll(FailedRollsFactory.getILoPathFailedRolls(node, vtFailedPathRollListHolder.value));
            }
            return rollState.booleanValue();
        } catch (xNoSuchConnection x) {
            // A missing connection maps to NoSuchConnection. Any other user exception is wrapped
            // in CTCUserException.
            x.printStackTrace();
            throw new NoSuchConnection(x);
        } catch (UserException x) {
            x.printStackTrace();
            throw new CTCUserException(x);
        }
    }

    /**
     * @deprecated
     * 
     */
    public ILoConnectionModel createLoUpsrUpsr(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrUpsr(" + "ICircuitId icktId," + "ILoDefModel ia,"
                        + "ILoDefModel ib," + "ILoDefModel ic," + "ILoDefModel id," + "int adminState)");
    }

    /**
     * @deprecated
     * 
     */
    public IVtConnectionModel createVtUpsrUpsr(ICircuitId cktId, IVtDefModel a, IVtDefModel b, IVtDefModel c, IVtDefModel d,
            int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsrUpsr(" + "ICircuitId cktId, " + "int connType, "
                        + "IVtDefModel a, " + "IVtDefModel b, " + "IVtDefModel c, " + "IVtDefModel d, " + "int adminState)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrUpsr(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            IRevertiveBehavior ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrUpsr(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,ILoDefModel id,IRevertiveBehavior ie,int adminState)");
    }

    public ILoConnectionModel createLoUpsrUpsr(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoUpsrUpsr(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            IRevertiveBehavior ie, int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsrUpsr(ICircuitId cktId, IVtDefModel a, IVtDefModel b, IVtDefModel c, IVtDefModel d,
            IRevertiveBehavior ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsrUpsr(ICircuitId cktId, int connType, IVtDefModel a, IVtDefModel b, IVtDefModel c, IVtDefModel d. IRevertiveBehavior ie, int adminState)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrIdri(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrIdri(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,ILoDefModel id,int adminState)");
    }

    public ILoConnectionModel createLoUpsrIdri(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    public ILoConnectionModel createLoUpsrDri(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            int adminState, String connName) throws PathInUse, InvalidPath {
        return null;
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrDri(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrDri(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,int adminState)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrIdri(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            IRevertiveBehavior ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrIdri(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,ILoDefModel id,IRevertiveBehavior ie,int adminState)");
    }

    public ILoConnectionModel createLoUpsrIdri(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            IRevertiveBehavior ie, int adminState, String connName) throws PathInUse, InvalidPath, InvalidState,
            InvalidCircuitName {
        return null;
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrDri(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            IRevertiveBehavior ie, int adminState) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrDri(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,IRevertiveBehavior ie,int adminState)");
    }

    public ILoConnectionModel createLoUpsrDri(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            IRevertiveBehavior ie, int adminState, String connName) throws PathInUse, InvalidPath, InvalidState,
            InvalidCircuitName {
        return null;
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createMonitor(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel[] ib) throws PathInUse,
            InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createMonitor(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel[] ib)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createMonitor(ICircuitId icktId, IStsPathDefModel ia, IStsPathDefModel[] ib)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createMonitor(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel[] ib)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createOneWay(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel[] ib) throws PathInUse,
            InvalidPath, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createOneWay(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel[] ib)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createOneWay(ICircuitId icktId, IStsPathDefModel ia, IStsPathDefModel[] ib)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createOneWay(ICircuitId icktId,IStsPathDefModel ia,IStsPathDefModel[] ib)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createTwoWay(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib) throws PathInUse,
            InvalidPath, InsufficientBandwidth {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createTwoWay(ICircuitId icktId, IHoPathDefModel ia,IHoPathDefModel ib)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createTwoWay(ICircuitId icktId, IStsPathDefModel ia, IStsPathDefModel ib) throws PathInUse,
            InvalidPath, InsufficientBandwidth {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createTwoWay(ICircuitId icktId,IStsPathDefModel ia,IStsPathDefModel");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsr(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsr(ICircuitId icktId,int econnType,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsr(ICircuitId icktId, int econnType, IStsPathDefModel ia, IStsPathDefModel ib,
            IStsPathDefModel ic) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsr(ICircuitId icktId,int econnType,IStsPathDefModel iaIStsPathDefModel ib,IStsPathDefModel ic)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsr(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel ic, IHoUpsrAttributes id) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsr(ICircuitId icktId,int econnType,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoUpsrAttributes id)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsr(ICircuitId icktId, int econnType, IStsPathDefModel ia, IStsPathDefModel ib,
            IStsPathDefModel ic, IStsUpsrAttributes id) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsr(ICircuitId icktId,int econnType,IStsPathDefModel ia,IStsPathDefModel ib,IStsPathDefModel ic,IStsUpsrAttributes id)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrDrop(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel[] ic) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDrop(ICircuitId icktId,int econnType,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel[] ic)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsrDrop(ICircuitId icktId, int econnType, IStsPathDefModel ia, IStsPathDefModel ib,
            IStsPathDefModel[] ic) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDrop(ICircuitId icktId,int econnType,IStsPathDefModel ia,IStsPathDefModel ib,IStsPathDefModel[] ic)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrDrop(ICircuitId icktId, int econnType, IHoPathDefModel ia, IHoPathDefModel ib,
            IHoPathDefModel[] ic, IHoUpsrAttributes id) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDrop(ICircuitId icktId,int econnType,IStsPathDefModel ia,IStsPathDefModel ib,IStsPathDefModel[] ic,IStsUpsrAttributes id)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsrDrop(ICircuitId cktId, int connType, IStsPathDefModel a, IStsPathDefModel b,
            IStsPathDefModel[] c, IStsUpsrAttributes id) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrDrop(ICircuitId cktId, int connType, IStsPathDefModel a, IStsPathDefModel b, IStsPathDefModel[] c, IStsUpsrAttributes id)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrUpsr(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "ENHANCED_STATE_MODEL deprecated ConnectionModelsDelegate.createUpsrUpsr(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id)");
    }

    /**
     * @deprecated
     */
    public IStsConnectionModel createUpsrUpsr(ICircuitId icktId, IStsPathDefModel ia, IStsPathDefModel ib,
            IStsPathDefModel ic, IStsPathDefModel id) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrUpsr(ICircuitId icktId,IStsPathDefModel ia,IStsPathDefModel ib,IStsPathDefModel ic,IStsPathDefModel id)");
    }

    /**
     * @deprecated
     */
    public IHoConnectionModel createUpsrUpsr(ICircuitId icktId, IHoPathDefModel ia, IHoPathDefModel ib, IHoPathDefModel ic,
            IHoPathDefModel id, IHoUpsrAttributes ie) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createUpsrUpsr(ICircuitId icktId,IHoPathDefModel ia,IHoPathDefModel ib,IHoPathDefModel ic,IHoPathDefModel id,IHoUpsrAttributes ie)");
    }

    public ILoAditModel createLoAdit(ICircuitId icktId, IHoPathDefModel ia) throws PathInUse, InvalidPath,
            NoMoreLoCapableHo {
        // Forwards with the fixed admin state 3, which from_int converts in the three-argument
        // form.
        return createLoAdit(icktId, ia, 3);
    }

    /**
     * @deprecated
     */
    public IVtAditModel createVtAdit(ICircuitId icktId, IStsPathDefModel ia) throws PathInUse, InvalidPath,
            NoMoreVtCapableSts {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtAdit(ICircuitId icktId, IStsPathDefModel ia)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoMonitor(ICircuitId icktId, ILoDefModel ia, ILoDefModel[] ib) throws PathInUse,
            InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoMonitor(ICircuitId icktId,ILoDefModel ia,ILoDefModel[] ib)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtMonitor(ICircuitId icktId, IVtDefModel ia, IVtDefModel[] ib) throws PathInUse,
            InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtMonitor(ICircuitId icktId,IVtDefModel ia,IVtDefModel[] ib)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoOneWay(ICircuitId icktId, ILoDefModel ia, ILoDefModel[] ib) throws PathInUse,
            InvalidPath, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoOneWay(ICircuitId icktId,ILoDefModel ia,ILoDefModel[] ib)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtOneWay(ICircuitId icktId, IVtDefModel ia, IVtDefModel[] ib) throws PathInUse,
            InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtOneWay(ICircuitId icktId,IVtDefModel ia,IVtDefModel[] ib)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoTwoWay(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib) throws PathInUse,
            InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoTwoWay(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtTwoWay(ICircuitId icktId, IVtDefModel ia, IVtDefModel ib) throws PathInUse,
            InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtTwoWay(ICircuitId icktId,IVtDefModel ia,IVtDefModel ib)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsr(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic)
            throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsr(ICircuitId icktId,int econnType,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsr(ICircuitId icktId, int econnType, IVtDefModel ia, IVtDefModel ib, IVtDefModel ic)
            throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsr(ICircuitId icktId,int econnType,IVtDefModel ia,IVtDefModel ib,IVtDefModel ic)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsr(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic,
            IRevertiveBehavior id) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsr(ICircuitId icktId,int econnType,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,IRevertiveBehavior id)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsr(ICircuitId icktId, int econnType, IVtDefModel ia, IVtDefModel ib, IVtDefModel ic,
            IRevertiveBehavior id) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsr(ICircuitId icktId,int econnType,IVtDefModel ia,IVtDefModel ib,IVtDefModel ic,IRevertiveBehavior id)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrDrop(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib,
            ILoDefModel[] ic) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrDrop(ICircuitId icktId,int econnType,ILoDefModel ia,ILoDefModel ib,ILoDefModel[] ic)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsrDrop(ICircuitId icktId, int econnType, IVtDefModel ia, IVtDefModel ib,
            IVtDefModel[] ic) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsrDrop(ICircuitId icktId,int econnType,IVtDefModel ia,IVtDefModel ib,IVtDefModel[] ic)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrDrop(ICircuitId icktId, int econnType, ILoDefModel ia, ILoDefModel ib,
            ILoDefModel[] ic, IRevertiveBehavior id) throws PathInUse, InvalidPath, ConnectionTypeError, CTCUserException {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrDrop(ICircuitId icktId,int econnType,ILoDefModel ia,ILoDefModel ib,ILoDefModel[] ic,IRevertiveBehavior id)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsrDrop(ICircuitId icktId, int econnType, IVtDefModel ia, IVtDefModel ib,
            IVtDefModel[] ic, IRevertiveBehavior id) throws PathInUse, InvalidPath, ConnectionTypeError {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsrDrop(ICircuitId icktId,int econnType,IVtDefModel ia,IVtDefModel ib,IVtDefModel[] ic,IRevertiveBehavior id)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrUpsr(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrUpsr(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,ILoDefModel id)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsrUpsr(ICircuitId icktId, IVtDefModel ia, IVtDefModel ib, IVtDefModel ic, IVtDefModel id)
            throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsrUpsr(ICircuitId icktId,IVtDefModel ia,IVtDefModel ib,IVtDefModel ic,IVtDefModel id)");
    }

    /**
     * @deprecated
     */
    public ILoConnectionModel createLoUpsrUpsr(ICircuitId icktId, ILoDefModel ia, ILoDefModel ib, ILoDefModel ic, ILoDefModel id,
            IRevertiveBehavior ie) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createLoUpsrUpsr(ICircuitId icktId,ILoDefModel ia,ILoDefModel ib,ILoDefModel ic,ILoDefModel id,IRevertiveBehavior ie)");
    }

    /**
     * @deprecated
     */
    public IVtConnectionModel createVtUpsrUpsr(ICircuitId icktId, IVtDefModel ia, IVtDefModel ib, IVtDefModel ic, IVtDefModel id,
            IRevertiveBehavior ie) throws PathInUse, InvalidPath {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.createVtUpsrUpsr(ICircuitId icktId,IVtDefModel ia,IVtDefModel ib,IVtDefModel ic,IVtDefModel id,IRevertiveBehavior ie)");
    }

    public IOchncConnectionModel createOchncOneWay(ICircuitId icktId, IOchncPathDefModel ia, IOchncPathDefModel izz,
            int adminState) throws PathInUse, InvalidPath, InvalidPortState, CTCUserException {
        // Forwards to the five-argument overload, passing the shared defaultConnName.
        return createOchncOneWay(icktId, ia, izz, adminState, defaultConnName);
    }

    public IOchncConnectionModel createOchncTwoWay(ICircuitId icktId, IOchncPathDefModel[] ia, IOchncPathDefModel[] izz,
            int adminState) throws PathInUse, InvalidPath, InvalidPortState, CTCUserException {
        // Forwards to the five-argument two-way overload with the same shared default name.
        return createOchncTwoWay(icktId, ia, izz, adminState, defaultConnName);
    }

    /**
     * @param m
     *            PoolModel
     * @return LoAditModel[]
     */
    public ILoAditModel[] getLoAditsInPool(IPoolModel m) {

        // Returns the Lo adits of a pool. The source depends on the equipment type of the pool
        // entity's parent. The result may be null, both when the entity cannot be found and when
        // the node query fails.
        if (db.on())
            db.println("in getLoAditsInPool");

        ILoAditModel[] l = null;

        try {
            // For a parent whose equipment type is one of these six codes, the adits are fetched
            // from the node. For any other type they are read from the PoolModel's own list.
            if (m.getEntityModel().getParent().getEqType() == 163
                    || m.getEntityModel().getParent().getEqType() == 164
                    || m.getEntityModel().getParent().getEqType() == 187
                    || m.getEntityModel().getParent().getEqType() == 283
                    || m.getEntityModel().getParent().getEqType() == 284
                    || m.getEntityModel().getParent().getEqType() == 285) {
                l = getAditsInPoolFromNode(m);
            }
            else {
                // The pool interface is cast to PoolModel here, which requires that concrete
                // class.
                l = ((PoolModel) m).getLoAdits();
            }

        } catch (AbstractCmsNoSuchEntityException e) {
            // A missing entity is always logged, but the stack trace only appears while debugging
            // is on; l stays null.
            db.println("getLoAditsInPool cannot find entity");
            if (db.on())
                SDebug.printStackTrace(e);
        }

        // Only the debug trace differs between the two branches; the value returned is l either
        // way.
        if (l != null) {
            if (db.on())
                db.println("getLoAditsInPool(): Returning " + l.length + " LoAdits for Pool:" + m);
        } else {
            if (db.on())
                db.println("getLoAditsInPool(): Returning  NULL  LoAdits for Pool:" + m);
        }

        return l;

    }

    /**
     * @deprecated
     * @param m
     * @return VtAditModel[]
     */
    public IVtAditModel[] getAditsInPool(IPoolModel m) {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getAditsInPool(IPoolModel p)");
    }

    /**
     * Asks the node for a pool's adits and returns one model per adit, reusing existing models and
     * creating models only for adits loAdits does not yet hold.
     */
    private ILoAditModel[] getAditsInPoolFromNode(IPoolModel pm) {

        if (db.on())
            db.println("in getAditsInPoolFromNode");

        VtAdit[] c = null;

        Object[] args = new Object[1];
        Object re = null;

        try {
            // The pool's CORBA reference goes in slot 0 of the single-slot array that
            // GetAditsInPool expects.
            args[0] = ((PoolModel) pm).getPoolRef();
            c = (VtAdit[]) getAditsInPool.get(args);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        // A failed query leaves c null, and the method then returns null rather than an empty
        // array.
        if (c == null)
            return null;

        ArrayList modelList = new ArrayList();
        LoAditModel model = null;

        for (int l = 0; l < c.length; l++) {
            // The existing-model lookup comes first, so repeated calls do not create duplicate
            // LoAditModels.
            model = loAdits.findLoAditModel(c[l]);
            if (model != null)
                modelList.add(model);
            else {
                // The CORBA object 'c[l]' has no client model yet, so create one
                LoAditModel ndl = add(c[l]);
                // A null result from add is dropped, so the array can be shorter than the node's
                // reply.
                if (ndl != null)
                    modelList.add(ndl);
            }
        }

        // The list is converted to an ILoAditModel array for the caller.
        return (ILoAditModel[]) modelList.toArray(new ILoAditModel[0]);
    }

    /**
     * Returns the entity models that can carry an STS path of the given width, resolved through
     * the node's entity table.
     */
    public IEntityModel[] getAvailEntitiesForHoPath(short pathWidth) {
        EntityModel entityModel = null;
        IEntityModel[] listOfAvailEntities = null;
        try {

            Object[] args = new Object[1];
            // The width is boxed as a Short, matching the cast in AvailEntitiesForStsPath.
            args[0] = new Short(pathWidth);

            Integer[] x = (Integer[]) availEntitiesForStsPath.get(args);
            if (x != null) {
                ArrayList temp = new ArrayList();
                for (int i = 0; i < x.length; i++) {
                    try {
                        // Each index is resolved through the node's entity table and cast to
                        // EntityModel.
                        entityModel = (EntityModel) node.getEntityTableModel().getEntityModelByIndex(x[i].intValue());
                    } catch (AbstractCmsNoSuchEntityException e) {
                        db.println("ConnectionModels::getAvailEntitiesForStsPath Cannot find index in cache " + x[i]);
                        SDebug.printStackTrace(e);
                        // An index missing from the entity table is logged and skipped, and the
                        // loop carries on with the next index.
                        continue;
                    }
                    temp.add(entityModel);
                }
                listOfAvailEntities = (IEntityModel[]) temp.toArray(new IEntityModel[x.length]);
                return listOfAvailEntities;
            } else {
                if (db.on())
                    db.println("No Entites for the path Width");
                // A null reply from the helper gives an empty array here.
                return new IEntityModel[0];
            }

        } catch (UserException e) {
            SDebug.printStackTrace(e);
            // A failed factory query also gives an empty array, never null.
            return new IEntityModel[0];
        }
    }

    /**
     * Returns the destination entity models reachable from srcEntity at the given width.
     */
    public IEntityModel[] getAvailEntitiesForDstHoPath(int srcEntity, short pathWidth) {
        EntityModel entityModel = null;
        IEntityModel[] listOfAvailEntities = null;
        try {

            Object[] args = new Object[2];
            // The source entity goes into slot 0 as an Integer and the width into slot 1 as a
            // Short, in the order AvailEntitiesForDstStsPath casts them.
            args[0] = new Integer(srcEntity);
            args[1] = new Short(pathWidth);

            Integer[] x = (Integer[]) availEntitiesForDstStsPath.get(args);
            if (x != null) {
                ArrayList temp = new ArrayList();
                for (int i = 0; i < x.length; i++) {
                    try {
                        // Resolution and skipping of unknown indices work as in the STS variant.
                        entityModel = (EntityModel) node.getEntityTableModel().getEntityModelByIndex(x[i].intValue());
                    } catch (AbstractCmsNoSuchEntityException e) {
                        db.println("ConnectionModels::getAvailEntitiesForDstStsPath Cannot find index in cache " + x[i]);
                        SDebug.printStackTrace(e);
                        continue;
                    }
                    temp.add(entityModel);
                }
                listOfAvailEntities = (IEntityModel[]) temp.toArray(new IEntityModel[x.length]);
                return listOfAvailEntities;
            } else {
                if (db.on())
                    db.println("No dst entities for the src entity and pathWidth");
                // An empty array comes back for a null reply as well as for a failed query.
                return new IEntityModel[0];
            }

        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return new IEntityModel[0];
        }
    }

    /**
     * Returns the secondary entity models that may pair with priEntity at the given width.
     */
    public IEntityModel[] getAvailEntitiesForSecHoPath(int priEntity, short pathWidth) {
        EntityModel entityModel = null;
        IEntityModel[] listOfAvailEntities = null;

        try {
            Object[] args = new Object[2];
            // The primary entity goes into slot 0 as an Integer and the width into slot 1 as a
            // Short.
            args[0] = new Integer(priEntity);
            args[1] = new Short(pathWidth);

            Integer[] x = (Integer[]) availEntitiesForSecStsPath.get(args);

            if (x != null) {
                ArrayList temp = new ArrayList();
                for (int i = 0; i < x.length; i++) {
                    try {
                        // Unknown indices are logged and skipped, as in the other entity queries.
                        entityModel = (EntityModel) node.getEntityTableModel().getEntityModelByIndex(x[i].intValue());
                    } catch (AbstractCmsNoSuchEntityException e) {
                        db.println("ConnectionModels::getAvailEntitiesForSecStsPath Cannot find index in cache " + x[i]);
                        SDebug.printStackTrace(e);
                        continue;
                    }
                    temp.add(entityModel);
                }
                listOfAvailEntities = (IEntityModel[]) temp.toArray(new IEntityModel[x.length]);
                return listOfAvailEntities;
            } else {
                if (db.on())
                    db.println("No sec entities for the pri entity and pathWidth");
                // Both the null-reply case and the failure case return an empty array.
                return new IEntityModel[0];
            }
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return new IEntityModel[0];
        }
    }

    public IEntityModel getEntityForOchncPath(int serialNum, int subSlot, int port) throws NoSuchEquipment, WrongPathType {
        // Throws DeprecatedMethodCalled on every call, whatever its arguments.
        throw new DeprecatedMethodCalled("getEntityForOchncPath");
    }

    public IEntityModel[] getAvailEntitiesForStsPath(short pathWidth) {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.getAvailEntitiesForHoPath(short pathWidth)");
    }

    /**
     * Returns the entity models able to carry a VT path of the given width code.
     */
    public IEntityModel[] getAvailEntitiesForLoPath(int width) {

        // The int width is converted to eVtPathWidth before the query.
        eVtPathWidth pathWidth = eVtPathWidth.from_int(width);

        IEntityModel[] listOfAvailEntities = null;

        try {
            Object[] args = new Object[1];
            args[0] = pathWidth;

            Integer[] x = (Integer[]) availEntitiesForVtPath.get(args);

            if (x != null) {
                ArrayList temp = new ArrayList();
                for (int i = 0; i < x.length; i++) {
                    try {
                        // The entity model is added without a cast to EntityModel, unlike the STS
                        // variants.
                        temp.add(node.getEntityTableModel().getEntityModelByIndex(x[i].intValue()));
                    } catch (AbstractCmsNoSuchEntityException e) {
                        // A missing index is always logged, but its stack trace appears only while
                        // debugging is on. The index is left out of the list.
                        db.println("ConnectionModels::getAvailEntitiesForVtPath Cannot find index in cache " + x[i]);
                        if (db.on())
                            SDebug.printStackTrace(e);
                    }
                }

                listOfAvailEntities = (IEntityModel[]) temp.toArray(new IEntityModel[x.length]);
                return listOfAvailEntities;
            } else {
                if (db.on())
                    db.println("No Entites for the path Width");
                return new IEntityModel[0];
            }
        } catch (UserException e) {
            db.println("Died at ConnectionModelsDelegate.java: ");
            SDebug.printStackTrace(e);
            // A failed query is logged and gives an empty array.
            return new IEntityModel[0];
        }
    }

    /**
     * @deprecated
     */
    public IEntityModel[] getAvailEntitiesForVtPath(int pathWidth) {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getAvailEntitiesForVtPath(int pathWidth)");
    }

    private void printConnectionList(String name, Collection collection) {
        Iterator i = collection.iterator();
        if (db.on())
            db.println("Connections of " + name);
        while (i.hasNext()) {
            ConnectionModel connectionModel = null;
            connectionModel = (ConnectionModel) i.next();
            db.println(getCircuitName(connectionModel.getCircuitId()) + ",");
        }
        if (db.on())
            db.println("");
    }

    /**
     * Returns the main entity index of an STS path. It gives 0 when the path cannot be converted
     * or when the lookup fails.
     */
    public int getMainEntityIndex(IHoPathDefModel path) {
        Integer index = null;
        // A null IDL path definition short-circuits to 0 before any helper call.
        sStsPathDef pathDef = HoPathDefModelFactory.getStsPathDef(path);

        if (pathDef == null)
            return 0;

        try {
            // GetMainEntityIndex reads the index locally, so the catch handles only what the
            // helper's signature allows.
            index = (Integer) getMainEntityIndex.get(pathDef);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return 0;
        }

        return index.intValue();
    }

    /**
     * @deprecated
     */
    public int getMainEntityIndex(IStsPathDefModel def) {
        throw new DeprecatedMethodCalled(
                "FTG deprecated ConnectionModelsDelegate.getMainEntityIndex(IStsPathDefModel def)");
    }

    /**
     * Finds the Ho path definition that carries a Lo definition. It returns null for a null input
     * or on failure.
     */
    public IHoPathDefModel getHoPathDef(ILoDefModel def) {
        sVtDef vtDef;
        IHoPathDefModel pathDef;

        if (def == null)
            return null;

        try {
            // The Lo definition is converted to sVtDef, passed through GetStsPathDef, and the
            // resulting STS path is wrapped back into a model bound to this node.
            vtDef = LoDefModelFactory.getVtDef(def);
            sStsPathDef sts = (sStsPathDef) getStsPathDef.get(vtDef);
            pathDef = HoPathDefModelFactory.getIHoPathDef(node, sts);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            return null;
        }

        return pathDef;
    }

    /**
     * @deprecated
     */
    public IStsPathDefModel getStsPathDef(IVtDefModel def) {
        throw new DeprecatedMethodCalled("FTG deprecated ConnectionModelsDelegate.getStsPathDef(IVtDefModel def)");
    }

    /**
     * Replaces the whole circuit-name map with the caller's map, then tells observers with CHANGED
     * so they can refresh names.
     */
    public void setCircuitNameMap(HashMap v) {
        synchronized (this.circuitNameMap) {
            this.circuitNameMap = v;
        }

        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);

    }

    /**
     * Looks up a circuit's name by the Long form of its id. For example, an id whose longValue is
     * 42 is looked up under Long 42, and an absent id returns null.
     */
    public String getCircuitName(ICircuitId circuitId) {
        String circuitName = null;
        Long id = new Long(circuitId.longValue());

        // The read is done while holding the map's lock.
        synchronized (this.circuitNameMap) {
            circuitName = (String) circuitNameMap.get(id);
        }

        return circuitName;
    }

    public String getCircuitName(sCircuitId cId) {
        // Converts the IDL circuit id to its model form and reuses the ICircuitId lookup.
        return getCircuitName(CircuitIdFactory.getICircuitId(cId));
    }

    public List getEtherStitchedConnections() {
        // Delegates entirely to hoConnections, which exists on every platform.
        return hoConnections.getEtherStitchedConnections();
    }

    public String toString() {
        return "ConnectionModels for " + getNodeModel();
    }

    /**
     * Reports whether the Ho connection on a path has a cross-connect loopback. A null path is
     * rejected with InvalidPath before any lookup.
     */
    public boolean hasXcLoopback(IHoPathDefModel path) throws AbstractCmsNoSuchEntityException, InvalidPath, NoSuchConnection {
        if (path != null) {
            // getHoConnection may throw NoSuchConnection, which passes straight to the caller.
            IHoConnectionModel hoConnectionModel = getHoConnection(path);
            return hoConnectionModel.hasXcLoopback();
        } else {
            throw new InvalidPath("iPathDef is null in hasXcLoopback.");
        }
    }

    /**
     * Sets the loopback on the path's Ho connection through its model. A null path is rejected
     * before any lookup.
     */
    public void createXcLoopback(IHoPathDefModel path) throws ConnectionInLoopback, ConnectionInTestAccess, InvalidPath,
            InvalidState, LoopbackActive, ConnectionInRoll, NoSuchConnection, AbstractCmsNoSuchEntityException, NoSuchLoopback {
        if (path != null) {
            // The connection model is cast to HoConnectionModel because setXcLoopback is called on
            // that concrete type.
            HoConnectionModel hoConnectionModel = (HoConnectionModel) getHoConnection(path);
            hoConnectionModel.setXcLoopback(path, true);
        } else {
            throw new InvalidPath("iPathDef is null in createXcLoopback.");
        }
    }

    /**
     * Clears the loopback on the path's Ho connection by calling setXcLoopback with false.
     */
    public void destroyXcLoopback(IHoPathDefModel path) throws ConnectionInLoopback, ConnectionInTestAccess, InvalidPath,
            InvalidState, LoopbackActive, ConnectionInRoll, NoSuchConnection, AbstractCmsNoSuchEntityException, NoSuchLoopback {
        if (path != null) {
            HoConnectionModel hoConnectionModel = (HoConnectionModel) getHoConnection(path);
            hoConnectionModel.setXcLoopback(path, false);
        } else {
            throw new InvalidPath("iPathDef is null in destroyXcLoopback");
        }
    }

    /**
     * Debug channel named by CM_DEBUG_KEY and chained under the node's channel. Its dump methods
     * print each collection's connections through this channel.
     */
    public class CmDebug extends SDebug {

        public CmDebug(SDebug sdnm) {
            // The parent channel and the fixed key are passed to SDebug, so this channel nests
            // under the node's debugging.
            super(sdnm, CM_DEBUG_KEY);
        }

        public final void dumpSts() {
            // Each dump forwards to one collection's printConnectionString, passing this channel
            // as the output.
            hoConnections.printConnectionString(this);
        }

        public final void dumpVts() {
            loConnections.printConnectionString(this);
        }

        public final void dumpVtAdits() {
            loAdits.printConnectionString(this);
        }

        public final void dumpOchnc() {
            // The optical dumps use the optical collection fields directly, so they need a
            // platform on which those collections were created.
            ochncConnections.printConnectionString(this);
        }

        public final void dumpOchccConns() {
            ochccConnections.printConnectionString(this);
        }

        public final void dumpOchTrailAdits() {
            ochtrailAdits.printConnectionString(this);
        }
    }

    /**
     * Looks up a Ho connection model by the index hoConnections stores it under, cast to the Ho
     * interface.
     */
    public IHoConnectionModel findHoConnectionModel(int index) {
        return (IHoConnectionModel) hoConnections.get(index);
    }

    /**
     * Same lookup against loConnections, cast to the Lo interface.
     */
    public ILoConnectionModel findLoConnectionModel(int index) {
        return (ILoConnectionModel) loConnections.get(index);
    }

    /**
     * Reports whether no Lo connection is of the DIAGNOSTIC type. It returns false at the first
     * such connection found.
     */
    public boolean diagGeneratorAvailable() {

        // On platforms that suppress the VT interface this array is empty, so the method returns
        // true.
        ILoConnectionModel[] conns = getLoConnectionModels();

        for (int i = 0; i < conns.length; i++) {
            // The int connection type of each model is compared with the numeric value of
            // eConnectionType.DIAGNOSTIC.
            if (conns[i].getConnectionType() == eConnectionType.DIAGNOSTIC.value())
                return false;
        }

        return true;
    }

}
