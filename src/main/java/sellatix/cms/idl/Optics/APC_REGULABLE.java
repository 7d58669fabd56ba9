/*
 * Exposes the int 4096, equal to 1 << 12, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface APC_REGULABLE {
	final int value = (int)4096;
}
