/*
 * Keeps a node's FTP host list and refreshes it on node events. Reads go through the cached
 * getFtpHostsObj. Writes go through the add, delete and update value objects, and each write that
 * returns normally reloads the cache. A subclass must fill the four value fields, and the update
 * type comes from the subclass constructor. init registers this model with the node's dispatcher
 * for that type and initializes the cache, and dispose undoes both. CORBA user exceptions are
 * translated: two add failures become model exceptions and every other one goes through doUnknown.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.idl.Node.eNodeUpdate;
import sellatix.cms.idl.Node.xFtpHostAlreadyExists;
import sellatix.cms.idl.Node.xMaxFtpHosts;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

public class FtpHostsModel extends Model {
    private NodeModelDelegate nmdRef;

    protected CachedValue getFtpHostsObj;
    protected NonCachedValue addFtpHostObj;
    protected NonCachedValue deleteFtpHostObj;
    protected NonCachedValue updateFtpHostObj;
    private eNodeUpdate updateTypeObj;

    private EventDispatcher dispatcher;

    protected FtpHostsModel(NodeModelDelegate nmd, SDebug db,
            eNodeUpdate updateType) {
        super(db);
        index = 0;
        nmdRef = nmd;
        updateTypeObj = updateType;
        // The dispatcher is looked up lazily in init, not here.
        dispatcher = null;
    }

    @Override
    public INodeModel getNodeModel() {
        return nmdRef;
    }

    private NodeModelDelegate getNode() {
        return nmdRef;
    }

    public void init() {
        // The lookup happens once; if it returns null, no observer is registered, and this model
        // then gets no node events, but init still carries on.
        if (dispatcher == null) {
            dispatcher = getNode().getDispatcher();
        }
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectSystem, updateTypeObj
                    .value(), this);
        }

        // The cached list is initialized before super.init0() runs.
        getFtpHostsObj.init();
        super.init0();
    }

    @Override
    protected void updateLocal() {
        // The cache is reloaded first and setChanged is called before super.updateLocal, so the
        // base class sees fresh data with the change flag already set.
        getFtpHostsObj.update();
        setChanged();
        super.updateLocal();
    }

    @Override
    public void update(Observable obs, Object obj) {
        // The event object is cast without a check; an argument of any other type throws
        // ClassCastException.
        IObjectMessageInfo ev = (IObjectMessageInfo) obj;

        // Update types 0, 1 and 2 all cause a full reload of the list; any other value is ignored.
        switch (ev.getUpdateType()) {
        case 0: // add
        case 1: // del
        case 2: // change
            updateLocal();
            return;
        }
    }

    @Override
    public void dispose() {
        // Unregisters with the same type and value used in init; clearing the field makes a second
        // dispose skip this step.
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectSystem, updateTypeObj
                    .value(), this);
            dispatcher = null;
        }

        getFtpHostsObj.dispose();
        super.dispose();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public sIpFtpHost[] getFtpHosts() {
        try {
            return (sIpFtpHost[]) getFtpHostsObj.get();
        } catch (org.omg.CORBA.UserException cpe) {
            // doUnknown's return value is thrown, so any user exception from the read surfaces as
            // whatever doUnknown builds.
            throw getNode().doUnknown(db, "getFtpHosts", cpe);
        }
    }

    public void addFtpHost(sIpFtpHost host)
            throws FtpHostAlreadyExistsException, MaxFtpHostsException {
        try {
            // If set throws, update is skipped and the cache keeps the previous list.
            addFtpHostObj.set(host);
            getFtpHostsObj.update();
        } catch (xFtpHostAlreadyExists cpe) {
            throw new FtpHostAlreadyExistsException(cpe);
        } catch (xMaxFtpHosts cpe) {
            throw new MaxFtpHostsException(cpe);
        } catch (org.omg.CORBA.UserException cpe) {
            throw getNode().doUnknown(db, "addFtpHost", cpe);
        }
    }

    public void deleteFtpHost(sIpFtpHost host) {
        try {
            deleteFtpHostObj.set(host);
            getFtpHostsObj.update();
        } catch (org.omg.CORBA.UserException cpe) {
            throw getNode().doUnknown(db, "deleteFtpHost", cpe);
        }
    }

    public void updateFtpHost(sIpFtpHost host) {
        try {
            updateFtpHostObj.set(host);
            getFtpHostsObj.update();
        } catch (org.omg.CORBA.UserException cpe) {
            throw getNode().doUnknown(db, "updateFtpHost", cpe);
        }
    }
}
