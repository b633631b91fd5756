/*
 * Lays out a Shuttle container's nine optional parts side by side or stacked, and links them into
 * one keyboard focus chain. The parts are a from list and a to list, each with an optional header
 * and footer, plus a central shuttle control and a reorder control beside each list. Parts are
 * registered by constraint key through addLayoutComponent and kept in fields that the layout,
 * sizing and focus code all read. Each add or remove rebuilds the focus chain. Each
 * layoutContainer call first resyncs the Shuttle's actual reversed flag when the reading direction
 * has changed, then places the parts with the row or column routine chosen by setHorizontalLayout.
 * Minimum and preferred sizes follow the same arrangement, with empty slots and hidden parts
 * counted as zero size.
 */
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JComponent;

/**
 * Keeps at most one component per slot in a dedicated field rather than in a list, so adding under
 * a key that is already in use simply replaces the stored reference for that slot.
 */
class ShuttleLayout implements LayoutManager {
    /**
     * Keeps the Shuttle only so updateFocusCycle can hand focus from the last part of the chain to
     * the component that follows the Shuttle; layoutContainer works on the container it is given
     * instead.
     */
    public ShuttleLayout(Shuttle shuttle) {
        _shuttle = shuttle;
    }

    /**
     * Keys are compared by reference, so callers must pass the constants declared on this class;
     * compile-time literals with the same text are interned and also match. Any other key, null
     * included, throws IllegalArgumentException before the focus chain is touched. The chain is
     * rebuilt after every successful add because the new part may change where each link points.
     */
    @Override
    public void addLayoutComponent(String constraints, Component component) {
        if (constraints == FROM_LIST)
            _fromListComponent = component;
        else if (constraints == TO_LIST)
            _toListComponent = component;
        else if (constraints == FROM_HEADER)
            _fromListHeader = component;
        else if (constraints == TO_HEADER)
            _toListHeader = component;
        else if (constraints == SHUTTLE_CONTROL)
            _shuttleControl = component;
        else if (constraints == FROM_REORDER_CONTROL)
            _fromReorderControl = component;
        else if (constraints == TO_REORDER_CONTROL)
            _toReorderControl = component;
        else if (constraints == FROM_FOOTER)
            _fromListFooter = component;
        else if (constraints == TO_FOOTER)
            _toListFooter = component;
        else
            throw new IllegalArgumentException();
        updateFocusCycle();
    }

    /**
     * Answers only for the four header and footer keys; the list, shuttle and reorder keys, any
     * unknown key and an empty slot all give null.
     */
    public Component getComponent(Object constraints) {
        if (constraints == FROM_HEADER) {
            return _fromListHeader;
        } else if (constraints == FROM_FOOTER) {
            return _fromListFooter;
        } else if (constraints == TO_HEADER) {
            return _toListHeader;
        } else if (constraints == TO_FOOTER) {
            return _toListFooter;
        }
        return null;
    }

    /**
     * Returns the part stored under SHUTTLE_CONTROL, or null when none is registered or it was
     * removed.
     */
    public Component getShuttleControl() {
        return _shuttleControl;
    }

    /**
     * The parent must be a Shuttle, or the cast throws ClassCastException. The reversed flag is
     * resynced only when the reading direction differs from the one seen last, so an unchanged
     * direction leaves any flag set between layouts alone.
     */
    @Override
    public void layoutContainer(Container parent) {
        Shuttle shuttle = (Shuttle)parent;
        int direction = shuttle.getActualReadingDirection();

        // Direction 2 inverts the stored reversed setting and direction 1 applies it unchanged;
        // any other value changes nothing but is still recorded, so it is not rechecked on the
        // next layout.
        if (direction != _lastDirection) {
            boolean storedReversed = shuttle.isLayoutReversed();
            // 2 is right-to-left reading, 1 is left-to-right
            if (direction == 2)
                shuttle._setActualLayoutReversed(!storedReversed);
            else if (direction == 1)
                shuttle._setActualLayoutReversed(storedReversed);
            _lastDirection = direction;
        }
        // The orientation chosen by setHorizontalLayout takes effect here; the setter itself only
        // assigns the field and does not start a new layout.
        if (_horizontal)
            _layoutHorizontal(parent);
        else
            _layoutVertical(parent);
    }

    /**
     * Each part contributes its minimum size, or _ZERO_SIZE when its slot is empty or it is
     * hidden, and the same calculation used for the preferred size combines them for the current
     * orientation.
     */
    @Override
    public Dimension minimumLayoutSize(Container parent) {
        if (_horizontal)
            return _calculateHorizontalSize(_getMinimumSize(_fromListComponent),
                                            _getMinimumSize(_toListComponent),
                                            _getMinimumSize(_fromListHeader),
                                            _getMinimumSize(_toListHeader),
                                            _getMinimumSize(_shuttleControl),
                                            _getMinimumSize(_fromReorderControl),
                                            _getMinimumSize(_toReorderControl),
                                            _getMinimumSize(_fromListFooter),
                                            _getMinimumSize(_toListFooter));
        else
            return _calculateVerticalSize(_getMinimumSize(_fromListComponent),
                                          _getMinimumSize(_toListComponent),
                                          _getMinimumSize(_fromListHeader),
                                          _getMinimumSize(_toListHeader),
                                          _getMinimumSize(_shuttleControl),
                                          _getMinimumSize(_fromReorderControl),
                                          _getMinimumSize(_toReorderControl),
                                          _getMinimumSize(_fromListFooter),
                                          _getMinimumSize(_toListFooter));
    }

    /**
     * Mirrors minimumLayoutSize with preferred sizes, which are also the sizes the layout routines
     * give headers, footers and controls.
     */
    @Override
    public Dimension preferredLayoutSize(Container parent) {
        if (_horizontal)
            return _calculateHorizontalSize(_getPreferredSize(_fromListComponent),
                                            _getPreferredSize(_toListComponent),
                                            _getPreferredSize(_fromListHeader),
                                            _getPreferredSize(_toListHeader),
                                            _getPreferredSize(_shuttleControl),
                                            _getPreferredSize(_fromReorderControl),
                                            _getPreferredSize(_toReorderControl),
                                            _getPreferredSize(_fromListFooter),
                                            _getPreferredSize(_toListFooter));
        else
            return _calculateVerticalSize(_getPreferredSize(_fromListComponent),
                                          _getPreferredSize(_toListComponent),
                                          _getPreferredSize(_fromListHeader),
                                          _getPreferredSize(_toListHeader),
                                          _getPreferredSize(_shuttleControl),
                                          _getPreferredSize(_fromReorderControl),
                                          _getPreferredSize(_toReorderControl),
                                          _getPreferredSize(_fromListFooter),
                                          _getPreferredSize(_toListFooter));
    }

    /**
     * Clears only the first slot whose stored reference is the same object; a component held in no
     * slot is ignored without an exception. The focus chain is rebuilt in every case so the
     * remaining parts' links are recomputed without the removed one.
     */
    @Override
    public void removeLayoutComponent(Component componenet) {
        if (componenet == _fromListComponent)
            _fromListComponent = null;
        else if (componenet == _toListComponent)
            _toListComponent = null;
        else if (componenet == _fromListHeader)
            _fromListHeader = null;
        else if (componenet == _toListHeader)
            _toListHeader = null;
        else if (componenet == _shuttleControl)
            _shuttleControl = null;
        else if (componenet == _fromReorderControl)
            _fromReorderControl = null;
        else if (componenet == _toReorderControl)
            _toReorderControl = null;
        else if (componenet == _fromListFooter)
            _fromListFooter = null;
        else if (componenet == _toListFooter)
            _toListFooter = null;
        updateFocusCycle();
    }

    /**
     * Only records the orientation; the next layoutContainer, minimumLayoutSize or
     * preferredLayoutSize call reads it.
     */
    public void setHorizontalLayout(boolean isHorizontal) {
        _horizontal = isHorizontal;
    }

    /**
     * Only records the side swap that both layout routines read; nothing moves until the container
     * is laid out again.
     */
    public void setReverseLayout(boolean isReverse) {
        _reversed = isReverse;
    }

    /**
     * Walks the slots in chain order: from header, from list, from footer, shuttle control, to
     * header, to list, to footer, to reorder, from reorder. For each part it points the last
     * focusable component inside it at the first focusable component of the next part in that
     * order that has one, wrapping around. Only a JComponent can take a link, since
     * setNextFocusableComponent is a JComponent method. The last part linked then has its link
     * replaced, so focus leaves the Shuttle for the Shuttle's own next focusable component.
     */
    public void updateFocusCycle() {
        JComponent lastComponent = null;
        Component next = null;
        Component temp = null;
        // Example: with only the from list, shuttle control and to list present, the from list's
        // last focusable component links to the shuttle control's first, and the shuttle control's
        // last links to the to list's first. The to list's last first links back to the from
        // list's first, and the final step then replaces that link with the Shuttle's next
        // focusable component.
        temp = _getLastFocusableComponent(_fromListHeader);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_FROM_HEADER);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }

        temp = _getLastFocusableComponent(_fromListComponent);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_FROM_PICKER);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }

        temp = _getLastFocusableComponent(_fromListFooter);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_FROM_FOOTER);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }

        temp = _getLastFocusableComponent(_shuttleControl);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_SHUTTLE);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }

        temp = _getLastFocusableComponent(_toListHeader);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_TO_HEADER);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }
        temp = _getLastFocusableComponent(_toListComponent);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_TO_PICKER);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }

        temp = _getLastFocusableComponent(_toListFooter);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_TO_FOOTER);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }
        // The to reorder control comes before the from reorder control here, matching
        // _getNextFocusComponent, where the from reorder control wraps back to the from header.
        temp = _getLastFocusableComponent(_toReorderControl);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_TO_REORDER);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }

        temp = _getLastFocusableComponent(_fromReorderControl);
        if (temp instanceof JComponent) {
            next = _getNextFocusComponent(_FROM_REORDER);
            ((JComponent)temp).setNextFocusableComponent(next);
            lastComponent = (JComponent)temp;
        }

        // When no part yielded a JComponent nothing was linked and the outward link is left alone;
        // otherwise the last part in chain order hands focus outward instead of wrapping back into
        // the Shuttle.
        if (lastComponent != null)
            lastComponent.setNextFocusableComponent(_shuttle.getNextFocusableComponent());
    }

    /**
     * Returns the component itself when it is focus traversable, visible and enabled. Otherwise it
     * searches the children depth-first and returns the first focusable component found at any
     * depth. Returns null when nothing qualifies.
     */
    private Component _getFocusableComponent(Component component) {
        if ((component.isFocusTraversable()) && (component.isVisible()) &&
            (component.isEnabled()))
            return component;
        else if (component instanceof Container) {
            Container container = (Container)component;
            int componentCount = container.getComponentCount();
            for (int i = 0; i < componentCount; ++i) {
                component = _getFocusableComponent(container.getComponent(i));
                if (component != null)
                    return component;
            }
            return null;
        }
        return null;
    }

    /**
     * Counterpart of _getFocusableComponent that picks the last qualifying component instead of
     * the first. A null slot gives null, and a component that passes the focus test is returned
     * itself without descending. A container returns what its last child with any qualifying
     * descendant yields, and a plain component that fails the test gives null.
     */
    private Component _getLastFocusableComponent(Component component) {
        if (component == null)
            return null;
        Component temp = null;
        if (component.isFocusTraversable() && component.isEnabled() &&
            component.isVisible()) {
            temp = component;
        } else if (component instanceof Container) {
            Container container = (Container)component;
            int componentCount = container.getComponentCount();
            Component lastComponent = null;
            // Every child is visited and later hits overwrite earlier ones; for children label,
            // field A, panel holding field B, with both fields focusable, the result is field B.
            for (int i = 0; i < componentCount; ++i) {
                temp = _getLastFocusableComponent(container.getComponent(i));
                if (temp != null)
                    lastComponent = temp;
            }
            return lastComponent;
        }
        return temp;
    }

    /**
     * Returns the shared _ZERO_SIZE instance for an empty slot or a hidden part. Callers tell a
     * missing part apart by comparing with that very instance, not by its width and height.
     */
    private Dimension _getMinimumSize(Component component) {
        if (component != null && component.isVisible())
            return component.getMinimumSize();
        else
            return _ZERO_SIZE;
    }

    /**
     * Each case lists the other eight slots in the cyclic order from header, from list, from
     * footer, shuttle control, to header, to list, to footer, to reorder, from reorder, starting
     * just after the given slot. It returns the first focusable component of the first slot that
     * is non-null and holds something focusable. The given slot is never a candidate, so a part
     * that is the only focusable one gets null.
     */
    private Component _getNextFocusComponent(int currentFocus) {
        Component next = null;
        switch (currentFocus) {
        // From the from reorder control the cycle wraps to the from header, the start of the
        // chain.
        case _FROM_REORDER:
            // The null test must come first because _isFocusTraversable dereferences its argument;
            // once it passes, _getFocusableComponent applies the same tests and so finds a
            // component.
            if (_fromListHeader != null && _isFocusTraversable(_fromListHeader)) {
                next = _getFocusableComponent(_fromListHeader);
            } else if (_fromListComponent != null && _isFocusTraversable(_fromListComponent)) {
                next = _getFocusableComponent(_fromListComponent);
            } else if (_fromListFooter != null && _isFocusTraversable(_fromListFooter)) {
                next = _getFocusableComponent(_fromListFooter);
            } else if (_shuttleControl != null && _isFocusTraversable(_shuttleControl)) {
                next = _getFocusableComponent(_shuttleControl);
            } else if (_toListHeader != null && _isFocusTraversable(_toListHeader)) {
                next = _getFocusableComponent(_toListHeader);
            } else if (_toListComponent != null && _isFocusTraversable(_toListComponent)) {
                next = _getFocusableComponent(_toListComponent);
            } else if (_toListFooter != null && _isFocusTraversable(_toListFooter)) {
                next = _getFocusableComponent(_toListFooter);
            } else if (_toReorderControl != null && _isFocusTraversable(_toReorderControl)) {
                next = _getFocusableComponent(_toReorderControl);
            }
            break;
        case _TO_REORDER:
            if (_fromReorderControl != null && _isFocusTraversable(_fromReorderControl)) {
                next = _getFocusableComponent(_fromReorderControl);
            } else if (_fromListHeader != null && _isFocusTraversable(_fromListHeader)) {
                next = _getFocusableComponent(_fromListHeader);
            } else if (_fromListComponent != null && _isFocusTraversable(_fromListComponent)) {
                next = _getFocusableComponent(_fromListComponent);
            } else if (_fromListFooter != null && _isFocusTraversable(_fromListFooter)) {
                next = _getFocusableComponent(_fromListFooter);
            } else if (_shuttleControl != null && _isFocusTraversable(_shuttleControl)) {
                next = _getFocusableComponent(_shuttleControl);
            } else if (_toListHeader != null && _isFocusTraversable(_toListHeader)) {
                next = _getFocusableComponent(_toListHeader);
            } else if (_toListComponent != null && _isFocusTraversable(_toListComponent)) {
                next = _getFocusableComponent(_toListComponent);
            } else if (_toListFooter != null && _isFocusTraversable(_toListFooter)) {
                next = _getFocusableComponent(_toListFooter);
            }
            break;
        case _TO_FOOTER:
            if (_toReorderControl != null && _isFocusTraversable(_toReorderControl)) {
                next = _getFocusableComponent(_toReorderControl);
            } else if (_fromReorderControl != null && _isFocusTraversable(_fromReorderControl)) {
                next = _getFocusableComponent(_fromReorderControl);
            } else if (_fromListHeader != null && _isFocusTraversable(_fromListHeader)) {
                next = _getFocusableComponent(_fromListHeader);
            } else if (_fromListComponent != null && _isFocusTraversable(_fromListComponent)) {
                next = _getFocusableComponent(_fromListComponent);
            } else if (_fromListFooter != null && _isFocusTraversable(_fromListFooter)) {
                next = _getFocusableComponent(_fromListFooter);
            } else if (_shuttleControl != null && _isFocusTraversable(_shuttleControl)) {
                next = _getFocusableComponent(_shuttleControl);
            } else if (_toListHeader != null && _isFocusTraversable(_toListHeader)) {
                next = _getFocusableComponent(_toListHeader);
            } else if (_toListComponent != null && _isFocusTraversable(_toListComponent)) {
                next = _getFocusableComponent(_toListComponent);
            }
            break;
        case _TO_PICKER:
            if (_toListFooter != null && _isFocusTraversable(_toListFooter)) {
                next = _getFocusableComponent(_toListFooter);
            } else if (_toReorderControl != null && _isFocusTraversable(_toReorderControl)) {
                next = _getFocusableComponent(_toReorderControl);
            } else if (_fromReorderControl != null && _isFocusTraversable(_fromReorderControl)) {
                next = _getFocusableComponent(_fromReorderControl);
            } else if (_fromListHeader != null && _isFocusTraversable(_fromListHeader)) {
                next = _getFocusableComponent(_fromListHeader);
            } else if (_fromListComponent != null && _isFocusTraversable(_fromListComponent)) {
                next = _getFocusableComponent(_fromListComponent);
            } else if (_fromListFooter != null && _isFocusTraversable(_fromListFooter)) {
                next = _getFocusableComponent(_fromListFooter);
            } else if (_shuttleControl != null && _isFocusTraversable(_shuttleControl)) {
                next = _getFocusableComponent(_shuttleControl);
            } else if (_toListHeader != null && _isFocusTraversable(_toListHeader)) {
                next = _getFocusableComponent(_toListHeader);
            }
            break;
        case _TO_HEADER:
            if (_toListComponent != null && _isFocusTraversable(_toListComponent)) {
                next = _getFocusableComponent(_toListComponent);
            } else if (_toListFooter != null && _isFocusTraversable(_toListFooter)) {
                next = _getFocusableComponent(_toListFooter);
            } else if (_toReorderControl != null && _isFocusTraversable(_toReorderControl)) {
                next = _getFocusableComponent(_toReorderControl);
            } else if (_fromReorderControl != null && _isFocusTraversable(_fromReorderControl)) {
                next = _getFocusableComponent(_fromReorderControl);
            } else if (_fromListHeader != null && _isFocusTraversable(_fromListHeader)) {
                next = _getFocusableComponent(_fromListHeader);
            } else if (_fromListComponent != null && _isFocusTraversable(_fromListComponent)) {
                next = _getFocusableComponent(_fromListComponent);
            } else if (_fromListFooter != null && _isFocusTraversable(_fromListFooter)) {
                next = _getFocusableComponent(_fromListFooter);
            } else if (_shuttleControl != null && _isFocusTraversable(_shuttleControl)) {
                next = _getFocusableComponent(_shuttleControl);
            }
            break;
        // From the shuttle control the cycle moves on to the to side, header first.
        case _SHUTTLE:
            if (_toListHeader != null && _isFocusTraversable(_toListHeader)) {
                next = _getFocusableComponent(_toListHeader);
            } else if (_toListComponent != null && _isFocusTraversable(_toListComponent)) {
                next = _getFocusableComponent(_toListComponent);
            } else if (_toListFooter != null && _isFocusTraversable(_toListFooter)) {
                next = _getFocusableComponent(_toListFooter);
            } else if (_toReorderControl != null && _isFocusTraversable(_toReorderControl)) {
                next = _getFocusableComponent(_toReorderControl);
            } else if (_fromReorderControl != null && _isFocusTraversable(_fromReorderControl)) {
                next = _getFocusableComponent(_fromReorderControl);
            } else if (_fromListHeader != null && _isFocusTraversable(_fromListHeader)) {
                next = _getFocusableComponent(_fromListHeader);
            } else if (_fromListComponent != null && _isFocusTraversable(_fromListComponent)) {
                next = _getFocusableComponent(_fromListComponent);
            } else if (_fromListFooter != null && _isFocusTraversable(_fromListFooter)) {
                next = _getFocusableComponent(_fromListFooter);
            }
            break;
        case _FROM_FOOTER:
            if (_shuttleControl != null && _isFocusTraversable(_shuttleControl)) {
                next = _getFocusableComponent(_shuttleControl);
            } else if (_toListHeader != null && _isFocusTraversable(_toListHeader)) {
                next = _getFocusableComponent(_toListHeader);
            } else if (_toListComponent != null && _isFocusTraversable(_toListComponent)) {
                next = _getFocusableComponent(_toListComponent);
            } else if (_toListFooter != null && _isFocusTraversable(_toListFooter)) {
                next = _getFocusableComponent(_toListFooter);
            } else if (_toReorderControl != null && _isFocusTraversable(_toReorderControl)) {
                next = _getFocusableComponent(_toReorderControl);
            } else if (_fromReorderControl != null && _isFocusTraversable(_fromReorderControl)) {
                next = _getFocusableComponent(_fromReorderControl);
            } else if (_fromListHeader != null && _isFocusTraversable(_fromListHeader)) {
                next = _getFocusableComponent(_fromListHeader);
            } else if (_fromListComponent != null && _isFocusTraversable(_fromListComponent)) {
                next = _getFocusableComponent(_fromListComponent);
            }
            break;
        case _FROM_PICKER:
            if (_fromListFooter != null && _isFocusTraversable(_fromListFooter)) {
                next = _getFocusableComponent(_fromListFooter);
            } else if (_shuttleControl != null && _isFocusTraversable(_shuttleControl)) {
                next = _getFocusableComponent(_shuttleControl);
            } else if (_toListHeader != null && _isFocusTraversable(_toListHeader)) {
                next = _getFocusableComponent(_toListHeader);
            } else if (_toListComponent != null && _isFocusTraversable(_toListComponent)) {
                next = _getFocusableComponent(_toListComponent);
            } else if (_toListFooter != null && _isFocusTraversable(_toListFooter)) {
                next = _getFocusableComponent(_toListFooter);
            } else if (_toReorderControl != null && _isFocusTraversable(_toReorderControl)) {
                next = _getFocusableComponent(_toReorderControl);
            } else if (_fromReorderControl != null && _isFocusTraversable(_fromReorderControl)) {
                next = _getFocusableComponent(_fromReorderControl);
            } else if (_fromListHeader != null && _isFocusTraversable(_fromListHeader)) {
                next = _getFocusableComponent(_fromListHeader);
            }
            break;
        case _FROM_HEADER:
            if (_fromListComponent != null && _isFocusTraversable(_fromListComponent)) {
                next = _getFocusableComponent(_fromListComponent);
            } else if (_fromListFooter != null && _isFocusTraversable(_fromListFooter)) {
                next = _getFocusableComponent(_fromListFooter);
            } else if (_shuttleControl != null && _isFocusTraversable(_shuttleControl)) {
                next = _getFocusableComponent(_shuttleControl);
            } else if (_toListHeader != null && _isFocusTraversable(_toListHeader)) {
                next = _getFocusableComponent(_toListHeader);
            } else if (_toListComponent != null && _isFocusTraversable(_toListComponent)) {
                next = _getFocusableComponent(_toListComponent);
            } else if (_toListFooter != null && _isFocusTraversable(_toListFooter)) {
                next = _getFocusableComponent(_toListFooter);
            } else if (_toReorderControl != null && _isFocusTraversable(_toReorderControl)) {
                next = _getFocusableComponent(_toReorderControl);
            } else if (_fromReorderControl != null && _isFocusTraversable(_fromReorderControl)) {
                next = _getFocusableComponent(_fromReorderControl);
            }
            break;
        // updateFocusCycle never passes _FOCUS_ROOT; it and any unlisted value give null.
        case _FOCUS_ROOT: default:
            next = null;
        }
        return next;
    }

    /**
     * Same contract as _getMinimumSize for preferred sizes. The layout routines compare results
     * with _ZERO_SIZE by reference before calling setBounds on a part, and a result that is not
     * that instance proves the slot is non-null and visible.
     */
    private Dimension _getPreferredSize(Component component) {
        if (component != null && component.isVisible())
            return component.getPreferredSize();
        else
            return _ZERO_SIZE;
    }

    /**
     * Gives _SHUTTLE_GAP on each side of the shuttle control only when one is registered with a
     * positive preferred width; it reads the preferred size directly, so visibility does not enter
     * into it.
     */
    private int _getShuttleGap() {
        return (_shuttleControl != null &&
                _shuttleControl.getPreferredSize().width > 0) ?
                       _SHUTTLE_GAP : 0;
    }

    /**
     * Applies the same three tests as _getFocusableComponent to the component and then to each
     * descendant, stopping at the first match; it only answers whether such a component exists.
     * The argument must be non-null, which every caller checks first.
     */
    private boolean _isFocusTraversable(Component component) {
        if ((component.isFocusTraversable()) && (component.isEnabled()) &&
            (component.isVisible())) {
            return true;
        } else if (component instanceof Container) {
            Container container = (Container)component;
            int componentCount = container.getComponentCount();
            Component inner = null;
            for (int i = 0; i < componentCount; ++i) {
                inner = container.getComponent(i);
                if (_isFocusTraversable(inner))
                    return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Places the parts in a row: reorder control, list column, gap, shuttle control, gap, list
     * column, reorder control, with each list column stacking header, list and footer. When
     * _reversed is set the to side takes the leading column and the from side the trailing one.
     * Headers, footers and controls get their preferred heights, and the lists take the height in
     * between. An _INSET margin sits below the top inset and above the bottom inset.
     */
    private void _layoutHorizontal(Container parent) {
        int shuttleGap = _getShuttleGap();
        Dimension containerSize = parent.getSize();
        Insets insets = parent.getInsets();

        Dimension fromHeaderSize = _getPreferredSize(_fromListHeader);
        Dimension toHeaderSize = _getPreferredSize(_toListHeader);
        // Both headers get the taller header's height so the two lists start at the same y.
        int maxHeaderHeight = Math.max(fromHeaderSize.height,
                                       toHeaderSize.height);

        Dimension fromFooterSize = _getPreferredSize(_fromListFooter);
        Dimension toFooterSize = _getPreferredSize(_toListFooter);

        Dimension shuttleControlSize = _getPreferredSize(_shuttleControl);
        Dimension fromReorderControlSize = _getPreferredSize(_fromReorderControl);
        Dimension toReorderControlSize = _getPreferredSize(_toReorderControl);
        // A reorder control with a nonzero width takes that width plus _REORDER_GAP from the row;
        // width 0, as for an empty or hidden slot, takes nothing.
        int fromReorderWidth = fromReorderControlSize.width;
        int toReorderWidth = toReorderControlSize.width;
        if (fromReorderWidth != 0)
            fromReorderWidth += _REORDER_GAP;
        if (toReorderWidth != 0)
            toReorderWidth += _REORDER_GAP;

        // Only non-null list slots are counted, hidden lists included, so a hidden list still
        // reserves its share of the width.
        int fromListWidth = 0;
        int toListWidth = 0;
        int listCount = 0;
        if (_fromListComponent != null)
            ++listCount;
        if (_toListComponent != null)
            ++listCount;
        // Example with one list: a container 400 wide with no insets, a 40-wide shuttle control
        // and no reorder controls gives 400 - 40 - 2*5 = 350 for the single list. The width is
        // first computed into the to slot and moved to the from slot when only the from list is
        // present.
        if (listCount == 1) {
            toListWidth = containerSize.width - insets.left -
                          insets.right -
                          shuttleControlSize.width -
                          shuttleGap * 2 - fromReorderWidth -
                          toReorderWidth;
            if (_toListComponent == null) {
                fromListWidth = toListWidth;
                toListWidth = 0;
            }
        } else if (listCount == 2) {
            // Two lists split the remaining width equally, so the same numbers give (400 - 40 -
            // 10) / 2 = 175 each; integer division drops an odd pixel at the trailing edge. With
            // no list both widths stay 0.
            fromListWidth = toListWidth = (containerSize.width - insets.left -
                                            insets.right -
                                            shuttleControlSize.width -
                                            shuttleGap * 2 - fromReorderWidth -
                                            toReorderWidth) / 2;
        }

        // The leading list column starts after whichever reorder control sits at the leading edge:
        // the from control normally, the to control when reversed.
        int fromListHorizontalOrigin = insets.left;
        if (_reversed == false) {
            // Account for from reorder control.
            if (fromReorderControlSize != _ZERO_SIZE) {
                fromListHorizontalOrigin += fromReorderWidth;
            }
        } else {
            if (toReorderControlSize != _ZERO_SIZE) {
                fromListHorizontalOrigin += toReorderWidth;
            }
        }

        // The shuttle control follows the leading column, whose width is the from list's normally
        // and the to list's when reversed. In the two-list example it starts at 0 + 5 + 175 = 180,
        // and the trailing column at 180 + 40 + 5 = 225.
        int shuttleControlOrigin = fromListHorizontalOrigin +
                                   shuttleGap + (_reversed == false ?
                                                     fromListWidth :
                                                     toListWidth);
        int toListHorizontalOrigin = shuttleControlOrigin +
                                     shuttleControlSize.width +
                                     shuttleGap;

        // Both reorder origins are computed from the trailing column origin before the swap below.
        // The trailing reorder control therefore starts one _REORDER_GAP past the trailing list,
        // and the leading one sits at insets.left.
        int toReorderOrigin = _reversed == false ? toListHorizontalOrigin + toListWidth + _REORDER_GAP :
                                                   insets.left;
        int fromReorderOrigin = _reversed == false ? insets.left :
                                                     toListHorizontalOrigin + fromListWidth + _REORDER_GAP;
        // Until here the two origins name positions, leading and trailing; this swap turns them
        // into per-side origins, so when reversed the from side lands in the trailing column and
        // the to side in the leading one.
        int leadingListOrigin = fromListHorizontalOrigin;
        fromListHorizontalOrigin = _reversed  == false ? fromListHorizontalOrigin :
                                                         toListHorizontalOrigin;
        toListHorizontalOrigin = _reversed  == false ? toListHorizontalOrigin :
                                                       leadingListOrigin;

        // Headers start _INSET below the top inset; the lists start just under the header band, or
        // at the same y when neither header has height.
        int headerVerticalOrigin = insets.top + _INSET;
        int listsVerticalOrigin = headerVerticalOrigin;
        // When both headers have zero preferred height, no header gets bounds, even a visible one.
        if (maxHeaderHeight > 0) {
            listsVerticalOrigin += maxHeaderHeight;
            if (fromHeaderSize != _ZERO_SIZE)
                _fromListHeader.setBounds(fromListHorizontalOrigin,
                                          headerVerticalOrigin,
                                          fromListWidth, maxHeaderHeight);
            if (toHeaderSize != _ZERO_SIZE)
                _toListHeader.setBounds(toListHorizontalOrigin,
                                        headerVerticalOrigin, toListWidth,
                                        maxHeaderHeight);
        }

        // Each side's list height leaves room for that side's own footer, so both footers end
        // _INSET above the bottom inset while the two lists may differ in height. Example: 300
        // high, no insets, a 20-high header band, a 25-high from footer and no to footer give a
        // from list of 300 - 25 - 25 - 5 = 245 and a to list of 270.
        int fromListHeight = containerSize.height - listsVerticalOrigin -
                             fromFooterSize.height - _INSET -
                             insets.bottom;
        int toListHeight = containerSize.height - listsVerticalOrigin -
                           toFooterSize.height - _INSET - insets.bottom;
        // The shuttle control is centred on the shorter list: a 100-high control in the example
        // above gets y = 25 + (245 - 100) / 2 = 97.
        int listsHeight = Math.min(fromListHeight, toListHeight);

        // Lists are tested for visibility directly, so a hidden list keeps whatever bounds it had.
        if (_fromListComponent != null && _fromListComponent.isVisible()) {
            _fromListComponent.setBounds(fromListHorizontalOrigin,
                                         listsVerticalOrigin, fromListWidth,
                                         fromListHeight);
        }
        if (_toListComponent != null && _toListComponent.isVisible()) {
            _toListComponent.setBounds(toListHorizontalOrigin,
                                       listsVerticalOrigin, toListWidth,
                                       toListHeight);
        }
        // Footers sit directly under their own list, span its width and keep their preferred
        // height.
        if (fromFooterSize != _ZERO_SIZE) {
            _fromListFooter.setBounds(fromListHorizontalOrigin,
                                      (listsVerticalOrigin + fromListHeight),
                                      fromListWidth, fromFooterSize.height);
        }

        if (toFooterSize != _ZERO_SIZE) {
            _toListFooter.setBounds(toListHorizontalOrigin,
                                    (listsVerticalOrigin + toListHeight),
                                    toListWidth, toFooterSize.height);
        }
        if (shuttleControlSize != _ZERO_SIZE) {
            _shuttleControl.setBounds(shuttleControlOrigin,
                                      listsVerticalOrigin +
                                      (listsHeight - shuttleControlSize.height) /
                                      2, shuttleControlSize.width,
                                      shuttleControlSize.height);
        }

        // Each reorder control is centred on its own list's height, not on the shorter one used
        // for the shuttle control.
        if (toReorderControlSize != _ZERO_SIZE) {
            _toReorderControl.setBounds(toReorderOrigin,
                                        listsVerticalOrigin +
                                        (toListHeight - toReorderControlSize.height) /
                                        2, toReorderControlSize.width,
                                        toReorderControlSize.height);
        }

        if (fromReorderControlSize != _ZERO_SIZE) {
            _fromReorderControl.setBounds(fromReorderOrigin,
                                          listsVerticalOrigin +
                                          (fromListHeight - fromReorderControlSize.height) /
                                          2, fromReorderControlSize.width,
                                          fromReorderControlSize.height);
        }
    }

    /**
     * Stacks the parts in one column: upper header, list and footer, a gap, the horizontally
     * centred shuttle control, a gap, then lower header, list and footer. The from side is upper
     * unless _reversed is set. Lists, headers and footers share one width, and both reorder
     * controls sit in a single column at the right beside their lists. The two lists split the
     * height left after headers, footers, the shuttle control and its gaps.
     */
    private void _layoutVertical(Container parent) {
        int shuttleGap = _getShuttleGap();
        Dimension containerSize = parent.getSize();
        Insets insets = parent.getInsets();
        Dimension fromHeaderSize = _getPreferredSize(_fromListHeader);
        // Negative preferred heights are clamped to 0 so they cannot take space from the lists.
        int fromHeaderHeight = fromHeaderSize.height > 0 ?
                               fromHeaderSize.height : 0;
        Dimension toHeaderSize = _getPreferredSize(_toListHeader);
        int toHeaderHeight = toHeaderSize.height > 0 ? toHeaderSize.height : 0;

        Dimension fromFooterSize = _getPreferredSize(_fromListFooter);
        int fromFooterHeight = fromFooterSize.height > 0 ?
                               fromFooterSize.height : 0;
        Dimension toFooterSize = _getPreferredSize(_toListFooter);
        int toFooterHeight = toFooterSize.height > 0 ? toFooterSize.height : 0;

        Dimension shuttleControlSize = _getPreferredSize(_shuttleControl);
        Dimension toReorderControlSize = _getPreferredSize(_toReorderControl);
        Dimension fromReorderControlSize = _getPreferredSize(_fromReorderControl);
        int toReorderControlWidth = toReorderControlSize.width;
        int fromReorderControlWidth = fromReorderControlSize.width;
        if (toReorderControlWidth != 0)
            toReorderControlWidth += _REORDER_GAP;
        if (fromReorderControlWidth != 0)
            fromReorderControlWidth += _REORDER_GAP;

        // The reorder column is as wide as the wider reorder control plus _REORDER_GAP, and
        // everything else shares the rest. The controls start _REORDER_GAP past the list edge, so
        // the wider one ends exactly at the right inset.
        int width = containerSize.width - insets.left - insets.right -
                    Math.max(toReorderControlWidth, fromReorderControlWidth);

        int horizontalOrigin = insets.left;
        // The shuttle control is centred across the full inner width, reorder column included.
        int shuttleControlHorizontalOrigin = (containerSize.width -
                                              insets.left - insets.right -
                                              shuttleControlSize.width) / 2 +
                                             insets.left;
        int reorderControlHorizontalOrigin = horizontalOrigin + width + _REORDER_GAP;

        // Example: 400 high, no insets, headers or footers, with a 60-high shuttle control and
        // gaps of 5, leaves 400 - 10 - 60 = 330, halved to 165 per list when both lists exist.
        int height = containerSize.height - insets.top - fromHeaderHeight -
                     toHeaderHeight - fromFooterHeight - toFooterHeight -
                     (shuttleGap * 2) - shuttleControlSize.height -
                     insets.bottom;

        if (_fromListComponent != null && _toListComponent != null)
            height /= 2;
        // A missing list gets height 0 and the other keeps the whole remainder. In the example the
        // from list spans 0 to 165, the shuttle control starts at 170 and the to list at 235,
        // ending at 400.
        int fromListHeight = _fromListComponent != null ? height : 0;
        int toListHeight = _toListComponent != null ? height : 0;

        int fromHeaderVerticalOrigin = insets.top;
        // While reversed, the upper slots are sized with the to side's header, list and footer
        // heights and the lower slots with the from side's. After the swap below, each side's
        // origins then match its own sizes.
        int fromListVerticalOrigin = fromHeaderVerticalOrigin +
                                     (_reversed == true ? toHeaderHeight :
                                                          fromHeaderHeight);
        int fromFooterVerticalOrigin = fromListVerticalOrigin +
                                       (_reversed == true ? toListHeight :
                                                            fromListHeight);
        int shuttleControlVerticalOrigin = fromFooterVerticalOrigin + shuttleGap +
                                           (_reversed == true ? toFooterHeight :
                                                                fromFooterHeight);
        int toHeaderVerticalOrigin = shuttleControlVerticalOrigin +
                                     shuttleControlSize.height + shuttleGap;
        int toListVerticalOrigin = toHeaderVerticalOrigin +
                                   (_reversed == true ? fromHeaderHeight :
                                                        toHeaderHeight);
        int toFooterVerticalOrigin = toListVerticalOrigin +
                                     (_reversed == true ? fromListHeight :
                                                          toListHeight);

        int toReorderOrigin;
        int fromReorderOrigin;

        // Reorder controls align with the list origin their side ends up with, so these are read
        // only after any swap.
        if (_reversed == false) {
            toReorderOrigin = toListVerticalOrigin;
            fromReorderOrigin = fromListVerticalOrigin;
        } else {
            // The upper slots hold the "to" side, the lower ones the "from" side
            int swap = fromHeaderVerticalOrigin;
            fromHeaderVerticalOrigin = toHeaderVerticalOrigin;
            toHeaderVerticalOrigin = swap;
            swap = fromListVerticalOrigin;
            fromListVerticalOrigin = toListVerticalOrigin;
            toListVerticalOrigin = swap;
            swap = fromFooterVerticalOrigin;
            fromFooterVerticalOrigin = toFooterVerticalOrigin;
            toFooterVerticalOrigin = swap;
            toReorderOrigin = toListVerticalOrigin;
            fromReorderOrigin = fromListVerticalOrigin;
        }

        // Centres each reorder control on its own list; a control taller than its list gets a
        // negative offset and starts above the list's top.
        toReorderOrigin += ((toListHeight -
                             toReorderControlSize.height) / 2);
        fromReorderOrigin += ((fromListHeight -
                               fromReorderControlSize.height) / 2);

        // A header is placed only when its clamped height is positive and its size is not the
        // _ZERO_SIZE marker, that is, its slot is non-null and visible.
        if (fromHeaderHeight > 0 && fromHeaderSize != _ZERO_SIZE)
            _fromListHeader.setBounds(horizontalOrigin,
                                      fromHeaderVerticalOrigin, width,
                                      fromHeaderSize.height);
        if (toHeaderHeight > 0 && toHeaderSize != _ZERO_SIZE)
            _toListHeader.setBounds(horizontalOrigin, toHeaderVerticalOrigin,
                                    width, toHeaderSize.height);

        if (_fromListComponent != null && _fromListComponent.isVisible()) {
            _fromListComponent.setBounds(horizontalOrigin,
                                         fromListVerticalOrigin, width,
                                         fromListHeight);
        }

        if (_toListComponent != null && _toListComponent.isVisible()) {
            _toListComponent.setBounds(horizontalOrigin,
                                       toListVerticalOrigin, width,
                                       toListHeight);
        }

        if (fromFooterSize != _ZERO_SIZE) {
            _fromListFooter.setBounds(horizontalOrigin, fromFooterVerticalOrigin,
                                      width, fromFooterSize.height);
        }

        if (toFooterSize != _ZERO_SIZE) {
            _toListFooter.setBounds(horizontalOrigin, toFooterVerticalOrigin,
                                    width, toFooterSize.height);
        }

        if (shuttleControlSize != _ZERO_SIZE) {
            _shuttleControl.setBounds(shuttleControlHorizontalOrigin,
                                      shuttleControlVerticalOrigin,
                                      shuttleControlSize.width,
                                      shuttleControlSize.height);
        }

        if (toReorderControlSize != _ZERO_SIZE) {
            _toReorderControl.setBounds(reorderControlHorizontalOrigin,
                                        toReorderOrigin,
                                        toReorderControlSize.width,
                                        toReorderControlSize.height);
        }

        if (fromReorderControlSize != _ZERO_SIZE) {
            _fromReorderControl.setBounds(reorderControlHorizontalOrigin,
                                          fromReorderOrigin,
                                          fromReorderControlSize.width,
                                          fromReorderControlSize.height);
        }
    }

    /**
     * Builds the row size from the given per-part sizes. The width is two list columns as wide as
     * the widest list, header or footer, plus the shuttle control and its gaps, plus each present
     * reorder control with its _REORDER_GAP. The height is the taller header, plus the tallest of
     * lists, shuttle control and reorder controls, plus the taller footer. Example: two 150 by 200
     * lists and a 40 by 100 shuttle control give 2*150 + 2*5 + 40 = 350 by 200.
     */
    private Dimension _calculateHorizontalSize(Dimension fromListSize,
                                               Dimension toListSize,
                                               Dimension fromHeaderSize,
                                               Dimension toHeaderSize,
                                               Dimension shuttleControlSize,
                                               Dimension fromReorderControlSize,
                                               Dimension toReorderControlSize,
                                               Dimension fromFooterSize,
                                               Dimension toFooterSize) {
        int shuttleGap = _getShuttleGap();
        // Shuttle and reorder controls sit beside the lists, so they can only raise the list
        // band's height, not add to it.
        int maxListHeight = Math.max(fromListSize.height,
                                     fromReorderControlSize.height);
        maxListHeight = Math.max(maxListHeight, toListSize.height);
        maxListHeight = Math.max(maxListHeight, shuttleControlSize.height);
        maxListHeight = Math.max(maxListHeight, toReorderControlSize.height);

        int maxListWidth = Math.max(fromListSize.width, toListSize.width);
        maxListWidth = Math.max(maxListWidth, fromHeaderSize.width);
        maxListWidth = Math.max(maxListWidth, toHeaderSize.width);
        maxListWidth = Math.max(maxListWidth, fromFooterSize.width);
        maxListWidth = Math.max(maxListWidth, toFooterSize.width);

        int maxHeaderHeight = Math.max(fromHeaderSize.height,
                                       toHeaderSize.height);
        // The header and footer gaps are added only when that band exists; both constants are 0,
        // so as declared they add nothing.
        if (maxHeaderHeight > 0)
            maxHeaderHeight += _HEADER_GAP;

        int maxFooterHeight = Math.max(fromFooterSize.height,
                                       toFooterSize.height);
        if (maxFooterHeight > 0)
            maxFooterHeight += _FOOTER_GAP;

        int width = maxListWidth * 2 + shuttleGap * 2 + shuttleControlSize.width;
        // Reorder presence is tested by reference against _ZERO_SIZE, so an empty or hidden
        // control adds neither its width nor the gap.
        if (fromReorderControlSize != _ZERO_SIZE)
            width += (_REORDER_GAP + fromReorderControlSize.width);
        if (toReorderControlSize != _ZERO_SIZE)
            width += (_REORDER_GAP + toReorderControlSize.width);

        return new Dimension(width,
                             maxHeaderHeight + maxListHeight + maxFooterHeight);
    }

    /**
     * Builds the column size. The height adds both headers and footers, twice the tallest list or
     * reorder control, and the shuttle control with its two gaps. The width is the widest of the
     * shuttle control, lists, headers and footers, plus one reorder column. Example: two 150 by
     * 200 lists and a 40 by 100 shuttle control give 150 by 2*200 + 10 + 100 = 510.
     */
    private Dimension _calculateVerticalSize(Dimension fromListSize,
                                             Dimension toListSize,
                                             Dimension fromHeaderSize,
                                             Dimension toHeaderSize,
                                             Dimension shuttleControlSize,
                                             Dimension fromReorderControlSize,
                                             Dimension toReorderControlSize,
                                             Dimension fromFooterSize,
                                             Dimension toFooterSize) {
        int shuttleGap = _getShuttleGap();
        int maxListHeight = 0;
        maxListHeight = Math.max(fromListSize.height,
                                 fromReorderControlSize.height);
        maxListHeight = Math.max(maxListHeight, toListSize.height);
        maxListHeight = Math.max(maxListHeight, toReorderControlSize.height);

        int maxListWidth = Math.max(shuttleControlSize.width,
                                    Math.max(fromListSize.width,
                                             (Math.max(toListSize.width,
                                                       Math.max(fromHeaderSize.width,
                                                                Math.max(toHeaderSize.width,
                                                                         Math.max(fromFooterSize.width,
                                                                                  toFooterSize.width)))))));

        // These additions change the passed Dimension objects in place; the > 0 tests keep the
        // shared _ZERO_SIZE instance from ever being changed.
        if (fromHeaderSize.height > 0)
            fromHeaderSize.height += _HEADER_GAP;
        if (toHeaderSize.height > 0)
            toHeaderSize.height += _HEADER_GAP;

        if (fromFooterSize.height > 0)
            fromFooterSize.height += _FOOTER_GAP;
        if (toFooterSize.height > 0)
            toFooterSize.height += _FOOTER_GAP;

        int height = fromHeaderSize.height + toHeaderSize.height +
                     fromFooterSize.height + toFooterSize.height + (maxListHeight * 2) +
                     (shuttleGap * 2) + shuttleControlSize.height;
        int width = maxListWidth;
        // Only one reorder width is added because both controls share one column in
        // _layoutVertical; the from control's width is used when it is present, otherwise the to
        // control's.
        if (fromReorderControlSize != _ZERO_SIZE)
            width += (_REORDER_GAP + fromReorderControlSize.width);
        else if (toReorderControlSize != _ZERO_SIZE)
            width += (_REORDER_GAP + toReorderControlSize.width);
        return new Dimension(width, height);
    }

    /**
     * Slot identifiers for _getNextFocusComponent; their numeric values imply no order, since the
     * chain order is written out in the switch cases.
     */
    private static final int _FOCUS_ROOT = 0;
    private static final int _FROM_HEADER = 1;
    private static final int _TO_HEADER = 2;
    private static final int _FROM_REORDER = 3;
    private static final int _FROM_PICKER = 4;
    private static final int _SHUTTLE = 5;
    private static final int _TO_PICKER = 6;
    private static final int _TO_REORDER = 7;
    private static final int _FROM_FOOTER = 8;
    private static final int _TO_FOOTER = 9;

    /**
     * _HEADER_GAP and _FOOTER_GAP are read only by the size calculations. _SHUTTLE_GAP goes on
     * both sides of a shuttle control with positive width, _INSET only above and below the columns
     * in _layoutHorizontal, and _REORDER_GAP between each reorder control and its list.
     */
    private static final int _HEADER_GAP = 0;
    private static final int _FOOTER_GAP = 0;
    private static final int _SHUTTLE_GAP = 5;
    private static final int _INSET = 5;
    private static final int _REORDER_GAP = 5;
    /**
     * Shared marker for an empty slot or a hidden part; code compares against this instance by
     * reference, so it must never be changed.
     */
    private static final Dimension _ZERO_SIZE = new Dimension(0, 0);

    /**
     * One field per slot, set by addLayoutComponent and cleared by removeLayoutComponent; null
     * means the slot is empty.
     */
    private Component _fromListComponent;
    private Component _toListComponent;
    private Component _fromListHeader;
    private Component _toListHeader;
    private Component _fromListFooter;
    private Component _toListFooter;
    private Component _shuttleControl;
    private Component _fromReorderControl;
    private Component _toReorderControl;
    private Shuttle _shuttle;
    /**
     * Set only through setReverseLayout; it swaps the sides in both layout routines but does not
     * change the focus order.
     */
    private boolean _reversed = false;
    /**
     * The row arrangement is the default until setHorizontalLayout(false) is called.
     */
    private boolean _horizontal = true;
    /**
     * Starts at 1, so a Shuttle first laid out in direction 1 never has its actual reversed flag
     * set by layoutContainer.
     */
    private int _lastDirection = 1;

    /**
     * Constraint keys for addLayoutComponent and getComponent, both of which match them by
     * reference.
     */
    public static final String FROM_LIST = "FromList";
    public static final String TO_LIST = "ToList";
    public static final String FROM_HEADER = "FromHeader";
    public static final String TO_HEADER = "ToHeader";
    public static final String FROM_FOOTER = "FromFooter";
    public static final String TO_FOOTER = "ToFooter";
    public static final String SHUTTLE_CONTROL = "ShuttleControl";
    public static final String FROM_REORDER_CONTROL = "FromReorderControl";
    public static final String TO_REORDER_CONTROL = "ToReorderControl";
}
