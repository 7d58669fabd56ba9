/*
 * Checks that AdminStateOptFactory converts between the model's AdminStateOpt and the IDL union
 * uAdminStateOpt in both directions. A set state travels as the union's value. A missing state,
 * whether null or an empty AdminStateOpt, gives a union on its false branch that reads back as
 * AdminStateOpt.NONE.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.uAdminStateOpt;

public class AdminStateOptFactoryTest {

    @Test
    public void adminStateGoesIntoTheUnionAndComesBack() {
        uAdminStateOpt u = AdminStateOptFactory.getAdminStateOpt(new AdminStateOpt(eAdminState._ADMIN_OOS_MT));
        assertEquals(eAdminState.ADMIN_OOS_MT, u.value());
        assertEquals(eAdminState._ADMIN_OOS_MT, AdminStateOptFactory.getIAdminStateOpt(u).getAdminState());
    }

    @Test
    public void noAdminStateTakesTheDefaultBranchSoTheUnionCanBeSent() {
        // The union's helper writes discriminator(), which throws on a union left unset.
        assertFalse(AdminStateOptFactory.getAdminStateOpt(null).discriminator());
        uAdminStateOpt none = AdminStateOptFactory.getAdminStateOpt(new AdminStateOpt());
        assertFalse(none.discriminator());
        assertEquals(AdminStateOpt.NONE, AdminStateOptFactory.getIAdminStateOpt(none).getAdminState());
        // A union made with the no-argument constructor and never set also reads back as NONE.
        assertEquals(AdminStateOpt.NONE, AdminStateOptFactory.getIAdminStateOpt(new uAdminStateOpt()).getAdminState());
    }
}
