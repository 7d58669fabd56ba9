package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.eTestAccessMode;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

/**
 *  This is the abstract superclass of the tap models of a node.  It is the
 *  GUI object representation of the tap structures of the network element.
 *  TapModel is declared as Abstract as it is never directly instantiated as
 *  a standalone object.<P>
 *  <P>
 *
 */
public abstract class TapModel extends Model {

    TapModels container;
    NodeModelDelegate    node;

    /**
     * The Tap identifier within a Node.
     */
	short tapNumber;
	private EventDispatcher dispatcher;

	
    /**
     * This constructor will setup a new tap model belonging to the passed
     * container, with a connection to the passed node.  Event registration
     * is done later by init().
     *
     * @param container The TapModels collection holding this tap model.
     * @param node The node model associated with this tap model.
     * @param sdb The debug object for this model.
     *
     */
    public TapModel( TapModels container, NodeModelDelegate node, SDebug sdb )
    {
        super( sdb );
        this.container = container;
        this.node = node;
        dispatcher = null;
    }

    /** Return the Tap number of this tap */
    abstract public short getTapNumber();
    
    /** Return the Tap Mode of this tap */
    abstract public eTestAccessMode getTapMode();
    
    public SonetFactory getSonetFactoryRef() {
    	return node.getIorRepository().getSonetFactoryRef();
    }

    /**
     * Gets the nodeModel object which represents the network element.
     */
    public INodeModel getNodeModel() {
        return node;
    }

    protected void updateLocal( ) {
        setChanged();
        notifyObservers( ModelUpdateType.CHANGED );
    }

    /**
     * Registers this model with the node's event dispatcher.
     */
    public void init() {
        super.init0();
        if (db.on) db.println("Adding observer for " + this);
        dispatcher = node.getDispatcher();
		if (dispatcher != null) {
			// Registration is keyed by object type and tap number, so getTapNumber() must already
			// return its final value when init() runs; dispose() must use the same key to
			// unregister.
			dispatcher.addObserver(getObjectType(), getTapNumber(), this);
		}	        
    }

    /**
     * Removes this tap from its owning collection's map before disposing it, so the collection
     * never holds a tap that has already left the dispatcher.
     */
    protected void delete() {
        container.delete( this );
        dispose();
    }

    /**
     * dispose() is responsible for freeing up the resources of the
     * TapModel object.  Removal from the owning collection occurs in the
     * update() method when the delete event occurs.
     */
    public void dispose() { 
        if ( db.on ) { db.println("Dispose called "); }
		// Stays null if init() was never called or the node had no dispatcher, in which case there
		// is nothing to unregister.
		if (dispatcher != null) {
			dispatcher.deleteObserver(getObjectType(), getTapNumber(), this);
		}

        super.dispose(); 
    }

    public void destroy() {
        super.destroy();
    }

    public TapModels getContainer() {
        return container;
    }    


    /** Return the Object Type for init() to use.*/
    public ObjectType getObjectType() { return ObjectType.ObjectTap; }       

    /** This method will be called if a modification has occurred for the
    tap. The tap is deleted or updated depending on the update type.
    */
    public void 
    update( Observable obs, Object object )
    {
        // Notifications from any other kind of Observable are ignored; the cast below assumes
        // every CmsObservable sends an IObjectMessageInfo.
        if ( !(obs instanceof CmsObservable ) ) return;
        IObjectMessageInfo msgInfo = (IObjectMessageInfo)object;
        
        //Get our update type and update ourself
        int updateType = msgInfo.getUpdateType();
        switch ( updateType )
        {
            // Update types are plain ints here: 1 changed, 2 structure changed, 0 deleted.
            case 1: // changed
                if ( db.on() ){
                    db.println("Connection Model update():    this CHANGED");
                }
                updateLocal();
                break;
                
            case 2: // structure changed
                if ( db.on() ){
                    db.println("TapModel update():    STRUCTURE CHANGED");
                }
                // A structure change is handled by the owning TapModels collection, so a single
                // tap does nothing with it.
                break;
    
            case 0: // deleted
                if ( db.on() ){
                    db.println("" + this.getClass().getName() + "::update():    this DELETED");
                }
                // delete() also disposes this tap, which unregisters it from the dispatcher, so no
                // further events reach it.
                delete();
                break;
    
            default:
                if ( db.on() ){
                    db.println("TapModel update():    UNKNOWN NE UPDATE TYPE" + updateType);
                }
                break;
        }        

    }
    
    /**
     * Equality depends only on the tap number, so a higher order and a lower order tap with the
     * same number compare equal.
     */
    public boolean equals(Object o) {
        if (o instanceof TapModel){
        	return (this.getTapNumber() == ((TapModel)o).getTapNumber());
        } else {
        	return false;
        }
    }

    public int hashCode() {
        // Uses the tapNumber field while equals() uses getTapNumber(); the two agree only if
        // subclasses keep the field in step with the getter.
        return tapNumber;
    }

	abstract public ITdmPortModel getPort() throws AbstractCmsNoSuchEntityException;
}
