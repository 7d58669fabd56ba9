/*
 * Tree node for ANS parameters. A node carries a name, a parent link and an ordered list of
 * children. The dirty, origin and info states flow up toward the root, while the dirty reset flows
 * down into the children.
 */
package sellatix.cms.model.ANS;

import sellatix.cms.idl.OpticsTopology.eOrigin;
import sellatix.cms.idl.OpticsTopology.eParCalcInfo;

import java.util.ArrayList;
import java.util.List;

public class ANSNode
{
    protected boolean dirty = false;

    protected final String name;

    protected eOrigin origin = eOrigin.ORI_DEFAULT;

    protected eParCalcInfo info = eParCalcInfo.INFO_OK;

    private ANSNode parent = null;

    private final List<ANSNode> children;

    
    public ANSNode(String name)
    {
        this(name, null, new ArrayList<ANSNode>());
    }

    public ANSNode(String name, ANSNode parent)
    {
        this(name, parent, new ArrayList<ANSNode>());
    }

    public ANSNode(String name, ANSNode parent, ArrayList<ANSNode> children)
    {
        this.name = name;
        this.parent = parent;
        this.children=children;
    }
    
    public String getName()
    {
        return name;
    }

    /**
     * The root's name is left out: under root "R", a node "B" with parent "A" returns "A.B", and a
     * direct child of the root returns just its own name.
     */
    public String getFullName()
    {
        if (parent==null)
            return name;
        if (parent.getParent()==null)
            return name;
        else
        {
            return parent.getFullName()+"."+name;
        }
    }

    public ANSNode getParent()
    {
        return parent;
    }

    // Indicates that the params still have to be applied to the node
    public boolean isDirty()
    {
        return dirty;
    }

    // Indicates that the params must be applied to the node
    public void setDirty()
    {
        // Stops at the first ancestor that is already dirty, because that ancestor has already
        // marked everything above it.
        if (!dirty)
        {
            dirty = true;

            // propagate up to the root
            if (parent != null)
                parent.setDirty();
        }
    }

    // Signal that dirty flags along the subtree must be reset
    public void resetDirty()
    {
        // Descends only from nodes that are dirty, so the subtree of a clean node is not visited.
        if (dirty)
        {
            dirty = false;
            for (ANSNode child : children)
                child.resetDirty();
        }
    }

    /**
     * Recomputes this node from its children; a node that stays clean asks its parent to recompute
     * too, so clearing a leaf can clear the ancestors above it.
     */
    protected void recalcDirty()
    {
        dirty = false;
        for (ANSNode child : children)
        {
            if (child.isDirty())
                setDirty();
        }
 

        if (parent!=null)
        {
            // a dirty node has already marked its ancestors through setDirty
            if (!dirty)
                parent.recalcDirty();
        }
    }

    public eOrigin getOrigin()
    {
        return origin;
    }

    public void setOrigin(eOrigin origin)
    {
        this.origin = origin;
        if (parent != null)
            parent.setOrigin(origin);
    }

    public eParCalcInfo getInfo()
    {
        return info;
    }

    public void setInfo(eParCalcInfo info)
    {
        // Only non-OK values climb to the parent, so an INFO_OK child never clears an error that
        // an ancestor already shows.
        this.info = info;
        if (parent != null && info!=eParCalcInfo.INFO_OK)
            parent.setInfo(info);
    }

    public void setParent(ANSNode parent)
    {
        this.parent = parent;
    }

    public ANSNode[] getChildren()
    {
        // A fresh array is returned, so adding children while iterating over it does not disturb
        // the loop.
        return children.toArray(new ANSNode[0]);
    }

    public ANSNode getChildOfKey(String key)
    {
        for (ANSNode child : children)
        {
            if (child.getName().equals(key))
                return child;
        }
        return null;
    }

    public void addChild(ANSNode ansNode)
    {
        children.add(ansNode);
        ansNode.setParent(this);
    }

    public String toString()
    {
        return getName();
    }
}
