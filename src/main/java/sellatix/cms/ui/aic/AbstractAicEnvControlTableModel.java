/*
 * Base table model for environmental control outputs, one row per EnvControlModel. A refresh
 * reloads each row's EnvCtrlSetting and logs it before the base refresh runs, and attribute
 * lookups go through the node's attribute map. Subclasses supply the cell access methods and the
 * settings array.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.AbstractProvTableModel;
import sellatix.util.SDebug;

import java.awt.Frame;

public abstract class AbstractAicEnvControlTableModel extends AbstractProvTableModel {
  protected INodeModel node;
  protected EnvControlModel[] models;
  protected EnvCtrlSetting[] settings;
  protected static final String PREFIX = "AICControl.";

  protected SDebug db;

  public abstract boolean isCellEditable(int row, int col);

  public abstract Class getColumnClass(int col);

  public abstract Object getValueAt(int row, int col);

  public abstract void setValueAt(Object aValue, int row, int col);

  public AbstractAicEnvControlTableModel(INodeModel node, EnvControlModel[] models) {
    super(models, true, PREFIX);
    this.node = node;
    this.models = models;
  }

  /**
   * Looks the frame up from the node's toolkit on every call; nothing is cached.
   */
  protected Frame getFrame() {
    return node.getUiToolkit().getApplicationFrame();
  }

  /**
   * The settings array is not created in this class. It must hold a non-null entry for each of the
   * numLines rows before this runs, or a NullPointerException occurs.
   */
  public void refreshFromModel() throws Exception {
    for (int i = 0; i < numLines; i++) {
      settings[i].refresh();
      settings[i].print(db, "From NE [" + i + "]");
    }
    super.refreshFromModel();
  }

  /**
   * Builds the key from the base class's prefix field plus the name, and resolves it against the
   * node, not a row model.
   */
  protected Attribute getAttributeFor(String name, int val) {
    return ElementDefaults.getAttributeMap(node).getAttributeForVal(prefix + name, val);
  }

}
