package tabs.navigation

/**
 * What BaseFragment.commitFragmentTransition commits: the container, the transaction type, the
 * slide animation and the back-stack entry (named by fragmentName).
 */
class FragmentTransactionOptions(
    var containerId: Int = 0,
    var animated: Boolean = false,
    var addToBackStack: Boolean = false,
    var transactionType: FragmentTransactionType = FragmentTransactionType.Add,
    var fragmentName: String? = null
) {
    var animate: Boolean
        get() = animated
        set(value) { animated = value }
    var type: FragmentTransactionType
        get() = transactionType
        set(value) { transactionType = value }
    var tag: String?
        get() = fragmentName
        set(value) { fragmentName = value }
    val backStackName: String? get() = fragmentName
    var replace = false
    var allowStateLoss = true

    /** The transaction types under the names commitFragmentTransition matches them by. */
    object TransactionType {
        @JvmField val ADD = FragmentTransactionType.Add
        @JvmField val CHANGE = FragmentTransactionType.Replace
    }

    companion object {
        @JvmStatic
        fun createCustom(
            type: FragmentTransactionType,
            containerId: Int,
            animate: Boolean,
            tag: String?,
            addToBackStack: Boolean
        ) = FragmentTransactionOptions(containerId, animate, addToBackStack, type, tag)
    }
}

typealias TransitionOptions = FragmentTransactionOptions
