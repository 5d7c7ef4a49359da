/*
 * RangeSetting is another name for PulseRange; both denote the same type.
 */
package configuration

typealias RangeSetting = model.pulse.PulseRange
