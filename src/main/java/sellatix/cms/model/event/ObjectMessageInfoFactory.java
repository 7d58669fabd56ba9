/*
 * Turns a node's sObjectChange, or its separate fields, into an ObjectMessageInfo, converting the
 * IDL enum objects for object type, child type and update type into their int values.
 */
package sellatix.cms.model.event;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Event.sObjectChange;
import sellatix.cms.model.NodeModelDelegate;

/**
 * Makes the ObjectMessageInfo of an object change reported by a node.
 */
public class ObjectMessageInfoFactory
{
	private ObjectMessageInfoFactory() {}

	public static ObjectMessageInfo getObjectMessageInfo(NodeModelDelegate nmd, sObjectChange och)
	{
	// The fields are passed in the order the longer overload declares them.
	return getObjectMessageInfo(nmd, och.objType, och.objIndex, och.childObjType, och.childIndex,
		och.moduleIndex, och.updateType, och.objChangeSeq, och.typeSeqNum);
	}

	/**
	 * The type sequence number becomes the update sequence number of the message.
	 */
	public static ObjectMessageInfo getObjectMessageInfo(NodeModelDelegate nmd,
		ObjectType objType, int objIndex, ObjectType childObjType, int childIndex, int moduleIndex,
		eUpdateType updateType, long objChangeSeq, long typeSeqNum)
	{
	// The constructor takes the update type before the change sequence and the module index after
	// it, an order that differs from this method's parameters.
	return new ObjectMessageInfo(nmd, objType.value(), objIndex, childObjType.value(), childIndex,
		updateType.value(), objChangeSeq, moduleIndex, typeSeqNum);
	}
}
