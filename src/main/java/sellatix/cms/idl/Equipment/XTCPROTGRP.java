/*
 * String constant whose value is the same text as the interface name.
 */
package sellatix.cms.idl.Equipment;

public interface XTCPROTGRP {
	String value = "XTCPROTGRP";

}
