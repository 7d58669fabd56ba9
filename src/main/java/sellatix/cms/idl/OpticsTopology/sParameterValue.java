/*
 * Plain data struct for one parameter's value: a read-only flag, the current integer value, origin
 * and calculation-info enums, and a range. The no-argument constructor leaves the object fields
 * null.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Optics.sRange;

import org.omg.CORBA.portable.IDLEntity;

public final class sParameterValue implements IDLEntity {
 public boolean isReadOnly;
 public int currentValue;
 public eOrigin origin;
 public eParCalcInfo info;
 public sRange range;
 public sParameterValue() {
 }
 public sParameterValue(boolean isReadOnly, int currentValue, eOrigin origin, 
	           eParCalcInfo info, sRange range) {
  this.isReadOnly = isReadOnly;
  this.currentValue = currentValue;
  this.origin = origin;
  this.info = info;
  this.range = range;
 }
}
