/*
 * Shows external controls by passing its models straight to the superclass pane. When the class
 * loads, it registers a table of control-type labels in the shared element defaults. That table is
 * keyed by `"AICControl."` plus the `eEnvCtrlType` class name. Attribute lookups use the node's
 * attribute map, as in the alarm pane.
 */
package com.cisco.ctc310masdh.ui.shelf.alarmExt;

import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AicEnvControlPane;
import sellatix.util.SDHTDMTerminology;

public class AlarmExtControlPane extends AicEnvControlPane {
    public AlarmExtControlPane(String name, TabbedView parent, EnvControlModel[] envList, int viewMode) {
        super(name, parent, envList, viewMode);
    }

    /**
     * Labels are indexed by enum value, so the value 3 maps to `ctrlTypes[3]`, which is "Fan".
     * Slot 0 stays `null` because no enum value is 0.
     */
    protected static final String[] ctrlTypes = {
    		null, // eEnvCtrlType enums are 1 based
    		"Air conditioning",
    		"Engine",
    		"Fan",
    		"Generator",
    		"Heat",
    		"Light",
    		"Miscellaneous",
            "Sprinkler",
    		"Audible",
    };

    static {
        // Running the registration in a static block makes the labels available before any
        // instance is built.
        initElementDefaults();
    }

    public static void initElementDefaults() {
        // The labels are added to the attribute map fetched with the SDH/TDM terminology instance.
        ElementDefaults.addMap(ElementDefaults.getAttributeMap(false, SDHTDMTerminology.instance()), "AICControl." + eEnvCtrlType.class.getName(), ctrlTypes);
    }

    /**
     * Subclasses should override this to combine both shared and special TL1
     * attributes.
     */
    protected Attribute[] getAttributes(String kind) {
        return ElementDefaults.getAttributeMap(node).getAttributeArray(kind);
    }
}
