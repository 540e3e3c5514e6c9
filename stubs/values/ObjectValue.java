// Stand-in for an unidentified library type that app/validators/ParserHelpers only tests against
// (it is never instantiated); it declares nothing.
package values;

public interface ObjectValue {
}
