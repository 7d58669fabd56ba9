/*
 * Holds one IDL constant, the short value 255, as an interface field.
 */
package sellatix.cms.idl.EtherMedia;

public interface COMMITTED_INFO_RATE_UNDEF {
	short value = (short) 255; 
}
