/*
 * Module model that finds the chassis's active XTC card and serves DS1 and DS3 line models,
 * environment alarm inputs and environment control outputs from it. The card is looked up on first
 * use and kept for later calls. When the lookup fails, nothing is stored, so the next call
 * searches again.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MicModuleModel extends ModuleModel implements IModuleModel
{
   /**
    * Stays null until setupActiveXtcCard succeeds; from then on getActiveXtcCard returns it
    * without searching.
    */
   ModuleModel activeXtcCard = null;

	public MicModuleModel(NodeModelDelegate a_node_model, int entityP_id, eEqType entityP_type, eClass entityP_class, int DebugPosIndex)
	{
		super(a_node_model, entityP_id, entityP_type, entityP_class, DebugPosIndex, a_node_model.getChildDebug(MicModuleModel.class));
	}

   /**
    * Returns null instead of throwing when no active card is found; the DS line and environment
    * getters then return empty results.
    */
   public ModuleModel getActiveXtcCard()
   {
      if (activeXtcCard != null)
      {
         return (activeXtcCard);
      }

      try
      {
         setupActiveXtcCard();
      }
      catch (Exception e)
      {
         if (db.on())
         {
            db.println("failed to setup active XTC");
            SDebug.printStackTrace(e);
         }
         return(null);
      }
      return(activeXtcCard);
   }

   /**
    * Scans the module children of every XTC_SLOT descendant of the chassis. The outer loop stops
    * as soon as a card is found, and the inner break ends the current slot. Each E_MODULE child
    * must be a ModuleModel, or the cast fails. Throws if no card matches, and getActiveXtcCard
    * turns that into null.
    */
   protected void setupActiveXtcCard() throws Exception
   {
      List cg =
        ((EntityModel)getChassis()).getDescendantsOfType(eEqType.XTC_SLOT);
      for (Iterator i = cg.iterator(); i.hasNext() && activeXtcCard == null;)
      {
         EntityModel em = (EntityModel)i.next();
         List cards = em.getChildrenOfType(eClass.E_MODULE);
         for (Iterator j = cards.iterator(); j.hasNext();)
         {
            ModuleModel xtcPossibly = (ModuleModel)j.next();
            // state value 5 marks the active card
            if (xtcPossibly.getState().value() == 5)
            {
               activeXtcCard = xtcPossibly;
               break;
            }
         }
      }
      if (activeXtcCard == null)
      {
         if (db.on())
         {
            db.println("Couldn't find Active Xtc Card");
         }
         throw (new Exception("An active XTC card cannot be found."));
      }
   }

	public Ds123LineModel[] getDs1Lines()
	{
      return(getDs123Lines(eEqType.DS1_VT_MAPPED));
	}
	public Ds123LineModel[] getDs3Lines()
	{
      return(getDs123Lines(eEqType.DS3));
	}

	public EnvAlarmModel[] getAlarmInput()
	{
      List cg = getEnvModels(eEqType.ENVIRONMENT_ALARM);
      if (db.on())
      {
         db.println("MicCardTabbedView getAlarmInput=" + cg.size());
      }
      return((EnvAlarmModel[])cg.toArray(new EnvAlarmModel[0]));
	}


	public EnvControlModel[] getControlOutput()
	{
      List cg = getEnvModels(eEqType.ENVIRONMENT_CONTROL);
      if (db.on())
      {
         db.println("MicCardTabbedView getControlOutput=" + cg.size());
      }
	   return((EnvControlModel[])cg.toArray(new EnvControlModel[0]));
	}


   /**
    * Returns one line model per port of the given type on the active card, in the same order. With
    * no active card the array is empty. Every matching child must be a Ds123PortModel, or toArray
    * fails.
    */
   protected Ds123LineModel[] getDs123Lines(eEqType eqType)
   {
      ModuleModel xtc = getActiveXtcCard();
      if (xtc == null)
      {
         return(new Ds123LineModel[0]);
      }
      Ds123PortModel[] ds123Models = (Ds123PortModel[])(xtc.getChildrenOfType(eqType).toArray(new Ds123PortModel[0]));
      Ds123LineModel[] lineModels = new Ds123LineModel[ds123Models.length];
		for (int i = 0; i < ds123Models.length; ++i)
		{
			lineModels[i] = ds123Models[i].getDs123LineModel();
		}
      return(lineModels);
	}
    /**
     * Returns the shared immutable empty list when there is no active card; otherwise returns all
     * descendants of the given type, not just the direct children.
     */
    protected List   getEnvModels(eEqType type)
    {
      ModuleModel xtc = getActiveXtcCard();
      if (xtc == null)
      {
         return(Collections.EMPTY_LIST);
      }
      return(xtc.getDescendantsOfType(type));
    }

   public String toString()
   {
      return("Mic" + super.toString());
   }

}
