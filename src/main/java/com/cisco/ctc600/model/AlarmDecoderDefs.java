/*
 * Holds one fixed, ordered table of performance-monitoring type names and hands it out through two
 * static accessors, one for SONET and one for SDH, which both return the very same array object.
 * Nothing is computed or looked up here: callers take the array and index into it themselves, so a
 * name's position in the table is its whole meaning. The class keeps no state apart from the
 * array, and no method here writes to it after class initialisation.
 */
package com.cisco.ctc600.model;

/**
 * Pure lookup data whose only behaviour is the two accessors below, both reading the same static
 * table.
 */
public class AlarmDecoderDefs 
{

    /**
     * Private and empty, so the class cannot be instantiated from outside and everything is
     * reached through the static getters.
     */
    private AlarmDecoderDefs() {}

    /**
     * Names are positional: entry 0 is "MONTYPE_NONE", entry 1 is "CSSP", entry 2 is "CVL", and so
     * on, so a caller reading element n gets the name for whatever type is numbered n. Inserting,
     * removing or reordering an entry shifts every name after it by one place, so a new name
     * belongs at the end unless every numbering that indexes this table changes with it. The
     * optical names, then the Ethernet, GFP, RPR and interface counter names, all share this one
     * index space. A name can occur at more than one position ("BBEHP" does), so a search by
     * string equality finds only its first position.
     */
    private static final String[] sonetMonTypeNames = 
    {
        "MONTYPE_NONE","CSSP","CVL","CVP","CVS","CVV","ESL","ESP","ESA-P","ESB-P",
  	"ESS","ESV","FCP","FCL","NPJC_PDET","PPJC_PDET","PSC","PSC-R","PSC-S",
  	"PSC-W","PSD","PSD_R","PSD_S","PSD_W","SASP","SEFS","SEFS-P",
  	"SESL","SESP","SESS","SESV","UASL","UASP","UASV","BBERS","BBEMS",
  	"BBEHP","BBELP","AISSP","CVCPP","ESCPP","LOSSL","SASCPP",
  	"SESCPP","UASCPP","NPJC-PGEN",
  	"PPJC-PGEN","EBMS","EBRS","EBHP",
  	"EBLP","ESMS","ESRS","ESHP","ESLP","SESMS","SESRS","SESHP","SESLP",
  	"UASMS","UASHP","UASLP","FCMS","FCHP","SEFSRS","EBP","BBEM","BBEHP",
  	"BBES","FCLP","BBEV","PJCS-PDET","PJCS-PGEN","PJCDIFF","CSS","UASS",
  	"SESSR","BBESR","UASR","EBL","ESLR","SESLR","BBELR","BBEPR",
  	"BBE-SM","BBE-PM","BBE-TCM1","BBE-TCM2","BBER-SM","BBER-PM","BBER-TCM1",
  	"BBER-TCM2","BIEC","IPC","BYEC","DCG","TX-PWR-MIN",
  	"RX-PWR-MIN","RX-TEMP-MIN","LASER-BIAS-MIN","LASER-TEMP-MIN",
  	"XCVA-MIN","VOA-MIN","GAIN-MIN","GAIN-MAX","TX-PWR-MAX",
  	"RX-PWR-MAX","RX-TEMP-MAX","LASER-BIAS-MAX","LASER-TEMP-MAX",
  	"XCVA-MAX","VOA-MAX","VALID-PACKETS",
  	"INVALID-PACKETS","CGV","IDLE-OS","NIDLE-OS","DGC",
  	"BIT-EC","BYTE-EC","BIT-0-ED","BIT-1-ED","CSS-P-FE","UNC-WORDS","GAINAVG",
  	"PWRAVG","VOAAVG","PWRMAX","PWRMIN","ES-SM","ES-PM","SES-SM","UAS-SM","FC-SM",
  	"ESR-SM","SESR-SM","SES-PM","UAS-PM","FC-PM","ESR-PM","SESR-PM","ES-TCM1",
  	"SES-TCM1","UAS-TCM1","FC-TCM1","ESR-TCM1","SESR-TCM1","ES-TCM2","SES-TCM2",
  	"UAS-TCM2","FC-TCM2","ESR-TCM2","SESR-TCM2","VPC","IOS","LATAVG","LATMAX",
  	"LATMIN","LBCLAVG","LBCLMAX","LBCLMIN","NIOS","OBED","OPRAVG","OPRMAX",
  	"OPRMIN","OPTAVG","OPTMAX","OPTMIN","UCW","XCVRAVG","XCVRMAX","XCVRMIN",
  	"ZBED","OPWRAVG","OPWRMAX","OPWRMIN","ESSR","ESRP","SESRP","ESRHP","SESRHP",
  	"BBERHP","ESRLP","SESRLP","BBERLP","LOSSMS","HP-NPJC-PDET","HP-PPJC-PDET",
  	"HP-NPJC-PGEN","HP-PPJC-PGEN","HP-PJCS-PDET","HP-PJCS-PGEN",
  	"HP-PJCDIFF","PSCMS","PSCRMS","PSCSMS","PSCWMS",
  	"PSDMS","PSDRMS","PSDSMS","PSDWMS","LBCN","OPRN","OPTN","OPTN-LWT",
  	"OPTN-HWT","OPRN-LWT","OPRN-HWT", "LBCN-LWT", "LBCN-HWT",
  	"esnp", "sesnp", "uasnp", "esnpfe", "sesnpfe", "uasnpfe", "FCV", "OSC-PWR-MIN",
  	"OSC-PWR-MAX", "OSC-PWR-AVG", "ifInOctets" , "ifInUcastPkts", "ifInMulticastPkts", "ifInBroadcastPkts", "ifInDiscards", "ifInErrors", 
        "ifOutOctets", "ifOutUcastPkts", "ifOutMulticastPkts",  "ifOutBroadcastPkts",  "ifOutDiscards", 
        "dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsSingleCollisionFrames" , "dot3StatsMultipleCollisionFrames" , "dot3StatsDeferredTransmissions", "dot3StatsLateCollisions", 
        "dot3StatsExcessiveCollisions", "dot3StatsFrameTooLong", "dot3StatsCarrierSenseErrors", "dot3StatsSQETestErrors", 
        "etherStatsUndersizePkts", "etherStatsFragments", "etherStatsPkts64Octets" , "etherStatsPkts65to127Octets" , "etherStatsPkts128to255Octets", "etherStatsPkts256to511Octets", 
        "etherStatsPkts512to1023Octets", "etherStatsPkts1024to1518Octets", "etherStatsBroadcastPkts", 	"etherStatsMulticastPkts",
 	"etherStatsOversizePkts", "etherStatsJabbers",	"etherStatsOctets", "etherStatsCollisions",
 	"etherStatsCollisionFrames", "etherStatsCRCAlignErrors", "etherStatsDropEvents",

	"rxPauseFrames","txPauseFrames",
	"rxPktsDroppedInternalCongestion", "txPktsDroppedInternalCongestion",  
	 "txTotalPkts", "rxTotalPkts",
        "hdlcPktDrops",
	"rxControlFrames","rxUnknownOpcodeFrames",
	"ifInErrorBytePkts", "ifInFramingErrorPkts", "ifInJunkInterPkts",
	
//GFP counters
          "gfpStatsRxSBitErrors", "gfpStatsRxMBitErrors" , "gfpStatsRxTypeInvalid", "gfpStatsRxCRCErrors"  , "gfpStatsRxCIDInvalid", "gfpStatsLFDRaised",  "gfpStatsCSFRaised" , 
          "gfpStatsRxFrame" , "gfpStatsTxFrame", "gfpStatsRxOctets", "gfpStatsTxOctets"              , "gfpStatsRoundTripLatencyUSec"               , "mediaIndStatsRxFramesTruncated"       , "mediaIndStatsRxFramesTooLong"      , 
          "mediaIndStatsRxFramesBadCRC"          , "mediaIndStatsTxFramesBadCRC" , "gfpStatsRxDistanceExtBuffers", "gfpStatsTxDistanceExtBuffers", "fcStatsLinkRecoveries" , "fcStatsRxCredits" , "fcStatsTxCredits" , "fcStatsZeroTxCredits"         , 
          "8b10bInvalidOrderedSets"              , "8b10bStatsEncodingDispErrors", "8b10bIdleOrderedSets", "8b10bNonIdleOrderedSets", "8b10bDataOrderedSets" , "8b10bLossOfSync" , "hdlcInOctets" , "hdlcRxAborts" , "hdlcOutOctets"             , 
          "mediaIndStatsRxShortPkts"             , "mediaIndStatsOversizeDropped", "fibreStatsRxFrames", "fibreStatsTxFrames" , "etherStatsPkts" , "ifOutErrors"														   , "dot3StatsInternalMacTxErrors"     ,  
          "dot3StatsInternalMacRxErrors"          , "dot3StatsSymbolErrors" , "ifOutOversizePkts" , "gfpStatsRxSblkCRCErrors" , "mediaIndStatsTxFramesTooLong", "ifInPayloadCrcErrors" ,"ifOutPayloadCrcErrors", 
          "fcStatsRxRecvrReady"                  , "fcStatsTxRecvrReady", "8b10bInvalidOrderedSetsDispErrorsSum",

//RPR counters
	"rprSpanStatsInUcastClassCFrames",
	"rprSpanStatsInUcastClassCOctets",
	"rprSpanStatsInMcastClassCFrames",
	"rprSpanStatsInMcastClassCOctets",
	"rprSpanStatsInUcastClassBEirFrames",
	"rprSpanStatsInUcastClassBEirOctets",
	"rprSpanStatsInMcastClassBEirFrames",
	"rprSpanStatsInMcastClassBEirOctets",
	"rprSpanStatsInUcastClassBCirFrames",
	"rprSpanStatsInUcastClassBCirOctets",
	"rprSpanStatsInMcastClassBCirFrames",
	"rprSpanStatsInMcastClassBCirOctets",
	"rprSpanStatsInUcastClassAFrames",
	"rprSpanStatsInUcastClassAOctets",
	"rprSpanStatsInMcastClassAFrames",
	"rprSpanStatsInMcastClassAOctets",
	"rprSpanStatsInCtrlFrames",
	"rprSpanStatsInOamEchoFrames",
	"rprSpanStatsInOamFlushFrames",
	"rprSpanStatsInOamOrgFrames",
	"rprSpanStatsInTopoAtdFrames",
	"rprSpanStatsInTopoChkSumFrames",
	"rprSpanStatsInTopoTpFrames",
	"rprSpanStatsOutUcastClassCFrames",
	"rprSpanStatsOutUcastClassCOctets",
	"rprSpanStatsOutMcastClassCFrames",
	"rprSpanStatsOutMcastClassCOctets",
	"rprSpanStatsOutUcastClassBEirFrames",
	"rprSpanStatsOutUcastClassBEirOctets",
	"rprSpanStatsOutMcastClassBEirFrames",
	"rprSpanStatsOutMcastClassBEirOctets",
	"rprSpanStatsOutUcastClassBCirFrames",
	"rprSpanStatsOutUcastClassBCirOctets",
	"rprSpanStatsOutMcastClassBCirFrames",
	"rprSpanStatsOutMcastClassBCirOctets",
	"rprSpanStatsOutUcastClassAFrames",
	"rprSpanStatsOutUcastClassAOctets",
	"rprSpanStatsOutMcastClassAFrames",
	"rprSpanStatsOutMcastClassAOctets",
	"rprSpanStatsOutCtrlFrames",
	"rprSpanStatsOutOamEchoFrames",
	"rprSpanStatsOutOamFlushFrames",
	"rprSpanStatsOutOamOrgFrames",
	"rprSpanStatsOutTopoAtdFrames",
	"rprSpanStatsOutTopoChkSumFrames",
	"rprSpanStatsOutTopoTpFrames",
	"rprClientStatsInUcastClassCFrames",
	"rprClientStatsInUcastClassCOctets",
	"rprClientStatsInMcastClassCFrames",
        "rprClientStatsInMcastClassCOctets",
        "rprClientStatsInUcastClassBEirFrames",
        "rprClientStatsInUcastClassBEirOctets",
        "rprClientStatsInMcastClassBEirFrames",
        "rprClientStatsInMcastClassBEirOctets",
        "rprClientStatsInUcastClassBCirFrames",
        "rprClientStatsInUcastClassBCirOctets",
        "rprClientStatsInMcastClassBCirFrames",
        "rprClientStatsInMcastClassBCirOctets",
        "rprClientStatsInUcastClassAFrames",
        "rprClientStatsInUcastClassAOctets",
        "rprClientStatsInMcastClassAFrames",
        "rprClientStatsInMcastClassAOctets",
        "rprClientStatsInBcastFrames",
        "rprClientStatsOutUcastClassCFrames",
        "rprClientStatsOutUcastClassCOctets",
        "rprClientStatsOutMcastClassCFrames",
        "rprClientStatsOutMcastClassCOctets",
        "rprClientStatsOutUcastClassBEirFrames",
        "rprClientStatsOutUcastClassBEirOctets",
        "rprClientStatsOutMcastClassBEirFrames",
        "rprClientStatsOutMcastClassBEirOctets",
        "rprClientStatsOutUcastClassBCirFrames",
        "rprClientStatsOutUcastClassBCirOctets",
        "rprClientStatsOutMcastClassBCirFrames",
        "rprClientStatsOutMcastClassBCirOctets",
        "rprClientStatsOutUcastClassAFrames",
        "rprClientStatsOutUcastClassAOctets",
        "rprClientStatsOutMcastClassAFrames",
        "rprClientStatsOutMcastClassAOctets",
        "rprClientStatsOutBcastFrames",
        "rprIfStatsInOctets",
        "rprIfStatsInFrames",
        "rprIfStatsOutOctets",
        "rprIfStatsOutFrames",
        "rprErrorStatsBadParityFrames",
        "rprErrorStatsBadHecFrames",
        "rprErrorStatsTtlExpFrames",
        "rprErrorStatsTooLongFrames",
        "rprErrorStatsTooShortFrames",
        "rprErrorStatsBadFcsFrames",
        "rprErrorStatsSelfSrcUcastFrames",
        "rprErrorStatsPmdAbortFrames",
        "rprErrorStatsBadAddrFrames",
        "rprErrorStatsContainedFrames",
        "rprErrorStatsScffErrors",

	"rprPortCounterError",
        "etherStatsPkts1519to1522Octets",
	"dot3StatsControlInUnknownOpCodes",
	"dot3StatsInPauseFrames",
	"dot3StatsOutPauseFrames",

	"rprErrorOversizeFrames",
	"etherStatsTxFifoOverflowEvents",

	"ifHCInOctets",
	"ifHCInUcastPkts", 
 	"ifHCInMulticastPkts", 
	"ifHCInBroadcastPkts", 
	"ifHCOutOctets", 
 	"ifHCOutMulticastPkts", 
	"ifHCOutBroadcastPkts",
	"etherStatsHighCapacityPkts",
	"etherStatsHighCapacityOctets",
	"etherStatsHighCapacityPkts64Octets",
	"etherStatsHighCapacityPkts65to127Octets",
	"etherStatsHighCapacityPkts128to255Octets",
	"etherStatsHighCapacityPkts256to511Octets",
	"etherStatsHighCapacityPkts512to1023Octets",
	"etherStatsHighCapacityPkts1024to1518Octets",

	"cisRxReports",
	"cisRxLeaves",
	"cisTxReports",
	"cisTxLeaves",
	"cisTxGeneralQueries",
	"cisTxGroupSpecificQueries",
	"cisRxGeneralQueries",
	"cisRxGroupSpecificQueries",
	"cisRxValidPackets",
        "cisRxInvalidPackets"
  };

  /**
   * Returns the shared array itself rather than a copy, so an element written by one caller is
   * seen by every other caller and by getSdhMonTypeNames; read-only use keeps the table intact.
   * The array's length is the number of known names, and an index at or beyond it throws
   * ArrayIndexOutOfBoundsException instead of returning a default.
   */
  public static String[] getSonetMonTypeNames() 
  {
    // Callers index the result directly; for example getSonetMonTypeNames()[0] yields
    // "MONTYPE_NONE", the entry an index of zero lands on.
    return sonetMonTypeNames;
  }

  /**
   * Delegates to getSonetMonTypeNames, so SDH and SONET callers share one table:
   * getSdhMonTypeNames()[1] is the same "CSSP" entry, and the two results are the same object, not
   * just equal arrays.
   */
  public static String[] getSdhMonTypeNames() 
  {
    return getSonetMonTypeNames();
  }

}
