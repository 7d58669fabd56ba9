/*
 * Builds helper pieces for functional-view links: a thin graphical MPO link and the used-lambda
 * text shown for a link. For a trunk port the text comes from its expected wavelength. Otherwise
 * it comes from the used wavelengths of the line models on the port's optics card, tried from one
 * end and then the other. OSC ports and ends with nothing to report produce an empty string rather
 * than null.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmPortModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.Wavelength;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewLinkHelper;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.helper.FunctDebug;

public class FunctViewLinkHelper {

	static private FunctDebug db = null;

	/**
	 * Returns null when either graph is missing. Otherwise it returns a link owned by the graphs'
	 * common owner, drawn 2.0 wide and visible only when underline is true.
	 */
	public static FunctViewPureGraphicalLink createPortMpoLink(IViewGraph fromGraphic, IViewGraph fromGraph,
			IViewGraph toGraphic, IViewGraph toGraph, ViewManagerToolKit vm, boolean underline, IFvNodeModel nm) {

		FunctViewPureGraphicalLink retlink = null;

		if (fromGraph == null || toGraph == null)
			return null;

		Object linkOwner = ViewLinkHelper.getGraphOwner(fromGraph, toGraph);

		retlink = new FunctViewPureGraphicalLink(linkOwner, vm, fromGraphic, fromGraph, toGraphic, toGraph, true, nm);

		if (retlink != null) {
			retlink.setLineWidth(2.0F);
			retlink.setVisible(underline);
		}

		return retlink;
	}

	public static String addUsedLambda(IViewGraph fromGraph, IViewGraph toGraph) {
		String pstr = null;
		ViewPortGraphic vpg = null;

		// A trunk-port destination uses only the TXP path; its result is never null, so the
		// fallbacks below are skipped.
		if (toGraph instanceof FunctTrunkPortGraphic) {
			vpg = (ViewPortGraphic) toGraph;

			pstr = getLambdaTxp(vpg);

		} else {
			if (fromGraph instanceof ViewPortGraphic) {
				vpg = (ViewPortGraphic) fromGraph;
				// Falls back to the to-graph when the from-graph has no port model, so the OSC
				// check and getLambdaStr see a usable port whenever one exists.
				if (vpg.getPortModel() == null) {
					if (toGraph instanceof ViewPortGraphic)
						vpg = (ViewPortGraphic) toGraph;
				}

				try {
					IFvPortModel pm = vpg.getPortModel();
					// OSC ports show no used lambda
					if (pm != null && pm instanceof IFvOpticsPortModel) {
						IFvOpticsPortModel opm = (IFvOpticsPortModel) pm;
						if (opm.getOptPortTypeString().contains("OSC")) {
							return "";
						}
					}
				} catch (NoSuchEquipment e) {
					e.printStackTrace();
				} catch (WrongPortType wpt) {
					wpt.printStackTrace();
				}

				pstr = getLambdaStr(vpg);
			}
			// Second attempt, this time preferring the to-graph. It is reached when the from-graph
			// is not a port graphic or yielded no lambda text.
			if (pstr == null) {

				if (toGraph instanceof ViewPortGraphic) {
					vpg = (ViewPortGraphic) toGraph;
					if (vpg.getPortModel() == null) {
						if (fromGraph instanceof ViewPortGraphic)
							vpg = (ViewPortGraphic) fromGraph;
					}
				}

				try {
					// If neither graph is a port graphic, vpg is null here and no port model is
					// read.
					IFvPortModel pm = vpg != null ? vpg.getPortModel() : null;
					if (pm != null && pm instanceof IFvOpticsPortModel) {
						IFvOpticsPortModel ofm = (IFvOpticsPortModel) pm;
						if (ofm.getOptPortTypeString().contains("OSC")) {
							return "";
						}
					}
				} catch (NoSuchEquipment e) {
					e.printStackTrace();
				} catch (WrongPortType wpt) {
					wpt.printStackTrace();
				}

				pstr = getLambdaStr(vpg);
			}

			// No lambda from either end becomes an empty string, so this method never returns
			// null.
			if (pstr == null)
				return "";
		}
		return pstr;
	}

	/**
	 * Only DWDM port models with an interface produce text: a header plus the formatted expected
	 * wavelength. Any other port, or a lookup failure, gives an empty string.
	 */
	private static String getLambdaTxp(ViewPortGraphic vpg) {
		IFvInterfaceModel iface;
		int wl;
		String pstr = "";

		if (vpg.getPortModel() instanceof IFvDwdmPortModel) {
			IFvDwdmPortModel opm = (IFvDwdmPortModel) vpg.getPortModel();
			iface = opm.getIFvInterfaceModel();
			if (iface != null)
				try {
					wl = iface.getExpectedWaveLength();
					pstr += "<P><B>Used Lambda: </B></P>";
					pstr += Wavelength.getWavelengthStringFromWavelength(wl) + "\n";

				} catch (NoSuchInterface nsi) {
					nsi.printStackTrace();

				} catch (WrongInterfaceType wit) {
					wit.printStackTrace();
				}
		}
		return pstr;
	}

	/**
	 * Returns null when there is no port model, the card is not an optics card, the amplified
	 * fallback has no lines, or no used wavelength was found. The header is emitted once, before
	 * the first entry.
	 */
	private static String getLambdaStr(ViewPortGraphic vpg) {
		String pstr = "";
		if (vpg != null && vpg.getPortModel() != null) {
			IFvCardModel cm = vpg.getPortModel().getCardModel();
			if (cm instanceof IFvOpticsCardModel) {
				IFvOpticsCardModel ofc = (IFvOpticsCardModel) cm;
				// Common TX line models are preferred; amplified line models are used only when
				// there are none.
				IFvOpticsLineModel[] txpLineModels = ofc.getComTxLineModels();
				if (txpLineModels.length > 0) {
					// getUsedWavelength is called on the first model with the whole array. For
					// example, two used wavelengths yield the header followed by two
					// newline-terminated entries.
					String[] ufstr = txpLineModels[0].getUsedWavelength(txpLineModels, cm);
					for (int i = 0; i < ufstr.length; i++) {
						if (i == 0)
							pstr += "<P><B>Used Lambda: </B></P>";
						pstr += ufstr[i] + "\n";
					}
				} else {
					IFvOpticsLineModel[] olm = ofc.getOpticsAmplifiedLineModels();
					if (olm.length == 0)
						return null;
					String[] ufstr = olm[0].getUsedWavelength(olm, cm);
					for (int i = 0; i < ufstr.length; i++) {
						if (i == 0)
							pstr += "<P><B>Used Lambda: </B></P>";
						pstr += ufstr[i] + "\n";
					}
				}
			}
		} else
			return null;
		if (pstr.length() == 0)
			return null;

		return pstr;
	}
}
