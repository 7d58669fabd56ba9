/*
 * Shows the shelf's OSC terminations in an OscTermPane that is built on the first enteringPage
 * rather than in the constructor. Later calls delegate entering, refresh and destroy to it, while
 * destroy and getTable allow for it not yet existing.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.OscTermConnectionModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTable;

public class SppOscPane extends AbstractPane {
    public static final String OSC_TERM_TAB = "OSC Terminations";
    public static final String DWDM_RING_ID_TAB = "DWDM Ring ID";

    private OscTermPane oscPane;

    public SppOscPane(String name, TabbedView view) {
	super(name, view);
    }

    private void init() {
	if(db.on()) db.println("init");

	// Requires the parent view's UI model to be an EleNodeShelfModel.
	OscTermConnectionModel oscModel = (OscTermConnectionModel)((EleNodeShelfModel)parentTV.getUiModel()).getOscTermConnectionModel();
	JPanel panel = new JPanel(new GridLayout(1, 2, 5, 5));
	panel.setPreferredSize(new Dimension(750, 250));

	oscPane = new OscTermPane(OSC_TERM_TAB, oscModel, parentTV);
	panel.add(oscPane);

	setLayout(new BorderLayout(5, 5));
	add(panel);
    }

    @Override
    public void enteringPage() throws Exception {
	// oscPane doubles as the built-once flag: init runs only while it is null.
	if(oscPane == null) init();

	oscPane.enteringPage();
	refresh();
    }

    @Override
    public void leavingPage() throws Exception {
    }

    @Override
    public void refresh() throws Exception {
	// Assumes enteringPage has run once, since oscPane is only created there.
	oscPane.refresh();
    }

    @Override
    public void destroy() {
	super.destroy();
	if(oscPane != null) oscPane.destroy();
    }

    @Override
    public JTable getTable() {
	return (oscPane != null) ? oscPane.getTable() : null;
    }

    protected static final SDebug db = new SDebug (AbstractShelfProvPane.db, "SppOscPane");
}
