/*
 * A read-only view of one change notice from a node: the node model, object and child types and
 * indexes, module index, update type, and the object change and update sequence numbers.
 */
package sellatix.cms.model.event;

import sellatix.cms.model.INodeModel;

import java.util.ArrayList;

/**
 * The change of one object of a node, as the node reported it: which object, which child, the
 * kind of change (an eUpdateType value) and its sequence numbers.
 */
public interface IObjectMessageInfo
{
	public INodeModel getNodeModel();

	public int getObjectType();

	public int getIndex();

	public int getChildIndex();

	public int getChildObjectType();

	public int getUpdateType();

	public long getObjChangeSeq();

	public int getModuleIndex();

	public long getUpdateSeqNum();

	/**
	 * @return the AttributeValue list of the attributes that changed, or null
	 */
	public ArrayList getChangedValues();
}
