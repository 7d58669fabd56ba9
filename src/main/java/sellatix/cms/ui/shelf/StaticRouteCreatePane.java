/*
 * Adds a new static route to the node model; onValidate has already filled the route from the
 * fields. The route's destination is first compared with every existing OSPF static route, and a
 * match aborts with a plain Exception for the caller to handle. Otherwise setOspfStaticRoute is
 * called, and each rejection type it throws is shown as its own error message.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.DefaultGreTunnelExists;
import sellatix.cms.model.DefaultRouterConflict;
import sellatix.cms.model.DestinationExists;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IStaticRoute;
import sellatix.cms.model.InvalidMask;
import sellatix.cms.model.InvalidNextHop;
import sellatix.cms.model.InvalidStaticDefaultRouteMask;
import sellatix.cms.model.InvalidStaticRouteToAllOnes;
import sellatix.cms.model.InvalidStaticRouteToBroadcast;
import sellatix.cms.model.InvalidStaticRouteToClassA;
import sellatix.cms.model.InvalidStaticRouteToClassB;
import sellatix.cms.model.InvalidStaticRouteToClassC;
import sellatix.cms.model.InvalidStaticRouteToClassDE;
import sellatix.cms.model.InvalidStaticRouteToInternalNet;
import sellatix.cms.model.InvalidStaticRouteToLocalNet;
import sellatix.cms.model.InvalidStaticRouteToSelf;
import sellatix.cms.model.InvalidStaticRouteToSelfSubnet;
import sellatix.cms.model.MaxStaticRoutes;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

public class StaticRouteCreatePane extends StaticRouteAttributesPane {
  /**
   * The fixed name is passed up. The parent constructor stores the node model and builds the
   * fields, deriving the default next hop from the node's address.
   */
  public StaticRouteCreatePane(INodeModel model) {
	super("CreatePane", model);
  }

  /**
   * return true if this NodeAttributesPane viewer has sub tabs
   */
  public boolean hasSubTabs() { return true; }

  /**
   * Add the static route to the node model, rejecting a destination that
   * matches an existing static route and reporting any model errors.
   */
    public void applyChangesToModel() throws Exception {
	IStaticRoute[] existingRoutes = nodeModel.getOspfStaticRoutes();
	for (IStaticRoute existingRoute : existingRoutes) {
		if (InetUtil.makeIpV4(existingRoute.
			getIpAddress()) == InetUtil.makeIpV4(myStaticRoute.
			getIpAddress())) {
		  throw new Exception(
			  "The new static route IP address must not match that of an existing static route.");
		}
	}

	// Each rejection caught below is shown to the user, and the method then returns normally, so
	// callers cannot tell a refused route from a stored one. Exception types not listed here
	// propagate.
	try {
	  nodeModel.setOspfStaticRoute(myStaticRoute);
	} catch (InvalidStaticRouteToSelf e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_SELF_PARAM_1, "static");
	} catch (InvalidStaticRouteToSelfSubnet e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_SELF_SUBNET_PARAM_1, "static");
	} catch (InvalidStaticRouteToAllOnes e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_ALL_ONES_PARAM_1, "static");
	} catch (InvalidStaticRouteToLocalNet e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_LOCAL_NET_PARAM_1, "static");
	} catch (InvalidMask e) {
	  ErrorMsg.displayError(this, EMC.EID_ROUTE_INVALID_MASK);
	} catch (InvalidStaticDefaultRouteMask e) {
	  ErrorMsg.displayError(this, EMC.EID_DEFAULT_ROUTE_MASK);
	} catch (InvalidStaticRouteToInternalNet e) {
	  // The internal subnet list is appended to the message, or nothing is appended when there are
	  // none or the platform lookup fails.
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_INTERNAL_NET_2, "static",
		  formatInternalSubnets());
	} catch (InvalidStaticRouteToClassDE e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_CLASS_DE_PARAM_1, "static");
	} catch (InvalidStaticRouteToClassA e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_CLASS_A_PARAM_1, "static");
	} catch (InvalidStaticRouteToClassB e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_CLASS_B_PARAM_1, "static");
	} catch (InvalidStaticRouteToClassC e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_CLASS_C_PARAM_1, "static");
	} catch (InvalidStaticRouteToBroadcast e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_ROUTE_TO_BROADCAST_PARAM_1, "static");
	} catch (InvalidNextHop e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_STATIC_ROUTE_INVALID_NEXT_HOP_1,
		  formatInternalSubnets());
	} catch (DefaultRouterConflict e) {
	  ErrorMsg.displayError(
		  this, EMC.EID_STATIC_ROUTE_DEFROUTER_CONFLICT);
	} catch (MaxStaticRoutes e) {
		// The limit is reported here with its own message, so it does not reach the caller as
		// MaxStaticRoutes.
		ErrorMsg.displayError(
			this, EMC.EID_STATIC_ROUTE_MAX_REACHED);
	} catch (DestinationExists e) {
		ErrorMsg.displayError(
			this, EMC.EID_STATIC_ROUTE_DST_EXISTS);
	}
	catch (DefaultGreTunnelExists e) {
		ErrorMsg.displayError(this, EMC.EID_INVALID_DEFAULT_STATIC_ROUTE);
	  }
  }

  private static final SDebug db = new SDebug("StaticRouteCreatePane");
}
