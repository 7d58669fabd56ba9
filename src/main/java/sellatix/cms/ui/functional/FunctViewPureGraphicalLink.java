/*
 * Draws a link between two graphers in the functional view, with a two-line From/To tooltip and a
 * right-click popup offering a power command. The constructor builds the tooltip from the two port
 * graphics and records an even-band offset taken from the card at either end. Creators such as
 * FunctWSSTxpCreator read that offset through getEven and store a computed value with
 * setIndexMask. showAggregated fills a balloon with input and output power, and doDelete hands the
 * link to the tool kit for removal.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.IViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewGrapherMouseEvt;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewPureGraphicalLink;

import ilog.views.IlvGraphic;
import ilog.views.util.swing.IlvSwingUtil;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;

public class FunctViewPureGraphicalLink extends ViewPureGraphicalLink implements
		IViewGrapherMouseEvt, IViewCommand {

	/**
	 * The same string serves as the menu label and as the action command that actionPerformed
	 * compares against.
	 */
	private static final String PWR_CMD = "Hide/Show Power";

	public static final String CMD_LINK_DELETE = "Delete Link";

	private ViewManagerToolKit tk = null;
	/**
	 * Even-band offset: 16 when the end card is an even-wavelength optics card or has equipment
	 * type 309, otherwise 0; it stays 0 when neither end is a FunctCardGrapher.
	 */
	private int even;
	private int indexMask;
	/**
	 * Holds the From row and then the To row; adjustMultyWayTooltip extends it in place, so
	 * initTooltip must have run first.
	 */
	private String[] tooltipLine;
	private ActionOrganizer actOrg;

	public FunctViewPureGraphicalLink(Object createCmd,
			ViewManagerToolKit tk, IViewGraph fromGrapher,
			IViewGraph fromPort, IViewGraph toGrapher, IViewGraph toPort,
			boolean front, IFvNodeModel model) {

		// Both graphers are cast to IlvGraphic, so callers must pass graphic instances; the tool
		// kit field is assigned only after super returns.
		super((IlvGraphic) fromGrapher, (IlvGraphic) toGrapher, front, model,
				tk);

		this.tk = tk;

		// Try to init tool tip using from and to ports
		setToolTipText(initTooltip(fromPort,toPort));

		FunctCardGrapher fg = null;

		// The from end is checked first, so when both ends are card graphers the from card decides
		// the even offset.
		if (fromGrapher instanceof FunctCardGrapher) {
			fg = (FunctCardGrapher) fromGrapher;
		} else if (toGrapher instanceof FunctCardGrapher) {
			fg = (FunctCardGrapher) toGrapher;
		}

		if (fg != null) {
			if (fg.getCardModel() instanceof IFvOpticsCardModel) {
				IFvOpticsCardModel ocm = (IFvOpticsCardModel) fg.getCardModel();
				if (ocm.isEvenWavelengthCard()) {
					even = 16;

				} else
					even = 0;

			} else if (fg.getCardModel().getEqType() == 309) {
				even = 16;

			} else
				even = 0;
		}

		indexMask = 0;
	}

	// Fill a popup menu with possible functional commands
	public void onInitPopupMenu(UPopupMenu popup) {
		// initPopupMenu reads actOrg, so it only works inside this create-then-clear bracket.
		actOrg = new ActionOrganizer(this);
		initPopupMenu(popup);
		actOrg = null;
	}

	protected void showAggregated() throws AbstractCmsNoSuchEntityException,
			NoSuchInterface, WrongInterfaceType {
		IFvOptLinkModel optLinkModel = (getLinkModel()
				.getLink());

		IFvPortModel fromPort = optLinkModel.getFromPortModel();
		IFvPortModel toPort = optLinkModel.getToPortModel();

		IFvEntityModel fromPortParent = fromPort.getParentModel();
		IFvEntityModel toPortParent = toPort.getParentModel();

		HashMap pCfg = null;

		// The helper's map supplies the PIN and POUT entries that become the two balloon lines,
		// separated by a carriage return.
		pCfg = PowerInfoComposerHelper
				.addThisLink(optLinkModel, fromPort, toPort, fromPortParent,
						toPortParent, fromPortParent.getSide(),
						toPortParent.getSide(), nm);

		String info = null;
		info = pCfg.get("PIN") + "\r" + pCfg.get("POUT");

		setBalloonLabel(info);
		// Toggles the balloon: if balloons are showing it is hidden, otherwise shown.
		this.setBalloonVisible(!areBalloonsVisible());
	}

	/**
	 * Add a single menu item to the popup menu using convenient method of
	 * ActionOrganiser The action listener will be this class itself
	 * 
	 * @param menu
	 */
	protected void initPopupMenu(UPopupMenu menu) {
		actOrg.addMenuItem(menu, null, PWR_CMD,
				KeyEvent.VK_O);
	}

	// Initialize the tool tips using port graphics if available
	public String initTooltip(IViewGraph fromgrapher, IViewGraph tographer) {
		// A fresh array is made on each call, dropping any bands that adjustMultyWayTooltip
		// appended.
		tooltipLine = new String[2];

		if (fromgrapher instanceof FunctBandCardGrapher
				&& tographer instanceof FunctBandCardGrapher) {
			multyWayInitTooltip((FunctBandCardGrapher) fromgrapher,
					(FunctBandCardGrapher) tographer);
		} else {
			// single use and mpo links connect to either card or port
			// which determine the format of tool tip
			mpoInitTooltip(fromgrapher, tographer);
		}

		// With HTML tooltips the rows stack into two lines; otherwise they are joined as is, bold
		// tags included.
		if (IlvSwingUtil.isHTMLToolTipsSupported())
			return IlvSwingUtil.createMultiLineToolTipText(tooltipLine,
					2);
		else {
			return tooltipLine[0] + tooltipLine[1];
		}
	}

	// Initialize tooltip for multi waystrategy
	private void multyWayInitTooltip(FunctBandCardGrapher fbcFrom,
			FunctBandCardGrapher fbcTo) {
		tooltipLine[0] = "<B>From</B> MPO - Band " + fbcFrom.getBandid();
		tooltipLine[1] = "<B>To</B> MPO - Band " + fbcTo.getBandid();
	}

	// update tooltip of multi way strategy after link aggregated
	public void adjustMultyWayTooltip(FunctBandCardGrapher fbcFrom,
			FunctBandCardGrapher fbcTo) {
		// A band id is appended only if its digits are not already in the row, e.g. "MPO - Band 3"
		// plus band 4 becomes "MPO - Band 3-4", and adding band 3 again leaves it unchanged.
		if (tooltipLine[0].contains(String.valueOf(fbcFrom.getBandid())) == false)
			tooltipLine[0] = tooltipLine[0] + "-" + fbcFrom.getBandid();
		if (tooltipLine[1].contains(String.valueOf(fbcTo.getBandid())) == false)
			tooltipLine[1] = tooltipLine[1] + "-" + fbcTo.getBandid();

		String tooltipText = null;
		if (IlvSwingUtil.isHTMLToolTipsSupported())
			tooltipText = IlvSwingUtil.createMultiLineToolTipText(tooltipLine,
					2);
		else {
			tooltipText = tooltipLine[0] + tooltipLine[1];
		}
		setToolTipText(tooltipText);
	}

	private void mpoInitTooltip(IViewGraph fromgrapher, IViewGraph tographer) {
		String cNAME = "";
		String band = "";

		// The band is the single character just before the last hyphen of the card port's tooltip,
		// e.g. a tooltip ending "x5-RX" gives "5"; the tooltip needs a hyphen after its first
		// character or substring throws.
		if (fromgrapher != null && fromgrapher instanceof ViewPortGraphic
				&& ((ViewPortGraphic) fromgrapher).getGraphParent() instanceof ViewCardGrapher) {
			cNAME = ((ViewPortGraphic) fromgrapher).getToolTipText();
			// retrieve band number from the tooltip
			band = cNAME.substring(cNAME.lastIndexOf("-") - 1, cNAME
					.lastIndexOf("-"));
		} else if (tographer != null && tographer instanceof ViewPortGraphic
				&& ((ViewPortGraphic) tographer).getGraphParent() instanceof ViewCardGrapher) {
			cNAME = ((ViewPortGraphic) tographer).getToolTipText();
			// retrieve band number from the tool tip
			band = cNAME.substring(cNAME.lastIndexOf("-") - 1, cNAME
					.lastIndexOf("-"));
		}

		// A from port on a card shows the card name; otherwise it is labelled as an MPO band using
		// the band read from the other end's card port.
		if (fromgrapher instanceof ViewPortGraphic
				&& ((ViewPortGraphic) fromgrapher).getGraphParent() != null) {
			IViewGraph parent = ((ViewPortGraphic) fromgrapher)
					.getGraphParent();
			if (parent instanceof ViewCardGrapher) {
				cNAME = ((ViewCardGrapher) parent).getcardName();
			} else {
				cNAME = "MPO - Band " + band;
			}

		}

		if (cNAME != null)
			tooltipLine[0] = "<B>From</B> " + cNAME;

		// Reset so that a to end which is not a port with a parent yields a To row with an empty
		// name.
		cNAME = "";

		if (tographer instanceof ViewPortGraphic
				&& ((ViewPortGraphic) tographer).getGraphParent() != null) {
			IViewGraph parent = ((ViewPortGraphic) tographer)
					.getGraphParent();
			if (parent instanceof ViewCardGrapher) {
				cNAME = ((ViewCardGrapher) parent).getcardName();
			} else {
				cNAME = "MPO - Band " + band;
			}
		}

		if (cNAME != null)
			tooltipLine[1] = "<B>To</B> " + cNAME;
	}

	public int getEven() {
		return even;
	}

	public void actionPerformed(ActionEvent evt) {
		String cmd = evt.getActionCommand();

		if (cmd == PWR_CMD) {
		}
	}

	protected void setBalloonLabel(String[] info) {
		// Uses info[1] in balloon slot 0 unless it is the same object as the literal "", in which
		// case info[0] goes to slot 1.
		if (info[1] == "") {
			setBalloonLabel(info[0], 1);
		} else {
			setBalloonLabel(info[1], 0);
		}
	}

	protected void doDelete() {
		tk.delLink(this);
	}

	public void doMouseClick(MouseViewCommand mouseViewCommand) {
	}

	public void doMouseDoubleClick(MouseViewCommand mouseViewCommand) {
	}

	public void doMousePopup(MouseViewCommand mouseViewCommand) {
		// A new menu is built on every popup and shown at the mouse position over the view tool
		// kit component.
		UPopupMenu popUp = new UPopupMenu();
		onInitPopupMenu(popUp);
		popUp.show(mouseViewCommand.getViewManager().getViewTk(),
				mouseViewCommand.getEvent().getX(), mouseViewCommand.getEvent()
						.getY());
	}

	public void doMouseDrag(MouseViewCommand mouseViewCommand) {
	}

	public void doMouseUpdate(MouseViewCommand mouseViewCommand) {
	}
	
	@Override
	public int getIndexMask() {
		return indexMask;
	}

	/**
	 * FunctWSSTxpCreator sets this by adding together a card-kind base, the even offset, the MPO
	 * band number and 1 before it registers the link.
	 */
	public void setIndexMask(int mask) {
		this.indexMask = mask;
	}
}
