package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

import java.util.Iterator;
import java.util.List;

public class BbeSlot extends AbstractPortContainer
{
  public static final int NUM_BBE_PORTS = 3;

  /**
   * Constructs a new <code>BbeSlot</code>.
   *
   * @param ndm the <code>NodeModelDelegate</code> that this slot is part of.
   * @param index the object's index.
   * @param eqType this object's <code>eEqType</code>.
   * @param eClass this object's <code>eClass</code>.
   * @param objIndex this object's index within class.
   */
  public BbeSlot(NodeModelDelegate ndm,
         int index,
         eEqType eqType,
         eClass eClass,
         int objIndex)
  {
    super(ndm,index,eqType,eClass,objIndex,ndm.getChildDebug(BbeSlot.class));
  }

  /**
   * Parent types 157, 233 and 234 allow 3 ports and type 235 allows 6. Unknown types keep the
   * default of 3.
   */
  public int getMaxPorts()
  {
    int returnVal = NUM_BBE_PORTS;
    try
    {
      switch (getParent().getEqType())
      {
        // The "fall through" labels are accurate only for 157 and 233; 234 shares the same body.
        case 157: //fall through
        case 233: //fall through
        case 234: //fall through
            returnVal = 3;
            break;
        case 235:
            returnVal = 6;
            break;
        default:
          if (db.on()) {
            db.println("getMaxPorts(): unrecognized card eqType=" + getParent().getEqType() +
                       "returning default max= " + returnVal);
          }
      }
    }
    catch (CmsObjectNotExistException e) {
      if (db.on())
        db.println("getMaxPorts(): caught CmsNoSuchEntityException, rethrowing exception");
      // Only logs before propagating; the exception is not swallowed.
      throw e;
    }
    return returnVal;
  }

  public boolean allowsPortCreation(){return true;}
  public boolean allowsPortDeletion(){return true;}
  public boolean allowsPortEditing(){return true;}

  public List getContainedPorts()
  {
    // Returns the live list with some entries removed, so it must be a list whose iterator
    // supports remove.
    List l =  getDescendantsOfClassType(7);
    Iterator it = l.iterator();
    // drop ports whose interface model no longer exists
    while(it.hasNext()) {
      PortModel pm = (PortModel)it.next();
      try {
        pm.getInterfaceModel();
      } catch (CmsObjectNotExistException e) {
        it.remove();
      }
    }
    return l;
  }
}
