package exam.model;

/**
 * Rule book section. value is the arg_type that the rules screens pass between them (1 basic rules,
 * 2 signs, 3 marks, 4 access); the order of the constants is the order RulesSubFragment switches on.
 */
public enum RuleType {
    /**
     * value equals ordinal + 1; reordering changes the ordinal that RulesSubFragment switches on.
     */
    BASIC(1),
    SIGNS(2),
    MARKS(3),
    ACCESS(4);

    public final int value;

    RuleType(int value) {
        this.value = value;
    }
}
