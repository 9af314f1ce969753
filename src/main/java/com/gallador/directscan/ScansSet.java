/*
 * Keeps the ordered list of scan files and a page of thumbnails for the files from beginView to
 * endView inclusive, paged in steps of numImageView. Thumbnail i stands for file beginView + i, so
 * next, prev, addAndShift, resize and correctAfterDelete rebuild the thumbnail list after moving
 * the window. Deleting is two calls: remove, then correctAfterDelete to repair the window.
 * Selection is stored on each file, but the move and enable methods look for it only among the
 * visible thumbnails.
 */
package com.gallador.directscan;

import java.awt.Graphics;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ScansSet {

	protected ArrayList<TJFiles> scansFiles = new ArrayList<TJFiles>(10);
	protected ArrayList<SImage> thumbs = new ArrayList<SImage>(5);
	protected int numImageView = 2; //number of image to show
	/**
	 * The value -1 in both bounds marks an empty view, and recreateImagesFromFiles then builds no
	 * thumbnails.
	 */
	protected int beginView = -1;
	protected int endView = -1;
	/**
	 * Height in pixels passed to readThumb for every thumbnail; it should be set before files are
	 * added, because addAndShift reads thumbnails with it.
	 */
	protected int thumgsHeight = 0;
	protected boolean nextEnable = false, prevEnable = false;
	
	/**
	 * Reads one thumbnail per file in the window, in file order, so thumbs index i matches file
	 * beginView + i.
	 */
	public void recreateImagesFromFiles() throws IOException {
		thumbs.clear();
		
		if(scansFiles.size() == 0 || beginView == -1)
			return;
			
		for(int i = beginView; i <= endView; i++) {
			thumbs.add(new SImage(scansFiles.get(i).readThumb(thumgsHeight), scansFiles.get(i)));
		}
	}
	
	public void next() throws IOException {
		// Moves on one full page: with 5 files, a page of 2 and the view at 2..3, begin becomes 4,
		// and endView 5 is clamped to 4.
		int begin = beginView + numImageView;
		if(begin >= scansFiles.size())
			return;
		
		beginView = begin;
		endView = beginView + numImageView - 1;
		if(endView >= scansFiles.size())
			endView = scansFiles.size() - 1;
		// Selection is cleared on every file because the selected thumbnails leave the view.
		clearSelection();
		recreateImagesFromFiles();
		nextEnable = endView != scansFiles.size() - 1;
	}
	
	public void prev() throws IOException {
		int begin = beginView - numImageView;

		if(begin < 0)
			return;
		
		// The previous page is taken to be full and to end just before the current one, so view
		// 4..4 with a page of 2 becomes 2..3.
		endView = beginView - 1;
		beginView = begin;
		clearSelection();
		recreateImagesFromFiles();
	}
	
	public boolean getPrevEnabled() {
		if(beginView > 0)
			return true;
		else 
			return false;
	}

	public boolean getNextEnabled() {
		if(endView < scansFiles.size() - 1)
			return true;
		else 
			return false;
	}

	/**
	 * Appends a scan and moves the view to the page holding it; with a page of 2, adding the
	 * fourth file gives endView 3, remainder 1 and beginView 2.
	 */
	public void addAndShift(TJFiles scan) throws IOException {
		int beginOld = beginView;
		
		scansFiles.add(scan);
		endView = scansFiles.size() - 1;
		if(scansFiles.size() == 1) {
			beginView = 0;
		}
		else {
			int r = endView % numImageView;
			beginView = endView - r;
		}
		
		// If the page did not change, only the new thumbnail is appended instead of rereading
		// every file.
		if(beginOld == beginView)
			thumbs.add(new SImage(scan.readThumb(thumgsHeight), scan));
		else 
			recreateImagesFromFiles();
	}
	
	public void resize(int height) throws IOException {
		thumgsHeight = height;
		recreateImagesFromFiles();
	}
	
	/**
	 * Deletes each scan's files from disk as well as emptying the lists and resetting the view.
	 */
	public void clear() {
		for(TJFiles tjf : scansFiles) {
			tjf.deleteFile();
		}
		
		scansFiles.clear();
		for(SImage i : thumbs) {
			i.getImg().getGraphics().dispose();
			i.getImg().flush();
		}
		thumbs.clear();
		beginView = -1;
		endView = -1;
	}
	
	public int size() {
		return scansFiles.size();
	}
	
	public int getBeginView() {
		return beginView;
	}

	public int getEndView() {
		return endView;
	}

	public void setNumImageView(int numImageView) {
		this.numImageView = numImageView;
	}

	public void setThumgsHeight(int thumgsHeight) {
		this.thumgsHeight = thumgsHeight;
	}

	ArrayList<File> getFiles() {
		ArrayList<File> af = new ArrayList<File>(10);
		for(TJFiles f : scansFiles)
			af.add(f.getOryginal());
		return af;
	}

	public ArrayList<SImage> getThumbs() {
		return thumbs;
	}
	
	public void clearSelection() {
		for(TJFiles f : scansFiles)
			f.setSelected(false);
	}
	
	public void drawThumb(int i, Graphics g, int x, int y) {
		thumbs.get(i).drawImage(g, x, y);
	}

	public void remove(TJFiles file) {
		scansFiles.remove(file);
	}
	
	/**
	 * Run after remove: if the removed files emptied the last page, beginView equals the size and
	 * prev steps back one page; otherwise endView is trimmed to the last file.
	 */
	public void correctAfterDelete() throws IOException {
		
		if(scansFiles.size() == 0) {
			beginView = -1;
			endView = -1;
		}
		else if(beginView == scansFiles.size()){
			prev();
		}
		else if(endView >= scansFiles.size()) {
			endView = scansFiles.size() - 1;
		}
			
		recreateImagesFromFiles();
	}
	
	public int getCountSelected() {

		int num = 0;
		for(SImage img : thumbs)
			if(img.getFile().isSelected())
				num ++;
		return num;
	}
	
	/**
	 * Swaps the file at thumbIndex with its right neighbour; at the last thumbnail of the page the
	 * neighbour is the first file of the next page, so only the files are swapped and next shows
	 * that page.
	 */
	public void moveRight(int thumbIndex) throws IOException {
		
		if(thumbIndex < thumbs.size() - 1) {
			SImage tmp = thumbs.get(thumbIndex + 1);
			thumbs.set(thumbIndex + 1, thumbs.get(thumbIndex));
			thumbs.set(thumbIndex, tmp);
			
			int fileIndex = beginView + thumbIndex;
			TJFiles tmpf = scansFiles.get(fileIndex + 1);
			scansFiles.set(fileIndex + 1, scansFiles.get(fileIndex));
			scansFiles.set(fileIndex, tmpf);
		}
		else if(endView < scansFiles.size() - 1) {
			int fileIndex = beginView + thumbIndex;
			TJFiles tmpf = scansFiles.get(fileIndex + 1);
			scansFiles.set(fileIndex + 1, scansFiles.get(fileIndex));
			scansFiles.set(fileIndex, tmpf);
			
			next();
		}
	}
	
	/**
	 * Mirrors moveRight: at the first thumbnail the file swaps with the last file of the previous
	 * page, and prev then shows that page.
	 */
	public void moveLeft(int thumbIndex) throws IOException {
		
		if(thumbIndex > 0) {
			SImage tmp = thumbs.get(thumbIndex - 1);
			thumbs.set(thumbIndex - 1, thumbs.get(thumbIndex));
			thumbs.set(thumbIndex, tmp);
			
			int fileIndex = beginView + thumbIndex;
			TJFiles tmpf = scansFiles.get(fileIndex - 1);
			scansFiles.set(fileIndex - 1, scansFiles.get(fileIndex));
			scansFiles.set(fileIndex, tmpf);
		}
		else if(beginView > 0) {
			int fileIndex = beginView + thumbIndex;
			TJFiles tmpf = scansFiles.get(fileIndex - 1);
			scansFiles.set(fileIndex - 1, scansFiles.get(fileIndex));
			scansFiles.set(fileIndex, tmpf);
			
			prev();
		}
		
	}
	
	/**
	 * Enabled only when exactly one visible thumbnail is selected and it is not the first file of
	 * the whole list.
	 */
	boolean getMoveLeftEnabled() {
		if(getCountSelected() != 1) 
			return false;
		
		int index = -1;
		for(int i = 0; i < thumbs.size(); i++)
			if( thumbs.get(i).getFile().isSelected() ) {
				index = i;
				break;
			}
		
		
		if(beginView == 0 && index == 0)
			return false;
		
		return true;
	}
	
	boolean getMoveRightEnabled() {
		if(getCountSelected() != 1) 
			return false;
		
		int index = -1;
		for(int i = 0; i < thumbs.size(); i++)
			if( thumbs.get(i).getFile().isSelected() ) {
				index = i;
				break;
			}
		
		// index is the selected thumbnail's place on the page, so beginView + index is its file
		// index; the last file cannot move right.
		if(beginView + index >= scansFiles.size() - 1)
			return false;
		
		return true;
	}
}
