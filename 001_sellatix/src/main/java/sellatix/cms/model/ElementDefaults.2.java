package sellatix.cms.model;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.util.TDMTerminology;

import java.awt.Color;
import java.util.TreeMap;

/**
 * Static-only holder of client-side defaults: attribute-map keys, display colors and cached
 * per-protocol attribute maps. Declared abstract so it is never instantiated; all state is static
 * and shared by every caller.
 */
public abstract class ElementDefaults {
	private static AlarmModel alarmModel = null;

	public static final String MXPMR25G_FCGE_PORT_ASSIGNMENT_STRING = "MxpMr25GFCGEPortEqType";
	public static final String MXPMR25G_MIXED_PORT_ASSIGNMENT_STRING = "MxpMr25GMixedPortEqType";
	public static final String MXPMR25G_ESCON_PORT_ASSIGNMENT_STRING = "MxpMr25GESCONPortEqType";
	public static final String MXPMR10DME_PORT_ASSIGNMENT_STRING = "declMxpMr10DMEPortEqType";
	public static final String MXPMR10DME_FCGEISC_PORT_ASSIGNMENT_STRING = "declMxpMr10DMEFCGEISCPortEqType";
	public static final String MXPMR10DME_FC4G_PORT_ASSIGNMENT_STRING = "declMxpMr10DMEFC4GPortEqType";
	public static final String DECLARE_ADM_10G_PORT_ASSIGNMENT_STRING = "declADM10GPortEqType";
	public static final String DECLARE_TXP_40G_PORT_ASSIGNMENT_STRING = "declTxp40GPortEqType";
	public static final String DECLARE_MXP_40G_PORT_ASSIGNMENT_STRING = "declMxp40GPortEqType";
	public static final String DECLARE_INTERLINK_PORT_ASSIGNMENT_STRING = "declInterlinkPortEqType";
	public static final String DECLARE_XP_GE_PORT_ASSIGNMENT_STRING = "decXPGEPortEqType";
	public static final String DECLARE_XP_GE_ONE_GE_PORT_STRING = "decXPGEOneGigPortType";
	public static final String DECLARE_XP_GE_FE_PORT_STRING = "decXPGEFePortType";
	public static final String DECLARE_DWDM_GCC_RATE_STRING = "declDwdmGccRate";
	public static final String DECLARE_DWDM_WAVELENGTH_STRING = "declDwdmWavelength";
	public static final String DECLARE_ALL_WAVELENGTH_STRING = "declAllWavelength";
	public static final String DECLARE_DWDM_W_L_BAND_WAVELENGTH_STRING = "declDwdmWLBandWavelength";
	public static final String DECLARE_DWDM_REACH_STRING = "declDwdmReach";
	public static final String DECLARE_DWDM_C_WL_STRING = "declDwdmCWl";
	public static final String DECLARE_DWDM_C_WL_ODD_STRING = "declDwdmCWlOdd";
	public static final String DECLARE_DWDM_C_WL_EVEN_STRING = "declDwdmCWlEven";
	public static final String DECLARE_DWDM_L_WL_ODD_STRING = "declDwdmLWlOdd";
	public static final String DECLARE_DWDM_L_WL_EVEN_STRING = "declDwdmLWlEven";
	public static final String DECLARE_DWDM_TERM_MODE_STRING = "dwdmTermMode";
	public static final String DECLARE_AIS_SQUELCH_MODE_STRING = "aisSquelch";
	public static final String DECLARE_DISABLE_AIS_SQUELCH_MODE_STRING = "disableAisSquelch";
	public static final String DECLARE_DISABLE_SQUELCH_MODE_STRING = "disableSquelch";
	public static final String DECLARE_ODUKOH_MODE_STRING = "odukOHMode";
	public static final String FULL_SET_TERM_MODE_STRING = "declTermModeFullSet";
	public static final String TRANSPARENT_LINE_TERM_MODE_STRING = "declTermModeTransparentSection";
	public static final String TRANSPARENT_TERM_MODE_STRING = "declTermModeTransparent";
	public static final String TRANSPARENT_SECTION_TERM_MODE_STRING = "mxp25GTermMode";
	public static final String DECLARE_ALS_MODE_STRING = "AlsMode";
	public static final String DECLARE_ALS_MODE_FULL_RANGE_STRING = "AlsModeFullRange";
	public static final String DECLARE_ALS_MODE_RESTRICTED_RANGE_STRING = "AlsModeRestrictedRange";
	public static final String DECLARE_ALS_MODE_SAFETY_STRING = "AlsModeSafetyRange";
	public static final String DECLARE_NO_AUTO_ALS_MODE_STRING = "NoAutoAlsMode";
	public static final String DECLARE_MAPPING_TYPE_MXP_STRING = "mxpMappingType";
	public static final String DECLARE_MAPPING_TYPE_OTU_STRING = "otuMappingType";
	public static final String DECLARE_MAPPING_TYPE_TXP_STRING = "txpMappingType";
	public static final String DECLARE_MAPPING_TYPE_OTU2XP_STRING = "otu2xpMappingType";
	/**
	 * The percent signs are part of the lookup key and are kept exactly; the OSI keys below follow
	 * the same form.
	 */
	public static final String G709_OTN_STRING = "G%7%0%9OTN";
	public static final String G709_OTN_ENABLE_STRING = "G%7%0%9ENABLE";
	public static final String G709_OTN_DISABLE_STRING = "G%7%0%9DISABLE";
	public static final String DECLARE_FEC_STRING = "Fec";
	public static final String DECLARE_EFEC_STRING = "EFec";
	public static final String FEC_DISABLED_STRING = "DWDMFecDisabled";
	/**
	 * Built from the fully qualified IDL class name with a "DWDM." prefix, so renaming or moving
	 * eAdminState changes this key.
	 */
	public static final String FULL_SET_ADMIN_STATE = "DWDM." + eAdminState.class.getName();
	public static final String DECLARE_C_BAND_STRING = "BandC";
	public static final String DECLARE_BAND_STRING = "Band";
	/**
	 * Index values for the band choice: 0 selects C band and 1 selects L band.
	 */
	public static final int C_BAND = 0;
	public static final int L_BAND = 1;
	public static final String DECLARE_EVENODD_STRING = "Even/Odd";
	/**
	 * Index values for the even/odd wavelength choice: 0 is odd and 1 is even.
	 */
	public static final int ODD_WL = 0;
	public static final int EVEN_WL = 1;
	public static final String MXPMR25G_CARD_MODE = "mxpMr25GCardMode";
	public static final String MXPMR25G_FCGE_CARD_MODE = "mxpMr25GFCGECardMode";
	public static final String MXPMR25G_MIXED_CARD_MODE = "mxpMr25GMixedCardMode";
	public static final String MXPMR25G_ESCON_CARD_MODE = "mxpMr25GESCONCardMode";
	public static final String MXPMR10DME_CARD_MODE = "mxpMr10DMECardMode";
	public static final String MXPMR10DME_PORT_GROUP_MODE = "mxpMr10DMEPortGroupMode";
	public static final String MXPMR10DME_FCGEISC_CARD_MODE = "mxpMr10DMEFCGEISCCardMode";
	public static final String MXPMR10DME_FCGEISCFC4G_CARD_MODE = "mxpMr10DMEFCGEISCFC4GCardMode";
	public static final String MXPMR10DME_FC4G_CARD_MODE = "mxpMr10DMEFC4GCardMode";
	public static final String MAPPING_TYPE_SYNCH = "mappingTypeSynch";
	public static final String DECLARE_DWDM_AMPLI_CARD_MODE_STRING = "dwdmLAmpliCardMode";
	public static final String DECLARE_WXC_PILOT_TONE_STRING = "wxcPilotTone";
	public static final String IS_OOS_ADMIN_STATE = "isOosAdminState";
	public static final String IS_OOS_MT_OOS_ADMIN_STATE = "isOosMtOosAdminState";
	public static final String OOS_ADMIN_STATE_STRING = "OosAdminState";
	
	/** Colors: */
    public static final Color PROVISIONED_COLOR = new Color(205, 205, 255); // neutral color for unequipped state
    public static final Color MAJOR_ALARM_COLOR = Color.orange; //major is orange
    public static final Color MINOR_ALARM_COLOR = Color.yellow; //minor is yellow
    public static final Color CRITICAL_ALARM_COLOR = Color.red; //critical is red
	public static final Color DELETED_COLOR = Color.lightGray; //light gray
    public static final Color IS_COLOR = Color.green; //in service
    public static final Color OOS_MT_COLOR = Color.cyan; // out of service maintenance
    public static final Color IS_AINS_COLOR = new Color(180, 180, 255);
    public static final Color OOS_DSBLD_COLOR = Color.lightGray;

    /**
     * Pre-provision and deleted colors are aliases of the state colors, so changing
     * PROVISIONED_COLOR or DELETED_COLOR also changes these.
     */
    public static final Color PRE_PROVISION_BG = PROVISIONED_COLOR;
    public static final Color PRE_PROVISION_FG = Color.black;
    public static final Color DELETED_BG = DELETED_COLOR;
    public static final Color DELETED_FG = Color.black;
    
    public final static Color SELECTION_BG = new Color( 79, 101, 125 );
    public final static Color SELECTION_FG = Color.white;
    
	public static final String ETHERGROUP_STRING = "Ethergroup";

	public static ElAttributeMaps getAttributeMap( IModel model ) {
		return getAttributeMap( model , false );
	}
	
	/**
	 * The partialDeleted flag is passed on as the reinit argument, so true forces a full rebuild
	 * of the cached map instead of a refresh.
	 */
	public static ElAttributeMaps getAttributeMap( IModel model , boolean partialDeleted ) {
		INodeModel node = model.getNodeModel();
		// Side effect: every call overwrites the shared alarmModel with this node's alarm model,
		// so the last node asked for a map decides which alarm model the class holds.
		alarmModel = (AlarmModel)node.getAlarmModel();
		return getAttributeMap(node.getTdmProtocolType(), node.getTDMTerminology(), partialDeleted);
	}

	public static ElAttributeMaps getAttributeMap( int tdmProtocolType, TDMTerminology terminology ) {
		return getAttributeMap(tdmProtocolType, terminology, false);
	}

	/**
	 * Only the SONET/SDH distinction of the protocol type matters here; it selects which of the
	 * two cached maps is used.
	 */
	public static ElAttributeMaps getAttributeMap( int tdmProtocolType, TDMTerminology terminology, boolean partialDeleted ) {
		return getAttributeMap(TdmProtocolType.getTdmProtocolType(tdmProtocolType).isSonet(), terminology, partialDeleted);
	}
	public static ElAttributeMaps getAttributeMap( boolean isSonet, TDMTerminology terminology ) {
		return getAttributeMap(isSonet, terminology , false);
	}
	
	/**
	 * SONET and SDH maps are cached separately and filled lazily, so switching protocol never
	 * rebuilds the other one. Access is not synchronized; concurrent first calls can each build a
	 * map and the last one wins.
	 */
	private static ElAttributeMaps SonetAttributeMap = null;
	private static ElAttributeMaps SdhAttributeMap = null;

	/**
	 * Returns the cached map for the requested protocol, building it on first use or when reinit
	 * is true. Otherwise only the AIC part of the cached map is refreshed with the given
	 * terminology, so other terminology-dependent entries keep the values from the first build.
	 */
	public static ElAttributeMaps getAttributeMap( boolean isSonet, TDMTerminology terminology, boolean reinit ) {
		ElAttributeMaps attr = isSonet ? SonetAttributeMap : SdhAttributeMap;
		if( attr == null || reinit) {
			initializeAttributeMaps(terminology, isSonet);
		}
		else
			updateAIC(attr, terminology, isSonet);

		// Read the static field again rather than returning attr, because initializeAttributeMaps
		// replaces the field and attr may still be null or the old map.
		return isSonet ? SonetAttributeMap : SdhAttributeMap; 
	}
	
	/**
	 * Maps a numeric data-rate code to the attribute-map key listing its port assignments. Codes
	 * 183 and 184, and any code not listed, fall back to "allDataRatePortAssignment". For example
	 * 181 and 293 both give "declTXP10EPortEqType", and 300 gives "declTxp40GPortEqType".
	 */
	public static String getDataRatePortMapKey(int dataRate  ) {
		String attrMapKey = "allDataRatePortAssignment";
		
		switch (dataRate ) {
		// These two codes keep the initial default key on purpose; they share the result of the
		// default branch.
		case 183:
		case 184:
			break;
			
		case 118:
			attrMapKey = "declTXP10GPortEqType";
			break;
			
		case 181:
		case 293:
			attrMapKey = "declTXP10EPortEqType";
			break;
	
		case 243:
		case 282:
			attrMapKey = "declMxpMr10DMEPortEqType";
			break;
			
		case 119:
		case 182:
		case 276:
			attrMapKey = "declMxp25G_10GPortEqType";
			break;
			
		case 120:
		case 121:
			attrMapKey = "declTXP25GPortEqType";
			break;
			
		case 274:
		case 275:
			attrMapKey = "declTXP10EXPortEqType";
			break;
			
		case 300:
			attrMapKey = "declTxp40GPortEqType";
			break;
			
		case 301:
			attrMapKey = "declMxp40GPortEqType";
			break;
			
		default:
			attrMapKey = "allDataRatePortAssignment";
			break;
		}
		
		return attrMapKey;
	}
	
	/**
	 * Entries are keyed by the boxed number, so a second put with the same number replaces the
	 * earlier Attribute in the map.
	 */
	private static void putAttribute( TreeMap map, int number, String name ) {
		Integer key = new Integer(number);
		Attribute attr = new Attribute( name, key );
		map.put( key, attr );
	}
	/**
	 * Builds a complete new map and publishes it only after every section is filled, so a reader
	 * of the cached field never sees a half-built map. Sync, DS1, circuits, DWDM and DS1/E1
	 * sections depend on isSonet; the rest only on terminology.
	 */
	private static void initializeAttributeMaps( TDMTerminology terminology, boolean isSonet ) {
		ElAttributeMaps attr = new ElAttributeMaps( );

		initializeSystem( attr, terminology );
		initializeOsi( attr, terminology );
		initializeSecurity( attr, terminology );
		initializeEqpt( attr, terminology );
		initializeSync( attr, terminology, isSonet );
		initializeDs1( attr, terminology, isSonet );
		initializeDs3( attr, terminology );
		initializeDs3e( attr, terminology );
		initializeDs3XM( attr, terminology );
		initializeDs3XM12( attr, terminology );
		initializeEC1( attr, terminology );
		initializeDs3Ec1( attr, terminology );
		initializeE1( attr, terminology );
		initializeE3( attr, terminology );
		initializeDs3i( attr, terminology );
		initializeDs123( attr, terminology );
		initializeSonet( attr, terminology );
		initializeEther( attr, terminology ); 
		initializeFcmr( attr, terminology ); 
		initializeAIC( attr, terminology );
		initializeDs3xmDs1( attr, terminology );
		initializeDs3xm12Ds1( attr, terminology );
		initializeCircuits( attr, terminology, isSonet );
		initializeUcp( attr, terminology );
		initializeDcc( attr, terminology );
		initializeDwdm( attr, terminology, isSonet);
		initializeSTM1E( attr, terminology );
		initializeDs1E1(attr, terminology, isSonet);
		initializeCtxDs1( attr, terminology);

		// The finished map replaces the cache for this protocol only; the other protocol's map is
		// left as it was.
		if ( isSonet ) SonetAttributeMap = attr;
		else SdhAttributeMap = attr;
	}
	
	/**
	 * Display labels for module operations; their order may serve as an index, so keep it when
	 * editing. The same applies to the other label arrays in this class.
	 */
	static private final String[] moduleOps = { 
		"Reset", 
		"Clear", 
		"Lock Out", 
		"Lock On", 
		"Switch", 
		"Upgrade Span", 
		"Test LEDs", 
		"Unlock", 
		"Lock Duplex", 
		"Unlock Duplex" 
	};
	/**
	 * Not final, so any caller can reassign this key at run time; the same holds for
	 * CIRCUIT_TYPE_STRING.
	 */
	public static String CIRCUIT_SIZE_STRING = "circuitSize";
	static private final String[] adminState = { 
		"Up", 
		"Down" 
	};
	static private final String[] crcMode = { 
		"16-Bit", 
		"32-Bit" 
	};
	static private final String[] ipccType = { 
		"SDCC", 
		"Routed" 
	};

	static private final String[] tnaType = {
	            "IPv4",
	            "IPv6",
	            "NSAP"
	    };

	public static String CIRCUIT_TYPE_STRING = "circuitType";
	public static final String IPCC_TYPE_STRING = "ipccType";
	
	static private final String[] ucpCircuitState = {
		"Closed",
		"Opening",
		"Wait_CC",
		"Retry", 
		"Listening",
		"Open_Pending",
		"Clearing",
		"Open",
		"Failed"
		};

	
	public static final String CRC_MODE_STRING = "crcMode";
	public static final String ADMIN_STATE_STRING = "adminState";
	public static final String TNA_TYPE_STRING = "tnaType";
	public static final String UCP_CIRCUIT_STATE_STRING = "ucpCircuitState";
	public static final String CTX_DS1_EQTYPE_STRING = "CTXDS1";

	/**
	 * L2SC constants
	 */
	public static final String L2SC_CARD_MODE = "L2scCardMode";
	
	
	//FCMR
	public static final String FCMR_CARD_MODE = "FcmrCardMode";
	public static final String FCMR_DIST_EXTN_FCMR_CARD_MODE = "DistExtnCardMode";
	public static final String FCMR_NO_DIST_EXTN_FCMR_CARD_MODE = "NoDistExtnCardMode";
	public static final String UNDEFINED_FCMR_MEDIA_TYPE = "UndefinedFcmrMediaType";
	public static final String FIBER_CHANNEL_FCMR_MEDIA_TYPE = "FiberChannelFcmrMedaType";
	public static final String FICON_FCMR_MEDIA_TYPE = "FiconFcmrMediaType";
	public static final String FCMR_DIST_EXTN_LINK_RECOVERY_NEITHER = "FcmrDistanceExtensionLinkRecoveryNeither";
	public static final String FCMR_DIST_EXTN = "FcmrDistanceExtension";
	public static final String FCMR_NO_DIST_EXTN_BUT_LINK_RECOVERY = "FcmrNoDistanceExtensionLinkRecovery";
	
	// CEMR
	public static final String CEMR_CARD_MODE = "CemrCardMode";
	
	//OSI
	public static final String OSI_LAPD_MODE_STRING = "O%S%I%LapdMode";
	public static final String FULL_SET_OSI_MODE_STRING = "O%S%I%ModeAll";
	public static final String NO_ES_OSI_MODE_STRING = "O%S%I%ModeNoES";
	public static final String NO_L1L2_OSI_MODE_STRING = "O%S%I%ModeNoL1L2";
	public static final String OSI_LINK_TYPE_STRING = "O%S%I%LinkType";
	public static final String OSI_MAT_LEVEL_STRING = "O%S%I%MatLevel";
	
	/** Declare Enums **/
	public static final String LMP_PRODUCT_CONFIG_OPERATIONAL_STATE = "LMP-Product-Config-Operational-State";
	public static final String LMP_CONTROL_CHANNEL_OPERATIONAL_STATE = "LMP-Control-Channel-Operational-State";
	public static final String LMP_TE_LINK_OPERATIONAL_STATE = "LMP-TE-Link-Operational-State";
	public static final String LMP_DATA_LINK_OPERATIONAL_STATE = "LMP-Data-Link-Operational-State";
	public static final String LMP_WDM_ROLE_ENUM = "LMP-WDM-Role";
	public static final String LMP_MUX_CAPABILITY = "LMP-MUX-Capability";
	public static final String LMP_DATA_LINK_TYPE =  "LMP-Data-Link-Type";
	
	/**
	 * Port-group indexes for the MXP-MR-10DME: 0 is the FC/GE/ISC group and 1 the 4G FC group.
	 */
	public static final int MXPMR10DME_PG_FCGEISC = 0;
	public static final int MXPMR10DME_PG_FC4G = 1;
	
	public static final String PASSWORD_MIN_REQ_CHARS = "MinimumRequiredCharacters";
	public static final String PASSWORD_CONSECUTIVE_CHARS = "IdenticalConsecutiveCharactersAllowed";
	
	public static final String DECLARE_C_TDCU_COMPENSATION_STRING = "cTdcuComp";
	public static final String DECLARE_F_TDCU_COMPENSATION_STRING = "fTdcuComp";
	public static final String WXC80_CARD_MODE = "Wxc80CardMode";
	public static final String WXC80_BIDI_CARD_MODE = "Wxc80Bidirectional";
	public static final String WXC80_MUX_CARD_MODE = "Wxc80Multiplexer";
	public static final String WXC80_DMX_CARD_MODE = "Wxc80DeMultiplexer";
	
	// PSM
	public static final String PSM_CARD_MODE = "PsmCardMode";
	
	// XPL2
	public static final String ALL_XPL2_MAP_ETHER_MEDIA_TYPE = "EtherMediaType";
	public static final String XPL2_ETHERNET_MEDIA_TYPE = "EthernetMedia";
	public static final String XPL2_RAD_FLOW_CONTROL = "RadFlowControl";
	public static final String XPL2_RAD_SQUELCH = "RadSquelch";
	
	//MITOP	
	public static final String MITOP_MAP_E1_FRAMING = "E1FramingType";
	public static final String MITOP_MAP_DS1_FRAMING = "DS1FramingType";
	public static final String MITOP_MAP_E1_LINE_CODING = "E1LineCoding";
	public static final String MITOP_MAP_DS1_LINE_CODING = "DS1LineCoding";
	public static final String MITOP_TX_CLOCK_SOURCE = "TxClockSource";
	public static final String MITOP_LINE_LENGTH = "MiTopLineLength";
	/**
	 * Line-length values for E1/DS1 framing, kept in ascending order from 133 to 655.
	 */
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_1 = 133;
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_2 = 266;
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_3 = 399;
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_4 = 533;
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_5 = 655;
	
	/**
	 * Labels for protection states; the order is the same as the state index it is looked up by,
	 * so new states go at the end.
	 */
	private static final String[] protStates = {
		"Normal",
		"Locked On",
		"Locked Out",
		"Switched",
		"Upgrading",
		"Locked",
		"Switching"
	};

}
