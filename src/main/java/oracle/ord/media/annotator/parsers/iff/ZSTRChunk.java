/*
 * Holds one string value from a chunk whose whole body is text, read using the size from the
 * header. DumpToAnnotation maps known chunk codes to annotation attribute names. It also appends
 * keywords to the user data and turns a palette color count into a video depth. Unknown codes are
 * ignored. Parse must run before DumpToAnnotation or Print, or the string is null.
 */
package oracle.ord.media.annotator.parsers.iff;

import java.io.EOFException;
import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.Utils;

/**
 * ZSTRChunk derives from Chunk and implements a default identifier
 * and chunk identifier parsing.
 */

public class ZSTRChunk extends Chunk
{
  /**
   * Null until Parse runs.
   */
  String m_szData;

  protected ZSTRChunk(FourCC fccToUse, long lSizeToUse) throws IOException
  {
    super(fccToUse, lSizeToUse);
  }

  // Chunk data is padded to an even number of bytes. When the string has
  // an odd size, the pad byte that follows it is skipped; an EOF while
  // skipping it is ignored.

  protected void Parse(MADataInputStream in) throws IOException
  {

    Status.Trace("ZSTRChunk.Parse", "fccIdent = " + m_fccIdentifier +", lSize = " + m_lSize);

    boolean bOddSize = false;
    if(m_lSize % 2 != 0)
    {
      Print("Padding size to make it an even number");
      bOddSize = true;
    }

    // Checked before the cast to int, because a size above Integer.MAX_VALUE would otherwise wrap
    // into a wrong length.
    if(m_lSize < 0 || m_lSize > Integer.MAX_VALUE)
    {
      throw new IOException("Invalid string chunk size: " + m_lSize);
    }

    m_szData = in.readString((int)m_lSize);

    if(bOddSize == true)
    {
      // The size grows by one so the progress increment below counts the pad byte. For example, a
      // 7-byte string reports 8.
      m_lSize += 1;
      try
      {
        in.skipBytes(1); // read and ignore pad byte
      }
      catch(EOFException pE)
      {
        Print("EOF caught when trying to read the padding byte: EOF ignored.");
      }
    }

    //here we should set the current task progress value
    Chunk.ms_gParser.getAnnTaskManager().incrTaskCurrent((int)m_lSize);
  }


  public void DumpToAnnotation()
  {
    String szIn = null;
    Annotation ann = Chunk.ms_gParser.getAnnotation();

    // Only the codes below change the annotation. Any other code reaches default and leaves it
    // untouched.
    switch(m_fccIdentifier.intValue())
    {
    case 1229017684:  // IART
      szIn = "MOVIE_DIRECTOR";
      break;

    case 1229147476:  // ICMT
      szIn = "MEDIA_USER_DATA";
      break;

    case 1229147984:  // ICOP
      szIn = "MEDIA_COPYRIGHT";
      break;

    case 1229148740:  // ICRD
      szIn = "MEDIA_CONTENT_DATE";
      break;

    case 1229409874:  // IGNR
      szIn = "MEDIA_CATEGORY";
      break;

    case 1229669721:  // IKEY -- appended to the user data
      {
        // Keywords accumulate onto existing user data. An ICMT chunk dumped earlier is kept with
        // the keywords appended, but one dumped later replaces them.
        String szPrevUD = (String)ann.getAttribute("MEDIA_USER_DATA");
        if(szPrevUD == null) szPrevUD = new String("");
        szPrevUD = szPrevUD + "(Keywords=" + m_szData + ")";
        ann.setAttribute("MEDIA_USER_DATA", szPrevUD);
        return;
      }

    case 1229865293:  // INAM
      szIn = "MEDIA_TITLE";
      break;

    case 1229999188:  // IPLT -- number of colors gives the depth
      {
        // The string is read as a color count, and Utils.Log2 of it becomes the depth.
        // Long.valueOf throws NumberFormatException on non-numeric text, and nothing here catches
        // it.
        int iDepth = Utils.Log2(Long.valueOf(m_szData));
        ann.setAttribute("VIDEO_DEPTH", new Integer(iDepth));
        ann.setAttribute("VIDEO_IS_GRAYSCALE", new Boolean(false));
        return;
      }

    case 1230194260:  // ISFT
      szIn = "MEDIA_AUTHORING_TOOL";
      break;

    case 1230197315:  // ISRC
      szIn = "MEDIA_CREDITS";
      break;

    default:
      break;
    }

    // Reached only by mapped codes that break out of the switch. The string is stored as read,
    // even when empty.
    if(szIn != null)
    {
      ann.setAttribute(szIn, m_szData);
    }
  }

  /**
   * This function overrides the one declared in Chunk. It print out a copy
   * of a string that contain a value of one of the many of the chunks attributes.
   */
  public void Print()
  {
    super.Print();
    Print("\t Data Value: " + m_szData);
  }
}
