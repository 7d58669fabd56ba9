/*
 * The explicit cast makes the literal 255 a short constant.
 */
package sellatix.cms.idl.Node;

/**
 *  String lengths
 */
public interface CONTACT_LENGTH 
{
  public static final short value = (short)(255);
}
