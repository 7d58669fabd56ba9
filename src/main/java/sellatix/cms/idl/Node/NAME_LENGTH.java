/*
 * Holds an IDL short constant in the implicitly public static final field value.
 */
package sellatix.cms.idl.Node;

public interface NAME_LENGTH {
	static final short value = 64;
}
