/*
 * Holds one compile-time short constant, MAX_MONITOR_TYPES.value, equal to 4.
 */
package sellatix.cms.idl.Dwdm;

public interface MAX_MONITOR_TYPES
{
  public static final short value = (short)(4);
}
