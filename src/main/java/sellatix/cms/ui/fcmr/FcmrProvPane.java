/*
 * Builds the provisioning pane for an FCMR module. If either model array is null, the pane shows
 * only a placeholder label. Otherwise it creates left-placed sub-tabs for Port, RMON Thresholds,
 * Alarm Profiles and Card, in that order.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.FcmrPortModel;
import sellatix.cms.model.RmonModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonThresholdPane;
import sellatix.util.SDebug;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class FcmrProvPane extends NodeProvPane {

  private FcmrModuleModel fcmrModel;

  private FcmrPortModel portModels[] = null;
  private FcmrLineModel lineModels[] = null;

  public FcmrProvPane(String name, TabbedView parentView,
                      FcmrModuleModel fcmrModel, FcmrPortModel portModels[],
                      FcmrLineModel lineModels[]) {

    super(name, parentView);

    if (portModels == null || lineModels == null) {

      db.println("ERROR: Line or Port Models are null!");
      add(new JLabel("This pane is unimplemented."));
      
    } else {

      this.fcmrModel = fcmrModel;
      this.portModels = portModels;
      this.lineModels = lineModels;
      
      // The port and threshold tabs are built from the stored arrays, so the fields must be
      // assigned before these calls.
      subTabs = new SubTabbedView(getUiModel(), parentView);

      subTabs.addTab("Port", getPortTab());
      subTabs.addTab("RMON Thresholds", getLineThresholdsTab());
      subTabs.addTab("Alarm Profiles", CardTabbedView
          .getCardProvAlarmsPane(subTabs, false));
      subTabs.addTab("Card", getCardTab());
      
      subTabs.setTabPlacement(SwingConstants.LEFT);

      add(subTabs);

    }
  }

  private Pane getPortTab() {
    return new FcmrPortPane("FcmrPortProvPane", getParentView(), fcmrModel,
                            portModels, lineModels);
  }
  
  /**
   * Thresholds are shown only for the line models returned by FcmrLineModel.filterUndefinedMedia,
   * each converted to an RMON model.
   */
  private Pane getLineThresholdsTab() {
    return new RmonThresholdPane("RMON Thresholds", getParentView(),
                                 RmonModel.getRmonModels(FcmrLineModel
                                     .filterUndefinedMedia(lineModels)));
  }
  
  private Pane getCardTab() {
    return new FcmrCardProvPane("Card", getParentView());
  }
  
  /**
   * Always true, because sub-tabs are reported even when the placeholder label is shown instead.
   */
  public boolean hasSubTabs() {
    return true;
  }
  
  private static final SDebug db = new SDebug("FcmrProvPane");
  
  
 
}
