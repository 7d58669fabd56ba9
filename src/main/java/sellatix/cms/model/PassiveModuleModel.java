package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Equipment.PassiveModule;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sPassiveUnitPosition;
import sellatix.cms.idl.Equipment.sShelfPosition;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.cms.model.event.ObjectMessageInfoFactory;
import sellatix.util.SDebug;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.omg.CORBA.UserException;

/**
 * Model of one passive module or mechanical unit. It is placed in a PassiveChassisModel, and its
 * free-form description string also holds typed fields as "KEY=value;" pairs.
 */
public class PassiveModuleModel extends ModuleModel
{
    private DescriptionCV descriptionCV;
    private PositionCV positionCV;
    private PassiveChassisModel container;
    // Keeps track of the model's last position in the shelf.
    private sShelfPosition myLastPos;
    private static final String DESCR = "DESCR"; //For the freeform description
    private static final String COMP = "COMP"; //For the DCU compensation field (ps/nm)
    private static final String TYPE = "TYPE"; //For the Mechanical unit type.
    private static final String SIZE = "SIZE"; //For the Mechanical unit size.
    private static final String NSLOTS = "NSLOTS"; //For the number of slots
    private static final String MSLOTS = "MSLOTS"; //For mechanical unit number of mechanical slots

    public PassiveModuleModel(NodeModelDelegate node, int id, eEqType type, eClass eClass, int positionInParent)
    {
        // The debug channel is a child of the node's channel, keyed by this class.
        super(node, id, type, eClass, positionInParent, node.getChildDebug(PassiveModuleModel.class));
        // The cached values read and write the description and the position through the passive
        // module reference, using entityIndex.
        descriptionCV = new DescriptionCV(this.node, "PassiveModuleModel.description");
        positionCV = new PositionCV(this.node, "PassiveModuleModel.position");
    }//end constructor

    /**
     * Initializes the model by registering with a shelf. If necessary, a shelf will be provisioned
     * for it.
     */
    public void init()
    {
        // super.init() runs first so that entityIndex, node and the eq type are set before the
        // cached values are read below.
        super.init();

        try {

            ChassisModels cmi = node.getChassisModelsInstance();
            sPassiveUnitPosition pos = getPosition();
            // The entity index becomes the shelf id. Any shelf provisioned below is created under
            // this id and then looked up again with getShelfViewByShelfId(id).
            short id = (short) getEntityIndex();
            short ruOccupied = getRUOccupied();
            short slotCount = getNumberOfSlots();
            boolean isInnerUnit = isInnerUnit();
            
            // The rack position stored on the module picks the shelf. A null result, or a shelf
            // that is not a passive chassis, means a shelf must be found or provisioned.
            IShelfViewModel sv = cmi.getChassisByPosition(pos.rackNumber, pos.positionInRack);
            //if we are an inner unit, it's possible that the shelf we specify contains a different type of passive,
            //just find a slot in a passive that is not full and has a non-inner card as it's child. 
            if ((sv == null || !(sv instanceof PassiveChassisModel)) && isInnerUnit) {
                for (IShelfViewModel tempSv : cmi.getShelfViewModels()) {
                    if (tempSv instanceof PassiveChassisModel) {
                        if (hasPassiveContainer((PassiveChassisModel) tempSv)) {
                            if (((PassiveChassisModel) tempSv).getInnerChild() == null) {
                                sv = tempSv;
                                break;
                            }
                        }
                    }
                }//end every shelf loop
            }//end inner unit if

            // Reached when nothing suitable was found, whether or not this is an inner unit. A new
            // passive chassis is provisioned at the stored rack position.
            if (sv == null || !(sv instanceof PassiveChassisModel)) {
                
                //Provision our shelf at the give position.
                cmi.provisionShelf(id, pos.rackNumber, pos.positionInRack, ruOccupied, slotCount, eEqType.PASSIVE_CHASSIS);
                
                sv = cmi.getShelfViewByShelfId(id);
            }

            // sv is known to be a PassiveChassisModel here, either from the checks above or from
            // the provisioning step, so the cast is expected to hold.
            PassiveChassisModel pcm = (PassiveChassisModel) sv;
            
            // A chassis holds at most one inner child. If it already has one, a second chassis is
            // provisioned at rack position 0 and the unit goes into slot 1.
            if (isInnerUnit) {
                //if we're an inner unit and our slot is occupied then find a new rack position for our container.
                if (pcm.getInnerChild() != null) {
                    cmi.provisionShelf(id, pos.rackNumber, (short) 0, ruOccupied, slotCount, eEqType.PASSIVE_CHASSIS);
                    pcm = (PassiveChassisModel) cmi.getShelfViewByShelfId(id);
                    pos.slotNumber = 1;
                }
            } else {
                // The stored slot is used only if it lies in 1..getNumberOfSlots() and is empty.
                // Otherwise the lowest free slot is taken.
                if (pos.slotNumber <= 0 || pos.slotNumber > pcm.getNumberOfSlots()
                        || pcm.getChildOfSlotNumber(pos.slotNumber) != null)
                {
                    boolean containerFound = false;
                    //look for any free slot.
                    for (int i = 1; i <= pcm.getNumberOfSlots(); i++) {
                        if (pcm.getChildOfSlotNumber(i) == null) {
                            pos.slotNumber = (short) i;
                            containerFound = true;
                            break;
                        }//end slot check if
                    }//end slot loop

                    //if still not found, then create one at position os 0.
                    if (!containerFound) {
                        cmi.provisionShelf(id, pos.rackNumber, (short) 0, ruOccupied, slotCount, eEqType.PASSIVE_CHASSIS);
                        pcm = (PassiveChassisModel) cmi.getShelfViewByShelfId(id);
                        pos.slotNumber = 1;
                    }//end not found if

                }//end passive container look for loop
            }//end full if

            // The rack and position are taken from the chassis actually chosen, not the stored
            // ones, so a relocation is written back through setPosition.
            myLastPos = pcm.getInternalPosition();

            setPosition(myLastPos.rackNumber, myLastPos.positionInRack, pos.slotNumber);

            //add our self to the shelf
            this.container = pcm;
            // Code 2 registers this module with the container. dispose() later sends code 0 to
            // remove it.
            container.update(this, 2);

        } catch (Exception e) {
        	// Failures are only logged. init() then returns with container and possibly myLastPos
        	// still null, and updateLocal() and toString() then leave the position out.
        	SDebug.printStackTrace(e);
        }//end catch
    }//end init method
    
    /**
     * Checks to see if the given {@link PassiveChassisModel} contains any
     * passives which contain other objects.
     */
    private boolean hasPassiveContainer(PassiveChassisModel pcm) 
    {
        // True only if the chassis holds a module of a container type, which are the MD-40 even
        // and odd types.
        eEqType[] passiveContainers = getPassiveContainesEqTypeArray();
        for (eEqType eqType : passiveContainers) {
            if (pcm.getChildOfEqType(eqType) != null) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * Cached access to the raw description string. The same string carries the DESCR, COMP, TYPE,
     * SIZE, NSLOTS and MSLOTS fields.
     */
    private class DescriptionCV extends CachedValue 
    {
        private DescriptionCV(NodeModelDelegate node, String key)
        {
            super(node, key);
        }//end constructor

        protected Object getValue() throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment 
        {
            return getPassiveModuleRef().description(entityIndex);
        }//end getValue method

        protected void setValue(Object obj) throws xWrongEquipmentType, xNoSuchEquipment 
        {
            String description = (String) obj;
            getPassiveModuleRef().setDescription(entityIndex, description);
        }//end setValue method   

    }//end CachedValue subclass

    /**
     * Cached access to the module's rack, position-in-rack and slot triple.
     */
    private class PositionCV extends CachedValue 
    {
        private PositionCV(NodeModelDelegate node, String key)
        {
            super(node, key);
        }//end constructor

        protected Object getValue() throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment 
        {
            return getPassiveModuleRef().position(entityIndex);
        }//end getValue method

        protected void setValue(Object obj) throws xWrongEquipmentType, xNoSuchEquipment 
        {
            sPassiveUnitPosition pos =  (sPassiveUnitPosition) obj;
            getPassiveModuleRef().setPosition(entityIndex, pos);
        }//end setValue method   
    }//end CachedValue subclass

    /**
     * Retrieves the MD descriptions string. For mechanical units this would contain
     * the units size and type
     */
    public String getDescription() throws NoSuchInterface
    {
        // Returns "" when no DESCR field is present, never null.
        Map m = getDescriptionMap();
        String str = (String) m.get(DESCR);
        if (str == null) {
            str = "";
        }
        return str;
    }

    public void setDescription(String description) throws NoSuchEquipment
    {
        // The whole map is re-serialized, so every other field is kept. Entry order may change,
        // because the map is a HashMap.
        Map m = getDescriptionMap();
        m.put(DESCR, description);
        setDescriptionMap(m);
    }//end setDescription method

    /**
     * Retrieves the DCU compensation value.
     * @return String "value ps/nm" for DCU's, or an empty string if no compensation is set.
     * @throws NoSuchInterface
     */
    public String getDCUCompensation() throws NoSuchInterface
    {
        // Example: a description holding "COMP=-340;" gives "-340 ps/nm". A missing field gives
        // "".
        Map m = getDescriptionMap();
        String str = (String) m.get(COMP);
        if (str != null) {
            str += " ps/nm";
        } else {
            str = "";
        }
        return str;
    }//end getDCUCompensation method

    public void setDCUCompensation(String compensation) throws NoSuchEquipment
    {
        Map m = getDescriptionMap();
        m.put(COMP, compensation);
        setDescriptionMap(m);
    }//end setDCUCompensation method

    /**
     * Returns the number of shelf positions occupied by the given EqType.
     * This assumes an exact match on type.
     * @return the Ru's (BayPositions) occupied
     */
    private short getRUOccupied()
    {
        // For types other than mechanical units, the size comes from a fixed per-type table. A
        // mechanical unit reads SIZE, which defaults to 1 when absent. A non-numeric SIZE throws
        // NumberFormatException.
        eEqType type = getEqTypeEnum();
        if (type != eEqType.MECH_UNIT) {
            return PassiveChassisModel.getRUOccupied(type);
        } else {
            //if the type is mech unit, get the ru occupied from the comment.
            Map m = getDescriptionMap();
            String str = (String) m.get(SIZE);
            return str != null ? Short.parseShort(str) : 1;
        }
    }//end getRUOccupied method

    /**
     * Returns the number of slots in the given shelf type. This assumes
     * an exact match on type.
     * @return number of slots
     */
    private short getNumberOfSlots()
    {
        // A mechanical unit reads MSLOTS, not NSLOTS, and defaults to 1. Other types use the
        // per-type table.
        eEqType type = getEqTypeEnum();
        if (type != eEqType.MECH_UNIT) {
            return (short) PassiveChassisModel.getNumberOfSlots(type);
        } else {
            //if the type is mech unit, get the slots from the comment.
            Map m = getDescriptionMap();
            String str = (String) m.get(MSLOTS);
            return str != null ? Short.parseShort(str) : 1;
        }
    }//end getNumberOfSlots method

    /**
     * Parses "K1=v1;K2=v2;" into a map. For example, "DESCR=amp;SIZE=2;" gives {DESCR=amp,
     * SIZE=2}. A bare token with no '=' becomes the DESCR value. A later duplicate key overwrites
     * an earlier one. Empty segments are skipped, and any text after a second '=' in a pair is
     * dropped. If reading fails, a partial or empty map is returned.
     */
    private Map<String, String> getDescriptionMap() 
    {
        Map<String, String> result = new HashMap<String, String>();
        try {
            String description = (String) descriptionCV.get();
            StringTokenizer mainTokenizer = new StringTokenizer(description, ";");

            while (mainTokenizer.hasMoreTokens()) {

                String token = mainTokenizer.nextToken();
                StringTokenizer inner = new StringTokenizer(token, "=");

                if (inner.hasMoreTokens()) {
                    String key = inner.nextToken();
                    String value;
                    
                    if (inner.hasMoreTokens()) {                        
                        value = inner.nextToken();
                    } else if (token.indexOf('=') >= 0) {
                        value = "";
                    } else {
                        // A token without '=' is taken as the value of the DESCR key.
                        value = key;
                        key = DESCR;
                    }
                    result.put(key, value);
                }

            }//end while
        } catch (Exception e) {
        	SDebug.printStackTrace(e);
        }
         
        return result;
    }//end getDescriptionMap

    /**
     * Key order is not kept. Values containing ';' or '=' will not parse back unchanged.
     */
    private void setDescriptionMap(Map<String, String> map) throws NoSuchEquipment
    {
        try {
            //put our map back into the string format.
            descriptionCV.set(formatMap(map));
        } catch (xNoSuchEquipment e) {
            throw new NoSuchEquipment(e);
        } catch (UserException e) {
            throw doUnknown("getPosition", e);
        }//end try/catch block
    }//end setDescriptionMap

    /**
     * Every entry is written as "key=value;", including the last one. An empty map gives "".
     */
    private static String formatMap(Map<String, String> map)
    {
        StringBuilder sb = new StringBuilder();

        Iterator it = map.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append((String) entry.getValue());
            sb.append(";");
        }//end while

        return sb.toString();
    }//end formatMap method

    /**
     * Gets the position information for this MD.
     * @return rack position information.
     */
    private sPassiveUnitPosition getPosition() throws NoSuchEquipment
    {
        try {
            return (sPassiveUnitPosition) positionCV.get();
        } catch (xNoSuchEquipment e) {
            throw new NoSuchEquipment(e);
        } catch (UserException e) {
            throw doUnknown("getPosition", e);
        }//end try/catch block
    }//end getPosition method

    /**
     * Returns this card's slot number.
     * @return the slot, or 0 in case of an exception
     */
    public int getSlotPosition()
    {
        // Any failure while reading the position is reported as slot 0.
        try {
            return getPosition().slotNumber;
        } catch (Exception e) {
            return 0;
        }
    }//end getSlotPosition method

    public void setPosition(short rackNumber, short positionInRack, short slotNumber) throws NoSuchEquipment
    {
        try {
            sPassiveUnitPosition old = getPosition();
            
            // The position is written only when at least one field differs, which avoids a
            // redundant remote set.
            if (old.rackNumber != rackNumber 
                    || old.positionInRack != positionInRack 
                    || old.slotNumber != slotNumber) 
            {
                sPassiveUnitPosition pos = new sPassiveUnitPosition(rackNumber, positionInRack, slotNumber);
                positionCV.set(pos);
            }//end new position if

        } catch (xNoSuchEquipment e) {
            throw new NoSuchEquipment(e);
        } catch (UserException e) {
            throw doUnknown("getPosition", e);
        }//end try/catch block
    }//end setPosition method

    /**
     * Returns a list of eqType's which are passive modules
     */
    public static eEqType[] getPassiveEqTypeArray()
    {
        return new eEqType[]{
            eEqType.PASSIVE_MD_40_EVEN,
            eEqType.PASSIVE_MD_40_ODD,
            eEqType.PASSIVE_MD_ID_50,
            eEqType.PASSIVE_DCU,
            eEqType.PASSIVE_PP_4_SMR,
            eEqType.PASSIVE_PP_MESH_4,
            eEqType.PASSIVE_PP_MESH_8
        };
    }//end getPassiveEqTypeArray

    /**
     * Returns an eEqType array of all the possible equipment types for a mech. unit.
     * @return A list of all the Equipment types which are mechanical units.
     */
    private static eEqType[] getMechUnitsEqTypeArray() 
    {
        // The only mechanical unit type is MECH_UNIT.
        return new eEqType[]{eEqType.MECH_UNIT};
    }


    /**
     * Returns a list of eqType's which are passive modules, but are not inner units
     */
    public static eEqType[] getPassiveNoInnersEqTypeArray()
    {
        // This is the same list as getPassiveEqTypeArray without PASSIVE_MD_ID_50.
        return new eEqType[]{
            eEqType.PASSIVE_MD_40_EVEN,
            eEqType.PASSIVE_MD_40_ODD,
            eEqType.PASSIVE_DCU,
            eEqType.PASSIVE_PP_4_SMR,
            eEqType.PASSIVE_PP_MESH_4,
            eEqType.PASSIVE_PP_MESH_8
        };
    }//end getPassiveNoInnersEqTypeArray

    /**
     * Returns a list of eqType's which are passive modules, that can contain other equipment.
     */
    public static eEqType[] getPassiveContainesEqTypeArray()
    {
        return new eEqType[]{
            eEqType.PASSIVE_MD_40_EVEN,
            eEqType.PASSIVE_MD_40_ODD
        };
    }//end getPassiveContainesEqTypeArray method

    /**
     * Searches the model for passive units with the given id.
     * @param id
     * @return The first PassiveUnit model to match the given id.
     */
    public static PassiveModuleModel getPassiveUnitById(NodeModelDelegate node, int id) 
    {
        // Only the children of the shelf with id 1 are searched. If that shelf is missing, sv is
        // null and a NullPointerException follows. Returns null when no module matches.
        ChassisModels cmi = node.getChassisModelsInstance();
        IChassisModel sv = cmi.getChassisByShelfId(1);
        PassiveModuleModel target = null;

        List children = sv.getChildren();
        Iterator viewsIt = children.iterator();

        while (viewsIt.hasNext()) {
            Object tmp = viewsIt.next();
            if (tmp instanceof PassiveModuleModel) {
                PassiveModuleModel pmm = (PassiveModuleModel) tmp;
                if (pmm.getID() == id) {
                    target = pmm;
                    break;
                }
            }//end is passive check;
        }//end all children of shelf; loop

        return target;
    }//end getPassiveUnitById

    /**
     * Searches the model for all passive modules of the given type.
     * @param eqType
     * @return All PassiveUnit models of the given type.
     */
    public static PassiveModuleModel[] getPassiveUnitByType(NodeModelDelegate node, int eqType) 
    {
        ChassisModels cmi = node.getChassisModelsInstance();
        // This has the same shelf-1-only scope as getPassiveUnitById. Returns an empty array when
        // nothing matches.
        IChassisModel sv = cmi.getChassisByShelfId(1);

        List children = sv.getChildren();
        Iterator viewsIt = children.iterator();

        List results = new ArrayList();
        while (viewsIt.hasNext()) {
            Object tmp = viewsIt.next();
            if (tmp instanceof PassiveModuleModel) {
                PassiveModuleModel pmm = (PassiveModuleModel) tmp;

                if (pmm.getEqType() == eqType) {
                    results.add(pmm);
                }
            }//end is instanceof check;
        }//end all children of shelf; loop

        return (PassiveModuleModel[]) results.toArray(new PassiveModuleModel[0]);
    }//end getPassiveUnitByType

    /**
     * Checks to see if the passed {@link eEqType} is supported by this view model.
     */
    public static boolean isEqTypeSupported(eEqType eqType)
    {
        eEqType[] supportedEQTypes = getPassiveEqTypeArray();

        //check the generic passives
        for (eEqType type : supportedEQTypes) {
            if (type.equals(eqType)) {
                return true;
            }
        }//end loop

        //check any mech units
        supportedEQTypes = getMechUnitsEqTypeArray();
        for (eEqType type : supportedEQTypes) {
            if (type.equals(eqType)) {
                return true;
            }
        }

        return false;
    }//end isEqTypeSupported method

    /**
     * Used to build the various passive cards.  Also used to build mechanical units.
     * @param etm - the table model used to provision the module
     * @param id - the id of the module
     * @param typeOfEquip - the equipment type being provisioned
     * @param typLabel - the description, or the mech unit type for mechanical units
     * @param shelfId - the rack number to provision in
     * @param position - where to provision the card in the rack
     * @param rackPositionRelative - whether the position is a relative rack position
     * @param rackUnitCount - the number of rack units occupied
     * @param mechSlots - the number of mechanical slots
     * @param slotCount - the slot number to provision in
     * @param numberOfSlots - the number of slots for this card, or shelf. DO NOT confuse this with slotNumber.
     * @throws Exception
     */
    public static void provisionPassiveModule(
    		EntityTableModel etm,
            int            id,
            eEqType        typeOfEquip,
            String         typLabel,
            short          shelfId, 
            short          position,
            boolean        rackPositionRelative,
            short          rackUnitCount,
            short          mechSlots,
            short          slotCount,
            short          numberOfSlots) 
    throws Exception
    {
        Map m = new HashMap();
        // A mechanical unit must have a non-empty label, which is stored under TYPE. Other types
        // store the label, if any, under DESCR.
        if (typeOfEquip == eEqType.MECH_UNIT) {
            if (typLabel == null || typLabel.length() == 0) {
                throw new Exception("A description is required for generic mechanical unit");
            }

            m.put(PassiveModuleModel.TYPE, typLabel);
        } else {
            if (typLabel != null) {
                m.put(PassiveModuleModel.DESCR, typLabel);
            }
        }//end mech unit if

        //Only put in rack unit count if greater than 1
        if (rackUnitCount > 1) {
            m.put(PassiveModuleModel.SIZE, Short.toString(rackUnitCount));
        }

        if (mechSlots > 1) {
            m.put(PassiveModuleModel.MSLOTS, Short.toString(mechSlots));
        }

        //Only put in the number of slots if it's greater than 1.        
        if (numberOfSlots > 1) {
            m.put(PassiveModuleModel.NSLOTS, Short.toString(numberOfSlots));
        }

        short adjustedPosition;
        // The caller's position is converted either to a relative rack position or to a rack-unit
        // position before it is sent.
        if (rackPositionRelative) {
            adjustedPosition = ChassisModels.convertToRelativeRackPosition(position);
        } else {
            adjustedPosition = ChassisModels.convertToRUPosition(position);
        }

        etm.provisionPassiveModule(
            id,
            typeOfEquip,
            PassiveModuleModel.formatMap(m),
            shelfId, //Rack number
            adjustedPosition, //Rack position
            slotCount);
    }//end provisionPassiveModule method

    public int getShelfId()
    {
        return 0;
    }//end getShelfId method

    public int getSlot() 
    {
        return 0;
    }//end getSlot method

    public boolean isResettable()
    {
        return false;
    }//end isResettable method

    /**
     * Retrieve the master ID associated with this entity.
     */
    public int getID()
    {
        // The ID is the position in the parent minus 32. For example, position 33 gives ID 1.
        return getPositionInParent() - 32;
    }//end getId method
    
    /**
     * Return the ID plus the rack location if available.
     */
    public String getIDString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getID());
        // The rack location is added only on multishelf nodes once a container is set.
        if (container != null && node.isMultishelf()) {
            sb.append(" ");
            sb.append(container.getRackLocation());
        }
        return sb.toString();
    }//end getIdString method

    public String getLocation() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Unit-");
        sb.append(this.getIDString());
        return sb.toString();
    }//end getLocation method

    public String getEqLabel()
    {
        // A mechanical unit is labelled by its TYPE field, falling back to "Mechanical Unit". The
        // map is parsed twice here.
        return (getEqTypeEnum() != eEqType.MECH_UNIT)
                ? super.getEqLabel()
                : getDescriptionMap().get(TYPE) != null 
                		? getDescriptionMap().get(TYPE) 
                		: "Mechanical Unit";
    }//end getEqLabel method

    public String getEqTypeName() 
    {
        return (getEqTypeEnum() != eEqType.MECH_UNIT)
        	? super.getEqTypeName()
        	: getDescriptionMap().get(TYPE) != null 
        			? getDescriptionMap().get(TYPE) 
					: "Mechanical Unit";
    }//end getEqTypeName method

    /**
     * Returns the Location(rack number and position) of the Chassis
     * which this passive module is a member of.
     * 
     * @return  a {@link String} representing the object's location.
     */
    public String getChassisLocation()
    {
        // "N/A" is returned when there is no container, the node is not multishelf, or the rack
        // number is 0.
        if (container != null && node.isMultishelf()) {
            short rackNumber = container.getRackNumber();
            if (rackNumber != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("Rack ");
                sb.append(rackNumber);
                sb.append(", Pos. ");
                sb.append(container.getRackPosition());
                return sb.toString();
            }
        }

        return "N/A";
    }//end getChassisLocation method

    public String getExtraInfo() 
    {
        // 312 is the DCU equipment type
        if (getEqType() == 312) {
            try {
                // Any failure is shown as an empty string.
                return getDCUCompensation();
            } catch (Exception e ) {
                return "";
            }
        } else {
            return "";
        }
    }//end getExtraInfo method

    protected PortModel[] getPortModels(eEqType portType)
    {
        PortModel[] returnedPorts = null;
        
        // Optics port types are taken from this module's children. Other types are delegated to
        // the superclass. The result is never null.
        if (OpticsPortModel.isPortSupported(portType)) {
            List container = getChildrenOfType(portType);
            returnedPorts = (OpticsPortModel[]) container.toArray(new OpticsPortModel[0]);

        } else {
            returnedPorts = super.getPortModels(portType);
        }
        
        //Null check
        if (returnedPorts == null) {
            returnedPorts = new PortModel[0];
        }

        return returnedPorts;
    }//end getPortModels method

    public boolean isOpticsCard()
    {
        return true;
    }//end isOpticsCard method

    public OpticsPortModel[] getOpticsChildren() 
    {
        List resultList = new ArrayList();
        eEqType[] supportedPorts = OpticsPortModel.getSupportePortTypes();
        
        for (eEqType type : supportedPorts)  {
            PortModel[] tempPorts = getPortModels(type);
            resultList.addAll(Arrays.asList(tempPorts));
        }

        return (OpticsPortModel[]) resultList.toArray(new OpticsPortModel[0]);
    }//end getOpticsChildren method

    protected PassiveModule getPassiveModuleRef()
    {
        return getNodeModelDelegate().getIorRepository().getPassiveModuleRef();
    }//end getPassiveModuleRef method

    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("Passive");
        result.append(super.toString());
        
        // The rack position is shown only once init() has set myLastPos.
        if (myLastPos != null) {
            result.append(" @ [R");
            result.append(myLastPos.rackNumber);
            result.append(",P");
            result.append(myLastPos.positionInRack);
            result.append("]");
        }

        return result.toString();
    }//end toString method

    public boolean isPassiveModule()
    {
        return true;
    }//end isPassiveModule method

    /**
     * Returns true if this module is an inner unit.
     */
    public boolean isInnerUnit()
    {
        // Equipment type code 310 marks an inner unit.
        return (getEqType() == 310);
    }//end isInnerUnit method

    //////////////////////////////////////////////////////// 
    // Optical Patchcords
    ////////////////////////////////////////////////////////
    public sOpticalPatchCord[] getDWDMPatchCords() throws NumberFormatException, FeatureUnsupported, NoSuchInterface 
    {
        NodeModelDelegate node = getNodeModelDelegate();
        // Returns null when there is no parent.
        if (parent != null) {
            int parentId = parent.getIndex();
            Integer parentObj = new Integer(parentId);
            sOpticalPatchCord[] result = node.getOpticalPatchCordModel().getOptLinkModelByCard(parentObj);
            return result;
        }//end parent null check
        return null;
            
    }//end getDWDMPatchCords method

    public OpticalPatchCord[] getAllOpticalPatchCords()
    throws NumberFormatException, FeatureUnsupported, NoSuchInterface 
    {
        // This throws NullPointerException when getDWDMPatchCords() returns null, which happens
        // when there is no parent.
        sOpticalPatchCord[] idlCords = getDWDMPatchCords();
        OpticalPatchCord[] resultCords = new OpticalPatchCord[idlCords.length];
        
        for (int i = 0; i < idlCords.length; i++) {
            sOpticalPatchCord tmp = idlCords[i];
            int cordType = tmp.type.value();
            int creationType = tmp.creationType.value();
            int bandId = tmp.bandId.value();
            resultCords[i] = new OpticalPatchCord(tmp.creationTime, tmp.index, tmp.from, tmp.to, cordType, creationType, bandId, tmp.lambda.value());
        }
        
        return resultCords;
    }//end getAllOpticalPatchCords method
    
    public void dispose()
    {
        if (container != null) {
            // Code 0 removes this module from its container, undoing the update(this, 2) in
            // init().
            container.update(this, 0);
        }//end container check
        
        descriptionCV.dispose();
        positionCV.dispose();
        super.dispose();
    }//end dispose method

    protected void updateLocal() 
    {
        if (db.on()) db.println("updateLocal(): entry");

        //see if we changed positions in the rack.
        sShelfPosition curPos = container != null ? container.getInternalPosition() : myLastPos;
        boolean positionHasChanged = curPos != null &&
        		(this.myLastPos.rackNumber != curPos.rackNumber ||
        		 this.myLastPos.positionInRack != curPos.positionInRack);

        descriptionCV.update();
        positionCV.update();
        super.updateLocal();

        // only update optics ports if we changed position
        if (positionHasChanged) {
            myLastPos = curPos;
            OpticsPortModel[] ports = getOpticsChildren();
            ObjectMessageInfo omi = ObjectMessageInfoFactory.getObjectMessageInfo(node, 
                    ObjectType.ObjectNone, entityIndex, 
                    ObjectType.ObjectNone, entityIndex, 
                    entityIndex, eUpdateType.ObjectChangedMsg, 0L, 0L);
            for (OpticsPortModel portModel : ports) {
                portModel.update(this, omi);
            }
        }

        if (db.on()) db.println("updateLocal(): exit");
    }//end updateLocal method

    protected boolean isProtectionStateSupported()
    {
        return false;
    }//end isProtectionStateSupported method
}
