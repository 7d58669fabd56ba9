/*
 * Edits an existing static route and commits it to the node model. The constructor disables the
 * destination field. applyChangesToModel passes the route built by the inherited attributes pane
 * to setOspfStaticRoute. Each model rejection named in its catch clauses becomes an error dialog
 * over this pane instead of propagating, so the caller gets an exception only for types not caught
 * here. When the inherited pane yields no route, the method returns without touching the model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.DefaultGreTunnelExists;
import sellatix.cms.model.DefaultRouterConflict;
import sellatix.cms.model.DestinationExists;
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
import sellatix.util.SDebug;

/**
 * Title: StaticRouteEditPane
 * Description: Class to edit already defined static route
 */

public class StaticRouteEditPane extends StaticRouteAttributesPane {

  /**
   * Debug channel; each log line below is guarded by db.on(), so its text is built only while
   * debugging is switched on.
   */
  private static SDebug db = new SDebug("StaticRouteEditPane");


  public StaticRouteEditPane(String _title) {
    super(_title,null);
    // The destination stays fixed while editing, because the route table identifies an entry by
    // its destination address when it deletes one.
    destTF.setEnabled(false);
  }

  public void applyChangesToModel() throws Exception {
    if (db.on()) db.println("applyChangesToModel: start");
    // No route means nothing to commit, so the model call is skipped entirely and no dialog
    // appears.
    if (getStaticRoute()==null) {
      if (db.on())db.println("applyChangesToModel: IStaticRoute is null");
      return;
    }
    try {
      // The model can reject the route here for many reasons; the catches below map each rejection
      // to its message, most of them passing the route kind "static" as the message parameter.
      nodeModel.setOspfStaticRoute(getStaticRoute());
    } catch (InvalidStaticRouteToSelf iE1) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_SELF_PARAM_1,"static");
    } catch (InvalidStaticRouteToSelfSubnet iE2) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_SELF_SUBNET_PARAM_1,"static");
    } catch (InvalidStaticRouteToAllOnes iE3) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_ALL_ONES_PARAM_1,"static");
    } catch (InvalidStaticRouteToLocalNet iE4) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_LOCAL_NET_PARAM_1,"static");
    } catch (InvalidMask iE5) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_INVALID_MASK);
    } catch (InvalidStaticDefaultRouteMask iE6) {
      ErrorMsg.displayError(this,EMC.EID_DEFAULT_ROUTE_MASK);
    } catch (InvalidStaticRouteToInternalNet iE7) {
      // This message also lists the internal subnets, so the user can see which ranges a static
      // route may not target.
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_INTERNAL_NET_2,"static",formatInternalSubnets());
    } catch (InvalidStaticRouteToClassDE iE8) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_CLASS_DE_PARAM_1,"static");
    } catch (InvalidStaticRouteToClassA iE9) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_CLASS_A_PARAM_1,"static");
    } catch (InvalidStaticRouteToClassB iE10) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_CLASS_B_PARAM_1,"static");
    } catch (InvalidStaticRouteToClassC iE11) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_CLASS_C_PARAM_1,"static");
    } catch (InvalidStaticRouteToBroadcast iE12) {
      ErrorMsg.displayError(this,EMC.EID_ROUTE_TO_BROADCAST_PARAM_1,"static");
    } catch (InvalidNextHop e13) {
      // The next-hop message is given the same internal subnet list, as its only parameter.
      ErrorMsg.displayError(this,EMC.EID_STATIC_ROUTE_INVALID_NEXT_HOP_1,formatInternalSubnets());
    } catch (DefaultRouterConflict e14) {
      ErrorMsg.displayError(this,EMC.EID_STATIC_ROUTE_DEFROUTER_CONFLICT);
    } catch (MaxStaticRoutes e15) {
      ErrorMsg.displayError(this,EMC.EID_STATIC_ROUTE_MAX_REACHED);
    } catch (DestinationExists e16) {
      ErrorMsg.displayError(this,EMC.EID_STATIC_ROUTE_DST_EXISTS);
    } catch (DefaultGreTunnelExists e17) {
      ErrorMsg.displayError(this,EMC.EID_INVALID_DEFAULT_STATIC_ROUTE);
    }
    if (db.on())db.println("applyChangesToModel: finish");
  }
}
