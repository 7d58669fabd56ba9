/*
 * IDL constant 512, a single bit (1 << 9), held in value.
 */
package sellatix.cms.idl.Optics;

public interface OPPOSITE_PORT_SUPPORTED {
	int value = 512;
}
