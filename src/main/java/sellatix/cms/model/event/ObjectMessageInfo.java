/*
 * Carries one object-change event: the source node model, object and child types and indexes,
 * update type, change sequence, module index, update sequence number and a list of changed values.
 * All three constructors fill the same fields. The eight-argument one passes an update sequence
 * number of 0, and only the ten-argument one takes a caller-supplied list; the others create an
 * empty one. Getters return fields as stored, and toString builds its summary once and reuses it.
 */
package sellatix.cms.model.event;

import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.INodeModel;
import sellatix.util.EnumStrings;
import sellatix.util.IIPAddressTranslator;
import sellatix.util.IPAddressTranslator;
import sellatix.util.SDebug;

import java.util.ArrayList;

public class ObjectMessageInfo implements IObjectMessageInfo
{
    private static final SDebug db = new SDebug("ObjectMessageInfo", false); 
    private INodeModel theNodeModel;
    private int theObjectType;
    private int theIndex;
    private int theChildIndex;
    private int theChildObjectType;
    private int theUpdateType;
    private long theObjChangeSeq;
    private int theModuleIndex;
    /**
     * Remains 0 when the message is built with the eight-argument constructor.
     */
    private long theUpdateSeqNum;
    /**
     * Built on the first toString call and returned unchanged afterwards.
     */
    private String _myString;
    private ArrayList changedValues;
    /**
     * Shared by all messages and used only by toString to display the node's host name.
     */
    private static final IIPAddressTranslator trans = IPAddressTranslator.instance();

    public ObjectMessageInfo(INodeModel aNodeModel,
                             int aObjectType, 
                             int aIndex, 
                             int aChildObjectType,
                             int aChildIndex, 
                             int aUpdateType, 
                             long aObjChangeSeq,
                             int aModuleIndex)
    {
        // Delegates with an update sequence number of 0, which also gives this message a fresh
        // empty changed-values list.
        this(aNodeModel,
                             aObjectType,
                             aIndex,
                             aChildObjectType,
                             aChildIndex,
                             aUpdateType,
                             aObjChangeSeq,
                             aModuleIndex,
                             0);
    }

    public ObjectMessageInfo(INodeModel aNodeModel,
                             int aObjectType, 
                             int aIndex, 
                             int aChildObjectType,
                             int aChildIndex, 
                             int aUpdateType, 
                             long aObjChangeSeq,
                             int aModuleIndex,
                             long aUpdateSeqNum)
    {
        theNodeModel = aNodeModel;
        theObjectType = aObjectType;
        theIndex = aIndex;
        theUpdateType = aUpdateType;
        theObjChangeSeq = aObjChangeSeq;
        theChildObjectType = aChildObjectType;
        theChildIndex = aChildIndex;
        theModuleIndex = aModuleIndex;
        theUpdateSeqNum = aUpdateSeqNum;
        _myString = null;
        // Each message gets its own empty list, so getChangedValues returns a non-null list for
        // the first two constructors.
        changedValues = new ArrayList();
    }

    public ObjectMessageInfo(INodeModel aNodeModel,
                             int aObjectType, 
                             int aIndex, 
                             int aChildObjectType,
                             int aChildIndex, 
                             int aUpdateType, 
                             long aObjChangeSeq,
                             int aModuleIndex,
                             long aUpdateSeqNum,
                             ArrayList changedValuesList)
    {
        theNodeModel = aNodeModel;
        theObjectType = aObjectType;
        theIndex = aIndex;
        theUpdateType = aUpdateType;
        theObjChangeSeq = aObjChangeSeq;
        theChildObjectType = aChildObjectType;
        theChildIndex = aChildIndex;
        theModuleIndex = aModuleIndex;
        theUpdateSeqNum = aUpdateSeqNum;
        _myString = null;
        // Keeps the caller's list itself: later changes made through that list show up in
        // getChangedValues, and a null argument stays null.
        changedValues = changedValuesList;
    }

    public INodeModel getNodeModel()
    {
        return theNodeModel;
    }

    public int getObjectType()
    {
        return theObjectType;
    }

    public int getIndex()
    {
        return theIndex;
    }

    public int getChildIndex()
    {
        return theChildIndex;
    }

    public int getChildObjectType()
    {
        return theChildObjectType;
    }

    public int getUpdateType()
    {
        return theUpdateType;
    }

    public long getObjChangeSeq()
    {
        return theObjChangeSeq;
    }

    public int getModuleIndex()
    {
        return theModuleIndex;
    }

    public long getUpdateSeqNum()
    {
        return theUpdateSeqNum;
    }

    /**
     * Returns the stored list, not a copy, so a caller that modifies it changes this message.
     */
    public ArrayList getChangedValues()
    {
        return changedValues;
    }

    public String toString()
    {
        // Caching is sound because no method shown reassigns the fields read here; changedValues
        // is left out of the text, so changes to the list do not make the cached string stale.
        if(_myString == null)
        {
            StringBuffer sb = new StringBuffer();

            sb.append("ObjectMessageInfo[");
            sb.append(trans.getActualAddressDisplay(theNodeModel.getHostName())).append(", ");
            sb.append(theObjectType).append(", ");
            // Indexes are shown in hexadecimal; for example, an index of 26 appears as 1a.
            sb.append(Integer.toHexString(theIndex)).append(", ");
            sb.append(Integer.toHexString(theChildIndex)).append(", ");
            sb.append(theChildObjectType).append(", ");
            // The update type is used as an array index into the enum's names, so a value outside
            // that array throws ArrayIndexOutOfBoundsException.
            sb.append(EnumStrings.getStrings(eUpdateType.class)[theUpdateType]).append(", ");
            sb.append(theObjChangeSeq).append(", ");
            sb.append(Integer.toHexString(theModuleIndex));
            //Omitting the changedValues ArrayList 
            //from the toString.
            sb.append("] ");

            _myString = sb.toString();
        }

        return _myString;
    }
}
