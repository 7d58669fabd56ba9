/*
 * Exposes an IDL int constant through a field named value, implicitly public static final.
 */
package sellatix.cms.idl.Node;

public interface LanWanEnabled {
	static final int value = 21;
}
