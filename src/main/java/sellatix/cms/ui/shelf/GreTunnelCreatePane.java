/*
 * Form pane for a new GRE tunnel. It turns the entered fields into one entry and asks the OSI
 * model to create that tunnel.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sGreTunnel;
import sellatix.cms.model.INodeModel;
import sellatix.util.SDebug;

public class GreTunnelCreatePane extends GreTunnelAttributesPane {

    public GreTunnelCreatePane(INodeModel model) {
	super("CreatePane", model);
    }

    public boolean hasSubTabs() { return true; }

    /** 
     * validateFields() must be called before this method .
     */
    public void applyChangesToModel() throws Exception {
	sGreTunnel gre = getNewEntry();

	// Rejections from the model propagate to the caller unchanged.
	osiModel.createGreTunnel(gre.ip.address, gre.ip.mask, gre.nsap, gre.ospfMetric);
    }

    private static final SDebug db = new SDebug("GreTunnelCreatePane");
}
