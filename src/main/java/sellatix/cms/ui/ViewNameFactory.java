/*
 * Turns an event's location into a card-level ViewName; for example, node 7, shelf 2 and slot 5 on
 * a multishelf node give {7, 2, 5}.
 */
package sellatix.cms.ui;

import sellatix.cms.model.event.EventInfo;

/**
 * Makes the names of the views that events point to.
 */
public class ViewNameFactory
{
  /**
   * The view of the card of the event: node, shelf (0 off a multishelf node) and slot.
   */
  public ViewName getViewName(EventInfo ei, int nodeId)
  {
    int shelf = ei.isOnMultishelf() ? ei.getShelfId() : 0;
    return new ViewName(new int[] {nodeId, shelf, ei.getSlot()});
  }
}
