package sellatix.cms.model;

public class CommonHelper
{
  private CommonHelper()
  {
  }

    /**
     * Check if the channel power configiration is supported.
     * @param aMdlModel the module Type.
     * @return true if the channel power configuration is supported,
     * false otherwise.
     */
    public static boolean isChannelPowerSupported(OpticsModuleModel aMdlModel)
    {
        // Channel power is supported only for equipment types 294 to 297 inclusive; all other
        // types return false.
        if ((aMdlModel.getEqType() == 294 )
                || (aMdlModel.getEqType() == 295 )
                || (aMdlModel.getEqType() == 296 )
                || (aMdlModel.getEqType() == 297 ))
            return true;
        else
            return false;
    }


    /**
     * Check if the CardType is TDCU.
     * @param aMdlModel the module Type.
     * @return true if the card is a TDCU card,
     * false otherwise.
     */
    public static boolean isTDCUCard(OpticsModuleModel aMdlModel)
    {
        // Only equipment types 298 and 299 count as TDCU.
        return (aMdlModel.getEqType() == 298 )
              ||(aMdlModel.getEqType() == 299 );
    }

}
