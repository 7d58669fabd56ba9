package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;

import ilog.views.IlvGrapher;

import java.util.Iterator;
import java.util.List;

/**
 * Use same link if direction changes, only fromRx & toTx index change
 * 
 */
public class FunctViewWxcLink extends FunctViewCrossLink {

	private IFvOpticsCardModel cardModel = null;
	private int direction;
	private IFvInterfaceModel expTxModel;
	private IFvInterfaceModel[] expRxModel;
	private IFvInterfaceModel iModel;
	/**
	 * WSS to WSS
	 */
	public static final int TO_WXC = 1;

	/**
	 * WSS from WSS
	 */
	public static final int FROM_WXC = 0;

	public FunctViewWxcLink(FunctCardGrapher fg, ViewCompositeGraphic fromGrapher,
			ViewPortGraphic fromPort, ViewCompositeGraphic toGrapher,
			ViewPortGraphic toPort, boolean front, int direction,
			IFvNodeModel model, ViewInternalLink fsml,
			ViewManagerToolKit tk) {

		super(IlvGrapher.getLowestCommonGrapher(fromGrapher, toGrapher), tk,
				fromGrapher, fromPort, toGrapher, toPort, front, model);

		// Replaces the link model set by the superclass with the one for this connection.
		setLinkModel(fsml);

		// Local indicator to aid the display of a link if it is for TX or RX
		this.direction = direction;

		cardModel = (IFvOpticsCardModel) fg.getCardModel();

		if (direction == TO_WXC) { // WSS <--
			// The from card model, current one
			List l = cardModel.getChildren();
			// Room for eight expansion RX interfaces. A card with more than eight EXP RX ports
			// would overflow this array.
			expRxModel= new IFvInterfaceModel[8];		
			int evenExpRxIndex =0;
			for (Iterator i = l.iterator(); i.hasNext();) {
				IFvPortModel pm = (IFvPortModel) i.next();
				// A port counts only when its port string contains both "EXP" and "RX". They are
				// stored in child order.
				if (pm.getPortString().contains("EXP")) {
					if (pm.getPortString().contains("RX")) {
						expRxModel[evenExpRxIndex] = pm
								.getIFvInterfaceModel();
						evenExpRxIndex++;						
					}
				}
			}
		} else {
			// WSS --> WSS
			// Remote card model
			List l = ((FunctCardGrapher) fromGrapher).getCardModel()
					.getChildren();
			// Left down corner transmitter default to the besides board
			// transceiver port
			if (fromGrapher instanceof WxcFunctCardGrapher) {
				// the beside MASTER card or also could from the TRXE
				expTxModel = ((IFvPortModel) l.get(10))
						.getIFvInterfaceModel();
			} else {
				// the beside SLAVE card or also could from the TRXE
				expTxModel = ((IFvPortModel) l.get(1)).getIFvInterfaceModel();
			}
		}
	}

	public int getWxcIndex() {
		return cardModel.getIndex();
	}

	/**
	 * 
	 * @return Direction value either TO_WXC or FROM_WXC
	 */
	public int getLinkDirection() {
		return direction;
	}

	/**
	 * @return the transmitter interface model: default to the beside Tx
	 *         transceiver, or user updated interface model
	 */
	public IFvInterfaceModel getExpTxIModel() {
		return expTxModel;
	}

	public IFvInterfaceModel getExpRxIModel(int bandNumber) {
		// The mask keeps the low byte, so negative band numbers map into 0..255. The result must
		// still be below 8, or the array access throws. expRxModel is null for FROM_WXC links.
		return this.expRxModel[bandNumber & 0xFF];
	}

	public IFvInterfaceModel[] getExpRxIModels() {
		if (this.expRxModel == null) {
			return new IFvInterfaceModel[0];
		} else {
			// Returns a copy, so callers cannot replace entries in this link's array.
			return this.expRxModel.clone();
		}
	}

	// for WSS, the convert the connection from the permitted (e.g. from to to)
	// hence update the FVInternalLink here
	@Override
	public String setPowerInformation(IFvInterfaceModel fromIModel,
			IFvInterfaceModel toIModel, IFvInterfaceModel widthIModel, int proc) {
		String rtn = super.setPowerInformation(fromIModel, toIModel,
				widthIModel, proc);
		// The indices are written crosswise: the from interface becomes the link's "to" and the to
		// interface becomes its "from". This turns the permitted connection into the stored
		// direction.
		if (fromIModel != null)
			linkModel.getLink().setTo(fromIModel.getIndex());

		if (toIModel != null)
			linkModel.getLink().setFrom(toIModel.getIndex());

		return rtn;
	}
}
