/*
 * Describes how a video annotation maps onto an ORDSYS.ORDVideo object: which annotation
 * attributes the mapping reads, and a SQL text template that sets the object's attributes.
 * generateOrdSQL builds the template as a series of blocks, each guarded by
 * MANN_BEGIN_IFDEF/MANN_END_IFDEF markers that name the attributes it needs, with values written
 * as ${NAME} placeholders. The private helper writes the single-attribute blocks, and the
 * multi-attribute blocks are written inline. The descriptor of the inherited m_annInst decides
 * whether the video blocks sit inside a VideoAnn track.
 */
package oracle.ord.media.annotator.handlers.db;

import oracle.ord.media.annotator.annotations.Annotation;

public class OrdVideoAnnMap extends OrdAnnMap
{ 
  public OrdVideoAnnMap(Annotation ann) 
  {
     super(ann);
  }

  public String getOrdType()
  {
      return "ORDSYS.ORDVideo";
  }
        
  /**
   * Returns true only for the ten attribute names listed. The match is exact and case-sensitive,
   * and a null name throws NullPointerException because equals is called on it.
   */
  public boolean isUsedBy(String mannVar)
  {
    boolean result = false;
    if( mannVar.equals("MEDIA_SOURCE_FILENAME") ||
        mannVar.equals("MEDIA_SOURCE_FILE_FORMAT") ||
        mannVar.equals("MEDIA_SOURCE_MIME_TYPE") ||
        mannVar.equals("MEDIA_FORMAT_ENCODING") ||
        mannVar.equals("MEDIA_DURATION") ||
        mannVar.equals("MEDIA_BITRATE") ||
        mannVar.equals("VIDEO_SRC_WIDTH") ||
        mannVar.equals("VIDEO_SRC_HEIGHT") ||
        mannVar.equals("VIDEO_VERTICAL_RES") ||
        mannVar.equals("VIDEO_DEPTH") )
        result = true;
    return result;
  }

  public String generateOrdSQL(String ordVar)
  {
      StringBuffer stream = new StringBuffer();
      String spacing = "";

      stream.append("-- Set OrdVideo attributes \n");
      stream.append("-- source related attributes are not set. \n\n");

       // These two blocks are written while spacing is still empty, so they are never indented and
       // always stay outside the VideoAnn track block opened below.
       stream.append(generateOrdSQLHelper(spacing, ordVar, "setMimeType", 
         "MEDIA_SOURCE_MIME_TYPE", "'"));

       stream.append(generateOrdSQLHelper(spacing, ordVar, "setFormat", 
         "MEDIA_SOURCE_FILE_FORMAT_CODE", "'"));

      // When the annotation itself is a VideoAnn, its attributes are used directly. For any other
      // annotation, the video blocks are wrapped in a VideoAnn track and indented by two spaces,
      // and the closing track marker is written at the end only in that same case.
      boolean useAnyVideoAnn = false;
      String annName = m_annInst.getDescriptor().getProperty("Name");
      if( annName.equals("VideoAnn") )
          useAnyVideoAnn= true;

      if( !useAnyVideoAnn  ) {
        stream.append("${MANN_BEGIN_TRACK} VideoAnn \n");
        spacing = "  ";
      }

      stream.append(spacing + "${MANN_BEGIN_IFDEF} VIDEO_SRC_HEIGHT \n");
      stream.append(spacing + "  ${MANN_BEGIN_IFDEF} VIDEO_SRC_WIDTH \n");      
      // Frame size needs both dimensions, hence the nested guards, and the call is written as
      // setFrameSize(${VIDEO_SRC_WIDTH},${VIDEO_SRC_HEIGHT}) with width first.
      stream.append(spacing + "    " + ordVar + ".setFrameSize(");
      stream.append("${VIDEO_SRC_WIDTH},${VIDEO_SRC_HEIGHT}); \n");
      stream.append(spacing + "  ${MANN_END_IFDEF} \n");
      stream.append(spacing + "${MANN_END_IFDEF} \n");

      stream.append("\n");

       stream.append(generateOrdSQLHelper(spacing, ordVar, "setFrameRate", 
          "VIDEO_FRAME_RATE", ""));

      stream.append("-- The conversion from TimeCodeString to seconds \n");
      stream.append("-- requires  MEDIA_TIMESCALE. The result is a float \n");
      stream.append("-- while videoDuration is an INTEGER \n");
      stream.append(spacing + "${MANN_BEGIN_IFDEF} MEDIA_DURATION \n");
      stream.append(spacing + "  ${MANN_BEGIN_IFDEF} MEDIA_TIMESCALE \n");
      stream.append(spacing + "    "+ ordVar +".setVideoDuration(ROUND" +
                     "(${(seconds)MEDIA_DURATION})); \n");
      stream.append(spacing +"  ${MANN_END_IFDEF} \n");
      stream.append(spacing + "${MANN_END_IFDEF} \n");

      stream.append("\n");
      stream.append(spacing + "-- an ESTIMATE of the number of frames only \n"); 
      stream.append(spacing + "${MANN_BEGIN_IFDEF} VIDEO_FRAME_RATE \n");
      stream.append(spacing + "  ${MANN_BEGIN_IFDEF} MEDIA_DURATION \n");
      stream.append(spacing + "    ${MANN_BEGIN_IFDEF} MEDIA_TIMESCALE \n");
      // The frame count is computed in the template as rate times duration in seconds, e.g. 25
      // frames/s over 10 s gives ROUND(250), and it is written only inside all three guards.
      stream.append(spacing + "      " + ordVar + ".setNumberOfFrames(ROUND(");
      stream.append("${VIDEO_FRAME_RATE} * ${(seconds)MEDIA_DURATION})); \n");
      stream.append(spacing + "    ${MANN_END_IFDEF} \n");
      stream.append(spacing + "  ${MANN_END_IFDEF} \n");
      stream.append(spacing + "${MANN_END_IFDEF} \n");

      stream.append("\n");

       stream.append(generateOrdSQLHelper(spacing, ordVar, "setCompressionType", 
           "MEDIA_FORMAT_ENCODING_CODE", "'"));

       stream.append(generateOrdSQLHelper(spacing, ordVar, "setNumberOfColors", 
           "VIDEO_DEPTH", ""));

       stream.append(generateOrdSQLHelper(spacing, ordVar, "setBitRate", 
           "MEDIA_BITRATE", ""));

      stream.append(spacing + "-- frameResoultion is not set because the mapping is ambigious. \n");

      if( !useAnyVideoAnn ) {
        stream.append("${MANN_END_TRACK} \n");
        stream.append("-- end of selecting VideoAnn sub annotation. \n");
      }
      stream.append("-- End of Set OrdVideo attributes \n");

      return stream.toString();
  }

   /**
    * Writes one guarded setter call, and delim quotes the placeholder for string values. With
    * spacing "  ", ordVar v, setMimeType, MEDIA_SOURCE_MIME_TYPE and "'", the middle line is "
    * v.setMimeType('${MEDIA_SOURCE_MIME_TYPE}'); ", followed by the end marker and a blank line;
    * an empty delim leaves numeric values unquoted.
    */
   private String generateOrdSQLHelper(String spacing, String ordVar, 
      String methodName, String manVar, String delim)
   {
      StringBuffer stream = new StringBuffer();

      stream.append(spacing + "${MANN_BEGIN_IFDEF} ");
      stream.append(manVar + "\n");

      stream.append(spacing + "  " + ordVar + "." + methodName + "(" + 
              delim + "${" + manVar + "}"+ delim + "); \n");
      stream.append(spacing + "${MANN_END_IFDEF} \n\n");

      return stream.toString();
   }
}
