/*
 * Exposes the int 16384, equal to 1 << 14, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface CONTROL_POWER_SUPPORTED {
	final int value = (int)16384;
}
