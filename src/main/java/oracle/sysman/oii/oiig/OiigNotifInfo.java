/*
 * Collects the results of a notification lookup: accessible sets, published components, dependent
 * components and property set constraints in four vectors, plus an optional filter time window and
 * a notification URL. Callers fill the vectors through the add methods and read them back either
 * whole or by item index. getSet, getComp and getDepComp search by each item's own getIndex value
 * rather than by position. writeXmlForm nests each vector in its own wrapper tag inside a
 * NotifInfo element.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

public class OiigNotifInfo implements OixwIXmlWriter
{
    //private data members
    private Vector m_accSets;
    private Vector m_pubComps;
    private Vector m_depComps;
    private Vector m_pSetConts;  // Property Set Constraints

    private Date m_filterStartTime;
    private Date m_filterEndTime;

    private String m_notifURL;


    /* constants */
    public static final String MAIN_TAG_TYPE   = "NotifInfo";
    public static final String ACCSETS_TAG     = "AccSets";
    public static final String PUBCOMPS_TAG    = "PubComps";
    public static final String DEPCOMPS_TAG    = "DepComps";
    public static final String PSETCONTS_TAG   = "PSetConts";

    public OiigNotifInfo()
    {
      // Each vector starts empty and non-null. The getters return these same vectors, so changes
      // made through a returned vector show up in this object.
      m_accSets = new Vector();
      m_pubComps = new Vector();
      m_depComps = new Vector();
      m_pSetConts = new Vector();
    }

    public OiigNotifInfo(OixpIElement notifInfoElem)
    {
      this();
    }

    public void addAccSet(OiigSetInfo anAccSet)
    {
      m_accSets.addElement(anAccSet);
    }


    public void addPubComp(OiigCompInfo aPubComp)
    {
      m_pubComps.addElement(aPubComp);
    }


    public void addDepComp(OiigDepComp aDepComp)
    {
      m_depComps.addElement(aDepComp);
    }


    public void addPSetCont(OiigPSetContInfo aPSetCont)
    {
      m_pSetConts.addElement(aPSetCont);
    }


    public void setFilterStartTime(Date anFilterStartDate)
    {
      m_filterStartTime = anFilterStartDate;
    }

    public void setFilterEndTime(Date anFilterEndDate)
    {
      m_filterEndTime = anFilterEndDate;
    }

    public void setNotifURL(String aNotifURL)
    {
      m_notifURL = aNotifURL;
    }


    public Vector getAccSets()
    {
      return m_accSets;
    }

    public void  setAccSets(Vector accSets)
    {
     // Replaces the whole vector, so getSet searches the new one from then on.
     m_accSets = accSets;
    }

    public Vector getPubComps()
    {
      return m_pubComps;
    }

    public Vector getDepComps()
    {
      return m_depComps;
    }

    public Vector getPSetConts()
    {
      return m_pSetConts;
    }

    public Date getFilterStartTime()
    {
      return m_filterStartTime;
    }

    public Date getFilterEndTime()
    {
      return m_filterEndTime;
    }

    public String getNotifURL()
    {
      return m_notifURL;
    }

    public OiigSetInfo getSet(long index)
    {
      // The cast succeeds when the matched item is an OiigSetInfo, and a null result from getItem
      // passes through unchanged.
      return (OiigSetInfo) (getItem(m_accSets, index));
    }

    public OiigCompInfo getComp(long index)
    {
      return (OiigCompInfo) (getItem(m_pubComps, index));
    }

    public OiigDepComp getDepComp(long index)
    {
      return (OiigDepComp) (getItem(m_depComps, index));
    }


    /**
     * Scans in order and returns the first element whose getIndex equals argIndex, or null if none
     * does; e.g. with items indexed 4, 7, 7 a lookup of 7 returns the second element. Every
     * element must be an OiigSetContent, or the cast throws ClassCastException. The method locks
     * on this object.
     */
    private synchronized OiigSetContent getItem( Vector argVect, long argIndex)
    {
      OiigSetContent theItem = null;
      OiigSetContent oneItem = null;
      for (int i=0, len=argVect.size(); i<len; i++)
      {
          oneItem = (OiigSetContent) argVect.elementAt(i);
          if (oneItem.getIndex() == argIndex)
          {
            theItem = oneItem;
            break;
          }
      }
      return theItem;
    }

    public String toString()
    {
      StringBuffer strBuf = new StringBuffer();

      // Vector.toString prints the elements' toString values inside square brackets.
      strBuf.append("Acc Sets \n").append(m_accSets).append("\n");
      strBuf.append("Pub Comps \n").append(m_pubComps).append("\n");
      strBuf.append("Dep Comps \n").append(m_depComps).append("\n");
      strBuf.append("PSet Conts \n").append(m_pSetConts);

      return strBuf.toString();
    }

    public void  writeXmlForm(PrintWriter xmlWriter) throws IOException
    {
      // Only the four vectors are written; the filter times and the notification URL are not part
      // of the XML form.
      xmlWriter.println("<"+MAIN_TAG_TYPE+">");
      {
          xmlWriter.println("<" + ACCSETS_TAG + ">");
          // OixwXmlWriterOps writes the XML form of each element of the vector between the wrapper
          // tags.
          OixwXmlWriterOps.writeXmlForm(m_accSets,xmlWriter);
          xmlWriter.println("</" + ACCSETS_TAG + ">");

          xmlWriter.println("<" + PUBCOMPS_TAG + ">");
          OixwXmlWriterOps.writeXmlForm(m_pubComps,xmlWriter);
          xmlWriter.println("</" + PUBCOMPS_TAG + ">");

          xmlWriter.println("<" + DEPCOMPS_TAG + ">");
          OixwXmlWriterOps.writeXmlForm(m_depComps,xmlWriter);
          xmlWriter.println("</" + DEPCOMPS_TAG + ">");

          xmlWriter.println("<" + PSETCONTS_TAG + ">");
          OixwXmlWriterOps.writeXmlForm(m_pSetConts,xmlWriter);
          xmlWriter.println("</" + PSETCONTS_TAG + ">");
      }
      xmlWriter.println("</"+MAIN_TAG_TYPE+">");
    }
}
