package app.ui.binding

/**
 * Every instance ignores its input. The type only makes the five shared instances distinct
 * objects.
 */
class EmptyStringConsumer(private val type: Int) : (String) -> Unit {
    override fun invoke(value: String) {
    }

    companion object {
        val instanceZero =
            EmptyStringConsumer(0)
        val instanceOne =
            EmptyStringConsumer(1)
        val instanceTwo =
            EmptyStringConsumer(2)
        val instanceThree =
            EmptyStringConsumer(3)
        val instanceFour =
            EmptyStringConsumer(4)
    }
}
