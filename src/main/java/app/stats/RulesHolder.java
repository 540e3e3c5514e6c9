/*
 * Wraps a RulesRepository, set once at construction, in a public final field.
 */
package app.stats;

import stats.RulesRepository;

public final class RulesHolder {
    public final RulesRepository repository;

    public RulesHolder(RulesRepository repository) {
        this.repository = repository;
    }
}
