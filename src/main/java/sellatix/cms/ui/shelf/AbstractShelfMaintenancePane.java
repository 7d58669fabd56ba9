/*
 * Builds the maintenance sub-tab panel for a shelf. The constructor calls init, which asks the
 * subclass for a map from tab name to position, creates each pane, and holds it in a temporary map
 * keyed by that position. It then adds the panes to a SubTabbedView in index order. Which panes
 * are created depends on whether the UI model is a chassis model and, for a chassis, whether the
 * node is multishelf.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractShelfMaintenancePane extends NodeProvPane {

    /**
     * Static, so every new instance overwrites the value seen by all instances.
     */
    protected static String RING_TAB;

    public static final SDebug db = new SDebug(ShelfTabbedView.db,
            "ShelfMaintenancePane");

    public AbstractShelfMaintenancePane(String name, TabbedView top) {
	super(name, top);
	RING_TAB = terms.getRingTerms(1);
	// init runs inside the constructor, so subclass overrides of initPositions, getTabMap and
	// localInit execute before any subclass field initializer or constructor body.
	init(top);
    }

    @Override
    public boolean hasSubTabs() { return true; }

    /**
     * Unknown names are logged and mapped to -1; a pane stored under -1 is never added, because
     * the add loop only visits indexes from 0 upward.
     */
    private Integer getTabPos(String name) {
	Map m = this.getTabMap();
	if(m.containsKey(name))
	    return (Integer)m.get(name);
	else db.severe("ERROR: no entry in tab pos map for " + name);
	return new Integer(-1);
    }

    protected abstract Map getTabMap();
    protected abstract void initPositions();

    protected abstract void localInit();

    final protected void init(TabbedView top) {
	initPositions();
	this.subTabs = new SubTabbedView(getUiModel(), top);
	// A chassis model gets chassis-level tabs; any other model gets the node-wide set, which
	// includes Network.
	if(getUiModel() instanceof sellatix.cms.model.IChassisModel) {
	    final IChassisModel chassis =
		(IChassisModel)getUiModel();
	    // Database, OSI and Audit appear for a chassis only when the node is single-shelf.
	    if(!getUiModel().getNodeModel().isMultishelf()) {
		newTab("Database", getSmpDBPane("Database", subTabs));
		newTab("OSI", new SmpOsiPane("OSI", subTabs));
		newTab("Audit", new SmpAuditPane("Audit", subTabs, pci));
	    }
	    newTab("Protection", new SmpProtectionPane("Protection", subTabs));
	    newTab("Timing", new AbstractSubTabbedPane("Timing", subTabs) {
		    public void createSubTabs() {
			subTabs.add(new SmpTimingSourcePane
				    ("Source", subTabs, chassis.getSyncModel()));
			subTabs.add(new SmpTimingReportPane
				    ("Report", subTabs, chassis.getSyncModel()));
		    }
		}
		    );
	    newTab("Diagnostic", getSmpDiagnosticPane("Diagnostic", subTabs));
	} else {
	    newTab("Database", getSmpDBPane("Database", subTabs));
	    newTab("OSI", new SmpOsiPane("OSI", subTabs));
	    newTab("Protection", new SmpProtectionPane("Protection", subTabs)); 
	    newTab("Diagnostic", getSmpDiagnosticPane("Diagnostic", subTabs));
	    newTab("Audit", new SmpAuditPane("Audit", subTabs, pci));
	    newTab("Network", new AbstractSubTabbedPane
		   ("Network", subTabs) {
		    public void createSubTabs() {
			subTabs.add(new SmpRoutingPane("Routing Table", subTabs));
			subTabs.add(new SmpRipRoutingPane("RIP Routing Table", subTabs));
		    }
		}
		    );
	}
	// Runs after the base tabs are registered, so a subclass can add entries through newTab, or
	// replace one by reusing a position, before the map is flushed.
	localInit();
	if(db.on()) {
	    db.println("Maintenance Subtabs:");
	    for(int i = 0; i < maintTabMap.size(); i++) {
		Component c = (Component)maintTabMap.get(new Integer(i));
		db.println(i + " -> " + c);
	    }
	}
	// Positions must run contiguously from 0; a gap logs an error, and since the loop stops at the
	// map size, the highest entry is then never reached.
	for(int i = 0; i < maintTabMap.size(); i++) {
	    Component c = (Component)maintTabMap.get(new Integer(i));
	    if(c != null)
		subTabs.add(c, i);
	    else db.severe("ERROR: no component for index " + i);
	}
        // The map is discarded, so calling newTab after init throws a NullPointerException.
        maintTabMap.clear(); maintTabMap = null;
	setLayout(new GridLayout(1, 1));
	add(subTabs);
    }

    /**
     * Override point so subclasses can supply their own diagnostic or database pane.
     */
    protected AbstractSmpDiagnosticPane getSmpDiagnosticPane(String name,
							     TabbedView top) {
	return new SmpDiagnosticPane(name, top);
    }

    protected SmpDBPane getSmpDBPane(String name, TabbedView top) {
	return new SmpDBPane(name, top);
    }

    private HashMap maintTabMap = new HashMap();

    /**
     * A second tab with the same position replaces the earlier one.
     */
    protected void newTab(String name, Component comp) {
	maintTabMap.put(getTabPos(name), comp);
    }
}
