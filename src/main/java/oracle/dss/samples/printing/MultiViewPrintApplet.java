package oracle.dss.samples.printing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.painter.JPaintContext;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.CrosstabPrinter;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphPrinter;

//////////////////////////////////////////////////////////////////////////
//
//   MultiView Printing Sample code
//
//   This sample demonstrates how multiple views can be printed in a single
//   document. In this sample, the CrosstabPrinter and the GraphPrinter are
//   printed one after another in the same document. The only complexity is
//   in producing the print preview, because the views are printed by
//   logical pages whereas print preview steps through physical pages.
//
////////////////////////////////////////////////////////////////////////////
public class MultiViewPrintApplet extends JApplet
{
  /////////////////////////////////////////////////////////////////////////////
  //
  // Variables
  //
  /////////////////////////////////////////////////////////////////////////////

  // The Graph
  Graph m_graph;

  // The Crosstab
  Crosstab m_crosstab;


  /////////////////////////////////////////////////////////////////////////////
  //
  // Methods
  //
  /////////////////////////////////////////////////////////////////////////////

  /// Initializer
  static
  {
    // Set the look-and-feel
    try
    {
      // Set in a static block so the look-and-feel is in place before init() creates any Swing
      // component, whether run as an applet or from main.
      UIManager.setLookAndFeel(new OracleLookAndFeel());
      // treat applets as always active
      JPaintContext.setAppletsAlwaysActive(true);
    }
    catch (Exception ex)
    {
      // A failure here is only logged; the sample goes on with the default look-and-feel.
      System.err.println("Error loading L&F: " + ex);
    }
  }

  /// Builds the applet's user interface
  public void init()
  {
    super.init();

    JPanel contentPane = new JPanel( new BorderLayout() );   
    JSplitPane splitPane = new JSplitPane(); 

    m_graph = new Graph();
    m_graph.setPagingControlVisible(true);
    splitPane.setRightComponent(m_graph); 

    m_crosstab = new Crosstab();
    // the crosstab starts with no data source; it shows the sample data the graph has
    m_crosstab.setDataSource(new LocalDataSource());
    m_crosstab.setPagingControlVisible(true);
    splitPane.setLeftComponent(m_crosstab);

    contentPane.add(splitPane, BorderLayout.CENTER);
    JButton button = new JButton("Click here to print");
    contentPane.add(button, BorderLayout.NORTH);
    getContentPane().add(contentPane);

    // Click on the button to print.
    button.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent event)
        {
        /////////////////////////////////////////////////////////////////
        // Important Note:
        //
        // To print multiple ViewData views in the same document, all the
        // associated ViewPrinters must be passed to the custom PrintDialog,
        // which copies the settings of the first ViewPrinter to the others.
        /////////////////////////////////////////////////////////////////

        // Instantiate a MultiViewPrintDialog
        ViewPrinter[] viewPrinters = new ViewPrinter[2];
        // Order matters: index 0 is the printer whose settings the dialog edits and copies to the
        // rest, and it is printed first on each logical page.
        viewPrinters[0] = new CrosstabPrinter(m_crosstab);
        viewPrinters[1] = new GraphPrinter(m_graph);

        MultiViewPrintDialog printDialog =
          new MultiViewPrintDialog(WindowUtils.parentFrame(m_crosstab),
                                   viewPrinters);

        // dispose() releases the dialog's native resources once show() returns.
        printDialog.show();
        printDialog.dispose();
      }
     });

  }

  /////////////////////////////////////////////////////////
  //
  // main method
  //
  /////////////////////////////////////////////////////////
  public static void main(String[] args)
  {
    JFrame myFrame = new JFrame();
    myFrame.setTitle("MultiView Printing Sample");
    myFrame.setSize(800, 600);

    // centering the frame
    Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the frame: on a 1280x1024 screen an 800x600 frame lands at (240, 212).
    myFrame.setLocation(
      (scrnSize.width  - myFrame.getSize().width )/2,
      (scrnSize.height - myFrame.getSize().height)/2 );


    MultiViewPrintApplet myApplet = new MultiViewPrintApplet();
    // Run from main there is no applet container to call init(), so it is called by hand before
    // the applet is added.
    myApplet.init();
    myFrame.getContentPane().add(myApplet);

    // ability to close the frame
    myFrame.addWindowListener(new WindowAdapter()
       {
         public void windowClosing(WindowEvent e)
         {
           // Closing the frame ends the whole JVM, not just the window.
           System.exit(0);
         }
       });

    myFrame.setVisible(true);
  }
}
