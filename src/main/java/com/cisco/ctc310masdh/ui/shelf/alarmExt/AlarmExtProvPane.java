/*
 * Assembles the provisioning pane for external alarm equipment. Three sub-tabs (external alarms,
 * external controls, user-defined alarms) are added in that order on top of the base pane, then
 * the tab strip is placed at the top. Each model-backed tab falls back to a placeholder pane when
 * its model array is null.
 */
package com.cisco.ctc310masdh.ui.shelf.alarmExt;

import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.aic.AicProvPane;

import javax.swing.SwingConstants;

public class AlarmExtProvPane extends AicProvPane {

	public AlarmExtProvPane(String name, TabbedView parent, EnvAlarmModel[] envList,EnvControlModel[] ctrlList) {
		super(name,parent,envList);
		// Tabs appear in the order they are added here.
		subTabs.addTab("External Alarms",getEnvAlarmTab(envList));
		subTabs.addTab("External Controls",getEnvControlTab(ctrlList));
		subTabs.addTab("User Defined Alarms",getUserDefinedAlarmTab());
		subTabs.setTabPlacement(SwingConstants.TOP);
		// `subTabs` is only added to this pane after all three tabs exist.
		add(subTabs);
	}

	protected Pane getEnvControlTab(EnvControlModel[] model) {
		if(model != null) {
			// View mode 0 selects the provisioning table variant.
			return new AlarmExtControlPane("External Controls",getParentView(),model,0);
		} else {
			// A null model produces a placeholder rather than an empty table.
			return new UnimplementedPane("External Controls", getParentView());
		}
	}

	protected Pane getEnvAlarmTab(EnvAlarmModel[] model) {
		if(model != null) {
			return new AlarmExtAlarmPane("External Alarms",getParentView(),model,0);
		} else {
			return new UnimplementedPane("External Alarms", getParentView());
		}
	}
}
