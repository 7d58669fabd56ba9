package sellatix.cms.fv;

/**
 * The DWDM trunk line of a transponder port.
 */
public interface IFvDwdmTrkLineModel extends IFvInterfaceModel {

    public int[] getActualPower();
}
