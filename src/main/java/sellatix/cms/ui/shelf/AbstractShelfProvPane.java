/*
 * Builds the provisioning sub-tab panel for a shelf in the same way as the maintenance panel.
 * Subclasses map tab names to positions, init creates the panes into a position-keyed map, and the
 * panes are then added to a SubTabbedView in index order. The tab set depends on whether the model
 * is a chassis, whether it is multishelf, and whether cross-connect is enabled. A guest pane
 * factory passed to the constructor is handed to the Network and Comm Channels panes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractShelfProvPane extends NodeProvPane
    implements ITabName {

    public String RING_TAB;

    public static final SDebug db = new SDebug(ShelfTabbedView.db, "ShelfProvPane");

    public AbstractShelfProvPane(String name, TabbedView top,
				 IGuestPaneFactory gpf) {
	super(name, top);
	// Must be assigned before init, because init passes gpf to the panes it creates.
	this.gpf = gpf;
	RING_TAB = "BLSR/MS-SPRing"; // default
	// If the terminology lookup throws, the default set just above is kept.
	try {
	    RING_TAB = Model.getTDMTerminology(getUiModel().getNodeModel())
		.getRingTerms(1);
	} catch(AnnotatedException e) {}
	init(top);
    }

    private IGuestPaneFactory gpf;

    public boolean hasSubTabs() { return true; }

    private Integer getTabPos(String name) {
	Map m = this.getTabMap();
	if(m.containsKey(name))
	    return (Integer)m.get(name);
	db.severe("ERROR: no entry in tab pos map for " + name);
	return new Integer(-1);
    }

    protected abstract Map getTabMap();
    protected abstract void initPositions();
    protected abstract void localInit();

    final protected void init(TabbedView top) {
	initPositions();
    	this.subTabs = new SubTabbedView(getUiModel(), top);
	// The cast comes before the instanceof test, so a UI model that is not an EleNodeShelfModel
	// throws a ClassCastException here.
	EleNodeShelfModel model = (EleNodeShelfModel)getUiModel();
	if(model instanceof sellatix.cms.model.IChassisModel) {
	    newTab("General", getGeneralPane(subTabs));
	    // A multishelf chassis skips the node-wide tabs (Network, OSI, Security, SNMP, Comm
	    // Channels, Defaults).
	    if(!model.isMultishelf()) {
		newTab("Network", new SppNetworkPane("Network", subTabs, gpf));
		newTab("OSI", new SppOsiPane("OSI", subTabs));
		newTab("Security", new SecurityPane("Security", subTabs));
		newTab("SNMP", new SppSnmpPane("SNMP", subTabs));
		newTab("Comm Channels", new SppCommChannelsPane("Comm Channels", subTabs, gpf));
		newTab("Defaults", new SppDefaultsEditorPane("Defaults", subTabs));
	    }
	    newTab("Protection", new SppProtectionPane("Protection", subTabs));
	    newTab("Timing", getSppTimingPane("Timing", subTabs));

	    newTab("Alarm Profiles", getProvAlarmingPane(subTabs));

	    // Cross-Connect is registered only when pci reports it enabled for this node.
	    if(pci.isXcEnabled(model.getNodeModel()))
		newTab("Cross-Connect", new SppXcPane("Cross-Connect", subTabs));
	} else {
	    newTab("General", getGeneralPane(subTabs));
	    newTab("Network", new SppNetworkPane("Network", subTabs, gpf));
	    newTab("OSI", new SppOsiPane("OSI", subTabs));
	    newTab("Protection", new SppProtectionPane("Protection", subTabs));
	    newTab("Security", new SecurityPane("Security", subTabs));
	    newTab("SNMP", new SppSnmpPane("SNMP", subTabs));
	    newTab("Comm Channels", new SppCommChannelsPane("Comm Channels", subTabs, gpf));
	    newTab("Alarm Profiles", getMSProvAlarmingPane(subTabs));
	    newTab("Defaults", new SppDefaultsEditorPane("Defaults", subTabs));
	}
	// Subclass hook; it can still register or override tabs before they are added.
	localInit();
	if(db.on()) {
	    db.println("Provisioning Subtabs:");
	    for(int i = 0; i < provTabMap.size(); i++) {
		Component c = (Component)provTabMap.get(new Integer(i));
		db.println(i + " -> " + c);
	    }
	}
	// Positions must be contiguous from 0; a missing index is logged and skipped.
	for(int i = 0; i < provTabMap.size(); i++) {
	    Component c = (Component)provTabMap.get(new Integer(i));
	    if(c != null)
		subTabs.add(c, i);
	    else db.severe("ERROR: no component for index " + i);
	}
        // Discarded after use, so newTab fails once init has finished.
        provTabMap.clear(); provTabMap = null;
	setLayout(new java.awt.GridLayout(1, 1));
	add(subTabs);
    }

    private HashMap provTabMap = new HashMap();

    protected void newTab(String cp, Component comp) {
	// With debugging on, getTabPos runs twice, so an unknown name is logged twice.
	if(db.on())
	    db.fine("newTab(" + cp + ", " + comp + ") -> " + getTabPos(cp));
	provTabMap.put(getTabPos(cp), comp);
    }
				     
    /**
     * Overridable so subclasses can supply a different General pane.
     */
    protected Pane getGeneralPane(TabbedView top) {
	return new SppGeneralPane("General", subTabs);
    }

    private Pane getProvAlarmingPane(TabbedView top) {
	return new AbstractSubTabbedPane("Alarm Profiles", top) {
		public void createSubTabs() {
		    // Requires the UI model to be an IChassisModel when the sub-tabs are created.
		    final sellatix.cms.model.IChassisModel model =
			(sellatix.cms.model.IChassisModel)getUiModel();
		    subTabs.addTab("Alarm Behavior", new SppProvAlarmsPane
				   ("Alarm Behavior", subTabs, model));
		    subTabs.addTab("Alarm Profile Editor", uiToolkit.getGuestPane
				   (11, subTabs));
		}
	    };
    }

    private Pane getMSProvAlarmingPane(TabbedView top) {
	return new AbstractSubTabbedPane("Alarm Profiles", top) {
		public void createSubTabs() {
		    // The multishelf variant requires a NodeModelDelegate. It passes the delegate's NC
		    // chassis together with every chassis model to the alarm behavior pane.
		    NodeModelDelegate mdDelegate = (NodeModelDelegate)getUiModel();
		    final sellatix.cms.model.IChassisModel model =
			mdDelegate.getNcChassis();
		    subTabs.addTab("Alarm Behavior", new SppProvAlarmsPane
				   ("Alarm Behavior", subTabs, model, (IChassisModel[])mdDelegate.getChassisModels()));
		    subTabs.addTab("Alarm Profile Editor", uiToolkit.getGuestPane
				   (11, subTabs));
		}
	    };
    }

    protected SvlanTabbedProvPane getSvlanPane(String agName, TabbedView tv) {
	return new SvlanTabbedProvPane(agName, tv);
    }

    /**
     * Each subclass supplies the Timing tab.
     */
    protected abstract AbstractSppTimingProvPane getSppTimingPane(String name, TabbedView top);
}
