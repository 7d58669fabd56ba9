/*
 * Holds one short constant, TRACE_LENGTH.value, equal to 64.
 */
package sellatix.cms.idl.Dwdm;

public interface TRACE_LENGTH
{
  public static final short value = (short)(64);
}
