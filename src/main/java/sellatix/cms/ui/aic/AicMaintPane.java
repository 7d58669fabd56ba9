/*
 * Builds the maintenance view of an alarm interface card as a tabbed set of sub-panes that share
 * the card's alarm input and control output models. The constructor stores the model arrays before
 * building the tabs, because each tab builder and the inner wire pane read them. The outer pane
 * holds no data to refresh. The wire sub-pane rebuilds its read-only table from the models every
 * time it is shown.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.eTriggerType;
import sellatix.cms.idl.Equipment.sEnvCtrlOutputConfig;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;

/**
 * The maintenance tab of an alarm interface card: sub-tabs for the environmental alarm inputs,
 * the control outputs and the virtual wires that link them.
 */
public class AicMaintPane extends AbstractPane implements ITabName {

  /** The virtual wires of an alarm interface card. */
  protected static final int NUM_VIRTUAL_WIRES = 4;

  protected EnvAlarmModel[] alarmModels;
  protected EnvControlModel[] controlModels;

  public AicMaintPane(String title, TabbedView parentView, EnvAlarmModel[] envAlarms, EnvControlModel[] envCtrls) {
    super(title, parentView);
    alarmModels = envAlarms;
    controlModels = envCtrls;
    // The sub-tab view is created before the three tabs are added to it, and each tab gets it as
    // its parent view.
    subTabs = new SubTabbedView(parentView.getUiModel(), parentView);
    subTabs.setTabPlacement(JTabbedPane.TOP);
    subTabs.add(getEnvAlarmTab());
    subTabs.add(getEnvControlTab());
    subTabs.add(getVirtualWireTab());
    // A one-by-one grid makes the sub-tabs fill the whole pane.
    setLayout(new GridLayout(1, 1));
    add(subTabs);
  }

  protected Pane getEnvAlarmTab() {
    AicEnvAlarmPane pane = new AicEnvAlarmPane("Alarms", subTabs,
        new AicEnvAlarmMaintTableModel(getUiModel().getNodeModel(), alarmModels), 1);
    pane.init(1);
    return pane;
  }

  protected Pane getEnvControlTab() {
    return new AicEnvControlPane("Controls", subTabs, controlModels, 1);
  }

  protected Pane getVirtualWireTab() {
    return new VirtualWirePane("Virtual Wires", subTabs);
  }

  /** The sub-panes refresh themselves as they are shown. */
  public void refresh() {
  }

  public void enteringPage() {
  }

  public void leavingPage() {
  }

  /**
   * Which alarm inputs drive each virtual wire, and which control outputs each wire triggers, as
   * the node has them set up when the page is shown.
   */
  protected class VirtualWirePane extends AbstractPane {

    /**
     * A plain table model whose cells are never editable; refresh replaces all of its rows.
     */
    private final DefaultTableModel wires = new DefaultTableModel(
        new String[] {"Virtual Wire", "Alarm Inputs", "Control Outputs"}, 0) {
      public boolean isCellEditable(int row, int col) {
        return false;
      }
    };

    public VirtualWirePane(String title, TabbedView parentView) {
      super(title, parentView);
      setLayout(new BorderLayout());
      add(new UScrollPane(new UTable(wires)), BorderLayout.CENTER);
    }

    public void refresh() {
      wires.setRowCount(0);
      // One row per wire, 1 to NUM_VIRTUAL_WIRES. Inputs and outputs are listed by 1-based
      // position, so alarm models 0 and 2 on wire 1 show as "1, 3".
      for (int w = 1; w <= NUM_VIRTUAL_WIRES; w++) {
        StringBuffer inputs = new StringBuffer();
        for (int i = 0; i < alarmModels.length; i++) {
          if (alarmModels[i].getVirtWire() == w)
            inputs.append(inputs.length() > 0 ? ", " : "").append(i + 1);
        }
        StringBuffer outputs = new StringBuffer();
        for (int i = 0; i < controlModels.length; i++) {
          sEnvCtrlOutputConfig c = controlModels[i].settings();
          // An output is listed only when it reports settings, is enabled and is triggered by this
          // wire; a null configuration is skipped.
          if (c != null && c.enabled && c.trigger.discriminator().value() == eTriggerType._TRIGGER_VIRTUAL_WIRE
              && c.trigger.virtualWireNumber().value() == w)
            outputs.append(outputs.length() > 0 ? ", " : "").append(i + 1);
        }
        wires.addRow(new Object[] {"Wire " + w, inputs.toString(), outputs.toString()});
      }
    }

    public void enteringPage() {
      // The models are read again on each entry, so edits made elsewhere since the last visit show
      // up.
      refresh();
    }

    public void leavingPage() {
    }
  }
}
