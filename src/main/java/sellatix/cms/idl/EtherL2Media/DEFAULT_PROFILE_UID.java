/*
 * Defines DEFAULT_PROFILE_UID.value, the short constant 0, implicitly public static final.
 */
package sellatix.cms.idl.EtherL2Media;

public interface DEFAULT_PROFILE_UID {
	short value = (short)0;
}
