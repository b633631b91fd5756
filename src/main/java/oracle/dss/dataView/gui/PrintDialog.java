/*
 * Modal print dialog bound to one ViewPrinter. Given a printer, the constructor lays out the
 * fields and loads them from the printer's header and footer painters, zoom, range and page order,
 * and setResults writes them back. OK copies the choices and drives a page loop over an AWT print
 * job, and Preview only copies them. The parent's handling runs after either one.
 */
package oracle.dss.dataView.gui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import oracle.dss.dataView.ViewPrinter;

/**
 * The print dialog of a view: header text, date and page number in the footer, scaling in
 * percent, the range (logical page on screen or all pages) and the page order. setResults puts
 * the choices into the view printer; OK prints through a java.awt.PrintJob.
 */
public class PrintDialog extends DefaultDialog
{
  protected ViewPrinter m_viewPrinter;
  protected JTextField m_header = new JTextField(20);
  protected JCheckBox m_showDate = new JCheckBox("Date in footer");
  protected JCheckBox m_showPageNumber = new JCheckBox("Page number in footer");
  /**
   * Scale starts at 100 percent and moves in steps of 10 between 10 and 400.
   */
  protected JSpinner m_scale = new JSpinner(new SpinnerNumberModel(100, 10, 400, 10));
  protected JRadioButton m_currentPage = new JRadioButton("Current page", true);
  protected JRadioButton m_allPages = new JRadioButton("All pages");
  protected JCheckBox m_byColumns = new JCheckBox("Across, then down");

  public PrintDialog(Frame owner, ViewPrinter viewPrinter)
  {
    super(owner, "Print", true);
    m_viewPrinter = viewPrinter;
    ButtonGroup range = new ButtonGroup();
    range.add(m_currentPage);
    range.add(m_allPages);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(2, 2, 2, 2);
    addToGrid(m_panel, new JLabel("Header:"), gbc, 0, 0, 1, 1);
    addToGrid(m_panel, m_header, gbc, 1, 0, 2, 1);
    addToGrid(m_panel, m_showDate, gbc, 0, 1, 3, 1);
    addToGrid(m_panel, m_showPageNumber, gbc, 0, 2, 3, 1);
    addToGrid(m_panel, new JLabel("Scale (%):"), gbc, 0, 3, 1, 1);
    addToGrid(m_panel, m_scale, gbc, 1, 3, 1, 1);
    addToGrid(m_panel, m_currentPage, gbc, 0, 4, 1, 1);
    addToGrid(m_panel, m_allPages, gbc, 1, 4, 1, 1);
    addToGrid(m_panel, m_byColumns, gbc, 0, 5, 3, 1);
    if (viewPrinter != null)
    {
      m_header.setText(viewPrinter.getHeaderPainter().getString());
      m_showDate.setSelected(viewPrinter.getFooterPainter().isShowDate());
      m_showPageNumber.setSelected(viewPrinter.getFooterPainter().isShowPageNumber());
      m_scale.setValue(Integer.valueOf(viewPrinter.getPrintZoomFactor()));
      // Only range type 1 selects all pages. Any other value leaves the current-page button
      // selected as constructed.
      m_allPages.setSelected(viewPrinter.getRangeType() == 1);
      m_byColumns.setSelected(viewPrinter.isPrintByColumns());
    }
    pack();
  }

  /** Puts the choices of the dialog into the view printer. */
  public void setResults()
  {
    if (m_viewPrinter == null)
      return;
    m_viewPrinter.getHeaderPainter().setString(m_header.getText());
    // The header is shown only when its text is non-empty.
    m_viewPrinter.getHeaderPainter().setShowString(m_header.getText().length() > 0);
    m_viewPrinter.getFooterPainter().setShowDate(m_showDate.isSelected());
    m_viewPrinter.getFooterPainter().setShowPageNumber(m_showPageNumber.isSelected());
    int scale = ((Integer)m_scale.getValue()).intValue();
    m_viewPrinter.setPrintZoomFactor(scale);
    // A scale of exactly 100 gives scale type 0, and any other value gives type 1 with that zoom.
    // For example, 150 gives type 1 and zoom 150.
    m_viewPrinter.setPrintScaleType(scale == 100 ? 0 : 1);
    // Written as 1 for all pages and 0 for the current page, the same values the constructor
    // reads.
    m_viewPrinter.setRangeType(m_allPages.isSelected() ? 1 : 0);
    m_viewPrinter.setPrintByColumns(m_byColumns.isSelected());
  }

  /** Prints every page of the view into one print job; false when no job was started. */
  protected boolean print()
  {
    // Copies the dialog's current choices into the printer before it is given the job.
    setResults();
    PrintJob job = Toolkit.getDefaultToolkit().getPrintJob((Frame)getOwner(), getTitle(), null);
    // The toolkit returns a null job when the platform print dialog is cancelled, and then nothing
    // is printed.
    if (job == null)
      return false;
    m_viewPrinter.setPrintJob(job);
    // If startPrint returns false no page is rendered, but the job is still ended and true is
    // returned.
    if (m_viewPrinter.startPrint())
    {
      try
      {
        // Each page's graphics is prepared and rendered, then disposed, which ends the sheet.
        java.awt.Graphics g = job.getGraphics();
        // Each page gets a fresh Graphics from the job. The loop stops when a prepare call returns
        // false or hasNextPage is false.
        boolean more = m_viewPrinter.prepareFirstPage(g);
        while (more)
        {
          m_viewPrinter.renderPage(g);
          g.dispose();
          if (!m_viewPrinter.hasNextPage())
            break;
          g = job.getGraphics();
          more = m_viewPrinter.prepareNextPage(g);
        }
      }
      finally
      {
        // endPrint runs even when rendering throws.
        m_viewPrinter.endPrint();
      }
    }
    job.end();
    return true;
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource().equals(okButton))
      print();
    else if (event.getSource().equals(previewButton))
      setResults();
    // The parent's handling runs for every button, after printing or copying.
    super.actionPerformed(event);
  }
}
