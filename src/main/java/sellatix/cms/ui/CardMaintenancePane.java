/*
 * Builds a card's maintenance pane as a tabbed set of sub-panes. A Protection tab is always added.
 * When the card supports J1 path trace, one or two path-trace tabs follow, and an AINS Soak tab is
 * added when soak is supported and the card is not a DWDM module. Each optional pane is wrapped in
 * a ProtCardDualPane with the card model. The remaining methods let callers insert, append or
 * disable sub-tabs by title, and subclasses can supply their own soak pane.
 */
package sellatix.cms.ui;

import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/**
 * Pane holding the maintenance sub-tabs of a card.
 */
public class CardMaintenancePane extends NodeProvPane implements ITabName
{
  public CardMaintenancePane(String nodeName, TabbedView tv, InterfaceModel[] provTypes)
  {
    // The default updater returns false for every ModuleModelUpdate.
    this(nodeName, tv, provTypes, new ILineModelUpdater()
    {
      // dummy routine if not implemented
      public boolean updateIsForMe(ModuleModelUpdate lumu) { return false; }
    });
  }

  public CardMaintenancePane(String nodeName, TabbedView tv,
      InterfaceModel[] provTypes, ILineModelUpdater impl)
  {
    super(nodeName, tv);
    subTabs = new SubTabbedView(getUiModel(), tv);

    // Add sub panes
    subTabs.addTab("Protection", CardTabbedView.getProtectionPane(tv));

    ModuleModel ui = (ModuleModel) tv.getUiModel();
    NodeModelDelegate nmd = (NodeModelDelegate) ui.getNodeModel();
    TDMTerminology t = nmd.getTDMTerminology();

    // add j1 sub-tab if supported
    if (ui.supportsJ1PathTrace(provTypes))
    {
      String tname = "Path Trace";

      // With AU-3 support, an extra path-trace pane is built with level 2 and added before the
      // main one. The main tab keeps this AU-3 title unless AU-4 support renames it, and it is
      // plain "Path Trace" when neither is supported.
      if( nmd.isSdhAu3Supported() )
      {
        // We need to allow AU-3 specific path traces...
        tname = t.getTdmHoTerm(2) + " " + "Path Trace";
        PathTraceMaintenancePane pathTracePane = (PathTraceMaintenancePane) CardTabbedView.getPathTracePane(provTypes, tv, impl, 2);
        ProtCardDualPane comp = new ProtCardDualPane(tv, ui, pathTracePane);
        subTabs.addTab(tname, comp);
      }
      // use the AU-4 name if supported
      if( nmd.isSdhAu4Supported() )
      {
        tname = t.getTdmHoTerm(1) + " " + "Path Trace";
      }

      // Create the AU-4/STM-N pane...
      PathTraceMaintenancePane pathTracePane = (PathTraceMaintenancePane) CardTabbedView.getPathTracePane(provTypes, tv, impl, 1);
      ProtCardDualPane comp = new ProtCardDualPane(tv, ui, pathTracePane);
      subTabs.addTab(tname, comp);
    }

    // add ains soak sub-tab if supported
    if (!(ui instanceof DwdmModuleModel) && AinsCountDown.supportsAins(ui))
    {
      try
      {
        // If building the soak pane throws, the error is logged and shown, and construction goes
        // on without that tab.
        SoakMaintenancePane soakPane = (SoakMaintenancePane) getSoakPane(tv, provTypes, true);
        ProtCardDualPane comp = new ProtCardDualPane(tv, ui, soakPane);
        subTabs.addTab("AINS Soak", comp);
      }
      catch (Exception e)
      {
        SDebug.printStackTrace(e);
        ErrorMsg.displayError(this, EMC.EID_FAIL_SOAK_MAINT_PANE_CREATE);
      }
    }
    // The tab set is added only after every sub-tab is in place.
    add(subTabs);
  }

  public void addSubTab(String title, Pane subPane, int num)
  {
    // num is the insertion index; the two-argument overload passes 0, which puts the tab first.
    subTabs.insertTab(title, null, subPane, null, num);
  }

  public void addTab(String title, Pane subPane)
  {
    subTabs.add(title, subPane);
  }
  
  public void addSubTab(String title, Pane subPane)
  {
    addSubTab(title, subPane, 0);
  }

  public void disableSubTab(String title)
  {
    int idx = subTabs.indexOfTab(title);
    // An unknown title gives -1 and is ignored.
    if (idx != -1)
      subTabs.setEnabledAt(idx, false);
  }

  public boolean hasSubTabs()
  {
    return true;
  }
  /**
   * The constructor always passes isOptics as true; subclasses can override this method to supply
   * a different soak pane.
   */
  protected Pane getSoakPane(TabbedView tv, InterfaceModel[] provTypes, boolean isOptics)
  {
    return new SoakMaintenancePane("AINS Soak", tv, provTypes, isOptics);
  }
}
