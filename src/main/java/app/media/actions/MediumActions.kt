package app.media.actions

/** The media list's actions, as the view model names them. */
typealias DeleteMediumAction = mediaactions.ConfirmItemAction
typealias RenameMediumAction = mediaactions.RenameItemAction
typealias OpenMediumAction = mediaactions.MediumSelectionResultAction
