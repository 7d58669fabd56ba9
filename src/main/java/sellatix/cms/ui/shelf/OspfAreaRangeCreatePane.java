package sellatix.cms.ui.shelf;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOspfAreaRange;
import sellatix.cms.model.OspfLanConfigModel;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

public class OspfAreaRangeCreatePane extends OspfAreaRangeAttributesPane
{
    public OspfAreaRangeCreatePane( INodeModel nodeModel)
    {
        super( "CreatePane", nodeModel);
    }
    
    /** @return true if the pane has tabs.  If so, it is in "modeless" edit
     * mode.  This will be the case if this pane is displayed via a dialog. */
    public boolean hasSubTabs()
    {
        return true;
    }
    
    /** @see AbstractProvPane#applyChangesToModel */
    public void applyChangesToModel() throws Exception
    {
        // nodeModel must be non-null here; the dialog sets it in initContentPane.
        OspfLanConfigModel model = (OspfLanConfigModel)nodeModel.getOspfLanConfigModel();
        if (model != null)
        {
            // Check to see that the new mask, etc is unique.
            IOspfAreaRange[] table = model.getDccOspfAreaRanges();
            int size = table.length;
            
            int rangeAddress = InetUtil.makeIpV4(myAreaRange.getRangeAddress());
            int areaId = InetUtil.makeIpV4(myAreaRange.getRangeAreaId());
            short maskLength = myAreaRange.getMaskLength();
            
            for (int i=0;i<size;i++)
            {
                int tableAddr = InetUtil.makeIpV4(table[i].getRangeAddress());
                int tableAreaId = InetUtil.makeIpV4(table[i].getRangeAreaId());
                short tableMaskLen = table[i].getMaskLength();
                
                // An entry is a duplicate only if address, area and mask length all match; the
                // same address with a different mask is allowed.
                if (tableAddr == rangeAddress && tableAreaId == areaId &&
                    tableMaskLen == maskLength)
                {
                    throw new Exception("The new range address, range area ID, and mask length\n" +
                                        "cannot duplicate those of an existing table entry.");
                    
                }
            }
        
            // Nothing is written when a duplicate is found, because the exception is thrown first.
            model.setOspfAreaRange(myAreaRange);
        }
        else 
            if (db.on())  db.println("applyChangesToModel: ospfLanConfigModel is null");
    }

    private static final SDebug db = new SDebug("OspfAreaRangeCreatePane");
}
