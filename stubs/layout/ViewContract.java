// Stand-in for an unidentified library interface that views/BaseViewGroup implements (survey-lib
// §N: no original found); it declares nothing.
package layout;

public interface ViewContract {
}
