package databinding

/** The pre-match bulletin's binding under the names its screen and pages give it. */
typealias BulletinHostBinding = FragmentPreEventBinding
typealias PreEventFragmentBinding = FragmentPreEventBinding
