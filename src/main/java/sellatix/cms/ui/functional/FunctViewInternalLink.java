/*
 * Decides, from the classes of an internal link's two end ports, which end plays which role. The
 * constructor classifies the link once as TXP or PSM and caches both end sides. The istxp and
 * isPSM flags then steer getDwdmPort, getOptPort, getNotOptPort and getLinkWaveLength. Side lookup
 * maps an optics port's side id to the node side with the same label. Model lookup failures are
 * logged, and the methods fall back to null or to the default wavelength 174.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvDwdmPortModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.view.fv.ViewDwdmSide;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

public class FunctViewInternalLink extends ViewInternalLink {

	/**
	 * TXP links prefer the to-port when it qualifies, and otherwise take the from-port. On a
	 * passive link the to-port qualifies if it is a DWDM port; on any other TXP link it qualifies
	 * if its interface is a trunk line. PSM links prefer a to-port on a PSM card. If neither flag
	 * is set the result is null, and a lookup failure returns whatever to-port was already read.
	 */
	@Override
	public IFvPortModel getDwdmPort() {
		IFvPortModel dwdmPortModel = null;
		try {
			if (istxp) {
				dwdmPortModel = getLink().getToPortModel();
				if (isPassiveLnk()) {
					if (dwdmPortModel != null && dwdmPortModel instanceof IFvDwdmPortModel) {
						return dwdmPortModel;
					} else {
						return getLink().getFromPortModel();
					}
				}

				if (dwdmPortModel != null && dwdmPortModel.getIFvInterfaceModel() instanceof IFvDwdmTrkLineModel) {
					return dwdmPortModel;
				} else {
					return getLink().getFromPortModel();
				}
			} else if (isPSM) {
				dwdmPortModel = getLink().getToPortModel();
				if (dwdmPortModel != null && dwdmPortModel.getCardModel() instanceof IFvPSMModuleModel) {
					return dwdmPortModel;
				} else {
					return getLink().getFromPortModel();
				}
			}
		} catch (AbstractCmsNoSuchEntityException e) {
			e.printStackTrace();
		}
		return dwdmPortModel;
	}

	/**
	 * For TXP links, returns the first optics port, checking from before to; if neither end is
	 * optics, the to-port is returned. For PSM links, returns the to-port when the from-port's
	 * card is a PSM module, and otherwise the from-port.
	 */
	@Override
	public IFvPortModel getOptPort() {
		IFvPortModel optPortModel = null;
		if (istxp) {
			try {
				optPortModel = getLink().getFromPortModel();
				if (optPortModel instanceof IFvOpticsPortModel) {
					return optPortModel;
				}

				optPortModel = getLink().getToPortModel();
				if (optPortModel instanceof IFvOpticsPortModel) {
					return optPortModel;
				}
			} catch (AbstractCmsNoSuchEntityException e) {
				FunctDebug.printStackTrace(e);
			}
		} else if (isPSM) {
			try {
				optPortModel = getLink().getFromPortModel();
				if ((optPortModel.getCardModel() instanceof IFvPSMModuleModel)) {
					optPortModel = getLink().getToPortModel();
					if (optPortModel.getCardModel() instanceof IFvPSMModuleModel) {
						return optPortModel;
					}
					return optPortModel;
				}
			} catch (AbstractCmsNoSuchEntityException e) {
				FunctDebug.printStackTrace(e);
			}
		}
		return optPortModel;
	}

	/**
	 * Returns the end opposite the first optics port found, checking from before to. Non-TXP links
	 * give null, and a TXP link with no optics end gives the to-port.
	 */
	@Override
	public IFvPortModel getNotOptPort() {
		IFvPortModel optPortModel = null;
		if (istxp) {
			try {
				optPortModel = getLink().getFromPortModel();
				if (optPortModel instanceof IFvOpticsPortModel) {
					return getLink().getToPortModel();
				}

				optPortModel = getLink().getToPortModel();
				if (optPortModel instanceof IFvOpticsPortModel) {
					return getLink().getFromPortModel();
				}
			} catch (AbstractCmsNoSuchEntityException e) {
				FunctDebug.printStackTrace(e);
			}
		}
		return optPortModel;
	}

	public FunctViewInternalLink(SvgParams params) {
		super(params);
		// The flags are set before inited, so isTXPLnk computes its answer here instead of
		// returning the cached field; once inited is set below, later calls return the cached
		// istxp.
		istxp = isTXPLnk();
		isPSM = isPSMLnk();
		try {
			// Sides are resolved only when a link model exists; otherwise to and from stay unset.
			if (getLink() != null) {
				to = getSideToModel();
				from = getSideFromModel();
			}
		} catch (CmsObjectNotExistException e) {
			FunctDebug.printStackTrace(e);
		}
		isDirLessLineIO = isDirLessIOLnk();
		inited = true;
	}

	@Override
	public boolean isTXPLnk() {
		if (inited == true)
			return istxp;

		try {
			boolean isFrom = getLink().getFromPortModel() instanceof IFvOpticsPortModel;
			boolean isTo = getLink().getToPortModel() instanceof IFvOpticsPortModel;
			// A link counts as TXP unless both ends are optics ports: optics-to-DWDM gives true,
			// while optics-to-optics gives false.
			istxp = !isFrom || !isTo;
		} catch (AbstractCmsNoSuchEntityException e) {
			FunctDebug.printStackTrace(e);
		}
		return istxp;
	}

	@Override
	public IFvSideModel getSideFromModel() {
		IFvSideModel side = null;
		try {
			side = getSide(getLink().getFromPortModel());
		} catch (AbstractCmsNoSuchEntityException e) {
			e.printStackTrace();
		}
		return side;
	}

	@Override
	public IFvSideModel getSideToModel() {
		IFvSideModel side = null;
		try {
			side = getSide(getLink().getToPortModel());
		} catch (AbstractCmsNoSuchEntityException e) {
			e.printStackTrace();
		}
		return side;
	}

	/**
	 * Only optics ports carry a side id here; any other port, or any exception while reading the
	 * id, yields null.
	 */
	private IFvSideModel getSide(IFvPortModel p) {
		int itemSide = -1000;
		IFvSideModel side = null;
		try {
			if (p instanceof IFvOpticsPortModel) {
				itemSide = ((IFvEntityModel) p).getSide();
				side = getSideFromId(itemSide);
				return side;

			}
		} catch (Exception e) {
			FunctDebug.printStackTrace(e);
		}
		return side;
	}

	/**
	 * Matches by label, not raw id: the first node side whose nonzero id maps to the same label as
	 * itemSide is returned. Two ids sharing a label therefore select the same side, sides with id
	 * 0 are skipped, and no match gives null.
	 */
	private IFvSideModel getSideFromId(int itemSide) {
		IFvSideModel[] sides = vm.getNode().getIfvSideModels();
		int wantSide = ViewDwdmSide.getSideLabelFromId(itemSide);

		for (int i = 0; i < sides.length; i++)
			if (sides[i].getId() != 0 && ViewDwdmSide.getSideLabelFromId(sides[i].getId()) == wantSide)
				return sides[i];

		return null;
	}

	@Override
	public int getLinkWaveLength() {
		// 174 is the value returned when the chosen lookup fails; the TXP check wins over PSM if
		// both flags are set.
		int wl = 174;
		if (istxp) {
			wl = getTxpLinkWaveLength();
		} else if (isPSM) {
			wl = getPSMLinkWaveLength();
		} else
			try {

				wl = getLink().getWaveLength();
			} catch (AbstractCmsNoSuchEntityException e) {
				FunctDebug.printStackTrace(e);

			} catch (NoSuchInterface nsi) {
				FunctDebug.printStackTrace(nsi);

			} catch (WrongInterfaceType wit) {
				FunctDebug.printStackTrace(wit);

			} catch (InternalCommError ice) {
				FunctDebug.printStackTrace(ice);
			}

		return wl;

	}

	/**
	 * Reads the expected wavelength of the to-port's interface; a null to-port or a lookup failure
	 * leaves 174.
	 */
	private int getPSMLinkWaveLength() {
		IFvPortModel toModel = null;

		int wl = 174;
		try {
			toModel = getLink().getToPortModel();
			if (toModel != null)
				wl = toModel.getIFvInterfaceModel().getExpectedWaveLength();
		} catch (AbstractCmsNoSuchEntityException e) {
			FunctDebug.printStackTrace(e);

		} catch (NoSuchInterface nsi) {
			FunctDebug.printStackTrace(nsi);

		} catch (WrongInterfaceType wit) {
			FunctDebug.printStackTrace(wit);
		}

		return wl;
	}

	/**
	 * Same lookup as the PSM variant: the to-port interface's expected wavelength, or 174.
	 */
	private int getTxpLinkWaveLength() {
		IFvPortModel toModel = null;

		int wl = 174;
		try {
			toModel = getLink().getToPortModel();
			if (toModel != null)
				wl = toModel.getIFvInterfaceModel().getExpectedWaveLength();
		} catch (AbstractCmsNoSuchEntityException e) {
			FunctDebug.printStackTrace(e);

		} catch (NoSuchInterface nsi) {
			FunctDebug.printStackTrace(nsi);

		} catch (WrongInterfaceType wit) {
			FunctDebug.printStackTrace(wit);
		}

		return wl;
	}
}
