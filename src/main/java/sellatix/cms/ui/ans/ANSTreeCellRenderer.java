/*
 * Draws each tree node as its ANSNode's name with a folder icon. The icon shows an error for a
 * collapsed node whose info is not OK, a dirty mark for a node with edits, and the plain folder
 * otherwise. The renderer itself is the returned component, so the fields it sets carry the state
 * into painting.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.idl.OpticsTopology.eParCalcInfo;
import sellatix.cms.model.ANS.ANSNode;

import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ANSTreeCellRenderer extends DefaultTreeCellRenderer {
	private static final String N_FOLDER_ICON = "/images/icons/table16.gif";
	private static final String N_FOLDER_DIRTY_ICON = "/images/icons/table16_edit.gif";
	private static final String N_FOLDER_ERROR_ICON = "/images/icons/error16.gif";
	private static final ImageIcon FOLDER_ICON = new ImageIcon(
			Toolkit.getDefaultToolkit().getImage(ANSTreeCellRenderer.class.getResource(N_FOLDER_ICON)));
	private static final ImageIcon FOLDER_DIRTY_ICON = new ImageIcon(
			Toolkit.getDefaultToolkit().getImage(ANSTreeCellRenderer.class.getResource(N_FOLDER_DIRTY_ICON)));
	private static final ImageIcon FOLDER_ERROR_ICON = new ImageIcon(
			Toolkit.getDefaultToolkit().getImage(ANSTreeCellRenderer.class.getResource(N_FOLDER_ERROR_ICON)));

	public ANSTreeCellRenderer() {
		setEnabled(true);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, 
			boolean expanded, boolean leaf, int row, boolean hasFocus) {

		DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
		ANSNode dnode = (ANSNode) node.getUserObject();

		// hasFocus and selected are fields the base renderer reads when painting; they are set
		// here because this override does not call the base method.
		this.hasFocus = hasFocus;
		setText(dnode.getName());
		if (sel) {
			setForeground(getTextSelectionColor());
		} else {
			setForeground(getTextNonSelectionColor());
		}
		// The error icon appears only while the node is collapsed. An expanded node with a non-OK
		// info shows the dirty or plain icon instead.
		if (dnode.getInfo() != eParCalcInfo.INFO_OK && !expanded)
			setIcon(FOLDER_ERROR_ICON);
		else if (dnode.isDirty())
			setIcon(FOLDER_DIRTY_ICON);
		else
			setIcon(FOLDER_ICON);

		setComponentOrientation(tree.getComponentOrientation());
		selected = sel;
		return this;
	}
}
