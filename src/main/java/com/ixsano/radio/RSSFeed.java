/*
 * Holds the items RSSHandler adds, in arrival order; getAllItems hands out the list itself, so
 * callers see later additions.
 */
package com.ixsano.radio;

import java.util.ArrayList;
import java.util.List;

/** The items of the station feed, in feed order. */
public class RSSFeed {
	private List<RSSItem> items = new ArrayList<RSSItem>();

	public void addItem(RSSItem item) {
		items.add(item);
	}

	public List<RSSItem> getAllItems() {
		return items;
	}
}
