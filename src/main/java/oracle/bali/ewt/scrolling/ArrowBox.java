package oracle.bali.ewt.scrolling;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.button.ContinuousButtonModel;
import oracle.bali.ewt.elaf.EWTArrowBoxUI;
import oracle.bali.ewt.util.ImmInsets;

/**
 * Shows one view through a JViewport and scrolls it with two arrow buttons supplied by the
 * installed EWTArrowBoxUI. Orientation 0 is horizontal and 1 is vertical. The buttons stay null
 * until a UI is installed.
 */
public class ArrowBox extends LWComponent implements Accessible {
  /* Explanation of Insets:
    When we draw the arrows and the viewport, we have to take the Insets into
    consideration. We will not position a child component into the border
    area of the ArrowBox. However, the position of arrow buttons and the 
    viewport need to be offset relative to each other by a small amount.
    This spacing is defined by _sBUTTON_INSETS below.
   */
   
  public ArrowBox() {
    this(null);
  }

  public ArrowBox(Component view) {
    this(view,0,DISPLAY_AS_NEEDED, true);
  }

  public ArrowBox(Component view, int orientation, int displayPolicy,
                  boolean together) {
    // doLayout places every child by hand, so no layout manager is used.
    setLayout(null);
    // This must exist before setViewportView, because getViewport attaches it to the viewport it
    // creates.
    _viewListener = new ViewListen();
    // _orientation starts at -1, so this call always takes effect. It cannot build the buttons yet
    // because no UI is set.
    setOrientation(orientation);
    setViewportView(view);
    setDisplayPolicy(displayPolicy);
    setArrowsTogether(together);
    // Must come last: it installs the UI and builds the buttons the earlier setters skipped.
    updateUI();
  }

  // public constants
  public static final int DISPLAY_AS_NEEDED = 0;
  public static final int DISPLAY_ALWAYS = 1;

  // protected methods
  protected JViewport createViewport() {
    return new JViewport();
  }

  public void doLayout() {
    Dimension cSize = getSize();
    ImmInsets insets = getBorderInsets();

    cSize.width -= (insets.left + insets.right);
    cSize.height -= (insets.top + insets.bottom);

    // Visibility is decided from the current size before any bounds are set. This needs the
    // buttons, that is, an installed UI.
    _setButtonsVisible();
    if (!_upButton.isVisible()) {
      getViewport(). setBounds(insets.left, insets.top,
                           cSize.width, cSize.height);
      
    } else {
      // Horizontal example with insets 0, width 100, button width 10 and left plus right margins
      // of 2: the view gets 100 - 2*12 = 76. With arrows together, the view starts at 0 and both
      // buttons follow it.
      ImmInsets buttonMargins = _sBUTTON_INSETS;
      Dimension buttonSize = _upButton.getPreferredSize();

      int downX, downY, downWidth, downHeight;
      int upX, upY, upWidth, upHeight;
      int viewX, viewY, viewWidth, viewHeight;

      // define some defaults.
      upX = downX = insets.left + buttonMargins.left;
      upY = downY = insets.top + buttonMargins.top;
      upWidth = downWidth = cSize.width -
                               buttonMargins.left - buttonMargins.right;
      upHeight = downHeight = cSize.height - buttonMargins.top -
                              buttonMargins.bottom;
      viewX = insets.left;
      viewY = insets.top;
      viewWidth = cSize.width;
      viewHeight = cSize.height;

      // orientation 0 is horizontal
      if (getOrientation() == 0) {
        upWidth = buttonSize.width;
        downWidth = buttonSize.width;
        viewX += buttonSize.width + buttonMargins.left + buttonMargins.right;
        viewWidth -= 2 * (buttonSize.width +
                          buttonMargins.left + buttonMargins.right);       
        if (getArrowsTogether()) {
          // Both arrows go after the viewport; fix up their X coordinates.
          viewX = insets.left;
          // Direction 1 puts the up button first.
          if (getActualReadingDirection() == 1) {
            upX = viewWidth + buttonMargins.left;
            downX = upX + buttonSize.width + 2 * buttonMargins.right;
          } else {
            downX = viewWidth + buttonMargins.left;
            upX = downX + buttonSize.width + 2 * buttonMargins.right;
          }
        } else if (getActualReadingDirection() == 1) { 
          // swap them so that up is on the left if we are LTR
          upX = buttonMargins.left;
          downX = cSize.width - buttonMargins.left - buttonSize.width;
          viewX = upX + buttonSize.width + buttonMargins.right;
        } else {
          downX = buttonMargins.left;
          upX = cSize.width - buttonMargins.left - buttonSize.width; 
          viewX = downX + buttonSize.width + buttonMargins.right;
        }
      } else {
        upHeight = buttonSize.height;
        downHeight = buttonSize.height;
        viewY += buttonSize.height + buttonMargins.top + buttonMargins.bottom;
        viewHeight -= 2 * (buttonSize.height + buttonMargins.top +
                           buttonMargins.bottom);
        if (getArrowsTogether()) {
          // This is trivial in the vertical case
          viewY = insets.top;
          upY = viewHeight + buttonMargins.top;
          downY = upY + buttonSize.height + 2 * buttonMargins.bottom;
        } else {
          // In this case, we just have to balance out the Y placements gap
          upY = buttonMargins.top;
          viewY = upY + buttonSize.height + buttonMargins.bottom;
          downY = cSize.height - buttonMargins.top - buttonSize.height; 
        }
      }

      _upButton.setBounds(upX,upY,upWidth,upHeight);
      _downButton.setBounds(downX,downY,downWidth,downHeight);
      getViewport().setBounds(viewX,viewY,viewWidth,viewHeight);
    }
    // Do some layout on the content view.
    if (_view != null && !_view.isValid()) {
      _view.doLayout();
    }
  }

  public AccessibleContext getAccessibleContext() {
    if (accessibleContext == null) {
      accessibleContext = new AccessibleArrowBox(this);
    }
    return accessibleContext;
  }

  public boolean getArrowsTogether() {
    return _together;
  }

  public int getDisplayPolicy() {
    return _displayPolicy;
  }

  // size methods
  public Dimension getMinimumSize() {
    // A null view counts as 0x0, so only the arrows are measured.
    Dimension viewMin;
    if (_view == null) {
      viewMin = new Dimension();
    } else {
      viewMin = _view.getMinimumSize();
    }
    return _preferredSize(viewMin);
  }

  public int getOrientation() {
    return _orientation;
  }

  public Dimension getPreferredSize() {
    Dimension viewPref;
    if (_view == null) {
      viewPref = new Dimension();
    } else {
      viewPref = _view.getPreferredSize();
    }
    return _preferredSize(viewPref);
  }
  
  public String getUIClassID() {
    return "EWTArrowBoxUI";
  }

  // viewport methods
  public JViewport getViewport() {
    if (_viewPort == null) {
      // Created lazily, then given the listener and added as a child.
      _viewPort = createViewport();
      _viewPort.addChangeListener(_viewListener);
      add(_viewPort);
    }
    return _viewPort;
  }

  public Component getViewportView() {
    return _view;
  }

  // property accessors
  public void setArrowsTogether(boolean together) {
    if (_together != together) {
      _together = together;
      revalidate();
      repaint();
    }
  }

  public void setDisplayPolicy(int policy) {
    // Any other value is rejected before state changes.
    if ((policy != DISPLAY_AS_NEEDED) && (policy != DISPLAY_ALWAYS)) {
      throw new IllegalArgumentException();
    }
    _displayPolicy = policy;
    // Does nothing until the buttons exist.
    _setButtonsVisible();
  }

  public void setOrientation(int orientation) {
    // 0 is horizontal, 1 is vertical
    if ((orientation != 0) && (orientation != 1)) {
      throw new IllegalArgumentException();
    }
    
    if (_orientation != orientation) {
      _orientation = orientation;
      // time to switch out the arrows.
      _setButtonContents();
      revalidate();
      repaint();
    }
  }

  public void setViewport(JViewport viewport) {
    if (viewport == _viewPort) {
      // simple case -- return immediately
      return;
    }
    // undo some stuff
    if (_viewPort != null) {
      // The old viewport gives up the view and the listener, so it no longer drives the buttons.
      remove(_viewPort);
      _viewPort.setView(null);
      _viewPort.removeChangeListener(_viewListener);
    }
    _viewPort = null;
    if (viewport == null) {
      // Passing null installs a fresh default viewport.
      viewport = createViewport();
    }
    _viewPort = viewport;
    if (_viewPort != null) {
      _viewPort.setView(_view);
      _viewPort.addChangeListener(_viewListener);
      add(_viewPort);
    }
    revalidate();
    repaint();
  }

  public void setViewportView(Component view) {
    if (view == _view) {
      return;
    }
    getViewport().setView(null);
    getViewport().setView(view);
    _view = view;
    // Cached so that scrolling can use the view's own unit increment.
    if (_view instanceof Scrollable) {
      _scrollable = (Scrollable)view;
    } else {
      _scrollable = null;
    }
    revalidate();
    repaint();
  }

  // ComponentUI methods
  public void updateUI() {
    // A new UI means new buttons, so they are rebuilt.
    setUI((EWTArrowBoxUI)UIManager.getUI(this));
    _setButtonContents();
  }

  // private constants
  private static final ImmInsets _sBUTTON_INSETS = new ImmInsets(0, 2, 0, 0);

  // private methods
  private void _configureButtons() {
    // we are reacting to a change to the viewport.  so enable or disable
    // the buttons appropriately
    JViewport viewport = getViewport();
    // Example: view width 200 with a visible rect at x=150, width 50 disables down. A missing
    // view counts as 0x0.
    Rectangle bounds = viewport.getViewRect();
    Component view = viewport.getView();
    Dimension size = view == null ? new Dimension() : view.getPreferredSize();

    if (getOrientation() == 0) {
      _upButton.setEnabled(bounds.x != 0);
      _downButton.setEnabled(bounds.x + bounds.width < size.width);
    } else {
      _upButton.setEnabled(bounds.y != 0);
      _downButton.setEnabled(bounds.y + bounds.height < size.height);

    }
  }

  private EWTArrowBoxUI _getEWTArrowBoxUI() {
    return (EWTArrowBoxUI)ui;
  }

  private Dimension _preferredSize(Dimension viewPref) {
    Dimension newPref = new Dimension();

    // Example horizontal: button 10x16, margins summing to 2, view 80x20 gives width 2*12 + 80 =
    // 104 and height max(16, 20) = 20.
    Dimension arrows = _upButton.getPreferredSize();

    // Now that we know the size, we add the margins
    ImmInsets margin = _sBUTTON_INSETS;
    if (margin != null) {
      arrows.width += margin.left + margin.right;
      arrows.height += margin.top + margin.bottom;
    }

    if (getOrientation() == 0) {
      newPref.width = 2 * arrows.width + viewPref.width;
      newPref.height = Math.max(arrows.height, viewPref.height);
    } else {
      newPref.width = Math.max(arrows.width, viewPref.width);
      newPref.height = 2 * arrows.height + viewPref.height;
    }
    return newPref;
  }

  /**
   * Moves one pixel, or one unit increment for a Scrollable view, clamped to [0, size - visible].
   * Example: size 200, visible 50, x=145, increment 10 gives 155, clamped to 150.
   */
  private void _scrollView(boolean toSmaller) {
    // Our job here is to position the viewport at the correct location, based
    // on which button is pressed.
    JViewport viewport = getViewport();

    Dimension size = viewport.getView().getPreferredSize();
    Rectangle bounds = viewport.getViewRect();

    if (getOrientation() == 0) {
      if (toSmaller) {
        // We pressed the up button, so we want to scroll the
        // view LEFT (get closer to the X origin 0,0).
        if (_scrollable == null) {
          bounds.x--;
        } else {
          bounds.x -=
            _scrollable.getScrollableUnitIncrement(bounds, 0, -1);
        }
        if (bounds.x < 0) {
          bounds.x = 0;
        }
      } else {
        if (_scrollable == null) {
          bounds.x++;
        } else {
          bounds.x +=
            _scrollable.getScrollableUnitIncrement(bounds, 0, +1);
        }
        if (bounds.x + bounds.width > size.width) {
          bounds.x = size.width - bounds.width;
        }
      }
    } else {
      if (toSmaller) {
        // We pressed the up button, so we want to scroll the
        // view UP (get closer to the Y origin 0,0).
        if (_scrollable == null) {
          bounds.y--;
        } else {
          bounds.y -= _scrollable.getScrollableUnitIncrement(bounds, 1, -1);
        }

        if (bounds.y < 0) {
          bounds.y = 0;
        }
      } else {
        if (_scrollable == null) {
          bounds.y++;
        } else {
          bounds.y += _scrollable.getScrollableUnitIncrement(bounds, 1, +1);
        }
        if (bounds.y + bounds.height > size.height) {
          bounds.y = size.height - bounds.height;
        }
      }
    }
    
    // now that we've got our modifications, we need to set the view back again.
    viewport.setViewPosition(new Point(bounds.x, bounds.y));
  }

  private void _setButtonContents() {
    // Without a UI there are no buttons to build. updateUI calls this again.
    if (_getEWTArrowBoxUI() == null) {
      // not ready yet
      return;
    }
    // get rid of the old buttons first
    if (_upButton != null) {
      remove(_upButton);
    }
    if (_downButton != null) {
      remove(_downButton);
    }

    _upButton = _getEWTArrowBoxUI().getDecrementButton(this);
    // Each Pulser turns the button's repeated pulses into one scroll step each.
    _upButton.setModel(new Pulser(this, _upButton));
    _downButton = _getEWTArrowBoxUI().getIncrementButton(this);
    _downButton.setModel(new Pulser(this, _downButton));
     
    add(_upButton);
    add(_downButton);
  }

  private void _setButtonsVisible() {
    if (_upButton == null) {
      // too early
      return;
    }

    boolean visible = true;
    // The border is included here: a view 100 wide in a box 100 wide still shows the arrows.
    if  (getDisplayPolicy() == DISPLAY_ALWAYS) {
      visible = true;
    } else {
      Component view = getViewportView();
      Dimension size = view == null ? new Dimension() : view.getPreferredSize();

      if (getOrientation() == 0) {
        visible = size.width >= getWidth();
      } else {
        visible = size.height >= getHeight();
      }
    }
    
    // Relayout only on a real change. doLayout calls this method, so unconditional revalidation
    // would keep requesting layout.
    if (visible != _upButton.isVisible()) {
      _upButton.setVisible(visible);
      _downButton.setVisible(visible);
      revalidate();
      repaint();
    }
  }

  // private data
  private JViewport _viewPort;
  private Component _view;
  private Scrollable _scrollable;
  /**
   * A -1 sentinel makes the first setter call always differ.
   */
  private int _orientation = -1;
  private int _displayPolicy = -1;
  private boolean _together;

  private AbstractButton _upButton;
  private AbstractButton _downButton;

  private ChangeListener _viewListener;

  // private ViewListen class
  private class ViewListen implements ChangeListener {
    ViewListen() {
    }

    public void stateChanged(ChangeEvent e) {
      _configureButtons();
    }
  }

  private static class AccessibleArrowBox  extends JComponent.AccessibleJComponent
  {
    private final ArrowBox owner;


    AccessibleArrowBox(ArrowBox comp)
    {
      // The superclass is an inner class of JComponent, so it needs the owning component as its
      // enclosing instance.
      comp.super();
      owner = comp;
    }

    public AccessibleRole getAccessibleRole()
    {
      // for AT aware reader
      return AccessibleRole.SCROLL_PANE;
    }

  }

  private static class Pulser extends ContinuousButtonModel
  {
    protected Pulser(ArrowBox owner, AbstractButton button)
    {
      super(button);
      this.owner = owner;
    }

    protected void processPulse()
    {
      AbstractButton button = getButton();
      // Only the up button scrolls toward the origin. Any other button scrolls away from it.
      boolean leftUp = (button == owner._upButton);
      owner._scrollView(leftUp ? true : false);
    }

    private final ArrowBox owner;
  }
}
