package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A link to a related asset. The title holds the relationship type id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelationshipLink")
public class RelationshipLink extends Link {

	protected RelatedAsset relationship;

	public RelatedAsset getRelationship() {
		return relationship;
	}

	public void setRelationship(RelatedAsset value) {
		this.relationship = value;
	}

}
