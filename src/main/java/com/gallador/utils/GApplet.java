/*
 * Base class for Swing applets. init() runs readParameters(), applies an optional default locale,
 * loads the localized string bundle, calls initBegin() and sets the system look and feel. On the
 * event dispatch thread it then puts a GPanel in the content pane's center and calls
 * createComponents(), and finally calls initEnd(). Subclasses supply readParameters and
 * createComponents and may override the two empty hooks. The typed parameter helpers parse applet
 * parameters and fall back to a caller default. redirect and callJavaScriptFunction ask the
 * browser context to show a URL.
 */
package com.gallador.utils;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.HeadlessException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public abstract class GApplet extends JApplet
{
    /**
     * Created in init() on the event thread just before createComponents(), so subclasses add
     * their components to it there.
     */
    protected GPanel pMain;
    /**
     * Expected to be set by readParameters(); a null language leaves the JVM default locale
     * unchanged, and a null country becomes an empty country.
     */
    protected String localeLanguage;
    protected String localeCountry;
    protected ResourceBundle localizedStrings;

    public GApplet() throws HeadlessException
    {
    }

    public abstract void createComponents();

    public abstract void readParameters();

    public void initBegin()
    {
    }

    public void initEnd()
    {
    }

    public String getParameterString(String name)
    {
        return getParameter(name);
    }

    /**
     * Returns defaultValue for a missing parameter or any text Integer cannot parse: "12" gives
     * 12, but "12.0" gives the default.
     */
    public Integer getParameterInteger(String name, Integer defaultValue)
    {
        String param = getParameter(name);

        if (param != null)
            try
            {
                return new Integer(param);
            }
            catch (NumberFormatException e)
            {
                return defaultValue;
            }
        else
            return defaultValue;
    }

    public Long getParameterLong(String name, Long defaultValue)
    {
        String param = getParameter(name);

        if (param != null)
            try
            {
                return new Long(param);
            }
            catch (NumberFormatException e)
            {
                return defaultValue;
            }
        else
            return defaultValue;
    }

    public Float getParameterFloat(String name, Float defaultValue)
    {
        String param = getParameter(name);
        
        if (param != null) {
            try {
                return new Float(param);   
            } catch (NumberFormatException e) {
                return defaultValue;            
            }
        } else {
            return defaultValue;
        }        
    }

    public Double getParameterDouble(String name, Double defaultValue)
    {
        String param = getParameter(name);
        
        if (param != null) {
            try {
                return new Double(param);   
            } catch (NumberFormatException e) {
                return defaultValue;            
            }
        } else {
            return defaultValue;
        }        
    }
    
    /**
     * Matching is exact but case-insensitive: "t" or "T" gives TRUE and "f" or "F" gives FALSE,
     * while "true" or "yes" fall back to defaultValue.
     */
    public Boolean getParameterBoolean(String name, Boolean defaultValue)
    {
        String param = getParameter(name);

        if (param != null)
        {
            if (param.toUpperCase().equals("T"))
            {
                return Boolean.TRUE;
            }
            else if (param.toUpperCase().equals("F"))
            {
                return Boolean.FALSE;
            }
            else
                return defaultValue;
        }
        else
            return defaultValue;
    }


    /**
     * Initialization
     */
    public void init()
    {
        // Runs first because the locale fields it sets decide which bundle variant getBundle loads
        // below.
        readParameters();

        if (localeLanguage != null)
        {
            Locale.setDefault(new Locale(localeLanguage, ((localeCountry == null) ? "" : localeCountry)));
        }

        localizedStrings = ResourceBundle.getBundle("com.gallador.directscan.resources.LocalizedStrings");

        initBegin();

        try
        {
            // A failure here is only printed, and init continues with the current look and feel.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        try
        {
            // invokeAndWait blocks until the components exist, so initEnd() always runs after
            // createComponents(); exceptions thrown inside are only printed.
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    Container c = getContentPane();
                    c.setLayout(new BorderLayout());
                    pMain = new GPanel();
                    c.add(pMain, BorderLayout.CENTER);

                    createComponents();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        initEnd();
    }


    /**
     * Redirects the applet to a given URL.
     *
     * @param redirectUrl   URL to redirect to
     * @param target        target window or frame
     *
     * @return  Returns true if redirect was successful, false otherwise
     */
    public synchronized boolean redirect(String redirectUrl, String target)
    {
        // A null URL returns false without touching the applet context.
        if (redirectUrl != null)
        {
            AppletContext ac = getAppletContext();

            try
            {
                // Try Normal URL page redirect
                URL url = new URL(redirectUrl);
                // A true result means only that the URL parsed and was handed to showDocument; the
                // browser context may still ignore the request.
                ac.showDocument(url, target);

                return true;
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();

                return false;
            }
        }

        return false;
    }


    /**
     * Call a javascript function from an applet
     *
     * @param fname Name of the Javascript function to call
     */
    public void callJavaScriptFunction(String fname)
    {
        String url = "javascript:";

        if (fname == null)
            return;

        // For fname "refresh()", the URL becomes "javascript:refresh()", which the browser
        // evaluates as script when the document is shown.
        url += fname;

        try
        {
            getAppletContext().showDocument(new URL(url));
        }
        catch (MalformedURLException me)
        {
            me.printStackTrace();
        }
    }
}
