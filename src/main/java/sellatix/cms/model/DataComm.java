/*
 * Shared constants and static helpers for the node transfer classes. They cover status codes,
 * status-to-text mapping, session-string building and measuring a gzip file's uncompressed size.
 * DataReboot and DataReceive call getSession when they are built, then pass each transfer's status
 * through isAuthorizationFailure and the four-argument getErrorMsg. That getErrorMsg call also
 * leaves its terminology in a static field, which later message lookups read.
 */
package sellatix.cms.model;

import sellatix.util.KErrorMsg;
import sellatix.util.TDMTerminology;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class DataComm implements IDataComm
{
    public final static int BUF_SIZE = 1024;
    /**
     * 10 * 60 * 1000 evaluates to 600000; nothing in this class reads it.
     */
    public final static int TIMER_LENGTH = 10 * 60 * 1000;

    public final static String BACKUP_STRING = "Database backup";
    public final static String RESTORE_STRING = "Database restore";
    public final static String UPGRADE_STRING = "Software upgrade";
    public final static String COMPLETE_RESTORE_STRING = "Complete Database restore";

    public final static int port = 9999;
    public final static String END = "END TRANSFER\n";

    /**
     * Stored by the callers' run() methods when an exception is caught or a rename fails;
     * getErrorMsg has no case for it, so passed there it would fall to the default message.
     */
    public final static int ERROR = -1;

    /**
     * Controller status codes are negative and spaced 100 apart, so each can be its own switch
     * case without meeting the small positive codes below.
     */
    public final static int STATUS_ERROR = -10000;
    public final static int NOT_ACT = -10100;
    public final static int QUALIFY = -10200;
    public final static int BAD_VOL = -10300;
    public final static int STBY_FAIL = -10400;
    public final static int BAD_REL = -10500;
    public final static int MIX_TCC = -10600;
    public final static int SYS_ERR = -10700;
    public final static int STBY_DB_FAIL = -10800;
    public final static int SW_UPG_LOAD_BAD = -10900;
    public final static int SW_UPG_COPY_BAD = -11000;
    public final static int TASK_DELETED = -11100;
    /**
     * Small positive codes from the controller; getErrorMsg matches FLM_SUBTASK_BUSY and
     * FLM_STBY_NOT_READY by their literal values 6 and 8 rather than by name.
     */
    public final static int ACT_FAILURE = 2;
    public final static int RVT_FAILURE = 3;
    public final static int NO_SW = 4;
    public final static int NO_R2R1 = 5;
    public final static int FLM_SUBTASK_BUSY = 6;
    public final static int FLM_DATABASE_BUSY = 7;
    public final static int FLM_STBY_NOT_READY = 8;
    public final static int FLM_DATABASE_CRC = 9;
    public final static int FLM_NOT_FULL_ACT = 10;
    public final static int FLM_DB_RESTORE_FAILED = 11;
    public final static int BLSR_SPANS_NOT_LOCKED = 12;
    public final static int PROTECTION_SWITCH_IN_PROGRESS = 13;
    public final static int FLM_DB_INCOMPATIBLE_WITH_TCC = 14;
    public final static int PORTS_IN_OOS_DISABLED_STATE = 15;
    public final static int NO_XCON_MIXED_MODE_REVERT_TO_PRE_6_0 = 16;
    public final static int ML_VERSION_UP = 17;
    public final static int SEC_NOT_SUPPORTED = 18;
    public final static int PERM_SEC_SET_NOT_ALLOWED = 19;
    public final static int INCOMPLETE_BNR = 20;
    public final static int LANWANENABLED = 21;


    /**
     * getErrorMsg gives these texts beginning with "OK", but the callers' failed() accepts only
     * SUCCESS, so these codes still count as failed there.
     */
    public final static int REBOOT = -12000;
    public final static int DB_RESTORE_OK = -12100;
    public final static int SW_UPG_OK = -12200;
    public final static int NO_RED_TCC = -12300;        // No other TCC
    public final static int SEND_NUM_FILES = -12400;

    // HTTP status codes
    public final static int SUCCESS = 200;
    /**
     * Mapped to the same "already running" text as FLM_SUBTASK_BUSY.
     */
    public final static int HTTP_BUSY = 503;
    public final static int HTTP_ERROR = 500;
    // Some authentication error (various causes)
    public final static int UNAUTHORIZED = 401;

    /**
     * At 1001 and 1002 these lie above every HTTP status code, so they cannot be confused with a
     * status the server returned.
     */
    public final static int INCOMPLETE_TRANSFER = 1001;
    public final static int CONNECTION_REFUSED = 1002;

    // terms - this is an easy-to-get-at Terminology object
    private static TDMTerminology terms = null;

    /**
     * Reads the terminology last stored by the four-argument getErrorMsg, which may belong to a
     * different node; before any such call, or after one with null, the text is the literal
     * "BLSR".
     */
    private static String getRingTerm()
    {
        if (terms != null)
        {
            return terms.getRingTerms(1);
        }
        else
        {
            return "BLSR";
        }
    }

    // Test for an authorization status code from the HTTP Retriever
    public static boolean isAuthorizationFailure(int error)
    {
        // Only 401 counts; other 4xx codes go through the normal getErrorMsg mapping.
        if (error == UNAUTHORIZED)
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    public static String getAuthorizationFailureMessage(String operationName)
    {
        // KErrorMsg.buildMsg puts operationName in place of {0}; callers return this text instead
        // of the getErrorMsg text when the status was 401.
        return KErrorMsg
            .buildMsg("\nAn authentication failure was detected during the processing of the {0} operation.\n" +
                "CTC is checking that it is still registered with the node.", new Object[]
            {
                operationName
            });
    }

    public static String getErrorMsg(int error, String operationName, String ccName, TDMTerminology terms)
    {
        // The static field outlives this call, so three-argument calls made later reuse this
        // terminology; passing null makes getRingTerm return the literal and the admin-state case
        // use TDMTerminology.getDefault().
        DataComm.terms = terms;
        return getErrorMsg(error, operationName, ccName);
    }

    public static String getErrorMsg(int error, String operationName, String ccName)
    {
        // Unknown codes reach the default, e.g. error 42 with operationName "Revert" yields
        // "Revert: Internal Error 42.".
        switch (error)
        {
            // Literal 6 and 8 are FLM_SUBTASK_BUSY and FLM_STBY_NOT_READY; HTTP_BUSY (503) shares
            // the first message.
            case 6: // FLM_SUBTASK_BUSY
            case HTTP_BUSY: // Server busy
                return "Cannot execute " + operationName + "; A similar task is already running.";
            case SEND_NUM_FILES: // Transferring
                return "OK - Transferring package to standby controller";
            case 8: // FLM_STBY_NOT_READY
                // ccName is the control card name the callers read from the node's platform.
                String s = "The standby " + ccName + " is not ready for this operation. " +
                    "Please\n try again when initialization completes (up to" + " 5 min).";
                return s;
            case SW_UPG_COPY_BAD:
                return "Standby controller failed to load the package";
            case SW_UPG_LOAD_BAD:
                return "Standby controller failed to qualify the package";
            case SYS_ERR:
                return "Internal system error";
            case STBY_FAIL: // Standby activation failed
                return "Standby controller failed to activate";
            case STBY_DB_FAIL:
                return "Standby controller failed to save the database";
            case NO_RED_TCC: // No other TCC
            {
                String msg = "OK - No standby controller, " + "package successfully transferred";
                return msg;
            }
            case SW_UPG_OK: // ok
                return "OK - Package successfully transferred";
            case DB_RESTORE_OK: // ok
            {
                String msg = "OK - Database restored";
                return msg;
            }
            case REBOOT: // ok
                return "OK - Standby side has reset, active waiting";
            case BAD_VOL:
                return "Standby code volume is invalid";
            case QUALIFY:
                return "Cannot qualify standby code volume";
            case NOT_ACT:
                return "Flash manager is not ready";
            case INCOMPLETE_TRANSFER:
                return "Expected and actual bytes transferred do not match!";
            case CONNECTION_REFUSED:
                return "Connection refused by server";

            case STATUS_ERROR:
                return "Internal status error";
            case ACT_FAILURE:
                return "Unable to activate because the working software version is newer than the protect one.";
            case RVT_FAILURE:
                return "Unable to revert because the working software version is older than the protect one.";
            case NO_SW:
                return "There is no protect software loaded.";
            case NO_R2R1:
                return "Unable to revert from R2 to R1.";
            case FLM_DATABASE_BUSY:
                return "The node is busy saving recent modifications.\nPlease retry this operation later.";
            case FLM_DATABASE_CRC:
                return "Database file is corrupt.";
            case FLM_NOT_FULL_ACT:
                return "Active controller is not ready";
            case TASK_DELETED:
                return "Transfer task stopped due to I/O inactivity";
            case FLM_DB_RESTORE_FAILED:
                return "Database and software mismatch";
            case BLSR_SPANS_NOT_LOCKED:
                // The ring name comes from the stored terminology, so the same code can read
                // differently depending on the last four-argument call.
                return getRingTerm() + " spans are not locked";
            case PROTECTION_SWITCH_IN_PROGRESS:
                return "Protection switch in progress";
            case MIX_TCC:
                return "Both TCC and TCC+ controllers are present";
            case BAD_REL:
                return "Release not compatible with this node";
            case FLM_DB_INCOMPATIBLE_WITH_TCC:
                return "The security settings in the database you are\n"
                    + "trying to restore is incompatible with the\n"
                    + "controller card present in the node.";
            // Reads the static terms when an earlier four-argument call has set them, and the
            // default terminology otherwise.
            case PORTS_IN_OOS_DISABLED_STATE:
                return "At least one port has had the "
                    + (terms != null ? terms : TDMTerminology.getDefault()).getTermForAdminState(1)
                    + " admin state applied.";
            case NO_XCON_MIXED_MODE_REVERT_TO_PRE_6_0:
                return "Reversion to a release prior to R6.xx is not allowed when there are cross-connects in mixed"
                    + " mode.";
            case ML_VERSION_UP:
                return "Software activation is in progress";
            case SEC_NOT_SUPPORTED:
                return "You are attempting to revert to a release that does not support "
                    + "secure mode.\nTurn off secure mode before reverting to this release.";
            case PERM_SEC_SET_NOT_ALLOWED:
                return "Secure mode is permanently locked. Reverting to a \n"
                    + "release that does not support secure mode is prohibited.";
            case INCOMPLETE_BNR:
                return "Activate / Revert operation cannot be performed as incomplete Bridge and Rolls exist.";
            case LANWANENABLED:
                return "Cannot perform revert operation on a node with OTU2_XP card in 10GE LAN to WAN mode\n"
                    + "as the earlier release does not support the 10GE LAN TO WAN feature.";
            default:
                // Also reached by ERROR (-1) and by any code the node adds later; the number is
                // printed so it can still be identified.
                String msg = operationName + ": Internal Error " + error + ".";
                return msg;
        }
    }

    /**
     * Method findGZIPRealLength
     *
     * @param file
     * @return long
     * @throws IOException
     */
    public static long findGZIPRealLength(String file) throws IOException
    {
        // Measures by decompressing the whole file and counting bytes, so the cost grows with the
        // uncompressed size; the total is kept in an int and only widened to long on return.
        GZIPInputStream in = null;
        try
        {
            in = new GZIPInputStream(new FileInputStream(file));
            // Get uncompressed file length
            int realLength = 0;
            byte b[] = new byte[1024];
            int nBytes = 0;
            // read() may return fewer bytes than the buffer holds, so the loop adds what each call
            // reports and stops only at -1, end of stream.
            while ((nBytes = in.read(b)) != -1)
            {
                realLength += nBytes;
            }
            return (long) realLength;
        }
        finally
        {
            if (in != null)
            {
                // Closing the gzip stream also closes the FileInputStream it wraps.
                in.close();
                in = null;
            }
        }
    } // findGZIPRealLength(String file)

    /**
     * Method getSession
     *
     * @param node
     * @return String
     */
    static String getSession(NodeModelDelegate node)
    {
        // Get security ticket
        byte[] ticket = node.getSecurityTicket();
        // Builds "|" + hex bytes + "|", e.g. ticket {0x0A, (byte) 0xFF}: 0x0A masks to 10, giving
        // "a", padded to "0a"; -1 masks to 255, giving "ff"; result "|0aff|". An empty ticket
        // gives "||".
        StringBuffer buf = new StringBuffer();
        buf.append("|");
        for (int i = 0; i < ticket.length; i++)
        {
            // Masking with 0xFF stops negative bytes from sign-extending, which would give eight
            // hex digits such as "ffffffff".
            String t = Integer.toHexString(ticket[i] & 0xFF);
            // Single-digit values are zero-padded so every byte takes exactly two characters and
            // the string has a fixed length.
            if (t.length() < 2)
            {
                buf.append("0");
            }
            buf.append(t);
        }
        buf.append("|");
        return buf.toString();
    }

    // Don't allow instances
    private DataComm()
    {
    }
}
