/*
 * Nodes form a tree through setParent and addChild. Dirty marks travel upward with setDirty and
 * are cleared downward with resetDirty. So a change deep in the tree marks every ancestor, while a
 * rebuild from one node clears its whole subtree.
 */
package sellatix.util.view.fv.helper;

import sellatix.util.view.fv.TreeViewCommand;

/**
 * A node of the tree of a functional view (a chassis, a card, ...): named, nested under a parent,
 * marked dirty when what is under it must be rebuilt, and acting when it is clicked.
 */
public interface IFunctNode {

    /** What the node stands for: the SVG type of the graphic it adds to a view. */
    public int getNodeTyp();

    public void setNodeTyp(int nodeTyp);

    public String getName();

    /** The names of the node and its parents, the root excluded, joined by dots. */
    public String getFullName();

    public IFunctNode getParent();

    public void setParent(IFunctNode node);

    public void addChild(IFunctNode child);

    /** The children, or null for none. */
    public IFunctNode[] getChildren();

    /** Marks the node and its parents as needing a rebuild. */
    public void setDirty();

    /** Clears the rebuild mark of the node and its children. */
    public void resetDirty();

    /** The node was clicked in the tree. */
    public void nodeClicked(TreeViewCommand command);
}
