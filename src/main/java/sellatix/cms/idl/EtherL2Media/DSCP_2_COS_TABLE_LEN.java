/*
 * Defines DSCP_2_COS_TABLE_LEN.value, the short constant 8, implicitly public static final.
 */
package sellatix.cms.idl.EtherL2Media;

public interface DSCP_2_COS_TABLE_LEN {
	short value = (short)8;
}
