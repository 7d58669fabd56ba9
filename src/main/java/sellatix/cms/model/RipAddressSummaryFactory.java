/*
 * Each conversion copies mask length and cost unchanged and converts the summary address through
 * IpAddrFactory; the array forms build a new array of the same length and convert it entry by
 * entry through the single-item methods.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sRipAddressSummary;

/** Converts between the IDL sRipAddressSummary struct and IRipAddressSummary
**/
public class RipAddressSummaryFactory
{
  private RipAddressSummaryFactory()
  {
  }

  public static sRipAddressSummary getRipAddressSummary( IRipAddressSummary irs )
  {
    return( new sRipAddressSummary(IpAddrFactory.getIpAddr(irs.getSummaryAddress()),
            irs.getMaskLength(), irs.getCost()
    ));
  }

  public static IRipAddressSummary getIRipAddressSummary( sRipAddressSummary ras )
  {
    return( new RipAddressSummary(IpAddrFactory.getIIpAddr(ras.summaryAddress),
            ras.maskLength, ras.cost
    ));
  }

  /**
   * An empty array gives an empty array, while a null array throws NullPointerException when its
   * length is read.
   */
  public static IRipAddressSummary[] getIRipAddressSummaryArray( sRipAddressSummary[] ras )
  {
    IRipAddressSummary[] temp = new IRipAddressSummary[ras.length];
    for (int i=0; i < ras.length; i++)
    {
       temp[i] = getIRipAddressSummary(ras[i]);
    }
    return(temp);
  }

  public static sRipAddressSummary[] getRipAddressSummaryArray( IRipAddressSummary[] irs )
  {
    sRipAddressSummary[] temp = new sRipAddressSummary[irs.length];
    for (int i=0; i < irs.length; i++)
    {
      temp[i] = getRipAddressSummary(irs[i]);
    }
    return(temp);
  }
}
