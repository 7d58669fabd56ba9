/*
 * Converts a unique circuit-ID part between the IDL struct and the model interface by copying its
 * unique ID in either direction.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sUniqueCktIdPart;

public class UniqueCktIdPartFactory
{
  private UniqueCktIdPartFactory() { }

  public static sUniqueCktIdPart getUniqueCktIdPart( IUniqueCktIdPart part )
  {
    return new sUniqueCktIdPart( part.getUniqueId() );
  }

  public static IUniqueCktIdPart getIUniqueCktIdPart( sUniqueCktIdPart part )
  {
    return new UniqueCktIdPart( part.uniqueId );
  }
}
