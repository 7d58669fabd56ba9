/*
 * Holds the single short constant 253, read as AUTH_MAX_TEXT_LEN.value.
 */
package sellatix.cms.idl.Security;

public interface AUTH_MAX_TEXT_LEN {
  final short value = 253;

}
