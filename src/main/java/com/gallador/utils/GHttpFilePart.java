/*
 * Streams a file into a multipart HTTP body in 4096-byte chunks, checking the shared cancel flag
 * before each write and advancing the progress bar by each chunk's length, so a set flag ends the
 * body mid-stream with CancelMultipartException.
 */
package com.gallador.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.httpclient.methods.multipart.FilePart;

/**
 * A file part of a multipart request that reports every chunk sent to a progress bar and stops
 * with CancelMultipartException as soon as the cancel flag is set.
 */
public class GHttpFilePart extends FilePart
{
    protected IProgressBar spb;
    protected CancelFlag cflag;

    public GHttpFilePart(String name, File file, IProgressBar spb, CancelFlag cflag) throws FileNotFoundException
    {
        super(name, file);

        this.spb = spb;
        this.cflag = cflag;
    }

    protected void sendData(OutputStream out) throws IOException
    {
        byte[] tmp = new byte[4096];
        int len;
        // The stream is closed in finally whether the loop ends normally, on cancel or on a failed
        // write.
        InputStream instream = getSource().createInputStream();

        try
        {
            while ((len = instream.read(tmp)) >= 0)
            {
                // Checked after each read, so the chunk in hand when the flag is seen is neither
                // written nor counted; once the last chunk is written, a later flag no longer
                // cancels.
                if (cflag.isCancel())
                {
                    throw new CancelMultipartException();
                }

                out.write(tmp, 0, len);
                spb.increment(len);
            }
        }
        finally
        {
            instream.close();
        }
    }
}
