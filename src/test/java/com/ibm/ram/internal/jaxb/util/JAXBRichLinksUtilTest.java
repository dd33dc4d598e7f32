/*
 * Checks JAXBRichLinksUtil, which maps default-profile EMF objects to JAXB REST objects and builds
 * their relative hrefs. Artifact links flatten an asset's solution tree. Size and last-modified
 * come from an ArtifactDetail attached through ArtifactAdapter when one exists, and from the asset
 * otherwise. Attributes and category schemas take their identifiers from EMF URIs and their hrefs
 * from the URL-encoded identifier plus the extension. The helpers fill the file and red fields as
 * a side effect, so asset() must run before recordDetail, and schema() before red is read.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.ram.common.emf.ArtifactDetail;
import com.ibm.ram.common.emf.Attribute;
import com.ibm.ram.common.emf.util.ArtifactAdapter;
import com.ibm.ram.common.util.AttributeConstants;
import com.ibm.ram.defaultprofile.Asset;
import com.ibm.ram.defaultprofile.ClassificationSchema;
import com.ibm.ram.defaultprofile.Description;
import com.ibm.ram.defaultprofile.NodeDescriptor;
import com.ibm.ram.defaultprofile.Reference;
import com.ibm.ram.defaultprofile.ReferenceKind;
import com.ibm.ram.defaultprofile.Solution;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.AssetAttribute;
import com.ibm.ram.internal.jaxb.AttributeType;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.CategorySchema;
import com.ibm.ram.internal.jaxb.Link;

import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Test;

public class JAXBRichLinksUtilTest {

	/**
	 * Prefix of every artifact href for asset G version 1.0; each link appends the artifact's
	 * path, its name and the extension.
	 */
	private static final String ASSET_HREF = "internal/assets/G/1.0/artifactDetails/"; //$NON-NLS-1$
	private static final Date MODIFIED = new Date(1700000000000L);

	/**
	 * Set by asset() to the nested a.txt artifact, so recordDetail can attach a detail to it.
	 */
	private com.ibm.ram.defaultprofile.Artifact file;
	/**
	 * Set by schema() to the Red node, so a test can build its category URI.
	 */
	private NodeDescriptor red;

	/**
	 * Asset G 1.0 whose solution holds folder docs (holding a.txt) and url site.
	 */
	private Asset asset() {
		Asset asset = new Asset();
		asset.setId("G"); //$NON-NLS-1$
		asset.setVersion("1.0"); //$NON-NLS-1$
		asset.setDate("2026-01-02T03:04:05Z"); //$NON-NLS-1$
		asset.setSolution(new Solution());
		com.ibm.ram.defaultprofile.Artifact docs = artifact("docs", "folder"); //$NON-NLS-1$ //$NON-NLS-2$
		file = artifact("a.txt", "text/plain"); //$NON-NLS-1$ //$NON-NLS-2$
		file.setLabel("A text"); //$NON-NLS-1$
		file.setDescription(description("About a")); //$NON-NLS-1$
		Reference reference = new Reference();
		reference.setDescription(description("Source")); //$NON-NLS-1$
		reference.setReferenceKind(new ReferenceKind());
		reference.getReferenceKind().setName("uri"); //$NON-NLS-1$
		reference.setValue("http://example.org/a.txt"); //$NON-NLS-1$
		file.setReference(reference);
		docs.getArtifact().add(file);
		asset.getSolution().getArtifact().add(docs);
		asset.getSolution().getArtifact().add(artifact("site", "url")); //$NON-NLS-1$ //$NON-NLS-2$
		return asset;
	}

	private static com.ibm.ram.defaultprofile.Artifact artifact(String name, String type) {
		com.ibm.ram.defaultprofile.Artifact artifact = new com.ibm.ram.defaultprofile.Artifact();
		artifact.setName(name);
		artifact.setType(type);
		return artifact;
	}

	private static Description description(String value) {
		Description description = new Description();
		description.setValue(value);
		return description;
	}

	private void recordDetail(Asset asset) {
		ArtifactDetail detail = new ArtifactDetail();
		detail.setSize(12);
		detail.setLastModifiedDate(MODIFIED);
		// The adapter on the asset holds the detail keyed by the artifact; getArtifactLinks looks
		// there for the size and the last-modified date.
		ArtifactAdapter.getAdapter(asset).setArtifactDetail(file, detail);
	}

	@Test
	public void artifactLinksFlattenTheSolutionDepthFirst() {
		Asset asset = asset();
		recordDetail(asset);
		// Depth-first order gives three links: the docs folder, then its a.txt child, then the
		// top-level site.
		List<Link<Artifact>> links = JAXBRichLinksUtil.getArtifactLinks(asset, ArtifactPropOptions.FULL, null, ".xml"); //$NON-NLS-1$

		assertEquals(3, links.size());
		Artifact docs = links.get(0).getValue();
		assertEquals(ASSET_HREF + "docs.xml", links.get(0).getHref()); //$NON-NLS-1$
		// Top-level artifacts have an empty path; a.txt below the folder gets docs as its path.
		assertEquals("", docs.getPath()); //$NON-NLS-1$
		// The type string folder maps to FOLDER and url maps to URL; text/plain maps to FILE, and
		// that string is kept as the MIME type.
		assertEquals(com.ibm.ram.internal.jaxb.ArtifactType.FOLDER, docs.getType());

		Artifact a = links.get(1).getValue();
		assertEquals(ASSET_HREF + "docs/a.txt.xml", links.get(1).getHref()); //$NON-NLS-1$
		assertEquals(links.get(1).getHref(), a.getHref());
		// The link title is the full path joined with a slash: path docs plus name a.txt.
		assertEquals("docs/a.txt", links.get(1).getTitle().getContent()); //$NON-NLS-1$
		assertEquals("a.txt", a.getName()); //$NON-NLS-1$
		assertEquals("docs", a.getPath()); //$NON-NLS-1$
		assertEquals(com.ibm.ram.internal.jaxb.ArtifactType.FILE, a.getType());
		assertEquals("text/plain", a.getMimeType()); //$NON-NLS-1$
		assertEquals(Long.valueOf(12), a.getSize());
		assertEquals(MODIFIED, JAXButil.getDate(a.getLastModified()));
		assertEquals("A text", a.getLabel()); //$NON-NLS-1$
		assertEquals("About a", a.getDescription()); //$NON-NLS-1$
		assertEquals("Source", a.getReference().getDescription()); //$NON-NLS-1$
		assertEquals("uri", a.getReference().getKind()); //$NON-NLS-1$
		assertEquals("http://example.org/a.txt", a.getReference().getValue()); //$NON-NLS-1$

		assertEquals(ASSET_HREF + "site.xml", links.get(2).getHref()); //$NON-NLS-1$
		assertEquals(com.ibm.ram.internal.jaxb.ArtifactType.URL, links.get(2).getValue().getType());
	}

	@Test
	public void fileWithoutDetailTakesAssetDateAndSizeZero() {
		// Index 1 is a.txt; without recordDetail there is no detail for it.
		Artifact a = JAXBRichLinksUtil.getArtifactLinks(asset(), ArtifactPropOptions.FULL, null, ".xml").get(1).getValue(); //$NON-NLS-1$

		// The expected value is the asset's setDate string as epoch milliseconds, used because no
		// detail supplies a date.
		assertEquals(new Date(1767323045000L), JAXButil.getDate(a.getLastModified()));
		assertEquals(Long.valueOf(0), a.getSize());
	}

	@Test
	public void assetWithoutSolutionHasNoLinks() {
		Asset asset = asset();
		asset.setSolution(null);
		assertTrue(JAXBRichLinksUtil.getArtifactLinks(asset, ArtifactPropOptions.FULL, null, ".xml").isEmpty()); //$NON-NLS-1$
	}

	@Test
	public void optionsWithoutSizeOrMimeTypeLeaveThemUnset() {
		Asset asset = asset();
		recordDetail(asset);
		// Only subject and reference are selected, so size and MIME type stay null while the label
		// is still copied.
		ArtifactPropOptions options = new ArtifactPropOptions(SelectivePropertiesParser.parseSelectiveProperties("subject,reference")); //$NON-NLS-1$
		Artifact a = JAXBRichLinksUtil.getArtifactLinks(asset, options, null, ".xml").get(1).getValue(); //$NON-NLS-1$

		assertNull(a.getSize());
		assertNull(a.getMimeType());
		assertEquals("A text", a.getLabel()); //$NON-NLS-1$
	}

	@Test
	public void attributeTakesTypeAndNormalizedIdentifier() {
		ResourceSet rSet = new ResourceSetImpl();
		// The URI map makes the resource set normalize the attribute URI to the local host, and
		// that normalized form becomes the identifier.
		rSet.getURIConverter().getURIMap().put(URI.createURI("http://example.org/attrs/"), URI.createURI("http://local.example/attrs/")); //$NON-NLS-1$ //$NON-NLS-2$
		// The two arrays pair index by index: each AttributeConstants type must map to the
		// AttributeType at the same position.
		AttributeConstants.Type[] types = { AttributeConstants.Type.text, AttributeConstants.Type.bool, AttributeConstants.Type.date,
			AttributeConstants.Type.link, AttributeConstants.Type.number, AttributeConstants.Type.user, AttributeConstants.Type.xml };
		AttributeType[] expected = { AttributeType.TEXT, AttributeType.BOOLEAN, AttributeType.DATE,
			AttributeType.LINK, AttributeType.NUMBER, AttributeType.USER, AttributeType.XML };

		for (int i = 0; i < types.length; i++) {
			Attribute attribute = new Attribute();
			attribute.setName("Cost"); //$NON-NLS-1$
			attribute.setDescription("The cost"); //$NON-NLS-1$
			attribute.setUriString("http://example.org/attrs/cost"); //$NON-NLS-1$
			attribute.setAttributeType(types[i]);
			AssetAttribute result = JAXBRichLinksUtil.getAttribute(attribute, rSet, ".xml"); //$NON-NLS-1$

			assertEquals(expected[i], result.getType());
			assertEquals("Cost", result.getName()); //$NON-NLS-1$
			assertEquals("The cost", result.getDescription()); //$NON-NLS-1$
			assertEquals("http://local.example/attrs/cost", result.getIdentifier()); //$NON-NLS-1$
			// The href is internal/attributes/ followed by the URL-encoded normalized identifier
			// and the extension.
			assertEquals("internal/attributes/http%3A%2F%2Flocal.example%2Fattrs%2Fcost.xml", result.getHref()); //$NON-NLS-1$
		}
	}

	/**
	 * Schema Colors, node Primary holding nodes Blue and Red, in a resource at the given URI.
	 */
	private ClassificationSchema schema(String uri) {
		Resource resource = new ResourceImpl(URI.createURI(uri));
		// The resource joins a resource set and holds the schema, so eResource and URI fragments
		// resolve for its nodes.
		new ResourceSetImpl().getResources().add(resource);
		ClassificationSchema schema = new ClassificationSchema();
		schema.setName("Colors"); //$NON-NLS-1$
		resource.getContents().add(schema);
		NodeDescriptor primary = new NodeDescriptor();
		primary.setName("Primary"); //$NON-NLS-1$
		schema.getDescriptor().add(primary);
		NodeDescriptor blue = new NodeDescriptor();
		blue.setName("Blue"); //$NON-NLS-1$
		primary.getSpecific().add(blue);
		red = new NodeDescriptor();
		red.setName("Red"); //$NON-NLS-1$
		primary.getSpecific().add(red);
		return schema;
	}

	@Test
	public void categorySchemaAndCategoryComeFromTheSchemaResource() {
		ClassificationSchema cs = schema("http://example.org/colors.owl"); //$NON-NLS-1$
		String schemaHref = "internal/categorySchemas/http%3A%2F%2Fexample.org%2Fcolors.owl.xml"; //$NON-NLS-1$

		// The server base passed here does not appear in the href, which stays relative.
		CategorySchema schema = JAXBRichLinksUtil.getCategorySchema(cs, "http://server/", ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("http://example.org/colors.owl", schema.getIdentifier()); //$NON-NLS-1$
		assertEquals("Colors", schema.getName()); //$NON-NLS-1$
		assertEquals(schemaHref, schema.getHref());

		// A category URI is the schema resource URI, a hash, and the node's fragment within that
		// resource.
		String redURI = "http://example.org/colors.owl#" + red.eResource().getURIFragment(red); //$NON-NLS-1$
		Category category = JAXBRichLinksUtil.getCategory(cs, redURI, "http://server/", ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Red", category.getName()); //$NON-NLS-1$
		// The display path joins the schema name and each node name down to Red with slashes.
		assertEquals("Colors/Primary/Red", category.getDisplayPath()); //$NON-NLS-1$
		assertEquals(redURI, category.getIdentifier());
		assertEquals(schemaHref, category.getCategorySchema().getHref());
		assertEquals("http://example.org/colors.owl", category.getCategorySchema().getValue().getIdentifier()); //$NON-NLS-1$
	}

	@Test
	public void schemaIdentifierDropsTrailingHash() {
		// A null base still works, and the trailing hash of the resource URI is removed from the
		// identifier.
		CategorySchema schema = JAXBRichLinksUtil.getCategorySchema(schema("http://example.org/colors.owl#"), null, ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("http://example.org/colors.owl", schema.getIdentifier()); //$NON-NLS-1$
	}

	@Test
	public void unknownCategoryURIGivesNull() {
		// The schema has a single top-level descriptor, so a fragment pointing at index 9 resolves
		// to no node.
		assertNull(JAXBRichLinksUtil.getCategory(schema("http://example.org/colors.owl"), "http://example.org/colors.owl#//@descriptor.9", null, ".xml")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
