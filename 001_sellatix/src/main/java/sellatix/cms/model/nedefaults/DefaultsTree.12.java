package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Security.eAccessMechanism;
import sellatix.cms.idl.Security.eSerialPortId;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.LcdIpSetting;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.model.SecurityPolicy;
import sellatix.util.SDebug;
import java.util.Map;

/**
 * Maps the named defaults tree onto the node's security model. With apply set, only dirty elements
 * are written and then normally made clean. Without it, each element is loaded from the current
 * model value.
 */
public class DefaultsTree {

	private NodeModelDelegate nmd;
	private SDebug db;
	private String password = null;
	/**
	 * Keyed by element name, so a later put for the same name replaces the earlier queued element.
	 */
	private Map pendingApplications;
	/**
	 * The array index is passed to the policy as the security level, so this order fixes which
	 * level each name maps to (Retrieve is 0, Superuser is 3).
	 */
	private static final String[] SECURITY_LEVELS = { "Retrieve", "Maintenance", "Provisioning", "Superuser" };




	/**
	 * Unknown node or element names are only logged and skipped, never thrown, so a misspelled
	 * name leaves that setting untouched.
	 */
	private void helpHandleNodeSecurity(IDefaultsNode iNode,
			boolean apply) throws Exception {
		SecurityModel securMdl = (SecurityModel) nmd.getSecurityModel();

		String nodeName = iNode.getName();
		IDefaultsNode[] secureElements = iNode.getChildren();

		if (nodeName.equals("lanAccess")) {
			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				String elementValue = element.getValue();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity: " + nodeName + " "
							+ elementName);

				if (elementName.equals("LANAccess")) {
					if (apply) {
						if (element.isDirty()) {
							// LANAccess is not written here; the element is queued and stays dirty
							// until the pending changes are processed.
							pendingApplications.put(elementName, element);
						}
					} else {
						element.initValue(securMdl.getLANAccess().toString());
					}
				} else if (elementName.equals("RestoreTimeout")) {
					if (apply) {
						if (element.isDirty()) {
							// A non-numeric value throws NumberFormatException before makeClean,
							// so the element stays dirty.
							securMdl.setLANAccessTimeout(Integer
									.parseInt(elementValue));
							element.makeClean();
						}
					} else {
						element.initValue(String.valueOf(securMdl
								.getLANAccessTimeout()));
					}
				} else {
					db.severe("Unknown security access "+elementName);
				}
			}// for each element in lanAccess
		} else if (nodeName.equals("serialCraftAccess")) {

			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				String elementValue = element.getValue();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity: " + nodeName + " "
							+ elementName);

				// Both names address port A.
				if (elementName.equals("EnableCraftPort")
						|| elementName.equals("EnableCraftPortA")) {
					if (apply) {
						if (element.isDirty()) {
							// Only the exact string "TRUE" enables the port; "true" or any other
							// value disables it.
							securMdl.setSerialPortAccess(
									eSerialPortId.CRAFT_PORT_A, elementValue
											.equals("TRUE"));
							element.makeClean();
						}
					} else {
						element.initValue(boolToString(securMdl
								.getSerialPortAccess(eSerialPortId.CRAFT_PORT_A)));
					}
				} else if (elementName.equals("EnableCraftPortB")) {
					if (apply) {
						if (element.isDirty()) {
							securMdl.setSerialPortAccess(
									eSerialPortId.CRAFT_PORT_B, elementValue
											.equals("TRUE"));
							element.makeClean();
						}
					} else {
						element.initValue(boolToString(securMdl
								.getSerialPortAccess(eSerialPortId.CRAFT_PORT_B)));
					}
				} else {
					db
							.severe("helpHandleNodeSecurity(): unknown security access "
									+ elementName);
				}
			} // for each element
		} else if (nodeName.equals("shellAccess")) {

			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				String elementValue = element.getValue();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity(): " + nodeName + " "
							+ elementName);

				if (elementName.equals("EnableShellPassword")) {
					if (apply) {
						if (element.isDirty()) {
							if (elementValue.equals("TRUE")) {
								securMdl.setEnforceShellPasswordOn();
							} else {
								// Turning the shell password off passes the password field, which
								// starts as null.
								securMdl.setEnforceShellPasswordOff(password);
							}
							element.makeClean();
						}
					} else {
						element.initValue(boolToString(securMdl
								.isEnforceShellPassword()));
					}
				} else if (elementName.equals("TelnetPort")) {
					if (apply) {
						if (element.isDirty()) {
							securMdl.setTelnetPort(Integer.parseInt(element
									.getValue()));
							element.makeClean();
						}
					} else {
						element.initValue(String.valueOf(securMdl
								.getTelnetPort()));
					}
				} else if (elementName.equals("AccessState")) {
					// AccessState is handled the same way for shell, pCLI, TL1, EMS and SNMP,
					// differing only in the access mechanism.
					helpHandleAccessState(eAccessMechanism.SHELL_ACCESS,
							element, apply);
				} else {
					db.severe("helpHandleNodeSecurity(): "
							+ "unknown security shell access " + elementName);
				}
			} // for every element
		} else if (nodeName.equals("pseudoIOSAccess")) {

			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				element.getValue();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity(): " + nodeName + " "
							+ elementName);

				if (elementName.equals("Port")) {
					if (apply) {
						if (element.isDirty()) {
							securMdl.setPCLIPort(Integer.parseInt(element
									.getValue()));
							element.makeClean();
						}
					} else {
						element.initValue(String
								.valueOf(securMdl.getPCLIPort()));
					}
				} else if (elementName.equals("SecurePort")) {
					if (apply) {
						if (element.isDirty()) {
							securMdl.setPCLISecurePort(Integer.parseInt(element
									.getValue()));
							element.makeClean();
						}
					} else {
						element.initValue(String.valueOf(securMdl
								.getPCLISecurePort()));
					}
				} else if (elementName.equals("AccessState")) {
					helpHandleAccessState(eAccessMechanism.PCLI_ACCESS,
							element, apply);
				} else {
					db.severe("helpHandleNodeSecurity(): "
							+ "unknown security pcli access " + elementName);
				}
			} // for every element
		} else if (nodeName.equals("tl1Access")) {
			// Only the first child is examined; an empty child list throws
			// ArrayIndexOutOfBoundsException, and further children are ignored.
			IDefaultsElement element = (IDefaultsElement) secureElements[0];
			String elementName = element.getName();
			if (elementName.equals("AccessState")) {
				helpHandleAccessState(eAccessMechanism.TL1_ACCESS, element,
						apply);
			} else {
				db.severe("helpHandleNodeSecurity(): "
						+ "Unknown security tl1 access " + elementName);
			}
		} else if (nodeName.equals("emsAccess")) {
			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				if (elementName.equals("AccessState")) {
					helpHandleAccessState(eAccessMechanism.EMS_ACCESS,
							element, apply);
				} else if (elementName.equals("IIOPListenerPort")) {
					if (apply) {
						if (element.isDirty()) {
							// applied later together with the other pending changes
							pendingApplications.put(elementName, element);
						}
					} else {
						// getIiopPort returns a signed value
						int port = nmd.getIpConfig().getIiopPort();
						// Maps a negative 16-bit value back to its unsigned port, e.g. -1 becomes
						// 65535 and -32768 becomes 32768.
						if (port < 0)
							port += 65536;
						element.initValue(String.valueOf(port));
					}
				} else {
					db.severe("helpHandleNodeSecurity(): "
							+ "unknown security ems access " + elementName);
				}
			} // for every element
		} else if (nodeName.equals("snmpAccess")) {
			// Only the first child is used; an empty child list throws
			// ArrayIndexOutOfBoundsException.
			IDefaultsElement element = (IDefaultsElement) secureElements[0];
			String elementName = element.getName();
			if (elementName.equals("AccessState")) {
				helpHandleAccessState(eAccessMechanism.SNMP_ACCESS, element,
						apply);
			} else {
				db.severe("helpHandleNodeSecurity(): "
						+ "unknown security snmp access " + elementName);
			}
		} else if (nodeName.equals("radiusServer")) {

			handleNodeNetworkSecurity(iNode.getChildren(), apply);

		} else if (nodeName.equals("radiusServerList")) {

			handleNodeRadiusServerList(iNode.getChildren(), apply);

		} else if (nodeName.equals("legalDisclaimer")) {
			// The disclaimer is always the first child; an empty child list throws
			// ArrayIndexOutOfBoundsException.
			IDefaultsElement element = (IDefaultsElement) secureElements[0];
			String elementValue = element.getValue();
			if (apply) {
				if (element.isDirty()) {
					((SecurityModel) nmd.getSecurityModel())
							.setLegalDisclaimer(elementValue);
					element.makeClean();
				}
			} else {
				element.initValue(((SecurityModel) nmd.getSecurityModel())
						.getLegalDisclaimer());
			}
		} else if (nodeName.equals("grantPermission")) {
			for (int el = 0; el < secureElements.length; el++) {
				IDefaultsElement element = (IDefaultsElement) secureElements[el];
				String elementName = element.getName();
				if (db.isFineEnabled())
					db.fine("helpHandleNodeSecurity(): " + nodeName + " "
							+ elementName);

				Operation operation = null;
				if (elementName.equals("PMClearingPrivilege")) {
					operation = Operation.CLEAR_PM;
				} else if (elementName.equals("ActivateRevertSoftware")) {
					operation = Operation.ACTIVATE_REVERT_SW;
				} else if (elementName.equals("RetrieveAuditLog")) {
					operation = Operation.RETRIEVE_AUDIT;
				} else if (elementName.equals("RestoreDB")) {
					operation = Operation.RESTORE_DB;
				} else {
					db.severe("helpHandleNodeSecurity: "
							+ "unknown operation = " + elementName);
					// Skipping here keeps a null operation from reaching the privilege calls
					// below.
					continue;
				}

				if (apply) {
					if (element.isDirty()) {
						securMdl.setOperationPrivilege(operation,
								SecurityLevel.from_int(element.getEnumValue()));
						element.makeClean();
					}
				} else {
					element.initEnumValue(securMdl
							.getOperationPrivilege(operation).value());
				}
			} // for each operation
		} else {
			db.severe("helpHandleNodeSecurity(): " + "unknown " + nodeName);
		}
	}//helpHandleNodeSecurity




	/**
	 * Retrieve only. An unknown element is still initialized, with the value "UNKNOWN".
	 */
	private void helpHandleNodeSecureModeConfig(IDefaultsElement element,
			String packageName) throws Exception {
		ISecureIpConfig ispSecurity = nmd.getSecureIpConfig();

		String elementName = element.getName();
		String elementValue = "UNKNOWN";
		String elementValueError = "";

		if (db.isFineEnabled())
			db.fine("helpHandleNodeSecureModeConfig(): " + elementName);
		if (elementName.equals("SecureModeOn")) {
			elementValue = boolToString(ispSecurity.isSecureMode());
		} else if (elementName.equals("SecureModeLocked")) {
			elementValue = boolToString(ispSecurity.isPermanentSecureMode());
		} else if (elementName.equals("CtcBackplaneIpDisplaySuppression")) {
			elementValue = boolToString(nmd.getCtcIpDisplaySuppression(false));
		} else if (elementName.equals("LcdBackplaneIpSetting")) {
			int lcdIpSetting = nmd.getLcdIpSetting(false);
			// An out-of-range setting, e.g. -1 or the array length, falls back to the first entry
			// instead of throwing.
			if (0 <= lcdIpSetting
					&& lcdIpSetting < LcdIpSetting.LCD_IP_SETTING.length) {
				elementValue = LcdIpSetting.LCD_IP_SETTING[lcdIpSetting];
			} else {
				elementValue = LcdIpSetting.LCD_IP_SETTING[0];
			}
		} else {
			elementValueError += "unknown element= " + elementName;
			db.severe("helpHandleNodeSecureModeConfig: " + elementValueError);
		}

		element.initEnumPass1();
		element.initValue(elementValue);

	}//helpHandleNodeSecureModeConfig

	private void handleNodeSecureModeConfig(IDefaultsNode[] subnodes,
			String packageName) throws Exception {
		// Only retrieves the values; applying is done in applyNodeSecureModeConfig.

		for (int el = 0; el < subnodes.length; el++) {
			String nodeName = subnodes[el].getName();
			if (nodeName.equals("ctc")) {
				handleTreelessDefaults(subnodes[el], false);
			} else {
				// Every subnode other than "ctc" must be a DefaultsElement, or a
				// ClassCastException is thrown.
				DefaultsElement element = (DefaultsElement) subnodes[el];
				if (element.isDisplacedProperty()) {
					handleTreelessDefaults(element, false);
				} else if (nodeName.equals("isSecureModeSupportedOnControlCard")) {
					// Enum index 1 means supported and 0 means not supported.
					element.initEnumValue(nmd.supportsSecureMode() ? 1 : 0);
				} else {
					if (nmd.supportsSecureMode()) {
						helpHandleNodeSecureModeConfig(element, packageName);
					} else {
						db.severe(element.getFullName() + " is " + "("
								+ "NOT SUPPORTED" + ")");
						// The element still gets a value, so it does not keep a stale one.
						element.initValue("(" + "NOT SUPPORTED" + ")");
					}
				}
			}
		}
	}//handleNodeSecureModeConfig

	/**
	 * Does nothing but log when secure mode is unsupported; this includes the ctc subtree and
	 * displaced properties.
	 */
	private void applyNodeSecureModeConfig(IDefaultsNode[] subnodes)
			throws Exception {
		if (nmd.supportsSecureMode()) {
			DefaultsElement secureModeOn = null;
			DefaultsElement secureModeLockedElement = null;
			for (int el = 0; el < subnodes.length; el++) {
				String nodeName = subnodes[el].getName();
				if (db.isFineEnabled())
					db.fine("applyNodeSecureModeConfig(): " + nodeName);
				if (nodeName.equals("ctc")) {
					handleTreelessDefaults(subnodes[el], true);
				} else {
					DefaultsElement theElement = (DefaultsElement) subnodes[el];
					String elementValue = theElement.getValue();
					if (theElement.isDisplacedProperty()) {
						handleTreelessDefaults(theElement, true);
					} else if (nodeName.equals("SecureModeOn")) {
						// The SecureModeOn and SecureModeLocked elements are only collected during
						// the loop, so they can be evaluated together once the loop has seen both.
						secureModeOn = theElement;
					} else if (nodeName.equals("SecureModeLocked")) {
						secureModeLockedElement = theElement;
					} else if (nodeName
							.equals("CtcBackplaneIpDisplaySuppression")) {
						// Applied immediately. If one of the secure mode exceptions below is
						// thrown, this change and the ctc changes stay applied.
						if (theElement.isDirty()) {
							nmd.setCtcIpDisplaySuppression(false,
									stringToBool(elementValue));
							theElement.makeClean();
						}
					} else if (nodeName.equals("LcdBackplaneIpSetting")) {
						if (theElement.isDirty()) {
							// The enum index is written directly as the LCD IP setting.
							nmd.setLcdIpSetting(
									theElement.getEnumValue(), false);
							theElement.makeClean();
						}
					} else { // We should never get here
						db
								.severe("applyNodeSecureModeConfig: unknown or uneditable "
										+ theElement.getName());
					}

				}
			}
			// If the secure mode setting changes, it is queued (together with
			// the lock) unless the mode is already locked. Otherwise a changed
			// lock is applied directly, which requires secure mode to be on
			// and the mode not to be locked yet.
			ISecureIpConfig theSecureConfig = nmd.getSecureIpConfig();
			// Compared against the live state, so a dirty element that equals the current state is
			// ignored.
			boolean applySecureMode = theSecureConfig.isSecureMode();
			boolean lockedMode = theSecureConfig.isPermanentSecureMode();
			// A mode change takes precedence: while the mode is changing, a lock change is never
			// applied directly and is queued instead.
			if (secureModeOn != null && secureModeOn.isDirty()
					&& stringToBool(secureModeOn.getValue()) != applySecureMode) {
				// Major guard condition
				if (lockedMode) {
					throw new Exception(
							" The secure mode is locked and cannot be changed.");
				}

				// Queued rather than applied, and the element stays dirty. The lock element is
				// queued whenever it exists, even if it is not dirty.
				pendingApplications.put(secureModeOn.getName(), secureModeOn);
				if (secureModeLockedElement != null) {
					pendingApplications.put(secureModeLockedElement
							.getName(), secureModeLockedElement);
				}
			} else if (secureModeLockedElement != null
					&& secureModeLockedElement.isDirty()
					&& stringToBool(secureModeLockedElement.getValue()) != lockedMode) {
				// if already locked
				if (lockedMode) {
					throw new Exception("If locked, secure mode "
							+ "cannot be unlocked.");
				}
				// not already in secure mode (and being locked)
				if (false == applySecureMode) {
					throw new Exception("Secure mode must be enabled before it can be locked.");
				}
				// apply lock
				nmd.makeSecurityPermanent();
				secureModeLockedElement.makeClean();
			}
		} else {
			db
					.severe("applyNodeSecureModeConfig:  dataComm not supported on this TCC ("
							+ nmd.supportsSecureMode() + ")");
		}
	}//applyNodeSecureModeConfig


	////////////////////////////////////////
	////// password policy nodes
	///////////////////////////////////////


	private boolean helpHandlePasswordAgingPolicy(SecurityPolicy policy,
			IDefaultsNode[] subnodes, boolean apply, String packageName)
			throws Exception {
		// Returns true if any element was dirty during apply. Unlike the security handlers, these
		// policy helpers never make elements clean.
		boolean dirty = false;
		for (int el = 0; el < subnodes.length; el++) {
			String nodeName = subnodes[el].getName();
			if (nodeName.equals("EnforcePasswordAging")) { // boolean
				IDefaultsElement element = (IDefaultsElement) subnodes[el];
				String elementValue = element.getValue();
				if (apply) {
					if (element.isDirty()) {
						policy.setPasswordExprPolicyEnabled(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy
							.isPasswordExprPolicyEnabled()));
				}
			} else { // should be securityLevel per user group
				// The name matches regardless of case, and the index sl is the security level
				// passed to the policy.
				for (int sl = 0; sl < SECURITY_LEVELS.length; sl++) {
					if (nodeName.equalsIgnoreCase(SECURITY_LEVELS[sl])) {
						IDefaultsNode[] elements = subnodes[el].getChildren();
						// Both periods are read first because setPasswordExprPolicy takes the
						// pair, so a single changed field is written with the other's current
						// value.
						int pwdExprPeriod = policy.getPasswordExprPeriod(sl);
						int pwdExprWarnPeriod = policy
								.getPasswordExprWarningPeriod(sl);
						for (int el2 = 0; el2 < elements.length; el2++) {
							IDefaultsElement element = (IDefaultsElement) elements[el2];
							String elementName = element.getName();
							if (apply) {
								if (element.isDirty()) {
									dirty = true;
									if (elementName.equals("AgingPeriod")) {
										pwdExprPeriod = Integer.parseInt(element.getValue());
									} else if (elementName.equals("WarningPeriod")) {
										pwdExprWarnPeriod = Integer.parseInt(element.getValue());
									}
								}
							} else {
								if (elementName.equals("AgingPeriod")) {
									element.initValue(String.valueOf(pwdExprPeriod));
								}
								else if (elementName.equals("WarningPeriod")) {
									element.initValue(String.valueOf(pwdExprWarnPeriod));
								}
							}
						}
						// dirty is not reset per level, so once any earlier element was dirty,
						// every later level also rewrites its pair with its unchanged values.
						if (apply && dirty) {
							policy.setPasswordExprPolicy(sl, pwdExprPeriod, pwdExprWarnPeriod);
						}
					}
				}
			}
		}
		return dirty;
	}//helpHandlePasswordAgingPolicy




	/**
	 * @return true if a changed value was applied to the policy
	 */
	private boolean helpHandlePasswordChangePolicy(SecurityPolicy policy,
			IDefaultsNode[] subnodes, boolean apply, String packageName)
			throws Exception {
		// Unknown element names are silently ignored in the policy helpers; nothing is logged.
		boolean dirty = false;
		for (int el = 0; el < subnodes.length; el++) {
			IDefaultsElement element = (IDefaultsElement) subnodes[el];
			String elementName = element.getName();
			String elementValue = element.getValue();

			if (elementName.equals("CannotChangeNewPassword")) { // boolean
				if (apply) {
					if (element.isDirty()) {
						policy.setPasswordFlippingPolicyEnabled(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy
							.getPasswordFlippingPolicyEnabled()));
				}
			} else if (elementName.equals("CannotChangeNewPasswordForNDays")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setPasswordFlippingPolicyThreshold(Integer
								.parseInt(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy
							.getPasswordFlippingPolicyThreshold()));
				}
			} else if (elementName.equals("PreventReusingLastNPasswords")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setPasswordReuseThreshold(Integer.parseInt(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getPasswordReuseThreshold()));
				}
				// boolean
			} else if (elementName.equals("RequirePasswordChangeOnFirstLoginToNewAccount")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setForcePasswordChange(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy.getForcePasswordChange()));
				}
			} else if (elementName.equals("NewPasswordMustDifferFromOldByNCharacters")) {
				if (apply) {
					if (element.isDirty()) {
						// Short.parseShort throws for non-numeric or out-of-range input such as
						// "40000".
						policy.setMinChangedCharsInPwd(Short.parseShort(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getMinChangedCharsInPwd()));
				}
			}
		}
		return dirty;
	}//helpHandlePasswordChangePolicy

	/**
	 * @return true if a changed value was applied to the policy
	 */
	private boolean helpHandlePasswordComplexityPolicy(SecurityPolicy policy,
			IDefaultsNode[] subnodes, boolean apply, String packageName)
			throws Exception {
		boolean dirty = false;
		for (int el = 0; el < subnodes.length; el++) {
			IDefaultsElement element = (IDefaultsElement) subnodes[el];
			String elementName = element.getName();
			String elementValue = element.getValue();

			if (elementName.equals("ReverseUserIdAllowed")) { // boolean
				if (apply) {
					if (element.isDirty()) {
						policy.setReverseUserIdAllowed(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy.getReverseUserIdAllowed()));
				}
			} else if (elementName.equals("MaximumLength")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setMaximumLength(Short.parseShort(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getMaximumLength()));
				}
			} else if (elementName.equals("MinimumLength")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setMinimumLength(Short.parseShort(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getMinimumLength()));
				}
			} else if (elementName.equals("IdenticalConsecutiveCharactersAllowed")) {
				int identicalConsecutiveCharactersAllowed = 0;
				if (apply) {
					if (element.isDirty()) {
						// The enum index is narrowed to short before it is stored.
						policy.setIdenticalConsecutiveCharactersAllowed((short)element.getEnumValue());
						dirty = true;
					}
				} else {
					identicalConsecutiveCharactersAllowed = policy.getIdenticalConsecutiveCharactersAllowed();
					element.initEnumValue(identicalConsecutiveCharactersAllowed);
				}
			} else if (elementName.equals("MinimumRequiredCharacters")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setMinimumRequiredCharacters(element.getEnumValue());
						dirty = true;
					}
				} else {
					policy.getMinimumRequiredCharacters();
					element.initEnumValue(policy.getMinimumRequiredCharacters());
				}
			}
		}
		return dirty;
	}//helpHandlePasswordComplexityPolicy

	/**
	 * @return true if a changed value was applied to the policy
	 */
	private boolean helpHandleUserLockoutPolicy(SecurityPolicy policy,
			IDefaultsNode[] subnodes, boolean apply, String packageName)
			throws Exception {
		boolean dirty = false;
		for (int el = 0; el < subnodes.length; el++) {
			IDefaultsElement element = (IDefaultsElement) subnodes[el];
			String elementName = element.getName();
			String elementValue = element.getValue();

			if (elementName.equals("FailedLoginsAllowedBeforeLockout")) {
				if (apply) {
					if (element.isDirty()) {
						policy.setLockoutThreshold(Integer.parseInt(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(String.valueOf(policy.getLockoutThreshold()));
				}
			} else if (elementName.equals("LockoutDuration")) {
				if (apply) {
					if (element.isDirty()) {
						// Stored in the policy's duration form; the display string is converted
						// back with lockoutDurationToString.
						policy.setLockoutDuration(stringToLockoutDuration(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(lockoutDurationToString(policy.getLockoutDuration()));
				}
			} else if (elementName.equals("ManualUnlockBySuperuser")) { // boolean
				if (apply) {
					if (element.isDirty()) {
						policy.setManualUnlock(stringToBool(elementValue));
						dirty = true;
					}
				} else {
					element.initValue(boolToString(policy.isManualUnlock()));
				}
			}
		}
		return dirty;
	}//helpHandleUserLockoutPolicy

}//DefaultsTree
