package sellatix.cms.model;

import sellatix.util.SDebug;
import sellatix.util.TimeLRUMap;

/**
 * 
 * This class extends TimeLRUMap to handle the <code>Long</code> values keeping track
 * of the lowest sequence number per source interface.
 * 
 * In this particular case, we're dealing with persistance, so the object that we hold
 * in the map is a sequence number & slot number corresponding to the order in which it was
 * added to the map.
 *
 */
public class SequenceNumberLRUMap extends TimeLRUMap {
	
	private QueuedSequenceNumberAdjuster adjuster = 
		new QueuedSequenceNumberAdjuster();
		
	// marks an uninitialized sequence number
	private static final long UNINITIALIZED_SEQ_NUM = -1;
	
	
	/**
	 * Constructs an instance of a LRUMap with the given size limit.
	 *
	 */
	public SequenceNumberLRUMap(int sizeLimit, SDebug parent) {
		super(sizeLimit, parent);
	}
	/*
	 * Based on the instance type (persist object or deletion token) it gets
	 * the sequence number of the object
	 * (non-Javadoc)
	 * @see sellatix.util.TimeLRUMap#enqueued(java.lang.Object)
	 */
	@Override
	protected void enqueued(Object value) {
		// Only persisted model states and deletion tokens feed the adjuster; other values are
		// logged and ignored.
		Long thisSeqNum;
		short slotNum; 
		if (value instanceof AbstractPersistableModelState) {
			AbstractPersistableModelState state = (AbstractPersistableModelState)value;
			thisSeqNum = state.getSequenceNumber();
			ISlotNumAccessor model = (ISlotNumAccessor)state.getModel();
			// A state without a model has no slot number and is not enqueued, so a later dequeue
			// for it gets no match.
			if (model != null) {
				slotNum = model.getSlotNum();
				if (db != null && db.on() && thisSeqNum!=UNINITIALIZED_SEQ_NUM_OBJ) {
					db.println("enqueue of I/F state: " + slotNum + "/" + display(thisSeqNum) + " - " + state);
				}
				adjuster.enqueue(thisSeqNum, slotNum);
			} else if (db != null && db.on()) {
				db.println("(no) enqueue of I/F state w/ null model: " + state);
			}
		} else if (value instanceof DeletionToken) {
			DeletionToken dToken = (DeletionToken)value;
			thisSeqNum = dToken.getSequenceNumber();
			slotNum = dToken.getSlotNum();
			if (db != null && db.on()) {
				db.println("enqueue of deletion token: "  + slotNum + "/" + display(thisSeqNum));
			}
			adjuster.enqueue(thisSeqNum, slotNum);
		} else if (value!=null && db != null && db.on()) {
			db.println("(enqueue) unhandled object of type: "  + value.getClass().getName());
		}
	}
	/*
	 * Dequeues with an uninitialized client sequence number
	 * (non-Javadoc)
	 * @see sellatix.util.TimeLRUMap#dequeued(java.lang.Object)
	 */
	@Override
	public Long dequeued(Object queuedObj) {
		return dequeued(queuedObj, UNINITIALIZED_SEQ_NUM_OBJ);
	}
	/*
	 * Based on the instance type (persist object or deletion token) it gets
	 * the sequence number and slot number and calls dequeue.
	 * If the client sequence number is uninitialized then the persist seq num
	 * is the current one.
	 * @return persistence sequence number of the obtained job
	 * @see sellatix.util.TimeLRUMap#dequeued(java.lang.Object)
	 */
	protected Long dequeued(Object queuedObj, Long clientSeqNum) {
		Long dequeuedSeqNum;
		short slotNum;
		// A client number other than the uninitialized marker replaces the object's own sequence
		// number, as requeue uses it.
		Long persistSeqNum = clientSeqNum;
		if (queuedObj instanceof AbstractPersistableModelState) {
			AbstractPersistableModelState state = (AbstractPersistableModelState)queuedObj;
			// Compared by identity with the marker object, so only that exact Long instance counts
			// as uninitialized.
			if (persistSeqNum == UNINITIALIZED_SEQ_NUM_OBJ) {
				persistSeqNum = state.getSequenceNumber();
			}
			ISlotNumAccessor model = (ISlotNumAccessor)state.getModel();
			if (model!=null) {
				slotNum = model.getSlotNum();
				dequeuedSeqNum = persistSeqNum;
				persistSeqNum = dequeue(persistSeqNum,slotNum);
				if (db != null && db.on()) {
					db.println(slotNum + " - dQ seq #: " + display(dequeuedSeqNum) + " / persist seq #: " 
					+ display(persistSeqNum) + " - "  + state);
				}
			}
		} else if (queuedObj instanceof DeletionToken) {
			DeletionToken dToken = (DeletionToken)queuedObj;
			if (persistSeqNum == UNINITIALIZED_SEQ_NUM_OBJ) {
				persistSeqNum = dToken.getSequenceNumber();
			}
			slotNum = dToken.getSlotNum();
			dequeuedSeqNum = persistSeqNum;
			persistSeqNum = dequeue(persistSeqNum,slotNum);
			if (db != null && db.on()) {
				db.println(slotNum + " - deletion dQ seq #: " + display(dequeuedSeqNum) 
						+ " / persist seq #: " + display(persistSeqNum));
			}
		} else if (queuedObj!=null && db != null && db.on()) {
			db.println("(deque) unhandled object of type: "  + queuedObj.getClass().getName());
		}
		return persistSeqNum;
	}
	
	private Long dequeue(Long dequeuedSeqNum, short slotNum) {
		Long persistSeqNum = UNINITIALIZED_SEQ_NUM_OBJ;
		try {
			// A dequeue with no matching enqueue throws IllegalArgumentException; it is logged and
			// the uninitialized marker is returned.
			persistSeqNum = adjuster.dequeue(dequeuedSeqNum, slotNum);
		} catch(final IllegalArgumentException iaex) {
			// sometimes there was no enqueued for this dequeue
			if (db != null && db.on()) {
				db.println("dequeue skipped for " + display(dequeuedSeqNum) + " / " + slotNum);
			}
		}
		return persistSeqNum;
	}
	
	/*
	 * Re-enqueues a state whose sequence number changed while it was
	 * still in the queue.
	 * @see sellatix.util.TimeLRUMap#requeued(java.lang.Object, java.lang.Long)
	 */
	@Override
	protected void requeued(Object reqObj, Long reqSeqNum) {
		
		// if an intf is (re-)queued with the same seq number
		// don't throw a dequeue (otherwise the queue size is miscounted)
		
		Long origSeqNum;
		if (reqObj instanceof AbstractPersistableModelState) {
			AbstractPersistableModelState state = (AbstractPersistableModelState)reqObj;
			origSeqNum = state.getSequenceNumber();
			// Same number means nothing to move; a dequeue plus enqueue then would double count
			// the queue.
			if (!origSeqNum.equals(reqSeqNum)) {
				if (origSeqNum!=UNINITIALIZED_SEQ_NUM_OBJ) {
					if (db != null && db.on()) {
						db.println("requeue: " + display(origSeqNum) + "/" + display(reqSeqNum) + " - " + state);
					}
					// The old entry is removed under the requested number before the state is
					// enqueued with its current number.
					dequeued(reqObj,reqSeqNum);
					enqueued(reqObj);
				}
			}
		}
	}
	
	
	public String prettyString(String title) {
		return adjuster.prettyString(title);
	}
	
	private static String display(Long seqNum) {
		return (seqNum==UNINITIALIZED_SEQ_NUM_OBJ)?"uninit":seqNum.toString();
	}
}
