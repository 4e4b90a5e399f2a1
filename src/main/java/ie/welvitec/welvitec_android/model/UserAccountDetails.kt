/*
 * Account details of the signed-in user, kept in AppSettings when present.
 */
package ie.welvitec.welvitec_android.model

data class UserAccountDetails(val userId: Long)
