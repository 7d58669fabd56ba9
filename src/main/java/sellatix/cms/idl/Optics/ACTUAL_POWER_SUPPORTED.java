/*
 * Exposes the int 256, equal to 1 << 8, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface ACTUAL_POWER_SUPPORTED {
	final int value = (int)256;
}
