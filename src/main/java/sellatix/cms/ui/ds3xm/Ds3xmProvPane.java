/*
 * Provisioning pane that builds a sub-tab view for a card carrying DS3 and DS1 lines. The
 * constructor adds tabs in a fixed order: line provisioning, any DS1 tabs, line thresholds,
 * electrical path thresholds, SONET thresholds and alarm profiles. Each protected factory wraps
 * its pane in a ProtCardDualPane bound to subTabs, so subTabs must exist before any factory runs.
 * Subclasses can override the factories and addDs1Tabs to change the tabs, and the HO and LO
 * factories are not called by this constructor.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LinePmThresholdsPane;
import sellatix.cms.ui.sonet.TdmHoProvPane;
import sellatix.cms.ui.sonet.TdmLoProvPane;

/**
 * For Ds3 to DS1 card. 
 */
public class Ds3xmProvPane extends NodeProvPane implements ITabName {

	/**
	 * @param ds3Lines The DS3 lines.
	 * @param ds1Lines The DS1 lines.
	 */
	public Ds3xmProvPane(String layerLabel, TabbedView parent, Ds123LineModel[] ds3Lines, Ds123LineModel[] ds1Lines) {
		super(layerLabel, parent);

		ModuleModel uiModel = (ModuleModel)getUiModel();
		// Must come before the first addTab call, because every factory below reads subTabs when
		// it builds its ProtCardDualPane.
		subTabs = new SubTabbedView(uiModel, parent);

		// Config tab
		subTabs.addTab("Line", getLineProvTab("Line", uiModel, parent, ds3Lines));
		// DS1 tabs go between the Line and Line Thresholds tabs, and because the base hook is
		// empty none are added unless a subclass overrides it.
		addDs1Tabs(uiModel, parent, ds1Lines);
		subTabs.addTab("Line Thresholds", getLineThreshold("Line Thresholds", uiModel, parent, ds3Lines));

		// Electrical path thresholds.
		subTabs.addTab("Elect Path Thresholds", getElecPathThreshold("Elect Path Thresholds", uiModel, parent, ds3Lines));

		// SONET thresholds
		subTabs.addTab("SONET Thresholds", getSonetThreshold("SONET Thresholds", uiModel, parent, ds3Lines));

		// Alarm profiles
		subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true));

		add(subTabs);
	}

	/**
	 * Does nothing here, so ds1Lines is not otherwise used by this class.
	 */
	protected void addDs1Tabs(ModuleModel moduleModel, TabbedView parent, Ds123LineModel[] ds1Lines) {		
	}

	protected Pane getLineProvTab(String name, ModuleModel uiModel, TabbedView parent, Ds123LineModel[] ds3Lines) {
		return new ProtCardDualPane(subTabs, uiModel, new Ds3xmLineProvPane(name, parent, ds3Lines,
																		  CSHelpConst.Ds3xmLineProvPane));
	}

	protected Pane getLineThreshold(String name, ModuleModel uiModel, TabbedView parent, Ds123LineModel[] ds3Lines) {
		return new ProtCardDualPane(subTabs, uiModel, new Ds123LinePmThresholdsPane(name, parent, ds3Lines,
																		  CSHelpConst.Ds3xmLineThresholdsPane));
	}

	protected Pane getSonetThreshold(String name, ModuleModel uiModel, TabbedView parent, Ds123LineModel[] ds3Lines) {
		return new ProtCardDualPane(subTabs, uiModel, new Ds3xmSonetPmThresholdsPane(name, parent, ds3Lines));
	}

	protected Pane getElecPathThreshold(String name, ModuleModel uiModel, TabbedView parent, Ds123LineModel[] ds3Lines) {
		return new ProtCardDualPane(subTabs, uiModel, new Ds3xmPathThresholdProvPane(name, parent, ds3Lines, 
											CSHelpConst.Ds3xmElectPathThresholdsPane));
	}


	protected Pane getHoProvTab(String name, ModuleModel uiModel, TabbedView parent, Ds123LineModel[] ds3Lines) {
		return new ProtCardDualPane(subTabs, uiModel, new TdmHoProvPane(name, parent, ds3Lines, 3));
	}

	protected Pane getLoProvTab(String name, ModuleModel uiModel, TabbedView parent, Ds123LineModel[] ds3Lines) {
		return new ProtCardDualPane(subTabs, uiModel, new TdmLoProvPane(name, parent, ds3Lines, 2));
	}

	/**
	 * Returns true in every case, matching the constructor, which always builds and adds subTabs.
	 */
	public boolean hasSubTabs() { return true; }
}
