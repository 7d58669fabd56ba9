package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableModel;

/**
 * Table pane listing every facility of the node, letting users mark rows and watch refresh
 * progress. It is also the Runnable that applies the refresh state on the Swing event thread.
 */
public class MaintViewAllFacilitiesPane extends ObserverPane 
implements ActionListener, Runnable {
	
	/* The debug aspect of this class */
	public static final SDebug db = new SDebug(
		AbstractShelfMaintenancePane.db, "MaintViewAllFacilitiesPane");
	
	/* The model that this view uses as a delegate */
	private NodeModelDelegate nodeModel;
	
	/* Indicates whether or not we've initialized the UI for the 1st time */
	private boolean inited = false;
	
	/* Custom row table model */
	private SortableRowTableModel model = null;
	
	/* Custom row table data source */
	private MaintViewAllFacilitiesDataSource dataSource = null;
	
	/* Custom cell renderers */
	private ColumnRenderer[] colRenderers = null;

	/* The scroll pane to display the grid */
	private UScrollPane scrollPane;
	
	private JButton refreshButton;
	private JLabel refreshLabel;
	private String refreshLabelText = "";
	private JProgressBar refreshBar;
	
	public static final int REFRESH_STARTED = 0;
	public static final int REFRESH_COMPLETED = 100;
	
	/** The current refresh progress 0 - 100% */
	private int refreshPercentage = REFRESH_STARTED;

	/**
	 * Button captions double as state: actionPerformed reads the caption to decide whether a click
	 * marks or unmarks.
	 */
	static String MARK_ON = "Mark";
	static String MARK_OFF = "Unmark";
	private JButton toggleButton;
	
	/** Physical facilities marked by users */
	private Collection toggles = new HashSet();
	
	private static final String CTC = "ctc";
	private static final String MARKED_KEY = ".marked.";
	
	public MaintViewAllFacilitiesPane(String name, TabbedView parent) {
	    super(name, parent);
	}

	public void enteringPage() throws Exception {
		// only initialize the UI once
		if (!inited) {
			// The data source, renderers and table model below depend on this node model, so it
			// must be fetched first.
			nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();
			dataSource = 
			    new MaintViewAllFacilitiesDataSource(this, nodeModel);
			setDataSourceControl(dataSource);
			// create custom column renderers
			colRenderers = 
			    MaintViewAllFacilitiesColumnRenderer.createTableRenderers(this);
			model = new SortableRowTableModel(dataSource, colRenderers);
			table = new MaintViewAllFacilitiesTable(model);
			table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			// Called after the table exists so the model can install its renderers and sorting on
			// it.
			model.initTable(table);
			setLayout(new BorderLayout());
			scrollPane = new UScrollPane(table);
			add(scrollPane, BorderLayout.CENTER);
			initButtons();
			// UI only needs to be initialized once
			inited = true;
		}

		// Runs after the one-time setup so the parent sees the table and data source already in
		// place.
		super.enteringPage();
		
		// Marks can only be restored for rows already loaded in the table; saved names with no
		// matching row are not added.
		getMarkedPreferences();
		
		// set the column widths/order from previously saved preferences
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	}
	
	private void initButtons() {
		// create new button pane and assign help properties
		CSHelpButtonPane buttons = 
			new CSHelpButtonPane(CSHelpConst.MaintViewAllFacilitiesPane);
		
		// build the toggle button to mark/unmark facilities
		toggleButton = new JButton(MARK_ON);
		// Starts disabled because nothing is selected yet; the table's selection listener enables
		// it.
		WindowHelper.setEnabled(toggleButton, false);
		toggleButton.setSize(new Dimension(100, 22));
		
		// build the refresh button plus the refresh label
		refreshButton = new JButton("Refresh");
		refreshButton.setSize(new Dimension(100, 22));
		refreshLabel = new JLabel(refreshLabelText);
		refreshBar = new JProgressBar(0, 100);
	
		// add all buttons and things to the left-justified panel of buttons
        buttons.addLeft(toggleButton);		
		buttons.addLeft(refreshButton);
		buttons.addLeft(refreshLabel);
		buttons.addLeft(refreshBar);
		// Hidden until updateRefreshLabel reports a refresh in progress.
		refreshBar.setVisible(false);
		// add the button panel to the bottom of the pane
		add(buttons, BorderLayout.SOUTH);
		
		// listen for button pushes
		toggleButton.addActionListener(this);
		refreshButton.addActionListener(this);
	}
	
	/**
	 * Example: "sellatix.cms.ui.shelf.MaintViewAllFacilitiesPane" becomes
	 * "MaintViewAllFacilitiesPane".
	 */
	private String getParsedClassName() {
		String className = getClass().getName();
		return className.substring(
			className.lastIndexOf('.') + 1);
	}
	
	/**
	 * The node id is appended so each node keeps its own marks, e.g.
	 * "MaintViewAllFacilitiesPane.marked.42". Without a node model every node shares the bare
	 * prefix key.
	 */
	private String getMarkedPreferenceKey() {
		StringBuffer sb = new StringBuffer(getParsedClassName() + MARKED_KEY);
		if (nodeModel != null)
			sb.append(String.valueOf(nodeModel.getNodeId()));
		return sb.toString();
	}
	
	/**
	 * Make the new preferences string which is a concatenation of IF names
	 * delimited by line breaks.
	 * 
	 * @return the full string of new prefs
	 */
	private String createMarkedPreferences() {
		// Only marks whose facility is still a row in the table are written back, so marks for
		// vanished facilities drop out of the saved preferences.
		StringBuffer sb = new StringBuffer("");
		Iterator i = toggles.iterator();
		while (i.hasNext()) {
		    Object ifModel = i.next();
			boolean containsModel = false;
			try {
				for (int j = 0; j < table.getRowCount(); j++) {
					Object o = table.getValueAt(j, 0);
					if ((o instanceof MaintViewCachedFacility) && (ifModel.equals(
						((MaintViewCachedFacility) o).ifModel))) {
						containsModel = true;
						break;
					}
				}
			} catch (Exception ex) {
				// A table read failure is logged only at finer level and leaves that mark out of
				// the saved string.
				if (db.isFinerEnabled())
					db.finer(ex.getMessage());
			}
			if (containsModel) {
				sb.append(ifModel.toString());
				sb.append("\n");
			} else if (db.on()) {
				db.println("Not Adding " + ifModel.toString() + " to prefs.");
			}
		}
		return sb.toString();
	}

	/**
	 * Gets the marked preferences by looking at the label key and reading
	 * entries which denote IF names that have been marked.
	 */
	private void getMarkedPreferences() {
		/* Read preferences list */
		String key = getMarkedPreferenceKey();
		// The empty default gives no tokens, so a node with no saved marks restores nothing.
		String value = Preferences.instance().getProperty(CTC, key, "");
		StringTokenizer st = new StringTokenizer(value, "\n");
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			// iterate through all rows to find the IF that matches the token
			for (int j = 0; j < table.getRowCount(); j++) {
				Object o = table.getValueAt(j, 0);
				if (o instanceof MaintViewCachedFacility) {
					MaintViewCachedFacility cf = (MaintViewCachedFacility) o;
					if (cf.ifModel.toString().equals(token)) {
						toggles.add(cf.ifModel);
					}
				}
			}
    		
		}
	}

	public void leavingPage() throws Exception {
		// store column preferences
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		// Marks are saved on every page exit so they are kept across sessions.
		Preferences.instance().setProperty(CTC, getMarkedPreferenceKey(), 
			createMarkedPreferences());
		super.leavingPage();
	}
	
	public void dispose() {
		if(dataSource != null)
			dataSource.disposeDataSource();
		if (model != null)
			model.release();
		if (toggles != null)
			toggles.clear();
		super.dispose();
	}

	public void destroy() {
		// Same saving as leavingPage, for when the pane is torn down without leaving the page.
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		Preferences.instance().setProperty(CTC, getMarkedPreferenceKey(), 
			createMarkedPreferences());
		super.destroy();
	}
	
	/**
	 * Checks to see whether the incoming IF is toggled.
	 * 
	 * @param o - the interface model
	 * @return true if it is toggled, false otherwise
	 */
	public boolean isToggled(Object o) {
	    // dispose clears the set rather than dropping it, so this check guards only a null field.
	    if (toggles == null)
	        return false;
	    return toggles.contains(o);
	}
	
	/**
	 * Users press the "Mark" button to mark the selected facilities
	 * and "Unmark" to unmark them.  If several are selected,
	 * they all get marked or unmarked according to the
	 * indicated choice.  The "Refresh" button reloads the data.
	 */
    public void actionPerformed(ActionEvent e) {
    	// When the toggle button is clicked
    	if (e.getSource() == toggleButton) {
    	    
	    	// it is possible that all buttons are currently
	    	// disabled, so make sure they have selected.
    		if (table.getSelectedRowCount() > 0) {
	    		
	    		// The caption was set by the selection listener to match the selection, so it
	    		// decides the direction for every selected row.
	    		boolean unmark = MARK_OFF.equals(toggleButton.getText());
	    		
	    		// get all selections
	    		int[] sel = table.getSelectedRows();
	    		
	    		// mark or unmark all of them depending
	    		// on what is showing on the button
	    		for (int i = 0; i < sel.length; i++) {
	    			// Column 0 holds the cached facility object for the row; other values are
	    			// skipped.
	    			Object o = table.getValueAt(sel[i], 0);
	    			if (o instanceof MaintViewCachedFacility) {
	    			    MaintViewCachedFacility cf = (MaintViewCachedFacility) o;
	    			    if (unmark)
	    			        toggles.remove(cf.ifModel);
	    			    else
	    			        toggles.add(cf.ifModel);
	    			}
	    		}

	    		// update the text for the toggler accordingly
	    		if (unmark)
	    		    toggleButton.setText(MARK_ON);
	    		else
	    		    toggleButton.setText(MARK_OFF);

	    		// manually do a refresh w/o messing around w/ models
	    		dataSource.liteRefresh();
    		}
    	} else if (e.getSource() == refreshButton) {
	    	// do a deep refresh
	    	if (dataSource != null)
	    	    dataSource.refreshFromModel();
    	}
    }
    
    /*
     * Not synchronized with rest of code!!
     */
    public void run() {
    	// Update the refresh label
	    refreshLabel.setText(refreshLabelText);
		
	    // Special handling for start and completed
	    if (refreshPercentage == REFRESH_STARTED) {
	        // At 0 the bar is shown but its value is not reset.
	        refreshBar.setVisible(true);
	    } else if (refreshPercentage == REFRESH_COMPLETED) {
	    	refreshBar.setVisible(false);
	    } else {
	        if (!refreshBar.isVisible())
	            refreshBar.setVisible(true);
		    // update refresh bar
		    refreshBar.setValue(refreshPercentage);
		    // only repaint every so often
		    if ((refreshPercentage % 15) == 0) {
		        // Repaints only when the percentage is a multiple of 15 (15, 30, ... 90) to limit
		        // repaint cost during a refresh.
		        table.repaint(table.getBounds());
		    }
	    }

        // Refresh stays disabled while a refresh is in progress, which blocks overlapping
        // refreshes.
        WindowHelper.setEnabled(refreshButton, refreshPercentage == REFRESH_COMPLETED);
    }
    
    /**
     * May be called off the event thread. Swing components are changed only in run, which is sent
     * to the event thread.
     */
    public void updateRefreshLabel(int perc) {
	    this.refreshPercentage = perc;
	    if (refreshPercentage != REFRESH_COMPLETED)
	    	refreshLabelText = "Refreshing...";
	    else
	    	refreshLabelText = "Refreshed: " + 
			getFormattedDateTime(new Date());
		if (SwingUtilities.isEventDispatchThread())
			run();
		else
			SwingUtilities.invokeLater(this);
	}
    
    /**
     * Marks the refresh complete before the superclass refresh, so the button and label show the
     * finished state.
     */
    public void refresh() {
    	updateRefreshLabel(REFRESH_COMPLETED);
	    super.refresh();
	}
    
    /**
     * Table whose selection changes drive the toggle button's caption and enabled state.
     */
    class MaintViewAllFacilitiesTable extends UTable {
        
        public MaintViewAllFacilitiesTable(TableModel tableModel) {
        	super(tableModel);
        }
        
        /* Enables the toggle button when the selection is all marked or all unmarked */
        public void valueChanged(ListSelectionEvent e) {
            super.valueChanged(e);
            // set the toggler button text accordingly
            if (toggleButton != null) {
                boolean enabled = false;
                // The toggle stays disabled during a refresh, while row contents may still be
                // changing.
                if (getSelectedRowCount() > 0 
            		&& refreshPercentage == REFRESH_COMPLETED) 
                {
                    int[] sel = getSelectedRows();
                    int denyUnmarked = 0;
                    int denyMarked = 0;
                    for (int i = 0; i < sel.length; i++) {
	    				// Assumes column 0 holds a MaintViewCachedFacility; any other value makes
	    				// the cast throw here.
	    				MaintViewCachedFacility cf = (MaintViewCachedFacility)
		                    getValueAt(sel[i], 0);
		                if (isToggled(cf.ifModel))
		                    denyUnmarked++;
		                else
		                    denyMarked++;
                    }
                    // A mixed selection leaves the button disabled, since one click can only mark
                    // all or unmark all.
                    if (denyUnmarked > 0 && denyMarked == 0) {
                        toggleButton.setText(MARK_OFF);
                        enabled = true;
                    } else if (denyMarked > 0 && denyUnmarked == 0) {
                        toggleButton.setText(MARK_ON);
                        enabled = true;
                    }
                }
                WindowHelper.setEnabled(toggleButton, enabled);
            }
        }
    }

}
