package oracle.sysman.assistants.util;

import java.awt.Dimension;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Date;

import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.button.SpinButtonListener;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * The SpinnerEditBox class represents an edit box containing numeric values with a spinner located 
 */
public class SpinnerEditBox extends LWContainer implements
                                                       SpinButtonListener, 
                                                       TextListener {
  private static final int RATIO = 2;

  private NumberTextField  m_editBox; 
  private SpinButton       m_spinButton;
  private int              m_start;
  private int              m_end;
  private int              m_current;
  private String           m_prevValueStr;
  private int              m_increment;

  private int              m_holdDownCount;
  private int              m_doubleIncCount;
  private long             m_curTime;
  private long             m_lastTime;
  private long             m_timeEllapsed;
  private boolean          m_bEditable;


/**
 * Constructs a SpinnerEditBox with a range of 0 to the 
 * largest possible integer with an increment of 1.  
 * A user can input any number within a number of digits
 * that is computed based upon the maximum possible 
 * integer (Integer.MAX_VALUE).
 */
public SpinnerEditBox() {
    this(0, Integer.MAX_VALUE, 1, true);
}


/**
 * Constructs a SpinnerEditBox with user specified
 * starting int and ending int with an increment of 1.
 * @param start the starting value
 * @param end the ending value
 */
public SpinnerEditBox(int start, int end) {
    this(start, end, 1, true);    
}
 
/**
 * Constructs a SpinnerEditBox with user specified
 * starting int, ending int and increment.  
 * The user can input any number within a number of digits
 * that is computed based upon the end int. (m_end).
 * @param start the starting value
 * @param end the ending value
 * @param increment the increment
 */
public SpinnerEditBox(int start, int end, int increment) {
    this(start, end, increment, true);
}


/**
 * Constructor that allows you to specify if the edit box
 * is editable by the user.  The starting number is zero,
 * the ending number is the largest possible integer value and the
 * increment value is by one.
 * @param editable if true the editbox is editable
 */
public SpinnerEditBox(boolean editable) {
    this(0, Integer.MAX_VALUE, 1, editable);
}


/**
 * Constructs a SpinnerEditBox with user specified
 * starting int, ending int and increment.  
 * The user can input any number within a number of digits
 * that is computed based upon the end int. (m_end).
 * @param start the starting value
 * @param end the ending value
 * @param increment the increment
 * @param editable if true the editbox is editable
 */
public SpinnerEditBox(int start, int end, int increment, boolean editable) {
	super();
	setLayout(null);

	m_start = start;
	m_end = end;
	m_current = start;

	m_increment = increment;
    m_bEditable = editable;
    
    m_holdDownCount = 0;
    m_doubleIncCount = 1;
    m_timeEllapsed = 0;
    m_curTime = 0;
    m_lastTime = 0;
    
    // make sure there are enough digits
    int digitSize = (Integer.toString(m_end)).length();
    
    // The field width is the digit count of m_end, raised to 2 when the range can start below 1.
    // For example, end 100 gives 3 characters, end 5 with start 0 gives 2, and the default
    // Integer.MAX_VALUE gives 10.
    if( (digitSize < 2) && (m_start < 1))
        digitSize = 2;
    
    m_editBox = new NumberTextField(digitSize);
    m_editBox.addTextListener(this);
    
    m_editBox.setMaximumChars(digitSize);
    m_editBox.setSigned(false);
    add(m_editBox);
    
	// A non-editable box disables only the text field; the spin button stays usable.
	if( ! m_bEditable )
		m_editBox.setEnabled(false);
    
    m_spinButton = new SpinButton();
    m_spinButton.addSpinButtonListener(this);
    add(m_spinButton);
}


public void SetIncrement(int increment)
{
    m_increment = increment;
}


/* the caller must set the value after the range is set! */
public void SetRange(int start, int end)
{
    // m_current is neither clamped to the new range nor redisplayed; setCurrent must be called
    // afterwards.
    m_start = start;
    m_end = end;
}


/**
 * Update the edit box w.r.t the direction of arrow.
 * The amount of the increment value changes w.r.t. a time interval between two
 * spin events. If the time lapse between spin events is small, the arrow is held down;
 * a sequence of spin events occurs and the amount of increment grows.
 *
 * @param fIncrease true to increase, false to decrease.
 */
private void UpdateEditBox(boolean fIncrease)
{
    // detecting wheather a user holds down the arrow
    m_curTime = new Date().getTime();
    // This is the negated gap since the previous spin. The test below is therefore (current gap −
    // previous gap) < 10 ms with a gap under 100 ms, so only a steady quick repeat counts as
    // holding the arrow. With spins every 50 ms, 50 − 50 = 0 counts; clicks once a second do not.
    // A click after a 2 s pause gives 1950 and resets the acceleration.
    long curTimeEllapsed = m_lastTime - m_curTime;

    int actualIncrement = m_increment;
    if( (m_timeEllapsed - curTimeEllapsed) < 10 && curTimeEllapsed > -100)
    {
        m_holdDownCount++;

        /* if the arrow is held down for at least the amount of time it takes to 
         * spin four times, we increase the increment
         */
        if( m_holdDownCount > 4 )
        {
            /* double the increment after every 5 spin events */
            if( (m_holdDownCount%5) == 0)
                m_doubleIncCount *= 2;
            
            // With increment 1, the first four counted spins step 1. Spins 5–9 step 4 (1·2·2),
            // spins 10–14 step 8, then 16, doubling every five. The product can exceed int range
            // if the arrow is held long enough.
            actualIncrement = m_increment * RATIO * m_doubleIncCount; 
        } 
    }
    else
    {
        m_holdDownCount = 0;
        m_doubleIncCount = 1;
        actualIncrement = m_increment;
    }

    m_timeEllapsed = curTimeEllapsed;
    
    if (fIncrease) {
        increment(actualIncrement);
    } else {
        decrement(actualIncrement);
    }
    
    setCurrent(m_current);
}


/**
 * Add a TextListener to the edit box
 *
 * @param listener the listener to add
 */
public synchronized void addTextListener(TextListener listener) {
	m_editBox.addTextListener(listener);		
}


/**
 * decrement.
 */
private void decrement(int incr)
{
   // The value is clamped to m_start, never below it.
   if( (m_current - incr) >= m_start)
       m_current = m_current - incr;
   else
       m_current = m_start;
}


/**
 * Invoked when the receiver should layout its components
 * 
 */
public void doLayout() {
	Dimension parentSize = getSize();
	Dimension textSize = m_editBox.getPreferredSize(); 
	Dimension buttonSize;
	int y = (parentSize.height - textSize.height) / 2;
	if( y < 0 ) {
		// If there is not enough space then set the y to 0 and use the full height
		y = 0;
		textSize.height = parentSize.height;
	}
	buttonSize = m_spinButton.getPreferredSize();
	int yButton = (parentSize.height - buttonSize.height) / 2;
	if( yButton < 0 ) {
		// If there is not enough space then set the y to 0 and use the full height
		yButton = 0;
		buttonSize.height = parentSize.height;
	}
	// Both parts are centred vertically, or given the full height when taller than the container.
	// The edit box stops 2 pixels short of the right-aligned button.
	m_editBox.setBounds(0, 
						y, 
						parentSize.width-buttonSize.width-2, 
						// purposely not subtracting 2 for textSize.height
						// to get last line cut off'ness
						textSize.height);
	m_spinButton.setBounds(parentSize.width-buttonSize.width, 
						   yButton,
						   buttonSize.width, 
						   buttonSize.height);
}


/**
 * Return the editing int
 */
public int getCurrent() {
	return m_current;
}


/**
 * Return the edit box.
 */
public NumberTextField getEditBox() {
    return m_editBox;
}


/**
 * Return the minimum size needed to display the receiver.
 *
 * @return the minimum size of the receiver, in pixels
 */
public Dimension getMinimumSize() {
	Dimension minTextBox = m_editBox.getMinimumSize();
	Dimension minButton = m_spinButton.getMinimumSize();

	return new Dimension(minButton.width+minTextBox.width, 
						 Math.max(minTextBox.height,
								  minButton.height));
}


/**
 * Returns the preferred size of the receiver.
 *
 * @return the preferred size, in pixels
 */
public Dimension getPreferredSize() {
	Dimension textPref = m_editBox.getPreferredSize();
	Dimension buttonPref = m_spinButton.getPreferredSize();

	return new Dimension(buttonPref.width+textPref.width, 
						 Math.max(textPref.height,
								  buttonPref.height));
}


/**
 * Returns the updated value of the edit box
 */
private int getUpdated() {
	// Empty text maps to m_start − m_increment, the value setCurrent shows as an empty box. With
	// start 0 and increment 1 that is −1, so the first up-spin from an empty box lands on m_start.
	// Unparseable text keeps m_current.
	int ret = m_start - m_increment;
	String tempStr = m_editBox.getText().trim();
	if( tempStr.length() != 0 ) {
		try {
            ret = Integer.parseInt(tempStr);
		} catch (NumberFormatException nfe) {
			ret = m_current;
		}
	}

	return ret;
}


/**
 * increment
 */
private void increment(int incr)
{
    // A step that overflowed int range pins the value at m_end.
    if( incr < 0)
    {
        m_current = m_end;
    }
    else if( ((long) m_current + incr) <= m_end )
          m_current = m_current + incr;
    else
        m_current = m_end;
}


/* gives the focus to the edit box */
public void requestFocus()
{
	m_editBox.requestFocus();
}


/**
 * Sets current editing int
 *
 * @param current the value to set in the editing int.
 */
public void setCurrent(int current) {
	m_current = current;
    // Both −1 and m_start − m_increment are shown as empty text, matching what getUpdated returns
    // for an empty box.
    if( (m_current == -1) || 
		(m_current == (m_start-m_increment))    // special case: when the string is empty, then the current value is m_start - m_increment
		) { 
        m_editBox.setText("");
    } else {
        m_editBox.setText((new Integer(m_current)).toString());
    }

    // we also need to update m_prevValueStr
    m_prevValueStr = m_editBox.getText().trim(); 
}


/**
 * Enable or disable the edit box and the spin button based upon the
 * boolean value passed in.
 * @param b true to enable, false to disable
 */
public void setEnabled(boolean b)
{
	// if the edit box was created as not editable
	// then never allow it to become enabled.
	if( m_bEditable )
		m_editBox.setEnabled(b);
	m_spinButton.setEnabled(b);
}


/**
 * Respond to Spin events
 */
public void spinButtonSpinning(SpinButtonEvent spinEvent)
{
	int id = spinEvent.getID();
	// Only events with ID 2000 are handled. The text is re-read first so that a typed value is the
	// base the spin steps from.
	if( id == 2000 ) {
		m_editBox.requestFocus();	// ensure the edit box
		// copy the updated value
		m_current = getUpdated();
        
		if( spinEvent.getType() == 1 ) {
			UpdateEditBox(true);
        } else if( spinEvent.getType() == 2 ) {
			UpdateEditBox(false);                            
        }
		
		// m_lastTime takes the time stamp taken in UpdateEditBox, so the next spin measures its
		// gap from this one. Other event IDs leave the timing untouched.
		m_lastTime = m_curTime;
	}
}


/**
 * Ensure the edit box contains only numerical data and is not
 * greater than the end value.
 * @param textEvent the <code>TextEvent</code> object.
 */
public void textValueChanged(TextEvent textEvent)
{
	Object source = textEvent.getSource();
    
	if( source == m_editBox ) {
        int newValue = 0;
        String tempStr = m_editBox.getText().trim();
        // Empty text is accepted but leaves m_current unchanged. Non-numeric text, or a value
        // above m_end, reverts to the last accepted text. Values below m_start are accepted as
        // typed.
        if( tempStr.length() != 0 ) {
            try {
                newValue = Integer.parseInt(tempStr);
            } catch (NumberFormatException nfe) {
                m_editBox.setText(m_prevValueStr);
				return;
            }

            // we only allow for the values <= to
            // the end m_end as errors are
            // manifested when larger values are entered
            if( newValue > m_end ) {  
				m_editBox.setText(m_prevValueStr);
			} else {
				// save the prev string
				m_current = newValue;
				m_prevValueStr = Integer.toString(m_current);
			}
		}
	}
}
}
