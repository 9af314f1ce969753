/*
 * GProgressBar implements this contract: init(max) resets the bar, increment(n) adds progress, and
 * end() shows the end string.
 */
package com.gallador.utils;

public interface IProgressBar
{
    public void setStrings(String actionPrefix, String endString);

    public void clear();

    public void init(long max);

    public void increment(long n);

    public void end();

    public void setWithPercentageString(boolean b);
}
