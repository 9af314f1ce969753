/*
 * Tests the paging of ScansSet without a window: scans fall into sets of numImageView, beginView
 * and endView are the shown set's first and last index, and getThumbs holds one thumbnail per
 * shown scan in the same order. Each test adds, pages, deletes or moves scans and checks the shown
 * range after every step.
 */
package com.gallador.directscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScansSetTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** n scans, perView a set, shown at the last set as after scanning */
	protected ScansSet scans(int n, int perView) throws IOException {
		ScansSet s = new ScansSet();
		s.setNumImageView(perView);
		for (int i = 0; i < n; i++)
			s.addAndShift(new TJFiles(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), ImageType.JPEG,
					tmp.getRoot().getPath(), 0.7f, 100, 100));
		return s;
	}

	protected void assertView(ScansSet s, int begin, int end) {
		assertEquals(begin, s.getBeginView());
		assertEquals(end, s.getEndView());
		// The thumbnail count must equal the shown range, end - begin + 1, and each thumbnail must
		// show the scan at its absolute index.
		assertEquals(end - begin + 1, s.getThumbs().size());
		for (int i = 0; i < s.getThumbs().size(); i++)
			assertEquals(s.scansFiles.get(begin + i), s.getThumbs().get(i).getFile());
	}

	@Test
	public void addAndShiftOpensANewSetWhenTheLastIsFull() throws IOException {
		ScansSet s = scans(2, 2);
		assertView(s, 0, 1);
		assertFalse(s.getPrevEnabled());
		// Adding the same TJFiles again still counts as a third scan: with 2 per set, index 2
		// opens a new set and the view shows only 2..2.
		s.addAndShift(s.scansFiles.get(0));
		assertView(s, 2, 2);
		assertTrue(s.getPrevEnabled());
		assertFalse(s.getNextEnabled());
	}

	@Test
	public void nextAndPrevStopAtBothEnds() throws IOException {
		// Five scans at two per set give the sets 0-1, 2-3 and 4, with the last one shown.
		ScansSet s = scans(5, 2);
		// next at the last set leaves the view where it is.
		s.next();
		assertView(s, 4, 4);
		s.prev();
		assertView(s, 2, 3);
		assertTrue(s.getNextEnabled());
		s.prev();
		// A second prev at the first set keeps it there.
		s.prev();
		assertView(s, 0, 1);
		assertFalse(s.getPrevEnabled());
		s.next();
		s.next();
		assertView(s, 4, 4);
	}

	@Test
	public void correctAfterDeleteGoesBackWhenASetEmpties() throws IOException {
		ScansSet s = scans(3, 2);
		// Deleting the only scan of the last set empties it, so correctAfterDelete steps back to
		// the set 0-1.
		s.remove(s.scansFiles.get(2));
		s.correctAfterDelete();
		assertView(s, 0, 1);
		s.remove(s.scansFiles.get(0));
		s.correctAfterDelete();
		assertView(s, 0, 0);
		s.remove(s.scansFiles.get(0));
		s.correctAfterDelete();
		// With no scans left the view begins at -1 and no thumbnails remain.
		assertEquals(-1, s.getBeginView());
		assertEquals(0, s.getThumbs().size());
	}

	@Test
	public void movesCrossTheEdgeOfASet() throws IOException {
		ScansSet s = scans(3, 2);
		List<TJFiles> order = new ArrayList<TJFiles>(s.scansFiles);
		// The index counts within the shown set: from view 2..2, index 0 is scan 2, which swaps
		// with scan 1 across the edge of the set, and the view moves to 0..1.
		s.moveLeft(0);
		assertEquals(Arrays.asList(order.get(0), order.get(2), order.get(1)), s.scansFiles);
		assertView(s, 0, 1);
		s.moveLeft(1);
		assertEquals(Arrays.asList(order.get(2), order.get(0), order.get(1)), s.scansFiles);
		assertView(s, 0, 1);
		// With view 0..1, index 1 is now the first scan, which swaps with the last one and takes
		// the view to the last set, 2..2.
		s.moveRight(1);
		assertEquals(Arrays.asList(order.get(2), order.get(1), order.get(0)), s.scansFiles);
		assertView(s, 2, 2);
		s.moveRight(0); // the last scan stays
		assertEquals(Arrays.asList(order.get(2), order.get(1), order.get(0)), s.scansFiles);
	}
}
