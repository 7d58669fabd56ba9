/*
 * Specialises an optics module model so that any line interface whose features word has bit 0x8000
 * set is presented as a RamanOpticsLineModel wrapping the original OpticsLineModel. The two
 * interface-listing methods apply the same in-place substitution to different source arrays, and
 * getOpticsRamanLineModels splits the module's optics line models into wrapped and unwrapped
 * groups. Entries whose features cannot be read are left as they are.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

import java.util.Iterator;
import java.util.Vector;

public class RamanModuleModel extends OpticsModuleModel
{
    public RamanModuleModel(
            NodeModelDelegate nmd,
            int index,
            eEqType type,
            eClass klass,
            int portCount
    )
    {
        super(nmd, index, type, klass, portCount);
    }

    /**
     * Starts from the node's interface models for this module, excluding OpticsOchTermModel
     * instances.
     */
    public InterfaceModel[] getAllInterfacesButOchTerm()
    {
        InterfaceModel[] superIfModels =
                node.getIfModels().getAllInterfaceModelsExcept(this, OpticsOchTermModel.class);
        for (int i = 0; i < superIfModels.length; ++i)
        {
            if (superIfModels[i] instanceof OpticsLineModel)
            {
                OpticsLineModel superModel = (OpticsLineModel) superIfModels[i];
                try
                {
                    // Entries already wrapped are skipped so that a Raman line is never wrapped
                    // twice; the wrapper replaces the element in the returned array itself.
                    if ((superModel.getFeatures() & 0x8000) == 0x8000)
                    {
                        if (superIfModels[i] instanceof RamanOpticsLineModel)
                            continue;
                        superIfModels[i] = new RamanOpticsLineModel((OpticsLineModel) superIfModels[i]);
                    }
                } catch (NoSuchInterface nsi)
                {
                } catch (WrongInterfaceType wit)
                {
                }
            }
        }
        return superIfModels;
    }

    /**
     * Same substitution as getAllInterfacesButOchTerm, but applied to the full list returned by
     * the superclass.
     */
    public InterfaceModel[] getAllInterfaceModels()
    {
        InterfaceModel[] superIfModels = super.getAllInterfaceModels();
        for (int i = 0; i < superIfModels.length; ++i)
        {
            if (superIfModels[i] instanceof OpticsLineModel)
            {
                OpticsLineModel superModel = (OpticsLineModel) superIfModels[i];
                try
                {
                    if ((superModel.getFeatures() & 0x8000) == 0x8000)
                    {
                        if (superIfModels[i] instanceof RamanOpticsLineModel)
                            continue;
                        superIfModels[i] = new RamanOpticsLineModel((OpticsLineModel) superIfModels[i]);
                    }
                } catch (NoSuchInterface nsi)
                {
                } catch (WrongInterfaceType wit)
                {
                }
            }
        }
        return superIfModels;
    }

    /**
     * Every element of the optics list is cast to OpticsLineModel. With forRaman true only
     * RamanOpticsLineModel entries are kept and a RamanOpticsLineModel[] is returned; with false
     * only the other entries are kept and an OpticsLineModel[] is returned, so the two calls never
     * return the same entry.
     */
    public AbstractOpticsLineModel[] getOpticsRamanLineModels(boolean forRaman)
    {
        Vector superLineModels = getOpticsModels((byte) 0);
        Vector models = new Vector();
        for (Iterator i = superLineModels.iterator(); i.hasNext();)
        {
            OpticsLineModel superModel = (OpticsLineModel) i.next();
            if (forRaman)
            {
                if (superModel instanceof RamanOpticsLineModel)
                    models.add(superModel);
            } else if (!(superModel instanceof RamanOpticsLineModel))
                models.add(superModel);
        }
        return forRaman
                ? (RamanOpticsLineModel[]) models.toArray(new RamanOpticsLineModel[0])
                : (OpticsLineModel[]) models.toArray(new OpticsLineModel[0]);
    }
}
