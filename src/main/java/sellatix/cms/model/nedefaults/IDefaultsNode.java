/*
 * Declares the contract of a node in the node-defaults tree. A node is found by its parent and its
 * named children, and the tree is built with addChild and setParent. A dirty mark spreads upward
 * to the ancestors through setDirty, and resetDirty(true) clears it downward.
 */
package sellatix.cms.model.nedefaults;

/**
 * A node of the node-defaults tree: a named group of defaults, or a default itself. The full name
 * is the dotted path below the root, and a node is dirty while it or one of its children holds an
 * unsent change.
 */
public interface IDefaultsNode {

  public String getName();

  public String getFullName();

  public IDefaultsNode getParent();

  public void setParent(IDefaultsNode newParent);

  public IDefaultsNode getChild(String name);

  public IDefaultsNode[] getChildren();

  public void addChild(IDefaultsNode newChild);

  public boolean isDirty();

  /** marks this node and its ancestors dirty */
  public void setDirty();

  public void resetDirty();

  /** clears the dirty mark of this node and, when it was dirty, of its children */
  public void resetDirty(boolean recursive);
}
