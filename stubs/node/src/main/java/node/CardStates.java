package node;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.eProtectionState;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.Equipment.xDuplexLocked;
import sellatix.cms.idl.Equipment.xDuplexUnlocked;
import sellatix.cms.idl.Equipment.xProtectFailedOrMissing;

/**
 * The stand-in node's cards' states (Equipment.IModule's state, Equipment.CardModule's
 * doCommand), written for this project to try the client on loopback; it switches no traffic. A
 * card's state is the one its slot's state property gives it (state.&lt;slot&gt;, begun with
 * "shelf&lt;s&gt;." on a shelf s &gt; 1; ACTIVE by default) until a switch (SWITCH_NORMAL, sent to the
 * active card of a pair, such as the cross-connect cards) swaps it with its mate's, the card in the
 * other slot of the same slot type on its shelf; the clients are told of both cards. A lock
 * (LOCK_DUPLEX, sent to a card of a pair) holds both cards of the pair in their states, their
 * protection state LOCKED_DUPLEX (else NORMAL), and refuses a switch until an unlock
 * (UNLOCK_DUPLEX) takes it off; a lock of a locked pair and an unlock of an unlocked one are refused.
 */
public class CardStates {
    private final Properties props;
    /** The node's entities, as NodeStandIn keeps them. */
    private final List<sEntity> entities;
    private final Changes changes;
    /** The states that a switch gave, by the card's index. */
    private final Map<Integer, eEqState> switched = new HashMap<Integer, eEqState>();
    /** The locked cards, by their index. */
    private final Set<Integer> locked = new HashSet<Integer>();

    public CardStates(Properties props, List<sEntity> entities, Changes changes) {
        this.props = props;
        this.entities = entities;
        this.changes = changes;
    }

    /** The state of the card (or plug-in module) of the index: NOT_PRESENT where there is none. */
    public synchronized eEqState state(int card) throws Exception {
        for (sEntity e : entities) {
            if (e.index == card && e.genericClass == eClass.E_MODULE) {
                int shelf = (card >>> 24) + 1;
                int slot = (card & 0xffffff) >> Integer.parseInt(props.getProperty("slotShift", "12"));
                String key = (shelf == 1 ? "" : "shelf" + shelf + ".") + "state." + slot;
                return switched.containsKey(card) ? switched.get(card)
                    : (eEqState)eEqState.class.getField(props.getProperty(key, "ACTIVE")).get(null);
            }
        }
        return eEqState.NOT_PRESENT;
    }

    /** The card's protection state: LOCKED_DUPLEX while its pair is locked, else NORMAL. */
    public synchronized eProtectionState protectionState(int card) {
        return locked.contains(card) ? eProtectionState.LOCKED_DUPLEX : eProtectionState.NORMAL;
    }

    /**
     * Swaps the states of the card and its mate on SWITCH_NORMAL, locks or unlocks the pair on
     * LOCK_DUPLEX or UNLOCK_DUPLEX; a card without a mate is refused.
     */
    public void doCommand(int card, eModuleOp op) throws Exception {
        if (op != eModuleOp.SWITCH_NORMAL && op != eModuleOp.LOCK_DUPLEX && op != eModuleOp.UNLOCK_DUPLEX) {
            return;
        }
        int mate;
        synchronized (this) {
            mate = mate(card);
            if (mate == 0) {
                throw new xProtectFailedOrMissing("The card " + Integer.toHexString(card) + " has no mate");
            }
            if (locked.contains(card) != (op == eModuleOp.UNLOCK_DUPLEX)) {
                throw op == eModuleOp.UNLOCK_DUPLEX ? new xDuplexUnlocked("The cards are not locked")
                    : new xDuplexLocked("The cards are locked");
            }
            if (op == eModuleOp.SWITCH_NORMAL) {
                eEqState state = state(card);
                switched.put(card, state(mate));
                switched.put(mate, state);
            } else if (op == eModuleOp.LOCK_DUPLEX) {
                locked.add(card);
                locked.add(mate);
            } else {
                locked.remove(card);
                locked.remove(mate);
            }
        }
        changes.changed(ObjectType.ObjectEntity, card);
        changes.changed(ObjectType.ObjectEntity, mate);
    }

    /** The card in another slot of the card's slot type on its shelf, 0 for none. */
    private int mate(int card) {
        sEntity slot = slot(card);
        for (sEntity e : entities) {
            sEntity other = slot(e.index);
            if (slot != null && other != null && e.index != card && e.index >>> 24 == card >>> 24
                && other.eqType.value() == slot.eqType.value()) {
                return e.index;
            }
        }
        return 0;
    }

    /** The shelf's slot that holds the card of the index, null where it holds no such card. */
    private sEntity slot(int card) {
        boolean present = false;
        sEntity slot = null;
        for (sEntity e : entities) {
            present |= e.index == card && e.genericClass == eClass.E_MODULE;
            slot = e.index == card - 1 && e.parent == (card >>> 24 << 24) + 2 ? e : slot;
        }
        return present ? slot : null;
    }
}
