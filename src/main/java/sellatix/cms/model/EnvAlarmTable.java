/*
 * Keeps a table of alarm descriptions for one chassis's environmental alarm slot, and keeps it in
 * step with the model tree through observer callbacks. init picks the slot entity by platform,
 * finds an optional card under it, observes every environmental alarm below the slot and fills
 * alarmDesc by each alarm's position. update rebuilds or drops these registrations as children are
 * added or deleted, and refreshes one description when a single alarm changes. The static methods
 * map numeric alarm types to short code names without needing an instance.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class EnvAlarmTable implements Observer {

  /**
   * Set only when the slot's first child is an AiciModuleModel; whether it is set shifts every
   * index that getIndex computes.
   */
  private EntityModel cardModel;
  private EntityModel envSlotModel;
  /**
   * Alarm models currently observed; null until registration finds at least one alarm, and null
   * again after unregistering.
   */
  private List alarmModels;
  /**
   * Indexed through getIndex, not by list order; while it is null, getEnvAlarmDesc falls back to
   * the default text.
   */
  private String alarmDesc[];

  public EnvAlarmTable(ChassisModel cm) {
    chassis = cm;
  }

  public String getEnvAlarmDesc(int key) {
    try {
      if (alarmDesc == null)
        return DEF_ALARM_DESC;

      // A key outside the array raises IndexOutOfBoundsException, which is caught below to return
      // the default text.
      int idx = getIndex(key);
      return alarmDesc[idx];
    } catch (IndexOutOfBoundsException e) {
      if (db.on())
        SDebug.printStackTrace(e);

      return DEF_ALARM_DESC;
    }
  }

  public static String getEnvAlarmCode(int type) {
    try {
      // A type outside 0..59, including a negative one, throws and falls through to entry 0.
      return alarmCodes[type];
    } catch (Exception e) {
      if (db.on())
        SDebug.printStackTrace(e);
    }

    return alarmCodes[0];
  }

  public static String getEnvAlarmCode(int type, AlarmModel am) {
    try {
      // Types 0..59 come straight from the 60-entry table; types 60..109 are named by the alarm
      // model; any other type, a null model or a null name yields entry 0.
      if (type < 60) // static OBB defined alarm
        return alarmCodes[type];

      if (am == null)
        return alarmCodes[0];

      if (type >= 60 && type <= 109) {  // on the fly alarm
        String name = am.getEnvAlrmName(eEnvAlrmType.from_int(type));
        if (name != null)
          return name;
      }
    } catch (Exception e) {
      if (db.on())
        SDebug.printStackTrace(e);
    }

    return alarmCodes[0];
  }

  public static int getEnvAlarmCodeSize() {
    return alarmCodes.length;
  }

  public void update(Observable o, Object arg) {
    if (o == envSlotModel) {
      // entity model children have been added
      if (arg.equals(ModelUpdateType.ADDED)) {
        // The card must be found before registering, because getIndex uses it to place each
        // description.
        findCardModel();
        unregisterAlarmModels();
        registerAlarmModels();
      }
    } else if (o == cardModel) {
      // child of our aic board has been added
      if (arg.equals(ModelUpdateType.ADDED)) {
        unregisterAlarmModels();
        registerAlarmModels();
      }
      if (arg.equals(ModelUpdateType.DELETED))
        unregisterCardModel();
    } else if (o instanceof EnvAlarmModel) {
      // A DELETED notice from any one alarm drops all alarm registrations and the whole
      // description table.
      if (!arg.equals(ModelUpdateType.DELETED)) {
        Iterator it = alarmModels.iterator();

        while (it.hasNext()) {
          EnvAlarmModel am = (EnvAlarmModel)it.next();

          if (am == o) {
            // Only the alarm that sent the notice is refreshed; the other entries keep their text.
            String new_desc = fetchDesc(am);
            int idx = getIndex(am.getPositionInParent());

            if (new_desc != alarmDesc[idx])
              alarmDesc[idx] = new_desc;

            break;
          }
        }
      } else
        unregisterAlarmModels();
    }
  }

  private void registerAlarmModels() {
    int idx;
    List l = envSlotModel.getDescendantsOfType(eEqType.ENVIRONMENT_ALARM);
    // An empty list leaves alarmModels and alarmDesc untouched, and after unregisterAlarmModels
    // that means both stay null.
    if (l.size() > 0){
      alarmModels = l;
      // The array is sized by the alarm count, so each position must map into 0..count-1 through
      // getIndex.
      alarmDesc = new String[alarmModels.size()];
      Iterator it = alarmModels.iterator();
      while (it.hasNext()) {
        EnvAlarmModel am = (EnvAlarmModel)it.next();
        am.addObserver(this);
        idx = getIndex(am.getPositionInParent());
        alarmDesc[idx] = fetchDesc(am);
      }
    }
  }

  private void unregisterAlarmModels() {
    if (alarmModels != null) {
      for (int i = 0; i < alarmModels.size(); ) {
        EnvAlarmModel am = (EnvAlarmModel)alarmModels.get(i);
        am.deleteObserver(this);
        i++;
      }
      // Clearing both makes getEnvAlarmDesc return the default text until the next registration.
      alarmModels = null;
      alarmDesc = null;
    }
  }

  private void unregisterCardModel() {
    if (cardModel != null) {
      cardModel.deleteObserver(this);
      cardModel = null;
    }
  }

  private String fetchDesc(EnvAlarmModel am) {
    try {
      return am.settings().description;
    } catch (Exception e) {
      if (db.on())
        SDebug.printStackTrace(e);
    }

    return DEF_ALARM_DESC;
  }

  public void init() {
    List l;
    IPlatform platform = chassis.getPlatform();
    // Each platform family keeps its alarm slot under a different equipment type.
    if (platform.is600()) {
      l = chassis.getDescendantsOfType(eEqType.CAP);
    } else if (platform.is310cl()) {
      l = chassis.getDescendantsOfType(eEqType.CTX_SLOT);
    } else if (platform.is310ma() || platform.is310maSDH()) {
      l = chassis.getDescendantsOfType(eEqType.BIC_CMN);
    } else {
      l = chassis.getDescendantsOfType(eEqType.AIC_SLOT);
    }

    envSlotModel = null;
    // A single match is used as is; with several, the first one that is not a protect module is
    // chosen, and if none qualifies envSlotModel stays null.
    if (l.size() == 1) {
      envSlotModel = (EntityModel)l.get(0);
    } else {
      Iterator it = l.iterator();
      while (it.hasNext()) {
        ModuleModel m = (ModuleModel)it.next();
        if (!m.isProtectModule()) {
          envSlotModel = m;
          break;
        }
      }
    }

    // Runs before registerAlarmModels so that indices account for the card.
    findCardModel();
    if (envSlotModel != null) {
      envSlotModel.addObserver(this);
      registerAlarmModels();
    }
  }

  /**
   * Detaches from the alarms, the card and the slot, so later notifications no longer reach this
   * table.
   */
  public void dispose() {
    unregisterAlarmModels();
    unregisterCardModel();

    if (envSlotModel != null) {
      envSlotModel.deleteObserver(this);
      envSlotModel = null;
    }
  }

  private void findCardModel() {
    // A card already found is kept; a new card is picked up only after unregisterCardModel has
    // cleared the old one.
    if (cardModel != null || envSlotModel == null)
      return;

    if (envSlotModel.getChildren() != null && !envSlotModel.getChildren().isEmpty()) {
      EntityModel em = (EntityModel)envSlotModel.getChildren().get(0);
      if (em instanceof AiciModuleModel) {
        cardModel = em;
        cardModel.addObserver(this);
      }
    }
  }

  /**
   * Converts an alarm's position in its parent to an array index: with a card, position 21 gives
   * 21 - 19 = 2; without one, position 3 gives 3 - 1 = 2.
   */
  private int getIndex(int i) {
    // compute correct index so clients state will be index depending on OBB
    return ((cardModel != null) ? i - 19 : i - 1);
  }

  private ChassisModel chassis;
  private static final SDebug db = new SDebug("EnvAlarmTable");
  /**
   * Returned whenever no description can be read or looked up.
   */
  private static final String DEF_ALARM_DESC = "Failure detected External to the NE";

  /**
   * Indexed by alarm type; entry 0 is the fallback for unknown or failing types.
   */
  private static final String alarmCodes[] = {
    "EXTERNAL", "AIRCOMPR", "AIRCOND", "AIRDRYR", "BATDSCHRG",
    "BATTERY", "CLFAN", "CPMAJOR", "CPMINOR", "ENGINE",
    "ENGOPRG", "EXPLGS", "FIRDETR", "FIRE", "FLOOD",
    "FUSE", "GEN", "HIAIR", "HIHUM", "HITEMP",
    "HIWTR", "INTRUDER", "LWBATVG", "LWFUEL", "LWHUM",
    "LWPRES", "LWTEMP", "LWWTR", "MISC", "OPENDR",
    "POWER", "PUMP", "PWR-48", "RECT", "RECTHI",

    "RECTLO", "SMOKE", "TOXICGAS", "VENTN", "ENGTRANS",
    "FUELLEAK", "GASALARM", "HATCH", "LEVELCON", "LVDADSL",
    "LVDBYPAS", "PWR-139", "PWR-190", "PWRMJ", "PWRMN",
    "RINGGENMJ", "RINGENMN", "RTACADSL", "RTACCRIT", "RTACPWR",
    "RTACPWRENG", "RTBAYPWR", "RTRVENG", "TEMP", "TREPEATER"
  };
}
