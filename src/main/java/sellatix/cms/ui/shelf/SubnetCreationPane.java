/*
 * One wizard page that shows the subnet pane owned by its AbstractTermCreationDialog and sets that
 * dialog's navigation buttons and size.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.WizardPane;

public class SubnetCreationPane extends WizardPane {

  private AbstractTermCreationDialog parent;


  public SubnetCreationPane(String _title, AbstractTermCreationDialog _parent) {
    super(_title,_parent);
    parent = _parent;
    add(parent.getSubnetPane());
  }

  public void refresh() {
    parent.setBackEnabled(true);
    parent.setCancelEnabled(true);
    // Next is offered when a LAPD page follows; otherwise this page is the last one and Finish is
    // offered instead.
    parent.setNextEnabled(parent.hasLapdPage());
    parent.setFinishEnabled(!parent.hasLapdPage());
  }

  // Nothing to validate on this page.
  public void validatePage() throws Exception {
  }
  public void enteringPage() {
    // Shrinks the dialog to 160 pixels below its standard height while this page shows.
    parent.setSize(parent.WIDTH,parent.HEIGHT-160);
    parent.validate();
  }

}
