/*
 * Builds lists of candidate ports on a node for patch-cord and trail selection, by walking the
 * node's equipment tree and testing each module and port. getShelves sorts the chassis by shelf
 * id. Each chassis's first backplane is scanned, and the first child of each backplane slot is
 * taken as that slot's module. Modules then pass through filterModule and ports through per-port
 * checks: usage, direction, wavelength, grid, port type, features and MPO. Matches collect in
 * lists that are returned as arrays. The only shared state is the debug logger, so calls may come
 * in any order.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.idl.Common.eBandGridOpticalType;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Optics.eOpticalAmplifierRole;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmPortModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ILmpDataLinkModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOptLinkModel;
import sellatix.cms.model.IOpticalPatchCordModel;
import sellatix.cms.model.IOpticsChannelModel;
import sellatix.cms.model.IOpticsPortModel;
import sellatix.cms.model.IVirtualLinkModel;
import sellatix.cms.model.IXPL2ModuleModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OchPortsHelper;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.VirtualLinksManager;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Holds only static helpers; the private constructor below keeps it from being instantiated.
 */
public class IntPatchHelper {
	/**
	 * Logger for the whole helper; verbose per-port messages are only built when finest level is
	 * enabled.
	 */
	private static final SDebug db = new SDebug(IntPatchHelper.class.getSimpleName());

	private IntPatchHelper() {
	}

	/**
	 * Filters ports of a given wavelength. Excludes client ports from the list.
	 */
	public static IEntityModel[] getOchTxpPorts(INodeModel nodeModel, int wavelength, StringBuffer sb) {
		// Shelves come sorted by shelf id, so results are ordered by shelf, then backplane slot
		// order, then the module's port order.
		IEntityModel[] chassisModels = getShelves(nodeModel);
		ArrayList<IEntityModel> al = new ArrayList<>();
		for (int i = 0; i < chassisModels.length; i++) {
			EntityModel chassisEntityModel = (EntityModel)chassisModels[i];
			// It gets backplane
			List<EntityModel> backplaneVector = chassisEntityModel.getChildrenOfType(eClass.BACKPLANE);
			// Assumes every chassis has at least one backplane child; only the first one is
			// scanned.
			EntityModel backplane = backplaneVector.get(0);
			List<EntityModel> children = backplane.getChildren();
			for (int j = 0; j < children.size(); j++) {
				List<EntityModel> baseSubslots = children.get(j).getChildren();
				// An empty slot holds no module and is skipped.
				if (baseSubslots.size() == 0) {
					continue;
				}
				// Only the first entity in a slot is examined, and only if it is a ModuleModel.
				Object aux = baseSubslots.get(0);
				if (aux instanceof ModuleModel) {
					ModuleModel module = (ModuleModel)aux;
					int eqtype = module.getEqType();
					// DWDM modules are tested before the ITU-T check, so their TDM ports are
					// skipped even if the eqtype would also qualify.
					if (module instanceof DwdmModuleModel) {
						PortModel[] portModels = module.getPortModels();
						for (PortModel port : portModels) {
							if (port instanceof DwdmPortModel) {
								checkDwdmPort((DwdmPortModel)port, al, wavelength);
							} else if (port instanceof TdmPortModel) {
								// Ignora porta de PPM
								if (db.isFinestEnabled()) {
									db.println("Port " + port + " discarded as PPM port");
								}
							}
						}
					} else if (isITU_TCard(eqtype) && isColoredLinecard((ModuleModel)aux, sb)) {
						PortModel[] portModels = module.getPortModels();
						for (PortModel port : portModels) {
							// Every port of a qualifying card is cast to TdmPortModel and checked
							// against the requested wavelength.
							checkTdmPort((TdmPortModel)port, al, wavelength);
						}
					}
				}
			}
		}
		// Returns an empty array when no port matches.
		return al.toArray(new IEntityModel[0]);
	}

	/**
	 * Filters L2 trunk ports. Excludes client ports from the list.
	 */
	public static IEntityModel[] getTrkL2Ports(INodeModel nodeModel, IEntityModel trail) {
		// Same shelf/backplane/slot walk as getOchTxpPorts, but keeps trunk ports of L2 switch
		// modules instead of wavelength matches.
		IEntityModel[] chassisModels = getShelves(nodeModel);
		ArrayList<IEntityModel> al = new ArrayList<>();
		for (int i = 0; i < chassisModels.length; i++) {
			EntityModel chassisEntityModel = (EntityModel)chassisModels[i];
			// It gets backplane
			List<EntityModel> backplaneVector = chassisEntityModel.getChildrenOfType(eClass.BACKPLANE);
			EntityModel backplane = backplaneVector.get(0);
			List<EntityModel> children = backplane.getChildren();
			for (int j = 0; j < children.size(); j++) {
				List<EntityModel> baseSubslots = children.get(j).getChildren();
				if (baseSubslots.size() == 0) {
					continue;
				}
				Object aux = baseSubslots.get(0);
				if (aux instanceof ModuleModel) {
					ModuleModel module = (ModuleModel)aux;
					if (isL2Module(module)) {
						PortModel[] portModels = module.getPortModels();
						for (PortModel port : portModels) {
							if (port instanceof DwdmPortModel) {
								// The trail restricts candidates to other modules with the same
								// eqtype.
								checkL2DwdmPort((DwdmPortModel)port, al, trail);
							}
						}
					}
				}
			}
		}
		return al.toArray(new IEntityModel[0]);
	}

	/**
	 * Appends a non-client port when its trunk line is not an interlink, its wavelength matches
	 * and the port is unused. A line wavelength of 0 acts as a wildcard: for a request of 32, wlen
	 * 0 or 32 is accepted and wlen 33 is rejected. Any exception, including a ClassCastException
	 * when the interface is not a DwdmTrkLineModel, is logged and the port is left out.
	 */
	private static void checkDwdmPort(DwdmPortModel port, ArrayList<IEntityModel> al, int wavelength) {
		if (!port.isClientPort()) {
			try {
				DwdmTrkLineModel t = (DwdmTrkLineModel)port.getInterfaceModel();
				if (t == null) {
					db.warning("Cannot get interface model for " + port);
					return;
				}
				if (!t.isInterlink()) {
					int wlen = t.getWavelength();
					if (wavelength == wlen || wlen == 0) {
						if (!isPortAlreadyUsed(port)) {
							al.add(port);
						} else {
							if (db.isFinestEnabled())
								db.println("Port " + port + " discarded because already in use");
						}
					} else {
						if (db.isFinestEnabled())
							db.println("Port " + port + " discarded because of unmatched wl (" + wlen + " != " + wavelength + ")");
					}
				} else {
					if (db.isFinestEnabled())
						db.println("Port " + port + " discarded because interlink");
				}
			} catch (Exception e) {
				db.warning("Cannot get wl for " + port);
				if (db.on()) {
					SDebug.printStackTrace(e);
				}
			}
		} else {
			if (db.isFinestEnabled())
				db.println("Port " + port + " discarded because client port");
		}
	}

	/**
	 * With a null trail no module comparison is made; otherwise module identity and eqtype are
	 * compared against the trail's module. Unlike checkDwdmPort, ports referenced by passive patch
	 * cords are also excluded.
	 */
	private static void checkL2DwdmPort(DwdmPortModel port, ArrayList<IEntityModel> al, IEntityModel trail) {
		if (trail != null) {
			if ((port.getModuleModel_2() == trail.getModuleModel_2())) {
				// Skip ports on the same module
				return;
			}
			if (port.getModuleModel_2().getEqType() != trail.getModuleModel_2().getEqType()) {
				// Skip ports on modules of a different type
				return;
			}
		}
		if (!port.isClientPort()) {
			if (!isPortAlreadyUsed(port) && !isPortUsedByPPC(port)) {
				al.add(port);
			} else {
				if (db.isFinestEnabled()) {
					db.println("Port " + port + " discarded because already in use");
				}
			}
		} else {
			if (db.isFinestEnabled()) {
				db.println("Port " + port + " discarded because client port");
			}
		}
	}

	/**
	 * Filters port of Passive Patch Cords
	 */
	private static boolean isPortUsedByPPC(DwdmPortModel port) {
		// A port counts as used when it is the origin entity of any virtual link on its node, or
		// when the port of its first higher-layer interface is.
		VirtualLinksManager vlmgr = (VirtualLinksManager)port.getNodeModelDelegate().getVirtualLinksManager();
		IVirtualLinkModel[] links = vlmgr.getVirtualLinks();
		if (links != null && links.length > 0) {
			for (int y = 0; y < links.length; y++) {
				IEntityModel orige = links[y].getOrigEntity();
				// Caso seja possivel ter o ptpc sem as interfaces
				if (orige == port)
					return true;
				// The interface lookup does not depend on the link, so every iteration yields the
				// same model.
				InterfaceModel im = (InterfaceModel)port.getInterfaceModel();
				if (im == null)
					continue;
				// Only the first higher-layer model is considered.
				InterfaceModel higher = im.getHigherLayerModels()[0];
				if (higher == null)
					continue;
				try {
					if (higher.getPortModel() == orige) {
						return true;
					}
				} catch (AbstractCmsNoSuchEntityException e) {
					SDebug.printStackTrace(e);
				}
			}
		}
		return false;
	}

	/**
	 * Pre-provisioned modules that are not MRC cards are accepted on usage alone, with no
	 * wavelength test. Other cards compare the line's expected wavelength, with 0 acting as a
	 * wildcard as in checkDwdmPort. A null interface or an exception leaves the port out.
	 */
	private static void checkTdmPort(TdmPortModel port, ArrayList<IEntityModel> al, int wavelength) {
		IModuleModel module = port.getModuleModel_2();
		if (module.isPreProvisioned() && !isMrcCard(module.getEqType())) {
			if (!isPortAlreadyUsed(port)) {
				al.add(port);
			} else {
				if (db.isFinestEnabled()) {
					db.println("Port " + port + " discarded because already in use");
				}
			}
		} else {
			try {
				TdmLineModel t = (TdmLineModel)port.getInterfaceModel();
				if (t != null) {
					int wlen = t.getExpectedWaveLength();
					if (wavelength == wlen || wlen == 0) {
						if (!isPortAlreadyUsed(port)) {
							al.add(port);
						} else {
							if (db.isFinestEnabled()) {
								db.println("Port " + port + " discarded because already in use");
							}
						}
					} else {
						if (db.isFinestEnabled()) {
							db.println("Port " + port + " discarded because of unmatched wl (" + wlen + " != " + wavelength + ")");
						}
					}
				} else {
					db.warning("Cannot get interface model for " + port);
				}
			} catch (Exception e) {
				db.warning("Cannot get wl for " + port);
				if (db.on()) {
					SDebug.printStackTrace(e);
				}
			}
		}
	}

	/**
	 * Public entry point that sorts the node's shelves before collecting modules.
	 */
	public static IModuleModel[] getOpticModules(INodeModel n) {
		IEntityModel[] shelves = getShelves(n);
		return getOpticModules(shelves);
	}

	/**
	 * Two passes. The first takes optics modules from backplane slots across all shelves. The
	 * second appends passive modules that are direct E_MODULE children of a chassis. All slot
	 * modules therefore precede all passive ones.
	 */
	private static ModuleModel[] getOpticModules(IEntityModel[] chassisModels) {
		ArrayList<ModuleModel> al = new ArrayList<>();
		for (int i = 0; i < chassisModels.length; i++) {
			EntityModel chassisEntityModel = (EntityModel)chassisModels[i];
			// It gets backplane
			List<EntityModel> backplaneVector = chassisEntityModel.getChildrenOfType(eClass.BACKPLANE);
			EntityModel backplane = backplaneVector.get(0);
			List<EntityModel> children = backplane.getChildren();
			for (int j = 0; j < children.size(); j++) {
				List<EntityModel> baseSubslots = children.get(j).getChildren();
				if (baseSubslots.size() == 0) {
					continue;
				}
				IEntityModel aux = baseSubslots.get(0);
				if (aux instanceof OpticsModuleModel) {
					al.add((ModuleModel)aux);
				}
			}
		}

		for (int i = 0; i < chassisModels.length; i++) {
			EntityModel chassisEntityModel = (EntityModel)chassisModels[i];
			List<EntityModel> children = chassisEntityModel.getChildrenOfType(eClass.E_MODULE);
			for (EntityModel aux : children) {
				if (aux instanceof PassiveModuleModel) {
					al.add((ModuleModel)aux);
				}
			}
		}

		return al.toArray(new ModuleModel[0]);
	}

	/**
	 * Returns true only if the module passes every criterion that is set; a null field or an empty
	 * list disables that criterion. parent and notOfParent compare by identity. eqtype is an
	 * allow-list where any match passes, and notOfEqtype is a deny-list. For example, eqtype [A,
	 * B] accepts a module of type A, and notOfEqtype [A] rejects it.
	 */
	private static boolean filterModule(IEntityModel module, PortFilter filter) {
		if (filter.parent != null && filter.parent != module) {
			if (db.isFinestEnabled()) {
				db.println("Parent filter <" + filter.parent + "> discars current module <" + module + ">");
			}
			return false;
		}
		if (filter.notOfParent != null && filter.notOfParent == module) {
			if (db.isFinestEnabled()) {
				db.println("Not Of Parent filter <" + filter.notOfParent + "> discars current module <" + module + ">");
			}
			return false;
		}
		if (filter.parentClass != null && (!filter.parentClass.isInstance(module))) {
			if (db.isFinestEnabled()) {
				db.println("Parent class filter <" + filter.parentClass + "> discars current module <" + module + ">");
			}
			return false;
		}
		if (filter.parentNotOfClass != null && filter.parentNotOfClass.isInstance(module)) {
			if (db.isFinestEnabled()) {
				db.println("Parent not of class filter <" + filter.parentClass + "> discars current module <" + module + ">");
			}
			return false;
		}
		if (filter.eqtype.size() > 0) {
			boolean found = false;
			for (eEqType type : filter.eqtype) {
				if (module.getEqType() == type.value()) {
					found = true;
					break;
				}
			}
			if (!found) {
				if (db.isFinestEnabled()) {
					db.println("Eqtype not found <" + filter.eqtype + "> discars current module <" + module + ">");
				}
				return false;
			}
		}
		if (filter.notOfEqtype.size() > 0) {
			boolean found = false;
			for (eEqType type : filter.notOfEqtype) {
				if (module.getEqType() == type.value()) {
					found = true;
					break;
				}
			}
			if (found) {
				if (db.isFinestEnabled()) {
					db.println("NOT OF Eqtype found <" + filter.eqtype + "> discars current module <" + module + ">");
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * True only for eqtypes 271 and 272, when the module implements IXPL2ModuleModel and reports
	 * itself as an L2 switch.
	 */
	private static boolean isL2Module(ModuleModel module) {
		boolean isL2 = false;
		switch (module.getEqType()) {
			case 271:
			case 272:
				if (module instanceof IXPL2ModuleModel) {
					isL2 = ((IXPL2ModuleModel)module).isL2Switch();
				}
				break;
		}
		return isL2;
	}

	/**
	 * MRC cards are always colored. A provisioned card is colored as soon as any of its TDM lines
	 * supports a wavelength; the loop stops at the first true, and a line that throws is logged
	 * while the next one is still tried. A pre-provisioned card cannot be inspected, so it is
	 * taken as colored and recorded in sb. Entries are separated by newlines, e.g. "X/Slot 3" then
	 * "\nY/Slot 5".
	 */
	public static boolean isColoredLinecard(ModuleModel module, StringBuffer sb) {
		boolean colored = false;
		if (isMrcCard(module.getEqType())) {
			colored = true;
		} else if (!module.isPreProvisioned()) {
			// Provisioned non-MRC modules reaching here must be TdmModuleModel instances, or the
			// cast throws.
			TdmModuleModel tdmModule = (TdmModuleModel)module;
			TdmLineModel[] linePorts = tdmModule.getTdmLineModels();
			for (int j = 0; !colored && j < linePorts.length; j++) {
				TdmLineModel port = linePorts[j];
				try {
					colored = port.isWavelengthSupported();
				} catch (Exception e) {
					db.warning("Cannot state if port " + port + " is colored: " + e.getMessage());
					if (db.on()) {
						SDebug.printStackTrace(e);
					}
				}
			}
		} else {
			if (sb != null) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(module.getEqTypeName() + "/Slot " + module.getSlot());
			}
			colored = true;
		}
		return colored;
	}

	/**
	 * Same test without collecting pre-provisioned card names.
	 */
	public static boolean isColoredLinecard(ModuleModel module) {
		return isColoredLinecard(module, null);
	}

	/**
	 * Eqtypes 11 and 60, plus every MRC eqtype, count as ITU-T cards.
	 */
	private static boolean isITU_TCard(int eqtype) {
		switch (eqtype) {
			case 11:
			case 60:
				return true;
			default:
				return isMrcCard(eqtype);
		}
	}

	public static boolean isMrcCard(int eqtype) {
		switch (eqtype) {
			case 219:
			case 253:
			case 254:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Mutable bag of criteria read by the filter methods below. A null or an empty list disables
	 * the matching test. The or list holds alternative filters, each evaluated separately, whose
	 * results are appended after the main filter's.
	 */
	public static class PortFilter {
		public boolean txonly;
		public boolean rxonly;
		public int wavelength;
		public boolean onlyPassiveUnits = false;
		public boolean filterMPOOnly = false;
		public int features;
		public eBandGridOpticalType grid = eBandGridOpticalType.NO_GRID;
		public List<eEqType> porttype = new ArrayList<>(); // Filter by porttype
		public List<OpticalPortType> optype = new ArrayList<>();
		public List<OpticalPortType> notOfOptype = new ArrayList<>();
		public boolean acceptRepetition = false;
		public IEntityModel originPort = null;
		public List<eEqType> eqtype = new ArrayList<>();
		public List<eEqType> notOfEqtype = new ArrayList<>();
		public IModuleModel parent = null;
		public IModuleModel notOfParent = null;
		public Class<?> parentClass = null;
		public Class<?> parentNotOfClass = null;
		public List<PortFilter> and = new ArrayList<>();
		public List<PortFilter> or = new ArrayList<>();
	}

	/**
	 * Defaults to transmit ports and wavelength 0.
	 */
	public static PortFilter getFilter() {
		return getFilter(true);
	}

	public static PortFilter getFilter(boolean txonly) {
		return getFilter(txonly, 0);
	}

	/**
	 * rxonly is always set to the complement of txonly, so exactly one direction is selected.
	 */
	public static PortFilter getFilter(boolean txonly, int wavelength) {
		PortFilter filter = new PortFilter();
		filter.txonly = txonly;
		filter.rxonly = !txonly;
		filter.wavelength = wavelength;
		return filter;
	}

	/**
	 * Copies only direction, wavelength, passive-unit, MPO and grid settings. Type lists,
	 * features, parent constraints, acceptRepetition, originPort and the and/or lists start fresh.
	 */
	public static PortFilter getFilter(PortFilter p) {
		PortFilter filter = new PortFilter();
		filter.txonly = p.txonly;
		filter.rxonly = p.rxonly;
		filter.wavelength = p.wavelength;
		filter.onlyPassiveUnits = p.onlyPassiveUnits;
		filter.filterMPOOnly = p.filterMPOOnly;
		filter.grid = p.grid;
		return filter;
	}

	/**
	 * The top-level or filters run against the same module set; filterOCHPorts does not read its
	 * filter's own or list, so nested alternatives are not followed.
	 */
	public static IEntityModel[] getOchPorts(INodeModel nodeModel, PortFilter filter) {
		IEntityModel[] shelves = getShelves(nodeModel);
		ModuleModel[] opticModules = getOpticModules(shelves);

		ArrayList<IEntityModel> al = filterOCHPorts(opticModules, filter);
		for (PortFilter orfilter : filter.or) {
			al.addAll(filterOCHPorts(opticModules, orfilter));
		}

		return al.toArray(new IEntityModel[0]);
	}

	/**
	 * Per port the checks run in this order: not already used, matching direction, matching
	 * wavelength, then port type. The MPO reduction runs once the whole list is built.
	 */
	private static ArrayList<IEntityModel> filterOCHPorts(ModuleModel[] modules, PortFilter filter) {
		ArrayList<IEntityModel> al = new ArrayList<>();
		for (int i = 0; i < modules.length; i++) {
			if (!filterModule(modules[i], filter)) {
				continue; // Failed module filters
			}
			PortModel[] portModels = modules[i].getPortModels();
			for (int j = 0; j < portModels.length; j++) {
				PortModel port = portModels[j];
				if (!isPortAlreadyUsed(port, filter.acceptRepetition, filter.originPort)) {
					if (isPortOfSelectedDir(port, filter.rxonly, filter.txonly)) {
						if (isPortofSelectedWL(port, filter.wavelength)) {
							if (!filterPortType(port, filter.porttype, filter.optype, filter.notOfOptype)) {
								continue; // Failed porttype filter
							}
							al.add(port);
						}
					}
				}
			}
		}
		if (filter.filterMPOOnly) {
			al = filterMPOPorts(al);
		}
		return al;
	}

	/**
	 * Like getOchPorts, but uses OTS eligibility and grid instead of wavelength.
	 */
	public static IEntityModel[] getOtsPorts(INodeModel nodeModel, PortFilter filter) {
		IEntityModel[] shelves = getShelves(nodeModel);
		ModuleModel[] opticModules = getOpticModules(shelves);

		ArrayList<IEntityModel> al = filterOTSPorts(opticModules, filter);
		for (PortFilter orfilter : filter.or) {
			al.addAll(filterOTSPorts(opticModules, orfilter));
		}

		return al.toArray(new IEntityModel[0]);
	}

	/**
	 * Used ports and ports that fail OTS eligibility are dropped before direction, grid and
	 * port-type checks; no wavelength test is applied.
	 */
	private static ArrayList<IEntityModel> filterOTSPorts(ModuleModel[] modules, PortFilter filter) {
		ArrayList<IEntityModel> al = new ArrayList<>();
		for (int i = 0; i < modules.length; i++) {
			if (!filterModule(modules[i], filter)) {
				continue; // Failed module filters
			}
			PortModel[] portModels = modules[i].getPortModels();

			for (int j = 0; j < portModels.length; j++) {
				PortModel port = portModels[j];
				if (db.isFinestEnabled()) {
					db.println("Port " + port.getPortNum() + port + port.getEqTypeName());
				}
				if (isPortAlreadyUsed(port, filter.acceptRepetition, filter.originPort)) {
					continue; // Used port
				}
				if (!isPortElegibleOts(port)) {
					continue; // Not OTS port
				}
				if (isPortOfSelectedDir(port, filter.rxonly, filter.txonly)) {
					if (isPortOfSelectedGrid(port, filter.grid)) {
						if (filterPortType(port, filter.porttype, filter.optype, filter.notOfOptype)) {
							al.add(port);
						}
					}
				}
			}
		}
		if (filter.filterMPOOnly) {
			al = filterMPOPorts(al);
		}
		return al;
	}

	/**
	 * Keeps only optics ports that belong to an MPO (non-zero MPO) and sit at position 1 in it, so
	 * at most one port per MPO position set remains. Other entity types are dropped, and a port
	 * whose MPO data throws is dropped after logging.
	 */
	private static ArrayList<IEntityModel> filterMPOPorts(ArrayList<IEntityModel> al) {
		ArrayList<IEntityModel> mpoal = new ArrayList<>();
		for (IEntityModel port : al) {
			if (port instanceof IOpticsPortModel) {
				try {
					if (((IOpticsPortModel)port).getMPO() != 0 && ((IOpticsPortModel)port).getPositionInMPO() == 1) {
						// MPO
						mpoal.add(port);
						if (db.isFinestEnabled()) {
							db.println("MPO added " + ((IOpticsPortModel)port).getMPO() + port + port.getEqTypeName());
						}
					}
				} catch (Exception e) {
					SDebug.printStackTrace(e);
				}
			}
		}
		return mpoal;
	}

	/**
	 * Unlike the OCH and OTS variants, no usage check is made, so ports that are already patched
	 * are listed too.
	 */
	public static IEntityModel[] getOpticalPorts(INodeModel nodeModel, PortFilter filter) {
		IEntityModel[] shelves = getShelves(nodeModel);
		ModuleModel[] opticModules = getOpticModules(shelves);

		List<IEntityModel> al = filterOpticalPorts(opticModules, filter);
		for (PortFilter or : filter.or) {
			al.addAll(filterOpticalPorts(opticModules, or));
		}

		return al.toArray(new IEntityModel[0]);
	}

	/**
	 * Direction, grid, port type and then required features are tested; the MPO and wavelength
	 * settings are not read here.
	 */
	private static List<IEntityModel> filterOpticalPorts(ModuleModel[] modules, PortFilter filter) {
		List<IEntityModel> al = new ArrayList<>();
		for (int i = 0; i < modules.length; i++) {
			if (!filterModule(modules[i], filter)) {
				continue; // Failed module filters
			}
			PortModel[] portModels = modules[i].getPortModels();
			for (int j = 0; j < portModels.length; j++) {
				PortModel port = portModels[j];
				if (db.isFinestEnabled()) {
					db.println("Port " + port.getPortNum() + port + port.getEqTypeName());
				}
				if (isPortOfSelectedDir(port, filter.rxonly, filter.txonly)) {
					if (isPortOfSelectedGrid(port, filter.grid)) {
						if (filterPortType(port, filter.porttype, filter.optype, filter.notOfOptype)) {
							// Filtra portas de acordo com as features suportadas
							if (isPortSupportingFeatures(port, filter.features)) {
								al.add(port);
							}
						}
					}
				}
			}
		}
		return al;
	}

	/**
	 * Ports that are not IOpticsPortModel always pass. If both flags are set, rxonly wins because
	 * it is tested first.
	 */
	private static boolean isPortOfSelectedDir(PortModel port, boolean rxonly, boolean txonly) {
		boolean passed = true;
		if (port instanceof IOpticsPortModel) {
			IOpticsPortModel optport = (IOpticsPortModel)port;
			if (rxonly) {
				passed = optport.isOptPortTypeRX();
			} else if (txonly) {
				passed = optport.isOptPortTypeTX();
			}
		}
		if (passed && db.isFinestEnabled()) {
			db.println("Direction filter passed for " + port);
		}
		return passed;
	}

	/**
	 * A port wavelength of 0 matches any request. If reading the wavelength throws, the port
	 * fails.
	 */
	private static boolean isPortofSelectedWL(PortModel port, int wavelength) {
		boolean passed = false;
		try {
			// A port that is neither an optics port nor a channel keeps getWlen's default, so it
			// matches only a request equal to that default.
			int lambda = getWlen(port);
			passed = lambda == wavelength || lambda == 0;
		} catch (Exception e) {
			db.warning("Cannot evaluate isPortofSelectedWL for " + port + ": " + e.getMessage());
			if (db.on()) {
				SDebug.printStackTrace(e);
			}
		}
		if (passed && db.isFinestEnabled()) {
			db.println("Wavelength [" + wavelength + "] filter passed for " + port);
		}
		return passed;
	}

	/**
	 * Non-OpticsPortModel ports always fail here, unlike the direction check. The switch reads the
	 * filter's value: 0 accepts any grid, 1 and 2 need an exact match, 3 accepts any of the three
	 * listed grids, and any other value rejects. An exception also rejects.
	 */
	private static boolean isPortOfSelectedGrid(PortModel port, eBandGridOpticalType gridfilter) {
		boolean passed = false;
		if (port instanceof OpticsPortModel) {
			try {
				eBandGridOpticalType grid = ((OpticsPortModel)port).getGrid();
				switch (gridfilter.value()) {
					case 0:
						passed = true;
						break;
					case 1:
					case 2:
						passed = grid == gridfilter;
						break;
					case 3:
						passed = grid == eBandGridOpticalType.GHz_50_GRID || grid == eBandGridOpticalType.GHz_100_ODD_GRID || grid == eBandGridOpticalType.GHz_100_EVEN_GRID;
						break;
					default:
						break;
				}
				if (passed) {
					if (db.isFinestEnabled()) {
						db.println("Grid " + grid + " filter passed for " + port);
					}
				}
			} catch (Exception e) {
				db.warning("Cannot evaluate isPortOfSelectedGrid for " + port + ": " + e.getMessage());
				if (db.on()) {
					SDebug.printStackTrace(e);
				}
			}
		}
		return passed;
	}

	/**
	 * All requested feature bits must be present. For example, a request of 0b0110 passes a port
	 * with 0b0111 but fails one with 0b0100. A request of 0, a non-OpticsPortModel port, or an
	 * exception while reading features leaves the result true.
	 */
	private static boolean isPortSupportingFeatures(PortModel port, int features) {
		boolean passed = true;
		if (features != 0) {
			if (port instanceof OpticsPortModel) {
				try {
					passed = (((OpticsPortModel)port).getFeatures() & features) == features;
					if (passed) {
						if (db.isFinestEnabled()) {
							db.println("Features [" + features + "] filter passed for " + port);
						}
					}
				} catch (Exception e) {
					db.warning("Cannot evaluate isPortOfSelectedGrid for " + port + ": " + e.getMessage());
					if (db.on()) {
						SDebug.printStackTrace(e);
					}
				}
			}
		}
		return passed;
	}

	/**
	 * The porttype list checks the port's eqtype enum. For optics ports, a non-empty optype
	 * allow-list returns on its own result, so notOfOptype is consulted only when optype is empty.
	 * Non-optics ports and exceptions fall through to true once the porttype test has passed.
	 */
	private static boolean filterPortType(PortModel port, List<eEqType> porttype, List<OpticalPortType> optype, List<OpticalPortType> notOfOptype) {
		if (porttype.size() > 0) {
			if (!porttype.contains(port.getEqTypeEnum())) {
				if (db.isFinestEnabled()) {
					db.println("Port Type [" + porttype + "] filter NOT passed for port " + port);
				}
				return false; // Porttypes checked are not accepted!
			}
		}
		if (port instanceof OpticsPortModel) {
			try {
				OpticalPortType type = ((OpticsPortModel)port).getOptPortType();
				if (optype.size() > 0) {
					// La obligacion es tener alguno de las optport types listados
					for (OpticalPortType t : optype) {
						if (t == type) {
							return true;
						}
					}
					if (db.isFinestEnabled()) {
						db.println("Type " + optype + " filter NOT passed for port " + port + " type " + type);
					}
					return false; // Porttypes checked are not accepted!
				}
				if (notOfOptype.size() > 0) {
					// La obligacion es que esten fuera todas las optport types listadas
					for (OpticalPortType t : notOfOptype) {
						if (t == type) {
							if (db.isFinestEnabled()) {
								db.println("Not Of Type " + notOfOptype + " filter NOT passed for port " + port + " type " + type);
							}
							return false; // Porttypes checked are not accepted!
						}
					}
					return true;
				}
			} catch (Exception e) {
				db.warning("Cannot evaluate isOfPortType for " + port + ": " + e.getMessage());
				if (db.on()) {
					SDebug.printStackTrace(e);
				}
			}
		}
		return true;
	}

	/**
	 * The cast below relies on ports accepted by the OTS or band checks being OpticsPortModel
	 * instances.
	 */
	private static boolean isPortElegibleOts(PortModel port) {
		if (!OchPortsHelper.isOtsPort(port) && !OchPortsHelper.isBandPort(port)) {
			if (db.isFinestEnabled()) {
				db.println("Port discarded" + port.getPortNum() + port);
			}
			return false;
		}
		if (!isValidPortType((OpticsPortModel)port)) {
			return false;
		}
		return true;
	}

	/**
	 * Rejects specific port types only on certain module eqtypes. For the amplifier group, the
	 * rejection applies only when the module's role is PRE_AMPLI. Every other eqtype accepts all
	 * types, and any exception rejects the port.
	 */
	private static boolean isValidPortType(OpticsPortModel port) {
		try {
			OpticalPortType ptype = port.getOptPortType();
			IModuleModel parentMod = (IModuleModel)port.getParent();
			switch (parentMod.getEqType()) {
				case 128:
					return !(ptype == OpticalPortType.OUT_OSC || ptype == OpticalPortType.IN_OSC);
				case 240:
				case 277:
				case 278:
				case 281:
					OpticsModuleModel og = (OpticsModuleModel)port.getParent();
					if (og.getAmpliRole().equals(eOpticalAmplifierRole.PRE_AMPLI)) {
						return !(ptype == OpticalPortType.OUT_COM || ptype == OpticalPortType.IN_LINE || ptype == OpticalPortType.OUT_OSC || ptype == OpticalPortType.IN_OSC);
					}
					break;
				case 249:
					return !(ptype == OpticalPortType.IN_EXPRESS_A || ptype == OpticalPortType.OUT_EXPRESS_A);
				case 287:
				case 321:
					return !(ptype == OpticalPortType.IN_RAMAN || ptype == OpticalPortType.OUT_RAMAN);
			}
		} catch (Exception e) {
			SDebug.printStackTrace(e);
			return false;
		}
		return true;
	}

	/**
	 * Optics ports report their own wavelength. Channel ports read the actual wavelength of their
	 * interface and fall back to the expected one when the actual value is 0. If wavelength is
	 * unsupported, or the port is neither kind, the default is returned.
	 */
	private static int getWlen(PortModel port) throws NoSuchInterface, WrongInterfaceType, WrongPortType {
		int wlen = 174; // Default when no wavelength can be read
		if (port instanceof IOpticsPortModel) {
			wlen = ((IOpticsPortModel)port).getWaveLength();
		} else if (port instanceof IOpticsChannelModel) {
			IOpticsChannelModel t = (IOpticsChannelModel)port.getInterfaceModel();
			if (t.isWavelengthSupported()) {
				wlen = t.getActualWaveLength();
				if (wlen == 0) {
					if (db.on()) {
						db.println("Using expected wlen for local port");
					}
					wlen = t.getExpectedWaveLength();
				} else {
					if (db.on()) {
						db.println("Using actual wlen for local port");
					}
				}
			}
		}
		return wlen;
	}

	/**
	 * Strict check: any patch cord or LMP data link on the port marks it used.
	 */
	public static boolean isPortAlreadyUsed(IEntityModel port) {
		return isPortAlreadyUsed(port, false, null);
	}

	/**
	 * Side usage marks an optics port used whatever the repetition setting. With acceptRepetition
	 * and no origin, nothing else is checked. In strict mode a patch cord at either end marks the
	 * port used. With acceptRepetition and an origin, only a cord from the origin to this port
	 * counts: for origin index 10 and port index 20, link 10->20 marks it used, while 20->10 does
	 * not. FeatureUnsupported skips the cord check, and LMP data links are checked in both modes.
	 */
	private static boolean isPortAlreadyUsed(IEntityModel port, boolean acceptRepetition, IEntityModel origPort) {
		INodeModel node = port.getNodeModel();

		if (port instanceof IOpticsPortModel) {
			if (node.getSideModels().getSideUsedByPort(port) != null) {
				if (db.isFinestEnabled()) {
					db.println("Port is used by side");
				}
				return true;
			}
		}

		if (acceptRepetition && origPort == null) {
			if (db.isFinestEnabled()) {
				db.println("Port is allowed by user to be reused");
			}
			return false;
		}

		int index = port.getEntityIndex();
		IOpticalPatchCordModel opcModel = node.getIOpticalPatchCordModel();
		try {
			IOptLinkModel[] links = opcModel.getIOptLinkModels();
			if (!acceptRepetition) {
				for (IOptLinkModel link : links) {
					if (link.getFrom() == index || link.getTo() == index) {
						if (db.isFinestEnabled()) {
							db.println("Port " + port + " is already used by " + link);
						}
						return true;
					}
				}
			} else if (origPort != null) {
				int obx = origPort.getEntityIndex();
				// Checking from port duplicated
				for (IOptLinkModel link : links) {
					if (link.getFrom() == obx && link.getTo() == index) {
						if (db.isFinestEnabled()) {
							db.println("Port " + port + "has duplicated pcord " + link);
						}
						return true;
					}
				}
			}
		} catch (FeatureUnsupported e) {
			SDebug.printStackTrace(e);
		}

		try {
			ILmpDataLinkModel[] dlinks = node.getILmpDataLinkModels().getIDataLinks();
			for (ILmpDataLinkModel dlink : dlinks) {
				if (dlink.getLocalPortId() == index) {
					return true;
				}
			}
		} catch (Exception e) {
			// An error while reading data links is reported as not used.
			SDebug.printStackTrace(e);
			return false;
		}
		return false;
	}

	/**
	 * Retorna todos os shelves de um nodemodel ordenados pelo seu
	 * numero.
	 */
	private static IEntityModel[] getShelves(INodeModel nodeModel) {
		// Sorts the chassis array in place by ascending shelf id before returning it.
		IEntityModel[] shelves = nodeModel.getChassisModels();
		Arrays.sort(shelves, new Comparator<IEntityModel>() {
			@Override
			public int compare(IEntityModel im1, IEntityModel im2) {
				int idx0 = im1.getShelfId();
				int idx1 = im2.getShelfId();
				return idx0 - idx1;
			}
		});
		return shelves;
	}
}
