/*
 * Exposes an IDL short constant as the implicitly static final field value.
 */
package sellatix.cms.idl.Node;

public interface MAX_SNTP_HOST {
	static final short value = 2;
}
