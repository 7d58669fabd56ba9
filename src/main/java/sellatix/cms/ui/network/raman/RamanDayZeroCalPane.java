/*
 * Runs one pass of a Raman day-zero calibration between a start node, an optional chain of middle
 * nodes and an end node, as a wizard page. Entering the pane sends a start test to the start node.
 * After that, each successful objChanged callback advances the sm state machine in doCommand by
 * one step: bypass start tests on each middle node, a measure-node start test on the end node, a
 * measurement, reading the power parameters and, on the second pass only, a calculation and a read
 * of the new values. The state machine, the middle-node cursor, stopAll and nextPage are fields
 * shared by these methods. Any failure, callback error code or time out routes the wizard to the
 * error page. initPane must run before enteringPane, because enteringPane and every later step use
 * the command panel that initPane creates.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.model.ConfigError;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IRamanDayZeroOperation;
import sellatix.cms.model.IRamanModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SideInUse;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NetCSHelpConst;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.NEMC;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The Class RamanDayZeroCalPane.
 */
public class RamanDayZeroCalPane extends RamanDayZeroWzPane implements IRamanDayZeroOperation {
    
    /** The button name. */
    private String buttonName;
    
    /** The do measure pane. */
    private RamanDoMeasurePane doMeasurePane;
    
    /**
     * The Enum sm.
     */
    private static enum sm {
        
        /** The Start test. */
        StartTest,
        
        /** The Do measure. */
        DoMeasure,
        
        /** The Get raman param. */
        GetRamanParam,
        
        /** The Get raman param event. */
        GetRamanParamEvent,
        
        /** The Calculation. */
        Calculation,
        
        /** The Read new value. */
        ReadNewValue,
        
        /** The Read new value event. */
        ReadNewValueEvent
    };

    /** The do measure. */
    private sm doMeasure = sm.StartTest;
    
    
    /** The stop all. */
    private boolean stopAll = false;
    
    /** The run ramam command. */
    private RamanDoComandPanel runRamamCommand;
    
    /** The card selection panel. */
    private RamanCardSelection[] cardSelectionPanel = new RamanCardSelection[2];
    
    /** The hints string. */
    private final String hintsStr = 
            "The following steps will be performed:\n"
            + "1) The Booster present on the Start Node will be turned on.\n"
            + "2) The OPT-RAMP card on the start node will be turned on.\n"
            + "3) Received power and the End Node will be measured.\n";
    
    
    /** The next page. */
    private String nextPage; 
    
    /** The start raman model. */
    protected IRamanModel startRamanModel;
    
    /** The all ne. */
    private RamanAttribute[] allNe;
    
    /** The middle ne. */
    private int middleNe;

    /**
     * Instantiates a new raman day zero cal pane.
     * 
     * @param parent the parent
     * @param dbDebug the db debug
     * @param name the name
     * @param rdzi the rdzi
     */
    public RamanDayZeroCalPane(WzDialog parent, WzDiagDebug dbDebug,
	                       String name, RamanDayZeroInfo rdzi ) {
        // Hands the dialog, debug sink, pane name and shared wizard info to the base pane; info
        // carries the test index and results across both calibration passes.
        super( parent, dbDebug, name, rdzi );
        // Label given to the command panel that initPane builds.
        buttonName = "Repeat";
    }

    /**
     * Gets the next pane name.
     * 
     * @return the next pane name
     */
    @Override
    protected String getNextPaneName() {
	// The error paths only ever assign the literal "Error Page", so this catches every failure
	// route; the error pane is recorded with code 11 before the wizard goes there.
	if ( nextPage == "Error Page" ) {
	    info.setErrorPane( getName(), 11 );
	    return nextPage;
	}
	
	// Test index 0 is the first pass and 1 the second. After pass 0 the index is raised to 1 and
	// the wizard returns to the parameter page; after pass 1 it goes on to accept the result. Any
	// other index is also incremented and sent back to parameters.
	int index = info.getTestIndex();
        if ( index == 1 ) {
            nextPage = "Accept Result";
        }
        else {
            info.incTest();
            nextPage = "Setting Parameters";
        }
        return nextPage;
    }

    /**
     * Inits the pane.
     */
    @Override
    protected void initPane() {
        // Components stack top to bottom in the order added: card selection row, hints, command
        // panel, measurement pane.
        setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
        JPanel componentPanel = guiCreate();
        add( componentPanel );    
        JPanel hintsPanel = labelButtonResultPane( hintsStr );
        add( hintsPanel );
        // The command panel is built only once and reused; the measurement pane is replaced on
        // every call.
        if ( runRamamCommand == null ) {
            runRamamCommand = new RamanDoComandPanel(
                              new GridBagLayout(), this, buttonName  );
            add( runRamamCommand );
        }
        doMeasurePane = new RamanDoMeasurePane( new GridBagLayout() );
        add( doMeasurePane );    
    }

    /**
     * Entering pane.
     */
    @Override
    public void enteringPane () {
        super.enteringPane ();
        
        // Model binding, card panel setup and reset happen only on the first pass; the second pass
        // reuses them.
        int index = info.getTestIndex();
        if ( index == 0 ) {
            // ramanModel is the end node's model and startRamanModel the start node's. Later steps
            // send most commands to the end node, but the delta power read and the start node's
            // start test go to the start node.
            setRamanModel( getNode( 1 ).getNode () );
            startRamanModel = getNode( 0 ).getNode ()
                              .getRamanModels();
            for ( int n = 0; n < 2; n ++ ) {
                boolean isMultiShelf = RamanCardSelection.isMultishelf( 
                                          getNode( n ).getNode () );
                findAllRamanUnit( isMultiShelf, n );
            }
            resetSM();
            
            // resetSM reports a failure only through stopAll, so it is checked here before any
            // test command is sent.
            if ( stopAll ) {
                ErrorMsg.displayError( this, NEMC.EID_COMMAND_ERROR, 
                "Generic", IRamanModel.COMMAND_TYPE_ERR[10] );
                return;
            }
        }
	// On both passes the command chain is restarted from the start node, with the next button
	// disabled until the chain ends.
	initCommandResult();
        runRamamCommand.waitOrButton ( true, false, info.isAutoRun() );
	((RamanDayZeroDialog) parent).nextButtonEnable( false );
	sendRamanStartTestToStartNode ();
	// Clears any values left in the measurement pane by an earlier pass.
	if (doMeasurePane != null) {
	    doMeasurePane.cleanMesure();
	}
    }

    /**
     * Reset SM.
     */
    private void resetSM() {
        try {
            // The start node is reset with its line port as the second argument, the end node with
            // its port as the first argument. If the first reset throws, the second is skipped.
            startRamanModel.ramanReset (0, 
                getNode( 0 ).getSingleRamanLinePort().getIndex());
	    ramanModel.ramanReset (
                getNode( 1 ).getSingleRamanLinePort().getIndex(), 0);
        } catch( WrongNodeSide wns ){
            // Every exception from either reset is only logged and sets stopAll; enteringPane
            // reads the flag right after this method returns.
            KDebug.printStackTrace( wns );
            stopAll = true;
        } catch( SideInUse siu ){
            KDebug.printStackTrace( siu );
            stopAll = true;
        } catch( ConfigError ce ){
            KDebug.printStackTrace( ce );
            stopAll = true;
        } catch( WrongInterfaceType wit ){
            KDebug.printStackTrace( wit );
            stopAll = true;
        }catch( ProvisionError pe ){
            KDebug.printStackTrace( pe );
            stopAll = true;
        }catch( NoSuchInterface nsi ){
            KDebug.printStackTrace( nsi );
            stopAll = true;
        }
    }
    
    /**
     * Gets the help id.
     * 
     * @return the help id
     */
    @Override
    public CSHelpID getHelpID() {
        return NetCSHelpConst.RamanDay0InstallationCalibrationConfigDlg;
    }

    /**
     * Gets the node.
     * 
     * @param nodePos the node pos
     * @return the node
     */
    protected RamanAttribute getNode( int nodePos){
        // Position 0 is the start node; any other value, not just 1, selects the end node.
        if( nodePos == 0 )
            return info.getStartNode();
        else
            return info.getEndNode();
    }
    
   /**
    * Gets the status component.
    * 
    * @return the status component
    */
   @Override
    public JComponent getStatusComponent() {
        IRamanModel.RamanPowerMeasures powerMeasures;
        // Each entry is a two-element label/value row that getGridPanel lays out as a grid.
        ArrayList statusList = new ArrayList(); // array for String[2]

        // Two rows groups come first, one per node: a node-name row followed by the rows its card
        // selection panel appends.
        for( int nodePos = 0; nodePos < 2; nodePos ++ ){
            String labels[] = { "Card on Node:  ",
                                cardSelectionPanel[nodePos].getNodeName() };
            statusList.add( labels );
            cardSelectionPanel[nodePos].getStatusComponent( statusList );
        }
        int index;
        // nextPage starts as null, so the measurement rows are shown unless an error path has set
        // the error page.
        if( nextPage != "Error Page" ) {
            index = info.getTestIndex();
            powerMeasures = info.getRamanParamsCurrentTest( index );
            SimpleDateFormat formatter = new SimpleDateFormat( "H:mm:ss" );
            // The measure number shown is one-based: test index 0 is displayed as 1.
            String labels[] = { "Measure #: ", Integer.toString( index + 1 ) };
            statusList.add( labels );
            // The stored time stamp is in seconds and Date expects milliseconds, so 1000 seconds
            // becomes 1000000 ms.
            Date date = new Date ( powerMeasures.measureTimeStamp * 1000L ); // in ms
            String labels1[] = { "Time Stamp: ", formatter.format( date ) };
            statusList.add( labels1 );
            index = powerMeasures.powerMinRamanLevel;
            // Power levels are stored in tenths of a dBm: a stored -123 is shown as -12.3.
            double pwrLim = index / 10.0;
            String labels2[] = { "Low Power (dBm): ", Double.toString( pwrLim ) };
            statusList.add( labels2 );
            index = powerMeasures.powerMaxRamanLevel;
            pwrLim = index / 10.0;
            String labels3[] = { "High Power (dBm): ", Double.toString( pwrLim ) };
            statusList.add( labels3 );
        }
        else { 
            index = info.getTestIndex();
            // On the error route the raw test index is shown, without the +1 used in the normal
            // branch.
            String labels[] = { "Measure #: ", Integer.toString( index ) };
            statusList.add( labels );
            String labels1[] = { "Error Measure", "RUN WIZARD AGAIN" };
            statusList.add( labels1 );
        }
        return getGridPanel( statusList );
    }

    /**
     * Do command.
     */
    public void doCommand() {
        // Runs one state-machine step. It is called by objChanged on success, by repeatButton, and
        // recursively from GetRamanParamEvent. Each step sets the next state before issuing its
        // command, so the callback for that command resumes at the right step.
        String		msg;

	if( db.on() )
	    db.println( "RamanDayZeroCalPane -- update()" );	
	((RamanDayZeroDialog) parent).nextButtonEnable( false );
	IEntityModel traficUnit = getNode ( 1 ).getSingleRamanLinePort ();
	int index = info.getTestIndex();
	IRamanModel.RamanPowerMeasures jPowerMeasures;
        msg = null;
	switch ( doMeasure ){
	    case StartTest:	    
                // The delta power is read from the start node once and kept in info; later start
                // tests in both passes reuse it.
                if ( !info.hasDeltaPwr() ) {
                    try {
                        info.setDeltaPwr( 
                            startRamanModel.ramanDeltaPwr (
                            getNode ( 0 ).getSingleRamanLinePort().getIndex()) );
                    } catch( ConfigError ce ){
                        KDebug.printStackTrace( ce );
                        stopAll = true;
                    } catch( WrongInterfaceType wit ){
                        KDebug.printStackTrace( wit );
                        stopAll = true;
                    }catch( ProvisionError pe ){
                        KDebug.printStackTrace( pe );
                        stopAll = true;
                    }
                }
                INodeModel nodeM;
                msg = "";
                nodeM = null;
                // Middle nodes are started one per callback, in list order. With two middle nodes,
                // callbacks 1 and 2 start bypass on allNe[0] and allNe[1], callback 3 finds
                // middleNe == 2 and starts the end node, and callback 4 runs DoMeasure.
                if ( allNe.length > 0 && middleNe < allNe.length ) {
                    nodeM = allNe[ middleNe ].getNode().getNodeModel(
                            );
                    msg = nodeM.getName();
                    IRamanModel middleRamanModel = nodeM.getRamanModels();
                    try {
                        if( db.on )
                            db.println( "-----StartTest " + 
                                ramanModel.getNodeModel().getName() +
                                " _ST_RAMAN_BYPASS_NODE" );
                        // Each middle node is set up in bypass mode between its input and output
                        // Raman line ports, using the current test's wavelength and the stored
                        // delta power.
                        middleRamanModel.startTest(
                            allNe[ middleNe ].getSingleRamanLinePort().getIndex(),
                            allNe[ middleNe ].getOutRamanLinePort().getIndex(),
                            info.getTxpLambdaCurrentTest(),
                            IRamanModel.ramanSetupTypeEnum._ST_RAMAN_BYPASS_NODE,
                            info.getDeltaPwr(), this  );
                        // The cursor moves on only when startTest returned without throwing; on an
                        // exception it stays put and stopAll is set.
                        middleNe ++;
                        if( db.on )
                            db.println( middleNe + ") " +
                                        allNe[ 
                                            middleNe - 1 ].getNode().getName()  +
                                        "\n" +
                                        "     InPort Index  " + 
                                        allNe[ middleNe - 1
                                            ].getSingleRamanLinePort().getIndex()  
                                    +
                                        "\n" +
                                        "     OutPort Index " + 
                                        allNe[ 
                                            middleNe - 1 ].getOutRamanLinePort().getIndex() );
                    } catch( WrongNodeSide wns ){
                        KDebug.printStackTrace( wns );
                        stopAll = true;
                    } catch( SideInUse siu ){
                        KDebug.printStackTrace( siu );
                        stopAll = true;
                    } catch( ConfigError ce ){
                        KDebug.printStackTrace( ce );
                        stopAll = true;
                    } catch( WrongInterfaceType wit ){
                        KDebug.printStackTrace( wit );
                        stopAll = true;
                    } catch( ProvisionError pe ){
                        KDebug.printStackTrace( pe );
                        stopAll = true;
                    } catch( NoSuchInterface nsi ){
                        KDebug.printStackTrace( nsi );
                        stopAll = true;
                    }
                } else {
                    // With no middle nodes left, the state moves to DoMeasure before the end node
                    // is started, so the end node's callback lands on the measurement step.
                    doMeasure = sm.DoMeasure;
                    sendRamanStartTestToEndNode();
                    msg = ramanModel.getNodeModel().getName();
                }
                msg += " Raman Start Test";
                // A failure during a middle-node start test is reported here and leads to the
                // error page.
                if ( stopAll ) {
                    // This check also covers a failure inside sendRamanStartTestToEndNode, which
                    // only sets stopAll.
                    nextPage = "Error Page";
                    ErrorMsg.displayError( this, NEMC.EID_COMMAND_ERROR, 
                        "Generic", IRamanModel.COMMAND_TYPE_ERR[10] );
                    runRamamCommand.waitOrButton( false, false, info.isAutoRun() );
                }
                break;
	    case DoMeasure:
		if( db.on )
		       db.println( "-----DoMeasure " + 
                           ramanModel.getNodeModel().getName() );
		// The measurement is requested on the end node's Raman line port, tagged with the current
		// test index.
		doMeasure = sm.GetRamanParam;
		ramanModel.ramanMeasure ( traficUnit.getIndex(), index, this );
		msg = ramanModel.getNodeModel().getName() +
                            " Raman Measure";
		break;
	    case GetRamanParam:
		if( db.on )
		    db.println( "-----GetRamanParam " + 
                         ramanModel.getNodeModel().getName() );
		// getRamanParams returns its values directly. They are shown and stored under the current
		// test index, and getStatusComponent later reads them from there. The state still waits
		// for the matching event before going on.
		doMeasure = sm.GetRamanParamEvent;
		jPowerMeasures = ramanModel.getRamanParams(
		    traficUnit.getIndex(), index, this );
		doMeasurePane.updateValues( jPowerMeasures );
		info.setRamanParamsCurrentTest( jPowerMeasures, index );
		msg = ramanModel.getNodeModel().getName() +
                            " get Raman Params";
		break;
	    case Calculation:
		if( db.on )
		    db.println("-----Calculation " + 
                         ramanModel.getNodeModel().getName() );
                // The state is moved on before the call, so a callback for the calculation reads
                // the new values next.
                doMeasure = sm.ReadNewValue;
                try {
                    ramanModel.calculation ( traficUnit.getIndex(), this );
                    showCommandResult(" executed");
                } catch( WrongNodeSide wns ){
                    nextPage = "Error Page";
                    KDebug.printStackTrace( wns );
                } catch( SideInUse siu ){
                    nextPage = "Error Page";
                    KDebug.printStackTrace( siu );
                } catch( ConfigError ce ){
                    nextPage = "Error Page";
                    KDebug.printStackTrace( ce );
                } catch( WrongInterfaceType wit ){
                    nextPage = "Error Page";
                    KDebug.printStackTrace( wit );
                }catch( ProvisionError pe ){
                    nextPage = "Error Page";
                    KDebug.printStackTrace( pe );
                }catch( NoSuchInterface nsi ){
                    nextPage = "Error Page";
                    KDebug.printStackTrace( nsi );
                }
                // Any exception from the calculation ends the chain: an error is shown and the
                // command panel is released without enabling continuation.
                if ( nextPage == "Error Page" ) {
                    ErrorMsg.displayError( this, NEMC.EID_COMMAND_ERROR, 
                        "Generic", IRamanModel.COMMAND_TYPE_ERR[10] );
                    runRamamCommand.waitOrButton( false, false, info.isAutoRun() );
                }
		msg = ramanModel.getNodeModel().getName() +
                            " Raman Calculation";
		break;
	    case GetRamanParamEvent:
		// On the first pass, test index 0, the chain stops here. The command panel is released,
		// and the wizard later continues through getNextPaneName, which raises the index for the
		// second pass.
		if ( info.getTestIndex() < 1 ) {
		    runRamamCommand.waitOrButton( false, true, 
                        info.isAutoRun() );
		    nextPage = "Setting Parameters";
		    doMeasure = sm.StartTest;
		    break;
		}
		// On the second pass the calculation starts at once, through a recursive call rather than
		// a wait for another callback.
		doMeasure = sm.Calculation;
		doCommand();
		break;
	    case ReadNewValue:
		if( db.on )
		       db.println("-----ReadNewValue " + 
                           ramanModel.getNodeModel().getName() );
		// The values returned by getNewValues are added to the wizard's results straight away; the
		// following event only ends the chain.
		doMeasure = sm.ReadNewValueEvent;
		info.addResultValues( ramanModel.
                    getNewValues ( traficUnit, this ) );
		msg =  ramanModel.getNodeModel().getName() +
                            " get New Raman Values";
		break;
	    case ReadNewValueEvent:
		// The chain ends and the state returns to StartTest, ready for the next entry into the
		// pane.
		doMeasure = sm.StartTest;
                runRamamCommand.waitOrButton( false, true, info.isAutoRun() );
                showCommandResult(" executed");
		break;
            default:
                break;
	}
	// Some steps leave msg null; the label is still updated with it.
	runRamamCommand.setExecutingLabel( msg );
    }

    /**
     * Recovery.
     */
    @Override
    public void recovery(){
    }

    /**
     * Obj changed.
     * 
     * @param errorCode the error code
     * @param entity the entity
     */
    public void objChanged (int errorCode, String entity) {
        // A non-zero code is used as an index into COMMAND_TYPE_ERR, so it must fall within that
        // array. It stops the chain and sends the wizard to the error page.
        if ( errorCode != 0 ) {
            if ( db.on() )
		db.println( entity + ") objChange with Error = " +
                        errorCode );
	    stopAll = true;
            nextPage = "Error Page";
	    ErrorMsg.displayError( this, NEMC.EID_COMMAND_ERROR, 
                entity, IRamanModel.COMMAND_TYPE_ERR[errorCode] );
            showCommandResult("Error on " + entity + ". "
                    + IRamanModel.COMMAND_TYPE_ERR[errorCode]);
            runRamamCommand.waitOrButton( false, false, info.isAutoRun() );
            return;
        }
	// A zero code means the last command finished, so the next state-machine step runs.
	doCommand();
    }

    /**
     * Handles a command time out on the given entity.
     * 
     * @param entity the entity
     */
    public void timeOut (String entity) {
       // Unlike the other error paths, this one enables the next button so the wizard can move on
       // to the error page. It does not call waitOrButton.
       nextPage = "Error Page";
       ErrorMsg.displayError( this, NEMC.EID_RAMAN_TIME_OUT,
           entity, " fail" );
       ((RamanDayZeroDialog) parent).nextButtonEnable( true );
       showCommandResult(" TimeOut error on " + entity);
       stopAll = true;
    }
    
    /**
     * Send raman start test to end node.
     */
    private void sendRamanStartTestToEndNode () {
        // Nothing is sent once stopAll is set. This method shows no error itself; the StartTest
        // step reports it after this call.
        if ( !stopAll ) {
            try {
                if( db.on )
                    db.println( "-----StartTest " + 
                        ramanModel.getNodeModel().getName() + 
                        " _ST_RAMAN_MEASURE_NODE" );
                // The end node is set up as the measuring node on its Raman line port, with 0 as
                // its second port index.
                ramanModel.startTest( getNode( 1 ).getSingleRamanLinePort().getIndex(),
                    0, 
                    info.getTxpLambdaCurrentTest(),
                    IRamanModel.ramanSetupTypeEnum._ST_RAMAN_MEASURE_NODE,
                    info.getDeltaPwr(), this );
            } catch( WrongNodeSide wns ){
                KDebug.printStackTrace( wns );
                stopAll = true;
            } catch( SideInUse siu ){
                KDebug.printStackTrace( siu );
                stopAll = true;
            } catch( ConfigError ce ){
                KDebug.printStackTrace( ce );
                stopAll = true;
            } catch( WrongInterfaceType wit ){
                KDebug.printStackTrace( wit );
                stopAll = true;
            }catch( ProvisionError pe ){
                KDebug.printStackTrace( pe );
                stopAll = true;
            }catch( NoSuchInterface nsi ){
                KDebug.printStackTrace( nsi );
                stopAll = true;
            }
        }
    }

    /**
     * Send raman start test to start node.
     */
    private void sendRamanStartTestToStartNode () {
        int errorCode = 0;
        IRamanModel.ramanSetupTypeEnum ramanType;
        boolean dmuxPresent;
        // Each entry restarts the machine at StartTest and takes a fresh array of the current
        // middle nodes, with the cursor back at the first one.
        doMeasure = sm.StartTest;
        allNe = info.getCurrentMiddleNodes().toArray( 
	            new RamanAttribute[0] );
        middleNe = 0;
        try {
            dmuxPresent = info.isDmuxPresent();
            // The start node's setup type depends on whether a demultiplexer is present: mux mode
            // if it is, booster mode if not.
            if( dmuxPresent ){
                ramanType = IRamanModel.ramanSetupTypeEnum._ST_RAMAN_START_NODE_MUX;
                if( db.on )
                    db.println( "-----StartTest " + 
                        ramanModel.getNodeModel().getName() + 
                        " _ST_RAMAN_START_NODE_MUX" );
            }else {
                ramanType = IRamanModel.ramanSetupTypeEnum._ST_RAMAN_START_NODE_BOOSTER;
                if( db.on )
                    db.println( "-----StartTest " + 
                        ramanModel.getNodeModel().getName() + 
                        " _ST_RAMAN_START_NODE_BOOSTER" );
            }
            // The start node's test runs between the current trunk port and its Raman line port,
            // with a delta power of 0.
            startRamanModel.startTest( info.getTrunkCurrentTest().getIndex(),
                getNode( 0 ).getSingleRamanLinePort().getIndex(), 
                info.getTxpLambdaCurrentTest(), ramanType, 0, this );
        } catch( WrongNodeSide wns ){
            KDebug.printStackTrace( wns );
            errorCode = 10;
            stopAll = true;
        } catch( SideInUse siu ){
            KDebug.printStackTrace( siu );
            errorCode = 10;
            stopAll = true;
        } catch( ConfigError ce ){
            KDebug.printStackTrace( ce );
            errorCode =10;
            stopAll = true;
        } catch( WrongInterfaceType wit ){
            KDebug.printStackTrace( wit );
            errorCode = 10;
            stopAll = true;
        }catch( ProvisionError pe ){
            KDebug.printStackTrace( pe );
            errorCode = 10;
            stopAll = true;
        }catch( NoSuchInterface nsi ){
            KDebug.printStackTrace( nsi );
            errorCode = 10;
            stopAll = true;
        }
        // The executing label is set even when the start test threw.
        String msg = startRamanModel.getNodeModel().getName() + " get Raman Params";
        runRamamCommand.setExecutingLabel( msg );
        // Every exception sets errorCode to 10, which selects the message shown and moves the page
        // to the error route.
        if ( errorCode != 0 ) {
            RamanAttribute tmpNode = getNode ( 0 );
            ErrorMsg.displayError( this, NEMC.EID_COMMAND_ERROR, 
                 tmpNode, IRamanModel.COMMAND_TYPE_ERR[errorCode]  );
            nextPage = "Error Page";
            runRamamCommand.waitOrButton( false, false, info.isAutoRun() );
            return;            
        } 
    }
    
    /**
     * Enables or disables the next button of the dialog.
     * 
     * @param enable the enable flag
     */
    public void nextEnable( boolean enable ){ 
	((RamanDayZeroDialog)parent).nextButtonEnable( enable, info.isAutoRun() );
    }
    
    /**
     * Validation does nothing and never throws, so this page is never blocked at validation.
     */
    @Override
    public void validatePage() throws Exception{
    }
    
    /**
     * Gui create.
     * 
     * @return the j panel
     */
    private JPanel guiCreate() {
        // Lays out one column per node side by side: start node at position 0 on the left, end
        // node on the right.
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout( new BoxLayout( mainPanel, BoxLayout.X_AXIS ) );
        for( int nodePos = 0; nodePos < 2; nodePos ++ ){
            JPanel formPanel = new JPanel( new GridBagLayout() );
            // Card selection panels are created only if they do not exist yet, so calling this
            // again keeps the existing panels.
            if( cardSelectionPanel[ nodePos ] == null ){
           	GridBagConstraints gridBagC1;
           	gridBagC1 = new GridBagConstraints();
           	gridBagC1.fill = GridBagConstraints.BOTH;
           	gridBagC1.insets = new Insets( 5, 5, 0, 0 );
           	gridBagC1.anchor = GridBagConstraints.NORTHWEST;
           	gridBagC1.insets.bottom = 15;
           	gridBagC1.insets.bottom = 0; 
                // The panel is created here, so it is in place before it is added to the form
                // below.
                internalInitPane( nodePos );
                gridBagC1.gridx = 0;
                gridBagC1.gridy = 0;
                formPanel.add( cardSelectionPanel[ nodePos ], gridBagC1 );
            }
            mainPanel.add( formPanel );
        }
        return mainPanel;
    }
    
    /**
     * Intern init pane.
     * 
     * @param nodePos the node pos
     */
    private void internalInitPane( int nodePos ) {
        // The panel gets the node's name and its multishelf flag, both read from the node model.
        RamanAttribute tmpNode = getNode ( nodePos );
        INodeModel nodeM = tmpNode.getNode();
        cardSelectionPanel[ nodePos ] = new RamanCardSelection(
            nodeM.getName(), new GridBagLayout(),
            RamanCardSelection.isMultishelf( nodeM ) );
    }
    
    /**
     * Find all raman unit.
     * 
     * @param isMultiShelf the is multi shelf
     * @param nodePos the node pos
     */
    private void findAllRamanUnit( boolean isMultiShelf, int nodePos ) {
        // Builds a one-entry list holding only the selected node's single Raman line port.
        Vector addRaman = new Vector();
        // The node must be a concrete NodeModel; any other INodeModel causes a ClassCastException
        // here.
        NodeModel sortedNode = ( NodeModel ) getNode (nodePos ).getNode (); 
        if( nodePos == 0 )
            addRaman.add( getNode ( 0 ).getSingleRamanLinePort () );
        else
            addRaman.add( getNode ( 1 ).getSingleRamanLinePort () );
        cardSelectionPanel[ nodePos ].initModel(
            ( IEntityModel[] ) addRaman.toArray( new IEntityModel[0] 
            ), isMultiShelf);
        // Card selection is read-only on this page: the cards were chosen earlier in the wizard
        // and are only shown here.
        cardSelectionPanel[ nodePos ].setEnableAll( false );
        cardSelectionPanel[ nodePos ].setNodeStr( sortedNode.getName() );
    }

    /**
     * Restarts the measurement from the DoMeasure step.
     */
    public void repeatButton(){
         // Skips the start tests and restarts at the measurement step, reusing the test setup
         // already running on the nodes.
         doMeasure = sm.DoMeasure;
         doCommand();
    }
}
