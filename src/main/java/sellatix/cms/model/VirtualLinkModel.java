package sellatix.cms.model;

import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;

import java.util.Observable;

/** Make a basic virtual link model with an orig and terminating vl id and interface.
 */
public class VirtualLinkModel implements IVirtualLinkModel {
	private short origVLID;
	private IIpAddr origNode;
	private IEntityModel origEntity;
	private short termVLID;
	private IIpAddr termNode;
	private IEntityModel termEntity;

	public VirtualLinkModel(short origVLID, IIpAddr origNode, IEntityModel origEntity, short termVLID, IIpAddr termNode, IEntityModel termEntity) {
		this.origVLID = origVLID;
		this.origNode = origNode;
		this.origEntity = origEntity;
		this.termVLID = termVLID;
		this.termNode = termNode;
		this.termEntity = termEntity;
	}

	/** @return Returns the origVLID.
	 */
	public short getOrigVLID() {
		return origVLID;
	}

	public IIpAddr getOrigNode() {
		return origNode;
	}

	public IEntityModel getOrigEntity() {
		return origEntity;
	}

	/** @return Returns the termEntity.
	 */
	public IEntityModel getTermEntity() {
		return termEntity;
	}

	/** @return Returns the termNode.
	 */
	public IIpAddr getTermNode() {
		return termNode;
	}

	/** @return Returns the termVLID.
	 */
	public short getTermVLID() {
		return termVLID;
	}

	/**
	 * Shelf 1 is returned when no entity is set; the int shelf id is narrowed to short.
	 */
	public short getOrigShelfId() {
		if (origEntity != null)
			return (short)origEntity.getShelfId();
		else {
			cachedStr = null;
			return 1;
		}
	}

	public short getTermShelfId() {
		if (termEntity != null)
			return (short)termEntity.getShelfId();
		else
			return 1;
	}

	/**
	 * @param origIndex The origIndex to set.
	 */
	public void setOrigVLID(short origIndex) {
		this.origVLID = origIndex;
		cachedStr = null;
	}

	/**
	 * @param origNode The origNode to set.
	 */
	public void setOrigNode(IIpAddr origNode) {
		this.origNode = origNode;
		cachedStr = null;
	}

	/**
	 * @param origEntity The origEntity to set.
	 */
	public void setOrigEntity(IEntityModel origEntity) {
		this.origEntity = origEntity;
		cachedStr = null;
	}

	/**
	 * @param termEntity The termEntity to set.
	 */
	public void setTermEntity(IEntityModel termEntity) {
		this.termEntity = termEntity;
		cachedStr = null;
	}

	/**
	 * @param termNode The termNode to set.
	 */
	public void setTermNode(IIpAddr termNode) {
		this.termNode = termNode;
		cachedStr = null;
	}

	/**
	 * @param termIndex The termIndex to set.
	 */
	public void setTermVLID(short termIndex) {
		this.termVLID = termIndex;
		cachedStr = null;
	}

	/**
	 * Equality follows compareTo, so two models are equal when all six fields match, with entities
	 * matched by equals() or both null.
	 */
	public boolean equals(Object other) {
		return compareTo(other) == 0;
	}

	public int hashCode() {
		int h = 31 * origVLID + termVLID;
		h = 31 * h + (origEntity != null ? origEntity.hashCode() : 0);
		h = 31 * h + (termEntity != null ? termEntity.hashCode() : 0);
		return h;
	}

	public int compareTo(Object o) {
		// we do a detailed compares, so DS-3 VLs that end/orig at the same DS-3
		// do not cancel each other out b/c one's origIndex is the same as another's termIndex

		if (o == null || !(o instanceof IVirtualLinkModel))
			return 1;  // we must be bigger (non-null)

		IVirtualLinkModel other = (IVirtualLinkModel) o;

		// Builds the two debug strings only when debug output is on, so that toString() runs only
		// then and the cached string is not built otherwise.
		if (db.on()) {
			db.fine("compareTo: this is " + this);
			db.fine("          other is " + other);
		}

		// compare origIndex's
		if (other.getOrigVLID() != origVLID)
			return new Integer(origVLID).compareTo(new Integer(other.getOrigVLID()));
		else // we know origIndex's are the same, compare nodes
			if (other.getOrigNode().compareTo(origNode) != 0)
				return other.getOrigNode().compareTo(origNode);  // nodes are diff, return diff
			else // we know nodes are the same, compare entitys
				if (other.getOrigEntity() != null && other.getOrigEntity().equals(origEntity) || other.getOrigEntity() == null && origEntity == null) {

					// we know the orig side is the same, compare termIndex
					if (other.getTermVLID() != termVLID)
						return new Integer(termVLID).compareTo(new Integer(other.getTermVLID()));

					// we know indexes, nodes and entities are the same, compare termNode
					else
						if (other.getTermNode().compareTo(termNode) != 0)
							return other.getTermNode().compareTo(termNode);

						// we know indexes and nodes are the same, compare termEntity
						else
							if (other.getTermEntity() != null && other.getTermEntity().equals(termEntity) || other.getTermEntity() == null && termEntity == null)
								return 0;  // they are the same
							else
								if (other.getTermEntity() != null && termEntity == null)
									return -1;  // other is bigger
								else
									return 1;  // we must be bigger
				} else
					if (other.getOrigEntity() != null && origEntity == null)
						return -1;  // other is bigger
					else
						return 1;  // we must be bigger
	}

	/**
	 * True unless orig is a TX optics port and term is an RX optics port, so any other pairing,
	 * including null entities, swaps.
	 */
	private boolean shouldSwap() {
		if (origEntity != null && origEntity instanceof OpticsPortModel &&
			termEntity != null && termEntity instanceof OpticsPortModel &&
			((OpticsPortModel)origEntity).isOptPortTypeTX() &&
			((OpticsPortModel)termEntity).isOptPortTypeRX())
			return false;
		else
			return true;
	}

	/** make sure the orig is Tx opt port, and the term is RX opt port
	 */
	public void swap() {

		// Calling swap() again on a swapped model swaps it back unless it now holds TX to RX, so
		// it is not idempotent for other port types.
		if (shouldSwap()) {
			// swap everything
			short tmpOrigVlint = origVLID;
			IIpAddr tmpOrigNode = origNode;
			IEntityModel tmpOrigEntity = origEntity;

			origVLID = termVLID;
			origNode = termNode;
			origEntity = termEntity;

			termVLID = tmpOrigVlint;
			termNode = tmpOrigNode;
			termEntity = tmpOrigEntity;
		}
	}

	/**
	 * Leading zero bytes are dropped and no dot is put after the last byte; for example bytes
	 * 0,0,10,1 give "10.1", and an all-zero address gives "".
	 */
	public static final String ipToString(IIpAddr ipAddr) {
		byte[] ip = ipAddr.getAddr();
		boolean leadingZeros = true;
		StringBuffer ipStr = new StringBuffer("");
		for (int i = 0; i < ip.length; i++) {
			if (leadingZeros == false || ip[i] != 0x00) {
				leadingZeros = false;
				ipStr.append(Integer.toString(ip[i] & 0xff));
				if (i + 1 < ip.length)
					ipStr.append(".");
			}
		}
		return ipStr.toString();
	}

	public void update(Observable o, Object arg) {
	}

	/**
	 * The node is taken from the orig entity only; a null origEntity throws here.
	 */
	public INodeModel getNodeModel() {
		return origEntity.getNodeModel();
	}

	/** @return Returns a string representation of this model.
	 */
	public String toString() {
		// The string is built once and reused until a setter clears cachedStr.
		if (cachedStr == null) {
			StringBuffer sb = new StringBuffer("[");
			EntityCellRenderer ecr = new EntityCellRenderer();
			sb.append(Short.toString(origVLID) + ", ");
			sb.append(IpAddrFactory.ipToString(origNode) + ", ");
			sb.append(ecr.getString(origEntity, "shelf ") + ", ");

			sb.append(Short.toString(termVLID) + ", ");
			sb.append(IpAddrFactory.ipToString(termNode) + ", ");
			sb.append(ecr.getString(termEntity, "shelf ") + "]");
			cachedStr = sb.toString();
		}
		return cachedStr;
	}

	// PRIVATE INSTANCE DATA
	private String cachedStr = null;   // used for optimization only

	// debug output
	private static final SDebug db = new SDebug("VirtualLinkModel");
}
