/*
 * Holds int constant 17 in value, readable without an instance.
 */
package sellatix.cms.idl.Node;

public interface DelayedSwUpgInProgress 
{
  public static final int value = 17;
}
