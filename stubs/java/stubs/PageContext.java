/*
 * Stand-in for the web page and the browser's Java plug-in that DirectScan runs in as an applet
 * (RUNNING_AS_APPLET=T), a host that is not rebuilt here. showDocument prints the address and the
 * target that the page would go to; its other members do nothing.
 *
 * Start: java stubs.PageContext RUNNING_AS_APPLET=T UPLOAD_URL=... UPLOAD_COMPLETE_URL=...
 */
package stubs;

import com.gallador.directscan.DirectScan;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

public class PageContext implements AppletContext
{
	public static void main(String[] args)
	{
		DirectScan.launch(args, new PageContext());
	}

	public void showDocument(URL url, String target)
	{
		System.out.println("showDocument " + url + " " + target);
	}

	public void showDocument(URL url)
	{
		showDocument(url, "_self");
	}

	public AudioClip getAudioClip(URL url) { return null; }
	/**
	 * A browser host returns an Image here and lists the page's applets, the caller included; this
	 * stub returns null.
	 */
	public Image getImage(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return null; }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return null; }
}
