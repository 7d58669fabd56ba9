/*
 * Declares the single Root operation, which returns an array of sNamedRef.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL interface "Root"
 */
public interface RootOperations
{
  sNamedRef[] topLevelObjects ();
} // interface RootOperations
