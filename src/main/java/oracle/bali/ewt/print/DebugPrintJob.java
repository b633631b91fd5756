/*
 * Implements a PrintJob that draws pages into DebugPrintGraphics objects and then shows them in a
 * dialog, instead of sending them to a printer. Each getGraphics call sizes a new page as an 8.5
 * by 11 inch sheet at the screen resolution, adds it to the page list and clips it inside a fixed
 * margin. The first end() call closes the job and shows every recorded page as a numbered,
 * scrollable tab in one dialog owned by the parent frame. Any getGraphics call after that throws.
 */
package oracle.bali.ewt.print;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.util.WindowUtils;

/**
  * A PrintJob that prints to the screen. This allows developers to test
  * printing logic outside of a print process.
  */
public class DebugPrintJob extends PrintJob {
  public DebugPrintJob(Frame parentFrame, String jobName) {
    _parentFrame = parentFrame;
    _jobName = jobName;
  }

  public void end() {
    // This guard means the dialog is built only once; a second end() call returns without doing
    // anything.
    if (!_isEnded) {
      _isEnded = true;

      // construct the dialog tabs
      JTabbedPane tabs = new JTabbedPane();
      Vector pages = _pageVector;
      int pageCount = pages.size();

      // Tabs are numbered from 1, so page i shows as tab i+1. With no pages, the dialog holds an
      // empty tab pane.
      for (int i = 0; i < pageCount; i++) {
        // The cast holds because getGraphics is the only method here that adds to the page list.
        DebugPrintGraphics pageGraphics =
                           (DebugPrintGraphics) pages.elementAt(i);
        ImageCanvas imageCanvas = new ImageCanvas(pageGraphics.getGraphicsImage());
        EWTScrollPane imageScrollPane = new EWTScrollPane(imageCanvas);
        tabs.addTab(String.valueOf(i + 1), imageScrollPane);
      }

      JDialog imageDialog = new JDialog(_parentFrame, _jobName);
      imageDialog.getContentPane().add(BorderLayout.CENTER, tabs);
      imageDialog.pack();
      imageDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      WindowUtils.centerWindow(imageDialog, _parentFrame);
      imageDialog.setVisible(true);
    }
  }

  public Graphics getGraphics() {
    // Pages can't be added once end() has shown the dialog.
    if (_isEnded) {
      throw new IllegalStateException();
    }

    Dimension pageSize = getPageDimension();
    DebugPrintGraphics pageGraphics =
      new DebugPrintGraphics(pageSize.width, pageSize.height, this);
    _pageVector.addElement(pageGraphics);

    // At 96 dpi the margin is (int)(0.125*96)=12 pixels, so an 816 by 1056 page is clipped to
    // x=12, y=12, width 792, height 1032.
    int hardwareMargin = (int)
      (_EDGE_HARDWARE_MARGIN_INCHES * getPageResolution());
    pageGraphics.clipRect(hardwareMargin,
                          hardwareMargin,
                          pageSize.width - (2 * hardwareMargin),
                          pageSize.height - (2 * hardwareMargin));
    return pageGraphics;
  }

  public Dimension getPageDimension() {
    return new Dimension(
             (int) (_PAGE_WIDTH_INCHES * getPageResolution()),
             (int) (_PAGE_HEIGHT_INCHES * getPageResolution())
           );
  }

  public int getPageResolution() {
    // The screen resolution is used so that one page pixel matches one display pixel.
    return Toolkit.getDefaultToolkit().getScreenResolution();
  }

  public boolean lastPageFirst() {
    return false;
  }

  private static final double _PAGE_WIDTH_INCHES = 8.5;
  private static final double _PAGE_HEIGHT_INCHES = 11.0;
  private static final double _END_HARDWARE_MARGIN_INCHES = 0.125;
  private static final double _EDGE_HARDWARE_MARGIN_INCHES = 0.125;

  private Frame _parentFrame;
  private String _jobName;
  private Vector _pageVector = new Vector();
  private boolean _isEnded;
}
