/*
 * Reads a QuickTime text track's media properties and the style of its first sample description,
 * writes them as attributes on a new TextAnn annotation, and can turn each text sample into a
 * sub-annotation of it. parse fills the fields from the TextMedia and TextDescription, then
 * saveToAnnotation writes them out. saveToAnnotation replaces m_ann with the TextAnn. parse must
 * run before extractSamples, because extractSamples reads m_tm and attaches its samples under
 * whatever m_ann then holds. The track's user data is handled first, through UserDataHandler.
 */
package oracle.ord.media.annotator.parsers.qt4java;

import java.util.Date;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.descriptors.ParserDesc;
import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.QTLanguage;
import oracle.ord.media.annotator.types.Rectangle;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.Status;

import quicktime.QTException;
import quicktime.qd.QDColor;
import quicktime.qd.QDFont;
import quicktime.qd.QDRect;
import quicktime.qd.text.ScrpSTElement;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.Media;
import quicktime.std.movies.media.SampleInfo;
import quicktime.std.movies.media.TextDescription;
import quicktime.std.movies.media.TextMedia;
import quicktime.util.EndianOrder;
import quicktime.util.QTHandleRef;

public class TextTrackHandler extends TrackHandler
{
  // Used to skip size field in first two bytes of the text
  // sample data.
  private static final int TEXT_SAMPLE_SIZE_OFFSET = 2;

  // QuickTime for Java constants used in font face attributes.
  private static final int FONTFACE_FLAG_BOLD = 0x01;
  private static final int FONTFACE_FLAG_ITALIC = 0x02;
  private static final int FONTFACE_FLAG_UNDERLINE = 0x04;
  private static final int FONTFACE_FLAG_OUTLINE = 0x08;
  private static final int FONTFACE_FLAG_SHADOW = 0x10;
  private static final int FONTFACE_FLAG_CONDENSE = 0x20;
  private static final int FONTFACE_FLAG_EXTEND = 0x40;

  /**
   * Set only in parse; extractSamples dereferences it, so calling extractSamples before parse
   * fails with a NullPointerException that is not wrapped.
   */
  private TextMedia   m_tm;
  private QDColor     m_BgColor;
  private QDRect      m_rectBox;
  /**
   * Packed four-character code; saveToAnnotation renders it through FourCC.
   */
  private int         m_iDataFormat;
  /**
   * Raw justification value; TextJust2String maps 0, -1 and 1 and treats anything else as left.
   */
  private int         m_iTextJust;
  private int         m_iDuration;
  private int         m_iCreateTime;
  private int         m_iModifyTime;
  private int         m_iTimeScale;
  /**
   * When zero, the description-derived fields below stay null or zero, and saveToAnnotation skips
   * every attribute built from them.
   */
  private int         m_iSampDescCount;
  private int         m_iLanguage;

  // Internal buffers to contain attributes obtained from the
  // ScrpSTElement of TextDescription.
  private ScrpSTElement m_script;
  private QDColor       m_fgColor;
  /**
   * Bitmask tested against the FONTFACE_FLAG constants in FontFace2String.
   */
  private int           m_iFace;
  private int           m_iFont;
  private String        m_sFontFace;
  private String        m_sFontName;

  // QT4J TextDescription object is used to allow access to most
  // useful attributes of the text track.
  private TextDescription m_td;

  public TextTrackHandler(Qt4JavaParser parser,
                          Movie movie,
                          Track track,
                          int iIndex,
                          Annotation ann,
                          ParserDesc pd,
                          AnnTaskManager annTaskMan,
                          AnnotationFactory annFactory)
  {
    super(parser, movie, track, iIndex, ann, pd, annTaskMan, annFactory);
  }

  // Annotate all text track attributes into ann property.
  // TODO: Should we also allow flTrace parameter?
  public void parse() throws ParserException
  {
    // Runs while m_ann is still the annotation passed in, so the track's user data attributes go
    // on that parent annotation, not on the TextAnn created later.
    new UserDataHandler(m_track, m_ann).parse();

    try {
      // The cast assumes the track's media is text; a different media class raises
      // ClassCastException, which the QTException handler below does not catch.
      m_tm                = (TextMedia)Media.fromTrack(m_track);
      m_iCreateTime       = m_tm.getCreationTime();
      m_iModifyTime       = m_tm.getModificationTime();
      m_iDuration         = m_tm.getDuration();
      m_iTimeScale        = m_tm.getTimeScale();
      m_iLanguage         = m_tm.getLanguage();
      m_iSampDescCount    = m_tm.getSampleDescriptionCount();

      if (m_iSampDescCount > 0)
        {
          // TODO: What are the rules for allowing multiple text
          //       descriptions per track?
          m_td             = m_tm.getTextDescription(1);
          m_iTextJust      = m_td.getTextJustification();
          m_BgColor        = m_td.getBackgroundColor();
          m_rectBox        = m_td.getDefaultTextBox();
          m_iDataFormat    = m_td.getDataFormat();
          m_script         = m_td.getDefaultStyle();

          // From the ScrpSTElement of TextDescription, we need
          // to obtain the foreground color, additional font
          // attributes that only allow getting as part of a
          // string, and the font name string.
          m_fgColor  = m_script.getColor();
          m_iFont    = m_script.getFont();
          m_iFace    = m_script.getFace();
          // FontFace2String reads m_iFace, so it must follow the getFace call.
          m_sFontFace = FontFace2String();
          m_sFontName = QDFont.getFontName(m_iFont);
        }
    }
    catch (QTException qte)
    {
      throw new ParserException("Cannot get sound track properties", qte);
    }

    // Reached only when every QuickTime query succeeded, since a failure rethrows above.
    saveToAnnotation();
  }

  private void saveToAnnotation() throws ParserException
  {
    // The text attributes go into a TextAnn created for this track,
    // which also becomes the parent of the extracted samples.
    Annotation annMedia = super.createAnnForTrack(m_ann, "TextAnn");
    // From here on m_ann is the TextAnn, which is why extractSamples nests samples under it; a
    // second call would nest another TextAnn inside this one.
    m_ann = annMedia;
    Annotation ann = annMedia;

    ann.setAttribute("MEDIA_TIMESCALE",
      new Float(m_iTimeScale));
    ann.setAttribute("MEDIA_DURATION",
      new TimeCodeString(m_iDuration, m_iTimeScale));
    ann.setAttribute("MEDIA_CREATION_TIME",
      new Date(Qt4JavaParser.convertTime(m_iCreateTime)));
    ann.setAttribute("MEDIA_MODIFICATION_TIME",
      new Date(Qt4JavaParser.convertTime(m_iModifyTime)));
    ann.setAttribute("MEDIA_LANGUAGE",
      new QTLanguage((short)m_iLanguage).toString());

    if (m_iSampDescCount > 0)
    {
      // Hex is lowercase and not zero-padded, e.g. an RGB of 0xFF00 gives "0xff00".
      ann.setAttribute("TEXT_BG_COLOR",
        new StringBuffer("0x").append(Long.toHexString(m_BgColor.getRGB()))
                              .toString());
      ann.setAttribute("TEXT_FG_COLOR",
        new StringBuffer("0x").append(Long.toHexString(m_fgColor.getRGB()))
                              .toString());
      ann.setAttribute("TEXT_FONTFACE", m_sFontFace);
      ann.setAttribute("TEXT_FONTNAME", m_sFontName);
      // Converts origin plus size into corner form, e.g. x=10, width=100 gives a right edge of
      // 110; casting to short truncates values beyond the short range.
      ann.setAttribute("TEXT_DEF_BOX",
        new Rectangle((short)m_rectBox.getX(),
                      (short)m_rectBox.getY(),
                      (short)(m_rectBox.getX() + m_rectBox.getWidth()),
                      (short)(m_rectBox.getY() + m_rectBox.getHeight())));
      ann.setAttribute("MEDIA_FORMAT_ENCODING",
        new FourCC(m_iDataFormat).toString().toUpperCase());
      ann.setAttribute("MEDIA_FORMAT_ENCODING_CODE",
          new FourCC(m_iDataFormat).toString().toUpperCase());
      ann.setAttribute("TEXT_ALIGN", TextJust2String());
    }

    ann.setAttribute("MEDIA_TRACK_ID", new Integer(m_iTrackID));
  }

  // Extract all text samples as sub-annotations of the track's
  // annotation.
  public void extractSamples() throws ParserException
  {
    // Refreshes the descriptor so the check below sees current settings.
    m_pd.updateDescriptor();

    // Query the status of the ExtractTextTrack operation
    try {
      // A disabled operation returns without touching the task manager, so no progress task is
      // started.
      if (!m_pd.isEnabledAndExecutable("ExtractTextTrack"))
        return;
    } catch (DescriptorException de) {
      throw new ParserException("Cannot get the status of the " +
                                "ExtractTextTrack operation", de);
    }

    int iSample       = 0;
    int iTimestamp    = 0;
    int iSampleSize   = 0;
    int iSampleCount;
    byte[] sampleData = null;
    short sampleDataSize;
    Annotation ann = null;
    SampleInfo timeinfo = null;
    String sampleValue;
    QTHandleRef hdlSample = null;

    try {
      iSampleCount = m_tm.getSampleCount();
    } catch (QTException qte) {
      throw new ParserException("Cannot get number of text samples", qte);
    }

    // Inform annotation task manager
    m_annTaskMan.setTask(0, iSampleCount);
    m_annTaskMan.setTaskCurrent(0, "Extracting Text Samples...");
    Status.Trace("Extracting " + iSampleCount + " Text Samples...");

    for (int i = 0; i < iSampleCount; i++) {
      try {
        // Samples are located by media time, not by index: the timestamp starts at 0 and grows by
        // each sample's duration, e.g. durations 600 and 300 give lookups at 0, 600 and 900.
        timeinfo    = m_tm.getSampleReference(iTimestamp, 1);
        // The handle holds a 2-byte big-endian length followed by the text bytes.
        hdlSample   = m_tm.getSample(timeinfo.size, iTimestamp, 1).data;

        // Get sample data size
        int iAvailable = hdlSample.getSize() - TEXT_SAMPLE_SIZE_OFFSET;
        if (iAvailable < 0)
          throw new IllegalArgumentException("Text sample too short");

        short[] sizeOfSample = new short[1];
        hdlSample.copyToArray(0, sizeOfSample, 0, 1);
        // The length is stored big-endian; this swap is its own inverse, so it yields the
        // host-order value.
        sampleDataSize = EndianOrder.flipNativeToBigEndian16(sizeOfSample[0]);

        // Keeps the copy within the handle, e.g. a length of 12 with 10 bytes available is
        // rejected.
        if (sampleDataSize < 0 || sampleDataSize > iAvailable)
          throw new IllegalArgumentException("Invalid text sample size " +
                                             sampleDataSize);

        // Get sample data
        sampleData = new byte[ sampleDataSize ];
        hdlSample.copyToArray(TEXT_SAMPLE_SIZE_OFFSET,
                              sampleData,
                              0,
                              sampleDataSize);
        // Decodes with the platform default charset.
        sampleValue = new String(sampleData);

        ann = m_annFactory.createAnnotationByName("TextSampleAnn");
        ann.setAttribute("TEXTSAMPLE_VALUE", sampleValue);
        ann.setAttribute("SAMPLE_TIMESTAMP",
          new TimeCodeString(timeinfo.time, m_iTimeScale));
        ann.setAttribute("MEDIA_TIMESCALE", new Float(m_iTimeScale));
        ann.setAttribute("MEDIA_DURATION",
          new TimeCodeString(timeinfo.duration, m_iTimeScale));
        m_ann.addSubAnnotation(ann);

        Status.Trace("TEXTSAMPLE_VALUE <" + sampleValue + ">");
        Status.Trace("Add new annotation");
      }
      catch (Exception e) {
        throw new ParserException("Error extracting text samples", e);
      }

      // timeinfo is never null here, because the catch rethrows before this line.
      iTimestamp += timeinfo.duration;
      m_annTaskMan.incrTaskCurrent(1);
    }

    // Make master progress point at done
    m_annTaskMan.setTaskCurrent(m_annTaskMan.getTaskEnd());
    m_annTaskMan.done();
  }

  private String TextJust2String()
  {
    // Values other than 0, -1 and 1 fall through to the "Left" return below.
    switch (m_iTextJust)
    {
      case 0:
        return new String("Left");

      case -1:
        return new String("Right");

      case 1:
        return new String("Centered");

      default:
    } // switch

    return new String("Left");
  }

  private String FontFace2String()
  {
    String strFontFace = new String("");

    // A zero face means plain text and skips the flag tests.
    if (m_iFace == 0)
    {
      strFontFace += "Normal Text";
      return strFontFace;
    }

    // Append string to contain the face condition
    if ((m_iFace & FONTFACE_FLAG_BOLD) != 0)
      strFontFace += "* Bold Face ";

    if ((m_iFace & FONTFACE_FLAG_ITALIC) != 0)
      strFontFace += "* Italic Face ";

    if ((m_iFace & FONTFACE_FLAG_UNDERLINE) != 0)
      strFontFace += "* Underline ";

    if ((m_iFace & FONTFACE_FLAG_OUTLINE) != 0)
      strFontFace += "* Outline ";

    if ((m_iFace & FONTFACE_FLAG_SHADOW) != 0)
      strFontFace += "* Shadow ";

    if ((m_iFace & FONTFACE_FLAG_CONDENSE) != 0)
      strFontFace += "* Condensed ";

    if ((m_iFace & FONTFACE_FLAG_EXTEND) != 0)
      strFontFace += "* Extended ";

    // Each set flag appends "* Name " in fixed order, e.g. face 0x03 gives "* Bold Face * Italic
    // Face " with a trailing space; bits above 0x40 are ignored, so a face with only such bits
    // yields an empty string.
    return strFontFace;
  }
}
