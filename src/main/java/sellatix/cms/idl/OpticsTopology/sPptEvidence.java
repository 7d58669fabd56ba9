/*
 * Data struct pairing a port id with two integer readings, threshold and power, as carried in
 * evidence lists.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.portable.IDLEntity;

public final class sPptEvidence implements IDLEntity {
 public int portId;
 public int threshold;
 public int power;
 public sPptEvidence() {	 
 }
 public sPptEvidence(int portId, int threshold, int power) { 
  this.portId = portId;
  this.threshold = threshold;
  this.power = power;
 }
}
