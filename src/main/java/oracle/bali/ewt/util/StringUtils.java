/*
 * Wrappers over oracle.bali.share.nls.StringUtils plus key-code and display helpers for mnemonic
 * labels.
 */
package oracle.bali.ewt.util;

import java.awt.event.KeyEvent;

import oracle.bali.ewt.painter.PaintContext;

/**
 * String helpers for labels carrying an '&' mnemonic marker ("&&" is a literal '&').
 */
public class StringUtils
{
  public static int getMnemonicIndex(String text)
  {
    return oracle.bali.share.nls.StringUtils.getMnemonicIndex(text);
  }

  public static String stripMnemonic(String text)
  {
    return oracle.bali.share.nls.StringUtils.stripMnemonic(text);
  }

  /** The key code of the mnemonic character, or 0 if there is none. */
  public static int getMnemonicKeyCode(String text)
  {
    int index = getMnemonicIndex(text);
    if (index < 0)
      return 0;
    // The character after the returned index is used, uppercased, so a mnemonic of 'f' or 'F'
    // gives the same key code.
    return KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(text.charAt(index + 1)));
  }

  /** The text as shown: the marker removed; null shows as the empty string. */
  public static String getDisplayString(String text, PaintContext context)
  {
    // The context is not used.
    return (text == null) ? "" : stripMnemonic(text);
  }
}
