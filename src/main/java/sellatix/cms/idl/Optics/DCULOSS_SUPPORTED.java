/*
 * Exposes the int 64, equal to 1 << 6, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface DCULOSS_SUPPORTED {
	final int value = (int)64;
}
