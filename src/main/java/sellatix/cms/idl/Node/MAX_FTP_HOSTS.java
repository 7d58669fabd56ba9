/*
 * Publishes an IDL short constant through the implicitly static field value.
 */
package sellatix.cms.idl.Node;

public interface MAX_FTP_HOSTS {
	static final short value = 12;
}
