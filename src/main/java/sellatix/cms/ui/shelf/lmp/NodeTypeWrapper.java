/*
 * A closed set of two node-type constants, id 1 and id 9, each with a display label, looked up by
 * id and compared by id.
 */
package sellatix.cms.ui.shelf.lmp;

public class NodeTypeWrapper {
    private int nodeType;
    private String description;
    
    /**
     * Private, so the two constants below are the only instances.
     */
    private NodeTypeWrapper(int nodeType, String description) {
        this.nodeType = nodeType;
        this.description = description;
    }
    
    public static final NodeTypeWrapper NT_15454 = new NodeTypeWrapper(1, "15454 or non-CRS1");
    public static final NodeTypeWrapper NT_CRS1 = new NodeTypeWrapper(9, "CRS-1");
    
    /**
     * Returns the shared constant for ids 1 and 9, and null for any other id.
     */
    public static NodeTypeWrapper getWrapperById(int nodeTypeId) {
    	switch (nodeTypeId) {
    	case 1:
    		return NT_15454;
    	case 9:
    		return NT_CRS1;
    	default:
    		return null;
    	}
    }
    
    public int getId() {
        return nodeType;
    }

    public String toString() {
        return description;
    }
    
    /**
     * Compares by id only, ignoring the description.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof NodeTypeWrapper))
            return false; // also covers null
        return ((NodeTypeWrapper)o).nodeType == this.nodeType;
    }
}
