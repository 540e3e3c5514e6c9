// Stand-in for an unidentified library interface that views/BaseViewGroup implements; it declares
// nothing.
package layout;

public interface ViewContract {
}
