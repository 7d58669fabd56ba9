/*
 * Converts admin state options between the Java model and the IDL union in both directions. The
 * NONE marker maps to the union's default branch and back, so callers never have to handle a union
 * with no branch set.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.uAdminStateOpt;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;

public class AdminStateOptFactory {

   //prevent class instantiation...
   private AdminStateOptFactory() {
   }

   /**
    * get an IDL uAdminStateOpt from a Java IAdminStateOpt.
    */
   public static uAdminStateOpt getAdminStateOpt(IAdminStateOpt adminStateOpt) {

      // The result always comes back non-null; for a null argument or NONE the union is set to its
      // default branch, which carries no admin state.
      uAdminStateOpt result = new uAdminStateOpt();
      if (adminStateOpt != null && adminStateOpt.getAdminState() != AdminStateOpt.NONE) {
         // from_int of an IDL enum throws BAD_PARAM for an int outside the enum, so any code other
         // than NONE must be a valid eAdminState value.
         result.value(eAdminState.from_int(adminStateOpt.getAdminState()));
      } else {
         result._default();
      }
      return result;
   }

   /**
    * get a Java IAdminStateOpt from an IDL uAdminStateOpt.
    */
   public static IAdminStateOpt getIAdminStateOpt(uAdminStateOpt uAdminStateOpt) {
      // The argument must not be null; only the two CORBA exceptions are caught here.
      try {
         // A union with no value set, or one on its default branch, raises a CORBA system
         // exception here; both give an option with no admin state.
         return new AdminStateOpt(uAdminStateOpt.value().value());
      } catch (BAD_OPERATION ex) {
         return new AdminStateOpt();
      } catch (BAD_PARAM ex) {
         return new AdminStateOpt();
      }
   }
}
