/*
 * Holds the int 2 in value, readable without any instance.
 */
package sellatix.cms.idl.Node;

/**
 *  Return code
 */
public interface ActFailure 
{
  public static final int value = 2;
}
