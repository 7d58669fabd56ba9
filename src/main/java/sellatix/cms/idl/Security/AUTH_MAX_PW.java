/*
 * Holds the single short constant 32, read as AUTH_MAX_PW.value.
 */
package sellatix.cms.idl.Security;

public interface AUTH_MAX_PW {
  final short value = 32;

}
