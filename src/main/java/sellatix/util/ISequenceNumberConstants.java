/*
 * Defines the unset sequence number -1 both as a long and as one shared Long instance.
 */
package sellatix.util;

/**
 * The marker of a sequence number that was never set. It is one shared Long and is compared by
 * identity.
 */
public interface ISequenceNumberConstants {

    long UNINITIALIZED_SEQ_NUM = -1;

    Long UNINITIALIZED_SEQ_NUM_OBJ = new Long(UNINITIALIZED_SEQ_NUM);
}
