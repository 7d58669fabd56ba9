package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.s8B10BPmThresholds;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ProvisionError;
import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.UserException;

/* Storage for default value sources.
 *
 * Currently an abstract class. It can't be used alone.
 * A subclass must be made with specifics for the connected node.
 */

public abstract 
  class NeDefaultsModel extends Model
{

  /**
   * Static, yet the constructor replaces it, so every new instance rebuilds the one shared map;
   * lookup reads whatever the latest constructor left there.
   */
  protected static Map vocabulary;
  private DefAdminState                                defAdminState;
  private DefAinsSoakTime                              defAinsSoakTime;
  private DefLITimer                                   defLITimer;
  private DefAisvOnSdp                                 defAisvOnSdp;
  private DefAisvOnSdpBerLevel                         defAisvOnSdpBerLevel;
  private DefAlsMode                                   defAlsMode;
  private DefAlsRecoveryInterval                       defAlsRecoveryInterval;
  private DefAlsRecoveryPulseWidth                     defAlsRecoveryPulseWidth;
  private AllowUpsrOverOnePlusOne                      allowUpsrOverOnePlusOne;
  private DefConfig                                    defConfig;
  private InhibitFELoopback                             defInhibitFELoopback;
  private InhibitFEBackplaneLoopback                    defInhibitFEBackplaneLoopback;
  private DefPmThr                                     defPmThr;
  private Def8B10BPmThr                                def8B10BPmThr;
  private DefPmPathThr                                 defPmPathThr;
  private DefDs1Mapping                                defDs1Mapping;
  private DefDs3xmPmPathThr                            defDs3xmPmPathThr;
  private DefE1SaBit                                   defE1SaBit;
  private NetworkPmPathThr                             networkPmPathThr;
  private DefPmCPBitThr                                defPmCPBitThr;
  private DefLineBuildout                              defLineBuildout;
  private IPPMEnabled                                   IPPMEnabled;
  private VtIPPMEnabled                                 vtIPPMEnabled;
  private DefDeclareSfBerLevel                         defDeclareSfBerLevel;
  private DefDeclareSdBerLevel                         defDeclareSdBerLevel;
  private DefLineSdBerLevel                            defLineSdBerLevel;
  private DefDeclareDSnSfBerLevel                      defDeclareDSnSfBerLevel;
  private DefDeclareDSnSdBerLevel                      defDeclareDSnSdBerLevel;
  private DefLineSyncConfig                            defLineSyncConfig;
  private DefG709OTN                                   defG709OTN;
  private DefPointerSts                                defPointerSts;
  private DefLineThr                                   defLineThr;
  private DefSectionThr                                defSectionThr;
  private DefPathThrCmn                                defPathThrCmn;
  private DefVtThr                                     defVtThr;
  private DefOtnThr                                    defOtnThr;
  private DefFecThr                                    defFecThr;
  private DefTrunkOpticsThr                            defTrunkOpticsThr;
  private DefClientOpticsThr                           defClientOpticsThr;
  private DefPhysicalPmThr                             defPhysicalPmThr;
  private DefPhysicalAlmThr                            defPhysicalAlmThr;
  private DefRaiseConditionOnEmptySlot                 defRaiseConditionOnEmptySlot;
  private DefShowLoopbackAlarmsOnPortsUndergoingMaintenance defShowLoopbackAlarmsOnPortsUndergoingMaintenance;
  private DefAutoPM                                    defAutoPM;
  private DefForceToOosDsbldStateChange                defForceToOosDsbldStateChange;
  private DefCircuitAdminState                         defCircuitAdminState;
  private DefOnePlusOneBidir                           defOnePlusOneBidir;
  private DefOnePlusOneRev                             defOnePlusOneRev;
  private DefRecoveryGuardTimer                        defRecoveryGuardTimer;
  private DefVerifyGuardTimer                          defVerifyGuardTimer;
  private DefDetectionGuardTimer                       defDetectionGuardTimer;
  private DefYCableBidir                               defYCableBidir;
  private DefYCableRev                                 defYCableRev;
  private DefSplittRev                                 defSplittRev;
  private DefBlsrRingRev                               defBlsrRingRev;
  private DefBlsrSpanRev                               defBlsrSpanRev;
  private DefDwdmCardConfigData                        defDwdmCardConfigData;
  private DefTermMode                                  defTermMode;
  private DefODUkOHMode                                defODUkOHMode;
  private DefOduTransparency                           defOduTransparency;
  private DefFcmrConfig                                defFcmrConfig;
  private DefPowerMonitor                              defPowerMonitor;
  private DefFecMode                                   defFecMode;
  private DefMappingType                               defMappingType;
  private DefAisSquelchMode                            defAisSquelchMode;
  private DefCardOperMode                              defCardOperMode;
  private DefPortToVtMappingMode                       defPortToVtMappingMode;
  private DefPluggableEqType                           defPluggableEqType;
  private DefDs1RetimingEnabled                        defDs1RetimingEnabled;
  private DefDs1AisvEnabled                            defDs1AisvEnabled;
  private DefDs1AisOnLofEnabled                        defDs1AisOnLofEnabled;
  private DefML2MapperEtherLineAdminInfo               defML2MapperEtherLineAdminInfo;
  private DefCE1000EtherLineAdminInfo                  defCE1000EtherLineAdminInfo;
  private DefCE1000PosPortAdminInfo                    defCE1000PosPortAdminInfo;
  private DefXPGEL1EtherInfo                           defXPGEL1EtherInfo;
  private DefXPGEL2EtherInfo                           defXPGEL2EtherInfo;
  private DefLoopbackAis                               defLoopbackAis;
  private DefIosConsolePortAccess                      defIosConsolePortAccess;
  private DefIosRadiusRelayAccess                      defIosRadiusRelayAccess;
  private DefPreServiceAlarmSuppress                   defPreServiceAlarmSuppress;


  private class DefAllowDelayedUpgrades extends NonCachedValue
  {
    public DefAllowDelayedUpgrades(NodeModelDelegate nmd)
    {
      super(nmd);
    }
    protected void setValue(Object value) throws UserException
    {
      getNodeDefaultsRef().setAllowDelayedUpgrades((Boolean)value);
    }
    protected Object getValue() throws UserException
    {
      return new Boolean(getNodeDefaultsRef().getAllowDelayedUpgrades());
    }
    
  }     

  private class DefDefaultDelayedUpgrades extends NonCachedValue
  {
    public DefDefaultDelayedUpgrades(NodeModelDelegate nmd)
    {
      super(nmd);
    }
    protected void setValue(Object value) throws UserException
    {
      getNodeDefaultsRef().setDefaultDelayedUpgrades((Boolean)value);
    }
    protected Object getValue() throws UserException
    {
      return new Boolean(getNodeDefaultsRef().getDefaultDelayedUpgrades());
    }
  }

  /**
   * Parameter: eEqType, eEqType, boolean
   * Value: boolean 
   */     
  private class DefPreServiceAlarmSuppress extends NonCachedValue
  {
    public DefPreServiceAlarmSuppress(NodeModelDelegate nmd)
    {
      super(nmd);
    }
    protected void setValue(Object value) throws UserException
    {
     // The value must be a three-element array: old equipment type, new equipment type, then a
     // Boolean suppress flag. Any other shape fails with a cast or index error.
     Object []temp = (Object [] )value ;
     eEqType oldEqType = (eEqType)temp[0];
     eEqType newEqType = (eEqType)temp[1];
     boolean preSrvcSuppress = ((Boolean)temp[2]).booleanValue();
     getEtherMediaRef().setDefaultPreServiceAlarmSuppress(oldEqType,
                                                       newEqType,
                                                       preSrvcSuppress);
    }
    protected Object getValue(Object queryValue) throws UserException
    {
      // The query needs only the two equipment types; an extra third element is ignored.
      Object []temp = (Object [] )queryValue;
      eEqType oldEqType = (eEqType)temp[0];
      eEqType newEqType = (eEqType)temp[1];
      return new Boolean(
        getEtherMediaRef().getDefaultPreServiceAlarmSuppress(oldEqType,newEqType)
        );
    }
  }
  
  /**
   * Parameter: eEqType
   * Value: applicable PPM reach list
   */     
  private class ApplicablePpmReachList extends NonCachedValue {

    public ApplicablePpmReachList(NodeModelDelegate nmd) {
      super(nmd);
    }

    protected Object getValue(Object queryValue) throws UserException {
      // Only the first element of the query array is read, as the equipment type whose PPM reach
      // list is returned.
      Object[] qval = (Object[])queryValue;
      eEqType eqiType = (eEqType)qval[0];
      return getIfRef().getApplicablePPMReachList(eqiType);
    }
  }
  
  /**
   * Returns null for any word not placed in the vocabulary; keys are lower-case and matched
   * exactly.
   */
  public Object lookup(String look)
  {
    return vocabulary.get(look);
  }

  /* Constructor */
  protected NeDefaultsModel(NodeModelDelegate nmd)
  {
    // The super call must come first, so the debug child is built before anything else in the
    // constructor.
    super(nmd.getDebug().getChildDebug("DefaultsModel"));

    // A fresh map on each construction drops any entries a previous instance had added.
    vocabulary = new HashMap();

    /* map of strings to eEqType concrete values */

    vocabulary.put("fastethernet",eEqType.FE_PORT);
    vocabulary.put("1gethernet",eEqType.ONE_GE_PORT);
    vocabulary.put("1gfibrechannel",eEqType.FC1G_PORT);
    vocabulary.put("1gficon",eEqType.FICON1G_PORT);
    vocabulary.put("1gisc3",eEqType.ISC3_1G_PORT);
    vocabulary.put("2gfibrechannel",eEqType.FC2G_PORT);
    vocabulary.put("2gficon",eEqType.FICON2G_PORT);
    vocabulary.put("2gisc3",eEqType.ISC3_2G_PORT);
    vocabulary.put("4gfibrechannel",eEqType.FC4G_PORT);
    vocabulary.put("4gficon",eEqType.FICON4G_PORT);
    vocabulary.put("10gfibrechannel",eEqType.FC10G_PORT);
    vocabulary.put("10gethernet",eEqType.TEN_GE_PORT);
    vocabulary.put("dv6000",eEqType.DV6000_PORT);
    vocabulary.put("dvbasi",eEqType.DVB_ASI_PORT);
    vocabulary.put("etrclo",eEqType.ETR_CLO_PORT);
    vocabulary.put("escon",eEqType.ESCON_PORT);
    vocabulary.put("hdtv",eEqType.HDTV_PORT);
    vocabulary.put("isc",eEqType.ISC_PORT);
    vocabulary.put("isc1",eEqType.ISC1_PORT);
    vocabulary.put("isc3",eEqType.ISC3_PORT);
    vocabulary.put("oc3",eEqType.OC3_PORT);
    vocabulary.put("oc12", eEqType.OC12_PORT);
    vocabulary.put("oc48", eEqType.OC48_PORT);
    vocabulary.put("oc192", eEqType.OC192_PORT);
    vocabulary.put("sdid1video", eEqType.SDI_D1_VIDEO_PORT);
    // The SDH names map to the same values as their SONET counterparts: stm1 to OC3, stm4 to OC12,
    // stm16 to OC48, stm64 to OC192. A lookup of either name yields one and the same type.
    vocabulary.put("stm1", eEqType.OC3_PORT);
    vocabulary.put("stm4", eEqType.OC12_PORT);
    vocabulary.put("stm16", eEqType.OC48_PORT);
    vocabulary.put("stm64", eEqType.OC192_PORT);
    vocabulary.put("ib", eEqType.IB_PORT);
    vocabulary.put("ib5g", eEqType.IB_5G_PORT);

    // Near end is true and far end false; these are the values the threshold getters pass as the
    // nearEnd argument.
    vocabulary.put("nearend", new AnnotatedBoolean("nearend",true,""));
    vocabulary.put("farend", new AnnotatedBoolean("farend",false,""));

    vocabulary.put("15min",eThresholdType.THRESHOLD_15_MIN);
    vocabulary.put("1day",eThresholdType.THRESHOLD_1_DAY);

    /* Create an instance of each local Object */

    this.nmd = nmd;

    index = 0;

    // The constructor creates every value object here. Each public accessor uses its field without
    // a null check, so a field left out of this list would fail on first use.
    defAdminState = new DefAdminState(nmd);
    defAinsSoakTime = new DefAinsSoakTime(nmd);
    defLITimer = new DefLITimer(nmd);
    defAisvOnSdp = new DefAisvOnSdp(nmd);
    defAisvOnSdpBerLevel = new DefAisvOnSdpBerLevel(nmd);
    defAlsMode = new DefAlsMode(nmd);
    defAlsRecoveryInterval = new DefAlsRecoveryInterval(nmd);
    defAlsRecoveryPulseWidth = new DefAlsRecoveryPulseWidth(nmd);
    allowUpsrOverOnePlusOne = new AllowUpsrOverOnePlusOne(nmd);
    defConfig = new DefConfig(nmd);
    defInhibitFELoopback = new InhibitFELoopback(nmd);
    defInhibitFEBackplaneLoopback  = new InhibitFEBackplaneLoopback(nmd);
    defPmThr = new DefPmThr(nmd);
    def8B10BPmThr = new Def8B10BPmThr(nmd);
    defPmPathThr = new DefPmPathThr(nmd);
    defDs3xmPmPathThr = new DefDs3xmPmPathThr(nmd);
    defPmCPBitThr = new DefPmCPBitThr(nmd);
    networkPmPathThr = new NetworkPmPathThr(nmd);
    defLineBuildout = new DefLineBuildout(nmd);
    IPPMEnabled = new IPPMEnabled(nmd);
    vtIPPMEnabled = new VtIPPMEnabled(nmd);
    defDeclareSfBerLevel = new DefDeclareSfBerLevel(nmd);
    defDeclareSdBerLevel = new DefDeclareSdBerLevel(nmd);
    defLineSdBerLevel = new DefLineSdBerLevel(nmd);
    defDeclareDSnSfBerLevel = new DefDeclareDSnSfBerLevel(nmd);
    defDeclareDSnSdBerLevel = new DefDeclareDSnSdBerLevel(nmd);
    defLineSyncConfig = new DefLineSyncConfig(nmd);
    defG709OTN = new DefG709OTN(nmd);
    defFecMode = new DefFecMode(nmd);
    defPointerSts = new DefPointerSts(nmd);
    defLineThr = new DefLineThr(nmd);
    defSectionThr = new DefSectionThr(nmd);
    defPathThrCmn = new DefPathThrCmn(nmd);
    defVtThr = new DefVtThr(nmd);
    defOtnThr = new DefOtnThr(nmd);
    defFecThr = new DefFecThr(nmd);
    defTrunkOpticsThr = new DefTrunkOpticsThr(nmd);
    defClientOpticsThr = new DefClientOpticsThr(nmd);
    defPhysicalPmThr = new DefPhysicalPmThr(nmd);
    defPhysicalAlmThr = new DefPhysicalAlmThr(nmd);
    defRaiseConditionOnEmptySlot = new DefRaiseConditionOnEmptySlot(nmd);
    defShowLoopbackAlarmsOnPortsUndergoingMaintenance = new DefShowLoopbackAlarmsOnPortsUndergoingMaintenance(nmd);
    defAutoPM = new DefAutoPM(nmd);
    defForceToOosDsbldStateChange = new DefForceToOosDsbldStateChange(nmd);
    defCircuitAdminState = new DefCircuitAdminState(nmd);
    defDs1Mapping = new DefDs1Mapping(nmd);
    defE1SaBit = new DefE1SaBit(nmd);
    defOnePlusOneBidir = new DefOnePlusOneBidir(nmd);
    defOnePlusOneRev = new DefOnePlusOneRev(nmd);
    defRecoveryGuardTimer = new DefRecoveryGuardTimer(nmd);
    defVerifyGuardTimer = new DefVerifyGuardTimer(nmd);
    defDetectionGuardTimer = new DefDetectionGuardTimer(nmd);
    defYCableBidir = new DefYCableBidir(nmd);
    defYCableRev = new DefYCableRev(nmd);
    defSplittRev = new DefSplittRev(nmd);
    defBlsrRingRev = new DefBlsrRingRev(nmd);
    defBlsrSpanRev = new DefBlsrSpanRev(nmd);
    defDwdmCardConfigData = new DefDwdmCardConfigData(nmd);
    defTermMode = new DefTermMode(nmd);
    defODUkOHMode = new DefODUkOHMode(nmd);
    defOduTransparency = new DefOduTransparency(nmd);
    defFcmrConfig = new DefFcmrConfig(nmd);
    defPowerMonitor = new DefPowerMonitor(nmd);
    defMappingType = new DefMappingType(nmd);
    defAisSquelchMode = new DefAisSquelchMode(nmd);
    defCardOperMode = new DefCardOperMode(nmd);
    defPortToVtMappingMode = new DefPortToVtMappingMode(nmd);
    defPluggableEqType = new DefPluggableEqType(nmd);
    defDs1RetimingEnabled = new DefDs1RetimingEnabled(nmd);
    defDs1AisvEnabled = new DefDs1AisvEnabled(nmd);
    defDs1AisOnLofEnabled = new DefDs1AisOnLofEnabled(nmd);
    defML2MapperEtherLineAdminInfo = new DefML2MapperEtherLineAdminInfo(nmd);
    defCE1000EtherLineAdminInfo = new DefCE1000EtherLineAdminInfo(nmd);
    defCE1000PosPortAdminInfo = new DefCE1000PosPortAdminInfo(nmd);
    defXPGEL1EtherInfo = new DefXPGEL1EtherInfo(nmd);
    defXPGEL2EtherInfo = new DefXPGEL2EtherInfo(nmd);
    defLoopbackAis = new DefLoopbackAis(nmd);
    defIosConsolePortAccess = new DefIosConsolePortAccess(nmd);
    defIosRadiusRelayAccess = new DefIosRadiusRelayAccess(nmd);
    defAllowDelayedUpgrades = new DefAllowDelayedUpgrades(nmd);
    defDefaultDelayedUpgrades = new DefDefaultDelayedUpgrades(nmd);
    defPreServiceAlarmSuppress = new DefPreServiceAlarmSuppress(nmd);
    defApplicablePpmReachList = new ApplicablePpmReachList(nmd);
  }
   
  /**
   * Packs the three arguments into one array in the order facility type, outgoing type, config;
   * the value object reads them by position, so this order must not change. A UserException from
   * the node is passed to doException with the same array, so the error can name the attribute and
   * its arguments.
   */
  public void setDefConfig(eEqType facilityEqType, eEqType outGoingEqType, sConfig Config) throws Exception
  { 
    Object[] args = new Object[3];
    args[0] = facilityEqType;
    args[1] = outGoingEqType;
    args[2] = Config;
    try
    {
      defConfig.set(args);
    }
    catch (UserException e)
    {
      doException(defConfig.getAttributeName(),args,e);
    }
  }
  
  /**
   * Returns null when the get fails and doException returns without throwing; callers must allow
   * for a null config in that case.
   */
  public sConfig getDefConfig(eEqType device,eEqType av) throws Exception
  {
    Object[] args = new Object[2];
    
    sConfig dConfig = null;
    args[0] = device;
    args[1] = av;
    
    try
    { 
       dConfig = (sConfig)defConfig.get(args);
    }
    catch (UserException e)
    {
      doException(defConfig.getAttributeName(),args,e);
    }
    return dConfig;
  }

  public void setDefFcmrConfig(eEqType device, eEqType destAv, eCardOperMode AdConfig, sFCLineAdminInfo config) throws Exception
  { 
    Object[] args = new Object[4];
    
    args[0] = device;
    args[1] = destAv;
    args[2] = AdConfig;
    args[3] = config;
    
    try
    {
      // Validation runs before the set, so a rejected combination never reaches the node.
      // ProvisionError is not caught by the UserException handler below and goes straight to the
      // caller.
      validateDEparams(config);
      defFcmrConfig.set(args);
    }
    catch (UserException e)
    {
      doException(defFcmrConfig.getAttributeName(),args,e);
    }
  }
  
  /**
   * Rule kept for fibre channel defaults: when distance extension is on, fast switch must be off.
   * With distance extension off, fast switch may take either value.
   */
  private void validateDEparams(sFCLineAdminInfo fcInfo) throws Exception {
    if (fcInfo.portDistanceExtension) {
        if (fcInfo.fastSwitch) {
            String cause = "Fast Switch cannot be set when Distance Extension is enabled";
            throw new ProvisionError(cause);
        }
    }
  }
  
  /**
   * Same two-key lookup as getDefConfig; the result stays null if the get fails and doException
   * does not throw.
   */
  public sFCLineAdminInfo getDefFcmrConfig(eEqType device,eEqType av) throws Exception
  {
    sFCLineAdminInfo dConfig = null;
    
    Object[] args = new Object[2];
    args[0] = device;
    args[1] = av;
        
    try
    { 
       dConfig = (sFCLineAdminInfo)defFcmrConfig.get(args);
    }
    catch (UserException e)
    {
      doException(defFcmrConfig.getAttributeName(),args,e);
    }
    return dConfig;
  }
  
  /**
   * The handle call takes an array, so the single value is wrapped in a one-element array. Its
   * parentage supplies the keys that locate the default.
   */
  public void handleInhibitFELoopback(IDefaultsValue tba,boolean set) throws Exception
  {
    IDefaultsValue[] tbaCollection = new IDefaultsValue[1]; 

    tbaCollection[0] = tba;
    defInhibitFELoopback.handle(tba.getParentage(),tbaCollection,set);
  }
  
  /**
   * Same single-value wrapping as handleInhibitFELoopback, applied to the backplane loopback
   * default.
   */
  public void handleInhibitFEBackplaneLoopback(IDefaultsValue tba,boolean set) throws Exception
  {
    IDefaultsValue[] tbaCollection = new IDefaultsValue[1]; 

    tbaCollection[0] = tba;
    defInhibitFEBackplaneLoopback.handle(tba.getParentage(),tbaCollection,set);
  }

  /******************************
   * Threshold routines
   ******************************/

  public void handlePmThr(IDefaultsValue[] collection, boolean set) throws Exception
  {
    // Takes the parentage from the first element only, so every entry in the collection must share
    // that parentage. An empty collection fails on index 0.
    defPmThr.handle(collection[0].getParentage(), collection, set);
  }

  /**
   * The near/far flag travels as an AnnotatedBoolean rather than a bare boolean, matching the
   * "nearend"/"farend" entries in the vocabulary. Argument order is card, port, near end,
   * interval.
   */
  public sThresholds getDefPmThr(eEqType cardEquipment, eEqType portEquipment, 
                             boolean nearEnd, eThresholdType intervalType) throws Exception
  { 
    Object[] args = new Object[4];
    
    sThresholds newThresholds = null;

    args[0] = cardEquipment;  
    args[1] = portEquipment;
    args[2] = new AnnotatedBoolean("nearEnd", nearEnd,"");
    args[3] = intervalType;
    
    try
    { 
       newThresholds = (sThresholds) defPmThr.get(args);
    }
    catch (UserException e)
    {
      doException(defPmThr.getAttributeName(),args,e);
    }
    return newThresholds;
  }

   /* s8B10BPmThresholds */
  public void setDef8B10BPmThr(eEqType cardEquipment, eEqType portEquipment, eDataRate pmType, 
                             eIntervalType intervalType, s8B10BPmThresholds thresholds) throws Exception
  { 
    // Five positional arguments: card type, port type, data rate, interval, thresholds. The getter
    // below uses the first four in the same order as its key.
    Object[] args = new Object[5];
    args[0] = cardEquipment;  
    args[1] = portEquipment;
    args[2] = pmType;
    args[3] = intervalType;
    args[4] = thresholds;
    
    try
    {
      def8B10BPmThr.set(args);
    }
    catch (UserException e)
    {
      doException(def8B10BPmThr.getAttributeName(),args,e);
    }
  }
   
  /**
   * Returns null if the get fails and doException returns normally.
   */
  public s8B10BPmThresholds getDef8B10BPmThr(eEqType device,eEqType port, eDataRate pmType, 
                             eIntervalType intervalType) throws Exception
  {
    Object[] args = new Object[4];
    
    s8B10BPmThresholds newThresholds = null;

    args[0] = device;
    args[1] = port;
    args[2] = pmType;
    args[3] = intervalType;
    
    try
    { 
       newThresholds = (s8B10BPmThresholds) def8B10BPmThr.get(args);
    }
    catch (UserException e)
    {
      doException(def8B10BPmThr.getAttributeName(),args,e);
    }
    return newThresholds;
  }
  
  
  /* sThresholds */

  public void handlePmPathThr(IDefaultsValue[] collection, boolean set) throws Exception
  {
    // Uses the parentage of the first element, as in handlePmThr; the collection must be non-empty
    // and share that parentage.
    defPmPathThr.handle(collection[0].getParentage(), collection, set);
  }

  /**
   * The key matches getDefPmThr in shape and order, but the lookup goes through the path threshold
   * value instead.
   */
  public sThresholds getDefPmPathThr(eEqType cardEquipment, eEqType portEquipment, 
                             boolean nearEnd, eThresholdType intervalType) throws Exception
  { 
    sThresholds newThresholds = null;
    Object[] args = new Object[4];
    
    args[0] = cardEquipment;  
    args[1] = portEquipment;
    args[2] = new AnnotatedBoolean("nearEnd", nearEnd,"");
    args[3] = intervalType;
    
    try
    { 
       newThresholds = (sThresholds)defPmPathThr.get(args);
    }
    catch (UserException e)
    {
      doException(defPmPathThr.getAttributeName(),args,e);
    }
    return newThresholds;
  }
  

  //Path-1/Path-2
  public void handleDs3xmPmPathThr(IDefaultsValue[] collection, boolean set) throws Exception
  {
    // Uses the first element's parentage for the whole collection; an empty array fails on index
    // 0.
    defDs3xmPmPathThr.handle(collection[0].getParentage(), collection, set);
  }

  /**
   * Six positional arguments: the four threshold keys followed by the Path-1 and then the Path-2
   * thresholds. Swapping the last two would store each path's values under the other.
   */
  public void setDefDs3xmPmPathThr(eEqType cardEquipment, eEqType portEquipment, 
                             boolean nearEnd, eThresholdType intervalType,sThresholds path1Thresholds,
                             sThresholds path2Thresholds) throws Exception
  { 
    Object[] args = new Object[6];

    args[0] = cardEquipment;  
    args[1] = portEquipment;
    args[2] = new AnnotatedBoolean("nearEnd", nearEnd,"");
    args[3] = intervalType;
    args[4] = path1Thresholds;
    args[5] = path2Thresholds;
    
    try
    {
      defDs3xmPmPathThr.set(args);
    }
    catch (UserException e)
    {
      doException(defDs3xmPmPathThr.getAttributeName(),args,e);
    }
  }
}
