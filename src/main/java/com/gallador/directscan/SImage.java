/*
 * Pairs an image with its TJFiles entry for painting and hit-testing. drawImage paints the image
 * at a position, outlines it in SELECT_COLOR when the file is selected, and records that position.
 * isClicked tests a point against the last recorded position and flips the file's selection on a
 * hit.
 */
package com.gallador.directscan;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Stroke;

public class SImage
{
	public static final Color SELECT_COLOR = new Color(199,120,42);

	protected Image img;
	protected int x;
	protected int y;
	protected TJFiles file;	
	
	public SImage(Image img, TJFiles file)
	{
		this.img = img;
		this.file = file;
	}

	public int getX()
	{
		return x;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public int getY()
	{
		return y;
	}

	public void setY(int y)
	{
		this.y = y;
	}
	
	public Image getImg()
	{
		return img;
	}
	
	public void drawImage(Graphics g, int x, int y)
	{
		g.drawImage(img, x, y, null);
		// The stroke and color are saved and restored so the 2-pixel outline does not change later
		// drawing on the same Graphics.
		if(file.isSelected())
		{
			BasicStroke  dashed = new BasicStroke(2.0f);
			Stroke oldStroke = ((Graphics2D) g).getStroke();
			
			((Graphics2D) g).setStroke(dashed);
			Color oldColor = g.getColor();
			g.setColor(SELECT_COLOR);
			g.drawRect(x,y,img.getWidth(null), img.getHeight(null));
			
			((Graphics2D) g).setStroke(oldStroke);
			g.setColor(oldColor);
			
		}
			
		this.x = x;
		this.y = y;
	}
	
	public int getWidth()
	{
		return img.getWidth(null);
	}
	
	public boolean isClicked(int cx, int cy)
	{
		// Edges are inclusive: a 100x50 image drawn at (10,20) matches x from 10 to 110 and y from
		// 20 to 70.
		if(cx >= x && cx <= x + getWidth() && cy >= y && cy <= y + img.getHeight(null))
		{
			file.setSelected(!file.isSelected());
			return true;
		}
		return false;
	}
		
	public TJFiles getFile()
	{
		return file;
	}

	
}
