/*
 * A DCU card graphic whose debug tag begins "F-TDCUCard:" when the equipment type is 298 and
 * "C-TDCUCard:" otherwise, followed by the slot. Port graphics are added after the superclass
 * constructor runs.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.DCUCard;
import sellatix.util.SDebug;

public class TDCUCard extends DCUCard {   
   public TDCUCard(EntityModel entityModel, AbstractShelfLayout layout) {   
      super(
            entityModel, 
            layout, 
            new SDebug(
                  AbstractShelfLayout.db, 
                  entityModel.getEqType() == 298 ? 
                        ("F-TDCUCard:" + entityModel.getSlot()) :
                        ("C-TDCUCard:" + entityModel.getSlot())
                  )
            );

        addPortGraphics(entityModel);

        // When alarmStore is set, its observable and present status go to update at once, so the
        // graphic shows the current alarm state from construction.
        if (alarmStore != null) {
            update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
        } 
   }
}
