/*
 * Turns provisioning error codes from three IDL error types into an EID and optional message
 * arguments, and hands both to the ProvisionError superclass. Each public constructor sends its
 * code to one of three static getEIDAndMessageArgs overloads, which return a two-element array
 * {EID, args} that the private constructor unpacks. Lookup happens inside a static call because a
 * constructor's this(...) or super(...) must be its first statement, and one call must supply both
 * superclass arguments. Platform terminology and DWDM support pick wording for some codes. Codes
 * without a dedicated mapping fall back to the generic provisioning EID, often with a severe log
 * through the shared SDebug instance.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.If.xAlsConfigError;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xProvisioningError;
import sellatix.util.CEMC;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/**
 * Carries only what ProvisionError builds from the chosen EID and arguments; it adds no fields of
 * its own apart from the shared constants below.
 */
public class EMCProvisionError extends ProvisionError {
    /**
     * Shared opening for the first message line in the cross-connect allocation cases 122 through
     * 128; each case appends its own container term and ending.
     */
    private static final String UnableAllocateMore = "- The cross-connect is unable to allocate more ";

    // Overlays the caller-supplied arguments onto the default arguments
    private static Object[] setMsgArgs(String[] msgargs, String[] args){
    	// The copy runs only when both arrays are non-null, so a null msgargs leaves the defaults
    	// unchanged. Only the first min(lengths) slots are overwritten. For example, msgargs
    	// {"Slot 3"} over defaults {"Trunk port", IS term} gives {"Slot 3", IS term}. Extra caller
    	// entries beyond the default length are dropped.
    	if(msgargs != null && args != null)
    		System.arraycopy(msgargs, 0, args, 0, Math.min(msgargs.length, args.length));
    	// Returns the same defaults array it was given, now changed in place, rather than a new
    	// array.
    	return args;
    }

    /**
     * Maps an eProvDataError code to {EID, args}. Caller msgargs reach the result only in cases
     * that call setMsgArgs, where they override defaults slot by slot, and in case 172, which
     * reads msgargs[0] to pick the EID. Any other case returns null args, and cases 122 to 128
     * build their arguments without looking at msgargs. Every branch, default included, assigns
     * eid, so the returned EID is never null.
     */
    private static Object[] getEIDAndMessageArgs(eProvDataError err, String[] msgargs, IPlatform pl) {
        EID eid = null;
        Object[] args = null;
        // Fetched once before the switch because admin-state, container and ring wording in
        // several cases depends on the platform; pl must be non-null even for codes that never use
        // it.
        TDMTerminology tdm = pl.getTDMTerminology();

        // The switch is keyed on the integer code, not on named constants. Codes absent from the
        // list, such as 81 to 99, fall through to the default branch.
        switch (err.value()) {
            case 0:
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 1:
                eid = EMC.EID_NO_PARENT_ENTITY;
                break;
            case 2:
                eid = EMC.EID_NO_PARENT_PPM;
                break;
            case 3:
                eid = EMC.EID_UNSUPPORTED_EQTYPE;
                break;
            case 4:
                eid = EMC.EID_INVALID_PPM_PORT;
                break;
            case 5:
                eid = EMC.EID_PORT_ADMIN_STATE_PARAM_2;
                args = setMsgArgs(msgargs, new String[] { "Trunk port", AdminState.getAdminTermIS(tdm) });
                break;
            case 6:
                eid = EMC.EID_HAS_REGENERATION;
                break;
            case 7:
                eid = EMC.EID_OUT_OF_MEMORY;
                break;
            case 8:
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 9:
                eid = EMC.EID_PORT_ADMIN_STATE_PARAM_2;
                args = setMsgArgs(msgargs, new String[] { "Port", AdminState.getAdminTermIS(tdm) });
                break;
            case 10:
                eid = EMC.EID_PORT_PRESENT;
                break;
            case 11:
                eid = EMC.EID_USED_AS_CLOCK_SOURCE;
                break;
            case 12:
                // One code, two EIDs: platforms reporting DWDM support get the DCC/GCC variant,
                // and all others get the plain DCC one.
                if (pl.supportsDWDM()) {
                    eid = EMC.EID_DCC_GCC_PRESENT;
                    break;
                }
                eid = EMC.EID_DCC_PRESENT;
                break;
            case 13:
                eid = EMC.EID_CANNOT_DELETE_PARAM;
                // The first default is an empty string, so the caller's first msgarg, if any,
                // fills it. Without one, that slot is empty in the message.
                args = setMsgArgs(msgargs, new String[] { "", "because one or more circuits are provisioned on it"});
                break;
            case 14:
                eid = EMC.EID_HAS_PROTECTION;
                break;
            case 15:
                eid = EMC.EID_HAS_OVERHEAD_CIRCUIT;
                break;
            case 16:
                eid = EMC.EID_INVALID_OTN_MODE;
                break;
            case 17:
                eid = EMC.EID_PORT_IN_LOOPBACK;
                break;
            case 18:
                eid = EMC.EID_PORT_ADMIN_STATE_PARAM_2;
                // Builds the second argument as "not " plus the platform's disabled term, unlike
                // cases 5, 9 and 19, which pass the in-service term.
                args = setMsgArgs(msgargs, new String[] { "Trunk port", "not " + AdminState.getAdminTermDSBLD(tdm) });
                break;
            case 19:
                eid = EMC.EID_PORT_ADMIN_STATE_PARAM_2;
                args = setMsgArgs(msgargs, new String[] { "Protect trunk port", AdminState.getAdminTermIS(tdm) });
                break;
            case 20:
                // The log names this code by its symbolic name, while the grouped generic cases
                // below log only the number.
                db.severe("eProvDataError.INVALID_ALS_MODE is using a generic error message");
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 21:
                eid = EMC.EID_INVALID_REVERTIVE_TIME_RANGE;
                break;
            case 22:
                db.severe("eProvDataError.ENTITY_NOT_FOUND is using a generic error message");
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 23:
                eid = EMC.EID_UNSUPPORTED_OPERATION;
                break;
            case 24:
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 25:
                eid = EMC.EID_INVALID_CONFIG_PARAM_1;
                // Single default argument, so one caller msgarg replaces the whole hint text.
                String ms = "Consult documentation for further details";
                args = setMsgArgs(msgargs, new String[] { ms });
                break;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 35:
            case 37:
            case 38:
                // These grouped codes share the generic EID and log their numeric value, so the
                // log line shows which code hit the fallback.
                db.severe("eProvDataError #" + err.value() + " is using a generic error message");
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 34:
                eid = EMC.EID_DELETE_PORT_INVALID_INDEX;
                break;
            case 36:
                eid = EMC.EID_EQPT_FAILED_OR_MISSING;
                break;
            case 39:
                eid = EMC.EID_WRONG_INPUT;
                break;
            case 40:
            case 42:
            case 43:
            case 44:
            case 45:
                // Unlike the neighbouring generic groups, these codes map to the generic EID
                // without writing a severe log entry.
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 41:
                eid = EMC.EID_WRONG_PROTECTION_SLOT;
                break;
            case 46:
                eid = EMC.EID_CHANGE_CARD_MODE_ERROR;
                break;
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 60:
            case 61:
            case 62:
                db.severe("eProvDataError #" + err.value() + " is using a generic error message");
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 59:
                eid = EMC.EID_PORT_ADMIN_STATE_PARAM_2;
                // Same shape as case 18 but with "Client port" as the default first argument.
                args = setMsgArgs(msgargs, new String[] { "Client port", "not " + AdminState.getAdminTermDSBLD(tdm) });
                break;
            case 63:
                eid = EMC.EID_INVALID_AIS_SQUELCH_MODE;
                break;
            case 64:
                db.severe("eProvDataError.FAULT_STATE is using a generic error message");
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 65:
                eid = EMC.EID_NO_REBOOT_DURING_SWDL;
                break;
            case 66:
                eid = EMC.EID_TRUNK_SECTION_TRACE_ENABLED;
                break;
            case 67:
                eid = EMC.EID_NO_CHANGE_ERROR_PARAM_1;
                break;
            case 68:
            case 69:
            case 70:
                db.severe("eProvDataError #" + err.value() + " is using a generic error message");
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 71:
                // Shares its EID with case 67. Neither passes arguments, so both produce the same
                // message.
                eid = EMC.EID_NO_CHANGE_ERROR_PARAM_1;
                break;
            case 72:
                eid = EMC.EID_INVALID_MS_LAN_CONFIG;
                break;
            case 73:
                eid = EMC.EID_INVALID_CARD_TYPE;
                break;
            case 74:
            case 75:
            case 76:
            case 77:
                db.severe("eProvDataError #" + err.value() + " is using a generic error message");
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
            case 78:
                eid = EMC.EID_RATE_CARD_MODE_INCOMPATIBLE;
                break;
            case 79:
                eid = EMC.EID_MS_DISABLE_NOT_ALLOWED_PARAM_1;
                // Fixed reason supplied as the only argument, which a single caller msgarg would
                // replace.
                args = setMsgArgs(msgargs, new String[] { "The shelf is in use." });
                break;
            case 80:
                eid = EMC.REQUIRE_TRANSPARENT_MODE;
                break;
            case 100:
                eid = EMC.EID_DHCP_INVALID_HOST_PARAM_1;
                args = setMsgArgs(msgargs, new String[] {"This address is reserved for internal communication"});
                break;
            case 103:
                eid = EMC.EID_EQPT_FAILED_OR_MISSING;
                break;
            case 117:
                eid = EMC.EID_NOT_1PLUS1_OPTIMIZED;
                break;
            case 121:
            	eid = EMC.EID_INVALID_ADMIN_STATE;
            	break;
            case 122: {
                // The arguments are built directly instead of through setMsgArgs, so caller
                // msgargs are ignored. The first line combines the shared prefix, the container
                // term from the platform terminology and " matrixes."; the second line is fixed
                // advice text.
                String vcTerm = tdm.getVirtualContainerTerm(0);
                eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
                args = new Object[]{  	UnableAllocateMore + vcTerm + " matrixes.\n",
                						"- New circuits must be created using available bandwidth, or existing\n  circuits will need to be moved or deleted to free up more bandwidth.\n" };
                break;
            }
            case 123:
                eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
                // Same EID and advice as case 122, but the first line uses fixed wording and no
                // platform term.
                args = new Object[]{  	UnableAllocateMore + "VCn or TUG3 matrix ports.\n",
                						"- New circuits must be created using available bandwidth, or existing\n  circuits will need to be moved or deleted to free up more bandwidth.\n"	};
            	break;
            case 124: {
                // Cases 124 and 127 both read container term index 4, cases 125 and 128 read index
                // 3, and case 126 reads index 1. Each term is inserted in both message lines.
                String vcTerm = tdm.getVirtualContainerTerm(4);
                eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
                args = new Object[]{  	UnableAllocateMore + vcTerm + " matrix ports.\n",
                						"- New circuits must be created using available bandwidth from\n  an existing " + vcTerm + " matrix port.\n" };
                break;
            }
            case 125: {
                String vcTerm = tdm.getVirtualContainerTerm(3);
                eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
                args = new Object[]{  	UnableAllocateMore + vcTerm + " matrix ports.\n",
                						"- New circuits must be created using available bandwidth from\n  an existing " + vcTerm + " matrix port.\n" };
                break;
            }
            case 126: {
                String vcTerm = tdm.getVirtualContainerTerm(1);
                eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
                // Cases 126 to 128 share this two-line shape and differ only in the container term
                // index they pass.
                args = new Object[]{  	UnableAllocateMore + vcTerm + ".\n",
                						"- All available " + vcTerm + " are in use.\n" };
                break;
            }
            case 127: {
                String vcTerm = tdm.getVirtualContainerTerm(4);
                eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
                args = new Object[]{  	UnableAllocateMore + vcTerm + ".\n",
                						"- All available " + vcTerm + " are in use.\n" };
                break;
            }
            case 128: {
                String vcTerm = tdm.getVirtualContainerTerm(3);
                eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
                args = new Object[]{  	UnableAllocateMore + vcTerm + ".\n",
                						"- All available " + vcTerm + " are in use.\n" };
                break;
            }
            case 135:
            	eid = EMC.EID_FAIL_SHELF_ID_PROVISION;
            	break;
            case 136:
                eid = EMC.BLSR_NOT_LOCKED_PARAM_1;
                // The ring term from platform terminology index 1 is the default sole argument.
                args = setMsgArgs(msgargs, new String[]{tdm.getRingTerms(1)});
                break;
            case 137:
                eid = EMC.SERVER_TRAIL_PRESENT;
                break;
            case 138:
                eid = EMC.EID_DCC_PRESENT;
                break;
            case 141:
            case 142:
                eid = EMC.EID_COULD_NOT_GEN_UNIQUE_ID;
                // Both codes share one EID and one default explanation about a matching Server
                // Trail.
                args = setMsgArgs(msgargs, new String[] {"A Server Trail already exists in the node matching the ID and the other attributes requested."});
                break;
            case 143:
                eid = EMC.EID_INVALID_SERVER_TRAIL_PATH;
                break;
            case 144:
            	eid = EMC.EID_SERVER_TRAIL_CROSSES_PORT_BOUNDARY;
            	break;
            case 146:
            case 147:
                eid = EMC.EID_SERVER_TRAIL_EXISTS;
                break;
            case 148:
                eid = CEMC.EID_NOT_SUPPORTED_ON_PROTECT_ENTITY;
                break;
            case 149:
                eid = EMC.EID_INVALID_SERVER_TRAIL_PATH;
                break;
            case 152:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	// Password cases 152 to 161 all use the same illegal-password EID with a one-slot
            	// reason. One caller msgarg replaces that reason, for example msg "x" turns case
            	// 156's args into {"x"}.
            	args = setMsgArgs(msgargs, new String[] { "The password must contain at least 1 number, \n1 letter & 1 TL1 special character (+ # %)." });
                break;
            case 153:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "The password must contain at least 1 number, \n1 letter & 1 special character." });
                break;
            case 154:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "The password must contain at least two of each of the following character types: "
            					+ "uppercase, lowercase,  and TL1 special characters (+ # %)." });
                break;
            case 155:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "The password must contain at least two of each of the following character types: "
            					+ "uppercase, lowercase,  and special characters." });
                break;
            case 156:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "The password is too short." });
                break;
            case 157:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "The password is too long." });
                break;
            case 158:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "The password may not contain user ID." });
                break;
            case 159:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "The password may not contain the reverse of the user ID." });
                break;
            case 160:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "The password contains too many identical consecutive characters." });
                break;
            case 161:
            	eid = CEMC.EID_ILLEGAL_PASSWORD_PARAM_1;
            	args = setMsgArgs(msgargs, new String[] { "An invalid character was used in the password." });
                break;
            case 162:
                eid = EMC.EID_PORT_ADMIN_STATE_IN_SERVICE;
                // The in-service term is the single default argument here, with no entity label
                // before it.
                args = setMsgArgs(msgargs, new String[] { AdminState.getAdminTermIS(tdm) });
                break;
            case 167:
                eid = EMC.EID_NO_SUCHINTERFACE;
                break;
            case 169:
                eid = EMC.HAS_LMP_DATA_LINK;
                break;
            case 170:
            	eid = EMC.INVALID_RPR_STATION;
            	break;
            case 171:
            	eid = EMC.EID_NO_INTERLINK_PORT;
            	break;
            case 172:
                // The first message argument tells what kind of entity belongs to the peer group
                if (msgargs != null && msgargs.length > 0 && msgargs[0].equals("port")) {
                    // With msgargs {"port"}, setMsgArgs copies "port" over the empty first
                    // default. The result is {"port", "because it is part of an ADM peer group"}.
                    eid = EMC.EID_CANNOT_DELETE_PARAM;
                    args = setMsgArgs(msgargs, new String[] { "", "because it is part of an ADM peer group" });
                    break;
                }
                if (msgargs != null && msgargs.length > 0 && msgargs[0].equals("interlink")) {
                    // No arguments are set, so the interlink variant carries null args.
                    eid = EMC.EID_PROVISION_WRONG_ILK_STATE_CHG;
                    break;
                }
                // Reached when msgargs is null, empty, or starts with anything other than "port"
                // or "interlink".
                eid = EMC.EID_HAS_PEER_GROUP;
                break;
            case 173:
            	eid = EMC.EID_NOT_IN_PEER_GROUP;
            	break;
            case 175:
                eid = EMC.EID_INVALID_ETHER_DUPLEX;
                break;
            case 176:
                eid = EMC.EID_INVALID_ETHER_COMMITTED_RATE;
                break;
            case 177:
                eid = EMC.EID_INVALID_ETHER_SPEED;
                break;
            case 178:
                eid = EMC.EID_INVALID_ETHER_MTU;
                break;
            case 179:
                eid = EMC.EID_INVALID_ETHER_MTU_FLOW_CONTROL;
                break;
            case 180:
                eid = EMC.EID_INVALID_ETHER_NI_MODE;
                break;
            case 181:
                eid = EMC.EID_INVALID_ETHER_COS_VALUE;
                break;
            case 182:
                eid = EMC.EID_INVALID_ETHER_TYPE;
                break;
            case 183:
                eid = EMC.EID_INVALID_ETHER_BUFFER_SIZE;
                break;
            case 184:
                eid = EMC.EID_INVALID_ETHER_QOS;
                break;
            case 185:
                eid = EMC.EID_INVALID_ETHER_QINQ_MODE;
                break;
            case 186:
                eid = EMC.EID_UNSUPPORTED_STP_STATE;
                break;
            case 187:
                eid = EMC.EID_DATA_MAX_NUM_EXCEEDED;
                break;
            case 188:
                eid = EMC.EID_INVALID_VLAN;
                break;
            case 189:
            	eid = EMC.EID_INVALID_VLAN_REMAPPING;
            	break;
            case 190:
                eid = EMC.EID_DUPLICATED_VLAN;
                break;
            case 191:
                eid = EMC.EID_VLAN_OUT_OF_RANGE;
                break;
            case 192:
                eid = EMC.EID_INVALID_VLAN_NAME;
                break;
            case 193:
                eid = EMC.EID_TOO_MANY_PROTECTED_VLANS;
                break;
            case 194:
                eid = EMC.EID_VLAN_IN_USE;
                break;
            case 196:
            	eid = EMC.EID_INVALID_WAVE_LENGTH_CONFIG;
            	break;
            case 201:
                eid = EMC.HAS_NO_CONNECTION;
                break;
            case 203:
                eid = EMC.SERVER_TRAIL_NOT_SUPPORTED;
                break;
            case 204:
                eid = EMC.EID_TERMINATION_IN_USE;
                break;
            case 205:
            	eid=EMC.EID_SSM_UNSUPPORTED_IN_SDH_MODE;
            	break;
            case 206:
            	eid=EMC.EID_SSM_SUPPORTED_ON_ESF_DS1;
            	break;
            case 207:
            	eid=EMC.EID_SEND_DNU_DNU_FF_MUTUALLY_EXCLUSIVE;
            	break;
            case 209:
                eid = EMC.EID_WRONG_PPM_PRESENCE;
                break;
            case 210:
                eid = EMC.EID_CARD_TOO_BIG;
                break;
            case 212:
                eid = EMC.EID_BELONG_TO_CONNECTION;
                break;
            case 214:
                eid = EMC.EID_INVALID_PROT_ADMIN_STATE;
                // The platform's disabled term is the single default argument.
                args = setMsgArgs(msgargs, new String[] {AdminState.getAdminTermDSBLD(tdm)});
                break;
            case 217:
                eid = EMC.EID_USERDEF_ENVALM_PRESENT;
                break;
            case 218:
                eid = EMC.EID_USERDEF_ENVALM_IN_USE;
                break;
            case 219:
                eid = EMC.EID_EXCEED_MAX_USERDEF_ENVALM;
                break;
            case 220:
                eid = EMC.EID_USERDEF_ENVALM_NOT_FOUND;
                break;
            case 221:
                eid = EMC.EID_NOT_HARDCODED_ENVALM_DEL;
                break;
            case 231:
                eid = EMC.EID_MISSING_L2_INT_PATCH;
                break;
            case 237:
                eid = EMC.EID_TOO_MANY_XLT_VLANS_WITH_MVR;
                break;
            case 241:
                eid = EMC.EID_IPV6_OSPF_MANDATORY_DISABLE;
                break;
            case 242:
                eid = EMC.EID_IPV6_RIP_MANDATORY_DISABLE;
                break;
            case 243:
                eid = EMC.EID_IPV6_SOCKS_MANDATORY_ENABLE;
                break;
            case 250:
                eid = EMC.EID_INVALID_L2_PROT_AIS_ACTION;
                break;
            case 251:
            	eid = EMC.EID_INVALID_COS_QINQ_MAPPING;
            	break;
            case 253:
            	eid = EMC.EID_SHELF_MISMATCH;
            	break;
            case 254:
            	eid = EMC.EID_INVALID_TERMINATION;
            	break;
            case 255:
            	eid = EMC.EID_OVERHEAD_NOT_SUPP;
            	break;
            case 256:
            	eid = EMC.EID_NO_PATCHCORD;
            	break;
            case 257:
            	eid = EMC.EID_VL_ON_SAME_PATH;
            	break;
            case 258:
            	eid = EMC.EID_CANNOT_CREATE_OV;
            	break;
            case 259:
                eid = EMC.EID_PROTECT_PORT;
            	break;
            case 260:
                eid = EMC.EID_ACTIVE_PORT;
            	break;
            case 261:
                eid = EMC.EID_IPV6_ACCESS_CANNOT_BE_DISABLED_IPV4_DISABLED;
                break;
            case 262:
                eid = EMC.EID_MULTISHELF_CANNOT_BE_ENABLED_IPV4_DISABLED;
                break;
            case 263:
                eid = EMC.EID_MVR_SVLAN_SET_ON_ENABLE;
                break;
            case 276:
                eid = EMC.EID_NOT_USABLE_MVR_SVLAN;
                break;
            case 277:
                eid = EMC.EID_AUTO_SQUELCH_INCOMP_ONE_PLUS_ONE_L2;
                break;
            case 278:
                eid = CEMC.EID_LI_INCOMPATIBLE_WITH_ONE_PLUS_ONE;
                break;
            case 279:
                eid = EMC.EID_NO_SUCH_SERVER_TRAIL_EXISTS;
                // Default explanation for a missing Server Trail, which a caller's first msgarg
                // replaces.
                args = setMsgArgs(msgargs, new String[] {"A Server Trail with the requested ID and old peer IP address does not exist"});
                break;
            case 284:
            	eid = EMC.EID_MAX_CVLAN_RANGES;
            	break;
            case 287:
                eid = EMC.EID_STANDBY_NOT_READY;
                break;
            case 288:
            	eid = EMC.EID_ONGOING_DATABASE_OPER;
            	break;
            default:
                // Catches every code not listed above, for example 81 or 300, logs its number as
                // severe and uses the generic EID with null args.
                db.severe("eProvDataError #" + err.value() + " is using a generic error message");
                eid = EMC.EID_GENERIC_PROV_ERROR;
                break;
        }

        // Index 0 holds the EID and index 1 the argument array or null; the private constructor
        // depends on this order.
        return new Object[] { eid, args };
    }

    /**
     * Maps an ALS configuration error's nested data code. eid starts as the generic EID, so
     * unlisted codes keep it and are not logged. args is never assigned, so this overload always
     * returns null arguments whatever msgargs holds.
     */
    private static Object[] getEIDAndMessageArgs(xAlsConfigError err, String[] msgargs, IPlatform pl) {
        EID eid = EMC.EID_GENERIC_PROV_ERROR;
        Object[] args = null;
        pl.getTDMTerminology();
        // Switches on the nested dataError code of the exception rather than on a top-level field.
        switch (err.dataError.value())
        {
            case 0:
            // Codes 0 and 8 share one EID, 2 to 4 share another and 5 to 7 a third; only the
            // code's group affects the result.
            case 8:
                eid = EMC.EID_UNSUPPORTED_ALS_MODE;
                break;
            case 1:
                eid = EMC.EID_PROTECT_LINE_NOT_PROV;
                break;
            case 2:
            case 3:
            case 4:
                eid = EMC.EID_INVALID_ALS_RECOVERY_INT;
                break;
            case 5:
            case 6:
            case 7:
                eid = EMC.EID_INVALID_ALS_RECOVERY_PULSE_WIDTH;
                break;
            case 9:
                eid = EMC.EID_HAS_PROTECTION;
                break;
            default:
                break;
        }

        return new Object[] { eid, args };
    }

    /**
     * Maps an Optics provisioning error without platform input. Codes 3 and 5 carry their EID's
     * own message text as the sole argument. Any other code yields the generic EID with null
     * messages.
     */
    private static Object[] getEIDAndMessageArgs(xProvisioningError err, String[] msgargs){
        EID eid = EMC.EID_GENERIC_PROV_ERROR;
        String[] messages = null;
        switch(err.errorCode.value()){
       		case 3:
        		eid = EMC.EID_VALUE_OUT_OF_RANGE;
	        	// Example: code 3 gives {VALUE_OUT_OF_RANGE, {that EID's getMessage() text}}.
	        	messages = new String[] { EMC.EID_VALUE_OUT_OF_RANGE.getMessage() };
                break;
        	case 5:
        		eid = EMC.EID_LOW_GREATER_THAN_HIGH;
        		messages = new String[] { EMC.EID_LOW_GREATER_THAN_HIGH.getMessage() };
                break;
            default:
                break;
        }

        return new Object[] { eid, messages };
    }

    /**
     * Every public constructor ends here. objs must follow the {EID, Object[]} layout, and a
     * String[] in slot 1 passes the Object[] cast because Java arrays are covariant.
     */
    private EMCProvisionError(Object[] objs) {
        super((EID) objs[0], (Object[]) objs[1]);
    }

    public EMCProvisionError(xProvisionError src, IPlatform pl) {
        // Unwraps the exception to its eProvDataError code. With null msgargs, only the default
        // arguments reach the message.
        this(getEIDAndMessageArgs(src.dataError, null, pl));
    }

    public EMCProvisionError(xProvisionError src, String[] msgargs, IPlatform pl) {
        this(getEIDAndMessageArgs(src.dataError, msgargs, pl));
    }

    public EMCProvisionError(xProvisionError src, String msg, IPlatform pl) {
        // Wraps one message into a one-element array and delegates to the eProvDataError and
        // String[] constructor. msg then fills the first argument slot in cases that use
        // setMsgArgs.
        this(src.dataError, new String[] { msg }, pl);
    }

    public EMCProvisionError(eProvDataError src, IPlatform pl) {
        // Delegates with null msgargs, so the result matches what the defaults alone produce for
        // that code.
        this(src, null, pl);
    }

    public EMCProvisionError(eProvDataError src, String[] msgargs, IPlatform pl) {
        // Direct route for a bare code: lookup, then unpacking in the private constructor.
        this(getEIDAndMessageArgs(src, msgargs, pl));
    }


    public EMCProvisionError(xAlsConfigError src, IPlatform pl) {
        this(getEIDAndMessageArgs(src, null, pl));
    }

    public EMCProvisionError(xAlsConfigError src, String[] msgargs, IPlatform pl) {
        // The msgargs parameter is forwarded, but the ALS mapping returns null arguments
        // regardless of its contents.
        this(getEIDAndMessageArgs(src, msgargs, pl));
    }

    public EMCProvisionError(xAlsConfigError src, String msg, IPlatform pl) {
        // Wraps msg into a one-element array before delegating. As above, it does not change the
        // resulting arguments.
        this(src, new String[] { msg }, pl);
    }

    public EMCProvisionError(xProvisioningError error) {
        // Needs no platform because the Optics mapping uses no terminology.
        this(getEIDAndMessageArgs( error, null));
    }

    /**
     * Declared last but initialized during class initialization, so it is set before any static
     * mapping method or constructor can log through it.
     */
    private static final SDebug db = new SDebug("EMCProvisionError");
}
