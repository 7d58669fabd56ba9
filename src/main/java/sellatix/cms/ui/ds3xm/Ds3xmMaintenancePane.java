/*
 * Builds the maintenance page of a DS3XM card as a set of sub-tabs. The constructor creates the
 * SubTabbedView from the module model, then doAddTabs adds, in order, DS3, DS1, Protection, Path
 * Trace when supported, and AINS Soak. The DS3, DS1, Path Trace and AINS Soak panes are each
 * wrapped in a ProtCardDualPane together with the module model.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PathTraceMaintenancePane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

public class Ds3xmMaintenancePane extends NodeProvPane implements ITabName
{
    /**
     * Constructor which does most of the work.
     */
    public Ds3xmMaintenancePane(String iDuid,
                             TabbedView parent,
                             Ds123LineModel[] lineModels,
                             Ds123LineModel[] ds1Models)
    {
        super(iDuid, parent);
        // The pane's UI model is cast to ModuleModel; the cast fails for any other model type.
        ModuleModel mm =(ModuleModel) this.getUiModel();
        this.subTabs = new SubTabbedView(mm, parent);

        // subTabs must exist before this call, because every tab builder adds to it or passes it
        // on.
        doAddTabs(mm, parent, lineModels, ds1Models);

        subTabs.setTabPlacement(2);
        this.add(subTabs);
    }
    protected void doAddTabs(ModuleModel mm, TabbedView parent,
                             Ds123LineModel[] lineModels,
                             Ds123LineModel[] ds1Models)
    {
        subTabs.addTab("DS3", getDS3MaintTab("DS3", parent, mm, lineModels));
        subTabs.addTab("DS1", getDS1MaintTab("DS1", parent, mm, ds1Models));
        subTabs.addTab("Protection", CardTabbedView.getProtectionPane(subTabs));
        // Path Trace lands between Protection and AINS Soak, and only when the module reports J1
        // path trace support for these lines.
        addPathTraceTab(mm, lineModels);
        SoakMaintenancePane pp = null;
        // The returned pane is cast back to SoakMaintenancePane before ProtCardDualPane wraps it
        // for the tab.
        pp = (SoakMaintenancePane) getSoakTab("AINS Soak", parent, lineModels);
        Pane pc = new ProtCardDualPane(parent, mm, pp);
        subTabs.addTab("AINS Soak", pc);
    }
    protected void addPathTraceTab(ModuleModel mm,
                                   Ds123LineModel[] lineModels)
    {
        Pane pathTrace = null;
        PathTraceMaintenancePane pPathTrace = null;
        if (mm.supportsJ1PathTrace(lineModels))
        {
            pPathTrace = (PathTraceMaintenancePane) CardTabbedView.getPathTracePane(
                       lineModels, subTabs);
            pathTrace = new ProtCardDualPane(subTabs, mm, pPathTrace);
            subTabs.addTab("Path Trace", pathTrace);
        }
    }

    protected Pane getDS3MaintTab(String iDuid, TabbedView parent,
                               ModuleModel mm,
                               Ds123LineModel[] lineModels)
    {
        // The DS3 and DS1 tabs differ only in the maintenance pane they wrap and the lines they
        // are given.
        return (Pane) new ProtCardDualPane(subTabs, mm,
                           new Ds3xmLineMaintenancePane
                           (iDuid, parent, lineModels));
    }
    protected Pane getDS1MaintTab(String iDuid, TabbedView parent,
                               ModuleModel mm,
                               Ds123LineModel[] lineModels)
    {
        return (Pane) new ProtCardDualPane(subTabs, mm,
                           new Ds3xmDs1LineMaintenancePane
                           (iDuid, parent, lineModels));
    }
    protected Pane getSoakTab(String iDuid,   TabbedView parent,
                              Ds123LineModel[] lineModels)
    {
        // Uses the fixed id "AINS Soak" and the inherited parentTV rather than its iDuid and
        // parent arguments.
        return (Pane) new SoakMaintenancePane("AINS Soak", parentTV,
                                                   lineModels);
    }

    public boolean hasSubTabs()
    {
        return true;
    }
}
