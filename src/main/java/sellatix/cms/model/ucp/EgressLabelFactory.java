/*
 * Converts egress labels both ways between the IDL struct and the interface form by pairing the
 * port id with a label that LabelFactory converts. Arrays are converted element by element.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.UcpCircuits.sEgressLabel;

public class EgressLabelFactory 
{

  /**
   * Only the static conversions are meant to be used.
   */
  private EgressLabelFactory() { } 

  public static sEgressLabel getEgressLabel(IEgressLabel x)
  {
    return new sEgressLabel(
      x.getPortId(),
      LabelFactory.getLabel(x.getLabel()));
  }

  public static IEgressLabel getIEgressLabel(sEgressLabel x)
  {
    return new EgressLabel(
      x.portId,
      LabelFactory.getILabel(x.label));
  }

  public static IEgressLabel[] getIEgressLabelArray(sEgressLabel[] x)
  {
    // The result keeps the input's length and order; an empty array gives an empty array.
    IEgressLabel[] y = new IEgressLabel[x.length];
    for (int i = 0; i < x.length; i++) y[i] = getIEgressLabel(x[i]);
    return y;
  }

  public static sEgressLabel[] getEgressLabelArray(IEgressLabel[] x)
  {
    sEgressLabel[] y = new sEgressLabel[x.length];
    for (int i = 0; i < x.length; i++) y[i] = getEgressLabel(x[i]);
    return y;
  }

}
