/*
 * Maps CardGraphic state codes and alarm severities to ElementDefaults colours for the shelf view,
 * through static methods only. setStateColor replaces the colour passed in only for four states.
 * setAlarmColor replaces it only when an alarm of severity 1 to 3 is raised on a card that is not
 * deleted. So the two can be applied in turn, with the alarm colour laid over the state colour.
 */
package sellatix.cms.ui.shelf;

import java.awt.Color;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.event.IAlarmStatus;

/**
 * The colours of cards and shelves in the shelf view: a colour for the equipment state (the
 * CardGraphic state codes, which follow eEqState), which the highest raised alarm then overrides.
 */
public class ColorBehaviour
{
  /**
   * A private constructor, so no instances are made; every method is static.
   */
  private ColorBehaviour()
  {
  }

  /**
   * The colour of one of the CardGraphic colour codes: PROVISIONED, OOS_MT, CRITICAL, MAJOR,
   * MINOR, DELETED, ACTIVE or STANDBY; any other code gives white.
   */
  public static Color setColor(int code)
  {
    switch (code)
    {
      case CardGraphic.PROVISIONED:
      // NOT_PRESENT shares the provisioned colour.
      case CardGraphic.NOT_PRESENT:
        return ElementDefaults.PROVISIONED_COLOR;
      case CardGraphic.OOS_MT:
        return ElementDefaults.OOS_MT_COLOR;
      case CardGraphic.CRITICAL:
        return ElementDefaults.CRITICAL_ALARM_COLOR;
      case CardGraphic.MAJOR:
        return ElementDefaults.MAJOR_ALARM_COLOR;
      case CardGraphic.MINOR:
        return ElementDefaults.MINOR_ALARM_COLOR;
      case CardGraphic.DELETED:
        return ElementDefaults.DELETED_COLOR;
      case CardGraphic.ACTIVE:
      // Active and standby both give IS_COLOR.
      case CardGraphic.STANDBY:
        return ElementDefaults.IS_COLOR;
      default:
        // Any code not listed, including the loading and mismatch states, gives white.
        return Color.white;
    }
  }

  /**
   * The colour of an equipment state: in service (active, standby) green, provisioned but not
   * present the provisioned colour, deleted grey; loading, mismatch, failed and unknown states keep
   * the colour given.
   */
  public static Color setStateColor(Color color, int state)
  {
    switch (state)
    {
      case CardGraphic.ACTIVE:
      case CardGraphic.STANDBY:
      case CardGraphic.NOT_PRESENT:
      case CardGraphic.DELETED:
        // These four states ignore the colour passed in. For example, DELETED always returns
        // DELETED_COLOR.
        return setColor(state);
      default:
        return color;
    }
  }

  /**
   * The colour of the highest alarm raised (critical red, major orange, minor yellow), or the
   * colour given when none is raised or the state is DELETED.
   */
  public static Color setAlarmColor(IAlarmStatus alarmStatus, Color color, int state)
  {
    // A null alarm status or a deleted card keeps the colour passed in, so a deleted card never
    // shows an alarm colour.
    if (alarmStatus == null || state == CardGraphic.DELETED)
      return color;
    // Severity 3 maps to critical, 2 to major and 1 to minor. For example, severity 2 on an ACTIVE
    // card gives MAJOR_ALARM_COLOR; 0 or any other value keeps the colour.
    switch (alarmStatus.getHighestSeverity())
    {
      case 3:
        return setColor(CardGraphic.CRITICAL);
      case 2:
        return setColor(CardGraphic.MAJOR);
      case 1:
        return setColor(CardGraphic.MINOR);
      default:
        return color;
    }
  }
}
