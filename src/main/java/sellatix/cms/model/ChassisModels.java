/*
 * Keeps a per-node registry of shelf models keyed by shelf ID, and derives a multishelf rack
 * layout from the node's shelf info table. Shelf models enter and leave the registry through
 * addChassis and removeChassis, which also refresh the cached shelf info list. update() sends
 * delete, property and insert notifications from observed models down those paths. MsLayoutMgr
 * maps every rack as 49 one-RU slots and rebuilds that map whenever the cached shelf info is not
 * clean; it writes positions back as 100 + RU when placement changed them. Position lookups and
 * swaps run through the layout manager under chassisMapLock, which also guards both shelf maps.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Equipment.EntityTable;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sShelfInfoSubset;
import sellatix.cms.idl.Equipment.sShelfPosition;
import sellatix.cms.idl.Equipment.xInvalidData;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.KDebug;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.omg.CORBA.UserException;

/**
 * Chassis Models, a collection of chassis models
 */
public class ChassisModels extends Model implements IChassisModels {

    /**
     * Debug helper that dumps the chassis map and the layout
     */
    public class ChassisModelsDebug extends SDebug {
        public ChassisModelsDebug(KDebug kdebug, String s) {
            super(kdebug, s);
        }

        /**
         * Builds a single log block. Only the map walk holds chassisMapLock; getShelfPositions
         * takes the lock itself, and the layout text comes from MsLayoutMgr.toString.
         */
        public final void dump() {
            StringBuilder out = new StringBuilder();
            out.append("\n  ChassisMap contents:");
            // The lock keeps addChassis or removeChassis from changing allChassisMap while its key
            // set is iterated.
            synchronized (chassisMapLock) {
                for (Integer intObj : allChassisMap.keySet()) {
                    IShelfViewModel cm = allChassisMap.get(intObj);
                    out.append("\n\t");
                    out.append(intObj);
                    out.append(" -> ");
                    out.append(cm);
                }
            }
            out.append("\n");
            // Shows the layout's incomplete and updating flags and one line per shelf placed in
            // cm_map.
            out.append(layoutMgr.toString());
            out.append("\n  CTM positions:");
            // These are the chassis positions after getShelfPositions has mapped them back to
            // old-style bay numbers.
            for (ShelfInfo si : getShelfPositions()) {
                out.append("\n\t");
                out.append(si);
            }
            db.println(out.toString());
        }
    }

    /**
     * Cached Value for List of ShelfInfo objects
     *
     * use 
     * 	Object sil = shelfInfoList.get();
     * to set, use
     * 	shelfInfoList.set(...);
     */
    private class ShelfInfoList extends CachedValue {
        public ShelfInfoList(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        @Override
        protected Object getValue() {
            // The value is read from the remote EntityTable. getShelfInfoList casts it back to
            // sShelfInfoSubset[].
            db.fine("ShelfInfoList.getValue()");
            EntityTable entityTable = getEntityTableRef();
            return entityTable.getShelfInfo();
        }

        @Override
        protected void setValue(Object sil) throws xInvalidData, xProvisionError {
            db.fine("ShelfInfoList.setValue()");
            // Callers must pass an sShelfInfoSubset array; any other type fails with a
            // ClassCastException before the remote call. xInvalidData and xProvisionError from
            // setShelfInfo propagate and are translated by setShelfInfoList.
            sShelfInfoSubset[] s_sil = (sShelfInfoSubset[]) sil;

            EntityTable entityTable = getEntityTableRef();
            entityTable.setShelfInfo(s_sil);
        }
    }

    /**
     * Keeps the rack/bay layout of all shelves of a multishelf node
     */
    private class MsLayoutMgr {
        /**
         * A bay from 101 to 149 encodes an absolute slot: bay 113 is array slot 12, which is RU
         * 13.
         */
        private static final short ABS_BAY_OFFSET = 100;
        /**
         * A bay above 200 encodes a shelf's order in the rack rather than an RU: bay 203 means the
         * third shelf from the top, stored at rel slot 2.
         */
        private static final short REL_BAY_OFFSET = 200;

        /**
         * Holds one shelf's placement. The same instance fills every slot the shelf covers, so a
         * run of identical references marks its extent. rack and bay are working values that
         * placement rewrites, while si keeps the values as loaded.
         */
        class ShelfPosition {
            private final sShelfInfoSubset si;
            private short rack;
            private short bay;
            private final short height;
            private final IShelfViewModel cm;

            /**
             * Building a ShelfPosition registers it in the enclosing manager's cm_map, replacing
             * any earlier entry for the same model. A scratch manager therefore collects its own
             * entries.
             */
            ShelfPosition(sShelfInfoSubset si, IShelfViewModel cm) {
                this.si = si;
                this.rack = si.position.rackNumber;
                this.bay = si.position.positionInRack;
                this.cm = cm;
                // The height is read once from the model and drives every fit check and slot fill.
                this.height = this.cm.getRUOccupied();
                cm_map.put(this.cm, this);
            }

            /**
             * Strips the 100 offset, so a placed shelf with bay 113 reports bay 13, its 1-based
             * RU.
             */
            public sShelfInfoSubset getUpdatedSI() {
                sShelfPosition p = new sShelfPosition(getRackNumber(), getBayNumber());
                return new sShelfInfoSubset(this.si.chassisIndex, p);
            }

            /**
             * Keeps the encoded bay, for example 113. This is the form save writes through
             * setShelfInfoList.
             */
            public sShelfInfoSubset getSI() {
                sShelfPosition p = new sShelfPosition(this.rack, this.bay);
                return new sShelfInfoSubset(this.si.chassisIndex, p);
            }

            public sShelfPosition getPosition() {
                return new sShelfPosition(this.rack, this.bay);
            }

            public short getRackNumber() {
                return this.rack;
            }

            public short getBayNumber() {
                // Any bay above 100 loses 100, so 113 gives 13. A relative 213 gives 113, which
                // matters only for a shelf not yet placed.
                if (this.bay > ABS_BAY_OFFSET) {
                    return (short) (this.bay - ABS_BAY_OFFSET);
                }
                return this.bay;
            }

            public IShelfViewModel getChassis() {
                return this.cm;
            }

            public short getBayHeight() {
                return this.height;
            }

            boolean check() {
                // Returns false once placement has moved the shelf. For example, an old bay 2 on
                // shelf type 20 becomes slot 12, and fillBays sets bay 113, so changed() reports a
                // difference and update() saves it.
                return this.si.position.rackNumber == this.rack && this.si.position.positionInRack == this.bay;
            }

            @Override
            public String toString() {
                StringBuilder out = new StringBuilder();
                out.append(Integer.toHexString(si.chassisIndex));
                out.append(" -> [r");
                out.append(this.rack);
                out.append("/b");
                out.append(this.bay);
                out.append("] h");
                out.append(this.height);
                return out.toString();
            }
        }

        /**
         * Holds the shelf info the layout is built from. update() refills it from the DB, and the
         * second constructor fills it from proposed positions.
         */
        private List<sShelfInfoSubset> sis = new ArrayList<sShelfInfoSubset>();
        private final ChassisModels cms;
        // only absolute position (bay > 100)
        private SortedMap<Integer, ShelfPosition[]> abs_pos = new TreeMap<Integer, ShelfPosition[]>();
        // only relative position (bay > 200)
        private Map<Integer, ShelfPosition[]> rel_pos = new HashMap<Integer, ShelfPosition[]>();
        // active
        private Map<IShelfViewModel, ShelfPosition> cm_map = new HashMap<IShelfViewModel, ShelfPosition>();
        /**
         * Set when sis names a chassis index with no model. update() then skips save so a partial
         * layout is not written back.
         */
        private boolean incomplete;
        /**
         * Nesting counter bracketed by setUpdate and cleanUpdate. While it is above zero, update()
         * returns at once, so a change in progress is not replaced by a rebuild.
         */
        private int updating = 0;
        /**
         * First slot for old bays 1 to 4 on shelf type 20: bay 1 is slot 0, bay 2 is 12, bay 3 is
         * 24, bay 4 is 36.
         */
        private final int[] map_15454 = { 0, 12, 24, 36 };
        // skip SNMP & CONTROLLER module 
        private final int[] map_15454SDH = { 0, 17, 34 };

        /**
         * The live manager starts empty and is first filled by update().
         */
        MsLayoutMgr(ChassisModels cms) {
            this.cms = cms;
        }

        /**
         * Builds a scratch manager over proposed positions. checkAndSaveNewPositions uses it to
         * validate without touching the live arrays.
         */
        MsLayoutMgr(ChassisModels cms, sShelfInfoSubset[] sis) {
            this.cms = cms;
            this.sis.addAll(Arrays.asList(sis));
        }

        /**
         * Builds the rack layout from sis.
         * - update() must be already acquired.
         */
        private void load() {
            db.finest("Entered MsLayoutMgr.load()");
            // Rejected shelves are collected here for round 3. Most are inserted at the front, so
            // they are retried before stranded ones, which are appended.
            List<ShelfPosition> rejects = new ArrayList<ShelfPosition>();

            // Round 1 places each shelf at its recorded position. Absolute and old-style bays fill
            // the abs array directly, while relative bays only claim their order in the rel array.
            for (sShelfInfoSubset si : sis) {
                // retrive db chassis
                IShelfViewModel cm = cms.getChassisByIndex(si.chassisIndex);
                // The shelf stays out of both the layout and cm_map.
                if (cm == null) {
                    db.warning("Chassis " + si.chassisIndex + " ignored. Layout incomplete");
                    incomplete = true;
                    continue;
                }

                // prepare rack map
                ShelfPosition sp = new ShelfPosition(si, cm);
                // Rack 0 or bay 0 means no position. The shelf is already in cm_map and gets a
                // place in round 3.
                if (sp.rack == 0 || sp.bay == 0) {
                    db.info("Strinded chassis: " + sp.cm);
                    rejects.add(sp);
                    continue;
                }

                ShelfPosition[] absRack = abs_get(sp);
                ShelfPosition[] relRack = rel_get(sp);
                // The abs and rel arrays of a rack are created together. Round 2 calls rel_get for
                // every rack in abs_pos and relies on this.
                if (absRack == null) {
                    db.info("New rack found: " + sp.cm);
                    absRack = new ShelfPosition[49];
                    abs_put(sp, absRack);
                    relRack = new ShelfPosition[49];
                    rel_put(sp, relRack);
                }

                // Example: bay 203 gives pos 2. A second shelf with the same order, or an order
                // outside 0 to 48, is rejected; an out-of-range one also has its bay reset to 0
                // but keeps its rack.
                if (sp.bay > 200) {
                    int pos = sp.bay - 200 - 1;
                    if (pos >= 0 && pos < relRack.length) {
                        if (relRack[pos] != null) {
                            db.warning("Position <" + pos + "> occupied for chassis: " + sp.cm);
                            rejects.add(0, sp);
                            continue;
                        }
                        db.info("Free bay @ " + pos);
                        relRack[pos] = sp;
                        continue;
                    }
                    db.warning("Got invalid position <" + pos + "> for chassis: " + sp.cm);
                    sp.bay = 0;
                    rejects.add(0, sp);
                    continue;
                }

                // Bay 113 gives slot 12. An old bay goes through convertOldPosition, so bay 2 on
                // shelf type 20 also gives slot 12, and unmapped values are used as the slot
                // unchanged.
                int pos = sp.bay > 100 ? sp.bay - 100 - 1 : convertOldPosition(sp);
                // The shelf fits only if height consecutive slots are free from pos. A pos at or
                // past 49 counts 0 free slots, so the shelf is rejected.
                if (sp.height <= countFreePositionsAfter(pos, absRack)) {
                    db.info("Chassis <" + sp.cm + "> positioned @ " + pos);
                    fillBays(pos, absRack, sp);
                } else {
                    db.warning("invalid/overlap position <" + pos + "> for chassis: " + sp.cm);
                    rejects.add(0, sp);
                    continue;
                }
            }

            // process reject for relative positioning.
            for (Integer rack : get_all_racks()) {
                ShelfPosition[] absRack = abs_get(rack);
                for (ShelfPosition rp : rel_get(rack)) {
                    if (rp != null) {
                        int pos = getApproxAbsPosition(rp.bay - 200, absRack);
                        pos = getBayPosition(Math.min(pos, absRack.length - 1), absRack, rp);
                        if (pos != -1) {
                            db.info(
                                "Round 2: chassis: " + rp.cm + " found" + " absolute position @ " + pos);
                            fillBays(pos, absRack, rp);
                        } else {
                            db.warning("Round 2: no space to add this chassis: " + rp.cm);
                            rejects.add(0, rp);
                        }
                    }
                }
            }

            // postponed position
            for (ShelfPosition sp : rejects) {
                if (sp.rack > 0) {
                    ShelfPosition[] absRack = abs_get(sp);
                    if (absRack == null || sp.height > countFreePositions(absRack)) {
                        sp.rack = 0;
                    } else {
                        int pos = getBayPosition(0, absRack, sp);
                        db.info("Round 3: chassis <" + sp.cm + "> found free bay @ " + pos);
                        fillBays(pos, absRack, sp);
                    }
                }

                if (sp.rack == 0) {
                    Integer rack = findFreeBayInRack(sp);
                    if (rack == null) {
                        db.info("need a new rack to accommodate chassis: " + sp.cm);
                        rack = addNewRack();
                    }
                    ShelfPosition[] absRack = abs_get(rack);
                    int pos = getBayPosition(0, absRack, sp);
                    db.info("Round 3: chassis <" + sp.cm + "> found free bay @ " + pos);
                    fillBays(pos, absRack, sp);
                    sp.rack = rack.shortValue();
                }
            }

            db.finest("MsLayoutMgr.load() exausted. incomplete=" + incomplete);
        }

        /**
         * Each placed shelf is added once, ascending by rack then slot. A slot holding the same
         * reference as the slot above it continues the same shelf and is skipped.
         */
        private List<ShelfPosition> getAllShelves() {
            List<ShelfPosition> allSP = new ArrayList<ShelfPosition>();
            for (Integer rack : get_all_racks()) {
                ShelfPosition[] absRack = abs_get(rack);
                for (int i = 0; i < absRack.length; i++) {
                    if (absRack[i] != null) {
                        if (i == 0 || absRack[i] != absRack[i - 1]) {
                            allSP.add(absRack[i]);
                        }
                    }
                }
            }
            return allSP;
        }

        // method called from ChassisModels and related to current rack position
        private IShelfViewModel get(short rack, short bay) {
            // Rebuilds the layout first if the cached shelf info is not clean, so the lookup sees
            // current data.
            update();
            synchronized (chassisMapLock) {
                // if user treat racks as relative the position can be > 200
                // internally it maps the rel_map
                ShelfPosition[] absRack = abs_get(rack);
                if (absRack != null) {
                    // Above 200 the bay is a relative order. The rel array answers first;
                    // otherwise the order is walked through the abs array the same way round 2
                    // places shelves.
                    if (bay > REL_BAY_OFFSET) {
                        ShelfPosition[] relRack = rel_get(rack);
                        if (relRack != null && (bay - REL_BAY_OFFSET - 1) < relRack.length
                                && relRack[bay - REL_BAY_OFFSET - 1] != null) {
                            return relRack[bay - REL_BAY_OFFSET - 1].cm;
                        }

                        short absBay = (short) getApproxAbsPosition(bay - REL_BAY_OFFSET, absRack);
                        if (absBay < absRack.length && absRack[absBay] != null) {
                            return absRack[absBay].cm;
                        }
                    } else if (bay > 100 && (bay - 100 - 1) < absRack.length && absRack[bay - 100 - 1] != null) {
                        return absRack[bay - 100 - 1].cm;
                    }

                    // Checked last for every bay, so a plain 13 also reads slot 12. Encoded values
                    // that missed above fall out of range here and return null.
                    if (bay > 0 && (bay - 1) < absRack.length && absRack[bay - 1] != null) {
                        return absRack[bay - 1].cm;
                    }
                }
            }

            return null;
        }

        private ShelfPosition get(IShelfViewModel cm) {
            update();
            // Returns null for a model that the last load did not find.
            return cm_map.get(cm);
        }

        private sShelfInfoSubset getUpdatedShelfInfo(IShelfViewModel cm) {
            update();
            synchronized (chassisMapLock) {
                ShelfPosition sp = get(cm);
                if (sp != null) {
                    // Through getUpdatedSI the bay comes back as 1-based RU, for example 13 rather
                    // than 113.
                    return sp.getUpdatedSI();
                }
            }
            return null;
        }

        /**
         * swap or move @ position 
         * if the shelf is in toRack/toPosition and the source
         * chassis is smaller than the destination chassis we will do
         * a swap. However is not possible to swap chassis if we don't have space.
         * 
         * Special cases to manage seperatly:
         * 1. fromPosition[chassisHeight & space after] > toPosition[chassisHeight]
         * 2. fromPosition[free space after] <= toPosition[chassisHeight & space]
         * 3. to destination where is not possible to recover space
         * 4. from position when is not possible to recover space
         */
        private boolean swapPositions(IShelfViewModel cm, short toRack, short toPosition) {
            synchronized (chassisMapLock) {
                db.fine("swapPositions() <" + Thread.currentThread().getName() + ">");
                // get current position
                ShelfPosition fromSP = cm_map.get(cm);
                if (fromSP == null) {
                    db.warning("Source chassis to swap not found " + cm.toString());
                    return false;
                }
                ShelfPosition[] fromRack = abs_get(fromSP.getRackNumber());
                if (fromRack == null) {
                    db.warning("Source rack to swap not found " + cm.toString());
                    return false;
                }
                ShelfPosition[] toRackSP = abs_get(toRack);
                if (toRackSP == null) {
                    db.fine("Destination rack to swap not found " + toRack);
                    // do a MOVE to an empty rack
                    if (toRack < 1 || toRack > 12 || toPosition < 1 || toPosition + fromSP.height - 1 > 49) {
                        db.warning("Wrong destination rack num <" + toRack + "> & position <" + toPosition + "> specified ");
                        return false;
                    }
                    setUpdate();
                    // Only the abs array is created here. The rel array appears on the next
                    // rebuild.
                    toRackSP = new ShelfPosition[49];
                    abs_put(toRack, toRackSP);
                    // The old slots are cleared before filling so the shelf is not left in both
                    // places. fillBays with the rack number also rewrites sp.rack.
                    clearBays(fromSP.getBayNumber() - 1, fromSP.height, fromRack);
                    fillBays(toPosition - 1, toRack, toRackSP, fromSP);
                    save();
                    cleanUpdate();
                    return true;
                }
                // toPosition is read by get's rules; a plain 1 to 49 is an RU.
                IShelfViewModel destCM = get(toRack, toPosition);
                if (destCM == null) {
                    db.fine("destination is not occupied, check if there is enough space");
                    setUpdate();
                    // Free run starting at the target slot, for example 3 free slots for a 2-RU
                    // shelf, which fits directly.
                    int free = countFreePositionsAfter(toPosition - 1, toRackSP);
                    int canFit = 0;
                    if (fromSP.height <= free) {
                        db.fine("Height(" + fromSP.height + ") < than free(" + free + ")");
                        canFit = 1;
                    } else if (fromSP.rack == toRack) {
                        // check if is a 'up' or 'down' move
                        if (toPosition < fromSP.getBayNumber()) { // UP
                            db.fine("moved UP. Have " + free + " bay(s) free");
                            // this because we assume rack order... otherwise we should check for occupied bays!
                            canFit = toPosition + free == fromSP.getBayNumber() ? 1 : 0;
                        } else {
                            if (toPosition < fromSP.getBayNumber() + fromSP.height) {
                                // Downward move onto the shelf's own span: the free run counted
                                // from slot index bay + height, plus the shift toPosition - bay,
                                // must cover the height.
                                free = countFreePositionsAfter(fromSP.getBayNumber() + fromSP.height, toRackSP);
                                // check if after the toPosition we have free space for this height
                                canFit = free + toPosition - fromSP.getBayNumber() >= fromSP.height ? 1 : 0;
                            } else {
                                // check if before the toPosition we have free space for this height
                                free = countFreePositionsBefore(toPosition - 1, toRackSP);
                                db.fine("moved DOWN. Have " + free + " bay(s) free");
                                canFit = toPosition == fromSP.getBayNumber() + fromSP.height + free - 1 ? 1 : 0;
                                toPosition = (short) (fromSP.getBayNumber() + free);
                            }
                        }
                    }
                    if (canFit == 0) {
                        db.warning("No space left at destination. Free bays count: " + free);
                        cleanUpdate();
                        return false;
                    }
                    db.fine("can swap @ " + (toPosition - 1));
                    // Clearing before filling matters when the old and new spans overlap, since a
                    // later clear would null slots just filled.
                    clearBays(fromSP.getBayNumber() - 1, fromSP.height, fromRack);
                    fillBays(toPosition - 1, toRack, toRackSP, fromSP);
                    save();
                    cleanUpdate();
                    return true;
                }

                ShelfPosition toSP = cm_map.get(destCM);
                if (toSP == null) {
                    db.warning("Destination chassis to swap not found " + destCM.toString());
                    return false;
                }
                // With equal heights each shelf takes the other's start, and fillBays overwrites
                // every slot, so nothing needs clearing.
                if (fromSP.height == toSP.height) {
                    db.fine("this can be swap since there is the same space [" + fromSP.height + "] in both positions");
                    setUpdate();
                    fillBays(fromSP.getBayNumber() - 1, fromSP.rack, fromRack, toSP);
                    fillBays(toPosition - 1, toRack, toRackSP, fromSP);
                    save();
                    cleanUpdate();
                    return true;
                }
                // A taller source needs the first free run at or after the target. For example,
                // moving a 4-RU shelf onto a 2-RU one whose next 2 slots are free gives 4 <= 2 +
                // 2. The destination then moves to the source's start, and the source to the
                // target.
                if (fromSP.height > toSP.height) {
                    int freeFrom = getFirstFreeAfter(toPosition - 1, toRackSP);
                    if (freeFrom != -1) {
                        int freeAfter = countFreePositionsAfter(freeFrom, toRackSP);
                        if (fromSP.height > toSP.height + freeAfter) {
                            db.warning("No space left at destination " + destCM.toString());
                            return false;
                        }
                        db.fine("can swap fromSP.height(" + fromSP.height + ") > toSP.height(" + toSP.height + ")");
                        db.fine("can swap fromSP.pos(" + fromSP.getBayNumber() + ") > toSP.pos(" + toPosition + ")");
                        setUpdate();
                        clearBays(fromSP.getBayNumber() - 1, fromSP.height, fromRack);
                        fillBays(fromSP.getBayNumber() - 1, fromSP.rack, fromRack, toSP);
                        fillBays(toPosition - 1, toRack, toRackSP, fromSP);
                        save();
                        cleanUpdate();
                        return true;
                    }
                } else {
                    db.fine("from height(" + fromSP.height + ") is less then destination chassis. need to verify if there is enough space at source");
                    // check if source is resolvable if toHeight > frHeight !!!
                    int freeFrom = getFirstFreeAfter(fromSP.getBayNumber() - 1, fromRack);
                    if (freeFrom != -1) {
                        int freeAfter = countFreePositionsAfter(freeFrom, fromRack);
                        if (toSP.height > fromSP.height + freeAfter && (fromSP.getBayNumber() + fromSP.height + freeAfter) != toPosition) {
                            db.warning("No space left at source " + cm.toString());
                            return false;
                        }
                        // in case chassis has an overlap to the toPosition
                        if ((fromSP.getBayNumber() + toSP.height) > toPosition) {
                            toPosition += toSP.height - fromSP.height;
                        }
                        db.fine("can swap @ " + (toPosition - 1));
                        // proceed with move
                        setUpdate();
                        // Clears toSP.height slots from the shifted position before the two fills.
                        clearBays(toPosition - 1, toSP.height, toRackSP);
                        fillBays(fromSP.getBayNumber() - 1, fromSP.rack, fromRack, toSP);
                        fillBays(toPosition - 1, toRack, toRackSP, fromSP);
                        save();
                        cleanUpdate();
                        return true;
                    }
                }
            }
            // Reached when the taller-source or shorter-source branch finds no free slot after the
            // position it checks.
            db.info("No space left to swap chassis");
            return false;
        }

        /**
         * Validates and saves the shelf info changed
         */
        private void checkAndSaveNewPositions(sShelfInfoSubset[] sis) throws Exception {
            try {
                // Proposed bays must be plain 1-based RUs, since sanityCheck uses bay - 1 as the
                // slot. RU 13 is validated at slot 12, and fillBays turns it into 113, which is
                // written.
                db.finer("Update Positions (" + sis.length + ") <" + Thread.currentThread().getName() + ">");

                // validate sis
                MsLayoutMgr newLM = new MsLayoutMgr(this.cms, sis);
                // Throws on an unknown chassis or an overlap before anything is written, so a
                // rejected proposal reaches neither the models nor the DB.
                newLM.sanityCheck();

                // Raises the live manager's counter, not the scratch one's, so lookups during the
                // write do not rebuild the live layout.
                setUpdate();

                db.finer("update passive shelves <" + Thread.currentThread().getName() + ">");
                // save passive chassis position 
                for (ShelfPosition sp : newLM.cm_map.values()) {
                    if (sp.cm instanceof PassiveChassisModel) {
                        ((PassiveChassisModel) sp.cm).setInternalPosition(sp.getPosition());
                    }
                }

                db.finer("update chassis info list <" + Thread.currentThread().getName() + ">");
                // save positions of the active chassis
                setShelfInfoList(newLM.getActiveChassisUpdatedSis());
            } catch (Exception e) {
                throw e;
            } finally {
                cleanUpdate();
            }
        }

        // build the layout from sis and check if there is an overlap of a bay.
        private void sanityCheck() throws Exception {
            // Places proposed shelves in list order; the first shelf that lacks height free slots
            // at bay - 1 aborts the whole check.
            db.finer("doing sanityCheck(" + sis.size() + ") <" + Thread.currentThread().getName() + ">");
            for (sShelfInfoSubset si : sis) {
                // retrive db chassis
                IShelfViewModel cm = cms.getChassisByIndex(si.chassisIndex);
                if (cm == null) {
                    db.warning("Chassis " + si.chassisIndex + " not found");
                    throw new Exception("Chassis " + si.chassisIndex + " not found");
                }
                ShelfPosition sp = new ShelfPosition(si, cm);

                ShelfPosition[] absRack = abs_get(sp);
                if (absRack == null) {
                    absRack = new ShelfPosition[49];
                    abs_put(sp, absRack);
                }
                // Example: an 11-RU shelf at bay 20 needs slots 19 to 29 free.
                if (sp.height <= countFreePositionsAfter(sp.bay - 1, absRack)) {
                    db.finer("Shelf added: " + sp.toString());
                    fillBays(sp.bay - 1, absRack, sp);
                } else {
                    // Finds the first occupied slot from the shelf's start to name the overlapped
                    // shelf in the message. If none is found, the generic message is thrown.
                    int freePos = getFirstOccupiedAfter(sp.bay - 1, absRack);
                    if (freePos != -1) {
                        IShelfViewModel cmOverlapped = get(sp.rack, (short) freePos);
                        if (cmOverlapped != null) {
                            db.warning("The positions for Shelf " + sp.cm.getShelfId() + " cannot overlap or be identical to shelf " + cmOverlapped.getShelfId());
                            db.finer("Shelf is: " + sp.toString());
                            db.finer("Overlapped Shelf is: " + cmOverlapped.toString());
                            db.finer(toString());
                            throw new Exception("The positions for Shelf " + sp.cm.getShelfId() + " cannot overlap or be identical to shelf " + cmOverlapped.getShelfId());
                        }
                    }
                    db.warning("The positions for Shelf " + sp.cm.getShelfId() + " cannot overlap or be identical to other shelf posistion.");
                    db.finer("Shelf is: " + sp.toString());
                    db.finer(toString());
                    throw new Exception("The positions for Shelf " + sp.cm.getShelfId() + " cannot overlap or be identical to other shelf posistion.");
                }
            }
        }

        /**
         * load the sis. If a change between old/new layout is identifies commit a save
         */
        private void update() {
            // The lock is held through the whole rebuild, so lookups under the same lock never see
            // a half-filled layout.
            synchronized (chassisMapLock) {
                if (isUpdating()) {
                    db.finer("layout is changing... return later <" + Thread.currentThread().getName() + ">");
                    return;
                }
                // When the cached shelf info reports clean, the layout built from it is reused.
                if (cms.shelfInfoList.isClean()) {
                    db.finer("layout already updated <" + Thread.currentThread().getName() + ">");
                    return;
                }
                db.finer("Enter LayoutMgr.update() <" + Thread.currentThread().getName() + ">");

                try {
                    setUpdate();

                    // update sis from db 
                    sis.clear();
                    // Reads through the cached value, which may fetch from the remote table.
                    sis.addAll(Arrays.asList(cms.getShelfInfoList()));

                    sShelfInfoSubset sis_data;
                    // Passive shelf positions come from their models rather than the table, so
                    // they are appended to sis here.
                    for (IShelfViewModel cm : cms.getShelfViewModels()) {
                        // now it is safe to set the position from shelf models
                        if (cm instanceof PassiveChassisModel) {
                            sis_data = new sShelfInfoSubset(cm.getShelfIndex(), ((PassiveChassisModel) cm).getInternalPosition());
                            sis.add(sis_data);
                        }
                    }

                    // load only adds entries, so every structure is emptied first, along with the
                    // incomplete flag.
                    abs_pos.clear();
                    rel_pos.clear();
                    cm_map.clear();
                    incomplete = false;

                    load();

                    // Writes back only when every shelf was found and at least one ended up at a
                    // different rack or bay than loaded.
                    if (!incomplete && changed()) {
                        save();
                    } else if (incomplete) {
                        db.fine("Incomplete layout... run again.");
                    } else {
                        // no change.
                        db.fine("Layout unchanged. Not saved.");
                    }
                } finally {
                    cleanUpdate();
                }
            }
        }

        /**
         * Save the active chassis information to the DB
         */
        private void save() {
            // Active shelves go to the DB with encoded bays, while passive ones store their
            // position on the model.
            db.finer("LayoutMgr.save() required");

            try {
                cms.setShelfInfoList(getActiveChassisUpdatedSis());

                for (ShelfPosition sp : cm_map.values()) {
                    // now it is safe to set the position from shelf models
                    if (sp.cm instanceof PassiveChassisModel) {
                        ((PassiveChassisModel) sp.cm).setInternalPosition(sp.getPosition());
                    }
                }
			} catch (Exception e) {
				// Failures, including InvalidData and ProvisionError, are only logged. The
				// in-memory layout keeps the new positions either way.
				db.fine("Caught " + e + " in save shelf positions");
				if (db.on()) {
					SDebug.printStackTrace(e);
					List<ShelfPosition> allSP = getAllShelves();
					for (ShelfPosition sp : allSP) {
						db.println(sp.toString());
					}
				}
            }
        }

        /**
         * Skips passive shelves. The order follows cm_map's HashMap iteration and is unspecified.
         */
        private sShelfInfoSubset[] getActiveChassisUpdatedSis() {
            List<sShelfInfoSubset> sisList = new ArrayList<sShelfInfoSubset>();
            for (ShelfPosition sp : cm_map.values()) {
                if (!(sp.cm instanceof PassiveChassisModel)) {
                    sisList.add(sp.getSI());
                }
            }
            return sisList.toArray(new sShelfInfoSubset[0]);
        }

        private boolean changed() {
            // A single moved shelf is enough to require a save.
            for (ShelfPosition sp : cm_map.values()) {
                if (sp.check() == false) {
                    return true;
                }
            }
            return false;
        }

        private Set<Integer> get_all_racks() {
            // A live key view of the TreeMap, so racks come in ascending number.
            return abs_pos.keySet();
        }

        private ShelfPosition[] abs_get(short rack) {
            // These overloads box a rack number into an Integer key. A rack can have an abs array
            // without a rel array, since addNewRack and swapPositions create only the abs one.
            return abs_pos.get(new Integer(rack));
        }

        private ShelfPosition[] abs_get(Integer rack) {
            return abs_pos.get(rack);
        }

        private ShelfPosition[] abs_get(ShelfPosition sp) {
            return abs_pos.get(new Integer(sp.rack));
        }

        private void abs_put(ShelfPosition sp, ShelfPosition[] rack) {
            abs_pos.put(new Integer(sp.rack), rack);
        }

        private void abs_put(Integer rack, ShelfPosition[] racks) {
            abs_pos.put(rack, racks);
        }

        private void abs_put(short rack, ShelfPosition[] racks) {
            abs_pos.put(new Integer(rack), racks);
        }

        private ShelfPosition[] rel_get(short rackNumber) {
            return rel_pos.get(new Integer(rackNumber));
        }

        private ShelfPosition[] rel_get(Integer rackNumber) {
            return rel_pos.get(rackNumber);
        }

        private ShelfPosition[] rel_get(ShelfPosition sp) {
            return rel_pos.get(new Integer(sp.rack));
        }

        private void rel_put(ShelfPosition sp, ShelfPosition[] rack) {
            rel_pos.put(new Integer(sp.rack), rack);
        }

        private Integer findFreeBayInRack(ShelfPosition sp) {
            // Compares the shelf's height with a rack's total free slots, not a contiguous run;
            // getBayPosition then compacts if needed. The lowest-numbered rack wins.
            for (Integer rack : get_all_racks()) {
                ShelfPosition[] absRack = abs_get(rack);
                if (sp.height <= countFreePositions(absRack)) {
                    return rack;
                }
            }
            return null;
        }

        private Integer addNewRack() {
            // Takes the lowest unused rack number from 1 to 12 and returns null when all twelve
            // exist.
            for (int rack = 1; rack <= MAX_RACKS; rack++) {
                if (abs_get(rack) == null) {
                    abs_put(rack, new ShelfPosition[MAX_BAYS]);
                    return rack;
                }
            }
            return null;
        }

        private void fillBays(int pos, short rack, ShelfPosition[] racks, ShelfPosition sp) {
            // Used when a shelf may change rack, so its rack follows its slots.
            sp.rack = rack;
            fillBays(pos, racks, sp);
        }

        private void fillBays(int pos, ShelfPosition[] racks, ShelfPosition sp) {
            // Callers must keep pos + height within 49. Example: pos 12 with height 12 fills slots
            // 12 to 23 and sets bay 113.
            int len = pos + sp.height;

            sp.bay = (short) (pos + ABS_BAY_OFFSET + 1);
            while (pos < len) {
                racks[pos++] = sp;
            }
        }

        /**
         * Only the slots are nulled; the shelf's rack and bay are left as they were.
         */
        private void clearBays(int pos, int range, ShelfPosition[] racks) {
            int len = pos + range;
            while (pos < len) {
                racks[pos++] = null;
            }
        }

        /**
         * Converts the alternate positions, fakely, to a old position
         */
        private short convertToOldPosition(IShelfViewModel cm) {
            synchronized (chassisMapLock) {
                // Gives the old-style bay for shelf types 20 and 71 by finding the first table
                // entry above the rack position. Type 20 maps 13 to 2 and anything from 36 up to
                // 4; type 71 maps 20 to 2 and anything from 34 up to 3. Other types are returned
                // unchanged.
                short pos = cm.getRackPosition();
                if (cm.getShelfType() == 20) {
                    for (int i = 0; i < this.map_15454.length; i++) {
                        if (pos < this.map_15454[i]) {
                            return (short) i;
                        }
                    }
                    return (short) this.map_15454.length;
                } else if (cm.getShelfType() == 71) {
                    for (int i = 0; i < this.map_15454SDH.length; i++) {
                        if (pos < this.map_15454SDH[i]) {
                            return (short) i;
                        }
                    }
                    return (short) this.map_15454SDH.length;
                } else {
                    return cm.getRackPosition();
                }
            }
        }

        /**
         * Method to convertOldPosition (Bay position) to the correct ru position
         * This is possible because 15454 and 15454SDH chassis are unique prod
         * 
         */
        private int convertOldPosition(ShelfPosition sp) {
            // Old bays 1 to 4 on shelf type 20 give slots 0, 12, 24 and 36, and old bays 1 to 3 on
            // type 71 give 0, 17 and 34. Any other value is returned as is and used as a slot.
            if (sp.cm.getShelfType() == 20) {
                if (sp.bay > 0 && sp.bay < 5) {
                    return this.map_15454[sp.bay - 1];
                }
            } else if (sp.cm.getShelfType() == 71) {
                if (sp.bay > 0 && sp.bay < 4) {
                    return this.map_15454SDH[sp.bay - 1];
                }
            }
            return sp.bay;
        }

        private int getApproxAbsPosition(int anchor, ShelfPosition[] abs) {
            // Walks anchor - 1 steps, jumping a whole shelf per occupied slot and one slot per
            // empty one. Example: a 12-RU shelf at slots 0 to 11 and slot 12 empty give 13 for
            // anchor 3. The result can pass 48.
            int pos = 0;
            for (int i = 1; i < anchor && pos < abs.length; i++) {
                if (abs[pos] != null) {
                    pos += abs[pos].height;
                } else {
                    pos++;
                }
            }
            return pos;
        }

        /**
         * Position a chassis in the rack trying to move up/down some
         * current shelf if needed ...
         */
        private int getBayPosition(int initPos, ShelfPosition[] abs, ShelfPosition op) {
            // Has three outcomes: place at initPos, slide up within the surrounding free run, or
            // compact other shelves. It returns -1 when even the rack's total free slots are too
            // few.
            int free_after = countFreePositionsAfter(initPos, abs);
            if (op.height > free_after) {
                int free_before, body_check;
                db.fine("check if there is enough space before (" + op.height + " > " + free_after + ")");
                // check if it worth to compact back space
                free_before = countFreePositionsBefore(initPos, abs);
                // Both counts include initPos, hence the - 1. Example: slots 7 to 12 free, initPos
                // 10 and height 5 give after 3, before 4 and body 6, so the shelf starts at 10 + 3
                // - 5 = 8.
                body_check = free_after + free_before - 1;
                if (op.height > body_check) {
                    // check if the body is big enough for the body chassis after we compact
                    int free_total = countFreePositions(abs);
                    if (op.height <= free_total) {
                        int found, pos;

                        db.fine("compact shelves below this position (" + op.height + " <= " + free_total + ")");
                        // First tries to shift shelves upward at the first free slot above
                        // initPos. Failing that, it pushes shelves below downward from the first
                        // free slot at or after initPos.
                        pos = getFirstFreeBefore(initPos - 1, abs);
                        if (pos >= 0 && reserveSpaceBefore(pos, op.height, abs)) {
                            return pos;
                        }
                        // move back and treat like above.
                        db.fine("no space above, search first free below @ " + initPos);
                        pos = getFirstFreeAfter(initPos, abs);
                        // search space below: 
                        // 1. find first unused bay.
                        // 2. push back all down-ward chassis
                        if (pos >= 0) {
                            found = countFreePositionsAfter(pos, abs);
                            if (op.height <= found || reserveSpaceAfter(pos, op.height, abs)) {
                                db.fine("found enough space from here (" + op.height + " <= " + found + ")");
                                return pos;
                            }
                        }
                    }
                    db.fine("no space to add");
                    return -1;
                } else {
                    // initPos takes more space then needed just compact the space below
                    db.fine("move some bay before this and save: " + (initPos + free_after));
                    return initPos + free_after - op.height;
                }
            } else {
                db.fine("found enough space, add here and fill all positions @ " + initPos);
                return initPos;
            }
        }

        private int getFirstFreeBefore(int i, ShelfPosition[] abs_pos) {
            // Returns -1 when every slot up to i is occupied.
            while (i >= 0 && abs_pos[i] != null) {
                i--;
            }
            return i;
        }

        private int getFirstFreeAfter(int i, ShelfPosition[] abs_pos) {
            // Returns -1 when no free slot exists from i to the end.
            while (i < abs_pos.length && abs_pos[i] != null) {
                i++;
            }
            return i < abs_pos.length ? i : -1;
        }

        private int getFirstOccupiedAfter(int i, ShelfPosition[] abs_pos) {
            // Returns -1 when every slot from i to the end is free.
            while (i < abs_pos.length && abs_pos[i] == null) {
                i++;
            }
            return i < abs_pos.length ? i : -1;
        }

        private int countFreePositions(ShelfPosition[] abs_pos) {
            // Counts scattered free slots, not a contiguous run.
            int count = 0;
            for (int i = 0; i < abs_pos.length; i++) {
                if (abs_pos[i] == null) {
                    count++;
                }
            }
            return count;
        }

        private int countFreePositionsBefore(int pos, ShelfPosition[] abs_pos) {
            // Counts free slots backward from pos, including pos, and gives 0 if pos is occupied.
            // Example: slots 3 to 5 free and slot 2 occupied give 3 for pos 5. pos must be below
            // 49.
            int i = pos;
            while (i >= 0 && abs_pos[i] == null) {
                i--;
            }
            return pos - i;
        }

        private int countFreePositionsAfter(int pos, ShelfPosition[] abs_pos) {
            // Includes pos and gives 0 when pos is occupied or at or past 49.
            int i = pos;
            while (i < abs_pos.length && abs_pos[i] == null) {
                i++;
            }
            return i - pos;
        }

        /**
         * Try to move the rack down to create space.
         */
        private boolean reserveSpaceAfter(int pos, int height, ShelfPosition[] abs_pos) {
            // Each pass moves the occupied block right after the free run down one slot into the
            // next free slot, then recounts from pos. Example: slot 5 free, shelf A at 6 and 7,
            // slot 8 free leave A at 7 and 8 with bay 108 and slot 6 freed.
            int i, found = 0, next = 0;
            for (i = pos; found < height && i < abs_pos.length && abs_pos[i] == null; i++) {
                found++;
            }

            // free space exhausted ... find next free
            while (found < height) {
                db.fine("move to first unused (" + found + " < " + height + ")");
                found = 0;
                next = i;
                while (next < abs_pos.length && abs_pos[next] != null) {
                    next++;
                }

                if (next >= abs_pos.length) {
                    db.fine("no space left (" + next + ")");
                    return false;
                }
                db.fine("move down used (" + next + " < " + abs_pos.length + ")");
                // move down all ...
                i = next;
                do {
                    abs_pos[i] = abs_pos[i - 1];
                    i--;
                } while (abs_pos[i] != null);
                // i is now the free slot above the moved block, so i + 2 is the block's new top.
                // Its bay is set to that slot + 101.
                abs_pos[i + 2].bay = (short) (100 + i + 1 + 1 + 1);
                db.fine("reset and recover further space @ " + pos);
                for (i = pos; found < height && i < abs_pos.length && abs_pos[i] == null; i++) {
                    found++;
                }
            }

            db.fine("space recovered");
            return true;
        }

        /**
         * Try to move the rack up to create space.
         */
        private boolean reserveSpaceBefore(int pos, int height, ShelfPosition[] abs_pos) {
            // Mirrors reserveSpaceAfter upward: each pass moves the block above the run up into
            // the next free slot. Example: slot 3 free, A at 4 and 5, slot 6 in the run leave A at
            // 3 and 4 with bay 104.
            int i, found = 0, next = 0;
            for (i = pos; found < height && i >= 0 && abs_pos[i] == null; i--) {
                found++;
            }

            // free space exhausted ... find next free
            while (found < height) {
                db.fine("move to first unused (" + found + " < " + height + ")");
                found = 0;
                next = i;
                while (next >= 0 && abs_pos[next] != null) {
                    next--;
                }

                if (next < 0) {
                    db.fine("no space left");
                    return false;
                }
                db.fine("move up used (" + next + " >= 0)");
                // move up all
                abs_pos[next + 1].bay = (short) (100 + next + 1);
                i = next;
                do {
                    abs_pos[i] = abs_pos[i + 1];
                    i++;
                } while (abs_pos[i] != null);
                db.fine("reset and recover further space @ " + pos);
                for (i = pos; found < height && i >= 0 && abs_pos[i] == null; i--) {
                    found++;
                }
            }

            db.fine("space recovered");
            return true;
        }

        private void setUpdate() {
            updating++;
        }

        private void cleanUpdate() {
            // Never goes below zero, so an unmatched call leaves the counter at 0.
            if (updating > 0) {
                updating--;
            }
        }

        private boolean isUpdating() {
            return updating > 0;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            out.append("  Layout positions: (incomplete=");
            out.append(incomplete);
            out.append(", updating=");
            out.append(updating);
            out.append(")");
            for (ShelfPosition sp : cm_map.values()) {
                out.append("\n\t");
                out.append(sp.toString());
            }
            return out.toString();
        }

    }

    /**
     * 
     * Chassis Index builder
     */
    @SuppressWarnings("synthetic-access")
    private class ChassisIndex {
        /**
         * Generated indexes fall in 1000 to 1999.
         */
        private static final short MIN = 1000;
        private static final short MAX = 2000;
        private short nextChassisIndex = MIN;

        /**
         * ChassisIndex generates new chassis index
         */
        ChassisIndex() {
        }

        /**
         * @return chassis index
         */
        short nextIndex(short index) {
            // Only index 0 asks for a new one. The scan skips indexes held by a registered model
            // and runs at most twice, the second time from MIN. If every index is used, 0 comes
            // back.
            if (index == 0) {
                for (int i = 0; i < 2; i++) {
                    while (nextChassisIndex < MAX && getChassisByIndex(nextChassisIndex) != null) {
                        nextChassisIndex++;
                    }
                    if (nextChassisIndex < MAX) {
                        // The counter is not advanced here, so the same index returns until a
                        // model holding it is registered.
                        return nextChassisIndex;
                    }
                    nextChassisIndex = MIN;
                }
                return index;
            }
            return index;
        }
    }

    /**
     * Also bounds shelf IDs, which getAvailableShelfIds treats as 1 to 12.
     */
    public static final short MAX_RACKS = 12;
    /**
     * Number of one-RU slots in each rack array.
     */
    public static final short MAX_BAYS = 49;

    // state
    private NodeModelDelegate nmd; // set in ctor
    /**
     * Guards both maps and the layout manager's rebuilds, lookups and swaps.
     */
    private Object chassisMapLock = new Object(); // synchronize
    /**
     * Same keys as allChassisMap, restricted to IChassisModel instances.
     */
    private HashMap<Integer, IChassisModel> chassisMap;
    /**
     * Shelf ID to every shelf model, passive ones included.
     */
    private HashMap<Integer, IShelfViewModel> allChassisMap;
    private EventDispatcher dispatcher; // set in init()
    private ShelfInfoList shelfInfoList; // set in ctor
    private ObservableManager observableManager; // set in ctor
    private final MsLayoutMgr layoutMgr;

    private ChassisIndex chassisIndex = new ChassisIndex();

    /**    
     * Singleton Factory
     */
    private static NodeSingletonFactory<ChassisModels> sfactory = new NodeSingletonFactory<>(ChassisModels.class);

    /**
     * Delegates to sfactory with the node delegate.
     */
    public static ChassisModels getInstance(NodeModelDelegate nmd) {
        return sfactory.getInstance(nmd);
    }

    // end of Static methods and vars

    /**
     * Constructor
     *
     * @param nmd	node model delegate
     */
    private ChassisModels(NodeModelDelegate nmd) {
        super(null); // index set by hand below
        // init debug
        this.setDebug(nmd.getChildDebug(ChassisModels.class, ChassisModelsDebug.class, this));

        this.nmd = nmd;
        // index is inherited from Model.
        index = 0; // important - set index for ourself now!

        synchronized (chassisMapLock) {
            chassisMap = new HashMap<Integer, IChassisModel>(MAX_RACKS);
            allChassisMap = new HashMap<Integer, IShelfViewModel>(MAX_RACKS);
        }

        shelfInfoList = new ShelfInfoList(nmd, "ChassisModels.shelfInfoList");

        observableManager = new ObservableManager(this, false); // no auto-reset
        observableManager.setPassing(true); // children should pass up

        // The layout stays empty until the first update() rebuilds it.
        this.layoutMgr = new MsLayoutMgr(this);
    }

    /**
     * update all chassis
     */
    @Override
    protected void updateLocal() {
        db.fine("updateLocal() ");

        // for each "pure" cached value, capture set, post event

        Exception e;
        // Failures are logged rather than thrown, so observers are still notified.
        if ((e = updateCV(shelfInfoList)) != null) {
            db.severe("updateLocal caught " + e);
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        }

        setChanged(); // for us
        // observers are notified by super
        super.updateLocal();
    }

    /**
     * Model is observing chassis models Observer callback - called by the
     * observed models.
     *
     * @param   observable the model that posted the update (ChassisModel)
     *
     * @param   arg        the arg from Model, which is an updateType, but could
     *                       have more info later
     */
    public void update(Observable observable, Object arg) {
        db.fine("Got update from = " + observable + " arg = " + arg);

        // Stays -1 when arg is a plain Integer.
        int childIndex = -1;
        int updateType;

        // check if Object or Int
        if (arg instanceof IObjectMessageInfo) {
            IObjectMessageInfo omi = (IObjectMessageInfo) arg;
            updateType = omi.getUpdateType();
            childIndex = omi.getChildIndex();
        } else {
            // Any arg that is neither IObjectMessageInfo nor Integer fails with a
            // ClassCastException.
            updateType = ((Integer) arg).intValue();
        }

        switch (updateType) {
        case 0: // deleted
            // Duplicate deletes make removeChassis throw; the exception is caught and logged.
            try {
                if (observable instanceof IShelfViewModel) {
                    removeChassis((IShelfViewModel) observable); // deregister and delete observer
                }
            } catch (AbstractCmsNoSuchEntityException e) {
                // this should never occur
                db.warning("Caught " + e + " in update.");
            }
            break;

        case 1: // property updated
            updateLocal();
            break;

        case 2: // inserted
            // Shelf models announce no insertions here. Only a notification from a non-shelf
            // source triggers discovery of childIndex.
            if (!(observable instanceof IShelfViewModel)) { // ignore chassiss
                addChassis(childIndex);
            }
            break;

        default:
            db.warning("Unknown update type: " + updateType);
        }
    }

    /**
     * initialize this Model
     */
    public void init() {
        // init0 runs before observation starts and before the dispatcher registration.
        init0(); // migrate...
        // start synchronizing with remote, well as soon as we add observers...
        observableManager.setActive(true);

        // set global update
        dispatcher = nmd.getDispatcher();
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectChassisList, 1, this);
        }
    }

    /**
     * cleanup
     */
    @Override
    public void dispose() {
        // Tears down in roughly reverse order of init: observables, dispatcher registration,
        // cached value, maps, then the superclass.
        observableManager.reset(); // clear all observables
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectChassisList, 1, this);
        }

        Exception e;
        if ((e = disposeCV(shelfInfoList)) != null) {
            db.severe("dispose caught " + e);
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        }

        synchronized (chassisMapLock) {
            allChassisMap.clear();
            chassisMap.clear();
        }
        super.dispose();
    }

    /**
     * destroy, do some final cleanup & dispose of kids this is not done yet
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    void addChassis(IShelfViewModel newCm) {
        // Models are keyed by shelf ID, not by shelf index.
        Integer i = new Integer(newCm.getShelfId());
        synchronized (chassisMapLock) {
            IShelfViewModel cm = allChassisMap.get(i);
            // A different model under an existing ID is logged and the existing one is removed
            // from observation. Re-adding the same instance does nothing.
            if ((cm != null) && (cm != newCm)) {
                // this should never happen
                db.warning("WARNING: Chassis with shelf ID " + i + " already exists!");
                observableManager.removeObservable((Model) cm);
            } else if (cm == null) {
                db.fine("Adding " + newCm + " #" + i);
                allChassisMap.put(i, newCm);
                // only store the normal chassis in another map
                if (newCm instanceof IChassisModel) {
                    chassisMap.put(i, (IChassisModel) newCm);
                }
                observableManager.addObservable((Model) newCm);
            } else {
                db.fine("No op: " + cm + " == " + newCm);
            }
        }
        // update this more often than not
        updateCV(shelfInfoList);
        // let the world know we added it 
        ShelfInfo psi = newCm.getShelfInfo();
        if (psi != null) {
            setChanged();
            // Observers get update type 2 with the shelf's rack and position, but only when the
            // model already has shelf info.
            notifyObservers(new ChassisModelUpdate(newCm, 2, psi.getRackNum(), psi.getRackPos()));
        }
    }

    private void removeChassis(IShelfViewModel deadCm) throws AbstractCmsNoSuchEntityException {
        Integer i = new Integer(deadCm.getShelfId());
        synchronized (chassisMapLock) {
            // Removes the entry from both maps under one lock so they stay in step.
            Model cm = (Model) allChassisMap.remove(i);
            chassisMap.remove(i);
            db.fine("Removing " + cm);
            //its possible that we are receiving duplicate delete calls
            //especially with equipment nodes
            //this means that the cm has already been removed from the
            //list so just ignore this one.
            if (cm == null) {
                // A repeated delete finds nothing and throws; update() catches it.
                throw new CmsNoSuchEntityException("No chassis with the shelf ID " + i + " exists.");
            }
            observableManager.removeObservable(cm);
        }
        // update this more often than not
        updateCV(shelfInfoList);
    }

    /**
     * Adds one object or a branch if it is absent
     */
    private void addChassis(int index) {
        db.fine("--------- addChassis entry -----------");
        try {
            EntityTableModel etm = nmd.getEntityTableModel();
            long now = System.currentTimeMillis();
            ChassisModel cm;

            // Discover the structure returning an empty model if it does not exist 
            EntityTableModel inc = new EntityTableModel(nmd);
            // Discovery goes into a separate EntityTableModel, which is then used to refresh
            // existing models.
            inc.discoverEntityTableByChassis(index);

            // get existing model if it exists
            try {
                cm = (ChassisModel) etm.getEntityModelByIndex(index);
            } catch (AbstractCmsNoSuchEntityException el) {
                cm = null;
            }

            // add any chassis to this tree
            List chassisList = inc.getEntityModelsByClass(eClass.CHASSIS);
            // A chassis that already exists is refreshed from the discovery and re-registered.
            // Otherwise every discovered chassis is refreshed and registered, each with a fresh
            // timestamp.
            if (cm != null) {
                // undelete the front object
                if (db.isFineEnabled()) {
                    db.fine("undelete chassis: index=" + "0x" + Integer.toHexString(index));
                }
                ChassisModel thisCm = cm;
                thisCm.updateStructure(inc, now);
                addChassis(thisCm);
            } else {
                // add all chassis
                if (db.isFineEnabled()) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("adding chassis: index=" + "0x" + Integer.toHexString(index));
                    buffer.append(" length=" + chassisList.size());
                    for (Iterator i = chassisList.iterator(); i.hasNext();) {
                        ChassisModel thisCm = (ChassisModel) i.next();
                        buffer.append(" 0x" + Integer.toHexString(thisCm.getIndex()));
                    }
                    db.fine(buffer.toString());
                }
                for (Iterator i = chassisList.iterator(); i.hasNext();) {
                    ChassisModel thisCm = (ChassisModel) i.next();
                    thisCm.updateStructure(inc, now);
                    addChassis(thisCm);
                    now = System.currentTimeMillis();
                }
            }
        } catch (IllegalStateException e) {
            // Only IllegalStateException and NullPointerException are caught; both are logged, and
            // the remaining chassis are not processed.
            db.severe("Caught " + e + " in addChassis.");
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        } catch (NullPointerException e) {
            db.severe("Caught " + e + " in addChassis");
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        }
    }

    /**
     * getChassisModelsArray
     */
    public IChassisModel[] getChassisModelsArray() {
        Collection<IChassisModel> col;
        synchronized (chassisMapLock) {
            col = chassisMap.values();
        }
        // Returns a new array in HashMap order.
        return col.toArray(new IChassisModel[col.size()]);
    }

    public IShelfViewModel[] getShelfViewModels() {
        Collection<IShelfViewModel> col;
        synchronized (chassisMapLock) {
            col = allChassisMap.values();
        }
        return col.toArray(new IShelfViewModel[col.size()]);
    }

    public IShelfViewModel getShelfViewByShelfId(int shelfId) {
        synchronized (chassisMapLock) {
            return allChassisMap.get(new Integer(shelfId));
        }
    }

    /**
     * getChassisByShelfId
     */
    public IChassisModel getChassisByShelfId(int shelfId) {
        synchronized (chassisMapLock) {
            return chassisMap.get(new Integer(shelfId));
        }
    }

    /**
     * getChassisByIndex use with caution! chassis indicies are arbitrary very
     * small collection check for null
     * 
     */
    public IShelfViewModel getChassisByIndex(int index) {
        // Linear search by shelf index over every shelf; returns the first match or null.
        synchronized (chassisMapLock) {
            Iterator<Integer> i = allChassisMap.keySet().iterator();
            while (i.hasNext()) {
                Integer intObj = i.next();
                IShelfViewModel cm = allChassisMap.get(intObj);
                if (cm.getShelfIndex() == index) {
                    return cm;
                }
            }
        }
        return null;
    }

    public IShelfViewModel getChassisByPosition(short rackNumber, short rackPosition) {
        if (getNodeModel().isMultishelf()) {
            // The layout hit is accepted only if the model's own rack position equals the request,
            // or the request minus 100 or minus 200. Example: a request of 113 matches a model at
            // 13.
            IShelfViewModel cm = layoutMgr.get(rackNumber, rackPosition);
            if (cm != null) {
                short relPos = cm.getRackPosition();
                if (relPos == rackPosition || relPos == (rackPosition - MsLayoutMgr.ABS_BAY_OFFSET) || (relPos == (rackPosition - MsLayoutMgr.REL_BAY_OFFSET))) {
                    return cm;
                }
            }
        } else if ((rackNumber == 1) && (rackPosition == 1)) { // fake SS
            return getShelfViewByShelfId(1);
        }
        return null;
    }

    /**
     * Find the shelf id by entity index
     *
     * @param index the entity index of the chassis
     * @return shelf id  or -1 if not found
     */
    public int getShelfIdByChassisIndex(int index) {
        int result = -1; // return -1 by default
        synchronized (chassisMapLock) {
            Iterator i = chassisMap.keySet().iterator();
            while (i.hasNext()) {
                Integer shelfId = (Integer) i.next();
                ChassisModel cm = (ChassisModel) chassisMap.get(shelfId);

                // Compares the entity index, not the shelf index, and checks only IChassisModel
                // entries.
                if (cm.getEntityIndex() == index) {
                    result = shelfId.intValue();
                    break;
                }
            }
        }
        return result;
    }

    /**
     * getEntityTableRef could be useful
     */
    private EntityTable getEntityTableRef() {
        return this.nmd.getIorRepository().getEntityTableRef();
    }

    /**
     * getShelfInfoList
     */
    private sShelfInfoSubset[] getShelfInfoList() {
        try {
            sShelfInfoSubset[] shelfInfoList1 = ((sShelfInfoSubset[]) shelfInfoList.get());
            return shelfInfoList1;
        } catch (UserException e) {
            // Any UserException from the cached value is rethrown as an unchecked exception, since
            // this method declares none.
            throw NodeModelDelegate.doUnknown(db, "ChassisModel.getShelfInfoList", e);
        }
    }

    /**
     * get sShelfInfoSubset for chassis, throws if there is none
     */
    protected sShelfInfoSubset getShelfInfoForChassis(IShelfViewModel cm) throws AbstractCmsNoSuchEntityException {
        if (getNodeModel().isMultishelf()) {
            // The layout is rebuilt first if needed, and the bay comes back as a 1-based RU.
            sShelfInfoSubset shelfInfo = layoutMgr.getUpdatedShelfInfo(cm);
            if (shelfInfo != null) {
                return shelfInfo;
            }
            throw new CmsNoSuchEntityException("No shelf information for " + cm);
        } else { // if single shelf, return R/B 1/1
            return new sShelfInfoSubset(cm.getShelfIndex(), new sShelfPosition((short) 1, (short) 1));
        }
    }

    /**
     * setShelfInfoList
     */
    private void setShelfInfoList(sShelfInfoSubset[] sil) throws sellatix.cms.model.InvalidData, sellatix.cms.model.ProvisionError {
        try {
            // Maps xInvalidData to InvalidData and xProvisionError to ProvisionError; other
            // UserExceptions go through doUnknown.
            shelfInfoList.set(sil);
        } catch (xInvalidData e) {
            throw new InvalidData(e);
        } catch (xProvisionError e) {
            throw new ProvisionError(e);
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db, "ChassisModel.setShelfInfoList", e);
        }
    }

    /**
     * get the positions of the chassis
     */
    public ShelfInfo[] getShelfPositions() {
        Set<ShelfInfo> psi = new HashSet<ShelfInfo>(MAX_RACKS);
        synchronized (chassisMapLock) {
            // Passive shelves are left out. Each remaining position is rewritten to the old-style
            // bay, and equal ShelfInfo values collapse in the set.
            for (IChassisModel cm : chassisMap.values()) {
                // defensive null check if cm is in constructor...
                ShelfInfo si = cm.getShelfInfo();
                if (si != null) {
                    // map the rel position to an old one
                    si.setRackPos(layoutMgr.convertToOldPosition(cm));
                    psi.add(si);
                }
            }
        }
        return psi.toArray(new ShelfInfo[0]);
    }

    public void setShelfPositions(ShelfInfo[] psi) throws Exception {
        sShelfInfoSubset[] sil = new sShelfInfoSubset[psi.length];

        // Every shelf ID must be registered; no overlap check is made before the write.
        for (int i = 0; i < psi.length; i++) {
            IShelfViewModel cm = getShelfViewByShelfId(psi[i].getShelfId());
            sil[i] = new sShelfInfoSubset(cm.getShelfIndex(), new sShelfPosition(psi[i].getRackNum(), psi[i].getRackPos()));
        }

        setShelfInfoList(sil);
    }

    /**
     * get all the slots for the chassis
     */
    public ShelfInfo[] getShelfInfos() {
        Set<ShelfInfo> psi = new HashSet<ShelfInfo>(MAX_RACKS);
        synchronized (chassisMapLock) {
            for (IShelfViewModel cm : allChassisMap.values()) {
                // Includes passive shelves, unlike getShelfPositions.
                psi.add(cm.getShelfInfo());
            }
        }
        return psi.toArray(new ShelfInfo[0]);
    }

    /**
     * set the new info positions for the chassis
     */
    public void setShelfInfos(ShelfInfo[] psi) throws Exception {
        sShelfInfoSubset[] sil = new sShelfInfoSubset[psi.length];

        for (int i = 0; i < psi.length; i++) {
            IShelfViewModel cm = getShelfViewByShelfId(psi[i].getShelfId());
            sil[i] = new sShelfInfoSubset(cm.getShelfIndex(), new sShelfPosition(psi[i].getRackNum(), psi[i].getRackPos()));
        }

        // Unlike setShelfPositions, this validates for overlaps through a scratch layout before
        // writing. Positions are plain RUs.
        this.layoutMgr.checkAndSaveNewPositions(sil);
    }

    public boolean swapChassisPositions(IShelfViewModel cm, short rack, short position) throws sellatix.cms.model.InvalidData, sellatix.cms.model.ProvisionError {
        // Returns false when neither a move nor a swap fits.
        return this.layoutMgr.swapPositions(cm, rack, position);
    }

    /**
     * get used shelf ids
     */
    private int[] getUsedShelfIds() {
        IChassisModel[] cms = getChassisModelsArray();
        int[] ids = new int[cms.length];
        for (int i = 0; i < cms.length; i++) {
            ids[i] = cms[i].getShelfId();
        }
        return ids;
    }

    /**
     * get available shelf ids, for use in provisison
     */
    public Integer[] getAvailableShelfIds(eEqType type) {
        // passive chassis and passive modules get no shelf id selection
        if (type == eEqType.PASSIVE_CHASSIS || PassiveModuleModel.isEqTypeSupported(type)) {
            // Passive types get the single choice 0.
            return new Integer[] { 0 };
        }

        int[] usedShelfIds = getUsedShelfIds();
        boolean[] tf = new boolean[MAX_RACKS];
        int idf = 0;
        for (int i = 0; i < usedShelfIds.length; i++) {
            // Used IDs must be unique and within 1 to 12. Example: used IDs 1 and 3 give 2 and 4
            // to 12, ten entries.
            tf[usedShelfIds[i] - 1] = true;
        }
        Integer[] idAtoms = new Integer[MAX_RACKS - usedShelfIds.length];
        for (int i = 0; i < MAX_RACKS; i++) {
            if (!tf[i]) {
                idAtoms[idf++] = new Integer(i + 1);
            }
        }
        return idAtoms;
    }

    /**
     * Add new shelf to the db
     * 
     * @param shelfId shelf id
     * @param rack rack number
     * @param position absolute = 1..12 relative 201..249
     * @param subRack sub rack
     * @param slot the passive module slot id
     * @param shelfPosition shelf position
     * @param type type
     * 
     * @throws InvalidData
     * @throws ProvisionError 
     * @throws NotSupportedOnEquipment 
     * @throws ResourceInUse
     */
    public void provisionShelf(short shelfId, short rack, short position, short subRack, short slot, short shelfPosition, eEqType type) throws InvalidData, ProvisionError,
            NotSupportedOnEquipment, ResourceInUse {
        // Passes useRelative false.
        provisionShelf(shelfId, rack, position, subRack, slot, shelfPosition, type, false);
    }

    /**
     * Add new shelf to the db without a passive module slot
     * 
     * @param shelfId shelf id
     * @param rack rack number
     * @param position absolute = 1..12 relative 201..249
     * @param subRack sub rack
     * @param shelfPosition shelf position
     * @param type type
     * 
     * @throws InvalidData
     * @throws ProvisionError 
     * @throws NotSupportedOnEquipment 
     * @throws ResourceInUse
     */
    public void provisionShelf(short shelfId, short rack, short position, short subRack, short shelfPosition, eEqType type) throws InvalidData, ProvisionError, NotSupportedOnEquipment, ResourceInUse {
        // Uses slot 0.
        provisionShelf(shelfId, rack, position, subRack, (short) 0, shelfPosition, type, false);
    }

    /**
     * Add a new chassis to the db.
     * 
     * @param shelfId shelf id
     * @param rack rack number
     * @param position absolute = 1..12 relative 201..249
     * @param type type
     * @param useRelative should userelative
     * 
     * @throws InvalidData
     * @throws ProvisionError 
     * @throws NotSupportedOnEquipment 
     * @throws ResourceInUse
     */
    public void provisionShelf(short shelfId, short rack, short position, eEqType type, boolean useRelative) throws InvalidData, ProvisionError, NotSupportedOnEquipment, ResourceInUse {
        // Uses sub rack 0, slot 0 and shelf position 1.
        provisionShelf(shelfId, rack, position, (short) 0, (short) 0, (short) 1, type, useRelative);
    }

    private void provisionShelf(short shelfId, short rack, short position, short subRack, short slot, short shelfPosition, eEqType type, boolean useRelative) throws InvalidData, ProvisionError,
            NotSupportedOnEquipment, ResourceInUse {
        // A plain position 5 becomes 105, or 205 when useRelative is set. A 0 or an already
        // encoded value is left alone.
        if (position != 0 && position < MsLayoutMgr.ABS_BAY_OFFSET) {
            // use relative position if forced by user
            position += MsLayoutMgr.ABS_BAY_OFFSET + (useRelative ? MsLayoutMgr.ABS_BAY_OFFSET : 0);
        }
        db.fine("Provision shelf #" + shelfId + "/" + type.value() + " @ " + rack + "/" + position + "/" + slot + "/" + subRack + "/" + shelfPosition);
        if ((type == eEqType.CHASSIS_454) || (type == eEqType.CHASSIS_454SDH)) {
            // ---- 15454 / 15454SDH
            EntityTableModel etm = nmd.getEntityTableModel();
            etm.provisionShelf(shelfId, rack, position);
        } else if (type == eEqType.PASSIVE_CHASSIS) {
            // ---- PASSIVE CHASSES ----
            IShelfViewModel cmExist = getChassisByPosition(rack, position);
            if (cmExist != null) {
                db.warning("Duplicated chassis, found " + cmExist.toString());
                throw new InvalidData("Duplicated chassis, found " + cmExist.toString());
            }
            // The shelf ID is passed as the index request, so 0 draws a new index from 1000 to
            // 1999. Any other value is used as the index as is.
            short index = chassisIndex.nextIndex(shelfId);
            if (getChassisByIndex(index) != null) {
                db.warning("Duplicated chassis index " + index);
                throw new InvalidData("Duplicated chassis index " + index);
            }
            addChassis(new PassiveChassisModel(nmd, index, rack, position, subRack, shelfPosition));
        } else if (PassiveModuleModel.isEqTypeSupported(type)) {
            EntityTableModel etm = nmd.getEntityTableModel();
            etm.provisionPassiveModule(0, type, "", rack, position, slot);
        } else {
            db.warning("Chassis type " + type.value() + " not supported");
            throw new NotSupportedOnEquipment("Chassis type " + type.value() + " not supported");
        }
    }

    public static short getChassisHeight(eEqType type) {
        // Heights are in RU: 12, 15, the passive module's own height, or 1 for anything else.
        if (type == eEqType.CHASSIS_454) {
            return 12;
        } else if (type == eEqType.CHASSIS_454SDH) {
            return 15;
        } else if (PassiveModuleModel.isEqTypeSupported(type)) {
            return PassiveChassisModel.getRUOccupied(type);
        }
        return 1;
    }

    /**
     * this is to create consistency in internal representation of the shelf position 
     */
    public static short getMaxRUOccupied(eEqType type) {
        // A passive chassis always counts as 2 RU here.
        return type == eEqType.PASSIVE_CHASSIS ? (short) 2 : getChassisHeight(type);
    }

    // transform absolute position into relative position
    public static short convertToRelativeRackPosition(short absOrRelPos) {
        // 5 becomes 205. Any value of 100 or more, including 105, is returned unchanged.
        if (absOrRelPos < MsLayoutMgr.ABS_BAY_OFFSET) {
            return (short) (absOrRelPos + MsLayoutMgr.REL_BAY_OFFSET);
        }
        return absOrRelPos;
    }

    // transform relative position into absolute position
    public static short convertToRUPosition(short absOrRelPos) {
        // 5 becomes 105. Any value of 100 or more, including 205, is returned unchanged.
        if (absOrRelPos < MsLayoutMgr.ABS_BAY_OFFSET) {
            return (short) (absOrRelPos + MsLayoutMgr.ABS_BAY_OFFSET);
        }
        return absOrRelPos;
    }

    ///
    /// IChassisModels
    ///

    public INodeModel getNodeModel() {
        return nmd;
    }

    /**
     * Returns the chassis with the given shelf id as an entity model, or null
     */
    public IEntityModel getEntityByShelfId(int shelfId) {
        Object obj;
        synchronized (chassisMapLock) {
            obj = chassisMap.get(new Integer(shelfId));
        }
        // Returns null when the shelf ID is unknown or its model is not an IEntityModel.
        return (obj instanceof IEntityModel) ? (IEntityModel) obj : null;
    }
}
