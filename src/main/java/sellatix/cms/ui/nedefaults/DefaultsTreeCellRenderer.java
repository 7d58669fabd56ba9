/*
 * Draws a defaults tree node by the name and dirty state of the IDefaultsNode it wraps; any other
 * value is drawn as the default renderer draws it, in plain font.
 */
package sellatix.cms.ui.nedefaults;

import sellatix.cms.model.nedefaults.IDefaultsNode;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders a node of the defaults tree by its short name; a node holding changes not yet
 * applied to the node is shown in bold.
 */
public class DefaultsTreeCellRenderer extends DefaultTreeCellRenderer
{
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
        boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        // Tree nodes are usually DefaultMutableTreeNode wrappers, so the user object is taken out
        // first; other values are used as they are.
        Object user = (value instanceof DefaultMutableTreeNode)
            ? ((DefaultMutableTreeNode)value).getUserObject() : value;
        boolean dirty = false;
        if (user instanceof IDefaultsNode) {
            dirty = ((IDefaultsNode)user).isDirty();
            value = ((IDefaultsNode)user).getName();
        }
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        // Set on every call because the renderer is reused; the plain font must undo the bold of a
        // dirty node drawn before.
        setFont(tree.getFont().deriveFont(dirty ? Font.BOLD : Font.PLAIN));
        return this;
    }
}
