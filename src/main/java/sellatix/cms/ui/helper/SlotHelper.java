/*
 * Builds the slot text of an entity, putting its shelf in front only on a multishelf node and only
 * for a positive shelf id.
 */
package sellatix.cms.ui.helper;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;

/**
 * Slot numbers as the client shows them.
 */
public class SlotHelper
{
private SlotHelper()
  {
  }

/**
 * The entity's shelf and slot joined by delim, for example "2-5"; on a single-shelf node the
 * slot alone, "5".
 */
public static String getShortConcatenatedString(IEntityModel em, char delim)
  {
    // The cast to Model reaches the node, so an entity that is not a Model throws
    // ClassCastException. A shelf id of 0 or less shows the slot alone even on a multishelf node.
    if( em.getShelfId() > 0 && ((Model)em).getNodeModel().isMultishelf() )
      return PortHelper.getConcatenatedString(new int[] { em.getShelfId(), em.getSlot() }, delim);
  return Integer.toString(em.getSlot());
  }

/**
 * The slot of the entity with the given index, as text (shelf-slot on a multishelf node);
 * "?" when the node has no such entity.
 */
public static String getSlotNumString(NodeModelDelegate node, int entityIndex)
  {
    try
    {
      return getShortConcatenatedString(node.getEntityTableModel().getEntityModelByIndex(entityIndex), '-');
    }
    catch( Exception ex )
    {
      // Any exception, from the lookup or from the cast, gives "?".
      return "?";
    }
  }
}
