/*
 * Holds int 57790, one less than DEFAULT_SSLIIOP_PORT's value.
 */
package sellatix.cms.idl.Node;

public interface DEFAULT_IIOP_PORT 
{
  public static final int value = 57790;
}
