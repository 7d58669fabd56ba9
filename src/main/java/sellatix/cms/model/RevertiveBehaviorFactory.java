/*
 * Converts revertive behaviour between the model's IRevertiveBehavior and the IDL struct
 * sRevertiveBehavior, and also builds one from two strings.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sRevertiveBehavior;

public class RevertiveBehaviorFactory
{
  private RevertiveBehaviorFactory()
  {
  }

  public static sRevertiveBehavior getRevertiveBehavior(IRevertiveBehavior irb)
  {
    return( new sRevertiveBehavior(
        eReversionMode.from_int( irb.getReversionMode() ),
        irb.getReversionTime() ) );
  }

  public static IRevertiveBehavior getIRevertiveBehavior( sRevertiveBehavior sirb )
  {
    return( new RevertiveBehavior( sirb.reversionMode.value(), sirb.reversionTime ) );
  }

  /**
   * mode must not be null, since equalsIgnoreCase is called on it, and "TRUE" also gives mode 2;
   * time must parse as an int, or Integer.parseInt throws NumberFormatException.
   */
  public static IRevertiveBehavior getIRevertiveBehavior( String mode, String time )
  {
    // "true" selects mode 2, anything else mode 1
    int mod;

    if ( mode.equalsIgnoreCase( "true" ) )
    {
      mod = 2;
    }
    else
    {
      mod = 1;
    }


    return( new RevertiveBehavior(mod, Integer.parseInt( time ) ) );
  }
}
