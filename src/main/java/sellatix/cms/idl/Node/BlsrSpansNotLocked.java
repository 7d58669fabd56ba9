/*
 * Holds int constant 12 in value, read as BlsrSpansNotLocked.value.
 */
package sellatix.cms.idl.Node;

public interface BlsrSpansNotLocked 
{
  public static final int value = 12;
}
