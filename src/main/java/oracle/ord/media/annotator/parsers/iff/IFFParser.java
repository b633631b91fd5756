/*
 * Reads the outer RIFF or FORM header, sets the stream byte order from it and checks the form
 * type. It then reads top-level chunks through Chunk.CreateDataInstance until fewer than eight
 * bytes remain. The chunks are kept in file order, then dumped into the annotation and printed.
 * The parser publishes itself through the static Chunk.ms_gParser, so chunks can reach the current
 * annotation and task manager, which means parse() must run before any chunk is parsed or dumped.
 * The focus methods keep a stack of annotations so chunks can send attributes into video, audio or
 * text sub annotations and then return.
 */
package oracle.ord.media.annotator.parsers.iff;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;

/**
 * IFFParser implements the base parser functionality for IFF formatted data.
 * It reads a IFF file and creates an annotation with information fetched from
 * IFF source.
 */

public class IFFParser extends Parser
{
  /**
   * Form type read after the outer size. It is null until parse() reaches the inner parse.
   */
  private FourCC m_fccSpecifier;
  /**
   * Top-level chunks in file order. parse() never clears this, so a second call adds to the chunks
   * of the first.
   */
  private Vector m_vctChunks = new Vector();
  /**
   * Next MEDIA_TRACK_ID to hand out. It is reset to 0 by each parse() and rises by one per sub
   * annotation, so the first one gets 0.
   */
  private int m_iTrackCounter;

  // stack is needed to keep track of sub-media annotations
  private Stack m_annStack;

  /**
   * This function is used to parse the IFF file into chunks, which are
   * then dumped to the appropriate Annotation
   *
   * @exception ParserException Any exceptions thrown while parsing
   */
  public void parse() throws ParserException
  {
    m_iTrackCounter = 0;

    // Must happen before any chunk is created, because chunks reach this parser only through this
    // static field. Being static, it serves one parser at a time.
    Chunk.ms_gParser = this;

    // stack is initialized
    m_annStack = new Stack();

    FourCC fccHeader = null;
    long lSize = 0;

    try
    {
      fccHeader = m_madisResource.readFourCC();
    }
    catch (IOException pE)
    {
      throw new ParserException("Failed reading IFF Specifier");
    }

    // "RIFF" (little-endian) or "FORM" (big-endian) header
    if ( !fccHeader.equals(1380533830) && !fccHeader.equals(1179603533))
    {
      throw new ParserException("Not a valid IFF file");
    }

    // The size field and every later multi-byte value are read in this byte order, so it must be
    // set before readUnsignedInt.
    m_madisResource.setLittleEndian(fccHeader.equals(1380533830));

    try
    {
      // The value counts the bytes after this field. A size of 1000 therefore means a 1008-byte
      // file, and MEDIA_SIZE gets 1008.
      lSize = m_madisResource.readUnsignedInt();
    }
    catch (IOException pE)
    {
      throw new ParserException("Failed reading size");
    }

    //size plus the 8-byte header
    m_annInst.setAttribute("MEDIA_SIZE", new Long(lSize + 8));

    try
    {
      // The form type is the first four of the lSize bytes. An IOException from Print is reported
      // through m_sStatus rather than thrown, while a ParserException from the inner parse
      // propagates.
      parse(m_madisResource.readFourCC(), lSize);
      saveToAnnotation();
      Print();
    }
    catch (IOException pE)
    {
      m_sStatus.ReportError((short) 1, pE);
    }
  }

  /**
   * Validates the form type, then fills m_vctChunks from the stream while tracking how many of the
   * lSize bytes are left.
   */
  private void parse(FourCC fccSpecifier, long lSize) throws ParserException
  {
    m_fccSpecifier = fccSpecifier;
    Chunk lstNewChunk;
    // Only these four form types are accepted. Any other ends parsing with a ParserException
    // before a chunk is read.
    if( ( !fccSpecifier.equals(1095321158)) &&
        ( !fccSpecifier.equals(1095321155)) &&
        ( !fccSpecifier.equals(1096173856)) &&
        ( !fccSpecifier.equals(1463899717)))
    {
      throw new ParserException("Not a valid EA IFF 85 File ");
    }

    long lSizeLeft = 0;
    // The form type already read counts toward lSize, so lSize 1000 leaves 996 bytes for chunks.
    lSizeLeft = lSize - 4; // subtract 4 bytes for the form type fcc

    //size of the entire file is put into the task slot 0
    m_annTaskMan.setTask(0, (int) lSize);
    //setting file counter to zero
    m_annTaskMan.setTaskCurrent(0, "Parsing RIFF File...");

    // A chunk header needs eight bytes, so one to seven trailing bytes stay unread. For example,
    // 996 bytes minus a chunk of 980 data bytes and an 8-byte header leaves 8, which allows one
    // more pass. A chunk claiming more than remains drives the count negative and ends the loop.
    while(lSizeLeft >= 8)
    {
      try
      {
        // There are at least 8 bytes left for a chunk header
        lstNewChunk = Chunk.CreateDataInstance(m_madisResource);
        m_vctChunks.addElement(lstNewChunk);
        lSizeLeft -= (lstNewChunk.GetSize() + lstNewChunk.GetHeaderSize());
      }
      catch (IOException pOIE)
      {
        m_sStatus.ReportError((short) 1, pOIE);
        // The IOException is reported to m_sStatus first, then a ParserException without it as
        // cause is thrown.
        throw new ParserException("Can't create data instance");
      }
    } //end of while loop

    // Marks the task finished even if the chunks used fewer bytes than lSize.
    m_annTaskMan.setTaskCurrent(m_annTaskMan.getTaskEnd());
    m_annTaskMan.done();
  }

 /**
  * This function returns spec value exposed by the IFF file.
  */
  public FourCC GetSpec()
  {
    return m_fccSpecifier;
  }

  // this function saves current annotation to a stack
  private void focusNewSubAnn(String subAnnName)
  {
    // current annotation is saved
    m_annStack.push(m_annInst);

    // new sub annotation holder is created
    Annotation ann = null;

    // new annotation instance is created
    try
    {
      // If creation fails, the current annotation has already been pushed but stays current. A
      // matching RestoreAnn then pops that same annotation, so the stack stays balanced.
      ann = m_annFactory.createAnnotationByName(subAnnName);
    }
    catch(AnnotationFactoryException pE)
    {
      m_sStatus.ReportError((short) 0, pE);
      return;
    }

    // new annotation is appended to current
    m_annInst.addSubAnnotation(ann);

    // new track Id is defined
    ann.setAttribute("MEDIA_TRACK_ID", new Integer(m_iTrackCounter++));

    // new annotation is set as a current
    m_annInst = ann;
  }

  /**
   * This method is used to focus on a new video sub annotation.
   */
  public void FocusNewVidAnn()
  {
    focusNewSubAnn("VideoAnn");
  }

  /**
   * This method is used to focus on a new audio sub annotation.
   */
  public void FocusNewAudAnn()
  {
    focusNewSubAnn("AudioAnn");
  }

  /**
   * This method is used to focus on a new text sub annotation.
   */
  public void FocusNewTxtAnn()
  {
    // The MIME type lands on the new sub annotation, or on the unchanged current annotation if
    // creation failed.
    focusNewSubAnn("TextAnn");

    // general annotation attribute is set
    m_annInst.setAttribute("MEDIA_SOURCE_MIME_TYPE", "text/plain");
  }

  /**
   * This method is used to restore to the previous annotation from the most
   * recently created sub annotation. The most recently created sub annotation
   * is created by focusNewSubAnn method.
   */
  public void RestoreAnn()
  {
    // A restore on an empty stack leaves the current annotation as it is.
    if(!m_annStack.empty())
    {
      m_annInst = (Annotation)m_annStack.pop();
    }
  }

  /**
   * This function loops through all of the saved chunks and dump each one of them
   * to the annotation object that keeps track of them.
   **/
  public void saveToAnnotation()
  {
    Chunk lstNewChunk;
    for(Enumeration e = m_vctChunks.elements(); e.hasMoreElements();)
    {
      lstNewChunk = (Chunk) e.nextElement();
      // Chunks dump in file order, so a later chunk overwrites any attribute of the same name set
      // by an earlier one.
      lstNewChunk.DumpToAnnotation();
    }
  }

  /**
   * This function should prepare and extract all of the samples that the
   * project will use at runtime.
   */
  public void extractSamples() throws ParserException
  {
    // Only reports that no samples exist. The task manager is still finished so progress does not
    // stay open.
    m_sStatus.Report((short) 0, "IFFParser does not support any sample extraction.");
    //everything is done, so tell task manager to reset the current counter
    m_annTaskMan.done();
  }

  /**
   * This functions print out a copy of the parsed IFF file to the
   * trace file.
   */
  public void Print() throws IOException
  {
    Chunk lstNewChunk;

    for (Enumeration e = m_vctChunks.elements(); e.hasMoreElements();)
    {
      lstNewChunk = (Chunk)e.nextElement();
      lstNewChunk.Print();
    }
  }
}
