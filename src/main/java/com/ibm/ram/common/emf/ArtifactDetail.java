package com.ibm.ram.common.emf;

import java.util.Date;

/**
 * The stored details of an artifact: last modified date and size.
 */
public class ArtifactDetail {

	protected Date lastModifiedDate;
	protected long size;

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}
}
