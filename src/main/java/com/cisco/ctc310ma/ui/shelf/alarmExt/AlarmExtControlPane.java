/*
 * Registers the control-type names with the shared element defaults when the class loads. It then
 * acts as the external controls pane, passing its constructor arguments straight to the inherited
 * control pane and reading attributes from the same shared map.
 */
package com.cisco.ctc310ma.ui.shelf.alarmExt;

import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AicEnvControlPane;
import sellatix.util.SONETTDMTerminology;

public class AlarmExtControlPane extends AicEnvControlPane {   
 
    /**
     * Index 0 is null so that each name sits at the number in its trailing comment, 1 through 9,
     * matching the numeric control type.
     */
    protected static final String[] ctrlTypes = {
      null, 
      "Air conditioning", //(1)
      "Engine", //(2)
      "Fan", //(3)
      "Generator", //(4)
      "Heat", //(5)
      "Light", //(6)
      "Miscellaneous", //(7)
      "Sprinkler", //(8)
      "Audible" //(9)
    };

    static {
      // Runs once when the class loads, so the names are registered under the control-type key
      // before any pane of this class is built.
      initElementDefaults();     
    }

    public static void initElementDefaults() { 
      //add to element Defaults
      ElementDefaults.addMap(
        ElementDefaults.getAttributeMap(true, SONETTDMTerminology.instance()), 
        "AICControl." + eEnvCtrlType.class.getName(), ctrlTypes);
    }  

    public AlarmExtControlPane(String name, TabbedView tabbedView, EnvControlModel[] elements, int midx) {
      super(name, tabbedView, elements, midx);
    }

    protected Attribute[] getAttributes(String key) {
      return ElementDefaults.getAttributeMap(true, SONETTDMTerminology.instance()).getAttributeArray(
        key);
    }   
}
