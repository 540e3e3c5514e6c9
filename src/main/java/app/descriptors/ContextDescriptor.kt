/*
 * Wraps a SerialDescriptor for a given class, forwarding every structural query to the wrapped
 * descriptor while giving it a distinct serial name. Two wrappers are equal only when both the
 * wrapped descriptor and the class match.
 */
package app.descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal class ContextDescriptor(
    original: SerialDescriptor,
    private val kClass: KClass<*>
) : SerialDescriptor {

    private val original: SerialDescriptor = original

    /**
     * Built once at construction: a descriptor named Foo with class Bar gives Foo<Bar>, and a
     * class without a simple name gives Foo<null>.
     */
    override val serialName: String = original.serialName + '<' + kClass.simpleName + '>'

    override val kind: SerialKind get() = original.kind

    override val elementsCount: Int get() = original.elementsCount

    override val isNullable: Boolean get() = original.isNullable

    override val annotations: List<Annotation> get() = original.annotations

    override val isInline: Boolean get() = original.isInline

    override fun getElementIndex(name: String): Int {
        return original.getElementIndex(name)
    }

    override fun getElementName(index: Int): String {
        return original.getElementName(index)
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return original.getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.getElementDescriptor(index)
    }

    override fun isElementOptional(index: Int): Boolean {
        return original.isElementOptional(index)
    }

    override fun equals(other: Any?): Boolean {
        return (other is ContextDescriptor)
                && original == other.original
                && other.kClass == kClass
    }

    /**
     * Equal wrappers share kClass and original, and serialName comes only from those, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        return kClass.hashCode() * 31 + serialName.hashCode()
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
