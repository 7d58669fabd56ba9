/*
 * Builds the provisioning view of an Ether card as sub-tabs for ports, VLANs, RMON thresholds,
 * alarm profiles and the card itself, added in that order. If either model array is null, the
 * constructor returns right after the superclass setup and creates no sub-tabs.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.EtherModuleModel;
import sellatix.cms.model.EtherPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.RmonModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonThresholdPane;

/**
 * The Provisioning Tabbed pane for an Ether Card.
 */
public class EtherProvPane extends NodeProvPane implements ITabName {
	EtherLineModel[] lineModels = null;
	EtherPortModel[] portModels = null;

	public EtherProvPane(String name, TabbedView parentView, EtherLineModel[] lineModels,EtherPortModel[] portModels) {
		super(name, parentView);
		if (portModels == null || lineModels == null)
			return;
		this.lineModels = lineModels;
		this.portModels = portModels;

		subTabs = new SubTabbedView( getUiModel(), parentView );
		subTabs.addTab("Port", getPortTab());
		subTabs.addTab("VLAN", getVlanTab());

		ModuleModel mod = (ModuleModel)uiModel;
		// RMON thresholds are built from the line models only.
		subTabs.addTab("RMON Thresholds",
			new RmonThresholdPane("RMON Thresholds", getParentView(), RmonModel.getRmonModels(lineModels)) );
		subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));

		subTabs.addTab("Card", getCardTab());
		add( subTabs );

	}

	private Pane getPortTab() {
		return new EtherPortProvPane("Port", getParentView(), lineModels, portModels );
	}

	private Pane getVlanTab() {
		// The port VLAN editor is wrapped together with the card model from getUiModel, which must
		// be an EtherModuleModel for the cast to succeed.
		return new DualEtherVlanProvPane( subTabs, (EtherModuleModel)getUiModel(), new EtherVlanProvPane("VLAN", getParentView(), portModels) );
	}

	private Pane getCardTab() {
		return new EtherCardProvPane("Card", getParentView()) ;
	}

	@Override
	public boolean hasSubTabs() {
		return true;
	}
}
