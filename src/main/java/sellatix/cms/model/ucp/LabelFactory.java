/*
 * Converts labels between the ILabel interface and the IDL sLabel struct, field by field, mapping
 * the encoding through eLspEncoding.from_int and value().
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.UcpCircuits.eLspEncoding;
import sellatix.cms.idl.UcpCircuits.sLabel;

public class LabelFactory {
  
  private LabelFactory() {    
  }
  
  public static sLabel getLabel(ILabel iLabel) {
    return new sLabel(eLspEncoding.from_int(iLabel.getLspEncoding()), iLabel.getS(), iLabel.getU(), iLabel.getK(),
      iLabel.getL(), iLabel.getM());
  }

  public static ILabel getILabel(sLabel sLabel) {
    return new Label(sLabel.encoding.value(), sLabel.s, sLabel.u, sLabel.k, sLabel.l, sLabel.m);
  }
  
  public static ILabel[] getILabelArray(sLabel[] sLabels) {
    ILabel[] iLabels = new ILabel[sLabels.length];
    // The target slot and its index are evaluated before sLabels[i++] on the right, so both use
    // the same i, and the increment then advances the loop.
    for (int i = 0; i < sLabels.length; iLabels[i] = getILabel(sLabels[i++]));
    return iLabels;
  }
  
  public static sLabel[] getLabelArray(ILabel[] iLabels) {
    sLabel[] sLabels = new sLabel[iLabels.length];
    for (int i = 0; i < iLabels.length; sLabels[i] = getLabel(iLabels[i++]));
    return sLabels;
  }
}
