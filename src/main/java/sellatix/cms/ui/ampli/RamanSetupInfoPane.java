/*
 * Installation tab for Raman lines: a fixed table of Raman setup data with a help button below it.
 * Column preferences are restored when the page is entered and saved when it is left or destroyed,
 * and refresh does nothing because the table content does not change.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.RamanModuleModel;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class RamanSetupInfoPane extends AbstractPane {

  public RamanSetupInfoPane(String title, TabbedView parentView,
      OpticsModuleModel parentModel) {
    super(title, parentView);
    setLayout(new BorderLayout());
    // Right-aligned panel with 5 px gaps for the help button.
    JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
    p.add(new CSHelpButton(CSHelpConst.RamanInstallationMaintPane));
    add(p, "South");

    // Requires parentModel to be a RamanModuleModel; true selects the Raman line models.
    AbstractOpticsLineModel[] ramanLineModels =
        ( (RamanModuleModel)parentModel).getOpticsRamanLineModels(
        true);
    table = new UTable(new RamanSetupInfoTableModel(
        (RamanOpticsLineModel[])ramanLineModels));
    UScrollPane scrollPane = new UScrollPane(this.getTable());
    // Preferred size 200 by 150 px for the scroll area.
    scrollPane.setPreferredSize(new Dimension(200, 150));
    add(scrollPane, BorderLayout.CENTER);
  }

  public void destroy() {
    TablePropertyMgr.setColumnPrefs(this.getTable(),
        this.getClass().getName());
    super.destroy();
  }

  public void enteringPage() throws Exception {
    // Only restores column preferences; nothing is reloaded on entry.
    TablePropertyMgr.getColumnPrefs(this.getTable(),
        this.getClass().getName());
  }

  public void leavingPage() throws Exception {
    TablePropertyMgr.setColumnPrefs(this.getTable(),
        this.getClass().getName());
  }

  public void refresh() throws Exception {
    //table is constant
  }
}
