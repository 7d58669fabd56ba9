package sellatix.cms.model;

/**
 * ProxyXlator is a Translator that will convert backend fields
 * related to proxy (proxyEnabled, firwallEnable, craftAccessOnly)
 * into the strings presented in the GUI.
 */
public class ProxyXlator {
	/**
	 * These codes double as positions in the list in stringToProxy, so the order must match.
	 */
	public static final int PROXY_NONE = 0;
	public static final int PROXY_PNE = 1;
	public static final int PROXY_GNE = 2;
	public static final int PROXY_ENE = 3;

	public static final String S_PROXY_NONE = "None";
	public static final String S_PROXY_PNE = "ProxyOnlyNode";
	public static final String S_PROXY_PNE_ALTERNATE = "SOCKS proxy only";
	public static final String S_PROXY_GNE = "GNE";
	public static final String S_PROXY_ENE = "ENE";

	/**
	 * proxyToString
	 * Convert int value to String that will be used in the
	 * GUI.
	 * @param i int representing Proxy type, as integer.
	 * @return String that Proxy type maps to.
	 */
	public static String proxyToString(int i) {
		switch (i) {
		case PROXY_NONE:
			return S_PROXY_NONE;
		case PROXY_PNE:
			return S_PROXY_PNE;
		case PROXY_GNE:
			return S_PROXY_GNE;
		case PROXY_ENE:
			return S_PROXY_ENE;
		default:
			// Unknown codes render as "type-N", for example 7 gives "type-7". stringToProxy turns
			// that back into 0.
			return "type-" + i;
		}
	}

	/**
	 * proxyStringToAlternateString
	 * This translation is done only for display purposes.
	 * @param str String representing Proxy Type, as String.
	 * @return String that will be used for Display in GUI.
	 */
	public static String proxyStringToAlternateString(String str) {
		// str must not be null, since equals is called on it.
		if (str.equals(S_PROXY_PNE)) {
			return S_PROXY_PNE_ALTERNATE;
		} else {
			return str;
		}
	}

	/**
	 * alternateStringToProxyString
	 * This translation is done only for use by GUI
	 * Converts from display version of proxytype string back
	 * to the backend version.
	 * @param altstr String representing Proxy type, as it will be used in GUI.
	 * @return String representing Proxy type, as String in "backend" format.
	 */
	public static String alternateStringToProxyString(String altstr) {
		if (altstr.equals(S_PROXY_PNE_ALTERNATE)) {
			return S_PROXY_PNE;
		} else {
			return altstr;
		}
	}

	/**
	 * stringToProxy
	 * backend method to go from a string to an int representing
	 * the proxy type
	 * @param str String representing Proxy Type
	 * @return int representing Proxy Type, as integer.
	 */
	public static int stringToProxy(String str) {
		String[] proxyTypes =
			{ S_PROXY_NONE, S_PROXY_PNE, S_PROXY_GNE, S_PROXY_ENE };
		// A string matching no name gives PROXY_NONE.
		int i = 0;
		String altstr = alternateStringToProxyString(str);
		for (int j = 0; j < proxyTypes.length; ++j) {
			if (proxyTypes[j].equals(altstr)) {
				i = j;
				break;
			}
		}
		return i;
	}

	/**
	 * getProxy
	 * @param nodeModel
	 * @param wt
	 * @return int
	 */
	public static int getProxy(NodeModelDelegate nodeModel, WhetherTruly wt) {
		// Maps the three node flags to a type. wt is cleared when the flags are not exactly what
		// setProxy would write for that type.
		int p;
		boolean proxyEnable = nodeModel.getProxyEnable();
		boolean firewallEnable = nodeModel.getFirewallEnable();
		boolean craftAccessOnly = nodeModel.getCraftAccessOnly();

		if (proxyEnable) {
			if (firewallEnable) {
				if (craftAccessOnly) {
//					( 1 1 1 ) -> ENE
					p = PROXY_ENE;
					wt.setWhetherTruly(true);
				} else {
//					( 1 1 0 ) -> GNE
					p  = PROXY_GNE;
					wt.setWhetherTruly(true);
				}
			} else {
				//					( 1 0 0 ) or ( 1 0 1 ) -> PNE
				p = PROXY_PNE;
				// Craft access without a firewall is never written by setProxy, so (1 0 1) is
				// marked not truly PNE.
				wt.setWhetherTruly(!craftAccessOnly);
			}
		} else { //!proxyEnable
//			( 0 x x ) -> NONE, truly only for ( 0 0 0 )
			p = PROXY_NONE;
			boolean wtval = !firewallEnable && !craftAccessOnly;
			wt.setWhetherTruly(wtval);
		}
		return p;
	}
	
	public static int getProxy(NodeModelDelegate nodeModel) {
		return getProxy(nodeModel, new WhetherTruly());
	}

	public static String getProxyString(NodeModelDelegate nodeModel) {
		return proxyToString(getProxy(nodeModel));
	}

	public static String getProxyStringOrStatus(NodeModelDelegate nodeModel) {
		WhetherTruly wt = new WhetherTruly();
		int proxyInt = getProxy(nodeModel, wt);
		// When the flags match no type exactly, the individual flags are listed instead of a type
		// name.
		if (!wt.getWhetherTruly()) {
			return getProxyStatus(nodeModel);
		} else {
			return proxyToString(proxyInt);
		}
	}

	/**
	 * Indexed by position below: 0 none, 1 proxy, 2 firewall, 3 craft.
	 */
	static private String[] PROXY_STATUS =
		{ "None", "SOCKS proxy", "Firewall", "Craft Access Only" };
	/**
	 * getProxyStatus
	 * used by Node Setup tab, in Proxy Table.
	 */
	public static String getProxyStatus(NodeModelDelegate nodeModel, int proxy) {
		String status = null;
		if (proxy == ProxyXlator.PROXY_NONE) {
			status = PROXY_STATUS[0];
		} else {
			// For example, ENE on a non-600 node gives "SOCKS proxy, Firewall, Craft Access Only".
			if (proxy == ProxyXlator.PROXY_PNE || proxy == ProxyXlator.PROXY_GNE || proxy == ProxyXlator.PROXY_ENE) {
				status = PROXY_STATUS[1];
			}
			if((proxy == ProxyXlator.PROXY_GNE) || (proxy == ProxyXlator.PROXY_ENE)) {
				if (status == null) {
					status = PROXY_STATUS[2];
				} else {
					status += ", " + PROXY_STATUS[2];
				}
			}
			// 600 node should show nothing while craft access only
			if(proxy == ProxyXlator.PROXY_ENE) {
				if(!(nodeModel.getPlatform().is600())) {
					if (status == null) {
						status = PROXY_STATUS[3];
					} else {
						status += ", " + PROXY_STATUS[3];
					}
				}
			}
		}
		return status;
	}
	public static String getProxyStatus(NodeModelDelegate nodeModel) {
		String status = null;
		if (nodeModel.getProxyEnable()) {
			status = PROXY_STATUS[1];
		}

		if (nodeModel.getFirewallEnable()) {
			if (status == null) {
				status = PROXY_STATUS[2];
			} else {
				status += ", " + PROXY_STATUS[2];
			}
		}
		// 600 node should show nothing while craft access only enabled
		if (!(nodeModel.getPlatform().is600())) {
			if (nodeModel.getCraftAccessOnly()) {
				if (status == null) {
					status = PROXY_STATUS[3];
				} else {
					status += ", " + PROXY_STATUS[3];
				}
			}
		}
		// With no flag set, the result is "None".
		if (status == null) {
			status = PROXY_STATUS[0];
		}
		return status;
	}

	/**
	 * setProxy
	 * @param nodeModel Backend nodeModel representation to set values in.
	 * @param proxyNum
	 */
	public static void setProxy(NodeModelDelegate nodeModel, int proxyNum) {
		boolean proxy = false;
		boolean firewall = false;
		boolean craftAccess = false;

		//
		//	Proxy	Firewall	Craft Access Only	Resulting Proxy Type
		//	----	--------	-----------------	--------------------
		//	On		on			on					3.0
		//	On		on			off					2.0
		//	On		off			----				1.0
		//	Off		----		----				None
		//	-----	--------	-----------------	--------------------
		//
		switch(proxyNum) {
		case PROXY_NONE:
			proxy = false;
			firewall = false;
			craftAccess = false;
			break;
		case PROXY_PNE:
			proxy = true;
			firewall = false;
			craftAccess = false;
			break;
		case PROXY_GNE:
			proxy = true;
			firewall = true;
			craftAccess = false;
			break;
		case PROXY_ENE:
			// The last case needs no break. An unknown proxyNum leaves all three flags false, the
			// same as PROXY_NONE.
			proxy = true;
			firewall = true;
			craftAccess = true;
		}

		// Each setter is called only when the value differs, in the order craft, firewall, proxy.
		if ( (nodeModel.getCraftAccessOnly() != craftAccess) )  {
			nodeModel.setCraftAccessOnly(craftAccess);
		}
		if ( (nodeModel.getFirewallEnable() != firewall) ) { 
			nodeModel.setFirewallEnable(firewall);
		}

		if (nodeModel.getProxyEnable() != proxy) {
			nodeModel.setProxyEnable(proxy);
		}
	}

	/**
	 * setProxy
	 * @param nodeModel
	 * @param proxy
	 */
	public static void setProxy(NodeModelDelegate nodeModel, String proxy) {
		// get type 
		int proxyNum = stringToProxy(proxy);
		// set the values in the nodeModel.
		setProxy(nodeModel, proxyNum);
	}

	public static class WhetherTruly {
		/**
		 * Starts true, so a caller sees true unless getProxy clears it.
		 */
		private boolean whetherTruly = true;
		public void setWhetherTruly(boolean b) { whetherTruly = b; }
		public boolean getWhetherTruly() { return whetherTruly; }
	}
}
