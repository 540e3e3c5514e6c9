package app.data

/**
 * Suffixes of a sign's image drawables when it has several (sign_3_24_a, sign_3_24_b, ...), in
 * the order the images are shown. Five, as many as the sign row has image views.
 */
object SignSuffixes {
    /**
     * JvmField lets Java code read the list as a static field, without a getter.
     */
    @JvmField
    val suffixes: List<String> = listOf("_a", "_b", "_c", "_d", "_e")
}
