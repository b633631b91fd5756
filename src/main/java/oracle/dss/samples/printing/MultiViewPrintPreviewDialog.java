package oracle.dss.samples.printing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.ViewPrinter;

////////////////////////////////////////////////////////////////////
//
// The first page of print preview is drawn into an off-screen image.
// A canvas (aka ImageCanvas) contains the image of the first page.
//
////////////////////////////////////////////////////////////////////
public class MultiViewPrintPreviewDialog extends JDialog implements
                                                         ActionListener
{
  ///////////////////////////////////////////////////////////////////
  //
  // Constructor
  //
  ///////////////////////////////////////////////////////////////////
  public MultiViewPrintPreviewDialog(Frame frame, ViewPrinter[] viewPrinters)
  {
    // Modal, so the caller's show() waits until Close hides the dialog.
    super(frame, "Print Preview", true);
    Dimension pageSize;
    int page_width, page_height;

    // Every preview page is sized from the first printer's view dimension.
    pageSize    = viewPrinters[0].getViewDimension();
    page_width  = pageSize.width;
    page_height = pageSize.height;

    this.setSize(670,700);

    JPanel contentPane = new JPanel();
    contentPane.setLayout(new BorderLayout());

    /////////////////////////////////////////////////////////////////////////
    // Putting the paper inside a ScrollPane.
    // The preferred size is the paper size plus a margin, so the
    // ScrollPane can scroll over the whole paper.
    //
    JPanel m_pageLayoutPanel = new JPanel();
    // A null layout keeps the paper panel at the fixed bounds set below.
    m_pageLayoutPanel.setLayout( null ); // using this to control layout
    // set the preferred size of the m_pageLayoutPanel
    m_pageLayoutPanel.setPreferredSize( new Dimension(page_width + 30, 
                                                        page_height + 30));

    Component thePaperView = new JScrollPane(m_pageLayoutPanel,
                                             ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                             ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    // Put the paper upper inside the parent frame
    thePaperView.setLocation(0,40);
    contentPane.add(thePaperView, BorderLayout.CENTER);

    /////////////////////////////////////////////////////////////////////////////
    // Create buttons for next countPage and the prev countPage and close command
    // also create a panel for all the components
    /////////////////////////////////////////////////////////////////////////////
    JPanel  componentsPanel = new JPanel();
    componentsPanel.setLayout(new BoxLayout(componentsPanel, BoxLayout.X_AXIS));
    m_prevButton = new JButton("Previous Page");
    m_prevButton.addActionListener(this);
    m_prevButton.setAlignmentY(Component.CENTER_ALIGNMENT);
    componentsPanel.add(m_prevButton);

    m_nextButton = new JButton("Next Page");
    m_nextButton.addActionListener(this);
    m_nextButton.setAlignmentY(Component.CENTER_ALIGNMENT);
    componentsPanel.add(m_nextButton);

    m_close = new JButton("Close");
    m_close.setAlignmentY(Component.CENTER_ALIGNMENT);
    m_close.addActionListener(this);
    componentsPanel.add(m_close);

    m_pageCountTextField = new JTextField(15);
    m_pageCountTextField.setEditable(false);
    Dimension d = m_pageCountTextField.getPreferredSize();
    m_pageCountTextField.setMaximumSize(d);
    m_pageCountTextField.setAlignmentY(Component.CENTER_ALIGNMENT);

    componentsPanel.add(Box.createHorizontalGlue());
    componentsPanel.add(m_pageCountTextField);

    contentPane.add(componentsPanel, BorderLayout.NORTH);

    // Create a paper panel. 
    paperPanel = new JPanel();
    paperPanel.setBounds( 20, 20, page_width, page_height );
    paperPanel.setBackground(Color.white);
    paperPanel.setEnabled(false);

    // Member initializations
    m_currentPhysicalPage     = 1;
    m_currentViewPrinter      = 0;
    m_viewPrinters            = viewPrinters;
    // Per-printer flags recording whether entering that printer should step it forward or back;
    // both start true.
    m_bViewPrinterGoToPrev    = new boolean[viewPrinters.length];
    m_bViewPrinterGoToNext    = new boolean[viewPrinters.length];
    for (int i=0; i<m_viewPrinters.length; i++)
    {
      m_bViewPrinterGoToPrev[i] = true;  
      m_bViewPrinterGoToNext[i] = true;  
    }

    // Prepare the first page
    m_previewPrintJob  =
           new PreviewPrintJob(page_width, page_height, 1);
    m_previewGraphics  = 
           (PreviewPrintGraphics) m_previewPrintJob.getGraphics();
    for (int i=0; i<m_viewPrinters.length; i++)
    {
      // All printers are set to their first page up front, but only the first one is rendered now.
      m_viewPrinters[i].prepareFirstPage(m_previewGraphics);
    }
    m_viewPrinters[m_currentViewPrinter].renderPage(m_previewGraphics);

    // display the first page
    m_canvas = new ImageCanvas(m_previewGraphics.getGraphicsImage());

    m_pageCountTextField.setText("page " + m_currentPhysicalPage);
    m_prevButton.setEnabled(false);
    // Page 1 never has a previous page; Next depends on hasNextPage.
    m_nextButton.setEnabled(hasNextPage());

    paperPanel.add(m_canvas, BorderLayout.CENTER);
    m_pageLayoutPanel.add( paperPanel );

    this.getContentPane().add(contentPane, BorderLayout.CENTER);
    // center the window
    WindowUtils.centerWindow(this, frame);
    paperPanel.validate();
  }


  /////////////////////////////////////////////////////////////////////////////
  // Action Listener
  /////////////////////////////////////////////////////////////////////////////
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_nextButton)
    {
      gotoNextPage();
    }
    else if (event.getSource() == m_prevButton)
    {
      gotoPrevPage();
    }
    else if (event.getSource() == m_close)
    {
      this.setVisible(false);
    }
  }
  /////////////////////////////////////////////////////////////////////////////
  //
  //  Renders the current page of the current ViewPrinter and shows it
  //  in the canvas.
  //
  /////////////////////////////////////////////////////////////////////////////
  public void displayPage()
  {
    // display the currentPage
    m_viewPrinters[m_currentViewPrinter].renderPage(m_previewGraphics);
    m_canvas.setImage(m_previewGraphics.getGraphicsImage());
    m_pageCountTextField.setText("page " + m_currentPhysicalPage);
  }

  public void gotoNextPage()
  {
    // switch ViewPrinters only if current viewPrinter has no more pages
    if( m_viewPrinters[m_currentViewPrinter].isLastPhysicalPage() )
    {
      // Move to the next ViewPrinter
      m_bViewPrinterGoToPrev[m_currentViewPrinter] = false;
      m_bViewPrinterGoToNext[m_currentViewPrinter] = true;
      // Leaving the last printer wraps to printer 0 and starts the next logical page.
      if (m_currentViewPrinter == (m_viewPrinters.length-1))
      {
        m_currentLogicalPage++;
        m_currentViewPrinter = 0;
      }
      else
        m_currentViewPrinter++;
      // Setting GoToNext to false on the printer being left backwards in gotoPrevPage means that
      // printer already holds the page to show, so entering it forward again must not advance it.
      m_bViewPrinterGoToPrev[m_currentViewPrinter] = true;

      // Advance this ViewPrinter only if it is flagged to go to its next page
      if (m_bViewPrinterGoToNext[m_currentViewPrinter])
      {
        // Beyond the first logical page, a printer entered going forward always needs its next
        // page.
        if (m_currentLogicalPage != 0)
        {
          // Goto the next page of this ViewPrinter.
          m_viewPrinters[m_currentViewPrinter].prepareNextPage(m_previewGraphics);
        }
        else if (m_viewPrinters[m_currentViewPrinter].hasPrevPage())
        {
          // Still on the first logical page, but this ViewPrinter has
          // already been left before, so move it forward again.
          // On its first use it has no previous pages and stays put.
          m_viewPrinters[m_currentViewPrinter].prepareNextPage(m_previewGraphics);
        }
      }
    }
    else
    {
      // goto next page of the current ViewPrinter.
      m_viewPrinters[m_currentViewPrinter].prepareNextPage(m_previewGraphics);
    }

    // The physical page number only counts steps and is shown in the text field.
    m_currentPhysicalPage = m_currentPhysicalPage + 1;
    displayPage();

    m_prevButton.setEnabled(true);
    m_nextButton.setEnabled(hasNextPage());
  }

  public void gotoPrevPage()
  {
    // switch ViewPrinters only if current viewPrinter is on its first page
    if( m_viewPrinters[m_currentViewPrinter].isFirstPhysicalPage() )
    {
      // Move to the previous ViewPrinter  
      m_bViewPrinterGoToNext[m_currentViewPrinter] = false;
      m_bViewPrinterGoToPrev[m_currentViewPrinter] = true;
      if (m_currentViewPrinter == 0)
      {
        // Going back past printer 0 returns to the last printer of the previous logical page.
        m_currentLogicalPage--;
        m_currentViewPrinter = m_viewPrinters.length - 1;
      }
      else
        m_currentViewPrinter--;
      // Pairs with the GoToPrev flag set in gotoNextPage: a printer left forward is not stepped
      // back on return.
      m_bViewPrinterGoToNext[m_currentViewPrinter] = true;

      // Step this ViewPrinter back only if it is flagged to go to its
      // previous page
      if (m_bViewPrinterGoToPrev[m_currentViewPrinter])
        m_viewPrinters[m_currentViewPrinter].preparePrevPage(m_previewGraphics);
    }
    else
    {
      // goto prev page of the current ViewPrinter.
      m_viewPrinters[m_currentViewPrinter].preparePrevPage(m_previewGraphics);
    }

    m_currentPhysicalPage = m_currentPhysicalPage - 1;
    displayPage();

    m_nextButton.setEnabled(true);
    m_prevButton.setEnabled(hasPrevPage());
  }

  public boolean hasNextPage()
  {
    // Any printer before the last is assumed to be followed by another page. On the last printer
    // there is a next page if it has one itself or printer 0 can start another logical page.
    if (m_currentViewPrinter >= (m_viewPrinters.length-1))
    {
      // If m_viewPrinters[m_currentViewPrinter] has next page,
      if( m_viewPrinters[m_currentViewPrinter].hasNextPage() )
      {
        return true;
      }
      else
      {
        // Move to the first viewPrinter.
        // ONLY if FIRST viewPrinter has next page, we set the button
        // enabled
        if (m_viewPrinters[0].hasNextPage())
        {
          return true;
        }
        // ELSE (meaning that last viewPrinter does not have next page and
        // first viewPrinter does not have next page)
        else
        {
          return false;
        }
      }
    }
    return true;
  }

  public boolean hasPrevPage()
  {
    // Any printer after the first is assumed to be preceded by a page; on printer 0 the same check
    // mirrors hasNextPage.
    if (m_currentViewPrinter != 0)
    {
      return true;
    }
    // If m_viewPrinters[m_currentViewPrinter] has prev page,
    if( m_viewPrinters[m_currentViewPrinter].hasPrevPage() )
    {
      return true;
    }
    else
    {
      // Move to the last viewPrinter.
      // ONLY if LAST viewPrinter has prev page, we set the button
      // enabled
      if (m_viewPrinters[m_viewPrinters.length-1].hasPrevPage())
      {
        return true;
      }
      // ELSE (meaning that first viewPrinter does not have prev page and
      // last viewPrinter does not have prev page)
      else
      {
        return false;
      }
    }
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  // Members
  //
  /////////////////////////////////////////////////////////////////////////////

  protected long                         m_currentPhysicalPage = 1;
  /**
   * Zero-based and starts at 0; the navigation only tests whether it is zero.
   */
  protected long                         m_currentLogicalPage;
  protected int                          m_currentViewPrinter;
  protected ViewPrinter[]                m_viewPrinters;
  protected boolean[]                    m_bViewPrinterGoToPrev;
  protected boolean[]                    m_bViewPrinterGoToNext;
  protected PreviewPrintJob              m_previewPrintJob;
  protected PreviewPrintGraphics         m_previewGraphics;
  protected ImageCanvas                  m_canvas;
  protected JTextField                   m_pageCountTextField;
  protected JPanel                       paperPanel;
  protected JButton                      m_nextButton;
  protected JButton                      m_prevButton;
  protected JButton                      m_close;
  protected boolean                      m_bDoneFirstIteration = false;

}
