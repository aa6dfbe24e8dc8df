/*
 * Callback type with one method that yields a String result.
 */
package app.fenvalio.remote;

public interface ResultListener {
    String result();
}
