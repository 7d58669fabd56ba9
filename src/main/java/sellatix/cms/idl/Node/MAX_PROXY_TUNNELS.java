/*
 * Holds an IDL short constant in a field named value, implicitly public static final.
 */
package sellatix.cms.idl.Node;

public interface MAX_PROXY_TUNNELS {
	static final short value = 12;
}
