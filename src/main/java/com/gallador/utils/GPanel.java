/*
 * A JPanel on a GridBagLayout whose add overloads place a component, or a text label, at a grid
 * cell using short letter codes. The shorter overloads fill in defaults (span 1 by 1, fill "N",
 * zero weights, defaultInsets) before reaching the longest one. That one maps the anchor code to
 * an orientation-relative GridBagConstraints constant and the fill code to a fill constant, then
 * adds the component. setPanelSize sets the preferred, current and minimum size to the same
 * dimension.
 */
package com.gallador.utils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GPanel extends JPanel
{
    /**
     * Static and shared: assigning a new value affects later add calls on every GPanel.
     */
    public static Insets defaultInsets = new Insets(1, 2, 1, 2);
    public static String defaultFill = "N";
    public static String defaultAnchor = "W";

    public GPanel()
    {
        setLayout(new GridBagLayout());
    }

    public GPanel(String borderTitle)
    {
        setBorder(BorderFactory.createTitledBorder(borderTitle));
        setLayout(new GridBagLayout());
    }

    public void add(String label, int x, int y, String anchor)
    {
        add(new JLabel(label), x, y, anchor);
    }

    public void add(String label, int x, int y, int gridx, int gridy, String anchor)
    {
        add(new JLabel(label), x, y, gridx, gridy, anchor);
    }

    public void add(Component comp, int x, int y, String anchor)
    {
        add(comp, x, y, 1, 1, anchor);
    }

    /**
     * Here x and y are the grid cell, while gridx and gridy are passed on as the component's width
     * and height in cells.
     */
    public void add(Component comp, int x, int y, int gridx, int gridy, String anchor)
    {
        add(comp, x, y, gridx, gridy, anchor, "N");
    }

    public void add(Component comp, int x, int y, int gridx, int gridy, String anchor, String fill)
    {
        add(comp, x, y, gridx, gridy, anchor, 0.0, 0.0, fill, defaultInsets);
    }

    public void add(Component comp, int x, int y, int gridx, int gridy, String anchor, double weightx, double weighty, String fill, Insets insets)
    {
        // A null anchor means CENTER. Any code other than N, S, W, E, NE, NW, SE, SW or C throws
        // IllegalArgumentException, and matching is case-sensitive, so "w" throws.
        int intAnchor = GridBagConstraints.CENTER;
        int intFill = GridBagConstraints.NONE;

        // Anchors map to the orientation-relative constants
        if (anchor == null)
        {
            intAnchor = GridBagConstraints.CENTER;
        }
        else if (anchor.equals("N"))
        {
            // These relative constants follow the container's component orientation, so "W" lands
            // on the right side in a right-to-left layout.
            intAnchor = GridBagConstraints.PAGE_START;
        }
        else if (anchor.equals("S"))
        {
            intAnchor = GridBagConstraints.PAGE_END;
        }
        else if (anchor.equals("W"))
        {
            intAnchor = GridBagConstraints.LINE_START;
        }
        else if (anchor.equals("E"))
        {
            intAnchor = GridBagConstraints.LINE_END;
        }
        else if (anchor.equals("NE"))
        {
            intAnchor = GridBagConstraints.FIRST_LINE_END;
        }
        else if (anchor.equals("NW"))
        {
            intAnchor = GridBagConstraints.FIRST_LINE_START;
        }
        else if (anchor.equals("SE"))
        {
            intAnchor = GridBagConstraints.LAST_LINE_END;
        }
        else if (anchor.equals("SW"))
        {
            intAnchor = GridBagConstraints.LAST_LINE_START;
        }
        else if (anchor.equals("C"))
        {
            intAnchor = GridBagConstraints.CENTER;
        }
        else
        {
            throw new IllegalArgumentException("Bad anchor constraint");
        }

        // A null fill or "N" in either case means NONE, but "H", "V" and "B" must be uppercase; a
        // lowercase "h" throws.
        if (fill == null || fill.toUpperCase().equals("N"))
        {
            intFill = GridBagConstraints.NONE;
        }
        else if (fill.equals("H"))
        {
            intFill = GridBagConstraints.HORIZONTAL;
        }
        else if (fill.equals("V"))
        {
            intFill = GridBagConstraints.VERTICAL;
        }
        else if (fill.equals("B"))
        {
            intFill = GridBagConstraints.BOTH;
        }
        else
        {
            throw new IllegalArgumentException("Bad fill constraint");
        }

        // Positional order: x and y become gridx and gridy, the gridx and gridy parameters become
        // gridwidth and gridheight, and the padding ipadx and ipady is 0.
        GridBagConstraints g = new GridBagConstraints(x, y, gridx, gridy, weightx, weighty, intAnchor, intFill, insets, 0, 0);

        add(comp, g);
    }

    public void setPanelSize(int width, int height)
    {
        Dimension d = new Dimension(width, height);

        // Minimum is set as well as preferred because GridBagLayout falls back to a component's
        // minimum size when space runs short.
        this.setPreferredSize(d);
        this.setSize(d);
        this.setMinimumSize(d);
    }
}
