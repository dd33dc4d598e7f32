/*
 * JAXB-bound workflow state. The href is written as an attribute; the icon URL, identifier, name
 * and workflow link are written as child elements; and each action link is written as a repeated
 * action element.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A workflow state and the actions it offers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "State")
public class State {

	@XmlAttribute
	protected java.lang.String href;
	protected java.lang.String iconUrl;
	protected java.lang.String identifier;
	protected java.lang.String name;
	/**
	 * Only the workflow link's href and title are marshalled.
	 */
	protected Link<Workflow> workflow;
	/**
	 * Each list entry becomes its own action element, with no element wrapping the list.
	 */
	@XmlElement(name = "action")
	protected java.util.List<Link<Action>> actions;

	public java.lang.String getHref() {
		return href;
	}

	public void setHref(java.lang.String value) {
		this.href = value;
	}

	public java.lang.String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(java.lang.String value) {
		this.iconUrl = value;
	}

	public java.lang.String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(java.lang.String value) {
		this.identifier = value;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String value) {
		this.name = value;
	}

	public Link<Workflow> getWorkflow() {
		return workflow;
	}

	public void setWorkflow(Link<Workflow> value) {
		this.workflow = value;
	}

	/**
	 * Creates the list on the first call and returns the live list, so callers add actions through
	 * it. An empty list marshals no action elements.
	 */
	public java.util.List<Link<Action>> getActions() {
		if (actions == null) {
			actions = new java.util.ArrayList<Link<Action>>();
		}
		return this.actions;
	}

}
