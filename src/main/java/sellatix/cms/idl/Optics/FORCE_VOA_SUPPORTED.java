/*
 * Exposes the int 524288, equal to 1 << 19, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface FORCE_VOA_SUPPORTED {
	final int value = (int)524288;
}
