/*
 * Translates the numeric data-error code carried by a provisioning exception into a ProvisionError
 * that pairs an error id with an optional array of message fragments. The single static method
 * reads e.dataError.value() and picks a switch branch for that code. Each branch records the
 * chosen eid and message array, and logs the code name through the shared SDebug instance when
 * debugging is on. The method then wraps the result and chains the original exception as its
 * cause. Codes with no branch fall to a default that looks the code up in a string table built
 * once from the eProvDataError enum.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.CEMC;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/**
 * Static-only helper; every result is built inside getEquipmentProvisionError from the two static
 * fields.
 */
public class ErrorMsgFormatter
{

	/**
	 * Names for eProvDataError values, indexed by the same int the switch tests. Only the default
	 * branch reads it, to put a readable name in its log line and message. Built once during class
	 * initialization.
	 */
	private static String[] provErrorMsgs = EnumStrings.getStrings(eProvDataError.class);

	/**
	 * Private so no instance is ever created; all access goes through static members.
	 */
	private ErrorMsgFormatter() { }
	
	/** Maps the data error of the xProvisionError to a ProvisionError. */
	public static ProvisionError getEquipmentProvisionError(xProvisionError e, 
		TDMTerminology terminology)
	{
		// Every branch below, default included, assigns eid, so it is never null when the
		// ProvisionError is built.
		EID eid = null;
		// Stays null for branches that set only an eid, such as 188, 253 to 260 and 278; those
		// pass a null array to the ProvisionError constructor.
		Object[] messages = null;
		
		// Requires e and e.dataError to be non-null. The int from value() is matched against
		// literal case labels rather than enum constants, so these labels must stay aligned with
		// eProvDataError's numbering or a code would get another code's text.
		int value = e.dataError.value();
		switch (value)
		{
		// Most branches follow one pattern: log the code name when debugging is on, pick an eid,
		// and build a two-element array whose first element is a blank-line separator and whose
		// second is the text for that code.
		case 0:
			{
				// db.on() is checked first, so nothing is printed unless debug output is enabled
				// for this logger.
				if(db.on()) db.println("  PROV_GENERIC_ERROR \n");
				eid = EMC.EID_GENERIC_PROV_ERROR;
				messages = new Object[]
				{
					"\n\n" , "A generic provisioning error occurred."
				};
				break;
			}
		case 1:
			{
				if(db.on()) db.println("  NO_PARENT_ENTITY \n");
				eid = EMC.EID_NO_PARENT_ENTITY;
				messages = new Object[]
				{
					"\n\n" , "The parent entity does not exist."
				};
				break;
			}
		case 2:
			{
				if(db.on()) db.println("  NO_PARENT_PPM \n");
				eid = EMC.EID_NO_PARENT_PPM;
				messages = new Object[]
				{
					"\n\n" , "The parent PPM entity does not exist."
				};
				break;
			}
		case 3:
			{
				if(db.on()) db.println("  RATE_NOT_SUPPORTED \n");
				// Codes 3, 5, 6 and most codes from 7 onward share
				// CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1, while 0, 1, 2 and 4 have dedicated EMC
				// ids. For the shared eid, the second array element is the only thing that tells
				// one error from another.
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "  This rate is not supported."
				};
				break;
			}
		case 4:
			{
				if(db.on()) db.println("  INVALID_PPM_PORT \n");
				eid = EMC.EID_INVALID_PPM_PORT;
				messages = new Object[]
				{
					"\n\n" , "The PPM port is invalid."
				};
				break;	
			}
		case 5:
			{
				if(db.on()) db.println("  TRUNK_IS_IS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "The TRUNK is IN_SERVICE."
				};
				break;	
			}
		case 6:
			{
				if(db.on()) db.println("  HAS_REGENERATION \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "The card is part of a regeneration group."
				};
				break;	
			}
		case 7:
			{
				if(db.on()) db.println("  NO_MEMORY \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "_NO_MEMORY"
				};
				break;
			}
		case 8:
			{
				if(db.on()) db.println("  INVALID_DATA_RATE_CONFIG \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "The data rate configuration is invalid."
				};
				break;	
			}
		case 9:
			{
				if(db.on()) db.println(" PORT_IS \n ");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_PORT_IS "
				};
				break;	
			}
		case 10:
			{
				if(db.on()) db.println("  PORT_PRESENT \n");
				// Code 10 returns to a dedicated EMC eid, as do 11, 14, 16 and 17; the eid family
				// is chosen per code, not per range.
				eid = EMC.EID_PORT_PRESENT;
				messages = new Object[]
				{
					"\n\n" , "The port is already present. "
				};
				break;	
			}
		case 11:
			{
				if(db.on()) db.println("  USED_AS_CLOCK_SOURCE \n");
				eid = EMC.EID_USED_AS_CLOCK_SOURCE;
				messages = new Object[]
				{
					"\n\n" , "The port is being used as a timing source. "
				};
				break;	
			}
		case 12:
			{
				if(db.on()) db.println("  HAS_COMM_CHANNEL \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "_HAS_COMM_CHANNEL "
				};
				break;
			}
		case 13:
			{
				if(db.on()) db.println("  HAS_CONNECTION \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "_HAS_CONNECTION "
				};
				break;
			}
		case 14:
			{
				if(db.on()) db.println("  HAS_PROTECTION \n");
				eid = EMC.EID_HAS_PROTECTION;
				messages = new Object[]
				{
					"\n\n" , "The card or port is part of a protection group. "
				};
				break;	
			}
		case 15:
			{
				if(db.on()) db.println(" HAS_OVERHEAD \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_HAS_OVERHEAD "
				};
				break;	
			}
		case 16:
			{
				if(db.on()) db.println("  INVALID_OTN_MODE \n");
				eid = EMC.EID_INVALID_OTN_MODE;
				messages = new Object[]
				{
					"\n\n" , "The ITU-T G.709 configuration is not compatible with the data rate. "
				};
				break;	
			}
		case 17:
			{
				if(db.on()) db.println("  PORT_IN_LOOPBACK \n");
				eid = EMC.EID_PORT_IN_LOOPBACK;
				messages = new Object[]
				{
					"\n\n" , "The port cannot be deleted because its service state is OOS-MA,LPBK&MT. "
				};
				break;	
			}
		case 18:
			{
				if(db.on()) db.println("  TRUNK_NOT_OOS_DSBLD \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_TRUNK_NOT_OOS_DSBLD "
				};
				break;	
			}
		case 19:
			{
				if(db.on()) db.println("  PROTECT_TRUNK_IS_IS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_PROTECT_TRUNK_IS_IS "
				};
				break;	
			}
		case 20:
			{
				if(db.on()) db.println("  INVALID_ALS_MODE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_ALS_MODE "
				};
				break;				
			}
		case 21:
			{
				if(db.on()) db.println("  INVALID_REVERTIVE_TIME_RANGE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_REVERTIVE_TIME_RANGE "
				};
				break;			
			}
		case 22:
			{
				if(db.on()) db.println("  ENTITY_NOT_FOUND \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_ENTITY_NOT_FOUND "
				};
				break;	
			}
		case 23:
			{
				if(db.on()) db.println("  INVALID_OPERATION");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_OPERATION "
				};
				break;	
			}
		case 24:
			{
				if(db.on()) db.println("  NOT_PROVISIONABLE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_NOT_PROVISIONABLE "
				};
				break;	
			}
		case 25:
			{
				if(db.on()) db.println("  INVALID_CONFIGURATION \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_CONFIGURATION "
				};
				break;	
			}
		case 26:
			{
				if(db.on()) db.println("  HAS_PORTED_CONNECTION \n"); 
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_HAS_PORTED_CONNECTION "
				};
				break;	
			}
		// Produces the same eid and text as case 26, so the caller can tell the two apart only
		// through the chained cause.
		case 27:
			{
				if(db.on()) db.println("  HAS_PORTED_CONNECTION \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "_HAS_PORTED_CONNECTION "
				};
				break;	
			}
		case 28:
			{
				if(db.on()) db.println("  UNABLE_TO_RESET \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_UNABLE_TO_RESET "
				};
				break;	
			}
		case 29:
			{
				if(db.on()) db.println("  LAMP_TEST_FAILED \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_LAMP_TEST_FAILED "
				};
				break;	
			}
		case 30:
			{
				if(db.on()) db.println("  NON_HD_BACKPLANE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_NON_HD_BACKPLANE "
				};
				break;	
			}
		case 31:
			{
				if(db.on()) db.println("  CANT_CHANGE_BP_RATE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "The backplane rate cannot be changed. "
				};
				break;	
			}	
		case 32:
			{
				if(db.on()) db.println("  UNSUPPORTED_BP_RATE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "The backplane rate is not supported. "
				};
				break;	
			}
		case 33:
			{
				if(db.on()) db.println(" HAS_TIMING_REFERENCE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_HAS_TIMING_REFERENCE "
				};
				break;	
			}
		case 34:
			{
				if(db.on()) db.println("  INVALID_PORT_INDEX \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_PORT_INDEX "
				};
				break;	
			}
		case 35:
			{
				if(db.on()) db.println("  RESET_REJECTED \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_RESET_REJECTED "
				};
				break;	
			}
		case 36:
			{
				if(db.on()) db.println("  FAILED_OR_MISSING \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "Failed or missing "
				};
				break;	
			}
		case 37:
			{
				if(db.on()) db.println("  NO_TYPE_CHANGE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_NO_TYPE_CHANGE "
				};
				break;	
			}
		case 38:
			{
				if(db.on()) db.println("  INVALID_UPGRADE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "The update is invalid. "
				};
				break;	
			}
		case 39:
			{
				if(db.on()) db.println("  INVALID_INPUT \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "The input is invalid. "
				};
				break;	
			}
		case 40:
			{
				if(db.on()) db.println("  ALREADY_IN_PROT_GROUP \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "This entity is already in protection group. "
				};
				break;	
			}
		case 41:
			{
				if(db.on()) db.println("  WRONG_PROTECTION_SLOT \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_WRONG_PROTECTION_SLOT "
				};
				break;	
			}
		case 42:
			{
				if(db.on()) db.println("  WORKING_CARD_UNASSIGNED \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_WORKING_CARD_UNASSIGNED"
				};
				break;	
			}
		case 43:
			{
				if(db.on()) db.println("  EXCEED_MAX_SLOTS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_EXCEED_MAX_SLOTS"
				};
				break;	
			}
		case 44:
			{
				if(db.on()) db.println("  WRONG_BANK \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_WRONG_BANK"
				};
				break;	
			}
		case 45:
			{
				if(db.on()) db.println(" PROVISION_PORT_FAILED \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_PROVISION_PORT_FAILED"
				};
				break;	
			}
		case 46:
			{
				if(db.on()) db.println("  CHANGE_CARD_MODE_FAILED \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_CHANGE_CARD_MODE_FAILED"
				};
				break;	
			}
		case 47:
			{
				if(db.on()) db.println("  INGRESS_FILTERING_ERROR \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INGRESS_FILTERING_ERROR "
				};
				break;	
			}
		case 48:
			{
				if(db.on()) db.println("  INVALID_PPM_TYPE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_PPM_TYPE "
				};
				break;	
			}
		case 49:
			{
				if(db.on()) db.println("  FMEC_MISMATCH \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_FMEC_MISMATCH "
				};
				break;	
			}
		case 50:
			{
				if(db.on()) db.println("  INVALID_PPM_INDEX \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_PPM_INDEX "
				};
				break;	
			}
		case 51:
			{
				if(db.on()) db.println("  INVALID_STS_OFFSET_RANGE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				// This branch and the next build a one-element array with no separate "\n\n"
				// element, unlike the two-element arrays around them.
				messages = new Object[]
				{
					"_INVALID_STS_OFFSET_RANGE "
				};
				break;	
			}
		case 52:
			{
				if(db.on()) db.println("  INVALID_PORT_GROUP_RANGE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"_INVALID_PORT_GROUP_RANGE "
				};
				break;	
			}
		case 53:
			{
				if(db.on()) db.println("  INVALID_SIGNAL_RANGE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_SIGNAL_RANGE "
				};
				break;	
			}
		case 54:
			{
				if(db.on()) db.println("  INVALID_PORT_RANGE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_PORT_RANGE "
				};
				break;	
			}	
		case 55:
			{
				if(db.on()) db.println("  INVALID_NUMBER_OF_CREDITS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_NUMBER_OF_CREDITS "
				};
				break;
			}
		case 56:
			{
				if(db.on()) db.println("  INVALID_GFP_NUMBER_OF_BUFFERS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_GFP_NUMBER_OF_BUFFERS"
				};
				break;
			}	
		case 57:
			{
				if(db.on()) db.println("  INVALID_MAX_FRAME_SIZE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_MAX_FRAME_SIZE"
				};
				break;	
			}
		case 58:
			{
				if(db.on()) db.println("  CLIENT_IS_IS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_CLIENT_IS_IS "
				};
				break;	
			}
		case 59:
			{
				if(db.on()) db.println("  CLIENT_NOT_OOS_DSBLD \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_CLIENT_NOT_OOS_DSBLD"
				};
				break;	
			}
		case 60:
			{
				if(db.on()) db.println("  MISSING_SUB_ENTITY_ELEMENTS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_MISSING_SUB_ENTITY_ELEMENTS  "
				};
				break;	
			}
		case 61:
			{
				if(db.on()) db.println("  INCOMPATIBLE_SUB_ENTITY_ELEMENTS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INCOMPATIBLE_SUB_ENTITY_ELEMENTS "
				};
				break;	
			}
		// Produces the same eid and text as case 61; only the chained cause keeps the distinct
		// code.
		case 62:
			{
				if(db.on()) db.println("  INCOMPATIBLE_SUB_ENTITY_ELEMENTS \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INCOMPATIBLE_SUB_ENTITY_ELEMENTS "
				};
				break;	
			}
		case 63:
			{
				if(db.on()) db.println("  INVALID_AIS_SQUELCH_MODE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\n" , "_INVALID_AIS_SQUELCH_MODE"
				};
				break;	
			}
		// From here on the labels skip ranges, so a code such as 100 with no case goes to default.
		// Message-bearing branches from here embed the "\n\n" separator inside a single string
		// instead of using a separate element.
		case 183:
			{
				if(db.on()) db.println(" INVALID_ETHER_BUFFER_SIZE\n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\nInvalid ether buffer size"
				};
				break;
			}
		// Sets only an EMC eid, leaving messages null.
		case 188:
			{
				if(db.on()) db.println(" SVLAN not enabled\n");
				eid = EMC.EID_PROFILE_MAPP_INVALID_SVLAN;
				break;	
			}
		case 230:
			{
				if(db.on()) db.println(" PROFILE_NOT_REMOVABLE \n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1 ;
				messages = new Object[]
				{
					"\n\nThe profile is in use and is not removable"
				};
				break;	
			}
		case 240:
			{
				if(db.on()) db.println(" INVALID_ETHER_PEAK_RATE\n");
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\nPeak Info Rate should be greater than or equal to Committed Info Rate."
				};
				break;
			}
		// Codes 253 through 260 each map to their own EMC eid and build no message array.
		case 253:
			{
				if(db.on()) db.println(" SHELF_MISMATCH\n");
				eid = EMC.EID_SHELF_MISMATCH ;
				break;	
			}
		case 254:
			{
				if(db.on()) db.println(" INVALID_TERMINATION\n");
				eid = EMC.EID_INVALID_TERMINATION;
				break;	
			}
		case 255:
			{
				if(db.on()) db.println(" OVERHEAD_NOT_SUPP\n");
				eid = EMC.EID_OVERHEAD_NOT_SUPP;
				break;	
			}
		case 256:
			{
				if(db.on()) db.println(" NO_PATCHCORD\n");
				eid = EMC.EID_NO_PATCHCORD;
				break;	
			}
		case 257:
			{
				if(db.on()) db.println(" VL_ON_SAME_PATH\n");
				eid = EMC.EID_VL_ON_SAME_PATH;
				break;	
			}
		case 258:
			{
				if(db.on()) db.println(" CANNOT_CREATE_OV\n");
				eid = EMC.EID_CANNOT_CREATE_OV;
				break;	
			}
		case 259:
			{
				if(db.on()) db.println(" PROTECT_PORT\n");
				eid = EMC.EID_PROTECT_PORT;
				break;	
			}
		case 260:
			{
				if(db.on()) db.println(" ACTIVE_PORT\n");
				eid = EMC.EID_ACTIVE_PORT;
				break;	
			}
		case 264:
			{
				if(db.on()) db.println(" INVALID_ETHER_BUFFER_PEAK_RATE\n");
				// Shares the eid of code 240, so it is told apart only by the burst-size text
				// instead of the info-rate text.
				eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
				messages = new Object[]
				{
					"\n\nPeak Burst Size should be greater than or equal to Committed Burst Size."
				};
				break;
			}
		case 278:
			{
				if(db.on()) db.println(" LI INCOMPATIBLE WITH 1+1 L2\n");
				// Sets only this CEMC eid; messages stays null.
				eid = CEMC.EID_LI_INCOMPATIBLE_WITH_ONE_PLUS_ONE;
				break;
			}
			
		// Catches every code without a branch, keeps the generic validation eid and builds a
		// message naming both the exception and the raw code.
		default:
			// Fallback name kept when the table has no entry for value.
			String s = "???";
			// A negative value, or one at or past provErrorMsgs.length, throws
			// ArrayIndexOutOfBoundsException. The empty catch swallows it so s keeps "???". For
			// value 70, the text ends in "70(" plus entry 70 plus ")" when the table reaches that
			// index, and in "70(???)" when it does not.
			try { s = provErrorMsgs[value];  } 
			catch (RuntimeException ex) { }
			// Logged only under debug; the same value and name also go into the returned message
			// below.
			if (db.on()) db.println("No value matched the eProvDataError: "
				+ value + "(" + s + ")");
			eid = CEMC.EID_FAIL_WIZARD_VALIDATION_PARAM_1;
			// One-element array; the concatenation calls e.toString(), so the message carries the
			// exception's own description alongside the numeric code and its name.
			messages = new Object[]
			{
				"\n\nNo matching eProvDataError was found for " + e + 
				" and ProvDataError " + value + "(" + s + ")"
			};
			break;
		}

		
		// Built once after the switch so every branch shares one construction and cause-chaining
		// path.
		ProvisionError provisionError = new ProvisionError(eid, messages);
		
		// Keep the xProvisionError as the cause of the new exception.
		provisionError.initCause(e);
		
		// Returned rather than thrown. getCause() on the result gives back e, which keeps the raw
		// dataError available even when the eid and text are shared by many codes.
		return provisionError;
	}
	
	/**
	 * Declared after provErrorMsgs, so static initialization creates it second. It is read only at
	 * call time, after initialization has finished, and its on() flag gates every println in the
	 * switch.
	 */
	protected static SDebug db = new SDebug("ErrorMsgFormatter");
}
