package app.stats;

import stats.RulesRepository;

/**
 * Holds a RulesRepository reference and nothing else.
 */
public final class ResultHolder {
    public final RulesRepository stats;

    public ResultHolder(RulesRepository stats) {
        this.stats = stats;
    }

    /** The repository as RulesHtmlLoader reads it. */
    public final RulesRepository getRepository() {
        return stats;
    }
}
