/*
 * Keeps string key-value settings in a Properties object backed by a file in a subdirectory of the
 * user's home directory. The constructor creates that directory and an empty file if they are
 * missing. read() loads the file into memory and write() stores every property back, so setProp
 * and getProp work only on the in-memory copy until write() is called.
 */
package com.gallador.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.AccessControlException;
import java.util.Properties;

public class Config
{
    protected String configFileName;
    protected String companySubdir;
    protected String appDir;
    protected Properties props;


    public Config(String subdir, String configFileName) throws AccessControlException
    {
        props = new Properties();
        this.companySubdir = subdir;
        this.configFileName = configFileName;

        // For subdir "app" and a home of /home/u on Unix, appDir becomes /home/u/app.
        appDir = System.getProperty("user.home") + File.separator + this.companySubdir;
        File dir = new File(appDir);
        if(!dir.exists())
        {
            dir.mkdirs();
        }

        // if configuration file doesn't exist, create it
        if(!getConfigFile().exists())
        {
            try
            {
                getConfigFile().createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    public Config(String subdir)
    {
        this(subdir, "config.txt");
    }



    public String getAppDir()
    {
        return appDir;
    }

    public File getConfigFile()
    {
        // A new File is built on each call from appDir and configFileName.
        return new File(appDir + File.separator + configFileName);
    }

    public void setProp(String key, String value)
    {
        props.setProperty(key, value);
    }

    public String getProp(String key)
    {
        return props.getProperty(key);
    }

    public void write() throws IOException
    {
        // just in case it doesn't exist anymore
        if(!getConfigFile().exists())
        {
            getConfigFile().createNewFile();
        }

        try (FileOutputStream os = new FileOutputStream(getConfigFile()))
        {
            // store replaces the file contents with every property, preceded by a "Config" comment
            // line and a timestamp line.
            props.store(os, "Config");
        }
    }

    public void read() throws IOException
    {
        if(getConfigFile().exists())
        {
            try (FileInputStream is = new FileInputStream(getConfigFile()))
            {
                // load merges into the existing map, so keys that were already set but are absent
                // from the file stay in memory.
                props.load(is);
            }
        }
        else
        {
            getConfigFile().createNewFile();
        }
    }
}
