/*
 * Builds the performance-monitoring tab for an FC-MR card. It gathers each line's RMON model into
 * one array and shares it among statistics, utilization and history sub-tabs. getTable and refresh
 * forward to whichever sub-tab is selected. A card of another type gets only an explanatory label.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmHistPane;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.cms.ui.rmon.RmonPmUtilPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

public class FcmrPmPane extends AbstractPane implements ITabName
{
  
  private FcmrLineModel[] lineModels;
  
  public FcmrPmPane(String name, TabbedView p, FcmrLineModel[] lineModels)
  {
    super(name, p);
    
    this.lineModels = lineModels;
    
    if(db.on)
        db.println(  "parentView is: " + getParentView() +"\n" +
                     "uiModel is: " + getParentView().getUiModel() );
    // When the view's model is not a ModuleModel, nothing is added and subTabs stays unset, so
    // getTable returns null and refresh does nothing.
    if (getParentView().getUiModel() instanceof ModuleModel)
    {
      // 143 is the FC-MR equipment type
      if (((ModuleModel)getParentView().getUiModel()).getEqType() != 143)
      {
        // Returns before subTabs is created, leaving only the label.
        add(new JLabel("This is not an FC-MR card."));
        return;
      }
      
      subTabs = new SubTabbedView(p.getUiModel(), p);
      
      subTabs.setTabPlacement(JTabbedPane.LEFT);
      
      // Fills the sub-tabs before they are added to this pane.
      getSubTabs((SubTabbedView)subTabs);
      
      // A 1x1 grid makes the sub-tab pane fill the whole area.
      setLayout(new GridLayout(1,1));
      add(subTabs);
    }
  }
  
  public void getSubTabs(SubTabbedView tabbedPane)
  {
    ModuleModel   modelFcmr =(ModuleModel)getParentView().getUiModel();
    // lineModels must be non-null. The array holds one RMON model per line, in line order.
    IRmonModel[]  arrIrmonModel = new IRmonModel[lineModels.length] ;
   
    for (int i = 0; i< lineModels.length; i++)    
      arrIrmonModel[i] = lineModels[i].getRmonModel();

   // Tabs appear in the order they are added.
   tabbedPane.add(new RmonPmStatPane("Statistics", tabbedPane, arrIrmonModel));
   tabbedPane.add(new RmonPmUtilPane("Utilization", tabbedPane, 
                                      modelFcmr, arrIrmonModel));
   tabbedPane.add(new RmonPmHistPane("History", tabbedPane, 
                                      modelFcmr, arrIrmonModel));
  }  
  
  
  public JTable getTable()
  {
     // This delegates to whichever sub-tab is currently selected, or returns null when subTabs
     // has not been created.
     if (subTabs == null)
       return null;
     return subTabs.getCurrentPane().getTable();
  }
  
  public void refresh()
     throws Exception
  {
     if (subTabs == null)
       return;
     // Only the selected sub-tab is refreshed; the others are left unchanged.
     subTabs.getCurrentPane().refresh();
  }
  
  /**
   * Entering and leaving the page trigger no work.
   */
  public void enteringPage() throws Exception{}
  public void leavingPage() throws Exception{}

  private static final SDebug db = new SDebug("FcmrPmPane");
}
