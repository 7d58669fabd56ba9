/*
 * Data struct bundling a node sequence with one wavelength value; both fields stay null under the
 * no-argument constructor.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eWavelength;

import org.omg.CORBA.portable.IDLEntity;

public final class sPptParams implements IDLEntity {
 public sPptNode[] pptEe;
 public eWavelength lambda;
 
 public sPptParams() {
 }
 public sPptParams(sPptNode[] pptEe, eWavelength lambda) {
  this.pptEe = pptEe;
  this.lambda = lambda;
 }
}
