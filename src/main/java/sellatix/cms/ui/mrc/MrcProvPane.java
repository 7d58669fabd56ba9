/*
 * Extends the TDM provisioning tab for MRC cards by putting a pluggable port module sub-tab first
 * and supplying an MRC-specific section trace pane.
 */
package sellatix.cms.ui.mrc;

import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TraceMode;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ppm.PpmProvPane;
import sellatix.cms.ui.sonet.TdmProvPane;
import sellatix.cms.ui.trace.MrcSectionTraceProvPane;

public class MrcProvPane extends TdmProvPane implements ITabName {
    
    public MrcProvPane(String titl, TabbedView parent, TdmLineModel[] lines) {
        super(titl, parent, lines, true, true);

        // Index 0 places this tab ahead of the ones the parent constructor already added.
        getSubTabs().insertTab("Pluggable Port Modules", null, getPpmProvTab(), null, 0);
    }

    protected Pane getPpmProvTab() {
        return new PpmProvPane("Pluggable Port Modules", getParentView(), true);
    }
    
    protected Pane getSectionTracePane() {
        return new MrcSectionTraceProvPane("Section Trace", getParentView(), TraceMode.SECTION, lineModels, 7);
    }
}
