/*
 * Builds a port's tooltip from the inherited port description, a link state and the port's alarm
 * profile name. The entity model is cast to PortModel. A failure while building the text clears
 * the tooltip, while a failure reading the link state only makes that part read Unknown.
 */
package sellatix.cms.ui.ransvc;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.util.SDebug;

public class RanSvcPortGraphic extends GenericPortGraphic {
  private static final SDebug db = new SDebug("RanSvcPortGraphic");

  /**
   * Constructor for RanSvcPortGraphic.
   * 
   * @param parent the parent containment component
   * @param entityModel the EntityModel for the port represented by this
   *          graphic.
   * @param port the port number.
   */
  public RanSvcPortGraphic(CardView parent, EntityModel entityModel, int port) {
    super(parent, entityModel, port);
  }

  public void updateToolTip() {
    if (db.on()) db.println("getToolTipText triggered");
    try {

      StringBuffer buffer = new StringBuffer();

      buffer.append(getPortDescription());

      // Stored in the inherited field as well as appended to the text.
      alarmProfileString =
          ((PortModel) model).getAlarmProfileName();

      buffer.append("Link State: ");
      buffer.append(getLinkStateString());

      buffer.append(", Alarm Profile: ");
      buffer.append(alarmProfileString);
      setToolTipText(buffer.toString());

    } catch (Exception e) {
      if (db.on()) db.println("Error formulating port graphic tooltip text: " + e);
      // null removes the tooltip rather than showing partial text.
      setToolTipText(null);
    }
  } // updateToolTip

  private String getLinkStateString() {
    String str = "Unknown";
    try {
      PortModel portModel = (PortModel) model;
      // A service state type of 100 shows as Up, and every other value shows as Down.
      str = portModel.getServiceStateType() == 100 ? "Up" : "Down";
    } catch (Exception e) {
      SDebug.printStackTrace(e);
    }

    return str;
  }
} // RanSvcPortGraphic
