/*
 * Builds the Network tab as a SubTabbedView that the constructor fills with General, Static
 * Routing (or a no-privilege placeholder), OSPF, RIP when the platform supports it, FTP Hosts and,
 * when the platform supplies one, Internal Subnet. The Proxy and Firewall tunnel sub-tabs are not
 * added at construction. Instead, enteringPage adds or removes them each time the page is shown,
 * according to the node's secure IP configuration. Tunnel and FTP host panes are created once and
 * reused, so the instance removed is the one that was added.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.FirewallTunnelsModel;
import sellatix.cms.model.FtpHostsImplModel;
import sellatix.cms.model.FtpHostsModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProxyTunnelsModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TunnelsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NoPrivilegePane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
 * The "Network" tab. The tab is implemented
 * as a subtabbedPane.
 */
public class SppNetworkPane extends AbstractPane implements ITabName 
{
    protected static final SDebug db = new SDebug (
	ShelfTabbedView.db, "SppNetworkPane");

	private TunnelsPane _firewallTunnelsPane = null;
	private TunnelsPane _proxyTunnelsPane = null;
	private FtpHostPane _ftpHostPane = null;
	/**
	 * True exactly while the Proxy and Firewall tunnel panes are in subTabs; enteringPage checks
	 * it so they are neither added twice nor removed when absent.
	 */
	private boolean _showingTunnels = false;

	protected IGuestPaneFactory gpf;

	/**
	 * @param tab_title the name of this Tab
	 * @param parentTabbedView the parent of this tab
	 * @param gpf the factory used to create guest panes
	 */
    public SppNetworkPane (String tab_title, TabbedView parentTabbedView,
	IGuestPaneFactory gpf)
    {
	super(tab_title, parentTabbedView);

	this.gpf = gpf;

	NodeModelDelegate nmd = (NodeModelDelegate) getUiModel().getNodeModel();

	// subTabs must be assigned before any get*Pane call, because every pane is created with
	// subTabs as its parent and getNode reads the model through it.
	subTabs = new SubTabbedView (parentTabbedView.getUiModel(), 
				     parentTabbedView);

	subTabs.setTabPlacement(JTabbedPane.TOP);
	subTabs.add (getIpPane ("General"));
	// Starts true, so the real Static Routing pane is added unless secure mode is both supported
	// and on and the user is not a superuser; in that case a NoPrivilegePane takes its place.
	boolean staticRoutingSuperusersOnly = true;

	// In secure mode only superusers may see static routing
        if (nmd.getPlatform().isSecureModeSupported() && nmd.isSecureMode() ) {
	    staticRoutingSuperusersOnly = 
		isUserAuthorized(SecurityLevel.SUPERUSER);
        }

	if (staticRoutingSuperusersOnly) {
	    subTabs.add (getStaticRoutePane ("Static Routing"));
	} else {
	    subTabs.add(new NoPrivilegePane("Static Routing", parentTabbedView));
	}

	subTabs.add (getOspfPane ("OSPF"));
	if (nmd.getPlatform().isRIPPaneSupported()) {
	    subTabs.add (getRipPane("RIP"));
	}

	subTabs.add (getFtpHostsPane ());

	Pane p = nmd.getPlatform().getInternalSubnetPane(
	    "Internal Subnet", subTabs, gpf, 
		(NodeModelDelegate) getUiModel().getNodeModel() );

	// A null result leaves the Internal Subnet sub-tab out.
	if (p != null)
		subTabs.add(p);

	// A 1x1 grid lets the sub-tabbed view fill the whole pane.
	this.setLayout (new GridLayout (1,1));
	this.add (subTabs);
    } // SppNetworkPane ()

    /**
     * @return General pane implementation.
     */
    protected Pane getIpPane (String title) 
    {
	return new SppNetworkGeneralPane (title, subTabs, gpf);
    }

    protected Pane getStaticRoutePane (String title)
    {
	return new StaticRoutePane (title, subTabs);
    }

    protected Pane getOspfPane (String title)
    {
	return new OspfPane (title, subTabs);
    }

    protected Pane getRipPane (String title)
    {
	return new RipPane (title, subTabs);
    }

    /**
     * @return proxy tunnel pane
     */
    protected synchronized Pane getProxyTunnelsPane ()
    {
	// Created on first request and kept, so enteringPage removes the same instance it earlier
	// added.
	if (_proxyTunnelsPane == null) {
	    _proxyTunnelsPane = new TunnelsPane (
		"Proxy", CSHelpConst.ProxyTunnelsPane, subTabs,
		getProxyTunnelsModel ());
	}
	return _proxyTunnelsPane;
    }


    /**
     * @return ftp hosts pane
     */
    protected Pane getFtpHostsPane ()
    {
	if (_ftpHostPane == null) {
	    _ftpHostPane = new FtpHostPane (
		"FTP Hosts", CSHelpConst.FtpHostPane, subTabs,
		getFtpHostsModel ());
	}
	return _ftpHostPane;
    }

    private FtpHostsModel getFtpHostsModel ()
    {
	return FtpHostsImplModel.getInstance (getNode());
    }

    private TunnelsModel getProxyTunnelsModel ()
    {
	return ProxyTunnelsModel.getInstance (getNode ());
    }

    /**
     * @return firewall tunnel pane
     */
    protected synchronized Pane getFirewallTunnelsPane ()
    {
	if (_firewallTunnelsPane == null) {
	    _firewallTunnelsPane = new TunnelsPane
		("Firewall", CSHelpConst.FirewallTunnelsPane, subTabs,
		getFirewallTunnelsModel ());
	}
	return _firewallTunnelsPane;
    }

    private TunnelsModel getFirewallTunnelsModel ()
    {
	return FirewallTunnelsModel.getInstance (getNode ());
    }

    /** 
     * @return true if secure mode is off. 
     * Tunnels are not allowed in secure mode 
     */
    private boolean allowTunnels ()
    {
	// Reads secure mode from the node's secure IP configuration, a different call from the
	// nmd.isSecureMode check in the constructor.
	return !getNode ().getSecureIpConfig ().isSecureMode ();
    }

    private NodeModelDelegate getNode ()
    {
	// Goes through subTabs, so this fails if called before the constructor assigns subTabs.
	return (NodeModelDelegate) subTabs.getUiModel().getNodeModel ();
    }

    /**
	Not implemented
    */
    @Override
    public void refresh () {}

    @Override
    public void enteringPage ()
    {
	// Example: entered with secure mode off and no tunnels shown, both tunnel panes are appended
	// after the existing sub-tabs; entered again after secure mode is turned on, both are removed;
	// repeated entries in the same state change nothing.
	if (allowTunnels()) {
	    if (!_showingTunnels) {
		_showingTunnels = true;

		subTabs.add (getProxyTunnelsPane ());
		subTabs.add (getFirewallTunnelsPane ());
	    }
	} else {
	    if (_showingTunnels) {
		_showingTunnels = false;

		subTabs.remove (getProxyTunnelsPane ());
		subTabs.remove (getFirewallTunnelsPane ());
	    }
	}
    }

    @Override
    public void leavingPage () {}
}
