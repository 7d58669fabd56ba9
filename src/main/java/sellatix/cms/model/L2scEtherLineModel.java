/*
 * Ethernet L2sc line model that adds a logged port-statistics query on top of L2scLineModel, whose
 * getPortStats supplies the data, and logs before passing destroy to the superclass.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Rmon.sIdStats;

import org.omg.CORBA.UserException;

public class L2scEtherLineModel extends L2scLineModel {

  public L2scEtherLineModel(NodeModelDelegate parent, int index) {
    super(parent, index, parent.getChildDebug(L2scEtherLineModel.class));
    this.index = index;
  }

  public sIdStats[] getL2scEtherPortStats() throws NoSuchInterface, InternalCommError, WrongInterfaceType {
    if (db.on())
      db.println("getL2scEtherPortStats");

    // Each IDL exception is wrapped in its model counterpart; any other UserException goes through
    // doUnknown, whose result is thrown.
    try {
      return getPortStats();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (UserException ue) {
      throw doUnknown("getL2scEtherPortStats", ue);
    }
  }




  public void destroy() {
    if (db.on())
      db.println("L2scEtherLineModel::destroy()");
    super.destroy();
  }
}
