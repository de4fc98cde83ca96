/*
 * SAX callbacks that collect item elements into one RSSFeed, which getFeed returns once parsing is
 * done.
 */
package com.ixsano.radio;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds an RSSFeed from the item elements of the feed. Only the title, link and description
 * inside an item are kept; the channel's own title and link are not items.
 */
public class RSSHandler extends DefaultHandler {
	private RSSFeed feed = new RSSFeed();
	private RSSItem item;
	// Text may come in several characters() calls, so it is gathered until the element ends.
	private StringBuilder text = new StringBuilder();

	public RSSFeed getFeed() {
		return feed;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) {
		if (qName.equals("item")) {
			item = new RSSItem();
		}
		// Cleared at every start tag, so text holds only what follows the latest one; a leaf
		// element such as title gets exactly its own text.
		text.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// Elements before the first item, or between items, leave no mark because item is null
		// then.
		if (item == null) {
			return;
		}
		// Trimmed, so surrounding whitespace is dropped; an empty description gives an empty
		// string, not null.
		String value = text.toString().trim();
		if (qName.equals("title")) {
			item.setTitle(value);
		} else if (qName.equals("link")) {
			item.setLink(value);
		} else if (qName.equals("description")) {
			item.setDescription(value);
		} else if (qName.equals("item")) {
			feed.addItem(item);
			item = null;
		}
	}
}
