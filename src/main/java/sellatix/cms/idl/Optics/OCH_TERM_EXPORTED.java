/*
 * IDL constant 131072, a single bit (1 << 17), held in value.
 */
package sellatix.cms.idl.Optics;

public interface OCH_TERM_EXPORTED {
	int value = 131072;
}
