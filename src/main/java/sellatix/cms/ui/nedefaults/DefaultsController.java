package sellatix.cms.ui.nedefaults;

import sellatix.cms.idl.Security.NotAuthenticated;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.nedefaults.DefaultsManager;
import sellatix.cms.model.nedefaults.DefaultsNode;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.IDefaultsNode;
import sellatix.cms.ui.DataSourceControl;
import sellatix.cms.ui.shelf.SppDefaultsEditorPane;
import sellatix.util.AnnotatedException;
import sellatix.util.DetailedLog;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.SortableProperties;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.DetailedLogDialog;
import sellatix.util.gui.PersistentFileChooserDialog;

import java.awt.Component;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Handles all the interaction for editing Defaults.
 */
public class DefaultsController implements DataSourceControl, Runnable {
	
    private static final String PROP_PREF = "ctc.defaults";
    private static final String PROP_SCOPE = "scope";
    
    
    /**
     * Observer that ignores every update; this controller has nothing to push to observers, so
     * getObservableManager hands this out only to satisfy DataSourceControl.
     */
    private final IObservableManager dummyOM = new ObservableManager(
            new Observer() {
            	public void update(Observable o, Object arg) {}
            }, true);
	
    private static final String NODE_DEFAULTS_SOURCE = "Node Defaults";
    
    //used while refreshing the tree from the model
    private static final DefaultsNode LOADING_DNODE =
    	new DefaultsNode("Loading Defaults..."); 
    /**
     * Placeholder tree root shown until run() has loaded the real defaults tree; setEditorContent
     * also makes its DefaultsNode the current droot.
     */
    private static final DefaultMutableTreeNode LOADING_TREE_NODE = 
    	new DefaultMutableTreeNode(LOADING_DNODE);
    
    //in case where the defaults can't be loaded
    static private final DefaultsNode ERROR_DNODE = 
    	new DefaultsNode("Error Loading Defaults"); 
    
    /**
     * Shown in place of the tree when run() fails; like the loading node, it becomes droot through
     * setEditorContent.
     */
    static DefaultMutableTreeNode ERROR_TREE_NODE = 
    	new DefaultMutableTreeNode(ERROR_DNODE);
    
    private SppDefaultsEditorPane pane;
    private DefaultsTableModel tableModel;
    private DefaultTreeModel treeModel;
    private IDefaultsNode droot;
    private NodeModelDelegate nmd;
    private SDebug dbg;
    
    private boolean dirty;
    private boolean disposed = false;
	

    /**
     * Creates the controller.
     * @param pane the view
     * @param nmd the model. Here: the node model.
     * @param dbg the debug object to be used by this view
     * (each view instance has an associated SDebug object)
     */
    public DefaultsController(final SppDefaultsEditorPane pane, 
    		final NodeModelDelegate nmd, final SDebug dbg) {
        this.pane = pane;
        this.nmd = nmd;
        this.dbg = dbg;
        // Start on the loading placeholder so the tree view has a root before the background load
        // finishes.
        treeModel = new DefaultTreeModel(LOADING_TREE_NODE);
        tableModel = new DefaultsTableModel(this, new DefaultsDataSource());
    }
    
    // Implementation of the DataSourceController interface
    /* (non-Javadoc)
	 * @see sellatix.cms.ui.DataSourceControl#init(javax.swing.JTable)
	 */
    public void init(final JTable table) {
    	tableModel.initTable(table);
    	setEditorContent(LOADING_TREE_NODE);
    }
    
    /**
     * Refreshes both the table and the tree from the controller node.
     *
     */
	private void refreshPane(String scope) {
		tableModel.fireTableDataChanged();
		// Every tree node is marked changed, not just the dirty ones, so icons that went back to
		// clean are redrawn too.
		refreshTree((DefaultMutableTreeNode) treeModel.getRoot());
		pane.updateLabel(scope);
	}

    /**
     * Recursively refreshes a tree from the root.
     * Used when the parameters set in the table have changed, and the tree must
     * update the icons of the parameter entries, be they different or not.<p>
     * 
     * @param root the root of the tree. All the elements under root will be updated.
     */
	private void refreshTree(TreeNode root) {
		// Depth-first: each node is reported to the model before its children.
		treeModel.nodeChanged(root);
		for(int i = 0; i < root.getChildCount(); i++)
			refreshTree(root.getChildAt(i));
	}
	

    private File getFile(boolean exporting) {
        // File chooser role byte: 1 for choosing a file to load, 3 for choosing a file to save.
        int roleOfFileChooser = 1; // default is file to load   
        String title = "Import defaults from file";
        String approveText = "Select the file from where defaults should be imported";
        if (exporting) {
        	roleOfFileChooser = 3;
        	title = "Export defaults to file";
        	approveText = "Select the file where defaults should be exported to";
        }
        // The last 20 chosen files are kept under the "defaults.history" entry.
        return PersistentFileChooserDialog.getFile(pane, title, approveText, (byte)roleOfFileChooser, 
        		"ctc", "defaults.history", 20 /*num history entries*/);
    }
    
    
    
    /**
     * Asks the user for a filename where to export.
     * If there are exceptions during file saving, they leave a message in dbg.
     * If there are failures, display a dialog.
     */
    public void exportDefaults()
    {
        File selectedfile = getFile(true);
        if (selectedfile == null)
            return;
        String filename = selectedfile.getAbsolutePath();
        DefaultsManager dm = nmd.getDefaultsManager();
        try {
            dm.exportDefaults(selectedfile);
        } catch (Exception e) {
        	if (dbg.isSevereEnabled())
				SDebug.printStackTrace(e);
          ErrorMsg.displayError(pane,EMC.EID_FAIL_SAVE_DEFAULTS_PARAM_1,
            		filename);
           return;
        }
        // The label shows the exported file only when the export threw nothing; on failure it is
        // left unchanged.
        pane.updateLabel(filename);
    }
  
    /**
     * Asks the user for a defaults file to import.
     * If there are exceptions during file loading, they leave a message in dbg.
     * If there are non validated fields, displays a dialog.
     * If there are failures, displays a dialog.
     */
    public void importDefaults()
    {
      File selectedfile = getFile(false);
      if (selectedfile == null) return;
      String filename = selectedfile.getAbsolutePath();
      DefaultsManager dm = nmd.getDefaultsManager();
      try {
        // Uses the cached root (no reload); ConfirmImport lets the user back out when some entries
        // fail validation.
        if (!dm.importDefaults(selectedfile, getDefaultsRoot(false),
          new ConfirmImport())) {
          ErrorMsg.displayError(pane,EMC.EID_FILE_LOAD_PARAM_1,filename);
          return;
        }
      } catch(CTCUserException ex) {
    	if (dbg.isSevereEnabled())
			SDebug.printStackTrace(ex);
        ErrorMsg.displayError(pane,EMC.EID_FILE_LOAD_PARAM_1,filename);
        return;
      } catch (Exception ex) {
		  if (dbg.isSevereEnabled())
			  SDebug.printStackTrace(ex);
          ErrorMsg.displayError(pane,EMC.EID_NODE_PROP_LOAD);
          return;
       }
       dbg.info("Import successful, refreshing pane for " + filename);
       // The label shows the file name only when the import actually changed something; otherwise
       // it keeps the node defaults source name.
       if (droot.isDirty()) {
      	 dbg.info("Root shows something is dirty for "+filename);
         refreshPane(filename);
         pane.setDirty();
      }
      else refreshPane(NODE_DEFAULTS_SOURCE);
    }
    
    
    /**
     * Returns the pane as the parent component.
     */ 
    protected final Component getParentComponent() { return pane; }
    
    
    /**
     * This method is supposed to fulfil the DataSourceController interface, so 
     * that we don't need to implement such an interface.
     * Since this class doesn't have an observer that change data on the UI,
     * this is dummy.
     */
    public IObservableManager getObservableManager()
    {
        return dummyOM;
    }
    
    public DefaultsTableModel getTableModel() {
        return tableModel;
    }
    

    public boolean findDefault(String str) {
    	return getTableModel().findDefault(str);
    }
    
    public boolean findNextDefault(String str) {
    	return getTableModel().findNextDefault(str);
    }
    
    public boolean enableNext() {
    	return getTableModel().enableNext();
    }
    
    public TreeModel getTreeModel() {
    	return treeModel;
    }
    
    /** retrieves the data for the entire provisioning. */
    private IDefaultsNode getDefaultsRoot(boolean forceRefresh) throws Exception {
    	// Reloads when nothing is cached or when asked; the previous root goes to the manager so
    	// it can be used during the reload.
    	if (droot == null || forceRefresh) {
    		droot = nmd.getDefaultsManager().getDefaultsTree(droot);
			// A retrieve error is shown to the user but still returns the tree that was retrieved,
			// so callers carry on.
			if (nmd.getDefaultsManager().getErrorString() != null)
				ErrorMsg.displayError(pane, EMC.EID_RTRV_DEFAULTS_PARAM_1, nmd.getDefaultsManager().getErrorString());
    	}
    	return droot;
    }
    
    
    
    /**
     * May use this along with a ctc-wide bus message in order to avoid
     * calling <em>isDirty</em> like this:
     * <code>view.getController().isDirty()</code>
     */
    public boolean isDirty() {
        return dirty;	
    }
    
    public void setDirty(boolean dirty) {
    	this.dirty = dirty;
    }
    
    
    /**
     * Called after a change in the table.
     */
    public void setDirty(IDefaultsElement de) {
        pane.setDirty();
        // Walks down the dotted full name so each ancestor of the changed element is redrawn with
        // its new dirty state.
        updateTreeModel(
        		(DefaultMutableTreeNode) treeModel.getRoot(), 
        		de.getFullName());
    }
    
    /**
     * Sets the privileged password. This must be done in order to save parameters.
     * @param password String, the password used for saving parameters.
     */
    public void setShellPassword(final String password)
    {
    	nmd.getDefaultsManager().setPassword(password); 
    }
		
	/**
	 * No validation is done.
	 * @return always true.
	 */
	public boolean validateData() {
		return true;
	}
	
    private class ConfirmImport implements DefaultsManager.IValidity {
		public boolean doCancel(int itemCount, DetailedLog warnList) {
			// A non-null warning list means some imported entries were invalid; the user chooses
			// whether to keep the valid ones.
			if (warnList != null) {
				// This is really more of an acknowledgment than a truly optional decision.
				// But we need to indicate that the operation must not be completed 
		        String oopsMsg = "Accepted " + itemCount + " defaults with valid values\n" +
						warnList.getDesc() + ".\n" + 
						"Continue importing this file anyway? (Invalid entries will be ignored)";
				DetailedLogDialog oopsDialog = new DetailedLogDialog(JOptionPane.getFrameForComponent(pane), 
						"Import Defaults", SellatixDialog.FATAL_ICON, oopsMsg, 
					warnList, true /* modal */, 3);
				oopsDialog.show();
				// Cancelling the dialog returns true, which tells the manager to abandon the
				// import.
				return oopsDialog.isCancelled();
			} else {
				dbg.severe("Unexpected empty warning list!");
				// With no warnings to show, the import is allowed to continue.
				return false;
			}
		}
    }
    
    
    /**
     * The following are returned by getSideEffects: side effects of applying
     * defaults.
     */
    private class SideEffects {
    	/**
    	 * Stays null until increment(String) is first called; afterwards it holds the names joined
    	 * by ", ", for example "a.b, c.d".
    	 */
    	private String concatenation = null;
    	private int count = 0;
    	SideEffects() {}
    	private void increment(String k) {
    		if (concatenation == null)
    			concatenation = k;
    		else
    			concatenation = new StringBuffer(concatenation.length() + 
    					k.length() + 5)
    			.append(concatenation)
    			.append(", ")
    			.append(k)
    			.toString();
    		count++;
    	}
    	/**
    	 * Counts without recording a name; used where only whether the group is non-empty matters.
    	 */
    	private void increment() { count++; }
    	private boolean whether() { return count > 0; }
    	private int howMany() { return count; }
    	private String effectors() { return concatenation; }
    }
    
    
    /**
     * Recursively tallies the dirty elements by side effect.
     * Indices used:<ul>
     * <li>0: no side effects
     * <li>1: elements that cause the node to reprovision
     * <li>3: elements that might disconnect CTC (names concatenated)
     * <li>4: elements that cause the node to reboot (names concatenated)
     * </ul>
     */
	private void getSideEffects(IDefaultsNode node, SideEffects[] side)
	{
		IDefaultsNode[] nodes = node.getChildren();
		IDefaultsElement de;
		for(int i = 0; i < nodes.length; i++) {
			if (nodes[i] instanceof IDefaultsElement) {
				de = (IDefaultsElement)nodes[i];
				dbg.fine("Side effects check on  element "+de.getFullName());
				if(de.isDirty()) {
					// Each dirty element counts once, under its most severe effect: reboot first,
					// then disconnect, then reprovision.
					if(de.causesReboot()) {
						dbg.fine("element "+de.getFullName()+" reboots");
				   		side[4].increment(de.getFullName());
					} else if(de.disconnects()) {
						dbg.fine("element "+de.getFullName()+" disconnects");
						side[3].increment(de.getFullName());
					} else if(de.reprovisions()) {
						dbg.fine("element "+de.getFullName()+" reprovisions");
						side[1].increment();
					} else side[0].increment();
				}
			} else {
				dbg.fine("Side effects check on  node "+nodes[i].getName());
				getSideEffects(nodes[i], side);
			}
		} 
	}
	
	/**
	 * convenience method
	 */
	private SideEffects[] getSideEffects(IDefaultsNode node) {
		// Only indices 0, 1, 3 and 4 get filled; all nine are created so that none is ever null.
		SideEffects[] side = new SideEffects[9];
		for(int i = 0; i < side.length; i++)
			side[i] = new SideEffects();
		getSideEffects(node, side);
		return side;
	}

    

     /**
      * Asks the user to confirm side effects, then applies the node's defaults.
      */
     private void applyToNode(IDefaultsNode node) throws Exception {
		if(node != null) {
			SideEffects[] side = getSideEffects(node);
			int totalSideEffects = 0;
			boolean doIt = false;
			String reprovAffects = nmd.getPlatform().getReprovisioningScopeForDefaults();
			String confirm = "Changing default values for some node level attributes overrides the current provisioning. \n"
				+ reprovAffects + "\n";
			String itemizeSideEffects = "", severe = "", audit = "";
			// Elements that only reprovision still need confirmation, but they do not add to the
			// side-effect count.
			if(side[1].whether()) {
				doIt = true;
			}
			if(side[3].whether()) {
				itemizeSideEffects = "Changing default values for " + side[3].effectors()
				+ " might cause CTC to disconnect.\n";
				totalSideEffects += side[3].howMany();
				doIt = true;
			}
			if(side[4].whether()) {
				severe = "Changing default values for " + side[4].effectors()
				+ " will even cause the node to reboot.\n ";
				totalSideEffects += side[4].howMany();
				doIt = true;
			}
			// A warning is added only when at least two disconnect or reboot elements are counted,
			// e.g. one reboot and one disconnect gives 2.
			if(totalSideEffects > 1) {
				audit = "Because more than one of the defaults changed might cause a loss of connection or a reboot, \n"
				 + "all of the changes requested might not be applied.\n";
			}
			if(doIt && !SellatixDialog.yesNoDialog(pane,
				confirm+itemizeSideEffects+severe+audit
				+ "\nDo you want to continue?", "Apply Defaults to Node"))
				throw new Exception("The apply was canceled by the user.");
				// Runs whenever the node is non-null: right after a yes, or directly when nothing
				// needed confirming.
				nmd.getDefaultsManager().applyToNode(node);
			}
     }
        
    /**
     * Wrapper for the above method. It takes droot as an argument.
     * @exception AnnotatedException for not authenticated exception. 
     */
    public void applyToModel() throws Exception {
     	try {
			applyToNode(droot); 
			// Dirty flags are cleared only after applyToNode returned without throwing.
			droot.resetDirty();
			refreshPane(NODE_DEFAULTS_SOURCE);
     	} catch(NotAuthenticated na) {
				// Authentication failures keep their cause inside an AnnotatedException; every
				// other failure is rethrown carrying only its message.
				throw new AnnotatedException(ErrorMsg.getString(EMC.EID_AUTH_ERROR), na);
		} catch (Exception e) {
				if (dbg.isSevereEnabled())
					SDebug.printStackTrace(e);
				throw new Exception(e.getMessage());
		}
    }
     
     
    /**
     * Call this one (the no-argument version) or the one with intMatrix
     */
    public void refreshFromModel() throws Exception {
		/*
		 * The current tree selection is stored as the scope preference, so
		 * that it can be selected again once the tree has been reloaded.
		 */
		String scope = getTreeSelection();	
		// The current selection is saved before the reload so that run() can select the same scope
		// again.
		Preferences.instance().setProperty(PROP_PREF, PROP_SCOPE, scope);
		// Loading happens on a new thread each time this is called; run() does the fetch and
		// rebuilds the tree.
		new Thread(this, "NE Defaults loader for " + nmd.getName()).start();
    }
         
    /**
     * Same as the no-argument version; the matrix parameter is ignored.
     */
    public void refreshFromModel(int intMatrix) throws Exception {
    	refreshFromModel();
    }

	/* (non-Javadoc)
	 * @see sellatix.cms.ui.DataSourceControl#disposeDataSource()
	 */
    public void disposeDataSource() {
		dbg.fine("disposing");
		disposed = true;
    }
    
    /**
     * Gets data from the model into the GUI. Populates the tree with every 
     * scope, indicating the ones that are different. The invoked methods make
     * all the initial setup for the tree and table after the IDefaultsNode root
     * data has been populated.
     */
    public void run() {
    	// Once disposeDataSource has run, any reload still waiting exits without touching the
    	// pane.
    	if (disposed) {
			dbg.severe("run called on a disposed controller");
			return;
    	}
		dbg.severe("running");
        pane.clearLabel();
        // Buttons are disabled while loading; the finally block turns them back on whether the
        // load succeeds or fails.
        pane.enableButtons(false);
        IDefaultsNode loaded = null;
        Exception failure = null;
        try {
        	loaded = nmd.getDefaultsManager().getDefaultsTree(droot);
        } catch (Exception e) {
        	failure = e;
        }
        final IDefaultsNode tree = loaded;
        final Exception error = failure;
        SwingUtilities.invokeLater(new Runnable() {
        	public void run() {
        		showDefaults(tree, error);
        	}
        });
    }

    /**
     * Puts the loaded defaults tree into the GUI on the event thread and selects the saved scope.
     */
    private void showDefaults(IDefaultsNode loaded, Exception failure) {
        try {
        	if (failure != null)
        		throw failure;
        	droot = loaded;
			if (nmd.getDefaultsManager().getErrorString() != null)
				ErrorMsg.displayError(pane, EMC.EID_RTRV_DEFAULTS_PARAM_1, nmd.getDefaultsManager().getErrorString());
			DefaultMutableTreeNode node = createTree(droot);
			treeModel.setRoot(node);
			String scope = Preferences.instance().getProperty(PROP_PREF, PROP_SCOPE, null);
			DefaultMutableTreeNode root = null;
			// The saved scope is a dotted full name; if it no longer resolves, selection falls
			// back to the tree root.
			if (scope != null)
				root = getTreeRoot(node, scope);
			if (root == null)
				root = node;
			pane.getTreeSelectionModel().setSelectionPath(new TreePath(root.getPath()));
			pane.updateLabel(NODE_DEFAULTS_SOURCE);
        } catch (Exception e) {
			setEditorContent(ERROR_TREE_NODE);
			String message = "No reason available";
			if (e.getMessage() != null)
				message = e.toString();
			if (dbg.isSevereEnabled())
				SDebug.printStackTrace(e);
			ErrorMsg.displayError(pane, EMC.EID_RTRV_DEFAULTS_PARAM_1, message);
			return;
        } finally {
			pane.enableButtons(true);
		}
    }

   private Properties getDefaultsProperties() throws Exception {
	   SortableProperties props = new SortableProperties(new Properties());
	   Map map = new HashMap();
	   fillMap(map, getDefaultsRoot(false));
	   Iterator internalValues = map.keySet().iterator();
	   String k;
	   while (internalValues.hasNext()) {
		   k = (String)internalValues.next();
		   // Keys are element full names and values are their current values; sorted keys keep the
		   // output ordered.
		   props.setProperty(k, ((IDefaultsElement)map.get(k)).getValue());
	   }
	   props.setSortedKeys(true);
	   return props;
   }
   
   private void fillMap(Map map, IDefaultsNode root)
   {
	   IDefaultsNode[] nodes = root.getChildren();
	   for(int i = 0; i < nodes.length; i++) {
			IDefaultsNode node = nodes[i];
			// Elements are keyed by full name; if two share a name, the later one wins.
			if (node instanceof IDefaultsElement)
				map.put(((IDefaultsElement)node).getFullName(), node);
			else  fillMap(map, node);
	   }
   }
        
	/**
	 * Called whenever a selection is made in the JTree.
	 * Selection must not be null, and also its last path component
	 * must be something whose node children are IDefaultsElements.
	 */
	public void setTableContent(TreePath selection) {
		if(selection != null) {
			TreeMap map = new TreeMap();
			// The TreeMap keeps the table rows in full-name order.
			fillMap(map, getDefaultsNode(selection));
			tableModel.setScope(tableModel, map);
		}
	}
	
    /**
     * Sets the tree root and selects it.
     * @param nodes the DefaultMutableTreeNode hierarchy representing the
     * substructure of managed facilities 
     */
    public void setEditorContent(DefaultMutableTreeNode nodes) {
    	// The root's user object must be a DefaultsNode; it becomes the cached defaults root.
    	droot = (DefaultsNode)nodes.getUserObject();
		treeModel.setRoot(nodes);
			pane.getTreeSelectionModel().clearSelection();
			pane.getTreeSelectionModel().setSelectionPath(new TreePath(nodes));
	}

	/**
	 * Recursively updates the full dirty hierarchy to the root
	 */
	private void updateTreeModel(DefaultMutableTreeNode root, String dirtyParam)
	{
		treeModel.nodeChanged(root);
		int index = dirtyParam.indexOf('.');
		// The last name segment is the element itself, and elements are not tree nodes, so the
		// walk stops here.
		if(index < 0) return;
		String id = dirtyParam.substring(0, index);
		dirtyParam = dirtyParam.substring(index + 1);
		DefaultMutableTreeNode node = null;
		for(int i = 0; i < root.getChildCount(); i++) {
			node = (DefaultMutableTreeNode)root.getChildAt(i);
			// The first child whose name matches the next segment is taken; if none matches, the
			// walk ends quietly.
			if(((IDefaultsNode)node.getUserObject()).getName().equals(id)) break;
			else node = null;
		}
		if(node == null) return;
		updateTreeModel(node, dirtyParam);
	}


	/**
	 * Returns the full name of the last component in the tree selection,
	 * or an empty string if nothing is selected.
	 */
	private String getTreeSelection() {		
		TreePath path = pane.getTreeSelectionModel().getSelectionPath();
		if(path != null) {
	    	Object obj = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
	    	return ((IDefaultsNode)obj).getFullName();
		}
		// The empty string is stored as the scope; getTreeRoot finds no child with an empty name,
		// so run() selects the root.
		return "";
	}

	/** Finds the tree node for a dotted full name; used in setting up the tree in run */
	private DefaultMutableTreeNode getTreeRoot(DefaultMutableTreeNode root, String dirtyParam)
	{
		// Takes one dotted segment per level: "a.b.c" matches child "a", then "b", then "c".
		int index = dirtyParam.indexOf('.');
		String id;
		if(index < 0) {
			id = dirtyParam;
			dirtyParam = null;
		} else {
			id = dirtyParam.substring(0, index);
			dirtyParam = dirtyParam.substring(index + 1);
		}
		DefaultMutableTreeNode node = null;
		for(int i = 0; i < root.getChildCount(); i++) {
			node = (DefaultMutableTreeNode)root.getChildAt(i);
			if(((IDefaultsNode)node.getUserObject()).getName().equals(id)) break;
			else node = null;
		}
		if(node == null)
			return null;
		if(dirtyParam == null)
			return node;
		return getTreeRoot(node, dirtyParam);
	}

	boolean isAuthorized() {
		return nmd.isUserAuthorized(SecurityLevel.SUPERUSER);
	}
		
	/**
	 * Recursively builds the tree nodes, stopping at the first element child.
	 */
	private DefaultMutableTreeNode createTree(IDefaultsNode node)
	{
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(node);
		IDefaultsNode[] children = node.getChildren();
		DefaultMutableTreeNode leaf;
		for(int i = 0; i < children.length; i++) {
			// A node that has element children is a leaf in the tree; its elements are listed in
			// the table instead.
			if(children[i] instanceof IDefaultsElement)
				return root;
			leaf = createTree(children[i]);
			root.add(leaf);
		}
		return root;
    }
    
    /**
     * @return IDefaultsNode (or complete branch, i.e. rooted leaf) indicated in
     * the passed tree path selection.
     */
    private IDefaultsNode getDefaultsNode(TreePath selection) {
        DefaultMutableTreeNode tnode = 
        	(DefaultMutableTreeNode)selection.getLastPathComponent();
        return (IDefaultsNode)tnode.getUserObject();
   }
}
