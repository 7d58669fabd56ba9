/*
 * Declares the operations a General reference offers, shared by the remote interface and its
 * implementations: line and slot statistics, reading and writing line admin info, default admin
 * info per equipment type, and alarm info. Each method lists the IDL user exceptions it may raise.
 * Holder parameters are out values that the callee fills in.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/General:1.0
//

public interface GeneralOperations 
{
  /**
   * Besides the returned array, the callee places an int in seriesIndex.value.
   */
  sellatix.cms.idl.Rmon.sTimedStatsPair[] getTxRxUtilizationSeries (short statsSeriesId, int lineOrSystemId, org.omg.CORBA.LongHolder seriesIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.FCMedia.xNoSuchStatsSeries, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Results come back two ways: the short return value and the holder, whose value the call sets.
   */
  short getBulkFCCurrentCardStats (int lineId, sellatix.cms.idl.FCMedia.sFCPmStatsListHolder stats) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  int getStatsLineLastClearedTime (int lineId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.FCMedia.sFCLineAdminInfo getFCLineAdminInfo (int lineId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.FCMedia.sFCLineAdminInfo getDefaultFCLineAdminInfo (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setDefaultFCLineAdminInfo (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Equipment.eCardOperMode circuitCreationMode, sellatix.cms.idl.FCMedia.sFCLineAdminInfo adminInfo) throws sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void clearLineStats (int lineId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Takes no arguments and declares no user exceptions, so any failure surfaces only as an
   * unchecked CORBA system exception.
   */
  sellatix.cms.idl.FCMedia.sAlarmCombinedInfo[] getAlarmCombinedInfoList ();
  sellatix.cms.idl.FCMedia.sFCAttributes[] getInterfacesOnSlot (int slotId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  void setFCLineAdminInfo (int lineId, sellatix.cms.idl.FCMedia.sFCLineAdminInfo adminInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.FCMedia.xCircuitExists, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.FCMedia.xInvalidCardMode, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Returns nothing; the history statistics arrive only through histStats.value.
   */
  void getBulkFCHistLineStats (int lineId, sellatix.cms.idl.FCMedia.sBulkFCPmStatsHolder histStats) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.FCMedia.sFCLineInfo getFCLineInfo (int lineId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * startStatsTime and currentSeqNum are inputs, and the callee fills maxSeqNum.value alongside
   * the returned sample array.
   */
  sellatix.cms.idl.Rmon.sTimedStats[] getStatsSeriesSampleForAllCounters (short timePeriod, int startStatsTime, int currentSeqNum, org.omg.CORBA.LongHolder maxSeqNum) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.FCMedia.xNoSuchSampleIndex, sellatix.cms.idl.FCMedia.xNoSuchStatsId, sellatix.cms.idl.If.xNoSuchInterface;
}
