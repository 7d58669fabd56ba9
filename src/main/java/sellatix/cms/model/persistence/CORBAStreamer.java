/*
 * Encodes and decodes model states through CORBA streams, as one shared streamer. write wraps any
 * output in a CORBAOutputStream, lets the state marshal itself and turns a CORBA UserException
 * into an IOException. read makes or takes a state and has it unmarshal itself from the stream
 * that createInputStream returns. The byte-array form of write closes the stream itself, so the
 * buffer is complete when it comes back.
 */
package sellatix.cms.model.persistence;

import sellatix.cms.model.AbstractPersistableModelState;
import sellatix.cms.model.IStreamer;
import sellatix.cms.model.PersistableModel;
import sellatix.util.CORBAInputStream;
import sellatix.util.CORBAOutputStream;
import sellatix.util.id.INetwideModelIdentity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.omg.CORBA.UserException;

/**
* This streamer reads and writes model states as CORBA streams: each persistable cached value of
* the state is written with its IDL marshalling (see CORBAOutputStream and CORBAInputStream).
*/
public class CORBAStreamer extends AbstractStreamer implements IStreamer
{
   /**
    * The one shared instance; the protected constructor stops code outside the package and its
    * subclasses from making more.
    */
   protected static final CORBAStreamer inst = new CORBAStreamer();

   protected CORBAStreamer()
   {
      super();
   }

   public static CORBAStreamer instance()
   {
      return inst;
   }

   /**
    * Writes the state to a new buffer.
    */
   public ByteArrayOutputStream write(Object obj)
      throws IOException
   {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      OutputStream out = write(buffer, obj);
      // Closing is what moves the written data into the buffer; without it the returned buffer may
      // lack the state.
      out.close();
      return buffer;
   }

   /**
    * Writes the state (an AbstractPersistableModelState) to the output, which is wrapped in a
    * CORBAOutputStream unless it is one. The written data reaches the output when the returned
    * stream is closed, which is the caller's job.
    */
   public OutputStream write(OutputStream output, Object obj)
      throws IOException
   {
      // A stream that is already a CORBAOutputStream is reused rather than wrapped again.
      CORBAOutputStream corbaOutput = (output instanceof CORBAOutputStream)
         ? (CORBAOutputStream) output : new CORBAOutputStream(output);
      // If obj is not an AbstractPersistableModelState, the cast fails with a ClassCastException,
      // which is not caught here.
      try {
         ((AbstractPersistableModelState) obj).write(corbaOutput);
      } catch (UserException e) {
         // The stream is closed before the exception is thrown, because the caller gets no stream
         // back to close.
         close(corbaOutput);
         IOException io = new IOException("write of " + obj + " failed: " + e);
         // The UserException is kept as the cause, so its details survive the conversion to
         // IOException.
         io.initCause(e);
         throw io;
      }
      return corbaOutput;
   }

   public InputStream createInputStream(InputStream inputStream)
      throws IOException
   {
      // A CORBAInputStream is passed through unchanged; any other stream is wrapped once.
      return (inputStream instanceof CORBAInputStream)
         ? inputStream : new CORBAInputStream(inputStream);
   }

   public Object read(InputStream input, Object obj, INetwideModelIdentity rootModelId)
      throws IOException, ClassNotFoundException
   {
      // Only the model type of the root identity is used, to choose which state to create.
      return read(input, obj, rootModelId.getModelType());
   }

   /**
    * Reads a state of the model type. obj is either the state to fill or the PersistableModel
    * whose new initial state of that type is filled.
    *
    * @return the state read
    */
   public Object read(InputStream input, Object obj, int modelType)
      throws IOException, ClassNotFoundException
   {
      // Given a model, a new initial state of the type is created and filled; otherwise obj must
      // itself be a state, or the cast fails.
      AbstractPersistableModelState state = (obj instanceof PersistableModel)
         ? (AbstractPersistableModelState) ((PersistableModel) obj).createInitialState(modelType)
         : (AbstractPersistableModelState) obj;
      // The cast holds because createInputStream, as written here, returns either the
      // CORBAInputStream it was given or a new one.
      state.read((CORBAInputStream) createInputStream(input));
      return state;
   }
}
