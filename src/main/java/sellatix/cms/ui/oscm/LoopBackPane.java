/*
 * Concrete loopback pane that uses the inherited table behaviour unchanged and supplies only its
 * context help identifier.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

public class LoopBackPane extends AbstractLoopBackPane {

    public LoopBackPane(String treePathName, TabbedView tabbedView) {
        super(treePathName, tabbedView);
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.LoopBackPane;
    }
}
