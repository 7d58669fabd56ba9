/*
 * Provisioning pane for a card's operating mode. The mode choices and the currently selected mode
 * both come from the "CemrCardMode" attribute. refreshFromModel copies the model's current mode
 * into the inherited combo box.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.ui.AbstractCardProvPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

public class CEMRCardProvPane extends AbstractCardProvPane {
    public CEMRCardProvPane(String nodeName, TabbedView tabbedView) {
        super(nodeName, tabbedView);
    }

    protected Attribute[] getModeChoices() {
        return getAttributeFor("CemrCardMode");
    }

    /**
     * Looks up the current mode from the shared model under the same "CemrCardMode" key that
     * getModeChoices uses. That lets the combo box select the matching choice.
     */
    public void refreshFromModel() throws Exception {
        Attribute mode = ElementDefaults.getAttributeForCardOperMode(model,
                "CemrCardMode");
        modeCB.setSelectedItem(mode);
    }

    /**
     * Returns true
     */
    protected boolean changeMode() {
        return true;
    }

    @Override
    public CSHelpID getHelpID() {
        return CSHelpConst.CEMRCardProvPane;
    }
}
