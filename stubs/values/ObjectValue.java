// Stand-in for an unidentified library type that app/validators/ParserHelpers only tests against
// (aliases.md A.9: R8 proved it never instantiated); it declares nothing.
package values;

public interface ObjectValue {
}
