/*
 * Checks that FeedIterator walks the entries of an Atom feed in order and returns the object
 * wrapped in each entry's content. The helper builds that feed shape; the iterator supports
 * getSize, reset and a NoSuchElementException past the end. A null feed behaves as an empty one.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.*;

import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.atom.ContentType;
import com.ibm.ram.internal.jaxb.atom.EntryType;
import com.ibm.ram.internal.jaxb.atom.FeedType;

import java.util.NoSuchElementException;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.Test;

public class FeedIteratorTest {

	/**
	 * Two separate instances, so assertSame can tell which entry was returned.
	 */
	private static final Asset A = new Asset(), B = new Asset();

	private static FeedIterator<Asset> iterator() {
		FeedType feed = new FeedType();
		for (Asset asset : new Asset[] { A, B }) {
			EntryType entry = new EntryType();
			entry.setContent(new ContentType());
			// The asset sits in a JAXBElement inside the content list; the iterator returns the
			// wrapped value, not the element itself.
			entry.getContent().getContent().add(new JAXBElement<>(new QName("urn:test", "asset"), Asset.class, asset));
			feed.getEntry().add(entry);
		}
		return new FeedIterator<Asset>(feed);
	}

	@Test
	public void yieldsTheAssetsInOrder() {
		FeedIterator<Asset> it = iterator();
		assertEquals(2, it.getSize());
		assertSame(A, it.next());
		assertSame(B, it.next());
		assertFalse(it.hasNext());
	}

	@Test
	public void nextPastTheEndThrowsAndResetStartsAgain() {
		FeedIterator<Asset> it = iterator();
		it.next();
		it.next();
		try {
			it.next();
			fail();
		} catch (NoSuchElementException expected) {
		}
		it.reset();
		assertSame(A, it.next());
	}

	@Test
	public void nullFeedIsEmpty() {
		FeedIterator<Asset> it = new FeedIterator<Asset>(null);
		assertEquals(0, it.getSize());
		assertFalse(it.hasNext());
	}

}
