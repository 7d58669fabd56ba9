/*
 * Abstract observable container of a node's roll models, keyed by connection index stored as an
 * Integer. Subclasses fill rollModels; remove and delete drop single entries while holding the
 * object's lock. dispose disposes each model, prints any failure to standard error and carries on,
 * then clears the map. Two static helpers compare an old and a new collection by set difference.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.SonetFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class Rolls extends CmsObservable {
	
    // All Roll Models indexed by connection Index
    protected HashMap rollModels;
    
    protected NodeModelDelegate node;
    
	 public Rolls(NodeModelDelegate node) {
	     this.node = node;
	     rollModels = new HashMap();
	 }
	 
	 public synchronized void remove(int connectionIndex) {
	     rollModels.remove(new Integer(connectionIndex));
	 }
	    
    /**
     * Holding the lock keeps remove and delete from changing the map while it is being iterated.
     */
    public synchronized void dispose() {
    	Iterator iterator = rollModels.values().iterator();
    	while (iterator.hasNext()) {
    		try {
    			((RollModel)iterator.next()).dispose();
    		}
    		catch (Exception e) {
    			System.err.println("Exception caught while deleting rolls " + e);
    			e.printStackTrace(System.err);
    		}
    	}
    	rollModels.clear();
    }
    
    /**
     * Returns the elements of newlist that are absent from currentlist, matched by equals and
     * hashCode, with duplicates collapsed. For example, new {1,2,3} against current {2,4} gives
     * {1,3}.
     */
    static public Collection getAddedObjects(Collection newlist, Collection currentlist) {
		Set newObjects = new HashSet(newlist);
		Set delete = new HashSet(currentlist);
		newObjects.removeAll(delete);
		return newObjects;
	}
	
    /**
     * The reverse difference: with new {1,2,3} and current {2,4}, the result is {4}.
     */
    static public Collection getDeletedObjects(Collection newlist, Collection currentlist) {
		Set nl = new HashSet(newlist);
		Set cl = new HashSet(currentlist);
		cl.removeAll(nl);
		return cl;
	}
    
    public SonetFactory getSonetFactoryRef() {
            return node.getIorRepository().getSonetFactoryRef();
        }
    
    
    /**
     * Keyed by the model's getConnectionIndex, so it must match the key the entry was stored
     * under.
     */
    protected synchronized void delete(RollModel rollModel) {
        rollModels.remove(new Integer(rollModel.getConnectionIndex()));
    }

	
}
