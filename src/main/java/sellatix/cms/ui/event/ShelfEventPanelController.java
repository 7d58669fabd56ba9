/*
 * Turns a double-click on an event row into navigation to the most specific view available. It
 * tries, in order, the card view for the event's slot, the shelf view, and finally the node view.
 * The node comes from the current tabbed view of the top-most view controller. Navigation happens
 * only while that node is connected.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.IViewController;
import sellatix.cms.ui.ViewName;
import sellatix.cms.ui.ViewNameFactory;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class ShelfEventPanelController implements IEventPanelController {

  protected AbstractViewController avc = null;
  
  public ShelfEventPanelController( AbstractViewController avc ) {
    this.avc = avc;
  }
  
  public void mouseClicked( MouseEvent e, JTable t, AbstractTableModel mod ) {
        // Only a click count of exactly 2 acts, so single and triple clicks are ignored.
        if( e.getClickCount( ) == 2 ) {
          int r = t.rowAtPoint( e.getPoint( ) );
          // rowAtPoint returns -1 when the point is below the last row.
          if( r != -1 ) {
            // Column 0 of the model must return the row's EventInfo object itself; any other type
            // fails this cast.
            EventInfo ei = (EventInfo)mod.getValueAt( r, 0 );
            if( ei != null )  {
              NodeModelDelegate node = getNode();
              if( node.getConnectionState() ) {
                try {
                  // The calls short-circuit: the shelf view is tried only if no card view was
                  // opened, and the node view only if neither of the others was.
                  if ( !jumpToCardView( ei, node ) &&
                       !jumpToShelfView( ei, node ) ) {
                    jumpToNodeView(ei, node);
                  } 
                }
                catch(RuntimeException e2) {
                  // Any RuntimeException while jumping falls back to the root view.
                  avc.tryJumpView( ViewName.ROOT_VIEW );
                }
              }
            }
          }
        }
    }
  
  protected NodeModelDelegate getNode() {
    NodeModelDelegate node = (NodeModelDelegate)getParentVC().getCurrentTabbedView().getUiModel().getNodeModel();
    return( node );
  }
  
  /**
   * Follows parent links until one is null. A controller with no parent is returned itself.
   */
  protected IViewController getParentVC() {
    IViewController vc = avc;
    while (vc.getParentVC() != null) {
      vc = vc.getParentVC();
    }
    return( vc );
  }
  
  protected boolean jumpToCardView(EventInfo ei, NodeModelDelegate node) {
    int slot = ei.getSlot();
    // A slot of 0 or less has no card to show.
    if( slot > 0) {
      try {
        IEntityModel entityModel = node.getEntityTableModel().getEntityModelBySlot( ei.getShelfId(), slot );
        // A card view is used only when the entity has at least one child. Its first child, which
        // must be an IModuleModel, also has to have a card view available.
        if( ( (entityModel != null)  && entityModel.getChildren().size() > 0 ) &&
            CardTabbedViewFactory.isCardViewAvailable((IModuleModel)entityModel.getChildren().get( 0 ) ) ) {
          ViewNameFactory factory = new ViewNameFactory();
          
          ViewName vn = factory.getViewName( ei, node.getNodeId() );
          avc.tryJumpView( vn );
          return( true );
        }
      }
      catch (AbstractCmsNoSuchEntityException e) {}
    }
    return( false );
  }
  
  protected boolean jumpToShelfView(EventInfo ei, NodeModelDelegate node) {
    int shelf = getShelf(ei);
    // getShelf returns 0 for a non-multishelf event or a multishelf-view condition, and the node
    // view is used instead.
    if( shelf > 0 ) {
      ViewName vn = new ViewName(new int[]{ node.getNodeId(), ei.getShelfId() } );
      avc.tryJumpView( vn );
      return true;
    }
    return false;
  }
  
  protected void jumpToNodeView(EventInfo ei, NodeModelDelegate node) {
    ViewName vn = new ViewName( node.getNodeId() );
    avc.tryJumpView( vn );
  }
  
  /**
   * @param ei the event to look at
   * @return 0 if we aren't on the multishelf or we are asking for the multishelf view
   */
  private int getShelf( EventInfo ei ) {
    // For example, an event on a multishelf node for shelf 3 gives 3. The same event flagged as a
    // multishelf-view condition gives 0, and an event off the multishelf gives 0.
    return ei.isOnMultishelf() ? (ei.isMultishelfViewCondition() ? 0 : ei.getShelfId() ) : 0;
    
  }

  public AbstractViewController getAvc() {
    return avc;
  }
  
}
