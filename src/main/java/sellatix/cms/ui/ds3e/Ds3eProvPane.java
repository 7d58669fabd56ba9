package sellatix.cms.ui.ds3e;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LinePmThresholdsPane;
import sellatix.cms.ui.e3.E3SdhPmThresholdsPane;
import sellatix.util.SDebug;

/**This is the provisioning pane for the Ds3e card.  It contains tabs for line provisioning, line, electrical path and SONET/SDH threshold provisioning, and alarm profiles.
 */
public class Ds3eProvPane extends AbstractSubTabbedPane implements ITabName{

	Ds123LineModel[] lineModels = null;
	boolean needsAlarmingPane;
	private INodeModel node;
	/**This constructor takes the line models that are associated with the slot of the pane
	 * @param name name of the pane
	 * @param parent reference to the main tabbed view
	 * @param models line models that are associated with the slot of the pane
	 */
	public Ds3eProvPane(String name, TabbedView parent, Ds123LineModel[] models){
		this(name, parent, models, true);
	}//end Ds3eProvPane
	
	/**This constructor takes the line models that are associated with the slot of the pane
	 * @param name name of the pane
	 * @param parent reference to the main tabbed view
	 * @param models line models that are associated with the slot of the pane
	 * @param needsAlarmingPane controls whether the alarm profile sub tab is added
	 */
	public Ds3eProvPane(String name, TabbedView parent, Ds123LineModel[] models, boolean needsAlarmingPane){
		// needsAlarmingPane and lineModels must be set before registerWithModel, because the tabs
		// built through it read both fields.
		super(name, parent);
		lineModels = models;
		this.needsAlarmingPane = needsAlarmingPane;
		//this is called in here because there needs to be a uiModel object to be able to create the tabs
		registerWithModel();
	}//end Ds3eProvPane

	/**This method creates the sub pane tabs for the pane
	 */
	protected void createSubTabs(){
		db.info("Creating SubTabs");
		// node is stored here because getSonetThreshold reads it. createSubTabs must therefore run
		// before that method.
		node = getUiModel().getNodeModel();
		node.getTDMTerminology();
		subTabs.addTab("Line", getLineProvTab());
		subTabs.addTab("Line Thresholds", getLineThreshold());
		subTabs.addTab("Elect Path Thresholds", getElecPathThreshold());
		// On non-SONET nodes the same method returns the SDH pane, so only the tab title changes
		// here.
		if(node.getTdmProtocolTypeObj().isSonet()){
			subTabs.addTab("SONET Thresholds", getSonetThreshold());
		}else{
			subTabs.addTab("SDH Thresholds", getSonetThreshold());
		}
		
		if(needsAlarmingPane){
			
			subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true)); //	Displays the pane for provision alarms
		
		}
	}//end createSubTabs
	
	private Pane getLineProvTab(){
		CSHelpID helpId = CSHelpConst.Ds3eLineProvPane;
		int eqType = ((ModuleModel)getUiModel()).getEqType();
		// These three equipment types use the Ctx help IDs; all others keep the default. The same
		// check is repeated in the two threshold tab builders below.
		if(eqType == 157 || eqType == 234|| eqType == 233){
			helpId = CSHelpConst.CtxDs3eLineProvPane;	
		}
		return new ProtCardDualPane(subTabs,(ModuleModel)getUiModel(), new Ds3eLineProvPane("Line", getParentView(), lineModels,helpId));
	}
	
	private Pane getLineThreshold(){
		CSHelpID helpId = CSHelpConst.Ds3eLineThresholdsPane;
		int eqType = ((ModuleModel)getUiModel()).getEqType();
		if(eqType == 157 || eqType == 234|| eqType == 233){
			helpId = CSHelpConst.CtxDs3eLineThresholdsPane;	
		}
		return new ProtCardDualPane(subTabs,(ModuleModel) getUiModel(), new Ds123LinePmThresholdsPane("Line Thresholds", getParentView(), lineModels,helpId));
	}
	
	private Pane getSonetThreshold(){
		if(node.getTdmProtocolTypeObj().isSonet()){
			return new ProtCardDualPane(subTabs,(ModuleModel) getUiModel(), new Ds3eSonetPmThresholdsPane("SONET Thresholds", getParentView(), lineModels));
		}else{
			return new ProtCardDualPane(subTabs,(ModuleModel) getUiModel(), new E3SdhPmThresholdsPane("SDH Thresholds", getParentView(), lineModels));
		}
	}
	
	private Pane getElecPathThreshold(){
		CSHelpID helpId = CSHelpConst.Ds3eElectPathThresholdsPane;
		int eqType = ((ModuleModel)getUiModel()).getEqType();
		if(eqType == 157 || eqType == 234|| eqType == 233){
			helpId = CSHelpConst.CtxDs3eElectPathThresholdsPane;	
		}
		return new ProtCardDualPane(subTabs,(ModuleModel)getUiModel(), new Ds3ePathPmThresholdsPane("Elect Path Thresholds", getParentView(), lineModels,helpId));
	}	
	
	/**Updates the line models from the given parameter escapeData.
     */
    protected void refreshMyLines(Object escapeData) {
        if (escapeData instanceof Ds3LineUpdate) {
            db.info("Received Ds3LineUpdate..");
            // Only the stored array is replaced; sub tabs that were already built keep the models
            // they were given.
            lineModels = (Ds123LineModel[]) ((Ds3LineUpdate)escapeData).getModels();
        } else {
            db.fine("refreshMyLines received " + escapeData);
        }
    }//end refreshMyLines

	private static final SDebug db = new SDebug("Ds3eProvPane");
}
