/*
 * Dispatches by id to one of two zero-argument builders: ids 0 and 1 return view-model creation
 * extras, and any other id builds an object-kind serial descriptor named by initializer. The
 * constructor arguments are untyped and are cast per id, so a caller must pair each id with
 * matching argument types or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.dispatch.DispatchLambda
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

internal class CreationExtrasLambda(
    private val initializer: Any?,
    private val id: Int,
    private val componentActivity: Any?
) : () -> Any {

    override fun invoke(): Any = when (id) {
        0, 1 -> resolveCreationExtras()
        else -> buildSerialDescriptor(
            initializer as String,
            StructureKind.OBJECT,
            *emptyArray<SerialDescriptor>(),
            builder = DispatchLambda(6, componentActivity as ObjectSerializer<*>) as ClassSerialDescriptorBuilder.() -> Unit
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolveCreationExtras(): CreationExtras =
        (initializer as (() -> Any?)?)?.invoke() as CreationExtras? ?: (componentActivity as ComponentActivity).defaultViewModelCreationExtras

}
