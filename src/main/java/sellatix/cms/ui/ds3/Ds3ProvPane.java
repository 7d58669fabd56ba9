/*
 * Provisioning tab for a DS3 card. It assembles a sub-tabbed view of line settings, line
 * thresholds, SONET or SDH path thresholds and, optionally, alarm profiles. Each line pane is
 * wrapped in a protected-card dual pane. The help topic switches when the first line's module has
 * equipment type 47. The line array must be non-empty, since element 0 is read.
 */
package sellatix.cms.ui.ds3;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LinePmThresholdsPane;
import sellatix.util.SDebug;

public class Ds3ProvPane extends NodeProvPane implements ITabName {
    private static final SDebug dbg = new SDebug("Ds3ProvPane");

    public Ds3ProvPane(String tabName, TabbedView tab, Ds123LineModel lineModels[]) {
	// Defaults to including the Alarm Profiles sub-tab.
	this(tabName,tab, lineModels, true);
    }

    public Ds3ProvPane(String tabName, TabbedView tab, 
        Ds123LineModel lineModels[], boolean showProfiles) {
	super(tabName, tab);
	INodeModel nModel = tab.getUiModel().getNodeModel();
	nModel.getTDMTerminology();
	// Set before any sub-tab is built, because every builder below reads this array.
	this.lineModels = lineModels;
	subTabs = new SubTabbedView(getUiModel(), tab);
	subTabs.addTab("Line", getLineProvTab());
	subTabs.addTab("Line Thresholds", getLineThreshold());
	// Both branches build the same Ds3SonetPmThresholdsPane; only the tab label follows the node's
	// protocol.
	if (nModel.getTdmProtocolTypeObj().isSonet()) {
	    subTabs.addTab("SONET Thresholds", getSonetThreshold());
        } else {
	    subTabs.addTab("SDH Thresholds", getSonetThreshold());
	}
	if (showProfiles) {
	subTabs.addTab("Alarm Profiles", 
	  CardTabbedView.getCardProvAlarmsPane(subTabs,true));
	}
	add(subTabs);
    }

    public boolean hasSubTabs() { return true; }

    Ds123LineModel[] lineModels = null;

    private Pane getLineProvTab() {
        CSHelpID id = CSHelpConst.Ds3LineProvPane;
	// 47 is the XTC DS3 module type
	if (getModuleType(lineModels[0]) == 47)
            id = CSHelpConst.XtcDs3LineProvPane;
	return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(), 
	  new Ds3LineProvPane("Line", getParentView(), lineModels,
	  id));
    }

    /**
     * Uses the same equipment-type switch as the line tab, choosing between the two thresholds
     * help topics.
     */
    private Pane getLineThreshold() {
        CSHelpID id = CSHelpConst.Ds3LineThresholdsPane;
	if (getModuleType(lineModels[0]) == 47)
            id = CSHelpConst.XtcDs3LineThresholdsPane;
	return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(), 
	  new Ds123LinePmThresholdsPane("Line Thresholds", getParentView(), 
	     lineModels, id));
    }

    private Pane getSonetThreshold() {
	return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(), 
	  new Ds3SonetPmThresholdsPane("SONET Thresholds", getParentView(), 
	     lineModels));
    }

    /**
     * Returns -1 on any exception, which never equals 47, so a failed lookup falls back to the
     * standard DS3 help topic. The stack trace is printed only when debugging is on.
     */
    private int getModuleType(InterfaceModel im) {
	try {
	    return im.getModuleModel().getEqType();
	} catch (Exception mse) {
	    if (dbg.on()) SDebug.printStackTrace(mse);
	}
	return -1;
    }
}
