/*
 * Builds an OSLC asset in memory with an id, an about path, a title, an etag and two artifacts. It
 * then converts the asset to the internal JAXB asset and prints that as formatted XML on standard
 * output. Last, it converts the result back and prints the about value of the asset and of each
 * artifact.
 */
import com.ibm.ram.internal.jaxb.AssetID;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.melmezo.asset.internal.Artifact;
import org.melmezo.asset.internal.Asset;
import org.melmezo.asset.internal.ResourceRef;
import org.melmezo.asset.internal.util.OSLCAssetNamespaceMapper;

/**
 * Converts an OSLC asset with two artifacts to the internal form, prints its XML, and converts it
 * back.
 */
public class ConvertAsset {

	public static void main(String[] args) throws Exception {
		Asset oslc = new Asset();
		AssetID id = new AssetID();
		id.setGUID("example-guid");
		id.setVersion("1.0");
		oslc.setId(id);
		oslc.setAbout("oslc/assets/example-guid/1.0");
		oslc.setTitle("Example asset");
		oslc.setEtag("2");

		Artifact site = new Artifact();
		// The artifact path extends the asset's about path, giving
		// oslc/assets/example-guid/1.0/artifacts/docs/site, so setAbout on the asset must run
		// before this line.
		site.setAbout(oslc.getAbout() + "/artifacts/docs/site");
		site.setContent(new ResourceRef("http://example.org/site"));
		oslc.getArtifacts().add(site);
		// This second artifact has only a title, with no about path or content.
		Artifact notes = new Artifact();
		notes.setTitle("notes.txt");
		oslc.getArtifacts().add(notes);

		com.ibm.ram.internal.jaxb.Asset internal = new com.ibm.ram.internal.jaxb.Asset(oslc, ".xml");

		Marshaller marshaller = JAXBContext.newInstance(com.ibm.ram.internal.jaxb.Asset.class).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		// This property name is known only to the JAXB reference implementation; another
		// implementation's marshaller may reject it with a PropertyException.
		marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new OSLCAssetNamespaceMapper());
		// The JAXBElement supplies the root element name, asset in the URI_RAM namespace, for the
		// marshalled object.
		marshaller.marshal(new JAXBElement<com.ibm.ram.internal.jaxb.Asset>(new QName(OSLCAssetNamespaceMapper.URI_RAM, "asset"),
				com.ibm.ram.internal.jaxb.Asset.class, internal), System.out);

		Asset back = internal.toOSLCAsset();
		System.out.println("about: " + back.getAbout());
		for (Artifact artifact : back.getArtifacts()) {
			System.out.println("artifact: " + artifact.getAbout());
		}
	}

}
