/*
 * Holds the int constant -12100 in its static value field.
 */
package sellatix.cms.idl.Node;

public interface DbRestoreOk 
{
  public static final int value = -12100;
}
