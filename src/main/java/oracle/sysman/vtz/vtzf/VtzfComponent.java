/*
 * A search part that results are shown for, exposing its frame.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.Frame;

/**
 * A part of the search that results are shown for.
 */
public interface VtzfComponent
{
  public Frame getFrame();
}
