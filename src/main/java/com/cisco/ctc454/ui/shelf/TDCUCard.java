package com.cisco.ctc454.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.DCUCard;
import sellatix.util.SDebug;

/**
 * The debug tag is "F-" for equipment type 298 and "C-" for all other types.
 */
public class TDCUCard extends DCUCard {

  public TDCUCard(EntityModel entityModel, AbstractShelfLayout shelfLayout) {
    super(
      entityModel,
      shelfLayout,
      new SDebug(
        AbstractShelfLayout.db,
        (entityModel.getEqType() == 298) ? ("F-TDCUCard:" + entityModel.getSlot()) : ("C-TDCUCard:" + entityModel
          .getSlot())));

    addPortGraphics(entityModel); // add the ports for circles
    // do an update of alarm status so all port colors get set
    if (alarmStore != null) {
      update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
    }
  }

}
