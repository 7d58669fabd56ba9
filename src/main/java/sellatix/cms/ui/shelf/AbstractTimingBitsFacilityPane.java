/*
 * Serves as a base pane for BITS timing facility settings tied to a synchronization model. The
 * constructor stores the model, fills a single-cell grid with the panel returned by the subclass's
 * getBitsFacilityPane, and then registers the pane as an Observer of the model.
 * getBitsFacilityPane runs from the superclass constructor, so subclass field initialisers have
 * not yet run when it is called, though syncModel is already set.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.GridLayout;
import java.util.Observer;

import javax.swing.JPanel;

public abstract class AbstractTimingBitsFacilityPane extends AbstractPane implements Observer {

	protected final static String SONET_CARD = "SONET_BITS_FACILITY_CARD";
	protected final static String SDH_CARD = "SDH_BITS_FACILITY_CARD";

	protected SynchronizationModel syncModel;

	protected final static SDebug db = new SDebug(AbstractShelfProvPane.db, "TimingBitsFacilityPane");

	public AbstractTimingBitsFacilityPane(String name, TabbedView ptr, SynchronizationModel syncModel) {

		super(name, ptr);
		this.syncModel = syncModel;

		setLayout(new GridLayout(1,1));

		JPanel mainPanel = null;
		mainPanel = getBitsFacilityPane(name, ptr);
		add(mainPanel);
		//add this instance as an observer of syncModel
		syncModel.addObserver(this);
	}

	protected abstract JPanel getBitsFacilityPane(String name, TabbedView ptr);
}
