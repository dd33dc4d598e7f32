package org.melmezo.asset.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Carried by ServiceDescriptor; this library reads none of its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="Assets", namespace="http://open-services.net/xmlns/asset/1.0/")
public class Assets
{
}
