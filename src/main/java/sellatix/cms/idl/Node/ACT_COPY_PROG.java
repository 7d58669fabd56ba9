/*
 * Publishes one short constant, 2, through the interface's value field.
 */
package sellatix.cms.idl.Node;

public interface ACT_COPY_PROG 
{
  public static final short value = (short)(2);
}
