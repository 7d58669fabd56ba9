/*
 * Holds one short constant, TCM_MAX_CHANNEL_ID.value, equal to 6.
 */
package sellatix.cms.idl.Dwdm;

public interface TCM_MAX_CHANNEL_ID
{
  public static final short value = (short)(6);
}
