/*
 * Publishes a negative IDL short constant through the implicitly static field value.
 */
package sellatix.cms.idl.Node;

public interface MINOR_SWUPG {
	static final short value = -3;
}
