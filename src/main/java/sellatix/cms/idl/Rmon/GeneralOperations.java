/*
 * Declares the operations that General extends, covering alarm configuration and per-interface
 * statistics. Alarms and stats series are addressed by short indices, lines by an int ifIndex or
 * lineIndex, and counters by eStatsId. Failures come back as the declared IDL exceptions. Every
 * org.omg.CORBA.LongHolder parameter carries an extra long back to the caller alongside the return
 * value.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/General:1.0
//

public interface GeneralOperations 
{
  sellatix.cms.idl.Rmon.sAlarmCombinedInfo[] getAlarmCombinedInfoList ();
  short[] getAlarmList ();
  /**
   * Takes the short alarm index and declares xNoSuchAlarm for it; getAlarmRunTimeInfo below
   * follows the same pattern.
   */
  sellatix.cms.idl.Rmon.sAlarmAdminInfo getAlarmAdminInfo (short index) throws sellatix.cms.idl.Rmon.xNoSuchAlarm;
  sellatix.cms.idl.Rmon.sAlarmRunTimeInfo getAlarmRunTimeInfo (short index) throws sellatix.cms.idl.Rmon.xNoSuchAlarm;
  /**
   * Takes the int interface index from the If module; xNoSuchInterface and xWrongInterfaceType are
   * declared for indices the implementation refuses.
   */
  boolean getLineStatus (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Maps one short alarm index to another short; the given index can raise xNoSuchAlarm.
   */
  short getNextAlarmIndex (short index) throws sellatix.cms.idl.Rmon.xNoSuchAlarm;
  sellatix.cms.idl.Rmon.sAlarmCombinedInfo[] getAlarmThresholds (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Rmon.sBulkRmonPmStats getBulkStatsHistoryForCounter (int lineIndex, sellatix.cms.idl.Rmon.eStatsId statsId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Rmon.xNoSuchStatsId, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Rmon.xUnsupportedAlarm, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * startTime is a holder, so the implementation can return a long through it in addition to the
   * array.
   */
  sellatix.cms.idl.Rmon.sTimedStats[] getEtherStatsPktsSeries (short statsSeriesIndex, int ifIndex, org.omg.CORBA.LongHolder startTime) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Rmon.xNoSuchStatsSeries, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Rmon.sIdStats[] getStatsSnapshotForAllCounters (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Rmon.eStatsId[] getStatsIdList (int lineIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Builds an alarm from the given sAlarmAdminInfo and returns a short. Each declared exception
   * names one way the configuration can be refused, ranging from interval and thresholds to
   * interface and statistic id.
   */
  short createAlarm (sellatix.cms.idl.Rmon.sAlarmAdminInfo config) throws sellatix.cms.idl.Rmon.xInvalidAlarmType, sellatix.cms.idl.Rmon.xInvalidAlarmInterval, sellatix.cms.idl.Rmon.xDuplicateAlarm, sellatix.cms.idl.Rmon.xInvalidAlarmThresholds, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Rmon.xNoMoreAlarms, sellatix.cms.idl.Rmon.xInvalidSampleType, sellatix.cms.idl.Rmon.xUnsupportedAlarm, sellatix.cms.idl.If.xNoSuchInterface, sellatix.cms.idl.Rmon.xNoSuchStatsId;
  void deleteAlarm (short index) throws sellatix.cms.idl.Rmon.xNoSuchAlarm;
  short[] getStatsSeriesList ();
  sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo getStatsSeriesAdminInfo (short index) throws sellatix.cms.idl.Rmon.xNoSuchStatsSeries;
  sellatix.cms.idl.Rmon.eStatsId[] getCumulativeStatsIdList (int lineIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Rmon.eStatsId[] getNonCumulativeStatsIdList (int lineIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * statsSeriesIndex and sampleIndex together select the data, and timestamp is an extra long
   * output; a sample that cannot be found is declared as xNoSuchSampleIndex.
   */
  sellatix.cms.idl.Rmon.sTimedStats[] getStatsSeriesSampleForAllCounters (short statsSeriesIndex, int ifIndex, int sampleIndex, org.omg.CORBA.LongHolder timestamp) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Rmon.xNoSuchSampleIndex, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Rmon.xNoSuchStatsSeries, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Returns the series for one counter. timestamp and period are separate holders, and each can
   * carry a long back.
   */
  sellatix.cms.idl.Rmon.sTimedStats[] getStatsHistoryForCounter (int lineIndex, sellatix.cms.idl.Rmon.eStatsId statsId, short statsSeriesIndex, org.omg.CORBA.LongHolder timestamp, org.omg.CORBA.LongHolder period) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Rmon.xNoSuchStatsId, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Rmon.xNoSuchStatsSeries, sellatix.cms.idl.Rmon.xUnsupportedAlarm, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Unlike getStatsHistoryForCounter, this returns one sTimedIdStats covering every counter at the
   * chosen sample index instead of an array.
   */
  sellatix.cms.idl.Rmon.sTimedIdStats getStatsHistoryForAllCounters (int lineIndex, short statsSeriesIndex, int sampleIndex, org.omg.CORBA.LongHolder timestamp, org.omg.CORBA.LongHolder period) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Rmon.xNoSuchSampleIndex, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Rmon.xNoSuchStatsSeries, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Rmon.eStatsId[] getStatsIdSorting ();
  /**
   * Takes a list of eStatsId values and returns strings; any id in the list can raise
   * xNoSuchStatsId.
   */
  String[] getStatsIdListStr (sellatix.cms.idl.Rmon.eStatsId[] statsId_list) throws sellatix.cms.idl.Rmon.xNoSuchStatsId;
  /**
   * Returns a Java long, which the IDL mapping uses for 64-bit integers, for one counter on one
   * line.
   */
  long getSnapShotStats (int lineIndex, sellatix.cms.idl.Rmon.eStatsId statsId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Rmon.xNoSuchStatsId, sellatix.cms.idl.Rmon.xUnsupportedAlarm, sellatix.cms.idl.If.xNoSuchInterface;
  int[] getIndexListForStatId (sellatix.cms.idl.Rmon.eStatsId statsId) throws sellatix.cms.idl.Rmon.xNoSuchStatsId;
  /**
   * Returns a 32-bit int for an ifIndex; clearLineStats takes the same kind of index.
   */
  int getStatsLineLastClearedTime (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  void clearLineStats (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Each element pairs two timed values, whereas getUtilizationSeries returns single sTimedStats.
   * Both take the series index as a short and return a long through startTime.
   */
  sellatix.cms.idl.Rmon.sTimedStatsPair[] getTxRxUtilizationSeries (short seriesIndex, int ifIndex, org.omg.CORBA.LongHolder startTime) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Rmon.xNoSuchStatsSeries, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Rmon.sTimedStats[] getUtilizationSeries (short seriesIndex, int ifIndex, org.omg.CORBA.LongHolder startTime) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Rmon.xNoSuchStatsSeries, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Rmon.sAlarmInfo[] getAlarmInfoList ();
  sellatix.cms.idl.Rmon.sTimedStats[] getStatsSeries (short statsSeriesIndex, int lineIndex, sellatix.cms.idl.Rmon.eStatsId statsId, org.omg.CORBA.LongHolder timestamp) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Rmon.xNoSuchStatsId, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Rmon.xNoSuchStatsSeries, sellatix.cms.idl.Rmon.xUnsupportedAlarm, sellatix.cms.idl.If.xNoSuchInterface;
}
