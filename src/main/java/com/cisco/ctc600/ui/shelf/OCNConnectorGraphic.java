/*
 * Represents one connector on an optical card as a rectangle that groups several optical port
 * graphics, and keeps a colour for it from those ports' admin states and the alarm severity the
 * card passes in. The constructor positions the port rectangles, collects each port's PortModel
 * and InterfaceModel, observes both, and computes the initial colour; this order matters because
 * each step reads the arrays the previous one fills. Change notifications recompute the colour,
 * setAlarmState updates the severity, and draw paints each port in its own colour. dispose stops
 * observing the models.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.shelf.AbstractPortGraphic;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.OpticalPortGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Observable;
import java.util.Observer;

/**
 * This class represents the rendered image of an OCN card connector
 * grouping several optical ports.
 */
public class OCNConnectorGraphic extends Rectangle implements Observer
{

    /** Id of node that port belongs to */
    public int nodeId;
    /** Port number. */
    public int portNo;
    /** Card's slot number. */
    public int slotNo;
    /** Connector number on the card. */
    public int connectorNo;
    /**
     * Port graphics held by this connector in card order; ifModel and portModel are parallel
     * arrays filled from them.
     */
    private OpticalPortGraphic[] portGraphics = null;
    private InterfaceModel[] ifModel = null;
    private PortModel[] portModel = null;
    private OCNCard600 parent;
    private String statusString = "";//port status string
    private String alarmProfileString = "";
    /**
     * Colour derived from admin state and severity by updateCurrentState and setAlarmState.
     */
    private Color currentColor = Color.gray;
    private int numPorts = 0;
    private int currentSeverity = 0;
    /**
     * Admin state of the last port updateCurrentState examined; -1 until it first runs.
     */
    private int currentAdminState = -1;

    /**
     * Fixed 2 by 2 rectangle returned by getConnector.
     */
    private Rectangle connector = new Rectangle(0,0,2,2);

    /**
     * Offsets that the connector offset getters add to this rectangle's position.
     */
    private static int CONN_X = 4;
    private static int CONN1_Y = 2;
    private static int WIDTH = 25;
    private static int HEIGHT = 8;


    /**
     * Constructs a connector graphic for the given optical ports of an OCN card.
     */
    public OCNConnectorGraphic(OCNCard600 p, int x, int y, int connNo, OpticalPortGraphic[] portgr){

        // The bounds are the given position with the fixed 25 by 8 size.
        this.x = x;
        this.y = y;
        this.parent = p;
        this.connectorNo = connNo;
        this.portGraphics = portgr;
        this.numPorts = portgr.length;
        width = WIDTH;
        height = HEIGHT;

        setPortPosition();
        setIfModels();
        registerWithModel();
        updateCurrentState();
    }

    private void setIfModels()
    {

        ifModel = new InterfaceModel[numPorts];
        portModel = new PortModel[numPorts];
        for(int i=0; i<numPorts; i++)
        {
            portModel[i] = portGraphics[i].getPortModel();
            // A null interface model is allowed: registerWithModel, updateCurrentState and dispose
            // all skip such entries.
            ifModel[i] = (InterfaceModel)portModel[i].getInterfaceModel();
        }
    }

    /**
     * Overide Observer's update method
     */
    public void update(Observable o, Object arg) {
        // refresh the connector state on change notifications
        if(arg instanceof Integer && ((Integer)arg).equals(ModelUpdateType.CHANGED)){
            // Any other notification argument is ignored.
            if(db.on())
                db.println("Got state changed message ");
            updateCurrentState();
        }
    }

    public String getTooltipText() {
        // One line per port, each taken from that port graphic's own tooltip.
        StringBuffer buf = new StringBuffer();

        for(int i =0; i<numPorts; i++)
            buf.append(portGraphics[i].getTooltipText() + "\n");

        return buf.toString();
    }

    /**
     * Free up resources used by this delegator.
     */
    public void dispose() {
        // Undoes registerWithModel: removes this observer from both models of each port and clears
        // the entries.
        for(int i=0; i<numPorts; i++)
        {
            if (ifModel[i] != null)
            {
                ifModel[i].deleteObserver(this);
                ifModel[i] = null;
            }
            if (portModel[i] != null)
            {
                portModel[i].deleteObserver(this);
                portModel[i] = null;
            }
        }
    }

    public boolean equals(Object connectorGraphic) {
        // An OpticalPortGraphic argument is compared by identity; any other argument falls back to
        // Rectangle equality, which compares position and size.
        if (connectorGraphic instanceof OpticalPortGraphic)
            return (connectorGraphic == this);
        else
            return super.equals(connectorGraphic);
    }

    /**
     * Set current alarm state of connector - worst alarm from ports
     */
    protected void setAlarmState(int sev){
        if(db.on()) db.println("set alrm st="+sev);
        // An unchanged severity does nothing; a new one recolours and repaints the card only while
        // the admin state is 0, and otherwise is just stored for the next updateCurrentState.
        if(this.currentSeverity != sev){
            this.currentSeverity = sev;
            if( this.currentAdminState == 0 ){
                this.currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity( this.currentAdminState, this.currentSeverity);
                this.parent.repaint();
            }
        }
    }

    private void updateCurrentState() {
        InterfaceModel intfM = null;
        boolean oos_mt = false;
        int adminState;
        try {
            // Ports are scanned in order. The first port in state 0 sets the severity colour and
            // stops the scan. A port in state 2 sets the maintenance colour and latches it so
            // later ports cannot replace it. Any other state sets the disabled colour unless that
            // latch is set, so states 1, 2, 3 end with the maintenance colour.
            for(int i=0; i<this.numPorts; i++){
                intfM = ifModel[i];

                if(intfM != null){
                    currentAdminState = adminState = intfM.getAdminState();

                    if( currentAdminState == 0 ){ // colored by alarm severity
                        this.currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity( currentAdminState, this.currentSeverity);
                        break;
                    }
                    if( currentAdminState == 2 ){ // OOS_MT
                        this.currentColor = ElementDefaults.OOS_MT_COLOR;
                        oos_mt = true;
                    }
                    if( !oos_mt ){
                        if( currentAdminState != 0 && currentAdminState != 2 )
                            this.currentColor = ElementDefaults.OOS_DSBLD_COLOR;
                    }
                }
            }
            return;
        }
        catch(NoSuchInterface e){
            // NoSuchInterface from reading an admin state is logged, and the colour keeps whatever
            // the scan had set.
            db.printStackTrace(e);
        }

    }

    protected Rectangle getConnector(){
        return connector;
    }

    protected Color getCurrentColor(){
        return currentColor;
    }

    private void registerWithModel(){
        // Both models of each port are observed, skipping null entries, so changes to either reach
        // update.
        for(int i=0; i<numPorts; i++)
        {
            if(ifModel[i] != null){
                if (db.on()) db.println("registering with " + ifModel[i]);
                ifModel[i].addObserver(this);
            }
            if(portModel[i] != null){
                if (db.on()) db.println("registering with " + portModel[i]);
                portModel[i].addObserver(this);
            }
        }
    }

    /**
     * return x offset assigned to graphic component
     */
    protected int getConnector1XOffset(){
        // Connector point, offset from the rectangle's corner by CONN_X horizontally and, in the
        // next getter, by CONN1_Y vertically.
        return (this.x + CONN_X);
    }

    /**
     * return y offset assigned to graphic component
     */
    protected int getConnector1YOffset(){
        return (this.y + CONN1_Y);
    }

    private void setPortPosition(){
        int len = portGraphics.length;
        // Each port becomes a 4 by 12 rectangle, 7 pixels from the next: a lone port sits at x 14,
        // otherwise ports start at x 4, so two ports sit at 4 and 11. The row comes from the
        // connector number, from 93 for connector 0 to 155 for connector 3; a higher number leaves
        // y unchanged.
        for(int i=0; i<len; i++){
            portGraphics[i].width = 4;
            portGraphics[i].height = 12;
            if(len == 1)
                portGraphics[i].x = 14 + (i * 7);
            else
                portGraphics[i].x = 4 + (i * 7);
            if(connectorNo == 0)
                portGraphics[i].y = 93;
            else if(connectorNo == 1)
                portGraphics[i].y = 113;
            else if(connectorNo == 2)
                portGraphics[i].y = 135;
            else if(connectorNo == 3)
                portGraphics[i].y = 155;
        }
    }

    public void draw(Graphics2D g){
        // Each port is filled with its own current colour and outlined in black; the connector's
        // own colour is not painted here.
        for(int i = 0; i< portGraphics.length ; i++){
            g.setColor(portGraphics[i].getCurrentColor());
            g.fill(portGraphics[i]);
            g.setColor(Color.black);
            g.draw(portGraphics[i]);
        }
    }

    //***********************************************************************************
    // DEBUG  -
    //***********************************************************************************
    protected static final SDebug db = new SDebug(AbstractShelfLayout.db, "OCNConnectorGraphic");

}
