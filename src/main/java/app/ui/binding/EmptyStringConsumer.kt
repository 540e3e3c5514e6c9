/*
 * Provides a string callback whose invoke ignores its argument and does nothing. The companion
 * keeps five prebuilt instances, exposed to Java as static fields through JvmField.
 */
package app.ui.binding

class EmptyStringConsumer(private val type: Int) : (String) -> Unit {
    override fun invoke(value: String) {
    }

    companion object {
        @JvmField
        val instanceZero =
            EmptyStringConsumer(0)
        @JvmField
        val instanceOne =
            EmptyStringConsumer(1)
        @JvmField
        val instanceTwo =
            EmptyStringConsumer(2)
        @JvmField
        val instanceThree =
            EmptyStringConsumer(3)
        @JvmField
        val instanceFour =
            EmptyStringConsumer(4)
    }
}
