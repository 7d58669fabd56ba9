/*
 * Exposes one short constant, 2, read as MAX_NUM_OF_MEASURES.value.
 */
package sellatix.cms.idl.OpticsTopology;

public interface MAX_NUM_OF_MEASURES
{
  public static final short value = (short)(2);
}
