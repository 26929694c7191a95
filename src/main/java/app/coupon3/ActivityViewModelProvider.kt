package app.coupon3

class ActivityViewModelProvider(private val activity: ProfileFragment, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> activity.requireActivity().viewModelStore
            1 -> activity.requireActivity().defaultViewModelCreationExtras
            2 -> activity.requireActivity().viewModelStore
            3 -> activity.requireActivity().defaultViewModelCreationExtras
            4 -> activity.requireActivity().viewModelStore
            5 -> activity.requireActivity().defaultViewModelCreationExtras
            else -> activity.requireActivity().defaultViewModelProviderFactory
        }
    }

}
