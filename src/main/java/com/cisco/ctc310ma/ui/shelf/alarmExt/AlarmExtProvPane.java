/*
 * Builds the external provisioning pane as three top-placed sub-tabs, in the order external
 * alarms, external controls and user defined alarms. A null alarm or control array yields a
 * placeholder pane in that tab instead of a live table.
 */
package com.cisco.ctc310ma.ui.shelf.alarmExt;

import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.aic.AicProvPane;

import javax.swing.SwingConstants;

public class AlarmExtProvPane extends AicProvPane {
    
  public AlarmExtProvPane(String name, TabbedView tabbedView, EnvAlarmModel[] envAlarmElements,
      EnvControlModel[] envControlElements) { 
    
    super(name, tabbedView, envAlarmElements);    
    
    // Tab order here is the order shown to the user; the alarm array is also handed to the
    // superclass constructor above.
    subTabs.addTab("External Alarms",  getEnvAlarmTab(envAlarmElements)); 
    subTabs.addTab("External Controls", getEnvControlTab(envControlElements));    
    subTabs.addTab("User Defined Alarms", getUserDefinedAlarmTab());
    subTabs.setTabPlacement(SwingConstants.TOP);
    add(subTabs);
    
              
  }
  
  protected Pane getEnvControlTab(EnvControlModel[] envControlElements) {
    if (envControlElements != null) {
      return new AlarmExtControlPane("External Controls", getParentView(), envControlElements,
          0);
    } else
      return new UnimplementedPane("External Controls", getParentView());
  }

  /**
   * Passing 0 selects the plain alarm table model rather than the maintenance one, so the
   * virtual-wire editor sits on column 4.
   */
  protected Pane getEnvAlarmTab(EnvAlarmModel[] envAlarmElements) {
    if (envAlarmElements != null) {
      return new AlarmExtAlarmPane("External Alarms", getParentView(), envAlarmElements,
          0);
    } else
      return new UnimplementedPane("External Alarms", getParentView());
  }

}
