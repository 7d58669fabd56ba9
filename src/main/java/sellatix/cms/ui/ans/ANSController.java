/*
 * Drives an editor for ANS parameters that shows a tree of parameter groups and a table of the
 * parameter elements under the selected group. A refresh starts a TableRefreshThread. After a
 * short wait, that thread saves the selected group's full name to preferences, shows a loading
 * placeholder, and starts a loader thread running run(). run() reloads the defaults tree through
 * ANSHelper, rebuilds the tree model and selects the saved group again. Table edits reach
 * setDirty(ANSElement), which repaints the tree path down to the element. applyToModel pushes the
 * edits through the helper. The helper's change notifications start a refresh through update().
 */
package sellatix.cms.ui.ans;

import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.model.ANS.ANSElement;
import sellatix.cms.model.ANS.ANSNode;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.DataSourceControl;
import sellatix.cms.ui.shelf.SppAnsNeUpdatePane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.Preferences;
import sellatix.util.SDebug;

import java.awt.Component;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ANSController implements DataSourceControl, Observer, Runnable {

	private static final String PROP_PREF = "ctc.defaults";
	private static final String PROP_SCOPE = "scope";
	private IObservableManager om = new ObservableManager(this, true);
	/**
	 * Shared placeholder that becomes the tree root while a load is pending; it is also the tree
	 * model's root before the first load.
	 */
	private static final ANSNode LOADING_DNODE = new ANSNode("Loading parameters...");
	private static final DefaultMutableTreeNode LOADING_TREE_NODE = new DefaultMutableTreeNode(LOADING_DNODE);
	/**
	 * Placeholder root that run() shows when loading the defaults fails.
	 */
	static ANSNode ERROR_DNODE = new ANSNode("Error loading defaults");
	static DefaultMutableTreeNode ERROR_TREE_NODE = new DefaultMutableTreeNode(ERROR_DNODE);
	private ANSNode droot;
	private DefaultTreeModel treeModel;
	private ANSTableModel tableModel;
	private boolean disposed = false;
	private ANSHelper dfh;
	private SDebug dbg;
	private SppAnsNeUpdatePane pane;
	private boolean dirty;
	/**
	 * Set when the user declines an apply; the next setDirty(boolean) call is then ignored and
	 * clears this flag, so the dirty state survives that one call.
	 */
	private boolean sticky_dirty = false;
	private NodeModelDelegate nmd;
	/**
	 * The most recent refresh thread; refreshFromModel checks whether it is still alive to decide
	 * whether to replace it.
	 */
	private TableRefreshThread trt;

	class TableRefreshThread extends Thread {
		public ANSController ansController;
		public TableRefreshThread(ANSController ansController) {
			this.ansController = ansController;
		}

		public void run() {
			try {
				// An interrupt that arrives during this wait ends the thread before any work, so
				// refresh requests that come within 300 ms of each other lead to a single load.
				Thread.sleep(300);
				// The selection is read before setEditorContent clears it, so run() can find the
				// saved scope again in preferences.
				String scope = getTreeSelection();
				Preferences.instance().setProperty(PROP_PREF, PROP_SCOPE, scope);
				setEditorContent(LOADING_TREE_NODE);
				(new Thread(ansController,	"ANS NE Update loader for " + nmd.getName())).start();
			} catch (InterruptedException e) {
				if (dbg.on())
					dbg.println("INTERRUPTED");
			}
			if (dbg.on())
				dbg.println("EXIT");
		}
	}

	public ANSController(SppAnsNeUpdatePane pane, NodeModelDelegate nmd, SDebug dbg) {
		this.nmd = nmd;
		dfh = new ANSHelper(pane, this.nmd);
		dfh.addObserver(this);
		// The tree shows the loading placeholder until the first load replaces the root.
		treeModel = new DefaultTreeModel(LOADING_TREE_NODE);
		tableModel = new ANSTableModel(this);
		this.dbg = dbg;
		this.pane = pane;
	}

	public ANSTableModel getTableModel() {
		return tableModel;
	}

	public TreeModel getTreeModel() {
		return treeModel;
	}

	private void refreshPane(String label) {
		tableModel.fireTableDataChanged();
		refreshTree((DefaultMutableTreeNode) treeModel.getRoot());
		pane.updateLabel(label);
	}

	private void refreshTree(TreeNode root) {
		treeModel.nodeChanged(root);
		for (int i = 0; i < root.getChildCount(); i++) {
			refreshTree(root.getChildAt(i));
		}

	}

	final Component getParentComponent() {
		return pane;
	}

	public boolean validateData() {
		return true;
	}

	/**
	 * When the helper returns true, the dirty marks on the loaded tree are cleared and the tree
	 * and table are redrawn. When it returns false, the user declined, and sticky_dirty keeps the
	 * pane's dirty state through the next setDirty call. Exceptions from the helper, such as the
	 * list of failed parameters, propagate to the caller.
	 */
	public void applyToModel() throws Exception {
		try {
			if (dfh.applyToNode()) {
				droot.resetDirty();
				refreshPane("node");
			} else
				sticky_dirty = true;
		} catch (Exception ex) {
			throw ex;
		}
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		if (sticky_dirty == false)
			this.dirty = dirty;
		else
			sticky_dirty = false;
	}

	public void refreshFromModel() throws Exception {
		// A missing or finished thread is replaced by a new, unstarted one and then started. A
		// thread that is still alive is interrupted, and a fresh one is started in its place.
		if (trt == null || !trt.isAlive()) {
			trt = new TableRefreshThread(this);
		}
		if (trt.isAlive()) {
			trt.interrupt();
			trt = new TableRefreshThread(this);
			trt.start();
		} else {
			trt.start();
		}
	}

	public void refreshFromModel(int fingerprint) throws Exception {
		refreshFromModel();
	}

	public void disposeDataSource() {
		disposed = true;
	}

	public IObservableManager getObservableManager() {
		return om;
	}

	public void update(Observable o, Object arg) {
		try {
			refreshFromModel();
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}

	}

	public void run() {
		// Synchronized so that two loader threads never rebuild the tree at the same time; after
		// disposeDataSource the loader returns without touching the pane.
		synchronized (this) {
			if (disposed)
				return;

			pane.clearLabel();
			try {
				// get defaults of node
				droot = dfh.getDefaultsRoot(true);
				DefaultMutableTreeNode rootNode = createTree(droot);
				treeModel.setRoot(rootNode);
				// Restores the saved scope by walking its dotted full name. For example, "A.B"
				// selects child A, then A's child B; if any part is not found, the root is
				// selected.
				String p = Preferences.instance().getProperty(PROP_PREF, PROP_SCOPE, null);
				DefaultMutableTreeNode sroot = null;
				if (p != null)
					sroot = getTreeRoot(rootNode, p);
				if (sroot == null)
					sroot = rootNode;
				pane.getTreeSelectionModel().setSelectionPath(new TreePath(sroot.getPath()));
				pane.updateLabel("node");
			} catch (Exception ex) {
				setEditorContent(ERROR_TREE_NODE);
				// The fixed text is used only when the exception has no message; otherwise
				// toString() also includes the exception's class name.
				String msg = "No reason available";
				if (ex.getMessage() != null)
					msg = ex.toString();
				if (dbg.isSevereEnabled()) {
					dbg.severe(msg);
					SDebug.printStackTrace(ex);
				}
				ErrorMsg.displayError(pane, EMC.EID_ERROR_RETRIEVING_DEFAULTS_PARAM_1, msg);
			}
		}
	}

	/**
	 * Populate the table with defaults object corresponding to selected tree node
	 */
	public void setTableContent(TreePath selection) {
		if (selection != null) {
			ANSNode nodeValue = getANSNode(selection);
			TreeMap<String, ANSElement> map = new TreeMap<String, ANSElement>(new ListComparator());
			dfh.fillMap(map, nodeValue);
			tableModel.setScope(pane.getTable(), map);
		}
	}

	/**
	 * Sorts table rows. The table's map is keyed by full name, so its rows are in full-name order;
	 * two elements that both have a positive spectrumIndex are ordered by that index, and other
	 * elements by key string.
	 */
	class ListComparator implements Comparator<Object> {
		public int compare(Object o1, Object o2) {
			if (!(o1 instanceof ANSElement) || (!(o2 instanceof ANSElement)))
				return o1.toString().compareTo(o2.toString());
			ANSElement n1 = (ANSElement) o1;
			sParameterKey k1 = n1.getKey();
			ANSElement n2 = (ANSElement) o2;
			sParameterKey k2 = n2.getKey();
			if (k1.spectrumIndex > 0 && k2.spectrumIndex > 0) {
				if (k1.spectrumIndex > k2.spectrumIndex)
					return 1;
				else
					return -1;
			} else
				return n1.getKeyStr().compareTo(n2.getKeyStr());
		}
	};

	/**
	 * Set the tree model's root to this new defaults root
	 */
	public void setEditorContent(DefaultMutableTreeNode _rootNode) {
		// droot points at the new root's ANSNode, so a later applyToModel resets dirty marks on
		// whatever tree is shown; the root itself becomes the only selection.
		droot = (ANSNode) _rootNode.getUserObject();
		treeModel.setRoot(_rootNode);
		pane.getTreeSelectionModel().clearSelection();
		pane.getTreeSelectionModel().setSelectionPath(new TreePath(_rootNode));
	}

	public void setDirty(ANSElement element) {
		pane.setDirty();
		updateTreeModel((DefaultMutableTreeNode) treeModel.getRoot(), element.getFullName());
	}

	/**
	 * Notifies every tree node along the element's dotted name. For "A.B.x": notify the root, move
	 * to child A with "B.x", notify A, move to B with "x", notify B, and stop because no dot is
	 * left. The last segment names the element, which is not a tree node. The walk stops early if
	 * a segment matches no child.
	 */
	private void updateTreeModel(DefaultMutableTreeNode n, String s) {
		treeModel.nodeChanged(n);
		int idx = s.indexOf('.');
		if (idx < 0)
			return;
		String n_str = s.substring(0, idx);
		String n_rest = s.substring(idx + 1);
		DefaultMutableTreeNode new_n = null;
		for (int i = 0; i < n.getChildCount(); i++) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) n.getChildAt(i);
			if (((ANSNode) child.getUserObject()).getName().equals(n_str)) { // found him
				new_n = child;
				break;
			}
		}
		if (new_n != null)
			updateTreeModel(new_n, n_rest);
	}

	/**
	 * Returns the selected node's full name, or an empty string when nothing is selected.
	 */
	private String getTreeSelection() {
		String selection = "";
		TreePath tp = pane.getTreeSelectionModel().getSelectionPath();
		if (tp != null) {
			ANSNode selectedNode =	(ANSNode) ((DefaultMutableTreeNode) tp.getLastPathComponent()).getUserObject();
			selection = selectedNode.getFullName();
		}
		return selection;
	}

	/**
	 * Unlike updateTreeModel, this also matches the final segment against a child, so it returns
	 * the node the whole name reaches, or null as soon as a segment is not found.
	 */
	private DefaultMutableTreeNode getTreeRoot(DefaultMutableTreeNode node, String s) {
		int idx = s.indexOf('.');
		String n_str, n_rest;
		if (idx < 0) {
			n_str = s;
			n_rest = null;
		} else {
			n_str = s.substring(0, idx);
			n_rest = s.substring(idx + 1);
		}
		DefaultMutableTreeNode new_n = null;
		for (int i = 0; i < node.getChildCount(); i++) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
			if (((ANSNode) child.getUserObject()).getName().equals(n_str)) { // found him
				new_n = child;
				break;
			}
		}
		if (new_n != null && n_rest != null)
			return getTreeRoot(new_n, n_rest);
		else
			return new_n;
	}

	/**
	 * Table cells are editable only for superusers (see ANSTableModel.isCellEditable).
	 */
	boolean isAuthorized() {
		return nmd.isUserAuthorized(SecurityLevel.SUPERUSER);
	}

	private DefaultMutableTreeNode createTree(ANSNode root) {
		DefaultMutableTreeNode child;
		DefaultMutableTreeNode ret = new DefaultMutableTreeNode(root);
		ANSNode[] nodes = root.getChildren();
		// The loop stops at the first ANSElement, so any group listed after an element is left out
		// of the tree; elements are shown only in the table.
		for (int i = 0; i < nodes.length; i++) {
			if (nodes[i] instanceof ANSElement)
				break;
			child = createTree(nodes[i]);
			ret.add(child);
		}
		return ret;
	}

	private ANSNode getANSNode(TreePath selection) {
		DefaultMutableTreeNode n = (DefaultMutableTreeNode) selection.getLastPathComponent();
		ANSNode node = (ANSNode) n.getUserObject();
		return node;
	}
}
