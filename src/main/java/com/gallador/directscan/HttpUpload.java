/*
 * Uploads a list of files to a server as one multipart HTTP POST, after first checking
 * reachability with a GET to a test URL. When that check fails, uploadFiles loops, asking the user
 * for a proxy and retesting through it until the check passes or the dialog is cancelled. A proxy
 * entered there is kept in the object's fields, so later calls start from it. Each file becomes a
 * GHttpFilePart that shares the progress bar and cancel flag, and the outcome comes back as a
 * 0/1/2 code.
 */
package com.gallador.directscan;

import com.gallador.utils.CancelFlag;
import com.gallador.utils.CancelMultipartException;
import com.gallador.utils.GHttpFilePart;
import com.gallador.utils.IProgressBar;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpMethodParams;

public class HttpUpload
{
	protected String uploadURL;
	protected String testConnectionUrl;

	protected String proxyHost;
	protected int proxyPort;
	protected Component owner;

	public HttpUpload(String uploadURL, String testConnectionUrl, String proxyHost, int proxyPort, Component owner)
	{
		this.uploadURL = uploadURL;
		this.testConnectionUrl = testConnectionUrl;
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
		this.owner = owner;
	}

	/**
	 * Uploads the given files to the upload URL.
	 * @param files
	 * @param spb
	 * @param cflag
	 * @return 0 - failed, 1 - canceled, 2 - success
	 */
	public int uploadFiles(ArrayList<File> files, IProgressBar spb, CancelFlag cflag)
	{
		// Starts as success; every path that does not reach a 200 response overwrites it.
		int ok = 2;
		
		// see if we are actually online
		boolean canConnect = true;  
		// When false, the next pass skips the test and re-prompts at once, so the earlier failed
		// result stands after a malformed proxy entry.
		boolean tryConnect = true;
		boolean cancel = false;
		
		PostMethod filePost = null;
		long filesSize = 0;

		// Keeps the last proxy entry so the prompt shows it again as its default on each retry.
		String proxyUrl = "";

		try
		{
			while (true)
			{
				if (tryConnect)
				{
					canConnect = testServerConnection(testConnectionUrl, proxyHost, proxyPort);
				}
				
				if (canConnect)
				{
					break;
				}
				else
				{
					proxyUrl = (String) JOptionPane.showInputDialog(owner, "Proxy server:\n[host]:[port]", "Proxy", JOptionPane.PLAIN_MESSAGE, null, null, proxyUrl);
					
					if (proxyUrl != null)
					{
						try
						{
							// An empty entry removes the proxy so the next test goes direct; the
							// port is then unused, because the test and the upload only set a
							// proxy for a non-null host.
							if (proxyUrl.equals(""))
							{
								proxyHost = null;
								proxyPort = 9999;
							}
							else
							{
								// An entry without a scheme, as the prompt asks for, is read as
								// http. Only the host is kept. getPort returns -1 when the entry
								// has no port.
								URL url = new URL(proxyUrl.indexOf("://") == -1 ? "http://" + proxyUrl : proxyUrl);
								proxyHost = url.getHost();
								proxyPort = url.getPort();
							}

							tryConnect = true;
						}
						catch (MalformedURLException e)
						{
							JOptionPane.showMessageDialog(
									owner,
									"Incorrect proxy adress"
									);
							tryConnect = false;
						}
					}
					else
					{
						// Closing or cancelling the dialog returns null: the upload is abandoned,
						// the proxy is cleared, and the result is failure (0) rather than cancel
						// (1).
						cancel = true;
						proxyHost = null;
						proxyPort = 9999;
						break;
					}
				}
			}

			if (canConnect && !cancel)
			{
				Part[] parts = new Part[files.size()];

				for (int i = 0; i < files.size(); i++)
				{
					// The total byte count is sent as filesLen and also sizes the progress bar.
					filesSize += files.get(i).length();
					parts[i] = new GHttpFilePart(
							files.get(i).getName(),
							files.get(i),
							spb,
							cflag);
				}

				if (uploadURL.indexOf("?") != -1)    // already has query parameters
					uploadURL += "&filesLen=" + filesSize;
				else
					uploadURL += "?filesLen=" + filesSize;

				// file upload
				filePost = new PostMethod(uploadURL);
				// Sends the body at once instead of waiting for a 100-continue reply.
				filePost.getParams().setBooleanParameter(HttpMethodParams.USE_EXPECT_CONTINUE, false);
				
				// The bar's total is the byte count plus about one percent, computed with integer
				// division: 1000 bytes gives 1000 + 10 = 1010.
				spb.init(filesSize + (long) Math.ceil(filesSize / 100));

				ResourceBundle localizedStrings = ResourceBundle.getBundle("com.gallador.directscan.resources.LocalizedStrings");
				spb.setStrings(null, MessageFormat.format(localizedStrings.getString("SR_HttpUpload_PercentComplete"), "", 1));
				spb.setWithPercentageString(true);

				filePost.setRequestEntity(
						new MultipartRequestEntity(
								parts,
								filePost.getParams()
								)
				);
				HttpClient client = new HttpClient();
				if(proxyHost != null)
				{
					HostConfiguration hConf = client.getHostConfiguration();
					hConf.setProxy(proxyHost, proxyPort);
					client.setHostConfiguration(hConf);
				}
				// Uses a 5-second connect timeout, longer than the 1-second timeout of the
				// reachability test.
				client.getHttpConnectionManager().getParams().setConnectionTimeout(5000);
				int status = client.executeMethod(filePost);
				// Only a 200 response counts as success and ends the progress bar; any other
				// status returns 0 without ending it.
				if (status == HttpStatus.SC_OK)
				{
					ok = 2;
					spb.end();
				}
				else
				{
					ok = 0;
				}
			}
			else
			{
				ok = 0;
			}
		}
		catch (CancelMultipartException ex2)
		{
			ok = 1;
		}
		catch (Exception ex)
		{
			ok = 0;
			ex.printStackTrace();
		}
		finally
		{
			// Frees the connection on every outcome, including cancel and errors; filePost is
			// still null when no upload was attempted.
			if (filePost != null)
			{
				filePost.releaseConnection();
			}
		}

		return ok;
	}

	/**
	 * Returns true when the test URL answers 200, and also when it is null, which skips the check.
	 * Any other status or an I/O failure gives false.
	 */
	protected static boolean testServerConnection(String testConnectionURL, String proxyHost, int proxyPort)
	{
		boolean ok = true;
		GetMethod testGet = null;
		if (testConnectionURL == null)
		{
			return ok;
		}

		try
		{
			// test connect
			testGet = new GetMethod(testConnectionURL);
			HttpClient client = new HttpClient();
			if(proxyHost != null)
			{
				HostConfiguration hConf = client.getHostConfiguration();
				hConf.setProxy(proxyHost, proxyPort);
				client.setHostConfiguration(hConf);
			}
			
			client.getHttpConnectionManager().getParams().setConnectionTimeout(1000);
			int status = client.executeMethod(testGet);
			if (status == HttpStatus.SC_OK)
			{
				ok = true;
			}
			else
			{
				ok = false;
			}
		}
		catch (HttpException e)
		{
			ok = false;
			e.printStackTrace();
		}
		catch (IOException e)
		{
			ok = false;
			e.printStackTrace();
		}
		finally
		{
			if (testGet != null)
			{
				testGet.releaseConnection();
			}
		}

		return ok;
	}
}
