/*
 * Checks the request handling that AbstractRestService provides when a subclass overrides nothing.
 * This covers parameter lookup with OSLC and header precedence, and leaf-name decoding with the
 * format chosen by extension. It also covers etag building, the conditional-request checks on
 * Request, and the default verbs. Contexts carry a serialization format and a user id, and both
 * feed into the etag.
 */
package com.ibm.ram.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ram.internal.jaxb.ConfigurationDetailType;
import com.ibm.ram.internal.jaxb.User;
import com.ibm.ram.internal.jaxb.util.RestUrls;
import com.ibm.ram.internal.rest.RequestStatus.ContentStatus;
import com.ibm.ram.internal.rest.RestContext.SerializationFormat;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Base64;

import org.junit.Test;

public class AbstractRestServiceTest {

	/** The caller's service: it overrides nothing. */
	static class Service extends AbstractRestService {
		/**
		 * Passes the context and request straight to the base class; since nothing is overridden,
		 * every call reaches AbstractRestService's own code.
		 */
		Service(RestContext context, Request request) {
			super(context, request);
		}
	}

	/**
	 * Lets the verb methods be gathered as method references and called in a single loop.
	 */
	interface Verb {
		Response<?> call() throws RAMRestException;
	}

	private static RestContext context(SerializationFormat format, String userId) {
		RestContext context = new RestContext();
		context.setSerializationFormat(format);
		User user = new User();
		user.setIdentifier(userId);
		context.setUser(user);
		return context;
	}

	private static Service service(String href) {
		// The user id ab seeds the etag, and the XML format adds the x suffix.
		return new Service(context(SerializationFormat.XML, "ab"), new Request(href));
	}

	/**
	 * Etags hold the Base64 form of a hex string, so the expected values are built the same way.
	 */
	private static String b64(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void restPrefixesAreExactSegments() {
		assertTrue(RestUrls.isRestPrefix("internal"));
		assertTrue(RestUrls.isRestPrefix("rootservices"));
		assertTrue(RestUrls.isRestPrefix("oslc"));
		// Matching is case-sensitive and works on whole segment names.
		assertFalse(RestUrls.isRestPrefix("Internal"));
		assertFalse(RestUrls.isRestPrefix("assets"));
	}

	@Test
	public void serviceReadsParametersOfItsRequest() throws Exception {
		Service s = service("internal/assets?q=foo&relationships=TRUE");
		assertEquals("foo", s.getQueryParam());
		assertEquals("TRUE", s.getRequestParameter("relationships"));
		assertTrue(s.isResolveRelationships());
	}

	@Test
	public void oslcQueryAndHeadersTakePrecedence() throws Exception {
		// oslc_asset.query wins over q when the query parameter is read.
		Service s = service("internal/assets?q=foo&oslc_asset.query=bar&oslc_asset.pageSize=25");
		assertEquals("bar", s.getQueryParam());
		s.getRequest().getHeadersMap().put("q", "fromHeader");
		// headers are looked up lower-cased, parameters by the name as given
		assertEquals("fromHeader", s.getParameterValue("Q"));
		// The page size is read through the constant that holds the OSLC parameter name.
		assertEquals("25", s.getParameterValue(s.PARAM_OSLC_PAGE_SIZE));
		assertNull(s.getParameterValue("none"));
	}

	@Test
	public void hrefQueryIsMovedToParametersDecoded() throws Exception {
		Service s = service("internal/assets?q=web%20services&oslc_asset.query=dcterms:title%3D%22x%22");
		// The query part is removed from the link href, and its values are URL-decoded into
		// parameters.
		assertEquals("internal/assets", s.getRequest().getLink().getHref());
		assertEquals("web services", s.getParameterValue("q"));
		assertEquals("dcterms:title=\"x\"", s.getQueryParam());
	}

	@Test
	public void relationshipsResolveOnlyForTrueAndOncePerService() throws Exception {
		assertFalse(service("internal/assets").isResolveRelationships());
		Service s = service("internal/assets?relationships=yes");
		assertFalse(s.isResolveRelationships());
		// The answer is computed once per service, so a later change to the parameters has no
		// effect.
		s.getRequest().getParameterMap().put("relationships", "true");
		assertFalse(s.isResolveRelationships());
	}

	@Test(expected = URISyntaxException.class)
	public void parameterMissWithoutLinkFails() throws Exception {
		// With no href to parse, a missing parameter raises URISyntaxException rather than
		// returning null.
		new Service(null, new Request()).getRequestParameter("q");
	}

	@Test
	public void leafNameGivesDecodedNameAndFormat() throws Exception {
		Service s = service("internal/assets");
		Response<?> response = new Response<Object>(s.getContext());
		// The extension is matched ignoring case and removed from the name; the rest of the name
		// is URL-decoded.
		assertEquals("My Asset", s.parseLeafURLPart(response, "My%20Asset.JSON"));
		assertEquals(SerializationFormat.JSON, response.getSerializationFormat());
		assertEquals(".json", s.getResponseExtension(response));
	}

	@Test
	public void eachKnownExtensionSetsItsFormat() throws Exception {
		Service s = new Service(context(SerializationFormat.ATOM, "ab"), null);
		String[] ext = { ".wml", ".xml", ".zip" };
		SerializationFormat[] formats = { SerializationFormat.WML, SerializationFormat.XML,
				SerializationFormat.ZIP };
		for (int i = 0; i < ext.length; i++) {
			Response<?> response = new Response<Object>(s.getContext());
			assertEquals("n", s.parseLeafURLPart(response, "n" + ext[i]));
			assertEquals(formats[i], response.getSerializationFormat());
			assertEquals(ext[i], s.getResponseExtension(response));
		}
	}

	@Test
	public void unknownExtensionLeavesContextFormat() throws Exception {
		Service s = new Service(context(SerializationFormat.ATOM, "ab"), null);
		Response<?> response = new Response<Object>(s.getContext());
		// A plus decodes to a space. An unknown extension stays in the name, and the format
		// remains ATOM, whose extension is .xml.
		assertEquals("a b.txt", s.parseLeafURLPart(response, "a+b.txt"));
		assertEquals(SerializationFormat.ATOM, response.getSerializationFormat());
		assertEquals(".xml", s.getResponseExtension(response));
	}

	@Test
	public void etagSeedsFromUserAndMarksXml() throws Exception {
		// 'a' + ('b' + 10) = 205 = 0xcd
		assertEquals(b64("cd") + "x", service("internal/assets").getEtag(0));
	}

	@Test
	public void etagAddsValueAndMarksJsonAndRelationships() throws Exception {
		Service s = new Service(context(SerializationFormat.JSON, "ab"),
				new Request("internal/assets?relationships=true"));
		// The value 16 is added to the user seed, 205 + 16 = 221 = 0xdd; then j marks JSON and r
		// marks resolved relationships.
		assertEquals(b64("dd") + "jr", s.getEtag(16));
	}

	@Test
	public void shouldReturnContentUntilModifiedSinceReachesLastModified() {
		Request r = new Request("internal/assets");
		r.setIfModifiedSince(999);
		// Content is returned while If-Modified-Since is before the last modification; at 1000
		// against 1000 it counts as not modified.
		assertTrue(r.shouldReturnContent(new Timestamp(1000), "e"));
		assertEquals(ContentStatus.processed, r.getContentStatus());
		r.setIfModifiedSince(1000);
		assertFalse(r.shouldReturnContent(new Timestamp(1000), "e"));
		assertEquals(ContentStatus.contentNotModified, r.getContentStatus());
	}

	@Test
	public void shouldReturnContentUnlessAnEtagTokenMatches() {
		Request r = new Request("internal/assets");
		// Tokens are split on whitespace only and compared exactly, so neither a,e nor the quoted
		// "e" matches e.
		r.setIfNoneMatch("a,e \"e\"");
		assertTrue(r.shouldReturnContent(null, "e"));
		assertEquals(ContentStatus.processed, r.getContentStatus());
		r.setIfNoneMatch("a  e b");
		assertFalse(r.shouldReturnContent(null, "e"));
		assertEquals(ContentStatus.contentNotModified, r.getContentStatus());
	}

	@Test
	public void cachedResponseNeedsMatchingEtagAndNoModificationSince() {
		Service s = service("internal/assets");
		Response<?> response = new Response<Object>(s.getContext());
		response.setEtag("e");
		response.setLastModified(1000);
		Request r = new Request("internal/assets");
		// Without If-None-Match the response is never treated as cached.
		assertFalse(s.isCachedResponse(r, response));
		r.setIfNoneMatch("a e");
		assertTrue(s.isCachedResponse(r, response));
		// A matching etag is not enough if the response changed after the If-Modified-Since time.
		r.setIfModifiedSince(999);
		assertFalse(s.isCachedResponse(r, response));
		r.setIfModifiedSince(1000);
		assertTrue(s.isCachedResponse(r, response));
		// Clearing the date leaves the etag alone to decide, and no token matches.
		r.setIfModifiedSince(Request.NO_MODIFIED_SINCE_TAG);
		r.setIfNoneMatch("a b");
		assertFalse(s.isCachedResponse(r, response));
	}

	@Test
	public void streamComesOnlyFromInputStreamRequest() {
		InputStream body = new ByteArrayInputStream(new byte[] { 1 });
		// A plain Request has no body stream; the context may be null here.
		assertSame(body, new Service(null, new InputStreamRequest(body)).getStreamFromRequest());
		assertNull(service("internal/assets").getStreamFromRequest());
	}

	@Test
	public void everyVerbIsUnsupported() {
		Service s = service("internal/assets");
		Verb[] verbs = { s::doGet, s::doPost, s::doPut, s::doDelete, s::doHead };
		for (Verb verb : verbs) {
			try {
				verb.call();
				fail("expected RAMRestException");
			} catch (RAMRestException e) {
				assertEquals("Method not supported", e.getMessage());
			}
		}
	}

	@Test
	public void configurationDetailTypeByExactName() {
		// fromValue matches the exact constant name and rejects any other case with
		// IllegalArgumentException.
		assertEquals(ConfigurationDetailType.TEXT, ConfigurationDetailType.fromValue("TEXT"));
		assertEquals("TEXT", ConfigurationDetailType.TEXT.value());
		try {
			ConfigurationDetailType.fromValue("text");
			fail("expected IllegalArgumentException");
		} catch (IllegalArgumentException e) {
			// expected
		}
	}
}
