package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Node.sIpConfig;
import sellatix.cms.idl.Node.sRouteEntry;
import sellatix.cms.idl.Node.sSecureIpConfig;
import sellatix.cms.idl.Node.xActiveOrStandbyTccPortMismatch;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Node.xDefaultGreTunnelExists;
import sellatix.cms.idl.Node.xDefaultRouterConflict;
import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.Node.xInvalidNextHop;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xInvalidStaticDefaultRouteMask;
import sellatix.cms.idl.Node.xInvalidStaticRouteToAllOnes;
import sellatix.cms.idl.Node.xInvalidStaticRouteToBroadcast;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassA;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassB;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassC;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassDE;
import sellatix.cms.idl.Node.xInvalidStaticRouteToInternalNet;
import sellatix.cms.idl.Node.xInvalidStaticRouteToLocalNet;
import sellatix.cms.idl.Node.xInvalidStaticRouteToSelf;
import sellatix.cms.idl.Node.xInvalidStaticRouteToSelfSubnet;
import sellatix.cms.idl.Node.xMaxStaticRoutes;
import sellatix.cms.idl.Node.xProxyPortError;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.InetUtil;
import org.omg.CORBA.SystemException;

	public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel
		{
		
		private UpdateCircuitIds updateCircuitIds;
		private IpConfig ipConfig;
		private SecureIpConfig secureIpConfig;
		private MakeSecurityPermanent makeSecurityPermanent;
		private RoutingTable routingTable;
		private SntpHost sntpHost;
		private DhcpServerAddr dhcpServerAddr;
		private UpsrReversion upsrReversion;
		private UpsrStsSdBerLevel upsrStsSdBerLevel;
		private UpsrStsSfBerLevel upsrStsSfBerLevel;
		private UpsrVtSdBerLevel upsrVtSdBerLevel;
		private UpsrVtSfBerLevel upsrVtSfBerLevel;
		private UpsrSwitchOnPdip upsrSwitchOnPdip;
		private SetOspfStaticRoute setOspfStaticRoute;
		private DeleteOspfStaticRoute deleteOspfStaticRoute;
		private GetOspfStaticRoutes getOspfStaticRoutes;
		private Boolean isLcdIpCapable = null;
		private CraftAccessOnly craftAccessOnly;
		private FirewallEnable firewallEnable;
		private ProxyEnable proxyEnable;
		private ProxyPort proxyPort;
		private CtcIpDisplaySuppression ctcIpDisplaySuppression;

		protected IPlatform pci;

		private String swVersion = null;

		public sSecureIpConfig getSecureModeConfig() throws AbstractCmsIOException
			{
			try
				{
				return (sSecureIpConfig)secureIpConfig.get();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getSecureIpConfig", e);
				}
			}

		/**
		 * Returns false when there is no entity table. The argument 1 is passed to the table as it
		 * stands.
		 */
		public boolean hasActiveTCC2P()
			{
			boolean hasTcc2p = false;
			EntityTableModel entityTableModel = getEntityTableModel();

			if (entityTableModel != null)
				{
				hasTcc2p = entityTableModel.hasActiveTCC2P(1);
				}
			return hasTcc2p;
			}

		/**
		 * Same as hasActiveTCC2P, but for the standby card. It also returns false when there is no
		 * entity table.
		 */
		public boolean hasStandbyTCC2P()
			{
			boolean hasTcc2p = false;
			EntityTableModel entityTableModel = getEntityTableModel();

			if (entityTableModel != null)
				{
				hasTcc2p = entityTableModel.hasStandbyTCC2P(1);
				}
			return hasTcc2p;
			}

		public void updateCircuitIds(int firstId, int secondId)
			{
			try
				{
				// The element order is fixed: the first id, then the second id.
				int[] args = new int[2];
				args[0] = firstId;
				args[1] = secondId;
				updateCircuitIds.set(args);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("updateCircuitIds", e);
				}
			}

		/**
		 * The remote set must succeed before the cached value and host names change. On any
		 * exception they keep their old values.
		 */
		public void setIpConfig(IIpConfig ipConfig)
				throws AbstractCmsIOException, IpConfigError, StandbyTccNotReady,
					DefaultGreTunnelExists, xProvisionError
			{
			sIpConfig sIpConfig = IpConfigFactory.getIpConfig(ipConfig);

			try
				{
				this.ipConfig.set(sIpConfig);
				}
			catch (xConfigError e)
				{
				throw new IpConfigError(
						"An IP configuration error occurred.  Please verify that the IP address,"
								+ "\n" + "netmask length, and default router values are valid and that the IIOP port selected is not restricted.");
				}
			catch (xStandbyTccNotReady e)
				{
				throw new StandbyTccNotReady("The standby " + pci.getControlCardName()
						+ " is not ready.");
				}
			catch (xDefaultGreTunnelExists ex)
				{
				throw new DefaultGreTunnelExists(ex);
				}
			catch (xProvisionError p)
				{
				throw p;
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setIpConfig", e);
				}

			db.fine("saving new IP config in CachedValue");
			// The cache is seeded with the value just written, so the next read does not need a
			// round trip.
			this.ipConfig.setValueExternally(sIpConfig);

			// The host names are switched to the new addresses only after the node has accepted
			// them, so later calls reach the node at its new address.
			setHostName(InetUtil.makeDottedString(ipConfig.getIpAddress()));
			setIPv6HostName(InetUtil.makeDottedString(ipConfig.getIpv6Address()));
			}


		/**
		 * The plain and secure configs are sent together in one call, in that order. Only the
		 * secure config is cached afterwards; the plain IP cache and the host names are left
		 * unchanged.
		 */
		public void setSecureModeConfig(sIpConfig ipConfig, sSecureIpConfig secureIpConfig) 
			throws AbstractCmsIOException, IpConfigError, StandbyTccNotReady, ActiveOrStandbyTccPortMismatch
			{
			Object[] args = new Object[2];
			args[0] = ipConfig;
			args[1] = secureIpConfig;

			try
				{
				this.secureIpConfig.setValue(args);
				}
			catch (xConfigError e)
				{
				// The node reports the multishelf case with the same xConfigError, so the message
				// depends on the local multishelf check.
				if (isMultishelf())
					{
					throw new IpConfigError(
						"Secure mode is not supported in multishelf systems.");
					}
				else 
					{
					throw new IpConfigError(
						"An IP configuration error occurred.  Please verify that the IP address,"
									+ "\n" + "netmask length, and default router values are valid and that the IIOP port selected is not restricted.");
					}
				}
			catch (xStandbyTccNotReady e)
				{
				throw new StandbyTccNotReady("The standby " + pci.getControlCardName()
						+ " is not ready.");
				}
			catch (xActiveOrStandbyTccPortMismatch e)
				{
				throw new ActiveOrStandbyTccPortMismatch("The active or standby TCC port is mismatched.");
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setIpConfig", e);
				}

			db.fine("saving new IP config in CachedValue");
			this.secureIpConfig.setValueExternally(secureIpConfig);
			}


		/**
		 * The failures from setSecureModeConfig are thrown again with shorter messages that name
		 * the control card. The original exception is not chained to the new one.
		 */
		public void setSecureIpConfig(IIpConfig ipConfig, ISecureIpConfig secureIpConfig) 
			throws AbstractCmsIOException, IpConfigError, StandbyTccNotReady, 
					ActiveOrStandbyTccPortMismatch
			{
			sSecureIpConfig sSecureIpConfig = SecureIpConfigFactory.getSecureIpConfig(secureIpConfig);
			sIpConfig sIpConfig = IpConfigFactory.getIpConfig(ipConfig);
			// These two addresses are only logged. Nothing else uses them.
			String oldIp = InetUtil.makeDottedString(ipConfig.getIpAddress());
			String newIp = InetUtil.makeDottedString(secureIpConfig.getIpAddress());
			db.fine("old: "+ oldIp + " sec: " + newIp);
			
			try
				{
				setSecureModeConfig(sIpConfig, sSecureIpConfig);
				}
			catch (IpConfigError e)
				{
				if (isMultishelf())
					{
					throw new IpConfigError(
						"Secure mode is not supported on multishelf systems.");
					}
				else 
					{
					throw new IpConfigError(
						"An IP configuration error occurred.  Please verify that the IP address,"
									+ "\n" + "netmask length, and default router values are valid and that the IIOP port selected is not restricted.");
					}
				}
			catch (StandbyTccNotReady e)
				{
				throw new StandbyTccNotReady("Standby " + pci.getControlCardName()
						+ " not ready");
				}
			catch (ActiveOrStandbyTccPortMismatch e)
				{
				throw new ActiveOrStandbyTccPortMismatch("Active Or Standby " + pci.getControlCardName()
						+ " port mismatch");
				}
			}

		/**
		 * Returns 0, 1 or 2 because each of the two LCD flags that is on adds one. For example,
		 * suppression on and lockout off gives 1, and both on gives 2.
		 */
		public int getLcdIpSetting(boolean isEffective) throws AbstractCmsIOException
			{
			// each active flag adds one to the setting value
			int n = (getLcdIpDisplaySuppression(isEffective) ? 1 : 0)
				+ (getLcdIpLockout(isEffective) ? 1 : 0);

			return n;
			}
			
		public ILcdIpSetting getLcdIpSetting0(boolean isEffective) throws AbstractCmsIOException
			{
			int n = getLcdIpSetting(isEffective);

			return ILcdIpSetting.from_int(n);
			}

		/**
		 * Display suppression forces lockout on, so a setting that suppresses is always written as
		 * suppressed and locked. Each flag is written only when it differs from the current value,
		 * so a setting equal to the current one makes no remote call.
		 */
		public void setLcdIpSetting(int setting, boolean isImmediate) throws AbstractCmsIOException
			{
			boolean isSuppressed = isLcdIpDisplaySuppressed(setting);
			boolean isLocked = isSuppressed ? true : isLcdIpLockout(setting);

			// Suppression is written before lockout. If the lockout write fails, the suppression
			// change has already been applied.
			if (getLcdIpDisplaySuppression(isImmediate) != isSuppressed)
				{
				setLcdIpDisplaySuppression(isImmediate, isSuppressed);
				}

			if (getLcdIpLockout(isImmediate) != isLocked)
				{
				setLcdIpLockout(isImmediate, isLocked);
				}
			}

		public void setLcdIpSetting0(ILcdIpSetting setting, boolean isImmediate) throws AbstractCmsIOException
			{
			setLcdIpSetting(setting.value(), isImmediate);
			}

		/**
		 * A superuser may always see the IP, and the suppression flag is not read for one. If
		 * reading the flag fails, the IP is treated as hidden.
		 */
		public boolean allowIpDisplayed(boolean isEffective)
			{
			try
				{
				return isUserAuthorized(SecurityLevel.SUPERUSER)
							|| !getCtcIpDisplaySuppression(isEffective);
				}
			catch (AbstractCmsIOException e)
				{
				db.fine("catch exception in allowIpDisplayed " + e);
				return false;
				}
			}

		/**
		 * The answer is cached after the first call that gets an answer. Later calls never probe
		 * the node again, even if it changes.
		 */
		public boolean isLcdIpCapable()
			{
			if (isLcdIpCapable == null)
				{
				// The platform is checked first, so nodes that cannot be capable are never probed.
				if (!pci.isPotentiallyLcdIpCapable())
					{
					isLcdIpCapable = new Boolean(false);
					}
				else
					{
					// Reading the lockout flag serves as the probe. A CORBA SystemException means
					// the node lacks the attribute, so the result is cached as false. Any other
					// exception leaves the cache null, so the next call probes again.
					try
						{
						getLcdIpLockout(false);
						isLcdIpCapable = new Boolean(true);
						}
					catch (SystemException e)
						{
						isLcdIpCapable = new Boolean(false);
						}
					}
				}

			return isLcdIpCapable.booleanValue();
			}

		public void makeSecurityPermanent() throws AbstractCmsIOException
			{
			try
				{
				this.makeSecurityPermanent.set();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("makeSecurityPermanent", e);
				}
			}

		public boolean getCtcIpDisplaySuppression(boolean isImmediate)
			throws AbstractCmsIOException
			{
			// The effective/immediate choice is passed to the cached getter as its argument.
			Boolean isEffective = new Boolean(isImmediate);

			try
				{
				return ((Boolean)this.ctcIpDisplaySuppression.get(isEffective)).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getCtcIpDisplaySuppression", e);
				}
			}

		public void setCtcIpDisplaySuppression(boolean isEnabled,
				boolean isImmediate) throws AbstractCmsIOException
			{
			// The element order is fixed: the enabled flag first, then the immediate flag.
			Boolean[] args = new Boolean[2];

			args[0] = new Boolean(isEnabled);
			args[1] = new Boolean(isImmediate);

			try
				{
				this.ctcIpDisplaySuppression.set(args);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setCtcIpDisplaySuppression", e);
				}
			}

		public void setProxyEnable(boolean enable)
			{
			try
				{
				proxyEnable.set(new Boolean(enable));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setProxyEnable", e);
				}
			}

		public void setProxyPort(int port) throws ProxyPortError
			{
			try
				{
				proxyPort.set(new Integer(port));
				}
			catch (xProxyPortError e)
				{
				throw new ProxyPortError(e);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setProxyPort", e);
				}
			}

		public void setFirewallEnable(boolean enable)
			{
			try
				{
				firewallEnable.set(new Boolean(enable));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setFirewallEnable", e);
				}
			}

		public void setCraftAccessOnly(boolean enable)
			{
			try
				{
				craftAccessOnly.set(new Boolean(enable));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setCraftAccessOnly", e);
				}
			}

		public boolean getProxyEnable()
			{
			try
				{
				return ((Boolean)proxyEnable.get()).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getProxyEnable", e);
				}

			}

		/**
		 * The proxy mode is derived from this model's settings by ProxyXlator.
		 */
		public int getProxyConfiguration()
			{
			return ProxyXlator.getProxy(this);
			}

		public int getProxyPort()
			{
			try
				{
				return ((Integer)proxyPort.get()).intValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getProxyPort", e);
				}

			}

		public boolean getFirewallEnable()
			{
			try
				{
				return ((Boolean)firewallEnable.get()).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getFirewallEnable", e);
				}
			}

		public boolean getCraftAccessOnly()
			{
			try
				{
				return ((Boolean)craftAccessOnly.get()).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getCraftAccessOnly", e);
				}
			}

		/**
		 * Each node-side route exception is mapped to its client-side counterpart, which wraps the
		 * original. The general UserException catch must stay last so that none of the specific
		 * catches are shadowed.
		 */
		public void setOspfStaticRoute(IStaticRoute route)
			throws InvalidStaticRouteToSelf, InvalidStaticRouteToSelfSubnet,
					InvalidStaticRouteToAllOnes, InvalidStaticRouteToLocalNet,
					InvalidMask, InvalidStaticDefaultRouteMask,
					InvalidStaticRouteToInternalNet, InvalidStaticRouteToClassDE,
					InvalidStaticRouteToClassA, InvalidStaticRouteToClassB,
					InvalidStaticRouteToClassC, InvalidStaticRouteToBroadcast,
					InvalidNextHop, DefaultRouterConflict, MaxStaticRoutes,
					DefaultGreTunnelExists
			{
			try
				{
				this.setOspfStaticRoute.set(route);
				}
			catch (xInvalidStaticRouteToSelf e)
				{
				throw new InvalidStaticRouteToSelf(e);
				}
			catch (xInvalidStaticRouteToSelfSubnet e)
				{
				throw new InvalidStaticRouteToSelfSubnet(e);
				}
			catch (xInvalidStaticRouteToAllOnes e)
				{
				throw new InvalidStaticRouteToAllOnes(e);
				}
			catch (xInvalidStaticRouteToLocalNet e)
				{
				throw new InvalidStaticRouteToLocalNet(e);
				}
			catch (xInvalidMask e)
				{
				throw new InvalidMask(e);
				}
			catch (xInvalidStaticDefaultRouteMask e)
				{
				throw new InvalidStaticDefaultRouteMask(e);
				}
			catch (xInvalidStaticRouteToInternalNet e)
				{
				throw new InvalidStaticRouteToInternalNet(e);
				}
			catch (xInvalidStaticRouteToClassDE e)
				{
				throw new InvalidStaticRouteToClassDE(e);
				}
			catch (xInvalidStaticRouteToClassA e)
				{
				throw new InvalidStaticRouteToClassA(e);
				}
			catch (xInvalidStaticRouteToClassB e)
				{
				throw new InvalidStaticRouteToClassB(e);
				}
			catch (xInvalidStaticRouteToClassC e)
				{
				throw new InvalidStaticRouteToClassC(e);
				}
			catch (xInvalidStaticRouteToBroadcast e)
				{
				throw new InvalidStaticRouteToBroadcast(e);
				}
			catch (xInvalidNextHop e)
				{
				throw new InvalidNextHop(e);
				}
			catch (xDefaultRouterConflict e)
				{
				throw new DefaultRouterConflict(e);
				}
			catch (xMaxStaticRoutes e)
				{
				throw new MaxStaticRoutes(e);
				}
			catch (xDefaultGreTunnelExists e) 
				{
				throw new DefaultGreTunnelExists(e);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setOspfStaticRoute", e);
				}
			}

		/**
		 * Only the destination address is sent to identify the route to delete.
		 */
		public void deleteOspfStaticRoute(IIpAddr destAddr)
			{
			try
				{
				this.deleteOspfStaticRoute.set(IpAddrFactory.getIpAddr(destAddr));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("deleteOspfStaticRoute", e);
				}
			}

		public IStaticRoute[] getOspfStaticRoutes()
			{
			try
				{
				return (IStaticRoute[])this.getOspfStaticRoutes.get();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getOspfStaticRoute", e);
				}
			}

		/**
		 * A null array from the node is returned as null, not as an empty array. Callers must
		 * check for null.
		 */
		public IRouteEntry[] getRoutingTable() throws AbstractCmsIOException
			{
			try
				{
				sRouteEntry[] sRouteEntryArray = (sRouteEntry[])routingTable
						.get();

				// The interface names are listed only when debug is on, so the string building
				// costs nothing otherwise.
				if (db.on() && sRouteEntryArray != null)
					{
					db.println("getRoutingTable():" + "\n    length = "
							+ sRouteEntryArray.length);
					String str = "";

					for (int i = 0; i < sRouteEntryArray.length; i++)
						{
						if (i > 0)
							{
							str += ", ";
							}
						str += sRouteEntryArray[i].ifName;
						}

					db.println(str);
					}

				if (sRouteEntryArray != null)
					{
					return RouteEntryFactory.getIRouteEntryArray(sRouteEntryArray);
					}
				else
					{
					return null;
					}
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getRoutingTable", e);
				}
			}

		public sIpAddr[] getSntpHosts() throws AbstractCmsIOException
			{
			try
				{
				return (sIpAddr[])sntpHost.get();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getSntpHost", e);
				}
			}

		/**
		 * A rejected host list comes back as ConfigError. The cached value is not updated here.
		 */
		public void setSntpHost(sIpAddr[] ipAddrArray)
			throws ConfigError, AbstractCmsIOException
			{
			try
				{
				sntpHost.set(ipAddrArray);
				}
			catch (xConfigError ce)
				{
				throw new ConfigError(ce);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setSntpHost", e);
				}
			}

		public IIpAddr getDhcpServerAddr() throws AbstractCmsIOException
			{
			try
				{
				return IpAddrFactory.getIIpAddr((sIpAddr)dhcpServerAddr.get());
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getDhcpServerAddr", e);
				}
			}

		public void setDhcpServerAddr(IIpAddr ipAddr)
			throws xProvisionError, AbstractCmsIOException
			{
			try
				{
				dhcpServerAddr.set(IpAddrFactory.getIpAddr(ipAddr));
				}
			catch (xProvisionError p)
				{
				throw p;
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setDhcpServerAddr", e);
				}
			}

		public IRevertiveBehavior getUpsrReversion() throws AbstractCmsIOException
			{
			try
				{
				return RevertiveBehaviorFactory
						.getIRevertiveBehavior((sRevertiveBehavior)upsrReversion.get());
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getUpsrReversion", e);
				}
			}

		public void setUpsrReversion(IRevertiveBehavior b) throws AbstractCmsIOException
			{
			try
				{
				upsrReversion.set(RevertiveBehaviorFactory.getRevertiveBehavior(b));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setUpsrReversion", e);
				}
			}

		/**
		 * This form without a path rate always throws. The pathRate overloads are the ones in use.
		 */
		public short getUpsrSdBerLevel() throws AbstractCmsIOException
			{
			throw doUnknown("getUpsrSdBerLevel", new xInvalidOperation(
					"Obsolete Method"));
			}

		public void setUpsrSdBerLevel(short lvl) throws AbstractCmsIOException
			{
			throw doUnknown("setUpsrSdBerLevel", new xInvalidOperation(
					"Obsolete Method"));
			}

		public short getUpsrSfBerLevel() throws AbstractCmsIOException
			{
			throw doUnknown("getUpsrSfBerLevel", new xInvalidOperation(
					"Obsolete Method"));
			}

		public void setUpsrSfBerLevel(short lvl) throws AbstractCmsIOException
			{
			throw doUnknown("setUpsrSfBerLevel", new xInvalidOperation(
					"Obsolete Method"));
			}

		// a path rate of 1 selects the VT level, any other the STS level
		public short getUpsrSdBerLevel(int pathRate) throws AbstractCmsIOException,
			InvalidOperation
			{
			// Both reads widen to short from a boxed Short. A ClassCastException follows if the
			// node returns another type.
			try
				{
				return (short)((pathRate == 1) ? ((Short)this.upsrVtSdBerLevel
						.get()).shortValue() : ((Short)upsrStsSdBerLevel.get()).shortValue());
				}
			catch (xInvalidOperation e)
				{
				throw new InvalidOperation(e);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getUpsrSdBerLevel", e);
				}
			}

		/**
		 * As with the getter, a path rate of 1 writes the VT level and any other value writes the
		 * STS level. A rejected level comes back as ConfigError.
		 */
		public void setUpsrSdBerLevel(int pathRate, short lvl)
			throws AbstractCmsIOException, InvalidOperation, ConfigError
			{
			Short val = new Short(lvl);

			try
				{
				if (pathRate == 1)
					{
					upsrVtSdBerLevel.set(val);
					}
				else
					{
					upsrStsSdBerLevel.set(val);
					}
				}
			catch (xInvalidOperation e)
				{
				throw new InvalidOperation(e);
				}
			catch (xConfigError ce)
				{
				throw new ConfigError(ce);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setUpsrSdBerLevel", e);
				}
			}

		public short getUpsrSfBerLevel(int pathRate) throws AbstractCmsIOException,
			InvalidOperation
			{
			try
				{
				return (short)((pathRate == 1) ? ((Short)this.upsrVtSfBerLevel
						.get()).shortValue() : ((Short)this.upsrStsSfBerLevel.get())
						.shortValue());
				}
			catch (xInvalidOperation e)
				{
				throw new InvalidOperation(e);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getUpsrSfBerLevel", e);
				}
			}

		/**
		 * Uses the same path rate rule as setUpsrSdBerLevel, but for the SF thresholds.
		 */
		public void setUpsrSfBerLevel(int pathRate, short lvl)
			throws AbstractCmsIOException, InvalidOperation, ConfigError
			{
			Short val = new Short(lvl);

			try
				{
				if (pathRate == 1)
					{
					this.upsrVtSfBerLevel.set(val);
					}
				else
					{
					this.upsrStsSfBerLevel.set(val);
					}
				}
			catch (xInvalidOperation e)
				{
				throw new InvalidOperation(e);
				}
			catch (xConfigError ce)
				{
				throw new ConfigError(ce);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setUpsrSfBerLevel", e);
				}
			}

		public boolean getUpsrSwitchOnPdip() throws AbstractCmsIOException
			{
			try
				{
				return ((Boolean)upsrSwitchOnPdip.get()).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getUpsrSwitchOnPdip", e);
				}
			}

		public void setUpsrSwitchOnPdip(boolean pdip) throws AbstractCmsIOException
			{
			try
				{
				upsrSwitchOnPdip.set(new Boolean(pdip));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setUpsrSwitchOnPdip", e);
				}
			}

		/**
		 * Any failure, whether network or parse, becomes CmsCommFailException naming the host.
		 */
		private String activeSwVersion() throws AbstractCmsIOException
			{
			try
				{
				return CtcHttpRetriever.getSwVersion(getHostName());
				}
			catch (java.lang.Exception ex) 
				{
				throw new CmsCommFailException(getHostName() + " " + ex);
				}
			}

		/**
		 * The version is fetched over HTTP from the current host on first use and then kept. A
		 * failed fetch caches nothing, so the next call tries again. The cached value is not
		 * cleared when the host name changes.
		 */
		public String getSwVersion()
			{
			if (swVersion == null) 
				{
				swVersion = activeSwVersion();
				}
			return swVersion;
			}

		/**
		 * Always true for this class.
		 */
		public boolean is2_01()
			{
			return true;
			}

		}
