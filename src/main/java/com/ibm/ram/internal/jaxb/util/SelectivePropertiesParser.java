package com.ibm.ram.internal.jaxb.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a selective properties list such as "dcterms:title,oslc_asset:artifact{size},*".
 * Properties are separated by commas; "name{...}" holds nested properties; a "prefix:" before a
 * name is dropped and blanks around names are ignored.
 */
public class SelectivePropertiesParser {

	public static class Property {

		private String fName;

		Property(String name) {
			fName = name;
		}

		public String getName() {
			return fName;
		}
	}

	public static class NestedResource extends Property {

		private List<Property> fProperties = new ArrayList<Property>();

		NestedResource(String name) {
			super(name);
		}

		/**
		 * The properties inside the braces.
		 */
		public List<Property> getProperies() {
			return fProperties;
		}
	}

	/**
	 * Null or empty text gives an empty list.
	 */
	public static List<Property> parseSelectiveProperties(String selectiveProperties) {
		List<Property> props = new ArrayList<Property>();
		if (selectiveProperties != null) {
			parse(selectiveProperties, 0, props);
		}
		return props;
	}

	/**
	 * Adds the properties from index up to the closing brace or the end of the text, and gives
	 * the index after them.
	 */
	private static int parse(String text, int index, List<Property> props) {
		StringBuffer name = new StringBuffer();
		Property nested = null;
		while (index < text.length()) {
			char c = text.charAt(index++);
			if (c == '{') {
				nested = new NestedResource(getName(name));
				index = parse(text, index, ((NestedResource) nested).getProperies());
			} else if (c == ',' || c == '}') {
				add(props, name, nested);
				name.setLength(0);
				nested = null;
				if (c == '}') {
					return index;
				}
			} else {
				name.append(c);
			}
		}
		add(props, name, nested);
		return index;
	}

	private static void add(List<Property> props, StringBuffer name, Property nested) {
		if (nested != null) {
			props.add(nested);
		} else if (getName(name).length() > 0) {
			props.add(new Property(getName(name)));
		}
	}

	private static String getName(StringBuffer text) {
		String name = text.toString().trim();
		return name.substring(name.indexOf(':') + 1).trim();
	}

}
