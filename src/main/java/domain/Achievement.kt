package domain

/** The app's achievements; info is the badge position (1..12) shown on the stats screen. */
enum class Achievement(val info: Int) {
    /**
     * info runs 1 to 12 in declaration order, so info equals ordinal + 1.
     */
    ACH_SINGLE_TICKET(1),
    ACH_ALL_TICKETS(2),
    ACH_EXAM_GOOD(3),
    ACH_EXAM_EXCELLENT(4),
    ACH_RIGHT_ANSWERS_ROW_100(5),
    ACH_RIGHT_ANSWERS_ROW_300(6),
    ACH_WEEK_LEARNING(7),
    ACH_SIGNS_TEST_DONE(8),
    ACH_READY_BY_100(9),
    ACH_ANSWERS_TOTAL_1000(10),
    ACH_MARATHON_100(11),
    ACH_MISTAKES_ANSWERS(12)
}
