/*
 * Maps an incoming service-state structure (a primary state plus a list of secondary states) to
 * one of a fixed set of shared ServiceState instances and renders such structures as text for
 * logging. getServiceState runs the pair through a chain of ServiceState predicates in a fixed
 * order, and the first predicate that returns true picks the instance. A null input or null
 * secondary list yields NULL_STATE. A pair that matches no predicate yields UNKNOWN_STATE, and its
 * description is sent to the debug channel. The two string helpers are public and can also be
 * called on their own.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ePST;
import sellatix.cms.idl.Common.eSST;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.util.SDebug;

public class ServiceStateFactory {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private ServiceStateFactory() {
    }
    /**
     * Debug channel shared by all calls; it is used only when a state matches no known
     * combination.
     */
    private static SDebug db = new SDebug("ServiceStateFactory");

    /**
     * Both sentinels carry negative ids and no primary or secondary state, which keeps them apart
     * from the matched states, whose ids are zero or above.
     */
    private static final ServiceState UNKNOWN_STATE = new ServiceState(-1, null, null);
    private static final ServiceState NULL_STATE = new ServiceState(-2, null, null);

    /**
     * Each instance below is built once and returned by reference, so every call that matches the
     * same combination gets the same object. The ids do not follow declaration order
     * (OOS_MA_FLT_MT_OOG uses 30 and OOS_AU uses 105), so an id cannot be derived from a
     * constant's position.
     */
    private static final ServiceState IS_NR =
            new ServiceState(0, ePST.PST_IS_NR, eSST.SST_NONE);
    private static final ServiceState OOS_AU_AINS =
            new ServiceState(1, ePST.PST_OOS_AU, eSST.SST_AINS);
    private static final ServiceState OOS_MA_DSBLD =
            new ServiceState(2, ePST.PST_OOS_MA, eSST.SST_DSBLD);
    private static final ServiceState OOS_MA_MT =
            new ServiceState(3, ePST.PST_OOS_MA, eSST.SST_MT);
    private static final ServiceState OOS_MA_LPBK_MT =
            new ServiceState(4, ePST.PST_OOS_MA, eSST.SST_LPBK, eSST.SST_MT);
    private static final ServiceState OOS_AU_AINS_MEA =
            new ServiceState(5, ePST.PST_OOS_AU, eSST.SST_AINS, eSST.SST_MEA);
    private static final ServiceState OOS_AU_AINS_SWDL =
            new ServiceState(6, ePST.PST_OOS_AU, eSST.SST_AINS, eSST.SST_SWDL);
    private static final ServiceState OOS_AU_AINS_UEQ =
            new ServiceState(7, ePST.PST_OOS_AU, eSST.SST_AINS, eSST.SST_UEQ);
    private static final ServiceState OOS_AU_MEA =
            new ServiceState(8, ePST.PST_OOS_AU, eSST.SST_MEA);
    private static final ServiceState OOS_AU_SWDL =
            new ServiceState(9, ePST.PST_OOS_AU, eSST.SST_SWDL);
    private static final ServiceState OOS_AU_UEQ =
            new ServiceState(10, ePST.PST_OOS_AU, eSST.SST_UEQ);
    private static final ServiceState OOS_AUMA_MEA_MT =
            new ServiceState(11, ePST.PST_OOS_AUMA, eSST.SST_MEA, eSST.SST_MT);
    private static final ServiceState OOS_AUMA_MEA_UAS =
            new ServiceState(12, ePST.PST_OOS_MA, eSST.SST_MEA, eSST.SST_UAS);
    private static final ServiceState OOS_AUMA_MT_UEQ =
            new ServiceState(13, ePST.PST_OOS_MA, eSST.SST_MT, eSST.SST_UEQ);
    private static final ServiceState OOS_AUMA_MT_SWDL =
            new ServiceState(14, ePST.PST_OOS_MA, eSST.SST_MT, eSST.SST_SWDL);
    private static final ServiceState OOS_AUMA_UAS =
            new ServiceState(15, ePST.PST_OOS_MA, eSST.SST_UAS);
    private static final ServiceState OOS_AUMA_UAS_UEQ =
            new ServiceState(16, ePST.PST_OOS_MA, eSST.SST_UAS, eSST.SST_UEQ);
    private static final ServiceState OOS_MA_DSBLD_OOG =
            new ServiceState(17, ePST.PST_OOS_MA, eSST.SST_DSBLD, eSST.SST_OOG);
    private static final ServiceState OOS_MA_MT_OOG =
            new ServiceState(18, ePST.PST_OOS_MA, eSST.SST_MT, eSST.SST_OOG);
    private static final ServiceState OOS_MA_LPBK_MT_OOG =
            new ServiceState(19, ePST.PST_OOS_MA, eSST.SST_LPBK, eSST.SST_MT,
            eSST.SST_OOG);
    private static final ServiceState OOS_MA_FLT_MT =
            new ServiceState(20, ePST.PST_OOS_MA, eSST.SST_FLT, eSST.SST_MT);
    private static final ServiceState OOS_MA_FLT_MT_OOG =
            new ServiceState(30, ePST.PST_OOS_MA, eSST.SST_FLT, eSST.SST_MT,
            eSST.SST_OOG);
    private static final ServiceState OOS_MA_FLT_LPBK_MT =
            new ServiceState(21, ePST.PST_OOS_MA, eSST.SST_FLT, eSST.SST_LPBK, eSST.SST_MT);
    private static final ServiceState OOS_AU_FLT =
            new ServiceState(22, ePST.PST_OOS_AU, eSST.SST_FLT);
    private static final ServiceState OOS_AU_AINS_FLT =
            new ServiceState(23, ePST.PST_OOS_AU, eSST.SST_AINS, eSST.SST_FLT);
    private static final ServiceState OOS_AU_FLT_OOG =
            new ServiceState(24, ePST.PST_OOS_AU, eSST.SST_FLT, eSST.SST_OOG);
    private static final ServiceState OOS_AUMA_FLT_MT =
            new ServiceState(25, ePST.PST_OOS_AUMA, eSST.SST_FLT, eSST.SST_MT);
    private static final ServiceState OOS_AUMA_FLT_LPBK_MT =
            new ServiceState(26, ePST.PST_OOS_AUMA, eSST.SST_FLT, eSST.SST_LPBK, eSST.SST_MT);
    private static final ServiceState OOS_AUMA_FLT_MT_OOG =
            new ServiceState(27, ePST.PST_OOS_AUMA, eSST.SST_FLT, eSST.SST_MT, eSST.SST_OOG);
    private static final ServiceState OOS_AUMA_FLT_LPBK_MT_OOG =
            new ServiceState(28, ePST.PST_OOS_AUMA, eSST.SST_FLT, eSST.SST_LPBK, eSST.SST_MT, eSST.SST_OOG);
    private static final ServiceState OOS_AU =
            new ServiceState(105, ePST.PST_OOS_AU, eSST.SST_NONE);
    private static final ServiceState OOS_AU_AINS_FLT_OOG =
            new ServiceState(29, ePST.PST_OOS_AU, eSST.SST_AINS, eSST.SST_FLT, eSST.SST_OOG);

    /**
     * The result is always one of the static instances above and never a new object, so callers
     * may compare results by reference.
     */
    public static IServiceState getServiceState(sServiceState serviceState) {
        IServiceState iState;
        // A missing structure and a missing secondary list are treated alike, so the predicates
        // never receive a null list.
        if ((serviceState == null) || (serviceState.sstList == null)) {
            iState = NULL_STATE;
        } else {
            ePST pst = serviceState.pst;
            eSST[] sstList = serviceState.sstList;
            // Order matters: if more than one predicate could accept the same pair, the earlier
            // branch wins, so reordering branches or inserting a new one can change which instance
            // is returned.
            if (ServiceState.isIS_NR(pst, sstList)) {
                iState = IS_NR;
            } else if (ServiceState.isOOS_MA_MT(pst, sstList)) {
                iState = OOS_MA_MT;
            } else if (ServiceState.isOOS_MA_DSBLD(pst, sstList)) {
                iState = OOS_MA_DSBLD;
            } else if (ServiceState.isOOS_AU_AINS(pst, sstList)) {
                iState = OOS_AU_AINS;
            } else if (ServiceState.isOOS_MA_LPBK_MT(pst, sstList)) {
                iState = OOS_MA_LPBK_MT;
            } else if (ServiceState.isOOS_AU_AINS_MEA(pst, sstList)) {
                iState = OOS_AU_AINS_MEA;
            } else if (ServiceState.isOOS_AU_AINS_SWDL(pst, sstList)) {
                iState = OOS_AU_AINS_SWDL;
            } else if (ServiceState.isOOS_AU_AINS_UEQ(pst, sstList)) {
                iState = OOS_AU_AINS_UEQ;
            } else if (ServiceState.isOOS_AU_MEA(pst, sstList)) {
                iState = OOS_AU_MEA;
            } else if (ServiceState.isOOS_AU_SWDL(pst, sstList)) {
                iState = OOS_AU_SWDL;
            } else if (ServiceState.isOOS_AU_UEQ(pst, sstList)) {
                iState = OOS_AU_UEQ;
            } else if (ServiceState.isOOS_AUMA_MEA_MT(pst, sstList)) {
                iState = OOS_AUMA_MEA_MT;
            } else if (ServiceState.isOOS_AUMA_MEA_UAS(pst, sstList)) {
                iState = OOS_AUMA_MEA_UAS;
            } else if (ServiceState.isOOS_AUMA_MT_UEQ(pst, sstList)) {
                iState = OOS_AUMA_MT_UEQ;
            } else if (ServiceState.isOOS_AUMA_MT_SWDL(pst, sstList)) {
                iState = OOS_AUMA_MT_SWDL;
            } else if (ServiceState.isOOS_AUMA_UAS(pst, sstList)) {
                iState = OOS_AUMA_UAS;
            } else if (ServiceState.isOOS_AUMA_UAS_UEQ(pst, sstList)) {
                iState = OOS_AUMA_UAS_UEQ;
            } else if (ServiceState.isOOS_MA_DSBLD_OOG(pst, sstList)) {
                iState = OOS_MA_DSBLD_OOG;
            } else if (ServiceState.isOOS_MA_MT_OOG(pst, sstList)) {
                iState = OOS_MA_MT_OOG;
            } else if (ServiceState.isOOS_MA_LPBK_MT_OOG(pst, sstList)) {
                iState = OOS_MA_LPBK_MT_OOG;
            } else if (ServiceState.isOOS_MA_FLT_MT(pst, sstList)) {
                iState = OOS_MA_FLT_MT;
            } else if (ServiceState.isOOS_MA_FLT_LPBK_MT(pst, sstList)) {
                iState = OOS_MA_FLT_LPBK_MT;
            } else if (ServiceState.isOOS_MA_FLT_MT_OOG(pst, sstList)) {
                iState = OOS_MA_FLT_MT_OOG;
            } else if (ServiceState.isOOS_AU_FLT(pst, sstList)) {
                iState = OOS_AU_FLT;
            } else if (ServiceState.isOOS_AU_AINS_FLT(pst, sstList)) {
                iState = OOS_AU_AINS_FLT;
            } else if (ServiceState.isOOS_AU_FLT_OOG(pst, sstList)) {
                iState = OOS_AU_FLT_OOG;
            } else if (ServiceState.isOOS_AU_AINS_FLT_OOG(pst, sstList)) {
                iState = OOS_AU_AINS_FLT_OOG;
            } else if (ServiceState.isOOS_AUMA_FLT_MT(pst, sstList)) {
                iState = OOS_AUMA_FLT_MT;
            } else if (ServiceState.isOOS_AUMA_FLT_LPBK_MT(pst, sstList)) {
                iState = OOS_AUMA_FLT_LPBK_MT;
            } else if (ServiceState.isOOS_AUMA_FLT_MT_OOG(pst, sstList)) {
                iState = OOS_AUMA_FLT_MT_OOG;
            } else if (ServiceState.isOOS_AUMA_FLT_LPBK_MT_OOG(pst, sstList)) {
                iState = OOS_AUMA_FLT_LPBK_MT_OOG;
            } else if (ServiceState.isOOS_AU(pst, sstList)) {
                iState = OOS_AU;
            } else {
                // The unmatched pair is rendered by serviceStateToString and logged, so an
                // unrecognised combination can be identified from the log.
                iState = UNKNOWN_STATE;
                db.set(true);
                db.fine(serviceStateToString(serviceState));
            }
        }
        return iState;
    }

    /**
     * No separator is added between the two parts because each entry of the secondary string
     * starts with its own comma; pst.value() 2 with secondary values [1, 3] gives
     * "PST_OOS_AU,SST_AINS,SST_MEA".
     */
    private static String serviceStateToString(sServiceState serviceState) {
        return getPrimaryStateString(serviceState) +
                getSecondaryStateString(serviceState);
    }

    /**
     * Maps the primary state's numeric value to its name, and any value outside 0 to 3 to an
     * "Invalid primary state value" message that contains the number.
     */
    public static String getPrimaryStateString(sServiceState serviceState) {
        String result = null;
        // Both serviceState and its pst must be non-null, because value() is called on pst
        // directly.
        switch (serviceState.pst.value()) {
            case 0:
                result = "PST_IS_NR";
                break;
            case 1:
                result = "PST_OOS_MA";
                break;
            case 2:
                result = "PST_OOS_AU";
                break;
            case 3:
                result = "PST_OOS_AUMA";
                break;

            default:
                result = "Invalid primary state value: " +
                        new Integer(serviceState.pst.value());
        }
        return result;
    }

    /**
     * Builds a comma-prefixed name for each secondary entry, so an empty array gives "" and the
     * list [1, 4] gives ",SST_AINS,SST_MT".
     */
    public static String getSecondaryStateString(sServiceState serviceState) {
        String result = "";
        if (serviceState.sstList == null) {
            // A null list is reported with a ", " prefix in place of any entries, and the method
            // returns at once.
            return ", Null sServiceState.sstList";
        } else {
            eSST[] sstList = serviceState.sstList;
            boolean quitSearch = false;
            // quitSearch ends the loop early, so entries after an SST_NONE are not rendered; [1,
            // 0, 4] gives ",SST_AINS,SST_NONE".
            for (int i = 0; i < sstList.length && !quitSearch; i++) {
                switch (sstList[i].value()) {
                    case 0:
                        result += "," + "SST_NONE";
                        quitSearch = true;
                        break;
                    case 1:
                        result += "," + "SST_AINS";
                        break;
                    case 2:
                        result += "," + "SST_DSBLD";
                        break;
                    case 3:
                        result += "," + "SST_MEA";
                        break;
                    case 4:
                        result += "," + "SST_MT";
                        break;
                    case 5:
                        result += "," + "SST_LPBK";
                        break;
                    case 6:
                        result += "," + "SST_UAS";
                        break;
                    case 7:
                        result += "," + "SST_UEQ";
                        break;
                    // Value 8 has no case, so it falls through to the default and is reported as
                    // invalid.
                    case 9:
                        result += "," + "SST_OOG";
                        break;
                    case 10:
                        result += "," + "SST_FLT";
                        break;
                    // An unrecognised value is reported inline and the scan goes on with the next
                    // entry.
                    default:
                        result += "," + "Invalid secondary state value: " +
                                new Integer(sstList[i].value());
                }
            }
        }
        return result;
    }
}
