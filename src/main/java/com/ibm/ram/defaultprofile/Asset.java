package com.ibm.ram.defaultprofile;

import java.util.Date;

import javax.xml.bind.DatatypeConverter;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An asset of the model: its id, version, date and solution.
 */
public class Asset extends MinimalEObjectImpl.Container {

	protected String id;
	protected String version;
	/**
	 * The manifest's date text, an xsd:dateTime.
	 */
	protected String date;
	protected Solution solution;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * The date parsed as an xsd:dateTime, or null when unset.
	 */
	public Date getDataAsDate() {
		return date != null ? DatatypeConverter.parseDateTime(date).getTime() : null;
	}

	public Solution getSolution() {
		return solution;
	}

	public void setSolution(Solution solution) {
		this.solution = solution;
	}
}
