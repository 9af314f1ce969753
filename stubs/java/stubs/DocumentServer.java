/*
 * Stand-in for the document server that DirectScan uploads to, which is not part of this project.
 * It answers a GET with 200 (the connection test). A multipart POST has each file part saved
 * under its file name in the folder, the request's target and each file with its size printed,
 * and 200 for an answer; a body it cannot read gets 400. Requests sent to it as an HTTP proxy
 * (absolute-URI targets) are served the same way.
 *
 * Start: java stubs.DocumentServer PORT FOLDER
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.fileupload.MultipartStream;

public class DocumentServer implements HttpHandler
{
	protected static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

	protected File folder;

	public DocumentServer(File folder)
	{
		this.folder = folder;
		folder.mkdirs();
	}

	public static HttpServer start(int port, File folder) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new DocumentServer(folder));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Document server on 127.0.0.1:" + args[0] + ", saving to " + args[1]);
	}

	public void handle(HttpExchange exchange) throws IOException
	{
		int status = 200;
		System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
		if (exchange.getRequestMethod().equals("POST")) {
			try {
				save(exchange);
			} catch (IOException e) {
				System.out.println("  unreadable body: " + e);
				status = 400;
			}
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}

	protected void save(HttpExchange exchange) throws IOException
	{
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		int at = type == null ? -1 : type.indexOf("boundary=");
		if (at < 0)
			throw new IOException("not a multipart body");
		MultipartStream body = new MultipartStream(exchange.getRequestBody(),
				type.substring(at + "boundary=".length()).getBytes("ISO-8859-1"), 4096, null);
		boolean next = body.skipPreamble();
		if (!next)
			throw new IOException("no part");
		while (next) {
			Matcher name = FILE_NAME.matcher(body.readHeaders());
			if (name.find()) {
				File file = new File(folder, new File(name.group(1)).getName());
				OutputStream out = new FileOutputStream(file);
				try {
					body.readBodyData(out);
				} finally {
					out.close();
				}
				System.out.println("  " + file.getName() + " " + file.length() + " bytes");
			} else {
				body.discardBodyData();
			}
			next = body.readBoundary();
		}
	}
}
