// Stand-in for DivKit (not served here): a type that ParserHelpers passes along; no member is called.
package com.yandex.div.json;

public interface ParsingErrorLogger {
}
