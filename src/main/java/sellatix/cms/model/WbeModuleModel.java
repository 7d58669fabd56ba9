/*
 * Models a combo module whose ports are grouped by equipment type, and answers line, port and path
 * lookups by type. getPortModels collects descendant ports of a requested type into typed arrays.
 * getLineModels, the typed line getters and getJ1PathTraceInfo build on it by reading each port's
 * interface model. getPortsInGroup and getPortModelForLoPath work out group members and port
 * numbers from a port's single-element flat number, while the SDH path lookup matches each port's
 * computed high- and low-order numbers instead. Slot access requires exactly one child slot of the
 * requested type.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WbeModuleModel extends Ds123ModuleModel implements IDs1Timing,IDs1Retiming {

    public WbeModuleModel(NodeModelDelegate delegate, int id, eEqType eqt, eClass eqc,
                          int level) {
        super(delegate, id, eqt, eqc, level);
    }

    private PortModel[] toPortArray(List lst) {
        return (PortModel[])lst.toArray(new PortModel[lst.size()]);
    }

    private Ds123PortModel[] toDs123PortArray(List lst) {
        return (Ds123PortModel[]) lst.toArray(new Ds123PortModel[lst.size()]);
    }

    private TdmPortModel[] toTdmPortArray(List lst) {
        return (TdmPortModel[]) lst.toArray(new TdmPortModel[lst.size()]);
    }

    /**
     * A null eqType defers to the superclass. A handled type casts each port's interface model to
     * the line model class for its family. Any other type logs an error and yields an empty
     * InterfaceModel array, so the result is never null.
     */
    protected InterfaceModel[] getLineModels(eEqType eqt) {
        InterfaceModel[] models = null;

        if (eqt == null) {
            models = super.getLineModels(eqt);
        } else {
            PortModel[] portModels = getPortModels(eqt);

            if (db.on()) db.println("Found "+portModels.length+" ports"); //$NON-NLS-1$ //$NON-NLS-2$

            // The value 31 branch builds TdmLineModel entries; the four Ds123 types share the
            // second branch.
            switch (eqt.value()) {
                case 31:
                if (db.on()) db.println("Finding lines for Tdm ports..."); //$NON-NLS-1$
                models = new TdmLineModel[portModels.length];

                for (int i = 0; i < portModels.length; i++) {
                    models[i] = (TdmLineModel)portModels[i].getInterfaceModel();
                }

                break;

                case eEqType._DS1_VT_MAPPED:
                case eEqType._E1_PORT:
                case eEqType._DS3:
                case eEqType._E3_PORT:
                if (db.on()) db.println("Finding lines for Ds123 ports..."); //$NON-NLS-1$

                models = new Ds123LineModel[portModels.length];

                for (int i = 0; i < portModels.length; i++) {
                    models[i] = (Ds123LineModel)portModels[i].getInterfaceModel();
                }

                break;

                default:
                db.println("Could not get lines for WBE Card!"); //$NON-NLS-1$

                if (db.on()) SDebug.printStackTrace(new Exception());

                break;
            }
        }

        return models == null ? new InterfaceModel[0] : models;
    }

    /**
     * A null eqType collects every descendant of class type 7. Otherwise descendants of exactly
     * that type are copied into a TdmPortModel or Ds123PortModel array, and an unhandled type
     * gives an empty array rather than null.
     */
    protected PortModel[] getPortModels(eEqType eqt) {
        PortModel[]           models = null;

        if (eqt == null) {
            models = toPortArray(getDescendantsOfClassType(7));
        } else {
            switch (eqt.value()) {
                case 31:
                models = toTdmPortArray(getDescendantsOfType(eqt));
                break;

                case eEqType._DS1_VT_MAPPED:
                case eEqType._E1_PORT:
                case eEqType._DS3:
                case eEqType._E3_PORT:
                models = toDs123PortArray(getDescendantsOfType(eqt));
                break;

                default:
                db.println("Could not get ports for WBE Card!"); //$NON-NLS-1$

                if (db.on()) SDebug.printStackTrace(new Exception());

                break;
            }
        }

        return models == null ? new PortModel[0] : models;
    }

    /**
     * Each typed getter casts the getLineModels result, so it relies on the matching switch branch
     * having built an array of that line model class.
     */
    public Ds123LineModel[] getDs1Lines() {
        return (Ds123LineModel[]) getLineModels(eEqType.DS1_VT_MAPPED);
    }

    public Ds123LineModel[] getE1Lines() {
        return (Ds123LineModel[]) getLineModels(eEqType.E1_PORT);
    }

    public Ds123LineModel[] getE3Lines() {
        return (Ds123LineModel[]) getLineModels(eEqType.E3_PORT);
    }

    public Ds123LineModel[] getDs3Lines() {
        return (Ds123LineModel[]) getLineModels(eEqType.DS3);
    }

    public TdmLineModel[] getEc1Lines() {
        return (TdmLineModel[]) getLineModels(eEqType.EC1_PORT);
    }

    /**
     * Maps a one-based flat port number to its group in blocks of 28: port 29 gives ((29-1)/28)+1
     * = 2. A null or multi-element number gives 0.
     */
    private int getStsNumFromDs1PortNum(int[] flatPortNum){

	int stsnum=0;
	if (flatPortNum!= null && flatPortNum.length ==1)
	    stsnum = ((flatPortNum[0]-1)/28)+1;
	return stsnum;
    }

    /**
     * Same rule with blocks of 63: port 64 gives ((64-1)/63)+1 = 2, and port 63 gives 1.
     */
    private int getStsNumFromE1PortNum(int[] flatPortNum){

	int stsnum=0;
	if (flatPortNum!= null && flatPortNum.length ==1)
	    stsnum = ((flatPortNum[0]-1)/63)+1;
	return stsnum;
    }

    /**
     * High-order DS1 and E1 requests are answered here by number range, and E3 or DS3 requests
     * return every port of that type. All other cases go to the superclass, including low-order
     * DS1 and E1.
     */
    public List getPortsInGroup(IPortModel model,int hoOrLo, int path){

	boolean isLo = (CircuitType.getCircuitType(hoOrLo)).isLoCircuitType();

	List ret = new java.util.ArrayList();
	int type = model.getEqType();
	PortModel ports[]=null;
	if(!isLo && (type == eEqType._DS1_VT_MAPPED || type == eEqType._E1_PORT)) {
		int sts;
		int begin, end;
		int flatnum[] = ((PortModel)model).getPortNum();
		if(type == eEqType._DS1_VT_MAPPED){
		    sts= getStsNumFromDs1PortNum(flatnum);
		    // Both ends of the range are excluded, so it keeps numbers begin+1 through begin+28:
		    // port 30 gives group 2, begin 28 and end 57, keeping ports 29 to 56. A group of 0
		    // gives begin -28 and end 1, which matches only numbers below 1.
		    begin = ((sts-1)*28);
		    end = begin+28+1;
		    ports=getPortModels(eEqType.DS1_VT_MAPPED);

		    for(int i=0;i<ports.length;i++){
			int num[]=ports[i].getPortNum();
			if( num != null && num.length == 1) {
			    if((num[0] > (begin)) && (num[0]<end) )
				ret.add(ports[i]);
			}
		    }
		}
		else if (type == eEqType._E1_PORT ){
		    sts= getStsNumFromE1PortNum(flatnum);
		    // Same range rule with blocks of 63: port 64 gives begin 63 and end 127, keeping ports
		    // 64 to 126.
		    begin = ((sts-1)*63);
		    end = begin+63+1;
		    ports=getPortModels(eEqType.E1_PORT);
		    for(int i=0;i<ports.length;i++){
			int num[]=ports[i].getPortNum();
			if( num != null && num.length == 1) {
			    if((num[0] > (begin)) && (num[0]<end) )
				ret.add(ports[i]);
			}
		    }
		}
		return ret;
	}
	else if(type != eEqType._E3_PORT && type != eEqType._DS3)
	    return super.getPortsInGroup(model,hoOrLo,path);
	else if(type == eEqType._E3_PORT)
	    ports = getPortModels(eEqType.E3_PORT);
	else if(type == eEqType._DS3 )
	    ports = getPortModels(eEqType.DS3);

	// Reached only for E3 or DS3, so one of the two branches above has assigned ports.
	for(int i=0;i<ports.length;i++)
	    ret.add(ports[i]);
	return ret;
    }



    public String toString() {
        return "DS1_N_DS3_EC1_3"+super.toString(); //$NON-NLS-1$
    }

    /**
     * For a high-order path the parent card model itself serves as the port; hoNumObject is not
     * consulted.
     */
    protected IPortModel getPortModelForHoPath(IEntityModel parentCardModel, IHoNum hoNumObject) {
        return (IPortModel)parentCardModel;
    }

    protected IPortModel getPortModelForLoPath(IEntityModel parentCardModel, IHoNum hoNumObject,
                                               ILoNum loNumObject) {

	// The low-order port number is offset from the parent's flat number: parent 29 with low-order
	// flat number 3 gives 29+3-1 = 31. portNum stays null when the parent number is not a single
	// element.
	int flatnum[] = (((IPortModel)parentCardModel).getPortNum());
	int portNum[] = null;
	if (flatnum != null && flatnum.length == 1)
	    portNum = new int[] { flatnum[0]+loNumObject.getIdlFlatNum()-1};
	// SDH nodes ignore the computed number and search by high- and low-order numbers instead;
	// other nodes look up a DS1_VT_MAPPED port by that number.
	if(node.isSdh())
	    return (getPortNumByTypeForSDH(parentCardModel, hoNumObject, loNumObject));
	return (getPortByNumberAndType(eEqType.DS1_VT_MAPPED, portNum));
    }

    /**
     * Returns the first single-numbered port whose low- and high-order numbers, computed from its
     * flat number and the requested path width, equal the given objects. Returns null when no port
     * matches.
     */
    public IPortModel getPortNumByTypeForSDH(IEntityModel parentCardModel, IHoNum hoNumObject,
					     ILoNum loNumObject) {
	PortModel[] ports =  getPortModels();
	PortModel returnPort = null;
	int loPathWidth = loNumObject.getLoPathWidth();
	// One scratch HoLoNum, created with null arguments, is passed to every getLoNumForPort and
	// getHoNumForPort call in the loops.
	IHoLoNum holoObject   = HoLoFactory.createHoLoNum(null,null);

	if (!(parentCardModel.getEqType() == eEqType._E3_PORT || parentCardModel.getEqType() == eEqType._DS3))
	    for(int i=0;i< ports.length;i++){
		PortModel port = ports[i];
		int[] flatnum = port.getPortNum();
		if (flatnum != null && flatnum.length == 1) {
		    ILoNum retLoNum = getLoNumForPort(flatnum[0], loPathWidth, holoObject);
		    if ( retLoNum != null  && retLoNum.equals(loNumObject) ) {
			IHoNum retHoNum = getHoNumForPort(flatnum[0],loPathWidth,holoObject);
			if (retHoNum != null  && retHoNum.equals(hoNumObject) ) {
			    returnPort = port;
			    return port;
			}
		    }
		}
	    }
	else              //e3 or ds3 start from last port...
	for(int i=ports.length-1;i>0;i--){
	    PortModel port = ports[i];
	    int[] flatnum = port.getPortNum();
	    if (flatnum != null && flatnum.length == 1) {
		ILoNum retLoNum = getLoNumForPort(flatnum[0], loPathWidth, holoObject);
		if ( retLoNum != null  && retLoNum.equals(loNumObject) ) {
		    IHoNum retHoNum = getHoNumForPort(flatnum[0],loPathWidth,holoObject);
		    if (retHoNum != null  && retHoNum.equals(hoNumObject) ) {
			 returnPort = port;
			 return port;
		    }
		}
	    }
	}
	return returnPort;
    }

    public boolean isComboModule() {
        return true;
    }

    /**
     * Answers false for every eqType; lookups here pair a port number with a type, as
     * getPortModelForLoPath does.
     */
    boolean isPortNumUnique(int eqType) {
        return false;
    }

    public BbeSlot getBbeSlot() throws CmsNoSuchEntityException {
        return(BbeSlot)getSlot(eEqType.BBE_SLOT);
    }

    public WbeSlot getWbeSlot() throws CmsNoSuchEntityException {
        return(WbeSlot)getSlot(eEqType.WBE_SLOT);
    }

    /**
     * Returns 0 when the BBE slot cannot be found, logging the exception instead of propagating
     * it; getMaxWbePorts behaves the same for the WBE slot.
     */
    public int getMaxBbePorts() {
        int maxBbePorts = 0;

        try {
            maxBbePorts = getBbeSlot().getMaxPorts();
        } catch (CmsNoSuchEntityException e) {
            db.println("getMaxBbePorts(): caught CmsNoSuchEntityException"); //$NON-NLS-1$
            if (db.on()) SDebug.printStackTrace(e);
        }

        return maxBbePorts;
    }

    public int getMaxWbePorts() {
        int maxWbePorts = 0;

        try {
            maxWbePorts = getWbeSlot().getMaxPorts();
        } catch (CmsNoSuchEntityException e) {
            db.println("getMaxWbePorts(): caught CmsNoSuchEntityException"); //$NON-NLS-1$
            if (db.on()) SDebug.printStackTrace(e);
        }

        return maxWbePorts;
    }

    /**
     * Any count other than exactly one child slot of the type, including none, is logged and
     * thrown as CmsNoSuchEntityException.
     */
    private EntityContainer getSlot(eEqType type) throws CmsNoSuchEntityException {
        List slots = getChildrenOfType(type);

        if (slots.size() != 1) {
            db.println("Found "+slots.size()+" Slots!"); //$NON-NLS-1$ //$NON-NLS-2$

            throw new CmsNoSuchEntityException("The wrong number of slots was returned."); //$NON-NLS-1$
        }

        return (EntityContainer) slots.get(0);
    }

    public boolean supportsLoopbackAis() {
        return true; // LOOP_BACK_SUPPORTED
    }

    public boolean supportsTermLoopbackAis(IPortModel pm) {
        return true; // LOOP_BACK_SUPPORTED
    }

    /**
     * Concatenates path trace info in a fixed order: DS1, E1, E3, DS3, then EC1 lines. An
     * exception from any call propagates, and whatever was collected is discarded.
     */
    public PathTraceInfo[] getJ1PathTraceInfo() throws CTCUserException {
        List pathTraces = new ArrayList();

        pathTraces.addAll(Arrays.asList(getJ1PathTraceInfo(getDs1Lines())));
        pathTraces.addAll(Arrays.asList(getJ1PathTraceInfo(getE1Lines())));
        pathTraces.addAll(Arrays.asList(getJ1PathTraceInfo(getE3Lines())));
        pathTraces.addAll(Arrays.asList(getJ1PathTraceInfo(getDs3Lines())));
        pathTraces.addAll(Arrays.asList(getJ1PathTraceInfo(getEc1Lines())));

        return (PathTraceInfo[]) pathTraces.toArray(new PathTraceInfo[pathTraces.size()]);
    }

    public boolean supportsAutoTrace() {
        return true;
    }

    public boolean supportsDs1Timing() {
        return true;
    }

    public boolean supportsDs1Retiming() {
       // Retiming is reported for every module eqType except 234.
       return (getEqType() != 234) ? true : false;

    }

}
