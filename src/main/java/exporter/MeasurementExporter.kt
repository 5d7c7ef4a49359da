package exporter

// MainActivity's name for the export use case (app.temperature.MeasurementExporter)
typealias MeasurementExporter = app.export.ExportUseCase
