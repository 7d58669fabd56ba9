/*
 * Holds one fixed, ordered table of monitoring type names and hands it out through two static
 * getters. Only the position of a name in the array ties it to anything, so the table is meant to
 * be read by index. Index 0 holds MONTYPE_NONE, and every later name's index depends on how many
 * entries come before it. The SDH getter delegates to the SONET getter, so both return the same
 * array object, and any write through one is visible through the other.
 */
package com.cisco.ctc600sdh.model;

/**
 * Static holder for the name table. It has no instance state, and the private constructor below
 * means it can only be used through its static methods.
 */
public class AlarmDecoderDefs
{
    /**
     * Private and empty, so code outside the class cannot create an instance. The class exposes
     * only static members, so an instance would have nothing to hold.
     */
    private AlarmDecoderDefs()
    {
    }

    /**
     * The position of each string is its index, so the array is a mapping from a zero-based number
     * to a display name. Inserting, removing or reordering an entry shifts the index of every
     * entry after it and changes what every later index resolves to. Appending at the end leaves
     * all existing indices unchanged. The array is built once when the class loads and the
     * reference is final, but the element slots themselves can still be assigned. The blank lines
     * split the entries into groups for reading only and have no effect on the indices.
     */
    private static final String[] sonetMonTypeNames =
    {
            "MONTYPE_NONE", "CSSP", "CV-L", "CV-P", "CVS", "CVV",
            "ES-L", "ES-P", "ESA-P", "ESB-P", "ESS", "ESV",
            "FC-P", "FCL", "NPJC-PDET", "PPJC-PDET",
            "MS-PSC", "MS-PSC-R", "MS-PSC-S", "MS-PSC-W", "MS-PSD",
            "MS-PSD-R", "MS-PSD-S", "MS-PSD-W", "SAS-P",
            "SEFS", "SEFS-P", "SES-L", "SES-P", "SESS", "SESV",
            "UAS-L", "UAS-P", "UASV", "RS-BBE", "BBE-L", "P-BBE",
            "LP-BBE", "AISS-P", "CVCP-P", "ESCP-P", "LOSS-L",
            "SASCP-P", "SESCP-P", "UASCP-P", "NPJC-PGEN",
            "PPJC-PGEN", "MS-EB", "RS-EB", "HP-EB", "LP-EB",
            "MS-ES", "RS-ES", "HP-ES", "LP-ES", "MS-SES",
            "RS-SES", "HP-SES", "LP-SES", "MS-UAS", "HP-UAS",
            "LP-UAS", "MS-FC", "HP-FC", "RS-OFS", "P-EB", "MS-BBE",
            "HP-BBE", "BBES", "FCLP", "BBEV", "PJCS-PDET",
            "PJCS-PGEN", "PJCDIFF", "CSS", "UASS", "SESSR",
            "BBESR", "RS-UAS", "EBL", "ESLR", "SESLR", "BBELR",
            "BBEPR", "BBE-SM", "BBE-PM", "BBE-TCM1", "BBE-TCM2",
            "BBER-SM", "BBER-PM", "BBER-TCM1", "BBER-TCM2",
            "BIEC", "IPC", "BYEC", "DCG", "TX-PWR-MIN",
            "RX-PWR-MIN", "RX-TEMP-MIN", "LASER-BIAS-MIN",
            "LASER-TEMP-MIN", "XCVA-MIN", "VOA-MIN", "GAIN-MIN",
            "GAIN-MAX", "TX-PWR-MAX", "RX-PWR-MAX",
            "RX-TEMP-MAX", "LASER-BIAS-MAX", "LASER-TEMP-MAX",
            "XCVA-MAX", "VOA-MAX", "VALID-PACKETS",
            "INVALID-PACKETS", "CGV", "IDLE-OS", "NIDLE-OS",
            "DGC", "BIT-EC", "BYTE-EC", "BIT-0-ED", "BIT-1-ED",
            "CSS-P-FE", "UNC-WORDS", "GAINAVG", "PWRAVG", "VOAAVG",
            "PWRMAX", "PWRMIN", "ES-SM", "ES-PM",
            "SES-SM", "UAS-SM", "FC-SM", "ESR-SM", "SESR-SM",
            "SES-PM", "UAS-PM", "FC-PM", "ESR-PM", "SESR-PM",
            "ES-TCM1", "SES-TCM1", "UAS-TCM1", "FC-TCM1",
            "ESR-TCM1", "SESR-TCM1", "ES-TCM2", "SES-TCM2",
            "UAS-TCM2", "FC-TCM2", "ESR-TCM2", "SESR-TCM2",
            "VPC", "IOS", "LATAVG", "LATMAX", "LATMIN", "LBCLAVG",
            "LBCLMAX", "LBCLMIN", "NIOS", "OBED", "OPRAVG",
            "OPRMAX", "OPRMIN", "OPTAVG", "OPTMAX", "OPTMIN",
            "UCW", "XCVRAVG", "XCVRMAX", "XCVRMIN", "ZBED",

            "OPWRAVG", "OPWRMAX", "OPWRMIN", "ESSR", "ESRP",
            "SESRP", "ESRHP", "SESRHP", "BBERHP", "ESRLP",
            "SESRLP", "BBERLP", "LOSSMS",

            "HP-NPJC-PDET", "HP-PPJC-PDET", "HP-NPJC-PGEN",
            "HP-PPJC-PGEN", "HP-PJCS-PDET", "HP-PJCS-PGEN",
            "HP-PJCDIFF",

            "PSCMS", "PSCRMS", "PSCSMS", "PSCWMS",
            "PSDMS", "PSDRMS", "PSDSMS", "PSDWMS",

            "LBCN", "OPRN", "OPTN", "OPTN-LWT", "OPTN-HWT",
            "OPRN-LWT", "OPRN-HWT", "LBCN-LWT", "LBCN-HWT",

            "esnp", "sesnp", "uasnp", "esnpfe", "sesnpfe", "uasnpfe",
            "FCV",
            "OSC-PWR-MIN", "OSC-PWR-MAX", "OSC-PWR-AVG",
            "ifInOctets", "ifInUcastPkts", "ifInMulticastPkts",
            "ifInBroadcastPkts", "ifInDiscards",
            "ifInErrors", "ifOutOctets", "ifOutUcastPkts",
            "ifOutMulticastPkts", "ifOutBroadcastPkts",
            "ifOutDiscards", "dot3StatsAlignmentErrors",
            "dot3StatsFCSErrors", "dot3StatsSingleCollisionFrames",
            "dot3StatsMultipleCollisionFrames",
            "dot3StatsDeferredTransmissions", "dot3StatsLateCollisions",
            "dot3StatsExcessiveCollisions", "dot3StatsFrameTooLong",
            "dot3StatsCarrierSenseErrors",
            "dot3StatsSQETestErrors", "etherStatsUndersizePkts",
            "etherStatsFragments", "etherStatsPkts64Octets",
            "etherStatsPkts65to127Octets",
            "etherStatsPkts128to255Octets",
            "etherStatsPkts256to511Octets",
            "etherStatsPkts512to1023Octets",
            "etherStatsPkts1024to1518Octets",
            "etherStatsBroadcastPkts",
            "etherStatsMulticastPkts", "etherStatsOversizePkts",
            "etherStatsJabbers", "etherStatsOctets",
            "etherStatsCollisions", "etherStatsCollisionFrames",
            "etherStatsCRCAlignErrors", "etherStatsDropEvents",
            "rxPauseFrames", "txPauseFrames", "rxPktsDroppedInternalCongestion",
            "txPktsDroppedInternalCongestion", "txTotalPkts", "rxTotalPkts",
            "hdlcPktDrops", "rxControlFrames", "rxUnknownOpcodeFrames",
            "ifInErrorBytePkts", "ifInFramingErrorPkts", "ifInJunkInterPkts",
            "gfpStatsRxSBitErrors", "gfpStatsRxMBitErrors", "gfpStatsRxTypeInvalid",
            "gfpStatsRxCRCErrors", "gfpStatsRxCIDInvalid", "gfpStatsLFDRaised",
            "gfpStatsCSFRaised", "gfpStatsRxFrame", "gfpStatsTxFrame",
            "gfpStatsRxOctets", "gfpStatsTxOctets", "gfpStatsRoundTripLatencyUSec",
            "mediaIndStatsRxFramesTruncated", "mediaIndStatsRxFramesTooLong",
            "mediaIndStatsRxFramesBadCRC", "mediaIndStatsTxFramesBadCRC",
            "gfpStatsRxDistanceExtBuffers", "gfpStatsTxDistanceExtBuffers",
            "fcStatsLinkRecoveries", "fcStatsRxCredits", "fcStatsTxCredits",
            "fcStatsZeroTxCredits", "8b10bInvalidOrderedSets", "8b10bStatsEncodingDispErrors",
            "8b10bIdleOrderedSets", "8b10bNonIdleOrderedSets", "8b10bDataOrderedSets",
            "8b10bLossOfSync", "hdlcInOctets", "hdlcRxAborts", "hdlcOutOctets",
            "mediaIndStatsRxShortPkts", "mediaIndStatsOversizeDropped",
            "fibreStatsRxFrames",
            "fibreStatsTxFrames", "etherStatsPkts", "ifOutErrors", "dot3StatsInternalMacTxErrors",
            "dot3StatsInternalMacRxErrors", "dot3StatsSymbolErrors", "ifOutOversizePkts",
            "gfpStatsRxSblkCRCErrors", "mediaIndStatsTxFramesTooLong", "ifInPayloadCrcErrors",
            "ifOutPayloadCrcErrors", "fcStatsRxRecvrReady", "fcStatsTxRecvrReady",
            "8b10bInvalidOrderedSetsDispErrorsSum",

            "rprSpanStatsInUcastClassCFrames", "rprSpanStatsInUcastClassCOctets",
            "rprSpanStatsInMcastClassCFrames", "rprSpanStatsInMcastClassCOctets",
            "rprSpanStatsInUcastClassBEirFrames", "rprSpanStatsInUcastClassBEirOctets",
            "rprSpanStatsInMcastClassBEirFrames", "rprSpanStatsInMcastClassBEirOctets",
            "rprSpanStatsInUcastClassBCirFrames", "rprSpanStatsInUcastClassBCirOctets",
            "rprSpanStatsInMcastClassBCirFrames", "rprSpanStatsInMcastClassBCirOctets",
            "rprSpanStatsInUcastClassAFrames", "rprSpanStatsInUcastClassAOctets",
            "rprSpanStatsInMcastClassAFrames", "rprSpanStatsInMcastClassAOctets",
            "rprSpanStatsInCtrlFrames", "rprSpanStatsInOamEchoFrames",
            "rprSpanStatsInOamFlushFrames", "rprSpanStatsInOamOrgFrames",
            "rprSpanStatsInTopoAtdFrames", "rprSpanStatsInTopoChkSumFrames",
            "rprSpanStatsInTopoTpFrames", "rprSpanStatsOutUcastClassCFrames",
            "rprSpanStatsOutUcastClassCOctets", "rprSpanStatsOutMcastClassCFrames",
            "rprSpanStatsOutMcastClassCOctets", "rprSpanStatsOutUcastClassBEirFrames",
            "rprSpanStatsOutUcastClassBEirOctets", "rprSpanStatsOutMcastClassBEirFrames",
            "rprSpanStatsOutMcastClassBEirOctets", "rprSpanStatsOutUcastClassBCirFrames",
            "rprSpanStatsOutUcastClassBCirOctets", "rprSpanStatsOutMcastClassBCirFrames",
            "rprSpanStatsOutMcastClassBCirOctets", "rprSpanStatsOutUcastClassAFrames",
            "rprSpanStatsOutUcastClassAOctets", "rprSpanStatsOutMcastClassAFrames",
            "rprSpanStatsOutMcastClassAOctets", "rprSpanStatsOutCtrlFrames",
            "rprSpanStatsOutOamEchoFrames", "rprSpanStatsOutOamFlushFrames",
            "rprSpanStatsOutOamOrgFrames", "rprSpanStatsOutTopoAtdFrames",
            "rprSpanStatsOutTopoChkSumFrames", "rprSpanStatsOutTopoTpFrames",

            "rprClientStatsInUcastClassCFrames", "rprClientStatsInUcastClassCOctets",
            "rprClientStatsInMcastClassCFrames", "rprClientStatsInMcastClassCOctets",
            "rprClientStatsInUcastClassBEirFrames", "rprClientStatsInUcastClassBEirOctets",
            "rprClientStatsInMcastClassBEirFrames", "rprClientStatsInMcastClassBEirOctets",
            "rprClientStatsInUcastClassBCirFrames", "rprClientStatsInUcastClassBCirOctets",
            "rprClientStatsInMcastClassBCirFrames", "rprClientStatsInMcastClassBCirOctets",
            "rprClientStatsInUcastClassAFrames", "rprClientStatsInUcastClassAOctets",
            "rprClientStatsInMcastClassAFrames", "rprClientStatsInMcastClassAOctets",
            "rprClientStatsInBcastFrames", "rprClientStatsOutUcastClassCFrames",
            "rprClientStatsOutUcastClassCOctets", "rprClientStatsOutMcastClassCFrames",
            "rprClientStatsOutMcastClassCOctets", "rprClientStatsOutUcastClassBEirFrames",
            "rprClientStatsOutUcastClassBEirOctets", "rprClientStatsOutMcastClassBEirFrames",
            "rprClientStatsOutMcastClassBEirOctets", "rprClientStatsOutUcastClassBCirFrames",
            "rprClientStatsOutUcastClassBCirOctets", "rprClientStatsOutMcastClassBCirFrames",
            "rprClientStatsOutMcastClassBCirOctets", "rprClientStatsOutUcastClassAFrames",
            "rprClientStatsOutUcastClassAOctets", "rprClientStatsOutMcastClassAFrames",
            "rprClientStatsOutMcastClassAOctets", "rprClientStatsOutBcastFrames",

            "rprIfStatsInOctets", "rprIfStatsInFrames", "rprIfStatsOutOctets",
            "rprIfStatsOutFrames",

            "rprErrorStatsBadParityFrames", "rprErrorStatsBadHecFrames",
            "rprErrorStatsTtlExpFrames", "rprErrorStatsTooLongFrames",
            "rprErrorStatsTooShortFrames", "rprErrorStatsBadFcsFrames",
            "rprErrorStatsSelfSrcUcastFrames", "rprErrorStatsPmdAbortFrames",
            "rprErrorStatsBadAddrFrames", "rprErrorStatsContainedFrames",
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

            "cisRxReports", "cisRxLeaves", "cisTxReports",
            "cisTxLeaves", "cisTxGeneralQueries", "cisTxGroupSpecificQueries",
            "cisRxGeneralQueries", "cisRxGroupSpecificQueries",
            "cisRxValidPackets", "cisRxInvalidPackets"
    };

    /**
     * Returns the field reference itself, not a copy, so every caller shares one array. Indexing
     * with a value below 0 or at or above its length throws ArrayIndexOutOfBoundsException, as for
     * any Java array. Callers should treat the result as read-only: writing an element would
     * change the name seen by every other caller for the rest of the run.
     */
    public static String[] getSonetMonTypeNames()
    {
        // No defensive copy is made here.
        return sonetMonTypeNames;
    }

    /**
     * SDH has no separate table. It uses the SONET list unchanged, so index n names the same type
     * under both getters.
     */
    public static String[] getSdhMonTypeNames()
    {
        // Delegating means this returns the identical array instance as getSonetMonTypeNames, so
        // it follows any change to that method or to the table.
        return getSonetMonTypeNames();
    }
}
