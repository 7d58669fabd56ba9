/*
 * Binds the generic tunnel model to a node's firewall tunnels. Three inner classes wrap calls on
 * node.getNodeRef() to read, add and delete tunnels. The private constructor places them in the
 * inherited _getTunnels, _addTunnel and _deleteTunnel fields and passes FIREWALL_TNL_UPDATE to
 * TunnelsModel as the update type. Callers get an instance through getInstance, which delegates to
 * a static NodeSingletonFactory built for this class.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.idl.Node.eNodeUpdate;
import sellatix.cms.idl.Node.xMaxTunnels;
import sellatix.cms.idl.Node.xNotSupportedInSecureMode;
import sellatix.cms.idl.Node.xTunnelExists;
import sellatix.cms.idl.OnsError.xProvisionError;

public class FirewallTunnelsModel extends TunnelsModel {
    private static NodeSingletonFactory<FirewallTunnelsModel> sfactory = new NodeSingletonFactory<FirewallTunnelsModel>(
            FirewallTunnelsModel.class);

    /**
     * Read side of the model; it extends CachedValue, while the add and delete classes below
     * extend NonCachedValue.
     */
    private class GetFirewallTunnels extends CachedValue {
        GetFirewallTunnels(NodeModelDelegate nmd) {
            super(nmd, "Node.getFirewallTunnels");
        }

        @Override
        protected Object getValue() throws xNotSupportedInSecureMode {
            // The node's result is returned as a plain Object; xNotSupportedInSecureMode from the
            // node is declared so that it reaches the caller unchanged.
            return node.getNodeRef().getFirewallTunnels();
        }

        /**
         * Exposes the enclosing model instance rather than this inner object.
         */
        public Object outer() {
            return FirewallTunnelsModel.this;
        }
    }

    private class AddFirewallTunnel extends NonCachedValue {
        AddFirewallTunnel(NodeModelDelegate nmd) {
            super(nmd, "Node.addFirewallTunnel");
        }

        @Override
        protected void setValue(Object val) throws xTunnelExists, xMaxTunnels,
                xNotSupportedInSecureMode, xProvisionError {
            // The value is cast to sIpTunnel, so any other argument type fails with
            // ClassCastException before the node is called.
            node.getNodeRef().addFirewallTunnel((sIpTunnel) val);
        }

        public Object outer() {
            return FirewallTunnelsModel.this;
        }
    }

    private class DeleteFirewallTunnel extends NonCachedValue {
        DeleteFirewallTunnel(NodeModelDelegate nmd) {
            super(nmd, "Node.deleteFirewallTunnel");
        }

        @Override
        protected void setValue(Object val) throws xNotSupportedInSecureMode {
            node.getNodeRef().deleteFirewallTunnel((sIpTunnel) val);
        }

        public Object outer() {
            return FirewallTunnelsModel.this;
        }
    }

    private FirewallTunnelsModel(NodeModelDelegate nmd) {
        super(nmd, nmd.getChildDebug(FirewallTunnelsModel.class),
                eNodeUpdate.FIREWALL_TNL_UPDATE);
        // These fields are assigned only after super(...) returns, so the base constructor runs
        // while they are still unset.
        _getTunnels = new GetFirewallTunnels(nmd);
        _addTunnel = new AddFirewallTunnel(nmd);
        _deleteTunnel = new DeleteFirewallTunnel(nmd);
    }

    public static FirewallTunnelsModel getInstance(NodeModelDelegate nmd) {
        return sfactory.getInstance(nmd);
    }
}
