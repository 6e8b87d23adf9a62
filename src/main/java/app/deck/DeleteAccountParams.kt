package app.deck

/** SignOutUseCase's parameter: deleting the account takes no values. */
class DeleteAccountParams
