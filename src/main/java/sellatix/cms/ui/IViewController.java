/*
 * Describes a tree of view controllers: each one knows its parent, keeps its children through
 * addChild and removeChild, and gives its view name and tabbed views.
 */
package sellatix.cms.ui;

/**
 * A controller of one view of the client, in the tree of views: the network, its nodes, their
 * shelves and cards. Controllers below are made when their views are first opened.
 */
public interface IViewController
{
  /** The controller of the view above, or null for the top one. */
  IViewController getParentVC();

  ViewName getViewName();

  /** The tabbed view of this controller's view, or null before it is built. */
  TabbedView getTabbedView();

  /** The tabbed view of the view that is shown now. */
  TabbedView getCurrentTabbedView();

  /**
   * Together with removeChild, this keeps the controller's own list of children below it.
   */
  void addChild(IViewController child);

  void removeChild(IViewController child);
}
