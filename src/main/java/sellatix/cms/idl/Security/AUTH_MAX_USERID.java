/*
 * Holds the single short constant 20, read as AUTH_MAX_USERID.value.
 */
package sellatix.cms.idl.Security;

public interface AUTH_MAX_USERID {
  final short value = 20;

}
