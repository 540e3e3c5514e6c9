/*
 * Empty abstract base type for view states; it declares no members.
 */
package app.stats;

public abstract class ViewState {
}
