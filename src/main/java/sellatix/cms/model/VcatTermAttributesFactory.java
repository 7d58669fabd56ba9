/*
 * Converts VCAT termination attributes between the IDL struct and the model interface: member
 * counts and the external buffer are copied, while mode and direction switch between IDL enums and
 * their integer values.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.eCircuitDirection;
import sellatix.cms.idl.SonetTopology.eVcatMode;
import sellatix.cms.idl.SonetTopology.sVcatTermAttributes;

public class VcatTermAttributesFactory
{
    private VcatTermAttributesFactory()
    {
    }

    public static sVcatTermAttributes getVcatTermAttributes(IVcatTermAttributes attbs)
    {
        return new sVcatTermAttributes(attbs.getNumOfTxMems(), attbs.getNumOfRxMems(),
                        eVcatMode.from_int(attbs.getMode()), eCircuitDirection.from_int(attbs.getDirection()), attbs.getExtBuffer());
    }

    public static IVcatTermAttributes getIVcatTermAttributes(sVcatTermAttributes attbs)
    {
        return new VcatTermAttributes(attbs.numOfTxMems, attbs.numOfRxMems, attbs.mode.value(), attbs.direction.value(), attbs.extBuffer);
    }
}
