/*
 * Holds the short constant -1, cast from an int literal, read as AUTH_NO_TIME_LIMIT.value.
 */
package sellatix.cms.idl.Security;

public interface AUTH_NO_TIME_LIMIT {
  final short value = (short)-1;

}
