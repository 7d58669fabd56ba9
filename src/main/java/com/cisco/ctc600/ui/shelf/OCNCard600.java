/*
 * Draws an optical card whose ports are grouped into up to four connector graphics, each of which
 * colours itself from the state of its ports. At construction the card's port graphics are split
 * among the connectors, a map from port index to connector index is filled, and current port
 * alarms are applied. Later alarm notifications reach update, which passes each port's highest
 * severity to its connector through that map. paintIcon draws the connectors over the card image,
 * and dispose releases them before the superclass.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.model.event.StoreObservable;
import sellatix.cms.ui.shelf.AbstractOCNCard;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.OpticalPortGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * This class represents the rendered image of an OCN card.
 */
public class OCNCard600 extends AbstractOCNCard {

    /**
     * Upper bound on connectors; a card with fewer ports gets one connector per port.
     */
    private static final int MAX_CONNECTORS = 4;

    private OCNConnectorGraphic[] connectorGraphics = null;
    private int numConnectors = 0;
    private int numPorts = 0;
    private int numPortsPerConnector = 0;
    private int remainingPorts = 0;
    /**
     * Maps each port index to the connector that holds it; getConnectorPortGraphics fills it and
     * processPortAlarms reads it.
     */
    private Map portConnMap = null;

    public OCNCard600(EntityModel entityM, AbstractShelfLayout model, SDebug dbg) {
        super(entityM, model, dbg);

        setupConnectors();
    }

    private void setupConnectors()
    {
        try
        {
            portConnMap = new HashMap();
            OpticalPortGraphic[] pg = null;
            numPorts = portGraphics.length;

            // Ports are split evenly and the last connector takes the remainder: 10 ports give 4
            // connectors of 2 ports with 2 left over, so the last connector holds ports 6 to 9,
            // while 3 ports give 3 connectors of one port each.
            numConnectors = (numPorts < MAX_CONNECTORS)? numPorts : MAX_CONNECTORS;
            numPortsPerConnector = numPorts / numConnectors;
            remainingPorts = numPorts - (numPortsPerConnector * numConnectors);

            connectorGraphics = new OCNConnectorGraphic[numConnectors];
            for(int i = 0; i < numConnectors; i++)
            {
                pg = getConnectorPortGraphics(i);
                if(pg != null)
                {
                    // Connectors are placed diagonally from the painter's optical offsets, each
                    // step moving by the X spacing and by the Y spacing less 11.
                    connectorGraphics[i] = new OCNConnectorGraphic(
                        this, cardPainter.getOpticonXOffset() - 4 + (i*cardPainter.getOpticonXSpacing()),
                        cardPainter.getOpticonYOffset() + 22 + (i*(cardPainter.getOpticonYSpacing() - 11)), i, pg );
                }
                else
                {
                    if(db.on())
                        db.println("ocnPortGraphicArr["+i+"] is null");
                }
            }

            // Alarms are applied only after every connector exists, because processPortAlarms
            // indexes connectorGraphics.
            processPortAlarms();
        }
        catch(Exception e)
        {
            // Any failure during setup is only logged, leaving the card with the connectors built
            // so far.
            db.println("Error creating connector graphics");
        }
    }

    public OpticalPortGraphic[] getConnectorPortGraphics(int connNo)
    {
        int lPortNo;
        OpticalPortGraphic[] portGraphics = null;
        int len = 0;
        // the last connector also takes the leftover ports
        if( connNo == (numConnectors -1) )
            len = numPortsPerConnector + remainingPorts;
        else
            len = numPortsPerConnector;

        portGraphics = new OpticalPortGraphic[len];
        for(int i=0; i<len; i++){
            // Ports are numbered consecutively by connector, so connector 3 of a 10-port card
            // starts at port 6; each port index is recorded in portConnMap as it is taken.
            lPortNo = (connNo*numPortsPerConnector)+i;
            portConnMap.put(new Integer(lPortNo), new Integer(connNo) );
            portGraphics[i] = this.portGraphics[lPortNo];
        }
        return portGraphics;
    }

    public void update(Observable o, Object arg)
    {
        // Deletion notifications from a store stop here, before the superclass sees them.
        if(o instanceof StoreObservable && (arg instanceof Object[]) &&
            ( ((Object[])arg)[0] == ModelUpdateType.DELETED ) )
        {
            return;
        }
        super.update(o, arg);
        // update port alarm display
        if(arg instanceof AlarmStatus)
        {
            processPortAlarms();
        }

        // A list from a store redraws the whole card.
        if (o instanceof StoreObservable && (arg instanceof ArrayList)){
            super.refreshCard();
        }
        if(db.on())
            db.println("OCNCard:update: END");
    }

    private void processPortAlarms(){
        List child = entityM.getChildren();
        for(int i=0; i < child.size() ; i++)
        {
            // Children are matched to connectors by their position in the list, so child i is
            // looked up as port i.
            PortModel portM = (PortModel)(child.get(i));
            IAlarmStatus as = alarmStore.getEntityAlarmStatus(portM);
            if(as != null)
            {
                if(portConnMap == null ) return;
                int connNo = ((Integer)portConnMap.get(new Integer(i))).intValue();
                if( connNo >= 0){
                    connectorGraphics[connNo].setAlarmState(as.getHighestSeverity());            }
            }
        }
    }


    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        super.paintIcon(c, g, x, y);
        Graphics2D g2d = (Graphics2D)g;
        Font oldFont = g2d.getFont();
        Color oldColor = g2d.getColor();

        g2d.setFont(oldFont);
        g2d.setColor(oldColor);

        // Connectors are drawn after the superclass so they sit on top of the card image; null
        // entries are skipped.
        for(int i =0; i<numConnectors; i++)
            if(connectorGraphics[i] != null)
                connectorGraphics[i].draw(g2d);
    }

    protected Color getServiceColor(int serviceState)
    {
        // Service states 0 to 2 get the darkened disabled colour, and every other state gets
        // green.
        switch(serviceState)
        {
                case 0:
                case 1:
                case 2:
                    return ElementDefaults.OOS_DSBLD_COLOR.darker();
                default:
                return Color.green;
        }
    }

    public void dispose()
    {
        // Connectors drop their model observers before the array is released; then the map is
        // emptied and the superclass disposes.
        if(connectorGraphics != null)
        {
            for(int i = 0; i< connectorGraphics.length; i++)
            {
                if(connectorGraphics[i] != null)
                {
                    connectorGraphics[i].dispose();
                    connectorGraphics[i] = null;
                }
            }
            connectorGraphics = null;
        }

        if(portConnMap != null)
            portConnMap.clear();

        super.dispose();
    }
}
