/*
 * Declares the TarpConfig operations: reading the sTarpConfig and the cached tables; adding and
 * removing TDC entries keyed by a tid string; adding and removing MAT entries keyed by eMatLevel
 * plus an nsap byte array; and setting short timer values that may be refused with xInvalidRange.
 * The calls that reach the tables declare xInternalCommError.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/TarpConfig:1.0
//

public interface TarpConfigOperations 
{
  sellatix.cms.idl.OSI.sTarpConfig getConfig ();
  sellatix.cms.idl.OSI.sTarpRoute[] getTarpDataCache () throws sellatix.cms.idl.If.xInternalCommError;
  sellatix.cms.idl.OSI.sMatEntry[] getManualAdjacencyTable () throws sellatix.cms.idl.If.xInternalCommError;
  /**
   * Besides returning a byte array, resolveTid declares xTarpRequestInitiated and
   * xMaxOutstandingTarpRequests, which callers must catch as separate outcomes.
   */
  byte[] resolveTid (String tid) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OSI.xMaxOutstandingTarpRequests, sellatix.cms.idl.OSI.xTarpRequestInitiated;
  void flushTdc () throws sellatix.cms.idl.If.xInternalCommError;
  void setLdbFlushTimer (short timerValue) throws sellatix.cms.idl.Common.xInvalidRange;
  void addTdcEntry (String bellcoreTid, byte[] nsap) throws sellatix.cms.idl.OSI.xDuplicateTDC, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OSI.xMaxTdcEntries;
  void setType4PduOnStartup (short transmitBehavior) throws sellatix.cms.idl.Common.xInvalidRange;
  void setLdbEntryTimer (short timerValue) throws sellatix.cms.idl.Common.xInvalidRange;
  /**
   * setTarpTimer selects the timer with an eTarpTimer value instead of having one setter per
   * timer.
   */
  void setTarpTimer (sellatix.cms.idl.OSI.eTarpTimer whichTimer, short timerValue) throws sellatix.cms.idl.Common.xInvalidRange;
  void addMatEntry (sellatix.cms.idl.OSI.eMatLevel level, byte[] nsap) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OSI.xDuplicateMAT, sellatix.cms.idl.OSI.xMaxMatEntries;
  short getType4PduOnStartup ();
  void setTarpFu (short maxTarpTypeIVOpens) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation;
  void remMatEntry (sellatix.cms.idl.OSI.eMatLevel level, byte[] nsap) throws sellatix.cms.idl.OSI.xNoSuchMatEntry, sellatix.cms.idl.If.xInternalCommError;
  void remTdcEntry (String bellcoreTid) throws sellatix.cms.idl.OSI.xNoSuchTdcEntry, sellatix.cms.idl.If.xInternalCommError;
}
