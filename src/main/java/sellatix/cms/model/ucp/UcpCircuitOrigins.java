/*
 * Keeps a local map of circuit-origin models in step with the origin list held by the node, which
 * is reached through the node's IOR repository. Two NonCachedValue helpers do the remote work:
 * originsList fetches the whole origin array, and createOrigin asks the node to create one origin
 * and returns its index. init fills itemsByIndex from one fetch and initialises each model. add
 * creates an origin on the node and then stores its model. updateStructure later refetches and
 * adds or drops entries, and the createProcessed flag, set by add and cleared by updateStructure,
 * links the two.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sTnaAddr;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.UcpCircuits.eCircuitState;
import sellatix.cms.idl.UcpCircuits.sCircuitOrigin;
import sellatix.cms.idl.UcpCircuits.sEgressLabel;
import sellatix.cms.idl.UcpCircuits.sLabel;
import sellatix.cms.idl.UcpCircuits.xCircuitIdInUse;
import sellatix.cms.idl.UcpCircuits.xLabelInUse;
import sellatix.cms.idl.UcpCircuits.xNoMoreCircuitOrigins;
import sellatix.cms.model.CircuitIdFactory;
import sellatix.cms.model.CircuitIdStillInUse;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.LabelInUse;
import sellatix.cms.model.NoMoreCircuitOrigins;
import sellatix.cms.model.NoSuchCircuitOrigin;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.util.AnnotatedException;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;

import org.omg.CORBA.UserException;

public class UcpCircuitOrigins extends AbstractUcpContainers implements Observer {
    private static final String MY_DEBUG_KEY = "UcpCircuitOrigins";
    /**
     * Remote fetch of the whole origin array, read through getOrigins by both init and
     * updateStructure.
     */
    private OriginsList originsList;
    /**
     * Remote create call: its get takes a one-element array holding the sCircuitOrigin and yields
     * the node's index as an Integer.
     */
    private CreateOrigin createOrigin;

    private class OriginsList extends NonCachedValue {
        public OriginsList(NodeModelDelegate node, String debugKey) {
            super(node, debugKey);
        }

        protected Object getValue() throws org.omg.CORBA.UserException {
            return node.getIorRepository().getUcpCircuitOriginsRef().getCircuitOrigins();
        }

        public Object outer() {
            return UcpCircuitOrigins.this;
        }
    };

    private class CreateOrigin extends NonCachedValue {
        public CreateOrigin(NodeModelDelegate node, String debugKey) {
            super(node, debugKey);
        }

        protected Object getValue(Object value) throws org.omg.CORBA.UserException {
            Object[] values = (Object[])value;
            // values[0] must be the sCircuitOrigin built by add; the int the node returns is boxed
            // so it fits the Object result.
            return new Integer(node.getIorRepository().getUcpCircuitOriginsRef().create((sCircuitOrigin)values[0]));
        }

        public Object outer() {
            return UcpCircuitOrigins.this;
        }
    };

    public class UcpCircuitOriginsDebug extends SDebug {
        UcpCircuitOriginsDebug(KDebug parent) {
            super(parent, MY_DEBUG_KEY);
        }
        /**
         * Prints every model the enclosing container currently holds, through
         * printUcpCircuitOriginString.
         */
        public final void dumpAllUcpCircuitOriginModels() {
            printUcpCircuitOriginString(this);
        }
    }

    public UcpCircuitOrigins(NodeModelDelegate node, UcpCircuits circuits) {
        super(node, node.getDebug());
        // db is replaced with a debug object keyed by MY_DEBUG_KEY, so the later db calls in this
        // class print under that key.
        db = new UcpCircuitOriginsDebug(node.getDebug());

        originsList = new OriginsList(node, MY_DEBUG_KEY + "::originsList");
        createOrigin = new CreateOrigin(node, MY_DEBUG_KEY + "::createOrigin");
    }

    /**
     * Each model argument that is null goes to the node as a null field, and cktSize and state are
     * first turned into IDL enums. The model is only stored after the node accepts the create, so
     * any exception leaves itemsByIndex unchanged.
     */
    public UcpCircuitOriginModel add(ICircuitId circuitId, int interfaceIndex, ITnaAddr origTna,
                                     int cktSize, boolean typical, short signalingType, short encapsulationType,
                                     ILabel label, IEgressLabel egressLabel, short qoSClass,
                                     int state) throws LabelInUse, CircuitIdStillInUse, NoMoreCircuitOrigins, InvalidParams {
        sCircuitId ckid = null;
        sTnaAddr tna = null;
        sLabel lbl = null;
        sEgressLabel egressLbl = null;

        if (circuitId != null) {
            ckid = CircuitIdFactory.getCircuitId(circuitId);
        }
        if (origTna != null) {
            tna = TnaAddrFactory.getTnaAddr(origTna);
        }
        if (label != null) {
            lbl = LabelFactory.getLabel(label);
        }
        if (egressLabel != null) {
            egressLbl = EgressLabelFactory.getEgressLabel(egressLabel);
        }

        // The index goes out as 0 and is overwritten by the node's reply. from_int rejects a value
        // outside the IDL enum with a CORBA BAD_PARAM, which escapes add unchecked before the node
        // is called.
        sCircuitOrigin ucpCircuitOrigin =
            new sCircuitOrigin(0, ckid, interfaceIndex, tna,
                               eCircuitSize.from_int(cktSize), typical,
                               signalingType, encapsulationType, lbl,
                               egressLbl, qoSClass, eCircuitState.from_int(state));

        // Known node errors become model exceptions. Any other UserException is printed and
        // rethrown unchecked, so no model is stored.
        try {
            Object args[] = new Object[1];
            args[0] = ucpCircuitOrigin;
            // the node assigns the index of the new origin
            ucpCircuitOrigin.objIndex = ((Integer)createOrigin.get(args)).intValue();
        } catch (xLabelInUse e) {
            throw new LabelInUse(AnnotatedException.getString(e));
        } catch (xCircuitIdInUse e) {
            throw new CircuitIdStillInUse(AnnotatedException.getString(e));
        } catch (xNoMoreCircuitOrigins e) {
            throw new NoMoreCircuitOrigins(AnnotatedException.getString(e));
        } catch (xInvalidParams e) {
            throw new InvalidParams(AnnotatedException.getString(e));
        } catch (org.omg.CORBA.UserException e) {
            SDebug.printStackTrace(e);
            throw new IllegalStateException(e.toString());
        }

        if (db.on()) {
            db.println(
                "UcpCircuitOriginModel created with index = " +
                ucpCircuitOrigin.objIndex);
        }
        UcpCircuitOriginModel m =
            new UcpCircuitOriginModel(super.node, this, ucpCircuitOrigin, db);

        // init runs before the model is stored, so an init that throws keeps the model out of the
        // map even though the node has already created the origin.
        m.init();
        itemsByIndex.put(new Integer(ucpCircuitOrigin.objIndex), m);
        // Makes the next updateStructure return true for this create, whatever its diff finds.
        createProcessed = true;
        return m;
    }

    /**
     * Looks up by the node-assigned index; a missing index throws instead of returning null.
     */
    public IUcpCircuitOriginModel getCircuitOriginByIndex(int index) throws
        NoSuchCircuitOrigin {

        UcpCircuitOriginModel circuitOrigin =
            (UcpCircuitOriginModel)itemsByIndex.get(new Integer(index));

        if (circuitOrigin == null) {
            throw new NoSuchCircuitOrigin("objIndex = " + index + " not found.");
        }
        return circuitOrigin;
    }

    /**
     * The array is sized from the map first so toArray fills it in place; its order is whatever
     * the map's values iteration gives.
     */
    public IUcpCircuitOriginModel[] getCircuitOriginList() {
        UcpCircuitOriginModel[] circuits =
            new UcpCircuitOriginModel[itemsByIndex.values().size()];
        circuits = (UcpCircuitOriginModel[])itemsByIndex.values().toArray(circuits);
        return circuits;
    }

    /**
     * A failed fetch leaves the map as it was, and the loop still initialises whatever models it
     * already holds.
     */
    public void init() {
        super.init();
        discover(itemsByIndex);
        for (Iterator iter = itemsByIndex.values().iterator(); iter.hasNext(); ) {
            UcpCircuitOriginModel circuitModel = (UcpCircuitOriginModel)iter.next();
            circuitModel.init();
        }
    }

    /**
     * Puts one model per non-null origin into m, keyed by objIndex, so a later entry with the same
     * index replaces an earlier one. The models are not initialised here; init does that
     * afterwards.
     */
    private void discover(Map m) {
        UcpCircuitOriginModel model;
        sCircuitOrigin[] ucporigins = getOrigins();

        if (ucporigins == null) {
            db.println("Error in getting UcpNeighbors (null) UcpNeighbors::discover");
            return;
        }
        for (int i = 0; i < ucporigins.length; i++) {
            if (ucporigins[i] != null) {
                model = new UcpCircuitOriginModel(super.node, this, ucporigins[i], db);
                m.put(new Integer(ucporigins[i].objIndex), model);
            }
        }
    }

    /**
     * Returns null only when the fetch throws a UserException, so callers can tell a failed fetch
     * apart from an empty array.
     */
    private sCircuitOrigin[] getOrigins() {
        sCircuitOrigin[] orgs = new sCircuitOrigin[0];

        try {
            orgs = (sCircuitOrigin[])originsList.get();
        } catch (org.omg.CORBA.UserException e) {
            SDebug.printStackTrace(e);
            return null;
        }
        return orgs;
    }

    /**
     * As discover does, this skips null entries. A failed fetch returns false and leaves the map
     * empty.
     */
    private boolean discoverOrigins(HashMap origins) {
        sCircuitOrigin[] orgs = getOrigins();
        if (orgs == null) {
            return false;
        }
        for (int i = 0; i < orgs.length; i++) {
            if (orgs[i] != null)
                origins.put(new Integer(orgs[i].objIndex), orgs[i]);
        }
        return true;
    }

    protected ObjectType getObjectType() {
        return ObjectType.ObjectUcpOriginList;
    }

    /**
     * Refetches the node's origins and passes both key sets to getAddedObjects and
     * getDeletedObjects. It returns false if the fetch fails, and otherwise true only when new
     * models were added or a create happened since the last call; removals alone keep it false.
     * Example: right after add, an update that finds nothing added returns true and clears the
     * flag, so the next such update returns false.
     */
    protected boolean updateStructure() {
        if (db.on()) {
            db.println(
                "Entry::UcpCircuitOrigins::updateUcpCircuitOriginsStructure()");
        }
        HashMap origins = new HashMap();
        boolean refresh = false;
        if (!discoverOrigins(origins)) {
            return false;
        }

        Collection addIndexs = getAddedObjects(origins.keySet(), itemsByIndex.keySet());
        Iterator it = addIndexs.iterator();
        if (addIndexs.size() > 0) {
            Integer objIndex;
            while (it.hasNext()) {
                objIndex = (Integer)it.next();
                if (db.on()) {
                    db.println("New origin found # " + addIndexs.size());
                    db.println(" Origin # " + objIndex);
                }
                UcpCircuitOriginModel model;
                sCircuitOrigin ucporigin = (sCircuitOrigin)origins.get(objIndex);
                model = new UcpCircuitOriginModel(super.node, this, ucporigin, db);
                // Stored under the key from the fetched map, which discoverOrigins took from the
                // struct's objIndex.
                itemsByIndex.put(objIndex, model);
                model.init();
            }
            refresh = true;
        }
        if (createProcessed == true) {
            refresh = true;
            createProcessed = false;
        }
        // Computed after the additions, so it is checked against the key set that already holds
        // the new models.
        Collection deleteIndexs = getDeletedObjects(origins.keySet(), itemsByIndex.keySet());
        if (deleteIndexs.size() > 0) {
            Integer index;
            for (Iterator items = deleteIndexs.iterator(); items.hasNext(); ) {
                index = (Integer)items.next();
                if (db.on()) {
                    db.println("Deleted origin found # " + deleteIndexs.size());
                    db.println("Deleted origin index " + index);
                }
                UcpCircuitOriginModel model = (UcpCircuitOriginModel)itemsByIndex.get(index);
                if (model != null) {
                    // The entry is only dropped from the map here; this method does not dispose
                    // the model.
                    itemsByIndex.remove(index);
                }
            }
        }
        if (db.on()) {
            db.println("Exit::UcpCircuitOrigins::updateUcpCircuitOriginsStructure()");
        }
        return refresh;
    }

    /**
     * Keyed by the model's getIndex; a model that is not in the map leaves the map unchanged.
     */
    public void remove(UcpCircuitOriginModel model) {
        int index = model.getIndex();
        Integer ucpOrigKey = new Integer(index);
        itemsByIndex.remove(ucpOrigKey);
    }

    /**
     * Each dispose runs in its own try, so an item that fails or is not a UcpCircuitOriginModel is
     * logged and the remaining items are still disposed.
     */
    protected void disposeItems(ArrayList items) {

        for (Iterator it = items.iterator(); it.hasNext(); ) {
            try {
                UcpCircuitOriginModel circuit = (UcpCircuitOriginModel)it.next();
                circuit.dispose();
            } catch (Exception e) {
                db.println("Exception caught while deleting circuit " + e);
                SDebug.printStackTrace(e);
            }
        }
    }

    /**
     * A null or empty map prints one line. Otherwise the count is printed, then each model inside
     * its own try, so one failing print does not stop the rest.
     */
    protected void printUcpCircuitOriginString(SDebug db) {
        if (itemsByIndex == null || itemsByIndex.size() == 0) {
            db.println("No UcpCircuitOriginModel's contained in UcpCircuitOrigins");
        } else {
            db.println("UCPCIRCUITORIGINS total size: " + itemsByIndex.values().size());
            for (Iterator it = itemsByIndex.values().iterator(); it.hasNext(); ) {
                try {
                    UcpCircuitOriginModel m = (UcpCircuitOriginModel)it.next();
                    db.println(
                        "===============================================");
                    m.printString(db);
                } catch (Exception e) {
                    db.println("Got Exception " + e);
                    SDebug.printStackTrace(e);
                }
            }
        }
    }
}
