package kotlinx.serialization.builtins

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** The element-building block of an Instant's component descriptor (app/adapters/ActionLambda kind 15). */
object InstantComponentSerializer {
    /** Adds the elements of kotlinx-datetime's InstantComponentSerializer descriptor to [builder]. */
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder) {
        val descriptor = kotlinx.datetime.serializers.InstantComponentSerializer.descriptor
        // Elements are copied in index order, keeping their names, descriptors and optionality.
        // This keeps the element indices the same as kotlinx-datetime's.
        for (i in 0 until descriptor.elementsCount) {
            builder.element(descriptor.getElementName(i), descriptor.getElementDescriptor(i), isOptional = descriptor.isElementOptional(i))
        }
    }
}
