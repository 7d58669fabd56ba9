package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatform;
import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Alarm.xInvalidData;
import sellatix.cms.idl.Common.sTime;
import sellatix.cms.idl.Common.sTimeZone;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Event.tAuditTrailListHolder;
import sellatix.cms.idl.Event.xOperationInProgress;
import sellatix.cms.idl.Node.General;
import sellatix.cms.idl.Node.NetworkConfig;
import sellatix.cms.idl.Node.sIpConfig;
import sellatix.cms.idl.Node.sPosition;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.model.ANS.ANSManager;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.SystemTime;
import sellatix.util.UTF8Utils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UserException;

public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel {
  
  
  //
  // instance variables
  //

  private AuditTrailArchive          auditTrailArchive;
  private AuditTrailList            auditTrailList;
  private Contact                  contact;
  private AisvOnSdp                aisvOnSdp;
  private AisvOnSdpBerLevel        aisvOnSdpBerLevel;
  private SendPDIP			            sendPDIP; 
  private SystemDescription              systemDescription;
  private DefaultsDescription      defaultsDescription;
  private IsSDH                    isSdh;

  private Name                     name;
  private TicksSinceBoot           ticksSinceBoot;
  private BootTime                 bootTime;
  private TickRate                 tickRate;
  private Position                 position;
  private PositionDescription      positionDescription;
  private TimeZone                 timeZone;
  private Time                     time;

  private CtcTimeZoneFactory myTimeZoneFactory; //TZ
  private CtcTimeZone myCurrentTimeZone;    //TZ

  private IpConfig                 ipConfig;
  private OperatorId               operatorId;
  private OperatorSpecInfo         operatorSpecInfo;

  private ElementAlarmStore        alarmStore;

  private ArrayList lastConditionList = null;
  protected IPlatform pci;

  
  //
  // methods
  //
  public sAlarmMessage[] getNodeAlarm(int alarmOptions) throws AbstractCmsIOException {
    return ((AlarmModel) getAlarmModel()).getNodeAlarm(alarmOptions);
  }

  /**
  * @return the offset, in milliseconds, which one should add to this nodes system time to get to Greenwich Mean Time (GMT).
  */
  public long getTimeZoneOffsetMillisec() {
      long timeDelta = getTimeZone().secondsBehindUtc;
      long millis = getEventUtilites().convertSecondsToMilliSeconds(timeDelta);
      return millis;
  }

  public ArrayList getNodeAlarmList(){
    return getNodeConditionList(false);
  }

  public ArrayList getNodeConditionList() throws AbstractCmsIOException {
    return getNodeConditionList(false);
  }

  /**
  * Gets a list of events and alarms on the currently logged in node.
  * Events and alarms are represented in generic TL1 format, inside of EventInfo objects.
  *
  * @param historyAlso - when 'false' means just current alarms. When 'true means current-plus-history.
  */
  public ArrayList getNodeConditionList(boolean historyAlso) throws AbstractCmsIOException {

    Date date = new Date();
    ArrayList resultList = new ArrayList();
    long curTime = System.currentTimeMillis();

    int options;
    if(historyAlso) {
      options = 0;
    } else {
      options = -1;
    }

    // Options are -1 for current alarms only and 0 for current plus history. The negated history
    // flag is passed so the conversion treats the list as current-only exactly when history is
    // excluded.
    getEventUtilites().convertAlarmsToEventInfo(resultList, getNodeAlarm(options), curTime, true, true, true, !historyAlso, false);

    // Cache the result (date, history flag, list) for 'getCachedConditionList'
    lastConditionList = new ArrayList();
    lastConditionList.add(date);
    lastConditionList.add(new Boolean(historyAlso));
    lastConditionList.add(resultList);

    return resultList;
  }

  /**
  * Gets a list of conditions on the currently-loggedin node delegate.
  * Conditions are represented in generic TL1 format, inside of EventInfo objects.
  *
  * @param flags - the alarm options passed to getNodeAlarm.
  * @return a list of EventInfo objects.
  */
  public List getNodeAlarms(int flags){
      ArrayList resultList = new ArrayList();
      EventUtilities utils = getEventUtilites();
      long curTime = System.currentTimeMillis();
      utils.convertAlarmsToEventInfo(resultList, getNodeAlarm(flags), curTime, true, true, true, false, false);
      return resultList;
  }

  /**
  * Gets a list of Node Alarm History on the currently logged in node.
  * Uses getAlarmHistory()
  */
  public ArrayList getNodeAlarmHistory() throws AbstractCmsIOException {
      // A start and end time of 0 and 0 are passed as the time window for the full history
      // request.
      return getNodeAlarmHistory(0, 0);
  }

  /**
  * Gets a list of Node Alarm History on the currently logged in node.
  * Uses getAlarmHistory()
  */
  public ArrayList getNodeAlarmHistory(long startTime, long endTime) throws AbstractCmsIOException {

      Date date = new Date();
      ArrayList resultList = new ArrayList();
      sAlarmMessage[] history;
      long curTime = System.currentTimeMillis();

      try {
          boolean historyAlso = true;
          history = getAlarmHistory();

          getEventUtilites().convertAlarmsToEventInfo(resultList, history, curTime, true, true, true, historyAlso, false, startTime, endTime);

      } catch(xInvalidData id) {
          db.fine("xInvalidData Exception caught in get NodeAlarmHistory");
      }

      return resultList;
  }

  public ArrayList getCachedConditionList(){
     ArrayList result = null;
     // Returns null until getNodeConditionList(boolean) has run at least once. The caller gets the
     // cache object itself, not a copy.
     if(lastConditionList!=null && lastConditionList.size()==3)
          result = lastConditionList;
     return result;
  }

  public ArrayList getAlarms(){
      ArrayList resultList = new ArrayList();
      EventUtilities utils = getEventUtilites();
      long curTime = System.currentTimeMillis();
      utils.convertAlarmsToEventInfo(resultList, getNodeAlarm(1), curTime, true, true, true, false, false);
      return resultList;
  }

  public void synchronizeAlarm() throws AbstractCmsIOException {
        // When the client and node are incompatible or authentication failed, nothing is fetched
        // and the alarm store is left unchanged. The messages are only logged when debug is on.
        if(isIncompatible() || isAuthenticationFailed()){
            if (db.on()) {
                if (isIncompatible()) {
                    db.println("CTC and NE are not compatible versions.");
                }

                if (isAuthenticationFailed()) {
                    db.println("The CTC does not Authenticated.");
                }
            }
        } else {
            ArrayList resultList = this.getAlarms();
            this.alarmStore.addEvents(resultList);
        }
  }
  
  public sAlarmMessage[] getAlarmHistory() throws xInvalidData, AbstractCmsIOException {
    return ((AlarmModel)getAlarmModel()).getAlarmHistory();
  }

  public IStringTag[] getAlarmableList() {
      return getAlarmModel().getAlarmableList();
   }

  public IStringTag[] getAlarmProfileList() {
    return getAlarmModel().getAlarmProfileList();
  }

  public ArrayList getAlarmConditionList(){
    return getAlarmDecoder().getAlarmConditionList();
  }

  public String getAlarmSeveritiesFromProfile(String alarmProfile) {
    return getAlarmModel().getAlarmSeveritiesFromProfile(alarmProfile);
  }


  public void setAlarmProfile(String oldAlarmProfile, String newAlarmProfile) throws InvalidData, ObjNotFound, InvalidUpperBound {
    try {
        getAlarmModel().setAlarmProfile(oldAlarmProfile, newAlarmProfile);

        // When the new profile name is empty, reset the models that still use the old profile.
        if (newAlarmProfile.equals("")) {
            IEntityModel[] models = getChassisModels();

            for (int i = 0; i < models.length; i++) {
                if (models[i] != null) {

                    // Check the alarm profile of chassis
                    if(oldAlarmProfile.equals(models[i].getAlarmProfileName()))
                        models[i].setAlarmProfileName("Default");

                    // Check the class-6 descendants of the first class-1 descendant
                    Object[] candidates = ((IEntityModel)models[i].getDescendantsOfClassType(1).get(0))
                                                           .getDescendantsOfClassType(6).toArray();
                    for (int j = 0; j < candidates.length; j++) {
                      IEntityModel candidate = (IEntityModel)candidates[j];
                      if (oldAlarmProfile.equals(candidate.getAlarmProfileName())) {
                          candidate.setAlarmProfileName("None");
                      }
                    }
                }
            }
        }
    } catch (ObjNotFound ex) {
        throw ex;
    } catch (InvalidData nd) {
        throw nd;
    }
  }

//Audit trail methods////////////////////////////////////////////////////////////////////////////////////
public AuditTrail[] startAuditTrailArchive() throws OperationInProgress, InvalidData {
    try {
        db.fine("startAuditTrailArchive()");
        tAuditTrailListHolder holder = (tAuditTrailListHolder)auditTrailArchive.get();
        return AuditTrailFactory.getAuditTrailArray(this, holder.value);
    }catch(xOperationInProgress op){
        throw new OperationInProgress(op);
    }catch(xInvalidData id){
        throw new InvalidData(id);
    }catch(UserException ex){
        throw doUnknown("startAuditTrailArchive", ex);
    }
}
public String getXmlTestString() throws IOException
{
    Preferences p = Preferences.instance();

    String action = "getXmlTestString";

    // A non-empty hex preference takes precedence and is decoded as UTF-8. If it is empty, or
    // decodes to an empty string, the plain "teststring" preference and then its built-in default
    // are used instead.
    String teststring = p.getProperty("ctc.xml", "hexteststring", "");
    if(teststring.length() != 0)
    {
        byte b[] = UTF8Utils.fromHexDump(teststring);
        teststring = UTF8Utils.decode2String(b);
    }
    if(teststring.length() == 0)
    {
        teststring = p.getProperty("ctc.xml", "teststring", "(default) hello world&&\"\"<<>>\'\'");
    }

    db.display(action + " returned: \"" + teststring + "\"");
       db.display(action + " hex returned: \"" + UTF8Utils.toHexDump(teststring) + "\"");

       return teststring;
}

public void setXmlTestString(String xmlTestString) 
{
    // Only logs the input as text and hex; nothing is sent to the node.
    db.display("setXmlTestString input: \"" + xmlTestString + "\"");
    db.display("setXmlTestString hex: \"" + UTF8Utils.toHexDump(xmlTestString) + "\"");
}

public void completeAuditTrailArchive(boolean archive) throws OperationInProgress {
    try {
        db.fine("completeAuditTrailArchive("+archive+")");
        auditTrailArchive.set(new Boolean(archive));
    }catch(CmsObjectNotExistException ex){
        throw new OperationInProgress("This archive operation has been preempted by another. Please try again.");
    }catch(UserException ex){
        throw doUnknown("completeAuditTrailArchive", ex);
    }
}

public AuditTrail[] getAuditTrailList(int lastSequenceNumber) throws InvalidData, AbstractCmsIOException {
    try {
        tAuditTrailListHolder holder = (tAuditTrailListHolder)auditTrailList.get(new Integer(lastSequenceNumber));
        return AuditTrailFactory.getAuditTrailArray(this, holder.value);
    }catch(xInvalidData nd){
        db.fine("exception during getAuditTrailList/"+nd);
        if(db.isFinestEnabled())SDebug.printStackTrace(nd);
        throw new InvalidData(nd);
    }catch(UserException ex){
        throw doUnknown("getAuditTrailList", ex);
    }
}
//end audit trail methods/////////////////////////////////////////////////////////////////////////////////

public NetworkConfig getNodeNetRef(){
    return getIorRepository().getNodeNetRef();
}

public General getNodeRef(){
    return getIorRepository().getNodeRef();
}

public SonetFactory getSonetFactoryRef(){
  return getIorRepository().getSonetFactoryRef();
}

public String getSystemDescription() throws AbstractCmsIOException {
  String result = null;
  try {
    result = (String) systemDescription.get();
  } catch (UserException ex) {
    throw doUnknown("getSystemDescription", ex);
  }
  return result;
}

public String getDefaultsDescription() throws AbstractCmsIOException {
  String result = null;
  try {
    result = (String) defaultsDescription.get();
  } catch (UserException ex) {
    throw doUnknown("getDefaultsDescription", ex);
  }
  return result;
}

public void setDefaultsDescription(String description) throws InvalidUpperBound, AbstractCmsIOException {
  try {
    defaultsDescription.set(description);
  } catch (xInvalidUpperBound iub) {
    throw new InvalidUpperBound(iub);
  } catch (UserException e) {
    throw doUnknown("setDefaultsDescription", e);
  }  
}

private DwdmOpticalSetup getDwdmOpticalSetupRef(){
    return getIorRepository().getDwdmOpticalSetupRef();
}

public ANSManager getANSManager() {
    ANSManager m = ANSManager.getInstance(this);
    return m;
}

public boolean getSystemIsSdh() throws AbstractCmsIOException {
  return isSdh();
}

public boolean isSdh() throws AbstractCmsIOException {
  Boolean result = null;
    try {
      result = (Boolean)isSdh.get();
    } catch (UserException ex) {
      throw doUnknown("isSdh", ex);
    }
    // A null value from the attribute would throw here, as would the same unboxing in the other
    // Boolean and Short getters.
    return result.booleanValue();
}

public int getBiggestStitchedEtherPath(){
    return pci.getBiggestStitchedEtherPath();
}

public boolean getAisvOnSdp() throws AbstractCmsIOException {
  Boolean result = null;
  try {
    result = (Boolean)aisvOnSdp.get();
  } catch (UserException ex) {
    throw doUnknown("getAisvOnSdp", ex);
  } 
  return result.booleanValue();
}

public void setAisvOnSdp(boolean aAisvOnSdp) throws AbstractCmsIOException {
  try {
      aisvOnSdp.set(new Boolean(aAisvOnSdp));
  } catch (UserException ex) {
      throw doUnknown("setAisvOnSdp", ex);
  } 
}

public short getAisvOnSdpBerLevel() throws AbstractCmsIOException {
    Short result = null;
    try {
      result = (Short)aisvOnSdpBerLevel.get();
    } catch (UserException ex) {
      throw doUnknown("getAisvOnSdpBerLevel", ex);
    } 
   return result.shortValue();    
}

public void setAisvOnSdpBerLevel(short level) throws AbstractCmsIOException {
    try {
      aisvOnSdpBerLevel.set(new Short(level));
    } catch (UserException ex) {
      throw doUnknown("setAisvOnSdpBerLevel", ex);
    } 
}

public boolean getSendPDIP() throws AbstractCmsIOException {
  Boolean result = null;
  try {
    result = (Boolean)sendPDIP.get();
  } catch (UserException ex) {
    throw doUnknown("getSendPDIP", ex);
  }
  return result.booleanValue();
}

public void setSendPDIP(boolean aSendPDIP) throws InvalidOperation, AbstractCmsIOException {
  try {
     sendPDIP.set(new Boolean(aSendPDIP));
  } catch (xInvalidOperation ei) {
    throw new InvalidOperation(ei);
  } catch (UserException ex) {
    throw doUnknown("setSendPDIP", ex);
  }
}

public String getContact() throws AbstractCmsIOException {
  String result = null;
  try {
    result = (String)contact.get();
  } catch (UserException ex) {
    throw doUnknown("getContact", ex);
  }
  return result;
}

public void setContact(String contact) throws AbstractCmsIOException {
  try {
    this.contact.set(contact);
  } catch (UserException ex) {
    throw doUnknown("setContact", ex);
  }
}

public String getName(){
  try {
    // Never throws. Permission, communication and any other failure all fall back to the host
    // name.
    return (String)name.get();
  } catch (CmsNoPermissionException ex) {
    db.finer("Caught " + ex.toString() + " in getName");
    if(db.isFinestEnabled()) SDebug.printStackTrace(ex);
  } catch (CmsCommFailException ex) {
    db.finer("NMD.getName(): CmsCommFailException caught.");
  } catch (Exception ex) {
    db.fine("NMD.getName(): Caught unexpected exception.");
    SDebug.printStackTrace(ex);
  }
  return getHostName();
}

public void setName(String name) throws AbstractCmsIOException {
  try {
    this.name.set(name);
  } catch (UserException ex) {
    throw doUnknown("setName", ex);
  }
}

public String getNameNoCV() {
    String result;
    // The stored name is used only when the attribute is clean. Otherwise the host name is
    // returned without reading the attribute.
    if(this.name.isClean())
        result = this.getName();
    else
        result = this.getHostName();
    return result;    

}

public String getOperatorId() throws AbstractCmsIOException {
    // Starts as "" so a node that does not implement the operation yields an empty string instead
    // of an error.
    String result = "";
    try {
      result = (String)operatorId.get();
    } catch (NO_IMPLEMENT no){
        db.fine("The Network Element does not support the getOperatorId function.");
    } catch (UserException ex) {
      throw doUnknown("getOperatorId", ex);
    }
    return result;
}

public void setOperatorId(String operatorIdString) throws AbstractCmsIOException {
  try {
    operatorId.set(operatorIdString);
  } catch (UserException ex) {
    throw doUnknown("setOperatorId", ex);
  }
}

public String getOperatorSpecInfo() throws AbstractCmsIOException {
    // Defaults to "" when the node does not implement this operation, as in getOperatorId.
    String result = "";
    try {
      result = (String)operatorSpecInfo.get();
    } catch (NO_IMPLEMENT no){
        db.fine("The Network Element does not support the getOperatorSpecInfo function.");
    } catch (UserException ex) {
      throw doUnknown("getOperatorSpecInfo", ex);
    }
    return result;
}

public void setOperatorSpecInfo(String operatorSpecString) throws AbstractCmsIOException {
  try {
    operatorSpecInfo.set(operatorSpecString);
  } catch (UserException ex) {
    throw doUnknown("setOperatorSpecInfo", ex);
  }
}

private long getTicksSinceBoot() throws AbstractCmsIOException {
  Long result = null;
  try {
    result =  (Long)ticksSinceBoot.get();
  } catch (UserException ex) {
    throw doUnknown("getTicksSinceBoot", ex);
  }
  return result.longValue();
}

/** Returns the date of the last reboot of the node. */
public Date getBootTime() throws AbstractCmsIOException {
  Date result = null;
  try {
    result = (Date)bootTime.get();
  } catch (UserException ex) {
    throw doUnknown("getBootTime", ex);
  }
  return result;
}

private short getTickRate() throws AbstractCmsIOException {
  Short result = null;
  try {
    result = (Short)tickRate.get();
  } catch (UserException ex) {
    throw doUnknown("getTickRate", ex);
  }
  return result.shortValue();
}

public IPosition getPosition() throws AbstractCmsIOException {
  sPosition pos = null;
  IPosition ret = null;
  try {
    pos =(sPosition)position.get();
    ret = PositionFactory.getIPosition(pos);
  } catch (UserException ex) {
    throw doUnknown("getPosition", ex);
  }
  return ret;
}

public void setPosition(IPosition pos) throws AbstractCmsIOException {
  try {
    sPosition p = PositionFactory.getPosition(pos);
    position.set(p);
  } catch (UserException ex) {
    throw doUnknown("setPosition", ex);
  }
}

public String getLatitude() throws AbstractCmsIOException {
  return getPosition().getLatitude();
}

public String getLongitude() throws AbstractCmsIOException {
  return getPosition().getLongitude();
}

public String getPositionDescription() throws AbstractCmsIOException {
  String result = null;
  try {
    result = (String)positionDescription.get();
  } catch (UserException ex) {
    throw doUnknown("getPositionDescription", ex);
  }
  return result;
}

public void setPositionDescription(String description) throws AbstractCmsIOException {
  try {
    positionDescription.set(description);
  } catch (UserException ex) {
    throw doUnknown("setPositionDescription", ex);
  }
}

public sTimeZone getTimeZone() throws AbstractCmsIOException {     
  sTimeZone result = null;
  try {
    result = (sTimeZone)timeZone.get();
    // Logs fields of the result before returning it; a null result would throw here.
    db.fine("Std Timezone Name is " + (result).standardTzName);
    db.fine("Dst Timezone Name is " + (result).dstTzName);
    db.fine("Timezone ID is " + (result).timeZoneID);
  } catch (UserException ex) {
    throw doUnknown("getTimeZone", ex);
  }
  return result;
}

public void setTimeZone(sTimeZone tz) throws AbstractCmsIOException {
  try {
    timeZone.set(tz);
  } catch (UserException ex) {
    throw doUnknown("setTimeZone", ex);
  }
}

public void setTimeZone(CtcTimeZone tz, boolean enableDst) throws AbstractCmsIOException{
  sTimeZone timeZone = getTimeZone();

  // reflect what is in the backend plus set 'usingDst' flag properly
  timeZone.timeZoneID = tz.getTimeZoneID();
  // Stored as seconds behind UTC, so the sign flips: a raw offset of -18000000 ms (UTC-5) becomes
  // secondsBehindUtc = 18000. The DST start and end strings are always cleared, whichever branch
  // runs below.
  timeZone.secondsBehindUtc = -(tz.getRawOffset() / 1000); //note the negative!
  timeZone.dstStart = "";
  timeZone.dstEnd = "";

  // handle enable dst case
  if (enableDst && !tz.getStandTzName().equals(tz.getDstTzName())) {
      timeZone.standardTzName = tz.getStandTzName();
      timeZone.dstTzName = tz.getDstTzName();
      timeZone.usingDst = true;
      // DST savings are passed on as whole seconds; 3600000 ms becomes 3600.
      timeZone.secondsDstBehindUtc = tz.getDSTSavings() / 1000;
      tz.DisableDST(false);

  }
  // handle force dst off case
  else {
      timeZone.dstTzName = timeZone.standardTzName = tz.getStandTzName();
      timeZone.usingDst = false;
      timeZone.secondsDstBehindUtc = 0;
      // disable dst on the timezone
      tz.DisableDST(true);
      }
  // Everything not assigned here is written back as read from the node, because the struct starts
  // from getTimeZone().
  setTimeZone(timeZone);
}

public CtcTimeZone getCtcTimeZone() {
      // lazy init the myCurrentTimeZone
      if (myCurrentTimeZone == null) {
          sTimeZone timeZone = getTimeZone();
          CtcTimeZoneFactory timeZoneFactory = getCtcTimeZoneFactory();

          // first, try to get an exact timezone match from timezone id.
          String id = timeZone.timeZoneID;

          // "unknown" is treated as no ID, so lookup falls through to the standard-zone
          // abbreviation.
          if (id != null && !id.equals("unknown")) {
              myCurrentTimeZone = timeZoneFactory.getCtcTimeZoneFromID(id);
          }

          // if that fails, try to get the time zone from the abbreviation 
          if (myCurrentTimeZone == null)
          {
              myCurrentTimeZone = timeZoneFactory.getCtcTimeZoneFromAbbrev(timeZone.standardTzName);
              }

          // disable timezone dst if the standard and dst names are the same
          if (myCurrentTimeZone.useDaylightTime() && timeZone.standardTzName.equals(timeZone.dstTzName)) {
                  myCurrentTimeZone.DisableDST(true);
                  }
          }

      return myCurrentTimeZone;
      }

public void setCtcTimeZone(CtcTimeZone timeZone) {
      myCurrentTimeZone = timeZone;
          }

public CtcTimeZoneFactory getCtcTimeZoneFactory() {
      // lazy init the factory
      if (myTimeZoneFactory == null)
          myTimeZoneFactory = new CtcTimeZoneFactory();
      return myTimeZoneFactory;
        }

public sTime getTime() throws AbstractCmsIOException {
  sTime nodeTime = null;
  try {
    nodeTime = (sTime)time.get();
  } catch (UserException ex) {
    throw doUnknown("getTime", ex);
  }
  return nodeTime;
}

public SystemTime getSystemTime() {
      sTime nodeTime = getTime();
      // sTime months are 1-based and SystemTime takes a 0-based month, so March (3) is passed as
      // 2. The node's dstInEffect flag is carried through rather than recomputed from the zone.
      return new SystemTime(nodeTime.year,nodeTime.month-1,nodeTime.day,nodeTime.hour, nodeTime.minute, nodeTime.second, getCtcTimeZone(),nodeTime.dstInEffect);
        }

public void setTime(sTime time) throws AbstractCmsIOException, NumberFormatException {
  try {
    this.time.set(time);
  } catch (xConfigError bt) {
      // The node rejected the date or time
      throw new NumberFormatException("The date or time entered is invalid.");
  } catch (UserException ex) {
    throw doUnknown("setTime", ex);
  }
}

public IIpConfig getIpConfig() throws AbstractCmsIOException {
  sIpConfig c = null;
  IIpConfig ret = null;
  try {
    c = (sIpConfig)ipConfig.get();
    ret = IpConfigFactory.getIIpConfig(c);
  } catch (UserException ex) {
    throw doUnknown("getIpConfig", ex);
  }
  return ret;
}

public boolean isSecureMode() throws AbstractCmsIOException{
    boolean ret = false;
    ISecureIpConfig config = getSecureIpConfig();
    // A missing secure configuration means not secure and not locked.
    if(config!= null)
      ret = config.isSecureMode();
    return ret;
}

public boolean isSecureModeLocked() throws AbstractCmsIOException{
    boolean ret = false;
    ISecureIpConfig config = getSecureIpConfig();
    if(config!= null)
       ret = getSecureIpConfig().isPermanentSecureMode();
    return ret;
}

public boolean supportSuperGrantsPermissionToProv() {
    return true;
}

public boolean supportsSecureMode() {

    boolean ret = false;

    // On 454 and 455 platforms, secure mode needs an active TCC2P. When a standby TCC controller
    // is present, that must be a TCC2P as well. 310ma variants always support it, and every other
    // platform never does.
    if (pci.is454() || pci.is455()) {
        EntityTableModel entityTableModel = getEntityTableModel();
        if (entityTableModel != null) {
            ret = hasActiveTCC2P();
            if(entityTableModel.hasStandbyControllerCard(eEqType.TCC_CARD))
                ret = ret && hasStandbyTCC2P();
        }
    }
    else if (pci.is310ma() || pci.is310maSDH())
        ret = true;

    return ret;
}

public ISecureIpConfig getSecureIpConfig() throws AbstractCmsIOException{
        sSecureIpConfig config = getSecureModeConfig();
        ISecureIpConfig ret = SecureIpConfigFactory.getISecureIpConfig(config);
        return ret;
}
}
