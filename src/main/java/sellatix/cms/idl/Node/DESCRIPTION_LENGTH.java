/*
 * Holds short 255 through a cast, equal to CONTACT_LENGTH's value.
 */
package sellatix.cms.idl.Node;

public interface DESCRIPTION_LENGTH 
{
  public static final short value = (short)(255);
}
