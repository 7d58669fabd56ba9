/*
 * Edits an existing area range so that only the advertise flag can change. The other controls are
 * disabled, and applyChangesToModel passes the held range to the LAN configuration model without
 * checking for duplicates.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.OspfLanConfigModel;
import sellatix.util.SDebug;

public class OspfAreaRangeEditPane extends OspfAreaRangeAttributesPane 
{
    public OspfAreaRangeEditPane( String name )
    {
        // With no node model at construction, the area list starts empty until setNodeModel is
        // called and the pane is refreshed.
        super( name, null);
        
        // Only the advertise flag can be edited.
        addressTF.setEnabled(false);
        rangeAreaCB.setEnabled(false);
        maskEdit.setEnabled(false);
    }
    
    /** @see AbstractProvPane#applyChangesToModel */
    public void applyChangesToModel() throws Exception
    {
        if (db.on())  db.println("applyChangesToModel: start");
        // Returns quietly when no range has been set, so nothing is written to the model.
        if (getAreaRange() == null)
        {
            if (db.on())  db.println("applyChangesToModel: IOspfAreaRange is null");
            return;
        }

        // Change the values in the model
        OspfLanConfigModel lanModel = (OspfLanConfigModel)nodeModel.getOspfLanConfigModel();
        if ( lanModel != null)
        {
            lanModel.setOspfAreaRange( getAreaRange());
        }
        else 
            if (db.on())   db.println("applyChangesToModel: ospfLanConfigModel is null");
        
        if (db.on())  db.println("applyChangesToModel: finish");
    }

    private static SDebug db = new SDebug("OspfAreaRangeEditPane");
}
