/*
 * Short name for RxJava's Subject, which both emits and receives values.
 */
package reactive

typealias EventSubject<T> = io.reactivex.subjects.Subject<T>
