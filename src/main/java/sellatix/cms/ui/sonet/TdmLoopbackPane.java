/*
 * Tabbed maintenance view with a Port tab for the lines and one or two higher-order path tabs.
 * createSubTabs names the path tab with term index 0, or 1 on SDH nodes, and adds an extra tab
 * using term index 2 first when AU3 is supported. refreshMyLines replaces the line array when an
 * OcnLineUpdate arrives; other updates are only logged.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.SwingConstants;

public class TdmLoopbackPane extends AbstractSubTabbedPane implements ITabName
{

  protected InterfaceModel lines[];

  public TdmLoopbackPane(String title, TabbedView parent, InterfaceModel[] model)
  {
    super(title, parent);
    lines = model;
    super.registerWithModel();
  }

  protected void createSubTabs()
  {
    subTabs.setTabPlacement(SwingConstants.TOP);

    subTabs.add("Port", getLineMaintPane("Port", subTabs, lines));
    NodeModelDelegate nmodel = (NodeModelDelegate) getUiModel().getNodeModel();
    TDMTerminology terms =  nmodel.getTDMTerminology();
    int indexLine = 0;
    String voName = terms.getTdmHoTerm(indexLine);
    // With AU3 support the term-2 tab comes before the main path tab; both use slot 1 and differ
    // only in the index passed.
    if (nmodel.isSdhAu3Supported()) {
      voName = terms.getTdmHoTerm(2);
      subTabs.add(voName,  getHoMaintPane(voName, subTabs, lines, 1, 2));
    }
    if (nmodel.getTdmProtocolTypeObj().isSdh()) {
      indexLine = 1;
      voName = terms.getTdmHoTerm(indexLine);
    }
    subTabs.add(voName,  getHoMaintPane(voName, subTabs, lines, 1, indexLine));
  }

  protected Pane getLineMaintPane(String title, TabbedView parent, InterfaceModel[] model)
  {
    // The cast needs the array to be a TdmLineModel[] at runtime; otherwise it throws
    // ClassCastException.
    return new TdmLineMaintenancePane(title, parent, (TdmLineModel[]) model);
  }

  protected Pane getHoMaintPane(String title, TabbedView parent, InterfaceModel[] lines, int slot, int index)
  {
    return new TdmHoMaintenancePane(title, parent, lines, slot, index);
  }

  protected void refreshMyLines(Object arg)
  {
    if(arg instanceof OcnLineUpdate)
    {
      if(dbg.on())
        dbg.println("Received OcnLineUpdate...");
      // Only the array is replaced here; the existing sub-tabs are not rebuilt.
      lines = (TdmLineModel[]) ((OcnLineUpdate) arg).getModels();
    }else
			if(dbg.on())
			  dbg.println("refreshMyLines received " + arg);
  }

  // ---------- private -----------
  private static final SDebug dbg = new SDebug("TdmLoopbackPane");

}
