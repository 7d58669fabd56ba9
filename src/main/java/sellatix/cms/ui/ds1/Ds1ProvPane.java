package sellatix.cms.ui.ds1;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1e1.Ds1E1PathPmThresholdsPane;
import sellatix.util.SDebug;

/**
 * A pane to provision one or more DS1 ports
 */
public class Ds1ProvPane extends AbstractSubTabbedPane implements ITabName {

	/**
	 * Construct this pane 
	 * @param title The page's title
	 * @param view The interface honored by this pane 
	 * @param lineModels The line models that this pane operates on
	 */
	public Ds1ProvPane( String title, TabbedView view, Ds123LineModel [] lineModels) {
		// Delegates with the alarm profile tab included.
		this(title, view, lineModels, true);
	}
	
	/**
	 * Registers with the model only after lineModels and includeAlarmingPane are set, so nothing
	 * reached from registration sees them unset.
	 */
	public Ds1ProvPane( String title, TabbedView view, Ds123LineModel [] lineModels, boolean includeAlarmingPane ) {
		super( title, view);
		this.lineModels = lineModels;
		this.includeAlarmingPane = includeAlarmingPane;
		this.registerWithModel();
	}
	
	protected void createSubTabs() {
		if (dbg.on()) {
			dbg.info("Creating SubTabs");
		}
		// Tabs are added in display order: line, line thresholds, path thresholds, then the
		// protocol-specific thresholds tab, then alarm profiles if requested.
		subTabs.addTab("Line", getLineProvTab());
		subTabs.addTab("Line Thresholds", getLineThreshold());
		subTabs.addTab("Elect Path Thresholds", getPathThreshold());
		INodeModel nodeModel = getUiModel().getNodeModel();
		// This combined label stays only if the protocol type cannot be read; the tab is still
		// added.
		String tabName = "SONET Thresholds/SDH Thresholds";
		try {
			if (nodeModel.getTdmProtocolTypeObj().isSonet()) {
				tabName = "SONET Thresholds";
			} else {
				tabName = "SDH Thresholds";
			}
		} catch (AbstractCmsIOException e) {
			dbg.println("Could not determine protocol type for CtxProvPane!");
			if (dbg.on()) {
				SDebug.printStackTrace(e);
			}
		}
		subTabs.addTab(tabName, getSonetThreshold());
		if (includeAlarmingPane) {
			subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true));
		}
	}

	/**
	 * The Line Threshold pane
	 * @return The Line Threshold pane
	 */
	protected Pane getLineThreshold() {
		CSHelpID id = CSHelpConst.Ds1LineThresholdsPane;
		// Only the first line model decides the module type, so every model passed in is taken to
		// share one module. A type of -1 from a failed lookup keeps the default help ID.
		int moduleType = getModuleType(lineModels[0]);
		if (moduleType == 47) {
			id = CSHelpConst.XtcDs1LineThresholdsPane;
		}
		else if ( 
				moduleType == 157 ||
				moduleType == 234 ||
				moduleType == 233 ) {
			id = CSHelpConst.CtxDs1LineThresholdsPane;
		}
		return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(),
				new Ds1LinePmThresholdsPane("Line Thresholds", getParentView(), lineModels, id));
	}
	
	/**
	 * The Path Threshold pane
	 * @return The Path Threshold pane
	 */
	protected Pane getPathThreshold() {
		// The first switch picks the help ID; the second picks the pane class. Types 233 and 234
		// use the shared DS1/E1 path pane with the plain DS1 help ID.
		AbstractPane pane = null;
		CSHelpID id = CSHelpConst.Ds1ElectPathThresholdsPane;
		int moduleType = getModuleType(lineModels[0]);
		switch( moduleType ){
		case 47:
			id = CSHelpConst.XtcDs1ElectPathThresholdsPane;
			break;
		case 157:
			id = CSHelpConst.CtxDs1ElectPathThresholdsPane;
			break;
		case 233:
		case 234:
			id = CSHelpConst.Ds1ElectPathThresholdsPane;
			break;
		}
		// Any type not listed, including -1, gets the DS1-only path pane.
		switch( moduleType ){
		case 233:
		case 234:
			pane = new Ds1E1PathPmThresholdsPane("Elect Path Thresholds", getParentView(), lineModels, id);
			break;
		default :
			pane = new Ds1PathPmThresholdsPane("Elect Path Thresholds", getParentView(), lineModels, id);
			break;
		}
		return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(), pane);
	}
	
	protected Pane getLineProvTab() {
		CSHelpID id = CSHelpConst.Ds1LineProvPane;

		// Types 157, 233 and 234 all map to the same help ID; other types keep the DS1 default.
		int moduleType = getModuleType(lineModels[0]);
		switch( moduleType ){
		case 47:
			id = CSHelpConst.XtcDs1LineProvPane;
			break;
		case 157:
			id = CSHelpConst.CtxDs1LineProvPane;
			break;
		case 233:
		case 234:
			id = CSHelpConst.CtxDs1LineProvPane;
			break;
		}
		return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(), 
				new Ds1LineProvPane("DS1 Line", getParentView(), lineModels, id));
	}

	/**
	 * Returns the SONET PM Thresholds Pane
	 * @return Ds1SonetPmThresholdsPane
	 */
	private Pane getSonetThreshold() {
		// Built with the fixed title "SONET Thresholds" whatever the tab label in createSubTabs
		// says.
		return new ProtCardDualPane(
				subTabs, (ModuleModel)getUiModel(), 
							new Ds1SonetPmThresholdsPane("SONET Thresholds", getParentView(), lineModels));
	}

	/**
	 * Returns the equipment type of the module of the given line model
	 * @return The module's equipment type, or -1 if it cannot be determined
	 */
	private int getModuleType(InterfaceModel model) {
		// Any failure, including a model with no module, yields -1 rather than an exception, so
		// callers fall back to default help IDs.
		try {
			ModuleModel module = model.getModuleModel();
			return module.getEqType();
		}
		catch (Exception e) {
			if (db.on()) {
				SDebug.printStackTrace(e);
			}
		}
		return -1;
	}
	/** The models that this pane operates on */
	protected Ds123LineModel [] lineModels = null;
	
	protected boolean includeAlarmingPane;//true if you need to show the alarm pane
	
	private static final SDebug dbg = new SDebug("Ds1ProvPane");
}
