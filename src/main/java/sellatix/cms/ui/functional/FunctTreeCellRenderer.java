/*
 * Renders each tree row from the IFunctNode stored as the user object of a DefaultMutableTreeNode,
 * showing its name and an icon chosen by node type. The renderer returns itself for every row.
 * Each call resets text, colour, orientation, selection and icon, so nothing carries over from the
 * previous row.
 */
package sellatix.cms.ui.functional;

import sellatix.util.view.fv.helper.IFunctNode;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class FunctTreeCellRenderer extends DefaultTreeCellRenderer {

	private static final String N_FOLDER_ICON = "/images/icons/table16.gif";

	private static final String N_FOLDER_DIRTY_ICON = "/images/icons/table16_edit.gif";

	private static final String N_FOLDER_ERROR_ICON = "/images/icons/error16.gif";

	private static final String NODE = "/images/icons/CTC_icon.gif";

	private static final String SHELF_LOC = "/images/icons/shelf.gif";

	private static final String CARD = "/images/icons/DEFAULT_CARD_LOC.gif";

	/**
	 * Loaded once at class initialisation, from classpath resources relative to this class.
	 */
	private static final ImageIcon NODE_ICON = new ImageIcon(
			(FunctTreeCellRenderer.class).getResource(NODE));

	private static final ImageIcon SHELF_ICON = new ImageIcon(
			(FunctTreeCellRenderer.class).getResource(SHELF_LOC));

	private static final ImageIcon CARD_ICON = new ImageIcon(
			(FunctTreeCellRenderer.class).getResource(CARD));

	public FunctTreeCellRenderer() {

		super();

		this.setEnabled(true);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {

		// value must be a DefaultMutableTreeNode holding an IFunctNode; anything else fails the
		// cast.
		IFunctNode node = (IFunctNode) ((DefaultMutableTreeNode) value)
				.getUserObject();

		// hasFocus and selected are protected fields of DefaultTreeCellRenderer that it reads when
		// painting.
		this.hasFocus = hasFocus;

		this.setText(node.getName());

		if (selected) {
			this.setForeground(this.getTextSelectionColor());
		} else {
			this.setForeground(this.getTextNonSelectionColor());
		}

		this.setComponentOrientation(tree.getComponentOrientation());

		this.selected = selected;

		// Clearing the icon first means types without a case, such as 2 or 3, show no icon and not
		// the previous row's.
		this.setIcon(null);

		// node type codes: 1 = node, 4/5 = shelf, 6 = card
		switch (node.getNodeTyp()) {

		case 1:
			this.setIcon(FunctTreeCellRenderer.NODE_ICON);
			break;

		case 4:
		case 5:
			this.setIcon(FunctTreeCellRenderer.SHELF_ICON);
			break;

		case 6:
			this.setIcon(FunctTreeCellRenderer.CARD_ICON);
			break;

		default:
			break;
		}

		return this;
	}
}
