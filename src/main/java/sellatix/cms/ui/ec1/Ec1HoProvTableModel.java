/*
 * Table model for EC1 high-order path provisioning: every row uses path number 1, and editability
 * comes from a single permission check on the first model.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.sonet.TdmHoProvTableModel;
import sellatix.util.SDebug;

public class Ec1HoProvTableModel extends TdmHoProvTableModel {

	public Ec1HoProvTableModel (INodeModel model, TdmHoModel[] lines) { 
		super(model, lines);
	}
	
	protected int getHoNum(int row)
    {
        // EC1 has only one HO path, so every row maps to it
        return 1;
    }
    
    
    /** 
     * Is this cell editable? Can only edit Non Protection module.
     */ 
    public boolean isCellEditable (int row, int col)
    {
        {
            // A cell is editable only when there is at least one model and one line, the user
            // holds MAINTENANCE rights on the first model, and that model's module is not the
            // protect module; then every column except 0 can be edited. The first model stands for
            // all rows, so a row's own model is never checked. A lookup failure is logged and
            // leaves the cell read-only.
            boolean editable = false;
            
            if ((model != null) && (model.length > 0))
            {
                if (numLines > 0)
                { 
                    try
                    {
                        if (AbstractPane.isUserAuthorized(model[0],
                                SecurityLevel.MAINTENANCE) &&
                                !model[0].getModuleModel().isProtectModule())
                        {
                            editable = col>0;
                        }
                    }
                    catch (AbstractCmsNoSuchEntityException e)
                    {
                        db.println("Caught exception in isCellEditable");
                        if (db.on())
                            db.printStackTrace(e);
                    }
                }
            }
            return editable;
        }
    }    
    
}
