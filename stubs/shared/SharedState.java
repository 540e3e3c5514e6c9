// Stand-in for an unidentified library type: dynamite/DynamiteUtils only declares a static field of
// it; it declares nothing.
package shared;

public interface SharedState {
}
