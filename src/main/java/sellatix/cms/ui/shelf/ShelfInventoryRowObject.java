/*
 * Holds one inventory table row for a manufactured entity: its location, equipment type name,
 * manufacturing data and terminology, plus an editable user code and admin state. The admin and
 * service states are read from the entity only for modules and multishelf chassis; other entities
 * get NULL_STATE and the factory's state for null. Setters flag a per-field dirty bit only when
 * the value actually changes, and isDirty() reports whether either field has been edited.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

class ShelfInventoryRowObject {

    /**
     * These fields are captured once in the constructor and never reassigned.
     */
    final MfgEntityModel entity;

    final String location;

    final String eqType;

    final sMfgData_2_01 mfgData;

    final TDMTerminology terms;



    /**
     * Edited value, which can differ from the entity's value until it is written back.
     * adminStateChanged compares the two.
     */
    AdminState adminState;



    IServiceState serviceState;



    /**
     * Indexed by USER_CODE_INDEX and ADMIN_STATE_INDEX; its length is NUM_DIRTY_FIELDS.
     */
    protected boolean[] isDirty;



    private boolean isModule = false;



    private static final SDebug db = new SDebug(ShelfInventoryPane.db, "ShelfInventoryRowObject");



    public static final int USER_CODE_INDEX = 0;

    public static final int ADMIN_STATE_INDEX = 1;



    private static final int NUM_DIRTY_FIELDS = 2;





    public ShelfInventoryRowObject(MfgEntityModel entity) {



        if (db.on()) {

            db.println("<init>");

        }



        INodeModel nodeModel;



        this.entity = entity;



        nodeModel = entity.getNodeModel();



        this.location = entity.getLocation();



        this.eqType = entity.getEqTypeName();



        terms = nodeModel.getTDMTerminology(); // generics for column naming



        this.mfgData = entity.getMfgData();



        // Must run before the two state reads below, because both of them test isModule().
        determineIsModule(this.entity);



        adminState = getAdminStateFromModel();



        serviceState = getServiceStateFromModel();



        // All flags start false, so a newly built row is never dirty.
        isDirty = new boolean[NUM_DIRTY_FIELDS];



        resetDirtyBits();



    }



    private void determineIsModule(MfgEntityModel entity) {



        // generic class 6 denotes a module

        isModule = (entity.getGenericClass() == 6);



    }



    // returns true for modules (cards and pims)

    boolean isModule() {

        return isModule;

    }



    public void setDirty(int dirtyFieldIndex, boolean dirtyValue) {



        // An out-of-range index is ignored without error; for example, setDirty(2, true) changes
        // nothing.
        if ((dirtyFieldIndex >= 0) && (dirtyFieldIndex < NUM_DIRTY_FIELDS)) {



            isDirty[dirtyFieldIndex] = dirtyValue;



        }



    }



    public boolean isDirty() {



        for (int i = 0; i < NUM_DIRTY_FIELDS; i++) {



            if (isDirty[i] == true) {



                return true;



            }



        }



        return false;



    }



    public boolean isDirty(int dirtyFieldIndex) {



        if ((dirtyFieldIndex >= 0) &&

            (dirtyFieldIndex < NUM_DIRTY_FIELDS)) {



            if (isDirty[dirtyFieldIndex] == true) {



                return true;



            }



        }



        return false;



    }



    public String getUserCode() {



        return mfgData.userCode;



    }



    public void setUserCode(String userCode) {



        // The new text is written into mfgData, and the user-code flag is set only when it differs
        // from the current text.
        if (! (getUserCode().equals(userCode))) {



            mfgData.userCode = userCode;

            setDirty(USER_CODE_INDEX, true);



        }



    }



    public AdminState getAdminState() {



        return adminState;



    }



    public boolean adminStateChanged() {

        // Compares the edited state with a fresh read from the entity, using reference equality
        // rather than equals.
        return ( !(getAdminState() == getAdminStateFromModel()) );

    }



    public String getAdminStateString() {



        return getAdminState().toString(terms);



    }



    public void setAdminState(AdminState st) {



        // The admin-state flag is set only when equals reports a different state.
        if (getAdminState().equals(st) == false) {



            adminState = st;

            setDirty(ADMIN_STATE_INDEX, true);



        }



    }



    public IServiceState getServiceState() {



        return serviceState;





    }



    public String getServiceStateString() {



        return getServiceState().toString(terms);



    }



    // generic class 0 denotes a chassis

    private boolean isMultiShelfChassis() {



        // Short-circuit evaluation means getChassis is called only for class 0 entities.
        return entity.getGenericClass() == 0 &&

               entity.getChassis().isMultishelf();

    }





        /**

         * Use this only for setting initial data values or the comparison in

         * "adminStateChanged()".  Everywhere else, use the

         * "getAdminState()" call.

         */

        public AdminState getAdminStateFromModel() {



                // Only modules and multishelf chassis carry an admin state; every other entity
                // reports NULL_STATE.
                if (isModule() || isMultiShelfChassis()) {



                        return AdminState.enumToAdminState(entity.getAdminStateEnum());



                } else {



                        return AdminState.NULL_STATE;



                }



        }



    private IServiceState getServiceStateFromModel() {



        if (isModule() || isMultiShelfChassis()) {



            sServiceState temp = entity.getServiceState();



            // The debug line reads temp.pst, so with debugging on the entity's service state must
            // be non-null.
            if (db.on())

                db.println("primary service state = " + temp.pst.value());



            return ServiceStateFactory.getServiceState(temp);



        } else {



            return ServiceStateFactory.getServiceState(null);



        }



    }



    private void resetDirtyBits() {



        for (int i = 0; i < NUM_DIRTY_FIELDS; i++) {



            isDirty[i] = false;



        }



    }



    public boolean equals(Object obj) {



        if (!(obj instanceof ShelfInventoryRowObject)) {



            return false;



        }



        ShelfInventoryRowObject iroObj = (ShelfInventoryRowObject)obj;



        // Two rows must share location, equipment type name and entity to be equal.
        return ((this.location.equals(iroObj.location)) &&

                (this.eqType.equals(iroObj.eqType)) &&

                (this.entity.equals(iroObj.entity)) &&

                (this.mfgData.equals(mfgData)));



    }



    public String toString() {

        // Returns "null" when there is no entity.
        return ( (entity != null) ? entity.toString() : "null");

    }

}
