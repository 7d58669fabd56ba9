/*
 * Holds short 32 in value through an explicit cast.
 */
package sellatix.cms.idl.Node;

public interface FTAM_MAX_TRAADDR_SIZE 
{
  public static final short value = (short)(32);
}
