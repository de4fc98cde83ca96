/*
 * Holds one feed item's three strings, which RSSHandler sets as each element ends; a field stays
 * null when the item lacks that element.
 */
package com.ixsano.radio;

/**
 * One item of the station feed: the station name (title), its stream URL (link) and its
 * description.
 */
public class RSSItem {
	private String title;
	private String link;
	private String description;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
