/*
 * IDL constant 8, held in the implicitly static final value.
 */
package sellatix.cms.idl.Optics;

public interface MAX_SIDE_ID {
	int value = 8;
}
