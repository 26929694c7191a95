package app.bulletin

/** The main-thread step of RemoveBulletinItemCoroutine: the list is told the row at index is gone. */
class DeleteIbanDialogCompanion(private val presenter: BulletinOddsAdapter2, private val index: Int) {
    operator fun invoke() = presenter.notifyItemRemoved(index)
}
