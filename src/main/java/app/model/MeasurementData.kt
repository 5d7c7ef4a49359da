package app.model

/** A stored measurement as the measurement repository hands it out. */
interface MeasurementData
