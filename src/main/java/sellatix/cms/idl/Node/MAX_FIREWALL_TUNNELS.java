/*
 * Publishes an IDL short constant as an implicitly public static final field.
 */
package sellatix.cms.idl.Node;

public interface MAX_FIREWALL_TUNNELS {
	static final short value = 12;
}
