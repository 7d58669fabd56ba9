/*
 * IDL constant 1024, a single bit (1 << 10), held in value.
 */
package sellatix.cms.idl.Optics;

public interface LAMBDA_MAINTENANCE {
	int value = 1024;
}
