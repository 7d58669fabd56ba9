/*
 * Shows BITS facility settings as a card stack: the SONET card is always present, and on a 454
 * there is an SDH card too. showTopCard picks the visible card from the model's timing standard
 * and records it in topCard, and refresh, enteringPage and leavingPage pass their calls to that
 * card. So showTopCard must run, through enteringPage or an update while showing, before refresh
 * or leavingPage. Updates that arrive while the pane is hidden are dropped.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.sdh.SdhSppTimingBitsPane;

import java.awt.CardLayout;
import java.util.Observable;

import javax.swing.JPanel;

public class SonetTimingBitsFacilityPane extends AbstractTimingBitsFacilityPane {
	
	private JPanel cards;
	private CardLayout cardLayout;
	private AbstractSppTimingBitsPane sonetCard;
	private AbstractSppTimingBitsPane sdhCard;
	private AbstractSppTimingBitsPane topCard;
	private boolean is454;
	

	public SonetTimingBitsFacilityPane(String tabName, TabbedView tabView,
			SynchronizationModel model) {
		super(tabName,tabView,model);	
	}
	
	public JPanel getBitsFacilityPane(String tabName, TabbedView tabView) {
		cards = new JPanel();
		cards.setLayout(cardLayout = new CardLayout());
		sonetCard = new SonetSppTimingBitsPane(tabName, tabView, syncModel);
		cards.add(sonetCard, "SONET_BITS_FACILITY_CARD");
		// is454 is set while the stack is built and read later by showTopCard.
		is454 = ((IChassisModel)getUiModel()).getPlatform().is454();
		if (is454) {
			sdhCard = new SdhSppTimingBitsPane(tabName, tabView, syncModel);
			cards.add(sdhCard, "SDH_BITS_FACILITY_CARD");
		}
		return cards;
	}
	
	public void update(Observable obs, Object o) {
		if (isShowing()) {			
			showTopCard();
			super.update(obs,o);
		}
	}

	public void refresh() throws Exception {
		if (db.on())
			db.println("topCard refresh");
		topCard.refresh();
	}
	
	public void enteringPage() throws Exception {
		showTopCard();
		if (db.on())
			db.println("topCard enteringPage");
		topCard.enteringPage();
	}
	
	public void leavingPage() throws Exception {
		if (db.on())
			db.println("topCard leavingPage");
		topCard.leavingPage();
	}

	/**
	 * Both cards are destroyed; sdhCard exists only on a 454.
	 */
	public void dispose() {
		if (sonetCard != null) {
			sonetCard.destroy();
		}
		if (sdhCard != null) {
			sdhCard.destroy();
		}
		cardLayout = null;
		super.dispose();
	}

	private void showTopCard() {
		// Without a 454 there is only the SONET card, so no card switch is needed.
		if (is454) {
			if (syncModel.isSonetTimingStandard()) {
				cardLayout.show(cards, "SONET_BITS_FACILITY_CARD");
				topCard = sonetCard;
			} else {
				cardLayout.show(cards, "SDH_BITS_FACILITY_CARD");
				topCard = sdhCard;
			}
		} else {
			topCard = sonetCard;
		}
		if (db.on()) db.println("topCard=" + topCard.getClass().getName());
	}

}
