/*
 * Records one object change event: an eUpdateType, several int indices and sequence numbers, and
 * two Common.ObjectType values. Object fields start null and ints start at 0. sObjectChangeHelper
 * sends the fields in declaration order, and because its write dereferences updateType, the record
 * needs updateType set before it is sent.
 */
package sellatix.cms.idl.Event;


//
// IDL:Event/sObjectChange:1.0
//

public final class sObjectChange implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Event.eUpdateType updateType = null;
  public int objIndex = (int)0;
  public int childIndex = (int)0;
  public int moduleIndex = (int)0;
  public sellatix.cms.idl.Common.ObjectType objType = null;
  public sellatix.cms.idl.Common.ObjectType childObjType = null;
  public int typeSeqNum = (int)0;
  public int objChangeSeq = (int)0;

  public sObjectChange ()
  {
  }

  public sObjectChange (sellatix.cms.idl.Event.eUpdateType _updateType, int _objIndex, int _childIndex, int _moduleIndex, sellatix.cms.idl.Common.ObjectType _objType, sellatix.cms.idl.Common.ObjectType _childObjType, int _typeSeqNum, int _objChangeSeq)
  {
    updateType = _updateType;
    objIndex = _objIndex;
    childIndex = _childIndex;
    moduleIndex = _moduleIndex;
    objType = _objType;
    childObjType = _childObjType;
    typeSeqNum = _typeSeqNum;
    objChangeSeq = _objChangeSeq;
  }

}
