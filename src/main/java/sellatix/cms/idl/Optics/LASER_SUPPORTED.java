/*
 * IDL constant 128, a single bit (1 << 7), held in value.
 */
package sellatix.cms.idl.Optics;

public interface LASER_SUPPORTED {
	int value = 128;
}
