/*
 * Walks the entries of an Atom feed and returns, for each, the value of the first JAXBElement in
 * its content, cast unchecked to T. The only iteration state is the index fEntryPointer. Because
 * iterator() returns this, all for-each loops over one instance share that index, so reset() is
 * needed before walking the feed again.
 */
package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.internal.jaxb.atom.FeedType;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.xml.bind.JAXBElement;

public class FeedIterator<T> implements Iterator<T>, Iterable<T> {
	private FeedType fFeed;
	private int fEntryPointer = 0;
	
	
	public FeedIterator(FeedType feed){
		fFeed = feed;
	}
	
	/**
	 * Counts all entries, no matter how far iteration has gone.
	 */
	public int getSize(){
		return ((fFeed != null && fFeed.getEntry() != null ) ? fFeed.getEntry().size():0);
	}

	@Override
	public boolean hasNext() {
		if (fFeed == null ||
				fFeed.getEntry() == null || 
				fFeed.getEntry().size() <= fEntryPointer){
			return false;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T next() {
		if (!hasNext()){
			throw new NoSuchElementException("Reached the end of the feed");
		}
		
		// The cast to T is unchecked, so a wrong element type fails only where the caller uses the
		// value.
		return (T)((JAXBElement<?>)fFeed.getEntry().get(fEntryPointer++).getContent().getContent().get(0)).getValue();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Unmodifiable Collection");

	}

	public FeedType getFeed(){
		return fFeed;
	}
	
	public void reset(){
		fEntryPointer = 0;
	}

	@Override
	public Iterator<T> iterator() {
		return this;
	}
	

}
