/*
 * Combines the advertising event listener with AdCallback into one handler type.
 */
package ixdaTec;

import advertising.AdEventListener;

public interface AdEventHandler extends AdEventListener, AdCallback {}
