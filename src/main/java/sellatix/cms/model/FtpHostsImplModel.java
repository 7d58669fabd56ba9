/*
 * Supplies the node operations behind FtpHostsModel. Four inner classes each wrap one call on
 * node.getNodeRef(): read the host list, add, delete or update a host. The read is a CachedValue
 * and the three writes are NonCachedValue. The private constructor stores them in the protected
 * fields that FtpHostsModel's public methods use, and passes FTP_HOST_UPDATE as the event type
 * that triggers a reload. Callers obtain an instance through getInstance.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.idl.Node.eNodeUpdate;
import sellatix.cms.idl.Node.xDoesNotExist;
import sellatix.cms.idl.Node.xFtpHostAlreadyExists;
import sellatix.cms.idl.Node.xMaxFtpHosts;

public class FtpHostsImplModel extends FtpHostsModel {
    private static NodeSingletonFactory<FtpHostsImplModel> sfactory = new NodeSingletonFactory<FtpHostsImplModel>(
            FtpHostsImplModel.class);

    public static FtpHostsImplModel getInstance(NodeModelDelegate nmd) {
        return sfactory.getInstance(nmd);
    }

    private class GetFtpHosts extends CachedValue {
        GetFtpHosts(NodeModelDelegate nmd) {
            super(nmd, "Node.getFtpHosts");
        }

        @Override
        protected Object getValue() {
            // Returns the node's host array as an Object; FtpHostsModel.getFtpHosts casts it back
            // to sIpFtpHost[].
            return node.getNodeRef().getFtpHosts();
        }

        public Object outer() {
            return FtpHostsImplModel.this;
        }
    }

    private class addFtpHost extends NonCachedValue {
        addFtpHost(NodeModelDelegate nmd) {
            super(nmd, "Node.addFtpHost");
        }

        @Override
        protected void setValue(Object val) throws xFtpHostAlreadyExists,
                xMaxFtpHosts {
            // The cast to sIpFtpHost means a wrong argument type fails here. The two declared
            // exceptions are the ones FtpHostsModel.addFtpHost turns into its own exceptions.
            node.getNodeRef().addFtpHost((sIpFtpHost) val);
        }

        public Object outer() {
            return FtpHostsImplModel.this;
        }

    }

    private class deleteFtpHost extends NonCachedValue {
        deleteFtpHost(NodeModelDelegate nmd) {
            super(nmd, "Node.deleteFtpHost");
        }

        @Override
        protected void setValue(Object val) throws xDoesNotExist {
            // xDoesNotExist is not caught on its own by FtpHostsModel.deleteFtpHost, so it ends up
            // in that method's general doUnknown handler.
            node.getNodeRef().deleteFtpHost((sIpFtpHost) val);
        }

        public Object outer() {
            return FtpHostsImplModel.this;
        }
    }

    private class updateFtpHost extends NonCachedValue {
        updateFtpHost(NodeModelDelegate nmd) {
            super(nmd, "Node.updateFtpHost");
        }

        @Override
        protected void setValue(Object val) throws xDoesNotExist {
            // Same cast and exception path as delete; FtpHostsModel refreshes the cached list
            // after this call returns.
            node.getNodeRef().updateFtpHost((sIpFtpHost) val);
        }

        public Object outer() {
            return FtpHostsImplModel.this;
        }
    }

    private FtpHostsImplModel(NodeModelDelegate nmd) {
        super(nmd, nmd.getChildDebug(FtpHostsImplModel.class),
                eNodeUpdate.FTP_HOST_UPDATE);
        // All four fields must be set here, because FtpHostsModel's constructor leaves them null
        // and its init and public methods dereference them.
        getFtpHostsObj = new GetFtpHosts(nmd);
        addFtpHostObj = new addFtpHost(nmd);
        deleteFtpHostObj = new deleteFtpHost(nmd);
        updateFtpHostObj = new updateFtpHost(nmd);
    }
}
