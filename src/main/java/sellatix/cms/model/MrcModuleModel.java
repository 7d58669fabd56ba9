/*
 * Extends the pluggable carrier model with TDM answers: the loopback AIS, terminal loopback AIS,
 * auto-trace and ALS queries all return true, and getTdmLineModels turns each TDM port descendant
 * into its line model.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

/**
 * Pluggable carrier module model for MRC equipment.
 * 
 */
public class MrcModuleModel extends PluggableCarrierModel implements ITdmModuleModel
{
	public MrcModuleModel(NodeModelDelegate mnm, int id,
						 eEqType equiptype, eClass eqclass, int templateId)
	{
		super(mnm, id, equiptype, eqclass, templateId);
	}


	/**
	  *  Get the TdmLineModels of the TDM ports on this module.
	  *
	  *  @return TdmLineModels of the ports
	  */
	public TdmLineModel[] getTdmLineModels()
	{
            // Every descendant of class type 7 must be a TdmPortModel, because toArray into a
            // TdmPortModel array rejects any other element type.
            TdmPortModel[] pModels = (TdmPortModel[])getDescendantsOfClassType(7).toArray(new TdmPortModel[0]);
            TdmLineModel[] lModels = new TdmLineModel[pModels.length];

		// An exception on one port ends the loop and is logged, so the entries already filled are
		// kept and the rest stay null, and callers may receive null elements.
		try
		{
                    for(int j=0; j<pModels.length; j++)
                    {
                        lModels[j] = pModels[j].getTdmLineModel();
                    }
		}
		catch (Exception e)
		{
			db.println("Error in getting interface lines"+e);
			SDebug.printStackTrace(e);
		}

		return lModels;
	}


        public boolean supportsLoopbackAis()
        {
            return true;
        }
        public boolean supportsTermLoopbackAis(IPortModel port)
        {
            return true;
        }

        public boolean supportsAutoTrace()
        {
            return true;
        }

        public boolean supportsAls()
        {
            return true;
        }

}
