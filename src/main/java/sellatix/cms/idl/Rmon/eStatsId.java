/*
 * Maps each statistics counter to a small int code and to one shared eStatsId instance wrapping
 * that code, so a counter can be passed around as an object but stored or sent as an int. The int
 * constants and instance constants are declared in pairs and built at class load. value() turns an
 * instance back into its int, and from_int turns an int into the matching shared instance or
 * throws BAD_PARAM. Codes run without gaps from 0 to 224, and 224 is NUM_STATS_ID. IDLEntity makes
 * the class serializable, so readResolve routes each deserialized object through from_int to keep
 * == comparisons with the shared constants working.
 */
package sellatix.cms.idl.Rmon;

/** Codes for the individual statistics counters.
 */
public final class eStatsId implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Holds the int code of this instance. The -1 initializer runs before the constructor body,
     * and the body then overwrites it, so no constructed instance ever reports -1. Nothing in this
     * class changes the field after construction. That fixed value is what lets each shared
     * constant stand for exactly one code, and it is what readResolve reads back after
     * deserialization.
     */
    private        int __value = -1;

    /**
     * Code 0 has its own case in from_int, so from_int(0) returns STATS_UNKNOWN rather than
     * throwing. An int field that was left at its default of zero therefore resolves to this
     * constant instead of failing.
     */
    public static final int _STATS_UNKNOWN = 0;
    /**
     * Each instance constant is built from its int twin during static initialization, in
     * declaration order. The two must carry the same number, or value() and from_int would
     * disagree about which counter is meant. from_int must also have a case for the int, or the
     * instance cannot survive a serialization round trip, because readResolve looks it up there.
     */
    public static final eStatsId STATS_UNKNOWN = new eStatsId(_STATS_UNKNOWN);

    /**
     * Codes 1 to 11 form the first If run: In codes take 1 to 6 and Out codes take 7 to 11. Adding
     * 6 pairs the first five by name, for example InOctets 1 with OutOctets 7. IfInErrors at 6
     * does not follow that rule, because IfOutErrors sits far later at 51, so code that pairs In
     * and Out counters has to match them by name.
     */
    public static final int _STATS_IfInOctets = 1;
    public static final eStatsId STATS_IfInOctets = new eStatsId(_STATS_IfInOctets);


    /**
     * Code 2. Like every code in this class it is one more than the code declared before it. That
     * gap-free sequence is why NUM_STATS_ID ends up equal to the number of counter codes.
     */
    public static final int _STATS_IfInUcastPkts = 2;
    public static final eStatsId STATS_IfInUcastPkts = new eStatsId(_STATS_IfInUcastPkts);


    public static final int _STATS_IfInMulticastPkts = 3;
    public static final eStatsId STATS_IfInMulticastPkts = new eStatsId(_STATS_IfInMulticastPkts);


    public static final int _STATS_IfInBroadcastPkts = 4;
    public static final eStatsId STATS_IfInBroadcastPkts = new eStatsId(_STATS_IfInBroadcastPkts);


    /**
     * Code 5. Worked example: from_int(5) hits the case labelled with this constant and returns
     * STATS_IfInDiscards, and STATS_IfInDiscards.value() gives 5 back.
     */
    public static final int _STATS_IfInDiscards = 5;
    public static final eStatsId STATS_IfInDiscards = new eStatsId(_STATS_IfInDiscards);


    public static final int _STATS_IfInErrors = 6;
    public static final eStatsId STATS_IfInErrors = new eStatsId(_STATS_IfInErrors);


    /**
     * First Out code of the If run, at 7. It is six above IfInOctets at 1, the offset shared by
     * the first five In/Out pairs of this run.
     */
    public static final int _STATS_IfOutOctets = 7;
    public static final eStatsId STATS_IfOutOctets = new eStatsId(_STATS_IfOutOctets);


    public static final int _STATS_IfOutUcastPkts = 8;
    public static final eStatsId STATS_IfOutUcastPkts = new eStatsId(_STATS_IfOutUcastPkts);


    public static final int _STATS_IfOutMulticastPkts = 9;
    public static final eStatsId STATS_IfOutMulticastPkts = new eStatsId(_STATS_IfOutMulticastPkts);


    public static final int _STATS_IfOutBroadcastPkts = 10;
    public static final eStatsId STATS_IfOutBroadcastPkts = new eStatsId(_STATS_IfOutBroadcastPkts);


    /**
     * IfOutDiscards closes the first If run at 11. The next If-prefixed codes only resume at 48,
     * after the Dot3, EtherStats and other groups, so the prefix alone does not mark a contiguous
     * range of codes.
     */
    public static final int _STATS_IfOutDiscards = 11;
    public static final eStatsId STATS_IfOutDiscards = new eStatsId(_STATS_IfOutDiscards);


    /**
     * Dot3Stats codes take 12 to 21 here. Further Dot3Stats codes appear at 86 to 88 and at 193 to
     * 195, so a check like code >= 12 && code <= 21 does not find every Dot3Stats counter.
     */
    public static final int _STATS_Dot3StatsAlignmentErrors = 12;
    public static final eStatsId STATS_Dot3StatsAlignmentErrors = new eStatsId(_STATS_Dot3StatsAlignmentErrors);


    public static final int _STATS_Dot3StatsFCSErrors = 13;
    public static final eStatsId STATS_Dot3StatsFCSErrors = new eStatsId(_STATS_Dot3StatsFCSErrors);


    public static final int _STATS_Dot3StatsSingleCollisionFrames = 14;
    public static final eStatsId STATS_Dot3StatsSingleCollisionFrames = new eStatsId(_STATS_Dot3StatsSingleCollisionFrames);


    public static final int _STATS_Dot3StatsMultipleCollisionFrames = 15;
    public static final eStatsId STATS_Dot3StatsMultipleCollisionFrames = new eStatsId(_STATS_Dot3StatsMultipleCollisionFrames);


    public static final int _STATS_Dot3StatsDeferredTransmissions = 16;
    public static final eStatsId STATS_Dot3StatsDeferredTransmissions = new eStatsId(_STATS_Dot3StatsDeferredTransmissions);


    /**
     * Code 17, inside the Dot3Stats run 12 to 21. Nothing in this class groups codes by family.
     * Any grouping callers need has to come from the names or from explicit code lists.
     */
    public static final int _STATS_Dot3StatsLateCollisions = 17;
    public static final eStatsId STATS_Dot3StatsLateCollisions = new eStatsId(_STATS_Dot3StatsLateCollisions);


    public static final int _STATS_Dot3StatsExcessiveCollisions = 18;
    public static final eStatsId STATS_Dot3StatsExcessiveCollisions = new eStatsId(_STATS_Dot3StatsExcessiveCollisions);


    public static final int _STATS_Dot3StatsFrameTooLong = 19;
    public static final eStatsId STATS_Dot3StatsFrameTooLong = new eStatsId(_STATS_Dot3StatsFrameTooLong);


    public static final int _STATS_Dot3StatsCarrierSenseErrors = 20;
    public static final eStatsId STATS_Dot3StatsCarrierSenseErrors = new eStatsId(_STATS_Dot3StatsCarrierSenseErrors);


    public static final int _STATS_Dot3StatsSQETestErrors = 21;
    public static final eStatsId STATS_Dot3StatsSQETestErrors = new eStatsId(_STATS_Dot3StatsSQETestErrors);


    /**
     * EtherStats codes take 22 to 38. More EtherStats-prefixed codes sit at 85, 196 and 198, and
     * the separate lower-case etherStatsHighCapacity codes start at 206. Java names are
     * case-sensitive, so EtherStats and etherStats are distinct identifiers.
     */
    public static final int _STATS_EtherStatsUndersizePkts = 22;
    public static final eStatsId STATS_EtherStatsUndersizePkts = new eStatsId(_STATS_EtherStatsUndersizePkts);


    public static final int _STATS_EtherStatsFragments = 23;
    public static final eStatsId STATS_EtherStatsFragments = new eStatsId(_STATS_EtherStatsFragments);


    /**
     * The octet-range bucket codes run 24 to 29 in ascending size order. The
     * etherStatsHighCapacity bucket codes 208 to 213 list the same ranges in the same order, 184
     * higher: 24 becomes 208 and 29 becomes 213. The 1519to1522 bucket stands apart at 196.
     */
    public static final int _STATS_EtherStatsPkts64Octets = 24;
    public static final eStatsId STATS_EtherStatsPkts64Octets = new eStatsId(_STATS_EtherStatsPkts64Octets);


    public static final int _STATS_EtherStatsPkts65to127Octets = 25;
    public static final eStatsId STATS_EtherStatsPkts65to127Octets = new eStatsId(_STATS_EtherStatsPkts65to127Octets);


    public static final int _STATS_EtherStatsPkts128to255Octets = 26;
    public static final eStatsId STATS_EtherStatsPkts128to255Octets = new eStatsId(_STATS_EtherStatsPkts128to255Octets);


    public static final int _STATS_EtherStatsPkts256to511Octets = 27;
    public static final eStatsId STATS_EtherStatsPkts256to511Octets = new eStatsId(_STATS_EtherStatsPkts256to511Octets);


    public static final int _STATS_EtherStatsPkts512to1023Octets = 28;
    public static final eStatsId STATS_EtherStatsPkts512to1023Octets = new eStatsId(_STATS_EtherStatsPkts512to1023Octets);


    /**
     * Code 29, the last bucket of this run. The next bucket code by declaration,
     * EtherStatsPkts1519to1522Octets, is 196, so the bucket codes are not contiguous as a whole.
     */
    public static final int _STATS_EtherStatsPkts1024to1518Octets = 29;
    public static final eStatsId STATS_EtherStatsPkts1024to1518Octets = new eStatsId(_STATS_EtherStatsPkts1024to1518Octets);


    public static final int _STATS_EtherStatsBroadcastPkts = 30;
    public static final eStatsId STATS_EtherStatsBroadcastPkts = new eStatsId(_STATS_EtherStatsBroadcastPkts);


    public static final int _STATS_EtherStatsMulticastPkts = 31;
    public static final eStatsId STATS_EtherStatsMulticastPkts = new eStatsId(_STATS_EtherStatsMulticastPkts);


    public static final int _STATS_EtherStatsOversizePkts = 32;
    public static final eStatsId STATS_EtherStatsOversizePkts = new eStatsId(_STATS_EtherStatsOversizePkts);


    public static final int _STATS_EtherStatsJabbers = 33;
    public static final eStatsId STATS_EtherStatsJabbers = new eStatsId(_STATS_EtherStatsJabbers);


    /**
     * Code 34. The similarly named etherStatsHighCapacityOctets is an unrelated code, 207, and
     * from_int treats the two as separate counters.
     */
    public static final int _STATS_EtherStatsOctets = 34;
    public static final eStatsId STATS_EtherStatsOctets = new eStatsId(_STATS_EtherStatsOctets);


    public static final int _STATS_EtherStatsCollisions = 35;
    public static final eStatsId STATS_EtherStatsCollisions = new eStatsId(_STATS_EtherStatsCollisions);


    public static final int _STATS_EtherStatsCollisionFrames = 36;
    public static final eStatsId STATS_EtherStatsCollisionFrames = new eStatsId(_STATS_EtherStatsCollisionFrames);


    public static final int _STATS_EtherStatsCRCAlignErrors = 37;
    public static final eStatsId STATS_EtherStatsCRCAlignErrors = new eStatsId(_STATS_EtherStatsCRCAlignErrors);


    /**
     * Code 38 ends the EtherStats run that began at 22.
     */
    public static final int _STATS_EtherStatsDropEvents = 38;
    public static final eStatsId STATS_EtherStatsDropEvents = new eStatsId(_STATS_EtherStatsDropEvents);


    /**
     * ReceivePauseFrames and TransmitPauseFrames take 39 and 40. They are distinct from
     * Dot3StatsInPauseFrames and Dot3StatsOutPauseFrames at 194 and 195: from_int maps each number
     * to its own constant and nothing here links the two pairs.
     */
    public static final int _STATS_ReceivePauseFrames = 39;
    public static final eStatsId STATS_ReceivePauseFrames = new eStatsId(_STATS_ReceivePauseFrames);


    public static final int _STATS_TransmitPauseFrames = 40;
    public static final eStatsId STATS_TransmitPauseFrames = new eStatsId(_STATS_TransmitPauseFrames);


    /**
     * Codes 41 and 42 follow the same Receive-then-Transmit order as the pause pair just above.
     */
    public static final int _STATS_ReceivePktsDroppedInternalCongestion = 41;
    public static final eStatsId STATS_ReceivePktsDroppedInternalCongestion = new eStatsId(_STATS_ReceivePktsDroppedInternalCongestion);


    public static final int _STATS_TransmitPktsDroppedInternalCongestion = 42;
    public static final eStatsId STATS_TransmitPktsDroppedInternalCongestion = new eStatsId(_STATS_TransmitPktsDroppedInternalCongestion);


    /**
     * txTotalPkts at 43 comes before rxTotalPkts at 44. That is the reverse of the In-before-Out
     * or Receive-before-Transmit order used in most neighbouring pairs, so pair them by name
     * rather than by position.
     */
    public static final int _STATS_txTotalPkts = 43;
    public static final eStatsId STATS_txTotalPkts = new eStatsId(_STATS_txTotalPkts);


    public static final int _STATS_rxTotalPkts = 44;
    public static final eStatsId STATS_rxTotalPkts = new eStatsId(_STATS_rxTotalPkts);


    /**
     * hdlcPktDrops at 45 is the only hdlc-prefixed code in this part of the range. The other hdlc
     * codes sit at 80 to 82.
     */
    public static final int _STATS_hdlcPktDrops = 45;
    public static final eStatsId STATS_hdlcPktDrops = new eStatsId(_STATS_hdlcPktDrops);


    /**
     * Codes 46 and 47 both carry the Receive prefix used at 39 and 41. They are not adjacent to
     * those codes.
     */
    public static final int _STATS_ReceiveControlFrames = 46;
    public static final eStatsId STATS_ReceiveControlFrames = new eStatsId(_STATS_ReceiveControlFrames);


    public static final int _STATS_ReceiveUnknownOpcodeFrames = 47;
    public static final eStatsId STATS_ReceiveUnknownOpcodeFrames = new eStatsId(_STATS_ReceiveUnknownOpcodeFrames);


    /**
     * The If prefix comes back here for 48 to 51. These are In codes 48 to 50, followed by
     * IfOutErrors at 51.
     */
    public static final int _STATS_IfInErrorBytePkts = 48;
    public static final eStatsId STATS_IfInErrorBytePkts = new eStatsId(_STATS_IfInErrorBytePkts);


    public static final int _STATS_IfInFramingErrorPkts = 49;
    public static final eStatsId STATS_IfInFramingErrorPkts = new eStatsId(_STATS_IfInFramingErrorPkts);


    public static final int _STATS_IfInJunkInterPkts = 50;
    public static final eStatsId STATS_IfInJunkInterPkts = new eStatsId(_STATS_IfInJunkInterPkts);


    /**
     * IfOutErrors at 51 is the Out partner by name of IfInErrors at 6. It is 45 codes away, unlike
     * the +6 offset of the first five If pairs.
     */
    public static final int _STATS_IfOutErrors = 51;
    public static final eStatsId STATS_IfOutErrors = new eStatsId(_STATS_IfOutErrors);


    /**
     * Gfp-prefixed codes take 52 to 63. More of them appear at 68, 69 and 90, so the Gfp family is
     * spread over three separate runs.
     */
    public static final int _STATS_GfpStatsRxSBitErrors = 52;
    public static final eStatsId STATS_GfpStatsRxSBitErrors = new eStatsId(_STATS_GfpStatsRxSBitErrors);


    public static final int _STATS_GfpStatsRxMBitErrors = 53;
    public static final eStatsId STATS_GfpStatsRxMBitErrors = new eStatsId(_STATS_GfpStatsRxMBitErrors);


    public static final int _STATS_GfpStatsRxTypeInvalid = 54;
    public static final eStatsId STATS_GfpStatsRxTypeInvalid = new eStatsId(_STATS_GfpStatsRxTypeInvalid);


    public static final int _STATS_GfpStatsRxCRCErrors = 55;
    public static final eStatsId STATS_GfpStatsRxCRCErrors = new eStatsId(_STATS_GfpStatsRxCRCErrors);


    public static final int _STATS_GfpStatsRxCIDInvalid = 56;
    public static final eStatsId STATS_GfpStatsRxCIDInvalid = new eStatsId(_STATS_GfpStatsRxCIDInvalid);


    /**
     * Codes 57 and 58 end in Raised rather than in a Frames or Errors word. Even so, they are
     * ordinary codes here, with one int and one instance each like every other entry.
     */
    public static final int _STATS_GfpStatsLFDRaised = 57;
    public static final eStatsId STATS_GfpStatsLFDRaised = new eStatsId(_STATS_GfpStatsLFDRaised);


    public static final int _STATS_GfpStatsCSFRaised = 58;
    public static final eStatsId STATS_GfpStatsCSFRaised = new eStatsId(_STATS_GfpStatsCSFRaised);


    public static final int _STATS_GfpStatsRxFrame = 59;
    public static final eStatsId STATS_GfpStatsRxFrame = new eStatsId(_STATS_GfpStatsRxFrame);


    public static final int _STATS_GfpStatsTxFrame = 60;
    public static final eStatsId STATS_GfpStatsTxFrame = new eStatsId(_STATS_GfpStatsTxFrame);


    public static final int _STATS_GfpStatsRxOctets = 61;
    public static final eStatsId STATS_GfpStatsRxOctets = new eStatsId(_STATS_GfpStatsRxOctets);


    public static final int _STATS_GfpStatsTxOctets = 62;
    public static final eStatsId STATS_GfpStatsTxOctets = new eStatsId(_STATS_GfpStatsTxOctets);


    /**
     * RoundTripLatency at 63 shares the same code space as the counting codes around it. No member
     * of this class tells kinds of value apart, so any difference in how such a value is read
     * belongs to the code that uses it.
     */
    public static final int _STATS_GfpStatsRoundTripLatency = 63;
    public static final eStatsId STATS_GfpStatsRoundTripLatency = new eStatsId(_STATS_GfpStatsRoundTripLatency);


    /**
     * MediaIndStats codes take 64 to 67. The family continues at 83, 84 and 91.
     */
    public static final int _STATS_MediaIndStatsRxFramesTruncated = 64;
    public static final eStatsId STATS_MediaIndStatsRxFramesTruncated = new eStatsId(_STATS_MediaIndStatsRxFramesTruncated);


    public static final int _STATS_MediaIndStatsRxFramesTooLong = 65;
    public static final eStatsId STATS_MediaIndStatsRxFramesTooLong = new eStatsId(_STATS_MediaIndStatsRxFramesTooLong);


    public static final int _STATS_MediaIndStatsRxFramesBadCRC = 66;
    public static final eStatsId STATS_MediaIndStatsRxFramesBadCRC = new eStatsId(_STATS_MediaIndStatsRxFramesBadCRC);


    public static final int _STATS_MediaIndStatsTxFramesBadCRC = 67;
    public static final eStatsId STATS_MediaIndStatsTxFramesBadCRC = new eStatsId(_STATS_MediaIndStatsTxFramesBadCRC);


    /**
     * A second Gfp run, at 68 and 69, placed between the MediaIndStats and FibreStats codes.
     */
    public static final int _STATS_GfpStatsRxDistanceExtBuffers = 68;
    public static final eStatsId STATS_GfpStatsRxDistanceExtBuffers = new eStatsId(_STATS_GfpStatsRxDistanceExtBuffers);


    public static final int _STATS_GfpStatsTxDistanceExtBuffers = 69;
    public static final eStatsId STATS_GfpStatsTxDistanceExtBuffers = new eStatsId(_STATS_GfpStatsTxDistanceExtBuffers);


    /**
     * FibreStats codes take 70 to 73. Two more, 94 and 95, appear later.
     */
    public static final int _STATS_FibreStatsLinkRecoveries = 70;
    public static final eStatsId STATS_FibreStatsLinkRecoveries = new eStatsId(_STATS_FibreStatsLinkRecoveries);


    public static final int _STATS_FibreStatsRXCredits = 71;
    public static final eStatsId STATS_FibreStatsRXCredits = new eStatsId(_STATS_FibreStatsRXCredits);


    public static final int _STATS_FibreStatsTXCredits = 72;
    public static final eStatsId STATS_FibreStatsTXCredits = new eStatsId(_STATS_FibreStatsTXCredits);


    public static final int _STATS_FibreStatsZeroTxCredits = 73;
    public static final eStatsId STATS_FibreStatsZeroTxCredits = new eStatsId(_STATS_FibreStatsZeroTxCredits);


    /**
     * The 8b10b codes take 74 to 79, plus a combined entry at 96. A Java identifier cannot start
     * with a digit, and the STATS_ prefix is what makes names beginning with 8b10b legal.
     */
    public static final int _STATS_8b10bInvalidOrderedSets = 74;
    public static final eStatsId STATS_8b10bInvalidOrderedSets = new eStatsId(_STATS_8b10bInvalidOrderedSets);


    public static final int _STATS_8b10bStatsEncodingDispErrors = 75;
    public static final eStatsId STATS_8b10bStatsEncodingDispErrors = new eStatsId(_STATS_8b10bStatsEncodingDispErrors);


    public static final int _STATS_8b10bIdleOrderedSets = 76;
    public static final eStatsId STATS_8b10bIdleOrderedSets = new eStatsId(_STATS_8b10bIdleOrderedSets);


    public static final int _STATS_8b10bNonIdleOrderedSets = 77;
    public static final eStatsId STATS_8b10bNonIdleOrderedSets = new eStatsId(_STATS_8b10bNonIdleOrderedSets);


    public static final int _STATS_8b10bDataOrderedSets = 78;
    public static final eStatsId STATS_8b10bDataOrderedSets = new eStatsId(_STATS_8b10bDataOrderedSets);


    public static final int _STATS_8b10bLossOfSync = 79;
    public static final eStatsId STATS_8b10bLossOfSync = new eStatsId(_STATS_8b10bLossOfSync);


    /**
     * The hdlc run at 80 to 82 puts hdlcRxAborts between the In and Out octet codes, so In and Out
     * are not adjacent here.
     */
    public static final int _STATS_hdlcInOctets = 80;
    public static final eStatsId STATS_hdlcInOctets = new eStatsId(_STATS_hdlcInOctets);


    public static final int _STATS_hdlcRxAborts = 81;
    public static final eStatsId STATS_hdlcRxAborts = new eStatsId(_STATS_hdlcRxAborts);


    public static final int _STATS_hdlcOutOctets = 82;
    public static final eStatsId STATS_hdlcOutOctets = new eStatsId(_STATS_hdlcOutOctets);


    /**
     * MediaIndStats resumes at 83 and 84, after the 64 to 67 run.
     */
    public static final int _STATS_MediaIndStatsRxShortPkts = 83;
    public static final eStatsId STATS_MediaIndStatsRxShortPkts = new eStatsId(_STATS_MediaIndStatsRxShortPkts);


    public static final int _STATS_MediaIndStatsOversizeDropped = 84;
    public static final eStatsId STATS_MediaIndStatsOversizeDropped = new eStatsId(_STATS_MediaIndStatsOversizeDropped);


    /**
     * EtherStatsPkts at 85 stands alone, far from the EtherStats run 22 to 38. Its name is close
     * to the octet-range bucket names, but it is a separate code.
     */
    public static final int _STATS_EtherStatsPkts = 85;
    public static final eStatsId STATS_EtherStatsPkts = new eStatsId(_STATS_EtherStatsPkts);


    /**
     * Dot3Stats resumes for 86 to 88, after its first run at 12 to 21.
     */
    public static final int _STATS_Dot3StatsInternalMacTxErrors = 86;
    public static final eStatsId STATS_Dot3StatsInternalMacTxErrors = new eStatsId(_STATS_Dot3StatsInternalMacTxErrors);


    public static final int _STATS_Dot3StatsInternalMacRxErrors = 87;
    public static final eStatsId STATS_Dot3StatsInternalMacRxErrors = new eStatsId(_STATS_Dot3StatsInternalMacRxErrors);


    public static final int _STATS_Dot3StatsSymbolErrors = 88;
    public static final eStatsId STATS_Dot3StatsSymbolErrors = new eStatsId(_STATS_Dot3StatsSymbolErrors);


    /**
     * IfOutOversizePkts at 89 is another If-prefixed code outside the runs at 1 to 11 and 48 to
     * 51.
     */
    public static final int _STATS_IfOutOversizePkts = 89;
    public static final eStatsId STATS_IfOutOversizePkts = new eStatsId(_STATS_IfOutOversizePkts);


    /**
     * The third and last Gfp run, a single code at 90.
     */
    public static final int _STATS_GfpStatsRxSblkCRCErrors = 90;
    public static final eStatsId STATS_GfpStatsRxSblkCRCErrors = new eStatsId(_STATS_GfpStatsRxSblkCRCErrors);


    public static final int _STATS_MediaIndStatsTxFramesTooLong = 91;
    public static final eStatsId STATS_MediaIndStatsTxFramesTooLong = new eStatsId(_STATS_MediaIndStatsTxFramesTooLong);


    /**
     * An In/Out pair at 92 and 93 that follows the In-then-Out order.
     */
    public static final int _STATS_IfInPayloadCrcErrors = 92;
    public static final eStatsId STATS_IfInPayloadCrcErrors = new eStatsId(_STATS_IfInPayloadCrcErrors);


    public static final int _STATS_IfOutPayloadCrcErrors = 93;
    public static final eStatsId STATS_IfOutPayloadCrcErrors = new eStatsId(_STATS_IfOutPayloadCrcErrors);


    /**
     * FibreStats resumes with an Rx/Tx pair at 94 and 95.
     */
    public static final int _STATS_FibreStatsRxRecvrReady = 94;
    public static final eStatsId STATS_FibreStatsRxRecvrReady = new eStatsId(_STATS_FibreStatsRxRecvrReady);


    public static final int _STATS_FibreStatsTxRecvrReady = 95;
    public static final eStatsId STATS_FibreStatsTxRecvrReady = new eStatsId(_STATS_FibreStatsTxRecvrReady);


    /**
     * Code 96 is the last entry before the rpr codes. Its name combines two 8b10b counter names,
     * but to this class it is just another single code with one shared instance.
     */
    public static final int _STATS_8b10bInvalidOrderedSetsDispErrorsSum = 96;
    public static final eStatsId STATS_8b10bInvalidOrderedSetsDispErrorsSum = new eStatsId(_STATS_8b10bInvalidOrderedSetsDispErrorsSum);


    /*rpr counters*/
    public static final int _STATS_rprIfStatsInOctets = 97;
    /**
     * The rpr codes span 97 to 192, plus a separate entry at 197. The first five, 97 to 101, are
     * interface-level and port entries that come before the span block.
     */
    public static final eStatsId STATS_rprIfStatsInOctets = new eStatsId(_STATS_rprIfStatsInOctets);


    public static final int _STATS_rprIfStatsInFrames = 98;
    public static final eStatsId STATS_rprIfStatsInFrames = new eStatsId(_STATS_rprIfStatsInFrames);


    public static final int _STATS_rprIfStatsOutOctets = 99;
    public static final eStatsId STATS_rprIfStatsOutOctets = new eStatsId(_STATS_rprIfStatsOutOctets);


    public static final int _STATS_rprIfStatsOutFrames = 100;
    public static final eStatsId STATS_rprIfStatsOutFrames = new eStatsId(_STATS_rprIfStatsOutFrames);


    /**
     * Code 101 ends the short rprIf and port run. The span block starts on the next code.
     */
    public static final int _STATS_rprPortCounterError = 101;
    public static final eStatsId STATS_rprPortCounterError = new eStatsId(_STATS_rprPortCounterError);


    /**
     * The span block takes 102 to 147. In it, every In code is even and its Out partner is the
     * next odd code, for example 102 and 103. Each traffic class gets eight codes in a fixed
     * order: In/Out Ucast Frames, In/Out Ucast Octets, In/Out Mcast Frames, In/Out Mcast Octets.
     */
    public static final int _STATS_rprSpanStatsInUcastClassCFrames = 102;
    public static final eStatsId STATS_rprSpanStatsInUcastClassCFrames = new eStatsId(_STATS_rprSpanStatsInUcastClassCFrames);


    public static final int _STATS_rprSpanStatsOutUcastClassCFrames = 103;
    public static final eStatsId STATS_rprSpanStatsOutUcastClassCFrames = new eStatsId(_STATS_rprSpanStatsOutUcastClassCFrames);


    public static final int _STATS_rprSpanStatsInUcastClassCOctets = 104;
    public static final eStatsId STATS_rprSpanStatsInUcastClassCOctets = new eStatsId(_STATS_rprSpanStatsInUcastClassCOctets);


    public static final int _STATS_rprSpanStatsOutUcastClassCOctets = 105;
    public static final eStatsId STATS_rprSpanStatsOutUcastClassCOctets = new eStatsId(_STATS_rprSpanStatsOutUcastClassCOctets);


    /**
     * Within each class group of eight, the Mcast codes start four after the group start. For
     * class C, which starts at 102, InMcastClassCFrames is therefore 106.
     */
    public static final int _STATS_rprSpanStatsInMcastClassCFrames = 106;
    public static final eStatsId STATS_rprSpanStatsInMcastClassCFrames = new eStatsId(_STATS_rprSpanStatsInMcastClassCFrames);


    public static final int _STATS_rprSpanStatsOutMcastClassCFrames = 107;
    public static final eStatsId STATS_rprSpanStatsOutMcastClassCFrames = new eStatsId(_STATS_rprSpanStatsOutMcastClassCFrames);


    public static final int _STATS_rprSpanStatsInMcastClassCOctets = 108;
    public static final eStatsId STATS_rprSpanStatsInMcastClassCOctets = new eStatsId(_STATS_rprSpanStatsInMcastClassCOctets);


    public static final int _STATS_rprSpanStatsOutMcastClassCOctets = 109;
    public static final eStatsId STATS_rprSpanStatsOutMcastClassCOctets = new eStatsId(_STATS_rprSpanStatsOutMcastClassCOctets);


    /**
     * The BEir class group takes 110 to 117. Worked example: 110 plus 6 gives
     * InMcastClassBEirOctets at 116, following the fixed order of eight.
     */
    public static final int _STATS_rprSpanStatsInUcastClassBEirFrames = 110;
    public static final eStatsId STATS_rprSpanStatsInUcastClassBEirFrames = new eStatsId(_STATS_rprSpanStatsInUcastClassBEirFrames);


    public static final int _STATS_rprSpanStatsOutUcastClassBEirFrames = 111;
    public static final eStatsId STATS_rprSpanStatsOutUcastClassBEirFrames = new eStatsId(_STATS_rprSpanStatsOutUcastClassBEirFrames);


    public static final int _STATS_rprSpanStatsInUcastClassBEirOctets = 112;
    public static final eStatsId STATS_rprSpanStatsInUcastClassBEirOctets = new eStatsId(_STATS_rprSpanStatsInUcastClassBEirOctets);


    public static final int _STATS_rprSpanStatsOutUcastClassBEirOctets = 113;
    public static final eStatsId STATS_rprSpanStatsOutUcastClassBEirOctets = new eStatsId(_STATS_rprSpanStatsOutUcastClassBEirOctets);


    public static final int _STATS_rprSpanStatsInMcastClassBEirFrames = 114;
    public static final eStatsId STATS_rprSpanStatsInMcastClassBEirFrames = new eStatsId(_STATS_rprSpanStatsInMcastClassBEirFrames);


    public static final int _STATS_rprSpanStatsOutMcastClassBEirFrames = 115;
    public static final eStatsId STATS_rprSpanStatsOutMcastClassBEirFrames = new eStatsId(_STATS_rprSpanStatsOutMcastClassBEirFrames);


    public static final int _STATS_rprSpanStatsInMcastClassBEirOctets = 116;
    public static final eStatsId STATS_rprSpanStatsInMcastClassBEirOctets = new eStatsId(_STATS_rprSpanStatsInMcastClassBEirOctets);


    public static final int _STATS_rprSpanStatsOutMcastClassBEirOctets = 117;
    public static final eStatsId STATS_rprSpanStatsOutMcastClassBEirOctets = new eStatsId(_STATS_rprSpanStatsOutMcastClassBEirOctets);


    /**
     * The BCir class group takes 118 to 125, directly after BEir, and uses the same layout of
     * eight codes.
     */
    public static final int _STATS_rprSpanStatsInUcastClassBCirFrames = 118;
    public static final eStatsId STATS_rprSpanStatsInUcastClassBCirFrames = new eStatsId(_STATS_rprSpanStatsInUcastClassBCirFrames);


    public static final int _STATS_rprSpanStatsOutUcastClassBCirFrames = 119;
    public static final eStatsId STATS_rprSpanStatsOutUcastClassBCirFrames = new eStatsId(_STATS_rprSpanStatsOutUcastClassBCirFrames);


    public static final int _STATS_rprSpanStatsInUcastClassBCirOctets = 120;
    public static final eStatsId STATS_rprSpanStatsInUcastClassBCirOctets = new eStatsId(_STATS_rprSpanStatsInUcastClassBCirOctets);


    public static final int _STATS_rprSpanStatsOutUcastClassBCirOctets = 121;
    public static final eStatsId STATS_rprSpanStatsOutUcastClassBCirOctets = new eStatsId(_STATS_rprSpanStatsOutUcastClassBCirOctets);


    public static final int _STATS_rprSpanStatsInMcastClassBCirFrames = 122;
    public static final eStatsId STATS_rprSpanStatsInMcastClassBCirFrames = new eStatsId(_STATS_rprSpanStatsInMcastClassBCirFrames);


    public static final int _STATS_rprSpanStatsOutMcastClassBCirFrames = 123;
    public static final eStatsId STATS_rprSpanStatsOutMcastClassBCirFrames = new eStatsId(_STATS_rprSpanStatsOutMcastClassBCirFrames);


    public static final int _STATS_rprSpanStatsInMcastClassBCirOctets = 124;
    public static final eStatsId STATS_rprSpanStatsInMcastClassBCirOctets = new eStatsId(_STATS_rprSpanStatsInMcastClassBCirOctets);


    public static final int _STATS_rprSpanStatsOutMcastClassBCirOctets = 125;
    public static final eStatsId STATS_rprSpanStatsOutMcastClassBCirOctets = new eStatsId(_STATS_rprSpanStatsOutMcastClassBCirOctets);


    /**
     * The class A group takes 126 to 133. It is the last of the four class groups in the span
     * block: C, then BEir, then BCir, then A.
     */
    public static final int _STATS_rprSpanStatsInUcastClassAFrames = 126;
    public static final eStatsId STATS_rprSpanStatsInUcastClassAFrames = new eStatsId(_STATS_rprSpanStatsInUcastClassAFrames);


    public static final int _STATS_rprSpanStatsOutUcastClassAFrames = 127;
    public static final eStatsId STATS_rprSpanStatsOutUcastClassAFrames = new eStatsId(_STATS_rprSpanStatsOutUcastClassAFrames);


    public static final int _STATS_rprSpanStatsInUcastClassAOctets = 128;
    public static final eStatsId STATS_rprSpanStatsInUcastClassAOctets = new eStatsId(_STATS_rprSpanStatsInUcastClassAOctets);


    public static final int _STATS_rprSpanStatsOutUcastClassAOctets = 129;
    public static final eStatsId STATS_rprSpanStatsOutUcastClassAOctets = new eStatsId(_STATS_rprSpanStatsOutUcastClassAOctets);


    public static final int _STATS_rprSpanStatsInMcastClassAFrames = 130;
    public static final eStatsId STATS_rprSpanStatsInMcastClassAFrames = new eStatsId(_STATS_rprSpanStatsInMcastClassAFrames);


    public static final int _STATS_rprSpanStatsOutMcastClassAFrames = 131;
    public static final eStatsId STATS_rprSpanStatsOutMcastClassAFrames = new eStatsId(_STATS_rprSpanStatsOutMcastClassAFrames);


    public static final int _STATS_rprSpanStatsInMcastClassAOctets = 132;
    public static final eStatsId STATS_rprSpanStatsInMcastClassAOctets = new eStatsId(_STATS_rprSpanStatsInMcastClassAOctets);


    public static final int _STATS_rprSpanStatsOutMcastClassAOctets = 133;
    public static final eStatsId STATS_rprSpanStatsOutMcastClassAOctets = new eStatsId(_STATS_rprSpanStatsOutMcastClassAOctets);


    /**
     * Codes 134 to 147 are span-only entries: Ctrl, then three Oam pairs, then three Topo pairs.
     * They keep the even-In, odd-Out pattern. The client block below has no counterparts for them,
     * which is why the offset between the two blocks holds only for the class codes.
     */
    public static final int _STATS_rprSpanStatsInCtrlFrames = 134;
    public static final eStatsId STATS_rprSpanStatsInCtrlFrames = new eStatsId(_STATS_rprSpanStatsInCtrlFrames);


    public static final int _STATS_rprSpanStatsOutCtrlFrames = 135;
    public static final eStatsId STATS_rprSpanStatsOutCtrlFrames = new eStatsId(_STATS_rprSpanStatsOutCtrlFrames);


    public static final int _STATS_rprSpanStatsInOamEchoFrames = 136;
    public static final eStatsId STATS_rprSpanStatsInOamEchoFrames = new eStatsId(_STATS_rprSpanStatsInOamEchoFrames);


    public static final int _STATS_rprSpanStatsOutOamEchoFrames = 137;
    public static final eStatsId STATS_rprSpanStatsOutOamEchoFrames = new eStatsId(_STATS_rprSpanStatsOutOamEchoFrames);


    public static final int _STATS_rprSpanStatsInOamFlushFrames = 138;
    public static final eStatsId STATS_rprSpanStatsInOamFlushFrames = new eStatsId(_STATS_rprSpanStatsInOamFlushFrames);


    public static final int _STATS_rprSpanStatsOutOamFlushFrames = 139;
    public static final eStatsId STATS_rprSpanStatsOutOamFlushFrames = new eStatsId(_STATS_rprSpanStatsOutOamFlushFrames);


    public static final int _STATS_rprSpanStatsInOamOrgFrames = 140;
    public static final eStatsId STATS_rprSpanStatsInOamOrgFrames = new eStatsId(_STATS_rprSpanStatsInOamOrgFrames);


    public static final int _STATS_rprSpanStatsOutOamOrgFrames = 141;
    public static final eStatsId STATS_rprSpanStatsOutOamOrgFrames = new eStatsId(_STATS_rprSpanStatsOutOamOrgFrames);


    public static final int _STATS_rprSpanStatsInTopoAtdFrames = 142;
    public static final eStatsId STATS_rprSpanStatsInTopoAtdFrames = new eStatsId(_STATS_rprSpanStatsInTopoAtdFrames);


    public static final int _STATS_rprSpanStatsOutTopoAtdFrames = 143;
    public static final eStatsId STATS_rprSpanStatsOutTopoAtdFrames = new eStatsId(_STATS_rprSpanStatsOutTopoAtdFrames);


    public static final int _STATS_rprSpanStatsInTopoChkSumFrames = 144;
    public static final eStatsId STATS_rprSpanStatsInTopoChkSumFrames = new eStatsId(_STATS_rprSpanStatsInTopoChkSumFrames);


    public static final int _STATS_rprSpanStatsOutTopoChkSumFrames = 145;
    public static final eStatsId STATS_rprSpanStatsOutTopoChkSumFrames = new eStatsId(_STATS_rprSpanStatsOutTopoChkSumFrames);


    public static final int _STATS_rprSpanStatsInTopoTpFrames = 146;
    public static final eStatsId STATS_rprSpanStatsInTopoTpFrames = new eStatsId(_STATS_rprSpanStatsInTopoTpFrames);


    public static final int _STATS_rprSpanStatsOutTopoTpFrames = 147;
    public static final eStatsId STATS_rprSpanStatsOutTopoTpFrames = new eStatsId(_STATS_rprSpanStatsOutTopoTpFrames);


    /**
     * The client block mirrors the span class codes 46 higher, in the same order. Span
     * InUcastClassCFrames 102 becomes client 148, and span InUcastClassBCirOctets 120 becomes
     * client 166. The client codes run 148 to 179 and keep the even-In, odd-Out pattern.
     */
    public static final int _STATS_rprClientStatsInUcastClassCFrames = 148;
    public static final eStatsId STATS_rprClientStatsInUcastClassCFrames = new eStatsId(_STATS_rprClientStatsInUcastClassCFrames);


    public static final int _STATS_rprClientStatsOutUcastClassCFrames = 149;
    public static final eStatsId STATS_rprClientStatsOutUcastClassCFrames = new eStatsId(_STATS_rprClientStatsOutUcastClassCFrames);


    public static final int _STATS_rprClientStatsInUcastClassCOctets = 150;
    public static final eStatsId STATS_rprClientStatsInUcastClassCOctets = new eStatsId(_STATS_rprClientStatsInUcastClassCOctets);


    public static final int _STATS_rprClientStatsOutUcastClassCOctets = 151;
    public static final eStatsId STATS_rprClientStatsOutUcastClassCOctets = new eStatsId(_STATS_rprClientStatsOutUcastClassCOctets);


    public static final int _STATS_rprClientStatsInMcastClassCFrames = 152;
    public static final eStatsId STATS_rprClientStatsInMcastClassCFrames = new eStatsId(_STATS_rprClientStatsInMcastClassCFrames);


    public static final int _STATS_rprClientStatsOutMcastClassCFrames = 153;
    public static final eStatsId STATS_rprClientStatsOutMcastClassCFrames = new eStatsId(_STATS_rprClientStatsOutMcastClassCFrames);


    public static final int _STATS_rprClientStatsInMcastClassCOctets = 154;
    public static final eStatsId STATS_rprClientStatsInMcastClassCOctets = new eStatsId(_STATS_rprClientStatsInMcastClassCOctets);


    public static final int _STATS_rprClientStatsOutMcastClassCOctets = 155;
    public static final eStatsId STATS_rprClientStatsOutMcastClassCOctets = new eStatsId(_STATS_rprClientStatsOutMcastClassCOctets);


    public static final int _STATS_rprClientStatsInUcastClassBEirFrames = 156;
    public static final eStatsId STATS_rprClientStatsInUcastClassBEirFrames = new eStatsId(_STATS_rprClientStatsInUcastClassBEirFrames);


    public static final int _STATS_rprClientStatsOutUcastClassBEirFrames = 157;
    public static final eStatsId STATS_rprClientStatsOutUcastClassBEirFrames = new eStatsId(_STATS_rprClientStatsOutUcastClassBEirFrames);


    public static final int _STATS_rprClientStatsInUcastClassBEirOctets = 158;
    public static final eStatsId STATS_rprClientStatsInUcastClassBEirOctets = new eStatsId(_STATS_rprClientStatsInUcastClassBEirOctets);


    public static final int _STATS_rprClientStatsOutUcastClassBEirOctets = 159;
    public static final eStatsId STATS_rprClientStatsOutUcastClassBEirOctets = new eStatsId(_STATS_rprClientStatsOutUcastClassBEirOctets);


    public static final int _STATS_rprClientStatsInMcastClassBEirFrames = 160;
    public static final eStatsId STATS_rprClientStatsInMcastClassBEirFrames = new eStatsId(_STATS_rprClientStatsInMcastClassBEirFrames);


    public static final int _STATS_rprClientStatsOutMcastClassBEirFrames = 161;
    public static final eStatsId STATS_rprClientStatsOutMcastClassBEirFrames = new eStatsId(_STATS_rprClientStatsOutMcastClassBEirFrames);


    public static final int _STATS_rprClientStatsInMcastClassBEirOctets = 162;
    public static final eStatsId STATS_rprClientStatsInMcastClassBEirOctets = new eStatsId(_STATS_rprClientStatsInMcastClassBEirOctets);


    public static final int _STATS_rprClientStatsOutMcastClassBEirOctets = 163;
    public static final eStatsId STATS_rprClientStatsOutMcastClassBEirOctets = new eStatsId(_STATS_rprClientStatsOutMcastClassBEirOctets);


    /**
     * Client BCir group, 164 to 171. Each code is its span twin plus 46, for example span 118
     * becomes 164.
     */
    public static final int _STATS_rprClientStatsInUcastClassBCirFrames = 164;
    public static final eStatsId STATS_rprClientStatsInUcastClassBCirFrames = new eStatsId(_STATS_rprClientStatsInUcastClassBCirFrames);


    public static final int _STATS_rprClientStatsOutUcastClassBCirFrames = 165;
    public static final eStatsId STATS_rprClientStatsOutUcastClassBCirFrames = new eStatsId(_STATS_rprClientStatsOutUcastClassBCirFrames);


    public static final int _STATS_rprClientStatsInUcastClassBCirOctets = 166;
    public static final eStatsId STATS_rprClientStatsInUcastClassBCirOctets = new eStatsId(_STATS_rprClientStatsInUcastClassBCirOctets);


    public static final int _STATS_rprClientStatsOutUcastClassBCirOctets = 167;
    public static final eStatsId STATS_rprClientStatsOutUcastClassBCirOctets = new eStatsId(_STATS_rprClientStatsOutUcastClassBCirOctets);


    public static final int _STATS_rprClientStatsInMcastClassBCirFrames = 168;
    public static final eStatsId STATS_rprClientStatsInMcastClassBCirFrames = new eStatsId(_STATS_rprClientStatsInMcastClassBCirFrames);


    public static final int _STATS_rprClientStatsOutMcastClassBCirFrames = 169;
    public static final eStatsId STATS_rprClientStatsOutMcastClassBCirFrames = new eStatsId(_STATS_rprClientStatsOutMcastClassBCirFrames);


    public static final int _STATS_rprClientStatsInMcastClassBCirOctets = 170;
    public static final eStatsId STATS_rprClientStatsInMcastClassBCirOctets = new eStatsId(_STATS_rprClientStatsInMcastClassBCirOctets);


    public static final int _STATS_rprClientStatsOutMcastClassBCirOctets = 171;
    public static final eStatsId STATS_rprClientStatsOutMcastClassBCirOctets = new eStatsId(_STATS_rprClientStatsOutMcastClassBCirOctets);


    /**
     * Client class A group, 172 to 179. It ends the part of the client block that mirrors the span
     * block.
     */
    public static final int _STATS_rprClientStatsInUcastClassAFrames = 172;
    public static final eStatsId STATS_rprClientStatsInUcastClassAFrames = new eStatsId(_STATS_rprClientStatsInUcastClassAFrames);


    public static final int _STATS_rprClientStatsOutUcastClassAFrames = 173;
    public static final eStatsId STATS_rprClientStatsOutUcastClassAFrames = new eStatsId(_STATS_rprClientStatsOutUcastClassAFrames);


    public static final int _STATS_rprClientStatsInUcastClassAOctets = 174;
    public static final eStatsId STATS_rprClientStatsInUcastClassAOctets = new eStatsId(_STATS_rprClientStatsInUcastClassAOctets);


    public static final int _STATS_rprClientStatsOutUcastClassAOctets = 175;
    public static final eStatsId STATS_rprClientStatsOutUcastClassAOctets = new eStatsId(_STATS_rprClientStatsOutUcastClassAOctets);


    public static final int _STATS_rprClientStatsInMcastClassAFrames = 176;
    public static final eStatsId STATS_rprClientStatsInMcastClassAFrames = new eStatsId(_STATS_rprClientStatsInMcastClassAFrames);


    public static final int _STATS_rprClientStatsOutMcastClassAFrames = 177;
    public static final eStatsId STATS_rprClientStatsOutMcastClassAFrames = new eStatsId(_STATS_rprClientStatsOutMcastClassAFrames);


    public static final int _STATS_rprClientStatsInMcastClassAOctets = 178;
    public static final eStatsId STATS_rprClientStatsInMcastClassAOctets = new eStatsId(_STATS_rprClientStatsInMcastClassAOctets);


    public static final int _STATS_rprClientStatsOutMcastClassAOctets = 179;
    public static final eStatsId STATS_rprClientStatsOutMcastClassAOctets = new eStatsId(_STATS_rprClientStatsOutMcastClassAOctets);


    /**
     * The Bcast pair at 180 and 181 exists only in the client block. It still follows the even-In,
     * odd-Out pattern.
     */
    public static final int _STATS_rprClientStatsInBcastFrames = 180;
    public static final eStatsId STATS_rprClientStatsInBcastFrames = new eStatsId(_STATS_rprClientStatsInBcastFrames);


    public static final int _STATS_rprClientStatsOutBcastFrames = 181;
    public static final eStatsId STATS_rprClientStatsOutBcastFrames = new eStatsId(_STATS_rprClientStatsOutBcastFrames);


    /**
     * rprErrorStats codes take 182 to 192 and have no In/Out pairing. The separately named
     * rprErrorOversizeFrames, without Stats in its name, comes later at 197.
     */
    public static final int _STATS_rprErrorStatsBadParityFrames = 182;
    public static final eStatsId STATS_rprErrorStatsBadParityFrames = new eStatsId(_STATS_rprErrorStatsBadParityFrames);


    public static final int _STATS_rprErrorStatsBadHecFrames = 183;
    public static final eStatsId STATS_rprErrorStatsBadHecFrames = new eStatsId(_STATS_rprErrorStatsBadHecFrames);


    public static final int _STATS_rprErrorStatsTtlExpFrames = 184;
    public static final eStatsId STATS_rprErrorStatsTtlExpFrames = new eStatsId(_STATS_rprErrorStatsTtlExpFrames);


    public static final int _STATS_rprErrorStatsTooLongFrames = 185;
    public static final eStatsId STATS_rprErrorStatsTooLongFrames = new eStatsId(_STATS_rprErrorStatsTooLongFrames);


    public static final int _STATS_rprErrorStatsTooShortFrames = 186;
    public static final eStatsId STATS_rprErrorStatsTooShortFrames = new eStatsId(_STATS_rprErrorStatsTooShortFrames);


    public static final int _STATS_rprErrorStatsBadFcsFrames = 187;
    public static final eStatsId STATS_rprErrorStatsBadFcsFrames = new eStatsId(_STATS_rprErrorStatsBadFcsFrames);


    public static final int _STATS_rprErrorStatsSelfSrcUcastFrames = 188;
    public static final eStatsId STATS_rprErrorStatsSelfSrcUcastFrames = new eStatsId(_STATS_rprErrorStatsSelfSrcUcastFrames);


    public static final int _STATS_rprErrorStatsPmdAbortFrames = 189;
    public static final eStatsId STATS_rprErrorStatsPmdAbortFrames = new eStatsId(_STATS_rprErrorStatsPmdAbortFrames);


    public static final int _STATS_rprErrorStatsBadAddrFrames = 190;
    public static final eStatsId STATS_rprErrorStatsBadAddrFrames = new eStatsId(_STATS_rprErrorStatsBadAddrFrames);


    public static final int _STATS_rprErrorStatsContainedFrames = 191;
    public static final eStatsId STATS_rprErrorStatsContainedFrames = new eStatsId(_STATS_rprErrorStatsContainedFrames);


    public static final int _STATS_rprErrorStatsScffErrors = 192;
    public static final eStatsId STATS_rprErrorStatsScffErrors = new eStatsId(_STATS_rprErrorStatsScffErrors);


    /*More ethernet counters*/
    public static final int _STATS_Dot3StatsControlInUnknownOpCodes = 193;
    /**
     * The Dot3Stats family resumes at 193 to 195, its third run, after 12 to 21 and 86 to 88.
     */
    public static final eStatsId STATS_Dot3StatsControlInUnknownOpCodes = new eStatsId(_STATS_Dot3StatsControlInUnknownOpCodes);


    public static final int _STATS_Dot3StatsInPauseFrames = 194;
    public static final eStatsId STATS_Dot3StatsInPauseFrames = new eStatsId(_STATS_Dot3StatsInPauseFrames);


    public static final int _STATS_Dot3StatsOutPauseFrames = 195;
    public static final eStatsId STATS_Dot3StatsOutPauseFrames = new eStatsId(_STATS_Dot3StatsOutPauseFrames);


    /**
     * Code 196 extends the EtherStats octet-range buckets beyond the 24 to 29 run. It sits between
     * unrelated codes rather than next to the other buckets.
     */
    public static final int _STATS_EtherStatsPkts1519to1522Octets = 196;
    public static final eStatsId STATS_EtherStatsPkts1519to1522Octets = new eStatsId(_STATS_EtherStatsPkts1519to1522Octets);


    /**
     * Code 197 is an rpr entry placed outside the 97 to 192 rpr range, so a check on that range
     * misses it.
     */
    public static final int _STATS_rprErrorOversizeFrames = 197;
    public static final eStatsId STATS_rprErrorOversizeFrames = new eStatsId(_STATS_rprErrorOversizeFrames);


    /**
     * Code 198, one more EtherStats entry outside the 22 to 38 run.
     */
    public static final int _STATS_EtherStatsTxFifoOverflowEvents = 198;
    public static final eStatsId STATS_EtherStatsTxFifoOverflowEvents = new eStatsId(_STATS_EtherStatsTxFifoOverflowEvents);


    /**
     * The ifHC codes take 199 to 205, with a lower-case if prefix. No single offset links them to
     * the If codes with the same suffix: InOctets goes from 1 to 199 (+198), but OutOctets goes
     * from 7 to 203 (+196). Pair them by name.
     */
    public static final int _STATS_ifHCInOctets = 199;
    public static final eStatsId STATS_ifHCInOctets = new eStatsId(_STATS_ifHCInOctets);


    public static final int _STATS_ifHCInUcastPkts = 200;
    public static final eStatsId STATS_ifHCInUcastPkts = new eStatsId(_STATS_ifHCInUcastPkts);


    public static final int _STATS_ifHCInMulticastPkts = 201;
    public static final eStatsId STATS_ifHCInMulticastPkts = new eStatsId(_STATS_ifHCInMulticastPkts);


    public static final int _STATS_ifHCInBroadcastPkts = 202;
    public static final eStatsId STATS_ifHCInBroadcastPkts = new eStatsId(_STATS_ifHCInBroadcastPkts);


    public static final int _STATS_ifHCOutOctets = 203;
    public static final eStatsId STATS_ifHCOutOctets = new eStatsId(_STATS_ifHCOutOctets);


    public static final int _STATS_ifHCOutMulticastPkts = 204;
    public static final eStatsId STATS_ifHCOutMulticastPkts = new eStatsId(_STATS_ifHCOutMulticastPkts);


    public static final int _STATS_ifHCOutBroadcastPkts = 205;
    public static final eStatsId STATS_ifHCOutBroadcastPkts = new eStatsId(_STATS_ifHCOutBroadcastPkts);


    /**
     * The lower-case etherStatsHighCapacity family takes 206 to 213. HighCapacityPkts at 206 and
     * HighCapacityOctets at 207 are unrelated by number to EtherStatsPkts at 85 and
     * EtherStatsOctets at 34.
     */
    public static final int _STATS_etherStatsHighCapacityPkts = 206;
    public static final eStatsId STATS_etherStatsHighCapacityPkts = new eStatsId(_STATS_etherStatsHighCapacityPkts);


    public static final int _STATS_etherStatsHighCapacityOctets = 207;
    public static final eStatsId STATS_etherStatsHighCapacityOctets = new eStatsId(_STATS_etherStatsHighCapacityOctets);


    /**
     * The high-capacity octet-range buckets, 208 to 213, list the same ranges as 24 to 29 in the
     * same order, each code 184 higher.
     */
    public static final int _STATS_etherStatsHighCapacityPkts64Octets = 208;
    public static final eStatsId STATS_etherStatsHighCapacityPkts64Octets = new eStatsId(_STATS_etherStatsHighCapacityPkts64Octets);


    public static final int _STATS_etherStatsHighCapacityPkts65to127Octets = 209;
    public static final eStatsId STATS_etherStatsHighCapacityPkts65to127Octets = new eStatsId(_STATS_etherStatsHighCapacityPkts65to127Octets);


    public static final int _STATS_etherStatsHighCapacityPkts128to255Octets = 210;
    public static final eStatsId STATS_etherStatsHighCapacityPkts128to255Octets = new eStatsId(_STATS_etherStatsHighCapacityPkts128to255Octets);


    public static final int _STATS_etherStatsHighCapacityPkts256to511Octets = 211;
    public static final eStatsId STATS_etherStatsHighCapacityPkts256to511Octets = new eStatsId(_STATS_etherStatsHighCapacityPkts256to511Octets);


    public static final int _STATS_etherStatsHighCapacityPkts512to1023Octets = 212;
    public static final eStatsId STATS_etherStatsHighCapacityPkts512to1023Octets = new eStatsId(_STATS_etherStatsHighCapacityPkts512to1023Octets);


    public static final int _STATS_etherStatsHighCapacityPkts1024to1518Octets = 213;
    public static final eStatsId STATS_etherStatsHighCapacityPkts1024to1518Octets = new eStatsId(_STATS_etherStatsHighCapacityPkts1024to1518Octets);


    /**
     * The cis codes take 214 to 223. Rx and Tx entries are interleaved irregularly, so neither
     * direction forms a contiguous range: Rx at 214, 215, 220 to 223 and Tx at 216 to 219.
     */
    public static final int _STATS_cisRxReports = 214;
    public static final eStatsId STATS_cisRxReports = new eStatsId(_STATS_cisRxReports);


    public static final int _STATS_cisRxLeaves = 215;
    public static final eStatsId STATS_cisRxLeaves = new eStatsId(_STATS_cisRxLeaves);


    public static final int _STATS_cisTxReports = 216;
    public static final eStatsId STATS_cisTxReports = new eStatsId(_STATS_cisTxReports);


    public static final int _STATS_cisTxLeaves = 217;
    public static final eStatsId STATS_cisTxLeaves = new eStatsId(_STATS_cisTxLeaves);


    public static final int _STATS_cisTxGeneralQueries = 218;
    public static final eStatsId STATS_cisTxGeneralQueries = new eStatsId(_STATS_cisTxGeneralQueries);


    public static final int _STATS_cisTxGroupSpecificQueries = 219;
    public static final eStatsId STATS_cisTxGroupSpecificQueries = new eStatsId(_STATS_cisTxGroupSpecificQueries);


    public static final int _STATS_cisRxGeneralQueries = 220;
    public static final eStatsId STATS_cisRxGeneralQueries = new eStatsId(_STATS_cisRxGeneralQueries);


    public static final int _STATS_cisRxGroupSpecificQueries = 221;
    public static final eStatsId STATS_cisRxGroupSpecificQueries = new eStatsId(_STATS_cisRxGroupSpecificQueries);


    /**
     * Codes 222 and 223 are the last counter codes. Any new counter would take 224, which would
     * push NUM_STATS_ID up and require a new case in from_int.
     */
    public static final int _STATS_cisRxValidPackets = 222;
    public static final eStatsId STATS_cisRxValidPackets = new eStatsId(_STATS_cisRxValidPackets);


    public static final int _STATS_cisRxInvalidPackets = 223;
    public static final eStatsId STATS_cisRxInvalidPackets = new eStatsId(_STATS_cisRxInvalidPackets);


    /**
     * NUM_STATS_ID is one past the highest counter code. Because the codes run gap-free from 0,
     * 224 also equals the number of codes 0 to 223. That makes it usable as the length of an array
     * indexed by value(), with valid indexes 0 to 223.
     */
    public static final int _NUM_STATS_ID = 224;
    /**
     * NUM_STATS_ID is a full instance, and from_int(224) returns it without throwing. A loop meant
     * to cover counters only should therefore stop before 224, and range checks cannot rely on
     * from_int to reject it.
     */
    public static final eStatsId NUM_STATS_ID = new eStatsId(_NUM_STATS_ID);


    /**
     * Returns the code stored at construction, which for the shared constants equals the int
     * constant of the same name. from_int(c.value()) returns c again for every constant declared
     * here, because each case in from_int returns the instance built from its own label.
     */
    public int value ()
    {
        return __value;
    }

    /**
     * Maps an int code to its shared instance and never creates a new object, so callers may
     * compare results with ==. Any int outside 0 to 224, such as -1 or 225, reaches the default
     * branch and throws BAD_PARAM. BAD_PARAM is an unchecked CORBA system exception, so callers
     * need no throws clause but must be ready to catch it.
     */
    public static eStatsId from_int (int value)
    {
        // The case labels are the compile-time int constants above. If two constants ever share a
        // number, the switch fails to compile with a duplicate label, which catches collisions
        // when codes are added. Making any of them non-final would also stop the switch from
        // compiling.
        switch (value) {
            // Worked example: from_int(0) matches this first case and returns STATS_UNKNOWN.
            // from_int(13) matches the case for Dot3StatsFCSErrors and returns that constant.
            case _STATS_UNKNOWN:
                return STATS_UNKNOWN;
            case _STATS_IfInOctets:
                return STATS_IfInOctets;
            case _STATS_IfInUcastPkts:
                return STATS_IfInUcastPkts;
            case _STATS_IfInMulticastPkts:
                return STATS_IfInMulticastPkts;
            case _STATS_IfInBroadcastPkts:
                return STATS_IfInBroadcastPkts;
            case _STATS_IfInDiscards:
                return STATS_IfInDiscards;
            case _STATS_IfInErrors:
                return STATS_IfInErrors;
            case _STATS_IfOutOctets:
                return STATS_IfOutOctets;
            case _STATS_IfOutUcastPkts:
                return STATS_IfOutUcastPkts;
            case _STATS_IfOutMulticastPkts:
                return STATS_IfOutMulticastPkts;
            case _STATS_IfOutBroadcastPkts:
                return STATS_IfOutBroadcastPkts;
            case _STATS_IfOutDiscards:
                return STATS_IfOutDiscards;
            case _STATS_Dot3StatsAlignmentErrors:
                return STATS_Dot3StatsAlignmentErrors;
            case _STATS_Dot3StatsFCSErrors:
                return STATS_Dot3StatsFCSErrors;
            case _STATS_Dot3StatsSingleCollisionFrames:
                return STATS_Dot3StatsSingleCollisionFrames;
            case _STATS_Dot3StatsMultipleCollisionFrames:
                return STATS_Dot3StatsMultipleCollisionFrames;
            case _STATS_Dot3StatsDeferredTransmissions:
                return STATS_Dot3StatsDeferredTransmissions;
            case _STATS_Dot3StatsLateCollisions:
                return STATS_Dot3StatsLateCollisions;
            case _STATS_Dot3StatsExcessiveCollisions:
                return STATS_Dot3StatsExcessiveCollisions;
            // The case order follows the declaration order. Order has no effect on which constant
            // is returned, since each label is unique.
            case _STATS_Dot3StatsFrameTooLong:
                return STATS_Dot3StatsFrameTooLong;
            case _STATS_Dot3StatsCarrierSenseErrors:
                return STATS_Dot3StatsCarrierSenseErrors;
            case _STATS_Dot3StatsSQETestErrors:
                return STATS_Dot3StatsSQETestErrors;
            case _STATS_EtherStatsUndersizePkts:
                return STATS_EtherStatsUndersizePkts;
            case _STATS_EtherStatsFragments:
                return STATS_EtherStatsFragments;
            case _STATS_EtherStatsPkts64Octets:
                return STATS_EtherStatsPkts64Octets;
            case _STATS_EtherStatsPkts65to127Octets:
                return STATS_EtherStatsPkts65to127Octets;
            case _STATS_EtherStatsPkts128to255Octets:
                return STATS_EtherStatsPkts128to255Octets;
            case _STATS_EtherStatsPkts256to511Octets:
                return STATS_EtherStatsPkts256to511Octets;
            case _STATS_EtherStatsPkts512to1023Octets:
                return STATS_EtherStatsPkts512to1023Octets;
            case _STATS_EtherStatsPkts1024to1518Octets:
                return STATS_EtherStatsPkts1024to1518Octets;
            case _STATS_EtherStatsBroadcastPkts:
                return STATS_EtherStatsBroadcastPkts;
            case _STATS_EtherStatsMulticastPkts:
                return STATS_EtherStatsMulticastPkts;
            case _STATS_EtherStatsOversizePkts:
                return STATS_EtherStatsOversizePkts;
            case _STATS_EtherStatsJabbers:
                return STATS_EtherStatsJabbers;
            case _STATS_EtherStatsOctets:
                return STATS_EtherStatsOctets;
            case _STATS_EtherStatsCollisions:
                return STATS_EtherStatsCollisions;
            case _STATS_EtherStatsCollisionFrames:
                return STATS_EtherStatsCollisionFrames;
            case _STATS_EtherStatsCRCAlignErrors:
                return STATS_EtherStatsCRCAlignErrors;
            case _STATS_EtherStatsDropEvents:
                return STATS_EtherStatsDropEvents;
            case _STATS_ReceivePauseFrames:
                return STATS_ReceivePauseFrames;
            case _STATS_TransmitPauseFrames:
                return STATS_TransmitPauseFrames;
            case _STATS_ReceivePktsDroppedInternalCongestion:
                return STATS_ReceivePktsDroppedInternalCongestion;
            case _STATS_TransmitPktsDroppedInternalCongestion:
                return STATS_TransmitPktsDroppedInternalCongestion;
            case _STATS_txTotalPkts:
                return STATS_txTotalPkts;
            case _STATS_rxTotalPkts:
                return STATS_rxTotalPkts;
            case _STATS_hdlcPktDrops:
                return STATS_hdlcPktDrops;
            case _STATS_ReceiveControlFrames:
                return STATS_ReceiveControlFrames;
            case _STATS_ReceiveUnknownOpcodeFrames:
                return STATS_ReceiveUnknownOpcodeFrames;
            case _STATS_IfInErrorBytePkts:
                return STATS_IfInErrorBytePkts;
            case _STATS_IfInFramingErrorPkts:
                return STATS_IfInFramingErrorPkts;
            case _STATS_IfInJunkInterPkts:
                return STATS_IfInJunkInterPkts;
            case _STATS_IfOutErrors:
                return STATS_IfOutErrors;
            case _STATS_GfpStatsRxSBitErrors:
                return STATS_GfpStatsRxSBitErrors;
            case _STATS_GfpStatsRxMBitErrors:
                return STATS_GfpStatsRxMBitErrors;
            case _STATS_GfpStatsRxTypeInvalid:
                return STATS_GfpStatsRxTypeInvalid;
            case _STATS_GfpStatsRxCRCErrors:
                return STATS_GfpStatsRxCRCErrors;
            case _STATS_GfpStatsRxCIDInvalid:
                return STATS_GfpStatsRxCIDInvalid;
            case _STATS_GfpStatsLFDRaised:
                return STATS_GfpStatsLFDRaised;
            case _STATS_GfpStatsCSFRaised:
                return STATS_GfpStatsCSFRaised;
            case _STATS_GfpStatsRxFrame:
                return STATS_GfpStatsRxFrame;
            case _STATS_GfpStatsTxFrame:
                return STATS_GfpStatsTxFrame;
            case _STATS_GfpStatsRxOctets:
                return STATS_GfpStatsRxOctets;
            case _STATS_GfpStatsTxOctets:
                return STATS_GfpStatsTxOctets;
            case _STATS_GfpStatsRoundTripLatency:
                return STATS_GfpStatsRoundTripLatency;
            case _STATS_MediaIndStatsRxFramesTruncated:
                return STATS_MediaIndStatsRxFramesTruncated;
            case _STATS_MediaIndStatsRxFramesTooLong:
                return STATS_MediaIndStatsRxFramesTooLong;
            case _STATS_MediaIndStatsRxFramesBadCRC:
                return STATS_MediaIndStatsRxFramesBadCRC;
            case _STATS_MediaIndStatsTxFramesBadCRC:
                return STATS_MediaIndStatsTxFramesBadCRC;
            case _STATS_GfpStatsRxDistanceExtBuffers:
                return STATS_GfpStatsRxDistanceExtBuffers;
            case _STATS_GfpStatsTxDistanceExtBuffers:
                return STATS_GfpStatsTxDistanceExtBuffers;
            case _STATS_FibreStatsLinkRecoveries:
                return STATS_FibreStatsLinkRecoveries;
            case _STATS_FibreStatsRXCredits:
                return STATS_FibreStatsRXCredits;
            case _STATS_FibreStatsTXCredits:
                return STATS_FibreStatsTXCredits;
            case _STATS_FibreStatsZeroTxCredits:
                return STATS_FibreStatsZeroTxCredits;
            // The 8b10b cases for 74 to 79 sit here in declaration order. Case 96 for the combined
            // entry appears further down with the other late codes.
            case _STATS_8b10bInvalidOrderedSets:
                return STATS_8b10bInvalidOrderedSets;
            case _STATS_8b10bStatsEncodingDispErrors:
                return STATS_8b10bStatsEncodingDispErrors;
            case _STATS_8b10bIdleOrderedSets:
                return STATS_8b10bIdleOrderedSets;
            case _STATS_8b10bNonIdleOrderedSets:
                return STATS_8b10bNonIdleOrderedSets;
            case _STATS_8b10bDataOrderedSets:
                return STATS_8b10bDataOrderedSets;
            case _STATS_8b10bLossOfSync:
                return STATS_8b10bLossOfSync;
            case _STATS_hdlcInOctets:
                return STATS_hdlcInOctets;
            case _STATS_hdlcRxAborts:
                return STATS_hdlcRxAborts;
            case _STATS_hdlcOutOctets:
                return STATS_hdlcOutOctets;
            case _STATS_MediaIndStatsRxShortPkts:
                return STATS_MediaIndStatsRxShortPkts;
            case _STATS_MediaIndStatsOversizeDropped:
                return STATS_MediaIndStatsOversizeDropped;
            case _STATS_EtherStatsPkts:
                return STATS_EtherStatsPkts;
            case _STATS_Dot3StatsInternalMacTxErrors:
                return STATS_Dot3StatsInternalMacTxErrors;
            case _STATS_Dot3StatsInternalMacRxErrors:
                return STATS_Dot3StatsInternalMacRxErrors;
            case _STATS_Dot3StatsSymbolErrors:
                return STATS_Dot3StatsSymbolErrors;
            case _STATS_IfOutOversizePkts:
                return STATS_IfOutOversizePkts;
            case _STATS_GfpStatsRxSblkCRCErrors:
                return STATS_GfpStatsRxSblkCRCErrors;
            case _STATS_MediaIndStatsTxFramesTooLong:
                return STATS_MediaIndStatsTxFramesTooLong;
            case _STATS_IfInPayloadCrcErrors:
                return STATS_IfInPayloadCrcErrors;
            case _STATS_IfOutPayloadCrcErrors:
                return STATS_IfOutPayloadCrcErrors;
            case _STATS_FibreStatsRxRecvrReady:
                return STATS_FibreStatsRxRecvrReady;
            case _STATS_FibreStatsTxRecvrReady:
                return STATS_FibreStatsTxRecvrReady;
            case _STATS_8b10bInvalidOrderedSetsDispErrorsSum:
                return STATS_8b10bInvalidOrderedSetsDispErrorsSum;
            // The rpr cases start here at 97 and continue to 192. The span and client blocks each
            // need one case per code, and leaving one out makes from_int throw for that counter.
            case _STATS_rprIfStatsInOctets:
                return STATS_rprIfStatsInOctets;
            case _STATS_rprIfStatsInFrames:
                return STATS_rprIfStatsInFrames;
            case _STATS_rprIfStatsOutOctets:
                return STATS_rprIfStatsOutOctets;
            case _STATS_rprIfStatsOutFrames:
                return STATS_rprIfStatsOutFrames;
            case _STATS_rprPortCounterError:
                return STATS_rprPortCounterError;
            case _STATS_rprSpanStatsInUcastClassCFrames:
                return STATS_rprSpanStatsInUcastClassCFrames;
            case _STATS_rprSpanStatsOutUcastClassCFrames:
                return STATS_rprSpanStatsOutUcastClassCFrames;
            case _STATS_rprSpanStatsInUcastClassCOctets:
                return STATS_rprSpanStatsInUcastClassCOctets;
            case _STATS_rprSpanStatsOutUcastClassCOctets:
                return STATS_rprSpanStatsOutUcastClassCOctets;
            case _STATS_rprSpanStatsInMcastClassCFrames:
                return STATS_rprSpanStatsInMcastClassCFrames;
            case _STATS_rprSpanStatsOutMcastClassCFrames:
                return STATS_rprSpanStatsOutMcastClassCFrames;
            case _STATS_rprSpanStatsInMcastClassCOctets:
                return STATS_rprSpanStatsInMcastClassCOctets;
            case _STATS_rprSpanStatsOutMcastClassCOctets:
                return STATS_rprSpanStatsOutMcastClassCOctets;
            case _STATS_rprSpanStatsInUcastClassBEirFrames:
                return STATS_rprSpanStatsInUcastClassBEirFrames;
            case _STATS_rprSpanStatsOutUcastClassBEirFrames:
                return STATS_rprSpanStatsOutUcastClassBEirFrames;
            case _STATS_rprSpanStatsInUcastClassBEirOctets:
                return STATS_rprSpanStatsInUcastClassBEirOctets;
            case _STATS_rprSpanStatsOutUcastClassBEirOctets:
                return STATS_rprSpanStatsOutUcastClassBEirOctets;
            case _STATS_rprSpanStatsInMcastClassBEirFrames:
                return STATS_rprSpanStatsInMcastClassBEirFrames;
            case _STATS_rprSpanStatsOutMcastClassBEirFrames:
                return STATS_rprSpanStatsOutMcastClassBEirFrames;
            case _STATS_rprSpanStatsInMcastClassBEirOctets:
                return STATS_rprSpanStatsInMcastClassBEirOctets;
            case _STATS_rprSpanStatsOutMcastClassBEirOctets:
                return STATS_rprSpanStatsOutMcastClassBEirOctets;
            case _STATS_rprSpanStatsInUcastClassBCirFrames:
                return STATS_rprSpanStatsInUcastClassBCirFrames;
            case _STATS_rprSpanStatsOutUcastClassBCirFrames:
                return STATS_rprSpanStatsOutUcastClassBCirFrames;
            case _STATS_rprSpanStatsInUcastClassBCirOctets:
                return STATS_rprSpanStatsInUcastClassBCirOctets;
            case _STATS_rprSpanStatsOutUcastClassBCirOctets:
                return STATS_rprSpanStatsOutUcastClassBCirOctets;
            case _STATS_rprSpanStatsInMcastClassBCirFrames:
                return STATS_rprSpanStatsInMcastClassBCirFrames;
            case _STATS_rprSpanStatsOutMcastClassBCirFrames:
                return STATS_rprSpanStatsOutMcastClassBCirFrames;
            case _STATS_rprSpanStatsInMcastClassBCirOctets:
                return STATS_rprSpanStatsInMcastClassBCirOctets;
            case _STATS_rprSpanStatsOutMcastClassBCirOctets:
                return STATS_rprSpanStatsOutMcastClassBCirOctets;
            case _STATS_rprSpanStatsInUcastClassAFrames:
                return STATS_rprSpanStatsInUcastClassAFrames;
            case _STATS_rprSpanStatsOutUcastClassAFrames:
                return STATS_rprSpanStatsOutUcastClassAFrames;
            case _STATS_rprSpanStatsInUcastClassAOctets:
                return STATS_rprSpanStatsInUcastClassAOctets;
            case _STATS_rprSpanStatsOutUcastClassAOctets:
                return STATS_rprSpanStatsOutUcastClassAOctets;
            case _STATS_rprSpanStatsInMcastClassAFrames:
                return STATS_rprSpanStatsInMcastClassAFrames;
            case _STATS_rprSpanStatsOutMcastClassAFrames:
                return STATS_rprSpanStatsOutMcastClassAFrames;
            case _STATS_rprSpanStatsInMcastClassAOctets:
                return STATS_rprSpanStatsInMcastClassAOctets;
            case _STATS_rprSpanStatsOutMcastClassAOctets:
                return STATS_rprSpanStatsOutMcastClassAOctets;
            case _STATS_rprSpanStatsInCtrlFrames:
                return STATS_rprSpanStatsInCtrlFrames;
            case _STATS_rprSpanStatsOutCtrlFrames:
                return STATS_rprSpanStatsOutCtrlFrames;
            case _STATS_rprSpanStatsInOamEchoFrames:
                return STATS_rprSpanStatsInOamEchoFrames;
            case _STATS_rprSpanStatsOutOamEchoFrames:
                return STATS_rprSpanStatsOutOamEchoFrames;
            case _STATS_rprSpanStatsInOamFlushFrames:
                return STATS_rprSpanStatsInOamFlushFrames;
            case _STATS_rprSpanStatsOutOamFlushFrames:
                return STATS_rprSpanStatsOutOamFlushFrames;
            case _STATS_rprSpanStatsInOamOrgFrames:
                return STATS_rprSpanStatsInOamOrgFrames;
            case _STATS_rprSpanStatsOutOamOrgFrames:
                return STATS_rprSpanStatsOutOamOrgFrames;
            case _STATS_rprSpanStatsInTopoAtdFrames:
                return STATS_rprSpanStatsInTopoAtdFrames;
            case _STATS_rprSpanStatsOutTopoAtdFrames:
                return STATS_rprSpanStatsOutTopoAtdFrames;
            case _STATS_rprSpanStatsInTopoChkSumFrames:
                return STATS_rprSpanStatsInTopoChkSumFrames;
            case _STATS_rprSpanStatsOutTopoChkSumFrames:
                return STATS_rprSpanStatsOutTopoChkSumFrames;
            case _STATS_rprSpanStatsInTopoTpFrames:
                return STATS_rprSpanStatsInTopoTpFrames;
            case _STATS_rprSpanStatsOutTopoTpFrames:
                return STATS_rprSpanStatsOutTopoTpFrames;
            // The client cases mirror the span cases above them, each label 46 higher than its
            // span twin, for example 148 for span 102.
            case _STATS_rprClientStatsInUcastClassCFrames:
                return STATS_rprClientStatsInUcastClassCFrames;
            case _STATS_rprClientStatsOutUcastClassCFrames:
                return STATS_rprClientStatsOutUcastClassCFrames;
            case _STATS_rprClientStatsInUcastClassCOctets:
                return STATS_rprClientStatsInUcastClassCOctets;
            case _STATS_rprClientStatsOutUcastClassCOctets:
                return STATS_rprClientStatsOutUcastClassCOctets;
            case _STATS_rprClientStatsInMcastClassCFrames:
                return STATS_rprClientStatsInMcastClassCFrames;
            case _STATS_rprClientStatsOutMcastClassCFrames:
                return STATS_rprClientStatsOutMcastClassCFrames;
            case _STATS_rprClientStatsInMcastClassCOctets:
                return STATS_rprClientStatsInMcastClassCOctets;
            case _STATS_rprClientStatsOutMcastClassCOctets:
                return STATS_rprClientStatsOutMcastClassCOctets;
            case _STATS_rprClientStatsInUcastClassBEirFrames:
                return STATS_rprClientStatsInUcastClassBEirFrames;
            case _STATS_rprClientStatsOutUcastClassBEirFrames:
                return STATS_rprClientStatsOutUcastClassBEirFrames;
            case _STATS_rprClientStatsInUcastClassBEirOctets:
                return STATS_rprClientStatsInUcastClassBEirOctets;
            case _STATS_rprClientStatsOutUcastClassBEirOctets:
                return STATS_rprClientStatsOutUcastClassBEirOctets;
            case _STATS_rprClientStatsInMcastClassBEirFrames:
                return STATS_rprClientStatsInMcastClassBEirFrames;
            case _STATS_rprClientStatsOutMcastClassBEirFrames:
                return STATS_rprClientStatsOutMcastClassBEirFrames;
            case _STATS_rprClientStatsInMcastClassBEirOctets:
                return STATS_rprClientStatsInMcastClassBEirOctets;
            case _STATS_rprClientStatsOutMcastClassBEirOctets:
                return STATS_rprClientStatsOutMcastClassBEirOctets;
            case _STATS_rprClientStatsInUcastClassBCirFrames:
                return STATS_rprClientStatsInUcastClassBCirFrames;
            case _STATS_rprClientStatsOutUcastClassBCirFrames:
                return STATS_rprClientStatsOutUcastClassBCirFrames;
            case _STATS_rprClientStatsInUcastClassBCirOctets:
                return STATS_rprClientStatsInUcastClassBCirOctets;
            case _STATS_rprClientStatsOutUcastClassBCirOctets:
                return STATS_rprClientStatsOutUcastClassBCirOctets;
            case _STATS_rprClientStatsInMcastClassBCirFrames:
                return STATS_rprClientStatsInMcastClassBCirFrames;
            case _STATS_rprClientStatsOutMcastClassBCirFrames:
                return STATS_rprClientStatsOutMcastClassBCirFrames;
            case _STATS_rprClientStatsInMcastClassBCirOctets:
                return STATS_rprClientStatsInMcastClassBCirOctets;
            case _STATS_rprClientStatsOutMcastClassBCirOctets:
                return STATS_rprClientStatsOutMcastClassBCirOctets;
            case _STATS_rprClientStatsInUcastClassAFrames:
                return STATS_rprClientStatsInUcastClassAFrames;
            case _STATS_rprClientStatsOutUcastClassAFrames:
                return STATS_rprClientStatsOutUcastClassAFrames;
            case _STATS_rprClientStatsInUcastClassAOctets:
                return STATS_rprClientStatsInUcastClassAOctets;
            case _STATS_rprClientStatsOutUcastClassAOctets:
                return STATS_rprClientStatsOutUcastClassAOctets;
            case _STATS_rprClientStatsInMcastClassAFrames:
                return STATS_rprClientStatsInMcastClassAFrames;
            case _STATS_rprClientStatsOutMcastClassAFrames:
                return STATS_rprClientStatsOutMcastClassAFrames;
            case _STATS_rprClientStatsInMcastClassAOctets:
                return STATS_rprClientStatsInMcastClassAOctets;
            case _STATS_rprClientStatsOutMcastClassAOctets:
                return STATS_rprClientStatsOutMcastClassAOctets;
            case _STATS_rprClientStatsInBcastFrames:
                return STATS_rprClientStatsInBcastFrames;
            case _STATS_rprClientStatsOutBcastFrames:
                return STATS_rprClientStatsOutBcastFrames;
            // The rprErrorStats cases cover 182 to 192. Case 197 for rprErrorOversizeFrames comes
            // later, among the ethernet codes.
            case _STATS_rprErrorStatsBadParityFrames:
                return STATS_rprErrorStatsBadParityFrames;
            case _STATS_rprErrorStatsBadHecFrames:
                return STATS_rprErrorStatsBadHecFrames;
            case _STATS_rprErrorStatsTtlExpFrames:
                return STATS_rprErrorStatsTtlExpFrames;
            case _STATS_rprErrorStatsTooLongFrames:
                return STATS_rprErrorStatsTooLongFrames;
            case _STATS_rprErrorStatsTooShortFrames:
                return STATS_rprErrorStatsTooShortFrames;
            case _STATS_rprErrorStatsBadFcsFrames:
                return STATS_rprErrorStatsBadFcsFrames;
            case _STATS_rprErrorStatsSelfSrcUcastFrames:
                return STATS_rprErrorStatsSelfSrcUcastFrames;
            case _STATS_rprErrorStatsPmdAbortFrames:
                return STATS_rprErrorStatsPmdAbortFrames;
            case _STATS_rprErrorStatsBadAddrFrames:
                return STATS_rprErrorStatsBadAddrFrames;
            case _STATS_rprErrorStatsContainedFrames:
                return STATS_rprErrorStatsContainedFrames;
            case _STATS_rprErrorStatsScffErrors:
                return STATS_rprErrorStatsScffErrors;
            // The cases for 193 onward follow the block marked as more ethernet counters in the
            // declarations. This includes the rpr entry at 197.
            case _STATS_Dot3StatsControlInUnknownOpCodes:
                return STATS_Dot3StatsControlInUnknownOpCodes;
            case _STATS_Dot3StatsInPauseFrames:
                return STATS_Dot3StatsInPauseFrames;
            case _STATS_Dot3StatsOutPauseFrames:
                return STATS_Dot3StatsOutPauseFrames;
            case _STATS_EtherStatsPkts1519to1522Octets:
                return STATS_EtherStatsPkts1519to1522Octets;
            case _STATS_rprErrorOversizeFrames:
                return STATS_rprErrorOversizeFrames;
            case _STATS_EtherStatsTxFifoOverflowEvents:
                return STATS_EtherStatsTxFifoOverflowEvents;
            // The ifHC cases cover 199 to 205, followed by the etherStatsHighCapacity cases for
            // 206 to 213.
            case _STATS_ifHCInOctets:
                return STATS_ifHCInOctets;
            case _STATS_ifHCInUcastPkts:
                return STATS_ifHCInUcastPkts;
            case _STATS_ifHCInMulticastPkts:
                return STATS_ifHCInMulticastPkts;
            case _STATS_ifHCInBroadcastPkts:
                return STATS_ifHCInBroadcastPkts;
            case _STATS_ifHCOutOctets:
                return STATS_ifHCOutOctets;
            case _STATS_ifHCOutMulticastPkts:
                return STATS_ifHCOutMulticastPkts;
            case _STATS_ifHCOutBroadcastPkts:
                return STATS_ifHCOutBroadcastPkts;
            case _STATS_etherStatsHighCapacityPkts:
                return STATS_etherStatsHighCapacityPkts;
            case _STATS_etherStatsHighCapacityOctets:
                return STATS_etherStatsHighCapacityOctets;
            case _STATS_etherStatsHighCapacityPkts64Octets:
                return STATS_etherStatsHighCapacityPkts64Octets;
            case _STATS_etherStatsHighCapacityPkts65to127Octets:
                return STATS_etherStatsHighCapacityPkts65to127Octets;
            case _STATS_etherStatsHighCapacityPkts128to255Octets:
                return STATS_etherStatsHighCapacityPkts128to255Octets;
            case _STATS_etherStatsHighCapacityPkts256to511Octets:
                return STATS_etherStatsHighCapacityPkts256to511Octets;
            case _STATS_etherStatsHighCapacityPkts512to1023Octets:
                return STATS_etherStatsHighCapacityPkts512to1023Octets;
            case _STATS_etherStatsHighCapacityPkts1024to1518Octets:
                return STATS_etherStatsHighCapacityPkts1024to1518Octets;
            // The cis cases cover 214 to 223, the last counter codes.
            case _STATS_cisRxReports:
                return STATS_cisRxReports;
            case _STATS_cisRxLeaves:
                return STATS_cisRxLeaves;
            case _STATS_cisTxReports:
                return STATS_cisTxReports;
            case _STATS_cisTxLeaves:
                return STATS_cisTxLeaves;
            case _STATS_cisTxGeneralQueries:
                return STATS_cisTxGeneralQueries;
            case _STATS_cisTxGroupSpecificQueries:
                return STATS_cisTxGroupSpecificQueries;
            case _STATS_cisRxGeneralQueries:
                return STATS_cisRxGeneralQueries;
            case _STATS_cisRxGroupSpecificQueries:
                return STATS_cisRxGroupSpecificQueries;
            case _STATS_cisRxValidPackets:
                return STATS_cisRxValidPackets;
            case _STATS_cisRxInvalidPackets:
                return STATS_cisRxInvalidPackets;
            // This case makes 224 a valid input. Code that validates an int through from_int will
            // accept NUM_STATS_ID as if it were a counter.
            case _NUM_STATS_ID:
                return NUM_STATS_ID;
            // Every int not listed above ends here, including negatives and anything above 224.
            // Deserializing an instance whose stored code is out of range also ends here, through
            // readResolve.
            default:
                throw new org.omg.CORBA.BAD_PARAM();
            }
    }

    /**
     * The class is final, so protected in practice grants access only within the package. An
     * instance made there with an existing code would not be == to the shared constant for that
     * code. Only serialization routes objects back through from_int, in readResolve.
     */
    protected eStatsId (int value)
    {
        // Stores the code that value() returns and that readResolve later passes to from_int.
        // Nothing here checks the range, so only from_int enforces the 0 to 224 range.
        this.__value = value;
    }

    /**
     * Java serialization calls this after reading an eStatsId and uses the return value in place
     * of the freshly read object. Returning the shared constant means deserialized values stay ==
     * to the constants, which switch-style and identity checks in callers depend on.
     */
    java.lang.Object readResolve() throws java.io.ObjectStreamException
    {
        // Reads the code restored from the stream, since the private int field is written and read
        // by default serialization, and maps it back through from_int. A code outside 0 to 224 in
        // the stream makes from_int throw BAD_PARAM, which then escapes from the deserialization
        // call.
        return from_int(value());
    }
}
