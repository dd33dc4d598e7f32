/*
 * Tests conversion between the OSLC asset bean and the internal Asset in both directions.
 * oslcAsset builds one fixture, and each test converts it with the .xml extension and checks
 * hrefs, links, ids, etag and artifacts, either on the result or after going back through
 * toOSLCAsset. The tests also pin the failure rules: a missing id or a missing artifact name
 * throws RAMRuntimeException, and a missing GUID is generated and written into the source.
 */
package com.ibm.ram.internal.jaxb;

import static org.junit.Assert.*;

import com.ibm.ram.common.data.exception.RAMRuntimeException;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.melmezo.asset.internal.Relation;
import org.melmezo.asset.internal.ResourceRef;

public class AssetConversionTest {

	/**
	 * An absolute about. Artifact hrefs derived from it keep the host, while asset hrefs built
	 * from the id come out relative.
	 */
	static final String ABOUT = "http://example.org/ram/oslc/assets/G/1.0";

	static ResourceRef ref(String resource, String value) {
		ResourceRef ref = new ResourceRef(resource);
		ref.setValue(value);
		return ref;
	}

	/** An OSLC asset G/1.0 with one URL artifact (docs/site) and one file artifact (a.txt, no about). */
	static org.melmezo.asset.internal.Asset oslcAsset() {
		org.melmezo.asset.internal.Asset a = new org.melmezo.asset.internal.Asset();
		AssetID id = new AssetID();
		id.setGUID("G");
		id.setVersion("1.0");
		a.setId(id);
		a.setAbout(ABOUT);
		a.setEtag("3");
		a.setTitle("Title");
		a.setSubject("Subject");
		a.setDescription("Description");
		a.setModified(new Date(1234567890123L));
		// Each ref pairs a relative resource with a display value, so an assertion can tell
		// whether a conversion kept the href or the title.
		a.setState(ref("internal/states/s", "Approved"));
		a.setType(ref("internal/types/t", "Component"));
		a.setRAMCommunity(ref("internal/communities/c", "Community"));
		a.getContributors().add(ref("internal/users/u1", "U1"));
		a.getContributors().add(ref("internal/users/u2", "U2"));
		a.getRAMCategories().add(ref("internal/categories/k", "K"));
		// The same instance is checked with assertSame in both directions, so attribute values are
		// passed through, not rebuilt.
		a.getRAMAttributeValues().add(new AttributeValue());
		Relation rel = new Relation();
		rel.setResource("http://example.org/ram/oslc/assets/H/2.0");
		rel.setTitle("Other");
		rel.setDescription("Other asset");
		// The relationship type carries only a URL, so the id dependsOn must come from its last
		// segment.
		rel.setType(new ResourceRef("http://example.org/ram/internal/relationshipTypes/dependsOn"));
		a.getRelationships().add(rel);
		org.melmezo.asset.internal.Artifact site = new org.melmezo.asset.internal.Artifact();
		// The part after /artifacts/ splits into the path docs and the name site.
		site.setAbout(ABOUT + "/artifacts/docs/site");
		site.setContent(new ResourceRef("http://example.org/x"));
		a.getArtifacts().add(site);
		// Has a title but no about, so the conversion must derive the about from the title.
		org.melmezo.asset.internal.Artifact file = new org.melmezo.asset.internal.Artifact();
		file.setTitle("a.txt");
		a.getArtifacts().add(file);
		return a;
	}

	@Test
	public void oslcAssetBecomesInternalAsset() {
		org.melmezo.asset.internal.Asset oslc = oslcAsset();
		// a type read from XML with a resource alone has an empty value
		oslc.getRelationships().get(0).getType().setValue("");
		Asset asset = new Asset(oslc, ".xml");

		assertEquals("internal/assets/G/1.0.xml", asset.getHref());
		// The revision count 3 comes from the numeric etag "3".
		assertEquals(3, asset.getRevisionCount());
		assertEquals("Title", asset.getTitle().getContent());
		assertEquals("internal/states/s", asset.getState().getHref());
		assertEquals("Component", asset.getType().getTitle().getContent());
		assertEquals("internal/users/u2", asset.getOwners().get(1).getHref());
		assertEquals(1, asset.getCategories().size());
		assertSame(oslc.getRAMAttributeValues().get(0), asset.getAttributeValues().get(0));

		RelationshipLink rel = asset.getRelationships().get(0);
		// The type value is empty, so the title falls back to the decoded last URL segment,
		// dependsOn.
		assertEquals("dependsOn", rel.getTitle().getContent());
		assertEquals("H", rel.getRelationship().getAssetId().getGUID());
		assertEquals("2.0", rel.getRelationship().getAssetId().getVersion());

		List<Link<Artifact>> links = asset.getArtifacts();
		assertEquals(2, links.size());
		Artifact site = links.get(0).getValue();
		assertEquals("http://example.org/ram/internal/assets/G/1.0/artifactDetails/docs/site.xml", links.get(0).getHref());
		assertEquals("site", site.getName());
		assertEquals("docs", site.getPath());
		assertEquals(ArtifactType.URL, site.getType());
		assertEquals("url", site.getReference().getKind());
		assertEquals("http://example.org/x", site.getReference().getValue());

		// The derived about, ABOUT plus /artifacts/ plus the title, is written back into the
		// source artifact.
		assertEquals(ABOUT + "/artifacts/a.txt", oslc.getArtifacts().get(1).getAbout());
		Artifact file = links.get(1).getValue();
		assertEquals("a.txt", file.getName());
		assertEquals("", file.getPath());
		// Only the artifact that has content gets a type. The title-only artifact gets path "" and
		// a null type.
		assertNull(file.getType());
	}

	@Test
	public void missingGuidIsGeneratedIntoTheSource() {
		org.melmezo.asset.internal.Asset oslc = oslcAsset();
		// With both the GUID and the about gone, the converter must generate a GUID and store it
		// in the source id, which the asserts below compare.
		oslc.getId().setGUID(null);
		oslc.setAbout(null);
		Asset asset = new Asset(oslc, ".xml");

		String guid = oslc.getId().getGUID();
		assertNotNull(guid);
		assertEquals(guid, asset.getId().getGUID());
		assertEquals("internal/assets/" + guid + "/1.0.xml", asset.getHref());
		// Artifact names still come from titles when the asset has no about.
		assertEquals("a.txt", asset.getArtifacts().get(1).getValue().getName());
	}

	@Test(expected = RAMRuntimeException.class)
	public void assetWithoutIdIsRejected() {
		org.melmezo.asset.internal.Asset oslc = oslcAsset();
		oslc.setId(null);
		new Asset(oslc, ".xml");
	}

	@Test
	public void internalAssetGoesBackToOslc() {
		org.melmezo.asset.internal.Asset oslc = oslcAsset();
		org.melmezo.asset.internal.Asset back = new Asset(oslc, ".xml").toOSLCAsset();

		assertEquals("G", back.getId().getGUID());
		assertEquals("1.0", back.getId().getVersion());
		assertEquals("Title", back.getTitle());
		assertEquals("Subject", back.getSubject());
		assertEquals("Description", back.getDescription());
		assertEquals(oslc.getModified(), back.getModified());
		assertEquals("internal/states/s", back.getState().getResource());
		assertEquals("Component", back.getType().getValue());
		assertEquals("Community", back.getRAMCommunity().getValue());
		assertEquals("internal/users/u2", back.getContributors().get(1).getResource());
		assertEquals("K", back.getRAMCategories().get(0).getValue());
		assertSame(oslc.getRAMAttributeValues().get(0), back.getRAMAttributeValues().get(0));

		Relation rel = back.getRelationships().get(0);
		// Relationship resources come back relative, rebuilt from the parsed GUID H and version
		// 2.0, not the original absolute URL.
		assertEquals("oslc/assets/H/2.0", rel.getResource());
		assertEquals("Other", rel.getTitle());
		assertEquals("Other asset", rel.getDescription());
		assertEquals("dependsOn", rel.getType().getValue());

		// The about and the artifact factory are rebuilt relative from the id, not copied from the
		// absolute ABOUT.
		assertEquals("oslc/assets/G/1.0", back.getAbout());
		assertEquals("oslc/assets/G/1.0/artifacts", back.getArtifactFactory().getResource());
		assertEquals("3", back.getEtag());
		assertEquals(2, back.getArtifacts().size());
		assertEquals("oslc/assets/G/1.0/artifacts/docs/site", back.getArtifacts().get(0).getAbout());
		assertEquals("oslc/assets/G/1.0/artifactContents/docs/site", back.getArtifacts().get(0).getContent().getResource());
		assertEquals("oslc/assets/G/1.0/artifacts/a.txt", back.getArtifacts().get(1).getAbout());
	}

	@Test
	public void nonNumericEtagComesBackAsZero() {
		org.melmezo.asset.internal.Asset oslc = oslcAsset();
		oslc.setEtag("W/abc");
		// The etag "W/abc" has no number to keep, so the round trip gives "0" where "3" gave "3".
		assertEquals("0", new Asset(oslc, ".xml").toOSLCAsset().getEtag());
	}

	@Test(expected = RAMRuntimeException.class)
	public void artifactWithoutNameIsRejected() {
		// A new Artifact has no name, and toOSLCArtifact must throw instead of building an about.
		new Artifact().toOSLCArtifact();
	}

}
