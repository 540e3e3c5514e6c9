/*
 * Gives named string consumers to pass as NavigationHelper's onSkipped argument. Each constant is
 * a separate instance of the same empty function, so which one a screen passes changes nothing at
 * run time. The private constructor keeps the companion's fields as the only instances.
 */
package app.viewmodel.delegates

/**
 * The callbacks that the screens hand to the navigation helper, one per navigation: like the
 * EmptyStringConsumer instances, each ignores the skipped-navigation message.
 */
class NavAction private constructor() : (String) -> Unit {
    /**
     * The body is empty, so the skipped-navigation text is discarded and nothing is logged or
     * shown.
     */
    override fun invoke(message: String) {
    }

    companion object {
        @JvmField val SETTINGS: NavAction = NavAction()
        @JvmField val EXAM: NavAction = NavAction()
        @JvmField val FAVORITES: NavAction = NavAction()
        @JvmField val MISTAKES: NavAction = NavAction()
        @JvmField val STATS: NavAction = NavAction()
        @JvmField val TICKETS: NavAction = NavAction()
        @JvmField val TOPICS: NavAction = NavAction()
        @JvmField val ADAPTIVE: NavAction = NavAction()
        @JvmField val MARATHON: NavAction = NavAction()
        @JvmField val RULES: NavAction = NavAction()
        @JvmField val SIGNS_LIST: NavAction = NavAction()
        @JvmField val SIGNS_TEST: NavAction = NavAction()
        @JvmField val PENALTIES: NavAction = NavAction()
        @JvmField val FIRST_TICKET: NavAction = NavAction()
        @JvmField val NEXT_TICKET: NavAction = NavAction()
        @JvmField val SIGN_QUESTIONS: NavAction = NavAction()
        @JvmField val RESTART: NavAction = NavAction()
        @JvmField val EXTRA_QUESTIONS: NavAction = NavAction()
        @JvmField val TO_SUB_SIGNS: NavAction = NavAction()
        @JvmField val TO_ARTICLE_DIRECT: NavAction = NavAction()
        @JvmField val TO_ARTICLE_FIRST: NavAction = NavAction()
        @JvmField val TO_ARTICLE_TYPE: NavAction = NavAction()
        @JvmField val TO_SUB_BASIC: NavAction = NavAction()
        @JvmField val TO_ARTICLE_DEFAULT: NavAction = NavAction()
        @JvmField val DEFAULT: NavAction = NavAction()
    }
}
