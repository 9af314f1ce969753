/*
 * Declares an IOException subtype with no fields or methods of its own.
 */
package com.gallador.utils;

import java.io.IOException;

public class CancelMultipartException extends IOException
{
    // Empty class
}
