/*
 * Combines any two arguments, nulls included, into a Pair that keeps their order.
 */
package app.function

import kotlin.jvm.internal.Lambda

object BinaryCombiner : Lambda<Pair<Any?, Any?>>(2), Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> {
        return first to second
    }
}
