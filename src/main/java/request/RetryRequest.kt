package request

/** What a failure's prompt does on retry and on cancel. */
class RetryRequest(val onRetry: () -> Unit, val onCancel: () -> Unit)
