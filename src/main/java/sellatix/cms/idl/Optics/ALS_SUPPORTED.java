/*
 * Exposes the int 2, equal to 1 << 1, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface ALS_SUPPORTED {
	final int value = (int)2;
}
