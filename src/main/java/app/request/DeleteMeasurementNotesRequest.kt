/*
 * Carries note ids as a LongArray; data-class equals compares arrays by identity.
 */
package app.request

data class DeleteMeasurementNotesRequest(val noteIds: LongArray)
