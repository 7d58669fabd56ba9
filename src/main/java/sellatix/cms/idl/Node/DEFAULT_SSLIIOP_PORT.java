/*
 * Holds int 57791, one more than DEFAULT_IIOP_PORT's value.
 */
package sellatix.cms.idl.Node;

public interface DEFAULT_SSLIIOP_PORT 
{
  public static final int value = 57791;
}
