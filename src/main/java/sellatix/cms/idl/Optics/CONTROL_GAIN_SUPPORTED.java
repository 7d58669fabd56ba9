/*
 * Exposes the int 65536, equal to 1 << 16, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface CONTROL_GAIN_SUPPORTED {
	final int value = (int)65536;
}
