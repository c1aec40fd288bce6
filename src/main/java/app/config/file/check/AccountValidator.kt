package app.config.file.check

/** The two kinds of account the server takes: a mobile number or an e-mail address. */
object AccountValidator {
    /**
     * matches needs the whole string, so a leading "+" or spaces fail.
     */
    private val phone = Regex("1\\d{10}")
    private val email = Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")

    /** An 11-digit mobile number starting with 1. */
    fun isPhone(account: String): Boolean = phone.matches(account)

    fun isEmail(account: String): Boolean = email.matches(account)
}
