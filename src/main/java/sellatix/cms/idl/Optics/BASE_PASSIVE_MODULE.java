/*
 * Exposes the short 32, equal to 1 << 5, as an interface constant.
 */
package sellatix.cms.idl.Optics;

public interface BASE_PASSIVE_MODULE {
	final short value = (short)32;
}
