/*
 * Event grab contract for a window: its mouse grabbers, its key filters, and a flag recording
 * whether the shared event consumer is currently added, so that callers can check it before adding
 * or removing the consumer.
 */
package oracle.sysman.oii.oiif.oiifm;

import oracle.ewt.event.tracking.KeyFilterSupport;
import oracle.ewt.event.tracking.MouseGrabProvider;

/**
 * A window whose mouse and key events can be grabbed while it shows the
 * wait cursor (see OiifmCursorUtil).
 */
public interface OiifmEventGrabProvider
{
  public MouseGrabProvider getMouseGrabbers();

  public KeyFilterSupport getKeyGrabbers();

  public boolean getEventConsumerAdded();

  public void setEventConsumerAdded(boolean b);
}
