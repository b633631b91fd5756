package oracle.dss.samples.printing;

import java.awt.Frame;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;

import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.dataView.gui.PrintDialog;

//////////////////////////////////////////////////////////////////////////////
//
// A Subclass of PrintDialog which supports printing multiple views in a single
// document.  The Preview and OK buttons are handled here; the settings of the
// first ViewPrinter are copied to all the other ViewPrinters.
//
//////////////////////////////////////////////////////////////////////////////
public class MultiViewPrintDialog extends PrintDialog
{
  // Constructor
  public MultiViewPrintDialog(Frame frame, ViewPrinter[] viewPrinters)
  {
    // The superclass only sees the first printer; it is the one the dialog's controls edit. The
    // array must hold at least one printer.
    super(frame, viewPrinters[0]);
    m_viewPrinters = viewPrinters;
  }

  // override the actionPerformed method. This is because we would like to
  // treat differently the case when user presses on a button
  // like Preview or OK.
  public void actionPerformed(ActionEvent ae)
   {
    // Preview and OK are handled fully here and return without reaching the superclass; Cancel
    // ends any open print job first and then falls through.
    if(ae.getSource().equals(previewButton))
    {
       showPrintPreviewDialog();
       return;
    }
    else if(ae.getSource().equals(okButton))
    {
       multiViewPrint();
       return;
    }
    else if (ae.getSource().equals(cancelButton))
    {
      // cancelled
      if (m_viewPrinters[0].getPrintJob() != null)
        m_viewPrinters[0].getPrintJob().end();
    }

    super.actionPerformed(ae);
  }

  protected void showPrintPreviewDialog()
  {
     /////////////////////////////////////////////////////////////////
     // Important Note:
     //
     // To print multiple ViewData views in the same document, the print
     // settings of the first ViewPrinter in m_viewPrinters[] are "copied" to
     // the other ViewPrinters. This implies that the threshold settings and
     // the dimension settings for each individual ViewPrinter are neglected.
     /////////////////////////////////////////////////////////////////

    setResults();
    // copyResults runs after setResults so the values copied from the first printer are the ones
    // from this pass of the dialog.
    copyResults();

    // Every printer is started before the preview dialog prepares their first pages and ended only
    // after the preview closes.
    for (int i=0; i < m_viewPrinters.length; i++)
      m_viewPrinters[i].startPrint();

    Frame parentFrame = WindowUtils.parentFrame(this);
    MultiViewPrintPreviewDialog previewDialog =
            new MultiViewPrintPreviewDialog(parentFrame, m_viewPrinters);

    previewDialog.show();
    previewDialog.dispose(); // frees up graphics

    for (int i=0; i < m_viewPrinters.length; i++)
      m_viewPrinters[i].endPrint();

  }

  protected void multiViewPrint()
  {
    setResults();
    copyResults();

    PrintJob printJob = m_viewPrinters[0].getPrintJob();

    // All ViewPrinters share the print job of the first one
    for( int i=0; i<m_viewPrinters.length; ++i )
    {
      m_viewPrinters[i].startPrint();
      m_viewPrinters[i].setPrintJob(printJob);
      m_viewPrinters[i].prepareFirstPage(printJob.getGraphics());
    }

    int printNdx = 0;
    boolean done = false;
    while( !done )
    {
      // Each pass renders one physical page. A printer keeps the turn until its last physical page
      // for the current logical page, then hands over to the next printer. Example: crosstab with
      // 2 physical pages per logical page and graph with 1 gives X1a, X1b, G1, X2a, X2b, G2.
      m_viewPrinters[printNdx].renderPage(printJob.getGraphics());

      if ( m_viewPrinters[printNdx].isLastPhysicalPage() )
      {
        // move to next viewPrinter, if it exists
        if (printNdx<m_viewPrinters.length-1)
        {
          printNdx++;
          // The next printer's page was already prepared, either at start or in the reset loop
          // below, so it is rendered directly.
          continue; // do the next viewPrinter
        }

        // if this is the last viewPrinter, and there are no more pages
        // then we are finally done printing everything from all viewPrinters
        if (!m_viewPrinters[printNdx].hasNextPage())
        {
          done = true;
          break;
        }

        // start back to the first viewPrinter for another set of pages...
        printNdx=0;
        // All printers move to their next logical page together before the cycle starts again at
        // index 0.
        for( int i=0; i<m_viewPrinters.length; ++i )
          m_viewPrinters[i].prepareNextPage(printJob.getGraphics());
      }
      else
      {
        m_viewPrinters[printNdx].prepareNextPage(printJob.getGraphics());
      }
    }

    // The job is ended before the printers' endPrint calls.
    printJob.end();
    setVisible(false);

    // end printing on all ViewPrinters
    for (int i=0; i < m_viewPrinters.length; i++)
      m_viewPrinters[i].endPrint();
  }

    /////////////////////////////////////////////////////////////////
    // Important Note:
    //
    // To print multiple ViewData views in the same document, the print
    // settings of the first ViewPrinter in m_viewPrinters[] are "copied"
    // to the other ViewPrinters.  This implies that the threshold settings
    // and the dimension settings for each individual ViewPrinter are neglected.
    /////////////////////////////////////////////////////////////////

  protected void copyResults()
  {
    for (int i=0; i<m_viewPrinters.length; i++)
    {
      // Index 0 is the source of every copied setting; with a single printer the loop changes
      // nothing.
      if (i == 0)
        continue;

      // Copied settings:
      //                   ->repeat headers
      //                   ->the logical directionality (byColumns)
      //                   ->the print scale type
      //                   ->header and footer
      //                   ->range type and margins

      //
      // ViewPrinter properties
      //
      m_viewPrinters[i].setRepeatHeaders(
        m_viewPrinters[0].isRepeatHeaders());

      m_viewPrinters[i].setPrintByColumns(
        m_viewPrinters[0].isPrintByColumns());

      m_viewPrinters[i].setPrintScaleType(
        m_viewPrinters[0].getPrintScaleType());

      //
      // ViewPainter properties
      //
      m_viewPrinters[i].getHeaderPainter().setString(
        m_viewPrinters[0].getHeaderPainter().getString());
      m_viewPrinters[i].getHeaderPainter().setShowString(
        m_viewPrinters[0].getHeaderPainter().isShowString());
      m_viewPrinters[i].getFooterPainter().setShowDate(
        m_viewPrinters[0].getFooterPainter().isShowDate());
      m_viewPrinters[i].getFooterPainter().setShowPageNumber(
        m_viewPrinters[0].getFooterPainter().isShowPageNumber());

      // Margin
      m_viewPrinters[i].setRangeType(
        m_viewPrinters[0].getRangeType());
      m_viewPrinters[i].setLeftMargin(
        m_viewPrinters[0].getLeftMargin());
      m_viewPrinters[i].setRightMargin(
        m_viewPrinters[0].getRightMargin());
      m_viewPrinters[i].setTopMargin(
        m_viewPrinters[0].getTopMargin());
      m_viewPrinters[i].setBottomMargin(
        m_viewPrinters[0].getBottomMargin());
    }
  }


  protected boolean       m_bPrintAllLogicalPages = false;
  protected ViewPrinter[] m_viewPrinters;

}
