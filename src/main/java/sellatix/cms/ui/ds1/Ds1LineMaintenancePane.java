/*
 * Maintenance pane for DS1 lines. It picks an attribute set from the card's equipment type, and
 * before changes are applied it gathers warnings about out-of-service transitions and loopback
 * changes into one yes/no confirmation.
 */
package sellatix.cms.ui.ds1;

import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineMaintenancePane;
import sellatix.util.gui.SellatixDialog;

/**
 * The GUI pane for DS1 lines. 
 *
 */
public class Ds1LineMaintenancePane extends Ds123LineMaintenancePane
{
  public Ds1LineMaintenancePane(String classification, TabbedView parent,
                                Ds123LineModel[] lineModels)
  {
     super(classification, parent, lineModels);
  } 

  protected Attribute[] getAttributeArray(Class cls)
  {        
    // The attribute handle is the card prefix plus the fully qualified class name; for a class
    // a.b.C on a card of neither listed type, it is "DS1_LINE_CARD.a.b.C".
    String name = "DS1_LINE_CARD";
    // equipment types of the CTXDS1 and DS1I cards
    if (((ModuleModel)this.getUiModel()).getEqType() == 157)
        name = "CTXDS1";
    else if (((ModuleModel)this.getUiModel()).getEqType() == 197)
        name = "DS1I_LINE_CARD";
    String handle = name + "." + cls.getName();
    return getAttributeMap().getAttributeArray(handle);
  }


  /** Returns the help id for this panel. */
  public CSHelpID getHelpID() { 
    return CSHelpConst.Ds1LineMaintenancePane; 
  }

   /**
    * Asks the user to confirm the pending changes of the line
    * maintenance tab when they need a warning.
    */
   protected boolean verifyApplyChangesToModel() throws NoSuchInterface, WrongInterfaceType, Exception
   {
      // Returns true without asking when no dirty row raises any of the four warnings, including
      // when there are no lines.
      boolean bChange = true;
      boolean oos = false;
      boolean lpback = false;
      boolean lloop = false;
      boolean rloop = false;
      StringBuffer buf = new StringBuffer();
      // Each flag is set at most once; after all four are set, the break stops the scan, since
      // further rows could not add anything.
      for(int i=0; i<numLines; i++){
          if(dataModel.isRowDirty(i)) {
              //check solid warning between OOS and loopback
              if (!oos && AdminState.isTransitionToOOS(dataModel.getAdminStateFor(i), lineModels[i].getAdminStateEnum()) ) {
                oos = true;
                if ( lpback && lloop && rloop) break;
              }
              //check loopback flag
              if (!lpback && dataModel.getLoopbackValFor(i) != eLoopback.NO_LOOPBACK && 
                  lineModels[i].getLoopback().equals(eLoopback.NO_LOOPBACK) ){
                  lpback = true;
                  if (oos && lloop && rloop )  break;
              }//check changing loopback type:from fac to line
              if (!lloop && dataModel.getLoopbackValFor(i) == eLoopback.LINE_LOOPBACK && 
                   !lineModels[i].getLoopback().equals(eLoopback.LINE_LOOPBACK) ){
                  lloop = true;
                  if (oos && lpback && rloop) break;
              }//check remove from loopback
              // This check looks at the whole data model and every line rather than at row i, so
              // the first dirty row evaluates it for all lines.
              if (!rloop && AdminState.needRemoveLoopback(dataModel, lineModels)){
                  rloop = true;
                  if (oos && lpback && lloop) break;
              }
          }
      }
      // Builds one message with a line for each raised warning, then asks once, so the user
      // answers for all lines together.
      if(oos||lpback||lloop|| rloop){
        if(oos){// solid warning
            buf.append( AdminState.getBaseOosWarning(terms) ).append('\n');
        }
        if(lpback)
            buf.append("Some lines are being placed in Loopback.").append('\n');
        if(lloop)
            buf.append("Changing to Facility (Line) loopback may cause a timing loop\nif line is used as a timing reference by far-end equipment.").append('\n');
        if(rloop)
            buf.append("Some lines will be removed from loopback since their new state does not allow loopback.").append('\n');
        // With an out-of-service transition the closing text is the severity warning, which is
        // told whether loopback is also being set; otherwise it is the ordinary apply prompt.
        if(oos) buf.append(getSeverityWarningMsg(lpback));
        else buf.append( getApplyString() );
        bChange= SellatixDialog.yesNoDialog(this, buf.toString(), "Confirmation Dialog");
      }
      // False only when the user declined the confirmation dialog.
      return bChange;
   }
}
