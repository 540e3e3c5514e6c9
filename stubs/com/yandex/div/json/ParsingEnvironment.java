// Stand-in for DivKit (not served here): the member that app/validators/ParserHelpers calls.
package com.yandex.div.json;

public interface ParsingEnvironment {
    ParsingErrorLogger getLogger();
}
