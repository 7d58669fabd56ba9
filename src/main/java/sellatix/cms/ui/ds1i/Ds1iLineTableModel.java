package sellatix.cms.ui.ds1i;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ds123.Ds123LineTableModel;
import sellatix.util.SDebug;

/** 
 * Class that models data in the DS1i provisioning ports table
 */
public class Ds1iLineTableModel extends Ds123LineTableModel 
{

  public Ds1iLineTableModel(INodeModel nodeModel, Ds123LineModel[] model)
  {
    super(nodeModel, model);
  } // constructor

// Method to return the proper range for the Line Length settings
  public int getRangeFor(int val) {
    // Rounds a length up to its 131-step bucket: 200 gives 262. Values outside 0 to 655 fall back
    // to 131; boundary values depend on between's inclusiveness.
    if (between(0,131, val)) return 131;
    if (between(131,262, val)) return 262;
    if (between(262,393, val)) return 393;
    if (between(393,524, val)) return 524;
    if (between(524,655, val)) return 655;
    else return 131;
  }
  
// Method to return the proper Line Length descriptions
  protected Attribute getLineLengthAttributeFor(int val) {
    return getAttributeMap().getAttributeForVal("DS1I_LINE_CARD.Line Length", val);	
  }

//method to get the Attribute for a value, keyed by the object's class name
  protected Attribute getAttributeFor(Object o, int val) {
    // Key uses the runtime class name, so subclasses of a value type need their own entries.
    return getAttributeMap().getAttributeForVal("DS1I_LINE_CARD." + o.getClass().getName(), val);
  }

  public boolean isCellEditable(int rowIndex, int vColIndex)
  {
    // An empty or absent model makes every cell read-only.
    if(( model == null) || ( numLines == 0))
      return false;

    try
      {
        // Only the first line is checked; all rows share its module, so authority and protect
        // status apply to the whole table.
        if( !AbstractPane.isUserAuthorized( model[0], SecurityLevel.PROVISIONING) ||
             model[0].getModuleModel().isProtectModule())
           return false;
        
        switch(vColIndex)
          {
            // Port column and column 8 are never editable.
            case 0:
            case 8:
              return false;
            
            default:
              return true;
          }
      }
    catch(AbstractCmsNoSuchEntityException e)
      {
	db.println("isCellEditable");
	SDebug.printStackTrace(e);
        return false;
      }
  }


  // Debug
  private static final SDebug db = new SDebug("Ds1iLineTableModel");
}
