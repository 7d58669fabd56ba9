/*
 * Exposes a node's RADIUS/AAA settings (server list, authentication and accounting switches,
 * local-database fallback, client challenge-response flag) as a per-node model backed by the
 * node's NetworkConfig remote reference. Each inner wrapper class overrides getValue/setValue to
 * forward to that reference, and the public getters and setters go through the wrappers' get and
 * set, turning IDL user exceptions into model exceptions or a CORBA UNKNOWN. init must run after
 * construction to register with the dispatcher, after which a system update of type 1 refreshes
 * every cached wrapper via updateLocal. dispose removes that registration and releases the cached
 * wrappers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.NetworkConfig;
import sellatix.cms.idl.Node.sRadiusClient;
import sellatix.cms.idl.Node.sRadiusServer;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Node.xDupRadiusServer;
import sellatix.cms.idl.Node.xEmptyAaaServerList;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xMaxRadiusServers;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

public class RadiusServerModel extends Model
{

    /**
     * Whole-list wrapper: reads return the node's sRadiusServer array as-is, and writes replace
     * the entire list in one remote call.
     */
    class RadiusServerList extends CachedValue
    {
        public RadiusServerList(NodeModelDelegate nmd, String realDebugName)
        {
            super(nmd, realDebugName);
        }

        protected Object getValue()
        {
            return getNodeNetRef().getRadiusServerList();
        }

        protected void setValue(Object newValue)
                throws xMaxRadiusServers, xDupRadiusServer, xConfigError, xEmptyAaaServerList
        {
            getNodeNetRef().setRadiusServerList((sRadiusServer[]) newValue);
        }

        public Object outer()
        {
            return RadiusServerModel.this;
        }
    }

    /**
     * Write-only wrapper that adds a single sRadiusServer to the end of the node's list instead of
     * resending the whole array.
     */
    class AppendRadiusServer extends NonCachedValue
    {
        public AppendRadiusServer(NodeModelDelegate nmd, String realDebugName)
        {
            super(nmd, realDebugName);
        }

        protected void setValue(Object newValue)
                throws xMaxRadiusServers, xDupRadiusServer, xConfigError
        {
            getNodeNetRef().appendToRadiusServerList((sRadiusServer) newValue);
        }

        public Object outer()
        {
            return RadiusServerModel.this;
        }
    }

    /**
     * Write-only wrapper with a no-argument setValue, since clearing the list carries no value;
     * the node can refuse with xEmptyAaaServerList.
     */
    class DeleteRadiusServerList extends NonCachedValue
    {
        public DeleteRadiusServerList(NodeModelDelegate nmd, String realDebugName)
        {
            super(nmd, realDebugName);
        }

        protected void setValue()
                throws xEmptyAaaServerList
        {
            getNodeNetRef().deleteRadiusServerList();
        }

        public Object outer()
        {
            return RadiusServerModel.this;
        }
    }

    class AAAServerAuthentication extends CachedValue
    {
        public AAAServerAuthentication(NodeModelDelegate nmd, String realDebugName)
        {
            super(nmd, realDebugName);
        }

        protected Object getValue()
        {
            // The remote boolean is boxed because the wrapper contract passes values as Object;
            // the setter unboxes with a Boolean cast.
            return new Boolean(getNodeNetRef().getAaaServerAuthentication());
        }

        protected void setValue(Object newValue)
                throws xEmptyAaaServerList
        {
            getNodeNetRef().setAaaServerAuthentication(((Boolean) newValue).booleanValue());
        }

        public Object outer()
        {
            return RadiusServerModel.this;
        }
    }

    class AAAServerAccounting extends CachedValue
    {
        public AAAServerAccounting(NodeModelDelegate nmd, String realDebugName)
        {
            super(nmd, realDebugName);
        }

        protected Object getValue()
        {
            return new Boolean(getNodeNetRef().getAaaServerAccounting());
        }

        protected void setValue(Object newValue)
                throws xInvalidOperation
        {
            getNodeNetRef().setAaaServerAccounting(((Boolean) newValue).booleanValue());
        }

        public Object outer()
        {
            return RadiusServerModel.this;
        }
    }

    class UseDbIfNoRemoteServer extends CachedValue
    {
        public UseDbIfNoRemoteServer(NodeModelDelegate nmd, String realDebugName)
        {
            super(nmd, realDebugName);
        }

        protected Object getValue()
        {
            return new Boolean(getNodeNetRef().getUseDbIfNoRemoteServer());
        }

        protected void setValue(Object newValue)
        {
            getNodeNetRef().setUseDbIfNoRemoteServer(((Boolean) newValue).booleanValue());
        }

        public Object outer()
        {
            return RadiusServerModel.this;
        }
    }

    class RadiusClientConfig extends CachedValue
    {
        public RadiusClientConfig(NodeModelDelegate nmd, String realDebugName)
        {
            super(nmd, realDebugName);
        }

        protected Object getValue()
        {
            return getNodeNetRef().getRadiusClientConfig();
        }

        protected void setValue(Object newValue)
        {
            getNodeNetRef().setRadiusClientConfig((sRadiusClient) newValue);
        }

        public Object outer()
        {
            return RadiusServerModel.this;
        }
    }

    /**
     * The cast relies on the shared factory having been built for RadiusServerModel.class, so it
     * returns this type for the given delegate.
     */
    public static RadiusServerModel getInstance(NodeModelDelegate nmd)
    {
        return (RadiusServerModel) sfactory.getInstance(nmd);
    }

    public static int getMaxRadiusServers()
    {
        return 10;
    }

    /**
     * Upper bound on stored secret bytes; getsRadiusServerFrom allocates exactly this many bytes
     * per server and clamps longer secrets to it.
     */
    public static int getMaxSecretLength()
    {
        return 128;
    }

    public INodeModel getNodeModel()
    {
        return nmd;
    }

    private NodeModelDelegate nmd;
    private RadiusServerList radiusServerList;
    private AppendRadiusServer appendRadiusServer;
    private DeleteRadiusServerList deleteRadiusServerList;
    private AAAServerAuthentication aaaServerAuthentication;
    private AAAServerAccounting aaaServerAccounting;
    private UseDbIfNoRemoteServer useDbIfNoRemoteServer;
    private RadiusClientConfig radiusClientConfig;
    private static NodeSingletonFactory sfactory = new NodeSingletonFactory(RadiusServerModel.class);
    private EventDispatcher dispatcher;

    /**
     * Private so instances come only through getInstance; every wrapper shares the same delegate,
     * and dispatcher stays null until init runs.
     */
    private RadiusServerModel(NodeModelDelegate nmd)
    {
        super(nmd.getChildDebug(RadiusServerModel.class));
        this.nmd = nmd;
        index = 0;
        radiusServerList = new RadiusServerList(this.nmd, "RadiusServerModel.RadiusServerList");
        appendRadiusServer = new AppendRadiusServer(this.nmd, "RadiusServerModel.AppendRadiusServer");
        deleteRadiusServerList = new DeleteRadiusServerList(this.nmd, "RadiusServerModel.DeleteRadiusServerList");
        aaaServerAuthentication = new AAAServerAuthentication(this.nmd, "RadiusServerModel.AAAServerAuthentication");
        aaaServerAccounting = new AAAServerAccounting(this.nmd, "RadiusServerModel.AAAServerAccounting");
        useDbIfNoRemoteServer = new UseDbIfNoRemoteServer(this.nmd, "RadiusServerModel.UseDbIfNoRemoteSever");
        radiusClientConfig = new RadiusClientConfig(this.nmd, "RadiusServerModel.RadiusClientConfig");
        dispatcher = null;
    }

    /**
     * Must be called after construction: it runs the base init and subscribes to ObjectSystem
     * updates, and update only reacts once this registration exists.
     */
    public void init()
    {
        super.init0();
        dispatcher = nmd.getDispatcher();
        if (dispatcher != null)
            dispatcher.addObserver(ObjectType.ObjectSystem, 1, this);
    }

    public void dispose()
    {
        // Unsubscribes before disposing the wrappers so that no update can reach updateLocal while
        // they are being torn down.
        if (db.on) db.println("Enter RadiusServerModel dispose()");
        if (dispatcher != null)
            dispatcher.deleteObserver(ObjectType.ObjectSystem, 1, this);
        radiusServerList.dispose();
        aaaServerAuthentication.dispose();
        aaaServerAccounting.dispose();
        useDbIfNoRemoteServer.dispose();
        radiusClientConfig.dispose();
        super.dispose();
        if (db.on) db.println("Exit RadiusServerModel dispose()");
    }

    public void destroy()
    {
        super.destroy();
    }

    /**
     * Only CmsObservable sources are handled, and arg is assumed to be an ObjectMessageInfo;
     * update type 1 triggers a full local refresh and every other type is ignored.
     */
    public void update(Observable obs, Object arg)
    {
        if (obs instanceof CmsObservable)
        {
            int type = ((ObjectMessageInfo) arg).getUpdateType();
            switch (type)
            {
                case 1:
                    if (db.on())
                        db.println("RadiusServerModel Making local changes.");
                    updateLocal();
                    break;
                default:
                    break;
            }
        } else if (db.on())
            db.println("RadiusServerModel update(): Unrecognized Observable = " + obs + ", arg = " + arg);
    }

    /**
     * Refreshes every cached wrapper first, then calls setChanged so the change flag is already
     * set when the base updateLocal runs.
     */
    protected void updateLocal()
    {
        radiusServerList.update();
        aaaServerAuthentication.update();
        aaaServerAccounting.update();
        useDbIfNoRemoteServer.update();
        radiusClientConfig.update();
        setChanged();
        super.updateLocal();
    }

    /**
     * Converts the node's list into RadiusServer objects, trimming each fixed-size secret buffer
     * to its recorded length; for example, secretLen 16 copies only the first 16 bytes of a
     * 128-byte buffer. A null from getNeRadiusServerList, which is what a failed read produces, is
     * passed through as null.
     */
    public RadiusServer[] getRadiusServerList()
    {
        sRadiusServer[] neRadiusServers = getNeRadiusServerList();
        if (neRadiusServers == null)
            return null;

        RadiusServer[] radiusServers = new RadiusServer[neRadiusServers.length];
        for (int i = 0; i < radiusServers.length; ++i)
        {
            sRadiusServer neServer = neRadiusServers[i];
            byte[] secret = new byte[neServer.secretLen];
            System.arraycopy(
                    neServer.secret, 0,
                    secret, 0, secret.length);
            radiusServers[i]
                    = new RadiusServer(IpAddrFactory.getIIpAddr(neServer.serverIp), neServer.authPort, neServer.acctPort, secret);
        }
        return radiusServers;
    }

    /**
     * A UserException on read is logged and turned into null rather than thrown, so callers must
     * treat null as "unavailable".
     */
    public sRadiusServer[] getNeRadiusServerList()
    {
        try
        {
            return (sRadiusServer[]) radiusServerList.get();
        } catch (UserException ue)
        {
            SDebug.printStackTrace(ue);
            return null;
        }
    }

    /**
     * Converts every entry with getsRadiusServerFrom before making a single remote set, so a
     * conversion failure leaves the node untouched.
     */
    public void setRadiusServerList(RadiusServer[] radiusServers)
            throws MaxRadiusServersExceededException,
            DuplicateRadiusServerException,
            ConfigError,
            EmptyAaaServerListException
    {
        sRadiusServer[] neRadiusServers = new sRadiusServer[radiusServers.length];
        for (int i = 0; i < neRadiusServers.length; ++i)
            neRadiusServers[i] = getsRadiusServerFrom(radiusServers[i]);

        setNeRadiusServerList(neRadiusServers);
    }

    public void setNeRadiusServerList(sRadiusServer[] radiusServers)
            throws MaxRadiusServersExceededException,
            DuplicateRadiusServerException,
            ConfigError,
            EmptyAaaServerListException
    {
        // The specific IDL exceptions are caught before the general UserException, because Java
        // rejects a subclass catch placed after its parent's.
        try
        {
            radiusServerList.set(radiusServers);
        } catch (xMaxRadiusServers mrse)
        {
            throw new MaxRadiusServersExceededException(mrse);
        } catch (xDupRadiusServer drse)
        {
            throw new DuplicateRadiusServerException(drse);
        } catch (xConfigError cee)
        {
            throw new ConfigError(cee);
        } catch (xEmptyAaaServerList easle)
        {
            throw new EmptyAaaServerListException(easle);
        } catch (UserException ue)
        {
            // doUnknown returns a CORBA UNKNOWN, a runtime exception, so it can be thrown here
            // without appearing in the throws clause.
            throw doUnknown("setNeRadiusServerList", ue);
        }
    }

    public void appendToRadiusServerList(RadiusServer radiusServer)
            throws MaxRadiusServersExceededException,
            DuplicateRadiusServerException,
            ConfigError
    {
        appendToNeRadiusServerList(getsRadiusServerFrom(radiusServer));
    }

    public void appendToNeRadiusServerList(sRadiusServer radiusServer)
            throws MaxRadiusServersExceededException,
            DuplicateRadiusServerException,
            ConfigError
    {
        try
        {
            appendRadiusServer.set(radiusServer);
        } catch (xMaxRadiusServers mrse)
        {
            throw new MaxRadiusServersExceededException(mrse);
        } catch (xDupRadiusServer drse)
        {
            throw new DuplicateRadiusServerException(drse);
        } catch (xConfigError cee)
        {
            throw new ConfigError(cee);
        } catch (UserException ue)
        {
            throw doUnknown("appendToNeRadiusServerList", ue);
        }
    }

    /**
     * Builds the wire form with a buffer of exactly getMaxSecretLength bytes. A 200-byte secret is
     * clamped so that secretLen becomes 128 and only 128 bytes are copied; a 20-byte secret keeps
     * secretLen 20 and leaves the remaining 108 bytes zero. Ports are narrowed to short, so 1812
     * is stored unchanged while 40000 becomes -25536.
     */
    sRadiusServer getsRadiusServerFrom(RadiusServer radiusServer)
    {
        byte[] secretBuf = new byte[getMaxSecretLength()];
        short secretLen = radiusServer.getSecretLength();
        if (secretLen >= secretBuf.length)
            secretLen = (short) secretBuf.length;
        System.arraycopy(
                radiusServer.getSecret(), 0,
                secretBuf, 0, secretLen);
        return new sRadiusServer(
                new sIpAddr(radiusServer.getIpAddr().getAddr()),
                (short) radiusServer.getAuthPort(),
                (short) radiusServer.getAcctPort(),
                secretBuf,
                secretLen
        );
    }

    /**
     * Clearing goes through the write-only wrapper; the node's xEmptyAaaServerList refusal is
     * surfaced as EmptyAaaServerListException.
     */
    public void deleteRadiusServerList()
            throws EmptyAaaServerListException
    {
        try
        {
            deleteRadiusServerList.set();
        } catch (xEmptyAaaServerList easle)
        {
            throw new EmptyAaaServerListException(easle);
        } catch (UserException ue)
        {
            throw doUnknown("deleteRadiusServerList", ue);
        }
    }

    /**
     * A read failure is logged and reported as false, so false can mean either "disabled" or
     * "could not be read".
     */
    public boolean getAAAServerAuthentication()
    {
        try
        {
            return ((Boolean) aaaServerAuthentication.get()).booleanValue();
        } catch (UserException ue)
        {
            SDebug.printStackTrace(ue);
            return false;
        }
    }

    /**
     * Turning authentication on can be refused by the node with xEmptyAaaServerList, which callers
     * receive as EmptyAaaServerListException.
     */
    public void setAAAServerAuthentication(boolean value)
            throws EmptyAaaServerListException
    {
        try
        {
            aaaServerAuthentication.set(new Boolean(value));
        } catch (xEmptyAaaServerList easle)
        {
            throw new EmptyAaaServerListException(easle);
        } catch (UserException ue)
        {
            throw doUnknown("setAAAServerAuthentication", ue);
        }
    }

    public boolean getAAAServerAccounting()
    {
        try
        {
            return ((Boolean) aaaServerAccounting.get()).booleanValue();
        } catch (UserException ue)
        {
            SDebug.printStackTrace(ue);
            return false;
        }
    }

    /**
     * The node's xInvalidOperation is mapped to InvalidOperation; any other user exception becomes
     * UNKNOWN.
     */
    public void setAAAServerAccounting(boolean value)
            throws InvalidOperation
    {
        try
        {
            aaaServerAccounting.set(new Boolean(value));
        } catch (xInvalidOperation ioe)
        {
            throw new InvalidOperation(ioe);
        } catch (UserException ue)
        {
            throw doUnknown("setAAAServerAccounting", ue);
        }
    }

    /**
     * Public name for the UseDbIfNoRemoteServer wrapper; a read failure yields false after
     * logging.
     */
    public boolean getUseLocalDatabase()
    {
        try
        {
            return ((Boolean) useDbIfNoRemoteServer.get()).booleanValue();
        } catch (UserException ue)
        {
            SDebug.printStackTrace(ue);
            return false;
        }
    }

    public void setUseLocalDatabase(boolean value)
    {
        try
        {
            useDbIfNoRemoteServer.set(new Boolean(value));
        } catch (UserException ue)
        {
            throw doUnknown("setUseLocalDatabase", ue);
        }
    }

    /**
     * Reads the whole client config and returns only its chalRspEn flag; a read failure yields
     * false.
     */
    public boolean getClientChallengeResponse()
    {
        try
        {
            sRadiusClient neRadiusClient = (sRadiusClient) radiusClientConfig.get();
            return neRadiusClient.chalRspEn;
        } catch (UserException ue)
        {
            SDebug.printStackTrace(ue);
            return false;
        }
    }

    public void setClientChallengeResponse(boolean value)
    {
        try
        {
            // A fresh sRadiusClient is built from this one flag, so the written config holds only
            // this value and replaces the node's client config as a whole.
            radiusClientConfig.set(new sRadiusClient(value));
        } catch (UserException ue)
        {
            SDebug.printStackTrace(ue);
            throw doUnknown("setClientChallengeResponse", ue);
        }
    }

    /**
     * Looked up through the delegate's IOR repository on every call rather than stored, so each
     * wrapper call uses the repository's current reference.
     */
    private NetworkConfig getNodeNetRef()
    {
        return nmd.getIorRepository().getNodeNetRef();
    }

    /**
     * Logs the location and returns, rather than throws, a CORBA UNKNOWN that carries the location
     * and the original exception text; callers write "throw doUnknown(...)" so the compiler sees
     * the method ends there.
     */
    protected UNKNOWN doUnknown(String where, UserException ue)
    {
        db.println("Caught unexpected exception in " + where);
        return new UNKNOWN("Caught unexpected exception in " + where + " : " + ue);
    }

}
