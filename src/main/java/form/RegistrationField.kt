package form

/** The create-account form's fields, as the form points at the one with an error. */
enum class RegistrationField
