/*
 * Provides a base for port containers that passes its construction arguments unchanged to the
 * entity-container superclass and works out which port numbers are still free. The static helper
 * lists positions 1 to the container's maximum and removes those taken by contained ports.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Superclass for port containers.
 */

public abstract class AbstractPortContainer
   extends EntityContainer
   implements IPortContainer
{
   public AbstractPortContainer(
      NodeModelDelegate nodeModel,
      int containerEntityIndex,
      eEqType eqType,
      eClass containedEqType,
      int containedThresholdIndex,
      SDebug db
   ) {
      super( nodeModel,
             containerEntityIndex,
             eqType,
             containedEqType,
             containedThresholdIndex,
             db
         );
   }

   /**
    * Common functionality for getting available port numbers for any kind
    * of port container.
    */
   public static List getAvailPortNumbers( IPortContainer container ) {
      List ret = new ArrayList();
      // A container that disallows port creation gets an empty list.
      if( container.allowsPortCreation() ) {
         for (int porti=0; porti<container.getMaxPorts(); ++porti) {
            // With a maximum of 4 this yields [1, 2, 3, 4].
            ret.add(new Integer(porti+1));
         }
         for(Iterator i=container.getContainedPorts().iterator(); i.hasNext();) {
            PortModel pm = (PortModel)i.next();
            if(pm instanceof AsapEtherPortModel) {
               // Passing an Integer selects remove(Object), so a value is removed rather than an
               // index; a position of 3 here removes 2.
               ret.remove(new Integer(pm.getPositionInParent()-1));
            }
            else {
               ret.remove(new Integer(pm.getPositionInParent()));
            }
         }
      }
      
      return ret;
   }
   
   public List getAvailablePortNumbers() {
      return getAvailPortNumbers( this );
   }

   public eEqType[] getPortTypeList(int position) throws ProvisionError {
      // Port types come from the node model's entity table for this entity and the given position.
      return getNodeModelDelegate().getEntityTableModel()
         .getPortTypeList( getEntityIndex(), position);
   }
}
