/*
 * An entity model for a container entity that adds only a slot lookup, taken from its parent
 * entity.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

public class EntityContainer extends EntityModel
{
	public EntityContainer(NodeModelDelegate node, int index, eEqType eqType, eClass eqClass, int parent) {
		// Gets its debug channel from the node, keyed by this class, and then uses the full
		// constructor.
		this(node, index, eqType, eqClass, parent, node.getChildDebug(EntityContainer.class));
	}
	
	public EntityContainer(NodeModelDelegate node, int index, eEqType eqType, eClass eqClass, int parent, SDebug db)
	{
		super(node, index, eqType, eqClass, parent, db);
	}

	public int getSlot(){
		// A container with no parent reports slot 0; otherwise it reports whatever slot its parent
		// reports.
		return parent != null ? parent.getSlot() : 0;
	}

}
