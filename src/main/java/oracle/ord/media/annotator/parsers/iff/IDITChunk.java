/*
 * Reads a fixed 26-byte creation date using the pattern EEE MMM dd hh:mm:ss yyyy. It stores the
 * result as MEDIA_CREATION_TIME on whichever annotation the shared parser has in focus when
 * dumping.
 */
package oracle.ord.media.annotator.parsers.iff;

import java.io.IOException;
import java.util.Date;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * IDITChunk derives from Chunk and provides an implementation for a IDIT chunk.
 */

public class IDITChunk extends Chunk
{

  /**
   * Set only by Parse, so it is still null if DumpToAnnotation or Print runs first.
   */
  Date m_dCreationTime;

  protected IDITChunk(FourCC fccToUse, long lSizeToUse) throws IOException
  {
    super(fccToUse, lSizeToUse);
  }

 /**
  * This function parses a Creation Date Chunk
  *
  * @param in Input stream to read from
  */
  protected void Parse(MADataInputStream in) throws IOException
  {
    // The 26 passed here and the 26 added to progress below must stay equal. The size from the
    // chunk header is not consulted at all.
    m_dCreationTime = in.readDate(26, "EEE MMM dd hh:mm:ss yyyy");

    //here we should set the current task progress value
    Chunk.ms_gParser.getAnnTaskManager().incrTaskCurrent(26);
  }

  // override Chunk::DumpToAnnotation to save Creation Time  data
  // to MEDIA_CREATION_TIME in the current annotation
  public void DumpToAnnotation()
  {
    // Goes to the annotation current at dump time, which may be a sub annotation if a focus call
    // left one active.
    Chunk.ms_gParser.getAnnotation().setAttribute("MEDIA_CREATION_TIME",
      m_dCreationTime);
  }


  /**
   * This function overrides the one declared in Chunk. It prints out the
   * creation date stamp data fetched from the file.
   */
  public void Print()
  {
    super.Print();
    Print("Creation Time = " + m_dCreationTime);
  }
}
