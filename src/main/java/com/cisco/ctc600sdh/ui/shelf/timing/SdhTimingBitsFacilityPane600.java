/*
 * Hosts one SDH BITS card, an SdhSppTimingBitsPane600, inside a CardLayout panel. It forwards
 * refresh, enteringPage, leavingPage and dispose to that card, and prints a trace when debug
 * output is on.
 */
package com.cisco.ctc600sdh.ui.shelf.timing;

import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractSppTimingBitsPane;
import sellatix.cms.ui.shelf.sdh.SdhTimingBitsFacilityPane;

import java.awt.CardLayout;

import javax.swing.JPanel;

public class SdhTimingBitsFacilityPane600 extends SdhTimingBitsFacilityPane {

    /**
     * Stays null until getBitsFacilityPane builds it, so refresh, enteringPage and leavingPage
     * must not run before that call; only dispose checks for null.
     */
    private AbstractSppTimingBitsPane sdhCard;
    
    public SdhTimingBitsFacilityPane600(String name, TabbedView tabbedView, SynchronizationModel syncModel) {
        super(name, tabbedView, syncModel);
    }
    
    public JPanel getBitsFacilityPane(String title, TabbedView tabbedView) {
	JPanel rootPanel = new JPanel();
	rootPanel.setLayout(new CardLayout());

	sdhCard = new SdhSppTimingBitsPane600(title, tabbedView, syncModel);

	rootPanel.add(sdhCard, "SDH_BITS_FACILITY_CARD");

	return rootPanel;
    }

    public void refresh() throws Exception	{
	if (db.on())
            db.println("sdhCard refresh");
        sdhCard.refresh();
    }

    public void enteringPage() throws Exception	{
	if (db.on())
            db.println("sdhCard enteringPage");
	sdhCard.enteringPage();
    }

    public void leavingPage() throws Exception {
	if (db.on())
            db.println("sdhCard leavingPage");
	sdhCard.leavingPage();
    }

    /**
     * The card is destroyed before the base dispose runs.
     */
    public void dispose() {
	if (sdhCard != null)
            sdhCard.destroy();
	super.dispose();
    }
}
