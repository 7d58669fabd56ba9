/*
 * Builds the numeric position path of an entity in the pluggable hierarchy and turns such paths
 * into delimited strings through PortHelper.
 */
package sellatix.cms.ui.helper;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.PluggableModel;

public class PluggableHelper
{
private PluggableHelper()
  {
  }

/**
 * Appends the entity's own number (its port for a port model, otherwise its position) to the
 * parent's path; a parent that is not a PluggableModel starts a one-element path. Example: parent
 * path {1,3} and port 5 give {1,3,5}.
 */
public static int[] getHierarchyNums(IEntityModel in)
  {
  IEntityModel parent = in.getParent();
  int[] ret;
    if( parent instanceof PluggableModel )
    {
    int parentNums[] = ((PluggableModel)parent).getHierarchyNums();
    ret = new int[parentNums.length+1];
      System.arraycopy( parentNums, 0, ret, 0, parentNums.length );
    }
    else
      ret = new int[1];
    if( in instanceof IPortModel )
      ret[ret.length-1] = in.getPort();
    else
      ret[ret.length-1] = in.getPositionInParent();

  return ret;
  }

public static int[] buildHierarchyNums(int[] parentNums, int posInParent)
  {
  int ret[] = new int[parentNums.length+1];
    System.arraycopy( parentNums, 0, ret, 0, parentNums.length );
    ret[ret.length-1] = posInParent;

  return ret;
  }

public static String getHierarchyNumString(int nums[], char delim)
  {
  return PortHelper.getConcatenatedString(nums,delim);
  }
}
