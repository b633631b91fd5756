/*
 * Base for the media-format parsers: it holds the state a subclass needs and leaves parsing,
 * saving and sample extraction abstract. A caller hands over the input through one of the
 * setSource overloads, which wrap it in an MADataInputStream, and supplies the Annotation,
 * AnnTaskManager, AnnotationFactory and ParserDesc through setters. Subclasses then read
 * m_madisResource and write into m_annInst while reporting progress through m_annTaskMan, so these
 * must be set before parse or extractSamples runs. Status messages go to the object from
 * Status.getStatus(), and close, also called on finalization, closes the source stream.
 */
package oracle.ord.media.annotator.parsers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.ParserDesc;
import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.Utils;

/**
 * This is an abstract class. Each supported media type needs its own
 * Parser, which inherits from this Parser. The Parser has various parts: a
 * <code>MADataInputStream</code> to mediate the reading of any resource, a
 * <code>Status</code> object to report progress, operations, and errors, a
 * <code>ParserDesc</code> to store its parameter, and an
 * <code>AnnTaskManager</code> to manage the various annotation tasks.
 */
public abstract class Parser
{
  /**
   * Initializes the Parser. It initializes the Status objects.
   *
   * @see oracle.ord.media.annotator.utils.Status
   */
  public Parser()
  {
    // This runs before any subclass constructor body, so m_sStatus is ready for subclasses to
    // report with.
    m_sStatus =  Status.getStatus();
  } // Constructor

	/**
	 * To be implemented by child classes. Parses the data in the
   * src stream which comes from the src input and saves that
   * data in the annotation stream.
	 */
	public abstract void parse() throws ParserException;

	/**
	 * To be implemented by child classes. Saves the parsed data
   * of the parsing stage to the annotation data model.
	 */
	public abstract void saveToAnnotation();

	/**
	 * To be implemented by child classes. Extract the samples from
   * the src stream and save them in the sink.
	 */
	public abstract void extractSamples() throws ParserException;


	/**
   * Establishes an InputStream on the URL and assigns
   * it to the MADataInputStream.
	 */
	public void setSource(URL url) throws ParserException
	{
		// Announces initialization with the short class name of the concrete parser, so the
		// message names the subclass rather than Parser.
		m_sStatus.Report((short) 2,
			"Initializing " + Utils.GetShortName(this.getClass().toString()) + "... ");

    MADataInputStream madisIn = null;
    try
    {
      // Opening the URL may fail with an IOException, which is wrapped in a ParserException so
      // callers deal with one exception type.
      madisIn = new MADataInputStream(url.openStream());
		}
		catch(IOException e)
		{
      throw new ParserException("Cannot open source stream. " , e);
		}

    // Assigned only after the stream has opened, so a failure leaves any earlier source in place.
    m_madisResource = madisIn;
	} // setSource

	/**
   * Wraps the input stream in a MADataInputStream and assigns it
   * to the parser's resource.
	 */
	public void setSource(InputStream is) throws ParserException
	{
		m_sStatus.Report((short) 2,
			"Initializing " + Utils.GetShortName(this.getClass().toString()) + "... ");

    MADataInputStream madisIn = null;
    try
    {
      // Any exception from wrapping the stream, checked or not, becomes a ParserException.
      madisIn = new MADataInputStream(is);
		}
		catch(Exception e)
		{
      throw new ParserException("Error in initalizing the input stream.", e);
		}

    m_madisResource = madisIn;
	} // setSource


  /**
   * Returns the descriptor for this parser.
   *
   * @return Parser descriptor associated to the parser
   */
  public ParserDesc getDescriptor()
  {
    return m_pd;
  } // getDescriptor

  /**
   * Sets the parser descriptor.
   *
   * @param pd Parser descriptor associated to the parser.
   */
  public void setDescriptor( ParserDesc pd )
  {
    m_pd = pd;
  } // setDescriptor

  /**
   * Returns the <code>AnnotationFactory</code> for this parser.
   *
   * @return the AnnotationFactory associated to the parser
   */
  public AnnotationFactory getAnnotationFactory()
  {
    return m_annFactory;
  } // getAnnotationFactory

  /**
   * Sets the <code>AnnotationFactory</code>
   *
   * @param af AnnotationFactory associated to the parser.
   */
  public void setAnnotationFactory( AnnotationFactory af )
  {
    m_annFactory = af;
  } // setAnnotationFactory

  /**
   * Sets the <code>AnnTaskManager</code> responsible for Reporting
   * to any display the tasks being performed.
   *
   * @param atmTaskMan AnnTaskManager associated to the parser.
   */
  public void setAnnTaskManager( AnnTaskManager atmTaskMan )
  {
    m_annTaskMan = atmTaskMan;
  } // setAnnTaskManager

  /**
   * Returns the <code>AnnTaskManager</code> responsible for Reporting
   * to any display the tasks being performed.
   *
   * @return AnnTaskManager the task manager associated to the parser.
   */
  public AnnTaskManager getAnnTaskManager()
  {
    return m_annTaskMan;
  } // getAnnTaskManager

  /**
   * Sets the <code>Annotation</code> where the annotated file structure
   * is being reported.
   *
   * @param ann Annotation associated to the parser
   */
  public void setAnnotation( Annotation ann )
  {
    m_annInst = ann;
  } // setAnnotation

  /**
   * Returns the <code>Annotation</code> where the annotated file structure
   * is being reported.
   *
   * @return ann Annotation associated to the parser
   */
  public Annotation getAnnotation()
  {
    return m_annInst;
  } // getAnnotation

  /**
   * The isExtractable method is used to inquire whether samples
   * are extractable from a file.
   *
   * @param ann the annotation of the file
   * @return boolean true if the file is extractable
   */
  public boolean isExtractable( Annotation ann )
  {
    // The annotation argument is not examined; the answer comes from m_bExtractable alone, which
    // is false unless a subclass changes it.
    return m_bExtractable;
  } // isExtractable

  // Closes the source stream when the parser is collected.
  protected void finalize()
  {
    // Releases the source if the parser is collected without close having been called.
    close();
  } // finalize()

  protected void close()
  {
    try
    {
      // If no source was ever set, the resulting NullPointerException is caught by the same
      // handler, so close does nothing before setSource.
      m_madisResource.close(); // close the file source
    }
    catch( Exception e )
    {
      // it's okay to ignore stream close errors
    }
  } // close

  protected Status m_sStatus;
  protected ParserDesc m_pd; // parser description
  /**
   * Set by setSource and read by subclasses; it is null until a source is given.
   */
  protected MADataInputStream m_madisResource;
  protected Annotation m_annInst;
  protected AnnTaskManager m_annTaskMan;
  protected AnnotationFactory m_annFactory;
  /**
   * Defaults to false; isExtractable returns this value.
   */
  protected boolean m_bExtractable = false;

} // Parser
