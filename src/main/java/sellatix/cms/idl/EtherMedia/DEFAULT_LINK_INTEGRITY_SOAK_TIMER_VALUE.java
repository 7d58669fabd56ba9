/*
 * Holds one IDL integer constant, 200, as an interface field.
 */
package sellatix.cms.idl.EtherMedia;

public interface DEFAULT_LINK_INTEGRITY_SOAK_TIMER_VALUE {
	int value = 200; 
}
