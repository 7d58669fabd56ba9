/*
 * IDL constant 4, a single bit (1 << 2), held in value.
 */
package sellatix.cms.idl.Optics;

public interface IL_PRESENT {
	int value = 4;
}
