package app.changephone

/**
 * What the OK button of a failed phone change does, by kind: 0 (wrong password) clears and focuses the password,
 * 1 and 2 (number taken or invalid) focus the phone number, any other kind only closes the dialog.
 */
class ErrorDialogAction(private val fragment: FormFragment, private val kind: Int) : Runnable {
    override fun run() {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                binding.edtCurrentPassword.setText("")
                binding.edtCurrentPassword.requestFocus()
            }
            1, 2 -> binding.edtUserPhone.requestFocus()
        }
    }
}
