/*
 * Converts high-order UPSR attributes between the model interface and the IDL struct, field by
 * field, with the reversion setting converted by RevertiveBehaviorFactory. The private constructor
 * stops anyone creating an instance.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sStsUpsrAttributes;

public class HoUpsrAttributesFactory
{
	private HoUpsrAttributesFactory()
        {
        }

	public static sStsUpsrAttributes getHoUpsrAttributes(IHoUpsrAttributes attributes)
	{
		// Arguments follow the struct's field order: SF BER level, SD BER level, reversion, then
		// switch on PDI-P.
		return (new sStsUpsrAttributes(
				 attributes.getUpsrSfBerLevel()
				,attributes.getUpsrSdBerLevel()
				,RevertiveBehaviorFactory.getRevertiveBehavior(attributes.getUpsrReversion())
				,attributes.getUpsrSwitchOnPdiP()
				));
        }
	public static IHoUpsrAttributes getIHoUpsrAttributes(sStsUpsrAttributes attributes)
	{
		return (new HoUpsrAttributes(
				 attributes.upsrSfBerLevel
				,attributes.upsrSdBerLevel
				, RevertiveBehaviorFactory.getIRevertiveBehavior(attributes.upsrReversion)
				, attributes.upsrSwitchOnPdiP
				));
        }
}
