/*
 * Wraps the node model's ANS manager for the editor. It caches the defaults tree, applies edits
 * behind confirmation dialogs, flattens a group into a map of elements, and shows an import
 * preview. It observes the manager and passes each manager change on to its own observers as
 * CHANGED, which is how ANSController learns it must reload.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.model.ANS.ANSElement;
import sellatix.cms.model.ANS.ANSNode;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/*
 * Presentation logic 
 */

public class ANSHelper extends Model {

	/**
	 * The tree last fetched by getDefaultsRoot; applyToNode sends this same tree's values to the
	 * node.
	 */
	private ANSNode droot;
	private NodeModelDelegate nodeModel;
	private Component parent;

	public ANSHelper (Component comp, NodeModelDelegate nm) {
		super(null);
		nodeModel = nm;
		parent = comp;
		nodeModel.getANSManager().addObserver(this);
	}
	
	/**
	 * Returns false only when the user answers no to the warning. It returns true when the apply
	 * succeeds, and also when no tree has been loaded. Errors collected by the manager are joined
	 * into one exception message, one per line, and the reminder dialog appears only when there
	 * are none.
	 */
	public boolean applyToNode() throws Exception {
		if (droot != null) {
			if (!SellatixDialog.yesNoDialog(parent,
					"CAUTION: Changing parameters manually is not recommended.\n"+
					"Incorrect changes will cause traffic loss.\n" +
					"Use your DWDM network design application to recalculate\n" +
					"the node parameters, then import the new parameters into the node.\n"+
					"Do you wish to continue?", "Apply NE Update to Node"))
				return false;
			ArrayList<String> errors = new ArrayList<>();
			nodeModel.getANSManager().applyToNode(droot, errors);
			if (errors.size() > 0) {
				StringBuffer b = new StringBuffer( "The following ANS parameters failed during the apply operation:\n");
				Iterator<String> iter = errors.iterator();
				while(iter.hasNext())
					b.append((iter.next()) + "\n");
				throw new Exception(b.toString());
			}
			SellatixDialog.infoDialog(parent,
					"Note: After applying the changes,\nyou must run automatic node setup (ANS).",
					"Apply NE Update to Node");
		}
		return true;
	}

	public ANSNode getDefaultsRoot(boolean forceRefresh) throws Exception {
		// Refetches when nothing is cached or when forceRefresh is true; otherwise the cached tree
		// is returned.
		if (droot == null || forceRefresh)
			droot =	nodeModel.getANSManager().getDefaultsTree();
		return droot;
	}

	/**
	 * Reads every line from the reader and shows them in a scrolling list of 10 visible rows under
	 * a header. It returns the JOptionPane option index the user chose.
	 */
	public int showProperty(BufferedReader br, String file_name) 	throws IOException {
		ArrayList<String> list = new ArrayList<String>();
		String t;
		while((t = br.readLine()) != null)
			list.add(t);
		JTextArea ta = new JTextArea();
		ta.setOpaque(false);
		ta.setEditable(false);
		ta.setText("Importing File " + file_name + "\n");
		ta.append("Would you Continue?");
		JList li = new JList(list.toArray());
		JPanel pa = new JPanel(new BorderLayout());
		pa.add(ta, BorderLayout.NORTH);
		pa.add(new JScrollPane(li));
		li.setVisibleRowCount(10);
		return JOptionPane.showOptionDialog(
				parent,
				pa,
				"Import Defaults",
				JOptionPane.OK_CANCEL_OPTION,	JOptionPane.WARNING_MESSAGE,
				null, null, null);
	}
	
	/**
	 * Walks the group depth-first and keys each element by its full name, so an element with a
	 * duplicate full name replaces the earlier one. The parameter shadows the droot field.
	 */
	public void fillMap(Map<String, ANSElement> map, ANSNode droot) {
		ANSNode[] defaults = droot.getChildren();
		ANSNode nd;
		for (int i = 0; i < defaults.length; i++) {
			nd = defaults[i];
			if (nd instanceof ANSElement) {
				map.put(nd.getFullName(), (ANSElement) nd);
			} else {
				fillMap(map, nd);
			}
		}
	}

	public void update(Observable o, Object arg) {
		// Marks this model changed and notifies its observers, including the controller registered
		// in the controller's constructor.
		setChanged();
		notifyObservers(ModelUpdateType.CHANGED);
	}

}
