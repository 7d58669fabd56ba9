/*
 * Builds an XML schema document from the model classes that MetaDataRepository lists and writes it
 * to a file. main picks the output path, has createSchema register each model (with its super
 * model names) with SchemaHelper, then joins SchemaTagFactory fragments with SchemaHelper's model
 * schema and globals between the open and close schema tags, and hands the text to writeFile. The
 * static schemaFile is shared state: main sets it before writeFile reads it, and getSchemaFile
 * reports the last path set. Caught failures are printed to standard output rather than rethrown.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.helper.SchemaHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class SchemaGenerator

{
  /**
   * Default output path; main replaces it on every run before anything is written.
   */
  private static String schemaFile = "./schema/CTCSchema.xsd";

  private SchemaGenerator() {}

  public static String getSchemaFile() {
    return schemaFile;
  }

  protected static void writeFile(String schema)
  {
    FileOutputStream out = null;
    try
    {
       // Creates the file, or truncates an existing one, at the path main chose.
       out = new FileOutputStream(schemaFile);
       out.write(schema.getBytes());
       out.flush();
       System.out.println("\nSchema file located at " + schemaFile);
    }
    catch (IOException ex)
    { System.out.println("ERROR: SchemaGenerator: Unable to write to file:"); }
    finally
    {
      // Closing in finally releases the stream even when the write fails; a failed close is only
      // logged.
      try
      { if (out != null) out.close(); }
      catch (IOException ex)
      { System.out.println("ERROR: NodeAdapter: Unable to close file:"); }
    }
  }

  public static void main(String[] args, Object serviceObject)
  { main(args); }

  public static void main(String[] args)
  {
    try
    {
      // An explicit first argument wins over the path derived from XmlAdapter's schema URL.
      if (args.length > 0)
      {
        schemaFile = args[0];
      }
      else
      {
        URL surl = XmlAdapter.getSchemaUrl();
        // Only the file part of the URL is used as a path.
        schemaFile = (surl==null ? null : surl.getFile());
      }
      MetaDataRepository mdr = MetaDataRepository.getInstance(false);
      // Models must be registered before SchemaHelper.finishAndGetModelSchema is called below, or
      // their types are absent from the output.
      createSchema(mdr);

      StringBuilder sb = new StringBuilder();

      // The header must come first and the close tag last; the fault element and the global index
      // attribute are declared near the top so that model types can refer to them.
      sb.append( SchemaTagFactory.createOpenSchemaTag()   );
      sb.append( SchemaTagFactory.createFaultSchema()     );
      sb.append( SchemaTagFactory.createIndexSchema()     );
      sb.append( SchemaHelper.finishAndGetModelSchema()   );
      sb.append( SchemaTagFactory.createComment("Globals used by models") );
      sb.append( SchemaHelper.getSchemaGlobals()          );
      sb.append( SchemaTagFactory.createCloseSchemaTag()  );

      writeFile(sb.toString());
    }
    catch (Exception ex)
    {
      System.out.println(ex.getMessage());
      ex.printStackTrace(System.out);
      System.out.println("Schema NOT generated.");
    }
  }

  /**
   * For each model name, superclasses returns a chain whose first entry is skipped; the remaining
   * entries become super model names, so a chain of 3 classes passes 2 names. A model class that
   * cannot be found is logged and skipped. If the name list itself cannot be fetched, no models
   * are added, yet main still writes the file.
   */
  private static void createSchema(MetaDataRepository mdr)
  {
    try
    {
      String [] models = MetaDataRepository.getFullyQualifiedModelClassnames();

      for (int ii=0; ii<models.length; ii++)
      {
        String model = models[ii];
        try
        {
          Class[] superclasses = ReflectionUtil.superclasses(model);
          if (superclasses.length==1)
          {
            SchemaHelper.addModel(model);
          }
          else
          {
            String[] superModelNames = new String[superclasses.length-1];
            for (int dd=0; dd<superModelNames.length; dd++)
            { superModelNames[dd] = superclasses[dd+1].getName(); }
            SchemaHelper.addModel(model, superModelNames);
          }
        }
        catch (ClassNotFoundException ex)
        {
          System.out.println("\nSchema generation continuing, but . . .");
          System.out.println("Model not found: " + model);
          ex.printStackTrace();
        }
      }
    }
    catch (CTCUserException ex)
    {
      System.out.println("\nUnable to retrieve list of Models.");
      System.out.println("Schema generation STOPPING.  Schema incomplete.");
      ex.printStackTrace();
    }
  }

}
