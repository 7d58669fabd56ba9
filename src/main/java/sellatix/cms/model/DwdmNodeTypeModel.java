/*
 * Keeps one model per node for the node's optical type, which is read from the node's DWDM optical
 * setup object and held in a cached value. Instances come only from the per-node singleton
 * factory. init registers the model with the node's event dispatcher, and dispose removes that
 * registration and releases the cached value. When the dispatcher delivers an event of update type
 * 1, the cached value is refreshed and this model's own observers get a CHANGED notice.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup;
import sellatix.cms.idl.OpticsTopology.eNodeOpticalType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.EnumStrings;

import java.util.Observable;
import java.util.Observer;

import org.omg.CORBA.UserException;

public class DwdmNodeTypeModel extends Model implements Observer
{
    private NodeModelDelegate nmd;
    private EventDispatcher dispatcher;
    
    /**
     * Read-only cached value; each fetch asks the optical setup reference for the node optical
     * type.
     */
    class NodeOpticalType extends CachedValue
    {
        public NodeOpticalType( String name )
        {
            super( nmd, name );
        }

        // read-only value
        protected void setValue( Object value )
                throws UserException
        {
        }

        protected Object getValue()
                throws UserException
        {
            return getDwdmOpticalSetupRef().getNodeOpticalType();
        }
    }
    
    private NodeOpticalType nodeOpticalType;
    
	/**
	 * Refreshes the optical type before the base class refresh runs.
	 */
	protected void updateLocal() 
	{
	    nodeOpticalType.update();
		super.updateLocal();
	}    
    
	public synchronized void update( Observable from, Object arg )
	{
	    if ( db.on() )
	    {
	        db.println( "Got update from "+from+" arg="+arg );
	    }
	    
	    if ( from instanceof CmsObservable )
	    {
	        // When the sender is a CmsObservable, arg must be an IObjectMessageInfo, or the cast
	        // throws.
	        int updateType = ((IObjectMessageInfo)arg).getUpdateType();

	        if ( db.on() )
	            db.println("update(): this="+this.toString()+", From="+from+", arg="+
	                    EnumStrings.getStrings( eUpdateType.class )[updateType] );

	        switch ( updateType )
	        {
	            // Only update type 1 refreshes the value and notifies observers; every other type
	            // is ignored.
	            case 1:
	                updateLocal();
                    setChanged();
                    notifyObservers( ModelUpdateType.CHANGED );
                    break;

	            default:
	                break;
	        }
	    }
	    else
	    {
	        if ( db.on() )
	            db.println("update(): Unrecognized Observable = "+from+", arg = "+arg);
	    }
    }
	
	/**
	 * Any UserException while reading is turned into NODE_TYPE_UNKNOWN instead of being passed on
	 * to the caller.
	 */
	public eNodeOpticalType getNodeOpticalType()
	{
	    try
        {
            return (eNodeOpticalType)nodeOpticalType.get();
        }
        catch ( UserException e )
        {
            return eNodeOpticalType.NODE_TYPE_UNKNOWN;
        }
	}
	
	/**
	 * Must run after construction for events to arrive; if the node has no dispatcher, the model
	 * never receives updates.
	 */
	public void init()
	{
	    super.init0();
	
        dispatcher = nmd.getDispatcher();
        if ( dispatcher != null )
        {
            dispatcher.addObserver( ObjectType.ObjectDwdmOpticalSetup,
                    6, this );
        }
	}

	public void dispose()
	{
	    if ( dispatcher != null )
	    {
	        // Uses the same object type and number as init so that the matching registration is
	        // removed.
	        dispatcher.deleteObserver( ObjectType.ObjectDwdmOpticalSetup,
	                6, this );
	    }
	    
	    nodeOpticalType.dispose();
	    
	    super.dispose();
	}
	
	public void destroy()
	{
	    super.destroy();
	}

	public INodeModel getNodeModel()
    {
        return nmd;
    }
	
    /**
     * Returns the factory's instance for this node, created through the private constructor on the
     * first request.
     */
    public static DwdmNodeTypeModel getInstance( NodeModelDelegate nmd )
    {
        return (DwdmNodeTypeModel)sfactory.getInstance( nmd );
    }
    
    private static NodeSingletonFactory sfactory =
        new NodeSingletonFactory( DwdmNodeTypeModel.class );
	
	private DwdmNodeTypeModel( NodeModelDelegate _nmd )
	{
		super( _nmd.getChildDebug( DwdmNodeTypeModel.class ) );
		nmd = _nmd;
		index = 0; // Singleton per node
		nodeOpticalType = new NodeOpticalType( "NodeOpticalType" );
	}

    private DwdmOpticalSetup getDwdmOpticalSetupRef()
    {
        return nmd.getIorRepository().getDwdmOpticalSetupRef();
    }

}
