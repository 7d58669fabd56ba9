/*
 * Exposes the int 8192, equal to 1 << 13, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface FIXED_GAIN {
	final int value = (int)8192;
}
