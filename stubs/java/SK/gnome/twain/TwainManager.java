/*
 * Stand-in for the Morena API's TwainManager (the TWAIN layer is a scanner driver and is not
 * rebuilt here). Its scanners are the sub-folders of the folder named by the system property
 * twain.sources; without the property or the folder TWAIN is not available.
 */
package SK.gnome.twain;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

public class TwainManager
{
	public static boolean isAvailable() throws TwainException
	{
		return getSourcesFolder() != null;
	}

	/**
	 * One source a sub-folder, in name order.
	 */
	public static TwainSource[] listSources() throws TwainException
	{
		File folder = getSourcesFolder();
		if (folder == null)
			throw new TwainException("TWAIN is not available");
		File[] dirs = folder.listFiles(new FileFilter() {
			public boolean accept(File f) {
				return f.isDirectory();
			}
		});
		Arrays.sort(dirs);
		TwainSource[] sources = new TwainSource[dirs.length];
		for (int i = 0; i < dirs.length; i++)
			sources[i] = new TwainSource(dirs[i]);
		return sources;
	}

	public static void close() throws TwainException
	{
	}

	protected static File getSourcesFolder()
	{
		String path = System.getProperty("twain.sources");
		if (path == null || !new File(path).isDirectory())
			return null;
		return new File(path);
	}
}
