/*
 * Supplies namespace prefixes to the JAXB reference implementation's marshaller so output XML uses
 * fixed, readable prefixes. A static table maps each known namespace URI to its prefix and is
 * shared by all instances. An optional default namespace gets the empty prefix whenever the
 * marshaller allows one. All table URIs are predeclared, with the default namespace first, so they
 * appear once on the root element.
 */
package org.melmezo.asset.internal.util;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OSLCAssetNamespaceMapper extends NamespacePrefixMapper {

    public final static String URI_OSLC_ASSET = "http://open-services.net/xmlns/asset/1.0/";
    public final static String URI_RAM = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2";
    public final static String URI_DC_TERMS = "http://purl.org/dc/terms/";
    public final static String URI_XSD = "http://www.w3.org/2001/XMLSchema";
    public final static String URI_ATOM = "http://www.w3.org/2005/Atom";
    public final static String URI_RAS = "http://www.omg.org/ras/v2.2";
    public final static String URI_RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
    public final static String URI_XML = "http://www.w3.org/XML/1998/namespace";
    public final static String URI_DISC = "http://open-services.net/xmlns/discovery/1.0/";

    /**
     * A HashMap, so the order in which the namespaces are predeclared is unspecified, apart from
     * the default being moved to the front.
     */
    protected static final Map<String, String> uriNamespacs = new HashMap<String, String>();

    static {
      uriNamespacs.put(URI_OSLC_ASSET, "oslc_asset");
      uriNamespacs.put(URI_XSD, "xsd");
      uriNamespacs.put(URI_DC_TERMS, "dc");
      uriNamespacs.put(URI_ATOM, "atom");
      uriNamespacs.put(URI_RAS, "ras");
      uriNamespacs.put(URI_XML, "xml");
      uriNamespacs.put(URI_RDF, "rdf"); 
      uriNamespacs.put(URI_RAM, "ram");
      uriNamespacs.put(URI_DISC, "oslc_disc");
    }

    protected String defaultNameSpace;

    public OSLCAssetNamespaceMapper() {}
    
    public OSLCAssetNamespaceMapper(String defaultNS) {
      // A null argument leaves the default unset, which is the same as using the no-argument
      // constructor.
      if ( defaultNS != null ) {
        this.defaultNameSpace = defaultNS;
      }
    }

    public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
        String prefix;
        // The empty prefix is given to the default namespace only when the marshaller does not
        // require a prefix. Otherwise the default namespace falls through to the table lookup; for
        // example, the asset namespace then gets "oslc_asset".
        if ( !requirePrefix && namespaceUri.equals(this.defaultNameSpace) ) {
          prefix = "";
        }
        else if ( namespaceUri == "") {
            prefix = null;
        }
        else
        {
            // URIs missing from the table return null, and the suggestion is ignored, so the
            // marshaller chooses the prefix itself.
            prefix = uriNamespacs.get(namespaceUri);
        }
        return prefix;
    }

    public String[] getPreDeclaredNamespaceUris() {
        Set<String> set = uriNamespacs.keySet();
        List<String> spaces = new ArrayList<String>(set.size());
        for (Iterator<String> iterator = set.iterator(); iterator.hasNext();) {
            String s = iterator.next();
            if ( this.defaultNameSpace != null && this.defaultNameSpace.equals(s) ) {
              // Index 0 makes the default namespace the first declared. A default that is absent
              // from the table is not declared here.
              spaces.add(0, s);
            }
            else {
              spaces.add(s);
            }
        }
        return spaces.toArray(new String[spaces.size()]);
    }

    public String getDefaultNameSpace() {
        return defaultNameSpace;
    }

    /**
     * Accepts null, which turns off the empty-prefix case.
     */
    public void setDefaultNameSpace(String defaultNameSpace) {
        this.defaultNameSpace = defaultNameSpace;
    }

  }
