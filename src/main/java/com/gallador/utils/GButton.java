/*
 * A JButton driven by an Action that can also take a full set of state icons, given either as Icon
 * objects or as image file paths. With icons, it sizes itself to the default icon plus one pixel
 * of height and paints no border.
 */
package com.gallador.utils;

import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class GButton extends JButton
{
    public GButton(Action a)
    {
        super(a);
    }

    public GButton(Action a, String defaultIcon, String pressedIcon, String disabledIcon, String selectedIcon, String rolloverIcon)
    {
        this(a);

        // The default icon must load, because its width and height are read below to set the
        // preferred size.
        setIcon(getIcon(defaultIcon));
        setPressedIcon(getIcon(pressedIcon));
        setDisabledIcon(getIcon(disabledIcon));
        setSelectedIcon(getIcon(selectedIcon));
        setRolloverIcon(getIcon(rolloverIcon));

        setPreferredSize(new Dimension(getIcon().getIconWidth(), getIcon().getIconHeight() + 1));

        setBorderPainted(false);

    }

    public GButton(Action a, Icon defaultIcon, Icon pressedIcon, Icon disabledIcon, Icon selectedIcon, Icon rolloverIcon)
    {
        this(a);

        setIcon(defaultIcon);
        setPressedIcon(pressedIcon);
        setDisabledIcon(disabledIcon);
        setSelectedIcon(selectedIcon);
        setRolloverIcon(rolloverIcon);

        setPreferredSize(new Dimension(getIcon().getIconWidth(), getIcon().getIconHeight() + 1));

        setBorderPainted(false);
    }

    /**
     * Reads the file with ImageIO; an IOException is printed and yields null, which leaves that
     * button state without an icon.
     */
    protected Icon getIcon(String path)
    {
        Image icon = null;

        try
        {
            icon = ImageIO.read(new File(path));

            return new ImageIcon(icon);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return null;
    }

}
