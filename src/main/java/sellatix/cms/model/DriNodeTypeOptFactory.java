/*
 * Converts a node type in both directions between the IDL uDriNodeTypeOpt and the Java
 * IDriNodeTypeOpt through two static methods, and the private constructor keeps the class from
 * being instantiated.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.eDriNodeType;
import sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;

public class DriNodeTypeOptFactory {

   //prevent class instantiation...
   private DriNodeTypeOptFactory() {    
   }
   
   /**
    * get an IDL uDriNodeTypeOpt from a Java IDriNodeTypeOpt.
    */
   public static uDriNodeTypeOpt getDriNodeTypeOpt(IDriNodeTypeOpt driNodeTypeOpt) {

      uDriNodeTypeOpt result = new uDriNodeTypeOpt();
      // A null input, or a node type outside 0 to 3, returns result with no value set. For
      // example, type 4 matches no case and falls through the switch.
      if (driNodeTypeOpt != null) {
         switch (driNodeTypeOpt.getDriNodeType()) {
            case 0:
               result.value(eDriNodeType.DRI_NOT_APPLICABLE);
               break;
            case 1:
               result.value(eDriNodeType.DRI_PRIMARY);
               break;
            case 2:
               result.value(eDriNodeType.DRI_SECONDARY);
               break;
            case 3:
               result.value(eDriNodeType.DRI_INTERMEDIATE);
               break;
         }
      }
      return result;
   }
   
   /**
    * get a Java IDriNodeTypeOpt from an IDL uDriNodeTypeOpt.
    */
   public static IDriNodeTypeOpt getIDriNodeTypeOpt(uDriNodeTypeOpt uDriNodeTypeOpt) {
      try {
         // Reading the value can throw BAD_OPERATION or BAD_PARAM, and either one yields a default
         // DriNodeTypeOpt instead of an exception.
         return new DriNodeTypeOpt(uDriNodeTypeOpt.value().value());
      } catch (BAD_OPERATION ex) {
         return new DriNodeTypeOpt();
      } catch (BAD_PARAM ex) {
          return new DriNodeTypeOpt();
      }
   }
}
