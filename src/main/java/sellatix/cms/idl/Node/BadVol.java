/*
 * Holds int constant -10300; the BadRel constant beside it holds -10500.
 */
package sellatix.cms.idl.Node;

public interface BadVol 
{
  public static final int value = -10300;
}
