/*
 * Base type for call outcomes: Success holds a model, and Failure holds a code and a message.
 */
package app.fenvalio.remote;

public abstract class ApiResult {}
