/*
 * Base node of the defaults tree: a name, a parent link, a child list created on first addChild,
 * and a dirty flag. setDirty raises the flag on a node and climbs to its ancestors, resetDirty
 * clears downward, and recalcDirty recomputes a flag from the children and moves upward. Full
 * names join ancestor names with dots but leave out the root's own name. Equality and hashing go
 * by full name.
 */
package sellatix.cms.model.nedefaults;

import java.util.ArrayList;
import java.util.Iterator;

public class DefaultsNode implements IDefaultsNode {

  protected boolean dirty = false;

  protected String name = null;

  private DefaultsNode parent = null;

  private ArrayList children = null;

  public DefaultsNode(String newName) {
    name = newName;
    parent = null;
    children = null;
  }

  public DefaultsNode(String newName, DefaultsNode newParent) {
    name = newName;
    parent = newParent;
    children = null;
  }

  public DefaultsNode(String newName, DefaultsNode newParent, ArrayList newChildren) {
    name = newName;
    parent = newParent;
    children = newChildren;
  }

  /**
   * get the name.
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * get the full name.
   */
  @Override
  public String getFullName() {
    // With root R, child A and grandchild B, A returns "A" and B returns "A.B"; R's name never
    // appears.
    if (parent == null) {
      return name;
    } else if (parent.getParent() == null) {
      return name;
    } else {
      return parent.getFullName() + "." + name;
    }
  }

  @Override
  public IDefaultsNode getParent() {
    return parent;
  }

  @Override
  public boolean isDirty() {
    return dirty;
  }

  @Override
  public void setDirty() {
    // The climb stops at the first node that is already dirty, assuming its ancestors are dirty as
    // well.
    if (dirty == false) {
      dirty = true;
      if (parent != null) {
        parent.setDirty();
      }
    }
  }

  /**
   * Clears this node and calls resetDirty on each child; a node that is already clean ends the
   * descent, so any dirty nodes below it stay dirty.
   */
  public void resetDirty(boolean recursive) {
    if (dirty) {
      dirty = false;
      if (children != null) {
        for (int i = 0; i < children.size(); i++) {
          ((IDefaultsNode) children.get(i)).resetDirty();
        }
      }
    }
  }

  public void resetDirty() {
    resetDirty(false);
  }

  /**
   * If no direct child is dirty, the parent is recomputed too, so clearing moves upward until it
   * reaches an ancestor that still has a dirty child.
   */
  protected void recalcDirty() {
    dirty = false;
    if (children != null) {
      for (int i = 0; i < children.size(); i++) {
        if (((IDefaultsNode) children.get(i)).isDirty()) {
          setDirty();
        }
      }
    }
    if (parent != null && dirty == false) {
      parent.recalcDirty();
    }
  }

  @Override
  public void setParent(IDefaultsNode newParent) {
    parent = (DefaultsNode) newParent;
  }

  @Override
  public IDefaultsNode getChild(String name) {
    IDefaultsNode child = null;
    IDefaultsNode searching;
    if (children != null) {
      Iterator i = children.iterator();
      while (i.hasNext()) {
        searching = (IDefaultsNode) i.next();
        if (searching.getName().equals(name)) {
          child = searching;
          break;
        }
      }
    }
    return child;
  }

  @Override
  public IDefaultsNode[] getChildren() {
    if (children == null) {
      return new DefaultsNode[] {};
    } else {
      // Every child must be a DefaultsNode, or the typed toArray throws ArrayStoreException.
      return (DefaultsNode[]) children.toArray(new DefaultsNode[] {});
    }
  }

  /**
   * Also sets the child's parent to this node; adding a duplicate appends it again, and getChild
   * returns the first match.
   */
  @Override
  public void addChild(IDefaultsNode newChild) {
    if (children == null) {
      children = new ArrayList();
    }
    children.add(newChild);
    newChild.setParent(this);
  }

  /**
   * Elements are equal when their full names are equal.
   */
  @Override
  public boolean equals(Object object) {
    // Apart from the same instance, only DefaultsElement instances can compare equal, even when
    // called on a plain DefaultsNode.
    if (object != this && !(object instanceof DefaultsElement)) {
      return false;
    }
    boolean eq = object == this;
    if (!eq) {
      DefaultsElement m = (DefaultsElement) object;
      String k1 = getFullName(), k2 = m.getFullName();
      eq = k1 == null ? k2 == null : k1.equals(k2);
    }
    return eq;
  }

  /**
   * Depends only on the full name, matching equals; a null full name gives 13 * 7 = 91.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    String k1 = getFullName();
    hash = 13 * hash + (k1 == null ? 0 : k1.hashCode());
    return hash;
  }
}
