/*
 * Builds a DS3 card's provisioning pane as a set of sub-tabs: line provisioning, line thresholds,
 * electrical path thresholds, a SONET or SDH threshold tab chosen by the node's protocol, and
 * alarm profiles. Each tab except alarm profiles wraps its content pane in a ProtCardDualPane that
 * shares subTabs and the module model. Every content pane gets the same line model array. Both
 * constructors set node and lineModels before building tabs, because the tab builders read those
 * fields.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds3e.Ds3eSonetPmThresholdsPane;
import sellatix.cms.ui.e3.E3SdhPmThresholdsPane;
import sellatix.cms.ui.sonet.TdmHoProvPane;
import sellatix.util.TDMTerminology;

public class Ds3iProvPane extends NodeProvPane {
  private INodeModel node;
  private Ds123LineModel[] lineModels=null;

  /**
   * Adds all five tabs in a fixed order, including Alarm Profiles.
   */
  public Ds3iProvPane(String name, TabbedView parentView, Ds123LineModel[] firstLine) {
    super(name,parentView);
    node=parentView.getUiModel().getNodeModel();
    TDMTerminology tdmP=node.getTDMTerminology();
    // Must be assigned before the tab builders run, since each passes this array to its content
    // pane.
    lineModels=firstLine;

    // Created before any tab, because each builder passes subTabs to its ProtCardDualPane.
    subTabs = new SubTabbedView(getUiModel(),parentView);
    subTabs.addTab("Line", getLineProvTab());
    subTabs.addTab("Line Thresholds", getLineThreshold());
    subTabs.addTab("Elect Path Thresholds", getElecPathThreshold());
    String spTab = tdmP.getGeneralTerms(4) + " Thrshold";
    // Only the tab label is chosen here; getSonetThreshold repeats the same protocol test to
    // choose the content pane.
    if (node.getTdmProtocolTypeObj().isSonet()){
      subTabs.addTab("SONET Thresholds", getSonetThreshold());
    } else {
      subTabs.addTab("SDH Thresholds", getSonetThreshold());
    }
    subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true));
    add(subTabs);
  }
   /**
    * Same as the first constructor, except that the Alarm Profiles tab depends on cardIsI81A.
    */
   public Ds3iProvPane(String name, TabbedView parentView, Ds123LineModel[] firstLine, boolean cardIsI81A) {
       super(name,parentView);
       node=parentView.getUiModel().getNodeModel();
       TDMTerminology tdmP=node.getTDMTerminology();
       lineModels=firstLine;

       subTabs = new SubTabbedView(getUiModel(),parentView);
       subTabs.addTab("Line", getLineProvTab());
       subTabs.addTab("Line Thresholds", getLineThreshold());
       subTabs.addTab("Elect Path Thresholds", getElecPathThreshold());
       String spTab = tdmP.getGeneralTerms(4) + " Thrshold";
       if (node.getTdmProtocolTypeObj().isSonet()){
           subTabs.addTab("SONET Thresholds", getSonetThreshold());
       } else {
           subTabs.addTab("SDH Thresholds", getSonetThreshold());
       }
       // When cardIsI81A is false, the pane has four tabs and no Alarm Profiles tab.
       if(cardIsI81A)
           subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true));
       add(subTabs);
   }

  /**
   * Always true.
   */
  public boolean hasSubTabs(){return true;}

  private Pane getLineProvTab(){
    // Casts the UI model to ModuleModel, so a non-module model fails here with a
    // ClassCastException.
    Pane dual=new ProtCardDualPane(subTabs,(ModuleModel)getUiModel(),
				   new Ds3iLineProvPane("DS3 Line", getParentView(), lineModels));
    return dual;
  }
  private Pane getLineThreshold(){
    Pane dual=new ProtCardDualPane(subTabs,(ModuleModel)getUiModel(),
				   new Ds3iLinePmThresholdsPane("Line Thresholds", getParentView(), lineModels));
    return dual;
  }
  /**
   * A SONET node gets a Ds3eSonetPmThresholdsPane; any other protocol gets an
   * E3SdhPmThresholdsPane.
   */
  private Pane getSonetThreshold(){
    if (node.getTdmProtocolTypeObj().isSonet()){
      Pane dual=new ProtCardDualPane(subTabs,(ModuleModel)getUiModel(),
				     new Ds3eSonetPmThresholdsPane("SONET Thresholds", getParentView(), lineModels));
      return dual;
    }else{
      Pane dual=new ProtCardDualPane(subTabs,(ModuleModel)getUiModel(),
				     new E3SdhPmThresholdsPane("SDH Thresholds", getParentView(), lineModels));
      return dual;
    }
  }
  private Pane getElecPathThreshold(){
    Pane dual=new ProtCardDualPane(subTabs,(ModuleModel)getUiModel(),
				    new Ds3iPathPmThresholdsPane("DS3 Electric Path Threshold",
								 getParentView(),
								 lineModels)
				    );
    return dual;
  }
  /**
   * Builds a high-order provisioning pane over the same lines with the value 1; unlike the other
   * builders, it does not wrap the pane in a ProtCardDualPane.
   */
  private Pane getStsProvTab(){
    return(new TdmHoProvPane("SONET STS", getParentView(),lineModels, 1));
  }
}
