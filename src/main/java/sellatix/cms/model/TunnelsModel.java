/*
 * Keeps a node's IP tunnel list in a cached value and reloads it when the node's dispatcher
 * reports a system-object change for the update type given at construction. init() fetches the
 * dispatcher, registers this model and primes the cache; dispose() unregisters and releases the
 * cache, so the two belong together. Adds and deletes go through write-only values. Each
 * successful write is followed by a re-read of the list, so getTunnels() shows the change without
 * waiting for an event.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.idl.Node.eNodeUpdate;
import sellatix.cms.idl.Node.xMaxTunnels;
import sellatix.cms.idl.Node.xTunnelExists;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class TunnelsModel extends Model
{
    // The model that is associated with this TunnelsModel
    private NodeModelDelegate _node;

    // the getAttribute cached-values
    protected CachedValue _getTunnels;

    // the setAttribute non-cached values
    protected NonCachedValue _addTunnel;
    protected NonCachedValue _deleteTunnel;

    /**
     * init and dispose must pass this same value for the observer to be found and removed again.
     */
    private eNodeUpdate _updateType;
    private EventDispatcher _dispatcher;

    private NodeModelDelegate getNode()
    {
        return _node;
    }

    protected TunnelsModel(NodeModelDelegate mainNode, SDebug debugObj, eNodeUpdate updateType)
    {
        super(debugObj);
        _node = mainNode;
        index = 0;
        _updateType = updateType;
        _dispatcher = null;
    }

    public INodeModel getNodeModel()
    {
        return _node;
    }

    /**
     * Registers this model with the node's dispatcher for the configured
     * update type and initializes the cached tunnel list.
     */
    public void init()
    {
        // Fetched only while unset; if the node has none, no observer is added but the cache is
        // still initialized.
        if (_dispatcher == null)
            _dispatcher = getNode().getDispatcher();

        if (_dispatcher != null)
            _dispatcher.addObserver(ObjectType.ObjectSystem, _updateType.value(), this);
        _getTunnels.init();
        super.init0();
    }

    protected void updateLocal()
    {
        _getTunnels.update();
        setChanged();
        super.updateLocal();
    }

    /**
     * this is the function that gets called by the dispatcher when a change
     * has occurred to an object that this model has been
     * registered as interested in.
     */
    public void update(Observable obs, Object message)
    {
        // Only update types 0, 1 and 2 reload the tunnel list; every other type is ignored.
        switch (((IObjectMessageInfo) message).getUpdateType())
        {
            case 0:
            case 1:
            case 2:
            {
                updateLocal();
                break;
            }
            default:
                break;
        }
    }

    public void dispose()
    {
        if (_dispatcher != null)
        {
            _dispatcher.deleteObserver(ObjectType.ObjectSystem, _updateType.value(), this);
            _dispatcher = null;
        }
        _getTunnels.dispose();
        super.dispose();
    }

    public void destroy()
    {
        super.destroy();
    }

    public sIpTunnel[] getTunnels()
    {
        try
        {
            return (sIpTunnel[]) _getTunnels.get();
        }
        catch (UserException e)
        {
            // The node turns any UserException from the read into an unchecked exception, which is
            // thrown here.
            throw getNode().doUnknown(db, "getTunnels", e);
        }
    }

    /**
     * @exception xTunnelExists
     * @exception xMaxTunnels
     */
    public void addTunnel(sIpTunnel tunnel) throws xTunnelExists, xMaxTunnels
    {
        try
        {
            _addTunnel.set(tunnel);
            // The list is re-read only after the write succeeded, so a failed add leaves the cache
            // unchanged.
            _getTunnels.update();
        }
        catch (xTunnelExists e)
        {
            // Both declared exceptions are rethrown unchanged, ahead of the generic handler that
            // would wrap them.
            throw e;
        }
        catch (xMaxTunnels mte)
        {
            throw mte;
        }
        catch (UserException e)
        {
            throw getNode().doUnknown(db, "addTunnels", e);
        }
    }

    public void deleteTunnel(sIpTunnel tunnel)
    {
        try
        {
            _deleteTunnel.set(tunnel);
            _getTunnels.update();
        }
        catch (UserException e)
        {
            throw getNode().doUnknown(db, "deleteTunnels", e);
        }
    }
}
