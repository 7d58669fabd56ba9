/*
 * Builds the provisioning sub-tabs for a set of TDM line modules. The constructor reads the node's
 * TDM protocol to choose SONET or SDH tab titles. It then adds, in this order, the line tab, an
 * optional section trace tab, thresholds, optional optics thresholds, an optional VC3 tab, the
 * high-order tab, an optional low-order tab and optional alarm profiles. Each tab comes from a
 * protected factory method that gives the shared line model array and the parent view to a
 * dedicated pane, so a subclass can replace single tabs.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TraceMode;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.trace.GenericTraceProvPane;
import sellatix.util.SDebug;

/**
 * This class contains the UI provisioning components for the Tdm Line Module.
 *
 */

public class TdmProvPane extends NodeProvPane implements ITabName {

    protected TdmLineModel[] lineModels;

    /**
     * Default titles that the constructor overwrites with protocol-specific ones before any tab
     * uses them.
     */
    private String threshTab = "SONET Thresholds/SDH Thresholds";

    private String hoProvTab = "SONET STS/VC4";

    private int LO_LEVEL = 1;

    /**
     * Creates the tabs with the alarm profile tab shown and the
     * section trace tab hidden.
     */
    public TdmProvPane( String name,
                        TabbedView parentView,
                        TdmLineModel[] lineModels ) {
        this( name, parentView, lineModels, true, false );
    }

    /**
     * @param showAp decide if we show alarm profile tab or not.
     * @param showSt decide if we show section trace tab or not.
     */
    public TdmProvPane( String name,
                        TabbedView parentView,
                        TdmLineModel[] lineModels,
                        boolean showAp,
                        boolean showSt ) {
        super( name, parentView );
        // Must be set before the tab factories below run, since each of them passes this array on.
        this.lineModels = lineModels;
        INodeModel nmd = getUiModel().getNodeModel();
        // tab names depend on the node's TDM protocol type
        boolean isSonet =
                ((NodeModelDelegate)nmd).getTdmProtocolTypeObj().isSonet();
        if ( isSonet ) {
            threshTab = "SONET Thresholds";
            hoProvTab = "SONET STS";
        } else {
            threshTab = "SDH Thresholds";
            hoProvTab = "VC4";
        }
        subTabs = new SubTabbedView( getUiModel(),
                                                    parentView );
        subTabs.addTab( "Line", getLineProvTab() );

        if ( showSt )
            subTabs.add( "Section Trace", getSectionTracePane() );

        subTabs.addTab( threshTab, getThresholdsPane() );

        if ( supportsPhysicalPm() ) {
            subTabs.addTab( "Optics Thresholds", getPhysicalThresholdsPane() );
        }

        // Level for the main high-order tab: 0 on SONET and 1 on SDH. The VC3 tab, added before it
        // when AU3 is supported, uses level 2.
        int hiPathLeadsThisPaneVal = isSonet ? 0 : 1;
        if ( ((NodeModelDelegate)nmd).isSdhAu3Supported() ) {
            subTabs.addTab( "VC3", getHOProvTab( "VC3", 2 ) );
        }
        subTabs.addTab( hoProvTab, getHOProvTab( hoProvTab,
                                hiPathLeadsThisPaneVal ) );

        // The low-order tab is added only when the module, cast from the UI model, supports VT
        // IPPM. Only its title depends on the protocol.
        if ( ((ModuleModel) getUiModel()).supportsVtIppm() ) {
            if ( isSonet ) {
                subTabs.addTab( "SONET VT", getLOProvTab() );
            } else {
                subTabs.addTab( "VC3/VC12", getLOProvTab() );
            }
        }

        if ( showAp )
            subTabs.addTab( "Alarm Profiles",
                                CardTabbedView.getCardProvAlarmsPane( subTabs,
                                true ) );
        add( subTabs );
     }

    protected Pane getThresholdsPane() {
        return new TdmThresholdProvPane( threshTab, getParentView(), lineModels );
    }

    protected Pane getPhysicalThresholdsPane() {
        return new TdmPhysicalAlarmThresholdProvPane( threshTab, getParentView(), lineModels );
    }

    protected Pane getLOProvTab() {
        return new TdmVtIppmProvPane( "SONET VT", getParentView(), lineModels,
                    LO_LEVEL );
    }

    protected Pane getHOProvTab( String tabName, int level ) {
        // A fixed 1 is passed ahead of the level given by the caller.
        return new TdmHoProvPane( tabName, getParentView(), lineModels,
                                    1, level );
    }

    protected Pane getLineProvTab() {
        // The line tab gets its own TdmLineTableModel, built from the node delegate and the same
        // line array.
        return new TdmLineProvPane( "Line", getParentView(),
                                    lineModels,
                                    new TdmLineTableModel(
                                        ((NodeModelDelegate)getUiModel().getNodeModel()),
                                                        lineModels ) );
    }

    protected Pane getSectionTracePane() {
        
            // The last argument depends on the node kind: 6 for a 600 SDH node, 7 for a 310ma in
            // either protocol, and 3 for all others.
            if ( pci.is600SDH() ) {
                return new GenericTraceProvPane( "Section Trace", getParentView(),
                                TraceMode.SECTION, lineModels, 6 );
            } else if ( pci.is310ma() || pci.is310maSDH() ) {
               return new GenericTraceProvPane( "Section Trace", getParentView(),
                     TraceMode.SECTION,
                     lineModels, 7 );
            } else return new GenericTraceProvPane( "Section Trace", getParentView(),
                                TraceMode.SECTION, lineModels, 3 );
    }

    public boolean hasSubTabs() {
        return true;
    }

    protected boolean supportsPhysicalPm() {
        // The UI model must be a ModuleModel, or the cast throws.
        return ((ModuleModel) getUiModel()).supportsPhysicalPm();
    }
    
    private static final SDebug db = new SDebug( "TdmProvPane" );

}
