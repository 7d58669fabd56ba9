/*
 * Exposes a negative IDL int constant through the implicitly static field value.
 */
package sellatix.cms.idl.Node;

public interface MixTcc {
	static final int value = -10600;
}
