package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Ds123Media.eClockSource;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eDwdmOduTransparency;
import sellatix.cms.idl.Dwdm.eDwdmPathMonitoring;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Dwdm.eTrunkOpticsVariant;
import sellatix.cms.idl.Dwdm.s8B10BPmThresholds;
import sellatix.cms.idl.Dwdm.sFECPmThresholds;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Dwdm.sOTNThresholds;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.EtherL2Media.eNiValue;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherMedia.eBucketSize;
import sellatix.cms.idl.EtherMedia.eEtherDuplex;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.ePosFramingType;
import sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.EtherMedia.sML2MapperEtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2PosPortAdminInfo;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.Lmp.eWdmRoleType;
import sellatix.cms.idl.Lmp.sProductConfigAttrs;
import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Security.eAccessMechanism;
import sellatix.cms.idl.Security.eSerialPortId;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eBitsFacility;
import sellatix.cms.idl.Synchronization.eBitsLBO;
import sellatix.cms.idl.Synchronization.eCableType;
import sellatix.cms.idl.Synchronization.eResQualityLevel;
import sellatix.cms.idl.Synchronization.eSsmGen;
import sellatix.cms.idl.Synchronization.eTimingMode;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.idl.Synchronization.sSyncConfig;
import sellatix.cms.model.AccessMechanism;
import sellatix.cms.model.AccessState;
import sellatix.cms.model.CtcTimeZone;
import sellatix.cms.model.CtcTimeZoneFactory;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LANAccessMode;
import sellatix.cms.model.LcdIpSetting;
import sellatix.cms.model.LmpModel;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.ProxyXlator;
import sellatix.cms.model.RadiusServer;
import sellatix.cms.model.RadiusServerModel;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.model.SecurityPolicy;
import sellatix.cms.model.SynchronizationModel;
import sellatix.util.AbstractHoNum;
import sellatix.util.InetUtil;
import sellatix.util.NetworkMapUtil;
import sellatix.util.SDebug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Moves defaults between a tree of IDefaultsNode and NeDefaultsModel. A load (isApply false) fills
 * the nodes from the model. An apply writes dirty nodes back to the model and marks them clean.
 * An empty filter (parentName) selects every node at a level. Otherwise only nodes that pass
 * isSameName are visited, and trimParentName(filter) is passed one level down.
 */
public class DefaultsTree
{
  private NodeModelDelegate nmd;
  private SDebug db;
  private String password = null;
  /**
   * Source and sink of every card and port default handled here.
   */
  private NeDefaultsModel neDefaultsModel;
    /**
     * Keyed by element name, so a later put for the same name replaces the earlier queued element.
     */
    private Map pendingApplications;
  private String cardName;
  private final Map eqTypeNameTypeMap;
  private final Map eqTypeTypeNameMap;


  private Map<String, eReach> reachMap;
  
  private String errorStr=null;

  /**
   * The array index is passed to the policy as the security level, so this order fixes which
   * level each name maps to (Retrieve is 0, Superuser is 3).
   */
  private static final String[] SECURITY_LEVELS = {"Retrieve", "Maintenance", "Provisioning", "Superuser"};
  /**
   * These guard-timer tables are indexed by the enum's value(), so their order must match the
   * enum numbering. The position of each string is the integer passed to the matching from_int,
   * so inserting or reordering an entry changes which timer is sent. A value past the end throws
   * ArrayIndexOutOfBoundsException. For example, recovery value 3 shows as "0.5".
   */
  private static final String[] RECOVERY_GUARD_TIMERS = {"0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5", "6", "7",
          "8", "9", "10"};
  private static final String[] VERIFY_GUARD_TIMERS = {"0.5", "1"};
  private static final String[] DETECTION_GUARD_TIMERS = {"0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5"};

  private static final short DSN_STS_SIZE = 1;

  private static final double SCALE_FACTOR = -1000.;
    
    public static final String NOT_SUPPORTED = "(NOT SUPPORTED)";

  //CONSTRUCTOR
  public DefaultsTree(NodeModelDelegate nmd, HashMap eqTypeNameTypeMap, HashMap eqTypeTypeNameMap) {
    // The caller's maps are stored as given, so later changes by the caller are seen here.
    this.nmd = nmd;
    this.eqTypeNameTypeMap = eqTypeNameTypeMap;
    this.eqTypeTypeNameMap = eqTypeTypeNameMap;
    reachMap = null;
  }

  public void init()
  {
    // db and neDefaultsModel stay null until this runs, and most methods use them without a check.
    db = nmd.getDefaultsManager().getDebug().getChildDebug("WalkTree");
    neDefaultsModel = nmd.getNeDefaultsModel();
    if (db.isInfoEnabled())
      db.info("Effective NeDefaultsModel class is " +
              neDefaultsModel.getClass().getName() + " from " +
              nmd.getClass().getName());
        pendingApplications = new HashMap();
  }

  public void dispose()
  {
      // Safe to call before init or more than once. Afterwards the instance needs init again
      // before use.
      if (pendingApplications != null)
      {
          pendingApplications.clear();
          pendingApplications = null;
      }
      neDefaultsModel = null;
    if (db != null)
    {
      db.dispose();
      db = null;
    }
  }

  public NeDefaultsModel getNeDefaultsModel() {
    return neDefaultsModel;
  }


  // return the index where the name is located
  // if not found return negative
  private int findIndex(String[] arr, String item) {
    for (int i = 0; i < arr.length; i++) {
      // The match ignores case. Every array entry must be non-null.
      if (arr[i].equalsIgnoreCase(item)) {
        return i;
      }
    }
    return -1;
  }

  // false if the names differ in the parent's first level
  private boolean isSameName(String leaf, String parent) {
    boolean isSame = false;
    int startIndex = 0;
    int endIndex = 0;
    endIndex = parent.indexOf(".");
    if (endIndex == -1) {
      // With no dot, the prefix drops the parent's last character, so "sonet" matches leaves
      // starting with "sone". With a dot, "sonet.SyncMsgIn" gives "sonet". An empty parent would
      // call substring(0, -1) and throw, so callers must test for an empty name first.
      endIndex = parent.length() - 1;
    }
    if (leaf.startsWith(parent.substring(startIndex, endIndex))) {
      isSame = true;
    }
    return isSame;
  }

  // newstring is the string without the parent's first level name
  private String trimParentName(String parent) {
    String newString = "";
    if (parent.length() != 0) {
      // Drops everything up to and including the first dot, so "sonet.SyncMsgIn" becomes
      // "SyncMsgIn". A name with no dot comes back whole, since indexOf gives -1 and the substring
      // then starts at 0.
      newString =
          parent.substring(parent.indexOf(".") + 1, parent.length());
    }
    return newString;

  }

    public String getErrorString()
    {
        return this.errorStr;
    }

    private String[] getHoursMins(String anystring)
    {
        int i = 0, j = 0;
        String str, newstr;
        String[] outstr = new String[2];

        if (anystring != null && anystring != "")
        {
            str = anystring;
            i = str.indexOf(":");
            if (i < 0)
            {
                if (db.isFineEnabled())
                    db.fine("firstlevel:Hit End of Line....str = " + str);
                // Without a colon the second part is null. Callers that parse both parts then fail
                // in Integer.parseInt with NumberFormatException.
                outstr[0] = str;
                outstr[1] = null;
            } else
            {
                newstr = str.substring(0, i);
                outstr[0] = newstr;
                newstr = str.substring(i+1);
                outstr[1] = newstr;
                if (db.isFineEnabled())
                    db.fine("firstlevel:outstr0 = " + outstr[0] + " outstr1 = " +
                            outstr[1]);
            }
        } else
        {
            // db is used here without a null check, so init() must have run before any time string
            // is parsed.
            db.severe("firstlevel:anystring was null or empty");
            outstr[0] = null;
            outstr[1] = null;
        }
        return outstr;
    }

    private String[] getMinsSecs(String anystring)
    {
        return getHoursMins(anystring);
    }

    private boolean stringToBool(String st)
    {
        // Exact, case-sensitive match. "true" or any other text gives false, and a null string
        // throws NullPointerException.
        return (st.equals("TRUE")) ? true : false;
    }

    private String boolToString(boolean b)
    {
        String res = "FALSE";
        if (b)
        {
            res = "TRUE";
        }
        return res;
    }

    // soak time is counted in 15-minute units
    private short stringToSoakTime(String soakTimeString)
    {
        int hours, minutes;
        String[] result = getHoursMins(soakTimeString);
        hours = Integer.parseInt(result[0]);
        minutes = Integer.parseInt(result[1]);
        // "02:30" gives 2*4 + 30/15 = 10. Minutes that are not a multiple of 15 are truncated, so
        // "01:20" gives 5. The result is cast to short.
        return (short) (hours*4 + minutes/15);
    }

    private String soakTimeToString(short creqTime)
    {
        int hours, minutes;
        String hoursText = "", minutesText = "";
        // Inverse of stringToSoakTime: 10 gives hours 2 and minutes 30, formatted as "02:30".
        hours = creqTime / 4;
        minutes = (creqTime % 4) * 15;
        if (hours < 10)
        {
            hoursText = "0"+String.valueOf(hours);
        } else
        {
            hoursText = String.valueOf(hours);
        }
        if (minutes < 10)
        {
            minutesText = "0"+String.valueOf(minutes);
        } else
        {
            minutesText = String.valueOf(minutes);
        }
        return hoursText + ":" + minutesText;
    }

    private String lockoutDurationToString(int secs)
    {
        String hrsStr = "", minsStr = "";
        // Minutes are not folded into hours: 125 gives "02:05" and 3600 gives "60:00".
        int minutes = secs/60;
        int seconds = secs%60;
        String minutesStr = "";
        if (minutes < 10) minutesStr = "0";
        minutesStr += String.valueOf(minutes);
        String secondsStr = "";
        if (seconds < 10) secondsStr = "0";
        secondsStr += String.valueOf(seconds);
        return minutesStr + ":" + secondsStr;
    }

    private int stringToLockoutDuration(String hhmmStr)
    {
        int minutes, seconds;
        String[] result = getMinsSecs(hhmmStr);
        minutes = Integer.parseInt(result[0]);
        seconds = Integer.parseInt(result[1]);
        // The input is read as minutes:seconds, so "02:05" gives 125.
        return (minutes * 60) + seconds;
    }

    private int stringToIdleUserTimeout(String hhmmStr)
    {
        int hours, minutes;
        String[] result = getHoursMins(hhmmStr);
        hours = Integer.parseInt(result[0]);
        minutes = Integer.parseInt(result[1]);
        // "01:30" gives 90 minutes.
        return (hours * 60) + minutes;
    }

    private String idleUserTimeoutToString(int minutes)
    {
        String hrsStr = "", minsStr = "";
        // 90 gives "01:30". Hours of 100 or more print with three digits.
        int hours = minutes/60;
        int mins = minutes%60;
        String hoursStr = "";
        if (hours < 10) hoursStr = "0";
        hoursStr += String.valueOf(hours);
        String minutesStr = "";
        if (mins < 10) minutesStr = "0";
        minutesStr += String.valueOf(mins);
        return hoursStr + ":" + minutesStr;
    }

    private void makeClean(IDefaultsNode[] nodes)
    {
        if (nodes != null)
        {
            for (int i=0; i<nodes.length; i++)
            {
                // Only IDefaultsElement nodes are cleaned; other node types are skipped. A null
                // array is allowed.
                if (nodes[i] instanceof IDefaultsElement)
                {
                    ((IDefaultsElement)nodes[i]).makeClean();
                }
            }
        }
    }

    /**
     * Recurses through sonet and sdh grouping nodes. Each leaf below them maps to one field of the
     * line sync config for that timing system.
     */
    private void handleLineSyncConfig(eEqType parentEqType,
                                        eEqType eqType, eTimingSystem timingSystem,
                                      IDefaultsNode[] parent, boolean isApply,
                                      String parentname)
            throws Exception
    {
        // With a null or empty array nothing is read or written; it is only logged.
        if ((parent != null) && (parent.length > 0))
        {
            if (db.isFineEnabled())
                db.fine("handleLineSyncConfig(): with " + parent.length);
            String propertyName;
            IDefaultsElement tempNode;
            boolean isChanged=false;
            for (int i=0; i<parent.length; i++)
            {
                propertyName = parent[i].getName();
                // To traverse the complete subsystem we are interested in only node names, not package name.
                if(parentname.length()==0  ||  isSameName(propertyName,parentname))
                {
                    db.fine("handleLineSyncConfig(): " + propertyName);
                    if (!propertyName.equalsIgnoreCase("sonet") &&
                            !propertyName.equalsIgnoreCase("sdh"))
                    {
                        // there is only SONET timing for 600
                        if (nmd.getPlatform().is600() ||
                                nmd.getPlatform().is600SDH())
                        {
                            // On these platforms this replaces, for every leaf, the timing system
                            // chosen by the sonet or sdh level above.
                            timingSystem = eTimingSystem.SONET_TIMING;
                        }

                        // The config is fetched again for each leaf, so an earlier sibling's write
                        // is already in the model when the next leaf reads it.
                        sLineSyncConfig myConfig = neDefaultsModel.getDefLineSyncConfig(
                                parentEqType, eqType, timingSystem);

                        tempNode = (IDefaultsElement) parent[i];
                        String tempValue = tempNode.getValue();

                        if (db.isFineEnabled())
                            db.fine("handleLineSyncConfig: processing " + propertyName);

                        // isChanged is never reset inside the loop. Once one dirty node is seen,
                        // every later leaf in this array also writes its config back.
                        isChanged |= tempNode.isDirty();

                        if (propertyName.equals("SyncMsgIn"))
                        {
                            if (isApply)
                            {
                                // Enum value 1 stands for true; any other value means false.
                                myConfig.syncMessageIn = tempNode.getEnumValue() == 1;
                            } else
                            {
                                // Sync message in.
                                tempNode.initEnumValue((myConfig.syncMessageIn == true ? 1 : 0));
                            }
                        } else if (propertyName.equals("SendDoNotUse"))
                        {
                            if (isApply)
                            {
                                // Send do not use to.
                                myConfig.sendDoNotUse =
                                        stringToBool(tempValue);
                            } else
                            {
                                tempNode.initValue(boolToString(myConfig.sendDoNotUse));
                            }
                        } else if (propertyName.equals("AdminSSMIn"))
                        {
                            if (isApply)
                            {
                                myConfig.adminSSM =
                                        getQualityLevel(tempValue);
                            } else
                            {
                                tempNode.initEnumPass1();
                                // Admin SSM in.
                                tempNode.initValue(getStringFromQualityLevel(myConfig.adminSSM));
                            }
                        } else if (propertyName.equals("Send<FF>DoNotUse"))
                        {
                            if (isApply)
                            {
                                myConfig.sendDoNotUseFF =
                                        stringToBool(tempValue);
                            } else
                            {
                                // Send DNU setting.
                                tempNode.initEnumValue((myConfig.sendDoNotUseFF == true ? 1 : 0));
                            }
                        } else
                        {
                            db.severe("handleLineSyncConfig: unknown name: "
                                      + propertyName);
                        }

                        if (isApply && isChanged)
                        {
                            neDefaultsModel.setDefLineSyncConfig(
                                    parentEqType, eqType, timingSystem,
                                    myConfig);
                            // Cleans every element of the sibling array, not only the one just
                            // handled.
                            makeClean(parent);
                        }
                    } else
                    {
                        // ignore the sonet or sdh nodes and traverse to the next lower layer.
                        handleLineSyncConfig(parentEqType,
                                             eqType,
                                             propertyName.equalsIgnoreCase("sonet") ?
                                                     eTimingSystem.SONET_TIMING : eTimingSystem.SDH_TIMING,
                                             parent[i].getChildren(), isApply,trimParentName(parentname));
                    }

                }
            }
        }else if (db.isInfoEnabled())
        {
            db.info("No line sync config on " + getNameFromEqType(parentEqType) + " " + getNameFromEqType(eqType));
        }
    }

    private void setDsnConfigToNodeVals(eEqType parentEqType,
                                        eEqType eqType,
                                        IDefaultsNode[] parent)
            throws Exception
    {
        // Edited values are laid over the model's current config, so fields with no node keep
        // their stored values.
        sConfig myConfig = neDefaultsModel.getDefConfig(
                parentEqType, eqType);
        IDefaultsElement tempNode;
        String propertyName, tempValue;
        boolean isChanged = false;

        for (int i=0; i<parent.length; i++)
        {
            // Every child must be an IDefaultsElement, or this cast throws ClassCastException. A
            // null array throws at parent.length.
            tempNode = (IDefaultsElement) parent[i];
            propertyName = tempNode.getName();
            tempValue = tempNode.getValue();
            if (propertyName.equals("LineType"))
            {
                isChanged |= tempNode.isDirty();
                myConfig.lineType = eLineType.
                                    from_int(tempNode.getEnumValue());
            } else if (propertyName.equals("LineCoding"))
            {
                isChanged |= tempNode.isDirty();
                // Any coding other than B8ZS, AMI or HDB3, including unexpected text, is stored as
                // B3ZS.
                if (tempValue.equals("B8ZS"))
                {
                    myConfig.lineCoding = eLineCoding.B8ZS;
                } else if (tempValue.equals("AMI"))
                {
                    myConfig.lineCoding = eLineCoding.AMI;
                } else if (tempValue.equals("HDB3"))
                {
                    myConfig.lineCoding = eLineCoding.HDB3;
                } else
                {
                    myConfig.lineCoding = eLineCoding.B3ZS;
                }
            } else if (propertyName.equals("LineLength"))
            {
                isChanged |= tempNode.isDirty();
                myConfig.lineLength = tempNode.getEnumValue();
            } else if (propertyName.equals("FdlMode"))
            {
                isChanged |= tempNode.isDirty();
                myConfig.fdlModeMask = tempNode.getEnumValue();
            } else
            {
                db.severe(
                        "setDsnConfigToNodeValues: Unknown config value " +
                        propertyName);
            }
        }
        if (isChanged)// only written back when some node is dirty
        {
            neDefaultsModel.setDefConfig(parentEqType, eqType, myConfig);
            makeClean(parent);
        }
    }

    /**
     * Collects line thresholds shared by all setLinePmToNodeVals overloads.
     */
    private sLineThresholds helpSetLinePmToNodeVals(IDefaultsNode[] parent)
        throws Exception
{
        // Starts from all zeros rather than from the model, so any threshold with no node in the
        // array is written as 0.
        sLineThresholds myLineThresholds = new sLineThresholds(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        IDefaultsElement tempNode;
        String propertyName;
        boolean isChanged = false;

        for (int i = 0; i < parent.length; i++) {
            tempNode = (IDefaultsElement) parent[i];
            propertyName = tempNode.getName();
            // Every node is parsed before its name is checked. Even a node with an unknown name
            // must hold an integer, or NumberFormatException leaves the method.
            int value = Integer.parseInt(tempNode.getValue());

            isChanged |= tempNode.isDirty();
            // CV and EB fill the same field; if both are present, the later node wins.
            if (propertyName.equals("CV") || propertyName.equals("EB"))
            {
                myLineThresholds.cv = value;
            } else if (propertyName.equals("ES")) {
                myLineThresholds.es = value;
            }
            else if (propertyName.equals("SES")) {
                myLineThresholds.ses = value;
            }
            else if (propertyName.equals("UAS")) {
                myLineThresholds.uas = value;
            }
            else if (propertyName.equals("FC")) {
                myLineThresholds.fc = value;
            }
            else if (propertyName.equals("PSC")) {
                myLineThresholds.psc = value;
            }
            else if (propertyName.equals("PSD")) {
                myLineThresholds.psd = value;
            }
            else if (propertyName.equals("PSC-W")) {
                myLineThresholds.pscw = value;
            }
            else if (propertyName.equals("PSD-W")) {
                myLineThresholds.psdw = value;
            }
            else if (propertyName.equals("PSC-S")) {
                myLineThresholds.pscs = value;
            }
            else if (propertyName.equals("PSD-S")) {
                myLineThresholds.psds = value;
            }
            else if (propertyName.equals("PSC-R")) {
                myLineThresholds.pscr = value;
            }
            else if (propertyName.equals("PSD-R")) {
                myLineThresholds.psdr = value;
            }
            else if (propertyName.equals("BBE")) {
                myLineThresholds.bbe = value;
            }
            else
            {
                db.severe("helpSetLinePmToNodeVals: Unknown line pm parm " +
                          propertyName);
            }
        }
        // null tells callers that no node was dirty and nothing should be written.
        if (!isChanged) {
            myLineThresholds = null;
        }
        return myLineThresholds;
    }

    private void setLinePmToNodeVals(eEqType parentEqType,
                                     eEqType eqType,
                                     IDefaultsNode[] parent,
                                     boolean isFarEnd,
                                     eIntervalType intervalType) throws Exception
    {

        sLineThresholds myLineThresholds = helpSetLinePmToNodeVals(parent);
        if (myLineThresholds != null) {
            neDefaultsModel.setDefLineThr(parentEqType, eqType, isFarEnd, intervalType, myLineThresholds);
            makeClean(parent);
        }

    }

    private void setLinePmToNodeVals(eEqType parentEqType,
                                   eEqType eqType,
                                   eDataRate dataRate,
                                   IDefaultsNode[] parent,
                                   boolean isFarEnd,
                                   eIntervalType intervalType)
        throws Exception
    {
      sLineThresholds myLineThresholds = helpSetLinePmToNodeVals(parent);
      if (myLineThresholds != null)
      {
        neDefaultsModel.setDefLineThr(parentEqType, eqType, dataRate, isFarEnd, intervalType, myLineThresholds);
      }
    }

    private void setLinePmToNodeVals(eEqType parentEqType,
                                     eEqType eqType,
                                     eDwdmLineType dwdmLineType,
                                     IDefaultsNode[] parent,
                                     boolean isFarEnd,
                                     eIntervalType intervalType)
            throws Exception
    {

        sLineThresholds myLineThresholds = helpSetLinePmToNodeVals(parent);
        if (myLineThresholds != null) {
            neDefaultsModel.setDefLineThr(parentEqType, eqType, dwdmLineType, isFarEnd, intervalType,
                                          myLineThresholds);
        }

    }

    private sSectionThresholds helpSetSectionPmToNodeVals(IDefaultsNode[] parent)
        throws Exception
    {
        // Starts from zeros, so section thresholds with no node are written as 0.
        sSectionThresholds mySecThresholds = new sSectionThresholds(0, 0, 0, 0, 0, 0);
        IDefaultsElement tempNode;
        String propertyName, tempValue;
        boolean isChanged = false;

        for (int i = 0; i < parent.length; i++) {
            tempNode = (IDefaultsElement) parent[i];
            propertyName = tempNode.getName();
            tempValue = tempNode.getValue();

            isChanged |= tempNode.isDirty();
            if (propertyName.equals("CV") || propertyName.equals("EB"))
            {
                // Values are parsed only for recognised names. An unknown name is logged and
                // skipped without parsing.
                mySecThresholds.cv = Integer.parseInt(tempValue);
            } else if (propertyName.equals("ES"))
            {
                mySecThresholds.es = Integer.parseInt(tempValue);
            } else if (propertyName.equals("SES"))
            {
                mySecThresholds.ses = Integer.parseInt(tempValue);
            } else if (propertyName.equals("SEFS") || propertyName.equals("OFS"))
            {
                mySecThresholds.sefs = Integer.parseInt(tempValue);
            } else if (propertyName.equals("UAS"))
            {
                mySecThresholds.uas = Integer.parseInt(tempValue);
            } else if (propertyName.equals("BBE"))
            {
                mySecThresholds.bbe = Integer.parseInt(tempValue);
            } else
            {
                db.severe(
                        "setSectionPmToNodeVals: Unknown line pm parm " +
                        propertyName);
            }
        }
        if (!isChanged) {
            mySecThresholds = null;
        }
        return mySecThresholds;
    }

    private void setSectionPmToNodeVals(eEqType parentEqType,
                                        eEqType eqType,
                                        IDefaultsNode[] parent,
                                        boolean isFarEnd,
                                        eIntervalType intervalType) throws Exception
    {

        sSectionThresholds mySecThresholds = helpSetSectionPmToNodeVals(parent);
        if (mySecThresholds != null) {
            neDefaultsModel.setDefSectionThr(parentEqType, eqType, isFarEnd, intervalType, mySecThresholds);
            makeClean(parent);
        }

      }

    private void setSectionPmToNodeVals(eEqType parentEqType,
                                      eEqType eqType,
                                      eDataRate dataRate,
                                      IDefaultsNode[] parent,
                                      boolean isFarEnd,
                                      eIntervalType intervalType)
        throws Exception
    {
      sSectionThresholds mySecThresholds = helpSetSectionPmToNodeVals(parent);
      if (mySecThresholds != null)
      {
        neDefaultsModel.setDefSectionThr(parentEqType, eqType, dataRate, isFarEnd, intervalType,
                                         mySecThresholds);
        makeClean(parent);
      }
    }


    private void setSectionPmToNodeVals(eEqType parentEqType,
                                        eEqType eqType,
                                        eDwdmLineType dwdmLineType,
                                        IDefaultsNode[] parent,
                                        boolean isFarEnd,
                                        eIntervalType intervalType)
            throws Exception
    {

        sSectionThresholds mySecThresholds = helpSetSectionPmToNodeVals(parent);
        if (mySecThresholds != null) {
            neDefaultsModel.setDefSectionThr(parentEqType, eqType, dwdmLineType, isFarEnd, intervalType,
                                             mySecThresholds);
            makeClean(parent);
        }

    }

    private void set8B10BPmToNodeVals(eEqType parentEqType,
                                      eEqType eqType,
                                      eDataRate dataRate,
                                      IDefaultsNode[] parent,
                                      eIntervalType intervalType)
            throws Exception
    {
        // Counts are parsed as long. Any counter with no node is written as 0.
        s8B10BPmThresholds my8B10BPmThresholds = new s8B10BPmThresholds(0L, 0L, 0L, 0L, 0L, 0L);
        IDefaultsElement tempNode;
        String propertyName, tempValue;
        boolean isChanged = false;

        for (int i = 0; i < parent.length; i++) {
            tempNode = (IDefaultsElement) parent[i];
            propertyName = tempNode.getName();
            tempValue = tempNode.getValue();

            isChanged |= tempNode.isDirty();
            if (propertyName.equals("validPackets"))
            {
                my8B10BPmThresholds.validPkts = Long.parseLong(tempValue);
            } else if (propertyName.equals("invalidPackets"))
            {
                my8B10BPmThresholds.invalidPkts = Long.parseLong(tempValue);
            } else if (propertyName.equals("codeGroupViolations"))
            {
                my8B10BPmThresholds.codeViol = Long.parseLong(tempValue);
            } else if (propertyName.equals("idleOrderedSets"))
            {
                my8B10BPmThresholds.idleSets = Long.parseLong(tempValue);
            } else if (propertyName.equals("nonIdleOrderedSets"))
            {
                my8B10BPmThresholds.nonIdleSets = Long.parseLong(tempValue);
            } else if (propertyName.equals("dataCodeGroups"))
            {
                my8B10BPmThresholds.dataSets = Long.parseLong(tempValue);
            } else
            {
                db.severe("set8B10BPmToNodeVals: Unknown line pm parm " +
                          propertyName);
            }
        }
        if (isChanged) {
            neDefaultsModel.setDef8B10BPmThr(parentEqType, eqType, dataRate, intervalType,
                                             my8B10BPmThresholds);
            makeClean(parent);
        }

    }

    private void setVtPathPmToNodeVals(eEqType parentEqType,
                                       eEqType eqType,
                                       IDefaultsNode[] parent,
                                       boolean isFarEnd,
                                       eIntervalType intervalType) throws Exception
    {
        // Starts from zeros, so VT thresholds with no node are written as 0.
        sVtThresholds myVtThresholds = new sVtThresholds(0, 0, 0, 0, 0, 0);
        IDefaultsElement tempNode;
        String propertyName;
        boolean isChanged = false;

        for (int i = 0; i < parent.length; i++) {
            tempNode = (IDefaultsElement) parent[i];
            propertyName = tempNode.getName();
            // Parsed before the name check, so every node here must hold an integer.
            int value = Integer.parseInt(tempNode.getValue());

            isChanged |= tempNode.isDirty();
            if (propertyName.equals("CV") || propertyName.equals("EB"))
            {
                myVtThresholds.cv = value;
            } else if (propertyName.equals("ES")) {
                myVtThresholds.es = value;
            }
            else if (propertyName.equals("SES")) {
                myVtThresholds.ses = value;
            }
            else if (propertyName.equals("UAS")) {
                myVtThresholds.uas = value;
            }
            else if (propertyName.equals("FC")) {
                myVtThresholds.fc = value;
            }
            else if (propertyName.equals("BBE")) {
                myVtThresholds.bbe = value;
            }
            else
            {
                db.severe("setVtPathPmToNodeVals: Unknown vt pm parm " +
                          propertyName);
            }
        }
        if (isChanged) {
            neDefaultsModel.setDefVtThr(parentEqType, eqType, isFarEnd, intervalType, myVtThresholds);
            makeClean(parent);
        }

    }

    /**
     * STS path thresholds are additionally keyed by payloadType, which is passed through
     * unchanged.
     */
    private void setStsPathPmToNodeVals(eEqType parentEqType,
                                        eEqType eqType,
                                        short payloadType,
                                        IDefaultsNode[] parent,
                                        boolean isFarEnd,
                                        eIntervalType intervalType) throws Exception
    {
        sPathThresholds myStsThresholds = new sPathThresholds(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        IDefaultsElement tempNode;
        String propertyName;
        boolean isChanged = false;

        for (int i = 0; i < parent.length; i++) {
            if (db.isFineEnabled())
                db.fine("setStsPathPmToNodeVals() " + parent[i].getFullName());

            tempNode = (IDefaultsElement) parent[i];
            propertyName = tempNode.getName();
            // Parsed before the name check, so every node here must hold an integer.
            int value = Integer.parseInt(tempNode.getValue());

            isChanged |= tempNode.isDirty();
            if (propertyName.equals("CV") || propertyName.equals("EB"))
            {
                myStsThresholds.cv = value;
            } else if (propertyName.equals("ES")) {
                myStsThresholds.es = value;
            }
            else if (propertyName.equals("SES")) {
                myStsThresholds.ses = value;
            }
            else if (propertyName.equals("UAS")) {
                myStsThresholds.uas = value;
            }
            else if (propertyName.equals("FC")) {
                myStsThresholds.fc = value;
            }
            else if (propertyName.equals("BBE")) {
                myStsThresholds.bbe = value;
            }
            else if (propertyName.equals("PPJC-PDET")) {
                myStsThresholds.pjpIn = value;
            }
            else if (propertyName.equals("PPJC-PGEN")) {
                myStsThresholds.pjpOut = value;
            }
            else if (propertyName.equals("NPJC-PDET")) {
                myStsThresholds.pjnIn = value;
            }
            else if (propertyName.equals("NPJC-PGEN")) {
                myStsThresholds.pjnOut = value;
            }
            else if (propertyName.equals("PJCDIFF")) {
                myStsThresholds.pjDiff = value;
            }
            else if (propertyName.equals("PJCS-PGEN")) {
                myStsThresholds.pjOutSec = value;
            }
            else if (propertyName.equals("PJCS-PDET")) {
                myStsThresholds.pjInSec = value;
            }
            else
            {
                db.severe(
                        "setStsPathPmToNodeVals: Unknown sts pm parm " +
                        propertyName);
            }
        }
        if (isChanged) {
            neDefaultsModel.setDefPathThrCmn(parentEqType, eqType, payloadType, isFarEnd, intervalType, myStsThresholds);
            makeClean(parent);
        }

    }

    private void setOtnPmToNodeVals(eEqType type, eEqType peerType,
            IDefaultsNode nodes[], boolean reversion,
            eIntervalType interval, eMonitorType monitoredLayer)
            throws Exception {
        // All fields start at zero, so a threshold with no matching node is written as 0. When any
        // node is dirty, the whole structure is replaced.
        sOTNThresholds otnThr = new sOTNThresholds(0, 0, 0, 0, 0);
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement node = (IDefaultsElement) nodes[i];
            // A non-numeric value throws here, before anything is stored or cleaned, so all nodes
            // stay dirty.
            int value = Integer.parseInt(node.getValue());
            // One dirty node is enough to rewrite the whole threshold set.
            changed |= node.isDirty();

            if (node.getName().equals("ES")) {
                otnThr.es = value;
            } else if (node.getName().equals("SES")) {
                otnThr.ses = value;
            } else if (node.getName().equals("UAS")) {
                otnThr.uas = value;
            } else if (node.getName().equals("FC")) {
                otnThr.fc = value;
            } else if (node.getName().equals("BBE")) {
                otnThr.bbe = value;
            } else {
                db.severe("setOtnPmToNodeVals: Unknown otn pm parm "
                        + node.getName() + " " + node.getValue());
            }
        }

        if (changed) {
            neDefaultsModel.setDefOtnThr(type, peerType, reversion,
                    interval, monitoredLayer, otnThr);
            // Nodes are cleaned only after the model accepts the write, so a throwing setter
            // leaves them dirty for another attempt.
            makeClean(nodes);
        }
    }

    private void setFecPmToNodeVals(eEqType type, eEqType peerType,
            eIntervalType interval, eDwdmFecMode dwdmFecMode,
            IDefaultsNode nodes[]) throws Exception {
        // Only bitErrCor and uncorWords come from nodes. The other three fields are always written
        // as 0.
        sFECPmThresholds fecThr = new sFECPmThresholds(0L, 0L, 0L, 0L, 0L);
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement node = (IDefaultsElement) nodes[i];
            String value = node.getValue();
            changed |= node.isDirty();

            if (node.getName().equals(
                    "BitErrorsCorrected")) {
                fecThr.bitErrCor = Long.parseLong(value);
            } else if (node.getName().equals(
                    "UncorrectableWords")) {
                fecThr.uncorWords = Long.parseLong(value);
            } else {
                db.severe("setFecPmToNodeVals: Unknown fec pm parm "
                        + node.getName());
            }
        }

        if (changed) {
            neDefaultsModel.setDefFecThr(type, peerType, interval,
                    dwdmFecMode, fecThr);
            makeClean(nodes);
        }
    }

    /**
     * Fills the given thresholds in place and returns the same object if any element was dirty, or
     * null if none was. Every element is parsed, clean or not, so one non-numeric value throws
     * NumberFormatException and nothing is written back.
     */
    private sLaserThresholds helpSetOpticalThresholdsToNodeVals(IDefaultsNode[] nodes,
            sLaserThresholds laserThr)
            throws Exception {
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[i];
            String name = elem.getName();
            String value = elem.getValue();
            float floatval = Float.parseFloat(value);

            if (db.isFineEnabled()) {
                db.fine("Setting " + name + " from " + value + " i.e. " + floatval);
            }

            changed |= elem.isDirty();

            if (name.equals("LowTxPower")) {
                // Power thresholds are stored as value × 10 + 400, rounded: -20.0 becomes 200, 1.5
                // becomes 415, and -40.0 becomes 0.
                laserThr.txPower.low = Math.round((float) (floatval * 10.0 + 400.0));
            } else if (name.equals("LowRxPower")) {
                laserThr.rxPower.low = Math.round((float) (floatval * 10.0 + 400.0));
            } else if (name.equals("HighTxPower")) {
                laserThr.txPower.high = Math.round((float) (floatval * 10.0 + 400.0));
            } else if (name.equals("HighRxPower")) {
                laserThr.rxPower.high = Math.round((float) (floatval * 10.0 + 400.0));
            } else if (name.equals("HighLaserBias")) {
                // Laser bias has no offset and is only scaled by 10, rounded: 95.5 becomes 955.
                laserThr.laserBias.high = Math.round((float) (floatval * 10.0));
            } else {
                db.severe("helpSetOpticalThresholdsToNodeVals: Unknown laser thresholds parm "
                        + elem.getName());
            }
        }

        if (changed) {
            if (db.isFineEnabled()) {
                db.fine("Setting optical thresholds:");
                db.fine("txPower:     low=" + laserThr.txPower.low + " high="
                        + laserThr.txPower.high);
                db.fine("rxPower:     low=" + laserThr.rxPower.low + " high="
                        + laserThr.rxPower.high);
                db.fine("laserBias:   high=" + laserThr.laserBias.high);
            }

            return laserThr;
        }

        return null;
    }

    private void setTrunkOpticalThresholdsToNodeVals(eEqType type,
            eReach reach, eDwdmFecMode dwdmFecMode, eTrunkOpticsVariant opticsVar,
            eIntervalType interval, IDefaultsNode nodes[])
            throws Exception {
        // This starts from the model's current values, so thresholds with no matching node keep
        // their stored value instead of dropping to 0 as in the OTN and FEC setters.
        sLaserThresholds laserThr = neDefaultsModel.getDefTrunkOpticsThr(type, reach,
                dwdmFecMode, opticsVar, interval);
        laserThr = helpSetOpticalThresholdsToNodeVals(nodes, laserThr);

        if (laserThr != null) {
            neDefaultsModel.setDefTrunkOpticsThr(type, reach, dwdmFecMode, opticsVar, interval, laserThr);
            makeClean(nodes);
        }
    }

    private void setClientOpticalThresholdsToNodeVals(eEqType type, eEqType clientType,
            eClientOpticsVariant opticsVar, eReach reach, eIntervalType interval,
            IDefaultsNode nodes[])
            throws Exception {
        db.info("setClientOpticalThresholdsToNodeVals: thresholdBuckets size " + nodes.length);
        sLaserThresholds laserThr = neDefaultsModel.getDefClientOpticsThr(type, clientType,
                opticsVar, reach, interval);

        laserThr = helpSetOpticalThresholdsToNodeVals(nodes, laserThr);

        // A null result means no element was dirty, so the model is not touched.
        if (laserThr != null) {//something changed
            neDefaultsModel.setDefClientOpticsThr(type, clientType, opticsVar, reach, interval, laserThr);
            makeClean(nodes);
        }
    }

    /**
     * Writes into fcInfo in place and only reports dirtiness. The caller decides whether to store
     * the result.
     */
    private boolean setDistExtensionConfigToNodeVals(sFCLineAdminInfo fcInfo, IDefaultsNode nodes[])
            throws Exception {
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[i];
            changed |= elem.isDirty();

            String name = elem.getName();
            String value = elem.getValue();

            if (name.equals("Enabled")) {
                fcInfo.portDistanceExtension = stringToBool(value);
            } else if (name.equals("Fastswitch")) {
                fcInfo.fastSwitch = stringToBool(value);
            } else if (name.equals("AutoDetect")) {
                fcInfo.creditAutoDetect = stringToBool(value);
            } else if (name.equals("NumCredits")) {
                fcInfo.numCredits = Short.parseShort(value);
            } else if (name.equals("AutoadjustGFPBufferThreshold")) {
                fcInfo.gfpBufferAutoThreshold = stringToBool(value);
            } else if (name.equals("NumGFPBuffers")) {
                fcInfo.gfpNumBuffers = Short.parseShort(value);
            } else {
                db.severe("setDistExtConfigToNodeValues: Unknown config value " + name);
            }
        }

        return changed;
    }

    private boolean setEnhancedFcFiconConfigToNodeVals(sFCLineAdminInfo fcInfo,
            IDefaultsNode nodes[])
            throws Exception {
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[i];
            changed |= elem.isDirty();

            String name = elem.getName();
            String value = elem.getValue();

            if (name.equals("IngressIdleFiltering")) {
                fcInfo.ingressFiltering = stringToBool(value);
            } else if (name.equals("MaxFrameSize")) {
                fcInfo.maxFrameSize = Short.parseShort(value);
            } else {
                db.severe("setEnhancedFcFiconConfigToNodeValues: Unknown config value " + name);
            }
        }

        return changed;
    }

    private void setFcmrConfigToNodeVals(eEqType type, eEqType clientType,
            IDefaultsNode nodes[], IDefaultsNode endNodes[]) throws Exception {
        eCardOperMode cardMode = null;
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[i];
            String name = elem.getName();

            if (name.equals("Mode")) {
                cardMode = eCardOperMode.from_int(elem.getEnumValue());
                // If no node is named Mode, cardMode stays null and is passed on as null.
                changed = elem.isDirty();
            } else {
                db.severe("setFcmrConfigToNodeVals(): unknown "
                        + name);

            }
        }

        // Passes on the Mode node's dirtiness, so a mode change alone triggers the FCMR config
        // write.
        setFcmrConfigToNodeVals(type, clientType, cardMode, endNodes, changed);
    }

    private void setFcmrConfigToNodeVals(eEqType type, eEqType clientType,
            eCardOperMode cardMode, IDefaultsNode nodes[], boolean changed)
            throws Exception {
        sFCLineAdminInfo fcInfo = neDefaultsModel.getDefFcmrConfig(type,
                clientType);

        // Remove loopback to factory default
        if (fcInfo.portLoopback != eLoopback.NO_LOOPBACK) {
            changed = true;
            fcInfo.portLoopback = eLoopback.NO_LOOPBACK;
        }

        for (int i = 0; i < nodes.length; i++) {
            String name = nodes[i].getName();

            if (name.equals("distanceExtension")) {
                // Container nodes carry no value of their own, so their change status comes only
                // from their child elements.
                changed |= setDistExtensionConfigToNodeVals(fcInfo, nodes[i].getChildren());
            } else if (name.equals("enhancedFibreChannelFicon")) {
                changed |= setEnhancedFcFiconConfigToNodeVals(fcInfo, nodes[i].getChildren());
            } else {
                IDefaultsElement elem = (IDefaultsElement) nodes[i];
                changed |= elem.isDirty();

                if (name.equals("State") || name.equals("AdminState")) {
                    fcInfo.portState = eAdminState.from_int(elem.getEnumValue());
                } else if (name.equals("AINSSoakTime")) {
                    helpHandleSoakTime(type, clientType, elem,
                            true);
                } else if (name.equals("MediaType")) {
                    fcInfo.portMediaType = eFCMediaType.from_int(elem.getEnumValue());
                } else if (name.equals("DistanceExtensionVsLinkRecovery")) {
                    // 1 enables distance extension and disables link recovery, 2 does the reverse,
                    // and any other value disables both. This overwrites the Enabled flag from the
                    // distanceExtension subtree, so whichever node comes later in the array wins.
                    int val = elem.getEnumValue();
                    fcInfo.portDistanceExtension = (val == 1);
                    fcInfo.portLinkRecovery = (val == 2);
                } else {
                    db.severe("setFcmrConfigToNodeValues: Unknown config value " + name);
                }
            }
        }

        if (changed) {
            neDefaultsModel.setDefFcmrConfig(type, clientType, cardMode, fcInfo);
            makeClean(nodes);
        }
    }

    /**
     * A changed mode is pushed into the model. Otherwise the model's current mode is loaded into
     * the tree.
     */
    private void handleCardMode(eEqType type, IDefaultsNode node, boolean changed) throws Exception {
        IDefaultsNode[] nodes = node.getChildren();

        if (changed) {
            setCardMode(type, nodes);
        } else {
            getCardMode(type, nodes);
        }
    }

    private void getCardMode(eEqType type, IDefaultsNode[] nodes) throws Exception {
        eCardOperMode cardMode = neDefaultsModel.getDefCardOperMode(type);

        for (int j = 0; j < nodes.length; j++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[j];
            String name = elem.getName();

            if (name.equals("Mode")) {
                elem.initEnumValue(cardMode.value());
            }
        }
    }

    private void setCardMode(eEqType type, IDefaultsNode[] nodes) throws Exception {
        for (int j = 0; j < nodes.length; j++) {
            eCardOperMode cardMode = null;
            IDefaultsElement elem = (IDefaultsElement) nodes[j];
            String name = elem.getName();

            if (name.equals("Mode")) {
                cardMode = eCardOperMode.from_int(elem.getEnumValue());

                // Only a dirty Mode node is written and cleaned. Clean nodes leave the stored mode
                // untouched.
                if (elem.isDirty()) {
                    neDefaultsModel.setDefCardOperMode(type, cardMode);
                    elem.makeClean();
                }
            }
        }
    }

    private void helpApplyDwdmPmByDataRate(eEqType type, IDefaultsNode[] dwdmNodes)
            throws Exception {
        if (db.isFineEnabled()) {
            db.info("helpApplyToDwdmPm: dwdmNodes size = "
                    + dwdmNodes.length);
        }

        for (int i = 0; i < dwdmNodes.length; i++) {
            /*
             * Determine client port and data rate
             */
            eDataRate dataRate = null;
            eEqType clientType = eEqType.DWDM_CLIENT_PORT;
            String rateName = dwdmNodes[i].getName();

            // SONET and SDH names map to the same rate. An unknown name is logged, and its subtree
            // is still processed with a null rate.
            if (rateName.equals("oc3") || rateName.equals("stm1")) {
                dataRate = eDataRate.OC3;
            } else if (rateName.equals("oc12") || rateName.equals("stm4")) {
                dataRate = eDataRate.OC12;
            } else if (rateName.equals("oc48") || rateName.equals("stm16")) {
                dataRate = eDataRate.OC48;
            } else if (rateName.equals("oc192") || rateName.equals("stm64")) {
                dataRate = eDataRate.OC192;
            } else if (rateName.equals("1gethernet")) {
                dataRate = eDataRate.ONE_GE;
            } else if (rateName.equals("1gfiberchannel")) {
                dataRate = eDataRate.ONE_GFC;
            } else if (rateName.equals("1gficon")) {
                dataRate = eDataRate.ONE_GFICON;
            } else if (rateName.equals("2gfiberchannel")) {
                dataRate = eDataRate.TWO_GFC;
            } else if (rateName.equals("2gficon")) {
                dataRate = eDataRate.TWO_GFICON;
            } else {
                db.severe("Unexpected data rate " + rateName);
            }

            /*
             * Loop over other two levels and grab nodes for
             * preparation for processing
             */
            IDefaultsNode[] devices = dwdmNodes[i].getChildren();

            for (int j = 0; j < devices.length; j++) {
                String device = devices[j].getName();
                IDefaultsNode[] ends = devices[j].getChildren();

                for (int k = 0; k < ends.length; k++) {
                    /*
                     * Determine near vs far end and interval
                     */
                    boolean nearEnd = true;
                    // At this level a node names either the far end or an interval. The far end
                    // keeps the 15-minute default unless a monitor below it says 1day.
                    eIntervalType interval = eIntervalType.INTERVAL_15_MIN;

                    if (ends[k].getName().equals("farend")) {
                        nearEnd = false;
                    } else if (ends[k].getName().equals("15min")) {
                        interval = eIntervalType.INTERVAL_15_MIN;
                    } else if (ends[k].getName().equals("1day")) {
                        interval = eIntervalType.INTERVAL_DAY;
                    }

                    // 8b10b has no monitor level, so the end node's children are the parameters
                    // themselves.
                    if (device.equals("8b10b")) {
                        set8B10BPmToNodeVals(type, clientType, dataRate,
                                ends[k].getChildren(), interval);
                    } else {
                        IDefaultsNode[] monitors = ends[k].getChildren();

                        for (int m = 0; m < monitors.length; m++) {
                            if (monitors[m].getName().equals("1day")) {
                                interval = eIntervalType.INTERVAL_DAY;
                            }

                            IDefaultsNode[] params = monitors[m].getChildren();

                            // Line and MS, and section and RS, are the SONET and SDH names for the
                            // same layer, so each pair shares a setter.
                            if (device.equals("line") || device.equals("ms")) {
                                setLinePmToNodeVals(type, clientType, dataRate,
                                        params, nearEnd, interval);
                            } else if (device.equals("section")
                                    || device.equals("rs")) {
                                setSectionPmToNodeVals(type, clientType, dataRate,
                                        params, nearEnd, interval);
                            } else {
                                db.severe("helpApplyToDwdmPm: couldn't set to node vals for "
                                        + type + " "
                                        + dataRate + " "
                                        + params.length + " "
                                        + nearEnd + " "
                                        + interval);
                            }
                        }
                    }
                }
            }
        }
    }

    private void helpApplyDwdmPmByLineType(eEqType type, IDefaultsNode[] dwdmNodes)
            throws Exception {
        if (db.isInfoEnabled()) {
            db.info("helpApplyToDwdmPm: dwdmNodes size = "
                    + dwdmNodes.length);
        }

        for (int i = 0; i < dwdmNodes.length; i++) {
            /*
             * Determine client line type
             */
            eDwdmLineType lineType = eDwdmLineType.DWDM_CLIENT;
            eEqType clientType = eEqType.DWDM_CLIENT_PORT;

            // Any name other than "trunk" is treated as a client line.
            if (dwdmNodes[i].getName().equals("trunk")) {
                lineType = eDwdmLineType.DWDM_TRUNK;
            }

            /*
             * Loop over other two levels and grab nodes for
             * preparation for processing
             */
            IDefaultsNode[] devices = dwdmNodes[i].getChildren();

            for (int j = 0; j < devices.length; j++) {
                String device = devices[j].getName();
                IDefaultsNode[] ends = devices[j].getChildren();

                for (int k = 0; k < ends.length; k++) {
                    /*
                     * Determine near vs far end
                     */
                    boolean nearEnd = true;

                    if (ends[k].getName().equals("farend")) {
                        nearEnd = false;
                    }

                    IDefaultsNode[] monitors = ends[k].getChildren();

                    for (int m = 0; m < monitors.length; m++) {
                        // The interval is reset for each monitor, so only a monitor named "1day"
                        // uses the daily interval.
                        eIntervalType interval = eIntervalType.INTERVAL_15_MIN;

                        if (monitors[m].getName().equals("1day")) {
                            interval = eIntervalType.INTERVAL_DAY;
                        }

                        IDefaultsNode[] params = monitors[m].getChildren();

                        if (device.equals("line") || device.equals("ms")) {
                            setLinePmToNodeVals(type, clientType, lineType,
                                    params, nearEnd, interval);
                        } else if (device.equals("section")
                                || device.equals("rs")) {
                            setSectionPmToNodeVals(type, clientType, lineType,
                                    params, nearEnd, interval);
                        } else {
                            db.severe("helpApplyToDwdmPm: couldn't set to node vals for "
                                    + type + " "
                                    + lineType + " "
                                    + params.length + " "
                                    + nearEnd + " "
                                    + interval);
                        }
                    }
                }
            }
        }
    }

    private void applyToNodeCircuits(IDefaultsNode[] nodeCircuitNodes)
            throws Exception {
        boolean changed = false;

        for (int j = 0; j < nodeCircuitNodes.length; j++) {
            String name = "";
            name = nodeCircuitNodes[j].getName();

            if (name.equals("upsr") || name.equals("sncp")) {

                // Get the children
                IDefaultsNode[] circuitNodes = nodeCircuitNodes[j].getChildren();
                // Fields not covered by a Revertive or ReversionTime node keep their constructor
                // defaults when the reversion is written.
                sRevertiveBehavior revBehavior = new sRevertiveBehavior();

                for (int k = 0; k < circuitNodes.length; k++) {
                    DefaultsElement circuitNode = (DefaultsElement) circuitNodes[k];
                    String type = circuitNode.getName();

                    if (type.equals("Revertive")) {
                        changed |= circuitNode.isDirty();
                        String rev = circuitNode.getValue();
                        // Only the exact, case-sensitive string "TRUE" selects revertive. Any
                        // other value selects non-revertive.
                        revBehavior.reversionMode = eReversionMode.NON_REVERTIVE_BEHAVIOR;

                        if (rev.equals("TRUE")) {
                            revBehavior.reversionMode = eReversionMode.REVERTIVE_BEHAVIOR;
                        }
                    } else if (type.equals("ReversionTime")) {
                        changed |= circuitNode.isDirty();
                        // The value is scaled by 60 and then truncated by the cast: 5.0 becomes
                        // 300 and 2.51 becomes 150.
                        float rev = (Float.parseFloat(circuitNode.getValue())) * 60;
                        revBehavior.reversionTime = (int) rev;
                    } else if (circuitNode.isDirty()) {
                        if (type.equals("STS_SFBER")
                                || type.equals("HO_SFBER")) {
                            short val = (short) circuitNode.getEnumValue();
                            // STS and HO names share one setting, and VT and LO names share
                            // another.
                            nmd.setUpsrSfBerLevel(2, val);
                        } else if (type.equals("STS_SDBER")
                                || type.equals("HO_SDBER")) {
                            short val = (short) circuitNode.getEnumValue();
                            nmd.setUpsrSdBerLevel(2, val);
                        } else if (type.equals("VT_SFBER")
                                || type.equals("LO_SFBER")) {
                            short val = (short) circuitNode.getEnumValue();
                            nmd.setUpsrSfBerLevel(1, val);
                        } else if (type.equals("VT_SDBER")
                                || type.equals("LO_SDBER")) {
                            short val = (short) circuitNode.getEnumValue();
                            nmd.setUpsrSdBerLevel(1, val);

                        } else if (type.equals("SwitchOnPDIP")) {
                            boolean b = stringToBool(circuitNode.getValue());
                            nmd.setUpsrSwitchOnPdip(b);

                        } else if (type.equals("AllowUpsrOverOnePlusOne")
                                || type.equals("AllowSncpOverOnePlusOne")) {
                            neDefaultsModel.handleAllowUpsrOverOnePlusOne(
                                    circuitNode, true);
                        } else if (circuitNode.isDisplacedProperty()) {
                            handleTreelessDefaults(circuitNode, true);
                        } else {
                            db.severe("applyNodeCircuits: unknown " + type);
                        }

                        // Cleaned even when the type was unknown and only logged, so an unknown
                        // entry is not reported on every apply.
                        circuitNode.makeClean();
                    }
                }

                // Set reversion info if modified
                if (changed) {
                    // Reversion is written as a whole when either Revertive or ReversionTime was
                    // dirty.
                    nmd.setUpsrReversion(
                            RevertiveBehaviorFactory.getIRevertiveBehavior(
                            revBehavior));
                    makeClean(circuitNodes);
                }

            } else if (name.equals("State") || name.equals("AdminState")) {
                IDefaultsElement cirElem = (IDefaultsElement) nodeCircuitNodes[j];

                if (cirElem.isDirty()) {
                    eAdminState state = eAdminState.from_int(cirElem.getEnumValue());
                    neDefaultsModel.setDefaultCircuitAdminState(state);
                    cirElem.makeClean();
                }
            } else if (name.equals("SendPDIP")) {
                IDefaultsElement circuitNode = (IDefaultsElement) nodeCircuitNodes[j];

                if (circuitNode.isDirty()) {
                    boolean b = stringToBool(circuitNode.getValue());
                    nmd.setSendPDIP(b);
                    circuitNode.makeClean();
                }
            } else {
                // Unrecognized type
                db.severe("Unknown node circuit " + name);
            }
        }
    }

    /**
     * Applies protection defaults from the tree to neDefaultsModel, tree to model only. Every
     * child is cast to IDefaultsElement, so a child of another type throws ClassCastException.
     * Bidirectional and guard-timer items are sent one by one when dirty. Revertive and
     * ReversionTime share one sRevertiveBehavior and are sent together.
     */
    private void applyToNodeProtection(IDefaultsNode[] nodes)
	throws Exception
    {
	boolean b;

	for (int i = 0; i <nodes.length; i++)
	{
	    String revString = "";
	    sRevertiveBehavior rev;

	    String name = nodes[i].getName();

	    // "1+1" and "lmsp" share the same defaults. Ycable and splitter groups match by prefix.
	    if (name.equals("1+1") || name.equals("lmsp"))
	    {
		boolean onePlusOneDirty = false;

		rev = neDefaultsModel.getDefOnePlusOneRev();

		IDefaultsNode[] children = nodes[i].getChildren();

		for (int j = 0; j < children.length; j++)
		{
		    IDefaultsElement de = (IDefaultsElement)children[j];

		    String itemName = de.getName();
		    String itemValue = de.getValue();

		    if (itemName.equals("BidirectionalSwitching"))
		    {
			if (de.isDirty())
			{
			    b = stringToBool(itemValue);
			    neDefaultsModel.setDefOnePlusOneBidir(b);
			    de.makeClean();
			}
		    }
		    else if (itemName.equals("Revertive"))
		    {
			// The mode is set from the element whether or not it is dirty, so a clean Revertive
			// still goes out when only ReversionTime changed.
			onePlusOneDirty |= de.isDirty();

			// The match is case-sensitive: only "TRUE" gives revertive, and "true" or "" gives
			// non-revertive.
			rev.reversionMode = eReversionMode.
			    NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    rev.reversionMode = eReversionMode.
				REVERTIVE_BEHAVIOR;
			}
		    }
		    else if (itemName.equals("ReversionTime"))
		    {
			onePlusOneDirty |= de.isDirty();
			// The model holds 60 times the tree value, truncated toward zero. For example "5.5"
			// gives 330 and "0.01" gives 0. Text that is not a number throws NumberFormatException
			// out of this method.
			int t = (int)(60*Float.parseFloat(itemValue));
			rev.reversionTime = t;
		    }
		    else if (itemName.equals("RecoveryGuardTimer"))
		    {
			if (de.isDirty())
			{
			    eRecoveryGuardTimer timer = eRecoveryGuardTimer.from_int(findIndex(RECOVERY_GUARD_TIMERS, itemValue));
			    neDefaultsModel.setDefRecoveryGuardTimer(timer);
			    de.makeClean();
			}
		    }
		    else if (itemName.equals("VerifyGuardTimer"))
		    {
			if (de.isDirty())
			{
			    eVerifyGuardTimer timer = eVerifyGuardTimer
				.from_int(findIndex(VERIFY_GUARD_TIMERS, itemValue));
			    neDefaultsModel.setDefVerifyGuardTimer(timer);
			    de.makeClean();
			}
		    }
		    else if (itemName.equals("DetectionGuardTimer"))
		    {
			if (de.isDirty())
			{
			    eDetectionGuardTimer timer = eDetectionGuardTimer
				.from_int(findIndex(DETECTION_GUARD_TIMERS, itemValue));
			    neDefaultsModel.setDefDetectionGuardTimer(timer);
			    de.makeClean();
			}
		    }
		    else
		    {
			db.severe("applyToNodeProtection:" +
				  "unknown 1+1 item " + itemName);
		    }
		}

		if (onePlusOneDirty)
		{
		    neDefaultsModel.setDefOnePlusOneRev(rev);
		    // This cleans every child, including bidirectional and timer items already handled
		    // above.
		    makeClean(children);
		}
	    }
	    else if (name.startsWith("ycable"))
	    {
		boolean yCableDirty = false;

		rev = neDefaultsModel.getDefYCableRev();

		IDefaultsNode[] children = nodes[i].getChildren();

		for (int j = 0; j < children.length; j++)
		{
		    IDefaultsElement de = (IDefaultsElement)children[j];

		    String itemName = de.getName();
		    String itemValue = de.getValue();

		    if (itemName.equals("BidirectionalSwitching"))
		    {
			if (de.isDirty())
			{
			    b = stringToBool(itemValue);
			    neDefaultsModel.setDefYCableBidir(b);
			    de.makeClean();
			}
		    }
		    else if (itemName.equals("Revertive"))
		    {
			yCableDirty |= de.isDirty();

			rev.reversionMode = eReversionMode.
			    NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    rev.reversionMode = eReversionMode.
				REVERTIVE_BEHAVIOR;
			}
		    }
		    else if (itemName.equals("ReversionTime"))
		    {
			yCableDirty |= de.isDirty();

			int t = (int)(60*Float.parseFloat(itemValue));
			rev.reversionTime = t;
		    }
		    else
		    {
			db.severe("applyToNodeProtection:" +
				  "unknown ycable item " + itemName);
		    }
		}

		if (yCableDirty)
		{
		    neDefaultsModel.setDefYCableRev(rev);
		    makeClean(children);
		}
	    }
	    else if (name.equals("blsr") || name.equals("msspr"))
	    {
		boolean ringDirty = false;
		boolean spanDirty = false;
		
		sRevertiveBehavior ringRev = neDefaultsModel.getDefBlsrRingRev();
		sRevertiveBehavior spanRev = neDefaultsModel.getDefBlsrSpanRev();

		IDefaultsNode[] children = nodes[i].getChildren();

		for (int j = 0; j < children.length; j++)
		{
		    IDefaultsElement de = (IDefaultsElement)children[j];

		    String itemName = de.getName();
		    String itemValue = de.getValue();

		    if (itemName.equals("RingRevertive"))
		    {
			ringDirty |= de.isDirty();
			
			ringRev.reversionMode = eReversionMode.NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    ringRev.reversionMode = eReversionMode.REVERTIVE_BEHAVIOR;
			}
			neDefaultsModel.setDefBlsrRingRev(ringRev);
			de.makeClean();
		    }
		    else if (itemName.equals("RingReversionTime"))
		    {
			ringDirty |= de.isDirty();
			int t = (int)(60*Float.parseFloat(itemValue));
			ringRev.reversionTime = t;
		    }
		    else if (itemName.equals("SpanRevertive"))
		    {
			spanDirty |= de.isDirty();
			spanRev.reversionMode = eReversionMode.NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    spanRev.reversionMode = eReversionMode.REVERTIVE_BEHAVIOR;
			}
		    }
		    else if (itemName.equals("SpanReversionTime"))
		    {
			spanDirty |= de.isDirty();
			int t = (int)(60*Float.parseFloat(itemValue));
			spanRev.reversionTime = t;
		    }
		    else
		    {
			db.severe("applyToNodeProtection:" +
				  "unknown 1+1 item " + itemName);
		    }
		}
		
		if (ringDirty)
		{
		    neDefaultsModel.setDefBlsrRingRev(ringRev);
		}

		if (spanDirty)
		{
		    neDefaultsModel.setDefBlsrSpanRev(spanRev);
		}

		// Unlike the other groups, the ring children are cleaned even when nothing was dirty.
		makeClean(children);
	    }
	    else if (name.startsWith("splitter"))
	    {
		boolean splittDirty = false;

		rev = neDefaultsModel.getDefSplittRev();

		IDefaultsNode[] children = nodes[i].getChildren();

		for (int j = 0; j < children.length; j++)
		{
		    IDefaultsElement de = (IDefaultsElement)children[j];

		    String itemName = de.getName();
		    String itemValue = de.getValue();

		    if (itemName.equals("Revertive"))
		    {
			splittDirty |= de.isDirty();

			rev.reversionMode = eReversionMode.NON_REVERTIVE_BEHAVIOR;
			if (itemValue.equals("TRUE"))
			{
			    rev.reversionMode = eReversionMode.REVERTIVE_BEHAVIOR;
			}
		    }
		    else if (itemName.equals("ReversionTime"))
		    {
			splittDirty |= de.isDirty();
			
			int t = (int)(60*Float.parseFloat(itemValue));
			rev.reversionTime = t;
		    }
		    else
		    {
			db.severe("applyToNodeProtection:" +
				  "unknown ycable item " + itemName);
		    }
		}

		if (splittDirty)
		{
		    neDefaultsModel.setDefSplittRev(rev);
		    makeClean(children);
		}
	    }
	    else
	    {
		db.severe("applyToNodeProtection:" +
			  "unknown prot type " + name);
	    }
	}
    }

    /**
     * Two integer values give the same text for STU, DUS and RES. getQualityLevel picks between
     * them by Feature.SDH, so the text does not round-trip to the original value. Values with no
     * case, such as 16, give "UNKNOWN".
     */
    private String getStringFromQualityLevel(eQualityLevel quality)
    {
	String qs = "UNKNOWN";

	// case labels are the integer values of eQualityLevel
	switch (quality.value())
	{
	case 0:
	    qs = "PRS";
	    break;

	case 1:
	    qs = "STU";
	    break;

	case 2:
	    qs = "ST2";
	    break;

	case 3:
	    qs = "TNC";
	    break;

	case 4:
	    qs = "ST3E";
	    break;

	case 5:
	    qs = "ST3";
	    break;

	case 6:
	    qs = "SMC";
	    break;

	case 7:
	    qs = "ST4";
	    break;

	case 8:
	    qs = "DUS";
	    break;

	case 9:
	    qs = "RES";
	    break;

	case 10:
	    qs = "G811";
	    break;

	case 11:
	    qs = "STU";
	    break;

	case 12:
	    qs = "G812T";
	    break;

	case 13:
	    qs = "G812L";
	    break;

	case 14:
	    qs = "SETS";
	    break;

	case 15:
	    qs = "DUS";
	    break;

	case 17:
	    qs = "RES";
	    break;
	}

	return qs;
    }

    private String getStringFromSaBit(eSaBit saBit)
    {
	String saBitString = "UNKNOWN";

	// case labels are the integer values of eSaBit
	switch (saBit.value())
	{
	case 0:
	    saBitString = "4";
	    break;

	case 1:
	    saBitString = "5";
	    break;

	case 2:
	    saBitString = "6";
	    break;

	case 3:
	    saBitString = "7";
	    break;

	case 4:
	    saBitString = "8";
	    break;

	case 5:
	    saBitString = "N/A";
	    break;
	}

	return saBitString;
    }

    /**
     * An unmatched name falls back to PRS. Matching is case-sensitive.
     */
    private eQualityLevel getQualityLevel(String qualityName)
    {
	eQualityLevel quality = eQualityLevel.PRS;

	if (qualityName.equals("PRS"))
	{
	    quality = eQualityLevel.PRS;
	}
	else if (qualityName.equals("STU"))
	{
	    if (nmd.provides(Feature.SDH))
	    {
		quality = eQualityLevel.STU_SDH;
	    }
	    else
	    {
		quality = eQualityLevel.STU;
	    }
	}
	else if (qualityName.equals("ST2"))
	{
	    quality = eQualityLevel.ST2;
	}
	else if (qualityName.equals("TNC"))
	{
	    quality = eQualityLevel.TNC;
	}
	else if (qualityName.equals("ST3E"))
	{
	    quality = eQualityLevel.ST3E;
	}
	else if (qualityName.equals("ST3"))
	{
	    quality = eQualityLevel.ST3;
	}
	else if (qualityName.equals("SMC"))
	{
	    quality = eQualityLevel.SMC;
	}
	else if (qualityName.equals("ST4"))
	{
	    quality = eQualityLevel.ST4;
	}
	else if (qualityName.equals("DUS"))
	{
	    if (nmd.provides(Feature.SDH))
	    {
		quality = eQualityLevel.DUS_SDH;
	    }
	    else
	    {
		quality = eQualityLevel.DUS;
	    }
	}
	else if (qualityName.equals("G811"))
	{
	    quality = eQualityLevel.G811;
	}
	else if (qualityName.equals("G812T"))
	{
	    quality = eQualityLevel.G812T;
	}
	else if (qualityName.equals("G812L"))
	{
	    quality = eQualityLevel.G812L;
	}
	else if (qualityName.equals("SETS"))
	{
	    quality = eQualityLevel.SETS;
	}
	else if (qualityName.equals("RES"))
	{
	    if (nmd.provides(Feature.SDH))
	    {
		quality = eQualityLevel.RES_SDH;
	    }
	    else
	    {
		quality = eQualityLevel.RES;
	    }
	}

	return quality;
    }

    private eSaBit getSabit(String saBit)
    {
	// Unmatched text falls back to SA4.
	eSaBit sa = eSaBit.SA4;

	if (saBit.equals("4"))
	{
	    sa = eSaBit.SA4;
	}
	else if (saBit.equals("5"))
	{
	    sa = eSaBit.SA5;
	}
	else if (saBit.equals("6"))
	{
	    sa = eSaBit.SA6;
	}
	else if (saBit.equals("7"))
	{
	    sa = eSaBit.SA7;
	}
	else if (saBit.equals("8"))
	{
	    sa = eSaBit.SA8;
	}
	else if (saBit.equals("N/A"))
	{
	    sa = eSaBit.SA_NONE;
	}

	return sa;
    }

    private eCableType getCableType(String c)
    {
	// Unmatched text falls back to 75 ohm.
	eCableType cableSelection = eCableType.PAUSE_75_OHM;

	if (c.equals("120 ohm"))
	{
	    cableSelection = eCableType.PAUSE_120_OHM;
	}
	else if (c.equals("75 ohm"))
	{
	    cableSelection = eCableType.PAUSE_75_OHM;
	}
	else if (c.equals("100 ohm"))
	{
	    cableSelection = eCableType.PAUSE_100_OHM;
	}

	return cableSelection;
    }

    /**
     * Handle general timing.
     * If treeToModel is set we are going from the tree to the model,
     * else we are going from the model to the tree.
     */
    private void helpHandleTimingGeneral(IDefaultsNode[] nodes,
					 boolean treeToModel,
					 String node)
	throws Exception
    {
	// The config is read from the NC chassis only. If anything is dirty, it is sent whole to every
	// chassis, so fields the tree did not touch are copied from the NC chassis as well.
	SynchronizationModel syncModel = nmd.getNcChassis().getSyncModel();
	eTimingSystem timingSystem = syncModel.getTimingStandard();

	sSyncConfig config = syncModel.getConfig();
	sRevertiveBehavior rev = config.reversion;
	boolean anyDirty = false;

	for (int i = 0; i <nodes.length; i++)
	{
	    IDefaultsElement de = (IDefaultsElement)nodes[i];

	    String name = nodes[i].getName();

	    // An empty node handles every element. Otherwise only the element whose name matches,
	    // ignoring case, is read or written.
	    if (node.length() != 0 && !name.equalsIgnoreCase(node))
	    {
		continue;
	    }

	    // Only elements that pass the filter count toward anyDirty.
	    anyDirty |= de.isDirty();

	    if (name.equals("TimingStandard"))
	    {
		if (treeToModel)
		{
		    // The timing standard goes to every chassis at once, even when the element is clean,
		    // separately from the config sent at the end.
		    helpSetTimingStandard(eTimingSystem
					  .from_int(de.getEnumValue()));
		    de.makeClean();
		}
		else
		{
		    de.initEnumValue(timingSystem.value());
		}
	    }
	    else if (name.equals("Revertive"))
	    {
		if (treeToModel)
		{
		    // Only "FALSE" gives non-revertive here, so any other text, including "false", is
		    // revertive. This is the reverse of the "TRUE" test used for protection.
		    if (de.getValue().equals("FALSE"))
		    {
			rev.reversionMode = eReversionMode
			    .NON_REVERTIVE_BEHAVIOR;
		    }
		    else
		    {
			rev.reversionMode = eReversionMode
			    .REVERTIVE_BEHAVIOR;
		    }
		}
		else
		{
		    boolean thisIsReverting = (rev.reversionMode ==
					       eReversionMode.
					       REVERTIVE_BEHAVIOR);

		    de.initValue(boolToString(thisIsReverting));
		}
	    }
	    else if (name.equals("ReversionTime"))
	    {
		if (treeToModel)
		{
		    // Same 60-times scaling as protection: "2" gives 120.
		    int rt =
			(int)(60*Float.parseFloat(de.getValue()));
		    rev.reversionTime = rt;
		}
		else
		{
		    // The reverse of the scaling always produces a decimal string: 120 gives "2.0" and 330
		    // gives "5.5".
		    de.initValue("" + (rev.reversionTime/60.0));
		}
	    }
	    else if (name.equals("QualityOfRES"))
	    {
		if (treeToModel)
		{
		    eResQualityLevel res =
			eResQualityLevel.from_int(de.getEnumValue());
		    config.interpretResAs = res;
		}
		else
		{
		    // The SSM message set sibling is filled before this element, even when the node filter
		    // skips SSMMessageSet itself.
		    IDefaultsElement ssmIn =
			de.getSiblingElement("SSMMessageSet");

		    ssmIn.initEnumValue(config.ssmGeneration.value());
		    de.initEnumValue(config.interpretResAs.value());
		}
	    }
	    else if (name.equals("SSMMessageSet"))
	    {
		if (treeToModel)
		{
		    eSsmGen ssm =
			eSsmGen.from_int(de.getEnumValue());
		    config.ssmGeneration = ssm;
		}
		else
		{
		    de.initEnumValue(config.ssmGeneration.value());
		}
	    }
	    else if (name.equals("Mode"))
	    {
		String mode = "UNKNOWN";

		if (treeToModel)
		{
		    String val = de.getValue();

		    if (val.equals("External"))
		    {
			config.timingMode = eTimingMode.EXT_TIME;
		    }
		    else if (val.equals("Mixed"))
		    {
			config.timingMode = eTimingMode.MIXED_TIME;
		    }
		    else if (val.equals("Line"))
		    {
			config.timingMode = eTimingMode.LINE_TIME;
		    }
		    else
		    {
			// Unknown text leaves timingMode unchanged.
			db.severe("unknown mode " + config.timingMode.value());
		    }
		}
		else
		{
		    if (config.timingMode == eTimingMode.EXT_TIME)
		    {
			mode = "External";
		    }
		    else if (config.timingMode == eTimingMode.MIXED_TIME)
		    {
			mode = "Mixed";
		    }
		    else if (config.timingMode == eTimingMode.LINE_TIME)
		    {
			mode = "Line";
		    }
		    else
		    {
			db.severe("unknown mode " + config.timingMode.value());
		    }

		    de.initValue(mode);
		}
	    }
	    else
	    {
		db.severe("handleNodeTiming: unknown general element= " + name);
	    }
	}

	if (treeToModel && anyDirty)
	{
	    // send the config to all chassis
	    IEntityModel [] models = nmd.getChassisModels();

	    for (int i = 0; i < models.length; i++)
	    {
		IChassisModel nms = (IChassisModel)models[i];
		SynchronizationModel sm = nms.getSyncModel();
		sm.setConfig(config);
	    }
	    // This cleans every element passed in, including those skipped by the node filter.
	    makeClean(nodes);
	}
    }

    private void helpSetTimingStandard(eTimingSystem timingSystem)
	throws Exception
    {
	// send the timing standard to all chassis
	IEntityModel [] models = nmd.getChassisModels();

	for (int i = 0; i < models.length; i++)
	{
	    IChassisModel nms = (IChassisModel)models[i];
	    nms.getSyncModel().setTimingStandard(timingSystem);
	}
    }

    /**
     * Only the first two entries are used, so ipAddrs must hold at least two. A null entry keeps
     * the host the node already has at that position.
     */
    private void helpHandleSntpServers(IIpAddr[] ipAddrs)
	throws Exception
    {
	sIpAddr [] sNtpHosts = nmd.getSntpHosts();

	if (ipAddrs[0] != null)
	{
	    sNtpHosts[0] = IpAddrFactory.getIpAddr(ipAddrs[0]);
	}

	if (ipAddrs[1] != null)
	{
	    sNtpHosts[1] = IpAddrFactory.getIpAddr(ipAddrs[1]);
	}

	nmd.setSntpHost(sNtpHosts);
    }

    /**
     * Reads or writes one BITS interface's config. Tree to model, a dirty pass sends the NC
     * chassis BITS config for bits to every chassis. The node filter works as in
     * helpHandleTimingGeneral.
     */
    private void helpHandleBits(IDefaultsNode[] nodes,
				eBits bits,
				boolean tree2model,
				String node)
	throws Exception
    {
	boolean anyDirty = false;

	SynchronizationModel syncModel = nmd.getNcChassis().getSyncModel();
	// Taken from the NC chassis and changed field by field below.
	sBitsConfig bitsConfig = syncModel.getBitsConfig(bits);
	// second copy of the BITS config, passed to setBitsSyncMessageIn
	sBitsConfig backupBitsConfig = syncModel.getBitsConfig(bits);
	sSyncConfig syncConfig = syncModel.getConfig();

	for (int i = 0; i <nodes.length; i++)
	{
	    IDefaultsElement de = (IDefaultsElement)nodes[i];

	    String name = de.getName();

	    if (node.length() != 0 && !name.equalsIgnoreCase(node))
	    {
		continue;
	    }

	    // set dirty to true if it's dirty
	    anyDirty |= de.isDirty();

	    if (name.equals("FacilityType"))
	    {
		if (tree2model)
		{
		    bitsConfig.facilityType =
			eBitsFacility.from_int(de.getEnumValue());

		    // A change of facility type or framing is passed on through setBitsSyncMessageIn
		    // together with the config read before any changes.
		    setBitsSyncMessageIn(backupBitsConfig, bitsConfig);
		}
		else
		{
		    de.initEnumValue(bitsConfig.facilityType.value());
		}
	    }
	    else if (name.equals("FacilityTypeOut"))
	    {
		if (tree2model)
		{
		    bitsConfig.facilityTypeBitsOut =
			eBitsFacility.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.facilityTypeBitsOut.value());
		}
	    }
	    else if (name.equals("State") || name.equals("AdminState"))
	    {
		// "State" and "AdminState" both set the incoming admin state.
		if (tree2model)
		{
		    bitsConfig.adminState =
			eAdminState.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.adminState.value());
		}
	    }
	    else if (name.equals("StateOut"))
	    {
		if (tree2model)
		{
		    bitsConfig.adminStateBitsOut =
			eAdminState.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.adminStateBitsOut.value());
		}
	    }
	    else if (name.equals("Framing"))
	    {
		if (tree2model)
		{
		    bitsConfig.framing =
			eLineType.from_int(de.getEnumValue());

		    setBitsSyncMessageIn(backupBitsConfig, bitsConfig);
		}
		else
		{
		    de.initEnumValue(bitsConfig.framing.value());
		}
	    }
	    else if (name.equals("FramingOut"))
	    {
		if (tree2model)
		{
		    bitsConfig.framingBitsOut =
			eLineType.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.framingBitsOut.value());
		}
	    }
	    else if (name.equals("Coding"))
	    {
		if (tree2model)
		{
		    bitsConfig.coding =
			eLineCoding.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.coding.value());
		}
	    }
	    else if (name.equals("CodingOut"))
	    {
		if (tree2model)
		{
		    bitsConfig.codingBitsOut =
			eLineCoding.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.codingBitsOut.value());
		}
	    }
	    else if (name.equals("AdminSSMIn"))
	    {
		if (tree2model)
		{
		    bitsConfig.assumedQuality =
			eQualityLevel.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.assumedQuality.value());
		}
	    }
	    else if (name.equals("AISThreshold"))
	    {
            if( tree2model )
            {
                bitsConfig.aisThreshold = eQualityLevel.from_int( de.getEnumValue() );
            }
            else
            {
                de.initEnumValue( bitsConfig.aisThreshold.value() );
            }
	    }
	    else if (name.equals("LBO"))
	    {
		if (tree2model)
		{
		    bitsConfig.bitsLBO =
			eBitsLBO.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.bitsLBO.value());
		}
	    }
	    else if (name.equals("SaBit") || name.equals("Sa bit"))
	    {
		if (tree2model)
		{
		    bitsConfig.saBit =
			eSaBit.from_int(de.getEnumValue());
		}
		else
		{
		    de.initEnumValue(bitsConfig.saBit.value());
		}
	    }
	    else if (name.equals("CableType"))
	    {
		if (tree2model)
		{
		    // Cable type is stored as text, not as an enum index like the other BITS fields.
		    bitsConfig.cableSelection = getCableType(de.getValue());
		}
		else
		{
		    de.initValue(getStringFromCableType(bitsConfig.cableSelection));
		}
	    }
	    else if (name.equals("SSMMessageSet"))
	    {
		if (tree2model)
		{
		    eSsmGen ssm =
			eSsmGen.from_int(de.getEnumValue());
		    syncConfig.ssmGeneration = ssm;
		}
		else
		{
		    de.initEnumValue(syncConfig.ssmGeneration.value());
		}
	    }
	    else
	    {
		db.severe("helpHandleBits(): unknown bits " + name);
	    }
	}

	if (tree2model && anyDirty)
	{
	    IEntityModel [] models = nmd.getChassisModels();

	    for (int i = 0; i < models.length; i++)
	    {
		IChassisModel nms = (IChassisModel)models[i];
		SynchronizationModel sm = nms.getSyncModel();
		// Every chassis gets the same bitsConfig object for this bits value.
		sm.setBitsConfig(bits, bitsConfig);
	    }

	    makeClean(nodes);
	}
    }
	
private void setBitsSyncMessageIn(sBitsConfig currConfig, sBitsConfig config)
    {
	// BITS_64K always forces syncMessageIn off. Otherwise it is recomputed only when the framing
	// changed, and an unknown framing leaves it as passed in.
	if (config.facilityType == eBitsFacility.BITS_64K)
	{
	    config.syncMessageIn = false;
	}
	else if (currConfig.framing != config.framing)
	{
	    switch (config.framing.value())
	    {
		case 0:
		case 2:
		case 4:
		    config.syncMessageIn = true;
		    break;
		case 1:
		case 3:
		case 16:
		case 17:
		    config.syncMessageIn = false;
		    break;
		default:
		    db.severe("Unknown framing value " + config.framing.value());
	    }// end switch (config.framing.value())
	}// end else // if (currConfig.framing != config.framing)
    }// end private void setBitsSyncMessageIn(sBitsConfig currConfig, sBitsConfig config)
	
	
	private void applyNodeIPSettings(IDefaultsElement nodeIpSETTING) throws Exception
    {
		String dsnElementName	= nodeIpSETTING.getName();
		String value = nodeIpSETTING.getValue();
		if(dsnElementName.equals("CtcIpDisplaySuppression"))
		{
			if(nodeIpSETTING.isDirty())
				{
					nmd.setCtcIpDisplaySuppression(true, stringToBool(value));
					nodeIpSETTING.makeClean();
				}
			}
		else if(dsnElementName.equals("LcdSetting"))
			{
				if(nodeIpSETTING.isDirty())
				{
					String lcdSetting = value;
					// The setting is stored as its index in LCD_IP_SETTING. With no match, nothing
					// is sent, but the element is still cleaned.
					for (int i = 0; i < LcdIpSetting.LCD_IP_SETTING.length; i++)
					{
						if (LcdIpSetting.LCD_IP_SETTING[i].equals(lcdSetting))
						{
							nmd.setLcdIpSetting(i, true);
							break;
						}
					}
					nodeIpSETTING.makeClean();
					
				}
			}
			else
			{
				// Unknown names are logged and not cleaned.
				db.severe("applyNodeIpSettings: unknown general element= " + dsnElementName);
			}
			
			
    }
	
	/** 
     * Applies the software defaults to the node.<BR>
     * <BR>
     */
    private void applyToNodeSoftware(IDefaultsNode[] children) throws Exception
    {
	int eChildrenLen = children.length;

	for (int i = 0; i < eChildrenLen; i++)
	{
	    IDefaultsElement softwareNode = (IDefaultsElement)children[i];
	    String dsnElementName = softwareNode.getName();
	    // The value is true only when the enum value is 1.
	    boolean setValue = (softwareNode.getEnumValue() == 1);
	    
	    if (dsnElementName.equals("AllowDelayedUpgrades"))
	    {
		if( softwareNode.isDirty() )
		    neDefaultsModel.setAllowDelayedUpgrades(setValue);
	    }
	    else if (dsnElementName.equals("DefaultDelayedUpgrades"))
	    {
		if( softwareNode.isDirty() )
		    neDefaultsModel.setDefaultDelayedUpgrades(setValue);
	    }
	    else
	    {
		db.severe("applyToNodeSoftware: unknown software element= " + dsnElementName);
	    }

	    // Every element is cleaned, including unknown and non-dirty ones.
	    softwareNode.makeClean();
	}
    }// end private void applyToNodeSoftware(IDefaultsNode[] softwareNodes)

	
	/**
     * must call setTimeZone atomically!
     */
    private void helpApplyTimeZoneAndUseDST(IDefaultsElement nodeGeneralTZ, IDefaultsElement nodeGeneralDST)
    {
	boolean needToSetTZorDST = false;
	// Starts from the node's current zone and DST state. An unmatched zone name therefore leaves
	// the zone unchanged.
	CtcTimeZone tz                   = nmd.getCtcTimeZone();
	boolean     DST                  = tz.isDSTDisabled() == false;
	if( nodeGeneralTZ != null && nodeGeneralTZ.isDirty() )
	{
	    needToSetTZorDST = true;
	    CtcTimeZoneFactory ftz = nmd.getCtcTimeZoneFactory();
	    String objTZ = nodeGeneralTZ.getValue();

	    for (int j = 0 ; j < ftz.getNumberofTimeZones(); j++)
	    {
			CtcTimeZone foo = ftz.getCtcTimeZone(j);
			String futureOldTZ = foo.toString();

			if (objTZ.equals(futureOldTZ))
			    {
				// No break, so if several zones print the same string, the last match wins.
				tz = foo;
			    }
		    }
	    }
	if( nodeGeneralDST != null && nodeGeneralDST.isDirty() )
	    {
			needToSetTZorDST = true;
			DST = stringToBool( nodeGeneralDST.getValue() );
	    }
	
	if( needToSetTZorDST )
	{
	    // A single call carries both values, so changing only one keeps the current value of the
	    // other.
	    nmd.setTimeZone(tz, DST);
	    nmd.setCtcTimeZone(tz);
	    
	    // makeClean() if we *tried* to set it at all...
	    if( nodeGeneralTZ != null )
		nodeGeneralTZ.makeClean();
	    if( nodeGeneralDST != null )
		nodeGeneralDST.makeClean();
	}
    }
	
	/** 
     * @param children -- 1st layer of generals below "nodes()" Don't forget to call makeClean() on each!!!
     */
    private void applyToNodeGeneral(IDefaultsNode[] children) throws Exception
    {
    IDefaultsElement nodeGeneralTZ  = null;
    IDefaultsElement nodeGeneralDST = null;
    IIpAddr[] sntpAddrs = new IIpAddr[2];
    sntpAddrs[0] = null;
    sntpAddrs[1] = null;


    for (int i = 0; i < children.length; i++)
    {
		IDefaultsElement generalNode = (IDefaultsElement)children[i];
		
		String dsnElementName = generalNode.getName();
		
		
		if( dsnElementName.equals("RaiseConditionOnEmptySlot") )
	    {
			if( generalNode.isDirty() )
			    {
					neDefaultsModel.setRaiseConditionOnEmptySlot(stringToBool(generalNode.getValue()));
					generalNode.makeClean();
			    }
		    }
		else if (dsnElementName.equals("ReportLoopbackConditionsOnOOS-MTPorts") ||
			 dsnElementName.equals("ReportLoopbackConditionsOnLocked,MaintenancePorts"))
		{
			if( generalNode.isDirty() )
			    {
				neDefaultsModel.setShowLoopbackAlarmsOnPortsUndergoingMaintenance((generalNode.getEnumValue() == 1));
				generalNode.makeClean();
			    }
		}
		else if (dsnElementName.equals("AutoPM") )
		{
			if( generalNode.isDirty() )
			    {
					neDefaultsModel.setAutoPM(generalNode.getEnumValue() == 1);
					generalNode.makeClean();
			    }
		}
		else if (dsnElementName.equals("AllowServiceAffectingPortChangeToDisabled") )
		{
			if( generalNode.isDirty() )
			    {
				neDefaultsModel.setForceToOosDsbldStateChange((generalNode.getEnumValue() == 1));
				generalNode.makeClean();
			    }
		}
		else if ( dsnElementName.equals("SDPBER") )
		{
			if( generalNode.isDirty() )
			    {
					// The enum value is narrowed to short.
					short sdpBER = (short)generalNode.getEnumValue();
					neDefaultsModel.setAisvOnSdpBerLevel(sdpBER);
					generalNode.makeClean();
			    }
		}
		else
		{
		    String dsnElementValue = generalNode.getValue();
		    if (dsnElementName.equals("DefaultsDescription"))
		    {
				if( generalNode.isDirty() )
				    {
						neDefaultsModel.setDefDescription(dsnElementValue);
						generalNode.makeClean();
				    }
		    }
		    else if (dsnElementName.equals("TimeZone"))
		    {
			// must call setTimeZone atomically!
			nodeGeneralTZ = generalNode;
		    }
		    else if (dsnElementName.equals("UseDST"))
		    {
			// must call setTimeZone atomically!
			nodeGeneralDST  = generalNode;
		    }
		    else if (dsnElementName.equals("NtpSntpServer") == true)
		    {
			// collected here, handed to helpHandleSntpServers() after the loop (if dirty)
			if( generalNode.isDirty() )
			    {
				sntpAddrs[0] = InetUtil.makeIpAddr( dsnElementValue );
				generalNode.makeClean();
			    }
		    }
		    else if (dsnElementName.equals("BackupNtpSntpServer"))
			{
				// collected here, handed to helpHandleSntpServers() after the loop (if dirty)
				if( generalNode.isDirty() )
				    {
						sntpAddrs[1] = InetUtil.makeIpAddr( dsnElementValue );
						generalNode.makeClean();
				    }
			}
		    else if (dsnElementName.equals("InsertAISVOnSDP"))
			{
			    if( generalNode.isDirty() )
			    {
				boolean insertAISVOnSdpState = stringToBool(dsnElementValue);
				neDefaultsModel.setAisvOnSdp(insertAISVOnSdpState);
				generalNode.makeClean();
			    }
			}
		    else
			{
			    // Unknown elements are logged and left dirty, unlike in applyToNodeSoftware.
			    db.severe("applyToNodeGeneral: unknown general element= " + dsnElementName);
			}
		} //end else
    }// end for (int i = 0; i < children.length; i++)

    // TimeZone and UseDST are only collected in the loop so they can be applied together here.
    helpApplyTimeZoneAndUseDST(nodeGeneralTZ, nodeGeneralDST);
    // Each slot stays null unless its server element was dirty.
    helpHandleSntpServers(sntpAddrs);
}// end private void applyToNodeGeneral()
	
	
	private void applyToNodePowerMonitor(IDefaultsNode[] eChildrenPM) throws Exception
    {
		boolean needToSetPowerMonitor	= false;
		boolean pointAtSetDS1 = false;
		boolean needToSetPowerMonitorSDH = false;
		
		int  ex_lo_48     = 0;
		int  ex_hi_48     = 0;
		int  ex_lo_60     = 0;
		int  ex_hi_60     = 0;
		int  ex_lo_Mixed  = 0;
		int  ex_hi_Mixed  = 0;
		int  lo           = 0;
		int  hi           = 0;
		
		sPwrMonVoltage powerMonitor48	= neDefaultsModel.getDefPowerMonitor(eChassisVoltageType.V48);
		sPwrMonVoltage powerMonitor60	= neDefaultsModel.getDefPowerMonitor(eChassisVoltageType.V60);
		sPwrMonVoltage powerMonitorSDH	= neDefaultsModel.getDefPowerMonitor(eChassisVoltageType.MIXED);
		
		int eChildrenLenPM = eChildrenPM.length;
		for (int i = 0; i < eChildrenLenPM; i++)
		{
			
			IDefaultsElement powerNode = (IDefaultsElement)eChildrenPM[i];
			String dsnElementName = powerNode.getName();
			String dsnElementValue = powerNode.getValue();
			
			
			if (dsnElementName.equals("ELWBATVG_48V") )
	    {
				if(powerNode.isDirty())
				{				    
					ex_lo_48 = convertVoltage(dsnElementValue);
					powerMonitor48.ex_low_voltage = ex_lo_48;
					needToSetPowerMonitor = true;			    	
				}				
			}
			else if (dsnElementName.equals("ELWBATVG") )
	    {
				if(powerNode.isDirty())
				{
					// On a 600SDH platform these two elements update the MIXED record. Elsewhere
					// they update the 48V record.
					if(nmd.getPlatform().is600SDH())
					{
						ex_lo_Mixed = convertVoltage(dsnElementValue);
						powerMonitorSDH.ex_low_voltage = ex_lo_Mixed;
						needToSetPowerMonitorSDH = true;
					}
					else
					{
						ex_lo_48 = convertVoltage(dsnElementValue);
						powerMonitor48.ex_low_voltage = ex_lo_48;
						needToSetPowerMonitor = true;
					}					
				}				
			}
			else if (dsnElementName.equals("LWBATVG") )
	    {
				if (powerNode.isDirty())
				{
					// LWBATVG and HIBATVG always go to the 48V record.
					lo = convertVoltage(dsnElementValue);
					powerMonitor48.low_voltage = lo;
					needToSetPowerMonitor = true;				
				}
				
			}
			else if (dsnElementName.equals("HIBATVG") )
	    {
				if (powerNode.isDirty())
				{
					hi = convertVoltage(dsnElementValue);
					powerMonitor48.high_voltage = hi;
					needToSetPowerMonitor = true;
				}
			}
			else if (dsnElementName.equals("EHIBATVG_48V") )
	    {
				if (powerNode.isDirty())
				{
					ex_hi_48 = convertVoltage(dsnElementValue);
					powerMonitor48.ex_high_voltage = ex_hi_48;
					needToSetPowerMonitor = true;
				}
			}
			else if (dsnElementName.equals("EHIBATVG") )
			{
				if(powerNode.isDirty())
				{
					if(nmd.getPlatform().is600SDH())
					{
						ex_hi_Mixed = convertVoltage(dsnElementValue);
						powerMonitorSDH.ex_high_voltage = ex_hi_Mixed;
						needToSetPowerMonitorSDH = true;
					}
					else
					{
						ex_hi_48 = convertVoltage(dsnElementValue);
						powerMonitor48.ex_high_voltage = ex_hi_48;
						needToSetPowerMonitor = true;
					}
				}
			}
			else if (dsnElementName.equals("ELWBATVG_60V") )
			{
				if (powerNode.isDirty())
				{
					ex_lo_60 = convertVoltage(dsnElementValue);
					powerMonitor60.ex_low_voltage = ex_lo_60;
					// The 60V elements set this flag, which writes only the 60V record.
					pointAtSetDS1 = true;
				}
			}
			else if (dsnElementName.equals("EHIBATVG_60V") )
			{
				if (powerNode.isDirty())
				{
					ex_hi_60 = convertVoltage(dsnElementValue);
					powerMonitor60.ex_high_voltage = ex_hi_60;
					pointAtSetDS1 = true;
				}
			}
			else
			{
				db.severe("unknown power monitor element: " + dsnElementName);
			}
			
		}// end for (int i = 0; i < eChildrenLenPM; i++)
		
		// Set the values of the power monitor
		if (needToSetPowerMonitor == true)
		{
			neDefaultsModel.setDefPowerMonitor(powerMonitor48);
		}
		
		// Set the values of the power monitor
		if (pointAtSetDS1 == true)
		{
			neDefaultsModel.setDefPowerMonitor(powerMonitor60);
		}
		
		// Set the values of the power monitor
		if (needToSetPowerMonitorSDH == true)
		{
			neDefaultsModel.setDefPowerMonitor(powerMonitorSDH);
		}
		
		// Cleans every child, including unknown and non-dirty ones.
		makeClean( eChildrenPM );
		
    }
	
/**
 * Parses a volts string and stores it as thousandths with the sign flipped, e.g. "-48.5" gives
 * 48500. The int cast truncates toward zero, so digits past the thousandths are dropped. A
 * non-numeric string throws NumberFormatException.
 */
private int convertVoltage(String volt)
	{
		double dd = Double.parseDouble(volt);
		int in = -1000;
	  return( (int)(dd*in) );
	}
	
	/**
	 * Inverse of convertVoltage(String): 48500 gives "-48.5".
	 */
	private String convertVoltage(int volt)
	{
		double d = ((double)volt)/-1000.0;
		return( Double.toString(d) );
	}
	
	
	 private void applyPendingApplications() throws Exception
    {
    
    if (db.isFineEnabled())
    {
    db.fine("applyPendingApplications: size = " + pendingApplications.size());
	}
	
	 if (pendingApplications.size() > 0)
    {
	
/* ========================================================================= */
	IDefaultsElement pendingNodeElement = (IDefaultsElement)pendingApplications.get( "LANAccess" );
	if ( pendingNodeElement != null && pendingNodeElement.getName().equals( "LANAccess" ) )
	{
		if (pendingNodeElement.isDirty() == true)
		{
		     String sNewLANAccess = pendingNodeElement.getValue();
				SecurityModel securityModel = (SecurityModel) nmd.getSecurityModel();
				
				securityModel.setLANAccess(LANAccessMode.from_string( sNewLANAccess ));
		}
	}

/* ========================================================================= */
	
	// get IIOP listener port (if present)
	IIpConfig ipConfig 			= nmd.getIpConfig();
	ISecureIpConfig secureIpConfig	= nmd.getSecureIpConfig();
	boolean secureIPOn 				= secureIpConfig.isSecureMode();
	boolean isSecureIPLocked 		= secureIpConfig.isPermanentSecureMode();
	boolean applyIpChanges			= false;
	pendingNodeElement = (IDefaultsElement)pendingApplications.get( "IIOPListenerPort" );

	if ( pendingNodeElement != null && pendingNodeElement.getName().equals( "IIOPListenerPort" ) )
	{
		if( pendingNodeElement.isDirty() )
		{
		    String iiopStr = pendingNodeElement.getValue();

		    // A non-numeric port throws NumberFormatException here, before any IP setting has been
		    // touched.
		    int ipcNum = Integer.parseInt( iiopStr );
		    // now we have to fudge the number into the signed short range
		    if (ipcNum > 32767 )
			ipcNum -= 65536;
		    // Ports above 32767 are stored as the same 16-bit pattern in a signed short, e.g.
		    // 57790 - 65536 = -7746.
		    ipConfig.setIiopPort( (short)ipcNum );
		    applyIpChanges = true;
		}
	}
	else if( pendingNodeElement != null )
	{
		db.severe("Pending mismatch: " + pendingNodeElement.getName());
	}
	//-------------------------------------------------------
	pendingNodeElement = (IDefaultsElement)pendingApplications.get( "SecureModeOn" );
	if ( pendingNodeElement != null && pendingNodeElement.getName().equals( "SecureModeOn" )
		&& pendingNodeElement.isDirty() == true )
	{
			// Throws before anything is changed or cleaned, so the pending entries stay dirty and
			// the map is not cleared. LANAccess above has already been applied by this point.
			if (isSecureIPLocked) // get out now
			{
				throw new Exception(" The secure mode is locked and cannot be changed.");
			}

		    String sNewSecureModeStr 	= pendingNodeElement.getValue();
		    boolean sNewSecureModeOn 	= stringToBool( sNewSecureModeStr );

		
		// get sNewSecureModePerm
		    boolean sNewSecureModePerm = isSecureIPLocked;			
		    // SecureModeLocked is read whether or not it is dirty. Without it, the current lock
		    // state is kept.
		    pendingNodeElement = (IDefaultsElement) pendingApplications.get( "SecureModeLocked" );
		    if( pendingNodeElement != null )
				sNewSecureModePerm = stringToBool( pendingNodeElement.getValue() );
		    // Only setMode depends on the mode actually changing. The address swap below runs for
		    // every dirty SecureModeOn.
		    if( sNewSecureModeOn != secureIPOn )
				secureIpConfig.setMode( sNewSecureModeOn );

				if( sNewSecureModeOn ) // true for temporary too
				{
				    if ( sNewSecureModePerm )
						secureIpConfig.setSecureMode( true );

				    // current address and netmask, kept for the secure side
				    IIpAddr currIpAddress = ipConfig.getIpAddress();
				    // The current address must be read before ipConfig is overwritten below,
				    // because it moves to the secure config.
				    short   currIpNetmask = ipConfig.getNetMaskPrefixLength();

				    // Used when the client default is missing. Lookup failures are only logged,
				    // but an unparsable address or netmask aborts with an exception.
				    String tccIpAddrStr = "10.10.0.1";
				    try 
				    {
							tccIpAddrStr = neDefaultsModel.getClientDefault("NODE.security.dataComm.DefaultTCCEthernetIP");
						}
						catch (NoSuchDefault nsd) 
				    {
							if(db.isFineEnabled())
								db.fine("No Such Default" + nsd);
						}

				    IIpAddr tccIPAddr = null;
				    try 
				    {
						tccIPAddr = InetUtil.makeIpAddr( tccIpAddrStr );
				    }
				    catch (NumberFormatException nfe) 
				    {
							if(db.isFineEnabled())
								db.fine("Invalid IP Address" + nfe);
							throw new Exception("The IP address is invalid.");
				    }
				    
				    String tccNetmaskStr = "24";
				    try 
				    {
		    		    tccNetmaskStr = neDefaultsModel.getClientDefault("NODE.security.dataComm.DefaultTCCEthernetIPNetmask");
					}
					catch (NoSuchDefault nsd) 
				    {
						if(db.isFineEnabled())
							db.fine("No Such Default" + nsd);
					}
				    short defaultTCCIpNetmask  = 0;
				    try 
				    {
						defaultTCCIpNetmask =	  Short.parseShort( tccNetmaskStr );
				    }
				    catch (NumberFormatException nfe) 
				    {
						if(db.isFineEnabled())
							db.fine("Invalid IP Netmask" + nfe);
						throw new Exception("The IP netmask is invalid.");
					}

				    // set a gateway role if the node is neither GNE nor ENE
				    String currProxy = ProxyXlator.getProxyStringOrStatus(nmd);
				    // Any proxy state other than GNE or ENE is replaced with setProxy(nmd, 2).
				    if (!currProxy.equals("GNE") && !currProxy.equals("ENE"))
						ProxyXlator.setProxy(nmd, 2);

				    // the current IP address and netmask move to the secure config
				    secureIpConfig.setIpAddress( currIpAddress );
				    secureIpConfig.setNetMaskPrefixLength( currIpNetmask );

				   // use the default TCC Ethernet address and netmask
				    ipConfig.setIpAddress( tccIPAddr );
				    ipConfig.setNetMaskPrefixLength( defaultTCCIpNetmask );
				}
				else // non-secure mode
				{
				    // switching back from secure

				    // IP address and netmask of secure mode
				    IIpAddr defaultTNEIpAddress     = secureIpConfig.getIpAddress();
				    short   defaultTNEIpNetmask     = secureIpConfig.getNetMaskPrefixLength();

				    ipConfig.setIpAddress( defaultTNEIpAddress );
				    ipConfig.setNetMaskPrefixLength( defaultTNEIpNetmask );
				}
		    // setSecureIpConfig below already pushes ipConfig, including an IIOP port set above.
		    // The flag is cleared so the same config is not sent a second time.
		    applyIpChanges = false; // these will be set at same time
		    nmd.setSecureIpConfig( ipConfig, secureIpConfig );
	}
	else if( pendingNodeElement != null )
	{
		db.severe("Pending mismatch: " + pendingNodeElement.getName() + " dirty: " + pendingNodeElement.isDirty());
	} 

/* ========================================================================= */
	pendingNodeElement = (IDefaultsElement)pendingApplications.get( "GatewaySettings" );
	if ( pendingNodeElement != null && pendingNodeElement.getName().equals( "GatewaySettings" )
		&& pendingNodeElement.isDirty() == true )
	{
		     String sNewProxySetting = pendingNodeElement.getValue();

		      // "LeaveAsIs" leaves the proxy untouched, but the element is still cleaned.
		      if( !sNewProxySetting.equals("LeaveAsIs") )
		    {
				if( nmd.isSecureMode() && // Trying to set it bad?
					(sNewProxySetting.equals("ProxyOnlyNode") ||
				     sNewProxySetting.equals("None")) )
				{
				    // Cleaned before throwing, so the rejected setting is not kept pending.
				    pendingNodeElement.makeClean();
				    throw new Exception("When in secure mode, the node must be configured as a GNE or an ENE.");
				}
				ProxyXlator.setProxy(nmd, sNewProxySetting);
				String actualSetting = ProxyXlator.getProxyStringOrStatus(nmd);
				// Records the setting read back from the node, which may differ from the requested
				// value.
				pendingNodeElement.setComment("As is: " + actualSetting);
			}
		    pendingNodeElement.makeClean();
	}
	else if( pendingNodeElement != null )
	{
		db.severe("Pending mismatch: " + pendingNodeElement.getName() + " dirty: " + pendingNodeElement.isDirty());
	} 

/* ========================================================================= */
	if( applyIpChanges )
	{
	    // secureIPOn is the mode read before this method changed anything.
	    if( secureIPOn )
	    {
			nmd.setSecureIpConfig( ipConfig, secureIpConfig );
	    }
	    else
	    {
			try
			{
				nmd.setIpConfig( ipConfig );
			}
			catch( xProvisionError e )
			{
				throw new Exception("Invalid IP config");
			}

			}
		}

/* ========================================================================= */

    // all pending elements clean now
		for (Iterator it = pendingApplications.values().iterator(); it.hasNext();)
		{
			((IDefaultsElement)it.next()).makeClean();
		}

		// Reached only when no exception was thrown above. The map is emptied after every entry
		// has been cleaned.
		pendingApplications.clear();
    
	}

}// end private void applyPendingApplications()
	
	
	private void applyToNodeTop(IDefaultsNode[] children) throws Exception
    {
	int eChildrenLen = children.length;

	if (db.isFineEnabled())
	{
	    db.fine("applyToNodeTop: children size = " + eChildrenLen);
	}

	for (int i = 0; i < eChildrenLen; i++)
	{
	    IDefaultsNode eNode = children[i];
	    String fooNodeName = eNode.getName();

	    if (!eNode.isDirty())
		{
		    if(db.isInfoEnabled())
				db.info(fooNodeName+ " is clean... continuing...");
		}
	    else
	    {
		if (fooNodeName.equals("general"))
		{
		    applyToNodeGeneral(eNode.getChildren());
		}
		else if (fooNodeName.equals("lmp"))
		{
		    handleNodeLmp(eNode.getChildren(), true, "");
		}
		else if (fooNodeName.equals("osi"))
		{
		    handleTreelessDefaults(children[i], true);
		}
		else if (fooNodeName.equals("powerMonitor"))
		{
		    applyToNodePowerMonitor(eNode.getChildren());
		}
		else if (fooNodeName.equals("network"))
		{
		    handleNodeNetwork(eNode.getChildren(), true, "");
		}
		else if (fooNodeName.equals("security"))
		{
		    handleNodeSecurity(eNode.getChildren(), true, "");
		}
		else if (fooNodeName.equals("timing"))
		{
		    handleNodeTiming(eNode.getChildren(), true, "");
		}
		else if (fooNodeName.equals("protection"))
		{
			applyToNodeProtection(eNode.getChildren());
		}
		else if (fooNodeName.equals("circuits"))
		{
			applyToNodeCircuits(eNode.getChildren());
		}
		else if (fooNodeName.equals("software"))
		{
			applyToNodeSoftware(eNode.getChildren());
		}
		else
		{
		    db.severe("Unknown general level " + fooNodeName);
		}
	    }
	}
	// Runs once after the loop, even when no child was dirty. It does nothing when
	// pendingApplications is empty.
	applyPendingApplications(); // done last
    }
	
	
	
	public void setPassword(String pass){password = pass;}
	
protected eEqType getEqTypeFromName(String name)throws Exception
    {
	// Looks up the map first, then overrides two names not taken from it. An unknown name returns
	// null.
	eEqType eqType = (eEqType)eqTypeNameTypeMap.get(name);
	
	if (name.equals("UNASSIGNED"))
	{
	    eqType = eEqType.UNPROVISIONED;
	}
	else if (name.equals("PPM (1 Port)"))
	{
	    eqType = eEqType.PPM_1_PORT;
	}
	return eqType;
    }
	
	
protected String  getNameFromEqType( eEqType eqType )
	{
// Returns null for a type missing from the map. A null eqType throws NullPointerException.
String name = null;			

	if (eqType.equals(eEqType.UNPROVISIONED))
	{
	    name = "UNASSIGNED";
	}
	else if (eqType.equals(eEqType.PPM_1_PORT))
	{
	    name = "PPM (1 Port)";
	}
	else
	{
	    name = (String)eqTypeTypeNameMap.get(eqType);
	}
	return name;
    }
	
			


	
	
private void getDsnConfigFromNodeVals(
	eEqType cardEqType,
	eEqType portEqType,
	IDefaultsNode[] dsnConfigProperties) throws Exception
    {
	if (db.isFineEnabled())
	{
	    db.fine("getDsnConfigFromNodeVals " + dsnConfigProperties.length);
	}
	// Reads the model's defaults into the tree elements through init calls and sends nothing to
	// the node.
	sConfig dsnConfig = neDefaultsModel.getDefConfig(cardEqType, portEqType);
	for (int j = 0; j < dsnConfigProperties.length; j++)
	{
	    // get dsn
	    IDefaultsElement dsnConfigParameter = (IDefaultsElement) dsnConfigProperties[j];
	    String dsnDeviceName		= dsnConfigProperties[j].getName();

	    String strValue = "";

	    if (dsnDeviceName.equals("LineType"))
	    {
		dsnConfigParameter.initEnumValue(dsnConfig.lineType.value());
	    }
	    else if (dsnDeviceName.equals("LineCoding"))
	    {
		// Any coding other than B8ZS, AMI or HDB3 is shown as B3ZS.
		if(dsnConfig.lineCoding==eLineCoding.B8ZS)
		    strValue ="B8ZS";
		else if(dsnConfig.lineCoding==eLineCoding.AMI)
		    strValue ="AMI";
		else if(dsnConfig.lineCoding==eLineCoding.HDB3)
		    strValue ="HDB3";
		else
		    strValue ="B3ZS";

		dsnConfigParameter.initValue(strValue);
	    }
	    else if (dsnDeviceName.equals("LineLength"))
	    {
		int strLength=0;
		// Rounds the length up to its bucket ceiling, e.g. 200 gives 262. Negative lengths or
		// lengths of 525 and above give 655.
		if(portEqType == eEqType.DS1_VT_MAPPED)
		{
		    strLength=655;
		    if(dsnConfig.lineLength>=0 && dsnConfig.lineLength<132)
			strLength=131;
		    else if(dsnConfig.lineLength>=132 && dsnConfig.lineLength<263)
			strLength=262;
		    else if(dsnConfig.lineLength>=263 && dsnConfig.lineLength<394)
			strLength=393;
		    else if(dsnConfig.lineLength>=394 && dsnConfig.lineLength<525)
			strLength=524;
		}
		else
		{
		    // For other port types, 0 to 225 gives 225, and anything else gives 450.
		    strLength=450;
		    if(dsnConfig.lineLength>=0 && dsnConfig.lineLength<226)
			strLength=225;
		}
		dsnConfigParameter.initEnumValue(strLength);
	    }
	    else if (dsnDeviceName.equals("FdlMode"))
	    {
		dsnConfigParameter.initEnumValue(dsnConfig.fdlModeMask);
	    }
	    else
	    {
		db.severe("Unknown config value " + dsnDeviceName);
		strValue = "UNKNOWN";
	    }
	}
    }
	
	
	private void handleDsnPm(
	eEqType cardEqType,
	eEqType portEqType,
	IDefaultsNode[] pms,
	String type, 
	boolean toNode,
	eThresholdType thresholdType,
	boolean isTrueDbg) throws Exception
    {
	IDefaultsValue[] pmVals = new IDefaultsValue[pms.length];

	for (int i = 0; i < pms.length; i++)
	{
	    // Every entry must be an IDefaultsValue, otherwise a ClassCastException is thrown.
	    pmVals[i] = (IDefaultsValue) pms[i];
	}

	if (type.equals("line") ||
	    type.equals("ms"))
	{
	    neDefaultsModel.handlePmThr(pmVals, isTrueDbg);
	}
	else if (type.equals("path") ||
		 type.equals("pbitpath") ||
		 type.equals("ds1path"))
	{
	    // Only pbitpath and ds1path on DS3XM cards use the DS3XM handler. Plain path always uses
	    // the generic one.
	    if ((cardEqType == eEqType.DS3XM_LINE_CARD  ||  cardEqType == eEqType.DS3XM12_LINE_CARD )
		&&
		!type.equals("path")
		)
	    {
		neDefaultsModel.handleDs3xmPmPathThr(pmVals, isTrueDbg);
	    }
	    else
	    {
		neDefaultsModel.handlePmPathThr(pmVals, isTrueDbg);
	    }
		// Called for every path type in addition to the handler above.
		neDefaultsModel.handleNetworkPmPathThr(pmVals, isTrueDbg);
	}
	else if (type.equals("cpbitpath"))
	{
	    neDefaultsModel.handlePmCPBitThr(pmVals, isTrueDbg);
	}
	else
	{
	    db.severe("Error in getDsnPmToNodeVals....could not get Thresholds!!!" + type);
	}
    }

    /**
     * Shared by the three line-threshold overloads, which differ only in the key used to fetch the
     * thresholds.
     */
    void helpGetLinePmVals(sLineThresholds t, IDefaultsNode[] n)
	throws Exception
    {
	// Every branch assigns s, so no value carries over from the previous element.
	String s = "";

	for (int i=0; i<n.length; i++) {
	    // Every node passed in must be an IDefaultsElement, or the cast throws ClassCastException.
	    // Names are matched exactly and case-sensitively, and "CV" and "EB" both read the cv
	    // field.
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("CV") || el.getName().equals("EB"))
		s = String.valueOf(t.cv);
	    else if (el.getName().equals("ES"))
		s = String.valueOf(t.es);
	    else if (el.getName().equals("SES"))
		s = String.valueOf(t.ses);
	    else if (el.getName().equals("UAS"))
		s = String.valueOf(t.uas);
	    else if (el.getName().equals("FC"))
		s = String.valueOf(t.fc);
	    else if (el.getName().equals("PSC"))
		s = String.valueOf(t.psc);
	    else if (el.getName().equals("PSD"))
		s = String.valueOf(t.psd);
	    else if (el.getName().equals("PSC-W"))
		s = String.valueOf(t.pscw);
	    else if (el.getName().equals("PSD-W"))
		s = String.valueOf(t.psdw);
	    else if (el.getName().equals("PSC-S"))
		s = String.valueOf(t.pscs);
	    else if (el.getName().equals("PSD-S"))
		s = String.valueOf(t.psds);
	    else if (el.getName().equals("PSC-R"))
		s = String.valueOf(t.pscr);
	    else if (el.getName().equals("PSD-R"))
		s = String.valueOf(t.psdr);
	    else if (el.getName().equals("BBE"))
		s = String.valueOf(t.bbe);
	    else {
	    	// An unmatched name still gets the string "88" and a severe log entry; no exception is
	    	// raised, so the loop goes on with the next element.
	    	s = String.valueOf(88);	// fix this hack to throw a runtime
		db.severe("helpGetLinePmVals: Unknown line pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    /**
     * Thresholds are looked up by equipment type and subtype alone.
     */
    private void getLinePmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sLineThresholds t;

	t = neDefaultsModel.getDefLineThr(
	    eqType, eqSubType, toFarEnd, interval);

	helpGetLinePmVals(t, n);
    }

    /**
     * The same lookup narrowed by data rate.
     */
    private void getLinePmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
			             eDataRate rate,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sLineThresholds t;

	t = neDefaultsModel.getDefLineThr(eqType, eqSubType, rate,
					toFarEnd, interval);

	helpGetLinePmVals(t, n);
    }

    /**
     * The same lookup narrowed by DWDM line type.
     */
    private void getLinePmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
			             eDwdmLineType lineType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sLineThresholds t;

	t = neDefaultsModel.getDefLineThr(eqType, eqSubType, lineType,
						toFarEnd, interval);

	helpGetLinePmVals(t, n);
    }

    /**
     * Shared by the three section-threshold overloads, which differ only in the lookup key.
     */
    void helpGetSectionPmVals(sSectionThresholds t, IDefaultsNode[] n)
	throws Exception
    {
	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("CV") || el.getName().equals("EB"))
		s = String.valueOf(t.cv);
	    else if (el.getName().equals("ES")) s = String.valueOf(t.es);
	    else if (el.getName().equals("SES")) s = String.valueOf(t.ses);
	    else if (el.getName().equals("SEFS") || el.getName().equals("OFS")) {
		s = String.valueOf(t.sefs);
	    }
	    else if (el.getName().equals("UAS")) s = String.valueOf(t.uas);
	    else if (el.getName().equals("BBE")) s = String.valueOf(t.bbe);
	    else {
	    	s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getSectionPmToNodeVals: Unknown section pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    private void getSectionPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sSectionThresholds t;

	t = neDefaultsModel.getDefSectionThr(
	    eqType, eqSubType, toFarEnd, interval);

	helpGetSectionPmVals(t, n);
    }

    private void getSectionPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
			             eDataRate rate,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sSectionThresholds t;

	t = neDefaultsModel.getDefSectionThr(eqType, eqSubType, rate,
					toFarEnd, interval);

	helpGetSectionPmVals(t, n);
    }

    private void getSectionPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
			             eDwdmLineType lineType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sSectionThresholds t;

	t = neDefaultsModel.getDefSectionThr(eqType, eqSubType, lineType,
						toFarEnd, interval);

	helpGetSectionPmVals(t, n);
    }

    private void get8B10BPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
				     eDataRate rate,
                                     IDefaultsNode[] n,
				     eIntervalType interval)
	throws Exception
    {
	s8B10BPmThresholds t;
	// 8B10B thresholds have no near-end/far-end choice, only rate and interval.
	t = neDefaultsModel.getDef8B10BPmThr(eqType, eqSubType, rate, interval);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("validPackets"))
		s = String.valueOf(t.validPkts);
	    else if (el.getName().equals("invalidPackets"))
		s = String.valueOf(t.invalidPkts);
	    else if (el.getName().equals("codeGroupViolations"))
		s = String.valueOf(t.codeViol);
	    else if (el.getName().equals("idleOrderedSets"))
		s = String.valueOf(t.idleSets);
	    else if (el.getName().equals("nonIdleOrderedSets"))
		s = String.valueOf(t.nonIdleSets);
	    else if (el.getName().equals("dataCodeGroups"))
		s = String.valueOf(t.dataSets);
	    else {
	    	s = String.valueOf(88);	// fix this hack to throw a runtime
		db.severe("get8B10BPmToNodeVals: Unknown pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    private void getVtPathPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {

	sVtThresholds t;
	t = neDefaultsModel.getDefVtThr(eqType, eqSubType, toFarEnd, interval);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("CV") || el.getName().equals("EB"))
		s = String.valueOf(t.cv);
	    else if (el.getName().equals("ES")) s = String.valueOf(t.es);
	    else if (el.getName().equals("SES")) s = String.valueOf(t.ses);
	    else if (el.getName().equals("UAS")) s = String.valueOf(t.uas);
	    else if (el.getName().equals("FC")) s = String.valueOf(t.fc);
	    else if (el.getName().equals("BBE")) s = String.valueOf(t.bbe);
	    else {
		s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getVtPathPmToNodeVals: Unknown vt pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    private void getStsPathPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
				     short stsChnlNo,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval)
	throws Exception
    {
	sPathThresholds t;
	// STS path thresholds are also keyed by the STS channel number.
	t = neDefaultsModel.getDefPathThrCmn(
	    		eqType, eqSubType, stsChnlNo, toFarEnd, interval);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    if (db.isFineEnabled()) db.fine("getStsPathPmFromNodeVals() "
		+ n[i].getFullName());

	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("CV") || el.getName().equals("EB"))
		s = String.valueOf(t.cv);
	    else if (el.getName().equals("ES"))  s = String.valueOf(t.es);
	    else if (el.getName().equals("SES")) s = String.valueOf(t.ses);
	    else if (el.getName().equals("UAS")) s = String.valueOf(t.uas);
	    else if (el.getName().equals("FC")) s = String.valueOf(t.fc);
	    else if (el.getName().equals("BBE")) s = String.valueOf(t.bbe);
	    else if (el.getName().equals("PPJC-PDET"))
		s = String.valueOf(t.pjpIn);
	    else if (el.getName().equals("PPJC-PGEN"))
		s = String.valueOf(t.pjpOut);
	    else if (el.getName().equals("NPJC-PDET"))
		s = String.valueOf(t.pjnIn);
	    else if (el.getName().equals("NPJC-PGEN"))
		s = String.valueOf(t.pjnOut);
	    else if (el.getName().equals("PJCDIFF"))
		s = String.valueOf(t.pjDiff);
	    else if (el.getName().equals("PJCS-PDET"))
		s = String.valueOf(t.pjInSec);
	    else if (el.getName().equals("PJCS-PGEN"))
		s = String.valueOf(t.pjOutSec);
	    else {
		s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getStsPathPmFromNodeVals: Unknown sts pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}
    }

    private void getOtnPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
                                     IDefaultsNode[] n,
				     boolean toFarEnd,
				     eIntervalType interval,
				     eMonitorType monitorType)
	throws Exception
    {
	sOTNThresholds t;
	// OTN thresholds are further keyed by monitor type, and OTN has no CV/EB entry, so those names
	// fall to the unmatched branch.
	t = neDefaultsModel.getDefOtnThr(
	    eqType, eqSubType, toFarEnd, interval, monitorType);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];
	    if (el.getName().equals("ES"))  s = String.valueOf(t.es);
	    else if (el.getName().equals("SES")) s = String.valueOf(t.ses);
	    else if (el.getName().equals("UAS")) s = String.valueOf(t.uas);
	    else if (el.getName().equals("FC")) s = String.valueOf(t.fc);
	    else if (el.getName().equals("BBE")) s = String.valueOf(t.bbe);
	    else {
		s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getOtnPmFromNodeVals: Unknown otn pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}

    }

    private void getFecPmFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
				     eIntervalType interval,
				     eDwdmFecMode fecMode,
                                     IDefaultsNode[] n)
	throws Exception
    {
	sFECPmThresholds t;
	// Only the two FEC counters below are recognised.
	t = neDefaultsModel.getDefFecThr(eqType, eqSubType,interval,fecMode);

	String s = "";
	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];

	    if (el.getName().equals("BitErrorsCorrected"))
		s = String.valueOf(t.bitErrCor);
	    else if (el.getName().equals("UncorrectableWords"))
		s = String.valueOf(t.uncorWords);
	    else {
		s = String.valueOf(88); // fix this hack to throw a runtime
		db.severe("getFecPmFromNodeVals: Unknown fec pm parm "
		    + el.getName());
	    }

	    el.initValue(s);
	}

    }

    /**
     * Shared by the client and trunk optics lookups; only power and high laser bias names are
     * handled here.
     */
    private void helpGetOpticalThresholdsFromNodeVals(sLaserThresholds t,
							IDefaultsNode[] n)
	throws Exception
    {
	String s = "";
	float fval;

	if (db.isInfoEnabled()) db.info(
	    "helpGetOpticalThreshodsFromNodeVals: sLaserThresholds " + "\n"
	    + "\ttxPower.high     = " + t.txPower.high + "\n"
	    + "\ttxPower.low      = " + t.txPower.low + "\n"
	    + "\trxPower.high     = " + t.rxPower.high + "\n"
	    + "\ttxPower.low      = " + t.rxPower.low + "\n"
	    + "\tlaserBias.high   = " + t.laserBias.high + "\n"
	    + "\tlaserBias.low    = " + t.laserBias.low + "\n"
	    + "\txcvrVoltage.high = " + t.xcvrVoltage.high + "\n"
	    + "\txcvrVoltage.low  = " + t.xcvrVoltage.low + "\n"
	    + "\tlaserTemp.high   = " + t.laserTemp.high + "\n"
	    + "\tlaserTemp.low    = " + t.laserTemp.low + "\n"
	    );

	for (int i=0; i<n.length; i++) {
	    IDefaultsElement el = (IDefaultsElement) n[i];
	    // Offset and divisor are reset for every element so one name's scaling never carries over
	    // to the next; only the four power names use offset 400, and all known names divide by 10.
	    int offset = 0;
	    int divisor = 10;

	    if (el.getName().equals("LowTxPower")) {
		fval = t.txPower.low;
		offset = 400;
	    }
	    else if (el.getName().equals("LowRxPower")) {
		fval = t.rxPower.low;
		offset = 400;
	    }
	    else if (el.getName().equals("HighTxPower")) {
		fval = t.txPower.high;
		offset = 400;
	    }
	    else if (el.getName().equals("HighRxPower")) {
		fval = t.rxPower.high;
		offset = 400;
	    }
	    else if (el.getName().equals("HighLaserBias")) {
		fval = t.laserBias.high;
	    }
	    else {
	    	// An unmatched name still gets a value (88, unscaled) and a severe log entry; nothing
	    	// is thrown, so the remaining elements are still filled.
	    	fval = 88; divisor = 1; // fix this hack to throw a runtime
		db.severe("helpGetOpticalThresholdFromNodeVals: "
		    + "Unknown sLaserThresholds parm " + el.getName());
	    }

	    // Raw values are shifted by the offset and then divided, e.g. a low Tx power of 350 with
	    // offset 400 and divisor 10 becomes (350 - 400) / 10 = -5.0, and a laser bias of 850 with
	    // offset 0 becomes 85.0. An unknown name keeps offset 0 and divisor 1, so it shows as
	    // 88.0.
	    fval = (fval-offset) / divisor;
	    s = String.valueOf(fval);
	    el.initValue(s);
	}

    }

    private void getClientOpticalThresholdsFromNodeVals(eEqType eqType,
                                     eEqType eqSubType,
				     eClientOpticsVariant variant,
				     eReach reach,
				     eIntervalType interval,
				     IDefaultsNode[] n
				    )
	throws Exception
    {
	sLaserThresholds t;
	if (db.isFineEnabled()) db.fine("getOpticalAlarmThresholdsFromNodeVals "
						+n.length);

	t = neDefaultsModel.getDefClientOpticsThr(eqType,eqSubType,
					variant,reach,interval);
	helpGetOpticalThresholdsFromNodeVals(t,n);
    }

    private void getTrunkOpticalThresholdsFromNodeVals(eEqType eqType,
                                     eReach reach,
				     eDwdmFecMode fecMode,
				     eTrunkOpticsVariant variant,
				     eIntervalType interval,
				     IDefaultsNode[] n
				    )
	throws Exception
    {
	sLaserThresholds t;
	if (db.isFineEnabled()) db.fine("getOpticalThresholdsFromNodeVals"+
			n.length);

	// Trunk optics are keyed by reach, FEC mode and variant, with no subtype.
	t = neDefaultsModel.getDefTrunkOpticsThr(eqType,reach,fecMode,
					variant,interval);
	helpGetOpticalThresholdsFromNodeVals(t,n);
    }

    private void helpHandleAdminState(eEqType eqType,
                                      eEqType eqSubType,
			              IDefaultsElement el,
			              boolean setDefaults)
	throws Exception
    {
	// With setDefaults the element's edited value is pushed into the model, but only when it is
	// dirty. Otherwise the model's current default is loaded into the element. The same pattern is
	// used by the handlers below.
	if (setDefaults) {
	    if (el.isDirty()) {
	    	// The element's enum index maps back to eAdminState; an index outside the enum is
	    	// rejected by from_int, and the element stays dirty.
	    	eAdminState opt = eAdminState.from_int(el.getEnumValue());
		neDefaultsModel.setDefAdminState(eqType, eqSubType, opt);
		// The element is marked clean only after the model accepted the value; if the model call
		// throws, the element stays dirty.
		el.makeClean();
	    }
	} else {
	    eAdminState opt = neDefaultsModel.getDefAdminState(eqType, eqSubType);
	    // The enum index is stored so that from_int on the write path recovers the same constant.
	    el.initEnumValue(opt.value());
	}
    }

    private void helpHandleSoakTime(eEqType eqType,
                                    eEqType eqSubType,
				    IDefaultsElement el,
				    boolean setDefaults)
	throws Exception
    {
    	short sVal = 0;
	if (setDefaults) {
	    if (el.isDirty()) {
		// The text is converted by stringToSoakTime, and reads use the matching soakTimeToString.
		sVal = stringToSoakTime(el.getValue());
		neDefaultsModel.setDefAinsSoakTime(eqType, eqSubType, sVal);
		el.makeClean();
	    }
	} else {
	    sVal = neDefaultsModel.getDefAinsSoakTime(eqType, eqSubType);
	    el.initValue(soakTimeToString(sVal));
	}
    }

    private void helpHandleLITimer(eEqType eqType,
                                   eEqType eqSubType,
				   IDefaultsElement el,
				   boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
		// Short.parseShort rejects text that is not an integer in -32768..32767. The exception
		// skips makeClean, so the element stays dirty and the model keeps its old value.
		short lo = Short.parseShort(el.getValue());
		neDefaultsModel.setDefLITimer(eqType, eqSubType, lo);
		el.makeClean();
	    }
	} else {
	    short lo = neDefaultsModel.getDefLITimer(eqType, eqSubType);
	    el.initValue(String.valueOf(lo));
	}
    }

    private void handlePreServiceAlarmSuppress(eEqType eqType,
                                   eEqType eqSubType,
				   IDefaultsElement el,
				   boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
		// Only the exact string "TRUE" means true; "true" or any other text is stored as false.
		boolean b = el.getValue().equals("TRUE");
		neDefaultsModel.setDefPreServiceAlarmSuppress(eqType, eqSubType, b);
		el.makeClean();
	    }
	} else {
	    boolean b = neDefaultsModel.getDefPreServiceAlarmSuppress(eqType, eqSubType);
	    // These are the same two strings the write path compares against, so a loaded value
	    // survives being written back.
	    el.initValue(b ? "TRUE" : "FALSE");
	}
    }

    private void helpHandleOperatingMode(eEqType eqType,
			              IDefaultsElement el,
			              boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
	    	eCardOperMode opt = eCardOperMode.from_int(el.getEnumValue());
		// Operating mode is keyed by equipment type only, with no subtype.
		neDefaultsModel.setDefCardOperMode(eqType, opt);
		el.makeClean();
	    }
	} else {
	    eCardOperMode opt = neDefaultsModel.getDefCardOperMode(eqType);
	    el.initEnumValue(opt.value());
	}
    }

    private void helpHandlePortToVtMappingMode(eEqType eqType,
			              IDefaultsElement el,
			              boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
	    	ePortToVtMappingMode opt =
			ePortToVtMappingMode.from_int(el.getEnumValue());
		// Port-to-VT mapping mode is also keyed by equipment type only.
		neDefaultsModel.setDefPortToVtMappingMode(eqType, opt);
		el.makeClean();
	    }
	} else {
	    ePortToVtMappingMode opt =
			neDefaultsModel.getDefPortToVtMappingMode(eqType);
	    el.initEnumValue(opt.value());
	}
    }


    private void helpHandleAlsMode(eEqType eqType,
                                   eEqType eqSubType,
			           IDefaultsElement el,
			           boolean setDefaults)
      throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
	    	eALSMode opt = eALSMode.from_int(el.getEnumValue());
		neDefaultsModel.setDefAlsMode(eqType, eqSubType, opt);
		el.makeClean();
	    }
	} else {
	    eALSMode opt = neDefaultsModel.getDefAlsMode(eqType, eqSubType);
	    el.initEnumValue(opt.value());
        }
    }

    private void helpHandleAlsRecoveryPulseInterval(eEqType eqType,
                                                    eEqType eqSubType,
						    IDefaultsElement el,
						    boolean setDefaults)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
		short lo = Short.parseShort(el.getValue());
		neDefaultsModel.setDefAlsRecoveryInterval(eqType, eqSubType, lo);
		el.makeClean();
	    }
	} else {
	    short tmp = neDefaultsModel.getDefAlsRecoveryInterval(eqType, eqSubType);
	    // The text is the plain decimal short, e.g. 5 gives "5", which Short.parseShort on the
	    // write path reads back.
	    el.initValue(String.valueOf(new Short(tmp)));
	}
    }

    private void helpHandleAlsRecoveryPulseDuration(eEqType eqType,
	                                            eEqType eqSubType,
						    IDefaultsElement el,
						    boolean setDefaults)
	throws Exception
    {
	String s = "";
	if (setDefaults) {
	    if (el.isDirty()) {
		s = el.getValue();
		float myFloat = Float.parseFloat(s);
		// The edited text is stored in tenths and truncated toward zero, e.g. "2.5" becomes 25 and
		// "2.57" becomes 25. Non-numeric text throws NumberFormatException before the model is
		// touched.
		short shortFloat = (new Float(myFloat*10)).shortValue();
		neDefaultsModel.setDefAlsRecoveryPulseWidth(eqType, eqSubType, shortFloat);
		el.makeClean();
	    }
	} else {
	    float myFloat = neDefaultsModel.getDefAlsRecoveryPulseWidth(eqType, eqSubType);
	    // This is the reverse of the write path: a stored 25 is shown as "2.5".
	    s = String.valueOf((new Float(myFloat/10.0)));
	    el.initEnumPass1();
	    el.initValue(s);
	}
    }

    private void helpHandleLoopbackAis(eEqType eqType,
				        eEqType eqSubType,
				        IDefaultsElement el,
				        boolean setDefaults,
				        eLoopback loopbackType)
	throws Exception
    {
	if (setDefaults) {
	    if (el.isDirty()) {
		boolean opt = stringToBool(el.getValue());
		neDefaultsModel.setDefLoopbackAis(eqType, eqSubType, loopbackType, opt);
		el.makeClean();
	    }
	} else {
	    boolean isAis = neDefaultsModel.getDefLoopbackAis(eqType, eqSubType, loopbackType);
	    el.initValue(boolToString(isAis));
	}
    }

    private void helpHandleAisOnFacilityLoopback(eEqType eqType,
                                                 eEqType eqSubType,
					         IDefaultsElement el,
					         boolean setDefaults) throws Exception
    {
	// Facility loopback AIS is stored under LINE_LOOPBACK.
	helpHandleLoopbackAis(eqType, eqSubType, el, setDefaults, eLoopback.LINE_LOOPBACK);
    }

    private void helpHandleAisOnTerminalLoopback(eEqType eqType, eEqType eqSubType,
						 IDefaultsElement el,
						 boolean setDefaults) throws Exception
    {
	// Terminal loopback AIS is stored under INWARD_LOOPBACK.
	helpHandleLoopbackAis(eqType, eqSubType, el, setDefaults, eLoopback.INWARD_LOOPBACK);
    }

    /**
     * Every helpHandle method follows the same pattern: when applying, it writes only if the
     * element is dirty and then cleans it; otherwise it loads the model value into the element.
     */
    private void helpHandleMappingType(
            eEqType equipmentType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // The mapping type depends only on the equipment type, with no sub-equipment type.
                eMappingType v = eMappingType.from_int(element.getEnumValue());
                neDefaultsModel.setDefMappingType(equipmentType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(neDefaultsModel.
                    getDefMappingType(equipmentType).value());
        }
    }

    private void helpHandleSfBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // The cast to short keeps only the low 16 bits. The element's enum index is used
                // directly as the BER level.
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefDeclareSfBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDeclareSfBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleDsnSfBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefDeclareDSnSfBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDeclareDSnSfBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleSdBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefDeclareSdBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDeclareSdBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleDsnSdBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefDeclareDSnSdBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDeclareDSnSdBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleDs1RetimingEnabled(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // Stored as a boolean but shown as text, converted with stringToBool and
                // boolToString.
                boolean v = stringToBool(element.getValue());
                neDefaultsModel.setDefDs1RetimingEnabled(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initValue(boolToString(
                    neDefaultsModel.getDefDs1RetimingEnabled(
                    equipmentType, subEqType)));
        }
    }

    private void helpHandleDs1AisvEnabled(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // Enum index 1 means enabled; any other index writes false. Reading maps true back
                // to 1 and false to 0.
                boolean v = element.getEnumValue() == 1;
                neDefaultsModel.setDefDs1AisvEnabled(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDs1AisvEnabled(
                    equipmentType, subEqType) ? 1 : 0);
        }
    }

    private void helpHandleDs1AisOnLofEnabled(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                boolean v = element.getEnumValue() == 1;
                neDefaultsModel.setDefDs1AisOnLofEnabled(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDs1AisOnLofEnabled(
                    equipmentType, subEqType) ? 1 : 0);
        }
    }

    private void helpHandleLineSdBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefLineSdBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefLineSdBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleDs1Mapping(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // from_int on an index outside the IDL enum throws BAD_PARAM, so nothing is
                // written and the element stays dirty.
                eDs1Mapping v = eDs1Mapping.from_int(element.getEnumValue());
                neDefaultsModel.setDefDs1Mapping(equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDs1Mapping(
                    equipmentType, subEqType).value());
        }
    }

    private void helpHandleE1SaBit(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                eSaBit v = eSaBit.from_int(element.getEnumValue());
                neDefaultsModel.setDefE1SaBit(equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefE1SaBit(
                    equipmentType, subEqType).value());
        }
    }

    private void helpHandleLineLength(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                int newValue = element.getEnumValue();
                int sign = 1;
                int prevLigbo = neDefaultsModel.getDefLineBuildout(equipmentType,
                        subEqType);

                // The sign of the stored buildout holds the Rx equalization flag, so a new length
                // keeps the previous sign. Example: previous -225 and new length 450 store -450.
                if (prevLigbo < 0)
                    sign = -1;

                int ligbo = sign * newValue;
                neDefaultsModel.setDefLineBuildout(
                        equipmentType, subEqType, ligbo);
                element.makeClean();
            }
        } else {
            int lineBuildout = neDefaultsModel.getDefLineBuildout(
                    equipmentType, subEqType);

            int sonetLineLength = 450;

            // Reading shows one of two line lengths based only on the size of the stored buildout:
            // -225 to 225 shows 225, anything else (for example 450 or -300) shows 450. The sign
            // is ignored here because it carries the Rx equalization setting.
            if (lineBuildout > -226 && lineBuildout < 226)
                sonetLineLength = 225;

            element.initEnumValue(sonetLineLength);
        }
    }

    private void helpHandlePJStsMon(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            int pjMonSize,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // Throws NumberFormatException for text that is not a number within the short
                // range.
                short val = Short.parseShort(element.getValue());
                // With a pjMonSize of 1 the element shows VC4 numbering, while the model always
                // holds the STS number. The value is converted on the way in and converted back on
                // the way out.
                if (pjMonSize == 1)
                    val = (short) AbstractHoNum.Vc4Num2Sts(val);
                neDefaultsModel.setDefPointerSts(equipmentType, subEqType, val);
                element.makeClean();
            }
        } else {
            short defVal = neDefaultsModel.getDefPointerSts(equipmentType,
                    subEqType);
            if (pjMonSize == 1)
                defVal = (short) AbstractHoNum.StsNum2Vc4(defVal);
            element.initValue(String.valueOf(defVal));
        }
    }

    private void helpHandleRxEqualization(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                int sign = 1;
                int lineBuildout = neDefaultsModel.getDefLineBuildout(
                        equipmentType, subEqType);

                String newValue = element.getValue();

                // Only the sign changes here; the size set by the line length handler is kept.
                // TRUE turns a negative value positive and FALSE turns a positive value negative,
                // so 450 with FALSE becomes -450. A value of 0 has no sign to flip and reads back
                // as TRUE.
                if ((newValue.equals("TRUE") && lineBuildout < 0) ||
                    (newValue.equals("FALSE") && lineBuildout > 0))
                    sign = -1;

                int ligbo = lineBuildout * sign;

                neDefaultsModel.setDefLineBuildout(
                        equipmentType, subEqType, ligbo);
                element.makeClean();
            }
        } else {
            // Zero and positive buildouts show TRUE, negative ones show FALSE.
            element.initValue(boolToString(
                    neDefaultsModel.getDefLineBuildout(
                        equipmentType, subEqType) >= 0));
        }
    }

    private void helpHandleDsnPm(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] dsnPmNodes,
            String nm,
            boolean applying,
            eThresholdType threshold1,
            eIntervalType inter,
            boolean incomings) throws Exception {

        // The line, path and ds1 categories go through handleDsnPm with the threshold type. The
        // vt/vclo and sts/vc4 categories go through the path helpers, which take the interval
        // instead, and sts/vc4 always uses a single STS. An unknown name is only logged.
        if (nm.equals("line") || nm.equals("path") || nm.equals("pbitpath") ||
                nm.equals("cpbitpath") || nm.equals("ds1path") ||
                nm.equals("ds1network"))
            handleDsnPm(equipmentType, subEqType, dsnPmNodes, nm, applying,
                    threshold1,
                    incomings);

        else if (nm.equals("vt") || nm.equals("vclo"))
            if (incomings)
                setVtPathPmToNodeVals(equipmentType, subEqType, dsnPmNodes,
                        applying, inter);
            else
                getVtPathPmFromNodeVals(equipmentType, subEqType, dsnPmNodes,
                        applying, inter);
        else if (nm.equals("sts") || nm.equals("vc4"))
            if (incomings)
                setStsPathPmToNodeVals(equipmentType, subEqType, (short) 1,
                        dsnPmNodes, applying, inter);
            else
                getStsPathPmFromNodeVals(equipmentType, subEqType, (short) 1,
                        dsnPmNodes, applying, inter);
        else
            db.severe("helpHandleDSnPm: couldnt set/get node vals for " + nm);
    }

    private void handleDSnPm(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] dsnPmNodes,
            boolean applying,
            String nm) throws Exception {

        if (db.isFineEnabled())
            db.fine("handleDSnPm: dsnPmNodes size = " + dsnPmNodes.length +
                    ", applying " + applying);

        for (int i = 0; i < dsnPmNodes.length; i++) {

            String name = dsnPmNodes[i].getName();

            // An empty nm means every child at every level is visited.
            if (nm.length() > 0 && !isSameName(name, nm))
                continue;

            IDefaultsNode[] level1Array = dsnPmNodes[i].getChildren();
            nm = trimParentName(nm);
            for (int j = 0; j < level1Array.length; ++j) {

                boolean incomings = true;
                String level1Name = level1Array[j].getName();

                if (nm.length() > 0 && !isSameName(level1Name, nm))
                    continue;

                // Only a child named "farend" switches to far-end values; every other name counts
                // as incoming.
                if (level1Name.equals("farend")) {
                    incomings = false;
                }

                IDefaultsNode[] level2Array = level1Array[j].getChildren();
                nm = trimParentName(nm);
                for (int k = 0; k < level2Array.length; ++k) {

                    // Starts as the 15-minute threshold and interval; only a level named "1day"
                    // switches both to daily.
                    eThresholdType threshold = eThresholdType.THRESHOLD_15_MIN;
                    eIntervalType inter = eIntervalType.INTERVAL_15_MIN;
                    String level2Name = level2Array[k].getName();
                    if (nm.length() > 0 && !isSameName(level2Name, nm))
                        continue;

                    if (level2Name.equals("1day")) {
                        threshold = eThresholdType.THRESHOLD_1_DAY;
                        inter = eIntervalType.INTERVAL_DAY;
                    }

                    // The category name from the outer level, not the level-2 name, selects the
                    // handler.
                    helpHandleDsnPm(equipmentType, subEqType,
                            level2Array[k].getChildren(), name, incomings,
                            threshold, inter, applying);
                }
            }
        }
    }

    private void handleDSnConfig(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] dsnNodes,
            boolean applying,
            String nm) throws Exception {

        if (db.isFineEnabled())
            db.fine("handleDSnConfig: dsnNodes size = " + dsnNodes.length +
                    ", applying " + applying);

        // put timing config nodes in this arraylist
        ArrayList<IDefaultsNode> timing = new ArrayList<IDefaultsNode>();

        // put the other nodes in this arraylist
        ArrayList<IDefaultsNode> remaining = new ArrayList<IDefaultsNode>();
        // Elements collected here are handled only after the bulk config write.
        ArrayList<IDefaultsElement> futureEnumThatReturnValue = new ArrayList<IDefaultsElement>();

        // iterate through the configs
        for (int i = 0; i < dsnNodes.length; i++) {

            String name = dsnNodes[i].getName();

            if (nm.length() > 0 && !isSameName(name, nm))
                continue;

            // Timing subtrees and timing elements are collected here and handled last, through
            // handleLineSyncConfig with the chassis timing standard.
            if (name.equals("sonet") || name.equals("sdh")) {
                timing.add(dsnNodes[i]);
                continue;
            }

            // Every child other than sonet/sdh is cast to an element, so a subtree under any other
            // name throws ClassCastException.
            DefaultsElement elem = (DefaultsElement) dsnNodes[i];
            // these are handled after the remaining config nodes
            if (name.equals("State") || name.equals("AdminState"))
                futureEnumThatReturnValue.add(elem);
            else if (name.equals("AINSSoakTime"))
                helpHandleSoakTime(equipmentType, subEqType, elem, applying);
            else if (name.equals("FeInhibitLpbk"))
                neDefaultsModel.handleInhibitFELoopback(elem, applying);
            else if (name.equals("FeInhibitBackplaneLpbk"))
                neDefaultsModel.handleInhibitFEBackplaneLoopback(elem,
                        applying);
            else if (name.equals("SFBER"))
                helpHandleDsnSfBerLevel(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SDBER"))
                helpHandleDsnSdBerLevel(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SyncMsgIn"))
                timing.add(elem);
            else if (name.equals("SendDoNotUse"))
                timing.add(elem);
            else if (name.equals("RetimingEnabled"))
                helpHandleDs1RetimingEnabled(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SendAISVOnDefects"))
                helpHandleDs1AisvEnabled(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("TreatLOFAsDefect"))
                helpHandleDs1AisOnLofEnabled(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SendAISOnFacilityLoopback"))
                helpHandleAisOnFacilityLoopback(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SendAISOnTerminalLoopback"))
                helpHandleAisOnTerminalLoopback(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("AdminSSMIn"))
                timing.add(elem);
            else if (name.equals("ProvidesSyncFromCard"))
                timing.add(elem);
            else if (name.equals("Ds1Mapping"))
                futureEnumThatReturnValue.add(elem);
            else if (name.equals("OperatingMode"))
                helpHandleOperatingMode(equipmentType, elem, applying);
            else if (name.equals("SaBit"))
                helpHandleE1SaBit(equipmentType, subEqType, elem, applying);
            else if (name.equals("PortToVtMappingMode"))
                futureEnumThatReturnValue.add(elem);
            else
                remaining.add(elem);
        }

        if (db.isFineEnabled()) {
            db.fine("DsnConfig timing " + timing.size());
            db.fine("DsnConfig remaining " + remaining.size());
        }

        // Keep this order: first the bulk config write, then the deferred State, AdminState,
        // Ds1Mapping and PortToVtMappingMode elements, then timing. Elements that have their own
        // helper in the loop above are already handled before this point.
        if (applying)
            setDsnConfigToNodeVals(equipmentType, subEqType,
                    remaining.toArray(new IDefaultsNode[0]));
        else
            getDsnConfigFromNodeVals(equipmentType, subEqType,
                    remaining.toArray(new IDefaultsNode[0]));

        // handle the deferred nodes
        for (int i = 0; i < futureEnumThatReturnValue.size(); ++i) {
            IDefaultsElement elem =
                    futureEnumThatReturnValue.get(i);
            String name = elem.getName();
            if (name.equals("State") || name.equals("AdminState"))
                helpHandleAdminState(equipmentType, subEqType, elem, applying);
            else if (name.equals("Ds1Mapping"))
                helpHandleDs1Mapping(equipmentType, subEqType, elem, applying);
            else if (name.equals("PortToVtMappingMode"))
                helpHandlePortToVtMappingMode(equipmentType, elem, applying);
            else
                db.severe(
                        "handleDSnConfig: Shouldnt be here...." + name);
        }

        // now do the timing
        handleLineSyncConfig(equipmentType, subEqType,
                nmd.getNcChassis().getSyncModel().getTimingStandard(),
                timing.toArray(new IDefaultsNode[0]), applying, nm);
    }

    private void handleDSn(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] dsnNodes,
            boolean applying,
            String nm) throws Exception {

        if (db.isInfoEnabled())
            db.info("handleDSn: dsnNodes size = " + dsnNodes.length +
                    ", applying " + applying);

        for (int i = 0; i < dsnNodes.length; i++) {

            String name = dsnNodes[i].getName();

            // An empty nm means no filter. Otherwise each level matches a child against nm and
            // passes the trimmed name down.
            if (nm.length() > 0 && !isSameName(name, nm))
                continue;

            if (name.equals("pmthresholds")) {
                handleDSnPm(equipmentType, subEqType, dsnNodes[i].getChildren(),
                        applying, trimParentName(nm));
            } else if (name.equals("config")) {
                handleDSnConfig(equipmentType, subEqType,
                        dsnNodes[i].getChildren(), applying, trimParentName(nm));
            } else if (name.equals("ds1config")) {
                // The ds1config subtree is always stored under the DS1_VT_MAPPED sub-equipment
                // type, whatever subEqType the caller passed.
                handleDSnConfig(equipmentType, eEqType.DS1_VT_MAPPED,
                        dsnNodes[i].getChildren(), applying, trimParentName(nm));
            } else {
                db.severe("handleDSn: Shouldnt be here...." + name);
            }
        }
    }

    private void helpHandleOCnAlarmPhysicalThresholds(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] ocnElems,
            eIntervalType inter,
            boolean applying) throws Exception {

        if (db.isInfoEnabled())
            db.fine("helpHandleOCnAlarmPhysicalThresholds: ocnElems size = " +
                    ocnElems.length + ", applying " + applying);

        // Fields with no matching element stay 0 in the struct that is written.
        sPhysicalThresholds thresholds =
                new sPhysicalThresholds(0, 0, 0, 0, 0, 0);

        if (applying) {
            boolean dirty = false;
            for (int i = 0; i < ocnElems.length; i++) {
                String name = ocnElems[i].getName();
                // Every element is parsed, dirty or not, because the whole struct is rebuilt. A
                // non-numeric value throws NumberFormatException before anything is written.
                int val = Integer.parseInt(
                        (((IDefaultsElement) ocnElems[i]).getValue()));

                if (ocnElems[i].isDirty())
                    dirty = true;

                if (name.equals("OPT-HIGH"))
                    thresholds.optHigh = val;
                else if (name.equals("OPR-HIGH"))
                    thresholds.oprHigh = val;
                else if (name.equals("LBC-HIGH"))
                    thresholds.lbcHigh = val;
                else if (name.equals("OPT-LOW"))
                    thresholds.optLow = val;
                else if (name.equals("OPR-LOW"))
                    thresholds.oprLow = val;
                else if (name.equals("LBC-LOW"))
                    thresholds.lbcLow = val;
                else
                    db.severe(
                            "helpHandleOCnAlarmPhysicalThresholds: Unknown name "
                            + name);
            }

            // If any one element is dirty, all six thresholds are written together from the
            // current element texts. A field with no matching element is sent as 0. A null
            // interval selects the alarm thresholds; otherwise the PM thresholds for that interval
            // are used.
            if (dirty) {
                if (inter == null)
                    neDefaultsModel.setDefPhysicalAlmThresholds(equipmentType,
                            subEqType, thresholds);
                else
                    neDefaultsModel.setDefPhysicalPmThresholds(equipmentType,
                            subEqType, inter, thresholds);
                makeClean(ocnElems);
            }
        } else {
            sPhysicalThresholds physThresh;

            if (inter == null)
                physThresh = neDefaultsModel.getDefPhysicalAlmThresholds(
                        equipmentType, subEqType);
            else
                physThresh = neDefaultsModel.getDefPhysicalPmThresholds(
                        equipmentType, subEqType, inter);

            for (int i = 0; i < ocnElems.length; i++) {
                String name = ocnElems[i].getName();

                // An unknown name is logged and shown as 0.
                int val = 0;

                if (name.equals("OPT-HIGH"))
                    val = physThresh.optHigh;
                else if (name.equals("OPR-HIGH"))
                    val = physThresh.oprHigh;
                else if (name.equals("LBC-HIGH"))
                    val = physThresh.lbcHigh;
                else if (name.equals("OPT-LOW"))
                    val = physThresh.optLow;
                else if (name.equals("OPR-LOW"))
                    val = physThresh.oprLow;
                else if (name.equals("LBC-LOW"))
                    val = physThresh.lbcLow;
                else
                    db.severe(
                            "helpHandleOCnAlarmPhysicalThresholds: Unknown name "
                            + name);

                ((IDefaultsElement) ocnElems[i]).initValue(String.valueOf(val));
            }
        }
    }

    private void helpHandleOCnPm(
            String parentName,
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] ocnPmElems,
            boolean incomings,
            eIntervalType inter,
            boolean applying) throws Exception {

        if (db.isFineEnabled())
            db.fine("helpHandleOCnPm: ocnPmElems size = " + ocnPmElems.length +
                    ", applying " + applying);

        // Line and section accept both spellings of each level: line or ms, and section or rs.
        if (parentName.equals("line") || parentName.equals("ms"))
            if (applying)
                setLinePmToNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
            else
                getLinePmFromNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
        else if (parentName.equals("section") || parentName.equals("rs"))
            if (applying)
                setSectionPmToNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
            else
                getSectionPmFromNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
        else if (parentName.equals("sts") || parentName.equals("sts1") ||
                parentName.equals("path") ||
                parentName.startsWith("sts3c") ||
                parentName.startsWith("sts12c") ||
                parentName.equals("sts192c")) {
            int numberOfSts = 1;

            // Width of the concatenated path: plain sts, sts1 and path are 1, names starting with
            // sts3c are 3, and the other names in this branch get 12.
            if (parentName.equals("sts1") || parentName.equals("sts") ||
                    parentName.equals("path"))
                numberOfSts = 1;
            else if (parentName.startsWith("sts3c"))
                numberOfSts = 3;
            else
                numberOfSts = 12;

            if (applying)
                setStsPathPmToNodeVals(equipmentType, subEqType,
                        (short) numberOfSts, ocnPmElems, incomings, inter);
            else
                getStsPathPmFromNodeVals(equipmentType, subEqType,
                        (short) numberOfSts, ocnPmElems, incomings, inter);
        } else if (parentName.equals("vt") || parentName.equals("vclo"))
            if (applying)
                setVtPathPmToNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
            else
                getVtPathPmFromNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
        else
            db.severe("helpHandleOCnPm: unexpected name " + parentName);
    }

    /**
     * Read only: copies the distance extension settings from lineInfo into the matching elements.
     */
    private void getDistExtensionConfigFromNodeVals(sFCLineAdminInfo lineInfo,
            IDefaultsNode[] distExtensionNodes, String nm) throws Exception {
        for (int i = 0; i < distExtensionNodes.length; i++) {
            String name = distExtensionNodes[i].getName();
            // Matching ignores case and compares the whole name.
            if (nm.length() > 0 && !name.equalsIgnoreCase(nm))
                continue;

            IDefaultsElement elem = ((IDefaultsElement) distExtensionNodes[i]);
            String ret = "";
            if (name.equals("Enabled"))
                elem.initValue(boolToString(lineInfo.portDistanceExtension));
            else if (name.equals("Fastswitch"))
                elem.initValue(boolToString(lineInfo.fastSwitch));
            else if (name.equals("AutoDetect"))
                elem.initValue(boolToString(lineInfo.creditAutoDetect));
            else if (name.equals("NumCredits"))
                elem.initValue(Short.toString(lineInfo.numCredits));
            else if (name.equals("AutoadjustGFPBufferThreshold"))
                elem.initValue(boolToString(lineInfo.gfpBufferAutoThreshold));
            else if (name.equals("NumGFPBuffers"))
                elem.initValue(Short.toString(lineInfo.gfpNumBuffers));
            else {
                // An unknown name is logged and shown as "UNKNOWN".
                db.severe("Unknown config value " +
                        name);
                elem.initValue("UNKNOWN");
            }
        }
    }


    /**
     * This only reads from cfg into the elements; nothing is written back. Every matched row is
     * cast to IDefaultsElement, so a non-element child throws ClassCastException.
     */
    private void getEnhancedFcFiconConfigFromNodeVals(sFCLineAdminInfo cfg, IDefaultsNode[] rowElements, String parentName) throws Exception {
        for (int nodeIndex=0; nodeIndex<rowElements.length; nodeIndex++) {
            IDefaultsNode rowElement = rowElements[nodeIndex];
            String n = rowElement.getName();
            // Matching here is a case-insensitive string compare rather than isSameName, unlike
            // the other handlers.
            if (parentName.length()==0 || n.equalsIgnoreCase(parentName)) {
                IDefaultsElement el = (IDefaultsElement) rowElement;
                String ex = "";
                if (n.equals("IngressIdleFiltering"))      el.initValue(boolToString(cfg.ingressFiltering));
                else if (n.equals("MaxFrameSize"))         el.initValue(Short.toString(cfg.maxFrameSize));
                else {
                    // An unknown row still gets a value, the literal "UNKNOWN", so it is never
                    // left blank.
                    db.severe("Unknown config value " + n);
                    el.initValue("UNKNOWN");
                }
            }
        }
    }

    /**
     * This only reads defaults for the given card and port type into the nodes. The two nested
     * groups are handed the same fcmrConfig struct.
     */
    private void getFcmrConfigFromNodeVals(eEqType parentType, eEqType portType, IDefaultsNode[] rowElements, String parentName) throws Exception {

        sFCLineAdminInfo fcmrConfig = neDefaultsModel.getDefFcmrConfig(parentType, portType);

        for (int nodeIndex=0; nodeIndex<rowElements.length; nodeIndex++) {
            IDefaultsNode rowElement = rowElements[nodeIndex];
            String n = rowElement.getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {
                if (n.equals("distanceExtension")) {
                    // Nested groups go down one level, so the name filter is trimmed once more
                    // before it is passed on.
                    getDistExtensionConfigFromNodeVals(fcmrConfig, rowElement.getChildren(), trimParentName(parentName));
                } else if (n.equals("enhancedFibreChannelFicon")) {
                    getEnhancedFcFiconConfigFromNodeVals(fcmrConfig, rowElement.getChildren(), trimParentName(parentName));
                } else  {
                    IDefaultsElement el = (IDefaultsElement) rowElement;
                    if (n.equals("State") || n.equals("AdminState")) {
                        el.initEnumValue(fcmrConfig.portState.value());
                    } else if (n.equals("AINSSoakTime")) {
                        // false forces the read direction, so this method never writes soak time
                        // into the model.
                        helpHandleSoakTime(parentType, portType, el, false);
                    } else if (n.equals("MediaType")) {
                        el.initEnumValue(fcmrConfig.portMediaType.value());
                    } else if (n.equals("DistanceExtensionVsLinkRecovery")) {
						// 0 = neither, 1 = distance extension, 2 = link recovery
						int disVSlink = 0;
						// If both flags are set, distance extension wins and the value is 1; link
						// recovery gives 2 only when distance extension is off.
						if (fcmrConfig.portDistanceExtension) {
							disVSlink = 1;
						} else if (fcmrConfig.portLinkRecovery) {
							disVSlink = 2;
						}
						el.initEnumValue(disVSlink);
                    } else db.severe("getFcmrConfigFromNodeVals(): unknown  " + n);
                }
            }
        }
    }

    /**
     * Only children named "config" are handled; any other name is skipped without a log.
     */
    private void handleFcmr(eEqType parentType, IDefaultsNode[] fcmrNodes, boolean useNodeValsToSetValues, String parentName) throws Exception {
        if (db.isFineEnabled()) db.fine("handleFcmr: fcmrNodes size = " + fcmrNodes.length);
        for (int nodeIndex=0; nodeIndex<fcmrNodes.length; nodeIndex++) {
            String n = fcmrNodes[nodeIndex].getName();
            if ((parentName.length()==0 || isSameName(n, parentName)) && n.equals("config")) {
                IDefaultsNode[] rowElements = fcmrNodes[nodeIndex].getChildren();
                String configParentName = trimParentName(parentName);
                IDefaultsNode cardRowElement = null;
                IDefaultsNode portRowElement = null;
                for (int nn=0; nn<rowElements.length; nn++) {
                    String cn = rowElements[nn].getName();
                    // Below config, children are matched against the already trimmed name. With an
                    // empty parentName every child matches.
                    if (parentName.length()==0 || isSameName(cn, configParentName)) {
                        if (cn.equals("card")) {
                            // In the setting direction the card and port rows are only collected
                            // here. They are applied together after the loop, so their order under
                            // config does not matter.
                            if (useNodeValsToSetValues) {
                                cardRowElement = rowElements[nn];
                            } else {
                                getCardMode(parentType, rowElements[nn].getChildren());
                            }
                        } else if (cn.equals("port")) {
                            if (useNodeValsToSetValues) {
                                portRowElement = rowElements[nn];
                            } else {
                                eEqType portType = getPortTypeForCard(parentType);
                                // The name is trimmed a second time because port sits two levels
                                // below the FCMR node.
                                getFcmrConfigFromNodeVals(parentType, portType, rowElements[nn].getChildren(), trimParentName(configParentName));
                            }
                        } else db.severe("handleFcmr(): Unknown name " + cn);
                    }
                }
                // In this direction the config node is expected to hold both a card and a port
                // child, since both are dereferenced here.
                if (useNodeValsToSetValues) {
                    eEqType portType = getPortTypeForCard(parentType);
                    IDefaultsNode[] carElement =  cardRowElement.getChildren();
                    IDefaultsNode[] portElement = portRowElement.getChildren();
                    setFcmrConfigToNodeVals(parentType, portType, carElement, portElement);
                }
            }
        }
    }
    

    /**
     * Each row must be an IDefaultsElement. When setting, only dirty elements are written, and
     * each is marked clean right after its own write. When reading, the model value always
     * replaces the element value.
     */
    private void helpHandleMlIos(eEqType parentType, IDefaultsNode[] rowElements, boolean useNodeValsToSetDefs) throws Exception {
        for (int jj=0; jj<rowElements.length; jj++) {
            IDefaultsElement elem = (IDefaultsElement) rowElements[jj];
            String eName = elem.getName();
            if (eName.equals("consolePortAccess")) {
                if (useNodeValsToSetDefs) {
                    if (elem.isDirty()) {
                        // stringToBool converts the displayed text; the model stores a boolean per
                        // card type.
                        boolean bv = stringToBool(elem.getValue());
                        neDefaultsModel.setDefIosConsolePortAccess(parentType, bv);
                        elem.makeClean();
                    }
                } else {
                    boolean bv = neDefaultsModel.getDefIosConsolePortAccess(parentType);
                    elem.initValue(boolToString(bv));
                }
            } else if (eName.equals("radiusServerAccess")) {
                if (useNodeValsToSetDefs) {
                    if (elem.isDirty()) {
                        boolean bv = stringToBool(elem.getValue());
                        neDefaultsModel.setDefIosRadiusRelayAccess(parentType, bv);
                        elem.makeClean();
                    }
                } else {
                    boolean bv = neDefaultsModel.getDefIosRadiusRelayAccess(parentType);
                    elem.initValue(boolToString(bv));
                }
            } else db.severe("helpHandleMlIos(): unknown name " + eName);
        }
    }
    
    /**
     * There is no parentName filter here; every child is visited, and only "ios" is accepted.
     */
    private void handleRanSvc(eEqType parentType, IDefaultsNode[] ranSvcNodes, boolean useNodeValsToSetDefs) throws Exception {
        if (db.isFineEnabled()) {
            db.fine("handleRanSvc: ranSvcNodes size = " + ranSvcNodes.length);
        }
        for (int nodeIndex=0; nodeIndex<ranSvcNodes.length; nodeIndex++) {
            String n = ranSvcNodes[nodeIndex].getName();
            if (n.equals("ios")) {
                IDefaultsNode[] rowElements = ranSvcNodes[nodeIndex].getChildren();
                helpHandleMlIos(parentType, rowElements, useNodeValsToSetDefs);
            } else {
                db.severe("handleRanSvc: unknown elem" + n);
            }
        }
    }
    
    private void handleMl(eEqType parentType, IDefaultsNode[] mlNodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        if (db.isFineEnabled()) db.fine("handleMl: mlNodes size = " + mlNodes.length);
        
        // The port type is worked out once from the card type and used for every config row of
        // this card.
        eEqType portType = getPortTypeForCard(parentType);
        for (int nodeIndex=0; nodeIndex<mlNodes.length; nodeIndex++) {
            String n = mlNodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)){
                if (n.equals("config")) {
                    IDefaultsNode[] rowElements = mlNodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        String childName = rowElements[nn].getName();
                        db.fine("handleMl: childName = " + childName + " child = " + rowElements);
                        if (childName.equals("card")) {
                            handleCardMode(parentType, rowElements[nn], useNodeValsToSetDefs);
                        } else if (childName.equals("PreServiceAlarmSuppression")) {
                            IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                            handlePreServiceAlarmSuppress(parentType, portType, elem, useNodeValsToSetDefs);
                        } else if (childName.equals("SoakTime")) {
                            IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                            helpHandleSoakTime(parentType, portType, elem, useNodeValsToSetDefs);
                        } else {
                            db.severe("handleMl: unknown config" + childName);
                        }
                    }
                } else if (n.equals("ios")) {
                    IDefaultsNode[] rowElements = mlNodes[nodeIndex].getChildren();
                    helpHandleMlIos(parentType, rowElements, useNodeValsToSetDefs);
                } else {
                    db.severe("handleMl: unknown elem" + n);
                }
            }
        }
    }
    
    /**
     * In config, card rows go to handleCardMode, and every other row must be an IDefaultsElement.
     * etherPortConfig is read into one struct, edited, and committed as a whole.
     */
    private void handleML2Mapper(eEqType cardType, IDefaultsNode[] nodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        if (db.isFineEnabled()) {
            db.fine("handleML2Mapper: nodes size = " + nodes.length);
        }
        for (int nodeIndex=0; nodeIndex<nodes.length; nodeIndex++) {
            String n = nodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {
                eEqType portType = eEqType.L1P_ETHER_PORT;  // default
                
                if (n.equals("config")) {
                    IDefaultsNode[] rowElements = null;
                    portType = eEqType.L1P_ETHER_PORT;
                    rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        String childName = rowElements[nn].getName();
                        if (childName.equals("card")) {
                            handleCardMode(cardType, rowElements[nn], useNodeValsToSetDefs);
                        } else {
                            IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                            String eName = elem.getName();
                            if (eName.equals("State") || eName.equals("AdminState")) {
                                helpHandleAdminState(cardType, portType, elem, useNodeValsToSetDefs);
                            } else if (eName.equals("AINSSoakTime")) {
                                helpHandleSoakTime(cardType, portType, elem, useNodeValsToSetDefs);
                            } else {
                                db.severe("unknown ml2 mapper elem " + eName);
                            }
                        }
                    }
                } else if (n.equals("posPortConfig")) {
                    portType = eEqType.L1P_POS_PORT;
                } else if (n.equals("etherPortConfig")) {
                    portType = eEqType.L1P_ETHER_PORT;
                    // The struct is fetched before the rows are read. When setting, every row's
                    // value is copied into it whether or not that row is dirty, so clean fields
                    // keep what the nodes show.
                    sML2MapperEtherLineAdminInfo config = neDefaultsModel.getDefML2MapperEtherLineAdminInfo(cardType, portType);
                    boolean isChanged = false;
                    IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                        String eName = elem.getName();
                        if (eName.equals("802-1Q-VlanCoS")) {
                            if (useNodeValsToSetDefs) {
                                // The dirty flags are OR-ed together, so one dirty row is enough
                                // to commit the whole struct.
                                isChanged |= elem.isDirty();
                                // Short.parseShort throws NumberFormatException for text that is
                                // not a whole number in -32768..32767. That aborts the walk before
                                // anything is committed.
                                config.vlanCosThreshold = Short.parseShort(elem.getValue());
                            } else elem.initValue(Short.toString(config.vlanCosThreshold));
                        } else if (eName.equals("IP-ToS")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                config.ipTosThreshold = Short.parseShort(elem.getValue());
                            } else elem.initValue(Short.toString(config.ipTosThreshold));
                        } else if (eName.equals("EnableFlowControl")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                config.flowControlEnabled = stringToBool(elem.getValue());
                            } else elem.initValue(Boolean.toString(config.flowControlEnabled));
                        } else if (eName.equals("LinkDuplex")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                config.linkDuplex = eEtherDuplex.from_int(elem.getEnumValue());
                            } else elem.initEnumValue(config.linkDuplex.value());
                        } else if (eName.equals("LinkSpeed")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                config.linkSpeed = eEtherSpeed.from_int(elem.getEnumValue());
                            } else elem.initEnumValue(config.linkSpeed.value());
                        } else if (eName.equals("liTimer")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                // The LI timer is not a field of the struct. It goes straight to
                                // the model through its own setter, yet its dirty flag still
                                // counts toward committing the struct.
                                short liTimer = Short.parseShort(elem.getValue());
                                neDefaultsModel.setDefLITimer(cardType, portType, liTimer);
                            } else elem.initValue(String.valueOf(neDefaultsModel.getDefLITimer(cardType, portType)));
                        } else {
                            db.severe("unknown ml2 config mapper name " + eName);
                        }
                    }
                    // Commit the whole thing.
                    if (useNodeValsToSetDefs && isChanged) {
                        neDefaultsModel.setDefML2MapperEtherLineAdminInfo(cardType, portType, config);
                        isChanged = false;
                        makeClean(rowElements);
                    }
                } else {
                    db.severe("unknown ml2 mapper port type " + n);
                }
            }
        }
    }
 

    /**
     * Same layout as the ML2 mapper, but the POS and Ethernet groups carry CE1000 structs, and
     * CE1000 port types are the default.
     */
    private void handleCE1000(eEqType cardType, IDefaultsNode[] nodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        if (db.isFineEnabled()) db.fine("handleCE1000: nodes size = " + nodes.length);
        for (int nodeIndex=0; nodeIndex<nodes.length; nodeIndex++) {
            String n = nodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {
                eEqType portType = eEqType.CE_1000_ETHER_PORT;  // default
                if (n.equals("config")) {
                    IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                        String eName = elem.getName();
                        if (eName.equals("State")) {
                            helpHandleAdminState(cardType, portType, elem, useNodeValsToSetDefs);
                        } else if (eName.equals("AINSSoakTime")) {
                            helpHandleSoakTime(cardType, portType, elem, useNodeValsToSetDefs);
                        } else {
                            db.severe("unknown ml2 mapper elem " + eName);
                        }
                    }
                } else if (n.equals("posPortConfig")) {
                    portType = eEqType.CE_1000_POS_PORT;
                    sML2PosPortAdminInfo config = neDefaultsModel.getDefCE1000PosPortAdminInfo(cardType, portType);
                    IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                        String eName = elem.getName();
                        // The raw value is read for every row before its name is checked.
                        String v = elem.getValue();
                        if (eName.equals("FramingType")) {
                            if (useNodeValsToSetDefs) {
                                // Only the exact strings "HDLC" and "GFP-F" are recognised.
                                // Anything else is logged and stored as HDLC.
                                if (v.equals("HDLC")) {
                                    config.framingType = ePosFramingType.HDLC;
                                } else if (v.equals("GFP-F")) {
                                    config.framingType = ePosFramingType.GFP_F;
                                } else {
                                    config.framingType = ePosFramingType.HDLC;
                                    db.severe("Unknown CE1000 POS framing type " + v);
                                }
                                // When setting, each FramingType row is written at once and the
                                // group cleaned, with no dirty check, so it is rewritten on every
                                // apply.
                                neDefaultsModel.setDefCE1000PosPortAdminInfo(cardType, portType, config);
                                makeClean(rowElements);
                            } else {
                                // The reverse mapping turns the enum back into the same two
                                // display strings, falling back to "HDLC".
                                if (config.framingType == ePosFramingType.HDLC) 
                                    elem.initValue("HDLC");
                                 else if (config.framingType == ePosFramingType.GFP_F) 
                                    elem.initValue("GFP-F");
                                 else {
                                    db.severe("Unknown CE1000 POS framing type " + v);
                                    elem.initValue("HDLC");
                                }
                            }
                        } 
                    } // for
                } else if (n.equals("etherPortConfig")) {
                    portType = eEqType.CE_1000_ETHER_PORT;
                    sCE1000EtherLineAdminInfo config = neDefaultsModel.getDefCE1000EtherLineAdminInfo(cardType, portType);
                    boolean isChanged = false;
                    IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                        String eName = elem.getName();
                        String v = elem.getValue();
                        if (eName.equals("FlowControl")) {
                            if (useNodeValsToSetDefs) {
                                // Unlike the ML2 mapper, isChanged is set whenever a known row is
                                // present, not from dirty flags. Any set pass that contains such a
                                // row commits the struct.
                                if (v.equals("Pass Through")) {
                                    config.flowControl = eFlowControlNegotiated.PASS_THROUGH_FLOW_CONTROL;
                                    isChanged = true;
                                } else if (v.equals("Symmetric")) {
                                    config.flowControl = eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL;
                                    isChanged = true;
                                } else {    // assume none.
                                    config.flowControl = eFlowControlNegotiated.NO_FLOW_CONTROL;
                                    isChanged = true;
                                }
                            } else {
                                // This is the reverse of the mapping above: any value other than
                                // the two named modes is shown as "None".
                                if (config.flowControl ==  eFlowControlNegotiated.PASS_THROUGH_FLOW_CONTROL) 
                                    elem.initValue("Pass Through");
                                 else if (config.flowControl ==  eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL) 
                                    elem.initValue("Symmetric");
                                 else 
                                    elem.initValue("None");
                            }
                        }
                        else if (eName.equals("AutoNegotiation")) {
                            if (useNodeValsToSetDefs) {
                                config.negotiation = stringToBool(v) ? true : false;
                                isChanged= true;
                            } else {
                                elem.initValue(boolToString(config.negotiation));
                            }
                        } else if (eName.equals("liTimer")) {
                            // Written directly to the model; this branch does not set isChanged,
                            // so it does not trigger the struct commit.
                            if (useNodeValsToSetDefs) {
                                short liTimer = Short.parseShort(elem.getValue());
                                neDefaultsModel.setDefLITimer(cardType, portType, liTimer);
                            }
                            else elem.initValue(String.valueOf(neDefaultsModel.getDefLITimer(cardType, portType)));
                        } else if (eName.equals("MTU")) {
                            if (useNodeValsToSetDefs) {
                                // Integer.parseInt throws NumberFormatException on non-numeric
                                // text, aborting before the commit. Rows with names not listed
                                // here are ignored without a log.
                                config.maxFrameSize = Integer.parseInt(v);
                                isChanged = true;
                            } else elem.initValue(Integer.toString(config.maxFrameSize));
                        }
                    } // for
                    // Commit the whole thing.
                    if (useNodeValsToSetDefs && isChanged) {
                        neDefaultsModel.setDefCE1000EtherLineAdminInfo(cardType, portType, config);
                        isChanged = false;
                        makeClean(rowElements);
                    }
                } else {
                    db.severe("unknown CE1000 port type " + n);
                }
            }
        }
    }

    /**
     * parentName is not consulted here; every config child is handled, and any other top-level
     * name is logged.
     */
    private void handleEtherConfig(eEqType parentType, eEqType portType, IDefaultsNode[] nodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        for (int nodeIndex=0; nodeIndex<nodes.length; nodeIndex++) {
            String n = nodes[nodeIndex].getName();
            if (n.equals("config")) {
                IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                for (int nn=0; nn<rowElements.length; nn++) {
                    String childName = rowElements[nn].getName();
                    // Each child is cast before its name is checked, so a non-element child throws
                    // even when its name is unknown.
                    IDefaultsElement rowElement = (IDefaultsElement) rowElements[nn];
                    if (db.isFineEnabled())
                        db.fine("handleEtherConfig(): " + childName);
                    if (childName.equals("State") || childName.equals("AdminState")) {
                        helpHandleAdminState(parentType, portType, rowElement, useNodeValsToSetDefs);
                   } else if (childName.equals("AINSSoakTime")) {
                        helpHandleSoakTime(parentType, portType, rowElement, useNodeValsToSetDefs);
                    } else db.severe("unknown MRC ETHER childName " + childName);
                } 
            } else db.severe("unknown ASAP ETHER name " + n);
        }
    }

    @SuppressWarnings("unused")
    private void handleG1000(eEqType parentType, eEqType portType, IDefaultsNode[] nodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        // No node name is required here: the children of every matching node are treated as State,
        // AINSSoakTime or liTimer elements.
        for (int nodeIndex=0; nodeIndex<nodes.length; nodeIndex++) {
            IDefaultsNode n = nodes[nodeIndex];
            String n1 = n.getName();
            if (parentName.length()==0 || isSameName(n1, parentName)) {
                if (db.isFineEnabled()) db.fine("handleG1000(): " + n1);
                IDefaultsNode[] rowElements = n.getChildren();
                for (int nn=0; nn<rowElements.length; nn++) {
                    IDefaultsElement node = (IDefaultsElement) rowElements[nn];
                    String childName = node.getName();
                    if (db.isFineEnabled()) db.fine("handleG1000(): " + n1 + "." + childName);
                    if (childName.equals("State") || childName.equals("AdminState")) {
                        helpHandleAdminState(parentType, portType, node, useNodeValsToSetDefs);
                    } else if (childName.equals("AINSSoakTime")) {
                        helpHandleSoakTime(parentType, portType, node, useNodeValsToSetDefs);
                    } else if (childName.equals("liTimer")) {
                        helpHandleLITimer(parentType, portType, node, useNodeValsToSetDefs);
                    } else db.severe("unknown g1000 name " + childName);
                }
            }
        }
    }

    /**
     * Dispatch is by name prefix. DS, E1 and E3 go to the DSn handler; OC, EC and ST go to the OCn
     * handler; the port type comes from getEqTypeFromName.
     */
    private void handleCtx(eEqType parentType, IDefaultsNode[] ctxNodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        for (int nodeIndex=0; nodeIndex<ctxNodes.length; nodeIndex++) {
            String n = ctxNodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {
                if (db.isFineEnabled()) 
                    db.fine("handleCtx() " + n + " " + (getEqTypeFromName(n) == null ? -1 : getEqTypeFromName(n).value()));
                if (n.startsWith("DS") || n.startsWith("E1") || n.startsWith("E3")) {
                    handleDSn(parentType, getEqTypeFromName(n), ctxNodes[nodeIndex].getChildren(),
                                          useNodeValsToSetDefs, trimParentName(parentName));
                } else if (n.startsWith("OC") || n.startsWith("EC") || n.startsWith("ST")) {
                    handleOCn(parentType, getEqTypeFromName(n),ctxNodes[nodeIndex].getChildren(),
                                          useNodeValsToSetDefs, trimParentName(parentName));
                } else if (n.equals("Wideband") || n.equals("Broadband") || n.equals("PPM")) {
                    handleMutablePorts(parentType, ctxNodes[nodeIndex], useNodeValsToSetDefs, trimParentName(parentName));
                } else if (n.equals("config")) {
                    // A config node directly under the card is handled with DS1_VT_MAPPED as its
                    // port type.
                    handleDSnConfig(parentType, eEqType.DS1_VT_MAPPED, ctxNodes[nodeIndex].getChildren(),
                                         useNodeValsToSetDefs, trimParentName(parentName));
                } else {
                    db.severe("handleCtx(): Unknown name " + n);
                }
            }
        }
    }
      
    /**
     * Only "warning" and "alarm" children are expected; any other name that passes the filter is
     * logged as unexpected.
     */
    private void handleOCnPhysicalThresholds(eEqType parentType, eEqType portType, IDefaultsNode[] ocnNodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        if (db.isFineEnabled()) {
            db.fine("handleOCnPhysicalThresholds: ocnNodes size = " + ocnNodes.length + ", applying " + useNodeValsToSetDefs);
        }

        for (int nodeIndex=0; nodeIndex<ocnNodes.length; nodeIndex++) {
            String n = ocnNodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {

                if (n.equals("warning")) {
                    handleOCnWarningPhysicalThresholds(parentType, portType, ocnNodes[nodeIndex].getChildren(), useNodeValsToSetDefs);
                } else if (n.equals("alarm")) {
                    helpHandleOCnAlarmPhysicalThresholds(parentType, portType, ocnNodes[nodeIndex].getChildren(), null, useNodeValsToSetDefs);
                } else {
                    db.severe("Unexpected data: " + n);
                }
            }
        }
    }
   
   /**
    * The children are interval groups. "15min" and "1day" select an interval. "alarm" and any
    * unexpected name leave it null. The helper is still called for those with a null interval, so
    * an unknown group is logged and its children are handled anyway.
    */
   private void handleOCnWarningPhysicalThresholds(eEqType type, eEqType portType, IDefaultsNode[] ocnNodes,
      boolean applying) throws Exception
   {
      if (db.isFineEnabled())
         db.fine("handleOCnWaringPhysicalThresholds: ocnNodes size = " + ocnNodes.length + ", applying " + applying);
      for (int i = 0; i < ocnNodes.length; i++)
      {
         String name = ocnNodes[i].getName();
         eIntervalType interval = null;
         if (name.equals("15min"))
         {
            interval = eIntervalType.INTERVAL_15_MIN;
         }
         else if (name.equals("1day"))
         {
            interval = eIntervalType.INTERVAL_DAY;
         }
         else if (name.equals("alarm"))
         {
         }
         else
         {
            db.severe("Unexpected data: " + name);
         }
         helpHandleOCnAlarmPhysicalThresholds(type, portType, ocnNodes[i].getChildren(),
            interval, applying);
      }
   }

   /**
    * Expects three levels below each top node: near or far end, then interval, then the threshold
    * leaves. The top node's own name, not the leaf name, is what goes to helpHandleOCnPm.
    */
   private void handleOCnPm(eEqType type, eEqType portType, IDefaultsNode[] ocnPmNodes, boolean applying,
      String name) throws Exception
   {
      if (db.isFineEnabled())
         db.fine("handleOCnPm: ocnPmNodes size = " + ocnPmNodes.length + ", applying " + applying);
      for (int i = 0; i < ocnPmNodes.length; i++)
      {
         // Only a child named exactly "farend" clears this. Every other name, including
         // misspellings, counts as near end.
         boolean nearEnd = true;
         String nameFromTree1 = ocnPmNodes[i].getName();
         if (name.length() == 0 || isSameName(nameFromTree1, name))
         {
            IDefaultsNode[] ocnPm15MinNodes = ocnPmNodes[i].getChildren();
            // Trimmed once the top level has matched, so the end level is compared against what
            // remains of the filter.
            name = trimParentName(name);
            for (int i2 = 0; i2 < ocnPm15MinNodes.length; i2++)
            {
               String nameFromTree2 = ocnPm15MinNodes[i2].getName();
               if (name.length() == 0 || isSameName(nameFromTree2, name))
               {
                  if (nameFromTree2.equals("farend"))
                  {
                     nearEnd = false;
                  }
                  else
                  {
                     nearEnd = true; // near end
                  }
                  IDefaultsNode[] ocnPmChildNodes = ocnPm15MinNodes[i2].getChildren();
                  name = trimParentName(name);
                  for (int i3 = 0; i3 < ocnPmChildNodes.length; i3++)
                  {
                     // Reset for each child. Only "1day" changes it, so "15min" and any other name
                     // get the 15-minute interval.
                     eIntervalType interval = eIntervalType.INTERVAL_15_MIN;
                     String nameFromTree3 = ocnPmChildNodes[i3].getName();
                     if (name.length() == 0 || isSameName(nameFromTree3, name))
                     {
                        if (nameFromTree3.equals("1day"))
                        {
                           interval = eIntervalType.INTERVAL_DAY;
                        }
                        else
                        {
                           // "15min"
                        }
                        helpHandleOCnPm(nameFromTree1, type, portType, ocnPmChildNodes[i3].getChildren(),
                           nearEnd, interval, applying);
                     }
                  } // ocnPmNodes[i] have 1day, 15min children
               }
            } // have farend, nearend children
         }
      } // ocnNodes
   }

   /**
    * The children are line, sts/vc4, vt/vclo and card. Line leaves are dispatched as they are met.
    * Synchronization leaves are only collected here and are handled together in one call after the
    * loop, even when none were found.
    */
   private void handleOCnConfig(eEqType type, eEqType portType, IDefaultsNode[] ocnNodes, boolean applying,
      String name) throws Exception
   {
      if (db.isFineEnabled())
         db.fine("handleOCnConfig: ocnNodes size = " + ocnNodes.length + " Eq " + (type == null ? -1 : type.value()) + " "
                 + (portType == null ? -1: portType.value()) + ", applying " + applying);
      // Holds the sonet/sdh subtrees and the SyncMsgIn, AdminSSMIn, Send<FF>DoNotUse and
      // SendDoNotUse leaves. They are deferred so that all of them are handled in one call
      // together with the node's timing standard.
      ArrayList syncLeaves = new ArrayList();
      for (int type1Loop = 0; type1Loop < ocnNodes.length; type1Loop++)
      {
         String nameFromTree = ocnNodes[type1Loop].getName();
         if (name.length() == 0 || isSameName(nameFromTree, name))
         {
            if (nameFromTree.equals("line"))
            {
               IDefaultsNode[] ocnLineNodes = ocnNodes[type1Loop].getChildren();
               for (int i = 0; i < ocnLineNodes.length; i++)
               {
                  String nameFromTree2 = ocnLineNodes[i].getName();
                  // Matched case-insensitively, unlike every other name here. The whole subtree is
                  // queued, not its leaves.
                  if (nameFromTree2.equalsIgnoreCase("sonet") || nameFromTree2.equalsIgnoreCase("sdh"))
                  {
                     syncLeaves.add(ocnLineNodes[i]);
                  }
                  else
                  {
                     // Every other child of line must be a leaf element. A branch node here throws
                     // ClassCastException.
                     IDefaultsElement ocnLineChildNode = (IDefaultsElement) ocnLineNodes[i];
                     if (nameFromTree2.equals("SFBER"))
                     {
                        helpHandleSfBerLevel(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("SDBER"))
                     {
                        helpHandleSdBerLevel(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("State") || nameFromTree2.equals("AdminState"))
                     {
                        helpHandleAdminState(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("AINSSoakTime"))
                     {
                        helpHandleSoakTime(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("SyncMsgIn"))
                     {
                        syncLeaves.add(ocnLineChildNode);
                     }
                     else if (nameFromTree2.equals("AdminSSMIn"))
                     {
                        syncLeaves.add(ocnLineChildNode);
                     }
                     else if (nameFromTree2.equals("Send<FF>DoNotUse"))
                     {
                        syncLeaves.add(ocnLineChildNode);
                     }
                     else if (nameFromTree2.equals("SendDoNotUse"))
                     {
                        syncLeaves.add(ocnLineChildNode);
                     }
                     else if (nameFromTree2.equals("LineLength"))
                     {
                        helpHandleLineLength(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("PJStsMon#"))
                     {
                        // The third argument is fixed per leaf name: 0 for PJStsMon#, 2 for
                        // PJVC3Mon#, 1 for PJVC4Mon#. Keep each pairing when adding cases.
                        helpHandlePJStsMon(type, portType, ocnLineChildNode, 0, applying);
                     }
                     else if (nameFromTree2.equals("PJVC3Mon#"))
                     {
                        helpHandlePJStsMon(type, portType, ocnLineChildNode, 2, applying);
                     }
                     else if (nameFromTree2.equals("PJVC4Mon#"))
                     {
                        helpHandlePJStsMon(type, portType, ocnLineChildNode, 1, applying);
                     }
                     else if (nameFromTree2.equals("RxEqualization"))
                     {
                        helpHandleRxEqualization(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("AlsMode"))
                     {
                        helpHandleAlsMode(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("AlsRecoveryPulseInterval"))
                     {
                        helpHandleAlsRecoveryPulseInterval(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("AlsRecoveryPulseDuration"))
                     {
                        helpHandleAlsRecoveryPulseDuration(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("SendAISOnFacilityLoopback"))
                     {
                        helpHandleAisOnFacilityLoopback(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("SendAISOnTerminalLoopback"))
                     {
                        helpHandleAisOnTerminalLoopback(type, portType, ocnLineChildNode, applying);
                     }
                     else
                     {
                        db.severe("handleOCnConfig(): Unknown line config value " + nameFromTree);
                     }
                  }
               }
            }
            else if (nameFromTree.equals("sts") || nameFromTree.equals("vc4"))
            {
               // has IPPM values like IPPMEnabled
               IDefaultsNode[] nodes = ocnNodes[type1Loop].getChildren();
               for (int i = 0; i < nodes.length; i++)
               {
                  String nameFromTree2 = nodes[i].getName();
                  // Cast to the DefaultsElement class rather than the IDefaultsElement interface
                  // used for line and card. Any other implementation of the node interface throws
                  // here.
                  DefaultsElement nodeElem = (DefaultsElement) nodes[i];
                  if (nameFromTree2.equals("IPPMEnabled"))
                  {
                     neDefaultsModel.handleIPPMEnabled(nodeElem, applying);
                  }
                  else
                  {
                     db.severe("Unknown sts/vc4 config value " + nameFromTree);
                  }
               }
            }
            else if (nameFromTree.equals("vclo") || nameFromTree.equals("vt"))
            {
               // has IPPM values like IPPMEnabled
               IDefaultsNode[] nodes = ocnNodes[type1Loop].getChildren();
               for (int i = 0; i < nodes.length; i++)
               {
                  String nameFromTree2 = nodes[i].getName();
                  DefaultsElement nodeElem = (DefaultsElement) nodes[i];
                  if (nameFromTree2.equals("IPPMEnabled"))
                  {
                     // vt and vclo go to handleVtIPPMEnabled, while sts and vc4 go to
                     // handleIPPMEnabled.
                     neDefaultsModel.handleVtIPPMEnabled(nodeElem, applying);
                  }
                  else
                  {
                     db.severe("Unknown vt/vclo config value " + nameFromTree);
                  }
               }
            }
            else if (nameFromTree.equals("card"))
            {
               // look for ALS mode
               IDefaultsNode[] cardNodes = ocnNodes[type1Loop].getChildren();

               // Assigns the parameter itself, not a local. Children of this node after card and
               // the sync call after the loop also get OTS_PORT.
               portType = eEqType.OTS_PORT;
               
               for (int childLoop = 0; childLoop < cardNodes.length; childLoop++)
               {
                  String cardLeaf = cardNodes[childLoop].getName();
                  IDefaultsElement cardElem = (IDefaultsElement)cardNodes[childLoop];
                  
                  if (cardLeaf.equals("AlsMode"))
                  {
                     helpHandleAlsMode(type, portType, cardElem, applying);
                  }
                  else
                  {
                     db.severe("handleOCnConfig(): Unknown line config value >>" + cardLeaf + "<< on " + cardElem.getFullName());
                  }
               }
            }
            else
            {
               db.severe("Unknown config value " + nameFromTree);
            }
         }
      }

      // now handle the synchronization values
      handleLineSyncConfig(type, portType, this.nmd.getNcChassis().getSyncModel().getTimingStandard(),
         (IDefaultsNode[]) syncLeaves.toArray(new IDefaultsNode[syncLeaves.size()]), applying, trimParentName(name));
   }

   /**
    * Entry point for an OCn port tree. It dispatches physicalthresholds, pmthresholds and config,
    * each with the filter trimmed by one level. Any other name is only logged.
    */
   private void handleOCn(eEqType type, eEqType portType, IDefaultsNode[] ocnNodes, boolean applying, String name)
      throws Exception
   {
      if (db.isFineEnabled())
         db.fine("handleOCn: ocnNodes size = " + ocnNodes.length + " Eq " + (type == null ? -1 : type.value()) + " "
                 + (portType == null ? -1: portType.value()) + ", applying " + applying);
      for (int i = 0; i < ocnNodes.length; i++)
      {
         String nameFromTree = ocnNodes[i].getName();
         if (name.length() == 0 || isSameName(nameFromTree, name))
         {
            if (nameFromTree.equals("physicalthresholds"))
            {
               handleOCnPhysicalThresholds(type, portType, ocnNodes[i].getChildren(),
                  applying, trimParentName(name));
            }
            else if (nameFromTree.equals("pmthresholds"))
            {
               handleOCnPm(type, portType, ocnNodes[i].getChildren(), applying, trimParentName(name));
            }
            else if (nameFromTree.equals("config"))
            {
               handleOCnConfig(type, portType, ocnNodes[i].getChildren(), applying, trimParentName(name));
            }
            else
            {
               db.severe("handleOCn: Shouldnt be here...." + nameFromTree);
            }
         }
      }
   }

   /**
    * Used for the 2.5G multirate transponder cards, whose PM trees are keyed by client data rate.
    * The port type is always DWDM_CLIENT_PORT.
    */
   private void helpHandleDwdmPmByDataRate(eEqType type, IDefaultsNode[] dwdmNodes, boolean applying,
      String name) throws Exception
   {
      if (db.isInfoEnabled())
         db.info("helpHandleDwdmPm: dwdmNodes size = " + dwdmNodes.length + ". applying " + applying);
      for (int i1 = 0; i1 < dwdmNodes.length; i1++)
      {
         eDataRate dataRate = null;
         eEqType portType = eEqType.DWDM_CLIENT_PORT;
         String nameFromTree1 = dwdmNodes[i1].getName();
         if (name.length() == 0 || isSameName(nameFromTree1, name))
         {
            // SONET and SDH names for the same rate map to one eDataRate; for example, "oc48" and
            // "stm16" both give OC48. An unknown name is logged, and its children are still walked
            // with a null data rate.
            if (nameFromTree1.equals("oc3") || nameFromTree1.equals("stm1"))
            {
               dataRate = eDataRate.OC3;
            }
            else if (nameFromTree1.equals("oc12") || nameFromTree1.equals("stm4"))
            {
               dataRate = eDataRate.OC12;
            }
            else if (nameFromTree1.equals("oc48") || nameFromTree1.equals("stm16"))
            {
               dataRate = eDataRate.OC48;
            }
            else if (nameFromTree1.equals("oc192") || nameFromTree1.equals("stm64"))
            {
               dataRate = eDataRate.OC192;
            }
            else if (nameFromTree1.equals("1gethernet"))
            {
               dataRate = eDataRate.ONE_GE;
            }
            else if (nameFromTree1.equals("1gfiberchannel"))
            {
               dataRate = eDataRate.ONE_GFC;
            }
            else if (nameFromTree1.equals("1gficon"))
            {
               dataRate = eDataRate.ONE_GFICON;
            }
            else if (nameFromTree1.equals("2gfiberchannel"))
            {
               dataRate = eDataRate.TWO_GFC;
            }
            else if (nameFromTree1.equals("2gficon"))
            {
               dataRate = eDataRate.TWO_GFICON;
            }
            else
            {
               db.severe("Unexpected data rate " + nameFromTree1);
            }

            if (db.isFineEnabled())
               db.fine("helpHandleDwdmPm: " + nameFromTree1);
            IDefaultsNode[] nodes1 = dwdmNodes[i1].getChildren();
            for (int i2 = 0; i2 < nodes1.length; i2++)
            {
               // section, line, 8b10b
               String nameFromTree2 = nodes1[i2].getName();
               if (db.isFineEnabled())
                  db.fine("helpHandleDwdmPm: child1 " + nameFromTree2 + " size = " + nodes1.length);
               IDefaultsNode[] nodes2 = nodes1[i2].getChildren();
               for (int i3 = 0; i3 < nodes2.length; i3++)
               {
                  // farend, nearend
                  boolean nearEnd = true;
                  eIntervalType interval = eIntervalType.INTERVAL_15_MIN;
                  if (nodes2[i3].getName().equals("farend"))
                  {
                     nearEnd = false;
                  }
                  else if (nodes2[i3].getName().equals("15min"))
                  {
                     interval = eIntervalType.INTERVAL_15_MIN;
                  }
                  else if (nodes2[i3].getName().equals("1day"))
                  {
                     interval = eIntervalType.INTERVAL_DAY;
                  }

                  if (db.isFineEnabled())
                     db.fine("helpHandleDwdmPm: child2 " + nodes2[i3].getName() + " size = " + nodes2.length);
                  // 8b10b has no near/far split. Its interval comes from the nodes2 name decoded
                  // above.
                  if (nameFromTree2.equals("8b10b"))
                  {
                     IDefaultsNode[] nodes3 = nodes2[i3].getChildren();
                     if (applying)
                     {
                        set8B10BPmToNodeVals(type, portType, dataRate, nodes3, interval);
                     }
                     else
                     {
                        get8B10BPmFromNodeVals(type, portType, dataRate, nodes3, interval);
                     }
                  }
                  else
                  {
                     // line, section
                     IDefaultsNode[] nodes4 = nodes2[i3].getChildren(); // 15min/1day
                     for (int i4 = 0; i4 < nodes4.length; i4++)
                     {
                        // Reset for each interval node, so the interval decoded from nodes2 above
                        // only affects the 8b10b branch.
                        interval = eIntervalType.INTERVAL_15_MIN;
                        if (nodes4[i4].getName().equals("1day"))
                        {
                           interval = eIntervalType.INTERVAL_DAY;
                        }

                        if (db.isFineEnabled())
                           db.fine("helpHandleDwdmPm: child3 " + nodes4[i4].getName() + " size = " + nodes4.length);
                        IDefaultsNode[] nodes5 = nodes4[i4].getChildren(); // buckets
                        // SONET and SDH names share a branch: line with ms, and section with rs.
                        if (nameFromTree2.equals("line") || nameFromTree2.equals("ms"))
                        {
                           if (db.isFineEnabled())
                              db.fine("helpHandleDwdmPm: provisioning line");
                           if (applying)
                           {
                              setLinePmToNodeVals(type, portType, dataRate, nodes5, nearEnd, interval);
                           }
                           else
                           {
                              getLinePmFromNodeVals(type, portType, dataRate, nodes5, nearEnd, interval);
                           }
                        }
                        else if (nameFromTree2.equals("section") || nameFromTree2.equals("rs"))
                        {
                           if (db.isFineEnabled())
                              db.fine("helpHandleDwdmPm: provisioning section");
                           if (applying)
                           {
                              setSectionPmToNodeVals(type, portType, dataRate, nodes5, nearEnd, interval);
                           }
                           else
                           {
                              getSectionPmFromNodeVals(type, portType, dataRate, nodes5, nearEnd, interval);
                           }
                        }
                        else
                        {
                           db.severe("helpHandleDwdmPm: couldn't set from node vals for " + dataRate + " "
                                     + nameFromTree2 + ": eq " + type.value() + " port type "
                                     + portType.value() + " buckets " + nodes5.length + " end " + nearEnd
                                     + " int " + interval.value());
                        }
                     }
                  }
               }
            }
         }
      } // outer zero loop
   }

   /**
    * Used for cards whose PM trees are keyed by line type rather than data rate. The names trunk,
    * sonet and sdh select the trunk side, and any other name is treated as client.
    */
   private void helpHandleDwdmPmByLineType(eEqType type, IDefaultsNode[] dwdmNodes,
      boolean applying, String name) throws Exception
   {
      if (db.isInfoEnabled())
         db.info("helpHandleDwdmPm: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
      for (int i1 = 0; i1 < dwdmNodes.length; i1++)
      {
         eDwdmLineType lineType = eDwdmLineType.DWDM_CLIENT;
         eEqType portType = eEqType.DWDM_CLIENT_PORT;
         String nameFromTree1 = dwdmNodes[i1].getName();
         if (name.length() == 0 || isSameName(nameFromTree1, name))
         {
            // For XP_4_10G_LINE_CARD every node is trunk, whatever its name.
            if (nameFromTree1.equals("trunk") || nameFromTree1.equals("sonet")
                || nameFromTree1.equals("sdh") || type == eEqType.XP_4_10G_LINE_CARD)
            {
               lineType = eDwdmLineType.DWDM_TRUNK;
               portType = eEqType.DWDM_TRUNK_PORT;
            }

            if (db.isFineEnabled())
               db.fine("helpHandleDwdmPm: " + nameFromTree1 + " port type= " + portType.value());
            IDefaultsNode[] nodes1 = dwdmNodes[i1].getChildren();
            for (int i2 = 0; i2 < nodes1.length; i2++)
            {
               // section, line
               String nameFromTree2 = nodes1[i2].getName();
               if (db.isFineEnabled())
                  db.fine("helpHandleDwdmPm: child1 " + nameFromTree2 + " size = " + nodes1.length);
               IDefaultsNode[] nodes2 = nodes1[i2].getChildren();
               for (int i3 = 0; i3 < nodes2.length; i3++)
               {
                  // farend, nearend
                  boolean nearEnd = true;
                  // Only a default. It is overwritten for each interval node below before any use.
                  eIntervalType interval = eIntervalType.INTERVAL_15_MIN;
                  if (nodes2[i3].getName().equals("farend"))
                  {
                     nearEnd = false;
                  }

                  if (db.isFineEnabled())
                     db.fine("helpHandleDwdmPm: child2 " + nodes2[i3].getName() + " size = " + nodes2.length);
                  IDefaultsNode[] nodes4 = nodes2[i3].getChildren(); // 15min/1day
                  for (int i4 = 0; i4 < nodes4.length; i4++)
                  {
                     interval = eIntervalType.INTERVAL_15_MIN;
                     if (nodes4[i4].getName().equals("1day"))
                     {
                        interval = eIntervalType.INTERVAL_DAY;
                     }

                     if (db.isFineEnabled())
                        db.fine("helpHandleDwdmPm: child3 " + nodes4[i4].getName() + " size = " + nodes4.length);
                     IDefaultsNode[] nodes5 = nodes4[i4].getChildren(); // buckets
                     if (nameFromTree2.equals("line") || nameFromTree2.equals("ms"))
                     {
                        if (db.isFineEnabled())
                           db.fine("helpHandleDwdmPm: provisioning line");
                        if (applying)
                        {
                           setLinePmToNodeVals(type, portType, lineType, nodes5, nearEnd, interval);
                        }
                        else
                        {
                           getLinePmFromNodeVals(type, portType, lineType, nodes5, nearEnd, interval);
                        }
                     }
                     else if (nameFromTree2.equals("section") || nameFromTree2.equals("rs"))
                     {
                        if (db.isFineEnabled())
                           db.fine("helpHandleDwdmPm: provisioning section");
                        if (applying)
                        {
                           setSectionPmToNodeVals(type, portType, lineType, nodes5, nearEnd, interval);
                        }
                        else
                        {
                           getSectionPmFromNodeVals(type, portType, lineType, nodes5, nearEnd, interval);
                        }
                     }
                     else
                     {
                        db.severe("helpHandleDwdmPm: couldn't set from node vals for " + nameFromTree1 + " "
                                  + nameFromTree2 + ": eq " + type.value() + " port type "
                                  + portType.value() + " buckets " + nodes5.length + " end " + nearEnd
                                  + " int " + interval.value());
                     }
                  } // 15min or 1day
               } // farend or nearend
            } // child1
         } // name
      } // outer zero loop
   }

   /**
    * Picks the tree layout by card type: by data rate for the 2.5G transponders, by line type for
    * the 10G and multirate cards, and OTU2 for XP_4_10G. Any other type is logged, and nothing is
    * read or written.
    */
   private void handleDwdmPm(eEqType type, IDefaultsNode[] dwdmNodes,
      boolean applying, String name) throws Exception
   {
      if (type == eEqType.TXP_MR_2_5G_LINE_CARD || type == eEqType.TXPP_MR_2_5G_LINE_CARD)
      {
         helpHandleDwdmPmByDataRate(type, dwdmNodes, applying, name);
      }
      else if (type == eEqType.TXP_MR_10G_LINE_CARD
               || type == eEqType.MXP_2_5G_10G_LINE_CARD
               || type == eEqType.TXP_MR_10E_LINE_CARD
               || type == eEqType.MXP_2_5G_10E_LINE_CARD
               || type == eEqType.TXP_MR_10EX_LINE_CARD
               || type == eEqType.TXPP_MR_10EX_LINE_CARD
               || type == eEqType.MXP_2_5G_10X_LINE_CARD
               || type == eEqType.MXP_MR_10DME_LINE_CARD
               || type == eEqType.MXP_MR_10DMEX_LINE_CARD
               || type == eEqType.MXP_MR_2_5G_LINE_CARD
               || type == eEqType.MXPP_MR_2_5G_LINE_CARD)
      {
         helpHandleDwdmPmByLineType(type, dwdmNodes, applying, name);
      }
      else if (type == eEqType.XP_4_10G_LINE_CARD)
      {
         helpHandleOtu2Pm(type, dwdmNodes, applying, name);
      }
      else
      {
         db.severe("Unexpected nXp card type " + getNameFromEqType(type));
      }
   }

   /**
    * Trunk-side OTN thresholds. The layout is monitor group, then farend/nearend, then interval,
    * then the threshold leaves. The port type is always DWDM_TRUNK_PORT.
    */
   private void handleDwdmOtnThresholds(eEqType type, IDefaultsNode[] dwdmNodes,
      boolean applying, String name) throws Exception
   {
      if (db.isFineEnabled())
         db.info("handleDwdmOtnThresholds: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);

      eEqType portType = eEqType.DWDM_TRUNK_PORT;

      for (int i1 = 0; i1 < dwdmNodes.length; i1++)
      {
         if (name.length() == 0 || isSameName(dwdmNodes[i1].getName(), name))
         {
            eMonitorType monType = eMonitorType.MON_SECTION;
            // Only "pm" selects path monitoring. Every other group name, including unknown ones,
            // is treated as section.
            if (dwdmNodes[i1].getName().equals("pm"))
            {
               monType = eMonitorType.MON_PATH;
            }

            IDefaultsNode[] nodes1 = dwdmNodes[i1].getChildren(); // farend, nearend
            for (int i2 = 0; i2 < nodes1.length; i2++)
            {
               boolean nearEnd = true; // near end
               if (nodes1[i2].getName().equals("farend"))
               {
                  nearEnd = false;
               }

               IDefaultsNode[] nodes2 = nodes1[i2].getChildren(); // intervals
               for (int i3 = 0; i3 < nodes2.length; i3++)
               {
                  eIntervalType interval = eIntervalType.INTERVAL_15_MIN;
                  if (nodes2[i3].getName().equals("1day"))
                  {
                     interval = eIntervalType.INTERVAL_DAY;
                  }

                  IDefaultsNode[] nodes3 = nodes2[i3].getChildren();
                  if (applying)
                  {
                     setOtnPmToNodeVals(type, portType, nodes3, nearEnd, interval, monType);
                  }
                  else
                  {
                     getOtnPmFromNodeVals(type, portType, nodes3, nearEnd, interval, monType);
                  }
               } // intervals
            } // farend/nearend
         }
      } // outer zero loop
   }

   /**
    * Here the nodes are the interval groups themselves, and their children are the FEC threshold
    * leaves for the given FEC mode and port type.
    */
   private void helpHandleDwdmFecThresholds(eEqType type, eEqType portType, eDwdmFecMode fecMode,
      IDefaultsNode[] dwdmNodes, boolean applying, String name) throws Exception
   {
      for (int i = 0; i < dwdmNodes.length; i++)
      {
         if (name.length() == 0 || isSameName(dwdmNodes[i].getName(), name))
         {
            String nodeName = dwdmNodes[i].getName();
            if (db.isFineEnabled())
               db.fine("Getting FEC interval of " + nodeName);
            eIntervalType interval = eIntervalType.INTERVAL_15_MIN;

            // Any name other than "1day" gets the 15-minute interval.
            if (nodeName.equals("1day"))
            {
               interval = eIntervalType.INTERVAL_DAY;
            }
            IDefaultsNode[] childNodes = dwdmNodes[i].getChildren();
            if (applying)
            {
               setFecPmToNodeVals(type, portType, interval, fecMode, childNodes);
            }
            else
            {
               getFecPmFromNodeVals(type, portType, interval, fecMode, childNodes);
            }
         }
      } // outer zero loop
   }
    
    
    /**
     * Rate nodes such as oc3 or 1gethernet set the port type, while "standard" and "enhanced" set
     * the FEC mode. The port type defaults to OC192_PORT, except on XP 10GE and GE line cards,
     * which use TEN_GE_PORT.
     */
    private void handleDwdmFecThresholds(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
        if (db.isInfoEnabled()) {
            db.info("handleDwdmFecThresholds: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        }
        eEqType portType = eEqType.OC192_PORT;
        if ((eqt == eEqType.XP_10GE_LINE_CARD) || (eqt == eEqType.XP_GE_LINE_CARD)) {
            portType = eEqType.TEN_GE_PORT;
        } 
        // portType is declared outside this loop, so a value set for one node carries into later
        // nodes that set none. For example, "standard" after "oc48" is handled with OC48_PORT, and
        // only nodes before any rate node get the line card default. mode, by contrast, restarts
        // at STANDARD_FEC for every node.
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            if ((filter.length()==0) || isSameName(dwdmNodes[idx].getName(), filter)) {
                eDwdmFecMode mode = eDwdmFecMode.STANDARD_FEC;
                String name = dwdmNodes[idx].getName();
                // A node whose name matches no branch below is passed on as a one-element array of
                // itself rather than as its children.
                IDefaultsNode[] nodes = new IDefaultsNode[1];
                nodes[0] = dwdmNodes[idx];
                if (db.isFineEnabled()) {
                    db.fine("handleDwdmFecThresholds: " + name);
                }
                if (name.equals("oc3") || name.equals("stm1")) {
                    portType = eEqType.OC3_PORT; 
                    nodes= dwdmNodes[idx].getChildren();
                } else if (name.equals("oc12") || name.equals("stm4")) {
                    portType = eEqType.OC12_PORT; 
                    nodes= dwdmNodes[idx].getChildren();
                } else if (name.equals("oc48") || name.equals("stm16")) {
                    portType = eEqType.OC48_PORT; 
                    nodes= dwdmNodes[idx].getChildren();
                } else if (name.equals("1gethernet")) { 
                    portType = eEqType.ONE_GE_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("1gfiberchannel")) {
                    portType = eEqType.FC1G_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("1gficon")) {
                    portType = eEqType.FICON1G_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("2gfiberchannel")) {
                    portType = eEqType.FC2G_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("2gficon")) {
                    portType = eEqType.FICON2G_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("standard")) {
                    nodes = dwdmNodes[idx].getChildren();	
                } else if (name.equals("enhanced")) {
                    mode = eDwdmFecMode.ENHANCED_FEC;
                    nodes = dwdmNodes[idx].getChildren();
                }
                helpHandleDwdmFecThresholds(eqt, portType, mode, nodes, applying, trimParentName(filter));
            }
        }
    }
    
    private void handleDwdmOtn(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
        if (db.isInfoEnabled()) {
            db.info("handleDwdmOtn: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        }
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String name = dwdmNodes[idx].getName();
            if ((filter.length()==0) || isSameName(name, filter)) {
                if (name.equals("otnLines")) {
                    helpHandleDwdmOtnLineConfig(eqt, name, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
                } else if (name.equals("g709thresholds")) {
                    handleDwdmOtnThresholds(eqt, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
                } else if (name.equals("fecthresholds")) {
                    handleDwdmFecThresholds(eqt, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
                } else {
                    // Unknown levels are logged and skipped, not thrown, unlike an unknown line
                    // type in handleDwdmOpticalThresholds.
                    db.severe("handleDwdmOtn: unknown level " + name);
                }
            }
        }
    }
    
    private void helpHandleDwdmOtnLineTrunkConfig(eEqType eqt, String level, IDefaultsNode[] nodes, boolean applying)
    	throws Exception {
        // Trunk line settings always address DWDM_TRUNK_PORT.
        eEqType portType =  eEqType.DWDM_TRUNK_PORT;
        boolean defG709OTN = false;
        eDwdmFecMode fecMode;
        IDefaultsElement el;
        for (int idx = 0; idx < nodes.length; idx ++) {
            String value = nodes[idx].getName();
            db.info("helpHandleDwdmOtnLineTrunkConfig: " + value);
            if (value.equals("G709OTN")) {
                if (!applying) {
                    defG709OTN = neDefaultsModel.getDefG709OTN(eqt, portType);
                    el = (IDefaultsElement) nodes[idx];
                    // The boolean is stored as enum index 1 for true and 0 for false.
                    el.initEnumValue(defG709OTN ? 1 : 0);
                }
            } else if (value.equals("FEC")) {
                if (!applying) {
                    fecMode = neDefaultsModel.getDefFecMode(eqt, portType);
                    el = (IDefaultsElement) nodes[idx];
                    el.initEnumValue(fecMode.value());
                }
            } else if (value.equals("SDBER")) {
                el = (IDefaultsElement) nodes[idx];
                helpHandleLineSdBerLevel(eqt, portType, el, applying);
            } else if (value.equals("AsynchSynchMapping")) {
                el = (IDefaultsElement) nodes[idx];
            	helpHandleMappingType(eqt, el, applying);
            } else {	 
                db.severe("Unknown " + level + " otnLineTrunk config value " + value );
            }
        }
    }

    private void helpHandleDwdmOtnLineClientConfig(eEqType eqt, String level, IDefaultsNode[] nodes, boolean applying)
    	throws Exception {
        // Client line settings always address OTU2_PORT.
        eEqType portType =  eEqType.OTU2_PORT;
        eDwdmFecMode fecMode;
        IDefaultsElement el;
        for (int idx = 0; idx < nodes.length; idx ++) {
            String value = nodes[idx].getName();
            db.info("helpHandleDwdmOtnLineClientConfig: " + value);
            if (value.equals("FEC")) {
            	if (!applying) {
            		fecMode = neDefaultsModel.getDefFecMode(eqt, portType);
            		el = (IDefaultsElement) nodes[idx];
            		el.initEnumValue(fecMode.value());
            	}
            	else if (((IDefaultsElement) nodes[idx]).isDirty()) {
            		// changed 
            		int val = ((IDefaultsElement) nodes[idx]).getEnumValue();
            		fecMode = eDwdmFecMode.from_int(val);
            		// When applying, only dirty elements are written back, so an untouched FEC
            		// value leaves the model as it is.
            		neDefaultsModel.setDefG709OTN(eqt,eEqType.OTU2_PORT, eEqType.from_int(279), true, fecMode);
            	} 
            } else if (value.equals("SDBER")) {
                el = (IDefaultsElement) nodes[idx];
                helpHandleLineSdBerLevel(eqt, portType, el, applying);
            } else {	 
                db.severe("Unknown " + level + " otnLineClient config value " + value );
            }
        }
    }
    
    private void handleDwdmOpticalThresholds(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
        if (db.isInfoEnabled()) {
            db.info("handleDwdmOpticalThresholds: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        }
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String name = dwdmNodes[idx].getName();
            if ((filter.length()==0) || isSameName(name, filter)) {
                String trimmedName;
                boolean isInterlink = false;
                if (name.equals("client")) {
                	handleDwdmClientOpticalThresholdsPort(eqt, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
                } else if (name.equals("trunk")) {
                	// Only the first child decides the path. If it is oc192, stm64 or 10gethernet,
                	// the whole trunk level goes the pluggable way; otherwise every child is read
                	// as a 2R, reach or FEC level. A trunk with no children throws
                	// ArrayIndexOutOfBoundsException here.
                	if(dwdmNodes[idx].getChildren()[0].getName().equals("oc192") ||
                			dwdmNodes[idx].getChildren()[0].getName().equals("stm64") ||
                			dwdmNodes[idx].getChildren()[0].getName().equals("10gethernet")) {
                		handlePluggableTrunkOpticalThresholdsPort(eqt, dwdmNodes[idx].getChildren(), applying,trimParentName(filter));
                	}else {
                	handleDwdmTrunkOpticalThresholds2rFec(eqt, dwdmNodes[idx].getChildren(), applying, isInterlink, trimParentName(filter));
                	}
                } else if (name.equals("interlink")) { 
                    isInterlink = true;
                    IDefaultsNode[] childNodes = dwdmNodes[idx].getChildren();
                    trimmedName = filter;
                    // An interlink whose first child is oc192 or stm64 has one extra level. The
                    // code steps into that child's children and trims the filter once more, so the
                    // filter stays aligned with the tree depth. In that case the other children of
                    // the interlink node are not visited. An interlink with no children throws
                    // ArrayIndexOutOfBoundsException.
                    if (childNodes[0].getName().equals("oc192") || 
                    		childNodes[0].getName().equals("stm64")) {
                    	isInterlink = true;
                    	childNodes = childNodes[0].getChildren();
                    	trimmedName = trimParentName(trimmedName);
                    }
                    handleDwdmTrunkOpticalThresholds2rFec(eqt, childNodes, applying, isInterlink,trimParentName(trimmedName));
                } else {
                    // An unknown line type aborts the walk.
                    throw new Exception("handleDwdmOpticalThresholds: bad line type " + name);
                }
            }
        }
    }
    
    /**
     * The map is built on first use and reused. Keys are exact lower-case strings because HashMap
     * lookup is case-sensitive, so "SR" is not found. An unknown string returns REACH_UNKNOWN
     * instead of throwing, and callers check for that value.
     */
    private eReach getOpticalReach(String reach) throws Exception {
        if (reachMap == null) {
            reachMap = new HashMap();
            // Short Reach
            reachMap.put("sr",eReach.SR);
            reachMap.put("sr1",eReach.SR_1);
            reachMap.put("sr2",eReach.SR_2);
            reachMap.put("sr3",eReach.SR_3);
            reachMap.put("sr5",eReach.SR_5); 
            
            // I Reach  
            reachMap.put("ir1",eReach.IR_1);
            reachMap.put("ir2",eReach.IR_2);
            reachMap.put("ir3",eReach.IR_3);
            reachMap.put("ir5",eReach.IR_5);
            
            // Long Reach
            reachMap.put("lr",eReach.LR);
            reachMap.put("lr1",eReach.LR_1);
            reachMap.put("lr2",eReach.LR_2);
            reachMap.put("lr3",eReach.LR_3);
            reachMap.put("lr5",eReach.LR_5);
            reachMap.put("p1l1", eReach.P1L1);
            
            // Very Long Reach
            reachMap.put("v2",eReach.V2);
            reachMap.put("v3",eReach.V3);
            
            // I
            reachMap.put("i1",eReach.I1);
            reachMap.put("i2",eReach.I2);
            reachMap.put("i3",eReach.I3);
            reachMap.put("i5",eReach.I5);
            
            
            // ---- S
            reachMap.put("s1",eReach.S1);
            reachMap.put("s2",eReach.S2);
            reachMap.put("s3",eReach.S3);
            reachMap.put("s5",eReach.S5);
            
            // ---- L
            reachMap.put("l1",eReach.L1);
            reachMap.put("l2",eReach.L2);
            reachMap.put("l3",eReach.L3);
            reachMap.put("l5",eReach.L5);
            
             
            
            // ------ sx
            reachMap.put("sx",eReach.SX);
            reachMap.put("lx",eReach.LX);
            reachMap.put("cx",eReach.CX);
            reachMap.put("t",eReach.T);
            reachMap.put("dx",eReach.DX);
            reachMap.put("hx",eReach.HX);
            reachMap.put("zx",eReach.ZX);
            reachMap.put("vx",eReach.VX);
            
            // -----  ew lw sw
            reachMap.put("ew",eReach.EW);
            reachMap.put("lw",eReach.LW);
            reachMap.put("sw",eReach.SW);	
            reachMap.put("lrm",eReach.LRM);
            reachMap.put("er",eReach.ER);
            reachMap.put("sm",eReach.SM);
            reachMap.put("mm",eReach.MM);
            reachMap.put("mx",eReach.MX);
			reachMap.put("zr", eReach.ZR);
            
            //DWDM 	
            reachMap.put("cwdm",eReach.CWDM);
            reachMap.put("dwdm",eReach.DWDM);	
        }
        eReach ret = reachMap.get(reach);
        if (ret == null) {
            ret = eReach.REACH_UNKNOWN;
            db.info("DefaultsTree.getOpticalReach: Reach string = " + reach + ", setting to REACH_UNKNOWN");
        }
        
        return ret;
    }
    
    /**
     * "alarm" selects INTERVAL_VARIABLE. Any other unknown name throws, so the initial 15-minute
     * value is never returned for bad input.
     */
    private eIntervalType getOpticalInterval(String name) throws Exception {
        eIntervalType inType = eIntervalType.INTERVAL_15_MIN;
        if (name.equals("15min")) {
            inType = eIntervalType.INTERVAL_15_MIN;
        } else if (name.equals("1day")) {
            inType = eIntervalType.INTERVAL_DAY;
        } else if (name.equals("alarm")) {
            inType = eIntervalType.INTERVAL_VARIABLE;
        } else {
            throw new Exception("DefaultsTree.getOpticalInterval: The interval string " + name + " is invalid.");
        }
        return inType;
    }
    
    private void handleDwdmClientOpticalThresholdsInterval(eEqType eqt, IDefaultsNode[] dwdmNodes, eEqType portType, eClientOpticsVariant thrVar, eReach reach, boolean applying)
        throws Exception {
        if (db.isInfoEnabled()) {
            db.info("handleDwdmClientOpticalThresholdsInterval: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        }
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            IDefaultsNode node = dwdmNodes[idx];
            // A child whose name is not an interval throws, which stops this level and every
            // handler above it.
            eIntervalType inType = getOpticalInterval(node.getName());
            IDefaultsNode[] thresholdBuckets = dwdmNodes[idx].getChildren();
                   
            if (db.isInfoEnabled()) {
                db.info(" \n eqpt  = " + eqt.value() +
                        " portType = " + portType +
                        " thrVar = " + thrVar.value() +
                        " reach = " + reach.value() +
                        " inType = " + inType.value() +
                        " thresholdBuckets = " + thresholdBuckets + 
                        " applying = " + applying);
            }
            // applying true copies node values into the model; false fills the nodes from the
            // model's current defaults.
            if (applying) {
                setClientOpticalThresholdsToNodeVals(eqt, portType, thrVar, reach, inType, thresholdBuckets);
            } else {
                getClientOpticalThresholdsFromNodeVals(eqt, portType, thrVar, reach, inType, thresholdBuckets);
            }
        }
    }
    
    private void handleDwdmClientOpticalThresholdsCdwdm(eEqType eqt, IDefaultsNode[] dwdmNodes, eEqType portType, boolean applying, String filter) throws Exception {
        db.info("handleDwdmClientOpticalThresholdsCdwdm: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        eClientOpticsVariant thrVar = eClientOpticsVariant.DEFAULT_CLIENT_OPTICS;
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String name = dwdmNodes[idx].getName();
            if ((filter.length()==0) || isSameName(name, filter)) {
                db.info("handleDwdmClientOpticalThresholdsCdwdm: thrVar or reach = " + name);
                // On XP_GE_LINE_CARD a "cwdm" node skips this branch and reaches the generic
                // lookup below, which also maps "cwdm" to CWDM.
                if ((name.equals("cwdm")) && (eqt != eEqType.XP_GE_LINE_CARD)) {		
                    handleDwdmClientOpticalThresholdsReach(eqt, dwdmNodes[idx], portType, thrVar, applying);
                } else if (name.equals("dwdm")) {		
                    handleDwdmClientOpticalThresholdsReach(eqt, dwdmNodes[idx], portType, thrVar, applying);
                } else {	
                    eReach reach = getOpticalReach(name);
                    if (reach == eReach.REACH_UNKNOWN) {
                        db.severe("handleDwdmClientOpticalThresholdsCdwdm: bad reach = " + name + " on " + dwdmNodes[idx].getFullName());
                    } else {
                        handleDwdmClientOpticalThresholdsInterval(eqt, dwdmNodes[idx].getChildren(), portType, thrVar, reach, applying);
                    }
                }
            }
        }
    }
    
	private void handlePluggableTrunkOpticalThresholdsCdwdm(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
		db.info("handlePluggableTrunkOpticalThresholdsCdwdm: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
		for (int idx = 0; idx < dwdmNodes.length; idx ++) {
			String name = dwdmNodes[idx].getName();
			if ((filter.length()==0) || isSameName(name, filter)) {
				db.info("handlePluggableTrunkOpticalThresholdsCdwdm: thrVar or reach = " + name);
				eReach reach = getOpticalReach(name);
				// A bad reach is logged and the node skipped; the walk continues with the next
				// sibling.
				if (reach == eReach.REACH_UNKNOWN) {
					db.severe("handlePluggableTrunkOpticalThresholdsReach: bad reach = " + name + " on " + dwdmNodes[idx].getFullName());
				} else {	
					// Pluggable trunk thresholds always use the default trunk variant.
					eTrunkOpticsVariant thrVar = eTrunkOpticsVariant.DEFAULT_TRUNK_OPTICS;
					handlePluggableTrunkOpticalThreshold2rFec (eqt, dwdmNodes[idx].getChildren(), thrVar, reach, applying, trimParentName(filter));
				}
			}
		}
	}
    
	private void handlePluggableTrunkOpticalThreshold2rFec (eEqType eqt, IDefaultsNode[] dwdmNodes, eTrunkOpticsVariant thrVar, eReach reach, boolean applying, String filter) throws Exception {
		eDwdmFecMode fec;
		int idx;
		for (idx = 0; idx < dwdmNodes.length; idx ++) {
			String name = dwdmNodes[idx].getName();
			if ((filter.length()==0) || isSameName(name, filter)) {
				fec = getFecMode (name);		
				db.info("handlePluggableTrunkOpticalThresholdsCdwdm: fecMode = " + name);
				handlePluggableTrunkOpticalThresholdsInterval(eqt, dwdmNodes[idx].getChildren(), thrVar, reach, fec, applying, trimParentName(filter));
			}
		}
    }
	
	private void handlePluggableTrunkOpticalThresholdsInterval(eEqType eqt, IDefaultsNode[] dwdmNodes, eTrunkOpticsVariant variant, eReach reach, eDwdmFecMode fec, boolean applying, String filter) throws Exception {
		db.info("handlePluggableTrunkOpticalThresholdsInterval: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
		for (int idx = 0; idx < dwdmNodes.length; idx ++) {
		
			if ((filter.length()==0) || isSameName(dwdmNodes[idx].getName(), filter)) {
				eIntervalType inType = getOpticalInterval(dwdmNodes[idx].getName());
				IDefaultsNode[] thresholdBuckets = dwdmNodes[idx].getChildren();
				if (applying) {
					setTrunkOpticalThresholdsToNodeVals(eqt, reach, fec, variant, inType, thresholdBuckets);
				} else {
					getTrunkOpticalThresholdsFromNodeVals(eqt, reach, fec, variant, inType, thresholdBuckets);
				}
			}
		}
	}
	
	private void handleDwdmClientOpticalThresholdsReach(eEqType eqt, IDefaultsNode dwdmNode, eEqType portType, eClientOpticsVariant thrVar, boolean applying) throws Exception {
        db.info("handleDwdmClientOpticalThresholdsReach: , applying " + applying);
        eReach reach = getOpticalReach(dwdmNode.getName());
        if (reach == eReach.REACH_UNKNOWN) {
            db.severe("handleDwdmClientOpticalThresholdsReach: bad reach = " + dwdmNode.getName() + " on " + dwdmNode.getFullName());
        } else {	
            handleDwdmClientOpticalThresholdsInterval(eqt, dwdmNode.getChildren(), portType, thrVar, reach, applying);
        }
    }
	
	/**
	 * Any name other than the three known ones, including a misspelling, yields DISABLE_FEC; this
	 * method never throws.
	 */
	private eDwdmFecMode getFecMode (String name) {
		eDwdmFecMode fec = eDwdmFecMode.DISABLE_FEC;			
		if (name.equals("standardfec") ) {
			fec = eDwdmFecMode.STANDARD_FEC;
		} else if (name.equals("enhancedfec") ) {
			fec = eDwdmFecMode.ENHANCED_FEC;
		} else if (name.equals("disabledfec") ) {
			fec = eDwdmFecMode.DISABLE_FEC;
		}
		else {
			fec = eDwdmFecMode.DISABLE_FEC;
		}
		return fec;
	}
    
    private void handleDwdmClientOpticalThresholdsPort(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
        db.info("handleDwdmClientOpticalThresholdsPort: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        // This level has no name check: every port is visited, and the filter's first level is
        // dropped before going down.
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String portStr = dwdmNodes[idx].getName();
            eEqType portType = (eEqType) neDefaultsModel.lookup(portStr);
            // A null lookup result means the port name is unknown. This aborts the whole walk,
            // whereas a bad reach further down is only logged.
            if (portType == null) {
                throw new Exception("handleDwdmClientOpticalThresholdsPort: bad port type " + portStr);
            }
            db.info("handleDwdmClientOpticalThresholdsPort: portStr = " + portStr + ": portType = " + getNameFromEqType(portType));
            handleDwdmClientOpticalThresholdsCdwdm(eqt, dwdmNodes[idx].getChildren(), portType, applying, trimParentName(filter));
        }
    }

	private void handlePluggableTrunkOpticalThresholdsPort(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
		db.info("handlePluggableTrunkOpticalThresholdsPort: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
		for (int idx = 0; idx < dwdmNodes.length; idx ++) {
			String name = dwdmNodes[idx].getName();
			if (filter.length()==0 || isSameName(name, filter)) {
				// portType only appears in the log; the pluggable path below takes no port type.
				eEqType portType = eEqType.INVALID;
				db.info("handlePluggableTrunkOpticalThresholdsPort: portStr = " + name + ": portType = " + getNameFromEqType(portType));
				handlePluggableTrunkOpticalThresholdsCdwdm(eqt, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
			}
		}
	}
    
	private void handleDwdmTrunkOpticalThresholds2rFec(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, boolean isInterlink, String filter) throws Exception {
        db.info("handleDwdmTrunkOpticalThresholds2RFec: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        
        eTrunkOpticsVariant thrVar = eTrunkOpticsVariant.DEFAULT_TRUNK_OPTICS;
        
        eDwdmFecMode mode = eDwdmFecMode.DISABLE_FEC;
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String name = dwdmNodes[idx].getName();
            if ((filter.length() == 0)||isSameName(name, filter)) {
                db.info("handleDwdmTrunkOpticalThresholds2RFec:  name " + name);
                // 2R thresholds use IS_2R with FEC disabled and an autoprovisioned reach; no reach
                // level sits under them.
                if  (name.equals("2r")) { 
                	thrVar = eTrunkOpticsVariant.IS_2R;
                	mode = eDwdmFecMode.DISABLE_FEC;
                	// 2r 
    				handlePluggableTrunkOpticalThresholdsInterval(eqt, dwdmNodes[idx].getChildren(), thrVar, eReach.REACH_AUTOPROV, mode, applying, trimParentName(filter));
                } else {
                	// The variant is chosen per node, so each non-2r node gets the interlink or
                	// default variant regardless of earlier nodes.
                	if (isInterlink) {
                		thrVar = eTrunkOpticsVariant.IS_INTERLINK;
                	} else {
                		thrVar = eTrunkOpticsVariant.DEFAULT_TRUNK_OPTICS;
                	}
                	// Only these four reach names have a FEC level below them, and the reach is
                	// then taken from the node name.
                	if (dwdmNodes[idx].getName().equals("sr1") || dwdmNodes[idx].getName().equals("i1") ||dwdmNodes[idx].getName().equals("lr") || dwdmNodes[idx].getName().equals("sr")  )  {
                		eReach reach = getOpticalReach(dwdmNodes[idx].getName());
                	IDefaultsNode[] fecNodes = dwdmNodes[idx].getChildren();
                	String fecFilter = trimParentName(filter);
                	for (int i = 0; i < fecNodes.length; i ++) { 
                		String fecName = fecNodes[i].getName();
                		// Whether any FEC node is skipped depends on the outer filter being empty,
                		// while the match itself is made against the filter trimmed by one level.
                		if ((filter.length()==0) || isSameName(fecName, fecFilter)) {
                			mode = getFecMode(fecName);
                			handlePluggableTrunkOpticalThresholdsInterval(eqt, fecNodes[i].getChildren(), thrVar, reach, mode, applying, trimParentName(fecFilter));
                		} 					
                	}
                } else { // remaining levels are FEC modes; the reach is autoprovisioned
                	mode = getFecMode(name);
                	handlePluggableTrunkOpticalThresholdsInterval(eqt, dwdmNodes[idx].getChildren(), thrVar, eReach.REACH_AUTOPROV, mode, applying, trimParentName(filter));
                	
                }
            	}
            } 
        }
    }

    /**
     * On apply, the node's enum is written to the model only when the node is dirty. The node is
     * then cleaned so a later apply does not repeat the write. On read, the model value is loaded
     * into the node.
     */
    private void helpHandleODUkOHMode(eEqType optype, IDefaultsElement node, boolean isSet) throws Exception
    {
        if (isSet)
        {
            if ((node.isDirty()))
            {
                eDwdmPathMonitoring thevalue = eDwdmPathMonitoring.from_int(node.getEnumValue());
                neDefaultsModel.setDefODUkMode(optype, thevalue);
                node.makeClean();
            }
        }
        else
        {
            eDwdmPathMonitoring thevalue = neDefaultsModel.getDefODUkMode(optype);
            node.initEnumValue(thevalue.value());
        }
    }

    /**
     * Same apply/read pattern as helpHandleODUkOHMode, for ODU transparency.
     */
    private void helpHandleODUTransparency(eEqType optype, IDefaultsElement node, 
            boolean isSet) throws Exception
    {
        if (isSet)
        {
            if ((node.isDirty()))
            {
                eDwdmOduTransparency thevalue = eDwdmOduTransparency.from_int(node.getEnumValue());
                neDefaultsModel.setDefODUTransparency(optype, thevalue);
                node.makeClean();
            }
        }
        else
        {
            eDwdmOduTransparency thevalue =neDefaultsModel.getDefODUTransparency(optype); 
            node.initEnumValue(thevalue.value());
        }
    }

    private void helpGetTermMode(eEqType optype, IDefaultsElement node) throws Exception
    {
        // Read side only. Applying termination mode goes through helpSetTermModeAndAisSquelchMode,
        // because it shares one model call with AIS squelch mode.
        node.initEnumValue(neDefaultsModel.getDefTermMode(optype).value());
    }

    private void helpGetAisSquelchMode(eEqType optype, IDefaultsElement node) throws Exception
    {
        node.initEnumValue(neDefaultsModel.getDefAisSquelchMode(optype).value());
    }

    /**
     * Both modes are written in one setDefDwdmCardConfig call. A missing node falls back to
     * TERM_TRANSPARENT or MODE_DISABLE. The write happens if either node is dirty, and both nodes
     * are cleaned afterwards. So when both leaves are visited in the same pass, only the first
     * visit writes.
     */
    private void helpSetTermModeAndAisSquelchMode(eEqType optype, IDefaultsElement termModeNode,
            IDefaultsElement aisSquelchModeNode) throws Exception
    {
        boolean dirty = false;
        eTermMode termMode = null;
        eAisSquelchMode aisSquelchMode = null;

        if (termModeNode == null) 
        {
            termMode = eTermMode.TERM_TRANSPARENT;
        }
        else
        {
            if (termModeNode.isDirty()) dirty = true;
            termMode = eTermMode.from_int(termModeNode.getEnumValue());
        }

        if (aisSquelchModeNode == null)
        {
            aisSquelchMode = eAisSquelchMode.MODE_DISABLE;
        }
        else
        {
            if (aisSquelchModeNode.isDirty()) dirty = true;
            aisSquelchMode = eAisSquelchMode.from_int(aisSquelchModeNode.getEnumValue());
        }

        if ((dirty))
        {
        	if ( db.isFineEnabled() )
        	{
        		db.fine("Setting  termMode " + termMode.value() +
        				 " aisSquelchMode " + aisSquelchMode.value());
        	}

            neDefaultsModel.setDefDwdmCardConfig(optype, termMode,
                    aisSquelchMode);

            if (termModeNode != null) termModeNode.makeClean();
            if (aisSquelchModeNode != null) aisSquelchModeNode.makeClean();
        }
    }

    private void helpHandleDwdmLineConfig(eEqType optype, String cardtype, IDefaultsNode[] dwdmNodes,
            boolean isSet, String definition) throws Exception
    {
        // Port type for these line settings is client by default, trunk for "trunk", and interlink
        // trunk for "interlink". An XP_4_10G_LINE_CARD always uses the trunk port type, whatever
        // the card type string.
        eEqType lineporttype = eEqType.DWDM_CLIENT_PORT;
        if (cardtype.equals("trunk")) lineporttype = eEqType.DWDM_TRUNK_PORT;
        else if (cardtype.equals("interlink")) lineporttype = eEqType.INTERLINK_TRUNK_PORT;
        if (optype == eEqType.XP_4_10G_LINE_CARD) lineporttype = eEqType.DWDM_TRUNK_PORT;

        // Sync-related nodes are gathered here and applied after the loop in one
        // handleLineSyncConfig call, together with the chassis timing standard. That call is made
        // even when none were found.
        ArrayList synchNodes = new ArrayList();
        for (int j = 0; j < dwdmNodes.length; j++)
        {
            String name = dwdmNodes[j].getName();
            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                if (!isSameName(name, definition)) continue;
            }
            if ( db.isInfoEnabled() )
            {
            	db.info("helpHandleDwdmLineConfig: " + cardtype + " " + name);
            }
            
            // See if this is a section leaf or payload parent
            if (name.equalsIgnoreCase("sonet") ||
                    name.equalsIgnoreCase("sdh"))
            {
                // Section/payload config is handled with the sync config
                // after the loop
                synchNodes.add(dwdmNodes[j]);
                continue;
            }

            // The cast is only reached for leaves, since the sonet and sdh parents were set aside
            // above.
            IDefaultsElement node = (IDefaultsElement) dwdmNodes[j];

            if (name.equals("ppmPortAssignment") ||
                    name.equals("ppmSlotAssignment") ||
                    name.equals("mrPortAssignment"))
            {
                handleConfigurableDwdmPorts(optype, node, isSet);
            }
            else if (name.equals("State") || name.equals("AdminState"))
            {
            	helpHandleAdminState ( optype, lineporttype, node, isSet );
            }
            else if (name.equals("AINSSoakTime"))
            {
                helpHandleSoakTime(optype, lineporttype, node, isSet);
            }
            else if (name.equals("ODUkOHMode") && ((cardName.equals("TXP-MR-10EX")|| cardName.equals("TXPP-MR-10EX" ))))
            {
                // Reached only for TXP-MR-10EX and TXPP-MR-10EX. On other cards, ODUkOHMode falls
                // through to the unknown-value log.
                helpHandleODUkOHMode(optype, node, isSet);
            }
            else if (name.equals("OduTransparency"))
            {
                helpHandleODUTransparency(optype, node, isSet);
            }
            else if (name.equals("TerminationMode"))
            {
                if (!isSet)
                {
                    helpGetTermMode(optype, node);
                }
                else
                {
                    // Termination mode cannot be written alone, so the AisSquelchMode sibling is
                    // looked up and passed along. It may be null if the tree has no such sibling.
                    IDefaultsElement aisSquelchModeNode =
                        node.getSiblingElement("AisSquelchMode");
                    helpSetTermModeAndAisSquelchMode(optype, node, 
                            aisSquelchModeNode
                    );
                }
            }
            else if (name.equals("AisSquelchMode"))
            {
                if (isSet)
                {
                    IDefaultsElement termModeNode =
                        node.getSiblingElement("TerminationMode");
                    // Mirror of the TerminationMode branch: the TerminationMode sibling is fetched
                    // so both modes go out together.
                    helpSetTermModeAndAisSquelchMode(optype, termModeNode, node);
                }
                else
                {
                    helpGetAisSquelchMode(optype, node);
                }
            }
            else if (name.equals("SFBER"))
            {
                helpHandleSfBerLevel(optype, lineporttype, node, isSet);
            }
            else if (name.equals("SDBER"))
            {
                helpHandleSdBerLevel(optype, lineporttype, node, isSet);
            }
            else if (name.equals("AlsMode"))
            {
                helpHandleAlsMode(optype, lineporttype, node, isSet);
            }
            else if (name.equals("AlsRecoveryPulseInterval"))
            {
                helpHandleAlsRecoveryPulseInterval(optype, lineporttype, node, isSet);
            }
            else if (name.equals("AlsRecoveryPulseDuration"))
            {
                helpHandleAlsRecoveryPulseDuration(optype, lineporttype, node, isSet);
            }
            else if (name.equals("SyncMsgIn"))
            {
                synchNodes.add(node);
            }
            else if (name.equals("SendDoNotUse"))
            {
                synchNodes.add(node);
            }
            else
            {
                db.severe("helpHandleDwdmLineConfig(): Unknown line config value >>" + 
                		   name + "<< on " + node.getFullName());
            }
        } // for

        // After processing config values for these cards, if there is a synch
        // value, handle it now
        handleLineSyncConfig(optype, lineporttype,
        		nmd.getNcChassis().getSyncModel().getTimingStandard(),
        		(IDefaultsNode[]) synchNodes.toArray(new IDefaultsNode[0]),
                isSet, definition);
        
    } 


    // start Optical card processing...
    private void helpHandleOptConfig(eEqType optype,
                                       eEqType opttype,
                                       String cardtype,
                                       IDefaultsNode[] dwdmNodes,
                                       boolean isSet) throws Exception {

        for (int j = 0; j < dwdmNodes.length; j++)
        {
            IDefaultsElement node = (IDefaultsElement)dwdmNodes[j];
            String name = node.getName();

            db.info("helpHandleOptConfig: " + cardtype + " " + name);

            if (name.equals("AlsMode"))
            {
                helpHandleAlsMode(optype, opttype, node, isSet);
            }
            else
            {
                db.severe("helpHandleOptLineConfig(): Unknown line config value >>" + 
                          name + "<< on " + node.getFullName());
            }
        }
    }

    // the line types are otn
    private void helpHandleDwdmOtnLineConfig(eEqType optype,
                                       String cardtype,
                                       IDefaultsNode[] sdhNodes,
                                       boolean isSet, 
                                       String definition) throws Exception {
        
        // Every OTN line setting in this method uses the trunk port type.
        eEqType lineporttype = eEqType.DWDM_TRUNK_PORT;
        for (int j = 0; j < sdhNodes.length; j++)
        {
            String name = sdhNodes[j].getName();     

            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                // This filter compares the card type, not the node name. So a non-empty definition
                // keeps or skips every node of the loop together.
                if (!cardtype.equalsIgnoreCase(definition)) continue;
            }

            if ( db.isInfoEnabled() )
            {
            	db.info("helpHandleDwdmOtnLineConfig: " + name);
            }
            
            if (name.equals("G709OTN"))
            {
                if (!isSet)
                {
                    // The model holds G709OTN as a boolean; the node shows it as enum 1 for true
                    // and 0 for false.
                    boolean checked = neDefaultsModel.getDefG709OTN(optype, lineporttype);
                    // Special case of line config values
                    ((IDefaultsElement) sdhNodes[j]).initEnumValue(checked ? 1:0);
                }
                else
                {
                    // Applying goes through handleConfigurableDwdmPorts rather than a direct
                    // setter. It passes true because this branch only runs when applying.
                    handleConfigurableDwdmPorts(optype, sdhNodes[j], true);
                }
            }
            else if (name.equals("FEC"))
            {
                if (!isSet)
                {
                    eDwdmFecMode mode = neDefaultsModel.getDefFecMode(optype, lineporttype);
                    // Special case of line config values
                    ((IDefaultsElement) sdhNodes[j]).initEnumValue(mode.value());
                }
                else
                {
                    handleConfigurableDwdmPorts(optype, sdhNodes[j], true);
                }
            }
            else if (name.equals("SDBER"))
            {            
                helpHandleLineSdBerLevel(optype, lineporttype, (IDefaultsElement)sdhNodes[j], isSet);
            }
            else if (name.equals("AsynchSynchMapping"))
            {            
                helpHandleMappingType(optype, (IDefaultsElement)sdhNodes[j], isSet);
            }
            else if (name.equals("trunk") && ((cardName.equals("TXPP-MR-10EX")|| cardName.equals("TXP-MR-10EX" ))))
            {
                // Trunk and client sub-nodes are handled only for TXPP-MR-10EX and TXP-MR-10EX. On
                // other cards they land in the unknown-value log.
                helpHandleDwdmOtnLineTrunkConfig(optype, cardtype,
                        sdhNodes[j].getChildren(),isSet
                );
            }
            else if (name.equals("client") && ((cardName.equals("TXPP-MR-10EX")|| cardName.equals("TXP-MR-10EX" ))))
            {
                helpHandleDwdmOtnLineClientConfig(optype, cardtype,
                        sdhNodes[j].getChildren(),isSet
                );
            }
            else
            {
                db.severe("Unknown " + cardtype + " " + "otnLines config value " + name);
            }
        } // for
        
    } 


    private void handleDwdmConfig(eEqType optype, IDefaultsNode[] dwdmNodes,
            boolean isSet, String definition) throws Exception
    {	
        if ( db.isInfoEnabled() )
        {
        	db.info("handleDwdmConfig: dwdmNodes size = " + dwdmNodes.length + 
        			", applying " + isSet);
        }
        ArrayList synchNodes = new ArrayList();

        IDefaultsNode fcmrcard = null;
        IDefaultsNode fcmrport = null;

        for (int j = 0; j < dwdmNodes.length; j++)
        {
            IDefaultsNode dn = dwdmNodes[j];
			String leafname = dn.getName();

            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                if (!isSameName(leafname, definition)) continue;
			}

			// On apply, the fc and card subtrees are only remembered here and are written together
			// after the loop. On read, each is loaded on its own right away.
			if (leafname.equals("fc"))
            {
                    // when applying, wait until the card node is known
                    if (isSet)
                    {
                        fcmrport = dn;
                    }
                    else
                    {
                        getFcmrConfigFromNodeVals(optype , eEqType.DWDM_CLIENT_PORT, 
                                                  dn.getChildren(), 
                                                  trimParentName(definition)); 
                    }
            }
            else if (leafname.equals("card"))
            {
                if (isSet)
                {
                    fcmrcard = dn;
                }
                else
                {
                    getCardMode(optype, dn.getChildren());
                }
            }
            else if (leafname.equals("client") || 
                    leafname.equals("trunk") ||
                    leafname.equals("interlink") ||
                    leafname.equals("port"))
            {
				// The leaf name doubles as the card type, which selects the port type in
				// helpHandleDwdmLineConfig.
				helpHandleDwdmLineConfig(optype, leafname, dn.getChildren(), isSet,
                                     trimParentName(definition));
            }
            else if (leafname.equals("ppmSlotAssignment"))
            {
                handleConfigurableDwdmPorts(optype, (IDefaultsElement) dn, 
                                            isSet);
            }
            else if (leafname.equals("payload") || 
                    leafname.equals("sonet") ||
                    leafname.equals("sdh"))
            {
                // These settings are resp for configuring the pm threshold and
                // alarm monitoring at the sec and payload levels 
                IDefaultsNode[] childsNodes = dn.getChildren();	
                for (int k = 0; k < childsNodes.length; k++)
                {
                    String configName = childsNodes[k].getName();
                    IDefaultsElement node = (IDefaultsElement) childsNodes[k];
                    if (configName.equals("SFBER"))
                    {
                        // Section and payload BER levels always use the client port type here,
                        // whichever of payload, sonet or sdh held them.
                        helpHandleSfBerLevel(optype, eEqType.DWDM_CLIENT_PORT, node, isSet);
                    }
                    else if (configName.equals("SDBER"))
                    {
                        helpHandleSdBerLevel(optype, eEqType.DWDM_CLIENT_PORT, node, isSet);
                    }
                    else if (configName.equals("SyncMsgIn"))
                    {
                        synchNodes.add(node);
                    }
                    else if (configName.equals("SendDoNotUse"))
                    {
                        synchNodes.add(node);
                    }
                    else
                    {
                        db.severe("handleDwdmConfig(): Unknown payload/sonet/trunk config value " + 
                                   leafname + " " + configName);
                    }
                }
            }
            else
            {
                // Not meant to be handled here!
                db.severe("Unknown dwdm config value " + leafname);
            }
        } 

        /*
         * If both the FCMR card and port settings were given, update the
         * node settings with them.
         */
        if (isSet && fcmrcard != null && fcmrport != null)
        {
            // Applied only when both subtrees were seen in this pass. If the definition filter
            // lets through only one of them, neither is written.
            setFcmrConfigToNodeVals(optype, eEqType.DWDM_CLIENT_PORT, 
                                    fcmrcard.getChildren(),
                                    fcmrport.getChildren());
        }

        // Sync nodes from every payload, sonet or sdh parent are applied once, against the client
        // port type. This call runs even with an empty list.
        handleLineSyncConfig(optype, eEqType.DWDM_CLIENT_PORT, 
                nmd.getNcChassis().getSyncModel().getTimingStandard(),
                (IDefaultsNode[])synchNodes.toArray(new IDefaultsNode[0]), 
                isSet, definition);
    }

    private void handleDwdm(eEqType optype,
            IDefaultsNode[] dwdmNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleDwdm: dwdmNodes size = " + dwdmNodes.length + 
        			", applying " + isSet );
        }



        for (int j = 0; j < dwdmNodes.length; j++)
        {
            String name = dwdmNodes[j].getName(); 
            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                // With a non-empty definition, only matching nodes are handled. Each subtree then
                // receives trimParentName(definition) to match against at the next level.
                if (!isSameName(name, definition)) continue;
            }

            if ( db.isFineEnabled() )
            {
            	db.fine("handleDwdm: name = " + name);
            }

            if (name.equals("pmthresholds"))
            {
                handleDwdmPm(optype, dwdmNodes[j].getChildren(), isSet, 
                             trimParentName(definition));
            }
			else if (name.equals("otn"))
            {
                handleDwdmOtn(optype, dwdmNodes[j].getChildren(), isSet, 
                         trimParentName(definition));
            }
            else if (name.equals("opticalthresholds"))
            {
            	handleDwdmOpticalThresholds(optype, dwdmNodes[j].getChildren(), isSet, 
                                            trimParentName(definition));
            }
            else if (name.equals("config"))
            {
                handleDwdmConfig( optype, dwdmNodes[j].getChildren(),
                                  isSet, trimParentName(definition)); 
            }
            else
            {
                db.severe("handleDwdm: Shouldnt be here....");
            }
        }
    }

    private void handleADM(eEqType optype,
            IDefaultsNode[] admNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleADM: dwdmNodes size = " + admNodes.length + 
        			", applying " + isSet );
        }

        for (int j = 0; j < admNodes.length; j++)
        {
            String name = admNodes[j].getName(); 
            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                if (!isSameName(name, definition)) continue;
            }

            if ( db.isFineEnabled() )
            {
            	db.fine("handleADM: name = " + name);
            }

            if (name.equals("pmthresholds"))
            {
                handleAdmPm(optype, admNodes[j].getChildren(), isSet, trimParentName(definition));
            }
            else if (name.equals("otn"))
            {
                handleDwdmOtn(optype, admNodes[j].getChildren(), isSet, 
                      trimParentName(definition));
            }
            else if (name.equals("opticalthresholds"))
            {
            	handleDwdmOpticalThresholds(optype, admNodes[j].getChildren(), isSet, 
                        trimParentName(definition));
            }
            else if (name.equals("config"))
            {
            	boolean OcType = false;
            	for (int k=0; k<admNodes[j].getChildren().length; k++)
            	{
            		if ((admNodes[j].getChildren()[k].getName().equals("oc3")) ||
            			(admNodes[j].getChildren()[k].getName().equals("oc12")) ||
            			(admNodes[j].getChildren()[k].getName().equals("oc48")) ||
            			(admNodes[j].getChildren()[k].getName().equals("stm1")) ||
            			(admNodes[j].getChildren()[k].getName().equals("stm4")) ||
            			(admNodes[j].getChildren()[k].getName().equals("stm16")))
            		{
            			OcType = true;
            		}
            		
        			if (OcType){
        				handleADMConfig( optype, new IDefaultsNode[] { admNodes[j].getChildren()[k] }, isSet, 
                                     trimParentName(definition));
        				// Resetting the flag makes each child's name decide the dispatch on its
        				// own.
        				OcType = false;
        			}
        			else{
        				handleDwdmConfig( optype, new IDefaultsNode[] { admNodes[j].getChildren()[k] }, isSet, 
                                      trimParentName(definition));
        			}
            	}
                           
            }
            else if (name.equals("etherPortConfig"))
            {
            	handleADMEtherPortConfig( optype, admNodes[j].getChildren(), isSet, 
                        trimParentName(definition));
            }
            else
            {
                db.severe("handleADM: Shouldnt be here....");
            }
        }
    }
    
    private void handleAdmPm(eEqType optype,
            IDefaultsNode[] mrcNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleAdmPm: mrcNodes size = " + mrcNodes.length + 
        			", applying " + isSet);
        }

        for (int j = 0; j < mrcNodes.length; j++)
        {
            String name = mrcNodes[j].getName();
            // A name mapping to INVALID is logged twice: once by getAdmPortTypeFromName and again
            // by the default branch below.
            eEqType type = getAdmPortTypeFromName( name );

            if ( db.isFineEnabled() )
            {
            	db.fine("handleAdmPm: port eEqType= " + type.value());
            }
            {
                IDefaultsNode childs[] =
                    mrcNodes[j].getChildren();
                switch (type.value())
                {
                    // OCn ports
                    case 28:
                    case 29:
                    case 30:
                        {
                            handleOCnPm(optype, type, childs, isSet,
                                    trimParentName(definition));
                           
                        }
                        break;
                    // trunk port
                    case 123:
                        {
                        	// The trunk node itself is wrapped in a one-element array, not its
                        	// children. The definition is passed untrimmed.
                        	IDefaultsNode nodes[] = new IDefaultsNode[1];
                        	nodes[0] = mrcNodes[j];
                            helpHandleDwdmPmByLineType(optype, nodes, isSet, definition); 
                        }
                        break;
                    default:
                        db.severe("handleAdmPm: unknown port eEqType= " + type.value());
                        break;
                }
            }
        }
    }
    
    private void helpHandleOtu2Pm(eEqType optype, IDefaultsNode[] pmNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleOtu2Pm: pmNodes size = " + pmNodes.length + ", applying " + isSet);
        }
        for (int j = 0; j < pmNodes.length; j++)
        {
            String name = pmNodes[j].getName();
            
            // sts192c is handled as an OC192 port and path as an STM64 port. Each node is wrapped
            // singly, as the handlers take arrays.
            if(name.equals("sts192c") || name.equals("path"))
            {
            	IDefaultsNode nodes[] = new IDefaultsNode[1];
            	nodes[0] = pmNodes[j];
            	if(name.equals("sts192c"))
                {
                	handleOCnPm(optype, getEqTypeFromName("OC192-PORT"), nodes, isSet,
                			trimParentName(definition));
                }
                else
                {
                	handleOCnPm(optype, getEqTypeFromName("STM64-PORT"), nodes, isSet,
                			trimParentName(definition));
                }
            }
            else
            {
            	IDefaultsNode nodes[] = new IDefaultsNode[1];
            	nodes[0] = pmNodes[j];
                // Any other node goes whole to the line-type handler, with the definition
                // untrimmed.
                helpHandleDwdmPmByLineType(optype, nodes, isSet, 
                        definition);
            }
        }
    }
    
    private void handleADMConfig(eEqType optype, IDefaultsNode[] mrcNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleADMConfig: mrcNodes size = " + mrcNodes.length + ", applying " + isSet);
        }
        for (int j = 0; j < mrcNodes.length; j++)
        {
            String name = mrcNodes[j].getName();
            eEqType type = getAdmPortTypeFromName( name ); 

            if ( db.isFineEnabled() )
            {
            	db.fine("handleADMConfig: port eEqType= " + type.value());
            }

            switch (type.value())
            {
                // OCn ports
                case 28:
                case 29:
                case 30:
                    {
                        handleOCnConfig( optype, type, mrcNodes[j].getChildren(),
                                 isSet, trimParentName(definition));
                    }
                    break;
                
                default:
                    db.severe("handleADMConfig: unknown port eEqType= " + type.value());
                    break;
            }
        }
    }
    
    
    /**
     * SONET and SDH names of the same rate map to one port type: oc3 and stm1 to OC3_PORT, oc12
     * and stm4 to OC12_PORT, oc48 and stm16 to OC48_PORT. Any other name yields INVALID after a
     * log entry, and callers then take their default branch.
     */
    private eEqType getAdmPortTypeFromName(String name)
    {
    	eEqType type = eEqType.INVALID;
    	
        if (name.equals("oc3") || name.equals("stm1"))
        {
            type = eEqType.OC3_PORT;
        }
        else if (name.equals("oc12") || name.equals("stm4"))
        {
            type = eEqType.OC12_PORT;
        }
        else if (name.equals("oc48") || name.equals("stm16"))
        {
            type = eEqType.OC48_PORT;
        }
        else if (name.equals("trunk"))
        {
            type = eEqType.DWDM_TRUNK_PORT;
        }
        else
        {
            db.severe("getMrcPortTypeFromName: unexpected port eEqType= " + type.value());
        }
        
        return type;
    }
    
    private void handleADMEtherPortConfig(eEqType optype, IDefaultsNode[] adNodes,
            boolean isSet, String definition) throws Exception
    {
    	int i = 0;
    	eEqType porttype = eEqType.ONE_GE_PORT;
    	// The current 1GE layer-1 settings are read once, changed in place, and written back once
    	// after the loop, so speed and MTU go out in a single update. The port type is fixed at
    	// ONE_GE_PORT.
    	sL1Info info = neDefaultsModel.getDefXPGEL1EtherInfo(optype, porttype);
		boolean dirty = false;
    	while( i < adNodes.length)
        {
        	IDefaultsElement node = (IDefaultsElement)adNodes[i];
        	String leafname = node.getName();
    		String value = node.getValue();   	
        	
        	if ( leafname.equals("AutoNegotiation") ) 
        	{
                if (isSet)
                {
                	// Only "1000 Mbps" and "Auto" change the speed. Any other text leaves the
                	// speed as read but still marks the settings for writing.
                	if(value.equals("1000 Mbps"))
                		info.speed = eEtherSpeed.ETHER_SPEED_1000;
                	else if (value.equals("Auto"))
                		info.speed = eEtherSpeed.ETHER_SPEED_AUTO;
                    
                	dirty = true;       
                }
	            else
	            {
	            	// On read, a speed other than these two leaves the node's value untouched.
	            	if(info.speed == eEtherSpeed.ETHER_SPEED_1000)
	                    node.initValue("1000 Mbps");
	            	else if (info.speed == eEtherSpeed.ETHER_SPEED_AUTO)
	                    node.initValue("Auto");
	            }
            }
        	else if (leafname.equals("MTU"))
        	{
                if (isSet)
                {
                	// "Jumbo" stands for an MTU of 9216 in both directions. Any other value must
                	// parse as an integer; otherwise NumberFormatException leaves this method
                	// before anything is written.
                	if(value.equals("Jumbo"))
                		info.mtu = 9216;
                	else             		
                		info.mtu = Integer.parseInt(value);           		
                	dirty = true;
                }
	            else
	            {
	            	if(info.mtu == 9216)
	                    node.initValue("Jumbo");	           
	            	else
	                    node.initValue(String.valueOf( info.mtu ));
	            }
        	}
        	else if (leafname.equals("AINSSoakTime"))
        	{
        		// Soak time is stored by its own helper, not in the layer-1 info, and does not set
        		// dirty.
        		helpHandleSoakTime(optype , porttype, node, isSet);
        	}
        	i++;
        }
    	// dirty is set by any AutoNegotiation or MTU leaf seen while applying, whether or not that
    	// node changed.
    	if ( isSet )
        {
            if (dirty == true)
            {
            	neDefaultsModel.setDefXPGEL1EtherInfo(optype, porttype, info);
            	dirty = false;
            	// Cleans every node in the array, including AINSSoakTime.
            	makeClean(adNodes); 
            }
        }
    }
    

    private void handleOptConfig(eEqType optype,
            eEqType opttype,
            IDefaultsNode[] dwdmNodes,
            boolean isSet) throws Exception
    {
         db.info("handleOptConfig: dwdmNodes size = " + dwdmNodes.length + 
            ", applying " + isSet);

        for (int j = 0; j < dwdmNodes.length; j++)
        {
            String name = dwdmNodes[j].getName();
            
            if (name.equals("card"))
            {
                helpHandleOptConfig(optype, opttype, name,
                        dwdmNodes[j].getChildren(),isSet); 
            }
            else
            {
                // Not meant to be handled here!
                db.severe("Unknown dwdm config value " + name);
            }
        } // for loop 
    }

    /**
     * Only a "config" child is handled, and under it only "card", whose children handle only
     * AlsMode. opttype serves as the port type there.
     */
    private void handleOpt(eEqType optype,
            eEqType opttype,
            IDefaultsNode[] dwdmNodes,
            boolean isSet) throws Exception
    {
        db.info("handleOpt: dwdmNodes size = " + dwdmNodes.length + 
                ", applying " + isSet);

        for (int j = 0; j < dwdmNodes.length; j++)
        {
            String name = dwdmNodes[j].getName(); 
            db.info("handleOpt: name = " + name);

            if (name.equals("config"))
            {
                handleOptConfig( optype, opttype, dwdmNodes[j].getChildren(),
                                 isSet);
            }
            else
            {
                db.severe("handleOpt: Shouldnt be here....");
            }
        }
    }

	private void handleMrc(eEqType mrcType, IDefaultsNode[] mrcNodes, boolean doApply, String array) throws Exception {
		int i;
		String str;

		if (db.isInfoEnabled())
			db.info("handleMrc: mrcNodes size = " + mrcNodes.length + ", applying " + doApply);
		for (i = 0; i < mrcNodes.length; i++) {
			str = mrcNodes[i].getName();
			// An empty filter processes every node. A non-empty filter skips nodes whose name does
			// not match.
			if (array.length() != 0 && !isSameName(str, array))
				continue;
			// ETHER-PORT has its own handler. Every other node name is handled as an OCn port
			// type.
			if (str.equals("ETHER-PORT"))
				handleEtherConfig(mrcType, getEqTypeFromName(str),
						mrcNodes[i].getChildren(), doApply, trimParentName(array));
			else
				handleOCn(mrcType, getEqTypeFromName(str),
						mrcNodes[i].getChildren(), doApply, trimParentName(array));
		} // for i < mrcNodes.length
	}

	private void handleMutablePorts(eEqType equipmentType, IDefaultsNode node,
			boolean doApply, String array) throws Exception {
		String eleName, str, nodeName;
		int i;
		eEqType containerType, defaultType;
		IDefaultsElement element;
		IDefaultsNode[] children;

		nodeName = node.getName();
		if (db.isInfoEnabled())
			db.info("handleMutablePorts " + nodeName);
		children = node.getChildren();
		for (i = 0; i < children.length; i++) {
			element = (IDefaultsElement) children[i];
			eleName = element.getName();
			str = element.getValue();
			containerType = eEqType.INVALID;
			// An unrecognized node or element name is logged, but processing still goes on with an
			// INVALID container.
			if (nodeName.equals("PPM")) {
				// PPM defaults apply either to the slot or to the port
				if (eleName.equals("slotAssignment"))
					containerType = eEqType.PPM_SLOT;
				else if (eleName.equals("portAssignment"))
					containerType = eEqType.PPM_1_PORT;
				else
					db.severe("Unknown pluggable container name " + nodeName + " "
							+ eleName);
			} else if (nodeName.equals("Wideband"))
				containerType = eEqType.WBE_SLOT;
			else if (nodeName.equals("Broadband"))
				containerType = eEqType.BBE_SLOT;
			else if (nodeName.equals("MR"))
				containerType = eEqType.MR_SLOT;
			else
				db.severe("Unknown pluggable container name " + nodeName + " "
							+ eleName);
			defaultType = eEqType.INVALID;
			if (doApply) {
				if (element.isDirty()) {
					// Set the default equipment type for this slot or port
					defaultType = getEqTypeFromName(str);
					neDefaultsModel.setDefPluggableEqType(equipmentType, containerType, defaultType);
					element.makeClean();
				}
			} else {
				// Read the default equipment type from the model
				defaultType = neDefaultsModel.getDefPluggableEqType(equipmentType, containerType);
				// In read mode str is replaced by the model's value, so the log below shows what
				// was loaded rather than the old tree value.
				str = getNameFromEqType(defaultType);
				element.initValue(str);
			}
			if (db.isInfoEnabled())
				db.info("Mutable equipment type on "
						+ getNameFromEqType(equipmentType)
						+ " " + equipmentType.value() + " " + nodeName + " "
						+ defaultType.value() + " " + eleName + " is " + str);
		} // for i < children.length
	}

	private void handleConfigurableDwdmPorts(eEqType dwdmCardType,
			IDefaultsNode node, boolean doApply) throws Exception {
		String eleName;
		eEqType pluggableContainer, defaultType;
		DefaultsElement element;
		IDefaultsElement cousinFec, cousinG709;
		boolean hasG709 = false;

		element = (DefaultsElement) node;
		eleName = element.getName();
		if (db.isInfoEnabled())
			db.info("handleConfigurableDwdmPorts " + eleName);
		pluggableContainer = eEqType.INVALID;
		hasG709 = false;

		if (eleName.equals("ppmPortAssignment")) {
			pluggableContainer = eEqType.PPM_1_PORT;
			hasG709 = true;
			// On ADM_10G the port container depends on the parent node's name, either trunk or
			// interlink. Neither carries G.709 here. Any other parent keeps PPM_1_PORT and G.709.
			if (dwdmCardType.equals(eEqType.ADM_10G_LINE_CARD)) {
				String str = node.getParent().getName();

				if (str.equals("trunk")) {
					pluggableContainer = eEqType.DWDM_TRUNK_PORT;
					hasG709 = false;
				} else if (str.equals("interlink")) {
					pluggableContainer = eEqType.INTERLINK_TRUNK_PORT;
					hasG709 = false;
				} else
					db.severe("unknown ADM container " + str);
			}
			if (dwdmCardType.equals(eEqType.XP_GE_LINE_CARD)) {
				pluggableContainer = eEqType.DWDM_CLIENT_PORT;
				hasG709 = false;
			}
		} else if (eleName.equals("ppmSlotAssignment")) {
			pluggableContainer = eEqType.PPM_SLOT;
			if (dwdmCardType.equals(eEqType.XP_GE_LINE_CARD)) {
				pluggableContainer = eEqType.DWDM_CLIENT_PORT;
				hasG709 = false;
			}
		} else if (eleName.equals("mrPortAssignment")) {
			pluggableContainer = eEqType.MR_SLOT;
			hasG709 = true;
		} else if (eleName.equals("G709OTN") || eleName.equals("FEC")) {
			if (dwdmCardType.equals(eEqType.ADM_10G_LINE_CARD))
				pluggableContainer = eEqType.DWDM_TRUNK_PORT;
			else
				pluggableContainer = eEqType.PPM_1_PORT;
			hasG709 = true;
		} else
			db.severe("Unknown pluggable container name " + eleName + " "
					+ eleName);
		defaultType = eEqType.INVALID;
		if (doApply) {
			// On XP cards the G.709 default keeps the trunk port's current equipment type. On ADM
			// it keeps the container's current type. Other elements take the type from their own
			// enum value.
			if ((dwdmCardType.equals(eEqType.XP_10GE_LINE_CARD) || dwdmCardType
					.equals(eEqType.XP_GE_LINE_CARD)) && hasG709)
				defaultType = neDefaultsModel.getDefPluggableEqType(dwdmCardType,
						eEqType.DWDM_TRUNK_PORT);
			else if (dwdmCardType.equals(eEqType.ADM_10G_LINE_CARD) && hasG709)
				defaultType = neDefaultsModel.getDefPluggableEqType(dwdmCardType, pluggableContainer);
			else {
				defaultType = eEqType.from_int(element.getEnumValue());
			}
			// Where the G.709 and FEC elements are found depends on the card. TXP 10EX cards keep
			// them under the trunk, XP and ADM cards keep them as siblings, and all other cards
			// use the otnLines path.
			if (dwdmCardType == eEqType.TXP_MR_10EX_LINE_CARD
					|| dwdmCardType == eEqType.TXPP_MR_10EX_LINE_CARD) {
				// Hard coded paths inside the trunk
				cousinG709 = element.getCousinElement("//.//.otn.otnLines.trunk.G709OTN");
				cousinFec = element.getCousinElement("//.//.otn.otnLines.trunk.FEC");
			} else if (dwdmCardType == eEqType.XP_10GE_LINE_CARD || dwdmCardType == eEqType.XP_GE_LINE_CARD
					|| dwdmCardType == eEqType.ADM_10G_LINE_CARD) {
				if (eleName.equals("G709OTN")) {
					cousinG709 = element;
					cousinFec = element.getSiblingElement("FEC");
				} else if (eleName.equals("FEC")) {
					cousinG709 = element.getSiblingElement("G709OTN");
					cousinFec = element;
				} else {
					// Hard coded
					cousinG709 = element.getCousinElement("//.//.otn.otnLines.G709OTN");
					cousinFec = element.getCousinElement("//.//.otn.otnLines.FEC");
				}
			} else {
				// Hard coded
				cousinG709 = element.getCousinElement("//.//.otn.otnLines.G709OTN");
				cousinFec = element.getCousinElement("//.//.otn.otnLines.FEC");
			}

			// The G.709 and FEC defaults are written as one unit. If either cousin is missing, or
			// the container has no G.709, this falls back to writing only the pluggable equipment
			// type. If any one of the three elements is dirty, all three are written and all three
			// are cleaned, so the pair is not written again on the next apply.
			if (hasG709 && cousinG709 != null && cousinFec != null) {
				if (element.isDirty() || cousinG709.isDirty()
						|| cousinFec.isDirty()) {
					// An enum value of exactly 1 means bidirectional. Any other value is stored as
					// false.
					final boolean g709Bidir = cousinG709.getEnumValue() == 1;
					final eDwdmFecMode fecMode = eDwdmFecMode.from_int(cousinFec
							.getEnumValue());

					// XP cards get the G.709 setting only on the trunk port. Other cards get it on
					// their own container and on the trunk port as well.
					if ((dwdmCardType != eEqType.XP_10GE_LINE_CARD)
							&& (dwdmCardType != eEqType.XP_GE_LINE_CARD))
						neDefaultsModel.setDefG709OTN(dwdmCardType,
								pluggableContainer, defaultType, g709Bidir, fecMode);

					neDefaultsModel.setDefG709OTN(dwdmCardType, eEqType.DWDM_TRUNK_PORT, defaultType,
							g709Bidir, fecMode);

					element.makeClean();
					cousinG709.makeClean();
					cousinFec.makeClean();
				}
			} else if (element.isDirty()) {
				neDefaultsModel.setDefPluggableEqType(dwdmCardType, pluggableContainer, defaultType);
				element.makeClean();
			}
		} else {
			// In read mode, XP_GE PPM slot and port assignments are read from the DWDM client
			// port, matching the container used when applying.
			if (dwdmCardType == eEqType.XP_GE_LINE_CARD
					&& (eleName.equals("ppmPortAssignment") || eleName.equals("ppmSlotAssignment")))
				pluggableContainer = eEqType.DWDM_CLIENT_PORT;

			defaultType = neDefaultsModel.getDefPluggableEqType(dwdmCardType, pluggableContainer);
			element.initEnumValue(defaultType.value());
		}
		if (db.isInfoEnabled())
			db.info("Configurable equipment type on "
					+ getNameFromEqType(dwdmCardType)
					+ " " + dwdmCardType.value() + defaultType.value() + " "
					+ eleName + " is " + element.getEnumValue());
	}

	private void handleNodeCircuits(IDefaultsNode[] childChildren, String array) throws Exception {
		int i, j;
		boolean boolVal;
		String value, str, propName;
		IDefaultsNode[] children;
		DefaultsElement element;

		for (i = 0; i < childChildren.length; i++) {
			value = "";
			propName = childChildren[i].getName();

			// Circuit defaults are only read from the model here. No doApply path exists, so edits
			// to these elements are never written back by this method.
			if (propName.equals("upsr") || propName.equals("sncp")) {
				children = childChildren[i].getChildren();
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					element = (DefaultsElement) children[j];
					if (str.equals("Revertive") || str.equals("ReversionTime")) {
						sRevertiveBehavior rB = RevertiveBehaviorFactory.getRevertiveBehavior(nmd.getUpsrReversion());
						if (str.equals("Revertive")) {
							boolVal = (rB.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR);
							value = boolToString(boolVal);
						} else if (str.equals("ReversionTime")) {
							Double reversion = 60.0;
							// The UPSR reversion time is divided by 60 in the same way as the
							// protection times. For example, 450 becomes "7.5".
							value = String.valueOf(rB.reversionTime / reversion);
						} else
							value = "UNKNOWN";
						element.initValue(value);
					} else if (str.equals("STS_SFBER") || str.equals("HO_SFBER")){
						// The STS/HO names and the VT/LO names read the same model values. Level 2
						// is used for STS/HO and level 1 for VT/LO.
						element.initEnumValue(nmd.getUpsrSfBerLevel(2));
					} else if (str.equals("STS_SDBER") || str.equals("HO_SDBER")) {
						element.initEnumValue(nmd.getUpsrSdBerLevel(2));
					} else if (str.equals("VT_SFBER") || str.equals("LO_SFBER")){
						element.initEnumValue(nmd.getUpsrSfBerLevel(1));
					} else if (str.equals("VT_SDBER") || str.equals("LO_SDBER")){
						element.initEnumValue(nmd.getUpsrSdBerLevel(1));
					} else if (str.equals("SwitchOnPDIP")) {
						boolVal = nmd.getUpsrSwitchOnPdip();
						value = boolToString(boolVal);
						element.initValue(value);
					} else if (str.equals("AllowUpsrOverOnePlusOne")
							|| str.equals("AllowSncpOverOnePlusOne"))
						neDefaultsModel.handleAllowUpsrOverOnePlusOne(element, false);
					else if (element.isDisplacedProperty())
						handleTreelessDefaults(element, false);
					else
						db.severe("Unknown node circuit upsr/sncp " + propName);
				} // for j < children.length
			} else if (propName.equals("State") || propName.equals("AdminState"))
				((IDefaultsElement) childChildren[i]).initEnumValue(neDefaultsModel.getDefaultCircuitAdminState().value());
			else if (propName.equals("SendPDIP"))
				((IDefaultsElement) childChildren[i]).initValue(boolToString(nmd.getSendPDIP()));
			else
				db.severe("Unknown node circuit " + propName);
		}
	}

	private void handleNodeProtection(IDefaultsNode[] childChildren, String array) throws Exception {
		int i, j;
		boolean bidir, boolVal;
		String value, str, propName;
		sRevertiveBehavior blsrRing, blsrSpan;
		IDefaultsNode[] children;

		for (i = 0; i < childChildren.length; i++) {
			value = "";
			propName = childChildren[i].getName();
			children = childChildren[i].getChildren();

			if (propName.equals("1+1") || propName.equals("lmsp")) {
				bidir = neDefaultsModel.getDefOnePlusOneBidir();
				sRevertiveBehavior rB = neDefaultsModel.getDefOnePlusOneRev();
				// This throws before any child is initialized, so the subtree is never left partly
				// filled.
				if (rB == null)
					throw new Exception("The 1+1 revertive behavior is null.");
				// Each protection child is matched by name. Any name that is not recognized is
				// shown as "UNKNOWN" rather than being skipped.
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					if (str.equals("BidirectionalSwitching")) {
						value = boolToString(bidir);
					} else if (str.equals("Revertive")) {
						boolVal = rB.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("ReversionTime")) {
						Double r = 60.0;
						// The stored reversion time is divided by 60 for display. For example, 300
						// becomes "5.0".
						value = String.valueOf(rB.reversionTime / r);
					} else if (str.equals("RecoveryGuardTimer")) {
						eRecoveryGuardTimer recoveryTimer = neDefaultsModel.getDefRecoveryGuardTimer();
						value = RECOVERY_GUARD_TIMERS[recoveryTimer.value()];
					} else if (str.equals("VerifyGuardTimer")) {
						eVerifyGuardTimer defVerifyGuardTimer = neDefaultsModel.getDefVerifyGuardTimer();
						value = VERIFY_GUARD_TIMERS[defVerifyGuardTimer.value()];
					} else if (str.equals("DetectionGuardTimer")) {
						eDetectionGuardTimer detectionTimer = neDefaultsModel.getDefDetectionGuardTimer();
						value = DETECTION_GUARD_TIMERS[detectionTimer.value()];
					} else
						value = "UNKNOWN";
					((IDefaultsElement) children[j]).initValue(value);
				} // for j < children.length
			} else if (propName.equals("blsr") || propName.equals("msspr")) {
				blsrRing = neDefaultsModel.getDefBlsrRingRev();
				blsrSpan = neDefaultsModel.getDefBlsrSpanRev();
				if (blsrSpan == null)
					throw new Exception(
							"The BLSR span revertive behavior is null.");
				if (blsrRing == null)
					throw new Exception(
							"The BLSR ring revertive behavior is null.");
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					if (str.equals("SpanRevertive")) {
						boolVal = blsrSpan.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("SpanReversionTime")) {
						value = String.valueOf(blsrSpan.reversionTime / 60.0);
					} else if (str.equals("RingRevertive")) {
						boolVal = blsrRing.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("RingReversionTime")) {
						value = String.valueOf(blsrRing.reversionTime / 60.0);
					} else
						value = "UNKNOWN";
					((IDefaultsElement) children[j]).initValue(value);
				} // for j < children.length
			} else if (propName.startsWith("ycable")) {
				bidir = neDefaultsModel.getDefYCableBidir();
				sRevertiveBehavior blsrRB = neDefaultsModel.getDefYCableRev();
				if (blsrRB == null)
					throw new Exception("The Y-cable revertive behavior is null.");
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					if (str.equals("BidirectionalSwitching"))
						value = boolToString(bidir);
					else if (str.equals("Revertive")) {
						boolVal = blsrRB.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("ReversionTime"))
						value = String.valueOf(blsrRB.reversionTime / 60.0);
					else
						value = "UNKNOWN";

					((IDefaultsElement) children[j]).initValue(value);
				}
			} else if (propName.startsWith("splitter")) {
				sRevertiveBehavior blsrRB = neDefaultsModel.getDefSplittRev();
				if (blsrRB == null)
					throw new Exception(
							"The splitter revertive behavior is null.");
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					if (str.equals("Revertive")) {
						boolVal = blsrRB.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("ReversionTime"))
						value = String.valueOf(blsrRB.reversionTime / 60.0);
					else
						value = "UNKNOWN";

					((IDefaultsElement) children[j]).initValue(value);
				}
			} else
				value = "UNKNOWN";
		}
	}

	private String getStringFromCableType(eCableType cableType) {
		String cableStr = "UNKNOWN";
		// Cable type values outside 0 to 2 map to "UNKNOWN".
		switch (cableType.value()) {
		case 0:
			cableStr = "75 ohm";
			break;
		case 1:
			cableStr = "120 ohm";
			break;
		case 2:
			cableStr = "100 ohm";
			break;
		default:
			break;
		}
		return cableStr;
	}

	private void handleNodeTiming(IDefaultsNode[] timeChildChildren, boolean doApply, String array) throws Exception {
		int i;
		String str;
		IDefaultsNode bitsNode1 = null, bitsNode2 = null, generalNode = null;

		for (i = 0; i < timeChildChildren.length; i++) {
			str = timeChildChildren[i].getName();
			// An empty array name selects every child. Otherwise only the matching child is
			// handled, and the trimmed name is passed down.
			if (array.length() == 0 || isSameName(str, array))
				if (str.equals("bits-1"))
					bitsNode1 = timeChildChildren[i];
				else if (str.equals("bits-2"))
					bitsNode2 = timeChildChildren[i];
				else if (str.equals("general"))
					generalNode = timeChildChildren[i];
				else
					db.severe("handleNodeTiming: unknown element= " + str);
		}
		// General timing is always handled before BITS, whatever order the children come in. If a
		// name appears twice, the last one wins.
		if (generalNode != null)
			helpHandleTimingGeneral(generalNode.getChildren(), doApply, trimParentName(array));
		if (bitsNode1 != null)
			helpHandleBits(bitsNode1.getChildren(), eBits.BITS_1, doApply, trimParentName(array));
		if (bitsNode2 != null)
			helpHandleBits(bitsNode2.getChildren(), eBits.BITS_2, doApply, trimParentName(array));

	}

	private void helpHandleAccessState(eAccessMechanism mech,
			IDefaultsElement state, boolean doApply) throws Exception {
		SecurityModel secMod;
		AccessState accessState;

		secMod = (SecurityModel) nmd.getSecurityModel();

		if (doApply) {
			if (state.isDirty()) {
				// Tree, IDL and model access enums are converted through their int values, so all
				// three must use the same numbering.
				accessState = AccessState.from_int(state.getEnumValue());
				secMod.setAccessState(AccessMechanism.from_int(mech.value()), accessState);
				state.makeClean();
			}
		} else {
			accessState = secMod.getAccessState(AccessMechanism.from_int(mech.value()));
			state.initEnumValue(accessState.intValue());
		}
	}




	/**
	 * Unknown node or element names are only logged and skipped, never thrown, so a misspelled
	 * name leaves that setting untouched.
	 */
	private void helpHandleNodeSecurity(IDefaultsNode iNode,
			boolean apply) throws Exception {
		SecurityModel securMdl = (SecurityModel) nmd.getSecurityModel();

		String nodeName = iNode.getName();
		IDefaultsNode[] secureElements = iNode.getChildren();

		if (nodeName.equals("lanAccess")) {
			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				String elementValue = element.getValue();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity: " + nodeName + " "
							+ elementName);

				if (elementName.equals("LANAccess")) {
					if (apply) {
						if (element.isDirty()) {
							// LANAccess is not written here; the element is queued and stays dirty
							// until the pending changes are processed.
							pendingApplications.put(elementName, element);
						}
					} else {
						element.initValue(securMdl.getLANAccess().toString());
					}
				} else if (elementName.equals("RestoreTimeout")) {
					if (apply) {
						if (element.isDirty()) {
							// A non-numeric value throws NumberFormatException before makeClean,
							// so the element stays dirty.
							securMdl.setLANAccessTimeout(Integer
									.parseInt(elementValue));
							element.makeClean();
						}
					} else {
						element.initValue(String.valueOf(securMdl
								.getLANAccessTimeout()));
					}
				} else {
					db.severe("Unknown security access "+elementName);
				}
			}// for each element in lanAccess
		} else if (nodeName.equals("serialCraftAccess")) {

			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				String elementValue = element.getValue();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity: " + nodeName + " "
							+ elementName);

				// Both names address port A.
				if (elementName.equals("EnableCraftPort")
						|| elementName.equals("EnableCraftPortA")) {
					if (apply) {
						if (element.isDirty()) {
							// Only the exact string "TRUE" enables the port; "true" or any other
							// value disables it.
							securMdl.setSerialPortAccess(
									eSerialPortId.CRAFT_PORT_A, elementValue
											.equals("TRUE"));
							element.makeClean();
						}
					} else {
						element.initValue(boolToString(securMdl
								.getSerialPortAccess(eSerialPortId.CRAFT_PORT_A)));
					}
				} else if (elementName.equals("EnableCraftPortB")) {
					if (apply) {
						if (element.isDirty()) {
							securMdl.setSerialPortAccess(
									eSerialPortId.CRAFT_PORT_B, elementValue
											.equals("TRUE"));
							element.makeClean();
						}
					} else {
						element.initValue(boolToString(securMdl
								.getSerialPortAccess(eSerialPortId.CRAFT_PORT_B)));
					}
				} else {
					db
							.severe("helpHandleNodeSecurity(): unknown security access "
									+ elementName);
				}
			} // for each element
		} else if (nodeName.equals("shellAccess")) {

			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				String elementValue = element.getValue();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity(): " + nodeName + " "
							+ elementName);

				if (elementName.equals("EnableShellPassword")) {
					if (apply) {
						if (element.isDirty()) {
							if (elementValue.equals("TRUE")) {
								securMdl.setEnforceShellPasswordOn();
							} else {
								// Turning the shell password off passes the password field, which
								// starts as null.
								securMdl.setEnforceShellPasswordOff(password);
							}
							element.makeClean();
						}
					} else {
						element.initValue(boolToString(securMdl
								.isEnforceShellPassword()));
					}
				} else if (elementName.equals("TelnetPort")) {
					if (apply) {
						if (element.isDirty()) {
							securMdl.setTelnetPort(Integer.parseInt(element
									.getValue()));
							element.makeClean();
						}
					} else {
						element.initValue(String.valueOf(securMdl
								.getTelnetPort()));
					}
				} else if (elementName.equals("AccessState")) {
					// AccessState is handled the same way for shell, pCLI, TL1, EMS and SNMP,
					// differing only in the access mechanism.
					helpHandleAccessState(eAccessMechanism.SHELL_ACCESS,
							element, apply);
				} else {
					db.severe("helpHandleNodeSecurity(): "
							+ "unknown security shell access " + elementName);
				}
			} // for every element
		} else if (nodeName.equals("pseudoIOSAccess")) {

			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				element.getValue();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity(): " + nodeName + " "
							+ elementName);

				if (elementName.equals("Port")) {
					if (apply) {
						if (element.isDirty()) {
							securMdl.setPCLIPort(Integer.parseInt(element
									.getValue()));
							element.makeClean();
						}
					} else {
						element.initValue(String
								.valueOf(securMdl.getPCLIPort()));
					}
				} else if (elementName.equals("SecurePort")) {
					if (apply) {
						if (element.isDirty()) {
							securMdl.setPCLISecurePort(Integer.parseInt(element
									.getValue()));
							element.makeClean();
						}
					} else {
						element.initValue(String.valueOf(securMdl
								.getPCLISecurePort()));
					}
				} else if (elementName.equals("AccessState")) {
					helpHandleAccessState(eAccessMechanism.PCLI_ACCESS,
							element, apply);
				} else {
					db.severe("helpHandleNodeSecurity(): "
							+ "unknown security pcli access " + elementName);
				}
			} // for every element
		} else if (nodeName.equals("tl1Access")) {
			// Only the first child is examined; an empty child list throws
			// ArrayIndexOutOfBoundsException, and further children are ignored.
			IDefaultsElement element = (IDefaultsElement) secureElements[0];
			String elementName = element.getName();
			if (elementName.equals("AccessState")) {
				helpHandleAccessState(eAccessMechanism.TL1_ACCESS, element,
						apply);
			} else {
				db.severe("helpHandleNodeSecurity(): "
						+ "Unknown security tl1 access " + elementName);
			}
		} else if (nodeName.equals("emsAccess")) {
			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				if (elementName.equals("AccessState")) {
					helpHandleAccessState(eAccessMechanism.EMS_ACCESS,
							element, apply);
				} else if (elementName.equals("IIOPListenerPort")) {
					if (apply) {
						if (element.isDirty()) {
							// applied later together with the other pending changes
							pendingApplications.put(elementName, element);
						}
					} else {
						// getIiopPort returns a signed value
						int port = nmd.getIpConfig().getIiopPort();
						// Maps a negative 16-bit value back to its unsigned port, e.g. -1 becomes
						// 65535 and -32768 becomes 32768.
						if (port < 0)
							port += 65536;
						element.initValue(String.valueOf(port));
					}
				} else {
					db.severe("helpHandleNodeSecurity(): "
							+ "unknown security ems access " + elementName);
				}
			} // for every element
		} else if (nodeName.equals("snmpAccess")) {
			// Only the first child is used; an empty child list throws
			// ArrayIndexOutOfBoundsException.
			IDefaultsElement element = (IDefaultsElement) secureElements[0];
			String elementName = element.getName();
			if (elementName.equals("AccessState")) {
				helpHandleAccessState(eAccessMechanism.SNMP_ACCESS, element,
						apply);
			} else {
				db.severe("helpHandleNodeSecurity(): "
						+ "unknown security snmp access " + elementName);
			}
		} else if (nodeName.equals("radiusServer")) {

			handleNodeNetworkSecurity(iNode.getChildren(), apply);

		} else if (nodeName.equals("radiusServerList")) {

			handleNodeRadiusServerList(iNode.getChildren(), apply);

		} else if (nodeName.equals("legalDisclaimer")) {
			// The disclaimer is always the first child; an empty child list throws
			// ArrayIndexOutOfBoundsException.
			IDefaultsElement element = (IDefaultsElement) secureElements[0];
			String elementValue = element.getValue();
			if (apply) {
				if (element.isDirty()) {
					((SecurityModel) nmd.getSecurityModel())
							.setLegalDisclaimer(elementValue);
					element.makeClean();
				}
			} else {
				element.initValue(((SecurityModel) nmd.getSecurityModel())
						.getLegalDisclaimer());
			}
		} else if (nodeName.equals("grantPermission")) {
			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity(): " + nodeName + " "
							+ elementName);

				Operation operation = null;
				if (elementName.equals("PMClearingPrivilege")) {
					operation = Operation.CLEAR_PM;
				} else if (elementName.equals("ActivateRevertSoftware")) {
					operation = Operation.ACTIVATE_REVERT_SW;
				} else if (elementName.equals("RetrieveAuditLog")) {
					operation = Operation.RETRIEVE_AUDIT;
				} else if (elementName.equals("RestoreDB")) {
					operation = Operation.RESTORE_DB;
				} else {
					db.severe("helpHandleNodeSecurity: "
							+ "unknown operation = " + elementName);
					// Skipping here keeps a null operation from reaching the privilege calls
					// below.
					continue;
				}

				if (apply) {
					if (element.isDirty()) {
						securMdl.setOperationPrivilege(operation,
								SecurityLevel.from_int(element.getEnumValue()));
						element.makeClean();
					}
				} else {
					element.initEnumValue(securMdl
							.getOperationPrivilege(operation).value());
				}
			} // for each operation
		} else {
			db.severe("helpHandleNodeSecurity(): " + "unknown " + nodeName);
		}
	}//helpHandleNodeSecurity




	/**
	 * Retrieve only. An unknown element is still initialized, with the value "UNKNOWN".
	 */
	private void helpHandleNodeSecureModeConfig(IDefaultsElement element,
			String packageName) throws Exception {
		ISecureIpConfig ispSecurity = nmd.getSecureIpConfig();

		String elementName = element.getName();
		String elementValue = "UNKNOWN";
		String elementValueError = "";

		if (db.isFineEnabled())
			db.fine("helpHandleNodeSecureModeConfig(): " + elementName);
		if (elementName.equals("SecureModeOn")) {
			elementValue = boolToString(ispSecurity.isSecureMode());
		} else if (elementName.equals("SecureModeLocked")) {
			elementValue = boolToString(ispSecurity.isPermanentSecureMode());
		} else if (elementName.equals("CtcBackplaneIpDisplaySuppression")) {
			elementValue = boolToString(nmd.getCtcIpDisplaySuppression(false));
		} else if (elementName.equals("LcdBackplaneIpSetting")) {
			int lcdIpSetting = nmd.getLcdIpSetting(false);
			// An out-of-range setting, e.g. -1 or the array length, falls back to the first entry
			// instead of throwing.
			if (0 <= lcdIpSetting
					&& lcdIpSetting < LcdIpSetting.LCD_IP_SETTING.length) {
				elementValue = LcdIpSetting.LCD_IP_SETTING[lcdIpSetting];
			} else {
				elementValue = LcdIpSetting.LCD_IP_SETTING[0];
			}
		} else {
			elementValueError += "unknown element= " + elementName;
			db.severe("helpHandleNodeSecureModeConfig: " + elementValueError);
		}

		element.initEnumPass1();
		element.initValue(elementValue);

	}//helpHandleNodeSecureModeConfig

	private void handleNodeSecureModeConfig(IDefaultsNode[] subnodes,
			String packageName) throws Exception {
		// Only retrieves the values; applying is done in applyNodeSecureModeConfig.

		for (int el = 0; el < subnodes.length; el++) {
			String nodeName = subnodes[el].getName();
			if (nodeName.equals("ctc")) {
				handleTreelessDefaults(subnodes[el], false);
			} else {
				// Every subnode other than "ctc" must be a DefaultsElement, or a
				// ClassCastException is thrown.
				DefaultsElement element = (DefaultsElement) subnodes[el];
				if (element.isDisplacedProperty()) {
					handleTreelessDefaults(element, false);
				} else if (nodeName.equals("isSecureModeSupportedOnControlCard")) {
					// Enum index 1 means supported and 0 means not supported.
					element.initEnumValue(nmd.supportsSecureMode() ? 1 : 0);
				} else {
					if (nmd.supportsSecureMode()) {
						helpHandleNodeSecureModeConfig(element, packageName);
					} else {
						db.severe(element.getFullName() + " is " + "("
								+ "NOT SUPPORTED" + ")");
						// The element still gets a value, so it does not keep a stale one.
						element.initValue("(" + "NOT SUPPORTED" + ")");
					}
				}
			}
		}
	}//handleNodeSecureModeConfig

	/**
	 * Does nothing but log when secure mode is unsupported; this includes the ctc subtree and
	 * displaced properties.
	 */
	private void applyNodeSecureModeConfig(IDefaultsNode[] subnodes)
			throws Exception {
		if (nmd.supportsSecureMode()) {
			DefaultsElement secureModeOn = null;
			DefaultsElement secureModeLockedElement = null;
			for (int el = 0; el < subnodes.length; el++) {
				String nodeName = subnodes[el].getName();
				if (db.isFineEnabled())
					db.fine("applyNodeSecureModeConfig(): " + nodeName);
				if (nodeName.equals("ctc")) {
					handleTreelessDefaults(subnodes[el], true);
				} else {
					DefaultsElement theElement = (DefaultsElement) subnodes[el];
					String elementValue = theElement.getValue();
					if (theElement.isDisplacedProperty()) {
						handleTreelessDefaults(theElement, true);
					} else if (nodeName.equals("SecureModeOn")) {
						// The SecureModeOn and SecureModeLocked elements are only collected during
						// the loop, so they can be evaluated together once the loop has seen both.
						secureModeOn = theElement;
					} else if (nodeName.equals("SecureModeLocked")) {
						secureModeLockedElement = theElement;
					} else if (nodeName
							.equals("CtcBackplaneIpDisplaySuppression")) {
						// Applied immediately. If one of the secure mode exceptions below is
						// thrown, this change and the ctc changes stay applied.
						if (theElement.isDirty()) {
							nmd.setCtcIpDisplaySuppression(false,
									stringToBool(elementValue));
							theElement.makeClean();
						}
					} else if (nodeName.equals("LcdBackplaneIpSetting")) {
						if (theElement.isDirty()) {
							// The enum index is written directly as the LCD IP setting.
							nmd.setLcdIpSetting(
									theElement.getEnumValue(), false);
							theElement.makeClean();
						}
					} else { // We should never get here
						db
								.severe("applyNodeSecureModeConfig: unknown or uneditable "
										+ theElement.getName());
					}

				}
			}
			// If the secure mode setting changes, it is queued (together with
			// the lock) unless the mode is already locked. Otherwise a changed
			// lock is applied directly, which requires secure mode to be on
			// and the mode not to be locked yet.
			ISecureIpConfig theSecureConfig = nmd.getSecureIpConfig();
			// Compared against the live state, so a dirty element that equals the current state is
			// ignored.
			boolean applySecureMode = theSecureConfig.isSecureMode();
			boolean lockedMode = theSecureConfig.isPermanentSecureMode();
			// A mode change takes precedence: while the mode is changing, a lock change is never
			// applied directly and is queued instead.
			if (secureModeOn != null && secureModeOn.isDirty()
					&& stringToBool(secureModeOn.getValue()) != applySecureMode) {
				// Major guard condition
				if (lockedMode) {
					throw new Exception(
							" The secure mode is locked and cannot be changed.");
				}

				// Queued rather than applied, and the element stays dirty. The lock element is
				// queued whenever it exists, even if it is not dirty.
				pendingApplications.put(secureModeOn.getName(), secureModeOn);
				if (secureModeLockedElement != null) {
					pendingApplications.put(secureModeLockedElement
							.getName(), secureModeLockedElement);
				}
			} else if (secureModeLockedElement != null
					&& secureModeLockedElement.isDirty()
					&& stringToBool(secureModeLockedElement.getValue()) != lockedMode) {
				// if already locked
				if (lockedMode) {
					throw new Exception("If locked, secure mode "
							+ "cannot be unlocked.");
				}
				// not already in secure mode (and being locked)
				if (false == applySecureMode) {
					throw new Exception("Secure mode must be enabled before it can be locked.");
				}
				// apply lock
				nmd.makeSecurityPermanent();
				secureModeLockedElement.makeClean();
			}
		} else {
			db
					.severe("applyNodeSecureModeConfig:  dataComm not supported on this TCC ("
							+ nmd.supportsSecureMode() + ")");
		}
	}//applyNodeSecureModeConfig


	////////////////////////////////////////
	////// password policy nodes
	///////////////////////////////////////


	private boolean helpHandlePasswordAgingPolicy(SecurityPolicy policy,
			IDefaultsNode[] subnodes, boolean apply, String packageName)
			throws Exception {
		// Returns true if any element was dirty during apply. Unlike the security handlers, these
		// policy helpers never make elements clean.
		boolean dirty = false;
		for (int el = 0; el < subnodes.length; el++) {
			String nodeName = subnodes[el].getName();
			if (nodeName.equals("EnforcePasswordAging")) { // boolean
				IDefaultsElement element = (IDefaultsElement) subnodes[el];
				String elementValue = element.getValue();
				if (apply) {
					if (element.isDirty()) {
						policy.setPasswordExprPolicyEnabled(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy
							.isPasswordExprPolicyEnabled()));
				}
			} else { // should be securityLevel per user group
				// The name matches regardless of case, and the index sl is the security level
				// passed to the policy.
				for (int sl = 0; sl < SECURITY_LEVELS.length; sl++) {
					if (nodeName.equalsIgnoreCase(SECURITY_LEVELS[sl])) {
						IDefaultsNode[] elements = subnodes[el].getChildren();
						// Both periods are read first because setPasswordExprPolicy takes the
						// pair, so a single changed field is written with the other's current
						// value.
						int pwdExprPeriod = policy.getPasswordExprPeriod(sl);
						int pwdExprWarnPeriod = policy
								.getPasswordExprWarningPeriod(sl);
						for (int el2 = 0; el2 < elements.length; el2++) {
							IDefaultsElement element = (IDefaultsElement) elements[el2];
							String elementName = element.getName();
							if (apply) {
								if (element.isDirty()) {
									dirty = true;
									if (elementName.equals("AgingPeriod")) {
										pwdExprPeriod = Integer.parseInt(element.getValue());
									} else if (elementName.equals("WarningPeriod")) {
										pwdExprWarnPeriod = Integer.parseInt(element.getValue());
									}
								}
							} else {
								if (elementName.equals("AgingPeriod")) {
									element.initValue(String.valueOf(pwdExprPeriod));
								}
								else if (elementName.equals("WarningPeriod")) {
									element.initValue(String.valueOf(pwdExprWarnPeriod));
								}
							}
						}
						// dirty is not reset per level, so once any earlier element was dirty,
						// every later level also rewrites its pair with its unchanged values.
						if (apply && dirty) {
							policy.setPasswordExprPolicy(sl, pwdExprPeriod, pwdExprWarnPeriod);
						}
					}
				}
			}
		}
		return dirty;
	}//helpHandlePasswordAgingPolicy




	/**
	 * @return true if a changed value was applied to the policy
	 */
	private boolean helpHandlePasswordChangePolicy(SecurityPolicy policy,
			IDefaultsNode[] subnodes, boolean apply, String packageName)
			throws Exception {
		// Unknown element names are silently ignored in the policy helpers; nothing is logged.
		boolean dirty = false;
		for (int el = 0; el < subnodes.length; el++) {
			IDefaultsElement element = (IDefaultsElement) subnodes[el];
			String elementName = element.getName();
			String elementValue = element.getValue();

			if (elementName.equals("CannotChangeNewPassword")) { // boolean
				if (apply) {
					if (element.isDirty()) {
						policy.setPasswordFlippingPolicyEnabled(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy
							.getPasswordFlippingPolicyEnabled()));
				}
			} else if (elementName.equals("CannotChangeNewPasswordForNDays")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setPasswordFlippingPolicyThreshold(Integer
								.parseInt(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy
							.getPasswordFlippingPolicyThreshold()));
				}
			} else if (elementName.equals("PreventReusingLastNPasswords")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setPasswordReuseThreshold(Integer.parseInt(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getPasswordReuseThreshold()));
				}
				// boolean
			} else if (elementName.equals("RequirePasswordChangeOnFirstLoginToNewAccount")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setForcePasswordChange(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy.getForcePasswordChange()));
				}
			} else if (elementName.equals("NewPasswordMustDifferFromOldByNCharacters")) {
				if (apply) {
					if (element.isDirty()) {
						// Short.parseShort throws for non-numeric or out-of-range input such as
						// "40000".
						policy.setMinChangedCharsInPwd(Short.parseShort(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getMinChangedCharsInPwd()));
				}
			}
		}
		return dirty;
	}//helpHandlePasswordChangePolicy

	/**
	 * @return true if a changed value was applied to the policy
	 */
	private boolean helpHandlePasswordComplexityPolicy(SecurityPolicy policy,
			IDefaultsNode[] subnodes, boolean apply, String packageName)
			throws Exception {
		boolean dirty = false;
		for (int el = 0; el < subnodes.length; el++) {
			IDefaultsElement element = (IDefaultsElement) subnodes[el];
			String elementName = element.getName();
			String elementValue = element.getValue();

			if (elementName.equals("ReverseUserIdAllowed")) { // boolean
				if (apply) {
					if (element.isDirty()) {
						policy.setReverseUserIdAllowed(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy.getReverseUserIdAllowed()));
				}
			} else if (elementName.equals("MaximumLength")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setMaximumLength(Short.parseShort(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getMaximumLength()));
				}
			} else if (elementName.equals("MinimumLength")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setMinimumLength(Short.parseShort(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getMinimumLength()));
				}
			} else if (elementName.equals("IdenticalConsecutiveCharactersAllowed")) {
				int identicalConsecutiveCharactersAllowed = 0;
				if (apply) {
					if (element.isDirty()) {
						// The enum index is narrowed to short before it is stored.
						policy.setIdenticalConsecutiveCharactersAllowed((short)element.getEnumValue());
						dirty = true;
					}
				} else {
					identicalConsecutiveCharactersAllowed = policy.getIdenticalConsecutiveCharactersAllowed();
					element.initEnumValue(identicalConsecutiveCharactersAllowed);
				}
			} else if (elementName.equals("MinimumRequiredCharacters")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setMinimumRequiredCharacters(element.getEnumValue());
						dirty = true;
					}
				} else {
					policy.getMinimumRequiredCharacters();
					element.initEnumValue(policy.getMinimumRequiredCharacters());
				}
			}
		}
		return dirty;
	}//helpHandlePasswordComplexityPolicy

	/**
	 * @return true if a changed value was applied to the policy
	 */
	private boolean helpHandleUserLockoutPolicy(SecurityPolicy policy,
			IDefaultsNode[] subnodes, boolean apply, String packageName)
			throws Exception {
		boolean dirty = false;
		for (int el = 0; el < subnodes.length; el++) {
			IDefaultsElement element = (IDefaultsElement) subnodes[el];
			String elementName = element.getName();
			String elementValue = element.getValue();

			if (elementName.equals("FailedLoginsAllowedBeforeLockout")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setLockoutThreshold(Integer.parseInt(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getLockoutThreshold()));
				}
			} else if (elementName.equals("LockoutDuration")) {
				if (apply) {
					if (element.isDirty()) {
						// Stored in the policy's duration form; the display string is converted
						// back with lockoutDurationToString.
						policy.setLockoutDuration(stringToLockoutDuration(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(lockoutDurationToString(policy.getLockoutDuration()));
				}
			} else if (elementName.equals("ManualUnlockBySuperuser")) { // boolean
				if (apply) {
					if (element.isDirty()) {
						policy.setManualUnlock(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy.isManualUnlock()));
				}
			}
		}
		return dirty;
	}//helpHandleUserLockoutPolicy

    // ----------------------------------------------------------------------
    // ------------------- Action on Security Policy  -----------------------
    // ----------------------------------------------------------------------

    /**
     * Runs in two modes over the six policy groups. When isApplication is true, only dirty
     * elements are copied into one SecurityPolicy fetched up front, and that policy is written
     * back once at the end. When it is false, every matching element is loaded from the current
     * policy instead.
     */
    private void helpHandleNodeSecurityPolicy(final IDefaultsNode[] children,
                                              final boolean isApplication,
                                              final String levels)  throws Exception   {

        SecurityModel securityModel = (SecurityModel)nmd.getSecurityModel();
        SecurityPolicy securityPolicy = (SecurityPolicy)
            securityModel.getSecurityPolicy();
        // This flag records whether any dirty element changed the policy. It controls the single
        // setSecurityPolicy call, so a pass with nothing dirty never writes the policy back.
        boolean done = false;

        for (int j=0; j<children.length; j++) {
            String leaf = children[j].getName();
            if (db.isFineEnabled())
            db.fine("helpHandleNodeSecurityPolicy():"+leaf);

            if (leaf.equals("idleUserTimeout")) {
                IDefaultsNode[] sub = children[j].getChildren();
                for (int i=0; i<sub.length; i++) {
                    IDefaultsElement elem = (IDefaultsElement)sub[i];
                    String usr = sub[i].getName();
                    String val = elem.getValue();
                    // The array index is the level number passed to the idle timeout calls, and
                    // names match case-insensitively. For example, an element named "maintenance"
                    // reads and writes level 1. Names that match no level are silently ignored.
                    for (int k=0; k<SECURITY_LEVELS.length; k++) {
                        if (usr.equalsIgnoreCase(SECURITY_LEVELS[k])) {
                            if (isApplication) {
                                if (elem.isDirty()) {
                                    securityPolicy.setIdleTimeout(
                                        k, stringToIdleUserTimeout(val));
                                    done = true;
                                }
                            } else
                                elem.initValue(
                                    idleUserTimeoutToString(
                                        securityPolicy.getIdleTimeout(k)));
                        }
                    }
                }
            } else if (leaf.equals("passwordAging")) {
                // Uses |= so that a true result from an earlier group is not overwritten by a
                // group that changed nothing.
                done |= helpHandlePasswordAgingPolicy(
                    securityPolicy, children[j].getChildren(),
                    isApplication, trimParentName(levels));
            } else if (leaf.equals("passwordComplexity")) {
                done |= helpHandlePasswordComplexityPolicy(
                    securityPolicy, children[j].getChildren(),
                    isApplication, trimParentName(levels));
            } else if (leaf.equals("passwordChange")) {
                done |= helpHandlePasswordChangePolicy(
                    securityPolicy, children[j].getChildren(),
                    isApplication, trimParentName(levels));
            } else if (leaf.equals("userLockout")) {
                done |= helpHandleUserLockoutPolicy(
                    securityPolicy, children[j].getChildren(),
                    isApplication, trimParentName(levels));
            } else if (leaf.equals("other")) {
                IDefaultsNode[] sub = children[j].getChildren();

                for (int i=0; i<sub.length; i++) {
                    IDefaultsElement elem = (IDefaultsElement)sub[i];
                    String usr = elem.getName();
                    String val = elem.getValue();
                    // Inside "other", each element is dispatched by its exact name. Names that are
                    // not policy fields fall through to the node security handler below.
                    if (usr.equals("DisableInactiveUser")) {
                        if (isApplication) {
                            if (elem.isDirty()) {
                                securityPolicy.setDisableInactiveUserPolicyEnabled(
                                    elem.getEnumValue() == 1);
                                done = true;
                            }
                        } else {
                            elem.initEnumValue(
                                securityPolicy.getDisableInactiveUserPolicyEnabled() ?
                                1 : 0);
                        }
                    } else if (usr.equals("InactiveDuration")) {
                        if (isApplication) {
                            if (elem.isDirty()) {
                                // Integer.parseInt throws NumberFormatException on a non-numeric
                                // value. The exception leaves this method before the policy is
                                // written back.
                                securityPolicy.setMaxInactiveDaysBeforeDisable(
                                    Integer.parseInt(elem.getValue()));
                                done = true;
                            }
                        } else {
                            elem.initValue(String.valueOf(
                               securityPolicy.getMaxInactiveDaysBeforeDisable()));
                        }
                    } else if (usr.equals("SingleSessionPerUser")) {
                        if (isApplication) {
                            if (elem.isDirty()) {
                                securityPolicy.setSingleSessionPerUser(
                                    stringToBool(val));
                                done = true;
                            }
                        } else {
                            // initEnumPass1 is called before initValue here and in the next
                            // branch, for the two true/false string elements.
                            elem.initEnumPass1();
                            elem.initValue(
                                boolToString(securityPolicy.isSingleSessionPerUser()));
                        }
                    } else if (usr.equals("PreventInactiveSuperuserDisable")) {
                        if (isApplication) {
                            if (elem.isDirty()) {
                                securityPolicy.setPreventSuperUserDisabledPolicy(
                                    stringToBool(val));
                                done = true;
                            }
                        } else {
                            elem.initEnumPass1();
                            elem.initValue(
                                boolToString(securityPolicy.getPreventSuperUserDisabledPolicy()));
                        }
                    } else {
                        if (db.isFineEnabled())
                        db.fine("Not a policy: passing off to node security");
                        // Elements handed off here do not set done. On their own they never
                        // trigger a policy write or makeClean.
                        helpHandleNodeSecurity(elem, isApplication); // Not a SecurityPolicy
                    }
                }
            }
        }

        // Writes the policy and cleans the elements only when applying and at least one element
        // changed it. A second apply with no new edits therefore leaves the policy as it is.
        if (isApplication && done) {
            securityModel.setSecurityPolicy(securityPolicy);
            makeClean(children);
        }
    }

    /**
     * An empty filter handles every child. Otherwise a child is handled only if its name matches
     * the filter, and the filter is trimmed before it is passed down. The six policy groups are
     * gathered and handled in one batch, so the SecurityPolicy is fetched and written at most once
     * per call.
     */
    private void handleNodeSecurity(final IDefaultsNode[] children,
                                    boolean isApplication,
                                    final String filter)
        throws Exception
    {
        ArrayList axedNodes = new ArrayList();
        for (int i=0; i<children.length; i++) {
            String leaf = children[i].getName();
            if (filter.length() == 0 || isSameName(leaf, filter)) {
                if (db.isFineEnabled())
                db.fine("handleNodeSecurity(): "+leaf);
                // When applying, dataComm is processed whole. Only the read path passes the
                // trimmed filter down.
                if (leaf.equals("dataComm")) {
                    if (isApplication)
                        applyNodeSecureModeConfig(children[i].getChildren());
                    else
                        handleNodeSecureModeConfig(children[i].getChildren(),
                                                   trimParentName(filter));
                } else {
                    if (leaf.equals("idleUserTimeout") ||
                        leaf.equals("passwordAging") ||
                        leaf.equals("passwordComplexity") ||
                        leaf.equals("passwordChange") ||
                        leaf.equals("userLockout") || leaf.equals("other"))
                    {
                        axedNodes.add(children[i]);
                    } else
                        helpHandleNodeSecurity(children[i], isApplication);
                }
            }
        }
        // With no policy groups present, the call is skipped, so the security policy is not even
        // fetched.
        if (axedNodes.size() > 0) {
            IDefaultsNode[] vals = new IDefaultsNode[axedNodes.size()];
            vals = (IDefaultsNode[])axedNodes.toArray(vals);
            helpHandleNodeSecurityPolicy(vals, isApplication, trimParentName(filter));
        }
    }

    /**
     * Read-only. Each matching element is filled from the current NE defaults or from the node.
     * The filter is compared case-insensitively, unlike the isSameName match used for security.
     * Enum elements use 1 for true and 0 for false.
     */
    private void handleNodeGeneral(final IDefaultsNode[] children, 
                                   final String filter)
        throws Exception
    {
        for (int i=0; i<children.length; i++) {
            IDefaultsElement elem = (IDefaultsElement)children[i];
            String leaf = elem.getName();
            if (filter.length() == 0 || leaf.equalsIgnoreCase(filter)) {
                if (leaf.equals("RaiseConditionOnEmptySlot")) {
                    elem.initValue(
                        boolToString(neDefaultsModel.getRaiseConditionOnEmptySlot()));
                } else if (leaf.equals("ReportLoopbackConditionsOnOOS-MTPorts") ||
                    leaf.equals("ReportLoopbackConditionsOnLocked,MaintenancePorts"))
                {
                    elem.initEnumValue(
                        neDefaultsModel.getShowLoopbackAlarmsOnPortsUndergoingMaintenance() ?
                        1/*true*/ : 0/*false*/);
                } else if (leaf.equals("AutoPM")) {
                    elem.initEnumValue(neDefaultsModel.getAutoPM() ?
                        1/*true*/ : 0/*false*/);
                } else if (leaf.equals("AllowServiceAffectingPortChangeToDisabled")) {
                    elem.initEnumValue(
                        neDefaultsModel.getForceToOosDsbldStateChange() ?
                        1/*true*/ : 0/*false*/);
                } else if (leaf.equals("SDPBER")) {
                    elem.initEnumValue(
                        neDefaultsModel.getAisvOnSdpBerLevel());
                } else {
                    String str = "";
                    if (leaf.equals("DefaultsDescription")) {
                        str = neDefaultsModel.getDefDescription();
                    } else if (leaf.equals("TimeZone")) {
                        str = nmd.getCtcTimeZone().toString();
                    } else if (leaf.equals("UseDST")) {
                        // The stored flag is "DST disabled", so it is negated here. A zone with
                        // DST disabled shows false.
                        str = boolToString(!nmd.getCtcTimeZone().isDSTDisabled());
                    } else if (leaf.equals("NtpSntpServer")) {
                        // The primary server is entry 0 and the backup is entry 1 of the same
                        // array. The backup branch needs at least two entries.
                        str = InetUtil.makeDottedString(IpAddrFactory.getIIpAddrArray(
                                nmd.getSntpHosts())[0]);
                    } else if (leaf.equals("BackupNtpSntpServer")) {
                        str = InetUtil.makeDottedString(IpAddrFactory.getIIpAddrArray(
                                nmd.getSntpHosts())[1]);
                    } else if (leaf.equals("InsertAISVOnSDP")) {
                        str = boolToString(neDefaultsModel.getAisvOnSdp());
                    } else {
                        // Unknown names are logged and shown as "UNKNOWN" instead of throwing.
                        db.severe("handleNodeGeneral: unknown general element= " + leaf);
                        str = "UNKNOWN";
                    }
                    elem.initValue(str);
                }
            }
        }
    }

    /**
     * Read-only. Every child is handled regardless of the filter. Each value is shown as enum 1
     * (true) or 0 (false).
     */
    private void handleNodeSoftware(final IDefaultsNode[] children,
                                    final String filter)
        throws Exception
    {
        for (int i=0; i<children.length; i++) {
            boolean val = false;
            IDefaultsElement elem = (IDefaultsElement)children[i];
            String leaf = elem.getName();
            if (leaf.equals("AllowDelayedUpgrades")) {
                val = neDefaultsModel.getAllowDelayedUpgrades();
            } else if (leaf.equals("DefaultDelayedUpgrades")) {
                val = neDefaultsModel.getDefaultDelayedUpgrades();
            } else {
                db.severe("handleNodeSoftware: unknown software element= " + leaf);
            }
            // An unrecognized name is still initialized, to 0, because val keeps its false
            // default.
            elem.initEnumValue(val ? 1 : 0);
        }
    }

    /** Handle any shape as long as it is a treeless list  */
    private void handleTreelessDefaults(IDefaultsNode dnode, boolean isApplication) throws Exception {
        if (dnode != null) {
            if (db.isInfoEnabled())
                db.info("handleTreelessDefaults(): "+dnode.getName());
            IDefaultsNode[] children = dnode.getChildren();
            // A node with null or empty children is treated as a leaf and must be a
            // DefaultsElement, otherwise the cast throws. Children are walked depth-first in array
            // order.
            boolean isChild = (children != null && children.length != 0);
            if (isChild) {
                for (int i=0; i<children.length; i++) {
                    handleTreelessDefaults(children[i], isApplication);
                }
            } else {
                DefaultsElement elem = (DefaultsElement)dnode;
                // Displaced properties go to the client-side handler. Every other leaf applies or
                // loads itself through handleChange.
                if (elem.isDisplacedProperty()) {
                    handleClientDefaults(elem, isApplication);
                } else {
                    elem.handleChange(isApplication);
                }
            }
        }
    }

    private void handleNodeIPSettings(IDefaultsElement elem) throws Exception  {
        String displayVal = "";
        String leaf = elem.getName();

        if (leaf.equals("CtcIpDisplaySuppression")) {
                boolean v = this.nmd.getCtcIpDisplaySuppression(true);
                displayVal = boolToString(v);
        } else if (leaf.equals("LcdSetting")) {
                int index = this.nmd.getLcdIpSetting(true);
                // An index outside the table falls back to entry 0. For example, -1, or an index
                // equal to the table length, shows the first setting.
                if( index >= 0 && index < LcdIpSetting.LCD_IP_SETTING.length){
                  displayVal = LcdIpSetting.LCD_IP_SETTING[index];
                } else {
                  displayVal = LcdIpSetting.LCD_IP_SETTING[0];
                }  
        } else {
            db.severe("handleNodeIPSettings: unknown general element= " + leaf);
            displayVal = "UNKNOWN";
        }
        elem.initValue(displayVal);
    }



    /**
     * Read-only. All three voltage records are fetched for each matching child. Names ending in
     * _48V or _60V always use that record. The plain ELWBATVG and EHIBATVG names depend on the
     * platform.
     */
    private void handleNodePowerMonitor(IDefaultsNode[] children,
                                        final boolean isApplication,
                                        final String filter)
        throws Exception
    {
        for (int i=0; i<children.length; i++) {
            String val = "";
            String leaf = children[i].getName();
            if (filter.length() == 0 || leaf.equalsIgnoreCase(filter)) {
                sPwrMonVoltage monVoltage48 = neDefaultsModel.getDefPowerMonitor(
                                                   eChassisVoltageType.V48);
                sPwrMonVoltage monVoltage60 = neDefaultsModel.getDefPowerMonitor(
                                                  eChassisVoltageType.V60);
                sPwrMonVoltage monVoltageMixed = neDefaultsModel.getDefPowerMonitor(
                                                  eChassisVoltageType.MIXED);
                if (leaf.equals("ELWBATVG_48V")) {
                                    val = convertVoltage(monVoltage48.ex_low_voltage);
                } else if (leaf.equals("ELWBATVG"))	{
                    // On a 600SDH platform the unsuffixed thresholds come from the MIXED record.
                    // On every other platform they come from the 48V record.
                    if (this.nmd.getPlatform().is600SDH()) {
                        val = convertVoltage(monVoltageMixed.ex_low_voltage) ;
                    } else {
                        val = convertVoltage(monVoltage48.ex_low_voltage);
                    }
                } else if (leaf.equals("LWBATVG")) {
                                     val = convertVoltage(monVoltage48.low_voltage);
                } else if (leaf.equals("HIBATVG"))	{
                                    val = convertVoltage(monVoltage48.high_voltage);
                } else if (leaf.equals("EHIBATVG_48V"))	{
                                    val = convertVoltage(monVoltage48.ex_high_voltage);	
                } else if (leaf.equals("EHIBATVG")) {
                    if (this.nmd.getPlatform().is600SDH()) {
                        val = convertVoltage(monVoltageMixed.ex_high_voltage);
                    } else {
                        val = convertVoltage(monVoltage48.ex_high_voltage);
                    }
                } else if (leaf.equals("ELWBATVG_60V")) {
                                   val = convertVoltage(monVoltage60.ex_low_voltage);
                } else if (leaf.equals("EHIBATVG_60V")) {
                                   val = convertVoltage(monVoltage60.ex_high_voltage);
                } else {
                    db.severe("unknown power monitor element");
                    val = "UNKNOWN";
                }
                ((IDefaultsElement)children[i]).initValue(val);
            }
        }
    }


    /**
     * When applying, the element is only queued by name in pendingApplications for a later step. A
     * second queue under the same name replaces the first. On load, the comment keeps the raw "As
     * is" value.
     */
    private void helpHandleGatewaySettings(IDefaultsElement elem, boolean isApplication) throws Exception  {
        if (isApplication) {
            pendingApplications.put(elem.getName(), elem);
        } else {
            String initValue = ProxyXlator.getProxyStringOrStatus(this.nmd);
            elem.setComment("As is: " + initValue);
            // When the proxy string equals the bare status, the element shows "LeaveAsIs". "None"
            // is excluded from this, so it stays a value of its own.
            if (!initValue.equals("None")
                    && initValue.equals(ProxyXlator.getProxyStatus(this.nmd))) {
                initValue = "LeaveAsIs";
            }
            elem.initValue(initValue);
        }
    }


    private void helpHandleAlarmMissingBackplaneLAN(IDefaultsElement elem, boolean isApplication) throws Exception  {
    	String displayValue = null;
    	SecurityModel secModel = (SecurityModel) this.nmd.getSecurityModel();

    	if (isApplication) {
    		if (elem.isDirty()){
    			secModel.setAlarmOnLostBackLanLink(stringToBool(elem.getValue()));
                // Cleaned right after the write, so a repeated apply does not write the flag
                // again.
                elem.makeClean();
            }
    	} else {
    		displayValue = boolToString(secModel.getAlarmOnLostBackLanLink());
    		elem.initValue(displayValue);
    	}
    }

    private void handleNodeNetworkGeneral(IDefaultsNode[] children, 
                                          boolean isApplication,
                                          final String filter)
        throws Exception 
    {
        if (db.isFineEnabled())
        db.fine("handleNodeNetworkGeneral: children size = " + children.length);
        for (int i=0; i<children.length; i++) { 
            String leaf = children[i].getName();
            if(filter.length() == 0 || leaf.equalsIgnoreCase(filter)) {
                if (leaf.equals("GatewaySettings")) {
                    helpHandleGatewaySettings((IDefaultsElement)children[i],
                                               isApplication);
                } else if (leaf.equals("AlarmMissingBackplaneLAN")){
                	helpHandleAlarmMissingBackplaneLAN((IDefaultsElement)children[i], isApplication);
                } else {
                	// Any name other than the two above is treated as an IP setting element. It
                	// must therefore be an IDefaultsElement.
                	helpHandleNodeNetworkGeneralIPSettings((IDefaultsElement)children[i], isApplication);
                }
            }
        }
    }

    private void helpHandleAAAServerUseLocalDatabase(IDefaultsElement elem, boolean isApplication) throws Exception 	{
        RadiusServerModel model = this.nmd.getRadiusServerModel();
        if (isApplication) {
            if(elem.isDirty()) {
                // An enum value of 1 makes the node use its local database. Any other value turns
                // it off.
                model.setUseLocalDatabase(elem.getEnumValue() == 1);
                elem.makeClean();
            }
        } else {
            elem.initEnumValue(model.getUseLocalDatabase()?1:0);
        }
    }

    private void handleNodeNetworkSecurity(IDefaultsNode[] children,
                                           boolean isApplication) 
        throws Exception
    {
        if (db.isFineEnabled())
        db.fine("handleNodeNetworkSecurity: children size = " + children.length);
        for (int i=0; i<children.length; i++) {
            String leaf = children[i].getName();
            // The "ctc" subtree and displaced properties are walked generically. Any other child
            // must be a DefaultsElement, otherwise the cast throws.
            if (leaf.equals("ctc")) {
                handleTreelessDefaults(children[i], isApplication);
            } else {
                DefaultsElement elem = (DefaultsElement)children[i];
                if (elem.isDisplacedProperty()) {
                    handleTreelessDefaults(elem, isApplication);
                } else if (leaf.equals("EnableNodeAsFinalAuthenticator")){
                    helpHandleAAAServerUseLocalDatabase(elem, isApplication);
                } else {
                    db.severe("Unknown network security "+leaf);
                }
            }
        }
    }

    /**
     * On load, children are filled by position from the stored server list. Positions past the end
     * of the list show "UNPROVISIONED" and ports 1812/1813. On apply, the stored list is replaced
     * by the children whose IPAddress is not "UNPROVISIONED".
     */
    private void handleNodeRadiusServerList(IDefaultsNode[] children,
                                            boolean isApplication)
            throws Exception {
        String ip = null;
        String secret = null;
        String authPort = null;
        String acctPort = null;
        RadiusServer[] radiusServers = null;
        RadiusServerModel model = null;
        int cnt = 0;

        if (isApplication) {
            // Sized for the worst case of one server per child. cnt counts the servers actually
            // built, and the array is trimmed to that count after the loop.
            radiusServers = new RadiusServer[children.length];
        } else {
            model = RadiusServerModel.getInstance(this.nmd);
            radiusServers = model.getRadiusServerList();
        }

        for (int j = 0; j < children.length; j++) {
            IDefaultsNode[] subnodes = children[j].getChildren();
            if (db.isFineEnabled())
            db.info("handleNodeRadiusServerList(): "+j + " " + children[j].getName());
            String errval = "UNPROVISIONED";

            // These values are reset for each child, so nothing from the previous server carries
            // into a child that lacks a field.
            ip = errval;
            authPort = "1812";
            acctPort = "1813";
            secret = "";
            // On load, only positions that exist in the stored list override the defaults.
            if (!isApplication && (j < radiusServers.length)) {
                ip = InetUtil.makeDottedString(radiusServers[j].getIpAddr());
                authPort = String.valueOf(radiusServers[j].getAuthPort());
                acctPort = String.valueOf(radiusServers[j].getAcctPort());
                secret = new String(radiusServers[j].getSecret());
            }

            for (int k = 0; k < subnodes.length; k++) {
                IDefaultsElement elem = (IDefaultsElement) subnodes[k];
                String name = elem.getName();
                if (db.isFineEnabled())
                db.info("handleNodeRadiusServerList(): " + elem.getName());
                if (name.equals("IPAddress")) {
                    if (isApplication) {
                        ip = elem.getValue();
                    } else {
                        elem.initValue(ip);
                    }
                } else if (name.equals("SharedSecret")) {
                    if (isApplication) {
                        secret = elem.getValue();
                    } else {
                        elem.initValue(secret);
                    }
                } else if (name.equals("AuthenticationPort")) {
                    if (isApplication) {
                        authPort = elem.getValue();
                    } else {
                        elem.initValue(authPort);
                    }
                } else if (name.equals("AccountingPort")) {
                    if (isApplication) {
                        acctPort = elem.getValue();
                    } else {
                        elem.initValue(acctPort);
                    }
                }
            }

            // A child with no IPAddress element keeps "UNPROVISIONED" and is skipped. For example,
            // 3 children with one unprovisioned give a list of 2.
            if (isApplication && !ip.equals(errval)) {
                // The ports are parsed as short. A value above 32767, or a non-numeric one, throws
                // NumberFormatException before the stored list is touched.
                radiusServers[cnt++] = new RadiusServer(InetUtil.makeIpAddr(ip),
                        Short.parseShort(authPort),
                        Short.parseShort(acctPort),
                        secret.getBytes());
            } else {
                db.severe("nothing to do with " + ip + " " + authPort + " " + acctPort);
            }
        }

        if (isApplication) {
            // Copies only the cnt filled slots. With cnt 0, the new list is empty.
            RadiusServer[] temp = new RadiusServer[cnt];
            System.arraycopy(radiusServers, 0, temp, 0, cnt);
            model = RadiusServerModel.getInstance(this.nmd);
            // The stored list is deleted before the new one is set, so the result is replaced
            // rather than added to.
            model.deleteRadiusServerList();
            model.setRadiusServerList(temp);
        }
    }

    /**
     * Only "general" is recognized under network. This level passes the filter down trimmed
     * without testing it itself.
     */
    private void handleNodeNetwork(IDefaultsNode[] children,
                                   boolean isApplication,
                                   final String filter) throws Exception {
        if (db.isInfoEnabled())
        db.info("handleNodeNetwork: children size = " + children.length);
        for (int j = 0; j < children.length; j++) {
            String leaf = children[j].getName();
            if (db.isFineEnabled())
            db.fine("handleNodeNetwork: " + leaf);
            if (leaf.equals("general")) {
                handleNodeNetworkGeneral(children[j].getChildren(),
                        isApplication, trimParentName(filter));
            } else {
                db.severe("Unknown node network level " + leaf);
            }
        }
    }

    private void helpHandleNodeNetworkGeneralIPSettings(IDefaultsElement elem,
                                                         boolean isApplication)
            throws Exception {
        if (db.isInfoEnabled())
        db.info("handleNodeIPAddressSettings:");
        if (isApplication) {
            applyNodeIPSettings(elem);
        } else {
            handleNodeIPSettings(elem);
        }
    }
    

    /**
     * Load-only walk of the node defaults, with isApplication fixed to false. Each recognized
     * subtree gets the filter with its parent name trimmed off. "osi" is walked whole, ignoring
     * the filter.
     */
    private void handleNodeTop(IDefaultsNode[] children, final String filter) throws Exception {
        final boolean isApplication = false;
        if (db.isInfoEnabled())
        db.info("handleNodeTop: children size = "+children.length);
        for(int i=0; i<children.length; i++) {
            String leaf = children[i].getName();
            if(filter.length() == 0 || isSameName(leaf, filter)) {
                if (db.isFineEnabled())
                db.fine("handleNodeTop: "+leaf);
                if (leaf.equals("general"))
                    handleNodeGeneral(children[i].getChildren(), trimParentName(filter));
                else if (leaf.equals("lmp"))
                    handleNodeLmp(children[i].getChildren(),
                          isApplication, trimParentName(filter));
                else if (leaf.equals("osi"))
                    handleTreelessDefaults(children[i], isApplication);
                else if (leaf.equals("powerMonitor"))
                    handleNodePowerMonitor(children[i].getChildren(),
                             isApplication, trimParentName(filter));
                else if (leaf.equals("network"))
                    handleNodeNetwork(children[i].getChildren(), 
                        isApplication, trimParentName(filter));
                else if (leaf.equals("security"))
                    handleNodeSecurity(children[i].getChildren(), 
                        isApplication, trimParentName(filter));
                else if (leaf.equals("timing"))
                    handleNodeTiming(children[i].getChildren(), 
                        isApplication, trimParentName(filter));
                else if (leaf.equals("protection"))
                    handleNodeProtection(children[i].getChildren(),
                        trimParentName(filter));
                else if (leaf.equals("circuits"))
                    handleNodeCircuits(children[i].getChildren(),
                        trimParentName(filter));
                else if (leaf.equals("software"))
                    handleNodeSoftware(children[i].getChildren(),
                        trimParentName(filter));
                else if (leaf.startsWith("XTCDS"))
                    handleDSn(eEqType.XTC_CARD,
                        getEqTypeFromName(leaf),
                        children[i].getChildren(),
                        isApplication, trimParentName(filter));
                else {
                    db.severe("Unknown general level "+leaf);
                }
            }
        }
    }

    /**
     * Leaf handler. On apply it writes only dirty elements; on reset it reloads the element from
     * the stored client default.
     */
    private void handleClientDefaults(IDefaultsElement element, boolean apply) throws Exception {
        String elementFullName = element.getFullName();

        if (db.isInfoEnabled()) db.info("handleClientDefaults(): " + elementFullName);

        if (apply) {
            // Check if the node is dirty....
            if (element.isDirty()) {
                String value = null;
                // Enumerated elements are stored as the decimal string of their enum value, for
                // example 3 is stored as "3". The reset branch reads them back with
                // Integer.parseInt.
                if (element.isNumericallyEnumerated()) {
                    value = String.valueOf(element.getEnumValue());
                } else {
                    value = element.getValue();
                }

                // makeClean runs only after this write returns, so an element whose write throws
                // stays dirty.
                neDefaultsModel.setClientDefault(elementFullName, value);

                // If leaf is from CTC context then certain ctc editors should be notified about
                // change in link value.
                if (element.getFullName().startsWith("CTC.")) {
                    // Runs before makeClean. It logs its own failures and never throws, so a
                    // failed map change does not stop the element from being marked clean.
                    notifyCtcDefaultsObservers(element);
                }

                element.makeClean();
            }
        } else {
            try {
                String val = neDefaultsModel.getClientDefault(elementFullName);
                if (element.isNumericallyEnumerated()) {
                    // A stored value that is not a number throws NumberFormatException here. The
                    // generic catch below logs it and leaves the element's value unchanged.
                    element.initEnumValue(Integer.parseInt(val));
                } else {
                    element.initValue(val);
                }
            } catch (NoSuchDefault nsde) {
                // A missing default is not an error: the element goes back to its built-in value.
                element.resetValue();
                if (db.isFineEnabled())
                    db.fine("No such default " + elementFullName + " " + nsde);
            } catch (Exception ex) {
                db.severe("Can't retrieve the default for " + elementFullName + " " + ex);
            }
        }

    }

    /**
     * Only "CTC.network.Map" triggers any action. The cast assumes a node with that name is an
     * element.
     */
    private void notifyCtcDefaultsObservers(IDefaultsNode node) {
        try {

            if (node.getFullName().equals("CTC.network.Map")) {
                NetworkMapUtil.changeNetworkMap(((IDefaultsElement) node).getValue());
            }

        } catch (Exception e) {
            db.severe("notifyCtcDefaultsObservers(): " + e.toString());

            SDebug.printStackTrace(e);
        }
    }

    /**
     * Visits the direct children of node. An empty nodeName means every child; otherwise only
     * children that isSameName matches are visited. With a null failedCardEntry, the first card
     * failure propagates. Otherwise failures are collected as "name: exception" and the loop
     * carries on.
     */
    private void handleNode(
            IDefaultsNode node, boolean apply, ArrayList failedCardEntry, String nodeName)
            throws Exception {
        IDefaultsNode[] nodes = node.getChildren();
        if (db.isInfoEnabled())
            db.info(
                    "Starting handleNode on "
                            + nmd.getName()
                            + ", "
                            + nodes.length
                            + " children, applying? "
                            + apply);

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsNode cardNode = nodes[i];

            String n;
            n = cardNode.getName();
            if ((nodeName.length() == 0) || isSameName(n, nodeName)) {

                // Skips a child only when applying and the child is clean. A reset always visits
                // it.
                if (!(apply && (!cardNode.isDirty()))) {

                    db.fine("Current name : " + n);
                    try {
                        if (n.startsWith("NODE")) {
                            if (apply) {
                                applyToNodeTop(cardNode.getChildren());

                            } else {
                                handleNodeTop(cardNode.getChildren(), trimParentName(nodeName));
                            }
                        } else {
                            if (n.startsWith("CTC")) {
                                handleTreelessDefaults(cardNode, apply);
                            } else {
                                // The card type is worked out before dispatch, but the NODE and
                                // CTC subtrees never use it.
                                eEqType cardType = getEqTypeFromName(n);
                                if (db.isFineEnabled()) {
                                    // With fine logging on, this call can itself log a severe
                                    // message for card types that have no port mapping.
                                    db.fine("Current default port is "
                                            + getNameFromEqType(getPortTypeForCard(cardType)));
                                }
                                // Dispatch the card node to its handler by card name
                                if (n.startsWith("CTX")
                                        || n.equals("DS3-EC1-48")
                                        || n.equals("DS1-E1-56")
                                        || n.equals("DS3-EC1-6")
                                        || n.equals("DS1-28-DS3-EC1-3")
                                        || n.equals("DS1-84-DS3-EC1-3")
                                        || n.equals("E1-21-E3-DS3-3")
                                        || n.equals("E1-63-E3-DS3-3")) {
                                    handleCtx(
                                            cardType,
                                            cardNode.getChildren(),
                                            apply,
                                            trimParentName(nodeName));
                                } else if (n.startsWith("DS")
                                        || n.startsWith("E1")
                                        || n.startsWith("E3")) {
                                    handleDSn(
                                            cardType,
                                            getPortTypeForCard(cardType),
                                            cardNode.getChildren(),
                                            apply,
                                            trimParentName(nodeName));
                                } else {
                                    if (n.startsWith("XTCDS")) {
                                        // XTC subtrees use a fixed card type, and their port type
                                        // comes from the child's own name instead of
                                        // getPortTypeForCard.
                                        handleDSn(
                                                eEqType.XTC_CARD,
                                                getEqTypeFromName(n),
                                                cardNode.getChildren(),
                                                apply,
                                                trimParentName(nodeName));
                                    } else {
                                        if (n.startsWith("EC")
                                                || n.startsWith("OC")
                                                || n.startsWith("ST")
                                                || n.startsWith("OSC")) {
                                            handleOCn(
                                                    cardType,
                                                    getPortTypeForCard(cardType),
                                                    cardNode.getChildren(),
                                                    apply,
                                                    trimParentName(nodeName));
                                        } else {
                                            if (n.startsWith("MXP")
                                                    || n.startsWith("TXP")
                                                    || n.startsWith("OTU2")) {
                                                // cardName is updated only for MXP/TXP/OTU2 cards.
                                                // After other cards it keeps whatever value it had
                                                // before.
                                                cardName = n.toString();
                                                handleDwdm(
                                                        cardType,
                                                        cardNode.getChildren(),
                                                        apply,
                                                        trimParentName(nodeName));
                                            } else {
                                                if (n.startsWith("ADM")) {
                                                    handleADM(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.startsWith("OPT")
                                                        || n.startsWith(
                                                                "SMR2")) {
                                                    // OPT and SMR2 cards use AOTS ports, while SMR1 and
                                                    // PSM use OTS ports. Neither call passes a parent
                                                    // name.
                                                    handleOpt(
                                                            cardType,
                                                            eEqType.AOTS_PORT,
                                                            cardNode.getChildren(),
                                                            apply);
                                                } else if (n.startsWith("SMR1")
                                                        || n.startsWith("PSM")) {
                                                    handleOpt(
                                                            cardType,
                                                            eEqType.OTS_PORT,
                                                            cardNode.getChildren(),
                                                            apply);
                                                } else if (n.startsWith("ASAP")
                                                        || n.startsWith("MRC")) {
                                                    handleMrc(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.startsWith("FC-MR")) {
                                                    handleFcmr(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.equals("RAN-SVC")) {
                                                    handleRanSvc(
                                                            cardType, cardNode.getChildren(), apply);
                                                } else if (n.startsWith("ML100")
                                                        || n.startsWith("ML-100")
                                                        || n.startsWith("ML-MR")
                                                        || n.equals("MS-ISC-100T")) {
                                                    handleMl(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.equals("CE-100T-8")
                                                        || n.equals("CE-MR")) {
                                                    handleML2Mapper(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.equals("CE-1000-4")) {
                                                    handleCE1000(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));

                                                } else if (n.startsWith("XP-")) {
                                                    handleXPGE(cardType , cardNode.getChildren(), apply, trimParentName(nodeName));


                                                } else {
                                                    if (n.equals("G1000")) {
                                                        handleG1000(
                                                                cardType,
                                                                getPortTypeForCard(cardType),
                                                                cardNode.getChildren(),
                                                                apply,
                                                                trimParentName(nodeName));
                                                    } else {
                                                        db.severe("Unknown card = " + n);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A null list means the caller wants the first failure to abort the whole
                        // pass.
                        if (failedCardEntry == null) {
                            throw e;
                        } else {
                            failedCardEntry.add(n + ": " + e);
                            if (db.isSevereEnabled()) SDebug.printStackTrace(e);
                        }
                    }
                } else {
                    if (db.isFineEnabled()) db.fine(n + " is clean... continuing...");
                }
            } // end of same name if
        }
    }

    /**
     * Reloads only the children selected by nodeName. All card failures are gathered and then
     * thrown together as one exception.
     */
    public void resetSinglevalue(IDefaultsNode node, String nodeName) throws Exception {
        ArrayList failedCardList = new ArrayList();

        handleNode(node, false, failedCardList, nodeName);
        int numFailedCards = failedCardList.size();

        if (numFailedCards > 0) {
            StringBuffer sb = new StringBuffer("Failed to load the following:\n");
            Iterator i = failedCardList.iterator();
            while (i.hasNext()) //printing all the cards failed.
            sb.append(i.next() + "\n");

            throw new Exception(sb.toString());
        }
    }

    /**
     * Dirty flags and pending applications are cleared first. Otherwise a later applyToNode would
     * still push edits that this reload just replaced.
     */
    public void resetFromNode(IDefaultsNode node) throws Exception {
        node.resetDirty();
        pendingApplications.clear();

        ArrayList failedCardList = new ArrayList();

        // Failures do not throw here. They are kept in errorStr, which is assigned only when at
        // least one card failed.
        handleNode(node, false, failedCardList, "");
        int numFailedCards = failedCardList.size();

        // Record the failures, if any.
        if (numFailedCards > 0) {
            StringBuffer sb = new StringBuffer("Failed to load the following:\n");
            Iterator i = failedCardList.iterator();
            while (i.hasNext()) //printing all the cards failed.
            sb.append(i.next() + "\n");

            errorStr = sb.toString();
        }
    }

    /* Runs through the node and all its children, finds dirty End point nodes then update them into the Network Model */
    public void applyToNode(IDefaultsNode node) throws Exception {
        // A null failure list means the first failing card aborts the apply. Cards handled before
        // it have already been written.
        handleNode(node, true, null, "");
    }

    // Maps an equipment type value to the port type used for its defaults.
    private eEqType getPortTypeForCard(eEqType eqCard) {
        // A null card type returns INVALID without logging.
        eEqType eqPort = eEqType.INVALID;

        if (eqCard != null) {
            switch (eqCard.value()) {
                case 4:
                    eqPort = eEqType.DS1_VT_MAPPED;
                    break;

                case 6:
                    eqPort = eEqType.DS3;
                    break;

                case 8:
                // Card values 8 and 145 both map to DS3_TRANS_MUX; each group of cases shares one
                // port type.
                case 145:
                    eqPort = eEqType.DS3_TRANS_MUX;
                    break;

                case 9:
                case 106:
                case 124:
                case 127:
                case 128:
                    eqPort = eEqType.OC3_PORT;
                    break;

                case 10:
                case 85:
                    eqPort = eEqType.OC12_PORT;
                    break;

                case 11:
                case 87:
                case 126:
                    eqPort = eEqType.OC48_PORT;
                    break;

                case 12:
                    eqPort = eEqType.EC1_PORT;
                    break;

                case 14:
                    eqPort = eEqType.ETHER_10_100_T;
                    break;

                case 15:
                    eqPort = eEqType.ETHER_1000_F;
                    break;

                case 37:
                case 53:
                case 160:
                    // These three card types return UNKNOWN, not INVALID, so callers can tell them
                    // apart from the ambiguous group below.
                    eqPort = eEqType.UNKNOWN;
                    db.severe(
                            "getPortTypeForCard: port type unknown for eEqType= "
                                    + eqCard.value());
                    break;

                case 47:
                    // Card 47 returns INVALID without logging, unlike the ambiguous and default
                    // cases.
                    eqPort = eEqType.INVALID;
                    break;

                case 52:
                    eqPort = eEqType.VIC_ENCODER_PORT;
                    break;

                case 57:
                    eqPort = eEqType.DS3;
                    break;

                case 60:
                case 86:
                case 220:
                case 251:
                    eqPort = eEqType.OC192_PORT;
                    break;

                case 62:
                    eqPort = eEqType.ETHER_1000_HDGE;
                    break;

                case 65:
                    eqPort = eEqType.E3_PORT;
                    break;

                case 66:
                    eqPort = eEqType.DS3I_PORT;
                    break;

                case 83:
                    eqPort = eEqType.E1_PORT;
                    break;

                case 102:
                case 103:
                case 221:
                case 238:
                    eqPort = eEqType.L2SC_ETHER_PORT;
                    break;

                case 108:
                    eqPort = eEqType.E1_PORT;
                    break;

                case 113:
                    eqPort = eEqType.STM1E_PORT;
                    break;

                // the following cases are ambiguous wrt port type
                case 118:
                case 119:
                case 120:
                case 121:
                case 146:
                case 157:
                case 219:
                case 253:
                case 254:
                    eqPort = eEqType.INVALID;
                    db.severe(
                            "getPortTypeForCard: port type ambiguous for eEqType= "
                                    + eqCard.value());
                    break;

                case 143:
                    eqPort = eEqType.FCMR_PORT;
                    break;

                case 164:
                case 285:
                    eqPort = eEqType.L1P_ETHER_PORT;
                    break;

                case 185:
                    eqPort = eEqType.DS3;
                    break;

                case 218:
                    eqPort = eEqType.DS1_VT_MAPPED;
                    break;

                default:
                    eqPort = eEqType.INVALID;
                    db.severe(
                            "getPortTypeForCard: unknown/unsupported eEqType = " + eqCard.value());
                    break;
            }
        }

        return eqPort;
    }

    // Bucket size values 1..13 map to 4K..16M.
    private String getStringFromBucketSize(eBucketSize val) {
        // Any value outside 1..13 returns "UNKNOWN". Each step doubles the size: value n is 4K
        // times 2^(n-1), so 6 gives 128K and 9 gives 1M.
        String bsize = "UNKNOWN";

        switch (val.value()) {
            case 1:
                bsize = "4K";
                break;
            case 2:
                bsize = "8K";
                break;
            case 3:
                bsize = "16K";
                break;
            case 4:
                bsize = "32K";
                break;
            case 5:
                bsize = "64K";
                break;
            case 6:
                bsize = "128K";
                break;
            case 7:
                bsize = "256K";
                break;
            case 8:
                bsize = "512K";
                break;
            case 9:
                bsize = "1M";
                break;
            case 10:
                bsize = "2M";
                break;
            case 11:
                bsize = "4M";
                break;
            case 12:
                bsize = "8M";
                break;
            case 13:
                bsize = "16M";
                break;

            default:
                break;
        }

        return bsize;
    }

    /**
     * Inverse of getStringFromBucketSize. Matching is exact and case-sensitive, and any other
     * text, including "UNKNOWN", gives -1. A null argument throws NullPointerException.
     */
    private int getBucketSizeFromString(String ssize) {
        int val = -1;

        if (ssize.equals("4K")) val = 1;
        else if (ssize.equals("8K")) val = 2;
        else if (ssize.equals("16K")) val = 3;
        else if (ssize.equals("32K")) val = 4;
        else if (ssize.equals("64K")) val = 5;
        else if (ssize.equals("128K")) val = 6;
        else if (ssize.equals("256K")) val = 7;
        else if (ssize.equals("512K")) val = 8;
        else if (ssize.equals("1M")) val = 9;
        else if (ssize.equals("2M")) val = 10;
        else if (ssize.equals("4M")) val = 11;
        else if (ssize.equals("8M")) val = 12;
        else if (ssize.equals("16M")) val = 13;

        return val;
    }

  //----------------------------------------------------------------------------
  private void handleXPGE(eEqType card_type, IDefaultsNode[] nodes, boolean apply, String filter) throws Exception {
    // nodes[0] must be the card/client/trunk subtree, and every later node is treated as a DWDM
    // subtree. An empty array fails on the copy below with NegativeArraySizeException. With apply
    // true, values flow from the nodes into neDefaultsModel; otherwise they flow from the model
    // into the nodes.
    db.fine("handleXPGE: nodes size = "+nodes.length+" applying? "+apply);

    // every node but the first is handled as a DWDM subtree
    IDefaultsNode []nodesCpy = new IDefaultsNode[nodes.length-1];
    System.arraycopy(nodes, 1, nodesCpy, 0, nodes.length-1);
    handleDwdm(card_type, nodesCpy, apply, filter);

    // Children of the first node are matched by exact name, and unknown names are skipped without
    // notice.
    IDefaultsNode []children = nodes[0].getChildren();
    for(int i=0; i < children.length; i++) {
      String xpgePortName = children[i].getName();
      if(xpgePortName.equals("card")) {
        handleCardMode(card_type, children[i], apply);
      } else if(xpgePortName.equals("client")) {
        //// client default
        eEqType port_type = eEqType.DWDM_CLIENT_PORT;
        // Both structures are fetched once per client subtree and edited in place, so each element
        // builds on the changes made by earlier ones.
        sL1Info l1EtherInfo = neDefaultsModel.getDefXPGEL1EtherInfo(card_type, port_type);
        sBasicL2Info l2EtherInfo = neDefaultsModel.getDefXPGEL2EtherInfo(card_type, port_type);
        boolean l1DFChanged = false;
        boolean l2DFChanged = false;
        IDefaultsNode []nodes2 = children[i].getChildren(); //get client details
        for(int j=0; j < nodes2.length; j++) {
          // DS1 and E1 are subtrees, not leaves. Every other child is cast to IDefaultsElement and
          // throws ClassCastException if it isn't one.
          if(nodes2[j].getName().equals("DS1") || nodes2[j].getName().equals("E1")) {
            handleEthPdhDefaults(card_type, port_type, nodes2[j], apply);
          } else {
            IDefaultsElement m = (IDefaultsElement) nodes2[j];
            String propertyName =  m.getName();
            String value =  m.getValue();
            if(propertyName.equals("Speed")) {
              if(apply) {
                // Text other than these three leaves speed unchanged, yet still counts as a change
                // and is written back.
                if(value.equals("1000 Mbps")) {
                  l1EtherInfo.speed = eEtherSpeed.ETHER_SPEED_1000;
                } else if(value.equals("10000 Mbps")) {
                  l1EtherInfo.speed = eEtherSpeed.ETHER_SPEED_10000;
                }
                if(value.equals("Auto")) {
                  l1EtherInfo.speed =  eEtherSpeed.ETHER_SPEED_AUTO;
                }
                l1DFChanged = true;
              } else {
                // A stored speed other than these three leaves the node's value untouched.
                if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_1000) {
                  m.initValue("1000 Mbps");
                } else if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_10000) {
                  m.initValue("10000 Mbps");
                }else if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_AUTO) {
                  m.initValue("Auto");
                }
              }              
            } else if(propertyName.equals("FlowControl")) {
              if(apply) {
                // Anything but "ON", including other letter case, turns flow control off. Reading
                // back shows every non-symmetric setting as "OFF".
                if(value.equals("ON")) {
                  l1EtherInfo.flowControl = eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL;
                } else {
                  l1EtherInfo.flowControl = eFlowControlNegotiated.NO_FLOW_CONTROL;
                }
                l1DFChanged = true;
              } else {
                if(l1EtherInfo.flowControl == eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL) {
                  m.initValue("ON");
                } else {
                  m.initValue("OFF");
                }
              }
            } else if(propertyName.equals("CommittedInfoRate")) {
              if(apply) {
                // Short.parseShort throws NumberFormatException for non-numeric text or values
                // outside -32768..32767. The exception leaves the method and skips the remaining
                // elements.
                l1EtherInfo.ingressQos.committedInfoRate = Short.parseShort(value);
                l1DFChanged = true;
              } else {
                m.initValue(String.valueOf(l1EtherInfo.ingressQos.committedInfoRate));
              }
            } else if(propertyName.equals("PeakInfoRate")) {
              if(apply) {
                l1EtherInfo.ingressQos.peakInfoRate = Short.parseShort(value);
                l1DFChanged = true;
              } else {
                m.initValue(String.valueOf(l1EtherInfo.ingressQos.peakInfoRate));
              }
            } else if(propertyName.equals("CommittedBurstSize")) {
              if(apply) {
                // The node text must be something getBucketSizeFromString accepts before
                // eBucketSize.from_int sees it.
                l1EtherInfo.ingressQos.committedBurstSize = eBucketSize.from_int(getBucketSizeFromString(value));
                l1DFChanged = true;
              } else {
                m.initValue(getStringFromBucketSize(l1EtherInfo.ingressQos.committedBurstSize));
              }
            } else if(propertyName.equals("ExcessBurstSize")) {
              if(apply) {
                l1EtherInfo.ingressQos.excOrPeakBurstSize = eBucketSize.from_int(getBucketSizeFromString(value));
                l1DFChanged = true;
              } else {
                m.initValue(getStringFromBucketSize(l1EtherInfo.ingressQos.excOrPeakBurstSize));
              }
            } else if(propertyName.equals("MTU")) {
              if(apply) {
                // Integer.parseInt throws NumberFormatException on non-numeric text.
                l1EtherInfo.mtu = Integer.parseInt(value);
                l1DFChanged = true;
              } else {
                m.initValue(String.valueOf(l1EtherInfo.mtu));
              }
            } else if(propertyName.equals("macLearningState")) {
              if(apply) {
                if(value.equals("ON")) {
                  l2EtherInfo.macLearningState = true;
                } else {
                  l2EtherInfo.macLearningState = false;
                }
                l2DFChanged = true;
              } else {
                if(l2EtherInfo.macLearningState) {
                  m.initValue("ON");
                } else {
                  m.initValue("OFF");
                }
              }
            } else if(propertyName.equals("niMode")) {
              if(apply) {
                // Anything other than "NNI MODE" selects UNI mode.
                if(value.equals("NNI MODE")) {
                  l2EtherInfo.niMode = eNiValue.NNI_MODE;
                } else {
                  l2EtherInfo.niMode = eNiValue.UNI_MODE;
                }
                l2DFChanged = true;
              } else {
                if(l2EtherInfo.niMode == eNiValue.NNI_MODE) {
                  m.initValue("NNI MODE");
                } else {
                  m.initValue("UNI MODE");
                }
              }              
            } else if(propertyName.equals("sIngressCOS")) {
              if(apply) {
                // "Trust" is stored as 8 and "CVLAN" as 9. A plain number is stored as is, so a
                // numeric 8 or 9 reads back as "Trust" or "CVLAN".
                if(value.equals("Trust")) {
                  l2EtherInfo.sIngressCOS = Short.parseShort("8");
                } else if(value.equals("CVLAN")) {
                  l2EtherInfo.sIngressCOS = Short.parseShort("9");
                } else {
                  l2EtherInfo.sIngressCOS = Short.parseShort(value);
                }
                l2DFChanged = true;
              } else {
                if(l2EtherInfo.sIngressCOS == 8) {
                  m.initValue("Trust");
                } else if(l2EtherInfo.sIngressCOS == 9) {
                  m.initValue("CVLAN");
                } else {
                  m.initValue(Short.toString(l2EtherInfo.sIngressCOS));
                }
              }
            } else if(propertyName.equals("cEtherType")) {
              if(apply) {
                // The text is parsed as hex and narrowed to short. For example, "8100" gives
                // 0x8100 = 33024, which is stored as -32512. Digits beyond four are lost, so
                // "18100" also stores 0x8100. Non-hex text throws NumberFormatException.
                l2EtherInfo.cEtherType = (short) Integer.parseInt(value.toString(),16);
                l2DFChanged = true;
              } else {
                // The 0xFFFF mask removes the sign the short carries, so -32512 shows as "8100"
                // rather than "FFFF8100".
                m.initValue(Integer.toHexString(l2EtherInfo.cEtherType&0xFFFF).toUpperCase());
              }
            } else if(propertyName.equals("sEtherType")) {
              if(apply) {
                l2EtherInfo.sEtherType = (short) Integer.parseInt(value.toString(),16);
                l2DFChanged = true;
              } else {
                m.initValue(Integer.toHexString(l2EtherInfo.sEtherType&0xFFFF).toUpperCase());
              }
            } else if(propertyName.equals("AlsMode")) {
              // The ALS and soak-time helpers read and write on their own, so they never set the
              // change flags here.
              helpHandleAlsMode(card_type, eEqType.DWDM_CLIENT_PORT, m, apply);
            } else if(propertyName.equals("AlsRecoveryPulseInterval")) {
              helpHandleAlsRecoveryPulseInterval(card_type, eEqType.DWDM_CLIENT_PORT, m, apply);
            } else if(propertyName.equals("AlsRecoveryPulseDuration")) {
              helpHandleAlsRecoveryPulseDuration(card_type, eEqType.DWDM_CLIENT_PORT, m, apply);
            } else if(propertyName.equals("AINSSoakTime")) {
              helpHandleSoakTime(card_type, eEqType.DWDM_CLIENT_PORT, m, apply);
            } else if(propertyName.equals("ppmSlotAssignment") ||
                  propertyName.equals("ppmPortAssignment")) {
              handleConfigurableDwdmPorts(card_type, m, apply);
            }
            // This write runs after every element, not once per subtree. Each changed element
            // pushes the whole structure to the model, then the flags reset and makeClean runs
            // over all siblings.
            if(apply) {
              if(l1DFChanged) {
                neDefaultsModel.setDefXPGEL1EtherInfo(card_type, port_type, l1EtherInfo);
              }
              if(l2DFChanged) {
                neDefaultsModel.setDefXPGEL2EtherInfo(card_type, port_type, l2EtherInfo);
              }
              if(l1DFChanged || l2DFChanged) {
                // reset
                l1DFChanged = false; l2DFChanged = false;
                makeClean(nodes2);
              }
            }
          }

        }
      } else if(xpgePortName.equals("trunk")) {
        //// trunk default
        eEqType port_type = eEqType.DWDM_TRUNK_PORT;
        // The trunk branch mirrors the client branch, but it has no DS1/E1 subtrees and no ppm
        // assignment, and every child must be an IDefaultsElement.
        sL1Info l1EtherInfo = neDefaultsModel.getDefXPGEL1EtherInfo(card_type, port_type);
        sBasicL2Info l2EtherInfo = neDefaultsModel.getDefXPGEL2EtherInfo(card_type, port_type);
        boolean l1DFChanged = false;
        boolean l2DFChanged = false;
        IDefaultsNode []nodes2 = children[i].getChildren();
        for(int j=0; j < nodes2.length; j++) {
          IDefaultsElement m = (IDefaultsElement) nodes2[j];
          String propertyName = m.getName();
          String value =  m.getValue();
          if(propertyName.equals("Speed")) {
            if(apply) {
              if(value.equals("1000 Mbps")) {
                l1EtherInfo.speed = eEtherSpeed.ETHER_SPEED_1000;
              } else if(value.equals("10000 Mbps")) {
                l1EtherInfo.speed = eEtherSpeed.ETHER_SPEED_10000;
              }
              if(value.equals("Auto")) {
                l1EtherInfo.speed =  eEtherSpeed.ETHER_SPEED_AUTO;
              }
              l1DFChanged = true;
            } else {
              if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_1000) {
                m.initValue("1000 Mbps");
              } else if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_10000) {
                m.initValue("10000 Mbps");
              } else if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_AUTO) {
                m.initValue("Auto");
              }
            }              
          } else if(propertyName.equals("FlowControl")) {
            if(apply) {
              if(value.equals("ON")) {
                l1EtherInfo.flowControl = eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL;
              } else {
                l1EtherInfo.flowControl = eFlowControlNegotiated.NO_FLOW_CONTROL;
              }
              l1DFChanged = true;
            } else {
              if(l1EtherInfo.flowControl == eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL) {
                m.initValue("ON");
              } else {
                m.initValue("OFF");
              }
            }
          } else if(propertyName.equals("CommittedInfoRate")) {
            if(apply) {
              l1EtherInfo.ingressQos.committedInfoRate = Short.parseShort(value);
              l1DFChanged = true;
            } else {
              m.initValue(String.valueOf(l1EtherInfo.ingressQos.committedInfoRate));
            }
          } else if(propertyName.equals("PeakInfoRate")) {
            if(apply) {
              l1EtherInfo.ingressQos.peakInfoRate = Short.parseShort(value);
              l1DFChanged = true;
            } else {
              m.initValue(String.valueOf(l1EtherInfo.ingressQos.peakInfoRate));
            }
          } else if(propertyName.equals("CommittedBurstSize")) {
            if(apply) {
              l1EtherInfo.ingressQos.committedBurstSize = eBucketSize.from_int(getBucketSizeFromString(value));
              l1DFChanged = true;
            } else {
              m.initValue(getStringFromBucketSize(l1EtherInfo.ingressQos.committedBurstSize));
            }
          } else if(propertyName.equals("ExcessBurstSize")) {
            if(apply) {
              l1EtherInfo.ingressQos.excOrPeakBurstSize = eBucketSize.from_int(getBucketSizeFromString(value));
              l1DFChanged = true;
            } else {
              m.initValue(getStringFromBucketSize(l1EtherInfo.ingressQos.excOrPeakBurstSize));
            }
          } else if(propertyName.equals("MTU")) {
            if(apply) {
              l1EtherInfo.mtu = Integer.parseInt(value);
              l1DFChanged = true;
            } else {
              m.initValue(String.valueOf(l1EtherInfo.mtu));
            }
          } else if(propertyName.equals("macLearningState")) {
            if(apply) {
              if(value.equals("ON")) {
                l2EtherInfo.macLearningState = true;
              } else {
                l2EtherInfo.macLearningState = false;
              }
              l2DFChanged = true;
            } else {
              if(l2EtherInfo.macLearningState) {
                m.initValue("ON");
              } else {
                m.initValue("OFF");
              }
            }
          } else if(propertyName.equals("niMode")) {
            if(apply) {
              if(value.equals("NNI MODE")) {
                l2EtherInfo.niMode = eNiValue.NNI_MODE;
              } else {
                l2EtherInfo.niMode = eNiValue.UNI_MODE;
              }
              l2DFChanged = true;
            } else {
              if(l2EtherInfo.niMode == eNiValue.NNI_MODE) {
                m.initValue("NNI MODE");
              } else {
                m.initValue("UNI MODE");
              }
            }              
          } else if(propertyName.equals("sIngressCOS")) {
            if(apply) {
              if(value.equals("Trust")) {
                l2EtherInfo.sIngressCOS = Short.parseShort("8");
              } else if(value.equals("CVLAN")) {
                l2EtherInfo.sIngressCOS = Short.parseShort("9");
              } else {
                l2EtherInfo.sIngressCOS = Short.parseShort(value);
              }
              l2DFChanged = true;
            } else {
              if(l2EtherInfo.sIngressCOS == 8) {
                m.initValue("Trust");
              } else if(l2EtherInfo.sIngressCOS == 9) {
                m.initValue("CVLAN");
              } else {
                m.initValue(Short.toString(l2EtherInfo.sIngressCOS));
              }
            }
          } else if(propertyName.equals("cEtherType")) {
            if(apply) {
              l2EtherInfo.cEtherType = (short) Integer.parseInt(value.toString(),16);
              l2DFChanged = true;
            } else {
              m.initValue(Integer.toHexString(l2EtherInfo.cEtherType&0xFFFF).toUpperCase());
            }
          } else if(propertyName.equals("sEtherType")) {
            if(apply) {
              l2EtherInfo.sEtherType = (short) Integer.parseInt(value.toString(),16);
              l2DFChanged = true;
            } else {
              m.initValue(Integer.toHexString(l2EtherInfo.sEtherType&0xFFFF).toUpperCase());
            }
          } else if(propertyName.equals("AlsMode")) {
            helpHandleAlsMode(card_type, eEqType.DWDM_TRUNK_PORT, m, apply);
          } else if(propertyName.equals("AlsRecoveryPulseInterval")) {
            helpHandleAlsRecoveryPulseInterval(card_type, eEqType.DWDM_TRUNK_PORT, m, apply);
          } else if(propertyName.equals("AlsRecoveryPulseDuration")) {
            helpHandleAlsRecoveryPulseDuration(card_type, eEqType.DWDM_TRUNK_PORT, m, apply);
          } else if(propertyName.equals("AINSSoakTime")) {
            helpHandleSoakTime(card_type, eEqType.DWDM_TRUNK_PORT, m, apply);
          }
          // As in the client branch, each changed element triggers its own write, followed by
          // makeClean on all siblings.
          if(apply) {
            if(l1DFChanged) {
              neDefaultsModel.setDefXPGEL1EtherInfo(card_type, port_type, l1EtherInfo);
            }
            if(l2DFChanged) {
              neDefaultsModel.setDefXPGEL2EtherInfo(card_type, port_type, l2EtherInfo);
            }
            if(l1DFChanged || l2DFChanged) {
              // reset
              l1DFChanged = false; l2DFChanged = false;
              makeClean(nodes2);
            }
          }
        }
      }
    }
  }
  //----------------------------------------------------------------------------
  private void handleNodeLmpGeneral(IDefaultsNode []nodes, boolean apply, String filter) throws Exception {
    // Builds one sProductConfigAttrs snapshot from LmpModel and changes it only from dirty
    // elements. lmpModel.set is called once at the end, and only if some element was dirty.
    // Reading fills every selected element from the snapshot.
    db.fine("handleNodeLmpGeneral: children size = "+nodes.length);
    LmpModel lmpModel = LmpModel.getInstance(nmd);
    sProductConfigAttrs localConfigAttrs = new sProductConfigAttrs(lmpModel.isEnabled(), lmpModel.isWdm(), lmpModel.getWdmRole(), lmpModel.getLocalNodeId());
    boolean dirty = false;
    for(int i=0; i < nodes.length; i++) {
      IDefaultsElement m = (IDefaultsElement) nodes[i];
      String name = m.getName();
      // An empty filter selects all elements; otherwise only the element whose name matches,
      // ignoring case. A null filter throws NullPointerException.
      if(filter.length()!=0 && !name.equalsIgnoreCase(filter)) continue;
      if(name.equals("Allowed")) {
        handleTreelessDefaults(m, apply);
        continue;
      } else if(name.equals("Enabled")) {
        if(apply) {
          if(m.isDirty()) {
            dirty = true;
            // Enum value 1 means on and any other value means off. Reading writes back 1 or 0.
            localConfigAttrs.enabled = (m.getEnumValue() == 1) ? true:false;
          }
        } else {
          m.initEnumValue((localConfigAttrs.enabled) ? 1 : 0);
        }
        continue;
      } else if(name.equals("LMP-WDM")) {
        if(apply) {
          if(m.isDirty()) {
            dirty = true;
            localConfigAttrs.wdm = (m.getEnumValue() == 1) ? true:false;
          }
        } else {
          m.initEnumValue((localConfigAttrs.wdm) ? 1 : 0);
        }
        continue;
      } else if(name.equals("Role")) {
        if(apply) {
          if(m.isDirty()) {
            dirty = true;
            // The element's enum index goes straight to eWdmRoleType.from_int.
            localConfigAttrs.wdm_role = eWdmRoleType.from_int(m.getEnumValue());
          }
        } else {
          m.initEnumValue(localConfigAttrs.wdm_role.value());
        }
        continue;
      }

    }
    if(apply && dirty) {
      lmpModel.set(localConfigAttrs);
    }
  }
  //----------------------------------------------------------------------------
  private void handleNodeLmp(IDefaultsNode []nodes, boolean apply, String filter) throws Exception {
    db.fine("handleNodeLmp: children size = "+nodes.length);
    for(int i=0; i < nodes.length; i++) {
      String name = nodes[i].getName();
      db.fine("handleNodeLmp: "+name);
      // Only the "general" subtree receives the filter, after trimParentName. Every other child
      // goes to handleTreelessDefaults whatever the filter is.
      if(name.equals("general")) {
        handleNodeLmpGeneral(nodes[i].getChildren(), apply, trimParentName(filter));
      } else {
        handleTreelessDefaults(nodes[i], apply);
      }
    }
  }
  //----------------------------------------------------------------------------
  //side: DS1 or E1
  private void handleEthPdhDefaults(eEqType card_type, eEqType eth_port_type, IDefaultsNode side, boolean apply) throws Exception {
    eEqType pdh_port_type;
    // Any name other than "DS1" is treated as E1.
    if(side.getName().equals("DS1"))
      pdh_port_type = eEqType.DS1_VT_MAPPED;
    else
      pdh_port_type = eEqType.E1_PORT;
    // Reading goes through getXPGEPdhConfigFrmNodeVals, which fills the nodes from the model
    // despite its name.
    if (apply) {
      setXPGEPdhConfigToNodeVals(card_type, pdh_port_type, side);
    } else {
      getXPGEPdhConfigFrmNodeVals(card_type, pdh_port_type, side);
    }
  }

  //----------------------------------------------------------------------------
  private void getXPGEPdhConfigFrmNodeVals(eEqType card_type, eEqType port_type, IDefaultsNode side) throws Exception {
    // Fills each child from the stored PDH config for this card and port type. The model is never
    // written here.
    IDefaultsNode[] nodes = side.getChildren();
    sConfig xpgePdhConfig;
    xpgePdhConfig = neDefaultsModel.getDefConfig(card_type, port_type);
    for (int k = 0; k < nodes.length; k++) {
      IDefaultsElement m = (IDefaultsElement) nodes[k];
      String child_name = m.getName();
      m.getValue();
      if (child_name.equals("LineType")) {
        m.initEnumValue(xpgePdhConfig.lineType.value());
      } else if (child_name
          .equals("LineCoding")) {
        String linecoding;
        // Any coding other than B8ZS, AMI or HDB3 is shown as "B3ZS".
        if (xpgePdhConfig.lineCoding == eLineCoding.B8ZS) {
          linecoding = "B8ZS";
        } else if (xpgePdhConfig.lineCoding == eLineCoding.AMI) {
          linecoding = "AMI";
        } else if (xpgePdhConfig.lineCoding == eLineCoding.HDB3) {
          linecoding = "HDB3";
        } else {
          linecoding = "B3ZS";
        }
        m.initValue(linecoding);
      } else if (child_name
          .equals("LineLength")) {
        int linelen = 0;
        if (port_type == eEqType.DS1_VT_MAPPED) {
          // The stored length is rounded up to the top of its band. For example, 0-133 shows 133,
          // 200 shows 266 and 600 shows 655. Negative values and anything from 656 up fall back to
          // 655.
          linelen = 655;
          if (xpgePdhConfig.lineLength >= 0 && xpgePdhConfig.lineLength < 134) {
            linelen = 133;
          } else if (xpgePdhConfig.lineLength >= 134
              && xpgePdhConfig.lineLength < 267) {
            linelen = 266;
          } else if (xpgePdhConfig.lineLength >= 267
              && xpgePdhConfig.lineLength < 400) {
            linelen = 399;
          } else if (xpgePdhConfig.lineLength >= 400
              && xpgePdhConfig.lineLength < 534) {
            linelen = 533;
          } else if (xpgePdhConfig.lineLength >= 534
              && xpgePdhConfig.lineLength < 656) {
            linelen = 655;
          }
        } else { // E1
          // E1 has two bands: 0-225 shows 225, and everything else, negatives included, shows 450.
          linelen = 450;
          if (xpgePdhConfig.lineLength >= 0 && xpgePdhConfig.lineLength < 226) {
            linelen = 225;
          }
        }
        // The band top itself, such as 266, is passed to initEnumValue.
        m.initEnumValue(linelen);
      } else {
        // Unknown children are logged and left untouched, and the loop carries on.
        db.severe("Unknows config value"+child_name);
        String dir = "UNKNOWN";
      }
    }
    return;
  }

    // Reads the child elements of a node and applies their line type, line coding and line length
    // values to the XPGE PDH defaults for the given equipment types, then saves the changes and
    // marks the children clean.
    private void setXPGEPdhConfigToNodeVals( eEqType theCrs, eEqType theNe, IDefaultsNode theNode ) throws Exception {
        IDefaultsNode[] nodes = theNode.getChildren();
        sConfig config = neDefaultsModel.getDefConfig(theCrs, theNe);
        boolean changed = false;
        for ( int i = 0; i < nodes.length; i++ ) {
            // Every child must be an IDefaultsElement, or this cast throws.
            IDefaultsElement e = (IDefaultsElement) nodes[ i ];
            String eleName = e.getName();
            String val = e.getValue();
            if ( eleName.equals( "LineType" ) ) {
                changed |= e.isDirty();
                config.lineType = eLineType.from_int(e.getEnumValue());
            }
            else if ( eleName.equals( "LineCoding" ) ) {
                changed |= e.isDirty();
            // Any value other than B8ZS, AMI or HDB3, including an unrecognized string, falls
            // through to B3ZS; val must not be null here.
            if ( val.equals( "B8ZS" ) )
                config.lineCoding = eLineCoding.B8ZS;
            else if ( val.equals( "AMI" ) )
                config.lineCoding = eLineCoding.AMI;
            else if ( val.equals( "HDB3" ) )
                config.lineCoding = eLineCoding.HDB3;
            else
                config.lineCoding = eLineCoding.B3ZS;
            }
            else if ( eleName.equals( "LineLength" ) ) {
                changed |= e.isDirty();
                config.lineLength = e.getEnumValue();
            }
            else
                db.severe( "setXPGEPdhConfigToNodeVals: Unknown Config Value" + eleName );
            // Clock source is forced to local timing for every child, but it is only stored if
            // some recognized element was dirty.
            config.clockSource = eClockSource.LOCAL_TIMING;
        }
        // Unknown elements never set this flag, so they alone never cause a save.
        if ( changed ) {
            neDefaultsModel.setDefConfig(theCrs, theNe, config);
            makeClean( nodes );
        }
    }

}
