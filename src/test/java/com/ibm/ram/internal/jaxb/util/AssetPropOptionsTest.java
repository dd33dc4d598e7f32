/*
 * Checks how AssetPropOptions turns a comma-separated property selection into load flags and
 * nested ArtifactPropOptions, using the fixed flag list from toString as the visible result. Names
 * may carry a namespace prefix, and braces after artifact select the artifact parts to load. The
 * flag order in toString never follows the input order. The presets, the setters that return
 * changed copies, and SelectivePropertiesParser's handling of blank entries are checked as well.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.ibm.ram.internal.jaxb.util.SelectivePropertiesParser.Property;

public class AssetPropOptionsTest {

	/**
	 * Asserts the four artifact part flags; the message names the flag that differed, so a failure
	 * points at one part.
	 */
	private static void assertArtifactOptions(ArtifactPropOptions art, boolean subject, boolean mimeType, boolean size, boolean reference) {
		assertEquals("subject", subject, art.shouldLoadSubject());
		assertEquals("mimeType", mimeType, art.shouldLoadMimeType());
		assertEquals("size", size, art.shouldLoadSize());
		assertEquals("reference", reference, art.shouldLoadReference());
	}

	@Test
	public void callerListLoadsOnlyNamedPartsAndNestedArtifactOptions() {
		// Both the dcterms: and oslc_asset: prefixes are stripped before matching, so title and
		// artifact are recognized; the braces limit artifact loading to size and mimeType.
		AssetPropOptions options = new AssetPropOptions("dcterms:title, oslc_asset:artifact{size,mimeType}, tag");
		assertEquals("[title, art, tag]", options.toString());
		assertFalse(options.shouldLoadCurrentStateHistory());
		assertArtifactOptions(options.getArtifactPropOptions(), false, true, true, false);
		// setTags must carry the nested artifact options over into the copy it returns, rather
		// than falling back to full artifact options.
		assertArtifactOptions(options.setTags(true).getArtifactPropOptions(), false, true, true, false);
	}

	@Test
	public void starTurnsEveryFlagOnAndKeepsNestedArtifactOptions() {
		// The star comes after artifact{size} yet does not reset the artifact options to full; it
		// only turns on every asset flag, including sh and wf, which the FULL preset lacks.
		AssetPropOptions options = new AssetPropOptions("artifact{size}, *");
		assertEquals("[id, title, type, com, sub, state, mod, own, desc, rate, rel, art, forum, cat, tag, sh, life, wf, att]",
				options.toString());
		assertTrue(options.shouldLoadCurrentStateHistory());
		assertArtifactOptions(options.getArtifactPropOptions(), false, false, true, false);
	}

	@Test
	public void ownerAndContributorSetOwnersAndUnknownNamesAreIgnored() {
		assertEquals("[own]", new AssetPropOptions("owner").toString());
		// bogus matches no property and adds nothing, while contributor maps to the same own flag
		// as owner.
		assertEquals("[own]", new AssetPropOptions("contributor, bogus").toString());
	}

	@Test
	public void nullOrEmptyLoadsNothing() {
		assertEquals("[]", new AssetPropOptions((String) null).toString());
		assertEquals("[]", new AssetPropOptions("").toString());
	}

	@Test
	public void plainArtifactKeepsFullArtifactOptions() {
		assertArtifactOptions(ArtifactPropOptions.FULL, true, true, true, true);
		AssetPropOptions options = new AssetPropOptions("artifact");
		assertEquals("[art]", options.toString());
		assertArtifactOptions(options.getArtifactPropOptions(), true, true, true, true);
	}

	@Test
	public void presetsPrintTheirFlags() {
		assertEquals("[id, title, type, com, sub, state, mod]", AssetPropOptions.MINIMUM.toString());
		assertEquals("[id, title, type, com, sub, state, mod, own, desc, rel, cat, att]", AssetPropOptions.AVERAGE.toString());
		assertEquals("[id, title, type, com, sub, state, mod, own, desc, rate, rel, art, forum, cat, tag, life, att]",
				AssetPropOptions.FULL.toString());
	}

	@Test
	public void setterReturnsChangedCopyAndLeavesPresetAlone() {
		AssetPropOptions changed = AssetPropOptions.MINIMUM.setTags(true).setTitle(false);
		assertNotSame(AssetPropOptions.MINIMUM, changed);
		assertEquals("[id, type, com, sub, state, mod, tag]", changed.toString());
		assertEquals("[id, title, type, com, sub, state, mod]", AssetPropOptions.MINIMUM.toString());
	}

	@Test
	public void parserHandlesNestedBracesBlanksAndEmptyEntries() {
		// x{y} is an unknown nested entry inside the artifact braces and is skipped without
		// disturbing reference or the tag entry that follows.
		AssetPropOptions options = new AssetPropOptions("artifact{reference, x{y}}, tag");
		assertEquals("[art, tag]", options.toString());
		assertArtifactOptions(options.getArtifactPropOptions(), false, false, false, true);

		// Entries that are empty or hold only whitespace, including a tab, are dropped, and the
		// one remaining name is trimmed.
		List<Property> props = SelectivePropertiesParser.parseSelectiveProperties(" , title ,, \t");
		assertEquals(1, props.size());
		assertEquals("title", props.get(0).getName());
	}
}
