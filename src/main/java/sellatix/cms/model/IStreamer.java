/*
 * Serialises a model's state to a stream and reads it back. write either fills a new in-memory
 * buffer or writes to a given stream. read decodes from a stream that createInputStream has
 * wrapped, taking an object argument plus either the root model's identity or a compression
 * strategy.
 */
package sellatix.cms.model;

import sellatix.util.id.INetwideModelIdentity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a model's state to a stream and reads it back, for persisting models;
 * sellatix.cms.model.persistence.SerializationStreamer implements it.
 */
public interface IStreamer {
    public ByteArrayOutputStream write(Object obj) throws IOException;

    public OutputStream write(OutputStream output, Object obj) throws IOException;

    /**
     * Wraps a raw stream into the one read() decodes.
     */
    public InputStream createInputStream(InputStream inputStream) throws IOException;

    public Object read(InputStream input, Object obj, INetwideModelIdentity rootModelId)
            throws IOException, ClassNotFoundException;

    public Object read(InputStream input, Object obj, int compressionStrategy) throws IOException, ClassNotFoundException;
}
