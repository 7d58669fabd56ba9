/*
 * Adapts the DS3XM maintenance table model to DS1 lines. Column 1 is renamed "Derived State" and
 * admin-state edits are disabled. Loopback can be edited when the admin state admits it, or when
 * the line is out of service and disabled and carries no circuits. Send code follows only the
 * admin state. When neither loopback condition holds, the loopback cell is forced to the value-0
 * attribute. Rows are labelled with the port description and a DS1 number from 1 to 28.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

public class Ds3xmDs1MaintenanceTableModel extends Ds3xmMaintenanceTableModel
{

    //-----------------------------------------------------------------------

    public Ds3xmDs1MaintenanceTableModel(INodeModel nodeModel,
                                         Ds123LineModel myModels[])
        {
            super(nodeModel, myModels);
            db.info("<init>");
        }

    //------------------------------------------------------------------------

    protected void setColumnNames()
        {
            // A new list is built so that only index 1 is replaced and every other name keeps its
            // position.
            List columns = new ArrayList();

            db.fine("Ds3xmDs1MaintenanceTableModel.setColumnNames()");

            for (int i = 0; i < columnNames.length; i++)
                if (i == 1)
                    columns.add("Derived State");
                else
                    columns.add(columnNames[i]);

            columnNames = (String[])columns.toArray(new String[0]);
        }

    //------------------------------------------------------------------------

    protected boolean canEditAdminState(int row)
        {
            // Admin state is never editable in this table.
            return false;
        }

    //------------------------------------------------------------------------

    // True when the line is out of service (disabled) and carries no circuits.

    private boolean slipOOSNoCircuitsThroughCrack( Ds123LineModel line )
    {
        boolean retVal = false;

        try
        {
            // Both conditions must hold. Any exception while querying the line leaves the result
            // false.
            retVal = ( line.getAdminStateEnum() ==
                       eAdminState.ADMIN_OOS_DSBLD &&
                       !line.hasCircuitInterfaces() );
        }

        catch(Exception e)
        {
            db.severe("slipOOSNoCircuitsThroughCrack " + e.toString());
        }

        return retVal;
    }

    //------------------------------------------------------------------------

    protected boolean canEditLoopback(int row)
        {
            boolean canEdit = false;

            try
            {
                // Either the admin state admits a loopback or the out-of-service, no-circuit
                // exception applies; failures leave the cell read-only.
                if (AdminState.admitsLoopback(model[row].getAdminStateEnum()))
                    canEdit = true;
                else if ( slipOOSNoCircuitsThroughCrack(model[row]) )
                    canEdit = true;
            }

            catch (Exception e)
            {
                db.severe("Exception in Ds3xmDs1MaintenanceTableModel.canEditSendCode " + e);
            }

            return canEdit;
        }

    //------------------------------------------------------------------------

    protected boolean canEditSendCode(int row) {
            boolean canEdit = false;
            try {
                // Only the admin state decides; an exception leaves the cell read-only.
                if (AdminState.admitsSendCode(model[row].getAdminStateEnum()))
                    canEdit = true;
            } catch (Exception e) {
                db.severe("Exception in Ds3xmDs1MaintenanceTableModel.canEditSendCode " + e);
            }
            return canEdit;
        }

    //------------------------------------------------------------------------

    protected String getLineNumber(int row) throws AbstractCmsNoSuchEntityException {
        // The DS1 number is the row modulo 28, plus one. For example, row 29 gives "DS1 2" after
        // that row's port description.
        short line = (short)((row % 28) + 1);

        int slot = ((row/28) + 1);

        return("Port " + getPortDescriptionFor(row) + ", " + "DS1 " + line);
    }

    //------------------------------------------------------------------------

    protected Attribute getLoopback(int row)
        throws NoSuchInterface, WrongInterfaceType
    {
       db.info("getLoopback() line " + row);
       // Lines that do not admit a loopback show the loopback value 0.
       if (!AdminState.admitsLoopback(getAdminStateFor(row)) &&
           !slipOOSNoCircuitsThroughCrack(model[row]) ){
           loopbackVal[row] = getAttributeFor(eLoopback.class.getName(), 0);
       } else {
            if (loopbackVal[row] == null){
                eLoopback loopBack = model[row].getLoopback();
                loopbackVal[row] = getAttributeFor(eLoopback.class.getName(), loopBack.value());
            }
        }
        return loopbackVal[row];
    }

    //------------------------------------------------------------------------

    static final private SDebug db = new SDebug("Ds3xmDs1MaintenanceTableModel");

    //------------------------------------------------------------------------

};
