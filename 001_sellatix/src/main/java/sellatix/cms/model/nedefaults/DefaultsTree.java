package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.s8B10BPmThresholds;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.SDebug;
import java.util.HashMap;
import java.util.Map;

/**
 * Moves defaults between a tree of IDefaultsNode and NeDefaultsModel. A load (isApply false) fills
 * the nodes from the model. An apply writes dirty nodes back to the model and marks them clean.
 */
public class DefaultsTree
{
  private NodeModelDelegate nmd;
  private SDebug db;
  private String password = null;
  private NeDefaultsModel neDefaultsModel;
    private Map pendingApplications;
  private String cardName;
  private final Map eqTypeNameTypeMap;
  private final Map eqTypeTypeNameMap;


  private Map<String, eReach> reachMap;
  
  private String errorStr=null;

  private static final String[] SECURITY_LEVELS = {"Retrieve", "Maintenance", "Provisioning", "Superuser"};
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
        String str0 = "", str1 = "";
        // Inverse of stringToSoakTime: 10 gives hours 2 and minutes 30, formatted as "02:30".
        hours = creqTime / 4;
        minutes = (creqTime % 4) * 15;
        if (hours < 10)
        {
            str0 = "0"+String.valueOf(hours);
        } else
        {
            str0 = String.valueOf(hours);
        }
        if (minutes < 10)
        {
            str1 = "0"+String.valueOf(minutes);
        } else
        {
            str1 = String.valueOf(minutes);
        }
        return str0 + ":" + str1;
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

}
