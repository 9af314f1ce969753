/*
 * Writes a 10000-byte file through a file part into memory, then checks that the byte count
 * matches length() and that the progress bar counted exactly the file's bytes. With the shared
 * cancel flag then set, a second send must throw CancelMultipartException and add nothing to the
 * bar.
 */
package com.gallador.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import javax.swing.JProgressBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GHttpFilePartTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sendsTheWholeFileAndCountsEveryByteUnlessCancelled() throws Exception
    {
        byte[] data = new byte[10000];
        // A fixed seed gives the same 10000 bytes on every run, so a failing comparison can be
        // reproduced.
        new Random(1).nextBytes(data);
        File file = tmp.newFile("scan.tiff");
        Files.write(file.toPath(), data);

        GProgressBar spb = new GProgressBar(JProgressBar.HORIZONTAL);
        CancelFlag cflag = new CancelFlag();
        GHttpFilePart part = new GHttpFilePart(file.getName(), file, spb, cflag);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        part.send(out);

        byte[] sent = out.toByteArray();
        // length() must cover everything written, not only the file's bytes.
        assertEquals(part.length(), sent.length);
        // the file's bytes close the part, before its final CRLF
        assertArrayEquals(data, Arrays.copyOfRange(sent, sent.length - 2 - data.length, sent.length - 2));
        assertEquals(data.length, spb.longValue);

        cflag.setCancel(true);
        try
        {
            part.send(new ByteArrayOutputStream());
            fail("a set cancel flag must stop the send");
        }
        catch (CancelMultipartException e)
        {
        }
        // The cancelled send left the count at 10000, so it counted no byte before stopping.
        assertEquals(data.length, spb.longValue);
    }
}
