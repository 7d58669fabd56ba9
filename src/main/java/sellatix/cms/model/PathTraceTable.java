/*
 * Builds the list of path trace records (expected and received trace, payload label, mode, HO or
 * LO number, port, vcat member) for a module's lines. getJ1PathTraceInfoList first rebuilds the
 * BLSR line and switched-path lists from the node's BLSR elements, then getPathTraceInterfaces
 * picks a collector by equipment type to gather the HO and LO interface models to read. The
 * generic collector also moves BLSR lines into blsrLinesList, and the vcat collector records
 * member numbers and ports in vcatInterfacesMap and portMap. BLSR lines are read from the port
 * first, and any later model whose port and number match one of those traces is dropped. The list
 * fields are shared state rebuilt on each build, so their reset order inside
 * getJ1PathTraceInfoList matters.
 */
package sellatix.cms.model;

import sellatix.util.HoLoFactory;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Class for constructing the data for a pathTraceTable corresponding to
 * a launch mode for path traces.  
 **/

public class PathTraceTable
{
    /**
     * Lines whose traces are read; replaced by refreshMyLines, and getPathTraceInterfaces reads
     * its length, so it must not be null when a build runs.
     */
    private InterfaceModel[] lineModels;
    private ModuleModel model;
    /**
     * Line models of every TdmPortModel found on the east, west and both protect sides of the
     * node's BLSR elements; rebuilt by updateBlsrTdmLinesList and consulted by getGenericHo to
     * divert lines to the port read.
     */
    private ArrayList blsrTdmLinesList;
    /**
     * Lines from lineModels that also appear in blsrTdmLinesList; only getGenericHo fills it, so
     * for equipment types that skip getGenericHo the BLSR pass reads nothing.
     */
    private ArrayList blsrLinesList;
    /**
     * LinePathHolder pairs of a protect line and one of its protect HO paths; a BLSR trace on that
     * same line object whose starting number equals the holder's HO number is flagged as switched.
     */
    private ArrayList switchedLinePathList;
    /**
     * Accumulator for recursiveGetHoLo; each caller assigns a new list before recursing and then
     * copies its contents out, so results from one line do not leak into the next.
     */
    private ArrayList hoLoModelsList;
    private static final SDebug db = new SDebug( "PathTraceTable" );
    /**
     * Reset at the start of each build and set when any collected model is found in
     * vcatInterfacesMap; read through containsVcatCkts().
     */
    private boolean containsVcatCkts = false;
    /**
     * Compared with 1 and 2 (framing type 1 or AU4, framing type 2 or AU3) only on nodes that
     * support SDH AU3; on such nodes any other value keeps no BLSR trace and no HO model.
     */
    private int pathTypeFilter;

    /**
     * A struct to hold the virtual concatenation
     * info for a specific interface model that 
     * supports vcat.
     */
    private class VcatPathTraceInfo 
    {
        /**
         * Member number from the vcat term; copied into the trace record with setVcatMemberNum.
         */
        int memberNumber = 0;
        /**
         * Port of the line on which the member was found; used as the trace's port in place of any
         * port lookup on the model.
         */
        IPortModel port;

        public VcatPathTraceInfo( int memberNum, IPortModel port ) 
        {
            super();
            memberNumber = memberNum;
            this.port = port;
        }
    }
       
    /**
     * Filled only by getGenericAndVcatModels, which clears it first; it is also cleared after each
     * completed build so members from one build are not matched in the next.
     */
    private HashMap vcatInterfacesMap = null; // maps each interface that is a member of a vcat term
                                      // to its vcat member number and port
    private HashMap portMap = new HashMap();

    /**
     * Creates a table for the given lines; SDH nodes use path type filter 1, all others 0.
     * @param model aTDM node or TDM module model
     * @param lineModels list of lines to read ALL HO or LO path traces from
     */
    public PathTraceTable(ModuleModel model, InterfaceModel[] lineModels ) 
    {
        // Example: on an SDH node ptf is 1, so with AU3 support only framing type 1 traces and AU4
        // HO models are kept; on other nodes ptf is 0.
        int ptf = model.getNodeModel().getTdmProtocolTypeObj().isSdh() ? 1 : 0;
        init( model, lineModels, ptf );
    }
    /**
     * Creates a table for the given lines using the given path type filter.
     * @param lom the module model
     * @param lm list of lines to read ALL HO or LO path traces from
     */
    public PathTraceTable( ModuleModel lom, InterfaceModel[] lm, int pathTypeFilter ) 
    {
        init( lom, lm, pathTypeFilter );
    }

    /**
     * Shared by both constructors; it creates vcatInterfacesMap so lookups during a build never
     * meet a null map.
     */
    private void init( ModuleModel m, InterfaceModel[] lineModels, int pathTypeFilter ) 
    {
        this.model = m;
        this.lineModels = lineModels;
        this.pathTypeFilter = pathTypeFilter;
        vcatInterfacesMap = new HashMap(); 
    }

    /**
     * Array form of getJ1PathTraceInfoList; the same exceptions propagate and the element order is
     * kept.
     */
    public PathTraceInfo[] getJ1PathTraceInfo() throws UnsupportedOperation,
                                                       InternalCommError,
                                                       WrongInterfaceType,
                                                       NoSuchInterface {
        ArrayList pathTraceList = getJ1PathTraceInfoList();        
        PathTraceInfo ptis[] = new PathTraceInfo[ pathTraceList.size() ];
        // The presized array is filled in list order, so ptis keeps the BLSR traces first, then
        // the other records.
        ptis = (PathTraceInfo[]) pathTraceList.toArray( ptis );
        return ptis;
    }
    
    /**
     * Builds the records in two passes: BLSR lines read through their port, then each collected
     * interface model read through its path trace model; the first pass must run first because its
     * traces are the duplicate set the second pass checks against.
     */
    public ArrayList getJ1PathTraceInfoList() throws UnsupportedOperation,
                                                 InternalCommError,
                                                 WrongInterfaceType,
                                                 NoSuchInterface 
    {
        containsVcatCkts = false;
        updateBlsrTdmLinesList(); // build list of BLSR TDM Lines -- a subset of the TDM Lines
                                  // built by the elementModelsDelegate
        blsrLinesList = new ArrayList();            
        ArrayList pathTraceLinesList = getPathTraceInterfaces(); // interfaces with J1s to read
        if ( db.on() ) {
            db.println( "pathTraceLinesList, size = " + pathTraceLinesList.size() );
            db.println( "pathTraceLinesList = " + pathTraceLinesList );
        }
        // pathTraceInfoList is the result; reducedTdmHoLoModels keeps only the BLSR traces so the
        // second pass can find ports and numbers already reported.
        ArrayList pathTraceInfoList = new ArrayList();
        ArrayList reducedTdmHoLoModels = new ArrayList();
        // blsr path traces aren't handled the same as the rest, they are read from the port
        
        synchronized ( pathTraceInfoList ) {
            for ( int i = 0; i < blsrLinesList.size(); i++ ) {
                TdmLineModel lineModel = 
                    (TdmLineModel) blsrLinesList.get( i ); 
                if ( db.on()) {
                    db.println("need to call getPathTraces for " + lineModel);
                }
   
                // Reads the traces for the whole port of the BLSR line rather than from an
                // interface model.
                PathTraceInfo pt[] = lineModel.getPathTracesForPort();
                
                // keep only the path traces whose framing type matches the path type filter
                if(((NodeModelDelegate)lineModel.getNodeModel()).isSdhAu3Supported())
                {
                    // Example: with filter 1 and traces of framing types 1, 2, 1, the array is
                    // replaced by the two type 1 traces; with filter 0 it becomes empty.
                    ArrayList filteredPathTraces  = new ArrayList();
                    
                    for( int a =0;a < pt.length ; a++)
                    {
                        if( pathTypeFilter == 2 &&
                            pt[a].getFramingType() == 2)
                        {
                            filteredPathTraces.add(pt[a]);
                        }
                        else if( pathTypeFilter == 1 &&
                                 pt[a].getFramingType() == 1)
                        {
                            filteredPathTraces.add(pt[a]);
                        }
                    }
                    
                    pt = new PathTraceInfo[filteredPathTraces.size()];
                    pt = (PathTraceInfo[])filteredPathTraces.toArray( pt );
                }
                if ( pt != null ) {
                    if ( db.on() ) {
                        db.println( "via getPathTracesForPort(), got  " + pt.length + " traces" );
                        for ( int j = 0; j < pt.length; j++ ) {
                            db.println( "#" + j + "  " + pt[j] );
                        }
                    }
                    // Each BLSR trace goes into both lists: the result and the duplicate set.
                    for ( int k = 0; k < pt.length; k++ ) {
                        reducedTdmHoLoModels.add( pt[k] );
                        // Matching uses object identity on the line model plus equality of the
                        // holder's HO number and the trace's starting number; example: holder HO 3
                        // on this line and a trace starting at 3 marks that trace switched.
                        for ( int ii = 0; ii < switchedLinePathList.size(); ii++ ) {
                            LinePathHolder lph = 
                                (LinePathHolder) switchedLinePathList.get( ii );
                            if ( lph.getLineModel() == lineModel ) {
                                if ( lph.getHoNum() == pt[k].getStartingNum() ) {
                                    pt[k].setBlsrSwitched( true );
                                }
                            }
                        }
                        pathTraceInfoList.add( pt[k] ); 
                    }
                } else {
                    // Printed whether or not debug output is on.
                    db.println( "getPathTracesForPort() was null" );
                }
            }          

            // Second pass: one record per collected interface model unless a BLSR trace already
            // covers the same port and number.
            for ( int jj = 0; jj < pathTraceLinesList.size(); jj++ ) {
                // Defaults stand when a read fails: placeholder texts, payload label '?', mode -1,
                // vcat member 0.
                IPathTraceModel pathTraceModel = null;
                int pType = 0;
                String expPT = "<unable to retrieve expected path trace from card>" ;                            
                String recPT = "<unable to retrieve received path trace from card>" ;
                char cPayloadLabel = '?';
                int pathTraceMode = -1;
                int vcatMemberNum = 0;

                // Stays -1 when the HO or LO number cannot be read or the model is neither HO nor
                // LO.
                int hoNum = -1;
                Object obj = pathTraceLinesList.get( jj );
                // pType is 0 for HO and 1 for LO models; a model that is neither pairing leaves
                // pathTraceModel null and is only logged at the end of the loop.
                if ( obj instanceof TdmHoModel && obj instanceof IHoPathTraceSupport ) {
                    pType = 0;
                    TdmHoModel tdmHoModel = (TdmHoModel) obj;                    
                    pathTraceModel = ((IHoPathTraceSupport) tdmHoModel).getHoPathTraceModel();                    
                } else if ( obj instanceof TdmLoModel && obj instanceof ILoPathTraceSupport ) {
                    pType = 1;
                    TdmLoModel tdmLoModel = (TdmLoModel) obj;
                    pathTraceModel = ((ILoPathTraceSupport) tdmLoModel).getLoPathTraceModel();                    
                }
                if( pathTraceModel != null )
                {
                    // Each field is read in its own try, so a failure leaves only that field at
                    // its default and the record is still built.
                    try {
                        expPT = new String( pathTraceModel.getExpectedPathTrace() );
                    }
                    catch(Exception e) {
                        if ( db.on() ) {
                            SDebug.printStackTrace(e);    
                        }    
                    }                
    
                    try {
                        recPT = new String( pathTraceModel.getReceivedPathTrace() );
                    }
                    catch(Exception e) {
                        if( db.on() ) {
                            SDebug.printStackTrace(e);    
                        }    
                    }                
    
                    try
                    {
                        // The label is cast to char, so only its low 16 bits are kept.
                        cPayloadLabel = (char) pathTraceModel.getCurrentPayloadLabel();
                    }
                    catch(Exception e) {
                        if( db.on() ) {
                            SDebug.printStackTrace(e);                    
                        }
                    }
                    
                    try
                    {
                        pathTraceMode = pathTraceModel.getPathTraceMode();
                    }
                    catch(Exception e) {
                        if( db.on() ) {
                            SDebug.printStackTrace(e);
                        }
                    }
                    // path trace models don't always tell us the HO or LO number the path trace they represents comes from
                    // so we must determine this where we can
                    if ( obj instanceof ITdmHoModel ) { // can get HO # this way
                        try {
                            hoNum = ((TdmHoModel) obj).getStartingHoNumber();
                        } catch (Exception e) {
                            if( db.on() ) {
                                SDebug.printStackTrace(e);
                            }
                        }                    
                    } else if (obj instanceof ITdmLoModel) {
                        try {
                            if (model.getEqType() == 234) {
                                // on WBE84 the startingLoNumber will not necessarily be the port,
                                // so use the port # of the associated portModel instead.  
                                IPortModel portModel1 = 
                                    ((ITdmLoModel) obj).getPortModel();
                                if (portModel1 != null) {
                                    // Only the first element of the port number array is used.
                                    hoNum = portModel1.getPortNum()[0];
                                } else {
                                    if (db.on()) {
                                        db.println("WBE84 port model is null, using default VT #");
                                    }
                                }
                            } else {                            
                                // For other equipment types the LO model's own starting number is
                                // used.
                                hoNum = ((TdmLoModel) obj).getStartingLoNumber();
                            }
                        } catch (Exception e) {
                            if( db.on() ) {
                                SDebug.printStackTrace(e);
                            }
                        }
                    }
                
                    // pull the portModel out of the vcat structure
                    IPortModel pm;
                    // Port resolution order: the vcat map first, then portMap, then the model's
                    // own port; a vcat hit also sets the member number and containsVcatCkts.
                    if ( vcatInterfacesMap.containsKey( obj ) ) {
                        containsVcatCkts = true;
                        VcatPathTraceInfo vcatPathTraceInfo =
                            (VcatPathTraceInfo) vcatInterfacesMap.get( obj );
                        // (vcatPort + vcat member #) should be unique to this path trace model
                        pm = vcatPathTraceInfo.port;
                        vcatMemberNum = vcatPathTraceInfo.memberNumber;
                        
                    } else {
                        pm = (IPortModel) portMap.get( obj );
                        if( pm == null ) {                        
                            try {
                                // The cast assumes every collected object is an InterfaceModel; a
                                // failure leaves pm null.
                                pm = ((InterfaceModel) obj).getPortModel();
                            } catch (Exception e) {
                                if( db.on() ) {
                                    SDebug.printStackTrace(e);    
                                }    
                            }
                        }
                    }
                
                    // Example: a BLSR trace on port P starting at 5 suppresses a model on port P
                    // whose hoNum is 5; a model on another port, or on P with hoNum 6, is kept.
                    boolean hoLoPreempted = false;
                    for ( int jjj = 0; jjj < reducedTdmHoLoModels.size(); jjj++ ) {
                        PathTraceInfo ptii = (PathTraceInfo) reducedTdmHoLoModels.get( jjj );
                        IPortModel tmpportModel =  ptii.getPort();
                        int tmpHoNum = ptii.getStartingNum();
                        // A null pm never matches, so a model whose port could not be resolved is
                        // always kept.
                        if( (pm != null) &&
                            (pm.equals( tmpportModel ) )) {
                            if( hoNum == tmpHoNum ) {
                                // remove duplicate HO path traces from BLSRs that migrate between HOs
                                hoLoPreempted = true;
                                if ( db.on() ) {
                                    db.println( "Ho # " + hoNum + " EXP= " + expPT + " in use; " +
                                                 " from BLSR fetch; this ho # may be " +
                                                 " pre-empted, so not displaying");
                                }
                                break;
                            }
                        }
                    }                            
                    if ( ! hoLoPreempted ) {

                        // The strings are converted to char arrays because the record takes char
                        // arrays.
                        char[] ePT = expPT.toCharArray();
                        char[] rPT = recPT.toCharArray();
                        
                        // Only reached when no BLSR trace preempted this path. pm may be null
                        // when the port could not be resolved from the vcat map, portMap or
                        // getPortModel(); the eqType check is then skipped.
                        if ( pm != null && pm.getModuleModel_2().getEqType() == 218) {
                            // Example: a port numbered 30 with an HO trace gets hoNum 2; port 28,
                            // or any LO trace, keeps the number read above.
                            if ( pm.getPortNum()[0] > 28 && pType == 0) {                    
                                hoNum = 2; // hoNum == 2 is fictional!
                            }
                        }
                    
                        PathTraceInfo pi = new PathTraceInfo( pType,
                                                         pm,
                                                         ePT,
                                                         rPT,
                                                         cPayloadLabel,
                                                         pathTraceMode,
                                                         hoNum );
                        
                        // Stays 0 for models not found in the vcat map.
                        pi.setVcatMemberNum(vcatMemberNum);
                        
                        pathTraceInfoList.add( pi );
                    }               
                }
                else
                {
                    // Logged whether or not debug output is on.
                    db.println("pathTraceModel = null o="+obj.getClass().getName());
                }
            }
        }
        // Cleared only after the whole build completes; if a read throws first, the entries stay
        // until the next vcat collection clears them.
        vcatInterfacesMap.clear();
        return pathTraceInfoList;
    }

    /**
     * Reflects the most recent build only; false before any build.
     */
    public boolean containsVcatCkts() {
        return containsVcatCkts;
    }
    
    /**
     * Rebuilds blsrTdmLinesList and switchedLinePathList from the node's BLSR elements; each of
     * the four sides is read in its own try, so a failure skips only that side, and only the
     * protect sides add switched path holders.
     */
    private void updateBlsrTdmLinesList() {
        switchedLinePathList = new ArrayList();
        blsrTdmLinesList = new ArrayList();
        Set blsrModels = ((NodeModelDelegate) model.getNodeModel()).getElementModelsDelegate().getBlsrElements();
        // Copied into an array so the loop can index the elements; the order follows the set's
        // iterator.
        BlsrModel[] blsrModelArray = (BlsrModel[]) blsrModels.toArray( new BlsrModel[ blsrModels.size() ] );        
        for ( int i = 0; i < blsrModelArray.length; i++ ) {
            if ( db.on() ) { 
                db.println( "BLSR MODEL #" + i );
            }
            // Sides whose entity is not a TdmPortModel add nothing.
            TdmPortModel tdmPM = null;
            IEntityModel pm;
            try {
                pm = blsrModelArray[i].getEastEntityModel();
                if ( pm instanceof TdmPortModel ) {
                    tdmPM = ((TdmPortModel) pm);
                    blsrTdmLinesList.add( tdmPM.getTdmLineModel() );
                }
            } catch (Exception e) {
                if ( db.on() ) {
                    SDebug.printStackTrace(e);
                }
            }
            try {
                pm = blsrModelArray[i].getWestEntityModel();
                if ( pm instanceof TdmPortModel ) {
                    tdmPM = ((TdmPortModel) pm);
                    blsrTdmLinesList.add( tdmPM.getTdmLineModel() );
                }
            } catch (Exception e) {
                if ( db.on() ) {
                    SDebug.printStackTrace(e);
                }
            }
                        
            try {
                // A protect side adds its line and pairs that line with each of the element's
                // protect HO paths; a failure while reading the paths keeps the line but drops the
                // remaining pairs.
                pm = blsrModelArray[i].getEastProtectEntityModel();
                if ( pm instanceof TdmPortModel ) {
                    tdmPM = ((TdmPortModel) pm);
                    TdmLineModel lineModel = tdmPM.getTdmLineModel();
                    blsrTdmLinesList.add( lineModel );

                    IPathInfo[] pi = blsrModelArray[i].getEastProtectHoPaths();                
                    for ( int k = 0; k < pi.length; k++ ) {
                        LinePathHolder lph = new LinePathHolder( lineModel, pi[k] );
                        switchedLinePathList.add( lph );
                    }
                }
            } catch (Exception e) {
                if ( db.on() ) {
                    SDebug.printStackTrace(e);
                }
            }
            try {
                pm = blsrModelArray[i].getWestProtectEntityModel();
                if ( pm instanceof TdmPortModel ) {
                    tdmPM = ((TdmPortModel) pm);
                    TdmLineModel lineModel = tdmPM.getTdmLineModel();
                    blsrTdmLinesList.add( lineModel );
                    IPathInfo[] pi = blsrModelArray[i].getWestProtectHoPaths();                
                    for ( int k = 0; k < pi.length; k++ ) {
                        LinePathHolder lph = new LinePathHolder( lineModel, pi[k] );
                        switchedLinePathList.add( lph );
                    }
                }
            } catch (Exception e) {
                if ( db.on() ) {
                    SDebug.printStackTrace(e);
                }
            }
        }            
        if ( db.on() ) {
            db.println( "blsrTdmLinesList Contents:" );
            for ( int i = 0; i < blsrTdmLinesList.size(); i++ ) {
                db.println( i + "\t" + blsrTdmLinesList.get( i ) );
            }
        }
    }
    
    /**
     * Chooses how interface models are collected by equipment type; the list stays empty when
     * there is no model, no lines, or the module reports no J1 path trace support for these lines.
     */
    private ArrayList getPathTraceInterfaces() {
        ArrayList pathTraceLinesList = new ArrayList();
        // handled differently for each layer and rate of service
        if ( model == null  || lineModels.length <= 0 || ! model.supportsJ1PathTrace( lineModels ) ) {
            ; // nothing, pathTraceLinesList stays empty
        } else {
            int eqType = model.getEqType();
            switch ( eqType ) {
            case 4:
            case 5:
            case 34:
            case 47:
                // The array cast succeeds only when lineModels was created as a Ds123LineModel
                // array or subtype; otherwise it throws ClassCastException out of the build.
                pathTraceLinesList = getDs1Ho( (Ds123LineModel[]) lineModels );
                break;

            case 8:
            case 145:
                pathTraceLinesList = getDs3XmHo( (Ds123LineModel[]) lineModels );
                break;

            // modules whose ports may be part of a vcat term
            case 62:
            case 63:
            case 102:
            case 103:
            case 143:
            case 163:
            case 164:
            case 187:
            case 221:
            case 229:
            case 238:
            case 283:
            case 284:
            case 285:
                // Only this branch fills vcatInterfacesMap and portMap.
                pathTraceLinesList = getGenericAndVcatModels( lineModels );
                break;

            case 108:
            case 109:
                pathTraceLinesList = getE1_42Interfaces( (Ds123LineModel[]) lineModels );
                break;

            case 157:
                // The type of the first line decides the collector for the whole array.
                if ( lineModels[0] instanceof Ds1LineModel ) {
                    pathTraceLinesList =
                        getDs1Ho( (Ds123LineModel[]) lineModels );
                } else {
                pathTraceLinesList = getGenericHo( lineModels );
                }
                break;

            case 218:
                pathTraceLinesList =
                    getDs1E1Ho((Ds123LineModel[]) lineModels );
                break;
                
            case 233:
            case 234:
                if ( lineModels[0] instanceof Ds1LineModel ) {
                    pathTraceLinesList = getDs1E1Ho( (Ds123LineModel[]) lineModels );
                } else {
                    pathTraceLinesList = getGenericHo( lineModels );
                }
                break;
            
            // getGenericHo() also collects the BLSR lines
            default:
                // Equipment types not listed above use the recursive collector.
                pathTraceLinesList = getGenericHo( lineModels );
                break;
            }
        }
        return pathTraceLinesList;    
    }
    // Select the HO paths of lines with HO connections, or the LO models
    // of lines with LO connections
    private ArrayList getDs1E1Ho(Ds123LineModel[] lineModels) {
        // Per line, adds the HO model of each HO connection, unless an LO model was already found
        // for that line, and the LO models of each LO connection, with contains() keeping entries
        // unique.
        ArrayList pathTraceList = new ArrayList();
        // keep track of ho paths to remove
        ArrayList pathTracesToRemove = new ArrayList(); 

        if ( lineModels != null && lineModels.length > 0  ) {
            for ( int i = 0; i < lineModels.length; i++ ) {
                List pathsList = lineModels[i].getConnectionsList();
                ITdmHoModel hoTemp = null;
                boolean foundLo = false;
                for ( int j = 0; j < pathsList.size(); j++ ) { 
                    if ( pathsList.get( j ) instanceof IHoConnectionModel &&
                         !foundLo ) {
                        try {
                            int ds1FramingType = ((HoConnectionModel) pathsList.get( j )).calcFramingType();
                            hoTemp = lineModels[i].getPortModel().getTdmHoModel( HoLoFactory.ho2HoNum( ds1FramingType, i/28 + 1 ) );
                            if ( hoTemp != null && ! pathTraceList.contains( hoTemp ) ) {
                                pathTraceList.add( hoTemp );
                            }
                        } catch( Exception e ) {
                            db.println("Caught exception in getDs1E1Ho!" );
                            if ( db.on() ) {
                                SDebug.printStackTrace(e);    
                            }                              
                        }                        
                        
                    } else if ( pathsList.get( j ) instanceof ILoConnectionModel ) {
                        // An LO connection adds each new ITdmLoModel above the line; if this line
                        // already added an HO model it is marked for removal, otherwise foundLo
                        // stops later HO connections on the line from adding one.
                        InterfaceModel[] loModels = lineModels[i].getHigherLayerModels();
                        for ( int k = 0; k < loModels.length; k++ ) {
                            if ( loModels[k] instanceof ITdmLoModel &&
                                 !pathTraceList.contains( loModels[k] ) ) {
                                pathTraceList.add( loModels[k] );
                                if (hoTemp != null) {
                                    pathTracesToRemove.add( hoTemp );
                                } else {
                                    foundLo = true;
                                }
                            }
                        }
                    }
                }
            }
            // Removal runs after all lines, so an HO model marked by one line is dropped even when
            // another line in the same group of 28 added it.
            pathTraceList.removeAll( pathTracesToRemove );
        }
        return pathTraceList;
    }
    
    /**
     * Only the first connection of each line is examined; lines with no connections add nothing.
     */
    private ArrayList getDs3XmHo( Ds123LineModel[] lineModels ) {
        ArrayList pathTraceList = new ArrayList();
        
        if ( lineModels != null && lineModels.length > 0 ) {
            for ( int i = 0; i < lineModels.length; i++ ) {
                List pathsList = lineModels[i].getConnectionsList();
                if ( pathsList.size() > 0 ) {
                    if ( (pathsList.get( 0 ) instanceof IHoConnectionModel) ||
                         model.getEqType() == 8) {
                        try {
                            int ds3FramingType = ((HoConnectionModel) pathsList.get( 0 )).calcFramingType();
                            // use ho port # equal to 1
                            ITdmHoModel temp = lineModels[i].getPortModel().getTdmHoModel( HoLoFactory.ho2HoNum( ds3FramingType, 1 ) );
                            if(temp != null)
                            {
                                pathTraceList.add( temp );
                            }
                        } catch( Exception e ) {
                            db.println("Caught exception in getDs3XmHo!" );
                            if ( db.on() ) {
                                SDebug.printStackTrace(e);    
                            }
                        }
                    }
                    // For equipment type 145 LO models are also gathered recursively, when the
                    // first connection is LO or for even line indexes above 11; example: index 12
                    // or 14 qualifies, 11 and 13 do not.
                    if ( model.getEqType() == 145 ) {
                        if ( (       pathsList.get( 0 ) instanceof ILoConnectionModel) ||
                             (i > 11 && i % 2 == 0) ) {
                            // Trace through the DS3 line model to the
                            // model which contains the path traces.
                            hoLoModelsList = new ArrayList();
                            recursiveGetHoLo( lineModels[i] );
                            pathTraceList.addAll( hoLoModelsList );
                            
                        }
                    }
                }
            }
        }

        return pathTraceList;
    }
    
    /*
     * Gets the HO path of the first line model that has an HO connection,
     * plus the first higher layer LO model of each line model.
     */
    
    private ArrayList getE1_42Interfaces( Ds123LineModel[] lineModels ) {
        
        // Adds the HO model of only the first line whose first connection is HO, using HO number
        // 1, then the first higher layer model of each line when that model is an ITdmLoModel.
        ArrayList pathTraceList = new ArrayList();
        
        if ( lineModels != null && lineModels.length != 0 ) {
            // iterate through the lineModels and check if it has a HoConnectionModel
            // if it has then just get the path trace of that Ho level.
            for ( int i = 0; i < lineModels.length; i++ ) {
                List pathsList = lineModels[i].getConnectionsList();
                if ( pathsList.size() > 0 ) {
                    if ( pathsList.get( 0 ) instanceof IHoConnectionModel ) {
                        try {
                            int e1FrmgType = ((HoConnectionModel)pathsList.get(0)).calcFramingType();                                
                            pathTraceList.add(lineModels[i].getPortModel().getTdmHoModel(HoLoFactory.ho2HoNum(e1FrmgType,1)));
                            // Reached only after a successful add, so a line whose lookup throws
                            // lets the loop try the next line.
                            break; 
                        }  catch(Exception e) {
                            db.println("Caught exception in getE1_42Interfaces!" );
                            if ( db.on() ) {
                                SDebug.printStackTrace(e);    
                            }                         
                        }
                    }
                }
            }            

            // add the first LoModel of each line
            for ( int i = 0; i < lineModels.length; i++ )
            {
                InterfaceModel[] loModels = lineModels[i].getHigherLayerModels();
                
                if ( loModels != null &&
                     loModels.length != 0 )
                {
                    if ( loModels[0] instanceof ITdmLoModel )
                    {
                        pathTraceList.add( loModels[0] );
                    }    
                }    
            }
        }

        return pathTraceList;
    }
    
    private ArrayList getDs1Ho( Ds123LineModel[] lineModels ) {
        ArrayList pathTraceList = new ArrayList();
        if ( lineModels != null && lineModels.length > 0  ) {        
            int countDS1Lines = 0;
            for ( int i = 0; i < lineModels.length; i++ ) {
                List pathsList = lineModels[i].getConnectionsList();
                if ( pathsList.size() > 0 ) {
                    if ( pathsList.get( 0 ) instanceof IHoConnectionModel ) {
                        countDS1Lines++;
                    }
                }
            }
            if ( lineModels.length > 0 && countDS1Lines == lineModels.length ) {
                try {
                    int ds1FramingType = ((HoConnectionModel) lineModels[0].getConnectionsList().get( 0 )).calcFramingType();
                    pathTraceList.add( lineModels[0].getPortModel().getTdmHoModel( HoLoFactory.ho2HoNum( ds1FramingType, 1 ) ) );
                } catch( Exception e ) {
                    db.println("Caught exception in getDs1Ho" );
                    if ( db.on() ) {
                        SDebug.printStackTrace(e);    
                    }                              
                }
            }
        }
        return pathTraceList;
    }

    private ArrayList getGenericLineHo( InterfaceModel[] lineModels ) {
        ArrayList pathTraceList = new ArrayList();
        if ( lineModels != null && lineModels.length > 0 ) {        
            for ( int i = 0; i < lineModels.length; i++ ) {
                if ( lineModels[i].getConnectionsList().size() > 0 ) {                
                    pathTraceList.add( lineModels[i] );
                }
            }
        }
        return pathTraceList;
    }

    /**
     * Collects models per line: lines without a vcat term give one HO or LO interface model mapped
     * in portMap, lines with a vcat term give one model per member mapped in vcatInterfacesMap;
     * lines whose port cannot be read are skipped.
     */
    private ArrayList getGenericAndVcatModels( InterfaceModel[] lineModels ) {
        
        portMap = new HashMap();
        ArrayList pathTraceList = new ArrayList();

        // Cleared so only the members of this collection are looked up by the build.
        vcatInterfacesMap.clear();
        
        for ( int i = 0; i < lineModels.length; i++ ) {
            IPortModel pm = null;
            try {
                pm = lineModels[i].getPortModel();
            } catch (Exception e) {
                db.println("Caught exception in getGenericAndVcatModels");
                if ( db.on() ) {
                    SDebug.printStackTrace(e);
                }                              
                continue;
            }

            // The vcat term is found by the port's index; a null result means the port is not part
            // of a vcat term.
            IVcatTermModel vcatTerm = 
                ((VcatTermModelsDelegate) model.getNodeModelDelegate().getVcatTermModels()).
                getVcatTermModelForPort( pm.getIndex() );
            
            if( vcatTerm == null )
            {
                List pathsList = lineModels[i].getConnectionsList();
                if ( pathsList.size() > 0 ) {
                    IInterfaceModel intModel = null;
                    if ( pathsList.get( 0 ) instanceof IHoConnectionModel ) {
                        
                        IHoPathDefModel[] pathDefs = ((IHoConnectionModel)pathsList.get(0)).getPaths();
                        
                        // Every path definition whose pool entity equals this port replaces
                        // intModel, so with two matches the second one is kept.
                        for(int a=0; a<pathDefs.length; a++)
                        {
                            try {
                                IEntityModel poolModel = pathDefs[a].getPool().getEntityModel();
                                if(poolModel.equals(pm)) {
                                    short hoNum = pathDefs[a].getStartingHo().getIdlHoNum();
                                    intModel = lineModels[i].getHoIfModelFromMemberId( hoNum );
                                }
                            } catch (AbstractCmsNoSuchEntityException e) {
                                // A failed pool or starting HO lookup is printed and the remaining
                                // definitions are still checked.
                                SDebug.printStackTrace(e);
                            }
                        }                        
                    } else {                        
                        // For a non-HO first connection the LO model with member id 0 is used.
                        intModel = lineModels[i].getLoIfModelFromMemberId( (short) 0 );                                               
                    }
                    if( intModel != null )
                    {
                        pathTraceList.add( intModel );
                        portMap.put( intModel, pm );
                    }
                }
            }
            else
            {
                int memberNumber = 0;

                if ( vcatTerm instanceof HoVcatTermModel ) {
                    
                    IVcatTermMember[] members = null;
                    try {
                        members = ((HoVcatTermModel) vcatTerm).
                            getMembersOfTheVcatTerm( 2 );
                    } catch (InvalidParms e) {
                        if ( db.on() ) {
                            db.println("getGenericAndVcatModels(): Members list empty for term model -" 
                                    + vcatTerm );
                            SDebug.printStackTrace(e);
                        }
                        // Skips only this line; other lines are still collected.
                        continue;
                    }
                    
                    for ( int j = 0; j < members.length; j++ ) {
                        memberNumber = members[j].getMemberNumber();                        
                        // Each member number is narrowed to short for the lookup; members with no
                        // interface model on this line are skipped.
                        IInterfaceModel ifModel = lineModels[i].getHoIfModelFromMemberId( (short) memberNumber );
                        if( ifModel != null )
                        {
                            pathTraceList.add( ifModel );
                            VcatPathTraceInfo pathTraceInfo = 
                                new VcatPathTraceInfo( memberNumber, pm );
                            vcatInterfacesMap.put( ifModel, pathTraceInfo );
                        }    
                    }
                            
                } else if ( vcatTerm instanceof LoVcatTermModel ) {
                                        
                    IVcatTermMember[]    members = null;                  
                    try {
                        members = ((LoVcatTermModel) vcatTerm).
                            getMembersOfTheVcatTerm( 2 );
                    } catch (InvalidParms e) {
                        if ( db.on() ) {
                            db.println("getGenericAndVcatModels(): Members list empty for term model -" 
                                       + vcatTerm );
                            SDebug.printStackTrace(e);
                        }
                        continue;
                    }
                    for ( int j = 0; j < members.length; j++ ) {
                        memberNumber = members[j].getMemberNumber();                            
                        IInterfaceModel ifModel = lineModels[i].getLoIfModelFromMemberId( (short) memberNumber );
                        if( ifModel != null )
                        {
                            pathTraceList.add( ifModel );
                            VcatPathTraceInfo pathTraceInfo = 
                                new VcatPathTraceInfo( memberNumber, pm );
                            vcatInterfacesMap.put( ifModel, pathTraceInfo );
                        }               
                    }
                }
            }
        }
        return pathTraceList;
    }

    /*
     * Recursive method to get the HoLos
     */
    private void recursiveGetHoLo( InterfaceModel ifModel ) {

        // Depth-first walk over higher-layer models that adds leaves to hoLoModelsList: LO models,
        // HO models with no higher layer subject to the AU3 or AU4 filter, and the GFP port HO
        // model of an HD GE line; the null check also covers null entries in a higher-layer array.
        if ( ifModel == null ) {
            return;
        }
        InterfaceModel[] hiLayerModels = ifModel.getHigherLayerModels();
        if ( ifModel instanceof ITdmLoModel ) { // base case
            // this is a path trace model add it to hoLoModelsList
            // and return;
            try {
                if ( hiLayerModels.length > 1) {
                    db.println( "more than one TdmLoModel mapped to by a non-optical port model: " +
                            hiLayerModels.length );
                }
                
                
                // The port check runs before the add, so a WrongPortType leaves this LO model out
                // and the catch only logs.
                IPortModel tmpPort = ((ITdmLoModel) ifModel).getPortModel();
                if(tmpPort instanceof PortModel)
                ((PortModel)tmpPort).supportsLoCircuitsCheck();
                
                hoLoModelsList.add( ifModel );
                if (db.on()) {
                    db.println( " added ITdmLoModel: " + ifModel );
                }
            } catch(WrongPortType e)
            {
                db.println(" failed to add ITdmLoModel: " + ifModel + "\t"+
                           "but is ok; it is not right port type");                       
            } catch (AbstractCmsNoSuchEntityException e) {
                db.println( "Caught NoSuchEntity in recursiveGetHoLo" );
                if ( db.on() ) {
                    SDebug.printStackTrace(e);    
                }                              
            }
            // LO models end the walk; models above them are not visited.
            return;
        } else if ( hiLayerModels == null || hiLayerModels.length == 0 ) {
            // no higher layer: use this model if it is an HO model, or the HO model
            // of the GFP port for an HD GE line
            if ( ifModel instanceof ITdmHoModel ) {

                TdmHoModel hoModel = (TdmHoModel) ifModel;
                // filter 2 keeps AU3 paths, filter 1 keeps AU4 paths
                if( ((NodeModelDelegate) ifModel.getNodeModel()).isSdhAu3Supported() )
                {
                    // Example: with filter 2 an AU3 HO model is added and an AU4 one is not; with
                    // filter 1 the reverse.
                    if( pathTypeFilter == 2 && hoModel.isSdhAu3() )
                    {
                        hoLoModelsList.add( hoModel );
                    }
                    else if( pathTypeFilter == 1 && hoModel.isSdhAu4() )
                    {
                        hoLoModelsList.add( hoModel );
                    }
                }
                else
                {
                    hoLoModelsList.add( hoModel );
                }
                
                if ( db.on() ) {
                    db.println( " added ITdmHoModel: " + hoModel );
                }
            }else if( ifModel instanceof IHdGeLineModel) {
                HdGeLineModel hdGeLineModel = (HdGeLineModel)ifModel;

                ITdmHoModel tdmHoModel = null;
                try {
                    // Get the associated GFP port...
                    IPortModel gfpPortModel =
                        ((DwdmModuleModel) hdGeLineModel.getModuleModel()).getADMGfpPortFromEth( hdGeLineModel );
                    if ( gfpPortModel != null ) {
                        tdmHoModel = gfpPortModel.getTdmHoModel( null );
                    }
                } catch ( AbstractCmsNoSuchEntityException e ) {
                    db.println("Exception recovering GFP ");
                    if ( db.on() ) {
                        SDebug.printStackTrace(e);
                    }
                }    
                if ( tdmHoModel != null ) {
                    if ( db.on() ) {
                        db.println("Adding TdmHoModel from GFP port to hoLoModelsList" );                                
                    }
                    // Added only when the GFP port and its HO model were both found.
                    hoLoModelsList.add( tdmHoModel );
                }
            }
        } else {
            // Children are visited in the order getHigherLayerModels returns them, which sets the
            // order of the collected models.
            for ( int j = 0; j < hiLayerModels.length; j++ ) {                    
                recursiveGetHoLo( hiLayerModels[j] );    
            }    
        }
    }
    
    /**
     * Walks each line with recursiveGetHoLo, skipping protect lines of 1+1 groups entirely; BLSR
     * lines are recorded in blsrLinesList and still walked, so their models are later dropped by
     * the port and number match against the BLSR traces.
     */
    private ArrayList getGenericHo( InterfaceModel[] lineModels ) {
        ArrayList pathTraceList = new ArrayList();

        if ( lineModels != null && lineModels.length > 0 ) {        
            for ( int i = 0; i < lineModels.length; i++ ) {
                if (      isOnePlusOneProtectLine( lineModels[i] ) ) {
                    if ( db.on() ) {
                        db.println("do not consider (1+1): " + lineModels[i] );
                    }
                    continue;

                } else if ( blsrTdmLinesList.contains( lineModels[i] ) ) {
                    blsrLinesList.add( lineModels[i] ); // hoLo from BLSR added separately
                    if ( db.on() ) {
                        db.println("added " + lineModels[i] + " as a BLSR " +
                                   "line to use the getPathTracesForPort()");
                    }
                }
                // A new accumulator per line so each line's models are copied once.
                hoLoModelsList = new ArrayList();                
                recursiveGetHoLo( lineModels[i] );
                
                pathTraceList.addAll( hoLoModelsList );                                     
            }
        }
        if ( db.on() ) {
            for ( int i = 0; i < pathTraceList.size(); i++ ) {
                db.println( "holomodel #" + i + "\t" + pathTraceList.get( i ) +
                            "\t" + pathTraceList.get( i ).toString() );
            }
        }
        return pathTraceList;
    }

    /**
     * Replaces the lines this table reads path traces from.
     * @param lineModels the new lines
     */
    public synchronized void refreshMyLines( InterfaceModel[] lineModels ) {
            // Takes effect on the next build; the BLSR lists, vcat map and portMap are rebuilt
            // during that build.
            this.lineModels = lineModels;
    }    

    /** 
     * returns true for all lines whose port is the protect port of a 1+1 protection group,
     * as we do not want to add path traces for those
     * @param l the Line to check
     * return true if the line is part of a 1+1 protection group.
     **/
    private boolean isOnePlusOneProtectLine( InterfaceModel l ) {
        // A line whose port cannot be read is treated as not protect and is kept.
        try {
          return  isOnePlusOneProtectPort( l.getPortModel() );
        } catch (AbstractCmsNoSuchEntityException e) {
            db.println( "failed to get port model for line: " + l );
            SDebug.printStackTrace(e);
            return false;
        }
    }
        
    private boolean isOnePlusOneProtectPort( IPortModel p ) {
        // Scans the node's 1+1 elements, checking only ElementModel entries, and returns true at
        // the first protect entity equal to the port; a failure while reading a protect entity
        // ends the scan and returns false.
        boolean rtn = false;
        Set onePlusOneSet = ((NodeModelDelegate) model.getNodeModel()).getElementModelsDelegate().getOnePlusOneElements();
        if ( db.isFineEnabled() ) {
            db.println("Me: " +  p);
        }
        try {
            for ( java.util.Iterator elements = onePlusOneSet.iterator(); elements.hasNext(); ) {
                Object o = elements.next();
                if ( o instanceof ElementModel ) {
                    IEntityModel proPort = ((ElementModel) o).getProtectEntityModel();
                    if ( db.isFineEnabled() ) {
                        db.println("\tProtect: " + proPort );
                    }
                    if ( proPort.equals( p ) ) {
                        rtn = true;
                        if ( db.isFineEnabled() ) {
                            db.println("\t<Above is Match>");
                        }
                        break;
                    }
                }
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            SDebug.printStackTrace(e);
        }
        
        return rtn;
    }
}
