/*
 * Parses XML from a reader into a DOM, finds one element with an XPath expression, and writes an
 * element back out as text. Every call creates its own factory, so the calls share no state.
 */
package util.xml;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reading, searching and writing of XML documents.
 */
public class XMLUtil {

	private XMLUtil() {
	}

	public static Document readDocument(Reader reader) throws SAXException, IOException, ParserConfigurationException {
		// The default factory is not namespace aware, so parsed elements carry no namespace and
		// XPath steps with prefixes will not match them.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader));
	}

	/** The first element the XPath expression finds in the document, or null. */
	public static Element getNodeElement(Document doc, String xpath) throws XPathExpressionException {
		// NODE returns the first match in document order. A match that is not an element, such as
		// an attribute, fails the cast.
		return (Element) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NODE);
	}

	/** The element as an XML document in the encoding. */
	public static String toString(Element element, String encoding) throws IOException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// The encoding goes into the XML declaration of the result. The output is a
			// StringWriter, so no bytes are produced here.
			transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(element), new StreamResult(out));
			return out.toString();
		} catch (TransformerException e) {
			// A TransformerException is wrapped so that callers handle only IOException, and the
			// tag name shows which element failed.
			throw new IOException("Cannot write the XML of " + element.getTagName(), e);
		}
	}
}
