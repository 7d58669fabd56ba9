/*
 * Builds the provisioning tabs for a whole chassis. It replaces the superclass's General pane with
 * a secondary one and supplies a SONET timing pane built from the chassis sync model and element
 * models. localInit adds the alarm-extender, orderwire and FPGA update tabs. The data for these
 * comes from the chassis model by searching its descendants by equipment type. The orderwire tab
 * shows a real pane only when an orderwire model exists, and a placeholder otherwise.
 * initPositions fills the name-to-position map that getTabMap returns.
 */
package com.cisco.ctc310ma.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.OrderwireModel;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingProvPane;
import sellatix.cms.ui.shelf.FPGAUpdatePane;
import sellatix.cms.ui.shelf.SecondaryGeneralPane;
import sellatix.cms.ui.shelf.SonetSppTimingProvPane;

import com.cisco.ctc310ma.ui.shelf.alarmExt.AlarmExtProvPane;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provision an entire chassis of a CTC 3.10 device.
 */
public class ShelfProvPane extends AbstractShelfProvPane {
    private HashMap tabMap;

    /**
     * Construct a ShelfProvPane with the specified label and displaying in
     * the given parent view pane.
     */
    public ShelfProvPane(String label, TabbedView parent, IGuestPaneFactory guestFactory) {
        super(label, parent, guestFactory);
    }

   /**
    * create secondary General panel instead of what's in super.
    */
    protected Pane getGeneralPane(TabbedView parent) {
        // The parent argument is not used here, and the pane is placed in subTabs.
        return new SecondaryGeneralPane("General", subTabs);
    }

    /**
     * Initialization.
     */
    protected void localInit() {
        newTab("Alarm Extenders", new AlarmExtProvPane("Alarm Extenders", subTabs, getAlarmInput(), getControlOutput()));

        // getOrderwireModel can return null, and getOrderwireProvPane then falls back to an
        // unimplemented pane.
        newTab("Orderwire", getOrderwireProvPane("Orderwire", subTabs, getOrderwireModel() ));

        newTab("FPGA Update", new FPGAUpdatePane("FPGA Update", subTabs));
    }

    protected AbstractSppTimingProvPane getSppTimingPane( String label, TabbedView parent ) {

      IChassisModel model = (IChassisModel) getUiModel();
      return new SonetSppTimingProvPane( label, parent, model.getSyncModel(), model.getElementModels() );
    }

    private EnvAlarmModel[] getAlarmInput() {
       // The model is cast to IChassisModel and then to EntityModel, so the runtime object must be
       // both.
       EntityModel model = (EntityModel) (IChassisModel) getUiModel();
       List l = model.getDescendantsOfType(eEqType.ENVIRONMENT_ALARM);
       // With a zero-length array, toArray creates a new array of the right size and element type.
       return (EnvAlarmModel[]) l.toArray(new EnvAlarmModel[0]);
    }

    private EnvControlModel[] getControlOutput() {
       EntityModel model = (EntityModel) (IChassisModel) getUiModel();
       List l = model.getDescendantsOfType(eEqType.ENVIRONMENT_CONTROL);
       return (EnvControlModel[]) l.toArray(new EnvControlModel[0]);
    }

      /**
       * Both panes are built on getParentView() and not on the parent argument.
       */
      protected Pane getOrderwireProvPane( String label, TabbedView parent, OrderwireModel orderwire ) {
         if ( orderwire != null ) {
            return new OrderwireProvPane( label, getParentView(), orderwire );
         }
         return new UnimplementedPane( label, getParentView() );
      }

      protected OrderwireModel getOrderwireModel() {
         EntityModel model = (EntityModel) (IChassisModel) getUiModel();
         List l = model.getDescendantsOfType(eEqType.ORDER_WIRE);
         // toArray never returns null, so only the length check decides the result. When there are
         // several orderwire descendants, the first one in list order is used, and when there are
         // none the result is null.
         OrderwireModel[] models = (OrderwireModel[]) l.toArray(new OrderwireModel[0]);

         if ( models  != null && models.length > 0 )
            return models[0];
         return null;
      }

    /**
     * Initialize tab positions hashmap.
     * getTabMap() returns this map, which is used to
     * determine the tab ordering.
     */
    protected void initPositions() {
    
        // A new map is made on each call. Its 13 positions run from 0 to 12 with no gaps.
        tabMap = new HashMap();
        
        tabMap.put("General",      new Integer(0));
        tabMap.put("Network",      new Integer(1));
        tabMap.put("OSI",          new Integer(2));
        tabMap.put("Protection",   new Integer(3));
        tabMap.put("Security",     new Integer(4));
        tabMap.put("SNMP",         new Integer(5));
        tabMap.put("Comm Channels",new Integer(6));
        tabMap.put("Timing",       new Integer(7));
        tabMap.put("Orderwire",    new Integer(8));
        tabMap.put("Alarm Extenders",  new Integer(9));
        tabMap.put("Alarm Profiles",   new Integer(10));
        tabMap.put("Defaults",         new Integer(11));
        tabMap.put("FPGA Update", new Integer(12));
    }

  protected Map getTabMap() {
     return tabMap;
  }

}
