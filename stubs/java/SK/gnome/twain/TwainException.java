/*
 * Stand-in for the Morena API's TwainException (the TWAIN layer is a scanner driver and is not
 * rebuilt here): the failure of a stand-in source.
 */
package SK.gnome.twain;

public class TwainException extends Exception
{
	public TwainException(String message)
	{
		super(message);
	}
}
