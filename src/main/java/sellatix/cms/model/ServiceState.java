/*
 * Models a service state as a primary state plus a set of secondary states, stored as a bit mask.
 * Identity and equality come only from the type id. A family of static predicates tests whether a
 * raw primary state and secondary list from the node match one exact combination. All of them go
 * through is, which builds the wanted bit mask and compares it with the list's mask from bits. The
 * equipment checks read the mask of a ServiceState instance directly.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ePST;
import sellatix.cms.idl.Common.eSST;

/**
 * A service state as the UI knows it: a primary state (in service, or out of service for an
 * autonomous reason, for maintenance, or both) with its set of secondary states. Each known
 * combination has one instance, made by ServiceStateFactory, known by its type id; an Integer equal
 * to the type id counts as equal to it.
 * <p>
 * The predicates take the primary state and the secondary list of the node's sServiceState; the
 * list may end early with SST_NONE, and its order does not matter.
 */
public class ServiceState implements IServiceState {

    private final int type;
    /**
     * May be null; getPSTValue then reports -1.
     */
    private final ePST pst;
    /** bit (1 << value) of each secondary state */
    private final int ssts;

    public ServiceState(int type, ePST pst, eSST... ssts) {
        this.type = type;
        this.pst = pst;
        // A null varargs array, as from passing (eSST[]) null, gives an empty mask.
        this.ssts = ssts == null ? 0 : bits(ssts);
    }

    public int getType() {
        return type;
    }

    /**
     * The value of the primary state, or -1 for the unknown and null states.
     */
    public int getPSTValue() {
        return pst == null ? -1 : pst.value();
    }

    private boolean has(int sst) {
        // Tests whether the secondary state of that value was present in the constructor's list,
        // before any SST_NONE.
        return (ssts & (1 << sst)) != 0;
    }

    /**
     * Whether the state is a form of maintenance (its secondary states include MT).
     */
    public boolean isFormOfMT() {
        return has(MT);
    }

    public boolean equals(Object o) {
        if (o instanceof Integer) {
            // An Integer equal to the type counts as equal, but Integer.equals never accepts a
            // ServiceState, so this holds only when called on the ServiceState.
            return ((Integer) o).intValue() == type;
        }
        return o instanceof ServiceState && ((ServiceState) o).type == type;
    }

    public int hashCode() {
        // Matches Integer.hashCode for the same number, keeping hashing consistent with the
        // Integer case of equals.
        return type;
    }

    public String toString() {
        return "ServiceState[" + type + "]";
    }

    /** The name of the state in the terminology (ANSI or ETSI), e.g. OOS-AU,AINS. */
    public String toString(sellatix.util.TDMTerminology terms) {
        // Falls back to the plain "ServiceState[type]" text when no terminology is given.
        return terms == null ? toString() : terms.getTermForServiceState(type);
    }

    /** The secondary states of a list up to SST_NONE, as bits. */
    private static int bits(eSST[] sstList) {
        int b = 0;
        // Stops at the first null or SST_NONE, so entries after it are ignored. Example: [AINS,
        // SST_NONE, FLT] gives only the AINS bit.
        for (int i = 0; i < sstList.length && sstList[i] != null && sstList[i].value() != eSST._SST_NONE; i++) {
            b |= 1 << sstList[i].value();
        }
        return b;
    }

    private static boolean is(ePST pst, eSST[] sstList, int wantPst, int... wantSsts) {
        // A null primary state or list never matches, and a different primary state rejects at
        // once.
        if (pst == null || sstList == null || pst.value() != wantPst) {
            return false;
        }
        int want = 0;
        for (int i = 0; i < wantSsts.length; i++) {
            want |= 1 << wantSsts[i];
        }
        // The match is exact, not a subset test: [AINS, FLT] fails isOOS_AU_AINS, while [AINS] or
        // [AINS, SST_NONE] passes. Duplicates and order do not matter, since both sides are bit
        // masks.
        return bits(sstList) == want;
    }

    /**
     * Short aliases for the IDL int codes, so the predicate lines below stay readable.
     */
    private static final int IS_NR = ePST._PST_IS_NR;
    private static final int OOS_AU = ePST._PST_OOS_AU;
    private static final int OOS_MA = ePST._PST_OOS_MA;
    private static final int OOS_AUMA = ePST._PST_OOS_AUMA;
    private static final int AINS = eSST._SST_AINS;
    private static final int DSBLD = eSST._SST_DSBLD;
    private static final int FLT = eSST._SST_FLT;
    private static final int LPBK = eSST._SST_LPBK;
    private static final int MEA = eSST._SST_MEA;
    private static final int MT = eSST._SST_MT;
    private static final int OOG = eSST._SST_OOG;
    private static final int SWDL = eSST._SST_SWDL;
    private static final int UAS = eSST._SST_UAS;
    private static final int UEQ = eSST._SST_UEQ;

    /**
     * With no wanted secondary states the mask is 0, so the list must be empty or start with
     * SST_NONE or null.
     */
    public static boolean isIS_NR(ePST p, eSST[] s) { return is(p, s, IS_NR); }
    public static boolean isOOS_AU(ePST p, eSST[] s) { return is(p, s, OOS_AU); }
    public static boolean isOOS_AU_AINS(ePST p, eSST[] s) { return is(p, s, OOS_AU, AINS); }
    public static boolean isOOS_AU_AINS_MEA(ePST p, eSST[] s) { return is(p, s, OOS_AU, AINS, MEA); }
    public static boolean isOOS_AU_AINS_SWDL(ePST p, eSST[] s) { return is(p, s, OOS_AU, AINS, SWDL); }
    public static boolean isOOS_AU_AINS_UEQ(ePST p, eSST[] s) { return is(p, s, OOS_AU, AINS, UEQ); }
    public static boolean isOOS_AU_AINS_FLT(ePST p, eSST[] s) { return is(p, s, OOS_AU, AINS, FLT); }
    public static boolean isOOS_AU_AINS_FLT_OOG(ePST p, eSST[] s) { return is(p, s, OOS_AU, AINS, FLT, OOG); }
    public static boolean isOOS_AU_MEA(ePST p, eSST[] s) { return is(p, s, OOS_AU, MEA); }
    public static boolean isOOS_AU_SWDL(ePST p, eSST[] s) { return is(p, s, OOS_AU, SWDL); }
    public static boolean isOOS_AU_UEQ(ePST p, eSST[] s) { return is(p, s, OOS_AU, UEQ); }
    public static boolean isOOS_AU_FLT(ePST p, eSST[] s) { return is(p, s, OOS_AU, FLT); }
    public static boolean isOOS_AU_FLT_OOG(ePST p, eSST[] s) { return is(p, s, OOS_AU, FLT, OOG); }
    public static boolean isOOS_MA_DSBLD(ePST p, eSST[] s) { return is(p, s, OOS_MA, DSBLD); }
    public static boolean isOOS_MA_DSBLD_OOG(ePST p, eSST[] s) { return is(p, s, OOS_MA, DSBLD, OOG); }
    public static boolean isOOS_MA_MT(ePST p, eSST[] s) { return is(p, s, OOS_MA, MT); }
    public static boolean isOOS_MA_MT_OOG(ePST p, eSST[] s) { return is(p, s, OOS_MA, MT, OOG); }
    public static boolean isOOS_MA_LPBK_MT(ePST p, eSST[] s) { return is(p, s, OOS_MA, LPBK, MT); }
    public static boolean isOOS_MA_LPBK_MT_OOG(ePST p, eSST[] s) { return is(p, s, OOS_MA, LPBK, MT, OOG); }
    public static boolean isOOS_MA_FLT_MT(ePST p, eSST[] s) { return is(p, s, OOS_MA, FLT, MT); }
    public static boolean isOOS_MA_FLT_MT_OOG(ePST p, eSST[] s) { return is(p, s, OOS_MA, FLT, MT, OOG); }
    public static boolean isOOS_MA_FLT_LPBK_MT(ePST p, eSST[] s) { return is(p, s, OOS_MA, FLT, LPBK, MT); }
    public static boolean isOOS_AUMA_MEA_MT(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, MEA, MT); }
    public static boolean isOOS_AUMA_MEA_UAS(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, MEA, UAS); }
    public static boolean isOOS_AUMA_MT_UEQ(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, MT, UEQ); }
    public static boolean isOOS_AUMA_MT_SWDL(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, MT, SWDL); }
    public static boolean isOOS_AUMA_UAS(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, UAS); }
    public static boolean isOOS_AUMA_UAS_UEQ(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, UAS, UEQ); }
    public static boolean isOOS_AUMA_FLT_MT(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, FLT, MT); }
    public static boolean isOOS_AUMA_FLT_LPBK_MT(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, FLT, LPBK, MT); }
    public static boolean isOOS_AUMA_FLT_MT_OOG(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, FLT, MT, OOG); }
    public static boolean isOOS_AUMA_FLT_LPBK_MT_OOG(ePST p, eSST[] s) { return is(p, s, OOS_AUMA, FLT, LPBK, MT, OOG); }

    /**
     * A card can be reset when it is there, not disabled and not loading software; a state that
     * is not known allows nothing.
     */
    public static boolean isEquipmentResetAvailable(IServiceState state) {
        // Only ServiceState instances carry a mask. Other implementations, or a negative primary
        // value, always give false.
        if (!(state instanceof ServiceState) || state.getPSTValue() < 0) {
            return false;
        }
        ServiceState s = (ServiceState) state;
        // Example: a state with OOS_MA and DSBLD gives false, while one with OOS_AU and AINS gives
        // true.
        return !s.has(UEQ) && !s.has(DSBLD) && !s.has(SWDL);
    }

    /**
     * The admin state of a card may be changed unless the card is loading software; a state that
     * is not known allows nothing.
     */
    public static boolean isEquipmentAdminStateChangeAllowed(IServiceState state) {
        if (!(state instanceof ServiceState) || state.getPSTValue() < 0) {
            return false;
        }
        // Only SWDL blocks the change, so UEQ or DSBLD states still allow it.
        return !((ServiceState) state).has(SWDL);
    }
}
