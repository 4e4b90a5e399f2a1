/*
 * Untyped contract in which each implementation casts its input and may narrow the return type.
 */
package ie.welvitec.welvitec_android.data.mappers

interface Mapper {
    fun map(o: Any): Any
}
