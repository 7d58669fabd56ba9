package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SONETTDMTerminology;

/**
 * Represents a BIC.
 *
 */
public class BICModel extends EntityModel
{
  /**
   * This is computed during field initialization, after the superclass constructor has run, so the
   * name reflects the equipment type given at construction and never changes afterwards.
   */
  private String myString = eqType2Name(SONETTDMTerminology.instance(), getEqType());

  /**
   * Constructs a new <code>BICModel</code>.
   *
   * @param ndm the <code>NodeModelDelegate</code> that this entity is part of.
   * @param index the object's index.
   * @param eqType the object's <code>eEqType</code>.
   * @param eClass the object's <code>eClass</code>.
   * @param objIndex the object index within class.
   */
  public BICModel(NodeModelDelegate ndm,
                   int index,
                   eEqType eqType,
                   eClass eClass,
                   int objIndex)
  {
    // Each BIC gets a debug channel keyed by this class from the delegate.
    super(ndm,index,eqType,eClass,objIndex,ndm.getChildDebug(BICModel.class));
  }

  public String toString()
  {
    return myString;
  }
}
