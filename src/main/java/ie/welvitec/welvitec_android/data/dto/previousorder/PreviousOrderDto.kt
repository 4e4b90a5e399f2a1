/*
 * Declares a class with no properties, carrying no data at all.
 */
package ie.welvitec.welvitec_android.data.dto.previousorder

class PreviousOrderDto
