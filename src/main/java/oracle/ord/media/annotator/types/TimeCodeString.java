/*
 * Holds a time position as hours, minutes, seconds and a frame count, built from a media time and
 * timescale or parsed from text such as "1:02:03.5". valueOf reads the string right to left, one
 * field per parseNumber call, with checkSyntax requiring ':' between fields and
 * checkForSecMinValues keeping seconds and minutes below 60. seconds() converts back using the
 * annotation's MEDIA_TIMESCALE attribute.
 */
package oracle.ord.media.annotator.types;

import java.text.NumberFormat;
import java.text.StringCharacterIterator;

import oracle.ord.media.annotator.annotations.Annotation;

public class TimeCodeString implements AttributeType
{
  private int                m_iFrames, m_iSeconds, m_iMinutes, m_iHours;

  public TimeCodeString(long time, float fTimeScale)
  {
    // Frames are the remainder in timescale units: time 90100 at scale 600 gives 100 frames and
    // 150 seconds, split below into 0 hours, 2 minutes and 30 seconds.
    m_iFrames = (int)(time % fTimeScale);
    int iSeconds = (int)(time / fTimeScale);
    int iMinutes = iSeconds / 60;
    m_iHours = iMinutes / 60;
    m_iMinutes = iMinutes % 60;
    m_iSeconds = iSeconds % 60;
  }

  public TimeCodeString(int iHours, int iMinutes, int iSeconds, int iFrames)
  {
    m_iFrames = iFrames;
    m_iSeconds = iSeconds;
    m_iMinutes = iMinutes;
    m_iHours = iHours;
  }

  public String toString()
  {
    NumberFormat nf = NumberFormat.getInstance();
    nf.setMinimumIntegerDigits(2);

    return new String(m_iHours + ":" + nf.format(m_iMinutes) + ":" + nf.format(m_iSeconds) +
                      "." + m_iFrames);
  }

  public static Object valueOf(String strTimeCode) throws AttributeTypeException
  {
    int iFrames = 0, iSeconds = 0, iMinutes = 0, iHours = 0;

    // set when the last field is frames ("." separator), shifting the remaining fields
    boolean blSecFlag = false;

    // The iterator starts on the last character; each parseNumber call leaves it on the separator
    // before its field, or on index 0. For "1:02:03.5" this yields frames 5, then seconds 3,
    // minutes 2, hours 1.
    StringCharacterIterator siString = new StringCharacterIterator(strTimeCode, strTimeCode.length() - 1);
    int iTemp = parseNumber(strTimeCode, siString);

    // A '.' before the last field makes it frames and shifts the later fields one place toward
    // hours; otherwise the last field is seconds, so "02:03" is 2 minutes 3 seconds.
    switch (siString.current())
    {
      case '.':
        blSecFlag = true;
        iFrames = iTemp;
        break;

      default:
        iSeconds = iTemp;
        break;
    }

    if (!checkForSecMinValues(iSeconds, iMinutes))
      throw new AttributeTypeException("Invalid TimeCodeString syntax or values");

    if (siString.getIndex() == 0)
      return new TimeCodeString(iHours, iMinutes, iSeconds, iFrames);

    siString.previous();

    iTemp = parseNumber(strTimeCode, siString);
    if (blSecFlag)
      iSeconds = iTemp;
    else iMinutes = iTemp;

    if (checkSyntax(siString) && checkForSecMinValues(iSeconds, iMinutes))
    {
      if (siString.getIndex() == 0)
        return new TimeCodeString(iHours, iMinutes, iSeconds, iFrames);

      siString.previous();

      iTemp = parseNumber(strTimeCode, siString);
      if (blSecFlag)
        iMinutes = iTemp;
      else iHours = iTemp;

      if (!checkSyntax(siString) || !checkForSecMinValues(iSeconds, iMinutes))
        throw new AttributeTypeException("Invalid TimeCodeString syntax or values");

      if (siString.getIndex() == 0)
        return new TimeCodeString(iHours, iMinutes, iSeconds, iFrames);

      siString.previous();

      // Only the frames form may have a fourth field, and that field must start the string.
      iTemp = parseNumber(strTimeCode, siString);
      if (blSecFlag)
      {
        iHours = iTemp;
        if (siString.getIndex() != 0)
          throw new AttributeTypeException("Invalid TimeCodeString syntax or values");

        return new TimeCodeString(iHours, iMinutes, iSeconds, iFrames);
      }
      else throw new AttributeTypeException("Invalid TimeCodeString syntax or values");
    }
    else throw new AttributeTypeException("Invalid TimeCodeString syntax or values");
  }

  public double seconds(Annotation a) throws AttributeTypeException
  {
    Float tscale = (Float)a.getAttribute("MEDIA_TIMESCALE");
    if (tscale == null)
      throw new AttributeTypeException("Missing MEDIA_TIMESCALE attribute necessary for the conversion");

    // Frames are divided by the timescale, so 100 frames at 600 add about 0.167 seconds.
    return (m_iHours * 60 + m_iMinutes) * 60 + (double)m_iSeconds + (double)m_iFrames / tscale.doubleValue();
  }

  private static int parseNumber(String timeCodeString, StringCharacterIterator siString)
  {
    int iEnd = siString.getIndex();
    // The loop stops on a non-digit, which iStart++ then excludes, or at index 0, which is kept. A
    // field with no digits gives an empty substring, and Integer.valueOf throws
    // NumberFormatException.
    while (Character.isDigit(siString.current()) && siString.getIndex() != 0)
      siString.previous();

    int iStart = siString.getIndex();
    if (iStart != 0)
      iStart++;

    return (Integer.valueOf(timeCodeString.substring(iStart, iEnd + 1))).intValue();

  }

  private static boolean checkSyntax(StringCharacterIterator siString)
  {
    // Index 0 passes because the first field has no separator before it.
    if ((siString.getIndex() == 0) || (siString.current() == ':'))
      return true;
    else return false;
  }

  private static boolean checkForSecMinValues(int iSeconds, int iMinutes)
  {
    if (iSeconds < 60 && iMinutes < 60)
      return true;
    else return false;
  }

}
