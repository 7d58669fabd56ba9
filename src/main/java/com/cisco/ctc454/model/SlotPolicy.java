/*
 * Decides which cards a slot on this node may hold, and which upgrade, change and port types a
 * card there may take. getMapOfValidModules is the hub: it switches on the slot's equipment type,
 * and for an I/O slot it picks a low speed, protect or high speed builder by slot number. The
 * protect and high speed builders both start from the low speed result and then edit it. Each low
 * speed build starts from deepCopyMap of the inherited slotMap, which initSlotMap seeds, and then
 * adds or removes cards according to the cross connects, backplane and shelf layout that hasEqType
 * and the node report. The upgrade and change-type lists are checked against that same map.
 */
package com.cisco.ctc454.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPluggableSlotModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SlotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Slot rules for this node type, built on AbstractSlotPolicy; besides the inherited state its only
 * field is _node, so each query rebuilds its answer from the chassis as it is at call time.
 */
public class SlotPolicy extends AbstractSlotPolicy {

	/**
	 * The same node passed to the superclass, kept to ask isMultishelf, which changes both the XC
	 * slot choices and the Ethernet pruning in I/O slots.
	 */
	private NodeModelDelegate _node;

	public SlotPolicy(NodeModelDelegate node) {
		super(node);
		_node = node;
	}

	@Override
	public boolean slotHasCardView(SlotModel slotM) {
		// Returns false only for slot 8 or 10 when hasEqType finds no OSCM card; every other slot
		// returns true. For example slot 10 without an OSCM gives false, while slot 10 with one,
		// or slot 7, 9 or 11 in any case, gives true.
		int slot = slotM.getSlot();
		if (slot >= 7 && slot <= 11 && slot != 9) {
			slotM.getEqType();
			if (!(hasEqType(slotM, eEqType.OSCM_CARD))
					&& (slot == 8 || slot == 10)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Fills the slot map with the cards offered for an I/O slot before any
	 * slot specific pruning.
	 */
	@Override
	protected void initSlotMap() {
		// Seeds the base set that every I/O slot build copies: one card at top level plus the DSN,
		// Ethernet and OCN families. Cards such as OC48, MRC or OC192 are not seeded here and
		// enter only through the per-slot builders.
		addCardToMap(TOP_LEVEL, eEqType.EC1_LINE_CARD);
		addCardToMap(DSN_GROUP, eEqType.DS1_LINE_CARD);
		addCardToMap(DSN_GROUP, eEqType.DS3_LINE_CARD);
		addCardToMap(DSN_GROUP, eEqType.DS3E_LINE_CARD);
		addCardToMap(DSN_GROUP, eEqType.DS3I_LINE_CARD);
		addCardToMap(DSN_GROUP, eEqType.DS3XM_LINE_CARD);
		addCardToMap(DSN_GROUP, eEqType.DS3XM12_LINE_CARD);
		addCardToMap(ETH_GROUP, eEqType.EPOS_100_LINE_CARD);
		addCardToMap(ETH_GROUP, eEqType.EPOS_1000_LINE_CARD);
		addCardToMap(ETH_GROUP, eEqType.G1000_LINE_CARD);
		addCardToMap(ETH_GROUP, eEqType.ML2_EXIGE_MAPPER_CARD);
		addCardToMap(ETH_GROUP, eEqType.CEMR_454_CARD);
		addCardToMap(ETH_GROUP, eEqType.MLMR_454_CARD);
		addCardToMap(ETH_GROUP, eEqType.CE1000_4_CARD);
		addCardToMap(ETH_GROUP, eEqType.MS_ISC_100T_CARD);
		addCardToMap(OCN_GROUP, eEqType.OC3_LINE_CARD);
		addCardToMap(OCN_GROUP, eEqType.OC12_LINE_CARD);
		super.initSlotMap();
	}

	/**
	 * Builds the map of modules that can be provisioned into the given slot,
	 * based on the slot type and the equipment present in the chassis.
	 */
	@Override
	public Map getMapOfValidModules(SlotModel slotM) {
		// A new map is built on each call, so the result follows the chassis as it is now; the
		// numeric cases match the slot labels written beside them.
		Map selectMap = new HashMap();

		switch (slotM.getEqType()) {
		case 21: // I/O slot
			selectMap.putAll(getIoSlotEqMap(slotM));
			break;
		case 22: // TCC slot
			addCardToMap(eEqType.TCC_CARD, selectMap);
			break;
		case 23: // XC slot
			// On a multishelf node the XC slot offers only the OSCM, whatever is already
			// provisioned.
			if (_node.isMultishelf()) {
				addCardToMap(eEqType.OSCM_CARD, selectMap);
				break;
			}

			// If a cross connect is already present, the slot offers only that same kind, tested
			// in the order XC, XCVT, XC192, XCVXC, and with an XC the OSCM as well. The first
			// match wins, so a chassis reporting both XC and XC192 gets XC and OSCM.
			if (hasEqType(slotM, eEqType.XC_CARD)) {
				addCardToMap(eEqType.XC_CARD, selectMap);
				addCardToMap(eEqType.OSCM_CARD, selectMap);
				break;
			} else if (hasEqType(slotM, eEqType.XCVT_CARD)) {
				addCardToMap(eEqType.XCVT_CARD, selectMap);
				break;
			} else if (hasEqType(slotM, eEqType.XC192_CARD)) {
				addCardToMap(eEqType.XC192_CARD, selectMap);
				break;
			} else if (hasEqType(slotM, eEqType.XCVXC_CARD)) {
				addCardToMap(eEqType.XCVXC_CARD, selectMap);
				break;
			}

			// Cards that need a 10G capable cross connect
			if (hasEqType(slotM, eEqType.OC3_8_LINE_CARD)
					|| hasEqType(slotM, eEqType.STM1E_12_LINE_CARD)
					|| hasEqType(slotM, eEqType.L2SC_100_LINE_CARD)
					|| hasEqType(slotM, eEqType.L2SC_GIG_LINE_CARD)
					|| hasEqType(slotM, eEqType.ML_FX_100_LINE_CARD)
					|| hasOc48As(slotM)) {
				// Reached only when no cross connect was found; any card in this list, or
				// hasOc48As reporting true, limits the choice to XC192 and XCVXC.
				addCardToMap(eEqType.XC192_CARD, selectMap);
				addCardToMap(eEqType.XCVXC_CARD, selectMap);
				break;
			}

			// Any provisioned traffic card rules out the OSCM
			if ((hasEqType(slotM, eEqType.OC12_LINE_CARD)
					|| hasEqType(slotM, eEqType.OC48_LINE_CARD)
					|| hasEqType(slotM, eEqType.EPOS_100_LINE_CARD)
					|| hasEqType(slotM, eEqType.EPOS_1000_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS1_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS1_E1_56_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS1N_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS3_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS3E_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS3_EC1_48_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS3I_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS3IN_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS3N_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS3NE_LINE_CARD)
					|| hasEqType(slotM, eEqType.DS3XM_LINE_CARD)
					|| hasEqType(slotM, eEqType.EC1_LINE_CARD)
					|| hasEqType(slotM, eEqType.EC1N_LINE_CARD)
					|| hasEqType(slotM, eEqType.RAN_SVC_LINE_CARD)
					|| hasEqType(slotM, eEqType.L2SC_100_LINE_CARD) || hasEqType(
					slotM, eEqType.ML_FX_100_LINE_CARD))) {

				// Reached with no cross connect and none of the previous cards, but with a traffic
				// card from this list: all four cross connects are offered and the OSCM is left
				// out. L2SC_100 and ML_FX_100 are in both lists, but the earlier test already
				// catches them.
				addCardToMap(eEqType.XC_CARD, selectMap);
				addCardToMap(eEqType.XCVT_CARD, selectMap);
				addCardToMap(eEqType.XC192_CARD, selectMap);
				addCardToMap(eEqType.XCVXC_CARD, selectMap);
				break;
			}

			// With no cross connect and no card from either list, all four cross connects and the
			// OSCM are offered.
			addCardToMap(eEqType.XC_CARD, selectMap);
			addCardToMap(eEqType.XCVT_CARD, selectMap);
			addCardToMap(eEqType.XC192_CARD, selectMap);
			addCardToMap(eEqType.XCVXC_CARD, selectMap);
			addCardToMap(eEqType.OSCM_CARD, selectMap);
			break;
		case 24: // AIC slot
			addCardToMap(eEqType.AIC_CARD, selectMap);
			addCardToMap(eEqType.AICI_CARD, selectMap);
			break;
		default:
			// Any other slot type is given only the INVALID entry.
			addCardToMap(eEqType.INVALID, selectMap);
			break;
		}

		// showMap runs only when db.on() is true; the returned map is the same either way.
		if (db.on())
			showMap(selectMap);
		return selectMap;
	}

	/**
	 * Picks the module map for an I/O slot by its kind: low speed, low speed
	 * protect or high speed. Any other slot gets only the invalid entry.
	 */
	private Map getIoSlotEqMap(SlotModel slotM) {
		// The slot number alone picks the builder; the tests run low speed, then protect, then
		// high speed, so a number that passes more than one test goes to the first.
		int slot = slotM.getSlot();

		if (isLowSpeedSlot(slot)) {
			return getLowSpeedSlotModuleMap(slotM);
		} else if (isLowSpeedProtectSlot(slot)) {
			return getLowSpeedProtectSlotModuleMap(slotM);
		} else if (isHighSpeedSlot(slot)) {
			return getHighSpeedSlotModuleMap(slotM);
		}

		// A slot number outside all three ranges gets a new map holding only the INVALID entry.
		Map selectMap = new HashMap();
		addCardToMap(eEqType.INVALID, selectMap);
		return selectMap;
	}

	private Map getLowSpeedSlotModuleMap(SlotModel slotM) {
		// Every removal and addition below is applied to the map deepCopyMap returns, not to
		// slotMap itself.
		Map selectMap = deepCopyMap(slotMap);

		// checkHighDensityDSN may return null, which skips this step. Each listed value is matched
		// against the slot number, and a single match drops the whole DSN family. For example a
		// value of 2 in slot 6 sets hasDsn and removes DSN_GROUP, while 2 in slot 5 leaves it;
		// values other than 1, 2, 16 and 17 are ignored.
		List dsnList = checkHighDensityDSN(slotM);
		if (dsnList != null) {
			boolean hasDsn = false;
			Iterator iter = dsnList.iterator();
			int slot = slotM.getSlot();
			while (iter.hasNext()) {
				int dsn = ((Integer) iter.next()).intValue();
				switch (dsn) {
				case 1:
					if (slot == 5 || slot == 6) {
						hasDsn = true;
					}
					break;
				case 16:
					if (slot == 14) {
						hasDsn = true;
					}
					break;
				case 2:
					if (slot == 4 || slot == 6) {
						hasDsn = true;
					}
					break;
				case 17:
					if (slot == 12 || slot == 13) {
						hasDsn = true;
					}
					break;
				default:
					break;
				}
			}
			if (hasDsn) {
				remFamilyFromMap(DSN_GROUP, selectMap);
			}
		}

		// Multishelf nodes never offer G1000 in these slots and offer MS_ISC_100T only on shelf 1;
		// single shelf nodes never offer MS_ISC_100T.
		if (_node.isMultishelf()) {
			remCardFromMap(ETH_GROUP, eEqType.G1000_LINE_CARD, selectMap);
			if (slotM.getShelfId() != 1) {
				remCardFromMap(ETH_GROUP, eEqType.MS_ISC_100T_CARD, selectMap);
			}
		} else {
			remCardFromMap(ETH_GROUP, eEqType.MS_ISC_100T_CARD, selectMap);
		}

		// With a cross connect provisioned, cards are added according to its capacity; without
		// one, most traffic cards and the whole OCN family are removed instead.
		if (IsXCProvisioned(slotM.getChassis())) {

			int slot = slotM.getSlot();

			// MRC cards are offered with a 10G capable cross connect or an XCVT; getFamilyMenu
			// supplies the family key the added cards are filed under.
			if (isXc10gCapable(slotM) || hasEqType(slotM, eEqType.XCVT_CARD)) {
				String mrcFamily = getFamilyMenu(OCN_GROUP, selectMap);
				addCardToMap(mrcFamily, OCN_GROUP, eEqType.MRC_12_LINE_CARD,
						selectMap);
				addCardToMap(mrcFamily, OCN_GROUP, eEqType.MRC25G_4_LINE_CARD,
						selectMap);
			}

			if (isXc10gCapable(slotM)) {
				// The high density DS1 and DS3/EC1 cards are added only in slots 1, 2, 16 and 17,
				// and only when hasEqType finds the HD backplane.
				if (slot == 1 || slot == 2 || slot == 16 || slot == 17) {
					String acmFamily = getFamilyMenu(DSN_GROUP, selectMap);
					if (hasEqType(slotM, eEqType.BACKPLANE_454_HD)) {
						addCardToMap(acmFamily, DSN_GROUP,
								eEqType.DS1_E1_56_LINE_CARD, selectMap);
						addCardToMap(acmFamily, DSN_GROUP,
								eEqType.DS3_EC1_48_LINE_CARD, selectMap);
					}
				}

				String ocnFamily = getFamilyMenu(OCN_GROUP, selectMap);
				addCardToMap(ocnFamily, OCN_GROUP, eEqType.OC3_8_LINE_CARD,
						selectMap);
				addCardToMap(ocnFamily, OCN_GROUP, eEqType.OC12_4_LINE_CARD,
						selectMap);
				addCardToMap(ocnFamily, OCN_GROUP, eEqType.OC48_LINE_CARD,
						selectMap);

				String ethFamily = getFamilyMenu(ETH_GROUP, selectMap);
				addCardToMap(ethFamily, ETH_GROUP, eEqType.L2SC_100_LINE_CARD,
						selectMap);
				addCardToMap(ethFamily, ETH_GROUP, eEqType.L2SC_GIG_LINE_CARD,
						selectMap);
				addCardToMap(ethFamily, ETH_GROUP, eEqType.ML_FX_100_LINE_CARD,
						selectMap);
				addCardToMap(ethFamily, ETH_GROUP, eEqType.CEMR_454_CARD,
						selectMap);
				addCardToMap(ethFamily, ETH_GROUP, eEqType.MLMR_454_CARD,
						selectMap);

				// These two are added at top level, without a family key, unlike the cards above.
				addCardToMap(eEqType.RAN_SVC_LINE_CARD, selectMap);
				addCardToMap(eEqType.FCMR_LINE_CARD, selectMap);
			} else if (hasEqType(slotM, eEqType.XCVT_CARD)) {

				// With an XCVT and no 10G capable cross connect, slots 1, 2, 16 and 17 gain
				// DS1_E1_56 with no backplane check, and CE1000_4 is dropped in every slot.
				if (slot == 1 || slot == 2 || slot == 16 || slot == 17) {
					String acmFamily = getFamilyMenu(DSN_GROUP, selectMap);
					addCardToMap(acmFamily, DSN_GROUP,
							eEqType.DS1_E1_56_LINE_CARD, selectMap);
				}

				remCardFromMap(ETH_GROUP, eEqType.CE1000_4_CARD, selectMap);
			}
		} else {
			// no cross connect provisioned

			remCardFromMap(TOP_LEVEL, eEqType.EC1_LINE_CARD, selectMap);
			// Removing DSN_GROUP and OCN_GROUP drops those whole families, including whatever the
			// high density DSN step left in place.
			remFamilyFromMap(DSN_GROUP, selectMap);
			remCardFromMap(ETH_GROUP, eEqType.EPOS_100_LINE_CARD, selectMap);
			remCardFromMap(ETH_GROUP, eEqType.EPOS_1000_LINE_CARD, selectMap);
			remCardFromMap(ETH_GROUP, eEqType.ML2_EXIGE_MAPPER_CARD, selectMap);
			remCardFromMap(ETH_GROUP, eEqType.CE1000_4_CARD, selectMap);
			remCardFromMap(ETH_GROUP, eEqType.CEMR_454_CARD, selectMap);
			remCardFromMap(ETH_GROUP, eEqType.MLMR_454_CARD, selectMap);
			remCardFromMap(TOP_LEVEL, eEqType.FCMR_LINE_CARD, selectMap);
			remFamilyFromMap(OCN_GROUP, selectMap);
		}

		// This runs whether or not a cross connect was provisioned: CEMR and MLMR, which the 10G
		// capable branch may add, are taken out again when an XCVT or XC is found.
		if (hasEqType(slotM, eEqType.XCVT_CARD)
				|| hasEqType(slotM, eEqType.XC_CARD)) {
			remCardFromMap(ETH_GROUP, eEqType.CEMR_454_CARD, selectMap);
			remCardFromMap(ETH_GROUP, eEqType.MLMR_454_CARD, selectMap);
		}

		// node_present becomes 1 when testEmptySlot holds for this slot, and double slot cards are
		// removed only when it stays 0.
		int node_present = 0;

		if (testEmptySlot(slotM)) {
			node_present = 1;
		}

		if (node_present == 0) {
			remDoubleSlotCards(selectMap);
		}

		// Three slot cards stay only when testThreeEmptySlot holds.
		if (!testThreeEmptySlot(slotM)) {
			remThreeSlotCards(selectMap);
		}
		// This runs last, so any family emptied by the steps above is dropped from the result.
		remEmptyFamiliesFromMap(selectMap);

		return selectMap;
	}

	/**
	 * perform same thing as low speed map, and then rebuild the DSN family
	 * with the cards allowed in a protect slot.
	 */
	private Map getLowSpeedProtectSlotModuleMap(SlotModel slotM) {
		// Builds on the full low speed result, so all of its pruning, including the multishelf and
		// slot count rules, applies here too.
		Map selectMap = getLowSpeedSlotModuleMap(slotM);

		if (IsXCProvisioned(slotM.getChassis())) {
			// Each regular DS1/DS3 card is removed and then passed to addCardToMap again after the
			// N variants, all under the single dsnFamily key. That key is read only after the low
			// speed build, because that build may have dropped DSN_GROUP entirely.
			remCardFromMap(DSN_GROUP, eEqType.DS1_LINE_CARD, selectMap);
			remCardFromMap(DSN_GROUP, eEqType.DS3_LINE_CARD, selectMap);
			remCardFromMap(DSN_GROUP, eEqType.DS3E_LINE_CARD, selectMap);
			remCardFromMap(DSN_GROUP, eEqType.DS3I_LINE_CARD, selectMap);
			remCardFromMap(DSN_GROUP, eEqType.DS3XM_LINE_CARD, selectMap);
			remCardFromMap(DSN_GROUP, eEqType.DS3XM12_LINE_CARD, selectMap);
			String dsnFamily = getFamilyMenu(DSN_GROUP, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS1N_LINE_CARD, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS3N_LINE_CARD, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS3IN_LINE_CARD, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS3NE_LINE_CARD, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS1_LINE_CARD, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS3_LINE_CARD, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS3E_LINE_CARD, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS3XM_LINE_CARD, selectMap);
			addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS3XM12_LINE_CARD,
					selectMap);

			// DS3_EC1_48 needs the HD backplane and a 10G capable cross connect; DS1_E1_56 needs
			// the HD backplane and either a 10G capable cross connect or an XCVT.
			if (isXc10gCapable(slotM)
					&& hasEqType(slotM, eEqType.BACKPLANE_454_HD)) {
				addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS3_EC1_48_LINE_CARD,
						selectMap);
			}
			if ((isXc10gCapable(slotM) || hasEqType(slotM, eEqType.XCVT_CARD))
					&& hasEqType(slotM, eEqType.BACKPLANE_454_HD)) {
				addCardToMap(dsnFamily, DSN_GROUP, eEqType.DS1_E1_56_LINE_CARD,
						selectMap);
			}
		}

		return selectMap;
	}

	/**
	 * perform same thing as low speed list, and then add on the high speed
	 * modules.
	 */
	private Map getHighSpeedSlotModuleMap(SlotModel slotM) {

		// Starts from the low speed result; with no cross connect nothing further is added, so the
		// slot offers the same cards as a low speed slot.
		Map selectMap = getLowSpeedSlotModuleMap(slotM);

		if (IsXCProvisioned(slotM.getChassis())) {

			String ocnFamily = getFamilyMenu(OCN_GROUP, selectMap);
			// The family key is read before OC12_4 and OC3_8 are removed. Both are removed for any
			// provisioned cross connect, even after the low speed build added them for a 10G
			// capable one.
			remCardFromMap(OCN_GROUP, eEqType.OC12_4_LINE_CARD, selectMap);
			remCardFromMap(OCN_GROUP, eEqType.OC3_8_LINE_CARD, selectMap);

			// MRC, FCMR and the Ethernet cards are added for a 10G capable cross connect or an
			// XCVT, and the OC192 pair only for a 10G capable one. OC48 is added for any
			// provisioned cross connect.
			if (isXc10gCapable(slotM) || hasEqType(slotM, eEqType.XCVT_CARD)) {
				addCardToMap(ocnFamily, OCN_GROUP, eEqType.MRC_12_LINE_CARD,
						selectMap);
				addCardToMap(ocnFamily, OCN_GROUP, eEqType.MRC25G_4_LINE_CARD,
						selectMap);

				addCardToMap(eEqType.FCMR_LINE_CARD, selectMap);

				addCardToMap(ocnFamily, ETH_GROUP, eEqType.L2SC_100_LINE_CARD,
						selectMap);
				addCardToMap(ocnFamily, ETH_GROUP, eEqType.L2SC_GIG_LINE_CARD,
						selectMap);
				addCardToMap(ocnFamily, ETH_GROUP, eEqType.ML_FX_100_LINE_CARD,
						selectMap);
				addCardToMap(ocnFamily, ETH_GROUP, eEqType.CE1000_4_CARD,
						selectMap);

				if (isXc10gCapable(slotM)) {
					addCardToMap(ocnFamily, OCN_GROUP, eEqType.OC192_LINE_CARD,
							selectMap);
					addCardToMap(ocnFamily, OCN_GROUP,
							eEqType.OC192_XFP_LINE_CARD, selectMap);
				}
			}
			addCardToMap(ocnFamily, OCN_GROUP, eEqType.OC48_LINE_CARD,
					selectMap);

		}

		return selectMap;
	}

	/**
	 * OC192 cards are not offered while an XCVXL25G card is in the chassis.
	 * Returns false as well when the slot has no chassis.
	 */

	private boolean isOkToCheckOC192(SlotModel slotM) {
		EntityModel chassis = (EntityModel) slotM.getChassis();
		if (chassis == null) {
			return false;
		}
		// Looks at every descendant of the chassis, not only this slot; any XCVXL25G found returns
		// false.
		List xcvxlCards = chassis.getDescendantsOfType(eEqType.XCVXL25G_CARD);
		if (xcvxlCards.size() > 0) {
			return false;
		}
		return true;
	};

	/**
	 * Returns the card types the card of the given type in this slot can be
	 * upgraded to.
	 */
	@Override
	public List getListOfValidUpgradeType(SlotModel slotM, int cardType) {
		// Each check tests the map getMapOfValidModules builds for this slot, so a type the slot
		// could not take is never offered. A numeric code is added only when the eEqType tested
		// just before it is in that map. Codes other than 10, 11, 60, 219, 254 and 253 return an
		// empty list. In the 219/254/253 branch nothing is added unless isOnlyFirstPortProvisioned
		// holds.
		List validUpgrades = new ArrayList();
		Map selectMap = getMapOfValidModules(slotM);

		if (cardType == 10) {
			if (eqTypeInMap(selectMap, eEqType.OC12_4_LINE_CARD)) {
				validUpgrades.add(new Integer(85));
			}
			if (eqTypeInMap(selectMap, eEqType.OC48_LINE_CARD)) {
				validUpgrades.add(new Integer(11));
			}
			// The OC192 pair needs both isOkToCheckOC192 and presence in the map.
			if (isOkToCheckOC192(slotM)) {
				if (eqTypeInMap(selectMap, eEqType.OC192_LINE_CARD)) {
					validUpgrades.add(new Integer(60));
				}
				if (eqTypeInMap(selectMap, eEqType.OC192_XFP_LINE_CARD)) {
					validUpgrades.add(new Integer(220));
				}
			}

			if (eqTypeInMap(selectMap, eEqType.MRC_12_LINE_CARD)) {
				validUpgrades.add(new Integer(219));
			}
			if (eqTypeInMap(selectMap, eEqType.MRC25G_4_LINE_CARD)) {
				validUpgrades.add(new Integer(254));
			}
		} else if (cardType == 11) {
			if (isOkToCheckOC192(slotM)) {
				if (eqTypeInMap(selectMap, eEqType.OC192_LINE_CARD)) {
					validUpgrades.add(new Integer(60));
				}
				if (eqTypeInMap(selectMap, eEqType.OC192_XFP_LINE_CARD)) {
					validUpgrades.add(new Integer(220));
				}
			}
			if (eqTypeInMap(selectMap, eEqType.MRC_12_LINE_CARD)) {
				validUpgrades.add(new Integer(219));
			}
			if (eqTypeInMap(selectMap, eEqType.MRC25G_4_LINE_CARD)) {
				validUpgrades.add(new Integer(254));
			}
		} else if (cardType == 60) {
			if (eqTypeInMap(selectMap, eEqType.OC192_XFP_LINE_CARD)) {
				validUpgrades.add(new Integer(220));
			}
		} else if (cardType == 219 || cardType == 254 || cardType == 253) {
			// only allowed while nothing but the first port is provisioned
			if (isOnlyFirstPortProvisioned(slotM)) {
				if (eqTypeInMap(selectMap, eEqType.OC12_LINE_CARD)) {
					validUpgrades.add(new Integer(10));
				}
				if (eqTypeInMap(selectMap, eEqType.OC48_LINE_CARD)) {
					validUpgrades.add(new Integer(11));
				}
				// In this branch the OC192 targets also need isHighSpeedSlot to hold.
				if (isHighSpeedSlot(slotM.getSlot())) { // high cap slot only
					if (isOkToCheckOC192(slotM)) {
						if (eqTypeInMap(selectMap, eEqType.OC192_XFP_LINE_CARD)) {
							validUpgrades.add(new Integer(220));
						}
						if (eqTypeInMap(selectMap, eEqType.OC192_LINE_CARD)) {
							validUpgrades.add(new Integer(60));
						}
					}
				}
			}
		}
		return validUpgrades;
	}

	// true when the last provisioned port seen is port 1
	private boolean isOnlyFirstPortProvisioned(SlotModel slotM) {

		List allPorts = new ArrayList();

		// Ports come from getModuleModel_2 when it is not null, otherwise from the children of the
		// slot's first child.
		if (slotM.getModuleModel_2() != null) {
			allPorts = slotM.getModuleModel_2().getChildren();
		} else {
			allPorts = ((IModuleModel) slotM.getChildren().get(0))
					.getChildren();
		}

		boolean complicant = false;

		// Only IPluggableSlotModel children that have at least one child count, and each one
		// overwrites the flag: port 1 sets it true and any other port sets it false. For example,
		// provisioned ports 1 then 3 give false, 3 then 1 give true, and no provisioned port gives
		// false.
		for (int i = 0; i < allPorts.size(); i++) {
			IEntityModel subPort = (IEntityModel) allPorts.get(i);
			if (subPort instanceof IPluggableSlotModel) {
				int[] portId = ((IPluggableSlotModel) subPort).getHierarchyNums();
				if (portId[0] == 1 && subPort.getChildren().size() > 0) {
					complicant = true;
				} else if (subPort.getChildren().size() > 0) {
					complicant = false;
				}
			}
		}
		return complicant;
	}

	/**
	 * Returns the card types the card of the given type in this slot can be
	 * changed to, limited to the modules valid for the slot.
	 */
	@Override
	public List getListOfValidChangeType(SlotModel slotM, eEqType cardType) {
		// Card types outside the long list below get an empty list without building the module
		// map. For types in the list, each candidate goes through addToChangeTypeList together
		// with the slot's module map and the current type, and that helper decides which
		// candidates are kept.
		ArrayList validType = new ArrayList();

		if (cardType == eEqType.OC12_LINE_CARD
				|| cardType == eEqType.OC12_4_LINE_CARD
				|| cardType == eEqType.OC3_8_LINE_CARD
				|| cardType == eEqType.OC3_LINE_CARD
				|| cardType == eEqType.OC48_LINE_CARD
				|| cardType == eEqType.OC192_LINE_CARD
				|| cardType == eEqType.OC192_XFP_LINE_CARD
				|| cardType == eEqType.MRC_12_LINE_CARD
				|| cardType == eEqType.MRC25G_4_LINE_CARD
				|| cardType == eEqType.DS3NE_LINE_CARD
				|| cardType == eEqType.DS3E_LINE_CARD
				|| cardType == eEqType.DS3N_LINE_CARD
				|| cardType == eEqType.DS3_LINE_CARD
				|| cardType == eEqType.DS3_EC1_48_LINE_CARD
				|| cardType == eEqType.EC1_LINE_CARD
				|| cardType == eEqType.DS3XM_LINE_CARD
				|| cardType == eEqType.DS3XM12_LINE_CARD
				|| cardType == eEqType.DS1_LINE_CARD
				|| cardType == eEqType.DS1N_LINE_CARD
				|| cardType == eEqType.DS1_E1_56_LINE_CARD) {
			Map selectMap = getMapOfValidModules(slotM);
			// The candidates depend on the current type. OC192 candidates are gated by
			// isOkToCheckOC192 in the OC12, OC48 and last branches but not in the MRC branch.
			if (cardType == eEqType.OC3_8_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.OC3_LINE_CARD, cardType,
						validType);
				addToChangeTypeList(selectMap, eEqType.MRC25G_12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC_12_LINE_CARD,
						cardType, validType);
			} else if (cardType == eEqType.OC3_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.OC3_8_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC25G_12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC25G_4_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC_12_LINE_CARD,
						cardType, validType);
			} else if (cardType == eEqType.OC12_4_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.OC12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC25G_12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC25G_4_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC_12_LINE_CARD,
						cardType, validType);
			} else if (cardType == eEqType.OC12_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.OC12_4_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.OC48_LINE_CARD,
						cardType, validType);
				if (isOkToCheckOC192(slotM)) {
					addToChangeTypeList(selectMap, eEqType.OC192_LINE_CARD,
							cardType, validType);
					addToChangeTypeList(selectMap, eEqType.OC192_XFP_LINE_CARD,
							cardType, validType);
				}

				addToChangeTypeList(selectMap, eEqType.MRC_12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC25G_4_LINE_CARD,
						cardType, validType);
			} else if (cardType == eEqType.OC48_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.OC12_LINE_CARD,
						cardType, validType);
				if (isOkToCheckOC192(slotM)) {
					addToChangeTypeList(selectMap, eEqType.OC192_LINE_CARD,
							cardType, validType);
					addToChangeTypeList(selectMap, eEqType.OC192_XFP_LINE_CARD,
							cardType, validType);
				}

				addToChangeTypeList(selectMap, eEqType.MRC_12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC25G_4_LINE_CARD,
						cardType, validType);
			} else if (cardType == eEqType.DS3_LINE_CARD
					|| cardType == eEqType.DS3E_LINE_CARD
					|| cardType == eEqType.DS3N_LINE_CARD
					|| cardType == eEqType.DS3NE_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.DS3_LINE_CARD, cardType,
						validType);
				addToChangeTypeList(selectMap, eEqType.DS3E_LINE_CARD,
						cardType, validType);
				// DS3_EC1_48 is a candidate here only when hasEqType finds the HD backplane; the
				// same test gates DS3_EC1_48 for EC1 and DS1_E1_56 for the DS1 group.
				if (hasEqType(slotM, eEqType.BACKPLANE_454_HD)) {
					addToChangeTypeList(selectMap, eEqType.DS3_EC1_48_LINE_CARD,
							cardType, validType);
				}
				addToChangeTypeList(selectMap, eEqType.DS3N_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.DS3NE_LINE_CARD,
						cardType, validType);
			} else if (cardType == eEqType.DS3_EC1_48_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.DS3_LINE_CARD, cardType,
						validType);
				addToChangeTypeList(selectMap, eEqType.DS3E_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.DS3N_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.DS3NE_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.EC1_LINE_CARD, cardType,
						validType);
				addToChangeTypeList(selectMap, eEqType.DS3_EC1_48_LINE_CARD,
						cardType, validType);
			} else if (cardType == eEqType.EC1_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.EC1_LINE_CARD, cardType,
						validType);
				if (hasEqType(slotM, eEqType.BACKPLANE_454_HD)) {
					addToChangeTypeList(selectMap, eEqType.DS3_EC1_48_LINE_CARD,
							cardType, validType);
				}
			} else if (cardType == eEqType.DS3XM_LINE_CARD
					|| cardType == eEqType.DS3XM12_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.DS3XM_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.DS3XM12_LINE_CARD,
						cardType, validType);
			} else if (cardType == eEqType.DS1_LINE_CARD
					|| cardType == eEqType.DS1N_LINE_CARD
					|| cardType == eEqType.DS1_E1_56_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.DS1_LINE_CARD, cardType,
						validType);
				addToChangeTypeList(selectMap, eEqType.DS1N_LINE_CARD,
						cardType, validType);
				if (hasEqType(slotM, eEqType.BACKPLANE_454_HD)) {
					addToChangeTypeList(selectMap, eEqType.DS1_E1_56_LINE_CARD,
							cardType, validType);
				}

			} else if (cardType == eEqType.MRC_12_LINE_CARD
					|| cardType == eEqType.MRC25G_4_LINE_CARD) {
				addToChangeTypeList(selectMap, eEqType.OC12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.OC48_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.OC192_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.OC192_XFP_LINE_CARD,
						cardType, validType);
			} else {
				// Of the types the outer test admits, only OC192_LINE_CARD and OC192_XFP_LINE_CARD
				// reach this branch.
				addToChangeTypeList(selectMap, eEqType.OC12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.OC48_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC_12_LINE_CARD,
						cardType, validType);
				addToChangeTypeList(selectMap, eEqType.MRC25G_4_LINE_CARD,
						cardType, validType);
				if (isOkToCheckOC192(slotM)) {
					addToChangeTypeList(selectMap, eEqType.OC192_LINE_CARD,
							cardType, validType);
					addToChangeTypeList(selectMap, eEqType.OC192_XFP_LINE_CARD,
							cardType, validType);
				}
			}
		}
		return validType;
	}

	/**
	 * Returns the port types that can be provisioned on a card of the given
	 * type in this slot.
	 */
	@Override
	public List getListOfValidPortTypes(SlotModel slotM, int cardType) {
		// Only codes 219, 254 and 220 give any port types; any other code returns an empty list.
		List validType = new ArrayList();

		if ((cardType == 219) || (cardType == 254)) {

			// The full four-code list is given in a high speed slot or when no XCVT is found. Any
			// other slot with an XCVT is limited to 28 and 29.
			if ((isHighSpeedSlot(slotM.getSlot()))
					|| (!hasEqType(slotM, eEqType.XCVT_CARD))) {
				validType.add(new Integer(28));
				validType.add(new Integer(29));
				validType.add(new Integer(30));
				validType.add(new Integer(61));
			} else {
				validType.add(new Integer(28));
				validType.add(new Integer(29));
			}
		} else if (cardType == 220) {
			validType.add(new Integer(61));
		}
		return validType;
	}

	@Override
	public boolean needDs1Ifs(int eqType) {
		// True for exactly three numeric equipment codes, 4, 5 and 218, and false for every other
		// code.
		return eqType == 4 || eqType == 5 || eqType == 218;
	}

	private boolean isXc10gCapable(SlotModel slotM) {
		// Counts as 10G capable when an XC192 or XCVXC is found, or when neither an XCVT nor an XC
		// is, so a chassis with no cross connect at all also returns true. For example, an XC
		// alone gives false, while an XC together with an XC192 gives true.
		if (hasEqType(slotM, eEqType.XC192_CARD)
				|| hasEqType(slotM, eEqType.XCVXC_CARD)
				|| (!hasEqType(slotM, eEqType.XCVT_CARD) && !hasEqType(slotM,
						eEqType.XC_CARD))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns false for every port type.
	 */
	public static boolean isComboPort(int port_type) {
		return false;
	}
}
