/*
 * Provides the line provisioning table, with attribute lookups keyed under the
 * "DS3XM_12_LINE_CARD." prefix and rows held by a Ds3xm12LineTableModel. Line updates swap in the
 * filtered DS3 list and push it into that table model.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineTableModel;
import sellatix.cms.ui.ds3xm.Ds3xmLineProvPane;

public class Ds3xm12LineProvPane
    extends Ds3xmLineProvPane {

    /**
     * Constructor that creates the pane.
     */
    public
    Ds3xm12LineProvPane( String labelS, TabbedView pv,
                         Ds123LineModel[] model, CSHelpID helpID ) {
        super( labelS, pv, model, helpID );
    }
    protected
    Attribute[] getAttributeArray(Class c) {
        // The key is the prefix plus the fully qualified class name; for example, a class c named
        // a.B gives "DS3XM_12_LINE_CARD.a.B".
        return
            getAttributeMap().getAttributeArray("DS3XM_12_LINE_CARD."+c.getName());
    }
    protected
    Attribute[] getAttributeArray(String key) {
        return
            getAttributeMap().getAttributeArray("DS3XM_12_LINE_CARD."+key);
    }

    protected Ds123LineTableModel getDataModel(Ds123LineModel[] lines){
        return new Ds3xm12LineTableModel(node, lines);
    }
    protected
    void refreshMyLines(Object updateObject) {
        // Other update objects are ignored. numLines is kept equal to the new array length. The
        // cast holds because getDataModel creates a Ds3xm12LineTableModel.
        if (updateObject instanceof Ds3xmLineUpdate) {
            Ds3xmLineUpdate tempLU =
            (Ds3xmLineUpdate) updateObject;
            lineModels = tempLU.getFilteredDs3s();
            numLines = lineModels.length;
            ((Ds3xm12LineTableModel) dataModel).refreshMyLines(lineModels);
        }
    }
}
