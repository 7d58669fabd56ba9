/*
 * Table model for line rows, where rows up to 11 are physical ports and higher rows are portless.
 * For portless rows the line coding, line length and both BER level values are replaced by an "NA"
 * attribute with value 0, and the shown line number follows a separate numbering. A line update
 * replaces the row array, rebuilds the table and notifies listeners.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ds123.Ds123LineTableModel;

public class Ds3xm12LineTableModel extends Ds123LineTableModel{

    //the following doesn't include Ds3Line thought the port is Ds3 Port
    public static final int PORTLESS_PORT_INDEX = 11;

    public Ds3xm12LineTableModel(INodeModel nodeModel,
                               Ds123LineModel[] dataModels){

        super(nodeModel, dataModels);
    }

    protected boolean isPhysicalPort(int portIndex){
        // Every index up to PORTLESS_PORT_INDEX (11) counts as physical, so row 11 is physical and
        // row 12 is not.
        if(portIndex <= PORTLESS_PORT_INDEX) return true;
        return false;
    }
    /*
     * method deals with null ports
     */
    protected Attribute getLineCoding(int portIndex)
        throws NoSuchInterface, WrongInterfaceType {

        // The superclass value is computed first even for portless rows, so any exception it
        // throws propagates before the "NA" replacement; the other three getters follow the same
        // order.
        Attribute lineCoding = super.getLineCoding(portIndex);
        if(portIndex > PORTLESS_PORT_INDEX)
            lineCoding = new Attribute("NA",
                                       0);

        return lineCoding;
    }
    /*
     * method deals with null ports
     */
    protected Attribute getLineLength(int portIndex)
        throws NoSuchInterface, WrongInterfaceType {
        Attribute lineLength = super.getLineLength(portIndex);
        if(portIndex > PORTLESS_PORT_INDEX)
            lineLength = new Attribute("NA",
                                       0);

        return lineLength;
    }

    protected Attribute getSfBerLevelIndex(int portIndex)
        throws NoSuchInterface, WrongInterfaceType{

        Attribute sfBerLevelIndex = super.getSfBerLevelIndex(portIndex);
        if(portIndex > PORTLESS_PORT_INDEX)
            sfBerLevelIndex = new Attribute("NA",
                                            0);

        return sfBerLevelIndex;
    }
    /*
     * method deals with null ports
     */
    protected Attribute getSdBerLevelIndex(int portIndex)
        throws NoSuchInterface, WrongInterfaceType{

        Attribute sdBerLevelIndex = super.getSdBerLevelIndex(portIndex);
        if(portIndex > PORTLESS_PORT_INDEX)
            sdBerLevelIndex = new Attribute("NA",
                                            0);

        return sdBerLevelIndex;
    }

    public void refreshMyLines(Ds123LineModel[] tempDs3Lines) {
        // Replacing model and running init() before fireTableDataChanged lets listening tables
        // re-read every row against the new lines.
        model  = tempDs3Lines;
        init();
        fireTableDataChanged();
    }

    protected Attribute getDetectedAttributeFor(Object line, int detChoice)
    {
        // The key uses the runtime class name of the line plus ".detected", so different line
        // classes map to different detected-value tables, looked up by detChoice.
        return getAttributeMap().getAttributeForVal("DS3XM_12_LINE_CARD." +
                                                    line.getClass().getName() +
                                                    ".detected", detChoice );
    }
    protected String getLineNumber(int row) {
        String lineNum = null;
        String rowIndexToLineNumIndex;
        // Portless rows map to 14 plus twice the row modulo 12, so row 12 gives "14 " and row 13
        // gives "16 ". Physical rows are one-based, so row 0 gives "1 ". Each result ends with a
        // space.
        if (row > PORTLESS_PORT_INDEX)
            rowIndexToLineNumIndex = 14 + 2 * (row % (PORTLESS_PORT_INDEX +1))+ " ";
        else
            rowIndexToLineNumIndex = row + 1+ " ";
        return rowIndexToLineNumIndex;
    }
}
