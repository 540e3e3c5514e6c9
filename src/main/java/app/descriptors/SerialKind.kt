package app.descriptors

abstract class SerialKind {
    /**
     * Kinds of the same class always share a hash.
     */
    final override fun hashCode(): Int {
        return this.toString().hashCode()
    }

    // The kind is identified by the simple name of its class.
    final override fun toString(): String {
        // The `!!` throws for anonymous subclasses, whose simple name is null.
        return this::class.simpleName!!
    }
}
