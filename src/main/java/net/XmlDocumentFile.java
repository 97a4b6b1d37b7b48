/*
 * Binds one file to one DOM document. load parses the file, or createDocument starts an empty
 * document. createElement and appendElement build on whichever document is current, and save
 * writes it back to the same file. load or createDocument must run first, because before either
 * one document is null.
 */
package net;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlDocumentFile
{
	private final File file;
	private Document document;
	
	public XmlDocumentFile(File file)
	{
		this.file = file;
	}
	
	public Document load() throws Exception
	{
		document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
		return document;
	}
	
	public void createDocument()
	{
		try
		{
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		}
		catch (ParserConfigurationException e)
		{
			// On a configuration error the trace is printed and document keeps its earlier value,
			// which may be null.
			e.printStackTrace();
		}
	}
	
	public Element createElement(String name)
	{
		return document.createElement(name);
	}
	
	public void appendElement(Element element)
	{
		// A DOM document accepts only one root element, so appending a second element directly
		// throws a DOMException.
		document.appendChild(element);
	}
	
	public void save() throws TransformerException
	{
		// The default transformer copies the tree to the file unchanged, without adding
		// indentation.
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.transform(new DOMSource(document), new StreamResult(file));
	}
}
