/*
 * Defines two image format constants, TIFF and JPEG, with no further data.
 */
package com.gallador.directscan;

public enum ImageType
{
	TIFF,
	JPEG, 
	;
}
