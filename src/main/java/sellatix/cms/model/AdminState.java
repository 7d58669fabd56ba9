/*
 * Turns the node's eAdminState values into named, immutable AdminState objects and back, in either
 * terminology, and builds the state lists the combo boxes offer. The rest of the class judges
 * edits made in a pane before they are applied. For each row it compares the new state from the
 * table model with the line model's state on the node, and from that decides on loopback removal,
 * out-of-service transitions and the severity message. All access to the table and line models
 * goes through the reflective call helper. A model without the method it looks for gives null, and
 * that case falls back or is skipped instead of throwing.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * An administrative state as the user picks it (an Attribute keyed by its name, valued by its
 * eAdminState value): one of the node's states (eAdminState: IS,
 * OOS-DSBLD, OOS-MT, IS-AINS) named in ANSI (SONET) or ETSI (SDH) terms, as the combo boxes of
 * the UI offer them. One instance per state and terminology, plus NULL_STATE for a row that has
 * none.
 * <p>
 * The static helpers answer what the panes ask before applying admin state changes: which
 * states admit loopbacks and send codes, whether a change takes a line out of service, and the
 * warnings to show. The panes pass their table model (which has getAdminStateFor(int row), the
 * edited state of each row as an eAdminState) and their line models (which have
 * getAdminStateEnum(), the state on the node, and may have getLoopbackAsInt()); the helpers call
 * these by name, as the table and line models of the different cards share no interface.
 */
public class AdminState extends Attribute {

    /**
     * Same values as eAdminState. The ANSI and ETSI arrays and pick use them as indexes.
     */
    public static final int _ADMIN_IS = eAdminState._ADMIN_IS;
    public static final int _ADMIN_OOS_DSBLD = eAdminState._ADMIN_OOS_DSBLD;
    public static final int _ADMIN_OOS_MT = eAdminState._ADMIN_OOS_MT;
    public static final int _ADMIN_IS_AINS = eAdminState._ADMIN_IS_AINS;

    /**
     * The boolean chooses the names: true gives the ANSI (SONET) name, false the ETSI (SDH) one.
     */
    public static final AdminState IS = new AdminState(_ADMIN_IS, true);
    public static final AdminState OOS_DSBLD = new AdminState(_ADMIN_OOS_DSBLD, true);
    public static final AdminState OOS_MT = new AdminState(_ADMIN_OOS_MT, true);
    public static final AdminState IS_AINS = new AdminState(_ADMIN_IS_AINS, true);
    public static final AdminState IS_ETSI = new AdminState(_ADMIN_IS, false);
    public static final AdminState OOS_DSBLD_ETSI = new AdminState(_ADMIN_OOS_DSBLD, false);
    public static final AdminState OOS_MT_ETSI = new AdminState(_ADMIN_OOS_MT, false);
    public static final AdminState IS_AINS_ETSI = new AdminState(_ADMIN_IS_AINS, false);
    /** No admin state (shown empty). */
    public static final AdminState NULL_STATE = new AdminState(-1, true);

    /**
     * These are declared after the instances, so static initialisation has the instances set when
     * the arrays are filled. Each state sits at the index equal to its eAdminState value, which
     * enumToAdminState and pick rely on.
     */
    private static final AdminState[] ANSI = {IS, OOS_DSBLD, OOS_MT, IS_AINS};
    private static final AdminState[] ETSI = {IS_ETSI, OOS_DSBLD_ETSI, OOS_MT_ETSI, IS_AINS_ETSI};

    private final int value;
    private final boolean ansi;

    /** An Attribute keyed by the name of the state in its terminology, valued by eAdminState. */
    private AdminState(int value, boolean ansi) {
        // A negative value skips the terminology lookup, so NULL_STATE gets the empty string as
        // its key.
        super(value < 0 ? "" : terminology(ansi).getTermForAdminState(value), value);
        this.value = value;
        this.ansi = ansi;
    }

    /** The eAdminState value, -1 for NULL_STATE. */
    public int value() {
        return value;
    }

    /** The node's state, null for NULL_STATE. */
    public eAdminState getAdminStateEnum() {
        return value < 0 ? null : eAdminState.from_int(value);
    }

    public boolean isANSI() {
        return ansi;
    }

    /** The name of the state in its terminology; empty for NULL_STATE. */
    public String toString() {
        return value < 0 ? "" : terminology(ansi).getTermForAdminState(value);
    }

    /** The name of the state in the given terminology; empty for NULL_STATE. */
    public String toString(TDMTerminology terms) {
        return value < 0 ? "" : term(terms, value);
    }

    // ---- instances

    /** The state of a node's value, in ANSI terms; NULL_STATE for null. */
    public static AdminState enumToAdminState(eAdminState state) {
        return enumToAdminState(state, true);
    }

    public static AdminState enumToAdminState(eAdminState state, boolean ansi) {
        // A value outside the array bounds gives NULL_STATE instead of an index error. For
        // example, the OOS-MT enum with ansi false gives OOS_MT_ETSI.
        if (state == null || state.value() < 0 || state.value() >= ANSI.length) {
            return NULL_STATE;
        }
        return (ansi ? ANSI : ETSI)[state.value()];
    }

    /** The name of a node's state in the terminology; empty for null. */
    public static String enumAdminStateToStr(eAdminState state, TDMTerminology terms) {
        return state == null ? "" : terms.getTermForAdminState(state.value());
    }

    /** The name of a node's state in ANSI terms; empty for null. */
    public static String enumAdminStateToStr(eAdminState state) {
        return enumAdminStateToStr(state, terminology(true));
    }

    /** Whether the terminology (null counts as ANSI) is the ANSI (SONET) one. */
    public static boolean isANSI(TDMTerminology terms) {
        return !(terms instanceof SDHTDMTerminology);
    }

    /** Whether a TDM protocol type (TdmProtocolType value) uses ANSI terms. */
    public static boolean isANSI(int tdmProtocolType) {
        // Every protocol type except SDH counts as ANSI, including values this code does not know.
        return tdmProtocolType != TdmProtocolType._SDH;
    }

    public static boolean isANSI(ITdmProtocolType tdmProtocolType) {
        // A missing protocol type counts as ANSI.
        return tdmProtocolType == null || isANSI(tdmProtocolType.getEnum());
    }

    private static TDMTerminology terminology(boolean ansi) {
        return ansi ? (TDMTerminology) SONETTDMTerminology.instance() : (TDMTerminology) SDHTDMTerminology.instance();
    }

    // ---- the lists the combo boxes offer

    private static AdminState[] pick(boolean ansi, int[] values) {
        // Each requested value is used as an index into the ANSI or ETSI array. The result
        // therefore keeps the order of values, not of the arrays, and a value past the arrays
        // throws ArrayIndexOutOfBoundsException.
        AdminState[] all = ansi ? ANSI : ETSI;
        AdminState[] result = new AdminState[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = all[values[i]];
        }
        return result;
    }

    /** IS, IS-AINS, OOS-DSBLD, OOS-MT. */
    public static AdminState[] getDefaultAdminStates(boolean ansi) {
        // A new array is built on every call, so a caller can change its copy without affecting
        // others.
        return pick(ansi, new int[] {_ADMIN_IS, _ADMIN_IS_AINS, _ADMIN_OOS_DSBLD, _ADMIN_OOS_MT});
    }

    /** The states of equipment (cards): the default ones. */
    public static AdminState[] getEquipmentAdminStates(boolean ansi) {
        return getDefaultAdminStates(ansi);
    }

    public static AdminState[] getAdminStatesNoIS(boolean ansi) {
        return pick(ansi, new int[] {_ADMIN_IS_AINS, _ADMIN_OOS_DSBLD, _ADMIN_OOS_MT});
    }

    public static AdminState[] getAdminStatesNoDSBLD(boolean ansi) {
        return pick(ansi, new int[] {_ADMIN_IS, _ADMIN_IS_AINS, _ADMIN_OOS_MT});
    }

    public static AdminState[] getAdminStatesNoAINS(boolean ansi) {
        return pick(ansi, new int[] {_ADMIN_IS, _ADMIN_OOS_DSBLD, _ADMIN_OOS_MT});
    }

    public static AdminState[] getAdminStatesNoIS_NoMT(boolean ansi) {
        return pick(ansi, new int[] {_ADMIN_IS_AINS, _ADMIN_OOS_DSBLD});
    }

    public static AdminState[] getAdminStatesIS_DSBLD(boolean ansi) {
        return pick(ansi, new int[] {_ADMIN_IS, _ADMIN_OOS_DSBLD});
    }

    public static AdminState[] getAdminStatesDSBLD(boolean ansi) {
        return pick(ansi, new int[] {_ADMIN_OOS_DSBLD});
    }

    /**
     * Whether equipment of the type has no admin state (backplanes, fan trays, the alarm
     * interface panel, MIC cards and the CAP).
     */
    public static boolean notApplicable(eEqType type) {
        // A null type counts as having an admin state.
        return type != null && notApplicable(type.value());
    }

    public static boolean notApplicable(int eqType) {
        // Any type not listed here has an admin state, including unknown values.
        switch (eqType) {
        case eEqType._AIP:
        case eEqType._FAN_TRAY_SLOT:
        case eEqType._FAN_TRAY:
        case eEqType._BACKPLANE_454:
        case eEqType._BACKPLANE_15327:
        case eEqType._BACKPLANE_454SDH:
        case eEqType._BACKPLANE_600:
        case eEqType._BACKPLANE_15310_CL:
        case eEqType._BACKPLANE_15310_MA_ANSI:
        case eEqType._BACKPLANE_15310_MA_ETSI:
        case eEqType._BACKPLANE_454_HD:
        case eEqType._BACKPLANE_305:
        case eEqType._MIC_CARD:
        case eEqType._MIC_EXT_CARD:
        case eEqType._MIC_SLOT:
        case eEqType._CAP:
            return true;
        default:
            return false;
        }
    }

    // ---- the names of the states in a terminology

    public static String getAdminTermIS(TDMTerminology terms) {
        return term(terms, _ADMIN_IS);
    }

    public static String getAdminTermDSBLD(TDMTerminology terms) {
        return term(terms, _ADMIN_OOS_DSBLD);
    }

    public static String getAdminTermMT(TDMTerminology terms) {
        return term(terms, _ADMIN_OOS_MT);
    }

    public static String getAdminTermAINS(TDMTerminology terms) {
        return term(terms, _ADMIN_IS_AINS);
    }

    private static String term(TDMTerminology terms, int value) {
        // A null terminology falls back to the ANSI names.
        return (terms == null ? terminology(true) : terms).getTermForAdminState(value);
    }

    // ---- what a state admits

    /** Whether the state is a form of in service (IS, IS-AINS). */
    public static boolean isFormOfIS(eAdminState state) {
        return state != null && (state.value() == _ADMIN_IS || state.value() == _ADMIN_IS_AINS);
    }

    /** Whether the state is a form of out of service (OOS-DSBLD, OOS-MT). */
    public static boolean isFormOfOOS(eAdminState state) {
        return state != null && (state.value() == _ADMIN_OOS_DSBLD || state.value() == _ADMIN_OOS_MT);
    }

    /** Loopbacks are set only in maintenance (OOS-MT). */
    public static boolean admitsLoopback(eAdminState state) {
        return state != null && state.value() == _ADMIN_OOS_MT;
    }

    public static boolean admitsLoopback(int state) {
        return state == _ADMIN_OOS_MT;
    }

    /** Loopback codes are sent only in maintenance (OOS-MT). */
    public static boolean admitsSendCode(eAdminState state) {
        return admitsLoopback(state);
    }

    /** The inhibition of far-end loopbacks is changed only in maintenance (OOS-MT). */
    public static boolean admitsFarEndLoopbackInhibition(eAdminState state) {
        return admitsLoopback(state);
    }

    /** Changing the media (SONET/SDH) of a line in a form of IS takes its traffic down. */
    public static boolean warnOnMediaChange(eAdminState state) {
        return isFormOfIS(state);
    }

    /**
     * Whether going from the old state to the new one takes the line to another form of out of
     * service (from IS to OOS-MT, and from OOS-DSBLD to OOS-MT as well).
     */
    public static boolean isTransitionToOOS(eAdminState newState, eAdminState oldState) {
        // A null newState gives false from isFormOfOOS before its value is read. For example, IS
        // to OOS-MT and OOS-DSBLD to OOS-MT are transitions, OOS-MT to OOS-MT is not, and any OOS
        // state counts when the old state is null.
        return isFormOfOOS(newState) && (oldState == null || newState.value() != oldState.value());
    }

    // ---- the checks of the panes over their table model and line models

    /** Whether some row's edited state is a transition to a form of OOS. */
    public static boolean adminStateChangedToFormOfOOS(Object dataModel, Object[] lineModels) {
        return !changedToOOS(dataModel, lineModels).isEmpty();
    }

    /**
     * Whether some row goes to a form of OOS while another row (its peer on a splitter or
     * Y-cable, which carries the same traffic) stays in a form of IS.
     */
    public static boolean adminStateChangedToFormOfOOSWhilePeerIsIS(Object dataModel, Object[] lineModels) {
        // Rows are matched by their line model objects, through List.contains and so through their
        // equals.
        List changed = changedToOOS(dataModel, lineModels);
        if (changed.isEmpty()) {
            return false;
        }
        // This second pass looks for a row that is not going out of service but whose new or
        // unchanged state is a form of IS. For example, row 0 going from IS to OOS-MT while row 1
        // stays IS gives true.
        for (int i = 0; lineModels != null && i < lineModels.length; i++) {
            if (!changed.contains(lineModels[i]) && isFormOfIS(newState(dataModel, lineModels, i))) {
                return true;
            }
        }
        return false;
    }

    /** Whether some row with a loopback set gets a state that does not admit it. */
    public static boolean needRemoveLoopback(Object dataModel, Object[] lineModels) {
        for (int i = 0; lineModels != null && i < lineModels.length; i++) {
            // Line models without getLoopbackAsInt yield null and are skipped, and a value of 0
            // means no loopback is set.
            Object loopback = call(lineModels[i], "getLoopbackAsInt", null);
            if (loopback instanceof Integer && ((Integer) loopback).intValue() != 0) {
                eAdminState state = newState(dataModel, lineModels, i);
                // A null new state, as when NULL_STATE was picked, never asks for the loopback to
                // be removed.
                if (state != null && !admitsLoopback(state)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The warning shown before states are changed to a form of OOS. */
    public static String getBaseOosWarning(TDMTerminology terms) {
        return "Changing the state to " + getAdminTermDSBLD(terms) + " or " + getAdminTermMT(terms)
            + " takes the lines out of service; traffic on them will be lost.";
    }

    public static String getSevWarningMsg(Object dataModel, Object[] lineModels, boolean otherWarnings) {
        return getSevWarningMsg(dataModel, lineModels, otherWarnings, false);
    }

    /**
     * How severe the changes are: service affecting when a line in a form of IS goes out of
     * service or when the caller has other warnings; with listLines the lines taken out of
     * service follow, each by its port as the panes' tables show it.
     */
    public static String getSevWarningMsg(Object dataModel, Object[] lineModels, boolean otherWarnings,
                                          boolean listLines) {
        List affecting = new ArrayList();
        for (int i = 0; lineModels != null && i < lineModels.length; i++) {
            // Only lines now in a form of IS count here. A line going from OOS-DSBLD to OOS-MT is
            // not service affecting, even though changedToOOS would count it.
            eAdminState old = (eAdminState) call(lineModels[i], "getAdminStateEnum", null);
            if (isFormOfIS(old) && isFormOfOOS(newState(dataModel, lineModels, i))) {
                affecting.add(lineModels[i]);
            }
        }
        StringBuffer sb = new StringBuffer();
        // otherWarnings alone marks the changes as service affecting, even when no line is
        // affected.
        if (affecting.isEmpty() && !otherWarnings) {
            sb.append("The changes are not service affecting.");
        } else {
            sb.append("WARNING: the changes are service affecting.");
        }
        if (listLines && !affecting.isEmpty()) {
            sb.append("\nLines taken out of service:");
            for (int i = 0; i < affecting.size(); i++) {
                // The port comes from the line model's getPortModel through reflection; when there
                // is none, null is passed to the renderer.
                Object port = call(affecting.get(i), "getPortModel", null);
                sb.append("\n  ").append(new EntityCellRenderer().getPortString((IEntityModel) port, false));
            }
        }
        return sb.toString();
    }

    /**
     * Collects, in row order, the line models whose new state is a transition to a form of OOS
     * from their state on the node.
     */
    private static List changedToOOS(Object dataModel, Object[] lineModels) {
        List result = new ArrayList();
        for (int i = 0; lineModels != null && i < lineModels.length; i++) {
            eAdminState old = (eAdminState) call(lineModels[i], "getAdminStateEnum", null);
            if (isTransitionToOOS(newState(dataModel, lineModels, i), old)) {
                result.add(lineModels[i]);
            }
        }
        return result;
    }

    /** The edited state of a row, or the line's own when the table model has none. */
    private static eAdminState newState(Object dataModel, Object[] lineModels, int row) {
        // The row index is boxed so that call looks for getAdminStateFor(int). A table model
        // without that method gives null, and the line's own state is used instead.
        Object state = call(dataModel, "getAdminStateFor", new Integer(row));
        // An AdminState is turned into the node's enum. NULL_STATE becomes null here and does not
        // fall through to the line's own state.
        if (state instanceof AdminState) {
            return ((AdminState) state).getAdminStateEnum();
        }
        if (state instanceof eAdminState) {
            return (eAdminState) state;
        }
        return (eAdminState) call(lineModels[row], "getAdminStateEnum", null);
    }

    /**
     * Calls the method without or with an int argument by name (public or not, declared by the
     * class of the target or a superclass); null when there is none or it fails.
     */
    private static Object call(Object target, String method, Integer arg) {
        if (target == null) {
            return null;
        }
        // getDeclaredMethod sees only what a class itself declares, so the loop climbs the
        // superclasses until one declares the method.
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = arg == null ? c.getDeclaredMethod(method) : c.getDeclaredMethod(method, int.class);
                // This allows non-public methods, and public methods of non-public classes, to be
                // invoked.
                m.setAccessible(true);
                // invoke unboxes the Integer into the int parameter.
                return arg == null ? m.invoke(target) : m.invoke(target, arg);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                // Any other failure, including an exception thrown by the method itself, ends the
                // search with null.
                return null;
            }
        }
        return null;
    }
}
