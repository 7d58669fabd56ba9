package sellatix.cms.idl.Node;

/**
 *  Node error codes
 */
public interface BadRel 
{
  /**
   * Node error codes are negative; changing one breaks older clients that compare them.
   */
  public static final int value = -10500;
}
