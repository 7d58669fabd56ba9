/*
 * Builds attribute meta data from a map of property names to string values. createMetaData scans
 * the keys, skipping those that start with Return. At the first key MetaData can claim, it builds
 * a MetaData from the whole map, feeding every entry to setValue and then validating. A null map,
 * or one with no such key, gives null.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public
class MetaDataFactory
{
  private MetaDataFactory()
  {
  }

  public
  static
  AbstractMetaData
  createMetaData
  (
  HashMap metaDataDefs
  )
  throws
  CTCUserException
  {
    AbstractMetaData result = null;

    if ( metaDataDefs != null )
    {
      String last = "";

      Iterator iter = metaDataDefs.keySet().iterator();

      while ( iter.hasNext() )
      {
        String name = ( String )iter.next();

        // Return keys alone never trigger creation, but once a MetaData is built they are still
        // passed to setValue with the rest.
        if ( name.startsWith( "Return" ) )
        {
          // Return definitions don't select the attribute meta data

          continue;
        }

        if ( MetaData.canHandle( name ) )
        {
          result = createAttributeMetaData( metaDataDefs );
          break;
        }
      }
    }

    return result;
  }

  private
  static
  AbstractMetaData
  createAttributeMetaData
  (
  HashMap metaDataDefs
  )
  throws
  CTCUserException
  {
    MetaData metaData = new MetaData();

    Set names = metaDataDefs.keySet();

    for ( Iterator iter = names.iterator(); iter.hasNext(); )
    {
      String name = ( String )iter.next();

      String value = ( String ) metaDataDefs.get( name );

      // A property that neither MetaData nor its base recognizes aborts the build, with its name
      // in the message.
      if ( !metaData.setValue( name, value ) )
      {
        throw new CTCUserException( "MetaData cannot process metadata property " + name );
      }
    }

    metaData.validate();

    return metaData;
  }

}
