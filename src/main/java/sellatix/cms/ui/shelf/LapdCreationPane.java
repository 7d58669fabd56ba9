/*
 * Wizard page with no next step that shows the parent dialog's LAPD pane. It enables Back, Cancel
 * and Finish, hands validation to the parent wizard, and makes the dialog 160 pixels shorter on
 * entry.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.WizardPane;

public class LapdCreationPane extends WizardPane {
    private AbstractTermCreationDialog parent;
    
    public LapdCreationPane(String name, AbstractTermCreationDialog parent) {
        super(name, parent);
        this.parent = parent;
        this.add(parent.getLapdPane());
    }

    public void refresh() {
        parent.setBackEnabled(true);
        parent.setNextEnabled(false);
        parent.setCancelEnabled(true);
        parent.setFinishEnabled(true);
    }

    public void validatePage() throws Exception {
        this.parent.validateWizard();
    }

    public void enteringPage() {
        this.parent.setSize(parent.WIDTH, parent.HEIGHT - 160);
        this.parent.validate();
    }
}
