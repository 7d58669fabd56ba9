package com.cisco.fv.grapher;

import sellatix.cms.fv.net.IFvMapPersist;
import sellatix.util.IFvDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import com.cisco.ctc.util.map.IMapFactory;
import com.cisco.fv.grapher.util.FvMapToolkit;

import java.awt.Frame;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * This class contains support methods and state information common to all maps.
 *
 */
public class AbstractFvMap extends FvMapToolkit {
	public String CMD_SAVE_NODE_POSITION = "Save Node Position";
	public String CMD_NODE_RESET_POS = "Reset Node Position";
	
    protected String onWhichNode = "";
    protected String mapUnit = "node";

    private static final String POSITION_XY = "PositionXY";

    // Local cache to store node loc record for the entire graph
    private Hashtable localCache;

    private static IFvDebug dbg;

    // =================================================

    /**
     * Creates a map with an empty local cache.
     * @param dbg IFvDebug
     * @param mf IMapFactory
     */
    public AbstractFvMap(IFvDebug dbg, IMapFactory mf) {
        super(dbg, mf);
        // Every constructor call overwrites this static field, so the most recently built map's
        // debug object is the one all instances share.
        AbstractFvMap.dbg = dbg;
        localCache = new Hashtable();
    }

    /**
     * Creates a map that uses the given persistence for node positions.
     * @param dbg IFvDebug, passed on as SDebug
     * @param mf IMapFactory
     * @param posCache IFvMapPersist
     */
    public AbstractFvMap(IFvDebug dbg, IMapFactory mf, IFvMapPersist posCache) {
        // The cast throws ClassCastException unless dbg is an SDebug.
        super( (SDebug) dbg, mf, posCache);
    }

    /**
     * Returns the message that will be used in a reset all/selected node
     * position confirmation dialog.
     * @return String
     */
    public String getResetNodePrompt(boolean selectedNodesOnly) {
        return new StringBuilder()
        	.append("This operation will reset ")
        	.append("")
        	.append(" to ")
        	.append("its")
        	.append(" previously saved ")
        	.append("position")
        	.append(".\nIf no positions have been saved from the Network View, default positions will be used.")
        	.append("\nIs it OK to continue?")
        	.toString();
    }

    /**
     * Returns the message that will be used in a save all/selected node position
     * confirmation dialog.
     * @return String
     */
    protected String getSaveNodePrompt() {
        // Concatenating with "" makes a null onWhichNode appear as the text "null" rather than
        // throwing.
        String ws = "" + onWhichNode;
        StringBuilder sb = new StringBuilder();
        sb.append("Only ").append(ws).append(" where you are a Superuser\n");
        sb.append("will be allowed to save.  Is it OK to continue?");
        return sb.toString();
    }

    /**
     * Shows the confirm dialog, and retrieves the previously saved positions.
     */
    protected synchronized void doResetNodePosition() {
        // The dialog blocks until answered. The position reload then runs on its own thread so the
        // calling thread is not held by it.
        boolean reset = SellatixDialog.yesNoDialog(JOptionPane.getFrameForComponent(getGraphWindow()), 
        		getResetNodePrompt(false), CMD_NODE_RESET_POS);
        if (reset)
            (new GetLocThread(JOptionPane.getFrameForComponent(getGraphWindow()))).start();
    }

    /**
     * Shows the confirm dialog, and saves the node positions.
     */
    protected synchronized void doSaveNodePositions() {
        // Nothing is saved unless the user confirms. Saving runs on a separate thread started only
        // after the "yes".
        boolean save = SellatixDialog.yesNoDialog(JOptionPane
                                                                .getFrameForComponent(getGraphWindow()), getSaveNodePrompt(),
                                                                CMD_SAVE_NODE_POSITION);
        if (save) {
            SaveLocThread at = new SaveLocThread(JOptionPane.getFrameForComponent(getGraphWindow()));
            at.start();
        }
    }

    /**
     * Retrieves node locations in a separate thread.
     */
    class GetLocThread extends Thread {
        private Frame parent;

        public GetLocThread(Frame parent) {
            this.parent = parent;
        }

        public void run() {
        	int p = getMapNodes().length;
        }
    }

    /**
     * Saves node locations in a separate thread.
     */
    class SaveLocThread extends Thread {
        private Frame parent;
        private String message = "";

        public SaveLocThread(Frame parent) {
            this.parent = parent;
        }
    }

	@Override
	public void fitView() {
		// With no graph there is no content to fit, so the view is left untouched.
		if ( getGraph() == null)
			return;

		// The transformer is fitted first so that the invalidate and redraw that follow paint with
		// the new transform.
		super.fitTransformerToContent();
		super.invalidateView();
		super.reDrawViews();
	}
}
