/*
 * Models one spanning tree of a node's Ethernet bridge, identified by the inherited index, and
 * exposes its admin settings and status as IDL structs. Admin settings go through a cached holder
 * that reads and writes the bridge reference. Status goes through a non-cached holder that reads
 * the bridge each time. init registers the model with the node's event dispatcher for
 * spanning-tree events at this index, and dispose removes it. update then either removes and
 * destroys the model or refreshes the admin cache and notifies the model's own observers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.sSpanningTreeAdminInfo;
import sellatix.cms.idl.Epos.sSpanningTreeInfo;
import sellatix.cms.idl.Epos.xNoSuchSpanningTree;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class SpanningTreeModel extends Model
{
    private NodeModelDelegate nmd;
    private SpanningTreeAdminInfo adminInfo;
    private SpanningTreeInfo info;
    private EventDispatcher dispatcher;

    /**
     * Holder for the writable admin settings; the base class calls setValue, getValue and
     * cloneValue, and index here is the enclosing model's index.
     */
    class SpanningTreeAdminInfo extends CachedValue
    {
        public SpanningTreeAdminInfo(NodeModelDelegate nmd, String lockName)
        {
            super(nmd, lockName);
        }

        protected void setValue(Object val) throws UserException
        {
            // The int index is narrowed with a short cast; an index of 40000 becomes -25536, which
            // has the same 16 bits as the unsigned value it was widened from.
            node.getIorRepository().getEtherBridgeRef().setSpanningTreeAdminInfo((short)index, (sSpanningTreeAdminInfo)val);
        }

        protected Object getValue() throws UserException
        {
            sSpanningTreeAdminInfo info = node.getIorRepository().getEtherBridgeRef().getSpanningTreeAdminInfo((short)index);

            return info;
        }

        protected Object cloneValue()
        {
            sSpanningTreeAdminInfo x = (sSpanningTreeAdminInfo)value;
            // Builds a new struct from the four fields so the returned copy does not share the
            // instance held as value.
            sSpanningTreeAdminInfo y = new sSpanningTreeAdminInfo(x.priority, x.bridgeMaxAge, x.bridgeHelloTime, x.bridgeForwardDelay);

            return y;
        }
        public Object outer(){ return SpanningTreeModel.this; }
    }

    /**
     * Read-only status holder with no set path; getValue asks the bridge on every read.
     */
    class SpanningTreeInfo extends NonCachedValue
    {
        public SpanningTreeInfo(NodeModelDelegate nmd, String lockName)
        {
            super(nmd, lockName);
        }

        protected Object getValue() throws UserException
        {
            return node.getIorRepository().getEtherBridgeRef().getSpanningTreeInfo((short)index);
        }
        public Object outer(){ return SpanningTreeModel.this; }
    }
    
    public SpanningTreeModel(NodeModelDelegate nmd, short index)
    {
        super(nmd.getChildDebug(SpanningTreeModel.class ));

        this.nmd = nmd;
        // The short index is passed through ushortToInt and stored as an int; both holders cast it
        // back to short when they call the bridge.
        this.index = OspfLanConfigFactory.ushortToInt( index );
        // The strings passed here are the lock names handed to the holders' base constructors.
        info = new SpanningTreeInfo( nmd, "SpanningTreeModel::info" );
        adminInfo = new SpanningTreeAdminInfo( nmd, "SpanningTreeModel::adminInfo" );
        // Stays null until init; dispose checks for null, so disposing a model that was never
        // initialised does not touch a dispatcher.
        dispatcher = null;
    }
    
    public sellatix.cms.model.INodeModel getNodeModel()
    {
        return getNodeModelDelegate();
    }

    public NodeModelDelegate getNodeModelDelegate(){ return nmd;}
    
    /**
     * Must run before events for this tree can reach update, because registration with the
     * dispatcher happens only here.
     */
    public void init()
    {
        super.init0();

        if( db.on() )
            db.println( "SpanningTree::init()" );
        
        // If the node has no dispatcher, nothing is registered and the model never receives update
        // calls.
        dispatcher = getNodeModelDelegate().getDispatcher();
        if( dispatcher != null )
            dispatcher.addObserver( ObjectType.ObjectSpanningTree, index, this );
    }
    
    public void dispose()
    {
        // Uses the same object type and index as init so that the same registration is removed.
        if( dispatcher != null )
            dispatcher.deleteObserver( ObjectType.ObjectSpanningTree, index, this );

        super.dispose();
    }
    
    public void destroy()
    {
        if( db.on() )
            db.println( "SpanningTree::destroy()" );
        
        super.destroy();
    }
    

    /**
     * Returns the struct from the status holder; a missing tree becomes an
     * IllegalArgumentException, and any other UserException is logged and gives null, so callers
     * must handle null.
     */
    public sSpanningTreeInfo getSpanningTreeInfo()
        throws IllegalArgumentException
    {
        if( db.on() )
            db.println( "SpanningTree::getSpanningTreeInfo()" );
        
        try {
            return (sSpanningTreeInfo)info.get();
        }
        catch( xNoSuchSpanningTree e ) {
            throw new IllegalArgumentException( "An attempt was made to access a non-existent spanning tree [ SpanningTreeModel.getSpanningTreeInfo(" + index + ", ...) ].");
        }
        catch( UserException e ) {
            db.printStackTrace(e);
            return null;
        }
    }
    
    /**
     * Same error mapping as getSpanningTreeInfo, but the value comes from the cached admin holder.
     */
    public sSpanningTreeAdminInfo getSpanningTreeAdminInfo()
        throws IllegalArgumentException
    {
        if( db.on() )
            db.println( "SpanningTree::getSpanningTreeAdminInfo()" );
        
        try {
            return (sSpanningTreeAdminInfo)adminInfo.get();
        }
        catch( xNoSuchSpanningTree e ) {
            throw new IllegalArgumentException( "An attempt was made to access a non-existent spanning tree [ SpanningTreeModel.getSpanningTreeAdminInfo(" + index + ", ...) ].");
        }
        catch( UserException e ) {
            db.printStackTrace(e);
            return null;
        }
    }

    /**
     * Writes through the admin holder; a UserException other than a missing tree is only logged,
     * so the caller is not told the write failed.
     */
    public void setSpanningTreeAdminInfo(sSpanningTreeAdminInfo info) throws
        IllegalArgumentException
    {
        if( db.on() )
            db.println( "SpanningTree::setSpanningTreeAdminInfo()" );
        
        try {
            adminInfo.set(info);
        }
        catch( xNoSuchSpanningTree e ) {
            throw new IllegalArgumentException( "An attempt was made to access a non-existent spanning tree [ SpanningTreeModel.setSpanningTreeAdminInfo(" + index + ", ...) ].");
        }
        catch( UserException e ) {
            db.printStackTrace(e);
        }
    }
        
    public EtherLineModel[] getEtherLineModel()
    {
        if( db.on() )
            db.println( "SpanningTree::getEtherLineModel()" );

        return null;
    }
    
    public void update(Observable observed, Object arg)
    {
        if( db.on() )
            db.println( "SpanningTree::update()" );

        if( observed instanceof CmsObservable )
        {
            // The arg is cast without a check, so any CmsObservable sender must pass an
            // IObjectMessageInfo.
            int updateType = ((IObjectMessageInfo)arg).getUpdateType();
            if( db.on() )
                db.println( "update(): this=" + this.toString() + ", From=" + observed + ", arg=" + EnumStrings.getStrings(eUpdateType.class)[updateType] );

            switch( updateType )
            {
                // Code 0 removes this model from the bridge model before destroying it, so the
                // bridge no longer lists a destroyed tree.
                case 0: // object deleted
                {
                    if( db.on() )
                        db.println( "Object deleted." );

                    ((EtherBridgeModel)nmd.getEtherBridgeModel()).removeSpanningTree( this );
                    this.destroy();
                    break;
                }
                case 1: // object changed
                {
                    if( db.on() )
                        db.println( "Making local changes." );

                    // The admin cache is refreshed before observers are notified, so observers
                    // that read admin info get the new values; update codes other than 0 and 1 are
                    // ignored.
                    adminInfo.update();
                    this.setChanged();
                    this.notifyObservers( ModelUpdateType.CHANGED );
                    break;
                }
            }
        }
        else
            if( db.on() )
                db.println( "update(): Unrecognized Observable = " + observed + ", arg = " + arg );
    }
}//class SpanningTreeModel
