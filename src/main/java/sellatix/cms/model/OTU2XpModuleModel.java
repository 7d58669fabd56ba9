package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.HoLoFactory;
import sellatix.util.SDebug;

import java.util.ArrayList;

public class OTU2XpModuleModel extends DwdmModuleModel
		implements IFvOTU2ModuleModel {

	public OTU2XpModuleModel(NodeModelDelegate delegate, int num, eEqType eqType, eClass eqClass,
			int num2) {
		super(delegate, num, eqType, eqClass, num2);
	}

	/*
	 * Get Module Mode
	 */
	public int getCardMode()
			throws NoSuchInterface, WrongInterfaceType {

		switch (getCardOperMode().value()) {
		case 25:
			if ((getLineModel(1) == null) && (getLineModel(2) == null) &&
					((getLineModel(4) == null) || (getLineModel(3) == null)))
				return 0; // not provisioned
			if ((getLineModel(1) == null) && (getLineModel(2) == null) &&
					(getLineModel(3) != null) && (getLineModel(4) != null))
				return 0; // not provisioned
			// The order of checks matters. LAN/WAN on port 1 wins before any client/trunk
			// comparison.
			if ((getLineModel(1) != null) && (getLineModel(1).getDwdmLineConfig()
					.isLanWanMode))
				return 4; // LAN WAN TPE
			if ((getLineModel(1) == null) && (getLineModel(2) != null))
				if (getLineModel(2).isClient()==true)
					return 0; // not provisioned
				else
					return 1; // single card TPE
			if ((getLineModel(2) == null) && (getLineModel(1) != null))
				if (getLineModel(1).isClient()==true)
					return 0; // not provisioned
				else
					return 1; // single card TPE
			// When both ports are the same kind, two clients mean not provisioned and two trunks
			// mean single card.
			if ((getLineModel(1) != null) && (getLineModel(2) != null) &&
					(getLineModel(1).isClient()==getLineModel(2).isClient()))
				if ((getLineModel(1) != null) && (getLineModel(1).isClient()==true))
					return 0; // not provisioned
				else
					return 1; //single card TPE
			// Ports 1 and 2 both exist and differ in client/trunk.
			return 3; // 1MOTN2OC192
		case 26:
			return 2; // 3MOTN3OC192
		case 27:
			return 5; // 2MOTN2OC192
		case 28:
			if ((getLineModel(1) != null) && (getLineModel(3) != null))
				return 4; // single port TPE
			else
				return 0; // not provisioned
		case 29:
			return 6; // MOTNxC12
		}
		return 7; // undefined
	}

	/**
	 * Returns the mode for the port 2/4 pair. -1 marks an OTN mode, and 7 means a port is missing
	 * or the mode could not be read.
	 */
	public int getPort2to4Mode() {
		if ((getLineModel(2) != null) && (getLineModel(4) != null)) { // indicates port 2 and port 4 exist
			int cMode = 0;

			try {
				cMode = getCardMode();
			} catch (NoSuchInterface nsi) {
				if (db.on())
					db.println("Exception in getPort24Mode");
				return 7;
			} catch (WrongInterfaceType wit) {
				if (db.on())
					db.println("Exception in getPort24Mode");
				return 7;
			}
			switch (cMode) {
			case 0:
				return 0; // indicate port is not provisioned
			case 1:
				return 1; // port is OC192
			case 2:
				return -1; // port is 3 port otn
			case 3:
			// In modes 3 and 4, port 2 being a client decides between not provisioned and OC192.
			case 4:
				try {
					if (getLineModel(2).isClient()==true) //used to indicate if the current line is a wl trk or client
						return 0; // port is not provisioned
					else
						return 1; // port is OC192
				} catch (NoSuchInterface nsi) {
					if (db.on())
						db.println("Exception in getPort24Mode");
					return 7;
				} catch (WrongInterfaceType wit) {
					if (db.on())
						db.println("Exception in getPort24Mode");
					return 7;
				}
			case 5:
				return -1; //  port is 2 port otn
			default:
				break;
			}
		}
		return 7; // indicate port 2 or port 4 does not exist
	}

	/** Returns the line model whose port number matches the given port, or null.
	 */
	public AbstractDwdmLineModel getLineModel(int portIndex) {

		AbstractDwdmLineModel lm = null;

		final AbstractDwdmLineModel lineModels[] = getDwdmLineModels();

		for (int i = 0; i < lineModels.length; i++) {
			try {
				if (lineModels[i].getPortModel().getPortNum()[0] == portIndex)
					lm = lineModels[i];
			} catch (AbstractCmsNoSuchEntityException anse) {
				if (db.on())
					SDebug.printStackTrace(anse);
			}
		}
		return lm;
	}

	/**
	 * Returns the line models paired with the given port index. An empty array means no pair, or a
	 * lookup failed.
	 */
	public AbstractDwdmLineModel[] getBundlePort(int portIndex) {
		AbstractDwdmLineModel lineModels[] = new AbstractDwdmLineModel[0];
		try {
			if (getCardMode() == 5) { // 2 port OTN
				// In 2-port OTN mode, ports 1, 3 and 4 form the bundle, and the others except the
				// given port are returned. If the port is not among them, ports 1 and 3 are returned.
				lineModels = new AbstractDwdmLineModel[2];
				int i = 0;
				if ((getLineModel(1).getPortModel().getIndex()) != portIndex) {
					lineModels[i] = getLineModel(1);
					i++;
				}
				if ((getLineModel(3).getPortModel().getIndex()) != portIndex) {
					lineModels[i] = getLineModel(3);
					i++;
				}
				if ((i < lineModels.length) && (getLineModel(4).getPortModel().getIndex()) != portIndex) {
					lineModels[i] = getLineModel(4);
					i++;
				}
			} else {
				// Otherwise ports pair 1-3 and 2-4; a pair counts only when both its ports exist.
				if ((getLineModel(1) != null) && (getLineModel(3) != null)) {
					if (getLineModel(1).getPortModel().getIndex() == portIndex) {
						lineModels = new AbstractDwdmLineModel[1];
						lineModels[0] = getLineModel(3);
					}
					if (getLineModel(3).getPortModel().getIndex() == portIndex) {
						lineModels = new AbstractDwdmLineModel[1];
						lineModels[0] = getLineModel(1);
					}

				}
				if ((getLineModel(2) != null) && (getLineModel(4) != null)) {
					if (getLineModel(2).getPortModel().getIndex() == portIndex) {
						lineModels = new AbstractDwdmLineModel[1];
						lineModels[0] = getLineModel(4);
					}
					if (getLineModel(4).getPortModel().getIndex() == portIndex) {
						lineModels = new AbstractDwdmLineModel[1];
						lineModels[0] = getLineModel(2);
					}
				}
			}
		} catch (AbstractCmsNoSuchEntityException anse) {
		} catch (NoSuchInterface nsi) {
		} catch (WrongInterfaceType wit) {
		}
		return lineModels;
	}

	public TdmHoModel[] getHO() {
		ArrayList trkLines = new ArrayList();
		AbstractDwdmLineModel tempLineModel3 = getLineModel(3);
		AbstractDwdmLineModel tempLineModel4 = getLineModel(4);

		if (tempLineModel3 != null) {
			if (tempLineModel3 instanceof DwdmTrkLineModel) {
				trkLines.add((DwdmTrkLineModel) tempLineModel3);
			}
		}
		if (tempLineModel4 != null) {
			if (tempLineModel4 instanceof DwdmTrkLineModel) {
				trkLines.add((DwdmTrkLineModel) tempLineModel4);
			}
		}
		DwdmTrkLineModel[] lineModels = (DwdmTrkLineModel[])
				trkLines.toArray(new DwdmTrkLineModel[0]);

		ArrayList hos = new ArrayList();
		for (int i = 0; i < lineModels.length; i++) {
			int trkType = 0;
			try {
				trkType = lineModels[i].getFramingType();
			} catch (NoSuchInterface nsi) {
				if (db.on()) {
					db.println("Exception in retrieving HO in getHO()");
				}
			} catch (WrongInterfaceType wit) {
				if (db.on()) {
					db.println("Exception in retrieving HO in getHO()");
				}
			}
			ITdmHoModel hoMd = null;
			try {
				// Only framing types 0 and 1 yield an HO model. A failed framing read leaves
				// trkType at 0.
				if ((trkType == 0) || (trkType == 1)) {
					hoMd = lineModels[i].getPortModel().getTdmHoModel(
							HoLoFactory.idlSts2HoNum(trkType, 1));
				}
			} catch (AbstractCmsNoSuchEntityException ansee) {
				if (db.on()) {
					db.println("Exception in retrieving hoModel in getHO()");
				}
			}
			if (hoMd != null) {
				hos.add(hoMd);
			}
		}
		// Only trunk lines on ports 3 and 4 contribute, so the result has at most two entries.
		return (TdmHoModel[]) hos.toArray(new TdmHoModel[0]);
	}

	//returns port 1 to port 3 functionality
	public int getPort1to3Mode() {
		if ((getLineModel(1) != null) && (getLineModel(3) != null)) { // indicates port 1 and port 3 exist
			int cMode = 0;

			try {
				cMode = getCardMode();
			} catch (NoSuchInterface nsi) {
				if (db.on())
					db.println("Exception in getPort13Mode");
				return 7;
			} catch (WrongInterfaceType wit) {
				if (db.on())
					db.println("Exception in getPort13Mode");
				return 7;
			}
			switch (cMode) {
			case 0:
				return 0; // indicate port is not provisioned
			case 1:
				return 1; // port is OC192
			case 2:
				return -1; //port is 3 port OTN
			case 3:
				try {
					if (getLineModel(1).isClient()==true) //used to indicate if the current line is a wl trk or client
						return 0; //port is not provisioned
					else
						return 1; // port is OC192
				} catch (NoSuchInterface nsi) {
					if (db.on())
						db.println("Exception in getPort13Mode");
					return 7;
				} catch (WrongInterfaceType wit) {
					if (db.on())
						db.println("Exception in getPort13Mode");
					return 7;
				}
			case 4:
				return 4; // port is single card TPE
			case 5:
				return -1; // port is 2 port OTN card
			default:
				break;
			}
		}
		return 7; // indicate port 1 or port 3 does not exist
	}

	//returns port 3 to port 4 functionality
	public int getPort3to4Mode() {
		if ((getLineModel(3) != null) && (getLineModel(4) != null)) { // indicates port 3 and port 4 exist
			int cMode = 0;

			try {
				cMode = getCardMode();
			} catch (NoSuchInterface nsi) {
				if (db.on())
					db.println("Exception in getPort34Mode");
				return 7;
			} catch (WrongInterfaceType wit) {
				if (db.on())
					db.println("Exception in getPort34Mode");
				return 7;
			}
			// Only 3-port OTN gives ports 3/4 their own mode. Every other mode reads as not
			// provisioned.
			switch (cMode) {
			case 0:
				return 0; //port is not provisioned
			case 2:
				return 2; // port is 3 port OTN
			default:
				return 0; //port is not provisioned	
			}
		}
		return 7; // indicate port 3 and port 4 does not exist
	}

}
