/*
 * Defines EGRESS_QUEUES_NUM.value, the short constant 8, implicitly public static final.
 */
package sellatix.cms.idl.EtherL2Media;

public interface EGRESS_QUEUES_NUM {
	short value = (short)8;
}
