/*
 * Builds an environmental alarm table whose model depends on altContents. A value of 0 selects the
 * plain alarm table model, and any other value selects the maintenance variant. The model is built
 * before the superclass constructor runs. The constructor then installs a virtual-wire cell editor
 * on the column that variant uses.
 */
package com.cisco.ctc310ma.ui.shelf.alarmExt;

import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AbstractAicEnvAlarmTableModel;
import sellatix.cms.ui.aic.AicEnvAlarmPane;
import sellatix.cms.ui.alarmExt.AlarmExtAlarmMaintTableModel;
import sellatix.cms.ui.alarmExt.AlarmExtAlarmTableModel;
import sellatix.util.SONETTDMTerminology;

public class AlarmExtAlarmPane extends AicEnvAlarmPane {    
   
  public AlarmExtAlarmPane(String name, TabbedView viewer, EnvAlarmModel elements[], int altContents) {
    // tableModel is static because an instance method cannot be called inside the super(...)
    // argument list.
    super(name, viewer, tableModel(viewer, elements, altContents), altContents);    
    init(altContents);
    // Each cast relies on tableModel having built the matching type for the same altContents
    // value. The maintenance table keeps the virtual-wire column at index 5 instead of 4.
    if (altContents == 0) {
      AlarmExtAlarmTableModel dataModel = (AlarmExtAlarmTableModel) this.dataModel;
      setColumnCellEditor(4, "AICEnvAlarm." + eVirtWire.class.getName());
    } else {
      AlarmExtAlarmMaintTableModel dataModel = (AlarmExtAlarmMaintTableModel) this.dataModel;
      setColumnCellEditor(5, "AICEnvAlarm." + eVirtWire.class.getName());
    }
  }
  
  private static AbstractAicEnvAlarmTableModel tableModel(TabbedView viewer, EnvAlarmModel elements[], int altContents) {
    INodeModel nodeModel = viewer.getUiModel().getNodeModel();
    if (altContents == 0)
      return new AlarmExtAlarmTableModel(nodeModel, elements);
    else
      return new AlarmExtAlarmMaintTableModel(nodeModel, elements);
  }
  
  /**
   * Looks up the attribute array for key in the shared attribute map obtained with the SONET/TDM
   * terminology singleton.
   */
  protected Attribute[] getAttributes(String key) {
    return ElementDefaults.getAttributeMap(true, SONETTDMTerminology.instance()).getAttributeArray(
      key);
  }

}
