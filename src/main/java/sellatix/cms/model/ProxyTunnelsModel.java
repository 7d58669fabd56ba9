/*
 * Gives the shared tunnel model behaviour a per-node binding to the node's proxy tunnel calls. It
 * supplies three accessors, one to read the tunnel list and two to add or delete a tunnel, and
 * hands the superclass the proxy tunnel update kind.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.idl.Node.eNodeUpdate;
import sellatix.cms.idl.Node.xMaxTunnels;
import sellatix.cms.idl.Node.xNotSupportedInSecureMode;
import sellatix.cms.idl.Node.xTunnelExists;
import sellatix.cms.idl.OnsError.xProvisionError;

public class ProxyTunnelsModel extends TunnelsModel {
	/**
	 * Keeps one instance per node; since the constructor is private, getInstance is the only way
	 * to obtain one.
	 */
	private static NodeSingletonFactory<ProxyTunnelsModel> sfactory =
		new NodeSingletonFactory<ProxyTunnelsModel>(ProxyTunnelsModel.class);
	private class GetProxyTunnels extends CachedValue {
		GetProxyTunnels(NodeModelDelegate node) { super(node, "Node.getProxyTunnels"); }
		protected Object getValue() throws xNotSupportedInSecureMode {
			return node.getNodeRef().getProxyTunnels();
		}
		 
		public Object outer() {
			return ProxyTunnelsModel.this;
		}
	}
	private class AddProxyTunnel extends NonCachedValue {
		AddProxyTunnel(NodeModelDelegate node) { super(node, "Node.addProxyTunnel"); }
		/**
		 * The argument must be an sIpTunnel, or the cast throws ClassCastException; provisioning
		 * errors from the node propagate to the caller.
		 */
		protected void setValue(Object sIpTunnel)
					throws xTunnelExists, xMaxTunnels, xNotSupportedInSecureMode, xProvisionError {
			node.getNodeRef().addProxyTunnel((sIpTunnel) sIpTunnel);
		}

		public Object outer() {
			return ProxyTunnelsModel.this;
		}
	}
	private class DeleteProxyTunnel extends NonCachedValue {
		DeleteProxyTunnel(NodeModelDelegate node) { super(node, "Node.deleteProxyTunnel"); }
		protected void setValue(Object sIpTunnel) throws xNotSupportedInSecureMode {
			node.getNodeRef().deleteProxyTunnel((sIpTunnel) sIpTunnel);
		}

		public Object outer() {
			return ProxyTunnelsModel.this;
		}
	}
	private ProxyTunnelsModel(NodeModelDelegate node) {
		super(node, node.getChildDebug(ProxyTunnelsModel.class), eNodeUpdate.PROXY_TNL_UPDATE);
		// These inherited slots are filled here, so the superclass's list, add and delete calls
		// reach the proxy tunnel methods.
		_getTunnels = new GetProxyTunnels(node);
		_addTunnel = new AddProxyTunnel(node);
		_deleteTunnel = new DeleteProxyTunnel(node);
	}
	public static ProxyTunnelsModel getInstance(NodeModelDelegate node) {
		return sfactory.getInstance(node);
	}

}
