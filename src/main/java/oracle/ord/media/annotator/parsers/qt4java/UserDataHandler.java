package oracle.ord.media.annotator.parsers.qt4java;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.utils.Status;

import quicktime.QTException;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.UserData;
import quicktime.util.QTHandleRef;

// TODO: Instead of passing a QTException up the chain
//       of trackHandler/UserDataHandler classes, we can
//       define our own exception that quietly ignores the
//       QTException.  This will allow the parsers to
//       continue with annotating the tracks.

public class UserDataHandler {
  private static final int USER_DATA_OFFSET = 4;  // 4 bytes/32 bit integer

  private Movie      m_movie;
  private Track      m_track;
  private Annotation m_ann;

  /**
   * Each constructor sets only one of m_movie and m_track; parse reads the movie when it is
   * non-null, else the track.
   */
  public UserDataHandler(Movie movie, Annotation ann)
  {
    m_movie = movie;
    m_ann   = ann;
  }

  public UserDataHandler(Track track, Annotation ann)
  {
    m_track = track;
    m_ann   = ann;
  }

  // Process user data atoms and populate annotation property.
  // This may not be complete by its set of user data atoms.
  public void parse() throws ParserException
  {
    UserData ud = null;

    try
    {
      // We can be dealing with a movie or track that calls us
      if (m_movie != null)
        ud = m_movie.getUserData();
      else
        ud = m_track.getUserData();

      processUserData(ud);
    }
    catch (QTException qte)
    {
      throw new ParserException("Cannot process user data information", qte);
    }

    return;
  }

  // Process all user data atoms into m_ann
  private void processUserData(UserData ud) throws QTException
  {
    int iUDType;

    // Again, QT4J is no help here.  We must manually process
    // the user data by using getNextType() to discover any
    // present user data atoms, then use countType() on each
    // discovered user data atom to know how many instances of
    // that atom we should expect to find, then use getData()
    // on each instance to get the byte data of the atom.

    // Get first user data type(s)
    for (iUDType = ud.getNextType(0); iUDType != 0; iUDType = ud.getNextType(iUDType))
    {
      if (isHintedUserDataAtom(iUDType) == true)
        continue;

      int iCount = ud.countType(iUDType);

      // Process the user data type(s)
      for (int i=1; i <= iCount; i++) {
        QTHandleRef hdlAtomData = ud.getData(iUDType, i);
        int iSizeOfData = hdlAtomData.getSize();

        // A user data atom by definition has a user data header that
        // is 4 bytes (see to USER_DATA_OFFSET constant value); therefore,
        // there is a value to read only once we have at least 5 bytes
        // in size.
        // TODO: If the atom has 4 bytes or less, what is in the array
        //       returned by getData()?
        if (iSizeOfData > USER_DATA_OFFSET)
        {
          byte[] bufAtomDataCopy = new byte[iSizeOfData - USER_DATA_OFFSET];
          byte[] bufAtomData = bufAtomDataCopy;
          hdlAtomData.copyToArray(USER_DATA_OFFSET, bufAtomData, 0,
                                  bufAtomDataCopy.length);
          // Bytes after the 4-byte header are decoded with the platform default charset and
          // trimmed; atoms of 4 bytes or fewer add nothing.
          String userDataValue = new String(bufAtomData).trim();
          setAnnAttribute(iUDType, userDataValue);
        }
      }
    }
  }

  // Populate annotation attribute mapped from the iUDType atom type;
  // the value of the attribute is sValue.  Some attributes collect
  // several values, which are appended using a delimiter.
  private void setAnnAttribute(int iUDType, String sValue)
  {
    // We map QuickTime user data atom types to annotation attributes.
    switch (iUDType)
    {
      // Attributes set directly keep only the last instance seen; appended ones join every
      // instance in enumeration order, so descriptions "A" then "B" give "A / B". Category values
      // are joined by ":" with no spaces.
      case -1454944686:
        appendToAnnAttribute("MEDIA_CATEGORY", sValue, ":");
        break;

      case -1453101708:
        appendToAnnAttribute("MEDIA_USER_DATA", sValue, " / ");
        break;

      case -1453100935:
        m_ann.setAttribute("MEDIA_COPYRIGHT", sValue);
        break;

      case -1453039239:
        m_ann.setAttribute("MEDIA_CONTENT_DATE", sValue);
        break;

      case -1453038221:
        appendToAnnAttribute("MEDIA_DESCRIPTION", sValue, " / ");
        break;

      case -1453037198:
        m_ann.setAttribute("MOVIE_DIRECTOR", sValue);
        break;

      // All of these types collect into the one attribute.
      case -1452973007:
      case -1452973006:
      case -1452973005:
      case -1452973004:
      case -1452973003:
      case -1452973002:
      case -1452973001:
      case -1452973000:
      case -1452972999:
        appendToAnnAttribute("MOVIE_EDIT_INFORMATION", sValue, " / ");
        break;

      case -1452905100:
      case 1079005773:
        appendToAnnAttribute("MEDIA_AUTHORING_TOOL", sValue, " / ");
        break;

      case -1452708250:
        appendToAnnAttribute("MEDIA_INFORMATION", sValue, " / ");
        break;

      case -1452383891:
        m_ann.setAttribute("MEDIA_TITLE", sValue);
        break;

      case -1452248476:
        m_ann.setAttribute("MEDIA_PRODUCER", sValue);
        break;

      case -1452248474:
        m_ann.setAttribute("MOVIE_CAST", sValue);
        break;

      case -1452051869:
      // This joins values the same way appendToAnnAttribute does with " / ".
      case -1451789708:
        String newUserDataCreditsAttr = sValue;

        String userDataCreditsAttr = (String)m_ann.getAttribute("MEDIA_CREDITS");

        if (userDataCreditsAttr != null)
          newUserDataCreditsAttr = userDataCreditsAttr + " / " + newUserDataCreditsAttr;

        m_ann.setAttribute("MEDIA_CREDITS", newUserDataCreditsAttr);
        break;

      case -1451789714:
        appendToAnnAttribute("MOVIE_WARNING", sValue, " / ");
        break;

      // ---- Unknown atom type and not yet implemented ----
      default:
        // Unmapped types are traced and otherwise dropped.
        Status.Trace("No match found for attribute <"+iUDType+"> Value was <"+sValue+">");
    } // switch
  }

  // The 'hinv' and 'hnti' atoms belong to hint tracks.
  private boolean isHintedUserDataAtom(int iUDType)
  {
    // A true result makes processUserData skip the type before countType, so none of its instances
    // is read.
    if ((iUDType == 1751740022) ||
        (iUDType == 1752069225))
    {
      Status.Trace("Hinted track user data list found");
      return true;
    }

    return false;
  }

  // Append sValue to existing attribute sAttrName using sDelimiter
  // as the value separator string.
  // TODO: What if the attribute is not cumulative but should
  //       be increased into a collection--such as a list,
  //       hashmap, keyvalue pair, etc.?  For now, the attribute
  //       value is a String.
  private void appendToAnnAttribute(String sAttrName, String sValue, String sDelimiter)
  {
    String newAttributeValue = sValue;

    // The stored value must be a String or absent; any other type fails the cast with a
    // ClassCastException.
    String attributeValue = (String)m_ann.getAttribute(sAttrName);
    if (attributeValue != null)
      newAttributeValue = attributeValue + sDelimiter + newAttributeValue;

    m_ann.setAttribute(sAttrName, newAttributeValue);
  }
}
