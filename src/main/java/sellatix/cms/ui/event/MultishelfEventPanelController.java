/*
 * Adds no members: it builds a ShelfEventPanelController around the given view controller and
 * keeps all of its double-click navigation.
 */
package sellatix.cms.ui.event;

import sellatix.cms.ui.AbstractViewController;

public class MultishelfEventPanelController extends ShelfEventPanelController
                                         implements IEventPanelController {
  
  public MultishelfEventPanelController( AbstractViewController avc ) {
    super( avc );
  }
}
