/*
 * Card graphic whose key, alarm identity and ordering come from the expected wavelength of a port
 * child, unless the parameters mark another instance. When its owner is a FunctBandDomainGrapher,
 * the constructor registers the card with the owner's alarm counter. paintParent later pushes
 * colour and state to that counter under the same key. Ports are built through SvgParamsHelper and
 * SvgFactoryDirector.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;

public class FunctTxpCardGrapher extends FunctCardGrapher {

	/**
	 * the position in the mpo card if this card belongs to the mpo card.
	 */
	private int positionInMpo = 0;

	/**
	 * Set only when the owner is a FunctBandDomainGrapher; otherwise it stays null and paintParent
	 * does nothing.
	 */
	FunctBandDomainAlarm bandAlarmCounter = null;

	public FunctTxpCardGrapher(SvgParams par, ViewGraphicSet vg) {

		super(par, vg);

		if (getOwner() instanceof FunctBandDomainGrapher) {

			bandAlarmCounter = ((FunctBandDomainGrapher) getOwner())
					.getAlarmsCounter();

			// paintParent later updates this same key, so getGraphKey must give the same value at
			// both times.
			bandAlarmCounter.registerCard(getGraphKey());
		}
	}

	
	public String getGraphKey() {

		if (params.isHasOtherInstance())
			return super.getGraphKey();

		// Without another instance, the key is the wavelength attribute's integer value, so cards
		// on one wavelength share a key.
		return String.valueOf(getWavelengtAttr().getIntValue());
	}

	private Attribute getWavelengtAttr() {

		int expectedWavelength = 0;

		// Only the first value of the children map is read; with several ports, HashMap order
		// decides which one.
		Object[] portChildren = this.getGraphChildren().values().toArray();

		if (portChildren.length < 1)
			return null;

		// If the interface lookup throws, expectedWavelength stays 0 and the attribute for 0 is
		// returned.
		try {
			IFvPortModel portModel = ((FunctPortGraphic) portChildren[0])
					.getPortModel();
			expectedWavelength = ((IFvDwdmTrkLineModel) portModel
					.getIFvInterfaceModel()).getExpectedWaveLength();
		} catch (NoSuchInterface e) {
			e.printStackTrace();
		} catch (WrongInterfaceType e) {
			e.printStackTrace();
		}

		// wavelength
		return Wavelength.getWlAttribute(expectedWavelength);
	}

	private String getLambda() {

		Attribute a = getWavelengtAttr();

		return a.toString();
	}

	/**
	 * Gives 0.0 when there are no port children; otherwise converts the attribute's integer to a
	 * numeric wavelength.
	 */
	public Double getLambdaNum() {

		if (getWavelengtAttr() != null)
			return Wavelength.getNumericWavelength(getWavelengtAttr()
					.getIntValue());
		return 0.0;
	}

	/**
	 * Same lookup as getWavelengtAttr, but it returns the attribute's integer value directly.
	 */
	public int getLambdaId() {

		int lambda = 0;

		Object[] portChildren = this.getGraphChildren().values().toArray();

		try {
			IFvPortModel portModel = ((FunctPortGraphic) portChildren[0])
					.getPortModel();
			lambda = ((IFvDwdmTrkLineModel) portModel.getIFvInterfaceModel())
					.getExpectedWaveLength();
		} catch (NoSuchInterface e) {
			e.printStackTrace();
		} catch (WrongInterfaceType e) {
			e.printStackTrace();
		}

		// wavelength
		return Wavelength.getWlAttribute(lambda).getIntValue();
	}

	 public IViewGraph createGenericPort(ViewAttribute<IViewSvgParamInfo, Object, Object> model) throws Exception {

	     // Returns null and creates nothing when the SVG attribute has no trunk port model.
	     IFvPortModel pm = SvgParamsHelper.getSvgTrnkPortModel(model);

	     if (pm != null) {

	          SvgParams pars = SvgParamsHelper.getSvgGenericPortParams(this,
	                  this.getViewManager(), model, pm);

	          return SvgFactoryDirector.getViewElem(pars);
	     }
	     return null;
	 }

	/**
	 * Maps port index to port model; ports sharing an index keep only the last one listed.
	 */
	protected HashMap<Integer, IFvPortModel> getPortModels() {

		HashMap<Integer, IFvPortModel> ret = new HashMap<Integer, IFvPortModel>();

		for (IFvPortModel pm : (List<IFvPortModel>) (List) card.getListOfPorts()) {

			ret.put(pm.getIndex(), pm);

		}

		return ret;
	}

	public int compareTo(Object p) {

		// Two such graphers compare their wavelength strings in reverse, argument first; any other
		// object uses the parent ordering.
		if (p instanceof FunctTxpCardGrapher)
			return ((FunctTxpCardGrapher) p).getLambda().compareTo(getLambda());

		return super.compareTo(p);
	}

	public void setPositionInParent(int pos) {

		this.positionInMpo = pos;
	}

	public int getPositionInParent() {

		return positionInMpo;
	}

	/**
	 * Sends the colour and the inherited eqState under this card's key.
	 */
	public void paintParent(Color eq) {

		if (this.bandAlarmCounter != null)
			this.bandAlarmCounter.updateCardAlarm(getGraphKey(), eq, eqState);
	}

	protected void setIsSideCard() {

		// Always false, so this grapher is never treated as a side card.
		this.sideCard = false;

	}

}
