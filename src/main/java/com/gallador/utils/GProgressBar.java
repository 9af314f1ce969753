package com.gallador.utils;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JProgressBar;

public class GProgressBar extends JProgressBar implements IProgressBar
{
    /**
     * JProgressBar holds int values, so long totals are counted in units of 4096. E.g. a max of
     * 10,000,000 gives an int maximum of 2441.
     */
    protected int STEP_AFTER = 4096;

    protected long longMaxValue;
    protected long longValue;

    protected String actionPrefix;
    protected String endString;

    protected boolean withPercentageString = true;

    public GProgressBar(int orient)
    {
        super(orient);
    }

    public GProgressBar(int orient, int width, int height)
    {
        super(orient);

        setBarSize(width, height);
    }


    /**
     * Sets the bar size
     *
     * @param   width   The bar width
     * @param   height  The bar height
     */
    public void setBarSize(int width, int height)
    {
        setPreferredSize(new Dimension(width, height));
        setSize(new Dimension(width, height));
        setMinimumSize(new Dimension(width, height));
    }



    /**
     * IProgressBar Interface Methods
     */
    public void setStrings(String actionPrefix, String endString)
    {
        this.actionPrefix = actionPrefix;
        this.endString = endString;
    }

    public void clear()
    {
        // longValue must be reset too, since the bar value is derived from it.
        longValue = 0;

        setValue(0);
        setStringPainted(true);
        setString("");
    }

    public void init(long max)
    {
        clear();

        setMaxWithStep(max);
    }

    public void increment(long n)
    {
        incValueWithStep(n);

        String percentString = getPercentString();

        setStringPainted(true);
        setString(percentString);
    }

    public void end()
    {
        setStringPainted(true);
        setString(endString);
    }

    protected String getPercentString()
    {
        // With percentages off, only the prefix is shown, and it may be null.
        if(!withPercentageString)
        {
            return actionPrefix;
        }

        int value = getValue();
        int max = getMaximum();
        // The fraction runs from 0 to 1 and is computed on the scaled values, e.g. 1220 of 2441
        // gives about 0.5. A total below 4096 scales to a maximum of 0, so the bytes are used.
        double perc = (max > 0) ? (double) value / max : (double) longValue / longMaxValue;

        String ap = "";
        if(actionPrefix != null)
        {
            ap = actionPrefix + ": ";
        }

        // The bundle is looked up on every call, using whatever the default locale is at that
        // moment.
        ResourceBundle localizedStrings = ResourceBundle.getBundle("com.gallador.utils.resources.LocalizedStrings");

        return MessageFormat.format(localizedStrings.getString("SR_GProgressBar_ActionPercentComplete"), ap, new Double(perc));
    }


    /**
     * Utility Methods for Large Increment Handling
     */
    protected void incValueWithStep(long value)
    {
        longValue += value;

        // Calculate the step value
        int val = (int) (longValue / STEP_AFTER);

        int max = getMaximum();
        // The value is clamped so that counts beyond the announced total keep the bar full instead
        // of exceeding its maximum.
        if(val > max)
        {
            val = max;
        }

        setValue(val);
    }

    protected void setMaxWithStep(long max)
    {
        longMaxValue = max;

        // A max below 4096 gives a maximum of 0, so the bar never moves; the percentage text
        // still does.
        setMaximum((int) (longMaxValue / STEP_AFTER));
    }

    public boolean isWithPercentageString()
    {
        return withPercentageString;
    }

    public void setWithPercentageString(boolean withPercentageString)
    {
        this.withPercentageString = withPercentageString;
    }
}
