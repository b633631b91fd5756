/*
 * Shows the sample annotations of the model's current annotation as a single-column stack of
 * striped rows, ordered by each sample's SAMPLE_TIMESTAMP. The constructor and notify() both call
 * updateViewer(), which clears the component, sorts the samples with sortByTime(), and builds one
 * row per ViewableSampleInterface sample from buildLabel() and addToGridBag(). updateViewer() also
 * resets the scroll units that the Scrollable methods return, so scrolling steps follow the size
 * of the last sample added. m_model must be set before updateViewer() runs, because it supplies
 * the annotation and the cursor changes.
 */
package oracle.ord.media.annotator.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.annotations.ViewableSampleInterface;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIConstants;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelEvent;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelListener;
import oracle.ord.media.annotator.types.AttributeTypeException;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.Comparator;
import oracle.ord.media.annotator.utils.VectorSorter;

/** A JComponent which displays the sample annotations of the current
    annotation, sorted by their time stamp, one row per sample.<br>

    Note: only samples implementing ViewableSampleInterface are shown.<br>
 */
public class AnnotatorSampleViewer extends JComponent
	implements AnnotatorGUIConstants, SwingConstants,
	             AnnotatorGUIModelListener, Scrollable {

 // ---------------------------------------------------------------------------
 /* Constants */

  private static final int ms_iScrollVerticalUnitInc   = 10;
  private static final int ms_iScrollHorizontalUnitInc = 10;
  
  private static final int ms_iDefaultTopInset   = 10;
  private static final int ms_iXOffset           = 80;
  private static final int ms_iYOffset           = 10;
  private static final int ms_iTimeLineWidth     = 10;
  private static final int ms_iXSampleSep     = 10;  // x distance between samples
  private static final int ms_iMinLabelDist      = 10;
  private static final int ms_iTimeLinePixLength = 500;
  private static final int TIME_LINE_PIXEL_LENGTH_TEXT = 500;

 // ---------------------------------------------------------------------------
 /* Data Members */

  private int m_iTimeLineHeight = TIME_LINE_PIXEL_LENGTH_TEXT;
  private int m_iInitialWidth   = 200;

  /**
   * m_iWidth starts at m_iInitialWidth (200). m_iHeight starts at 500 + 10 + 10 = 520, set in the
   * constructor.
   */
  private int m_iWidth, m_iHeight;

  private long   m_lMinTimeDistForSamples = Long.MAX_VALUE;
  private int    m_iMaxNumCharsPerSec;
  private int    m_iMaxHeight = -1;

  private Vector m_vctPanels;

  private AnnotatorGUIModel m_model;

 // ---------------------------------------------------------------------------
 /* Scrollable Methods */

  public Dimension getPreferredScrollableViewportSize(){return getPreferredSize();}

  /**
   * A block step is five unit steps. For example, a unit of 50 pixels gives a block of 250. Any
   * orientation other than horizontal or vertical gets -1.
   */
  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
    switch(orientation) {
      case SwingConstants.HORIZONTAL:
        return 5*m_iScrollHorizUnit;
      case SwingConstants.VERTICAL:
        return 5*m_iScrollVertUnit;
      default:
        return -1;
    }
  }
  /**
   * Returns the units that updateViewer() last set from a sample's preferred size, or the 10-pixel
   * defaults if no sample has been added.
   */
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
    switch(orientation) {
      case SwingConstants.HORIZONTAL:
        return m_iScrollHorizUnit;
      case SwingConstants.VERTICAL:
        return m_iScrollVertUnit;
      default:
        return -1;
    }
  }
  
  /**
   * Returning false keeps the component at its own size, so an enclosing scroll pane scrolls it
   * instead of squeezing it to the viewport height.
   */
  public boolean getScrollableTracksViewportHeight() {
    return false;
  }

  public boolean getScrollableTracksViewportWidth() {
    return false;
  }


 // ---------------------------------------------------------------------------
 /* AnnotatorGUIModelListener */

  /**
    notifies this component that a change in the model has occurred.

    @param ev the event that occurred
   */
  public void notify(AnnotatorGUIModelEvent ev)
  {
    // throw away notification if I generated the event
    if(ev.getSource().equals(this)) return; // check for equality not identity here

    // upper 16 bits: event group, lower 16 bits: event within the group
    switch(ev.getID() & ~0xffff)
    {
      // Only group 131072 with sub-ID 1 triggers a rebuild. Every other event ID falls through to
      // a plain return.
      case 131072:
      {
        switch(ev.getID() & 0xffff)
        {
          // sort and show the current annotation
          case 1:
          {
            // A hidden viewer skips the rebuild, so it may show stale rows until the next such
            // event arrives while it is shown.
            if (!m_model.isSampleViewerShown()) return;

            updateViewer();
            // The components were replaced, so the UI is refreshed and layout is revalidated for
            // the new rows to be sized and painted.
            this.updateUI();
            this.revalidate();
            return;
          }
          default:
          {
            return;
          }
        }
      }
      default:
      {
        return;
      }
    } // switch
  } // notify

 // ---------------------------------------------------------------------------
 /* Constructor */

  public AnnotatorSampleViewer(AnnotatorGUIModel model){
    m_model = model;
    m_iWidth  = m_iInitialWidth;
    // The initial height is the time-line height plus the vertical offset plus the top inset: 500
    // + 10 + 10 = 520.
    m_iHeight = m_iTimeLineHeight + ms_iYOffset + ms_iDefaultTopInset;
    m_vctPanels = new Vector();
    // Builds the rows once at construction, so m_model must already be assigned here.
    updateViewer();
  }

 // ---------------------------------------------------------------------------
 /* Utils */

  /** formats a time stamp in milliseconds as hh:mm:ss.
   */
  private String buildTimeString(long timeStamp_) {

    // Converts whole seconds into fields. For example, 3725000 ms gives 3725 s, so sec 5, totalMin
    // 62, hrs 1, min 2, which formats as "01:02:05".
    int timeStampInSec = (int)timeStamp_ / 1000; // convert to seconds
    int sec_ = timeStampInSec % 60; // modulo 60 sec
    int totalMin_ = timeStampInSec / 60; // convert to mins
    int hrs_ = totalMin_ / 60;
    int min_ = totalMin_ % 60;
    // at least two digits per field
    NumberFormat si = NumberFormat.getInstance();
    // Pads each field to two digits, so 5 becomes "05". Hours of 100 or more keep all their
    // digits.
    si.setMinimumIntegerDigits(2);
    // format each field value
    StringBuffer sb =
      new StringBuffer(si.format(new Integer(hrs_)))
      .append(":")
      .append(si.format(new Integer(min_)))
      .append(":")
      .append(si.format(new Integer(sec_)));
    return sb.toString();
  } // buildTimeString

  /** builds a label.
   */
  private JLabel buildLabel(TimeCodeString tcs_) {
    String sLabelText_ = tcs_.toString();
    // Trims the text to at most two digits after the last dot. For example, "12.3456" has its dot
    // at 2, so it is cut at 5 to "12.34". Text with no dot, or with two or fewer decimals, is kept
    // as is.
    int iDotIndex_ = sLabelText_.lastIndexOf(".");
    int iIndexToCutAt_ = iDotIndex_ + 3;
    // keep at most two digits after the dot
    if(iDotIndex_ != -1 &&
        sLabelText_.length() > iIndexToCutAt_ ) {
      sLabelText_ = sLabelText_.substring(0,iIndexToCutAt_);
    }
    // Pads the text and adds an arrow, so the label reads like " 12.34 -> " beside its sample.
    sLabelText_ = new String(new StringBuffer(" ").append(sLabelText_).append(" -> "));
    return new JLabel(sLabelText_);
  }// buildlabel

  /** builds a label.
   */
  private JLabel buildLabel1(long lTimeStamp_,
			     int iPos_,
			     long lTimeCorrection_) {
    String sLabelText_ = "";
    // add minutes and seconds to the label
    if(iPos_ == 0) {
      // A position of zero would divide by zero below, so the label shows "Unknown" instead.
      sLabelText_ = "Unknown";
    }
    else {
      // Scales the timestamp by 1000 and divides by the position to get milliseconds. For example,
      // 90 at position 1 gives 90000 ms, which formats as "00:01:30".
      sLabelText_ = buildTimeString(lTimeStamp_ * 1000L / iPos_);
    }
    sLabelText_ = new String(new StringBuffer(" ").append(sLabelText_).append(" -> "));
    return new JLabel(sLabelText_);
  }// buildlabel

  /** adds a label and its component as one row of the panel.
   */
  private void addToGridBag(JPanel jpBag,
			    GridBagLayout gbl,
			    JLabel jl,
			    JComponent jc) {
    // The label cell has zero weight and no fill and is anchored east, so it hugs the right edge
    // of its own column.
    GridBagConstraints gbcLabel = new GridBagConstraints();
    gbcLabel.weightx = 0.0;
    gbcLabel.weighty = 0.0;
    gbcLabel.fill = GridBagConstraints.NONE;
    gbcLabel.insets = new Insets(ms_iDefaultTopInset,0,0,0);
    gbcLabel.gridwidth = 1;
    gbcLabel.anchor = GridBagConstraints.EAST ;
    gbl.setConstraints(jl, gbcLabel);
    jpBag.add(jl);
    GridBagConstraints gbcSoundVis = new GridBagConstraints();
    // The component cell takes all extra width and stretches horizontally. REMAINDER ends the grid
    // row after it.
    gbcSoundVis.weightx = 1.0;
    gbcSoundVis.weighty = 0.0;
    gbcSoundVis.insets = new Insets(ms_iDefaultTopInset,0,0,0);
    gbcSoundVis.fill = GridBagConstraints.HORIZONTAL;
    gbcSoundVis.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(jc, gbcSoundVis);
    jpBag.add(jc);
  }

  int m_iScrollVertUnit  = ms_iScrollVerticalUnitInc;
  int m_iScrollHorizUnit = ms_iScrollHorizontalUnitInc;

  private JViewport m_jvp;

  private void cleanupPanels()
  {
    if (m_vctPanels == null ||
        m_vctPanels.size() == 0)
      return;

    // Walks the stored sample components, then empties the vector so each rebuild starts with no
    // entries.
    Enumeration e = m_vctPanels.elements();
    while (e.hasMoreElements())
    {
      Object sc = e.nextElement();
      sc = null;
    }
    m_vctPanels.removeAllElements();
  }

  private Enumeration sortByTime(Enumeration e)
  {
    //sort by timestamp
    Comparator comp = new Comparator()
    {
      public int compare(Object a, Object b) {

        try
        {

          Annotation annA = (Annotation)a;
          Annotation annB = (Annotation)b;
          
          // Orders by SAMPLE_TIMESTAMP converted to seconds. Both annotations must carry a
          // TimeCodeString under that key.
          double timeA = ((TimeCodeString)annA.getAttribute("SAMPLE_TIMESTAMP")).seconds(annA);
          double timeB = ((TimeCodeString)annB.getAttribute("SAMPLE_TIMESTAMP")).seconds(annB);

          if (timeA > timeB)
            return 1;
          else if (timeA == timeB)
            return 0;
          return -1;
        }
        catch (AttributeTypeException ate) {}
        // If either timestamp cannot be read, the pair counts as equal, so its order is left to
        // the sorter.
        return 0;
      }
    }; //end anon class def...

    return VectorSorter.sortVector(e, comp);

  }// func

  /** iterate each sample and add it to this component.
  */
  private void updateViewer() {
    // These two values are the height limits passed to every sample's getSample() call.
    final int iMaxHeight = 200; // initial sampled height
    final int GRAPH_HEIGHT = 20;

    cleanupPanels();

    try
    {
       // The wait cursor is set first, and the finally block restores the default cursor on every
       // exit, including the early return when there is no annotation.
       m_model.alterCursor(this, 3); // wait cursor
       // clean up
       removeAll();

       Annotation annRoot = m_model.getAnnotation();
       // All rows have already been removed, so a missing annotation leaves the viewer empty.
       if (annRoot == null)
          return;
       System.runFinalization();

       // Zero rows with one column lets the grid grow by one row for each added panel.
       setLayout(new GridLayout(0, 1));
       boolean odd = false;

       Enumeration e = sortByTime(annRoot.getSampleAnns());

   		// init
   		while (e.hasMoreElements()) {
   		   // The flag flips for every sample, including ones that are skipped because they are not
   		   // viewable. The stripe colours therefore follow sort positions, not just the rows that
   		   // are shown.
   		   odd = (odd) ? false : true;
   		   Annotation ann_ = (Annotation) e.nextElement();

               // get the corresponding sample dynamically
               if(ann_ instanceof ViewableSampleInterface) {
                   ViewableSampleInterface vsi = (ViewableSampleInterface) ann_;

                   // get the label
                   TimeCodeString tcs = (TimeCodeString) ann_.getAttribute("SAMPLE_TIMESTAMP");
                   JLabel jl = buildLabel(tcs);
                   //add to sample info panel
                   GridBagLayout gridBag = new GridBagLayout();
                   JPanel jp = new JPanel(gridBag);

                   // Each sample builds its own display component within the 200 and 20 limits.
                   JComponent jc = vsi.getSample(iMaxHeight,GRAPH_HEIGHT);

                   m_vctPanels.addElement(jc);

                   Dimension d = jc.getPreferredSize();
                   // Scroll units follow this sample's preferred size. For example, a
                   // 40-pixel-high sample gives a vertical unit of 50. The last viewable sample in
                   // sort order sets the final values.
                   m_iScrollVertUnit = d.height+ms_iScrollVerticalUnitInc;
                   m_iScrollHorizUnit =  d.width;

                   addToGridBag(jp,gridBag,jl,jc);
                   // Odd positions get white and even positions get light grey, so neighbouring
                   // rows can be told apart.
                   if (odd) jp.setBackground(Color.white);
                   else jp.setBackground(new Color(220, 220, 220));

                   jp.add(jl);
                   jp.add(jc);
                   add(jp);
             }
          } // while
      }
      finally
      {
        m_model.alterCursor(this, 0); // default cursor
      }
  } // updateViewer

  /**
   * A missing attribute reads as 0. A value of another type fails the cast.
   */
  private int intValue(Annotation ann,String sKey) {
    Integer I = (Integer) ann.getAttribute(sKey);
    if(I == null) return 0;
    else return I.intValue();
  }

  /**
   * A missing attribute reads as 0L, the same way intValue() handles it.
   */
  private long longValue(Annotation ann,String sKey) {
    Long L = (Long) ann.getAttribute(sKey);
    if(L == null) return 0L;
    else return L.longValue();
  }

  /**
   * Stores the viewport that holds this component.
   */
  public void setViewport(JViewport jvp){ m_jvp = jvp;}


}// class
