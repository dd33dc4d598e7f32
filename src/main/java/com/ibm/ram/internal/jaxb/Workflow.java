/*
 * JAXB-bound workflow. The href is written as an attribute, and the icon URL, identifier and name
 * as child elements. The initial state is held as a Link, while the actions and states are held as
 * full objects and written inline as repeated action and state elements. This differs from State,
 * which holds only links to its actions.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A workflow: its states, its actions and the state an asset enters first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Workflow")
public class Workflow {

	@XmlAttribute
	protected java.lang.String href;
	protected java.lang.String iconUrl;
	protected java.lang.String identifier;
	protected java.lang.String name;
	/**
	 * Only this link's href and title are marshalled; the State object itself reaches the XML only
	 * through the states list.
	 */
	protected Link<State> initialState;
	/**
	 * Full Action objects, each marshalled with all of its fields.
	 */
	@XmlElement(name = "action")
	protected java.util.List<Action> actions;
	@XmlElement(name = "state")
	protected java.util.List<State> states;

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

	public Link<State> getInitialState() {
		return initialState;
	}

	public void setInitialState(Link<State> value) {
		this.initialState = value;
	}

	/**
	 * Creates the list on the first call and returns the live list, so callers add actions through
	 * it.
	 */
	public java.util.List<Action> getActions() {
		if (actions == null) {
			actions = new java.util.ArrayList<Action>();
		}
		return this.actions;
	}

	/**
	 * Lazily created in the same way as getActions; an empty list writes no state elements.
	 */
	public java.util.List<State> getStates() {
		if (states == null) {
			states = new java.util.ArrayList<State>();
		}
		return this.states;
	}

}
