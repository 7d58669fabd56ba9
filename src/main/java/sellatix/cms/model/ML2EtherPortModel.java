/*
 * Models one Ethernet port whose parent equipment type, cached by init, decides two things: how
 * the port's position in the parent becomes a port number, and whether manufacturing data is
 * fetched. Loopback and service state are read through the port's line model, cast to
 * ML2EtherLineModel. init must run before getPort or getMfgData; until then eqType is 0, so no
 * offset applies and getMfgData returns null.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sMfgData_2_01;

public class ML2EtherPortModel
  extends MfgPortModel {

    /** cached eqType */
    private int eqType;

    public ML2EtherPortModel(
      NodeModelDelegate nmd,
      int index,
      eEqType eqType,
      eClass eqClass,
      int uid
    ) {
        super(nmd, index, eqType, eqClass, uid);
        this.index = index;
    }

    /**
     * cache the eqType
     */
    public void init() {
        super.init();
        eqType = getParent().getEqType();
    }

    public ML2EtherLineModel getLineModel() {
 // Throws ClassCastException if the interface model is not an ML2EtherLineModel.
 return (ML2EtherLineModel)getInterfaceModel();
    }

    public String toString() {
        return "ML2Map" + super.toString();
    }

    // overidden methods

    public boolean isInLoopback() {
        // getLoopbackAsInt gives 0 when the read fails, so a failed read counts as not in
        // loopback.
        return (getLineModel().getLoopbackAsInt() != 0);
    }

    public boolean supportsMonitorCircuits() {
        return false;
    }

    public int getServiceStateType() throws NoSuchInterface {
        try {
            // 100 stands for link up and 101 for down. WrongInterfaceType also yields 101, while
            // NoSuchInterface reaches the caller.
            return getLineModel().getLinkStatus() ?
              100 : // on
              101; // off
        }
        catch(WrongInterfaceType e) {
            return 101; // off
        }
    }

    public boolean supportsSplitRouting() {
        return true;
    }

    public boolean isInMapperMode() {

        try {

            return ( (ML2ModuleModel)getModuleModel_2() ).isInMapperMode();

        }
        catch(Exception e) {

            // Any failure, including a module that is not an ML2ModuleModel, is logged and
            // answered with true.
            db.printStackTrace(e);

            // bail
            return true;

        }

    }

    /**
     * Compensate for FPGA card ethernet port numbering
     * 
     */
    public int getPort() {

        // For example, eqType 164 at position 16 gives port 1, and eqType 283 at position 33 gives
        // port 1. Every other type keeps its position unchanged.
        int port = this.getPositionInParent();

        if ( 
          eqType == 163 ||
          eqType == 187
        ) {
            port-=14;
        }
        else if ( eqType == 164 ) {
             port-=15;
        }
        else if ( eqType == 229 ) {
             port-=4;
        } 
        else if ( (eqType == 283) || (eqType == 284) ) {
            port-=32;
        } else if ( eqType == 285 ) {
              port-=33;
        }
        
        return port;

    }

    protected boolean hasMfgData() {
        // Only these four equipment types report manufacturing data; getMfgData returns null for
        // all others, so callers must check for null.
        return (
          eqType == 229 ||
          eqType == 283 ||
          eqType == 284 ||
          eqType == 285
        );
    }

    public sMfgData_2_01 getMfgData() {
        if (hasMfgData()) {
            return super.getMfgData();
        }
        else {
            return null;
        }
    }

}
