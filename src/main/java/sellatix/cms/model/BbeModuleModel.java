package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.List;

/**
 * Represents a BBE module, which may contain
 * TDM ports and DS1/DS3 ports.
 *
 */
public class BbeModuleModel extends Ds123ModuleModel
{
  /**
   * Constructs a new <code>BbeModuleModel</code>.
   *
   * @param ndm the <code>NodeModelDelegate</code> that this entity is part of.
   * @param index the object's index.
   * @param eqType the object's <code>eEqType</code>.
   * @param eClass the object's <code>eClass</code>.
   * @param objIndex the object index within class.
   */
  public BbeModuleModel(NodeModelDelegate ndm,
                   int index,
                   eEqType eqType,
                   eClass eClass,
                   int objIndex)
  {
    super(ndm,index,eqType,eClass,objIndex);
  }

  /**
   * A null type defers to the superclass. Type 31 yields TDM lines and types 32 and 33 yield
   * DS1/DS3 lines. Any other type logs and yields an empty array, never null.
   */
  protected InterfaceModel[] getLineModels(eEqType eqType) {
    InterfaceModel[] iModels = null;

    if (eqType == null) {
      iModels = super.getLineModels(eqType);
    } else {
      PortModel[] pModels = getPortModels(eqType);

      if (db.on()) {
        db.println("Found " + pModels.length + " ports");
      }

      switch (eqType.value())
      {
        case 31:
          if (db.on()) {
            db.println("Finding lines for Tdm ports...");
          }
          // The array's runtime type must match the cast in getEc1Lines, or that cast throws
          // ClassCastException.
          iModels = new TdmLineModel[pModels.length];

          for (int i=0; i<pModels.length; i++) {
            iModels[i] = (TdmLineModel)pModels[i].getInterfaceModel();
          }

          break;
        case 32:
        case 33:
          if (db.on()) {
            db.println("Finding lines for Ds123 ports...");
          }
          // The runtime type is Ds123LineModel[] so that the casts in getDs3Lines and
          // getDs3xmLines succeed.
          iModels = new Ds123LineModel[pModels.length];

          for (int i=0; i<pModels.length; i++) {
            iModels[i] = (Ds123LineModel)pModels[i].getInterfaceModel();
          }

          break;
        default:
          // This message is printed even when debug output is off; only the stack trace is gated.
          db.println("Could not get lines for BBE Card!");
          if (db.on()) {
            SDebug.printStackTrace(new Exception());
          }
      }
    }

    // Callers can iterate the result without a null check.
    return (iModels == null ? new InterfaceModel[0] : iModels);
  }

  /**
   * Uses the same type codes as getLineModels. The typed toArray target gives the runtime array
   * type that later casts depend on.
   */
  protected PortModel[] getPortModels(eEqType eqType) {
    PortModel[] modelAry = null;

    if (eqType == null) {
      modelAry = super.getPortModels(eqType);
    } else {
      switch (eqType.value())
      {
        case 31:
          modelAry = (TdmPortModel[])getDescendantsOfType(eqType).toArray(new TdmPortModel[0]);
          break;
        case 32:
        case 33:
          modelAry = (Ds123PortModel[])getDescendantsOfType(eqType).toArray(new Ds123PortModel[0]);
          break;
        default:
          db.println("Could not get ports for BBE Card!");
          if (db.on()) {
            SDebug.printStackTrace(new Exception());
          }
      }
    }

    // Unknown types produce an empty array rather than null.
    return (modelAry == null ? new PortModel[0] : modelAry);
  }

  /**
   * @return
   *    <code>Ds123LineModel[]</code> for all interfaces that are of eqType DS3 in this BBE
   */
  public Ds123LineModel[] getDs3Lines() {
    return (Ds123LineModel[])getLineModels(eEqType.DS3);
  }

  /**
   * @return
   *    <code>Ds123LineModel[]</code> for all interfaces that are of eqType DS3 trans mux in this BBE
   */
  public Ds123LineModel[] getDs3xmLines() {
    return (Ds123LineModel[])getLineModels(eEqType.DS3_TRANS_MUX);
  }

  /**
   * @return
   *    <code>TdmLineModel[]</code> for all interfaces that are of eqType EC1_PORT in this BBE
   */
  public TdmLineModel[] getEc1Lines() {
    return (TdmLineModel[])getLineModels(eEqType.EC1_PORT);
  }

  /**
   * Exactly one BBE slot child is required; zero or several children throw instead of picking one.
   */
  public BbeSlot getBbeSlot() throws CmsNoSuchEntityException {
    List slots = getChildrenOfType(eEqType.BBE_SLOT);
    if (slots.size() != 1) {
      db.println("Found " + slots.size() + " Slots!");
      throw new CmsNoSuchEntityException("The wrong number of slots was returned.");
    }
    return (BbeSlot)slots.get(0);
  }

  public String toString()
  {
    return ("DS3_EC1_6" + super.toString());
  }
}
