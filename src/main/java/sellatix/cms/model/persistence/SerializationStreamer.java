/*
 * Implements IStreamer with plain Java object serialization. write makes or reuses an
 * ObjectOutputStream and returns it, so a caller can keep appending objects to one stream. The
 * read overloads need or build an ObjectInputStream and return the next object. createInputStream
 * prepares a raw stream for the read that takes a stream, because that read rejects anything else.
 * One shared instance is available through instance().
 */
package sellatix.cms.model.persistence;

import sellatix.cms.model.IStreamer;
import sellatix.util.id.INetwideModelIdentity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
* This streamer reads and writes object streams.
*/
public class SerializationStreamer extends AbstractStreamer implements IStreamer
{
   // -- Members ------------------------------------------
   protected static final SerializationStreamer inst =
      new SerializationStreamer();

   // -- Construction/Destruction ------------------------
   //-------------------------------------------------------------
   protected SerializationStreamer()
   //-------------------------------------------------------------
   {
      super();
   }

   //-------------------------------------------------------------
   public static SerializationStreamer instance()
   //-------------------------------------------------------------
   {
      return inst;
   }

   // -- Public API --------------------------------------
   //----------------------------------------------------------------------------------------------------------------------------
   public OutputStream write(OutputStream output, Object obj)
      throws IOException
   //----------------------------------------------------------------------------------------------------------------------------
   {
      ObjectOutputStream objectOutput = null;
      ByteArrayOutputStream loggingArrayOutput = null;
      try {
         // With no target, the object goes into a fresh buffer in memory. An existing
         // ObjectOutputStream is reused rather than wrapped, so no second stream header is
         // written.
         if (output == null) {
            loggingArrayOutput = new ByteArrayOutputStream();
            objectOutput = new ObjectOutputStream(loggingArrayOutput);
         }
         else if(output instanceof ObjectOutputStream) {
         objectOutput = (ObjectOutputStream) output;
         }
         else {
         objectOutput = new ObjectOutputStream(output);			
		}
         
      	// Prints the object's toString to standard output on every write.
      	System.out.println("wrote " + obj + " to the output stream");
         objectOutput.writeObject(obj);
         
         // reset clears the stream's table of objects already written, so writing the same object
         // again sends its current state rather than a back-reference.
         objectOutput.reset();
         // Returned so that the caller can write more objects to the same serialization stream.
         return objectOutput;
      } catch (IOException exIO) {
      	// On failure the stream made or received here is closed before rethrowing; closing an
      	// ObjectOutputStream also closes the output beneath it.
      	if (objectOutput == null)
            loggingArrayOutput = (ByteArrayOutputStream) close(loggingArrayOutput);
      	else
      	{
            objectOutput = (ObjectOutputStream) close(objectOutput);
      	}
        
         throw exIO;
      }
   }

   //----------------------------------------------------------------------------------------------------------------------------
   public ByteArrayOutputStream write(Object obj)
      throws IOException
   //----------------------------------------------------------------------------------------------------------------------------
   {
      // Not an ObjectOutputStream, so the write call wraps this buffer in a new
      // ObjectOutputStream.
      ByteArrayOutputStream loggingArrayOutput = new ByteArrayOutputStream();
      write(loggingArrayOutput, obj);
      return loggingArrayOutput;
   }

   //--------------------------------------------------------------------------------------------------------------------------------
   public Object read(InputStream input, Object obj, INetwideModelIdentity rootModelId)
      throws IOException, java.lang.ClassNotFoundException
   //--------------------------------------------------------------------------------------------------------------------------------
   {
      return read(input, obj, 0);
   }

   //--------------------------------------------------------------------------------------------------------------------------------
   public Object read(InputStream input, Object obj, int compressionStrategy)
      throws IOException, java.lang.ClassNotFoundException
   //--------------------------------------------------------------------------------------------------------------------------------
   {
      try {
         // The cast fails for any other stream type, and that failure is reported as an
         // IOException.
         ObjectInputStream objectInput = (ObjectInputStream) input;
         return objectInput.readObject();
      } catch (ClassCastException e) {
         throw new IOException("is must be an ObjectInputStream");
      }
   }

   //------------------------------------------------------------------------------------------------------------------------------------------------
   public Object read(byte[] bytes, Object obj, INetwideModelIdentity rootModelId)
      throws IOException, java.lang.ClassNotFoundException
   //------------------------------------------------------------------------------------------------------------------------------------------------
   {
      ObjectInputStream objectInput = null;
      ByteArrayInputStream bytesInput = null;
      int errorNum = 0;
      try {
         bytesInput = new ByteArrayInputStream(bytes);
         objectInput = new ObjectInputStream(bytesInput);
         // Once the ObjectInputStream exists it owns the byte stream, so only it is closed in
         // finally; if its constructor throws on a bad header, bytesInput is still set and is
         // closed on its own.
         bytesInput = null;
         // owned by reader
         return read(objectInput, obj, rootModelId);
      } catch (IOException e) {
         errorNum = 1;
         throw e;
      } finally {
         // close skips null, so only the stream still referenced here is closed.
         close(bytesInput);
         close(objectInput);
      }
   }

   //------------------------------------------------------------------------------------------------------------------------------------------------
   public InputStream createInputStream(InputStream inputStream)
      throws IOException
   //------------------------------------------------------------------------------------------------------------------------------------------------
   {
      // An ObjectInputStream is returned unchanged, because wrapping it would read a second stream
      // header from the data.
      if (inputStream instanceof ObjectInputStream) {
         return inputStream;
      } else {
         //assume subclasses all convert to an object input stream
         return new ObjectInputStream(inputStream);
      }
   }
}
