/*
 * Builds annotations from named descriptors and drives the parsing of media into them. Descriptors
 * load through the DescriptorFactory base, and newDescriptor copies the attributes and ancestor
 * list of any named parent. createAnnotationByName pairs a descriptor with an instance of the
 * matching class of the annotations package, or with a plain Annotation when no such class exists.
 * The createAnnotation methods look up the annotation name and the parser class for a mime type in
 * the MimeMap, create both, hand the parser its descriptor, this factory and the task manager, and
 * then let the annotation parse itself.
 */
package oracle.ord.media.annotator.handlers.annotation;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.AnnotationDesc;
import oracle.ord.media.annotator.descriptors.Descriptor;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.descriptors.DescriptorFactory;
import oracle.ord.media.annotator.descriptors.ParserDesc;
import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.handlers.parser.ParserDescriptorFactory;
import oracle.ord.media.annotator.handlers.utils.MimeMap;
import oracle.ord.media.annotator.handlers.utils.URLHelper;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.Utils;

/**
 * Creates annotations from their descriptors (one XML file per annotation
 * in the "annotations" directory of the descriptors), and parses media into
 * annotation trees: the MimeMap gives the annotation and the parser class
 * of a mime type.
 * An annotation descriptor may name its parent annotation in the "Parent"
 * property; it then also supports the parent's attributes and counts the
 * parent and its ancestors as ancestors. An annotation named like a class of
 * the annotations package is made of that class.
 */
public class AnnotationFactory extends DescriptorFactory
{
	/**
	 * The annotation name is appended to this prefix to find a class, so "Foo" is looked up as
	 * oracle.ord.media.annotator.annotations.Foo.
	 */
	private static final String ms_szAnnPackage = "oracle.ord.media.annotator.annotations.";

	private MimeMap                 m_mimeMap;
	private ParserDescriptorFactory m_pdf;

	public AnnotationFactory(MimeMap mimeMap)
	{
		m_mimeMap = mimeMap;
		m_pdf     = new ParserDescriptorFactory();
	}

	protected String getDirectoryName()
	{
		return "annotations";
	}

	protected Descriptor newDescriptor(URL url) throws DescriptorException
	{
		AnnotationDesc ad = new AnnotationDesc(url);
		// A missing Parent property, or one that is blank after trimming, means the descriptor
		// inherits nothing.
		String szParent = ad.getProperty("Parent");
		if (szParent != null && szParent.trim().length() > 0)
		{
			// An unknown parent name makes getDescriptor throw DescriptorException, which
			// propagates out of this method. With A naming B and B naming C, B already holds C's
			// attributes and ancestor C, so A gets the attributes of both and the ancestors B,
			// then C.
			AnnotationDesc adParent = (AnnotationDesc) getDescriptor(szParent.trim());
			Enumeration e = adParent.getSuppAttributes();
			while (e.hasMoreElements())
			{
				String szAttr = (String) e.nextElement();
				// Each attribute the parent supports is added to this descriptor under the same
				// name, using the parent's own AttributeDesc.
				ad.addAttributeDesc(szAttr, adParent.getAttributeDesc(szAttr));
			}
			// The parent's name goes in before the parent's own ancestors, so the list runs from
			// the nearest ancestor outward.
			ad.addAncestor(adParent.getProperty("Name"));
			ad.addAncestors(adParent.getAncestors());
		}
		return ad;
	}

	public Enumeration getAnnotationNames() throws DescriptorException
	{
		return getDescriptors();
	}

	public Enumeration getParserNames() throws DescriptorException
	{
		return m_pdf.getDescriptors();
	}

	public Annotation createAnnotationByName(String szName)
		throws AnnotationFactoryException
	{
		AnnotationDesc ad;
		try
		{
			// The descriptor is looked up first, so an unknown name fails here before any class
			// lookup.
			ad = (AnnotationDesc) getDescriptor(szName);
		}
		catch (DescriptorException e)
		{
			throw new AnnotationFactoryException(
				"No descriptor for annotation <" + szName + ">", e);
		}

		Annotation ann;
		try
		{
			// The class needs a no-argument constructor; an instance that is not an Annotation
			// fails the cast and is reported by the general catch below.
			Class c = Class.forName(ms_szAnnPackage + szName);
			ann = (Annotation) c.getDeclaredConstructor().newInstance();
		}
		catch (ClassNotFoundException e)
		{
			// When no class matches the name, a generic Annotation is used and the descriptor
			// alone supplies its attributes.
			ann = new Annotation();
		}
		catch (Exception e)
		{
			// This catch covers a missing constructor, a failing constructor and a class that is
			// not an Annotation.
			throw new AnnotationFactoryException(
				"Cannot instantiate annotation <" + szName + ">", e);
		}

		// Every annotation leaves this method with its descriptor set, whether it is of its own
		// class or generic.
		ann.setDescriptor(ad);
		return ann;
	}

	/**
	 * Parses the media at szUrl into an annotation tree.
	 */
	public Annotation createAnnotation(String szUrl, AnnTaskManager tskMngr)
		throws AnnotationFactoryException
	{
		try
		{
			URLHelper urlHelper = new URLHelper(szUrl);
			String szMime = urlHelper.getMimeType();
			// An unsupported mime type fails here, before any parser is created.
			Annotation ann = createAnnotationByName(getAnnotationName(szMime));
			ann.setSource(urlHelper, true);

			Parser parser = createParser(szMime, tskMngr);
			// The parser reads from the URL that URLHelper resolved, which is the same source the
			// annotation was given.
			parser.setSource(urlHelper.getURL());
			return parse(ann, parser);
		}
		catch (AnnotationFactoryException e)
		{
			// Exceptions of this type are rethrown as they are so their messages are not wrapped
			// twice; every other failure becomes a new AnnotationFactoryException naming the URL.
			throw e;
		}
		catch (Exception e)
		{
			throw new AnnotationFactoryException("Cannot annotate <" + szUrl + ">", e);
		}
	}

	/**
	 * Parses media of the mime type szMime read from is into an annotation tree.
	 */
	public Annotation createAnnotation(InputStream is, String szMime,
	                                   AnnTaskManager tskMngr)
		throws AnnotationFactoryException
	{
		try
		{
			Annotation ann = createAnnotationByName(getAnnotationName(szMime));
			// A stream has no location, so the annotation's source is set from the mime type
			// string.
			ann.setSource(szMime, true);

			Parser parser = createParser(szMime, tskMngr);
			parser.setSource(is);
			return parse(ann, parser);
		}
		catch (AnnotationFactoryException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new AnnotationFactoryException(
				"Cannot annotate stream of mime type <" + szMime + ">", e);
		}
	}

	private String getAnnotationName(String szMime) throws AnnotationFactoryException
	{
		// A mime type missing from the MimeMap yields null, which is reported here as unsupported.
		String szAnn = m_mimeMap.getAnnotationName(szMime);
		if (szAnn == null)
			throw new AnnotationFactoryException("Unsupported mime type <" + szMime + ">");
		return szAnn;
	}

	private Parser createParser(String szMime, AnnTaskManager tskMngr)
		throws Exception
	{
		String szParser = m_mimeMap.getParserName(szMime);
		// The MimeMap holds full class names; a null or unknown name throws here, and the calling
		// createAnnotation wraps that failure.
		Parser parser = (Parser) Class.forName(szParser).getDeclaredConstructor().newInstance();
		// Parser descriptors are keyed by the name Utils.GetShortName makes from the class name,
		// not by the full class name.
		parser.setDescriptor((ParserDesc) m_pdf.getDescriptor(Utils.GetShortName(szParser)));
		// The factory and the task manager are set before parse runs, so the parser already has
		// them when ann.parse() starts.
		parser.setAnnotationFactory(this);
		parser.setAnnTaskManager(tskMngr);
		return parser;
	}

	private Annotation parse(Annotation ann, Parser parser) throws Exception
	{
		Status.Trace("Parsing with " + parser.getClass().getName());
		// The parser must be attached before ann.parse(), which fills ann in place; the same
		// object is returned.
		ann.setParser(parser);
		ann.parse();
		return ann;
	}
}
