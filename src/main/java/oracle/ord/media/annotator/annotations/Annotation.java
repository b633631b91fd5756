package oracle.ord.media.annotator.annotations;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ord.media.annotator.descriptors.AnnotationDesc;
import oracle.ord.media.annotator.descriptors.AttributeDesc;
import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.handlers.utils.URLHelper;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.Utils;

/**
 * An <code>Annotation</code> instance is a container for annotation data,
 * called attributes, and for sub annotations.
 * Attributes are typed according to the annotation descriptor and are
 * filled in by the parser owned by the Annotation instance.
 */
public class Annotation
{
	protected Status               m_statCurr;      /* Used for logging */
	protected Vector               m_vctSubAnnotation;
	protected AnnotationDesc       m_annDesc;
	protected URL                  m_url;
	protected Parser               m_prsrInst;      /* Object used to parse the annotation. */
	protected Annotation           m_annParent;

	/**
	 * Keys are attribute names and values are Attribute wrappers; getAttribute unwraps them
	 * through Attribute.getValue.
	 */
	private   Hashtable m_htIndex = new Hashtable(); /* Index used to access all attributes. */

	/**
	 * m_annDesc stays null until setDescriptor is called. Until then, getAttribute, setAttribute
	 * and getName throw NullPointerException.
	 */
	public Annotation()
	{
		m_vctSubAnnotation = new Vector();
		m_statCurr = Status.getStatus();
		m_annParent = null;
	}

	/**
	 * Obtain parent annotation, if this one is a sub annotation.
	 *
	 * @return an annotation object.
	 */
	public Annotation getParent()
	{return m_annParent;}

	/**
	 * Set the parent of the current annotation.
	 *
	 * @param parent parent annotation.
	 */
	public void setParent(Annotation parent)
	{m_annParent = parent;}

	/**
	 * Set the parser to be used to parse the current annotation.
	 *
	 * @param prsrInst parser instance.
	 */
	public void setParser(Parser prsrInst)
	{m_prsrInst = prsrInst;}

	/**
	 * Obtain the parser used to parse the current annotation.
	 *
	 * @return a parser instance.
	 */
	public Parser getParser()
	{return m_prsrInst;}

	/**
	 * Obtain the descriptor of the annotation.
	 *
	 * @return an annotation descriptor.
	 */
	public AnnotationDesc getDescriptor()
	{
		return m_annDesc;
	}

	/**
	 * Set the descriptor of the annotation.
	 *
	 * @param ad annotation descriptor.
	 */
	public void setDescriptor(AnnotationDesc ad)
	{
		m_annDesc = ad;
		// Defaults are applied only to attributes that are not yet set, so calling this again
		// never overwrites stored values. A missing descriptor or a bad default is reported and
		// skipped, and the loop goes on.
		Enumeration eAtt = ad.getSuppAttributes();

		while (eAtt.hasMoreElements())
		{
			String current = (String)eAtt.nextElement();
			/* Set default values as we encounter them. */
			if (getAttribute(current) == null)
			{
				AttributeDesc adTmp = ad.getAttributeDesc(current);
				if (adTmp == null)
				{
					m_statCurr.ReportError(
						(short) 0,
						new AnnotationException("AttributeDescr not found for attribute <" + current + ">")
					);
					continue;
				}
				try 
				{ 
					// A null default means the attribute is left unset.
					Object defaultAttrValue = Attribute.defaultValueOf(adTmp);
					if(defaultAttrValue != null)
						setAttribute(current, defaultAttrValue);
				}
				catch (AnnotationException e) 
				{
					m_statCurr.ReportError((short) 0, e);
				}
			}
		}
	}

	/**
	 * Obtain the URL of the source.
	 *
	 * @return an object URL 
	 */
	public URL getURL()
	{return m_url;}

	/**
	 * Set the source url. Should be called only once if setMediaAttributes is true.
	 *
	 * @param sourceURL source url
	 * @param setMediaAttributes should media be update at the same time.
	 */
	public void setSource(URLHelper sourceURL, boolean setMediaAttributes) throws java.io.IOException
	{
		m_url = sourceURL.getURL();
		// The URL is stored even when the media attributes are skipped.
		if(setMediaAttributes==false) return;

		// Makes the default implementation of media annotation to initialize it's required attributes.
		// Any subclass of this class (which is derived of Annotation) must overload
		// this and setSource(String mimeType, boolean setMedia) methods if they 
		// do not want to be identified by MediaAnn and to have their attributes initialized
		if(isDescendentOf("MediaAnn") == true) {
			setAttribute("MEDIA_SOURCE_URL", sourceURL.getURLString());
			setAttribute("MEDIA_SOURCE_PROTOCOL", sourceURL.getProtocol());
			setAttribute("MEDIA_SOURCE_DIRECTORY", sourceURL.getDirectory());
			setAttribute("MEDIA_SOURCE_FILENAME", sourceURL.getFileName());
			setAttribute("MEDIA_SOURCE_MIME_TYPE", sourceURL.getMimeType());
			// The connection is opened only to read the content length. An IOException here
			// reaches the caller after the source attributes above have already been set.
			URLConnection conn = m_url.openConnection();
			
			int lgt = conn.getContentLength();
			// getContentLength returns -1 when the length is unknown. In that case MEDIA_SIZE
			// keeps its earlier or default value. The value is stored as a Long, not an Integer.
			if(lgt > 0) {
				setAttribute("MEDIA_SIZE", new Long(lgt));
				Status.Trace("MEDIA_SIZE (from the URL) is " + lgt);
			}
			else
				Status.Trace("ContentLength from the URL is not positive. MEDIA_SIZE is " + lgt);
		}
		else
			Status.Trace("The annotation is not a descendant of MediaAnn, no media related attribute is initalized.");
	}

	/**
	 * Set the source url. Should be called only once.
	 *
	 * @param sourceURL source url
	 */
	public void setSource(URLHelper sourceURL) throws java.io.IOException
	{m_url = sourceURL.getURL();}

	/** 
	 * Set the source. Should be called only once if setMediaAttributes is true.
	 *
	 * @param mimeType mime type of the source
	 * @param setMediaAttributes should media be update at the same time.
	 */
	public void setSource(String mimeType, boolean setMediaAttributes) throws java.io.IOException
	{
		// A source given only by mime type has no URL, so getURL returns null afterwards.
		m_url = null;
		if(setMediaAttributes==false) return;

		if(isDescendentOf("MediaAnn") == true) {
			setAttribute("MEDIA_SOURCE_MIME_TYPE", mimeType);
		}
	}


	/** 
	 * Set the source. Should be called only once.
	 *
	 * @param mimeType mime type of the source
	 */
	public void setSource(String mimeType) throws java.io.IOException
	{m_url = null;}

	/**
	 * Parse the annotation. It means grow the tree of annotations associated
	 * to it.
	 *
	 */
	public void parse() throws AnnotationException
	{
		Status.Trace("Starting " + Utils.GetShortName(this.getClass().toString()) + ".Parse... ");

		try { 
			// The parser is bound to this annotation before parsing, and m_prsrInst must already
			// be set.
			m_prsrInst.setAnnotation(this);
			m_prsrInst.parse();
		} 
		catch(ParserException pe) {
			throw new AnnotationException("Parse failed.",pe);
		}

	}

	/** 
	 * Extract all samples from this annotation and all nested annotations.
	 *
	 */
	public void extractSamples(AnnTaskManager annHandler) throws AnnotationException
	{
		// The counter grows by one per child plus one for this node. Each child is matched by a
		// decrement after its call, and this node by one decrement in either branch below. If a
		// ParserException is thrown, this node's decrement is skipped.
		annHandler.addIterCounter(m_vctSubAnnotation.size() + 1);

		Enumeration eTmp = m_vctSubAnnotation.elements();
		while(eTmp.hasMoreElements()) {
			((Annotation)eTmp.nextElement()).extractSamples(annHandler);
			annHandler.decrIterCounter();
		}

		if((m_prsrInst != null) && m_prsrInst.isExtractable(this)) {

			if (m_prsrInst == null) {
				m_statCurr.ReportError(
					(short) 1, 
					new Exception("Annotation has no parser defined. Probably loaded from file.")
				);
				throw new AnnotationException("Sample extraction failed.");
			}

			// The parser's previous annotation is restored afterwards, so a parser bound elsewhere
			// gets its binding back. The restore is skipped if extraction throws.
			Annotation annBkp = m_prsrInst.getAnnotation();
			m_prsrInst.setAnnotation(this);

                        m_prsrInst.setAnnTaskManager(annHandler);

			try {
				m_prsrInst.extractSamples();
				annHandler.decrIterCounter();
			} catch (ParserException pe) {
				throw new AnnotationException("Sample extraction failed.",pe);
			}
			m_prsrInst.setAnnotation(annBkp);
			m_statCurr.Report((short) 0, "Sample extraction completed.");
		}
		else
			/* Even if the sample wiill not be extracted, the annHandler counter should be decremented */
			annHandler.decrIterCounter();
	}

	/**
	 * Add a sub annotation to the current one (potential sub child).
	 *
	 * @param ann new sub child.
	 */
	public void addSubAnnotation(Annotation ann)
	{
		// Only the parent link is set. The annotation is not removed from an earlier parent, and
		// adding the same one twice stores it twice.
		ann.setParent(this);
		m_vctSubAnnotation.addElement(ann);
	}

	/**
	 * Remove a sub annotation from the current one.
	 *
	 * @param ann the sub annotation to be removed.
	 *
	 * @return true if sub annotation found.
	 */
	public boolean removeSubAnnotation(Annotation ann)
	{
		// Removes only the first equal element and leaves the child's parent link unchanged.
		return m_vctSubAnnotation.removeElement(ann);
	}

	/**
	 * Obtain the number of sub annotations.
	 *
	 * @return number of sub annotations.
	 */
	public int getNumSubAnnotations()
	{
		return m_vctSubAnnotation.size();
	}

	/**
	 * Obtain the enumeration of sub annotations. 
	 *
	 * @return enumeration of annotations.
	 */
	public Enumeration getSubAnnotations()
	{return m_vctSubAnnotation.elements();}

	/**
	 * Obtain the value of an attribute. Might return null if not previously 
	 * set...
	 *
	 * @param sAttr attribute name.
	 * @return object corresponding to the value of the attribute.
	 */
	public Object getAttribute(String sAttr)
	{
        // Here, check if the object has the tag. If not, reports a warning
        if(m_annDesc.getAttributeDesc(sAttr)==null)
		{
			m_statCurr.Report((short) 1,
							  "Attribute <" + sAttr + "> is not supported by " +
							  "Annotation <" + getName() + ">"
							  );
            // Null here means "unsupported", reported at level 1. Null from the lines below means
            // "supported but not set".
            return null;
		}
		Object key = sAttr;
        if(m_htIndex.containsKey(key) == false) return null;
        // For a java.util.Date type with an AttributeTypePattern, this returns a formatted String
        // instead of the Date. After setAttribute(name, null), it returns the NullValue sentinel,
        // not null.
        return ((Attribute)m_htIndex.get(key)).getValue();
	}

	/**
	 * Obtain the annotation name. 
	 *
	 * @return String containing the annotation name.
	 */
	public String getName()
	{
		return m_annDesc.getProperty("Name");
	}

	/**
	 * Set the value of an attribute in the object.
	 *
	 * @param sAttr name of the attribute.
	 * @param objValue the value, can be null.
	 */
	public void setAttribute(String sAttr, Object objValue)
	{
        String sAnn = this.getName();
        Object oAttr;
        AttributeDesc attD = m_annDesc.getAttributeDesc(sAttr);

        if (attD == null) {
			/* See if this annotation knows about this attribute. */
			m_statCurr.ReportError((short) 0, 
				new AnnotationException("Undefined attribute <" + sAttr + "> in Annotation <" + sAnn + ">")
			);
			return;
		}
        // AttributeType must be a fully qualified class name, because it is loaded with
        // Class.forName.
        String sRet = attD.getProperty("AttributeType");
		Class classType;

		String strValType = null;
        try {
			classType = Class.forName(sRet);
			// A null value skips the type check and is stored as the NullValue sentinel.
			if (objValue != null) {
				if(!classType.isInstance(objValue)) {
					strValType = objValue.getClass().getName();
					String msgError =   "Invalid attribute type <" + strValType + "> for attribute <" + sAttr +
                        "> in Annotation <" + sAnn + ">. Should be <" + sRet  + ">";
                    m_statCurr.ReportError((short) 0,
										   new AnnotationException( msgError ));
					return;
				}
			}
        }
        catch (Exception e) {
            String msgError =   "Invalid attribute type <" + strValType + "> for attribute <" + sAttr +
                        "> in Annotation <" + sAnn + ">. Should be <" + sRet  + ">";
            m_statCurr.ReportError((short) 0,
								   new AnnotationException(msgError, e));
            return;
        }

        oAttr = new Attribute(attD,objValue);

		Object key = sAttr;

        // Check if the attribute is not already in the table
        if(m_htIndex.containsKey(key) == true)
            m_htIndex.remove(key);

        m_htIndex.put(key, oAttr);
	}

	/**
	 * Remove an attribute of the annotation. The next call to getAttribute
	 * for the corresponding attribute key will return null.
	 *
	 * @param ohKey attribute key, can be null.
	 */
	public void removeAttribute(Object ohKey)
	{
		if(m_htIndex.containsKey(ohKey) == false) return;
        m_htIndex.remove(ohKey);
	}

	/**
	 * Obtain enumeration of all attributes. 
	 *
	 * @return enumeration of all attributes.
	 */
	public Enumeration getAttributes()
	{
		// Lists only the attributes that have been set, including defaults applied by
		// setDescriptor.
		return m_htIndex.keys();
	}

	/**
	 * Method used externally for sub class checking. Should be used instead
	 * of the instanceof method that requires the setting of a class name.
	 *
	 * @param string name of the suspected ancestor.
	 * @return true if current annotation is a children of string class.
	 */
	public boolean isDescendentOf(String string)
	{
		// Uses an exact string match against this descriptor's Name or any of its ancestor names.
		if(this.getName().equals(string) || m_annDesc.getAncestors().contains(string))
			return true;
		else
			return false;
	}

	/**
	 * Get all SampleAnn annotations. Returned enumeration will be composed of Annotations.
	 * @return enumeration of all SampleAnns of the current annotations.
	 */
	public Enumeration getSampleAnns()
	{
		// Looks only at direct children, not at deeper descendants.
		Enumeration e = getSubAnnotations();

		Vector vTemp = new Vector();

		while(e.hasMoreElements())
		{
			Annotation ann = (Annotation) e.nextElement();
			if(ann.isDescendentOf("SampleAnn"))
				vTemp.addElement(ann);
		}
		return vTemp.elements();
	}

	/**
	 * Remove (delete completly) all child SampleAnn from container.
	 */
	public void removeSampleAnns()
	{
		int i = 0;
		// The index moves on only when nothing is removed, because removeElementAt shifts the
		// later elements down. Removed children keep their parent link.
		while(i < m_vctSubAnnotation.size())
		{
			Annotation ann = (Annotation)m_vctSubAnnotation.elementAt(i);

			if(ann.isDescendentOf("SampleAnn"))
			{
				m_vctSubAnnotation.removeElementAt(i);
			}
			else
				i++;
		}
	}
}
