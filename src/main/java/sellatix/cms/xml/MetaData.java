/*
 * Holds the GET and SET argument descriptions as two parallel TypeInfo arrays, filled from named
 * properties. setValue routes each property to a setter by the ending of its name. On first use a
 * setter allocates the array, so whichever list arrives first fixes its size. validate then
 * requires both arrays, and the query methods read the first entry for NO_ARGUMENTS or
 * NO_PERMISSION markers. Real types are derived from each declared type and its helper.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.KDebug;

public class MetaData extends AbstractMetaData
{
  private final static String GET_ARG_NAMES = "GETArgNames";
  private final static String GET_ARG_TYPES = "GETArgTypes";
  private final static String GET_ARG_HLPRS = "GETArgHelpers";

  private final static String SET_ARG_NAMES = "SETArgNames";
  private final static String SET_ARG_TYPES = "SETArgTypes";
  private final static String SET_ARG_HLPRS = "SETArgHelpers";

  public MetaData()
  {
    // Only the return type info is created here; the argument arrays are left to initGetTypeInfo
    // and initSetTypeInfo.
    returnTypeInfo = new TypeInfo();
  }

  private
  void
  initGetTypeInfo
  (
      int cEntries
  )
  {
    // Allocation happens once: the first list fixes the length and later lists reuse the array. A
    // later, longer list of 3 against a first list of 2 throws ArrayIndexOutOfBoundsException,
    // while a shorter one leaves the trailing entries as they were.
    if ( getTypeInfo == null )
    {
      getTypeInfo = new TypeInfo[ cEntries ];

      for ( int i = 0; i < cEntries; i++ )
      {
        getTypeInfo[i] = new TypeInfo();
      }
    }
  }

  private
  void
  initSetTypeInfo
  (
      int cEntries
  )
  {
    if ( setTypeInfo == null )
    {
      setTypeInfo = new TypeInfo[ cEntries ];

      for ( int i = 0; i < cEntries; i++ )
      {
        setTypeInfo[i] = new TypeInfo();
      }
    }
  }

  private
  void
  initExcludedProducts
  (
  int cEntries
  )
{
  // Every slot starts as an empty string, so none is null before setExcludedProducts copies into
  // it.
  if ( excludedProducts == null )
  {
    excludedProducts = new String[ cEntries ];

    for ( int i = 0; i < cEntries; i++ )
    {
      excludedProducts[ i ] = "";
    }
  }
}

  @Override
  public
  boolean
  isForPublicMethod
      (
      )
  {
    // Always false for this type, whatever properties were set.
    return false;
  }

  public
  static
  boolean
  canHandle
  (
      String propertyName
  )
  {
    boolean result = false;

    // Matching is by name ending, so a prefixed key such as 'fooGETArgNames' is accepted.
    // ExcludedProducts is not listed here, so that key alone never selects this class in
    // MetaDataFactory.
    if (    propertyName.endsWith( GET_ARG_NAMES )
         || propertyName.endsWith( GET_ARG_TYPES )
         || propertyName.endsWith( GET_ARG_HLPRS )

         || propertyName.endsWith( SET_ARG_NAMES )
         || propertyName.endsWith( SET_ARG_TYPES )
         || propertyName.endsWith( SET_ARG_HLPRS )
    )
    {
      result = true;
    }

    return result;
  }

  @Override
  public
  boolean
  setValue
  (
      String propertyName,
      String value
  )
  {
    boolean result = true;

    // Each branch turns the raw value into the String[] its setter takes via getMetaDataDef.
    // Unmatched names go to the base class, whose boolean tells the caller whether the property
    // was understood.
    if ( propertyName.endsWith( GET_ARG_NAMES ) )
    {
      setGETArgNames( getMetaDataDef( value ) );
    }
    else if ( propertyName.endsWith( GET_ARG_TYPES ) )
    {
      setGETArgTypes( getMetaDataDef( value ) );
    }
    else if ( propertyName.endsWith( GET_ARG_HLPRS ) )
    {
      setGETArgHelpers( getMetaDataDef( value ) );
    }
    else if ( propertyName.endsWith( SET_ARG_NAMES ) )
    {
      setSETArgNames( getMetaDataDef( value ) );
    }
    else if ( propertyName.endsWith( SET_ARG_TYPES ) )
    {
      setSETArgTypes( getMetaDataDef( value ) );
    }
    else if ( propertyName.endsWith( SET_ARG_HLPRS ) )
    {
      setSETArgHelpers( getMetaDataDef( value ) );
    }
    else if ( propertyName.endsWith( "ExcludedProducts" ) )
    {
      setExcludedProducts( getMetaDataDef( value ) );
    }
    else
    {
      result = super.setValue( propertyName, value );
    }

    return result;
  }

  @Override
  public
  void
  validate
  (
  )
  throws
      CTCUserException
  {
    // The getters index a null array before returning, so the arrays themselves are checked
    // before any getter is called.
    if ( getTypeInfo == null )
    {
      throw new CTCUserException( "No GET argument names found for MetaData" );
    }
    if ( getGETArgTypes() == null )
    {
      throw new CTCUserException( "No GET argument types found for MetaData" );
    }
    if ( getGETArgHelpers() == null )
    {
      throw new CTCUserException( "No GET argument helpers found for MetaData" );
    }

    if ( setTypeInfo == null )
    {
      throw new CTCUserException( "No SET argument names found for MetaData" );
    }
    if ( getSETArgTypes() == null )
    {
      throw new CTCUserException( "No SET argument types found for MetaData" );
    }
    if ( getSETArgHelpers() == null )
    {
      throw new CTCUserException( "No SET argument helpers found for MetaData" );
    }

    // The base-class checks run only after all six argument checks pass.
    super.validate();
  }

  public
  boolean
  takesGETArguments
  (
  )
  {
    boolean result = false;

    // Only the first entry is consulted: a list whose first name is NO_ARGUMENTS counts as taking
    // none, and a null array also answers false.
    if (    getTypeInfo != null
            &&
            !"NO_ARGUMENTS".equals( getTypeInfo[ 0 ].getArgName() ) )
    {
      result = true;
    }

    return result;
  }

  public
  boolean
  takesSETArguments
  (
  )
  {
    boolean result = false;

    if (    setTypeInfo != null
            &&
            !"NO_ARGUMENTS".equals( setTypeInfo[ 0 ].getArgName() ) )
    {
      result = true;
    }

    return result;
  }

  public
  boolean
  hasGETPermission
  (
  )
  {
    boolean result = false;

    // The same first-name slot doubles as a permission marker, so NO_PERMISSION there means no GET
    // permission even though the array exists.
    if (    getTypeInfo != null
            &&
            !"NO_PERMISSION".equals( getTypeInfo[ 0 ].getArgName() ) )
    {
      result = true;
    }

    return result;
  }

  public
  boolean
  hasSETPermission
  (
  )
  {
    boolean result = false;

    if (    setTypeInfo != null
            &&
            !"NO_PERMISSION".equals( setTypeInfo[ 0 ].getArgName() ) )
    {
      result = true;
    }

    return result;
  }

  public
  String
  getRealReturnType
  (
  )
  {
    // e.g. return type 'x.Y' with helper 'YArray' gives 'x.Y[]'.
    return bestEffortRealType( getReturnType(), getReturnHelper() );
  }

  public
  String[]
  getGETArgNames
  (
  )
  {
    // A GET list must have been set first, or getTypeInfo.length fails.
    String[] args = new String[ getTypeInfo.length ];

    for ( int i = 0; i < args.length; i++ )
    {
      args[ i ] = getTypeInfo[ i ].getArgName();
    }

    return args;
  }

  public
  void
  setGETArgNames
  (
      String[] arg_names
  )
  {
    // Each setter writes only its own column. Names, types and helpers may therefore arrive in any
    // order and still line up by index.
    initGetTypeInfo( arg_names.length );

    for ( int i = 0; i < arg_names.length; i++ )
    {
      getTypeInfo[ i ].setArgName( arg_names[ i ] );
    }
  }

  public
  String[]
  getGETArgTypes
  (
  )
  {
    String[] args = new String[ getTypeInfo.length ];

    for ( int i = 0; i < args.length; i++ )
    {
      args[ i ] = getTypeInfo[ i ].getType();
    }

    return args;
  }

  public
  void
  setGETArgTypes
  (
      String[] arg_types
  )
  {
    initGetTypeInfo( arg_types.length );

    for ( int i = 0; i < arg_types.length; i++ )
    {
      getTypeInfo[ i ].setType( arg_types[ i ] );
    }
  }

  public
  String[]
  getGETRealArgTypes
  (
  )
  {
    // Types and helpers are paired by index, so the helpers array must be at least as long as the
    // types array.
    return bestEffortRealTypes( getGETArgTypes(), getGETArgHelpers() );
  }

  public
  String[]
  getGETArgMapValueTypes
  (
  )
  {
    // Map value types are filled only through setGETArgMapValueTypes; setValue has no branch for
    // them.
    String[] args = new String[ getTypeInfo.length ];

    for ( int i = 0; i < args.length; i++ )
    {
      args[ i ] = getTypeInfo[ i ].getMapValueType();
    }

    return args;
  }

  public
  void
  setGETArgMapValueTypes
  (
      String[] map_value_types
  )
  {
    initGetTypeInfo( map_value_types.length );

    for ( int i = 0; i < map_value_types.length; i++ )
    {
      getTypeInfo[ i ].setMapValueType( map_value_types[ i ] );
    }
  }

  public
  String[]
  getGETArgHelpers
  (
  )
  {
    String[] args = new String[ getTypeInfo.length ];

    for ( int i = 0; i < args.length; i++ )
    {
      args[ i ] = getTypeInfo[ i ].getHelper();
    }

    return args;
  }

  public
  void
  setGETArgHelpers
  (
      String[] arg_helpers
  )
  {
    initGetTypeInfo( arg_helpers.length );

    for ( int i = 0; i < arg_helpers.length; i++ )
    {
      getTypeInfo[ i ].setHelper( arg_helpers[ i ] );
    }
  }

  public
  String[]
  getSETArgNames
  (
  )
  {
    String[] args = new String[ setTypeInfo.length ];

    for ( int i = 0; i < args.length; i++ )
    {
      args[ i ] = setTypeInfo[ i ].getArgName();
    }

    return args;
  }

  public
  void
  setSETArgNames
  (
      String[] arg_names
  )
  {
    // Mirrors the GET side on setTypeInfo, with the same rule that the first list sizes the array.
    initSetTypeInfo( arg_names.length );

    for ( int i = 0; i < arg_names.length; i++ )
    {
      setTypeInfo[ i ].setArgName( arg_names[ i ] );
    }
  }

  public
  String[]
  getSETArgTypes
  (
  )
  {
    String[] args = new String[ setTypeInfo.length ];

    for ( int i = 0; i < args.length; i++ )
    {
      args[ i ] = setTypeInfo[ i ].getType();
    }

    return args;
  }

  public
  void
  setSETArgTypes
  (
      String[] arg_types
  )
  {
    initSetTypeInfo( arg_types.length );

    for ( int i = 0; i < arg_types.length; i++ )
    {
      setTypeInfo[ i ].setType( arg_types[ i ] );
    }
  }

  public
  String[]
  getSETRealArgTypes
  (
  )
  {
    return bestEffortRealTypes( getSETArgTypes(), getSETArgHelpers() );
  }

  public
  String[]
  getSETArgMapValueTypes
  (
  )
  {
    String[] args = new String[ setTypeInfo.length ];

    for ( int i = 0; i < args.length; i++ )
    {
      args[ i ] = setTypeInfo[ i ].getMapValueType();
    }

    return args;
  }

  public
  void
  setSETArgMapValueTypes
  (
      String[] map_value_types
  )
  {
    initSetTypeInfo( map_value_types.length );

    for ( int i = 0; i < map_value_types.length; i++ )
    {
      setTypeInfo[ i ].setMapValueType( map_value_types[ i ] );
    }
  }

  public
  String[]
  getSETArgHelpers
  (
  )
  {
    String[] args = new String[ setTypeInfo.length ];

    for ( int i = 0; i < args.length; i++ )
    {
      args[ i ] = setTypeInfo[ i ].getHelper();
    }

    return args;
  }

  public
  void
  setSETArgHelpers
  (
      String[] arg_helpers
  )
  {
    initSetTypeInfo( arg_helpers.length );

    for ( int i = 0; i < arg_helpers.length; i++ )
    {
      setTypeInfo[ i ].setHelper( arg_helpers[ i ] );
    }
  }

  @Override
  public
  void
  setExcludedProducts
  (
      String[] exclProds
  )
  {
    // A second call reuses the array sized by the first. Copying a longer list then throws, and
    // copying a shorter one leaves the earlier tail in place.
    int cExcl = exclProds.length;

    initExcludedProducts( cExcl );

    System.arraycopy
        (
        exclProds, //  src
        0,           //  src pos
        excludedProducts, //  dest
        0,           //  dest pos
        cExcl       //  length
    );
  }

  @Override
  public
  void
  print
  (
      KDebug out
  )
  {

    // Prints each column as quoted, space-separated values ending in ';', e.g. GETArgNames = "id"
    // "name" ;. Both arrays must be set, as they are after validate.
    out.print( "GETArgNames = " );
    for ( int i = 0; i < getTypeInfo.length; i++ )
    {
      out.print( "\"" + getTypeInfo[ i ].getArgName() + "\"" + " " );
    }
    out.println( ";" );

    out.print( "GETArgTypes = " );
    for ( int i = 0; i < getTypeInfo.length; i++ )
    {
      out.print( "\"" + getTypeInfo[ i ].getType() + "\"" + " " );
    }
    out.println( ";" );

    out.print( "GETArgHelpers = " );
    for ( int i = 0; i < getTypeInfo.length; i++ )
    {
      out.print( "\"" + getTypeInfo[ i ].getHelper() + "\"" + " " );
    }
    out.println( ";" );

    out.print( "SETArgNames = " );
    for ( int i = 0; i < setTypeInfo.length; i++ )
    {
      out.print( "\"" + setTypeInfo[ i ].getArgName() + "\"" + " " );
    }
    out.println( ";" );

    out.print( "SETArgTypes = " );
    for ( int i = 0; i < setTypeInfo.length; i++ )
    {
      out.print( "\"" + setTypeInfo[ i ].getType() + "\"" + " " );
    }
    out.println( ";" );

    out.print( "SETArgHelpers = " );
    for ( int i = 0; i < setTypeInfo.length; i++ )
    {
      out.print( "\"" + setTypeInfo[ i ].getHelper() + "\"" + " " );
    }
    out.println( ";" );

    super.print( out );
  }

  //------------------------------------------------------------
  //
  private static
  String[]
  bestEffortRealTypes
  (
  String[] types,
  String[] helpers
)
{
  int cTypes = types.length;
  String[] realTypes = null;

  // A first type of NO_ARGUMENTS collapses the whole list to the shared StringArrayTemplate
  // instead of mapping each entry; an empty list yields a new zero-length array.
  if (    cTypes > 0
          &&
          types[ 0 ].equals( "NO_ARGUMENTS" ) )
  {
    realTypes = StringArrayTemplate;
  }
  else
  {
    realTypes = new String[ cTypes ];

    for ( int i = 0; i < cTypes; i++ )
    {
      realTypes[ i ] = bestEffortRealType( types[ i ], helpers[ i ] );
    }
  }

  return realTypes;
}

private static
String
bestEffortRealType
(
String argType,
String argHelper
)
{
  String realType = argType;
  // Any helper ending in Array appends [] to the type, and GenericCollection and Map replace it
  // with the interface name. A null or other helper keeps the declared type; e.g.
  // ('int','IntArray') gives 'int[]'.
  if ( argHelper != null )
  {
    if ( argHelper.endsWith( "Array" ) )
    {
      realType = argType + "[]";
    }
    else
    if ( argHelper.equals( "GenericCollection" ) )
    {
      realType = "java.util.Collection";
    }
    else
    if ( argHelper.equals( "Map" ) )
    {
      realType = "java.util.Map";
    }
  }
  return realType;
}

}
