package sellatix.cms.ui.functional;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CSHelper;
import sellatix.util.view.fv.ViewPrintingHelper;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;

public class FunctMenuToolListener extends FVActionListener {

  private FunctMenuToolListener() {}

  public FunctMenuToolListener(Frame cont, Component comp) {
    // Init print helper
    print = new ViewPrintingHelper(comp);
    container = cont;
  }

  public void actionPerformed(ActionEvent evt) {
    String act = evt.getActionCommand();

    // "User Manuals" opens the help at the functional view's topic; all other commands go to the
    // superclass.
    if(act.equalsIgnoreCase("User Manuals"))
        CSHelper.launchHelp(container, getHelpID());
    else {
        super.actionPerformed(evt);
    }
  }

  public CSHelpID getHelpID() {
      return CSHelpConst.FUNCTIONAL_VIEW_MSTP;
  }

}
