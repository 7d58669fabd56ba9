/*
 * Declares the operations of General. Per-port setters, getters, statistics and clearing calls
 * take an int port. The Default calls read and write the same kinds of settings for an equipment
 * type, given as an eqType and eqSubType pair of eEqType. Most results are return values, but
 * several statistics, threshold and configuration reads return void and fill Holder arguments,
 * whose value field the caller reads after the call. Each method declares its own checked
 * exceptions from the If, OnsError, Ds123Media and Equipment packages, and these sets differ even
 * between a setter and its getter, so callers must catch per method.
 */
package sellatix.cms.idl.Ds123Media;


public interface GeneralOperations
{

  /**
   * setBert, getSyncStatus, injectError and getBertConfig share one exception set: wrong interface
   * type, unsupported operation, provisioning error and no such interface. None of the four
   * declares xInternalCommError.
   */
  boolean setBert (int port, sellatix.cms.idl.Ds123Media.eBertMode bert, sellatix.cms.idl.Ds123Media.eTrafficPattern pattern) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  boolean getSyncStatus (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  void injectError (int port, sellatix.cms.idl.Ds123Media.eErrorRate rate) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Ds123Media.portBertConfig getBertConfig (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Unlike the four calls above, reading and clearing the error counts can also raise
   * xInternalCommError.
   */
  sellatix.cms.idl.Ds123Media.portBertErrorInfo getMonErrors (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  void clearBertErrorCount (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Declares only OnsError.xProvisionError and none of the If exceptions that the neighbouring
   * per-port calls use.
   */
  boolean changeElectricalPortType (int port, sellatix.cms.idl.Equipment.eEqType newType) throws sellatix.cms.idl.OnsError.xProvisionError;
  /**
   * Takes an int multiSlot instead of a port, returns an array of sDs123Attributes, and declares
   * no checked exceptions.
   */
  sellatix.cms.idl.Ds123Media.sDs123Attributes[] getInterfacesOnSlot (int multiSlot);
  /**
   * setLoopback adds xInvalidState and Ds123Media.xBusy to the usual interface errors. getLoopback
   * declares only wrong interface type and no such interface.
   */
  void setLoopback (int port, sellatix.cms.idl.If.eLoopback lpbk) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.Ds123Media.xBusy, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Returns an eLineType and declares the same three interface errors as getE1SaBit and the Ds1
   * flag getters.
   */
  sellatix.cms.idl.Ds123Media.eLineType getReceivedFrameFormat (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.If.eLoopback getLoopback (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * setInhibitLpbk can fail with xProvisionError, whereas setInhibitBpLpbk below cannot; the two
   * boolean getters declare no checked exceptions.
   */
  void setInhibitLpbk (int port, boolean inhibit) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError;
  boolean getInhibitLpbk (int port);
  void setInhibitBpLpbk (int port, boolean inhibit) throws sellatix.cms.idl.If.xUnsupportedOperation;
  boolean getInhibitBpLpbk (int port);
  /**
   * setE1SaBit declares If.xConfigError in addition to the interface errors, while getE1SaBit does
   * not.
   */
  void setE1SaBit (int port, sellatix.cms.idl.Ds123Media.eSaBit saBit) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Ds123Media.eSaBit getE1SaBit (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * The Ds1AisvEnabled and Ds1AisOnLofEnabled pairs share one exception set, with no configuration
   * or busy error on either setter.
   */
  void setDs1AisvEnabled (int port, boolean enable) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  boolean getDs1AisvEnabled (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  void setDs1AisOnLofEnabled (int port, boolean enable) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  boolean getDs1AisOnLofEnabled (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Among the boolean Ds1 setters, only setDs1RetimingEnabled declares If.xConfigError and
   * Ds123Media.xBusy.
   */
  void setDs1RetimingEnabled (int port, boolean enable) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Ds123Media.xBusy, sellatix.cms.idl.If.xNoSuchInterface;
  boolean getDs1RetimingEnabled (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * The retiming defaults can raise Equipment.xNoSuchEquipment, while the Ds1Mapping and E1SaBit
   * defaults below cannot; those declare If.xConfigError on the setter instead.
   */
  void setDefaultDs1RetimingEnabled (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean enable) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  boolean getDefaultDs1RetimingEnabled (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * setDs1Mapping and getDs1Mapping exchange an eDs1Mapping value, and only the setter declares
   * xConfigError.
   */
  void setDs1Mapping (int port, sellatix.cms.idl.Ds123Media.eDs1Mapping mapping) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Ds123Media.eDs1Mapping getDs1Mapping (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  void setDefaultDs1Mapping (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Ds123Media.eDs1Mapping mapping) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation;
  sellatix.cms.idl.Ds123Media.eDs1Mapping getDefaultDs1Mapping (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation;
  void setDefaultE1SaBit (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Ds123Media.eSaBit saBit) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation;
  sellatix.cms.idl.Ds123Media.eSaBit getDefaultE1SaBit (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation;
  /**
   * setSendCode declares six exceptions, including xInvalidState, xProvisionError and
   * Ds123Media.xBusy, while getSendCode declares none.
   */
  void setSendCode (int port, sellatix.cms.idl.Ds123Media.eSendCode code) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Ds123Media.xBusy, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Ds123Media.eSendCode getSendCode (int port);
  /**
   * getInfo, getConfig, getStatus and getLineStatusLastChange declare just wrong interface type
   * and no such interface. getStatus returns an int and getLineStatusLastChange returns a long.
   */
  sellatix.cms.idl.Ds123Media.sInfo getInfo (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Ds123Media.sConfig getConfig (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  int getStatus (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  long getLineStatusLastChange (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * changeConfig and setCbitRaiSource declare Ds123Media.xConfigError, a different class from the
   * If.xConfigError declared elsewhere in this interface.
   */
  void changeConfig (int port, sellatix.cms.idl.Ds123Media.sConfig config) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Ds123Media.xConfigError, sellatix.cms.idl.If.xNoSuchInterface;
  void setCbitRaiSource (int port, sellatix.cms.idl.Ds123Media.eRaiSource source) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Ds123Media.xConfigError, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Ds123Media.eRaiSource getCbitRaiSource (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Per-port BER levels are shorts. The getters declare only interface errors, the setters add
   * xUnsupportedOperation, and neither setter declares a configuration error.
   */
  short getDeclareSdBerLevel (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  short getDeclareSfBerLevel (int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  void setDeclareSdBerLevel (int port, short level) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  void setDeclareSfBerLevel (int port, short level) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Unlike the per-port BER setters above, the Default BER level setters declare If.xConfigError
   * and Equipment.xNoSuchEquipment, and the getters declare xNoSuchEquipment too.
   */
  void setDefaultDeclareSfBerLevel (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, short level) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  short getDefaultDeclareSfBerLevel (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setDefaultDeclareSdBerLevel (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, short level) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  short getDefaultDeclareSdBerLevel (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * The three per-port threshold setters have the same shape: the boolean _15MinutesThres flag, an
   * eThresholdType and an sThresholds value. They declare the same four exceptions.
   */
  void setPmThresholds (int port, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholds thres) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  void setPmPathThresholds (int port, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholds thres) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  void setPmCPBitThresholds (int port, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholds thres) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * The matching getters return void and write their result into the sThresholdsHolder argument,
   * so the caller must pass a holder and read its value afterwards. They declare only interface
   * errors.
   */
  void getPmThresholds (int port, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholdsHolder thres) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  void getPmPathThresholds (int port, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholdsHolder thres) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  void getPmCPBitThresholds (int port, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholdsHolder thres) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;

  /**
   * getStats fills an sStatsHolder for one port, far-end flag, interval type and statistics type.
   * Because numIntervals is a short, one call can ask for at most 32767 intervals.
   */
  void getStats (int port, boolean farEnd, sellatix.cms.idl.Common.eIntervalType interval, short numIntervals, sellatix.cms.idl.Ds123Media.eStatsType type, sellatix.cms.idl.Ds123Media.sStatsHolder stats) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Takes no far-end flag or stats type but otherwise follows getStats, returning its data through
   * an sNetworkPmPathStatsHolder.
   */
  void getNetworkPmPathStats (int port, sellatix.cms.idl.Common.eIntervalType interval, short numIntervals, sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHolder stats) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Returns through an sStatsListHolder, and is the only method in this interface that declares
   * xNotATT54016Mode.
   */
  void get54016Stats (int port, sellatix.cms.idl.Ds123Media.eAttRequestType requestType, sellatix.cms.idl.Ds123Media.sStatsListHolder stats) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Ds123Media.xNotATT54016Mode, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * clearStats takes a traffic direction as well as the far-end flag and interval. It declares six
   * exceptions, including xInternalCommError and xProvisionError.
   */
  void clearStats (int port, boolean farEnd, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.Common.eTrafficDirection direction) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * The ByRegister variant adds an int reg to the same arguments and the same exception set as
   * clearStats.
   */
  void clearStatsByRegister (int port, boolean farEnd, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.Common.eTrafficDirection direction, int reg) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * The network path clears take only an interval, plus reg in the ByRegister form, and unlike
   * clearStats they do not declare xProvisionError.
   */
  void clearNetworkPmPathStats (int port, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  void clearNetworkPmPathStatsByRegister (int port, sellatix.cms.idl.Common.eIntervalType interval, int reg) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Returns an int for one port, interval type and end, and is the only per-port getter here that
   * declares xInternalCommError without also taking a holder.
   */
  int getPmValidIntervals (int port, sellatix.cms.idl.Common.eIntervalType interval, boolean farEnd) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Network path thresholds take no _15MinutesThres flag. The setter takes
   * sNetworkPmPathThresholds and the getter fills an sNetworkPmPathThresholdsHolder, and unlike
   * getPmThresholds this getter also declares xUnsupportedOperation.
   */
  void setNetworkPmPathThresholds (int port, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds thres) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  void getNetworkPmPathThresholds (int port, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHolder thres) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * getDefaultConfig returns its sConfig by value, while the DualRate getter below needs two
   * holders.
   */
  void changeDefaultConfig (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Ds123Media.sConfig config) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Ds123Media.sConfig getDefaultConfig (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * The DualRate pair carries two sConfig values, eqConfigAssign and eqCurrentConfig, and its
   * getter returns void and fills one sConfigHolder for each.
   */
  void changeDefaultConfigDualRate (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Ds123Media.sConfig eqConfigAssign, sellatix.cms.idl.Ds123Media.sConfig eqCurrentConfig) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void getDefaultConfigDualRate (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Ds123Media.sConfigHolder eqConfigAssign, sellatix.cms.idl.Ds123Media.sConfigHolder eqCurrentConfig) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * The Default CbitRaiSource, InhibitLpbk and InhibitBpLpbk setters each declare If.xConfigError,
   * xUnsupportedOperation and xNoSuchEquipment, whereas the per-port setInhibitBpLpbk declares
   * only xUnsupportedOperation.
   */
  void setDefaultCbitRaiSource (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Ds123Media.eRaiSource rai) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Ds123Media.eRaiSource getDefaultCbitRaiSource (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setDefaultInhibitLpbk (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean inhibit) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  boolean getDefaultInhibitLpbk (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setDefaultInhibitBpLpbk (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean inhibit) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  boolean getDefaultInhibitBpLpbk (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * The Default PM threshold getters return sThresholds by value, whereas the per-port getters
   * above fill an sThresholdsHolder.
   */
  void setDefaultPmThresholds (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholds thres) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Ds123Media.sThresholds getDefaultPmThresholds (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setDefaultPmPathThresholds (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholds thres) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Ds123Media.sThresholds getDefaultPmPathThresholds (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * The DS3XM variant takes separate far-end and near-end sThresholds. Its getter returns void and
   * fills two holders in the same order, far end first.
   */
  void setDefaultPmPathThresholdsDS3XM (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholds thresFarEnd, sellatix.cms.idl.Ds123Media.sThresholds thresNearEnd) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void getDefaultPmPathThresholdsDS3XM (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholdsHolder thresFarEnd, sellatix.cms.idl.Ds123Media.sThresholdsHolder thresNearEnd) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * The CPBit default pair has the same shape and the same exceptions as the PM and PmPath default
   * pairs above.
   */
  void setDefaultPmCPBitThresholds (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sThresholds thres) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Ds123Media.sThresholds getDefaultPmCPBitThresholds (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean _15MinutesThres, sellatix.cms.idl.Ds123Media.eThresholdType threshType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * Returns by value and, like the setter that follows, takes no _15MinutesThres flag.
   */
  sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds getDefaultNetworkPmPathThresholds (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Ds123Media.eThresholdType threshType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setDefaultNetworkPmPathThresholds (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, sellatix.cms.idl.Ds123Media.eThresholdType threshType, sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds thres) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * The Default Ds1AisvEnabled and Ds1AisOnLofEnabled calls declare only xUnsupportedOperation.
   * Most other Default calls also declare xNoSuchEquipment, but these do not.
   */
  void setDefaultDs1AisvEnabled (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean enabled) throws sellatix.cms.idl.If.xUnsupportedOperation;
  boolean getDefaultDs1AisvEnabled (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation;
  void setDefaultDs1AisOnLofEnabled (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType, boolean enabled) throws sellatix.cms.idl.If.xUnsupportedOperation;
  boolean getDefaultDs1AisOnLofEnabled (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqSubType) throws sellatix.cms.idl.If.xUnsupportedOperation;
}
