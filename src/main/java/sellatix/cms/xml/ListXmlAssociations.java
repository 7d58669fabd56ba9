/*
 * Command-line listing of association methods. main loads the type info repository from
 * MetaDataRepository and walks every MethodTypeInfo. It keeps those whose properties carry an
 * association-name with a non-empty last segment, and prints one comma-separated line of class,
 * association and return type for each. Lines whose return type contains FIX_ME are prefixed with
 * '#', so they read as comment lines in the output.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;

import java.util.Iterator;
import java.util.Properties;

public
class ListXmlAssociations
{
  private ListXmlAssociations()
  {
  }

  protected final static String sep     = ",";
  protected final static String comment = "#";

  protected static
  void
  print( String className, String assocName, String returnType )
  {
    // A FIX_ME return type marks the line with a leading '#', e.g. class a.B, association orders
    // and return type FIX_ME prints '#a.B,orders,FIX_ME'.
    boolean needsScrubbing =  ( returnType.indexOf( "FIX_ME" ) >= 0 );

    if ( needsScrubbing )
      System.out.print( comment );

    System.out.print( className + sep );
    System.out.print( assocName + sep );
    System.out.println( returnType );
  }

  public static
  void
  main
      (
      String[] args
      )
  {
    TypeInfoRepository tiRepo = null;
    String errorMessage = null;

    try
    {
      MetaDataRepository metaDataRepository = MetaDataRepository.getInstance( false );
      tiRepo = metaDataRepository.getTypeInfoRepository();

      // A null repository is reported like a load failure, so main returns before the iteration
      // below would dereference it.
      if ( tiRepo == null )
      {
        errorMessage = "returned repo was null";
      }
    }
    catch ( CTCUserException e )
    {
      errorMessage = e.getMessage();
    }

    if ( errorMessage != null )
    {
      System.out.println( errorMessage );
      return;
    }

    String assocAttribute = "association-name";

    Iterator methodTypeInfIt = tiRepo.getMethodTypeInfos().iterator();

    while ( methodTypeInfIt.hasNext() )
    {
      MethodTypeInfo methodTypeInfo = (MethodTypeInfo)methodTypeInfIt.next();
      Properties properties = methodTypeInfo.getProperties();

      if ( properties == null || !properties.containsKey( assocAttribute ) )
      {
        continue;
      }

      String assocName = properties.getProperty( assocAttribute );

      // Only the last segment of the association name is printed, and a null or empty segment
      // skips the method.
      assocName = MethodTypeInfo.getLastSegment( assocName );

      if ( assocName == null || assocName.length() <= 0 )
      {
        continue;
      }

      String className = methodTypeInfo.getFullyQualifiedClassName();
      methodTypeInfo.getFullyQualifiedMethodName();
      String returnType = methodTypeInfo.getReturnType();

      print( className, assocName, returnType );
    }
  }
}
