/*
 * This abstract class adds no members to CoroutineLauncher; SequenceUtils extends it.
 */
package app.util.sequence;

import app.util.coroutine.CoroutineLauncher;

public abstract class AbstractSequence extends CoroutineLauncher {
}
