/*
 * Slot entity model that answers which modules, change types, upgrade types and port types fit the
 * slot by delegating to the node's slot policy. The policy is fetched once at construction. Three
 * inner NonCachedValue subclasses wrap these queries, forward to the outer slot's methods and
 * report that slot as their outer object. The policy's map of valid modules is flattened into a
 * flat list of eEqType values. The slot also exposes its first child as its card, along with its
 * chassis and parent, for the IFv view.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvSlotModel;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.Equipment.sEntityListElem;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.UserException;

/**
 * Model of a slot. Valid module, change and upgrade types are
 * taken from the node's slot policy.
 **/
 public class SlotModel extends EntityModel implements ISlotModel, IFvSlotModel  {
 

  /**
   * Create a slot instance.
   * @param node the parent of this slot.
   * @param index the index of this slot.
   */
  public SlotModel(NodeModelDelegate node, int index, eEqType eqType, eClass genericClass, int posInParent,  SDebug db ) {   
    super(node, index, eqType, genericClass, posInParent, db);

    slotPolicy = node.getSlotPolicy();
    // Each wrapper gets the node and a label string; all of them read through the slotPolicy set
    // just above.
    validModules = new ValidModules(this.node, "SlotModel.ValidModules");
    validChangeTypes = new ValidChangeTypes(this.node, "SlotModel.ValidChangeTypes");
    validUpgradeTypes = new ValidUpgradeTypes(this.node, "SlotModel.ValidUpgradeTypes");
  
  }
  
  public SlotModel(NodeModelDelegate node, int index, eEqType eqType, eClass genericClass, int posInParent) {
    // Uses the node's child debug channel for this class when no debug object is given.
    this( node, index, eqType, genericClass, posInParent, node.getChildDebug(SlotModel.class));
  }

  public SlotModel(NodeModelDelegate node, sEntity entity, SDebug db) {   
    this(node, entity.index, entity.eqType, entity.genericClass, entity.posInParent, db);
  }

  public SlotModel(NodeModelDelegate node, sEntityListElem entityListElem, SDebug db) {
    this(node,entityListElem.entityData, db);
  }


  class ValidModules extends NonCachedValue
  {
    public ValidModules(NodeModelDelegate aNode, String aFmt)
    {
      super(aNode, aFmt);
    }

    @Override
    protected Object getValue() throws UserException
    {
      return getListOfValidModules();
    }

    public Object outer()
    {
      return SlotModel.this;
    }
  }

  public Map getMapOfValidModules()
  {

        return slotPolicy.getMapOfValidModules(this);
  }

  public List getListOfValidModules()
  {
        return getMapValues(getMapOfValidModules());
  }

  private List getMapValues(Map mapIn)
  {

    ArrayList retval = new ArrayList();
    flattenValues(mapIn, retval);
    return retval;
  }

  /**
   * Walks nested collections and maps recursively and collects eEqType leaves in iteration order,
   * keeping duplicates. An eEqType map key is itself collected and its value is ignored, while any
   * other key descends into its value. Example: {A -> x, "k" -> [B, C]} yields A, B, C. Null is
   * skipped, and other leaf types are only logged.
   */
  private void flattenValues(Object in, List retval) {
    if (in == null) {
      return;
    }
    else if (in instanceof Collection) {
      Collection c = (Collection)in;
      Iterator li = c.iterator();
      while (li.hasNext()) {
        Object o = li.next();
        flattenValues(o, retval);
      }
    }
    else if (in instanceof Map) {
      Map m = (Map)in;
      Iterator ki = m.keySet().iterator();
      while (ki.hasNext()) {
        Object k = ki.next();
            // if key is eEqType, then map directly to a valid module
        if (k instanceof eEqType) {
          retval.add(k);
        } else {
          // else go down another level
          flattenValues(m.get(k), retval);
        }
      }
    }
    else if(in instanceof eEqType){
        retval.add(in);
    }
    else {
      if (db.on) {
        db.println("addMapValues: unanticipated type: " + in.getClass().getName());
      }
    }
  }

  class ValidChangeTypes extends NonCachedValue
  {
    public ValidChangeTypes(NodeModelDelegate aNode, String aFmt)
    {
      super(aNode, aFmt);
    }

    @Override
    protected Object getValue(Object index) throws UserException
    {
      // The index must be an eEqType; anything else fails the cast with ClassCastException.
      return getListOfValidChangeType((eEqType)index);
    }

    public Object outer()
    {
      return SlotModel.this;
    }
  }

  class ValidUpgradeTypes extends NonCachedValue
  {
    public ValidUpgradeTypes(NodeModelDelegate aNode, String aFmt)
    {
      super(aNode, aFmt);
    }

    @Override
    protected Object getValue(Object index) throws UserException
    {
      eEqType eqType = (eEqType)index;
      // The upgrade lookup takes the enum's integer value, not the enum itself.
      int intVal = eqType.value();
      return getListOfValidUpgradeType(intVal);
    }

    public Object outer()
    {
      return SlotModel.this;
    }
  }

  public List getListOfValidChangeType(eEqType neweqtype)
  {
        return slotPolicy.getListOfValidChangeType(this, neweqtype);
  }

  public List getListOfValidUpgradeType(int portEqtype)
  {
    return slotPolicy.getListOfValidUpgradeType(this, portEqtype);

  }

  public List getListOfValidPortTypes(int neweqtype)
  {
    return slotPolicy.getListOfValidPortTypes(this, neweqtype);
  }

    /**
     * Converts the policy's list of Integers to eEqType through from_int; every element must be an
     * Integer.
     */
    public List getListOfValidPortTypes(eEqType neweqtype)
  {
        List list = slotPolicy.getListOfValidPortTypes(this, neweqtype.value());
        int listSize = list.size();
        List returnList = new ArrayList();
        for ( int i=0; i < listSize; i++)
        {
            Integer intObj = (Integer)list.get(i);
            eEqType enumObj = eEqType.from_int(intObj.intValue());
            returnList.add( enumObj);
        }
        return returnList;
  }


  protected AbstractSlotPolicy slotPolicy;
  protected ValidModules validModules = null;
  protected ValidChangeTypes validChangeTypes   = null;
  protected ValidUpgradeTypes validUpgradeTypes = null;

// Implementation of IFvSlotModel

   public IFvCardModel getIFVCardModel() {
        // Needs at least one child, with the first being an IFvCardModel; an empty child list
        // makes get(0) throw.
        return (IFvCardModel) getChildren().get(0);
    }

    public IFvChassisModel getIFvChassisModel() {
       return getChassis();
    }

    @Override
    public IFvEntityModel getParentModel() {
        return getParent();
    }

}
