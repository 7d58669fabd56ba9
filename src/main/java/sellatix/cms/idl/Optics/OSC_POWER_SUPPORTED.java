/*
 * IDL constant 262144, a single bit (1 << 18), held in value.
 */
package sellatix.cms.idl.Optics;

public interface OSC_POWER_SUPPORTED {
	int value = 262144;
}
