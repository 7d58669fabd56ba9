/*
 * Top-level PM pane for DS1E1 cards, laid out as sub-tabs on the left. It always adds a DSn/Sonet
 * PM tab built on Ds1E1PerformancePane and, except for equipment types 233 and 234, a BFDL PM tab
 * built on Ds1BfdlPmPane, each wrapped in a ProtCardDualPane. Entering and leaving are passed on
 * to whichever sub-tab is current.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1BfdlPmPane;

import javax.swing.SwingConstants;

public class Ds1E1PmPane extends NodeProvPane
{
  public Ds1E1PmPane(String title, TabbedView tv, Ds123LineModel[] lm)
  {
    super(title, tv);

    // subTabs must exist before the tab factory methods run, because both pass it to
    // ProtCardDualPane.
    subTabs = new SubTabbedView(getUiModel(), tv);
    String stTitle = "DSn/Sonet PM";
    String bfdlTitle = "BFDL PM";

    ModuleModel ce = (ModuleModel)getUiModel();
    
    subTabs.addTab(stTitle, getStandardPmTab(stTitle, ce, tv, lm));
    
    // no BFDL PM tab for the WBE DS1 cards
    int eqType = ce.getEqType();
    if( !((eqType == 233) || (eqType == 234)) )
    {
        subTabs.addTab(bfdlTitle, getBfdlPmTab(bfdlTitle, ce, tv, lm));
    }

    subTabs.setTabPlacement(SwingConstants.LEFT);
    add(subTabs);
  }

  private Pane getStandardPmTab(String title, ModuleModel cardModel,
                                    TabbedView tv, Ds123LineModel[] lm)
  {
    return new ProtCardDualPane(subTabs, cardModel,
      new Ds1E1PerformancePane(title, tv, lm));
  }

  private Pane getBfdlPmTab(String title, ModuleModel cardModel,
                                   TabbedView tv, Ds123LineModel[] lm)
  {
      return new ProtCardDualPane(subTabs, cardModel,
                                  new Ds1BfdlPmPane(title, tv, lm));
  }

    public boolean hasSubTabs()
    {
      return true;
    }

    /**
     * Only the current sub-tab is notified; the others get no call.
     */
    public void enteringPage() throws Exception
    {
      subTabs.getCurrentPane().enteringPage();
    }

    public void leavingPage() throws Exception
    {
      subTabs.getCurrentPane().leavingPage();
    }

  /**
   * Returns the DS1E1 model whatever the equipment type, unlike Ds1E1PerformancePane.
   */
  protected PmTableModel getDataModel(Ds123LineModel[] ds1)
  {
    return new Ds1E1PmTableModel(ds1, (NodeModelDelegate)getUiModel().getNodeModel());    
  }

}
