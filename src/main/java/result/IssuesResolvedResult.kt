package result

import app.navigation.ActivityResultAction

/** The rationale screen's answer: the issues are resolved, so the scan can run again. */
class IssuesResolvedResult : ActivityResultAction
