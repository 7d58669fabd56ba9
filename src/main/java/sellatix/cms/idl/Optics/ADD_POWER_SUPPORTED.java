/*
 * Exposes the int 16, equal to 1 << 4, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface ADD_POWER_SUPPORTED {
	final int value = (int)16;
}
