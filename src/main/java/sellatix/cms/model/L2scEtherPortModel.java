/*
 * Models one Ethernet port of an L2sc card. The port's info record is fetched through the
 * EtherMedia reference into a cached value, refreshed by updateLocal and read by
 * getL2scEtherPortInfo, which turns IDL exceptions into model exceptions. Admin state and loopback
 * come from the port's interface model, cast to L2scEtherLineModel. init must run after
 * construction so the cached value is initialised; dispose releases the cache and destroy drops
 * it.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.sL2scEtherPortInfo;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class L2scEtherPortModel extends L2scPortModel {
  /**
   * getValue supplies the value this cache stores, fetching the info record for this port's index.
   */
  private class L2scEtherPortInfo extends CachedValue {
    public L2scEtherPortInfo(NodeModelDelegate parent, String name) {
      super(parent, name);
    }

    protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType, xInternalCommError {
      return getEtherMediaRef().getL2scEtherPortInfo(getIndex());
    }
    public Object outer() {
      return L2scEtherPortModel.this;
    }
  };
  private L2scEtherPortInfo l2scEtherPortInfo;

  public L2scEtherPortModel(NodeModelDelegate parent, int index, eEqType facilityType, eClass facilityClass, int positionInParent) {
    this(parent, index, facilityType, facilityClass, positionInParent, parent.getChildDebug(L2scEtherPortModel.class));
  }

  public L2scEtherPortModel(NodeModelDelegate parent, int index, eEqType facilityType, eClass facilityClass, int positionInParent, SDebug db) {
    super(parent, index, facilityType, facilityClass, positionInParent, db);
    this.index = index;
    l2scEtherPortInfo = new L2scEtherPortInfo(parent, "L2scEtherPortModel.L2scEtherPortInfo");
  }

  public void init() {
    super.init();
    l2scEtherPortInfo.init();
  }

  public L2scEtherLineModel getL2scEtherLineModel() {
    return (L2scEtherLineModel)getInterfaceModel();
  }

  public String toString() {
    return "L2scEther" + super.toString();
  }

  /**
   * The getLoopbackAsInt inherited from L2scLineModel returns 0, so this yields false unless the
   * line model overrides it.
   */
  public boolean isInLoopback() {
    return getL2scEtherLineModel().getLoopbackAsInt() != 0;
  }

  /**
   * Returns its argument unchanged so it can wrap an expression; logs only when info logging is
   * enabled.
   */
  private sL2scEtherPortInfo debugOut(sL2scEtherPortInfo pi) {
	  if (db.isInfoEnabled()) {
	      db.info(Integer.toHexString(getIndex()) + " " + getPort() + " state " + pi.adminState + " linkProtocol " + pi.linkProtocolState + " mtu " + pi.mtu + " speed " + pi.speed.value() + " duplex " + pi.duplex.value() + " flowControl " + pi.flowControlNegotiated.value() + " opticsType " + pi.opticsType.value());
	  }
	  return pi;
  }

  public sL2scEtherPortInfo getL2scEtherPortInfo() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    db.fine("getL2scEtherPortInfo");
    try {
      return debugOut((sL2scEtherPortInfo)l2scEtherPortInfo.get());
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (UserException ue) {
      throw doUnknown("getEtherPortInfo", ue);
    }		
  }

  /**
   * Returns -1 when no interface model exists or when it reports NoSuchInterface, which is logged
   * with its stack trace instead of propagated.
   */
  public int getAdminState() throws NoSuchInterface {
    try {
      InterfaceModel im = (InterfaceModel)getInterfaceModel();
      if (im == null) return -1;
      return im.getAdminState();
    } catch (NoSuchInterface nsi) {
      SDebug.printStackTrace(nsi);
    }
    return -1;
  }

  public int getServiceStateType() throws NoSuchInterface {
    // 101 is kept when linkProtocolState is false or the fetch fails with InternalCommError or
    // WrongInterfaceType; NoSuchInterface still propagates. A true state yields 100.
    int serviceState = 101;
    try {
      serviceState = getL2scEtherPortInfo().linkProtocolState ? 100 : 101;
    } catch (InternalCommError ice) {
      db.severe(ice.toString());
    } catch (WrongInterfaceType wit) {
      db.severe(wit.toString());
    }
    return serviceState;
  }

  protected void updateLocal() {
    // Refreshed before the info-level log so the logged fields show the new value; a failed read
    // is only logged.
    l2scEtherPortInfo.update();
    if (db.isInfoEnabled()) {
    	db.info("L2scEtherPortModel::updateLocal " + Integer.toHexString(getIndex()));
    	try {
    		debugOut((sL2scEtherPortInfo)l2scEtherPortInfo.get());
    	} catch (Exception e) {
    		db.severe(e.toString());
    	}
    }
    super.updateLocal();
  }

  public void dispose() {
  	db.fine("L2scEtherPortModel::dispose");
  	l2scEtherPortInfo.dispose();
    super.dispose();

  }

  public void destroy() {
    db.fine("L2scEtherPortModel::destroy()");

    super.destroy();

    // Cleared after super.destroy, so a later info read or updateLocal on this port throws
    // NullPointerException.
    l2scEtherPortInfo = null;
  }

  public int getPort() {
    // Position in the parent minus five; for example position 7 gives port 2.
    return getPositionInParent() - 5;
  }
}
