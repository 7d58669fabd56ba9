/*
 * Keeps the set of overhead terminations for one node and builds a model object for each.
 * getConnectionItems fetches the termination item list from the overhead factory through the
 * non-cached GetOhTermItems wrapper. getIdlObjIdx gets an object index from either of two input
 * shapes: it reads the field of an sOverheadTermItem struct directly, or it makes a remote call on
 * an OverheadTermination reference. createConnectionModel accepts the same two shapes and picks an
 * IP-tunnel model or a plain termination model by channel type. getNonDccTermModels filters a
 * snapshot of the built models by shelf and channel type.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetMedia.eOverheadChannelType;
import sellatix.cms.idl.SonetTopology.OverheadFactory;
import sellatix.cms.idl.SonetTopology.OverheadTermination;
import sellatix.cms.idl.SonetTopology.sOverheadTermItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.UserException;

/**
 * implementation of a collections of OverheadTerminations
 * 
 */
public class OhTerms extends OhAbstractConnections {
    private static final String MY_DEBUG_KEY = "OhTerms";
    
    /**
     * Non-cached, so every get makes a fresh objIndex call on the termination it is given; outer()
     * returns the enclosing collection.
     */
    protected class GetConnectionObjIndex extends NonCachedValue {
        public GetConnectionObjIndex(NodeModelDelegate nmd, String debugKey) {
            super(nmd, debugKey);
        }
        
        /**
         * Makes the idl call for an overhead termination the object. 
         * @param o Corba connection to object for which attribute is 
         * desired.
         * @return the Object from the IDL call.
         */
        
        public Object getValue(Object o) {
        	// objIndex() is a remote call on the termination reference, and the primitive result
        	// is boxed for the generic value wrapper.
        	int objIndex = ((OverheadTermination)o).objIndex();
            return new Integer(objIndex);
        }
        
        public Object outer() {
            return OhTerms.this; // returns the instance of the containing class
        }
    }
    
    /**
     * Non-cached, so each get asks the overhead factory for the full current termination item
     * list.
     */
    private class GetOhTermItems extends NonCachedValue {
        public GetOhTermItems(NodeModelDelegate nmd, String debugKey) {
            super(nmd, debugKey);
        }
        
        public Object getValue() {
            return getOverheadFactoryRef().overheadTermItemList();
        }
        
        public Object outer() {
            return OhTerms.this; // returns the instance of the containing class
        }
    }

    /**
     * These initializers run after the superclass constructor returns, so they see whatever value
     * of node that constructor assigned.
     */
    GetOhTermItems getOhTermItems = new GetOhTermItems(node, "OhTerms.GetOhTermItems");
    GetConnectionObjIndex getConnectionObjIndex = new GetConnectionObjIndex(node, "OhTerms.getConnectionObjIndex");

    public OhTerms(OhConnectionModelsDelegate container) {
        super(container, MY_DEBUG_KEY);
    }

    public ObjectType getObjectType() {
        return ObjectType.ObjectOverheadTermList;
    }

    /**
     * Reaches the factory through the node's overhead connection models, which must be an
     * OhConnectionModelsDelegate or the cast throws ClassCastException.
     */
    protected OverheadFactory getOverheadFactoryRef() {
        return ((OhConnectionModelsDelegate)this.node.getOhConnectionModels()).getOverheadFactoryRef();
    }
   
    protected Object[] getConnectionItems() {
        Object[] list = null;
        
        try {
            // A UserException from the remote fetch is not passed on as a checked exception; the
            // runtime exception built by doUnknown is thrown instead.
            list = (Object[])getOhTermItems.get();
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db, "getConnectionItems", e);
        }
        
        return list;
    }
    
    /**
     * Null input gives null, and any type other than the two below throws
     * IllegalArgumentException.
     */
    protected Integer getIdlObjIdx(Object idlConn) {
        if (idlConn == null) {
            return null;
        }

        if (idlConn instanceof sOverheadTermItem) {
            // An item struct already carries objIndex as a field, so this branch needs no remote
            // call.
            return new Integer(((sOverheadTermItem)idlConn).objIndex);
        } else if (idlConn instanceof OverheadTermination) {
        	Integer intToSend = null;
            try {
                // Calls through the shared getConnectionObjIndex wrapper are serialized on this
                // collection.
                synchronized (this) {
                    intToSend = (Integer)this.getConnectionObjIndex.get(idlConn);
                }
            } catch (UserException e) {
                // A failed remote call is logged and null is returned instead of an exception.
                db.printStackTrace(e);
            }
            return intToSend;
        } else {
            throw new IllegalArgumentException("The idlConn needs to be either sOverheadTermItem or OverheadTermination objects");
        }
    }
    
    protected ConnectionModel createConnectionModel(NodeModelDelegate nmd, Object idlConnection) {
        if (idlConnection instanceof OverheadTermination)
        	return createTermModel(nmd, (OverheadTermination)idlConnection);
        else if (idlConnection instanceof sOverheadTermItem)
            return createTermModelFromItem(nmd, (sOverheadTermItem)idlConnection);
        else
            throw new IllegalStateException("Unknown idlConnection object");
    }
    
    private ConnectionModel createTermModel(NodeModelDelegate nmd, OverheadTermination obj) {
    	// An SDCC_IPTUNNEL channel gets the IP-tunnel model and every other channel type gets
    	// OhTermModel; here the channel comes from a remote term() call.
    	if (obj.term().channel.type == eOverheadChannelType.SDCC_IPTUNNEL)
            return new OhIpTunnelTermModel(nmd, obj, this);
    	else
            return new OhTermModel(nmd, obj, this);
    }

    private ConnectionModel createTermModelFromItem(NodeModelDelegate nmd, sOverheadTermItem obj) {
    	// Same choice as createTermModel, but the channel is read from the struct's term field
    	// with no remote call.
    	if (obj.term.channel.type == eOverheadChannelType.SDCC_IPTUNNEL)
            return new OhIpTunnelTermModel(nmd, obj, this);
    	else
            return new OhTermModel(nmd, obj, this);
    }
    
    /**
     * Returns a List of the OhTermModels on the chassis' shelf whose channel
     * type is not 0, 4 or 10.
     */
    
    public List getNonDccTermModels(IChassisModel chassis) {
    	List list = new ArrayList();
    	int shelfId = chassis.getShelfId();
    	// Works on a list built from cloneConnectionModels, so the loop reads a copy of the model
    	// values.
    	List allTerms = new ArrayList(cloneConnectionModels().values());
    	for (Iterator iter = allTerms.iterator(); iter.hasNext();) {
			// Every model in the collection must be an OhTermModel, or this cast throws
			// ClassCastException.
			OhTermModel term = (OhTermModel) iter.next();
            int chanType = term.getChannelType();
			if (chanType == 0 || 
				chanType == 4 || 
				chanType == 10)
				continue;
			// Example: with chassis shelf 2, a term with channel type 3 on shelf 2 is added; a
			// term with channel type 4 was already skipped above, whatever its shelf.
			if (term.getShelfId() == shelfId) {
				list.add(term);
			}
		}
        return list;
    }
}
