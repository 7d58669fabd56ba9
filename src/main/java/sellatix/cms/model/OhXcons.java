/*
 * Keeps the set of overhead cross-connections for one node, building an OhXconModel for each.
 * getConnectionItems fetches the item list from the overhead factory through the non-cached
 * GetOhXconItems wrapper. getIdlObjIdx reads the object index from an item struct directly, or
 * gets it by a remote call on an OverheadXConnection reference. createConnectionModel builds the
 * same model class from either shape.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.OverheadFactory;
import sellatix.cms.idl.SonetTopology.OverheadXConnection;
import sellatix.cms.idl.SonetTopology.sOverheadXconItem;

import org.omg.CORBA.UserException;

/**
 * implementation of a collections of OverheadXconnections
 * 
 */
public class OhXcons extends OhAbstractConnections {
    private static final String MY_DEBUG_KEY = "OhXcons";

    /**
     * Non-cached, so every get makes a fresh objIndex call on the cross-connection it is given.
     */
    private class GetConnectionObjIndex extends NonCachedValue {
        public GetConnectionObjIndex(NodeModelDelegate nmd, String debugKey) {
            super(nmd, debugKey);
        }

        /**
         * Makes the idl call for an overhead crossconnection the object. 
         * @param o Corba connection to object for which attribute is desired.
         * @return the Object from the IDL call.
         */
        public Object getValue(Object o) throws UserException {
        	int objIndex = ((OverheadXConnection)o).objIndex();
            return new Integer(objIndex);
        }

        public Object outer() {
            return OhXcons.this; // returns the instance of the containing class
        }
    }

    /**
     * Non-cached, so each get asks the overhead factory for the full current cross-connection item
     * list.
     */
    private class GetOhXconItems extends NonCachedValue {
        public GetOhXconItems(NodeModelDelegate nmd, String debugKey) {
            super(nmd, debugKey);
        }

        public Object getValue() throws UserException {
            return getOverheadFactoryRef().overheadXconItemList();
        }

        public Object outer() {
            return OhXcons.this; // returns the instance of the containing class
        }
    }

    /**
     * These run after the superclass constructor returns, so they see whatever value of node that
     * constructor assigned.
     */
    GetOhXconItems getOhXconItems = new GetOhXconItems(node, "OhXcons.GetOhXconItems");
    GetConnectionObjIndex getConnectionObjIndex = new GetConnectionObjIndex(node, "OhXcons.getConnectionObjIndex");

    public OhXcons(OhConnectionModelsDelegate container) {
        super(container, MY_DEBUG_KEY);
    }

    public ObjectType getObjectType() {
        return ObjectType.ObjectOverheadXconList;
    }

    private OverheadFactory getOverheadFactoryRef(){
    	// Gets the factory from the container field rather than going through the node's
    	// connection models.
    	return container.getOverheadFactoryRef();
    }
   
    protected Object[] getConnectionItems() {
        Object[] list = null;
        
        try {
            // A UserException is not passed on as a checked exception; the runtime exception built
            // by doUnknown is thrown instead.
            list = (Object[])getOhXconItems.get();
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db, "getConnectionItems", e);
        }
        
        return list;
    }
    
    /**
     * Null gives null, an item struct gives its objIndex field with no remote call, and any type
     * other than the two handled ones throws IllegalArgumentException.
     */
    protected Integer getIdlObjIdx(Object idlConn) {
        if (idlConn == null) {
            return null;
        }

        if (idlConn instanceof sOverheadXconItem) {
            return new Integer(((sOverheadXconItem)idlConn).objIndex);
        } else if (idlConn instanceof OverheadXConnection) {
        	Integer intToSend = null;
            try {
                // Calls through the shared wrapper are serialized on this collection; a failure is
                // logged and null is returned.
                synchronized (this) {
                    intToSend = (Integer)this.getConnectionObjIndex.get(idlConn);
                }
            } catch (UserException e) {
                db.printStackTrace(e);
            }
            return intToSend;
        } else {
            throw new IllegalArgumentException("The idlConn needs to be either sOverheadXconItem or OverheadXConnection objects");
        }
    }
    
    protected ConnectionModel createConnectionModel(NodeModelDelegate nmd, Object idlConnection) {
        if (idlConnection instanceof OverheadXConnection)
        	return new OhXconModel(nmd, (OverheadXConnection)idlConnection, this);
        else if (idlConnection instanceof sOverheadXconItem)
            return new OhXconModel(nmd, (sOverheadXconItem)idlConnection, this);
        else
            throw new IllegalStateException("Unknown idlConnection object");
    }
}
