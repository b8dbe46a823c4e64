/*
 * Adapts an injected Simple XML Serializer to Retrofit's Converter. fromBody reads the response
 * stream into the requested class, and toBody serializes an object into UTF-8 bytes tagged as XML.
 */
package com.renlalix.cmslibrary.lib;

import org.simpleframework.xml.Serializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Reads response bodies into Simple XML annotated classes, and writes request bodies as XML.
 */
public class SimpleXmlConverter implements Converter {
    private static final String MIME_TYPE = "application/xml; charset=UTF-8";

    private final Serializer serializer;

    public SimpleXmlConverter(Serializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        InputStream in = null;
        try {
            in = body.in();
            // The cast admits only plain class types; a generic type fails here and, like any read
            // error, becomes a ConversionException.
            return serializer.read((Class<?>) type, in);
        } catch (Exception e) {
            throw new ConversionException(e);
        } finally {
            // in is null when body.in() itself threw. A failure to close is ignored so that it
            // cannot hide the result or the first error.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public TypedOutput toBody(Object source) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            OutputStreamWriter writer = new OutputStreamWriter(bytes, "UTF-8");
            serializer.write(source, writer);
            // The writer buffers, so without flush the byte array could miss the end of the
            // document.
            writer.flush();
            return new TypedByteArray(MIME_TYPE, bytes.toByteArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
