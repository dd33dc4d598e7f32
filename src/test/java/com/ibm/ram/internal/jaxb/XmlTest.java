/*
 * Marshals internal and OSLC beans to XML and reads them back through JAXB, checking both the text
 * and the values read back. roundTrip wraps each value in a root element of the RAM namespace and
 * marshals it with the OSLC namespace mapper, so prefixes such as ram, dc, ras and rdf appear in
 * the text. It then asserts each expected fragment is present and unmarshals that same string.
 * Each test then checks that hrefs, ids and nested objects survived the trip.
 */
package com.ibm.ram.internal.jaxb;

import static org.junit.Assert.*;

import com.ibm.ram.internal.jaxb.util.RetireWorkflow;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.melmezo.asset.internal.ResourceRef;
import org.melmezo.asset.internal.RootServicesDescription;
import org.melmezo.asset.internal.ServiceDescriptor;
import org.melmezo.asset.internal.util.OSLCAssetNamespaceMapper;

public class XmlTest {

	/** Marshals value with the mapper, checks the XML holds each fragment, and reads it back. */
	private static <T> T roundTrip(Class<T> type, T value, String... fragments) throws Exception {
		JAXBContext context = JAXBContext.newInstance(type);
		Marshaller marshaller = context.createMarshaller();
		// This property belongs to the JAXB reference implementation. Without the mapper,
		// generated prefixes replace ras, dc and the others, and the fragment checks fail.
		marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new OSLCAssetNamespaceMapper());
		StringWriter xml = new StringWriter();
		// The JAXBElement supplies the root name, which is why the tests can expect "<ram:root"
		// whatever the type.
		marshaller.marshal(new JAXBElement<T>(new QName(OSLCAssetNamespaceMapper.URI_RAM, "root"), type, value), xml);
		for (String fragment : fragments) {
			assertTrue(fragment + " in " + xml, xml.toString().contains(fragment));
		}
		// Reads back the exact string whose fragments were just checked, bound to the declared
		// type.
		return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), type).getValue();
	}

	@Test
	public void internalAsset() throws Exception {
		// The fixture is first converted with .xml, so this trips the internal form, hrefs
		// included.
		Asset asset = roundTrip(Asset.class, new Asset(AssetConversionTest.oslcAsset(), ".xml"), "<ram:root", "<ras:GUID>G</ras:GUID>");

		assertEquals("G", asset.getId().getGUID());
		assertEquals("Title", asset.getTitle().getContent());
		assertEquals("internal/assets/G/1.0.xml", asset.getHref());
		assertEquals(3, asset.getRevisionCount());
		assertEquals("internal/users/u2", asset.getOwners().get(1).getHref());
		// Artifact hrefs stay absolute after the trip, unlike the relative asset href.
		assertEquals("http://example.org/ram/internal/assets/G/1.0/artifactDetails/a.txt.xml", asset.getArtifacts().get(1).getHref());
		assertEquals("H", asset.getRelationships().get(0).getRelationship().getAssetId().getGUID());
		assertEquals("dependsOn", asset.getRelationships().get(0).getTitle().getContent());
		// Mapping the unmarshalled asset back to OSLC shows the read-back links still hold enough
		// to rebuild artifact abouts.
		assertEquals("oslc/assets/G/1.0/artifacts/docs/site", asset.toOSLCAsset().getArtifacts().get(0).getAbout());
	}

	@Test
	public void oslcAsset() throws Exception {
		// The fragments cover each prefix the mapper must produce: rdf, dc, oslc_asset, ras and
		// ram.
		org.melmezo.asset.internal.Asset asset = roundTrip(org.melmezo.asset.internal.Asset.class, new Asset(AssetConversionTest.oslcAsset(), ".xml").toOSLCAsset(),
				"rdf:about=\"oslc/assets/G/1.0\"", "<dc:title>Title</dc:title>", "<oslc_asset:artifact ", "<ras:GUID>G</ras:GUID>", "<ram:community ");

		assertEquals("G", asset.getId().getGUID());
		assertEquals("Title", asset.getTitle());
		assertEquals("oslc/assets/G/1.0", asset.getAbout());
		assertEquals("3", asset.getEtag());
		assertEquals("U2", asset.getContributors().get(1).getValue());
		assertEquals("oslc/assets/H/2.0", asset.getRelationships().get(0).getResource());
		assertEquals("dependsOn", asset.getRelationships().get(0).getType().getValue());
		assertEquals("oslc/assets/G/1.0/artifactContents/docs/site", asset.getArtifacts().get(0).getContent().getResource());
	}

	@Test
	public void serviceDescriptorAndRootServices() throws Exception {
		ServiceDescriptor descriptor = new ServiceDescriptor();
		descriptor.setAbout("oslc/serviceDescriptor");
		descriptor.setTitle("Assets");
		descriptor.setDescription("Asset services");
		descriptor = roundTrip(ServiceDescriptor.class, descriptor, "<dc:description>Asset services</dc:description>", "rdf:about=");
		assertEquals("oslc/serviceDescriptor", descriptor.getAbout());
		assertEquals("Asset services", descriptor.getDescription());

		RootServicesDescription root = new RootServicesDescription();
		root.setTitle("Root");
		root.setCatalog(new ResourceRef("oslc/catalog"));
		// The catalog must be written as a ram element whose target is an rdf:resource attribute.
		root = roundTrip(RootServicesDescription.class, root, "<ram:catalog rdf:resource=\"oslc/catalog\"", "<dc:title>Root</dc:title>");
		assertEquals("oslc/catalog", root.getCatalog().getResource());
		assertEquals("Root", root.getTitle());
	}

	@Test
	public void retireWorkflow() throws Exception {
		// The shared RetireWorkflow.INSTANCE is marshalled directly. The asserts check that hrefs
		// deep in its graph of states and actions survive, including the initial state and an
		// action's target state.
		Workflow workflow = roundTrip(Workflow.class, RetireWorkflow.INSTANCE, "<ram:root ");

		assertEquals(RetireWorkflow.HREF, workflow.getHref());
		assertEquals(RetireWorkflow.PreRetiredState.HREF, workflow.getInitialState().getHref());
		assertEquals("Pre-Retired", workflow.getStates().get(0).getName());
		assertEquals("Retired", workflow.getStates().get(1).getName());
		assertEquals(RetireWorkflow.RestoreAction.HREF, workflow.getStates().get(1).getActions().get(0).getHref());
		// getActions().get(2) is the third action, and its target state must read back with the
		// Retired state's href.
		assertEquals(RetireWorkflow.RetiredState.HREF, workflow.getActions().get(2).getTargetState().getHref());
	}

}
