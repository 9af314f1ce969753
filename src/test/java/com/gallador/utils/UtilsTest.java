/*
 * Covers small pieces of the shared UI layer: the applet's typed parameter getters and their
 * fallbacks, and the JavaScript call that goes out through the applet context. It also covers the
 * progress bar's percentage for totals beyond the int range, the panel's letter codes for GridBag
 * anchors and fills, and a button built from image files. The applets are anonymous subclasses
 * that replace getParameter or getAppletContext, so no browser or page is needed.
 */
package com.gallador.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.applet.AppletContext;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.PageContext;

public class UtilsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parameterGettersFallBackToTheirDefaults()
    {
        // Name and value pairs. getParameter below returns the entry after the first one equal to
        // the name, so a name must not also occur earlier as a value. The name bad holds x, which
        // parses as no number.
        final String[] params = { "i", "42", "bad", "x", "l", "9000000000", "f", "0.5", "d", "2.5", "t", "t", "no", "F", "yes", "yes" };
        GApplet a = new GApplet()
        {
            public void createComponents()
            {
            }

            public void readParameters()
            {
            }

            public String getParameter(String name)
            {
                int i = Arrays.asList(params).indexOf(name);
                // A name that is not listed gives null, which the getters answer with their
                // default.
                return i < 0 ? null : params[i + 1];
            }
        };
        assertEquals("42", a.getParameterString("i"));
        // 42 parses, while bad (x) and none (absent) both fall back to the default 7.
        assertEquals(Arrays.asList(42, 7, 7), Arrays.asList(a.getParameterInteger("i", 7), a.getParameterInteger("bad", 7), a.getParameterInteger("none", 7)));
        // 9000000000 exceeds the int range, so it only survives as a long.
        assertEquals(Arrays.asList(9000000000L, 1L), Arrays.asList(a.getParameterLong("l", 1L), a.getParameterLong("bad", 1L)));
        assertEquals(Arrays.asList(0.5f, 1f), Arrays.asList(a.getParameterFloat("f", 1f), a.getParameterFloat("bad", 1f)));
        assertEquals(Arrays.asList(2.5, 1.0), Arrays.asList(a.getParameterDouble("d", 1.0), a.getParameterDouble("bad", 1.0)));
        // t reads true and F reads false. yes is not understood, so the default comes back as
        // given, which can be null because the default is a Boolean. An absent name also gives the
        // default.
        assertTrue(a.getParameterBoolean("t", false));
        assertFalse(a.getParameterBoolean("no", true));
        assertNull(a.getParameterBoolean("yes", null));
        assertTrue(a.getParameterBoolean("none", true));
    }

    @Test
    public void aJavaScriptCallAsksThePageToShowItsAddress()
    {
        // the browser's javascript: handler
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("javascript") ? null : new URLStreamHandler()
        {
            protected URLConnection openConnection(URL u)
            {
                // The URL is only built and handed to showDocument, never opened, so no connection
                // is needed.
                return null;
            }
        });
        final List<URL> shown = new ArrayList<URL>();
        GApplet a = new GApplet()
        {
            public void createComponents()
            {
            }

            public void readParameters()
            {
            }

            public AppletContext getAppletContext()
            {
                // This PageContext records the address instead of printing it, so the test can
                // read what the applet asked the page to show.
                return new PageContext()
                {
                    public void showDocument(URL url)
                    {
                        shown.add(url);
                    }
                };
            }
        };
        a.callJavaScriptFunction("done(7)");
        // A null call shows nothing: only the first call's address is recorded.
        a.callJavaScriptFunction(null);
        assertEquals("[javascript:done(7)]", shown.toString());
    }

    @Test
    public void progressBarCountsALongTotalInPercent()
    {
        GProgressBar spb = new GProgressBar(JProgressBar.HORIZONTAL);
        spb.setStrings("Upload", "done");
        // A total of 10000000000 does not fit an int, and 2500000000 of it is 25%.
        spb.init(10000000000L);
        spb.increment(2500000000L);
        assertEquals("Upload: 25% completed", spb.getString());
        // Counting past the total stops at 100%.
        spb.increment(20000000000L);
        assertEquals("Upload: 100% completed", spb.getString());
        // end() replaces the percentage with the second string given to setStrings.
        spb.end();
        assertEquals("done", spb.getString());
    }

    @Test
    public void panelCodesGiveTheirConstraints() throws Exception
    {
        GPanel p = new GPanel();
        String[] anchors = { "N", "S", "W", "E", "NE", "NW", "SE", "SW", "C", null };
        // Anchor codes map to the relative GridBag constants, for example N to PAGE_START and NE
        // to FIRST_LINE_END, and a null code maps to CENTER.
        int[] anchorValues = { GridBagConstraints.PAGE_START, GridBagConstraints.PAGE_END, GridBagConstraints.LINE_START,
                GridBagConstraints.LINE_END, GridBagConstraints.FIRST_LINE_END, GridBagConstraints.FIRST_LINE_START,
                GridBagConstraints.LAST_LINE_END, GridBagConstraints.LAST_LINE_START, GridBagConstraints.CENTER, GridBagConstraints.CENTER };
        String[] fills = { "N", "n", "H", "V", "B", null };
        int[] fillValues = { GridBagConstraints.NONE, GridBagConstraints.NONE, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.VERTICAL, GridBagConstraints.BOTH, GridBagConstraints.NONE };
        // fills has only six entries, so i % fills.length reuses them for rows 6 to 9. Both N and
        // n give NONE, and null also gives NONE.
        for (int i = 0; i < anchors.length; i++)
        {
            JLabel l = new JLabel();
            p.add(l, 0, i, 1, 1, anchors[i], 0, 0, fills[i % fills.length], GPanel.defaultInsets);
            // getConstraints hands back the constraints the layout stored for l, so anchor and
            // fill are read as the panel set them.
            GridBagConstraints c = ((GridBagLayout) p.getLayout()).getConstraints(l);
            assertEquals(anchorValues[i], c.anchor);
            assertEquals(fillValues[i % fills.length], c.fill);
        }
        // Each pair is an anchor code and a fill code that add must refuse with
        // IllegalArgumentException. The first refused code is the anchor n in lower case, the
        // second the fill h, even though the fill n is accepted above.
        for (String[] bad : new String[][] { { "n", "N" }, { "N", "h" } })
        {
            try
            {
                p.add(new JLabel(), 0, 0, 1, 1, bad[0], bad[1]);
                fail("bad code " + Arrays.asList(bad));
            }
            catch (IllegalArgumentException e)
            {
            }
        }

        File icon = tmp.newFile("icon.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", icon);
        String path = icon.getPath();
        // Every image path names the same 30x20 PNG, which becomes the button's icon.
        GButton b = new GButton(null, path, path, path, path, path);
        assertEquals(30, b.getIcon().getIconWidth());
        // The expected preferred size is as wide as the icon and one pixel taller.
        assertEquals(new Dimension(30, 21), b.getPreferredSize());
    }
}
