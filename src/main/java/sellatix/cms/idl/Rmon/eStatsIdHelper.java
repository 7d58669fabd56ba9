/*
 * Carries eStatsId values across CORBA as a single 32-bit number and supplies the enum TypeCode
 * that names each statistic. write sends the number from value(), and read hands the received
 * number to eStatsId.from_int. insert and extract reuse those two methods to put a value into an
 * Any or take one out. The TypeCode is built once, on first use, and then shared by all callers,
 * including every Any that carries this type.
 */
package sellatix.cms.idl.Rmon;


//
// Helper for IDL:Rmon/eStatsId:1.0
//

abstract public class eStatsIdHelper
{
  /**
   * Repository id of the IDL type; id() returns it and type() embeds it in the TypeCode.
   */
  private static String  _id = "IDL:Rmon/eStatsId:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Rmon.eStatsId that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Precondition: the Any must already contain an eStatsId, because its stream is decoded as one
   * without comparing its TypeCode to type().
   */
  public static sellatix.cms.idl.Rmon.eStatsId extract (org.omg.CORBA.Any a)
  {
    // Each call opens a fresh input stream over the Any's stored value, so the same Any can be
    // extracted more than once.
    return read (a.create_input_stream ());
  }

  /**
   * Cached enum TypeCode; it stays null until the first type() call builds it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so two threads calling at the same time build and publish only one TypeCode;
   * later calls return the cached instance without rebuilding it.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The null test and the build both run under the class lock, so the test cannot interleave
    // with the assignment.
    if (__typeCode == null)
    {
      // The label array fixes the wire meaning of each number: position n is the label for the
      // eStatsId whose value() is n, so STATS_UNKNOWN is 0 and STATS_IfInOctets is 1. Inserting,
      // removing or reordering a label shifts every later number, so this list has to change in
      // step with the eStatsId class and with any other program that decodes the same type.
      // NUM_STATS_ID is a label like the others and takes the last position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Rmon.eStatsIdHelper.id (), "eStatsId", new String[] { "STATS_UNKNOWN", "STATS_IfInOctets", "STATS_IfInUcastPkts", "STATS_IfInMulticastPkts", "STATS_IfInBroadcastPkts", "STATS_IfInDiscards", "STATS_IfInErrors", "STATS_IfOutOctets", "STATS_IfOutUcastPkts", "STATS_IfOutMulticastPkts", "STATS_IfOutBroadcastPkts", "STATS_IfOutDiscards", "STATS_Dot3StatsAlignmentErrors", "STATS_Dot3StatsFCSErrors", "STATS_Dot3StatsSingleCollisionFrames", "STATS_Dot3StatsMultipleCollisionFrames", "STATS_Dot3StatsDeferredTransmissions", "STATS_Dot3StatsLateCollisions", "STATS_Dot3StatsExcessiveCollisions", "STATS_Dot3StatsFrameTooLong", "STATS_Dot3StatsCarrierSenseErrors", "STATS_Dot3StatsSQETestErrors", "STATS_EtherStatsUndersizePkts", "STATS_EtherStatsFragments", "STATS_EtherStatsPkts64Octets", "STATS_EtherStatsPkts65to127Octets", "STATS_EtherStatsPkts128to255Octets", "STATS_EtherStatsPkts256to511Octets", "STATS_EtherStatsPkts512to1023Octets", "STATS_EtherStatsPkts1024to1518Octets", "STATS_EtherStatsBroadcastPkts", "STATS_EtherStatsMulticastPkts", "STATS_EtherStatsOversizePkts", "STATS_EtherStatsJabbers", "STATS_EtherStatsOctets", "STATS_EtherStatsCollisions", "STATS_EtherStatsCollisionFrames", "STATS_EtherStatsCRCAlignErrors", "STATS_EtherStatsDropEvents", "STATS_ReceivePauseFrames", "STATS_TransmitPauseFrames", "STATS_ReceivePktsDroppedInternalCongestion", "STATS_TransmitPktsDroppedInternalCongestion", "STATS_txTotalPkts", "STATS_rxTotalPkts", "STATS_hdlcPktDrops", "STATS_ReceiveControlFrames", "STATS_ReceiveUnknownOpcodeFrames", "STATS_IfInErrorBytePkts", "STATS_IfInFramingErrorPkts", "STATS_IfInJunkInterPkts", "STATS_IfOutErrors", "STATS_GfpStatsRxSBitErrors", "STATS_GfpStatsRxMBitErrors", "STATS_GfpStatsRxTypeInvalid", "STATS_GfpStatsRxCRCErrors", "STATS_GfpStatsRxCIDInvalid", "STATS_GfpStatsLFDRaised", "STATS_GfpStatsCSFRaised", "STATS_GfpStatsRxFrame", "STATS_GfpStatsTxFrame", "STATS_GfpStatsRxOctets", "STATS_GfpStatsTxOctets", "STATS_GfpStatsRoundTripLatency", "STATS_MediaIndStatsRxFramesTruncated", "STATS_MediaIndStatsRxFramesTooLong", "STATS_MediaIndStatsRxFramesBadCRC", "STATS_MediaIndStatsTxFramesBadCRC", "STATS_GfpStatsRxDistanceExtBuffers", "STATS_GfpStatsTxDistanceExtBuffers", "STATS_FibreStatsLinkRecoveries", "STATS_FibreStatsRXCredits", "STATS_FibreStatsTXCredits", "STATS_FibreStatsZeroTxCredits", "STATS_8b10bInvalidOrderedSets", "STATS_8b10bStatsEncodingDispErrors", "STATS_8b10bIdleOrderedSets", "STATS_8b10bNonIdleOrderedSets", "STATS_8b10bDataOrderedSets", "STATS_8b10bLossOfSync", "STATS_hdlcInOctets", "STATS_hdlcRxAborts", "STATS_hdlcOutOctets", "STATS_MediaIndStatsRxShortPkts", "STATS_MediaIndStatsOversizeDropped", "STATS_EtherStatsPkts", "STATS_Dot3StatsInternalMacTxErrors", "STATS_Dot3StatsInternalMacRxErrors", "STATS_Dot3StatsSymbolErrors", "STATS_IfOutOversizePkts", "STATS_GfpStatsRxSblkCRCErrors", "STATS_MediaIndStatsTxFramesTooLong", "STATS_IfInPayloadCrcErrors", "STATS_IfOutPayloadCrcErrors", "STATS_FibreStatsRxRecvrReady", "STATS_FibreStatsTxRecvrReady", "STATS_8b10bInvalidOrderedSetsDispErrorsSum", "STATS_rprIfStatsInOctets", "STATS_rprIfStatsInFrames", "STATS_rprIfStatsOutOctets", "STATS_rprIfStatsOutFrames", "STATS_rprPortCounterError", "STATS_rprSpanStatsInUcastClassCFrames", "STATS_rprSpanStatsOutUcastClassCFrames", "STATS_rprSpanStatsInUcastClassCOctets", "STATS_rprSpanStatsOutUcastClassCOctets", "STATS_rprSpanStatsInMcastClassCFrames", "STATS_rprSpanStatsOutMcastClassCFrames", "STATS_rprSpanStatsInMcastClassCOctets", "STATS_rprSpanStatsOutMcastClassCOctets", "STATS_rprSpanStatsInUcastClassBEirFrames", "STATS_rprSpanStatsOutUcastClassBEirFrames", "STATS_rprSpanStatsInUcastClassBEirOctets", "STATS_rprSpanStatsOutUcastClassBEirOctets", "STATS_rprSpanStatsInMcastClassBEirFrames", "STATS_rprSpanStatsOutMcastClassBEirFrames", "STATS_rprSpanStatsInMcastClassBEirOctets", "STATS_rprSpanStatsOutMcastClassBEirOctets", "STATS_rprSpanStatsInUcastClassBCirFrames", "STATS_rprSpanStatsOutUcastClassBCirFrames", "STATS_rprSpanStatsInUcastClassBCirOctets", "STATS_rprSpanStatsOutUcastClassBCirOctets", "STATS_rprSpanStatsInMcastClassBCirFrames", "STATS_rprSpanStatsOutMcastClassBCirFrames", "STATS_rprSpanStatsInMcastClassBCirOctets", "STATS_rprSpanStatsOutMcastClassBCirOctets", "STATS_rprSpanStatsInUcastClassAFrames", "STATS_rprSpanStatsOutUcastClassAFrames", "STATS_rprSpanStatsInUcastClassAOctets", "STATS_rprSpanStatsOutUcastClassAOctets", "STATS_rprSpanStatsInMcastClassAFrames", "STATS_rprSpanStatsOutMcastClassAFrames", "STATS_rprSpanStatsInMcastClassAOctets", "STATS_rprSpanStatsOutMcastClassAOctets", "STATS_rprSpanStatsInCtrlFrames", "STATS_rprSpanStatsOutCtrlFrames", "STATS_rprSpanStatsInOamEchoFrames", "STATS_rprSpanStatsOutOamEchoFrames", "STATS_rprSpanStatsInOamFlushFrames", "STATS_rprSpanStatsOutOamFlushFrames", "STATS_rprSpanStatsInOamOrgFrames", "STATS_rprSpanStatsOutOamOrgFrames", "STATS_rprSpanStatsInTopoAtdFrames", "STATS_rprSpanStatsOutTopoAtdFrames", "STATS_rprSpanStatsInTopoChkSumFrames", "STATS_rprSpanStatsOutTopoChkSumFrames", "STATS_rprSpanStatsInTopoTpFrames", "STATS_rprSpanStatsOutTopoTpFrames", "STATS_rprClientStatsInUcastClassCFrames", "STATS_rprClientStatsOutUcastClassCFrames", "STATS_rprClientStatsInUcastClassCOctets", "STATS_rprClientStatsOutUcastClassCOctets", "STATS_rprClientStatsInMcastClassCFrames", "STATS_rprClientStatsOutMcastClassCFrames", "STATS_rprClientStatsInMcastClassCOctets", "STATS_rprClientStatsOutMcastClassCOctets", "STATS_rprClientStatsInUcastClassBEirFrames", "STATS_rprClientStatsOutUcastClassBEirFrames", "STATS_rprClientStatsInUcastClassBEirOctets", "STATS_rprClientStatsOutUcastClassBEirOctets", "STATS_rprClientStatsInMcastClassBEirFrames", "STATS_rprClientStatsOutMcastClassBEirFrames", "STATS_rprClientStatsInMcastClassBEirOctets", "STATS_rprClientStatsOutMcastClassBEirOctets", "STATS_rprClientStatsInUcastClassBCirFrames", "STATS_rprClientStatsOutUcastClassBCirFrames", "STATS_rprClientStatsInUcastClassBCirOctets", "STATS_rprClientStatsOutUcastClassBCirOctets", "STATS_rprClientStatsInMcastClassBCirFrames", "STATS_rprClientStatsOutMcastClassBCirFrames", "STATS_rprClientStatsInMcastClassBCirOctets", "STATS_rprClientStatsOutMcastClassBCirOctets", "STATS_rprClientStatsInUcastClassAFrames", "STATS_rprClientStatsOutUcastClassAFrames", "STATS_rprClientStatsInUcastClassAOctets", "STATS_rprClientStatsOutUcastClassAOctets", "STATS_rprClientStatsInMcastClassAFrames", "STATS_rprClientStatsOutMcastClassAFrames", "STATS_rprClientStatsInMcastClassAOctets", "STATS_rprClientStatsOutMcastClassAOctets", "STATS_rprClientStatsInBcastFrames", "STATS_rprClientStatsOutBcastFrames", "STATS_rprErrorStatsBadParityFrames", "STATS_rprErrorStatsBadHecFrames", "STATS_rprErrorStatsTtlExpFrames", "STATS_rprErrorStatsTooLongFrames", "STATS_rprErrorStatsTooShortFrames", "STATS_rprErrorStatsBadFcsFrames", "STATS_rprErrorStatsSelfSrcUcastFrames", "STATS_rprErrorStatsPmdAbortFrames", "STATS_rprErrorStatsBadAddrFrames", "STATS_rprErrorStatsContainedFrames", "STATS_rprErrorStatsScffErrors", "STATS_Dot3StatsControlInUnknownOpCodes", "STATS_Dot3StatsInPauseFrames", "STATS_Dot3StatsOutPauseFrames", "STATS_EtherStatsPkts1519to1522Octets", "STATS_rprErrorOversizeFrames", "STATS_EtherStatsTxFifoOverflowEvents", "STATS_ifHCInOctets", "STATS_ifHCInUcastPkts", "STATS_ifHCInMulticastPkts", "STATS_ifHCInBroadcastPkts", "STATS_ifHCOutOctets", "STATS_ifHCOutMulticastPkts", "STATS_ifHCOutBroadcastPkts", "STATS_etherStatsHighCapacityPkts", "STATS_etherStatsHighCapacityOctets", "STATS_etherStatsHighCapacityPkts64Octets", "STATS_etherStatsHighCapacityPkts65to127Octets", "STATS_etherStatsHighCapacityPkts128to255Octets", "STATS_etherStatsHighCapacityPkts256to511Octets", "STATS_etherStatsHighCapacityPkts512to1023Octets", "STATS_etherStatsHighCapacityPkts1024to1518Octets", "STATS_cisRxReports", "STATS_cisRxLeaves", "STATS_cisTxReports", "STATS_cisTxLeaves", "STATS_cisTxGeneralQueries", "STATS_cisTxGroupSpecificQueries", "STATS_cisRxGeneralQueries", "STATS_cisRxGroupSpecificQueries", "STATS_cisRxValidPackets", "STATS_cisRxInvalidPackets", "NUM_STATS_ID"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    // Returns the same repository id that type() embeds, for callers that need it without building
    // the TypeCode.
    return _id;
  }

  public static sellatix.cms.idl.Rmon.eStatsId read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reads a CORBA long, which maps to a Java int, and turns it back into the shared eStatsId
    // instance through from_int. For example, a received 1 should come back as the value labelled
    // STATS_IfInOctets. Whatever from_int does with a number it does not recognise applies here
    // unchanged.
    return sellatix.cms.idl.Rmon.eStatsId.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Rmon.eStatsId value)
  {
    // Sends only the 32-bit number from value() and no label text. The value must be non-null,
    // because value() would otherwise throw NullPointerException before anything is written.
    ostream.write_long (value.value ());
  }

}
